package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in ({@link Backend}): messages (the app's HailiaoMessageApi): system
 * notices and their unread count, the gift catalogue, whether a chat message or gift may be sent
 * (im-message/can-i-send, which also charges it: there is no IM route callback here, so the charge
 * is made when the app asks), remarks (custom-nickname) and best friends (home/confidant). It adds
 * to profiles one user sees of another the viewer's remark for them and their charge standard.
 *
 * <p>Operator side: the gift catalogue ({@link #goldGifts}, {@link #inviteGifts}, set up here) and
 * {@link #notice}, a system notice to one user (other areas send theirs the same way).
 */
public final class MessageArea {

    /** Refusal codes of can-i-send; the app knows 1138002009 (too little gold). */
    public static final int BLOCKED = 1138002001;
    public static final int GOLD_NOT_ENOUGH = 1138002009;
    public static final int INVITE_NOT_ENOUGH = 1138002010;
    public static final int NO_SUCH_GIFT = 1138002012;

    /** The gift catalogue (GiftItemBean fields): paid in gold, and paid in invite coins. */
    public final List<JsonObject> goldGifts = new ArrayList<>();
    public final List<JsonObject> inviteGifts = new ArrayList<>();

    private static final class Notice {
        final int to;
        final JsonObject item;
        boolean read;

        Notice(int to, JsonObject item) {
            this.to = to;
            this.item = item;
        }
    }

    private final Backend backend;
    private final List<Notice> notices = new ArrayList<>();
    private final List<JsonObject> sent = new ArrayList<>();
    /** viewer id -> (target id -> remark). */
    private final Map<Integer, Map<Integer, String>> remarks = new LinkedHashMap<>();
    private int nextId = 1;

    MessageArea(Backend backend) {
        this.backend = backend;
        String[] gold = {"玫瑰", "棒棒糖", "爱心", "蛋糕", "跑车"};
        double[] goldPrices = {1, 5, 10, 66, 520};
        for (int i = 0; i < gold.length; i++) {
            goldGifts.add(gift(i + 1, gold[i], goldPrices[i]));
        }
        String[] invite = {"小熊", "花束", "气球"};
        double[] invitePrices = {2, 10, 30};
        for (int i = 0; i < invite.length; i++) {
            inviteGifts.add(gift(101 + i, invite[i], invitePrices[i]));
        }
        accounts().profileViews.add((viewer, target, p) -> {
            String remark = remarksOf(viewer).get(target.id);
            if (remark != null) {
                p.addProperty("customNickname", remark);
            }
            p.add("chargeStandard", chargeStandard(target));
        });
        backend.route("GET", "/app-api/app/notification/page", this::noticePage);
        backend.route("GET", "/app-api/app/notification/unread-count", r -> {
            int me = r.userId();
            int count = 0;
            for (Notice n : notices) {
                count += n.to == me && !n.read ? 1 : 0;
            }
            return count;
        });
        backend.route("GET", "/app-api/app/gift/list", r -> {
            r.user();
            JsonObject data = new JsonObject();
            data.add("gold", backend.gson().toJsonTree(goldGifts));
            data.add("invite", backend.gson().toJsonTree(inviteGifts));
            return data;
        });
        backend.route("POST", "/app-api/app/yun-xin/im-message/can-i-send", this::canISend);
        backend.route("PUT", "/app-api/member/user/custom-nickname", this::customNickname);
        backend.route("GET", "/app-api/app/home/confidant", this::confidants);
    }

    /** Sends a system notice to userId (NotificationItemBean fields); aboutUserId may be null. */
    public JsonObject notice(int userId, String type, String title, String content,
                             String preview, Integer aboutUserId) {
        synchronized (backend) {
            return addNotice(userId, type, title, content, preview, aboutUserId);
        }
    }

    private JsonObject addNotice(int userId, String type, String title, String content,
                                 String preview, Integer aboutUserId) {
        accounts().user(userId);
        JsonObject item = new JsonObject();
        item.addProperty("id", nextId++);
        item.addProperty("type", type);
        item.addProperty("title", title);
        item.addProperty("content", content);
        item.addProperty("preview", preview);
        item.addProperty("userId", aboutUserId);
        item.addProperty("createTime", System.currentTimeMillis());
        notices.add(new Notice(userId, item));
        return item;
    }

    /** What can-i-send let through, oldest first: senderId, receiverId, type, body, giftPayment, cost. */
    public List<JsonObject> sent() {
        synchronized (backend) {
            return new ArrayList<>(sent);
        }
    }

    /** What a message to target costs (ChargeStandardBean): its own prices where allowed, else the channel's. */
    public JsonObject chargeStandard(Accounts.User target) {
        JsonObject config = backend.area(AppConfig.class).config;
        boolean custom = bool(config, "femaleCustomChargeStandardEnabled");
        JsonObject cs = new JsonObject();
        cs.addProperty("greeting", number(config, "maleSendGreetingGoldCost", 0));
        cs.addProperty("chat", price(target, custom, "customChatCost", number(config, "maleSendMessageGoldCost", 0)));
        cs.addProperty("voiceCall", price(target, custom, "customVoiceCallCost", number(config, "maleSendVoiceCallGoldCost", 0)));
        cs.addProperty("videoCall", price(target, custom, "customVideoCallCost", number(config, "maleSendVideoCallGoldCost", 0)));
        return cs;
    }

    private Object noticePage(Backend.Request r) {
        int me = r.userId();
        List<Notice> mine = new ArrayList<>();
        for (Notice n : notices) {
            if (n.to == me) {
                mine.add(n);
            }
        }
        Collections.reverse(mine);
        List<JsonObject> items = new ArrayList<>();
        for (Notice n : mine) {
            items.add(n.item);
        }
        JsonObject page = backend.page(items, r);
        int pageNo = Math.max(1, r.queryInt("pageNo", 1));
        int pageSize = Math.max(1, r.queryInt("pageSize", 10));
        for (int i = (pageNo - 1) * pageSize; i < Math.min(mine.size(), pageNo * pageSize); i++) {
            mine.get(i).read = true;
        }
        return page;
    }

    private Object canISend(Backend.Request r) {
        Accounts.User me = accounts().current(r);
        JsonObject body = r.json();
        Accounts.User to = target(body, "receiverId", "receiverYunXinId");
        String type = Accounts.string(body, "type");
        Blacklist blacklist = backend.area(Blacklist.class);
        double cost;
        String payment = "gold";
        JsonObject data = new JsonObject();
        if (blacklist.blocks(to.id, me.id) || blacklist.blocks(me.id, to.id)) {
            return refuse(data, BLOCKED, blacklist.blocks(me.id, to.id) ? "您已将对方拉黑，请先移出黑名单" : "对方已将您拉黑，无法发送消息");
        }
        JsonObject rights = me.profile.getAsJsonObject("rights");
        if ("gift".equals(type)) {
            payment = "inviteCoin".equals(Accounts.string(body, "giftPayment")) ? "inviteCoin" : "gold";
            JsonObject gift = find("gold".equals(payment) ? goldGifts : inviteGifts, Accounts.string(body, "body"));
            if (gift == null) {
                return refuse(data, NO_SUCH_GIFT, "该礼物暂不可发送");
            }
            cost = gift.get("price").getAsDouble();
            if ("inviteCoin".equals(payment) && number(rights, "invite", 0) < cost) {
                return refuse(data, INVITE_NOT_ENOUGH, "邀请币不足");
            }
        } else {
            boolean pays = number(me.profile, "sex", 0) == 1 && !freeMessageLeft(me, rights);
            cost = pays ? chargeStandard(to).get("chat").getAsDouble() : 0;
        }
        if ("gold".equals(payment) && number(rights, "gold", 0) < cost) {
            return refuse(data, GOLD_NOT_ENOUGH, "金币不足，请先充值");
        }
        String field = "gold".equals(payment) ? "gold" : "invite";
        rights.addProperty(field, number(rights, field, 0) - cost);
        JsonObject record = new JsonObject();
        record.addProperty("senderId", me.id);
        record.addProperty("receiverId", to.id);
        record.addProperty("type", type);
        record.addProperty("body", Accounts.string(body, "body"));
        record.addProperty("giftPayment", "gift".equals(type) ? payment : null);
        record.addProperty("cost", cost);
        record.addProperty("date", LocalDate.now(ZoneId.systemDefault()).toString());
        sent.add(record);
        raiseCompanion(me, to, "gift".equals(type) ? (int) Math.ceil(cost) : 1);
        data.addProperty("canSend", true);
        data.addProperty("errorCode", 0);
        return data;
    }

    /** A VIP's free messages of the day (rights.freeChatMessageCountPerDay) not yet used. */
    private boolean freeMessageLeft(Accounts.User me, JsonObject rights) {
        int free = (int) number(rights, "freeChatMessageCountPerDay", 0);
        String today = LocalDate.now(ZoneId.systemDefault()).toString();
        int used = 0;
        for (JsonObject s : sent) {
            if (s.get("senderId").getAsInt() == me.id && !"gift".equals(Accounts.string(s, "type"))
                    && today.equals(Accounts.string(s, "date"))) {
                used++;
            }
        }
        return used < free;
    }

    /** Adds to the pair's companion value; a new level is told to both as a system notice. */
    private void raiseCompanion(Accounts.User a, Accounts.User b, int value) {
        Companions companions = backend.area(Companions.class);
        int before = companions.level(a.id, b.id).get("level").getAsInt();
        companions.addValue(a.id, b.id, value);
        int after = companions.level(a.id, b.id).get("level").getAsInt();
        if (after > before) {
            addNotice(a.id, "companion-level-up", "陪伴等级提升", "你与" + Accounts.string(b.profile, "nickname") + "的陪伴等级提升至LV." + after, null, b.id);
            addNotice(b.id, "companion-level-up", "陪伴等级提升", "你与" + Accounts.string(a.profile, "nickname") + "的陪伴等级提升至LV." + after, null, a.id);
        }
    }

    private Object customNickname(Backend.Request r) {
        int me = r.userId();
        JsonObject body = r.json();
        Accounts.User target = target(body, "targetUserId", "targetYunXinAccount");
        String nickname = Accounts.string(body, "nickname");
        if (nickname == null || nickname.trim().isEmpty()) {
            remarksOf(me).remove(target.id);
        } else {
            remarksOf(me).put(target.id, nickname.trim());
        }
        return true;
    }

    /** The users one has a companion value with, highest first, less those either has blocked. */
    private Object confidants(Backend.Request r) {
        int me = r.userId();
        Blacklist blacklist = backend.area(Blacklist.class);
        List<Map.Entry<Integer, Integer>> partners = new ArrayList<>(backend.area(Companions.class).partners(me).entrySet());
        partners.sort((x, y) -> y.getValue() - x.getValue());
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : partners) {
            if (!blacklist.blocks(me, e.getKey()) && !blacklist.blocks(e.getKey(), me)) {
                list.add(accounts().viewedBy(me, accounts().user(e.getKey())));
            }
        }
        return backend.page(list, r).get("list");
    }

    private Accounts.User target(JsonObject body, String idField, String accountField) {
        JsonElement id = body.get(idField);
        if (id != null && !id.isJsonNull()) {
            return accounts().user(id.getAsInt());
        }
        String account = Accounts.string(body, accountField);
        if (account == null || account.isEmpty()) {
            throw new Backend.ApiError(400, "缺少对方账号");
        }
        return accounts().userByYunXinAccount(account);
    }

    private static JsonObject refuse(JsonObject data, int code, String reason) {
        data.addProperty("canSend", false);
        data.addProperty("errorCode", code);
        data.addProperty("reason", reason);
        return data;
    }

    private static JsonObject find(List<JsonObject> gifts, String id) {
        for (JsonObject g : gifts) {
            if (g.get("id").getAsString().equals(id)) {
                return g;
            }
        }
        return null;
    }

    private JsonObject gift(int id, String name, double price) {
        JsonObject g = new JsonObject();
        g.addProperty("id", id);
        g.addProperty("name", name);
        g.addProperty("price", price);
        g.addProperty("url", backend.url() + "/gift/" + id + ".png");
        return g;
    }

    private static double price(Accounts.User target, boolean custom, String field, double fallback) {
        JsonElement e = target.profile.get(field);
        return custom && e != null && !e.isJsonNull() ? e.getAsDouble() : fallback;
    }

    private static double number(JsonObject o, String name, double fallback) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? fallback : e.getAsDouble();
    }

    private static boolean bool(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private Map<Integer, String> remarksOf(int userId) {
        return remarks.computeIfAbsent(userId, k -> new LinkedHashMap<>());
    }

    private Accounts accounts() {
        return backend.area(Accounts.class);
    }
}
