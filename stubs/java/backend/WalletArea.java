package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the backend stand-in ({@link Backend}): the wallet: products, orders, gold, score, VIP and
 * withdrawals. Balances live in the "rights" of each profile ({@link Accounts}); every movement is
 * also kept as a record (member-gold/score/invite/vip-record pages). Other areas that move a
 * balance themselves call {@link #record} to keep theirs.
 *
 * <p>An order is created unpaid (status 0). Only the payment provider can say it is paid: there is
 * none here, so a test that plays the provider calls {@link #paymentNotify}, as the provider's
 * notification would reach the server; the order is then paid and delivered (status 30) and its
 * gold or VIP credited.
 */
public final class WalletArea {

    /** Record types: gold bought, gold from score, score to gold, score withdrawn. */
    public static final int GOLD_RECHARGE = 5;
    public static final int GOLD_FROM_SCORE = 12;
    public static final int SCORE_TO_GOLD = 11;
    public static final int SCORE_WITHDRAW = 13;

    public static final int UNPAID = 0;
    public static final int COMPLETED = 30;

    /** The operator's catalogue: the SKUs of the VIP and the gold product (SkusBean fields). */
    public final List<JsonObject> vipSkus = new ArrayList<>();
    public final List<JsonObject> goldSkus = new ArrayList<>();
    /** Score to gold, "score:gold". */
    public String scoreGoldRate = "10:1";
    /** Withdrawal: the least score per withdrawal, which is also the score per yuan, and the fee. */
    public double withdrawExchangeRate = 100;
    public double withdrawFeeRate = 0.05;

    private final Backend backend;
    private final Map<Long, JsonObject> orders = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> records = new LinkedHashMap<>();
    private final List<JsonObject> withdrawals = new ArrayList<>();
    private final List<JsonObject> receivers = new ArrayList<>();
    private long nextOrderId = 1000001;
    private int nextId = 1;

    WalletArea(Backend backend) {
        this.backend = backend;
        vipSkus.add(sku(1, "月度会员", 30, 0, "8折", 20, false, 1, 30));
        vipSkus.add(sku(2, "季度会员", 78, 0, "7折", 30, false, 2, 90));
        vipSkus.add(sku(3, "年度会员", 268, 0, "6折", 50, false, 3, 365));
        goldSkus.add(sku(11, "60金币", 6, 60, null, 0, true, 0, 0));
        goldSkus.add(sku(12, "300金币", 30, 300, null, 0, false, 0, 0));
        goldSkus.add(sku(13, "980金币", 98, 980, null, 0, false, 0, 0));
        goldSkus.add(sku(14, "3280金币", 328, 3280, null, 0, false, 0, 0));
        backend.route("GET", "/app-api/product/spu/get-detail/vip", r -> spu(r, "会员", vipSkus));
        backend.route("GET", "/app-api/product/spu/get-detail/gold", r -> spu(r, "金币", goldSkus));
        backend.route("POST", "/app-api/trade/order/simple-create", this::createOrder);
        backend.route("GET", "/app-api/trade/order/get-detail", r -> {
            JsonObject o = orders.get(Long.parseLong(r.query("id")));
            if (o == null || o.get("userId").getAsInt() != r.userId()) {
                throw new Backend.ApiError(404, "订单不存在");
            }
            return o;
        });
        backend.route("GET", "/app-api/app/score-exchange-gold/rate", r -> {
            JsonObject rate = new JsonObject();
            rate.addProperty("rate", scoreGoldRate);
            rate.addProperty("score", balance(r.userId(), "score"));
            return rate;
        });
        backend.route("POST", "/app-api/app/score-exchange-gold/orders", this::exchange);
        backend.route("GET", "/app-api/app/score-withdraw-order/rule", r -> {
            JsonObject rule = new JsonObject();
            rule.addProperty("score", balance(r.userId(), "score"));
            rule.addProperty("exchangeRate", withdrawExchangeRate);
            rule.addProperty("feeRate", withdrawFeeRate);
            return rule;
        });
        backend.route("POST", "/app-api/app/score-withdraw-order/create", this::withdraw);
        backend.route("GET", "/app-api/app/score-withdraw-order/page",
                r -> backend.page(newestFirst(withdrawals, r.userId(), null), r));
        backend.route("GET", "/app-api/app/withdraw-last-receiver/get", r -> {
            List<JsonObject> own = newestFirst(receivers, r.userId(), null);
            return own.isEmpty() ? null : own.get(0);
        });
        for (String kind : new String[]{"gold", "score", "invite", "vip"}) {
            backend.route("GET", "/app-api/app/member-" + kind + "-record/page", r -> backend.page(
                    newestFirst(list(kind), r.userId(), r.query("type")), r));
        }
    }

    // ---- for other areas and the operator ----

    /**
     * Keeps the record of a movement of "gold", "score" or "invite" that the caller has just made
     * in the user's rights (amount negative when taken): the balance after it is its snapshot.
     */
    public JsonObject record(int userId, String kind, double amount, int type, String description) {
        synchronized (backend) {
            JsonObject rec = new JsonObject();
            rec.addProperty("userId", userId);
            rec.addProperty("amount", round(Math.abs(amount)));
            rec.addProperty("snapshot", balance(userId, kind));
            rec.addProperty("orientation", amount < 0 ? 1 : 2);
            rec.addProperty("description", description);
            rec.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            rec.addProperty("status", 1);
            rec.addProperty("type", type);
            list(kind).add(rec);
            return rec;
        }
    }

    /**
     * The payment provider's notification that an order was paid (no provider can reach this
     * stand-in: a test plays it). Marks the order paid and delivers it; an unknown or already paid
     * order is refused.
     */
    public JsonObject paymentNotify(long orderId) {
        synchronized (backend) {
            JsonObject o = orders.get(orderId);
            if (o == null || o.get("status").getAsInt() != UNPAID) {
                throw new IllegalStateException("no unpaid order " + orderId);
            }
            int userId = o.get("userId").getAsInt();
            JsonObject sku = o.getAsJsonObject("sku");
            o.addProperty("status", COMPLETED);
            o.addProperty("payStatus", true);
            o.addProperty("payTime", String.valueOf(System.currentTimeMillis()));
            double gold = sku.get("gold").getAsDouble();
            if (gold > 0) {
                move(userId, "gold", gold, GOLD_RECHARGE, "充值" + BigDecimal.valueOf(gold).stripTrailingZeros().toPlainString() + "金币");
            }
            int days = sku.get("days").getAsInt();
            if (days > 0) {
                JsonObject rights = rights(userId);
                long now = System.currentTimeMillis();
                long from = Math.max(now, Long.parseLong(rights.get("vip").getAsString()));
                rights.addProperty("vip", String.valueOf(from + days * 24L * 60 * 60 * 1000));
                rights.addProperty("vipLevel", Math.max(rights.get("vipLevel").getAsInt(),
                        sku.get("vipLevel").getAsInt()));
                rights.add("freeChatMessageCountPerDay", sku.get("freeChatMessageCountPerDay"));
                JsonObject rec = new JsonObject();
                rec.addProperty("userId", userId);
                rec.addProperty("description", "开通 \"" + sku.get("name").getAsString() + "\" " + days + "天");
                rec.addProperty("createTime", String.valueOf(now));
                list("vip").add(rec);
            }
            return o;
        }
    }

    /** The orders of a user, oldest first. */
    public List<JsonObject> orders(int userId) {
        synchronized (backend) {
            List<JsonObject> own = new ArrayList<>();
            for (JsonObject o : orders.values()) {
                if (o.get("userId").getAsInt() == userId) {
                    own.add(o);
                }
            }
            return own;
        }
    }

    /** The operator's setting of whether a user may withdraw score, with the reason if not. */
    public void allowWithdraw(int userId, boolean enabled, String reason) {
        synchronized (backend) {
            rights(userId).addProperty("scoreWithdrawEnabled", enabled);
            rights(userId).addProperty("scoreWithdrawDisabledReason", enabled ? null : reason);
        }
    }

    // ---- endpoints ----

    private Object spu(Backend.Request r, String name, List<JsonObject> skus) {
        boolean bought = boughtBefore(r.userId());
        JsonArray shown = new JsonArray();
        for (JsonObject s : skus) {
            if (!bought || !s.get("newCustomerLimited").getAsBoolean()) {
                shown.add(s);
            }
        }
        JsonObject spu = new JsonObject();
        spu.addProperty("name", name);
        spu.add("skus", shown);
        return spu;
    }

    private boolean boughtBefore(int userId) {
        for (JsonObject o : orders.values()) {
            if (o.get("userId").getAsInt() == userId && o.get("status").getAsInt() == COMPLETED) {
                return true;
            }
        }
        return false;
    }

    private Object createOrder(Backend.Request r) {
        int userId = r.userId();
        JsonObject body = r.json();
        if (body.has("userId") && body.get("userId").getAsInt() != userId) {
            throw new Backend.ApiError(403, "无权为其他用户下单");
        }
        JsonObject sku = null;
        for (List<JsonObject> skus : List.of(vipSkus, goldSkus)) {
            for (JsonObject s : skus) {
                if (body.has("skuId") && s.get("id").getAsInt() == body.get("skuId").getAsInt()) {
                    sku = s;
                }
            }
        }
        if (sku == null) {
            throw new Backend.ApiError(1101, "商品不存在");
        }
        if (sku.get("newCustomerLimited").getAsBoolean() && boughtBefore(userId)) {
            throw new Backend.ApiError(1110, "该商品仅限新用户购买");
        }
        String channel = Accounts.string(body, "channelCode");
        if (!"alipay_app".equals(channel) && !"wx_app".equals(channel) && !"wx_wap".equals(channel)) {
            throw new Backend.ApiError(1102, "不支持的支付方式");
        }
        long id = nextOrderId++;
        String price = new BigDecimal(sku.get("price").getAsString()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        String tradeNo = UUID.randomUUID().toString().replace("-", "");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("userId", userId);
        o.addProperty("status", UNPAID);
        o.addProperty("payStatus", false);
        o.addProperty("payPrice", price);
        o.addProperty("channelCode", channel);
        o.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        o.add("sku", sku.deepCopy());
        orders.put(id, o);
        String display;
        if ("alipay_app".equals(channel)) {
            // The order string the Alipay SDK is handed; no merchant key exists here to sign it.
            display = "method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + id + "&total_amount=" + price
                    + "&subject=" + sku.get("name").getAsString() + "&nonce=" + tradeNo;
        } else if ("wx_app".equals(channel)) {
            JsonObject req = new JsonObject();
            req.addProperty("appId", Accounts.string(body, "payChannelAppId"));
            // The partnerId here is a fixed value and the sign below is left empty, whereas WeChat
            // Pay expects the merchant's partner id and a request signed with the merchant's key,
            // so the WeChat app cannot complete a payment from this request.
            req.addProperty("partnerId", "stand-in");
            req.addProperty("prepayId", "wx" + tradeNo);
            req.addProperty("packageValue", "Sign=WXPay");
            req.addProperty("nonceStr", tradeNo.substring(0, 16));
            req.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            req.addProperty("sign", "");
            display = req.toString();
        } else {
            // WeChat's H5 cashier for the order, opened in the browser (there is none here).
            display = "weixin://wap/pay?prepayid=wx" + tradeNo + "&out_trade_no=" + id;
        }
        JsonObject data = new JsonObject();
        data.addProperty("tradeOrderId", id);
        data.addProperty("displayContent", display);
        return data;
    }

    private Object exchange(Backend.Request r) {
        int userId = r.userId();
        double score = r.json().get("score").getAsDouble();
        if (score <= 0) {
            throw new Backend.ApiError(1103, "兑换积分必须大于0");
        }
        if (score > balance(userId, "score")) {
            throw new Backend.ApiError(1104, "积分余额不足");
        }
        String[] rate = scoreGoldRate.split(":");
        double gold = BigDecimal.valueOf(score).multiply(new BigDecimal(rate[1]))
                .divide(new BigDecimal(rate[0]), 2, RoundingMode.DOWN).doubleValue();
        move(userId, "score", -score, SCORE_TO_GOLD, "积分兑换金币");
        move(userId, "gold", gold, GOLD_FROM_SCORE, "积分兑换金币");
        return null;
    }

    private Object withdraw(Backend.Request r) {
        JsonObject me = r.user();
        int userId = r.userId();
        JsonObject body = r.json();
        JsonObject rights = rights(userId);
        if (!rights.has("scoreWithdrawEnabled") || !rights.get("scoreWithdrawEnabled").getAsBoolean()) {
            throw new Backend.ApiError(1105, rights.has("scoreWithdrawDisabledReason")
                    && !rights.get("scoreWithdrawDisabledReason").isJsonNull()
                    ? rights.get("scoreWithdrawDisabledReason").getAsString() : "暂不支持提现");
        }
        if (!me.has("shiMing") || me.get("shiMing").getAsInt() != 1) {
            throw new Backend.ApiError(1106, "未完成真人认证无法提现");
        }
        if (!"alipay".equals(Accounts.string(body, "payment"))) {
            throw new Backend.ApiError(1107, "不支持的提现方式");
        }
        double amount = body.has("amount") && !body.get("amount").isJsonNull() ? body.get("amount").getAsDouble() : 0;
        if (amount < withdrawExchangeRate) {
            throw new Backend.ApiError(1108, "提现金额需要大于" + withdrawExchangeRate + "积分");
        }
        if (amount > balance(userId, "score")) {
            throw new Backend.ApiError(1104, "积分余额不足");
        }
        JsonObject given = body.has("withdrawReceiver") && body.get("withdrawReceiver").isJsonObject()
                ? body.getAsJsonObject("withdrawReceiver") : new JsonObject();
        String account = Accounts.string(given, "alipayAccount");
        String name = Accounts.string(given, "alipayRealName");
        if (account == null || account.trim().isEmpty() || name == null || name.trim().isEmpty()) {
            throw new Backend.ApiError(1109, "请填写支付宝账号和姓名");
        }
        JsonObject receiver = null;
        JsonElement rid = body.get("withdrawReceiverId");
        for (JsonObject rc : receivers) {
            if (rid != null && !rid.isJsonNull() && rc.get("id").getAsInt() == rid.getAsInt()
                    && rc.get("userId").getAsInt() == userId) {
                receiver = rc;
            }
        }
        if (receiver == null) {
            receiver = new JsonObject();
            receiver.addProperty("id", nextId++);
            receiver.addProperty("userId", userId);
        } else {
            receivers.remove(receiver);
        }
        receiver.addProperty("alipayAccount", account);
        receiver.addProperty("alipayRealName", name);
        receivers.add(receiver);
        String cash = BigDecimal.valueOf(amount).divide(BigDecimal.valueOf(withdrawExchangeRate), 10, RoundingMode.DOWN)
                .multiply(BigDecimal.ONE.subtract(BigDecimal.valueOf(withdrawFeeRate)))
                .setScale(2, RoundingMode.DOWN).toPlainString();
        String description = "提现" + cash + "元到支付宝(" + account + ")";
        JsonObject rec = move(userId, "score", -amount, SCORE_WITHDRAW, description);
        JsonObject order = rec.deepCopy();
        order.addProperty("id", nextId++);
        order.addProperty("status", 0);
        order.addProperty("cash", cash);
        order.addProperty("withdrawReceiverId", receiver.get("id").getAsInt());
        withdrawals.add(order);
        return order.get("id").getAsInt();
    }

    // ---- state ----

    private JsonObject move(int userId, String kind, double amount, int type, String description) {
        JsonObject rights = rights(userId);
        rights.addProperty(kind, round(balance(userId, kind) + amount));
        return record(userId, kind, amount, type, description);
    }

    private JsonObject rights(int userId) {
        return backend.area(Accounts.class).user(userId).profile.getAsJsonObject("rights");
    }

    private double balance(int userId, String kind) {
        JsonElement e = rights(userId).get(kind);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private List<JsonObject> list(String kind) {
        return records.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    private static List<JsonObject> newestFirst(List<JsonObject> all, int userId, String type) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject o : all) {
            if (o.get("userId").getAsInt() == userId
                    && (type == null || type.isEmpty() || type.equals(o.get("type").getAsString()))) {
                own.add(0, o);
            }
        }
        return own;
    }

    private static double round(double v) {
        return new BigDecimal(String.valueOf(v)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static JsonObject sku(int id, String name, double price, int gold, String discountName,
                                  int freeChats, boolean newCustomerLimited, int vipLevel, int days) {
        JsonObject s = new JsonObject();
        s.addProperty("id", id);
        s.addProperty("name", name);
        s.addProperty("price", price);
        s.addProperty("gold", gold);
        s.addProperty("discountName", discountName);
        s.addProperty("freeChatMessageCountPerDay", freeChats);
        s.addProperty("newCustomerLimited", newCustomerLimited);
        s.addProperty("vipLevel", vipLevel);
        s.addProperty("days", days);
        return s;
    }
}
