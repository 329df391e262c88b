/*
 * Checks the session's life: refreshing the token after it expires or after a 401, logging out
 * when a refresh is refused, logging out from the settings, and a ban at login or while logged in.
 * loggedIn stores a login and launches the app to the main screen. showMessageTab switches away
 * from the message tab and back, so the tab sends the backend requests that exercise the token.
 * loggedOut requires both an empty token and no NIM account.
 */
package com.dorreno.bwyysc.yysc.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.testing.AppDriver;
import com.dorreno.bwyysc.yysc.MainActivity2;
import com.dorreno.bwyysc.yysc.dialog.AccountCloseDialog;
import com.dorreno.bwyysc.yysc.dialog.LoginOutDialog;
import com.dorreno.bwyysc.yysc.login.view.JoinYueMianActivity;
import com.dorreno.bwyysc.yysc.login.view.LoginActivity;
import com.dorreno.bwyysc.yysc.login.view.LoginPwdFragment;
import com.dorreno.bwyysc.yysc.profile.view.set.UserSettingNormalActivity;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;
import com.netease.nimlib.sdk.NIMClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Accounts;

/** Staying logged in, logging out, and a banned account. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    private final AppDriver app = new AppDriver();

    private MainActivity2 loggedIn(Accounts.User u) {
        app.storeLogin(u.mobile, u.password);
        app.launchApp();
        return app.waitForActivity(MainActivity2.class);
    }

    /** Shows the message tab anew: it asks the backend for its counts and settings. */
    private void showMessageTab(MainActivity2 main) {
        // Tab 0 is selected first, so that tab 2 is newly selected every time, even if it was
        // already showing.
        main.binding.tabLayout.getTabAt(0).select();
        app.settle();
        main.binding.tabLayout.getTabAt(2).select();
        app.settle();
    }

    private static boolean loggedOut() {
        String token = SharedUtil.getAccessToken();
        // Both parts of the session must be gone: the stored token and the NIM login.
        return (token == null || token.isEmpty()) && NIMClient.getCurrentAccount() == null;
    }

    @Test
    public void anExpiredOrRefusedTokenIsRefreshed() {
        Accounts.User u = app.registeredUser("13500135000", "secret123", "阿杰", 1);
        // The stored login gets a token that lives 1500 ms, while later tokens last two hours. The
        // two waitASecond calls, about 2000 ms, outlast the first token before the tab's requests
        // are sent.
        app.accounts().accessTokenMillis = 1500;
        String first = app.storeLogin(u.mobile, u.password).getData().getAccessToken();
        app.accounts().accessTokenMillis = 2 * 60 * 60 * 1000L;
        app.launchApp();
        MainActivity2 main = app.waitForActivity(MainActivity2.class);
        app.waitASecond();
        app.waitASecond();
        showMessageTab(main);
        app.waitFor("a refreshed token", () -> !first.equals(SharedUtil.getAccessToken()));
        assertTrue(app.backend.requests().contains("POST /app-api/member/auth/refresh-token"));

        // Not yet expired, but the server no longer knows it: the 401 answer refreshes it too.
        String second = SharedUtil.getAccessToken();
        // Passing false here lets the following refresh succeed; aRefusedRefreshLogsOutBackToLogin
        // passes true, and there the refresh is refused.
        app.accounts().revokeTokens(u.id, false);
        showMessageTab(main);
        app.waitFor("a second refresh", () -> !second.equals(SharedUtil.getAccessToken()));
        app.settle();
        // A successful refresh leaves the main screen in place.
        assertSame(main, app.current);
        assertFalse(main.isFinishing());
    }

    @Test
    public void aRefusedRefreshLogsOutBackToLogin() {
        Accounts.User u = app.registeredUser("13500135001", "secret123", "阿强", 1);
        MainActivity2 main = loggedIn(u);
        app.accounts().revokeTokens(u.id, true);
        app.waitASecond();
        showMessageTab(main);
        // A refused refresh clears the session and returns to the welcome screen, where ticking
        // the box and joining leads on to login.
        JoinYueMianActivity join = app.waitForActivity(JoinYueMianActivity.class);
        assertTrue(loggedOut());
        app.click(join.binding.rlCheckClick);
        app.click(join.binding.joinBtn);
        app.waitForActivity(LoginActivity.class);
    }

    @Test
    public void logOutFromTheSettings() {
        Accounts.User u = app.registeredUser("13500135002", "secret123", "阿伟", 1);
        MainActivity2 main = loggedIn(u);
        // The "我的" tab's "设置" row opens the settings (the row shows once that tab has loaded
        // the user, which nothing in the app asks for yet).
        main.startActivity(new Intent(main, UserSettingNormalActivity.class));
        UserSettingNormalActivity settings = app.waitForActivity(UserSettingNormalActivity.class);

        app.click(settings.binding.settingLoginOut);
        Dialog confirm = AppDriver.latestDialog();
        assertTrue(confirm instanceof LoginOutDialog);
        // Confirming the dialog sends the logout request, clears the session and finishes the
        // settings screen.
        app.click(confirm.findViewById(R.id.dialog_sure));
        app.waitForActivity(JoinYueMianActivity.class);
        assertTrue(app.backend.requests().contains("POST /app-api/member/auth/logout"));
        assertTrue(loggedOut());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void aBannedAccountsLoginShowsTheBan() {
        Accounts.User u = app.registeredUser("13500135003", "secret123", "阿明", 1);
        app.accounts().ban(u.id, "发布违规广告");
        LoginActivity login = app.openLogin();
        app.click(login.binding.numberLoginCheck);
        login.binding.myViewPager.setCurrentItem(1);
        app.settle();
        LoginPwdFragment pwd = LoginTest.page(login, LoginPwdFragment.class);
        pwd.binding.pwdLoginInputNumber.setText(u.mobile);
        pwd.binding.pwdLoginInputPwd.setText("secret123");
        app.click(pwd.binding.pwdLoginBtn);
        app.waitFor("the ban", () -> AppDriver.latestDialog() instanceof AccountCloseDialog);
        AccountCloseDialog ban = (AccountCloseDialog) AppDriver.latestDialog();
        // At login, the ban text uses a full-width colon after "ID".
        assertEquals("ID：" + u.id + "\n昵称：阿明\n封禁原因：发布违规广告", ban.tvTip.getText().toString());
        app.click(ban.mTvKnow);
        assertFalse(ban.isShowing());
        assertSame(login, app.current);
        assertTrue(loggedOut());
    }

    @Test
    public void aBanWhileLoggedInReturnsToTheWelcomeScreenWithTheNotice() {
        Accounts.User u = app.registeredUser("13500135004", "secret123", "阿亮", 1);
        loggedIn(u);
        app.waitASecond();
        app.accounts().ban(u.id, "冒充他人身份");
        // The ban is issued with no user action, yet the app alone moves to the welcome screen.
        JoinYueMianActivity join = app.waitForActivity(JoinYueMianActivity.class);
        app.settle();
        AccountCloseDialog ban = (AccountCloseDialog) AppDriver.latestDialog();
        assertTrue(ban.isShowing());
        // During a session, the notice uses an ASCII colon after "ID", unlike the login-time
        // notice.
        assertEquals("ID:" + u.id + "\n昵称：阿亮\n封禁原因：冒充他人身份", ban.tvTip.getText().toString());
        assertTrue(loggedOut());
        app.click(ban.mTvKnow);

        app.click(join.binding.joinBtn);
        // Joining is refused until the agreement box is ticked, and the welcome screen stays on
        // top.
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        assertSame(join, app.current);
        app.click(join.binding.rlCheckClick);
        app.click(join.binding.joinBtn);
        app.waitForActivity(LoginActivity.class);
        // After the ban, no stored member remains once login is reached.
        assertNull(SharedUtil.getMember());
    }
}
