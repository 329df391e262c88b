package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the backend stand-in ({@link Backend}): one-to-one calls (app/yun-xin-call). can-i-call
 * says whether the signed-in user may call a user now; create records a call the app placed.
 *
 * <p>The rules: the male side pays, per minute, the woman's price (the chargeStandard her profile
 * shows him); a call needs the payer to hold at least one minute's gold (the profile's rights.gold).
 * A woman must be real-person certified (zhenRen 1) to call. Nobody calls himself or a user who
 * blocked him.
 */
public final class CallArea {

    /** can-i-call's errorCode: the caller's gold does not cover one minute (the app offers recharge). */
    public static final int CALLER_GOLD_NOT_ENOUGH = 1138001004;
    public static final int CALLEE_GOLD_NOT_ENOUGH = 1138001005;
    public static final int NOT_CERTIFIED = 1138001006;
    public static final int BLOCKED = 1138001007;

    private final Backend backend;
    private final List<JsonObject> calls = new ArrayList<>();

    CallArea(Backend backend) {
        this.backend = backend;
        backend.route("GET", "/app-api/app/yun-xin-call/can-i-call", this::canICall);
        backend.route("POST", "/app-api/app/yun-xin-call/create", this::create);
    }

    /** The calls created so far, oldest first (channelName, type, callerId, receiverId, payerId, price). */
    public List<JsonObject> calls() {
        return new ArrayList<>(calls);
    }

    /** What a call with this woman costs per minute ("voice" or "video"): the price her profile shows the man. */
    private double pricePerMinute(Accounts.User man, Accounts.User woman, String type) {
        JsonObject prices = backend.area(Accounts.class).viewedBy(man.id, woman).getAsJsonObject("chargeStandard");
        return prices.get("video".equals(type) ? "videoCall" : "voiceCall").getAsDouble();
    }

    private Object canICall(Backend.Request r) {
        Accounts.User caller = backend.area(Accounts.class).current(r);
        Accounts.User callee = callee(r.queryInt("receiverId", 0), caller);
        Backend.ApiError refusal = refusal(caller, callee, type(r.query("type")));
        JsonObject data = new JsonObject();
        data.addProperty("canCall", refusal == null);
        data.addProperty("errorCode", refusal == null ? 0 : refusal.code);
        data.addProperty("reason", refusal == null ? null : refusal.getMessage());
        return data;
    }

    private Object create(Backend.Request r) {
        Accounts.User caller = backend.area(Accounts.class).current(r);
        JsonObject body = r.json();
        JsonElement receiverId = body.get("receiverId");
        Accounts.User callee = callee(receiverId == null || receiverId.isJsonNull() ? 0 : receiverId.getAsInt(), caller);
        String type = type(Accounts.string(body, "type"));
        String channelName = Accounts.string(body, "channelName");
        if (channelName == null || channelName.isEmpty()) {
            throw new Backend.ApiError(400, "通话频道不能为空");
        }
        for (JsonObject call : calls) {
            if (channelName.equals(call.get("channelName").getAsString())) {
                throw new Backend.ApiError(1138001008, "该通话已创建");
            }
        }
        Backend.ApiError refusal = refusal(caller, callee, type);
        if (refusal != null) {
            throw refusal;
        }
        JsonObject call = new JsonObject();
        call.addProperty("id", calls.size() + 1);
        call.addProperty("channelName", channelName);
        call.addProperty("type", type);
        call.addProperty("callerId", caller.id);
        call.addProperty("receiverId", callee.id);
        Accounts.User payer = payer(caller, callee);
        call.addProperty("payerId", payer == null ? null : payer.id);
        call.addProperty("pricePerMinute", payer == null ? 0 : pricePerMinute(payer, payer == caller ? callee : caller, type));
        call.addProperty("createTime", System.currentTimeMillis());
        calls.add(call);
        return String.valueOf(call.get("id").getAsInt());
    }

    private Accounts.User callee(int receiverId, Accounts.User caller) {
        Accounts.User callee = backend.area(Accounts.class).user(receiverId);
        if (callee.id == caller.id) {
            throw new Backend.ApiError(400, "不能和自己通话");
        }
        return callee;
    }

    private static String type(String type) {
        if (!"voice".equals(type) && !"video".equals(type)) {
            throw new Backend.ApiError(400, "通话类型错误");
        }
        return type;
    }

    /** Null when the call may go ahead, else why not. */
    private Backend.ApiError refusal(Accounts.User caller, Accounts.User callee, String type) {
        if (backend.area(Blacklist.class).blocks(callee.id, caller.id)) {
            return new Backend.ApiError(BLOCKED, "对方已将你拉黑，无法通话");
        }
        if (sex(caller) == 2 && caller.profile.get("zhenRen").getAsInt() != 1) {
            return new Backend.ApiError(NOT_CERTIFIED, "完成真人认证后才能发起通话");
        }
        Accounts.User payer = payer(caller, callee);
        if (payer == null) {
            return null;
        }
        double price = pricePerMinute(payer, payer == caller ? callee : caller, type);
        if (payer.profile.getAsJsonObject("rights").get("gold").getAsDouble() < price) {
            return payer == caller ? new Backend.ApiError(CALLER_GOLD_NOT_ENOUGH, "金币不足，请先充值")
                    : new Backend.ApiError(CALLEE_GOLD_NOT_ENOUGH, "对方金币不足，暂时无法接通");
        }
        return null;
    }

    /** The man of a man and a woman; nobody when both are of one sex. */
    private static Accounts.User payer(Accounts.User caller, Accounts.User callee) {
        if (sex(caller) == sex(callee)) {
            return null;
        }
        return sex(caller) == 1 ? caller : callee;
    }

    private static int sex(Accounts.User u) {
        return u.profile.get("sex").getAsInt();
    }
}
