package com.dorreno.bwyysc.yysc.profile.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.testing.AppDriver;
import com.dorreno.bwyysc.yysc.MainActivity2;
import com.dorreno.bwyysc.yysc.dialog.AccountCloseDialog;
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

    private final AppDriver app = new AppDriver();
    private Accounts.User user;

    @After
    public void noPayment() {
        PayTask.testResult = null;
    }

    @Test
    public void walletShowsBalancesAndPagedRecords() {
        signedIn(1);
        move("gold", 100, 5, "充值100金币");
        for (int i = 0; i < 24; i++) {
            move("gold", -2, 1, "发送消息");
        }
        move("score", 350, 2, "收到礼物");
        move("invite", 30, 1, "邀请好友奖励");

        WalletNormalActivity wallet = openWallet();
        assertEquals("52.0", wallet.walletCoinFragment.binding.goldCoinsNumber.getText().toString());
        MyGoldCoinsFragment gold = fragment(wallet, MyGoldCoinsFragment.class);
        app.waitFor("gold page 1", () -> gold.list.size() == 20);
        assertEquals("发送消息", gold.list.get(0).getDescription());
        assertEquals(52.0, gold.list.get(0).getSnapshot(), 0);
        gold.binding.refreshLayout.autoLoadMore();
        app.waitFor("gold page 2", () -> gold.list.size() == 25);
        assertEquals("充值100金币", gold.list.get(24).getDescription());
        assertEquals(2, gold.list.get(24).getOrientation());
        wallet.walletCoinFragment.binding.myViewPager.setCurrentItem(1);
        MyRechargeListFragment recharges = fragment(wallet, MyRechargeListFragment.class);
        app.waitFor("recharge records", () -> recharges.list.size() == 1);

        wallet.binding.myViewPager.setCurrentItem(1);
        app.settle();
        assertEquals("350.0", wallet.walletScoreFragment.binding.goldCoinsNumber.getText().toString());
        MyScoreDetailFragment score = fragment(wallet, MyScoreDetailFragment.class);
        app.waitFor("score records", () -> score.list.size() == 1);
        assertEquals(350.0, score.list.get(0).getAmount(), 0);

        wallet.binding.myViewPager.setCurrentItem(2);
        app.settle();
        assertEquals("30.0", wallet.walletInviteFragment.binding.goldCoinsNumber.getText().toString());
        InviteCoinListFragment invite = fragment(wallet, InviteCoinListFragment.class);
        app.waitFor("invite records", () -> invite.list.size() == 1);
        assertEquals("邀请好友奖励", invite.list.get(0).getDescription());
    }

    @Test
    public void buyingGoldStaysUnpaidUntilThePaymentProviderSaysPaid() {
        signedIn(1);
        app.click(main().findViewById(R.id.ll_pronew_money));
        VoucherCenterNormalActivity center = app.waitForActivity(VoucherCenterNormalActivity.class);
        MyVoucherCoinsFragment coins = fragment(center, MyVoucherCoinsFragment.class);
        app.waitFor("gold products", () -> coins.list.size() == 4);
        assertEquals(Integer.valueOf(13), coins.commodityId);
        assertEquals("0.0", coins.binding.tvRemainingSum1.getText().toString());

        app.click(coins.binding.rlRechargeBtn);
        assertEquals(center.getString(R.string.please_read_and_agree_coin_recharge_agreements),
                ShadowToast.getTextOfLatestToast());
        assertTrue(wallet().orders(user.id).isEmpty());

        app.click(coins.binding.menberRechargeCheck);
        app.click(coins.binding.rlRechargeBtn);
        app.waitFor("payment answer", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("支付出错"));
        JsonObject unpaid = wallet().orders(user.id).get(0);
        assertEquals("alipay_app", unpaid.get("channelCode").getAsString());
        assertEquals(WalletArea.UNPAID, unpaid.get("status").getAsInt());
        assertEquals(0.0, rights().get("gold").getAsDouble(), 0);

        PayTask.testResult = Map.of("resultStatus", "9000", "result", "{}", "memo", "");
        app.click(coins.binding.rlRechargeBtn);
        app.waitFor("paid dialog", () -> AppDriver.latestDialog() instanceof AccountCloseDialog
                && AppDriver.latestDialog().isShowing());
        long orderId = Long.parseLong(coins.orderID);
        assertEquals(WalletArea.UNPAID, wallet().orders(user.id).get(1).get("status").getAsInt());
        wallet().paymentNotify(orderId);
        app.click(AppDriver.latestDialog().findViewById(R.id.close_account_know));
        app.waitFor("balance", () -> "980.0".equals(coins.binding.tvRemainingSum1.getText().toString()));
        assertEquals(WalletArea.COMPLETED, wallet().orders(user.id).get(1).get("status").getAsInt());
        assertEquals(WalletArea.UNPAID, wallet().orders(user.id).get(0).get("status").getAsInt());
        assertEquals(980.0, rights().get("gold").getAsDouble(), 0);
        app.waitFor("new-customer offer gone", () -> coins.list.size() == 3);
    }

    @Test
    public void vipByWechatStaysUnpaidByAlipayPaidShowsInVipRecordsAndRefusedProduct() {
        signedIn(2);
        app.click(main().findViewById(R.id.ll_pronew_money));
        VoucherCenterNormalActivity center = app.waitForActivity(VoucherCenterNormalActivity.class);
        center.binding.myViewPager.setCurrentItem(1);
        MemberRechargeNormalFragment vip = fragment(center, MemberRechargeNormalFragment.class);
        app.waitFor("vip products", () -> vip.list.size() == 3);
        app.click(vip.binding.purchase);
        assertEquals(center.getString(R.string.please_read_and_agree_member_agreements),
                ShadowToast.getTextOfLatestToast());

        app.click(vip.binding.menberRechargeCheck);
        app.click(vip.binding.rlPayWechat);
        app.click(vip.binding.purchase);
        app.waitFor("wechat order", () -> wallet().orders(user.id).size() == 1);
        app.settle();
        Intent h5 = shadowOf(app.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, h5.getAction());
        assertEquals("weixin", h5.getData().getScheme());
        assertEquals("wx_wap", wallet().orders(user.id).get(0).get("channelCode").getAsString());
        assertEquals(WalletArea.UNPAID, wallet().orders(user.id).get(0).get("status").getAsInt());
        assertEquals(View.GONE, vip.binding.ivMemberKing.getVisibility());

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

        app.click(center.binding.voucherCenterTop.titleBtnComplete);
        RechargeListActivity records = app.waitForActivity(RechargeListActivity.class);
        VipRechargeListFragment list = fragment(records, VipRechargeListFragment.class);
        app.waitFor("vip record", () -> list.list.size() == 1);
        assertEquals("开通 \"月度会员\" 30天", list.list.get(0).getDescription());

        records.finish();
        wallet().vipSkus.remove(0);
        app.click(vip.binding.purchase);
        app.waitFor("refusal", () -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(vip.binding.purchase.isEnabled());
        assertEquals(2, wallet().orders(user.id).size());
    }

    // ---- the start, the way in, and the state other areas leave ----

    private void signedIn(int sex) {
        user = app.registeredUser("13800138000", "secret123", "小明", sex);
        user.profile.addProperty("channel", "official");
        app.storeLogin("13800138000", "secret123");
    }

    private WalletArea wallet() {
        return app.backend.area(WalletArea.class);
    }

    private JsonObject rights() {
        return user.profile.getAsJsonObject("rights");
    }

    /** A movement another area makes (gift, message, invitation) and records with the wallet. */
    private void move(String kind, double amount, int type, String description) {
        rights().addProperty(kind, rights().get(kind).getAsDouble() + amount);
        wallet().record(user.id, kind, amount, type, description);
    }

    private MainActivity2 main() {
        app.launchApp();
        MainActivity2 main = app.waitForActivity(MainActivity2.class);
        main.binding.tabLayout.getTabAt(3).select();
        app.settle();
        return main;
    }

    private WalletNormalActivity openWallet() {
        app.click(main().findViewById(R.id.ll_pronew_wallet));
        WalletNormalActivity wallet = app.waitForActivity(WalletNormalActivity.class);
        app.waitFor("wallet tabs", () -> wallet.walletCoinFragment != null);
        app.settle();
        return wallet;
    }

    /** The fragment of that type the activity shows (in its pagers too), once its view exists. */
    private <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        Object[] found = new Object[1];
        app.waitFor(type.getSimpleName(), () -> {
            found[0] = find(activity.getSupportFragmentManager(), type);
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    private static Fragment find(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return f;
            }
            Fragment inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
