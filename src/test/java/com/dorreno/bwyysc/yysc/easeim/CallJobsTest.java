/*
 * Robolectric tests that drive the app through AppDriver for voice and video calls between a man
 * and a woman. Helpers register both users, log one in and open the other's page, and then pick
 * voice or video in the select dialog. CallPeer plays the remote side through static calls:
 * invite, accept, hangup and disconnect. The tests check which fragment the call activity shows,
 * the NECallEngine state, and what the backend's CallArea and MessageArea recorded. Setup tees
 * stderr into appLog so tests can search the MyNERtcCallExtension log lines, and teardown puts
 * stderr back.
 */
package com.dorreno.bwyysc.yysc.easeim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.testing.AppDriver;
import com.dorreno.bwyysc.yysc.MainActivity2;
import com.dorreno.bwyysc.yysc.dialog.ChatCallSelectNormalDialog;
import com.dorreno.bwyysc.yysc.dialog.GiftDialog;
import com.dorreno.bwyysc.yysc.dialog.SentGiftNotGoldsDialog;
import com.dorreno.bwyysc.yysc.dialog.MaleCallNotGoldsDialog;
import com.dorreno.bwyysc.yysc.easeim.ui.HailiaoAudioCalleeFragment;
import com.dorreno.bwyysc.yysc.easeim.ui.HailiaoAudioCallerFragment;
import com.dorreno.bwyysc.yysc.easeim.ui.HailiaoAudioOnTheCallFragment;
import com.dorreno.bwyysc.yysc.easeim.ui.HailiaoVideoCalleeFragment;
import com.dorreno.bwyysc.yysc.easeim.ui.HailiaoVideoCallerFragment;
import com.dorreno.bwyysc.yysc.easeim.ui.HailiaoVideoOnTheCallFragment;
import com.dorreno.bwyysc.yysc.easeim.ui.MyP2PCallFragmentActivity;
import com.dorreno.bwyysc.yysc.home.view.PersonalCenterNormalActivity;
import com.dorreno.bwyysc.yysc.message.view.ChatActivity;
import com.dorreno.bwyysc.yysc.profile.view.ProfileFragment;
import com.dorreno.bwyysc.yysc.profile.view.set.PermissionSettingActivity;
import com.dorreno.bwyysc.yysc.profile.view.set.UserSettingNormalActivity;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageCallAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.standin.Cloud;
import com.netease.yunxin.kit.call.p2p.NECallEngine;
import com.netease.yunxin.kit.call.p2p.model.NECallType;
import com.netease.yunxin.kit.call.standin.CallPeer;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import backend.Accounts;
import backend.CallArea;
import backend.MessageArea;

/** Audio and video calls: placing, receiving, the call screen, ending, with the backend's call rules. */
@RunWith(RobolectricTestRunner.class)
public class CallJobsTest {

    /**
     * Launches the app, clicks views, waits for activities and dialogs, and exposes the backend
     * areas the assertions read; a new one is built in each setup.
     */
    private AppDriver app;
    /**
     * Holds everything written to stderr during one test. JUnit 4 makes a new test instance per
     * method, so it starts empty each time and is never cleared within a test.
     */
    private final ByteArrayOutputStream appLog = new ByteArrayOutputStream();
    /**
     * The stream that was stderr before setup, kept so the tee can still forward to it and
     * teardown can restore it.
     */
    private PrintStream stderr;

    @Before
    public void start() {
        // CallPeer is only reached through static calls, so it is reset first, before anything in
        // this test uses it.
        CallPeer.reset();
        app = new AppDriver();
        // The app logs through slf4j to stderr; MyNERtcCallExtension's steps are seen there.
        stderr = System.err;
        // Each byte written goes both to appLog and to the previous stderr, so the log stays
        // visible while tests search it; autoflush true pushes each println through at once.
        System.setErr(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                // Single bytes go through the array overload, so both targets always receive the
                // same writes in the same order.
                write(new byte[]{(byte) b}, 0, 1);
            }

            @Override
            public void write(byte[] b, int off, int len) {
                appLog.write(b, off, len);
                stderr.write(b, off, len);
            }
        }, true));
    }

    @After
    public void restoreStderr() {
        // Without this, the next test's setup would capture this tee as its stderr, and its log
        // would also keep flowing into this test's appLog.
        System.setErr(stderr);
    }

    @Test
    public void voiceCallFromAUsersPage() {
        // 100 gold is more than the 30-per-minute price checked below, so the call goes through.
        loggedInMan(100);
        PersonalCenterNormalActivity page = openPageOf(woman());
        callFrom(page, R.id.rl_voice_call);

        MyP2PCallFragmentActivity call = app.waitForActivity(MyP2PCallFragmentActivity.class);
        app.settle();
        assertTrue(screen(call) instanceof HailiaoAudioCallerFragment);
        assertEquals("小红", text(call, R.id.ivUserNickName));
        // The engine stays in call-out until the peer answers; nothing here answers.
        assertEquals(NECallEngine.STATE_CALL_OUT, NECallEngine.sharedInstance().getCallStatus());
        // The caller's report to the backend must name the same channel the engine opened, which
        // ties the record to the live call.
        JsonObject created = calls().calls().get(0);
        assertEquals("voice", created.get("type").getAsString());
        assertEquals(NECallEngine.sharedInstance().getCallInfo().rtcInfo.channelName, created.get("channelName").getAsString());
        // The receiver is looked up by the woman's mobile, so the report must carry her backend
        // id, not her IM account.
        assertEquals(app.accounts().byMobile("13900139002").id, created.get("receiverId").getAsInt());
        assertEquals(30.0, created.get("pricePerMinute").getAsDouble(), 0);
    }

    @Test
    public void videoCallFromTheChat() {
        loggedInMan(100);
        PersonalCenterNormalActivity page = openPageOf(woman());
        // The call button here is the one inside the chat fragment's view, not the page's own call
        // entry.
        app.click(page.binding.llPersonalChat);
        ChatActivity chat = app.waitForActivity(ChatActivity.class);
        app.settle();
        app.click(chat.chatFragment.getView().findViewById(R.id.ll_call));
        // The most recently shown dialog, which the call button is expected to have opened.
        Dialog select = AppDriver.latestDialog();
        assertTrue(select instanceof ChatCallSelectNormalDialog && select.isShowing());
        app.click(select.findViewById(R.id.rl_video_call));

        MyP2PCallFragmentActivity call = app.waitForActivity(MyP2PCallFragmentActivity.class);
        app.settle();
        assertTrue(screen(call) instanceof HailiaoVideoCallerFragment);
        assertEquals("video", calls().calls().get(0).get("type").getAsString());
        // the camera button turns the camera off and says so
        View caller = screen(call).getView();
        app.click(caller.findViewById(R.id.iv_call_camara_open));
        // One tap on the camera button both switches the camera off and changes its label.
        assertEquals("摄像头已关", ((TextView) caller.findViewById(R.id.tv_call_camara)).getText().toString());
    }

    @Test
    public void aManWhoseGoldDoesNotCoverAMinuteIsOfferedRecharge() {
        // 29 gold is one short of the 30-per-minute price, so he is refused before any call
        // starts.
        loggedInMan(29);
        PersonalCenterNormalActivity page = openPageOf(woman());
        callFrom(page, R.id.rl_voice_call);
        Dialog refusal = AppDriver.latestDialog();
        assertTrue(refusal instanceof MaleCallNotGoldsDialog && refusal.isShowing());
        assertEquals("您的金币余额不足。请前往充值", ((TextView) refusal.findViewById(R.id.tv_coins_call_content)).getText().toString());
        // No activity started, the engine is idle and the backend has no call: the gold check runs
        // before the call screen or the engine is touched.
        assertNull(shadowOf(app.app()).getNextStartedActivity());
        assertEquals(NECallEngine.STATE_IDLE, NECallEngine.sharedInstance().getCallStatus());
        assertTrue(calls().calls().isEmpty());
    }

    @Test
    public void aWomanNeedsCertificationAndAPayingPeer() {
        Accounts.User him = man();
        Accounts.User her = woman();
        // The woman logs in this time, and the man is the one called.
        app.storeLogin("13900139002", "secret123");
        launchToMain();
        PersonalCenterNormalActivity page = openPageOf(him);
        callFrom(page, R.id.rl_video_call);
        // Her profile has no zhenRen yet, so the first attempt stops at certification.
        assertEquals("完成真人认证后才能发起通话", ShadowToast.getTextOfLatestToast());

        // The backend's profile is changed after the page was opened, and the second attempt sees
        // it. The next refusal concerns the man, whose gold this test never sets.
        her.profile.addProperty("zhenRen", 1);
        callFrom(page, R.id.rl_video_call);
        assertEquals("对方金币不足，暂时无法接通", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app.app()).getNextStartedActivity());
        assertTrue(calls().calls().isEmpty());
    }

    @Test
    public void receiveACallAcceptItThenRejectTheNext() {
        Accounts.User him = man();
        Accounts.User her = woman();
        app.storeLogin("13900139002", "secret123");
        Activity main = launchToMain();

        // The man's IM account invites her, with the extra his app would attach.
        CallPeer.invite(yx(him), NECallType.AUDIO, extra(him, her));
        MyP2PCallFragmentActivity call = app.waitForActivity(MyP2PCallFragmentActivity.class);
        assertTrue(screen(call) instanceof HailiaoAudioCalleeFragment);
        assertEquals("阿明", text(call, R.id.ivUserNickName));
        // Accepting swaps the fragment inside the same call activity instead of starting a new
        // one.
        app.click(call.findViewById(R.id.ivAccept));
        assertTrue(screen(call) instanceof HailiaoAudioOnTheCallFragment);
        assertEquals(NECallEngine.STATE_ON_THE_CALL, NECallEngine.sharedInstance().getCallStatus());
        // Only the caller's side reports the call to the backend.
        assertTrue(calls().calls().isEmpty());
        app.click(call.findViewById(R.id.ivHangUp));
        assertTrue(call.isFinishing());

        // The driver's current activity is put back on main, since the finished call screen was
        // the last one it waited for.
        app.current = main;
        CallPeer.invite(yx(him), NECallType.VIDEO, extra(him, her));
        MyP2PCallFragmentActivity second = app.waitForActivity(MyP2PCallFragmentActivity.class);
        assertTrue(screen(second) instanceof HailiaoVideoCalleeFragment);
        app.click(second.findViewById(R.id.ivReject));
        assertTrue(second.isFinishing());
        // Rejecting before answering returns the engine to idle, as hanging up does.
        assertEquals(NECallEngine.STATE_IDLE, NECallEngine.sharedInstance().getCallStatus());
    }

    @Test
    public void onTheCallThePeerAndTheTimeShow() {
        loggedInMan(100);
        PersonalCenterNormalActivity page = openPageOf(woman());
        callFrom(page, R.id.rl_voice_call);
        MyP2PCallFragmentActivity call = app.waitForActivity(MyP2PCallFragmentActivity.class);
        // Answers as the woman, which moves the caller's side onto the call.
        CallPeer.accept();
        app.settle();
        assertTrue(screen(call) instanceof HailiaoAudioOnTheCallFragment);
        assertEquals("小红", text(call, R.id.ivUserNickName));
        String shown = text(call, R.id.tvCountdown);
        // Right after answering, the timer reads one to nine elapsed seconds as mm:ss; 00:00 would
        // fail here.
        assertTrue(shown, shown.matches("00:0[1-9]"));
        // Advances the main looper's clock by 60 seconds and runs the timer's posted ticks; for
        // example 00:01 plus 60 seconds reads 01:01.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(text(call, R.id.tvCountdown).startsWith("01:0"));
    }

    @Test
    public void aGiftDuringAVideoCallIsSentWhenTheGoldCoversIt() {
        loggedInMan(100);
        Accounts.User her = woman();
        PersonalCenterNormalActivity page = openPageOf(her);
        callFrom(page, R.id.rl_video_call);
        MyP2PCallFragmentActivity call = app.waitForActivity(MyP2PCallFragmentActivity.class);
        CallPeer.accept();
        // The gift button is only checked once the video on-the-call fragment shows and the button
        // is visible.
        app.waitFor("the gift button", () -> screen(call) instanceof HailiaoVideoOnTheCallFragment
                && call.findViewById(R.id.rl_call_gift).getVisibility() == View.VISIBLE);

        // 跑车 costs 520 gold, more than he has: the app offers recharge and sends nothing.
        giveGift(call, 4);
        // The recharge dialog shows instead of a send, and it is dismissed so the next gift panel
        // becomes the latest dialog.
        assertTrue(AppDriver.latestDialog() instanceof SentGiftNotGoldsDialog && AppDriver.latestDialog().isShowing());
        AppDriver.latestDialog().dismiss();
        // 玫瑰 costs 1: it goes to her, and its picture shows on the call screen.
        giveGift(call, 0);
        // MessageArea.sent lists what the backend received; the gift goes out asynchronously,
        // hence the wait.
        app.waitFor("the gift sent", () -> !app.backend.area(MessageArea.class).sent().isEmpty());
        JsonObject sent = app.backend.area(MessageArea.class).sent().get(0);
        assertEquals("gift", sent.get("type").getAsString());
        assertEquals(her.id, sent.get("receiverId").getAsInt());
        app.waitFor("the gift shown", () -> call.findViewById(R.id.rl_show_gift).getVisibility() == View.VISIBLE);
        // Sending a gift leaves the call running.
        assertEquals(NECallEngine.STATE_ON_THE_CALL, NECallEngine.sharedInstance().getCallStatus());
    }

    @Test
    public void hangingUpEndsTheCallAndTheRecordShowsInTheChat() {
        loggedInMan(100);
        PersonalCenterNormalActivity page = openPageOf(woman());
        callFrom(page, R.id.rl_voice_call);
        MyP2PCallFragmentActivity call = app.waitForActivity(MyP2PCallFragmentActivity.class);
        CallPeer.accept();
        app.settle();
        // The caller hangs up here after the peer answered.
        app.click(call.findViewById(R.id.ivHangUp));
        assertTrue(call.isFinishing());
        assertEquals(NECallEngine.STATE_IDLE, NECallEngine.sharedInstance().getCallStatus());
        // The extension's join, joined and leave steps only show in the log, which the tee
        // captured.
        String log = appLog.toString(StandardCharsets.UTF_8);
        assertTrue(log.contains("MyNERtcCallExtension afterJoinChannel"));
        assertTrue(log.contains("MyNERtcCallExtension onJoinChannel"));
        assertTrue(log.contains("MyNERtcCallExtension onLeaveChannel"));

        app.click(page.binding.llPersonalChat);
        ChatActivity chat = app.waitForActivity(ChatActivity.class);
        app.settle();
        // Read from the chat fragment's message list, which for this new pair holds only the call
        // record.
        List<ChatMessageBean> shown = chat.chatFragment.headerWrapper.getHeaderListView().getOriginalAdapter().getMessageList();
        assertEquals(1, shown.size());
        assertEquals(V2NIMMessageType.V2NIM_MESSAGE_TYPE_CALL, shown.get(0).getMessage().getMessageType());
        V2NIMMessageCallAttachment record = (V2NIMMessageCallAttachment) shown.get(0).getMessage().getAttachment();
        assertEquals(NECallType.AUDIO, record.getType());
        assertEquals(1, record.getStatus());
    }

    @Test
    public void thePeerHangingUpNoAnswerOrALostConnectionEndsTheCall() {
        // Three calls in a row on one page: peer hangup, no answer, lost connection.
        loggedInMan(100);
        PersonalCenterNormalActivity page = openPageOf(woman());
        callFrom(page, R.id.rl_video_call);
        MyP2PCallFragmentActivity call = app.waitForActivity(MyP2PCallFragmentActivity.class);
        CallPeer.accept();
        app.settle();
        // The peer's hangup alone finishes the caller's screen, and the extension logs the user
        // leaving.
        CallPeer.hangup();
        app.settle();
        assertTrue(call.isFinishing());
        assertTrue(appLog.toString(StandardCharsets.UTF_8).contains("MyNERtcCallExtension onUserLeave"));

        callFrom(page, R.id.rl_video_call);
        MyP2PCallFragmentActivity unanswered = app.waitForActivity(MyP2PCallFragmentActivity.class);
        // Thirty seconds of looper time with no answer are enough to end the call and return the
        // engine to idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(unanswered.isFinishing());
        assertEquals(NECallEngine.STATE_IDLE, NECallEngine.sharedInstance().getCallStatus());

        callFrom(page, R.id.rl_voice_call);
        MyP2PCallFragmentActivity lost = app.waitForActivity(MyP2PCallFragmentActivity.class);
        CallPeer.accept();
        // The connection drops right after the answer, before the looper runs.
        CallPeer.disconnect(1);
        app.settle();
        assertTrue(lost.isFinishing());
        assertTrue(appLog.toString(StandardCharsets.UTF_8).contains("MyNERtcCallExtension onDisconnect"));
        // All three attempts were reported, whether answered or not.
        assertEquals(3, calls().calls().size());
    }

    @Test
    public void theFloatingWindowPermissionIsAskedFromPermissionSettings() {
        // Gold does not matter here; any logged-in user reaches the settings.
        loggedInMan(0);
        MainActivity2 main = (MainActivity2) app.current;
        // Tab 3 selects the fragment stored at index 3 of the main activity's fragments.
        main.binding.tabLayout.getTabAt(3).select();
        ProfileFragment profile = (ProfileFragment) main.fragments.get(3);
        app.waitFor("the profile's entries", () -> profile.adapter != null);
        // Searches for the settings entry by its click id, so the test does not depend on the
        // entry order.
        int settings = 0;
        while (profile.adapter.getItem(settings).getClickID() != R.id.pronew_setting) {
            settings++;
        }
        // The lambda below needs an effectively final copy, since settings changes in the loop.
        int entry = settings;
        // The RecyclerView only has a view holder for positions it has laid out, so it is scrolled
        // first and then polled.
        profile.binding.recycler.scrollToPosition(entry);
        app.waitFor("the entries laid out", () -> profile.binding.recycler.findViewHolderForAdapterPosition(entry) != null);
        app.click(profile.binding.recycler.findViewHolderForAdapterPosition(entry).itemView);
        UserSettingNormalActivity setting = app.waitForActivity(UserSettingNormalActivity.class);
        app.click(setting.binding.rlSettingPermission);
        PermissionSettingActivity permissions = app.waitForActivity(PermissionSettingActivity.class);
        // On arrival, the third entry is not yet granted and the first already is.
        assertEquals("去设置", permissions.binding.tvPermissionSet3.getText().toString());
        assertEquals("已设置", permissions.binding.tvPermissionSet1.getText().toString());

        app.click(permissions.binding.tvPermissionSet3);
        // The screen asks for the result of the system overlay settings, pointed at this app's
        // package.
        ShadowActivity.IntentForResult asked = shadowOf(permissions).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.intent.getAction());
        assertEquals("package:" + app.app().getPackageName(), asked.intent.getDataString());
        // The user turns the permission on in the system screen and comes back.
        ShadowSettings.setCanDrawOverlays(true);
        // The result code is CANCELED, yet the label updates, so the screen rechecks the
        // permission itself rather than trusting the code.
        shadowOf(permissions).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        assertEquals("已设置", permissions.binding.tvPermissionSet3.getText().toString());
    }

    /** Opens the gift panel of the call screen, picks the gift at this place and gives it. */
    private void giveGift(MyP2PCallFragmentActivity call, int place) {
        // Opens the gift panel; it must be the latest dialog for the lookups below.
        app.click(call.findViewById(R.id.rl_call_gift));
        Dialog gifts = AppDriver.latestDialog();
        assertTrue(gifts instanceof GiftDialog);
        app.waitFor("the gifts", () -> gifts.findViewById(R.id.gift_viewpager) != null
                && ((ViewGroup) gifts.findViewById(R.id.gift_viewpager)).getChildCount() > 0);
        // The gifts sit in GridViews inside the view pager, and only the first page is used, so
        // place indexes that page.
        GridView grid = (GridView) ((ViewGroup) gifts.findViewById(R.id.gift_viewpager)).getChildAt(0);
        // Waits until the grid has a child at place, for example more than 4 children for place 4.
        app.waitFor("the gifts laid out", () -> grid.getChildCount() > place);
        // Selecting the cell first shows that cell's give button, which is clicked after the
        // looper settles.
        grid.performItemClick(grid.getChildAt(place), place, place);
        app.settle();
        app.click(grid.getChildAt(place).findViewById(R.id.rl_gift_give));
    }

    private void loggedInMan(double gold) {
        // Gold sits in the profile's rights object and is set before login, so the app loads this
        // amount.
        man().profile.getAsJsonObject("rights").addProperty("gold", gold);
        // Stores the credentials that launchApp then logs in with.
        app.storeLogin("13800138001", "secret123");
        launchToMain();
    }

    private Accounts.User man() {
        return asTheBackendAnswers(app.registeredUser("13800138001", "secret123", "阿明", 1));
    }

    private Accounts.User woman() {
        return asTheBackendAnswers(app.registeredUser("13900139002", "secret123", "小红", 2));
    }

    /** Muted is a server field of the profile (the chat reads it); the IM cloud knows the user by the nickname. */
    private static Accounts.User asTheBackendAnswers(Accounts.User u) {
        u.profile.addProperty("muted", false);
        // The user is registered in the IM cloud under the yunXin account with the profile
        // nickname, which is what the call screens show.
        Cloud.putUser(yx(u), u.profile.get("nickname").getAsString(), null, null);
        return u;
    }

    private Activity launchToMain() {
        app.launchApp();
        MainActivity2 main = app.waitForActivity(MainActivity2.class);
        // Audio and camera are granted after main appears, so both call types find them granted.
        shadowOf(app.app()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        return main;
    }

    /** The user's page, as a tap on the user in a list opens it. */
    private PersonalCenterNormalActivity openPageOf(Accounts.User user) {
        // Starts the page from whichever activity the driver holds as current, passing the backend
        // id as userId.
        app.current.startActivity(new Intent(app.current, PersonalCenterNormalActivity.class).putExtra("userId", user.id));
        PersonalCenterNormalActivity page = app.waitForActivity(PersonalCenterNormalActivity.class);
        // memberUserBean becomes non-null once the page has loaded the user, and the call buttons
        // are used only after that.
        app.waitFor("the user's profile", () -> page.memberUserBean != null);
        return page;
    }

    private void callFrom(PersonalCenterNormalActivity page, int choice) {
        // Makes the page the driver's current activity, so the dialog and the call activity it
        // starts are found from it.
        app.current = page;
        app.click(page.binding.llPersonalCall);
        Dialog select = AppDriver.latestDialog();
        assertTrue(select instanceof ChatCallSelectNormalDialog && select.isShowing());
        app.click(select.findViewById(choice));
    }

    private CallArea calls() {
        return app.backend.area(CallArea.class);
    }

    private static Fragment screen(MyP2PCallFragmentActivity call) {
        // Call fragments are placed in the content root, so this is the fragment showing now.
        return call.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String yx(Accounts.User u) {
        // The IM account that CallPeer and Cloud identify users by, unlike the backend's numeric
        // id.
        return u.profile.get("yunXinAccount").getAsString();
    }

    /** The extra a caller's app puts on its invitation (HelperUtils.getExtraInfo). */
    private static String extra(Accounts.User caller, Accounts.User callee) {
        // callerID is quoted and calledID is a bare number, and the nickname is always the woman's
        // whatever the callee; for ids 7 and 8 this gives
        // {"callerID":"7","calledID":8,"customNickName":"小红"}.
        return "{\"callerID\":\"" + caller.id + "\",\"calledID\":" + callee.id + ",\"customNickName\":\"小红\"}";
    }
}
