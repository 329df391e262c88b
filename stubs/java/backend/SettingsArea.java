package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the backend stand-in ({@link Backend}): settings: the fees a user charges, the custom
 * greeting and its review, teenage mode, the push switches, account deletion, and the app files
 * the operator publishes for download (a short link that redirects to the file's bytes).
 */
public final class SettingsArea {

    /** The fee ranges the app's fee dialog offers (coins per message, per voice and video minute). */
    private static final String[][] FEES = {
            {"customChatCost", "chat", "4", "10", "消息价格须在4~10金币/条之间"},
            {"customVoiceCallCost", "voiceCall", "30", "150", "语音通话价格须在30~150金币/分钟之间"},
            {"customVideoCallCost", "videoCall", "40", "200", "视频通话价格须在40~200金币/分钟之间"}};

    /** The push switches each account keeps; a new account has all of them on. */
    private static final String[] PUSH_PREFERENCES = {"pushInform", "praiseWarn", "chatMessage", "sound",
            "vibration", "wxMessage", "note", "officialMessage"};

    /** Audit states the app reads: 0 under review, -1 rejected, 1 passed (or nothing to review). */
    private static final int REVIEWING = 0;
    private static final int REJECTED = -1;
    private static final int PASSED = 1;

    private final Backend backend;
    private final Map<Integer, JsonObject> greetings = new LinkedHashMap<>();
    private final Map<Integer, String> teenagePasswords = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> pushPreferences = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, String> shortLinks = new ConcurrentHashMap<>();
    private int nextTeenageId = 1;

    SettingsArea(Backend backend) {
        this.backend = backend;
        backend.area(Accounts.class).updateChecks.add(this::checkFees);
        backend.route("GET", "/app-api/app/custom-greeting-content/get", r -> greeting(r.userId()));
        backend.route("PUT", "/app-api/app/custom-greeting-content/put", this::putGreeting);
        backend.route("GET", "/app-api/member/push-preference/get", r -> pushPreferences(r.userId()).deepCopy());
        backend.route("PUT", "/app-api/member/push-preference/update", this::putPushPreference);
        backend.route("POST", "/app-api/member/teenage/create", this::teenageOn);
        backend.route("DELETE", "/app-api/member/teenage/delete", this::teenageOff);
        backend.route("DELETE", "/app-api/member/user/unregister", r -> {
            Accounts accounts = backend.area(Accounts.class);
            accounts.close(accounts.current(r));
            return true;
        });
        backend.rawRoute("/s/", this::shortLink);
        backend.rawRoute("/files/", this::file);
    }

    // ---- the operator's side ----

    /** Reviews the greeting parts under review: each passes or is rejected. */
    public synchronized void reviewGreeting(int userId, boolean textPassed, boolean imagePassed) {
        JsonObject g = greeting(userId);
        review(g.getAsJsonObject("lastTextAudit"), textPassed);
        review(g.getAsJsonObject("lastImageAudit"), imagePassed);
    }

    /** Publishes an app file; answers the short link that leads to it (for AppConfig.publishVersion). */
    public String publishAppFile(String name, byte[] bytes) {
        files.put(name, bytes.clone());
        String code = Integer.toString(shortLinks.size() + 1000, 36);
        shortLinks.put(code, name);
        return backend.url() + "/s/" + code;
    }

    // ---- fees ----

    /** Fees set through member/user/update must lie in the offered ranges; they become the charge standard. */
    private void checkFees(Accounts.User u, JsonObject body) {
        JsonObject standard = u.profile.has("chargeStandard")
                ? u.profile.getAsJsonObject("chargeStandard").deepCopy() : new JsonObject();
        boolean changed = false;
        for (String[] fee : FEES) {
            JsonElement e = body.get(fee[0]);
            if (e == null || e.isJsonNull()) {
                continue;
            }
            double value = e.getAsDouble();
            if (value < Double.parseDouble(fee[2]) || value > Double.parseDouble(fee[3])) {
                throw new Backend.ApiError(400, fee[4]);
            }
            standard.addProperty(fee[1], value);
            changed = true;
        }
        if (changed) {
            u.profile.add("chargeStandard", standard);
        }
    }

    // ---- greeting ----

    private JsonObject greeting(int userId) {
        return greetings.computeIfAbsent(userId, k -> {
            JsonObject g = new JsonObject();
            g.addProperty("text", "");
            g.addProperty("imageUrl", "");
            g.add("lastTextAudit", audit(PASSED));
            g.add("lastImageAudit", audit(PASSED));
            return g;
        });
    }

    private Object putGreeting(Backend.Request r) {
        JsonObject g = greeting(r.userId());
        JsonObject body = r.json();
        if (status(g, "lastTextAudit") == REVIEWING || status(g, "lastImageAudit") == REVIEWING) {
            throw new Backend.ApiError(400, "您的招呼语正在审核中，请耐心等待");
        }
        String text = Accounts.string(body, "text");
        String imageUrl = Accounts.string(body, "imageUrl");
        String audioUrl = Accounts.string(body, "audioUrl");
        if (isEmpty(text) && isEmpty(imageUrl) && isEmpty(audioUrl)) {
            throw new Backend.ApiError(400, "请输入招呼语内容");
        }
        if (text != null && !text.equals(Accounts.string(g, "text"))) {
            g.addProperty("text", text);
            g.add("lastTextAudit", audit(isEmpty(text) ? PASSED : REVIEWING));
        }
        if (imageUrl != null && !imageUrl.equals(Accounts.string(g, "imageUrl"))) {
            g.addProperty("imageUrl", imageUrl);
            g.add("lastImageAudit", audit(imageUrl.isEmpty() ? PASSED : REVIEWING));
            for (String k : new String[]{"imageMd5", "imageExt", "imageWidth", "imageHeight", "imageSize"}) {
                g.add(k, body.get(k));
            }
        }
        if (audioUrl != null) {
            for (String k : new String[]{"audioUrl", "audioMd5", "audioExt", "audioDuration", "audioSize"}) {
                g.add(k, body.get(k));
            }
        }
        return true;
    }

    private static JsonObject audit(int status) {
        JsonObject a = new JsonObject();
        a.addProperty("status", status);
        return a;
    }

    private static int status(JsonObject g, String audit) {
        return g.getAsJsonObject(audit).get("status").getAsInt();
    }

    private static void review(JsonObject audit, boolean passed) {
        if (audit.get("status").getAsInt() == REVIEWING) {
            audit.addProperty("status", passed ? PASSED : REJECTED);
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    // ---- push switches ----

    private synchronized JsonObject pushPreferences(int userId) {
        return pushPreferences.computeIfAbsent(userId, k -> {
            JsonObject p = new JsonObject();
            for (String name : PUSH_PREFERENCES) {
                p.addProperty(name, true);
            }
            return p;
        });
    }

    private Object putPushPreference(Backend.Request r) {
        JsonObject p = pushPreferences(r.userId());
        String key = r.query("key");
        String value = r.query("value");
        if (key == null || !p.has(key) || !("true".equals(value) || "false".equals(value))) {
            throw new Backend.ApiError(400, "未知的推送开关");
        }
        synchronized (this) {
            p.addProperty(key, Boolean.parseBoolean(value));
        }
        return true;
    }

    // ---- teenage mode ----

    private Object teenageOn(Backend.Request r) {
        Accounts.User u = backend.area(Accounts.class).current(r);
        String password = Accounts.string(r.json(), "password");
        if (password == null || !password.matches("\\d{4}")) {
            throw new Backend.ApiError(400, "请设置4位数字密码");
        }
        if (teenagePasswords.containsKey(u.id)) {
            throw new Backend.ApiError(400, "青少年模式已开启");
        }
        teenagePasswords.put(u.id, password);
        u.profile.addProperty("teenage", true);
        return nextTeenageId++;
    }

    private Object teenageOff(Backend.Request r) {
        Accounts.User u = backend.area(Accounts.class).current(r);
        String password = teenagePasswords.get(u.id);
        if (password == null) {
            throw new Backend.ApiError(400, "青少年模式未开启");
        }
        if (!password.equals(r.query("otp"))) {
            throw new Backend.ApiError(400, "密码错误，请重新输入");
        }
        teenagePasswords.remove(u.id);
        u.profile.addProperty("teenage", false);
        return null;
    }

    // ---- app files ----

    private void shortLink(HttpExchange exchange) throws IOException {
        String name = shortLinks.get(exchange.getRequestURI().getPath().substring("/s/".length()));
        if (name == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Location", "/files/" + name);
            exchange.sendResponseHeaders(302, -1);
        }
        exchange.close();
    }

    private void file(HttpExchange exchange) throws IOException {
        byte[] bytes = files.get(exchange.getRequestURI().getPath().substring("/files/".length()));
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
