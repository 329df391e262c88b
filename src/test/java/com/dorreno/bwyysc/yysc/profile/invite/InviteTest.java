/*
 * Robolectric tests drive the invite flows through the app's own screens against an in-process
 * backend that AppDriver holds, and check both the views and the stored backend state. Each test
 * first sets up accounts and config through signedIn or team, and only then opens a screen through
 * a profile-tab menu item. The helpers seed invitees by stamping an invite code onto a registered
 * user's profile. They also place orders through the app's HTTP client, so rewards and team totals
 * come from the backend's own handling of those orders. Native graphics mode makes bitmaps hold
 * real pixels, which decode reads and pickPhoto compresses to PNG.
 */
package com.dorreno.bwyysc.yysc.profile.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.testing.AppDriver;
import com.dorreno.bwyysc.yysc.MainActivity2;
import com.dorreno.bwyysc.yysc.bean.CreateOrderBodyBean;
import com.dorreno.bwyysc.yysc.bean.ProfileBean;
import com.dorreno.bwyysc.yysc.dialog.ChoosePosterShareDialog;
import com.dorreno.bwyysc.yysc.dialog.ManualCopyDialog;
import com.dorreno.bwyysc.yysc.dialog.SelectShareTypeDialog;
import com.dorreno.bwyysc.yysc.dialog.SetLevelDialog;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.profile.view.ProfileFragment;
import com.dorreno.bwyysc.yysc.profile.view.bind.InviteBindActivity;
import com.dorreno.bwyysc.yysc.profile.view.bind.UserBindFragment;
import com.dorreno.bwyysc.yysc.profile.view.bind.UserBindListFragment;
import com.dorreno.bwyysc.yysc.profile.view.certify.AuthenticationCenterNormalActivity;
import com.dorreno.bwyysc.yysc.profile.view.invite.InviteCardActivity;
import com.dorreno.bwyysc.yysc.profile.view.invite.InviteMoneyListFragment;
import com.dorreno.bwyysc.yysc.profile.view.invite.InvitePeopleNumberFragment;
import com.dorreno.bwyysc.yysc.profile.view.invite.InvoteUserActivity;
import com.dorreno.bwyysc.yysc.profile.view.invite.PopularizeCardFragment;
import com.dorreno.bwyysc.yysc.profile.view.team.MyTeamActivity;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.Accounts;
import backend.AppConfig;
import backend.InviteArea;
import backend.WalletArea;

/** Invitations: codes, rules and the QR card, invitees and rewards, binding an invitee, the team. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InviteTest {

    /**
     * JUnit 4 builds a new instance for each test method, so each test gets a fresh driver and
     * backend, and no accounts or requests carry over between tests.
     */
    private final AppDriver app = new AppDriver();
    /**
     * The signed-in user, set by signedIn and also by team through signedIn. Tests edit its
     * profile JsonObject in place to change what the backend reports, such as the certification
     * flags or the team level.
     */
    private Accounts.User me;

    @Test
    public void inviteCodeRulesLinkAndQrCard() throws Exception {
        signedIn(true);
        InvoteUserActivity invite = openInvite();
        // The notice dialog is taken right after the activity opens, so the later click acts on
        // the notice shown at start.
        Dialog notice = invite.showTextDialog;
        app.waitFor("codes and rules", () -> invite.inviteColleagueCode != null);
        // The expected codes come from the backend's codeOf, so the test does not depend on how
        // codes are formed. The friend link is linkBase followed by the friend code.
        String friend = invite().codeOf(me.id, "friend");
        String link = invite().linkBase + friend;
        assertEquals(friend, invite.inviteFriendCode);
        assertEquals(link, invite.inviteFriendUrl);
        assertEquals(invite().codeOf(me.id, "colleague"), invite.inviteColleagueCode);
        assertEquals("10.0%", invite.binding.tvPercent1.getText().toString());
        assertEquals(invite().scoreRule, invite.binding.tvRules1.getText().toString());
        assertEquals("5.0%", invite.binding.tvPercent2.getText().toString());

        // the notice is agreed to once its 5 s countdown has run
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        // The click lands only after the looper has moved past the countdown. The sure button then
        // closes the notice and sets the SharedUtil flag.
        app.click(notice.findViewById(R.id.dialog_sure));
        assertFalse(notice.isShowing());
        assertTrue(SharedUtil.isFirstInvitationNotice());

        // rl_video_call picks the friend relationship: the copied link ends in the friend code,
        // while rl_voice_call in the next test yields the colleague code.
        shareAs(invite, R.id.rl_video_call, R.id.invite_link);
        ClipboardManager clipboard = (ClipboardManager) app.app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已经复制到剪切板", ShadowToast.getTextOfLatestToast());

        shareAs(invite, R.id.rl_video_call, R.id.invite_qrcode);
        InviteCardActivity card = app.waitForActivity(InviteCardActivity.class);
        PopularizeCardFragment poster = app.fragment(card, PopularizeCardFragment.class);
        assertEquals("好友推广码", card.binding.voucherCenterTop.titleBtnTitle.getText().toString());
        assertEquals("扫一扫我的推广码：" + friend + "，加入" + card.getString(R.string.app_name),
                poster.binding.tvCardCode.getText().toString());
        assertEquals("小明", poster.binding.tvCardName.getText().toString());
        // The QR bitmap is decoded back to text, and it must hold the whole friend link, not only
        // the code.
        Bitmap qr = ((BitmapDrawable) poster.binding.ivCardCode.getDrawable()).getBitmap();
        assertEquals(link, decode(qr));

        // The media-image permission is granted on the shadow application before the save click,
        // so the poster is written and the success toast appears.
        shadowOf(app.app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        app.click(poster.binding.rlSaveCode);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharingNeedsCertificationAndFallsBackToManualCopy() {
        // With both certification flags at 0, the share button is refused with a toast and the app
        // starts the authentication center. getNextStartedActivity consumes that intent.
        signedIn(false);
        InvoteUserActivity invite = openInvite();
        app.waitFor("codes", () -> invite.inviteFriendCode != null);
        app.click(invite.binding.rlInvoteShare);
        assertEquals("请先完成真人认证和实名认证", ShadowToast.getTextOfLatestToast());
        assertEquals(AuthenticationCenterNormalActivity.class.getName(),
                shadowOf(app.app()).getNextStartedActivity().getComponent().getClassName());

        // Both flags are set on the stored profile, and the invite screen is opened again so it
        // loads the certified state.
        me.profile.addProperty("zhenRen", 1);
        me.profile.addProperty("shiMing", 1);
        InvoteUserActivity again = openInvite();
        app.waitFor("certified", () -> again.isCertification && again.inviteFriendCode != null);
        // a device without a clipboard: the link is shown to copy by hand
        ((ShadowContextImpl) Shadow.extract(again.getBaseContext())).removeSystemService(Context.CLIPBOARD_SERVICE);
        shareAs(again, R.id.rl_voice_call, R.id.invite_link);
        assertTrue(AppDriver.latestDialog() instanceof ManualCopyDialog);
        assertEquals(invite().linkBase + invite().codeOf(me.id, "colleague"),
                ((TextView) AppDriver.latestDialog().findViewById(R.id.tv_clipboard)).getText().toString());
    }

    @Test
    public void invitedPeopleAndRewardsArePaged() {
        signedIn(true);
        String code = invite().codeOf(me.id, "friend");
        Accounts.User first = null;
        // Twenty-one invitees, mobiles 13900000001 to 13900000021 from the %04d format. That is
        // one more than the page size of 20 seen below, so the second page holds exactly one
        // entry.
        for (int i = 1; i <= 21; i++) {
            Accounts.User u = invitee(String.format("1390000%04d", i), "好友" + i, 2, code);
            // first keeps the invitee made on the first pass, the one named 好友1.
            first = first == null ? u : first;
        }
        // This extra invitee's sign-up is marked -1, and it is left out of the counts: totals read
        // 21, not 22.
        invitee("13900009999", "", 1, code).profile.addProperty("signUpCompleted", -1);
        // The same invitee places an unpaid order and then a paid one. Only the paid order yields
        // a reward, so the reward list holds a single entry.
        recharge(first, false);
        recharge(first, true);
        // recharge left the invitee logged in, so the inviter's login is stored again before the
        // app opens.
        app.storeLogin("13800138000", "secret123");

        InvoteUserActivity invite = openInvite();
        InviteMoneyListFragment rewards = app.fragment(invite, InviteMoneyListFragment.class);
        app.waitFor("rewards", () -> rewards.list.size() == 1);
        // The one reward of 300 points was made today, so today's and the total figures both read
        // 300.0. The profile's rights hold score 300 and invite 150.
        assertEquals("300.0", rewards.binding.tvTodayPoints.getText().toString());
        assertEquals("300.0", rewards.binding.tvTotalPoints.getText().toString());
        assertEquals("好友好友1充值30.00元，奖励300积分", rewards.list.get(0).getDescription());
        JsonObject rights = me.profile.getAsJsonObject("rights");
        assertEquals(300.0, rights.get("score").getAsDouble(), 0);
        assertEquals(150.0, rights.get("invite").getAsDouble(), 0);

        invite.binding.myViewPager.setCurrentItem(1);
        InvitePeopleNumberFragment people = app.fragment(invite, InvitePeopleNumberFragment.class);
        // The first page holds 20 entries, newest first, so 好友21 is at index 0. After loading
        // more, index 20 holds the first invitee made.
        app.waitFor("invitees page 1", () -> people.list.size() == 20);
        assertEquals("21人", people.binding.tvTotalNumber.getText().toString());
        assertEquals("21人", people.binding.tvTodayNumber.getText().toString());
        assertEquals("好友21", people.list.get(0).getInviteeNickname());
        people.binding.refreshLayout.autoLoadMore();
        app.waitFor("invitees page 2", () -> people.list.size() == 21);
        assertEquals(first.id, people.list.get(20).getInvitee());
    }

    @Test
    public void bindingAnInviteeGoesToReview() throws Exception {
        Accounts.User other = app.registeredUser("13900000001", "secret123", "小红", 2);
        signedIn(true);
        UserBindFragment form = openBind();
        // The bind form takes the other user's numeric ID, a note and at least one photo. The
        // request is stored with relationship friend.
        form.binding.etId.setText(String.valueOf(other.id));
        form.binding.etTip.setText("线下认识的朋友");
        pickPhoto(form);
        app.click(form.binding.rlSubmit);
        // Submission is asynchronous, so the test waits for the success toast before reading the
        // backend.
        app.waitFor("submitted", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // The first stored request for me is the one just made, with the invitee's ID, the
        // relationship friend, the note and one picture.
        JsonObject request = invite().bindRequests(me.id).get(0);
        assertEquals(other.id, request.get("invitee").getAsInt());
        assertEquals("friend", request.get("relationship").getAsString());
        assertEquals("线下认识的朋友", request.get("note").getAsString());
        assertEquals(1, request.getAsJsonArray("pics").size());

        // app.current is the activity in front, here the bind activity that openBind opened.
        InviteBindActivity bind = (InviteBindActivity) app.current;
        // Page index 2 of the view pager holds the list of bind records.
        bind.binding.myViewPager.setCurrentItem(2);
        UserBindListFragment records = app.fragment(bind, UserBindListFragment.class);
        app.waitFor("request listed", () -> records.list.size() == 1);
        // Status is 0 until the backend reviews the request; after approval it reads 1.
        assertEquals(0, records.list.get(0).getStatus());
        app.waitFor("row", () -> records.binding.userBindListRv.getChildCount() == 1);
        assertEquals("小红", ((TextView) records.binding.userBindListRv.getChildAt(0)
                .findViewById(R.id.item_user_bind_name)).getText().toString());

        // The request is approved on the backend, and a refresh makes the list load it again.
        invite().review(request.get("id").getAsInt(), true, null);
        records.binding.refreshLayout.autoRefresh();
        app.waitFor("approved", () -> records.list.size() == 1 && records.list.get(0).getStatus() == 1);
        // After approval, the inviter's stats, read straight through the API client, count one
        // invited friend.
        assertEquals(1, IHttpClient.getInstance().getApi(HailiaoProfileApi.class).getInviterStats().blockingFirst()
                .getData().getInviteFriends());
    }

    @Test
    public void bindFormChecksAndBackendRefusals() throws Exception {
        signedIn(true);
        UserBindFragment form = openBind();
        // The form checks fields in this order: an empty ID, then a missing photo, then backend
        // refusals for an unknown ID and for the user's own ID.
        app.click(form.binding.rlSubmit);
        assertEquals("请输入对方ID", ShadowToast.getTextOfLatestToast());
        form.binding.etId.setText("99999");
        app.click(form.binding.rlSubmit);
        assertEquals("请添加照片", ShadowToast.getTextOfLatestToast());
        pickPhoto(form);
        app.click(form.binding.rlSubmit);
        app.waitFor("refused", () -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        // After a refusal the submit button is enabled again, so a corrected form can be resent.
        assertTrue(form.binding.rlSubmit.isEnabled());
        form.binding.etId.setText(String.valueOf(me.id));
        app.click(form.binding.rlSubmit);
        app.waitFor("refused", () -> "不能绑定自己".equals(ShadowToast.getTextOfLatestToast()));
        // Neither refused submission leaves a bind request on the backend.
        assertTrue(invite().bindRequests(me.id).isEmpty());
    }

    @Test
    public void myTeamShowsInviteesAndSetsALevel() {
        Accounts.User colleague = team();
        MyTeamActivity team = openTeam();
        // The tab titles count one colleague and one friend. directPushFragment lists colleagues
        // and teamPushFragment lists friends.
        app.waitFor("team titles", () -> "同事(1)".equals(team.titleList.get(0)) && "好友(1)".equals(team.titleList.get(1)));
        app.waitFor("colleague row", () -> team.directPushFragment.list.size() == 1);
        assertEquals(colleague.id, team.directPushFragment.list.get(0).getInvitee());
        app.waitFor("friend row", () -> team.teamPushFragment.list.size() == 1);
        // The friend's paid purchase of 300 gold shows as 300.0 in both the score and the gold
        // totals.
        assertEquals("300.0", team.teamPushFragment.binding.tvScore.getText().toString());
        assertEquals("300.0", team.teamPushFragment.binding.tvAllGold.getText().toString());

        // Part of a nickname is enough for a match: 小王 finds the colleague 同事小王.
        team.binding.etSearch.setText("小王");
        app.click(team.binding.tvSearch);
        app.waitFor("search result", () -> team.adapter != null && team.binding.rvSearch.getChildCount() == 1);
        View row = team.binding.rvSearch.getChildAt(0);
        assertEquals("ID:" + colleague.id, ((TextView) row.findViewById(R.id.tv_id)).getText().toString());
        app.click(row.findViewById(R.id.img_set_level));
        SetLevelDialog dialog = (SetLevelDialog) AppDriver.latestDialog();
        // With my level at 2, the dialog hides the third level choice.
        assertEquals(View.GONE, dialog.radioButton3.getVisibility());
        app.click(dialog.radioButton2);
        app.click(dialog.findViewById(R.id.dialog_sure));
        app.waitFor("level set", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // Both the backend profile and the adapter row now hold level 2, and the dialog is closed.
        assertEquals(2, colleague.profile.get("teamLevel").getAsInt());
        assertEquals(2, team.adapter.getData().get(0).getInviteeTeamLevel());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void teamSearchAndLevelRefusals() {
        Accounts.User colleague = team();
        MyTeamActivity team = openTeam();
        // An empty search is refused with a toast, and text that matches nobody shows a not-found
        // toast.
        app.click(team.binding.tvSearch);
        assertEquals("请输入ID进行搜索", ShadowToast.getTextOfLatestToast());
        team.binding.etSearch.setText("没有这个人");
        app.click(team.binding.tvSearch);
        app.waitFor("nothing found", () -> "没有查询到相关信息".equals(ShadowToast.getTextOfLatestToast()));

        team.binding.etSearch.setText(String.valueOf(colleague.id));
        app.click(team.binding.tvSearch);
        app.waitFor("search result", () -> team.binding.rvSearch.getChildCount() == 1);
        app.click(team.binding.rvSearch.getChildAt(0).findViewById(R.id.img_set_level));
        // the operator lowers my own level while the dialog is open
        invite().setTeamLevel(me.id, 1);
        SetLevelDialog dialog = (SetLevelDialog) AppDriver.latestDialog();
        app.click(dialog.radioButton2);
        app.click(dialog.findViewById(R.id.dialog_sure));
        app.waitFor("refused", () -> "不能设置高于自己的等级".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(colleague.profile.has("teamLevel"));
        assertTrue(dialog.isShowing());
    }

    // ---- setup ----

    private InviteArea invite() {
        return app.backend.area(InviteArea.class);
    }

    /**
     * Registers me with a fixed mobile and password, sets both certification flags from certified,
     * and stores the login that the app uses when it launches.
     */
    private void signedIn(boolean certified) {
        me = app.registeredUser("13800138000", "secret123", "小明", 1);
        me.profile.addProperty("zhenRen", certified ? 1 : 0);
        me.profile.addProperty("shiMing", certified ? 1 : 0);
        app.storeLogin("13800138000", "secret123");
    }

    /** A user whose sign-up carried the code, as Accounts' sign-up stores it. */
    private Accounts.User invitee(String mobile, String nickname, int sex, String code) {
        // Every invitee shares the password secret123, so recharge can log in as any of them.
        Accounts.User u = app.registeredUser(mobile, "secret123", nickname, sex);
        u.profile.addProperty("inviteCode", code);
        return u;
    }

    /** The user buys 300 gold through the app's client; the payment provider confirms it if paid. */
    private void recharge(Accounts.User u, boolean paid) {
        // This leaves u's login stored, so callers store their own login again afterwards.
        app.storeLogin(u.mobile, "secret123");
        CreateOrderBodyBean body = new CreateOrderBodyBean();
        body.setSkuId(12);
        body.setUserId(u.id);
        body.setChannelCode("alipay_app");
        // The order is created through the app's API client and returns its trade order ID.
        // Without paid it stays unpaid; only WalletArea.paymentNotify completes it.
        long id = IHttpClient.getInstance().getApi(HailiaoProfileApi.class).getOrders(body).blockingFirst()
                .getData().getTradeOrderId();
        if (paid) {
            app.backend.area(WalletArea.class).paymentNotify(id);
        }
    }

    /** A team leader of level 2 with a colleague and a (male) friend who bought 300 gold. */
    private Accounts.User team() {
        signedIn(true);
        // My level is set to 2 and teamEnabled is switched on before any screen opens.
        invite().setTeamLevel(me.id, 2);
        app.backend.area(AppConfig.class).config.addProperty("teamEnabled", true);
        Accounts.User colleague = invitee("13900000001", "同事小王", 2, invite().codeOf(me.id, "colleague"));
        Accounts.User friend = invitee("13900000002", "好友小李", 1, invite().codeOf(me.id, "friend"));
        // Only the friend buys, so team totals come from that single paid order. The leader's
        // login is then stored again.
        recharge(friend, true);
        app.storeLogin("13800138000", "secret123");
        return colleague;
    }

    private MainActivity2 profileTab() {
        app.launchApp();
        MainActivity2 main = app.waitForActivity(MainActivity2.class);
        // Tab index 3 is the profile tab. settle lets its fragment attach before callers look it
        // up.
        main.binding.tabLayout.getTabAt(3).select();
        app.settle();
        return main;
    }

    /** Taps the item of the profile tab's menu with this title. */
    private void openFromProfile(String title) {
        ProfileFragment profile = app.fragment(profileTab(), ProfileFragment.class);
        RecyclerView menu = profile.binding.recycler;
        // A one-element array lets the lambda record the position it found.
        int[] at = {-1};
        app.waitFor("menu item " + title, () -> {
            // The null check covers a menu that has not loaded yet. If a title appears twice, the
            // last match wins.
            for (int i = 0; profile.adapter != null && i < profile.adapter.getData().size(); i++) {
                if (title.equals(((ProfileBean) profile.adapter.getData().get(i)).getTitle())) {
                    at[0] = i;
                }
            }
            // An off-screen row is scrolled into view. The predicate holds only once a view holder
            // exists, so the click below never gets null.
            if (at[0] >= 0 && menu.findViewHolderForAdapterPosition(at[0]) == null) {
                menu.scrollToPosition(at[0]);
            }
            return at[0] >= 0 && menu.findViewHolderForAdapterPosition(at[0]) != null;
        });
        app.click(menu.findViewHolderForAdapterPosition(at[0]).itemView);
    }

    private InvoteUserActivity openInvite() {
        openFromProfile("邀请好友");
        return app.waitForActivity(InvoteUserActivity.class);
    }

    private UserBindFragment openBind() {
        // The config flag is set before the profile tab is launched and its menu is read.
        app.backend.area(AppConfig.class).config.addProperty("allowBindInvitee", true);
        openFromProfile("用户绑定");
        return app.fragment(app.waitForActivity(InviteBindActivity.class), UserBindFragment.class);
    }

    private MyTeamActivity openTeam() {
        openFromProfile("我的团队");
        return app.waitForActivity(MyTeamActivity.class);
    }

    /** Opens the share choices, picks friend or colleague, then a way to share. */
    private void shareAs(InvoteUserActivity invite, int kind, int way) {
        // Each step checks which dialog is on top before clicking into it, so a wrong dialog fails
        // at that step rather than on a missing view.
        app.click(invite.binding.rlInvoteShare);
        assertTrue(AppDriver.latestDialog() instanceof SelectShareTypeDialog);
        app.click(AppDriver.latestDialog().findViewById(kind));
        assertTrue(AppDriver.latestDialog() instanceof ChoosePosterShareDialog);
        app.click(AppDriver.latestDialog().findViewById(way));
    }

    /** The picture the user picks in the gallery (the picker hands back its path). */
    private void pickPhoto(UserBindFragment form) throws Exception {
        // Writes a real 40x40 blue PNG into the app's files directory, because the fragment gets
        // only a path.
        File file = new File(app.app().getFilesDir(), "proof.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        Files.write(file.toPath(), png.toByteArray());
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // The result callback is called directly with a mutable list holding one LocalMedia, and
        // settle lets the fragment take it in.
        form.resultCallback.onPicSelectorResult(new ArrayList<>(List.of(media)));
        app.settle();
    }

    /**
     * The ARGB pixels are copied row by row with stride w, binarized with HybridBinarizer and read
     * with TRY_HARDER. ZXing throws if it finds no QR code, which fails the test.
     */
    private static String decode(Bitmap qr) throws Exception {
        int w = qr.getWidth();
        int h = qr.getHeight();
        int[] pixels = new int[w * h];
        qr.getPixels(pixels, 0, w, 0, 0, w, h);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
        return new QRCodeReader().decode(image, Map.of(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
    }
}
