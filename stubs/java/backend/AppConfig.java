package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the backend stand-in ({@link Backend}): what the operator publishes for the app:
 * agreements a user must accept, the latest app version and the channel configuration. It starts
 * with none published; {@link #publishAgreement}, {@link #publishVersion} and {@link #config}
 * are the operator's side.
 */
public final class AppConfig {

    private final Backend backend;
    private final List<JsonObject> agreements = new ArrayList<>();
    private final Map<Integer, Set<Integer>> agreed = new LinkedHashMap<>();
    private JsonObject latestVersion;
    /** The channel configuration that channel-config/get answers (ChannelConfigBean's fields). */
    public final JsonObject config = new JsonObject();

    AppConfig(Backend backend) {
        this.backend = backend;
        config.addProperty("screenCaptureEnabled", true);
        config.addProperty("sendGiftEnabled", true);
        config.addProperty("sendGoldGiftEnabled", true);
        config.addProperty("sendInviteGiftEnabled", true);
        backend.route("GET", "/app-api/app/agreement/pending", this::pending);
        backend.route("POST", "/app-api/app/agreement/agree", this::agree);
        backend.route("GET", "/app-api/app/agreement/settled", this::settled);
        backend.route("GET", "/app-api/app/agreement/settled-profile", this::settledProfile);
        backend.route("GET", "/app-api/app/version/latest", r -> latestVersion);
        backend.route("GET", "/app-api/app/channel-config/get", r -> {
            r.user();
            return config;
        });
    }

    /** Publishes an agreement that every user must accept in the given scene ("register", "home"). */
    public int publishAgreement(String scene, String title, String content, String linkUrl) {
        JsonObject a = new JsonObject();
        a.addProperty("id", agreements.size() + 1);
        a.addProperty("scene", scene);
        a.addProperty("title", title);
        a.addProperty("content", content);
        a.addProperty("linkUrl", linkUrl);
        agreements.add(a);
        return a.get("id").getAsInt();
    }

    /** Publishes a new app build, downloadable from url. */
    public void publishVersion(int build, String url, String description, boolean forceUpdate) {
        latestVersion = new JsonObject();
        latestVersion.addProperty("build", build);
        latestVersion.addProperty("url", url);
        latestVersion.addProperty("description", description);
        latestVersion.addProperty("forceUpdate", forceUpdate);
    }

    private Set<Integer> agreedBy(int userId) {
        return agreed.computeIfAbsent(userId, k -> new HashSet<>());
    }

    private Object pending(Backend.Request r) {
        Set<Integer> done = agreedBy(r.userId());
        String scene = r.query("scene");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : agreements) {
            if (!done.contains(a.get("id").getAsInt())
                    && (scene == null || scene.equals(a.get("scene").getAsString()))) {
                out.add(a);
            }
        }
        return out;
    }

    private Object agree(Backend.Request r) {
        int id = r.json().get("agreementId").getAsInt();
        if (id < 1 || id > agreements.size()) {
            throw new Backend.ApiError(404, "协议不存在");
        }
        agreedBy(r.userId()).add(id);
        return true;
    }

    private Object settled(Backend.Request r) {
        Set<Integer> done = agreedBy(r.userId());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : agreements) {
            JsonObject copy = a.deepCopy();
            copy.addProperty("isRead", done.contains(a.get("id").getAsInt()));
            out.add(copy);
        }
        JsonObject data = new JsonObject();
        data.add("agreements", backend.gson().toJsonTree(out));
        return data;
    }

    private Object settledProfile(Backend.Request r) {
        Accounts.User u = backend.area(Accounts.class).current(r);
        JsonObject data = new JsonObject();
        data.addProperty("userId", u.id);
        data.addProperty("realName", Accounts.string(u.profile, "realName"));
        data.addProperty("idCardNo", Accounts.string(u.profile, "idCardNo"));
        data.addProperty("mobile", u.mobile);
        return data;
    }
}
