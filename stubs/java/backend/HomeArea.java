package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.BiPredicate;

/**
 * Part of the backend stand-in ({@link Backend}): the home tab: its tabs and the user list each one
 * points at, nickname search, greetings, the review of a user's own WeChat id, banners and marquee
 * lines. Tabs, banners and marquee lines are the operator's: {@link #addTab}, {@link #addBanner},
 * {@link #addMarquee}; a WeChat id under review is decided by {@link #reviewWechat}. It starts with
 * the tabs "推荐" (VIPs first) and "新人" (newest accounts first) and no banner or marquee line.
 *
 * <p>User lists hold users with a completed profile, neither banned nor cancelled, and neither
 * blocking nor blocked by the viewer; a page with no users answers no data, as the app reads it.
 */
public final class HomeArea {

    /** A tab: its title, the path of its list, which users it holds for a viewer, in what order. */
    public static final class Tab {
        public final String name;
        public final String path;
        final BiPredicate<JsonObject, JsonObject> holds;
        final Comparator<JsonObject> order;

        Tab(String name, String path, BiPredicate<JsonObject, JsonObject> holds, Comparator<JsonObject> order) {
            this.name = name;
            this.path = path;
            this.holds = holds;
            this.order = order;
        }
    }

    /** A greeting one user sent another. */
    public static final class Greeting {
        public final int from;
        public final int to;
        public final long time;

        Greeting(int from, int to, long time) {
            this.from = from;
            this.to = to;
            this.time = time;
        }
    }

    public static final Comparator<JsonObject> VIP_FIRST = Comparator
            .comparingInt((JsonObject p) -> -vipLevel(p)).thenComparingInt(p -> p.get("id").getAsInt());
    public static final Comparator<JsonObject> NEWEST_FIRST = Comparator.comparingInt(p -> -p.get("id").getAsInt());

    public final List<Tab> tabs = new ArrayList<>();
    public final List<Greeting> greetings = new ArrayList<>();
    private final List<JsonObject> banners = new ArrayList<>();
    private final List<JsonObject> marquee = new ArrayList<>();
    private final List<JsonObject> wechatAudits = new ArrayList<>();
    private final Backend backend;

    HomeArea(Backend backend) {
        this.backend = backend;
        backend.route("GET", "/app-api/app/home/tabs", r -> {
            JsonArray out = new JsonArray();
            for (Tab t : tabs) {
                JsonObject o = new JsonObject();
                o.addProperty("name", t.name);
                o.addProperty("url", backend.url() + t.path);
                out.add(o);
            }
            return out;
        });
        addTab("推荐", "/app-api/app/home/active", (viewer, user) -> true, VIP_FIRST);
        addTab("新人", "/app-api/app/home/newest", (viewer, user) -> true, NEWEST_FIRST);
        backend.route("GET", "/app-api/member/user/search", this::search);
        backend.route("POST", "/app-api/app/greeting-record/create", this::greet);
        backend.route("GET", "/app-api/app/audit/wechat", r -> lastWechatAudit(r.userId()));
        backend.route("POST", "/app-api/app/audit/wechat", this::submitWechat);
        backend.route("GET", "/app-api/app/banner/list", r -> ofPosition(banners, r.query("position")));
        backend.route("GET", "/app-api/app/marquee-announcement/list", r -> ofPosition(marquee, r.query("position")));
    }

    /** Publishes a tab whose list (at path) holds the users for which holds(viewer, user) is true. */
    public Tab addTab(String name, String path, BiPredicate<JsonObject, JsonObject> holds, Comparator<JsonObject> order) {
        Tab tab = new Tab(name, path, holds, order);
        synchronized (backend) {
            tabs.add(tab);
            backend.route("GET", path, r -> {
                if (!tabs.contains(tab)) {
                    throw new Backend.ApiError(404, "该分类已下线");
                }
                return page(listed(r, tab.holds, tab.order), r);
            });
        }
        return tab;
    }

    /** Publishes a banner at a screen position ("home"): its image and the page a tap opens. */
    public void addBanner(String position, String image, String url) {
        JsonObject b = new JsonObject();
        b.addProperty("position", position);
        b.addProperty("image", image);
        b.addProperty("url", url);
        banners.add(b);
    }

    /** Publishes a marquee announcement at a screen position; HTML is allowed, as the app reads it. */
    public void addMarquee(String position, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("position", position);
        m.addProperty("content", content);
        marquee.add(m);
    }

    /** The operator decides the WeChat id under review; an approved one becomes the profile's "wechat". */
    public void reviewWechat(int userId, boolean approved) {
        JsonObject audit = lastWechatAudit(userId);
        if (audit == null || audit.get("status").getAsInt() != 0) {
            throw new IllegalStateException("no WeChat id under review for " + userId);
        }
        audit.addProperty("status", approved ? 1 : -1);
        if (approved) {
            accounts().user(userId).profile.addProperty("wechat", audit.get("subject").getAsString());
        }
    }

    public boolean greeted(int from, int to) {
        for (Greeting g : greetings) {
            if (g.from == from && g.to == to) {
                return true;
            }
        }
        return false;
    }

    private Object search(Backend.Request r) {
        String keyword = r.query("keyword");
        if (keyword == null || keyword.trim().isEmpty()) {
            return null;
        }
        String k = keyword.trim().toLowerCase();
        return page(listed(r, (viewer, user) -> {
            String nick = Accounts.string(user, "nickname");
            return nick != null && nick.toLowerCase().contains(k);
        }, Comparator.comparingInt(p -> p.get("id").getAsInt())), r);
    }

    private Object greet(Backend.Request r) {
        int me = r.userId();
        JsonElement to = r.json().get("toUser");
        if (to == null || to.isJsonNull()) {
            throw new Backend.ApiError(400, "请选择打招呼的对象");
        }
        Accounts.User target = accounts().user(to.getAsInt());
        if (target.id == me) {
            throw new Backend.ApiError(400, "不能和自己打招呼");
        }
        if (blacklist().blocks(target.id, me)) {
            throw new Backend.ApiError(1302, "对方已将你拉黑");
        }
        if (blacklist().blocks(me, target.id)) {
            throw new Backend.ApiError(1303, "你已将对方拉黑");
        }
        if (greeted(me, target.id)) {
            throw new Backend.ApiError(1301, "你已经和TA打过招呼了");
        }
        greetings.add(new Greeting(me, target.id, System.currentTimeMillis()));
        return null;
    }

    private Object submitWechat(Backend.Request r) {
        int me = r.userId();
        String wechat = Accounts.string(r.json(), "wechat");
        if (wechat == null || wechat.trim().isEmpty()) {
            throw new Backend.ApiError(400, "请输入你的微信号");
        }
        JsonObject last = lastWechatAudit(me);
        if (last != null && last.get("status").getAsInt() == 0) {
            throw new Backend.ApiError(1304, "微信审核中，请耐心等待");
        }
        JsonObject audit = new JsonObject();
        audit.addProperty("id", wechatAudits.size() + 1);
        audit.addProperty("userId", me);
        audit.addProperty("status", 0);
        audit.addProperty("subject", wechat);
        wechatAudits.add(audit);
        return audit.get("id").getAsInt();
    }

    private JsonObject lastWechatAudit(int userId) {
        JsonObject last = null;
        for (JsonObject a : wechatAudits) {
            if (a.get("userId").getAsInt() == userId) {
                last = a;
            }
        }
        return last;
    }

    /** The cards of the users a viewer may see that pass holds, in order, greeted as the viewer did. */
    private List<JsonObject> listed(Backend.Request r, BiPredicate<JsonObject, JsonObject> holds, Comparator<JsonObject> order) {
        JsonObject viewer = r.user();
        int me = viewer.get("id").getAsInt();
        List<JsonObject> out = new ArrayList<>();
        for (Accounts.User u : accounts().users()) {
            JsonObject p = u.profile;
            int status = p.has("status") ? p.get("status").getAsInt() : 0;
            if (p.get("signUpCompleted").getAsInt() != 1 || status == 1 || status == 2
                    || blacklist().blocks(me, u.id) || blacklist().blocks(u.id, me) || !holds.test(viewer, p)) {
                continue;
            }
            JsonObject card = Accounts.publicProfile(u);
            card.addProperty("greeted", greeted(me, u.id));
            if (!card.has("yunXinOnlineStatus")) {
                card.addProperty("yunXinOnlineStatus", 0);
            }
            out.add(card);
        }
        out.sort(order);
        return out;
    }

    /** A page of a user list as HomeUserBaseBean reads it: the users themselves, or none. */
    private Object page(List<JsonObject> all, Backend.Request r) {
        JsonArray list = backend.page(all, r).getAsJsonArray("list");
        return list.size() == 0 ? null : list;
    }

    private static List<JsonObject> ofPosition(List<JsonObject> items, String position) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) {
            if (o.get("position").getAsString().equals(position)) {
                out.add(o);
            }
        }
        return out;
    }

    private static int vipLevel(JsonObject p) {
        JsonElement rights = p.get("rights");
        if (rights == null || !rights.isJsonObject() || !rights.getAsJsonObject().has("vipLevel")) {
            return 0;
        }
        return rights.getAsJsonObject().get("vipLevel").getAsInt();
    }

    private Accounts accounts() {
        return backend.area(Accounts.class);
    }

    private Blacklist blacklist() {
        return backend.area(Blacklist.class);
    }
}
