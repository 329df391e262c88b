package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the backend stand-in ({@link Backend}): invitations: codes and rules, invitees, rewards, team, binding.
 *
 * <p>Each user has a friend and a colleague code (issued on first request), each with its link. A
 * direct invitee is a user whose completed sign-up carried one of the codes (Accounts keeps it as
 * the profile's "inviteCode"), or one whose binding request (audit/bind-invitee) the operator
 * approved through {@link #review}. For each recharge an invitee has paid (the wallet's completed
 * orders) the inviter is credited {@link #scoreRate}% of its value as score and {@link #inviteRate}%
 * as invite balance, in the rights of the profile and as wallet records. Invitees and rewards are
 * brought up to date whenever this area is asked. The link base, rates and rule texts are the
 * operator's configuration; {@link #setTeamLevel} is the operator's side of team levels.
 */
public final class InviteArea {

    /** The audit type of binding requests (audit/page?type=15). */
    public static final int BIND_AUDIT = 15;
    /** The record type of the rewards on an invitee's recharge. */
    public static final int RECHARGE_REWARD = 4;
    private static final String[] TYPES = {"friend", "colleague"};
    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    public String linkBase = "https://join.messaging.example/invite?code=";
    public double scoreRate = 10;
    public double inviteRate = 5;
    public String scoreRule = "好友充值，您可获得充值金额相应比例的积分奖励";
    public String inviteRule = "好友充值，您可获得充值金额相应比例的邀请奖励";
    public String rechargeScoreRewardRule = "好友每次充值，您可获得充值金额相应比例的积分奖励";
    public String consumeScoreRewardRule = "";

    private final Backend backend;
    private final SecureRandom random = new SecureRandom();
    /** code -> {id, type, url, userId} */
    private final Map<String, JsonObject> codes = new LinkedHashMap<>();
    /** {id, inviter, invitee, relationship, createTime, since}: since = the first payment time rewarded */
    private final List<JsonObject> links = new ArrayList<>();
    /** {inviter, invitee, gold, amount, score, invite, createTime, record} */
    private final List<JsonObject> rewards = new ArrayList<>();
    private final List<JsonObject> binds = new ArrayList<>();
    private final Set<Long> rewardedOrders = new HashSet<>();
    private int nextId = 1;

    InviteArea(Backend backend) {
        this.backend = backend;
        backend.route("GET", "/app-api/app/invite-code/codes-and-rules", this::codesAndRules);
        backend.route("GET", "/app-api/app/inviter-stats/get/invitees", r -> {
            int me = settle(r);
            JsonObject data = new JsonObject();
            data.addProperty("inviteColleagues", invitees(me, "colleague").size());
            data.addProperty("inviteFriends", invitees(me, "friend").size());
            return data;
        });
        backend.route("GET", "/app-api/app/direct-invitee/invitee/page", this::inviteePage);
        backend.route("GET", "/app-api/app/direct-invitee/score-reward/page", this::scoreRewardPage);
        backend.route("GET", "/app-api/app/direct-invitee-daily-stats/page", this::dailyStatsPage);
        backend.route("PUT", "/app-api/app/direct-invitee/team-level", this::teamLevel);
        backend.route("POST", "/app-api/app/audit/bind-invitee", this::bind);
        backend.route("GET", "/app-api/app/audit/page", r -> {
            int me = settle(r);
            List<JsonObject> own = new ArrayList<>();
            for (JsonObject b : binds) {
                if (b.get("userId").getAsInt() == me && r.queryInt("type", BIND_AUDIT) == b.get("type").getAsInt()) {
                    own.add(0, b);
                }
            }
            return backend.page(own, r);
        });
    }

    // ---- for the operator and tests ----

    /** The user's code of this type ("friend" or "colleague"), issued on first use as codes-and-rules does. */
    public String codeOf(int userId, String type) {
        synchronized (backend) {
            for (JsonObject c : codes.values()) {
                if (c.get("userId").getAsInt() == userId && c.get("type").getAsString().equals(type)) {
                    return c.get("id").getAsString();
                }
            }
            String code;
            do {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < 6; i++) {
                    sb.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
                }
                code = sb.toString();
            } while (codes.containsKey(code));
            JsonObject c = new JsonObject();
            c.addProperty("id", code);
            c.addProperty("type", type);
            c.addProperty("url", linkBase + code);
            c.addProperty("userId", userId);
            codes.put(code, c);
            return code;
        }
    }

    /** The operator's decision on a binding request: approved, the user becomes the inviter. */
    public void review(int auditId, boolean approve, String reason) {
        synchronized (backend) {
            for (JsonObject b : binds) {
                if (b.get("id").getAsInt() == auditId && b.get("status").getAsInt() == 0) {
                    int invitee = b.get("invitee").getAsInt();
                    if (approve && inviterLink(invitee) != null) {
                        throw new IllegalStateException("user " + invitee + " already has an inviter");
                    }
                    if (approve) {
                        link(b.get("userId").getAsInt(), invitee, b.get("relationship").getAsString(),
                                System.currentTimeMillis());
                    }
                    b.addProperty("status", approve ? 1 : -1);
                    b.addProperty("reason", approve ? null : reason);
                    return;
                }
            }
            throw new IllegalStateException("no pending request " + auditId);
        }
    }

    /** The binding requests made by a user, oldest first. */
    public List<JsonObject> bindRequests(int userId) {
        synchronized (backend) {
            List<JsonObject> own = new ArrayList<>();
            for (JsonObject b : binds) {
                if (b.get("userId").getAsInt() == userId) {
                    own.add(b);
                }
            }
            return own;
        }
    }

    /** The operator's grant of a team level (the highest level the member may give invitees). */
    public void setTeamLevel(int userId, int level) {
        synchronized (backend) {
            profile(userId).addProperty("teamLevel", level);
        }
    }

    // ---- endpoints ----

    private Object codesAndRules(Backend.Request r) {
        int me = settle(r);
        JsonArray coeds = new JsonArray();
        for (String type : TYPES) {
            JsonObject c = codes.get(codeOf(me, type)).deepCopy();
            c.remove("userId");
            coeds.add(c);
        }
        JsonArray rules = new JsonArray();
        rules.add(rule("score", scoreRate, scoreRule));
        rules.add(rule("invite", inviteRate, inviteRule));
        JsonObject data = new JsonObject();
        data.add("coeds", coeds);
        data.add("rules", rules);
        return data;
    }

    private Object inviteePage(Backend.Request r) {
        int me = settle(r);
        List<JsonObject> items = new ArrayList<>();
        int today = 0;
        for (JsonObject l : invitees(me, null)) {
            JsonObject p = profile(l.get("invitee").getAsInt());
            JsonObject item = new JsonObject();
            item.add("id", l.get("id"));
            item.add("createTime", l.get("createTime"));
            item.add("relationship", l.get("relationship"));
            item.add("invitee", l.get("invitee"));
            item.add("inviteeSex", p.get("sex"));
            item.add("inviteeAvatar", p.get("avatar"));
            item.add("inviteeNickname", p.get("nickname"));
            item.add("inviteeTeamLevel", p.get("teamLevel"));
            items.add(0, item);
            today += isToday(l) ? 1 : 0;
        }
        JsonObject data = new JsonObject();
        data.addProperty("dailyInvitees", today);
        data.addProperty("totalInvitees", items.size());
        data.add("pageResult", backend.page(items, r));
        return data;
    }

    private Object scoreRewardPage(Backend.Request r) {
        int me = settle(r);
        List<JsonObject> records = new ArrayList<>();
        double today = 0;
        double total = 0;
        for (JsonObject e : rewards) {
            if (e.get("inviter").getAsInt() == me) {
                records.add(0, e.getAsJsonObject("record"));
                total += e.get("score").getAsDouble();
                today += isToday(e) ? e.get("score").getAsDouble() : 0;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("dailyRechargeScoreReward", round(today));
        data.addProperty("totalRechargeScoreReward", round(total));
        data.add("pageResult", backend.page(records, r));
        return data;
    }

    /** Today's figures of each direct invitee (relationship, sex and keyword, i.e. ID or name, filter). */
    private Object dailyStatsPage(Backend.Request r) {
        int me = settle(r);
        String keyword = r.query("keyword");
        int sex = r.queryInt("inviteeSex", 0);
        boolean canSet = level(me) > 0;
        String date = LocalDate.now().toString();
        List<JsonObject> rows = new ArrayList<>();
        JsonObject daily = new JsonObject();
        double[] sums = new double[4];
        int[] joined = new int[3];
        for (JsonObject l : invitees(me, r.query("relationship"))) {
            int id = l.get("invitee").getAsInt();
            JsonObject p = profile(id);
            String name = Accounts.string(p, "nickname");
            if (sex > 0 && p.get("sex").getAsInt() != sex || keyword != null && !keyword.isEmpty()
                    && !keyword.equals(String.valueOf(id)) && (name == null || !name.contains(keyword))) {
                continue;
            }
            double[] day = new double[4];
            for (JsonObject e : rewards) {
                if (e.get("inviter").getAsInt() == me && e.get("invitee").getAsInt() == id && isToday(e)) {
                    day[0] += e.get("gold").getAsDouble();
                    day[1] += e.get("score").getAsDouble();
                    day[2] += e.get("invite").getAsDouble();
                    day[3] += e.get("amount").getAsDouble();
                }
            }
            JsonObject row = new JsonObject();
            row.add("id", l.get("id"));
            row.add("createTime", l.get("createTime"));
            row.add("inviteDatetime", l.get("createTime"));
            row.addProperty("date", date);
            row.add("relationship", l.get("relationship"));
            row.addProperty("invitee", id);
            row.add("inviteeSex", p.get("sex"));
            // the team list's status of an invitee: 2 account closed, 3 banned (Accounts' status 2), 1 otherwise
            Accounts.User u = backend.area(Accounts.class).user(id);
            row.addProperty("inviteeStatus", u.mobile.startsWith("closed-") ? 2 : p.get("status").getAsInt() == 2 ? 3 : 1);
            row.add("inviteeAvatar", p.get("avatar"));
            row.add("inviteeChannel", p.get("channel"));
            row.addProperty("inviteeNickname", name);
            row.add("inviteeTeamLevel", p.get("teamLevel"));
            row.addProperty("rechargeGold", round(day[0]));
            row.addProperty("rechargeScoreReward", round(day[1]));
            row.addProperty("promotionReward", round(day[2]));
            row.addProperty("invitees", invitees(id, null).size());
            row.addProperty("canISetTeamLevel", canSet);
            rows.add(0, row);
            for (int i = 0; i < 4; i++) {
                sums[i] += day[i];
            }
            if (isToday(l)) {
                joined[0]++;
                joined["colleague".equals(l.get("relationship").getAsString()) ? 1 : 2]++;
            }
        }
        daily.addProperty("date", date);
        daily.addProperty("rechargeGold", round(sums[0]));
        daily.addProperty("rechargeScoreReward", round(sums[1]));
        daily.addProperty("rechargeInviteReward", round(sums[2]));
        daily.addProperty("promotionReward", round(sums[2]));
        daily.addProperty("rechargeAmount", round(sums[3]));
        daily.addProperty("invitees", joined[0]);
        daily.addProperty("inviteColleagues", joined[1]);
        daily.addProperty("inviteFriends", joined[2]);
        JsonObject data = new JsonObject();
        data.addProperty("rechargeScoreRewardRule", rechargeScoreRewardRule);
        data.addProperty("consumeScoreRewardRule", consumeScoreRewardRule);
        data.add("dailyStats", daily);
        data.add("pageResult", backend.page(rows, r));
        return data;
    }

    private Object teamLevel(Backend.Request r) {
        int me = settle(r);
        JsonObject body = r.json();
        int invitee = body.get("inviteeId").getAsInt();
        int level = body.get("teamLevel").getAsInt();
        JsonObject l = inviterLink(invitee);
        if (l == null || l.get("inviter").getAsInt() != me) {
            throw new Backend.ApiError(1801, "该用户不是您的直推成员");
        }
        if (level < 1) {
            throw new Backend.ApiError(1802, "请选择等级");
        }
        if (level > level(me)) {
            throw new Backend.ApiError(1803, "不能设置高于自己的等级");
        }
        profile(invitee).addProperty("teamLevel", level);
        return true;
    }

    /**
     * A request to bind another user as one's invitee, for the operator to review. The bind form
     * (UserBindFragment) sends the other user's ID as "type", the relationship as "channelId", its
     * note as "inviteeMemberId" and the uploaded video's URL as "remark".
     */
    private Object bind(Backend.Request r) {
        int me = settle(r);
        JsonObject body = r.json();
        Accounts.User other = backend.area(Accounts.class).user(body.get("type").getAsInt());
        if (other.id == me) {
            throw new Backend.ApiError(1804, "不能绑定自己");
        }
        if (inviterLink(other.id) != null) {
            throw new Backend.ApiError(1805, "该用户已有邀请人");
        }
        for (JsonObject b : binds) {
            if (b.get("invitee").getAsInt() == other.id && b.get("status").getAsInt() == 0) {
                throw new Backend.ApiError(1806, "该用户的绑定申请正在审核中");
            }
        }
        JsonObject ext = new JsonObject();
        String nickname = Accounts.string(other.profile, "nickname");
        String avatar = Accounts.string(other.profile, "avatar");
        ext.addProperty("inviteeNickname", nickname == null ? "" : nickname);
        ext.addProperty("inviteeAvatar", avatar == null ? "" : avatar);
        JsonObject b = new JsonObject();
        b.addProperty("id", nextId++);
        b.addProperty("userId", me);
        b.addProperty("type", BIND_AUDIT);
        b.addProperty("invitee", other.id);
        b.add("relationship", body.get("channelId"));
        b.add("pics", body.get("pics"));
        b.add("note", body.get("inviteeMemberId"));
        b.add("video", body.get("remark"));
        b.addProperty("status", 0);
        b.addProperty("reason", (String) null);
        b.addProperty("ext", ext.toString());
        b.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        binds.add(b);
        return b.get("id").getAsInt();
    }

    // ---- state ----

    /** Links the users who signed up with a code, then rewards the invitees' recharges not yet rewarded. */
    private int settle(Backend.Request r) {
        int me = r.userId();
        Accounts accounts = backend.area(Accounts.class);
        for (Accounts.User u : accounts.users()) {
            String given = Accounts.string(u.profile, "inviteCode");
            JsonObject code = given == null ? null : codes.get(given.trim().toUpperCase());
            if (code != null && code.get("userId").getAsInt() != u.id && inviterLink(u.id) == null
                    && u.profile.get("signUpCompleted").getAsInt() == 1) {
                link(code.get("userId").getAsInt(), u.id, code.get("type").getAsString(), 0);
            }
        }
        WalletArea wallet = backend.area(WalletArea.class);
        for (JsonObject l : new ArrayList<>(links)) {
            int invitee = l.get("invitee").getAsInt();
            for (JsonObject o : wallet.orders(invitee)) {
                if (o.get("status").getAsInt() == WalletArea.COMPLETED
                        && Long.parseLong(o.get("payTime").getAsString()) >= l.get("since").getAsLong()
                        && rewardedOrders.add(o.get("id").getAsLong())) {
                    reward(l.get("inviter").getAsInt(), invitee, o, wallet);
                }
            }
        }
        return me;
    }

    private void reward(int inviter, int invitee, JsonObject order, WalletArea wallet) {
        double amount = Double.parseDouble(order.get("payPrice").getAsString());
        double score = round(amount * wallet.withdrawExchangeRate * scoreRate / 100);
        double invite = round(amount * wallet.withdrawExchangeRate * inviteRate / 100);
        JsonObject rights = profile(inviter).getAsJsonObject("rights");
        rights.addProperty("score", round(rights.get("score").getAsDouble() + score));
        rights.addProperty("invite", round(rights.get("invite").getAsDouble() + invite));
        String what = "好友" + Accounts.string(profile(invitee), "nickname") + "充值" + order.get("payPrice").getAsString() + "元";
        JsonObject e = new JsonObject();
        e.addProperty("inviter", inviter);
        e.addProperty("invitee", invitee);
        e.add("gold", order.getAsJsonObject("sku").get("gold"));
        e.addProperty("amount", amount);
        e.addProperty("score", score);
        e.addProperty("invite", invite);
        e.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        e.add("record", wallet.record(inviter, "score", score, RECHARGE_REWARD, what + "，奖励" + plain(score) + "积分"));
        wallet.record(inviter, "invite", invite, RECHARGE_REWARD, what + "，邀请奖励" + plain(invite));
        rewards.add(e);
    }

    private void link(int inviter, int invitee, String relationship, long since) {
        JsonObject l = new JsonObject();
        l.addProperty("id", nextId++);
        l.addProperty("inviter", inviter);
        l.addProperty("invitee", invitee);
        l.addProperty("relationship", relationship);
        l.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        l.addProperty("since", since);
        links.add(l);
    }

    private JsonObject inviterLink(int invitee) {
        for (JsonObject l : links) {
            if (l.get("invitee").getAsInt() == invitee) {
                return l;
            }
        }
        return null;
    }

    /** The links of an inviter's direct invitees (of one relationship unless null or empty), oldest first. */
    private List<JsonObject> invitees(int inviter, String relationship) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject l : links) {
            if (l.get("inviter").getAsInt() == inviter && (relationship == null || relationship.isEmpty()
                    || relationship.equals(l.get("relationship").getAsString()))) {
                own.add(l);
            }
        }
        return own;
    }

    private JsonObject profile(int userId) {
        return backend.area(Accounts.class).user(userId).profile;
    }

    private int level(int userId) {
        JsonObject p = profile(userId);
        return p.has("teamLevel") && !p.get("teamLevel").isJsonNull() ? p.get("teamLevel").getAsInt() : 0;
    }

    private static JsonObject rule(String type, double rate, String description) {
        JsonObject rule = new JsonObject();
        rule.addProperty("type", type);
        rule.addProperty("rate", rate);
        rule.addProperty("description", description);
        return rule;
    }

    private static boolean isToday(JsonObject o) {
        long t = Long.parseLong(o.get("createTime").getAsString());
        return LocalDate.ofInstant(Instant.ofEpochMilli(t), ZoneId.systemDefault()).equals(LocalDate.now());
    }

    private static double round(double v) {
        return new BigDecimal(String.valueOf(v)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static String plain(double v) {
        return BigDecimal.valueOf(v).stripTrailingZeros().toPlainString();
    }
}
