/*
 * Robolectric tests of the wallet: balances, paged records, buying gold and VIP, converting score
 * to gold, and withdrawing score. signedIn registers a user and stores a login without launching
 * the app. move stands in for other parts of the app by changing a balance in the user's rights
 * JSON and recording the same movement with the backend's WalletArea. main launches the app on the
 * fourth tab, and openWallet goes from there into the wallet. Payments through PayTask are steered
 * by its static testResult, and noPayment resets it after each test. Order paid status changes
 * only when the test calls paymentNotify.
 */
package com.dorreno.bwyysc.yysc.profile.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.testing.AppDriver;
import com.dorreno.bwyysc.yysc.MainActivity2;
import com.dorreno.bwyysc.yysc.dialog.AccountCloseDialog;
import com.dorreno.bwyysc.yysc.dialog.PersonAuthDialog;
import com.dorreno.bwyysc.yysc.profile.view.recharge.MemberRechargeNormalFragment;
import com.dorreno.bwyysc.yysc.profile.view.recharge.MyVoucherCoinsFragment;
import com.dorreno.bwyysc.yysc.profile.view.recharge.VoucherCenterNormalActivity;
import com.dorreno.bwyysc.yysc.profile.view.wallet.RechargeListActivity;
import com.dorreno.bwyysc.yysc.profile.view.wallet.WalletNormalActivity;
import com.dorreno.bwyysc.yysc.profile.view.wallet.gold.VipRechargeListFragment;
import com.dorreno.bwyysc.yysc.profile.view.wallet.gold.MyGoldCoinsFragment;
import com.dorreno.bwyysc.yysc.profile.view.wallet.gold.MyRechargeListFragment;
import com.dorreno.bwyysc.yysc.profile.view.wallet.invite.InviteCoinListFragment;
import com.dorreno.bwyysc.yysc.profile.view.wallet.score.MyScoreDetailFragment;
import com.dorreno.bwyysc.yysc.profile.view.wallet.score.MyWithdrawListFragment;
import com.dorreno.bwyysc.yysc.profile.view.wallet.score.ScoreConvertCoinFragment;
import com.dorreno.bwyysc.yysc.profile.view.wallet.score.ScoreConvertGoldActivity;
import com.dorreno.bwyysc.yysc.profile.view.wallet.score.ScoreWithdrawalActivity;
import com.dorreno.bwyysc.yysc.profile.view.wallet.score.WalletScoreFragment;
import com.google.gson.JsonObject;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Accounts;
import backend.WalletArea;

/** The wallet: balances and records, buying gold and VIP, converting and withdrawing score. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own driver.
     */
    private final AppDriver app = new AppDriver();
    private Accounts.User user;

    /**
     * PayTask.testResult is static, so a payment result set in one test would otherwise still be
     * present in the next.
     */
    @After
    public void noPayment() {
        PayTask.testResult = null;
    }

    @Test
    public void walletShowsBalancesAndPagedRecords() {
        // The gold balance is 100 minus 24 × 2 = 52, so the wallet shows "52.0". The 25 gold
        // records take two pages of 20 and 5.
        signedIn(1);
        move("gold", 100, 5, "充值100金币");
        for (int i = 0; i < 24; i++) {
            move("gold", -2, 1, "发送消息");
        }
        move("score", 350, 2, "收到礼物");
        move("invite", 30, 1, "邀请好友奖励");
        wallet().allowWithdraw(user.id, true, null);

        WalletNormalActivity wallet = openWallet();
        assertEquals("52.0", wallet.walletCoinFragment.binding.goldCoinsNumber.getText().toString());
        MyGoldCoinsFragment gold = app.fragment(wallet, MyGoldCoinsFragment.class);
        // The newest record comes first, and its snapshot is the balance after that record, 52.
        app.waitFor("gold page 1", () -> gold.list.size() == 20);
        assertEquals("发送消息", gold.list.get(0).getDescription());
        assertEquals(52.0, gold.list.get(0).getSnapshot(), 0);
        // Loading more brings in the last 5. Index 24 is the oldest, the recharge of 100.
        gold.binding.refreshLayout.autoLoadMore();
        app.waitFor("gold page 2", () -> gold.list.size() == 25);
        assertEquals("充值100金币", gold.list.get(24).getDescription());
        assertEquals(2, gold.list.get(24).getOrientation());
        wallet.walletCoinFragment.binding.myViewPager.setCurrentItem(1);
        MyRechargeListFragment recharges = app.fragment(wallet, MyRechargeListFragment.class);
        app.waitFor("recharge records", () -> recharges.list.size() == 1);

        wallet.binding.myViewPager.setCurrentItem(1);
        app.settle();
        assertEquals("350.0", wallet.walletScoreFragment.binding.goldCoinsNumber.getText().toString());
        // Unlike the withdrawal tests, this profile has no shiMing set. The tap shows a
        // PersonAuthDialog and starts no activity.
        app.click(wallet.walletScoreFragment.binding.scoreWithdraw);
        assertTrue(AppDriver.latestDialog() instanceof PersonAuthDialog && AppDriver.latestDialog().isShowing());
        assertNull(shadowOf(app.app()).getNextStartedActivity());
        MyScoreDetailFragment score = app.fragment(wallet, MyScoreDetailFragment.class);
        app.waitFor("score records", () -> score.list.size() == 1);
        assertEquals(350.0, score.list.get(0).getAmount(), 0);

        wallet.binding.myViewPager.setCurrentItem(2);
        app.settle();
        // The third tab holds the invite balance of 30.
        assertEquals("30.0", wallet.walletInviteFragment.binding.goldCoinsNumber.getText().toString());
        InviteCoinListFragment invite = app.fragment(wallet, InviteCoinListFragment.class);
        app.waitFor("invite records", () -> invite.list.size() == 1);
        assertEquals("邀请好友奖励", invite.list.get(0).getDescription());
    }

    @Test
    public void buyingGoldStaysUnpaidUntilThePaymentProviderSaysPaid() {
        signedIn(1);
        // ll_pronew_money on the main screen's profile tab opens the voucher center. Four gold
        // products are listed, with product 13 selected.
        app.click(main().findViewById(R.id.ll_pronew_money));
        VoucherCenterNormalActivity center = app.waitForActivity(VoucherCenterNormalActivity.class);
        MyVoucherCoinsFragment coins = app.fragment(center, MyVoucherCoinsFragment.class);
        app.waitFor("gold products", () -> coins.list.size() == 4);
        assertEquals(Integer.valueOf(13), coins.commodityId);
        assertEquals("0.0", coins.binding.tvRemainingSum1.getText().toString());

        // Without the agreement ticked, the tap only shows a toast and creates no order.
        app.click(coins.binding.rlRechargeBtn);
        assertEquals(center.getString(R.string.please_read_and_agree_coin_recharge_agreements),
                ShadowToast.getTextOfLatestToast());
        assertTrue(wallet().orders(user.id).isEmpty());

        // With testResult still null, the payment call fails with a "支付出错" toast. The order is
        // still created, as alipay_app and UNPAID, and no gold is added.
        app.click(coins.binding.menberRechargeCheck);
        app.click(coins.binding.rlRechargeBtn);
        app.waitFor("payment answer", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("支付出错"));
        JsonObject unpaid = wallet().orders(user.id).get(0);
        assertEquals("alipay_app", unpaid.get("channelCode").getAsString());
        assertEquals(WalletArea.UNPAID, unpaid.get("status").getAsInt());
        assertEquals(0.0, rights().get("gold").getAsDouble(), 0);

        // Result status 9000 makes the client treat the payment as done and show the
        // AccountCloseDialog.
        PayTask.testResult = Map.of("resultStatus", "9000", "result", "{}", "memo", "");
        app.click(coins.binding.rlRechargeBtn);
        app.waitFor("paid dialog", () -> AppDriver.latestDialog() instanceof AccountCloseDialog
                && AppDriver.latestDialog().isShowing());
        long orderId = Long.parseLong(coins.orderID);
        // Even after the client reports success, the second order stays UNPAID until paymentNotify
        // marks it paid on the backend side.
        assertEquals(WalletArea.UNPAID, wallet().orders(user.id).get(1).get("status").getAsInt());
        wallet().paymentNotify(orderId);
        app.click(AppDriver.latestDialog().findViewById(R.id.close_account_know));
        // The balance refreshes to 980.0 after the dialog is dismissed. Only the notified order
        // completes; the earlier failed one stays UNPAID.
        app.waitFor("balance", () -> "980.0".equals(coins.binding.tvRemainingSum1.getText().toString()));
        assertEquals(WalletArea.COMPLETED, wallet().orders(user.id).get(1).get("status").getAsInt());
        assertEquals(WalletArea.UNPAID, wallet().orders(user.id).get(0).get("status").getAsInt());
        assertEquals(980.0, rights().get("gold").getAsDouble(), 0);
        // After the first purchase the list shrinks from 4 to 3 products.
        app.waitFor("new-customer offer gone", () -> coins.list.size() == 3);
    }

    @Test
    public void vipByWechatStaysUnpaidByAlipayPaidShowsInVipRecordsAndRefusedProduct() {
        signedIn(2);
        app.click(main().findViewById(R.id.ll_pronew_money));
        VoucherCenterNormalActivity center = app.waitForActivity(VoucherCenterNormalActivity.class);
        center.binding.myViewPager.setCurrentItem(1);
        MemberRechargeNormalFragment vip = app.fragment(center, MemberRechargeNormalFragment.class);
        app.waitFor("vip products", () -> vip.list.size() == 3);
        app.click(vip.binding.purchase);
        assertEquals(center.getString(R.string.please_read_and_agree_member_agreements),
                ShadowToast.getTextOfLatestToast());

        app.click(vip.binding.menberRechargeCheck);
        // Choosing WeChat creates a wx_wap order and starts an ACTION_VIEW intent with the weixin
        // scheme. The order stays UNPAID and the member crown stays hidden.
        app.click(vip.binding.rlPayWechat);
        app.click(vip.binding.purchase);
        app.waitFor("wechat order", () -> wallet().orders(user.id).size() == 1);
        // The settle lets the order answer start the intent before the test reads it.
        app.settle();
        Intent h5 = shadowOf(app.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, h5.getAction());
        assertEquals("weixin", h5.getData().getScheme());
        assertEquals("wx_wap", wallet().orders(user.id).get(0).get("channelCode").getAsString());
        assertEquals(WalletArea.UNPAID, wallet().orders(user.id).get(0).get("status").getAsInt());
        assertEquals(View.GONE, vip.binding.ivMemberKing.getVisibility());

        // Alipay with status 9000 plus paymentNotify makes the account a VIP. The crown appears,
        // the expiry line is shown, and vipLevel becomes 1.
        PayTask.testResult = Map.of("resultStatus", "9000", "result", "{}", "memo", "");
        app.click(vip.binding.rlPayAlipay);
        app.click(vip.binding.purchase);
        app.waitFor("paid dialog", () -> AppDriver.latestDialog() instanceof AccountCloseDialog
                && AppDriver.latestDialog().isShowing());
        wallet().paymentNotify(Long.parseLong(vip.orderID));
        app.click(AppDriver.latestDialog().findViewById(R.id.close_account_know));
        app.waitFor("vip shown", () -> vip.binding.ivMemberKing.getVisibility() == View.VISIBLE);
        assertTrue(vip.binding.tvMemberExptime.getText().toString().startsWith("到期时间: "));
        assertEquals(1, rights().get("vipLevel").getAsInt());

        // The title's complete button opens the records, where the VIP tab lists the single
        // purchase.
        app.click(center.binding.voucherCenterTop.titleBtnComplete);
        RechargeListActivity records = app.waitForActivity(RechargeListActivity.class);
        VipRechargeListFragment list = app.fragment(records, VipRechargeListFragment.class);
        app.waitFor("vip record", () -> list.list.size() == 1);
        assertEquals("开通 \"月度会员\" 30天", list.list.get(0).getDescription());

        records.finish();
        // Removing the backend's first VIP product makes the next purchase of the selected product
        // fail with "商品不存在". The button is enabled again and the order count stays at 2.
        wallet().vipSkus.remove(0);
        app.click(vip.binding.purchase);
        app.waitFor("refusal", () -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(vip.binding.purchase.isEnabled());
        assertEquals(2, wallet().orders(user.id).size());
    }

    @Test
    public void scoreConvertsToGoldAtTheBackendsRate() {
        signedIn(1);
        move("score", 500, 2, "收到礼物");
        WalletNormalActivity wallet = openWallet();
        wallet.binding.myViewPager.setCurrentItem(1);
        app.settle();
        app.click(wallet.walletScoreFragment.binding.scoreExchange);
        ScoreConvertGoldActivity convert = app.waitForActivity(ScoreConvertGoldActivity.class);
        app.waitFor("rate", () -> convert.mConverRateBean != null);
        // The 10:1 rate comes from the backend, so 500 score converts to at most 50 gold.
        assertEquals("积分兑换金币比例为【10:1】", convert.binding.tvGoldCoinsTip.getText().toString());
        assertEquals("500.0", convert.binding.goldCoinsNumber.getText().toString());

        // An entry above the balance is cut down to the 500 available. 500 / 10 = 50.0 is shown,
        // and 200 gives 20.0.
        convert.binding.edIntputNum.setText("800");
        assertEquals("500.0", convert.binding.edIntputNum.getText().toString());
        assertEquals("50.0", convert.binding.tvCashRmb.getText().toString());
        convert.binding.edIntputNum.setText("200");
        assertEquals("20.0", convert.binding.tvCashRmb.getText().toString());
        app.click(convert.binding.rlWithdrawBtn);
        app.waitFor("submitted", convert::isFinishing);
        assertEquals("积分兑换金币已经提交", ShadowToast.getTextOfLatestToast());
        // After conversion, 500 − 200 = 300 score and 0 + 20 = 20 gold remain.
        assertEquals(300.0, rights().get("score").getAsDouble(), 0);
        assertEquals(20.0, rights().get("gold").getAsDouble(), 0);

        // The score tab's third page lists the exchange of 200, with orientation 1.
        wallet.walletScoreFragment.binding.myViewPager.setCurrentItem(2);
        ScoreConvertCoinFragment exchanges = app.fragment(wallet, ScoreConvertCoinFragment.class);
        app.waitFor("exchange record", () -> exchanges.list.size() == 1);
        assertEquals(200.0, exchanges.list.get(0).getAmount(), 0);
        assertEquals(1, exchanges.list.get(0).getOrientation());
    }

    @Test
    public void conversionRefusesAnEmptyAmountAndMoreThanTheBalance() {
        signedIn(1);
        move("score", 500, 2, "收到礼物");
        WalletNormalActivity wallet = openWallet();
        wallet.binding.myViewPager.setCurrentItem(1);
        app.settle();
        app.click(wallet.walletScoreFragment.binding.scoreExchange);
        ScoreConvertGoldActivity convert = app.waitForActivity(ScoreConvertGoldActivity.class);
        app.waitFor("rate", () -> convert.mConverRateBean != null);
        // An empty amount is refused on the screen with a toast.
        app.click(convert.binding.rlWithdrawBtn);
        assertEquals("兑换金币数量不能为空", ShadowToast.getTextOfLatestToast());

        // The score drops to 50 after the screen has loaded 500, so 200 passes the screen's check.
        // The backend then refuses it with "积分余额不足", and no balance changes.
        move("score", -450, 3, "发送礼物");
        convert.binding.edIntputNum.setText("200");
        app.click(convert.binding.rlWithdrawBtn);
        app.waitFor("refusal", () -> "积分余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(convert.isFinishing());
        assertEquals(50.0, rights().get("score").getAsDouble(), 0);
        assertEquals(0.0, rights().get("gold").getAsDouble(), 0);
    }

    @Test
    public void withdrawalUsesTheRuleAndCreatesAnOrderInTheList() {
        signedIn(2);
        move("score", 500, 2, "收到礼物");
        // shiMing = 1 together with allowWithdraw makes the withdraw button visible and lets it
        // open the withdrawal screen.
        user.profile.addProperty("shiMing", 1);
        wallet().allowWithdraw(user.id, true, null);
        WalletNormalActivity wallet = openWallet();
        WalletScoreFragment scoreTab = wallet.walletScoreFragment;
        assertEquals(View.VISIBLE, scoreTab.binding.scoreWithdraw.getVisibility());
        app.click(scoreTab.binding.scoreWithdraw);
        ScoreWithdrawalActivity withdraw = app.waitForActivity(ScoreWithdrawalActivity.class);
        app.waitFor("rule", () -> withdraw.mGoldNumBean != null);
        // The backend rule is 100:1 with a 5% fee. 800 is cut to 500, giving 500 / 100 × 0.95 =
        // 4.75. 300 gives 3 × 0.95 = 2.85.
        assertEquals("积分兑换比例为【100:1】，收取5.0%手续费", withdraw.binding.tvGoldCoinsTip.getText().toString());
        assertEquals("", withdraw.binding.edBindAliNumber.getText().toString());

        withdraw.binding.edIntputNum.setText("800");
        assertEquals("500.0", withdraw.binding.edIntputNum.getText().toString());
        assertEquals("4.75", withdraw.binding.tvCashRmb.getText().toString());
        withdraw.binding.edIntputNum.setText("300");
        assertEquals("2.85", withdraw.binding.tvCashRmb.getText().toString());
        withdraw.binding.edBindAliNumber.setText("13900001111");
        withdraw.binding.edBindAliName.setText("张三");
        app.click(withdraw.binding.rlWithdrawBtn);
        app.waitFor("submitted", withdraw::isFinishing);
        assertEquals("您的申请已经提交！请耐心等待。", ShadowToast.getTextOfLatestToast());
        // The withdrawn 300 leaves 500 − 300 = 200 score. The order is listed with status 0 and
        // the payout in its description.
        assertEquals(200.0, rights().get("score").getAsDouble(), 0);

        scoreTab.binding.myViewPager.setCurrentItem(1);
        MyWithdrawListFragment withdrawals = app.fragment(wallet, MyWithdrawListFragment.class);
        app.waitFor("withdrawal order", () -> withdrawals.list.size() == 1);
        assertEquals(300.0, withdrawals.list.get(0).getAmount(), 0);
        assertEquals(0, withdrawals.list.get(0).getStatus());
        assertEquals("提现2.85元到支付宝(13900001111)", withdrawals.list.get(0).getDescription());

        // Reopening fills in the receiver account and name used last time.
        app.click(scoreTab.binding.scoreWithdraw);
        ScoreWithdrawalActivity again = (ScoreWithdrawalActivity) app.followNext();
        app.waitFor("last receiver", () -> "张三".equals(again.binding.edBindAliName.getText().toString()));
        assertEquals("13900001111", again.binding.edBindAliNumber.getText().toString());
    }

    @Test
    public void withdrawalRefusesBelowMinimumBadNameAndMoreThanBalance() {
        signedIn(2);
        move("score", 500, 2, "收到礼物");
        user.profile.addProperty("shiMing", 1);
        wallet().allowWithdraw(user.id, true, null);
        WalletNormalActivity wallet = openWallet();
        app.click(wallet.walletScoreFragment.binding.scoreWithdraw);
        ScoreWithdrawalActivity withdraw = app.waitForActivity(ScoreWithdrawalActivity.class);
        app.waitFor("rule", () -> withdraw.mGoldNumBean != null);
        // The amount below 100 and the non-Chinese name are refused on the screen at once, so
        // these toasts are read without waiting.
        withdraw.binding.edIntputNum.setText("50");
        app.click(withdraw.binding.rlWithdrawBtn);
        assertEquals("提现金额需要大于100.0积分", ShadowToast.getTextOfLatestToast());
        withdraw.binding.edIntputNum.setText("300");
        withdraw.binding.edBindAliNumber.setText("13900001111");
        withdraw.binding.edBindAliName.setText("Tom");
        app.click(withdraw.binding.rlWithdrawBtn);
        assertEquals("姓名只能包含中文汉字", ShadowToast.getTextOfLatestToast());

        // The balance is lowered to 150 behind the screen. The 300 request is still sent and
        // refused by the backend, and the score is unchanged.
        move("score", -350, 3, "发送礼物");
        withdraw.binding.edBindAliName.setText("张三");
        app.click(withdraw.binding.rlWithdrawBtn);
        app.waitFor("refusal", () -> "积分余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(withdraw.isFinishing());
        assertEquals(150.0, rights().get("score").getAsDouble(), 0);
        assertTrue(app.backend.requests().contains("POST /app-api/app/score-withdraw-order/create"));
    }

    // ---- the start, the way in, and the state other areas leave ----

    private void signedIn(int sex) {
        // Only sets up the account and stored login. Each test launches the app later, through
        // main or openWallet.
        user = app.registeredUser("13800138000", "secret123", "小明", sex);
        user.profile.addProperty("channel", "official");
        app.storeLogin("13800138000", "secret123");
    }

    private WalletArea wallet() {
        return app.backend.area(WalletArea.class);
    }

    /**
     * Returns the rights object stored in the profile itself, so changing it changes the balances
     * the backend reports.
     */
    private JsonObject rights() {
        return user.profile.getAsJsonObject("rights");
    }

    /** A movement another area makes (gift, message, invitation) and records with the wallet. */
    private void move(String kind, double amount, int type, String description) {
        // The balance and the record are changed together so that the wallet's totals and lists
        // agree. For example, move("gold", -2, ...) takes 2 off the gold balance and records −2.
        rights().addProperty(kind, rights().get(kind).getAsDouble() + amount);
        wallet().record(user.id, kind, amount, type, description);
    }

    private MainActivity2 main() {
        // Launches the app on each call. Tab index 3 holds the entries that main's callers tap,
        // such as the wallet and recharge.
        app.launchApp();
        MainActivity2 main = app.waitForActivity(MainActivity2.class);
        main.binding.tabLayout.getTabAt(3).select();
        app.settle();
        return main;
    }

    private WalletNormalActivity openWallet() {
        app.click(main().findViewById(R.id.ll_pronew_wallet));
        WalletNormalActivity wallet = app.waitForActivity(WalletNormalActivity.class);
        // The wallet's fragments are created after the activity, so waiting for walletCoinFragment
        // keeps callers from reading null.
        app.waitFor("wallet tabs", () -> wallet.walletCoinFragment != null);
        app.settle();
        return wallet;
    }
}
