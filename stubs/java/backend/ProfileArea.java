/*
 * Serves the profile routes from in-memory lists and maps keyed by user id, and the constructor
 * registers every route plus a check that Accounts runs on each profile update. Uploaded photos
 * start at status 0, and profile edits of the audited fields queue audits, until the operator's
 * reviewPhoto or reviewAudits settles them. The newcomer list credits a task's gold to the user's
 * rights at most once per task, the first time it finds the task done. Sign-in gold follows the
 * streak, which cycles through the seven-day table. addSocialReward builds up per-day reward
 * totals, which the monthly and daily stats routes read back.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Part of the backend stand-in ({@link Backend}): the profile: gallery, tags, audits of profile
 * edits, voice-signature prompts, authentication, newcomer tasks and sign-in, the inviter's income
 * stats, customer service.
 *
 * <p>Operator configuration set here: the tag dictionary, the voice-signature prompts, the
 * newcomer tasks with their gold, the seven-day sign-in gold and the customer-service URL. The
 * operator's reviews are {@link #reviewPhoto} and {@link #reviewAudits}; {@link #addSocialReward}
 * is how the chat, gift and call areas credit an inviter.
 */
public final class ProfileArea {

    /** Audit types of audit/last that a profile edit starts (as UpdateUserInfoNormalActivity reads them). */
    private static final Map<String, Integer> AUDITED = Map.of(
            "nickname", 2, "avatar", 3, "textSignature", 10, "voiceSignature", 11);
    private static final int MAX_TAGS = 6;

    private final Backend backend;
    private final Map<Integer, String> tagDictionary = new LinkedHashMap<>();
    private final List<String> voicePrompts = List.of(
            "你好，很高兴认识你，希望我们能成为无话不谈的朋友。",
            "生活不止眼前的苟且，还有诗和远方，愿与你一起去看看。",
            "我喜欢安静的午后，一杯茶，一本书，还有一个懂我的人。");
    /** Newcomer tasks: code, title, gold. */
    private final String[][] newcomerTasks = {
            {"sign-up-complete", "完善注册资料", "10"},
            {"upload-avatar", "上传头像", "10"},
            {"text-signature", "填写个性签名", "10"},
            {"voice-signature", "录制语音签名", "20"},
            {"my-tags", "选择我的标签", "10"},
            {"upload-photos", "上传相册照片", "20"},
            {"shi-ming", "完成实名认证", "50"}};
    /** Gold of sign-in days 1 to 7 in a row. */
    private final int[] signInGold = {10, 10, 20, 20, 30, 30, 50};
    /** The service chat page customer-service/get answers; unset, it answers that there is none. */
    public String customerServiceUrl = "about:blank";

    private final List<JsonObject> photos = new ArrayList<>();
    private int nextPhotoId = 1;
    private final List<JsonObject> pendingAudits = new ArrayList<>();
    private final Map<Integer, Integer> promptIndex = new LinkedHashMap<>();
    private final Set<String> usedLiveTokens = new HashSet<>();
    private final Map<Integer, Set<String>> creditedTasks = new LinkedHashMap<>();
    private final Map<Integer, List<LocalDate>> signIns = new LinkedHashMap<>();
    /** Per user and day: chat, gift, voiceCall, videoCall rewards. */
    private final Map<Integer, TreeMap<LocalDate, double[]>> rewards = new LinkedHashMap<>();
    private static final String[] REWARD_KINDS = {"chat", "gift", "voiceCall", "videoCall"};
    private static final String[] REWARD_FIELDS = {"socialChatReward", "socialGiftReward",
            "socialVoiceCallReward", "socialVideoCallReward"};

    ProfileArea(Backend backend) {
        this.backend = backend;
        String[] tags = {"阳光开朗", "温柔体贴", "爱旅行", "美食家", "运动达人", "文艺青年",
                "音乐控", "电影迷", "宅家", "爱宠物", "摄影", "游戏玩家"};
        for (int i = 0; i < tags.length; i++) {
            tagDictionary.put(i + 1, tags[i]);
        }
        accounts().updateChecks.add(this::checkUpdate);

        backend.route("GET", "/app-api/app/gallery/page", this::galleryPage);
        backend.route("POST", "/app-api/app/gallery/create", this::galleryCreate);
        backend.route("DELETE", "/app-api/app/gallery/delete", r -> {
            deletePhotos(r.userId(), List.of(Integer.parseInt(r.query("id"))));
            return true;
        });
        backend.route("DELETE", "/app-api/app/gallery/delete-list", r -> {
            List<Integer> ids = new ArrayList<>();
            for (String id : r.query.getOrDefault("ids", List.of())) {
                ids.add(Integer.parseInt(id));
            }
            deletePhotos(r.userId(), ids);
            return true;
        });
        backend.route("GET", "/app-api/member/tag/list", r -> {
            r.user();
            return tags(tagDictionary.keySet());
        });
        backend.route("GET", "/app-api/member/tag/get", r -> {
            r.user();
            List<Integer> ids = new ArrayList<>();
            for (String id : r.query.getOrDefault("ids", List.of())) {
                ids.add(Integer.parseInt(id));
            }
            return tags(ids);
        });
        backend.route("GET", "/app-api/member/user/voice-signatures-text", r -> {
            int next = promptIndex.merge(r.userId(), 1, Integer::sum) - 1;
            return voicePrompts.get(next % voicePrompts.size());
        });
        backend.route("POST", "/app-api/app/authentication/create/yi-dun/interactive-live-person", this::authenticate);
        backend.route("GET", "/app-api/app/task/newcomer/list", this::newcomerList);
        backend.route("GET", "/app-api/member/sign-in/record/get-info", r -> signInInfo(r.userId()));
        backend.route("POST", "/app-api/member/sign-in/record/create", this::signIn);
        backend.route("GET", "/app-api/app/inviter-monthly-stats/get/this-month", this::monthStats);
        backend.route("GET", "/app-api/app/inviter-daily-stats/page", this::dailyStats);
        backend.route("GET", "/app-api/app/customer-service/get", r -> {
            if (customerServiceUrl == null || customerServiceUrl.isEmpty()) {
                throw new Backend.ApiError(1301, "客服暂未开放");
            }
            return customerServiceUrl;
        });
    }

    // ---- what the operator, other areas and tests use ----

    /** The operator's review of a photo: passed (status 1), or rejected (-1) with a reason. */
    public void reviewPhoto(int photoId, boolean passed, String reason) {
        JsonObject p = photo(photoId);
        p.addProperty("status", passed ? 1 : -1);
        p.addProperty("reason", passed ? null : reason);
    }

    /** The operator's decision (1 passed, -1 rejected) on every pending audit of a user. */
    public void reviewAudits(int userId, int status) {
        for (JsonObject a : new ArrayList<>(pendingAudits)) {
            if (a.get("userId").getAsInt() == userId) {
                a.addProperty("status", status);
                pendingAudits.remove(a);
            }
        }
    }

    /** A user's photos, oldest first. */
    public List<JsonObject> photos(int userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : photos) {
            if (p.get("userId").getAsInt() == userId) {
                list.add(p);
            }
        }
        return list;
    }

    /**
     * Credits an inviter with a reward earned from an invitee's chat, gift, voice or video call
     * ("chat", "gift", "voiceCall", "videoCall"), on today's daily stats.
     */
    public void addSocialReward(int inviterId, String kind, double amount) {
        int i = List.of(REWARD_KINDS).indexOf(kind);
        if (i < 0) {
            throw new IllegalArgumentException(kind);
        }
        rewards.computeIfAbsent(inviterId, k -> new TreeMap<>())
                .computeIfAbsent(LocalDate.now(), k -> new double[REWARD_KINDS.length])[i] += amount;
    }

    // ---- profile updates: tags and audits ----

    private void checkUpdate(Accounts.User u, JsonObject body) {
        JsonElement tagIds = body.get("tagIds");
        if (tagIds != null && tagIds.isJsonArray()) {
            if (tagIds.getAsJsonArray().size() > MAX_TAGS) {
                throw new Backend.ApiError(400, "最多选择6个标签");
            }
            JsonArray names = new JsonArray();
            for (JsonElement id : tagIds.getAsJsonArray()) {
                String name = tagDictionary.get(id.getAsInt());
                if (name == null) {
                    throw new Backend.ApiError(400, "标签不存在");
                }
                names.add(name);
            }
            u.profile.add("tags", names);
        }
        for (Map.Entry<String, Integer> e : AUDITED.entrySet()) {
            if (body.has(e.getKey()) && !body.get(e.getKey()).isJsonNull()) {
                pendingAudits.add(accounts().addAudit(u.id, e.getValue(), 0));
            }
        }
    }

    private List<JsonObject> tags(Iterable<Integer> ids) {
        List<JsonObject> list = new ArrayList<>();
        for (int id : ids) {
            if (tagDictionary.containsKey(id)) {
                JsonObject t = new JsonObject();
                t.addProperty("id", id);
                t.addProperty("name", tagDictionary.get(id));
                list.add(t);
            }
        }
        return list;
    }

    // ---- gallery ----

    /** A user's gallery, newest first; others see only passed photos. */
    private Object galleryPage(Backend.Request r) {
        int me = r.userId();
        String userId = r.query("userId");
        int owner = userId == null || userId.isEmpty() ? me : accounts().user(Integer.parseInt(userId)).id;
        String type = r.query("type");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : photos(owner)) {
            if ((owner == me || p.get("status").getAsInt() == 1)
                    && (type == null || type.isEmpty() || type.equals(p.get("type").getAsString()))) {
                list.add(0, p);
            }
        }
        return backend.page(list, r);
    }

    private Object galleryCreate(Backend.Request r) {
        int me = r.userId();
        JsonObject body = r.json();
        int type = body.has("type") ? body.get("type").getAsInt() : 0;
        String url = Accounts.string(body, "url");
        if (type != 1 && type != 2) {
            throw new Backend.ApiError(400, "只能上传图片或视频");
        }
        if (url == null || url.isEmpty()) {
            throw new Backend.ApiError(400, "请先上传文件");
        }
        JsonObject p = new JsonObject();
        p.addProperty("id", nextPhotoId++);
        p.addProperty("userId", me);
        p.addProperty("url", url);
        p.addProperty("type", type);
        p.addProperty("duration", body.has("duration") ? body.get("duration").getAsLong() : 0);
        p.addProperty("status", 0);
        photos.add(p);
        return p.get("id").getAsInt();
    }

    private void deletePhotos(int me, List<Integer> ids) {
        if (ids.isEmpty()) {
            throw new Backend.ApiError(400, "请选择要删除的内容");
        }
        for (int id : ids) {
            if (photo(id).get("userId").getAsInt() != me) {
                throw new Backend.ApiError(403, "只能删除自己的照片");
            }
        }
        for (int id : ids) {
            photos.remove(photo(id));
        }
    }

    private JsonObject photo(int id) {
        for (JsonObject p : photos) {
            if (p.get("id").getAsInt() == id) {
                return p;
            }
        }
        throw new Backend.ApiError(404, "照片不存在");
    }

    // ---- authentication ----

    /**
     * Real name and ID number with the liveness service's token: a well-formed ID number of no
     * other account and an unused token verify both the name and the person. Name and number are
     * kept in the profile, where agreement/settled-profile reads them.
     */
    private Object authenticate(Backend.Request r) {
        Accounts.User u = accounts().current(r);
        JsonObject body = r.json();
        String name = Accounts.string(body, "realName");
        String idCardNo = Accounts.string(body, "idCardNo");
        String token = Accounts.string(body, "token");
        if (u.profile.get("shiMing").getAsInt() == 1) {
            throw new Backend.ApiError(1101, "已完成实名认证");
        }
        if (name == null || !name.trim().matches("[\\u4e00-\\u9fa5·]{2,20}")) {
            throw new Backend.ApiError(1102, "请输入真实姓名");
        }
        if (idCardNo == null || !validIdCard(idCardNo.trim().toUpperCase())) {
            throw new Backend.ApiError(1103, "身份证号码格式不正确");
        }
        idCardNo = idCardNo.trim().toUpperCase();
        for (Accounts.User other : accounts().users()) {
            if (idCardNo.equals(Accounts.string(other.profile, "idCardNo"))) {
                throw new Backend.ApiError(1104, "该身份证已被认证");
            }
        }
        if (Accounts.string(body, "idCardUrl") == null || Accounts.string(body, "idCardUrl").isEmpty()) {
            throw new Backend.ApiError(1105, "请上传身份证");
        }
        if (token == null || token.isEmpty() || !usedLiveTokens.add(token)) {
            throw new Backend.ApiError(1106, "真人认证未通过，请重新认证");
        }
        u.profile.addProperty("realName", name.trim());
        u.profile.addProperty("idCardNo", idCardNo);
        u.profile.addProperty("shiMing", 1);
        u.profile.addProperty("zhenRen", 1);
        return null;
    }

    /** 18 characters: a date of birth at 6-13 and the ISO 7064 check character at the end. */
    static boolean validIdCard(String id) {
        if (!id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        try {
            LocalDate.parse(id.substring(6, 10) + "-" + id.substring(10, 12) + "-" + id.substring(12, 14));
        } catch (RuntimeException e) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    // ---- tasks and sign-in ----

    /** The newcomer tasks; a task's gold goes into the rights when the list first finds it done. */
    private Object newcomerList(Backend.Request r) {
        Accounts.User u = accounts().current(r);
        Set<String> credited = creditedTasks.computeIfAbsent(u.id, k -> new HashSet<>());
        List<JsonObject> list = new ArrayList<>();
        for (String[] task : newcomerTasks) {
            boolean done = taskDone(u, task[0]);
            int gold = Integer.parseInt(task[2]);
            if (done && credited.add(task[0])) {
                addGold(u, gold);
            }
            JsonObject t = new JsonObject();
            t.addProperty("code", task[0]);
            t.addProperty("title", task[1]);
            t.addProperty("goldReward", gold);
            t.addProperty("completed", done);
            list.add(t);
        }
        JsonObject data = new JsonObject();
        data.add("list", backend.gson().toJsonTree(list));
        return data;
    }

    private boolean taskDone(Accounts.User u, String code) {
        JsonObject p = u.profile;
        switch (code) {
            case "sign-up-complete":
                return p.get("signUpCompleted").getAsInt() == 1;
            case "upload-avatar":
                return filled(p, "avatar");
            case "text-signature":
                return filled(p, "textSignature");
            case "voice-signature":
                return filled(p, "voiceSignature");
            case "my-tags":
                return p.has("tags") && p.get("tags").getAsJsonArray().size() > 0;
            case "upload-photos":
                return !photos(u.id).isEmpty();
            default:
                return p.get("shiMing").getAsInt() == 1;
        }
    }

    private static boolean filled(JsonObject p, String field) {
        String v = Accounts.string(p, field);
        return v != null && !v.isEmpty();
    }

    /** Days signed in a row up to today or yesterday (0 once a day is missed). */
    private int streak(int userId) {
        List<LocalDate> days = signIns.getOrDefault(userId, List.of());
        if (days.isEmpty() || days.get(days.size() - 1).isBefore(LocalDate.now().minusDays(1))) {
            return 0;
        }
        int n = 1;
        for (int i = days.size() - 1; i > 0 && days.get(i - 1).equals(days.get(i).minusDays(1)); i--) {
            n++;
        }
        return (n - 1) % signInGold.length + 1;
    }

    private JsonObject signInInfo(int userId) {
        JsonObject data = new JsonObject();
        data.addProperty("continuousDay", streak(userId));
        JsonArray config = new JsonArray();
        for (int i = 0; i < signInGold.length; i++) {
            JsonObject day = new JsonObject();
            day.addProperty("day", i + 1);
            day.addProperty("point", signInGold[i]);
            config.add(day);
        }
        data.add("configList", config);
        return data;
    }

    private Object signIn(Backend.Request r) {
        Accounts.User u = accounts().current(r);
        List<LocalDate> days = signIns.computeIfAbsent(u.id, k -> new ArrayList<>());
        LocalDate today = LocalDate.now();
        if (!days.isEmpty() && days.get(days.size() - 1).equals(today)) {
            throw new Backend.ApiError(1201, "今日已签到");
        }
        days.add(today);
        int gold = signInGold[streak(u.id) - 1];
        addGold(u, gold);
        return gold;
    }

    private static void addGold(Accounts.User u, int gold) {
        JsonObject rights = u.profile.getAsJsonObject("rights");
        rights.addProperty("gold", rights.get("gold").getAsDouble() + gold);
    }

    // ---- the inviter's income stats ----

    private Object monthStats(Backend.Request r) {
        Accounts.User u = accounts().current(r);
        String id = r.query("id");
        if (id != null && !id.isEmpty() && Integer.parseInt(id) != u.id) {
            throw new Backend.ApiError(403, "无权查看");
        }
        YearMonth month = YearMonth.now();
        double[] sums = new double[REWARD_KINDS.length];
        for (Map.Entry<LocalDate, double[]> day : rewardsOf(u.id).entrySet()) {
            if (YearMonth.from(day.getKey()).equals(month)) {
                for (int i = 0; i < sums.length; i++) {
                    sums[i] += day.getValue()[i];
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("month", month.toString());
        data.addProperty("inviter", u.id);
        data.addProperty("inviterNickname", Accounts.string(u.profile, "nickname"));
        data.addProperty("inviterSex", u.profile.get("sex").getAsInt());
        int social = 0;
        for (int i = 0; i < sums.length; i++) {
            data.addProperty(REWARD_FIELDS[i], (int) sums[i]);
            social += (int) sums[i];
        }
        data.addProperty("socialReward", social);
        return data;
    }

    /** Days with rewards between the two "date" values (both included), newest first. */
    private Object dailyStats(Backend.Request r) {
        int me = r.userId();
        List<String> dates = r.query.getOrDefault("date", List.of());
        LocalDate from = dates.size() > 0 ? LocalDate.parse(dates.get(0)) : LocalDate.MIN;
        LocalDate to = dates.size() > 1 ? LocalDate.parse(dates.get(1)) : LocalDate.MAX;
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<LocalDate, double[]> day : rewardsOf(me).descendingMap().entrySet()) {
            if (!day.getKey().isBefore(from) && !day.getKey().isAfter(to)) {
                JsonObject item = new JsonObject();
                item.addProperty("date", day.getKey().toString());
                for (int i = 0; i < REWARD_FIELDS.length; i++) {
                    item.addProperty(REWARD_FIELDS[i], day.getValue()[i]);
                }
                list.add(item);
            }
        }
        return backend.page(list, r);
    }

    private TreeMap<LocalDate, double[]> rewardsOf(int userId) {
        return rewards.getOrDefault(userId, new TreeMap<>());
    }

    private Accounts accounts() {
        return backend.area(Accounts.class);
    }
}
