/*
 * Logs in a registered user, then pushes JSON custom notifications through Cloud and checks how
 * the open MainActivity2 reacts. Types "warning" and "muted" open an AccountCloseDialog showing
 * title and content. The four call and level-up types shown become toasts, and HTML tags are
 * stripped from content. A notification without a type changes nothing. A second test kicks the
 * account offline while a settings screen sits on top of the main screen, and expects one toast, a
 * single login-screen start and no stored member or IM account afterwards.
 */
package com.dorreno.bwyysc.yysc.easeim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.widget.TextView;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.testing.AppDriver;
import com.dorreno.bwyysc.yysc.MainActivity2;
import com.dorreno.bwyysc.yysc.dialog.AccountCloseDialog;
import com.dorreno.bwyysc.yysc.login.view.JoinYueMianActivity;
import com.dorreno.bwyysc.yysc.profile.view.set.UserSettingNormalActivity;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.standin.Cloud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Accounts;

/** The server's IM custom notifications (MyV2NIMNotificationListener) and being kicked offline. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    private final AppDriver app = new AppDriver();

    /**
     * Registers with a fixed password and stores the login, so launchApp() enters without the
     * login UI; then waits for the main screen.
     */
    private MainActivity2 loggedIn(String mobile, String nickname) {
        Accounts.User u = app.registeredUser(mobile, "secret123", nickname, 1);
        app.storeLogin(u.mobile, u.password);
        app.launchApp();
        return app.waitForActivity(MainActivity2.class);
    }

    /**
     * The cast fails if this notification produced no dialog or a dialog of another type.
     */
    private AccountCloseDialog notice(MainActivity2 main, String json) {
        Cloud.receiveCustomNotification(json);
        app.settle();
        AccountCloseDialog dialog = (AccountCloseDialog) AppDriver.latestDialog();
        // The dialog's context wraps the activity, so comparing the base context proves the dialog
        // was built on the open main screen.
        assertSame(main, ((ContextWrapper) dialog.getContext()).getBaseContext());
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void warningsMutesAndNoticesReachTheOpenScreen() {
        MainActivity2 main = loggedIn("13600136001", "阿飞");

        AccountCloseDialog warning = notice(main, "{\"type\":\"warning\",\"title\":\"违规警告\",\"content\":\"请勿发布<b>广告</b>\"}");
        assertEquals("违规警告", ((TextView) warning.findViewById(R.id.tv_title)).getText().toString());
        // The content arrives as "请勿发布<b>广告</b>"; the tip shows it with the tags removed.
        assertEquals("请勿发布广告", warning.tvTip.getText().toString());
        // The acknowledge button closes the dialog before the next notification arrives.
        app.click(warning.mTvKnow);
        assertFalse(warning.isShowing());

        AccountCloseDialog muted = notice(main, "{\"type\":\"muted\",\"title\":\"禁言通知\",\"content\":\"你已被禁言3天\"}");
        assertEquals("禁言通知", ((TextView) muted.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("你已被禁言3天", muted.tvTip.getText().toString());
        app.click(muted.mTvKnow);

        Cloud.receiveCustomNotification("{\"type\":\"call\",\"content\":\"对方正在通话中\"}");
        app.settle();
        assertEquals("对方正在通话中", ShadowToast.getTextOfLatestToast());
        Cloud.receiveCustomNotification("{\"type\":\"invalid-call-audio-content\",\"content\":\"通话内容<b>违规</b>\"}");
        app.settle();
        assertEquals("通话内容违规", ShadowToast.getTextOfLatestToast());
        // An ext field next to content still yields a plain toast of the content.
        Cloud.receiveCustomNotification("{\"type\":\"call-payer-gold-not-enough\",\"content\":\"对方金币不足\",\"ext\":\"{}\"}");
        app.settle();
        assertEquals("对方金币不足", ShadowToast.getTextOfLatestToast());
        Cloud.receiveCustomNotification("{\"type\":\"companion-level-up\",\"content\":\"亲密度升到<b>2级</b>\"}");
        app.settle();
        assertEquals("亲密度升到2级", ShadowToast.getTextOfLatestToast());

        // Without a type the notification is skipped.
        Dialog last = AppDriver.latestDialog();
        Cloud.receiveCustomNotification("{\"content\":\"无类型\"}");
        app.settle();
        // The latest toast and the latest dialog are both unchanged, and the app stays on the main
        // screen.
        assertEquals("亲密度升到2级", ShadowToast.getTextOfLatestToast());
        assertSame(last, AppDriver.latestDialog());
        assertSame(main, app.current);
    }

    @Test
    public void aLoginOnAnotherPhoneReturnsToTheWelcomeScreen() {
        MainActivity2 main = loggedIn("13600136002", "阿东");
        // Opens settings on top of main, so two activities are alive when the kick arrives.
        main.startActivity(new Intent(main, UserSettingNormalActivity.class));
        app.waitForActivity(UserSettingNormalActivity.class);
        // The kick reason passed here is not what is shown; the toast asserted next carries the
        // app's own text.
        assertTrue(Cloud.kickOffline("另一台设备登录"));
        app.settle();
        assertEquals("账号在其它手机登录", ShadowToast.getTextOfLatestToast());
        // Both open screens hear the kick; only one login screen opens.
        assertEquals(JoinYueMianActivity.class.getName(), shadowOf(app.app()).getNextStartedActivity().getComponent().getClassName());
        // After the one start was consumed by getNextStartedActivity(), nothing else is queued, so
        // exactly one login screen was requested.
        assertNull(shadowOf(app.app()).peekNextStartedActivity());
        // Once the login screen is launched, the stored member and the IM account are both null.
        app.launch(new Intent(app.app(), JoinYueMianActivity.class));
        assertNull(SharedUtil.getMember());
        assertNull(NIMClient.getCurrentAccount());
    }
}
