package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the backend stand-in ({@link Backend}): each user's block list (app/user/blacklist).
 * Other areas ask {@link #blocks(int, int)} before letting one user reach another.
 */
public final class Blacklist {

    private final Backend backend;
    private final Map<Integer, Set<Integer>> blocked = new LinkedHashMap<>();

    Blacklist(Backend backend) {
        this.backend = backend;
        backend.route("GET", "/app-api/app/user/blacklist/check/{userId}",
                r -> of(r.userId()).contains(target(r)));
        backend.route("PUT", "/app-api/app/user/blacklist/{userId}", r -> {
            int target = target(r);
            if (target == r.userId()) {
                throw new Backend.ApiError(400, "不能拉黑自己");
            }
            of(r.userId()).add(target);
            return true;
        });
        backend.route("DELETE", "/app-api/app/user/blacklist/{userId}", r -> {
            of(r.userId()).remove(target(r));
            return true;
        });
        backend.route("GET", "/app-api/app/user/blacklist/page", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (int id : of(r.userId())) {
                Accounts.User u = accounts().user(id);
                JsonObject item = new JsonObject();
                item.addProperty("userId", id);
                item.addProperty("nickname", Accounts.string(u.profile, "nickname"));
                item.addProperty("avatar", Accounts.string(u.profile, "avatar"));
                list.add(item);
            }
            return backend.page(list, r);
        });
        backend.route("GET", "/app-api/app/user/blacklist/yunxin-accounts", r -> {
            List<String> accounts = new ArrayList<>();
            for (int id : of(r.userId())) {
                accounts.add(Accounts.string(accounts().user(id).profile, "yunXinAccount"));
            }
            return accounts;
        });
    }

    /** Whether the first user has blocked the second. */
    public boolean blocks(int userId, int otherId) {
        return of(userId).contains(otherId);
    }

    private Set<Integer> of(int userId) {
        return blocked.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    private int target(Backend.Request r) {
        int id = Integer.parseInt(r.path("userId"));
        accounts().user(id);
        return id;
    }

    private Accounts accounts() {
        return backend.area(Accounts.class);
    }
}
