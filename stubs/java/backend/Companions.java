package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in ({@link Backend}): the companion (intimacy) level between two
 * users (app/companion). Other areas add to a pair's value as the two interact
 * ({@link #addValue}); the level follows the operator's rules ({@link #rules}, a threshold each).
 */
public final class Companions {

    /** The levels: name and the value needed, lowest first. The operator may change them. */
    public final List<JsonObject> rules = new ArrayList<>();
    /** The level from which one may see the other's WeChat id. */
    public int wechatUnlockLevel = 3;
    private final Backend backend;
    private final Map<String, Integer> values = new LinkedHashMap<>();

    Companions(Backend backend) {
        this.backend = backend;
        String[] names = {"相识", "熟悉", "知己", "挚友", "密友"};
        int[] thresholds = {0, 20, 60, 150, 400};
        for (int i = 0; i < names.length; i++) {
            JsonObject rule = new JsonObject();
            rule.addProperty("level", i + 1);
            rule.addProperty("name", names[i]);
            rule.addProperty("value", thresholds[i]);
            rules.add(rule);
        }
        backend.route("GET", "/app-api/app/companion/level-rules", r -> rules);
        backend.route("GET", "/app-api/app/companion/level", r -> level(r.userId(), target(r)));
        backend.route("GET", "/app-api/app/companion/wechat", r -> {
            int me = r.userId();
            int target = target(r);
            if (!level(me, target).get("canViewWechat").getAsBoolean()) {
                throw new Backend.ApiError(1201, "亲密度达到Lv." + wechatUnlockLevel + "后可查看对方微信");
            }
            String wechat = Accounts.string(backend.area(Accounts.class).user(target).profile, "wechat");
            if (wechat == null || wechat.isEmpty()) {
                throw new Backend.ApiError(1202, "对方尚未设置微信号");
            }
            return wechat;
        });
    }

    /** Adds to the value of the pair (in either direction). */
    public void addValue(int userId, int otherId, int value) {
        values.merge(key(userId, otherId), value, Integer::sum);
    }

    public JsonObject level(int userId, int otherId) {
        int value = values.getOrDefault(key(userId, otherId), 0);
        int level = 0;
        int next = 0;
        for (JsonObject rule : rules) {
            if (value >= rule.get("value").getAsInt()) {
                level = rule.get("level").getAsInt();
            } else {
                next = rule.get("value").getAsInt();
                break;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("level", level);
        data.addProperty("value", value);
        data.addProperty("nextLevelValue", next);
        data.addProperty("wechatUnlockLevel", wechatUnlockLevel);
        data.addProperty("canViewWechat", level >= wechatUnlockLevel);
        return data;
    }

    private int target(Backend.Request r) {
        int id = r.queryInt("targetUserId", 0);
        backend.area(Accounts.class).user(id);
        return id;
    }

    private static String key(int a, int b) {
        return Math.min(a, b) + "-" + Math.max(a, b);
    }

    /** The users whose value with userId is above zero, and that value. */
    public Map<Integer, Integer> partners(int userId) {
        Map<Integer, Integer> out = new LinkedHashMap<>();
        for (Map.Entry<String, Integer> e : values.entrySet()) {
            String[] ids = e.getKey().split("-");
            int a = Integer.parseInt(ids[0]);
            int b = Integer.parseInt(ids[1]);
            if (e.getValue() > 0 && (a == userId || b == userId)) {
                out.put(a == userId ? b : a, e.getValue());
            }
        }
        return out;
    }
}
