package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BiPredicate;

/**
 * Part of the backend stand-in ({@link Backend}): the discover feed: posts, upvotes, post attachments, reports.
 * Posts are shown as soon as they are created, newest first. The report reasons are the
 * operator's configuration ({@link #reportTypes}).
 */
public final class DiscoverArea {

    /** The reasons a report may give (name shown, value sent back); the operator may change them. */
    public final List<JsonObject> reportTypes = new ArrayList<>();
    /** Whether the first user has greeted the second; the greetings are kept by the home area. */
    public BiPredicate<Integer, Integer> greeted;

    private final Backend backend;
    /** Stored posts, oldest first: the body as created, plus id, userId, createTime, attachments. */
    private final List<JsonObject> posts = new ArrayList<>();
    private final List<Set<Integer>> upvoters = new ArrayList<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private int nextPostId = 1;
    private int nextAttachmentId = 1;

    DiscoverArea(Backend backend) {
        this.backend = backend;
        greeted = (userId, otherId) -> backend.area(HomeArea.class).greeted(userId, otherId);
        String[][] types = {{"色情低俗", "porn"}, {"诈骗", "fraud"}, {"骚扰谩骂", "abuse"}, {"广告营销", "ad"}, {"其他", "other"}};
        for (String[] t : types) {
            JsonObject type = new JsonObject();
            type.addProperty("name", t[0]);
            type.addProperty("value", t[1]);
            reportTypes.add(type);
        }
        backend.route("GET", "/app-api/app/post/page", this::page);
        backend.route("GET", "/app-api/app/post/get", r -> view(post(r.queryInt("id", 0)), r.userId()));
        backend.route("POST", "/app-api/app/post/create", this::create);
        backend.route("DELETE", "/app-api/app/post/delete", this::delete);
        backend.route("POST", "/app-api/app/post/upvote", r -> upvote(r, r.json().get("postId").getAsInt(), true));
        backend.route("DELETE", "/app-api/app/post/upvote", r -> upvote(r, r.queryInt("postId", 0), false));
        backend.route("GET", "/app-api/app/post-attachment/page", this::attachments);
        backend.route("GET", "/app-api/app/report/types", r -> {
            r.user();
            return reportTypes;
        });
        backend.route("POST", "/app-api/app/report/create", this::report);
    }

    /** Copies of the stored posts, oldest first. */
    public List<JsonObject> posts() {
        return copies(posts);
    }

    /** Copies of the reports received, oldest first (the body with id and reporterId). */
    public List<JsonObject> reports() {
        return copies(reports);
    }

    private List<JsonObject> copies(List<JsonObject> list) {
        synchronized (backend) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : list) {
                out.add(o.deepCopy());
            }
            return out;
        }
    }

    private JsonObject post(int id) {
        for (JsonObject p : posts) {
            if (p.get("id").getAsInt() == id) {
                return p;
            }
        }
        throw new Backend.ApiError(404, "动态不存在或已删除");
    }

    private Set<Integer> upvotersOf(JsonObject post) {
        return upvoters.get(posts.indexOf(post));
    }

    /** A post as the feed and the detail show it (DynamicItemBean's fields), for the viewer. */
    private JsonObject view(JsonObject post, int viewerId) {
        int authorId = post.get("userId").getAsInt();
        JsonObject author = backend.area(Accounts.class).user(authorId).profile;
        JsonObject item = new JsonObject();
        item.addProperty("id", post.get("id").getAsInt());
        item.addProperty("userId", authorId);
        item.addProperty("userNickname", Accounts.string(author, "nickname"));
        item.addProperty("userAvatar", Accounts.string(author, "avatar"));
        item.add("userSex", author.get("sex"));
        item.addProperty("userBirthday", Accounts.string(author, "birthday"));
        item.add("userShiMing", author.get("shiMing"));
        item.addProperty("userYunXinAccount", Accounts.string(author, "yunXinAccount"));
        JsonObject rights = author.getAsJsonObject("rights");
        String vipUntil = rights == null ? null : Accounts.string(rights, "vip");
        boolean vip = vipUntil != null && vipUntil.matches("\\d+") && Long.parseLong(vipUntil) > System.currentTimeMillis();
        item.addProperty("vip", vip);
        if (vip) {
            item.add("vipLevel", rights.get("vipLevel"));
        }
        for (String field : new String[]{"text", "city", "createTime", "firstPhotoWidth", "firstPhotoHeight"}) {
            item.add(field, post.get(field));
        }
        JsonArray attachments = new JsonArray();
        for (JsonElement e : post.getAsJsonArray("attachments")) {
            JsonObject a = new JsonObject();
            a.add("type", e.getAsJsonObject().get("type"));
            a.add("url", e.getAsJsonObject().get("url"));
            attachments.add(a);
        }
        item.add("attachments", attachments);
        Set<Integer> voters = upvotersOf(post);
        item.addProperty("upvote", voters.size());
        item.addProperty("upvoted", voters.contains(viewerId));
        item.addProperty("greeted", greeted.test(viewerId, authorId));
        return item;
    }

    private Object page(Backend.Request r) {
        int viewerId = r.userId();
        String userId = r.query("userId");
        List<String> include = r.query.getOrDefault("include", List.of());
        List<JsonObject> out = new ArrayList<>();
        for (int i = posts.size() - 1; i >= 0; i--) {
            JsonObject p = posts.get(i);
            if (userId == null || userId.equals(p.get("userId").getAsString())) {
                JsonObject item = view(p, viewerId);
                if (!include.contains("greeted")) {
                    item.remove("greeted");
                }
                out.add(item);
            }
        }
        return backend.page(out, r);
    }

    private Object create(Backend.Request r) {
        int userId = r.userId();
        JsonObject body = r.json();
        String text = Accounts.string(body, "text");
        JsonArray attachments = body.has("attachments") && body.get("attachments").isJsonArray()
                ? body.getAsJsonArray("attachments") : new JsonArray();
        if ((text == null || text.trim().isEmpty()) && attachments.size() == 0) {
            throw new Backend.ApiError(400, "发表的内容不能为空");
        }
        JsonArray stored = new JsonArray();
        for (JsonElement e : attachments) {
            JsonObject a = e.getAsJsonObject();
            int type = a.get("type").getAsInt();
            String url = Accounts.string(a, "url");
            if ((type != 1 && type != 2) || url == null || url.isEmpty()) {
                throw new Backend.ApiError(400, "附件格式不正确");
            }
            JsonObject s = new JsonObject();
            s.addProperty("id", nextAttachmentId++);
            s.addProperty("type", type);
            s.addProperty("url", url);
            stored.add(s);
        }
        JsonObject post = body.deepCopy();
        post.addProperty("id", nextPostId++);
        post.addProperty("userId", userId);
        post.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        post.add("attachments", stored);
        posts.add(post);
        upvoters.add(new LinkedHashSet<>());
        return post.get("id").getAsInt();
    }

    private Object delete(Backend.Request r) {
        JsonObject post = post(r.queryInt("id", 0));
        if (post.get("userId").getAsInt() != r.userId()) {
            throw new Backend.ApiError(403, "只能删除自己的动态");
        }
        upvoters.remove(posts.indexOf(post));
        posts.remove(post);
        return true;
    }

    private Object upvote(Backend.Request r, int postId, boolean add) {
        int userId = r.userId();
        Set<Integer> voters = upvotersOf(post(postId));
        if (add ? !voters.add(userId) : !voters.remove(userId)) {
            throw new Backend.ApiError(400, add ? "已经点过赞了" : "还没有点赞");
        }
        return null;
    }

    /** A user's post photos and videos, newest first (PhotoBean's fields). */
    private Object attachments(Backend.Request r) {
        r.user();
        String userId = r.query("userId");
        List<JsonObject> out = new ArrayList<>();
        for (int i = posts.size() - 1; i >= 0; i--) {
            JsonObject p = posts.get(i);
            if (p.get("userId").getAsString().equals(userId)) {
                for (JsonElement e : p.getAsJsonArray("attachments")) {
                    JsonObject a = e.getAsJsonObject().deepCopy();
                    a.addProperty("status", 1);
                    out.add(a);
                }
            }
        }
        return backend.page(out, r);
    }

    private Object report(Backend.Request r) {
        int reporterId = r.userId();
        JsonObject body = r.json();
        String type = Accounts.string(body, "type");
        boolean known = false;
        for (JsonObject t : reportTypes) {
            known |= t.get("value").getAsString().equals(type);
        }
        if (!known) {
            throw new Backend.ApiError(400, "请选择举报类型");
        }
        String description = Accounts.string(body, "description");
        if (description == null || description.trim().isEmpty()) {
            throw new Backend.ApiError(400, "请输入举报描述内容");
        }
        boolean hasUser = body.has("subjectUserId") && !body.get("subjectUserId").isJsonNull();
        boolean hasPost = body.has("subjectPostId") && !body.get("subjectPostId").isJsonNull();
        if (!hasUser && !hasPost) {
            throw new Backend.ApiError(400, "举报对象不存在");
        }
        if (hasUser) {
            backend.area(Accounts.class).user(body.get("subjectUserId").getAsInt());
        }
        if (hasPost) {
            post(body.get("subjectPostId").getAsInt());
        }
        JsonObject report = body.deepCopy();
        report.addProperty("id", reports.size() + 1);
        report.addProperty("reporterId", reporterId);
        reports.add(report);
        return report.get("id").getAsInt();
    }
}
