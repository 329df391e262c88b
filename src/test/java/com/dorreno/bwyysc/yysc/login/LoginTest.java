/*
 * Drives the login screens end to end through an AppDriver and its in-test backend. Each test
 * registers a user or leaves the number unknown, opens LoginActivity, fills the binding fields of
 * its SMS-code or password fragment, clicks, and then waits for the toast, dialog or activity that
 * follows. The helpers build on one another: page finds a fragment among the activity's fragments,
 * sendCode waits until the fragment has stored a message id, and smsLogin ticks the terms box and
 * then types the code the backend last issued for the number. Afterwards the tests check the
 * stored session through SharedUtil and NIMClient.
 */
package com.dorreno.bwyysc.yysc.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;

import com.dorreno.bwyysc.testing.AppDriver;
import com.dorreno.bwyysc.yysc.dialog.RigisterTipDialog;
import com.dorreno.bwyysc.yysc.MainActivity2;
import com.dorreno.bwyysc.yysc.login.view.ForgetPwdActivity;
import com.dorreno.bwyysc.yysc.login.view.LoginActivity;
import com.dorreno.bwyysc.yysc.login.view.LoginPhoneFragment;
import com.dorreno.bwyysc.yysc.login.view.LoginPwdFragment;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;
import com.netease.nimlib.sdk.NIMClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Accounts;
import backend.AppConfig;

/** Logging in by SMS code or password, the one-key fallback and the password reset. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * JUnit 4 builds a new test instance for each test method, so every test gets its own driver.
     */
    private final AppDriver app = new AppDriver();

    /**
     * Returns the first fragment of the requested type among those held by the activity's support
     * fragment manager. RegisterTest and SessionTest call it too, to reach the password page.
     */
    static <T extends Fragment> T page(LoginActivity login, Class<T> type) {
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        // Failing here names the missing page at once, rather than letting a null turn into a
        // NullPointerException further on.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Only the most recent toast is compared, so call this right after the click that should raise
     * it, with no other toast in between.
     */
    private void assertToast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /**
     * The wait ends once msg_id is non-null, which means the fragment has stored the send-code
     * answer; only then has the backend issued a code that lastSmsCode can return.
     */
    private void sendCode(LoginPhoneFragment phone, String mobile) {
        phone.binding.numberInputNumber.setText(mobile);
        app.click(phone.binding.numberSendCode);
        app.waitFor("the code sent", () -> phone.msg_id != null);
    }

    /** Agrees to the terms, types the mobile and the code it was sent, and taps login. */
    private LoginPhoneFragment smsLogin(LoginActivity login, String mobile) {
        // The agreement box must be ticked first; otherwise the login is refused with the terms
        // toast, as smsCodeLoginChecksItsFieldsAndTheCode shows.
        app.click(login.binding.numberLoginCheck);
        LoginPhoneFragment phone = page(login, LoginPhoneFragment.class);
        sendCode(phone, mobile);
        // Reads the code the backend recorded for this number, so the login always carries a valid
        // code.
        phone.binding.numberInputCode.setText(app.accounts().lastSmsCode(mobile));
        app.waitASecond();
        app.click(phone.binding.numberLoginBtn);
        return phone;
    }

    /**
     * The agreement's check box has to be ticked before its know button is clicked; settle then
     * lets the resulting work run.
     */
    private void accept(RigisterTipDialog agreement) {
        app.click(agreement.agreeCheck);
        app.click(agreement.mTvKnow);
        app.settle();
    }

    @Test
    public void theMainScreenOpensOnceEveryPendingAgreementIsAccepted() {
        app.registeredUser("13800138006", "secret123", "小蓝", 2);
        // Two agreements are pending for the account, so two dialogs are shown one after the
        // other, and both must be accepted.
        app.backend.area(AppConfig.class).publishAgreement("register", "平台严禁事项", "一", "about:blank");
        app.backend.area(AppConfig.class).publishAgreement("register", "用户协议", "二", "about:blank");
        LoginActivity login = app.openLogin();
        LoginPhoneFragment phone = smsLogin(login, "13800138006");
        app.waitFor("the agreements", () -> phone.rigisterTipDialog != null);
        // The first dialog shown is taken from the shadow's list, because the fragment's field
        // ends up holding the latest dialog.
        RigisterTipDialog first = (RigisterTipDialog) ShadowDialog.getShownDialogs().get(0);

        accept(phone.rigisterTipDialog);
        // After accepting only one of the two agreements, no activity has been started yet.
        assertNull(shadowOf(app.app()).peekNextStartedActivity());
        accept(first);
        app.waitForActivity(MainActivity2.class);
        // Once the main screen is up, no further activity is queued, so the accepted agreements
        // open the main screen only once.
        assertNull(shadowOf(app.app()).peekNextStartedActivity());
    }

    @Test
    public void smsCodeLoginReachesTheMainScreen() {
        Accounts.User u = app.registeredUser("13800138001", "secret123", "小红", 2);
        LoginActivity login = app.openLogin();
        smsLogin(login, "13800138001");

        app.waitForActivity(MainActivity2.class);
        // The stored member id must match the backend's user, and the token must be non-empty.
        assertEquals(u.id, SharedUtil.getMember().getId().intValue());
        assertTrue(SharedUtil.getAccessToken().length() > 0);
        // The expiry is stored as a string of milliseconds and must lie in the future.
        assertTrue(Long.parseLong(SharedUtil.getExpiresInTime()) > System.currentTimeMillis());
        // The NIM account name is "yx" followed by the user id; for example, user 5 logs in as
        // "yx5".
        assertEquals("yx" + u.id, NIMClient.getCurrentAccount());
        assertTrue(login.isFinishing());
    }

    /**
     * The checks run in this order: terms accepted, a valid mobile, a code requested, a password
     * for an unregistered number, and finally a correct code.
     */
    @Test
    public void smsCodeLoginChecksItsFieldsAndTheCode() {
        LoginActivity login = app.openLogin();
        LoginPhoneFragment phone = page(login, LoginPhoneFragment.class);
        phone.binding.numberInputNumber.setText("13900139000");
        phone.binding.numberInputCode.setText("123456");
        app.click(phone.binding.numberLoginBtn);
        assertToast("请先阅读并同意用户协议和隐私政策");

        app.click(login.binding.numberLoginCheck);
        // "1390013900" has only ten digits, so it is refused as a mobile number.
        phone.binding.numberInputNumber.setText("1390013900");
        app.click(phone.binding.numberLoginBtn);
        assertToast("请输入正确的手机号");
        phone.binding.numberInputNumber.setText("13900139000");
        app.click(phone.binding.numberLoginBtn);
        assertToast("请先获取验证码");

        // A new number: the backend answers "not registered", so a password must be set too.
        sendCode(phone, "13900139000");
        assertFalse(phone.isRegister);
        app.click(phone.binding.numberLoginBtn);
        assertToast("密码不能为空");

        String code = app.accounts().lastSmsCode("13900139000");
        // The code typed is "000000", or "000001" if "000000" was the code actually issued, so the
        // typed code always differs from the real one.
        phone.binding.numberInputCode.setText(code.equals("000000") ? "000001" : "000000");
        phone.binding.pwdLoginInputPwd.setText("pass1234");
        app.waitASecond();
        app.click(phone.binding.numberLoginBtn);
        app.waitFor("the refusal", () -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code creates no account, and the login screen stays on top.
        assertNull(app.accounts().byMobile("13900139000"));
        assertSame(login, app.current);
    }

    @Test
    public void passwordLoginRefusesAWrongPasswordThenLogsIn() {
        Accounts.User u = app.registeredUser("13800138002", "secret123", "小明", 1);
        LoginActivity login = app.openLogin();
        app.click(login.binding.numberLoginCheck);
        login.binding.myViewPager.setCurrentItem(1);
        app.settle();
        LoginPwdFragment pwd = page(login, LoginPwdFragment.class);
        pwd.binding.pwdLoginInputNumber.setText("13800138002");
        app.click(pwd.binding.pwdLoginBtn);
        // With the password field still empty, the button is refused before any request is sent.
        assertToast("输入内容不能为空");

        pwd.binding.pwdLoginInputPwd.setText("secret124");
        app.click(pwd.binding.pwdLoginBtn);
        app.waitFor("the refusal", () -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused password leaves no token stored; the check accepts either null or an empty
        // string.
        assertTrue(SharedUtil.getAccessToken() == null || SharedUtil.getAccessToken().isEmpty());

        pwd.binding.pwdLoginInputPwd.setText("secret123");
        app.click(pwd.binding.pwdLoginBtn);
        app.waitForActivity(MainActivity2.class);
        assertEquals(u.id, SharedUtil.getMember().getId().intValue());
    }

    @Test
    public void oneKeyLoginIsUnavailableSoThePhoneLoginIsOffered() {
        // The start runs the one-key SDK's initialisation, which answers failed: the app offers
        // no one-key login and the login screen opens on its SMS code page.
        LoginActivity login = app.openLogin();
        assertEquals(0, login.binding.myViewPager.getCurrentItem());
        assertTrue(page(login, LoginPhoneFragment.class).isResumed());
        // The backend's request log has no one-key login call, so that login path was never tried.
        assertFalse(app.backend.requests().contains("POST /app-api/member/auth/jiguang-login"));
    }

    @Test
    public void forgottenPasswordIsResetWithAnSmsCode() {
        Accounts.User u = app.registeredUser("13800138003", "secret123", "小刚", 1);
        LoginActivity login = app.openLogin();
        login.binding.myViewPager.setCurrentItem(1);
        app.settle();
        app.click(page(login, LoginPwdFragment.class).binding.pwdLoginForgetpwd);
        ForgetPwdActivity forget = app.waitForActivity(ForgetPwdActivity.class);
        app.click(forget.binding.forgetPwdCheck);
        // This number is unregistered, so the send-code request is refused and no message id is
        // stored.
        forget.binding.forgetInputNumber.setText("13600136000");
        app.click(forget.binding.forgetSendCode);
        app.waitFor("the refusal", () -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(forget.msg_id);

        forget.binding.forgetInputNumber.setText("13800138003");
        app.click(forget.binding.forgetSendCode);
        app.waitFor("the code sent", () -> forget.msg_id != null);
        forget.binding.forgetInputCode.setText(app.accounts().lastSmsCode("13800138003"));
        // "12345" has five characters, one too few for the six-character minimum.
        forget.binding.forgetNewPwd.setText("12345");
        app.click(forget.binding.forgetConfirm);
        assertToast("密码至少6位");

        forget.binding.forgetNewPwd.setText("newpass88");
        app.click(forget.binding.forgetConfirm);
        app.waitFor("the reset", forget::isFinishing);
        assertToast("密码修改成功，请重新登录");
        // The backend account now holds the new password.
        assertEquals("newpass88", u.password);

        // The pager is still on the password page set earlier; only the agreement box needs
        // ticking before logging in with the new password.
        app.click(login.binding.numberLoginCheck);
        LoginPwdFragment pwd = page(login, LoginPwdFragment.class);
        pwd.binding.pwdLoginInputNumber.setText("13800138003");
        pwd.binding.pwdLoginInputPwd.setText("newpass88");
        app.click(pwd.binding.pwdLoginBtn);
        app.waitForActivity(MainActivity2.class);
    }
}
