package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the backend stand-in ({@link Backend}): accounts, SMS codes, tokens and the user profile,
 * i.e. the endpoints of the app's HailiaoLoginApi. Each SMS code it issues is random and is the
 * only one it accepts for that send; tests read it with {@link #lastSmsCode(String)}, as a user
 * reads the text message.
 */
public final class Accounts {

    /** How long an access token lives; tests shorten it to see the app refresh it. */
    public long accessTokenMillis = 2 * 60 * 60 * 1000L;
    private static final long SMS_CODE_MILLIS = 5 * 60 * 1000L;
    private static final long REFRESH_TOKEN_MILLIS = 30L * 24 * 60 * 60 * 1000L;

    /** One account: the profile is what member/user/get answers, in the app's MemberUserBean shape. */
    public static final class User {
        public final int id;
        public String mobile;
        public String password;
        public final JsonObject profile = new JsonObject();

        User(int id) {
            this.id = id;
        }
    }

    private static final class SmsCode {
        final String mobile;
        final String code;
        final int scene;
        final long expiresAt;
        boolean used;

        SmsCode(String mobile, String code, int scene, long expiresAt) {
            this.mobile = mobile;
            this.code = code;
            this.scene = scene;
            this.expiresAt = expiresAt;
        }
    }

    private static final class Token {
        final int userId;
        final long expiresAt;

        Token(int userId, long expiresAt) {
            this.userId = userId;
            this.expiresAt = expiresAt;
        }
    }

    private final Backend backend;
    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, SmsCode> smsCodes = new LinkedHashMap<>();
    private final Map<String, Token> accessTokens = new LinkedHashMap<>();
    private final Map<String, Token> refreshTokens = new LinkedHashMap<>();
    private final Map<String, String> oldMobileTokens = new LinkedHashMap<>();
    private final List<JsonObject> audits = new ArrayList<>();
    private int nextUserId = 10001;
    private int nextLogId = 1;

    Accounts(Backend backend) {
        this.backend = backend;
        backend.route("POST", "/app-api/member/auth/send-sms-code", this::sendSmsCode);
        backend.route("POST", "/app-api/member/auth/sms-login", this::smsLogin);
        backend.route("POST", "/app-api/member/auth/login", this::login);
        backend.route("POST", "/app-api/member/auth/jiguang-login", r -> {
            throw new Backend.ApiError(1001, "一键登录不可用，请使用手机号登录");
        });
        backend.route("GET", "/app-api/app/sign-up/is-registered", r -> byMobile(r.query("phone")) != null);
        backend.route("POST", "/app-api/app/sign-up", this::signUp);
        backend.route("POST", "/app-api/app/sign-up/validate-nickname", r -> {
            checkNickname(r.query("nickname"), r.userId());
            return null;
        });
        backend.route("GET", "/app-api/app/sign-up/random-nickname", this::randomNickname);
        backend.route("POST", "/app-api/member/auth/refresh-token", this::refreshToken);
        backend.route("GET", "/app-api/member/user/get", r -> r.user());
        backend.route("GET", "/app-api/member/user/get/{userId}",
                r -> viewedBy(r.userId(), user(Integer.parseInt(r.path("userId")))));
        backend.route("GET", "/app-api/member/user/getByYunXinAccount/{yunXinAccount}",
                r -> viewedBy(r.userId(), userByYunXinAccount(r.path("yunXinAccount"))));
        backend.route("POST", "/app-api/member/user/verify-old-mobile", this::verifyOldMobile);
        backend.route("PUT", "/app-api/member/user/update-mobile", this::updateMobile);
        backend.route("PUT", "/app-api/member/user/update-password", this::updatePassword);
        backend.route("PUT", "/app-api/member/user/reset-password", this::resetPassword);
        backend.route("POST", "/app-api/member/auth/logout", this::logout);
        backend.route("GET", "/app-api/app/audit/last", this::auditLast);
        backend.route("PUT", "/app-api/member/user/update", this::update);
    }

    /** Fields of the profile that only the server sets; member/user/update leaves them alone. */
    private static final java.util.Set<String> SERVER_FIELDS = java.util.Set.of("id", "status",
            "bannedReason", "signUpCompleted", "yunXinAccount", "yunXinToken", "yunXinUid", "maskedMobile",
            "rights", "shiMing", "zhenRen", "teenage", "teamLevel", "chargeStandard", "greeted", "muted");

    /** Checks run on each profile update before it is stored (other areas add theirs). */
    public final List<java.util.function.BiConsumer<User, JsonObject>> updateChecks = new ArrayList<>();

    // ---- what other areas and tests use ----

    public User user(int id) {
        User u = users.get(id);
        if (u == null) {
            throw new Backend.ApiError(404, "用户不存在");
        }
        return u;
    }

    public User byMobile(String mobile) {
        for (User u : users.values()) {
            if (u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    public User userByYunXinAccount(String account) {
        for (User u : users.values()) {
            if (account.equals(string(u.profile, "yunXinAccount"))) {
                return u;
            }
        }
        throw new Backend.ApiError(404, "用户不存在");
    }

    public List<User> users() {
        return new ArrayList<>(users.values());
    }

    /** The code of the last SMS sent to this number, or null. */
    public synchronized String lastSmsCode(String mobile) {
        String code = null;
        for (SmsCode c : smsCodes.values()) {
            if (c.mobile.equals(mobile)) {
                code = c.code;
            }
        }
        return code;
    }

    /** Creates an account as sms-login does for a new number (profile still incomplete). */
    public User createAccount(String mobile, String password) {
        User u = new User(nextUserId++);
        u.mobile = mobile;
        u.password = password;
        JsonObject p = u.profile;
        p.addProperty("id", u.id);
        p.addProperty("nickname", "");
        p.addProperty("sex", 0);
        p.addProperty("status", 0);
        p.addProperty("signUpCompleted", -1);
        p.addProperty("maskedMobile", mask(mobile));
        p.addProperty("yunXinAccount", "yx" + u.id);
        p.addProperty("yunXinToken", UUID.randomUUID().toString());
        p.addProperty("yunXinUid", 100000L + u.id);
        p.addProperty("teenage", false);
        p.addProperty("showLocation", true);
        p.addProperty("muted", false);
        // -1 = not verified, 0 = under review, 1 = verified (AuthenticationCenterNormalActivity)
        p.addProperty("shiMing", -1);
        p.addProperty("zhenRen", -1);
        p.add("tags", new JsonArray());
        JsonObject rights = new JsonObject();
        rights.addProperty("gold", 0.0);
        rights.addProperty("score", 0.0);
        rights.addProperty("invite", 0.0);
        rights.addProperty("vip", "0");
        rights.addProperty("vipLevel", 0);
        rights.addProperty("scoreWithdrawEnabled", false);
        p.add("rights", rights);
        // The charge standard a new account starts with: the lowest fees the app lets a user set.
        JsonObject charges = new JsonObject();
        charges.addProperty("greeting", 0);
        charges.addProperty("chat", 4.0);
        charges.addProperty("voiceCall", 30.0);
        charges.addProperty("videoCall", 40.0);
        p.add("chargeStandard", charges);
        // the same prices as the fee screen (FeeSettingActivity) shows them
        p.addProperty("customChatCost", 4.0);
        p.addProperty("customVoiceCallCost", 30.0);
        p.addProperty("customVideoCallCost", 40.0);
        users.put(u.id, u);
        return u;
    }

    /** A user of the bearer token of this request; a missing or expired one answers code 401. */
    public User current(Backend.Request request) {
        String auth = request.header("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
        Token t = token == null ? null : accessTokens.get(token);
        if (t == null || t.expiresAt < System.currentTimeMillis()) {
            throw new Backend.ApiError(401, "账号未登录");
        }
        return user(t.userId);
    }

    JsonObject userOf(Backend.Request request) {
        return current(request).profile;
    }

    /** Records an audit (e.g. of a new avatar or WeChat id) that audit/last reports. */
    public JsonObject addAudit(int userId, int type, int status) {
        JsonObject a = new JsonObject();
        a.addProperty("userId", userId);
        a.addProperty("type", type);
        a.addProperty("status", status);
        audits.add(a);
        return a;
    }

    /** What other users may see of a profile: no tokens. */
    public static JsonObject publicProfile(User u) {
        JsonObject p = u.profile.deepCopy();
        p.remove("yunXinToken");
        p.remove("maskedMobile");
        return p;
    }

    // ---- endpoints ----

    private Object sendSmsCode(Backend.Request r) {
        JsonObject body = r.json();
        int scene = body.has("scene") && !body.get("scene").isJsonNull() ? body.get("scene").getAsInt() : 1;
        String mobile = string(body, "mobile");
        if ((mobile == null || mobile.isEmpty()) && (scene == 2 || scene == 3)) {
            mobile = current(r).mobile;
        }
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new Backend.ApiError(400, "手机号格式不正确");
        }
        if ((scene == 3 || scene == 4) && byMobile(mobile) == null) {
            throw new Backend.ApiError(1004, "该手机号未注册");
        }
        if (scene == 2 && !mobile.equals(current(r).mobile) && byMobile(mobile) != null) {
            throw new Backend.ApiError(1005, "该手机号已被使用");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        String msgId = UUID.randomUUID().toString();
        smsCodes.put(msgId, new SmsCode(mobile, code, scene, System.currentTimeMillis() + SMS_CODE_MILLIS));
        JsonObject data = new JsonObject();
        data.addProperty("msgId", msgId);
        data.addProperty("channel", "sms");
        data.addProperty("logId", String.valueOf(nextLogId++));
        return data;
    }

    /** Uses up the code sent under msgId; refuses a wrong, used, expired or foreign one. */
    private void useSmsCode(String msgId, String mobile, String code, int scene) {
        SmsCode c = msgId == null ? null : smsCodes.get(msgId);
        if (c == null || c.used || c.scene != scene || !c.mobile.equals(mobile)
                || c.expiresAt < System.currentTimeMillis() || !c.code.equals(code)) {
            throw new Backend.ApiError(1002, "验证码错误或已失效");
        }
        c.used = true;
    }

    private Object smsLogin(Backend.Request r) {
        JsonObject body = r.json();
        String mobile = string(body, "mobile");
        useSmsCode(string(body, "msgId"), mobile, string(body, "code"), 1);
        User u = byMobile(mobile);
        if (u == null) {
            String password = string(body, "password");
            if (password == null || password.isEmpty()) {
                throw new Backend.ApiError(1003, "请设置登录密码");
            }
            u = createAccount(mobile, password);
        }
        return session(u);
    }

    private Object login(Backend.Request r) {
        JsonObject body = r.json();
        User u = byMobile(string(body, "mobile"));
        if (u == null || !u.password.equals(string(body, "password"))) {
            throw new Backend.ApiError(1002, "手机号或密码错误");
        }
        return session(u);
    }

    private JsonObject session(User u) {
        if (u.profile.get("status").getAsInt() == 2) {
            // A banned account gets no tokens: the app shows the ban (id, nickname, reason) instead.
            JsonObject data = new JsonObject();
            data.add("memberUser", u.profile.deepCopy());
            return data;
        }
        long now = System.currentTimeMillis();
        String access = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        accessTokens.put(access, new Token(u.id, now + accessTokenMillis));
        refreshTokens.put(refresh, new Token(u.id, now + REFRESH_TOKEN_MILLIS));
        JsonObject data = new JsonObject();
        data.addProperty("accessToken", access);
        data.addProperty("refreshToken", refresh);
        data.addProperty("expiresTime", String.valueOf(now + accessTokenMillis));
        data.add("memberUser", u.profile.deepCopy());
        return data;
    }

    private Object refreshToken(Backend.Request r) {
        Token t = refreshTokens.remove(r.query("refreshToken"));
        if (t == null || t.expiresAt < System.currentTimeMillis() || !users.containsKey(t.userId)) {
            throw new Backend.ApiError(401, "登录已过期，请重新登录");
        }
        return session(user(t.userId));
    }

    private Object signUp(Backend.Request r) {
        User u = current(r);
        JsonObject body = r.json();
        String nickname = string(body, "nickname");
        checkNickname(nickname, u.id);
        JsonObject p = u.profile;
        p.addProperty("nickname", nickname);
        p.addProperty("avatar", string(body, "avatar"));
        p.addProperty("sex", body.get("sex").getAsInt());
        p.addProperty("birthday", string(body, "birthday"));
        p.addProperty("channel", string(body, "channel"));
        p.addProperty("signUpCompleted", 1);
        String inviteCode = string(body, "inviteCode");
        if (inviteCode != null && !inviteCode.isEmpty()) {
            p.addProperty("inviteCode", inviteCode);
        }
        return null;
    }

    private void checkNickname(String nickname, int userId) {
        if (nickname == null || nickname.trim().isEmpty()) {
            throw new Backend.ApiError(1006, "昵称不能为空");
        }
        for (User other : users.values()) {
            if (other.id != userId && nickname.equals(string(other.profile, "nickname"))) {
                throw new Backend.ApiError(1007, "昵称已被使用");
            }
        }
    }

    private static final String[] NICK_HEADS = {"清风", "明月", "晚星", "白云", "细雨", "青山", "暖阳", "初雪"};
    private static final String[] NICK_TAILS_MALE = {"少年", "行者", "书生", "旅人"};
    private static final String[] NICK_TAILS_FEMALE = {"姑娘", "小鹿", "花语", "诗音"};
    private static final String NICK_MORE = "一二三四五六七八九十春夏秋冬";

    /** Two to ten Chinese characters, the nicknames the app accepts (EnhancedNameValidator). */
    private Object randomNickname(Backend.Request r) {
        String[] tails = r.queryInt("sex", 1) == 2 ? NICK_TAILS_FEMALE : NICK_TAILS_MALE;
        String nick = NICK_HEADS[random.nextInt(NICK_HEADS.length)] + tails[random.nextInt(tails.length)];
        while (nicknameTaken(nick)) {
            if (nick.length() == 10) {
                throw new Backend.ApiError(1010, "暂无可用昵称，请自行填写");
            }
            nick += NICK_MORE.charAt(random.nextInt(NICK_MORE.length()));
        }
        return nick;
    }

    private boolean nicknameTaken(String nick) {
        for (User u : users.values()) {
            if (nick.equals(string(u.profile, "nickname"))) {
                return true;
            }
        }
        return false;
    }

    /** Stores the fields the body sets (null fields are left out of it by the app's Gson). */
    private Object update(Backend.Request r) {
        User u = current(r);
        JsonObject body = r.json();
        if (body.has("nickname")) {
            checkNickname(string(body, "nickname"), u.id);
        }
        for (java.util.function.BiConsumer<User, JsonObject> check : updateChecks) {
            check.accept(u, body);
        }
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!SERVER_FIELDS.contains(e.getKey()) && !e.getValue().isJsonNull()) {
                u.profile.add(e.getKey(), e.getValue());
            }
        }
        return true;
    }

    private Object verifyOldMobile(Backend.Request r) {
        User u = current(r);
        JsonObject body = r.json();
        useSmsCode(string(body, "msgId"), u.mobile, string(body, "oldCode"), 2);
        String token = UUID.randomUUID().toString();
        oldMobileTokens.put(token, u.mobile);
        return token;
    }

    private Object updateMobile(Backend.Request r) {
        User u = current(r);
        JsonObject body = r.json();
        if (!u.mobile.equals(oldMobileTokens.remove(string(body, "oldMobileToken")))) {
            throw new Backend.ApiError(1008, "请先验证原手机号");
        }
        String mobile = string(body, "mobile");
        useSmsCode(string(body, "msgId"), mobile, string(body, "code"), 2);
        u.mobile = mobile;
        u.profile.addProperty("maskedMobile", mask(mobile));
        return null;
    }

    private Object updatePassword(Backend.Request r) {
        User u = current(r);
        JsonObject body = r.json();
        useSmsCode(string(body, "msgId"), u.mobile, string(body, "code"), 3);
        u.password = requirePassword(body);
        return true;
    }

    private Object resetPassword(Backend.Request r) {
        JsonObject body = r.json();
        String mobile = string(body, "mobile");
        useSmsCode(string(body, "msgId"), mobile, string(body, "code"), 4);
        User u = byMobile(mobile);
        if (u == null) {
            throw new Backend.ApiError(1004, "该手机号未注册");
        }
        u.password = requirePassword(body);
        return true;
    }

    private static String requirePassword(JsonObject body) {
        String password = string(body, "password");
        if (password == null || password.length() < 6) {
            throw new Backend.ApiError(1009, "密码至少6位");
        }
        return password;
    }

    private Object logout(Backend.Request r) {
        String auth = r.header("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) {
            accessTokens.remove(auth.substring(7));
        }
        return true;
    }

    private Object auditLast(Backend.Request r) {
        int userId = r.userId();
        int type = r.queryInt("type", 0);
        JsonObject last = null;
        for (JsonObject a : audits) {
            if (a.get("userId").getAsInt() == userId && a.get("type").getAsInt() == type) {
                last = a;
            }
        }
        return last;
    }

    static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String mask(String mobile) {
        return mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
    }

    // ---- bans, the operator's side ----

    /**
     * Bans an account (status 2, with the reason its login answers then show). Its tokens stop
     * working, and when it is logged in to the IM the server's "banned" custom notification
     * reaches it, as the app's MyV2NIMNotificationListener reads it.
     */
    public void ban(int userId, String reason) {
        User u;
        synchronized (backend) {
            u = user(userId);
            u.profile.addProperty("status", 2);
            u.profile.addProperty("bannedReason", reason);
        }
        revokeTokens(userId, true);
        if (string(u.profile, "yunXinAccount").equals(com.netease.nimlib.sdk.NIMClient.getCurrentAccount())) {
            JsonObject ext = new JsonObject();
            ext.addProperty("nickname", string(u.profile, "nickname"));
            JsonObject n = new JsonObject();
            n.addProperty("type", "banned");
            n.addProperty("title", "账号封禁通知");
            n.addProperty("content", reason);
            n.addProperty("userId", String.valueOf(u.id));
            n.addProperty("ext", ext.toString());
            com.netease.nimlib.standin.Cloud.receiveCustomNotification(n.toString());
        }
    }

    /**
     * The server forgets the user's access tokens, which answer code 401 from then on; with
     * refreshToo its refresh tokens as well, so that only a new login helps.
     */
    public void revokeTokens(int userId, boolean refreshToo) {
        synchronized (backend) {
            accessTokens.values().removeIf(t -> t.userId == userId);
            if (refreshToo) {
                refreshTokens.values().removeIf(t -> t.userId == userId);
            }
        }
    }

    /**
     * Closes an account (member/user/unregister): its number and password no longer sign in and its
     * tokens end; the record stays, so that lists of other users naming it still resolve.
     */
    public void close(User u) {
        synchronized (backend) {
            u.mobile = "closed-" + u.id + "-" + u.mobile;
            u.password = UUID.randomUUID().toString();
        }
        revokeTokens(u.id, true);
    }

    /** Fields another area adds to a profile that one user sees of another: (viewer id, target, copy). */
    public interface ProfileView {
        void add(int viewerId, User target, JsonObject profile);
    }

    public final List<ProfileView> profileViews = new ArrayList<>();

    /** The public profile of target as viewerId sees it (e.g. with the viewer's remark for them). */
    public JsonObject viewedBy(int viewerId, User target) {
        JsonObject p = publicProfile(target);
        for (ProfileView v : profileViews) {
            v.add(viewerId, target, p);
        }
        return p;
    }
}
