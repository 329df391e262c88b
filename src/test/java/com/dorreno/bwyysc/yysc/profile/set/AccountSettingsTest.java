/*
 * Robolectric tests for three account screens under settings: changing the phone number, changing
 * the password and deleting the account. Each test makes its own AppDriver and opens the screen
 * through SettingsWay, whose MOBILE and PASSWORD are the signed-in account. The SMS codes the UI
 * needs are read from the backend's record of sent codes. After each flow, the outcome is checked
 * by calling the login API directly.
 */
package com.dorreno.bwyysc.yysc.profile.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.testing.AppDriver;
import com.dorreno.bwyysc.yysc.bean.LoginBodyBean;
import com.dorreno.bwyysc.yysc.dialog.CancelAccountDialog;
import com.dorreno.bwyysc.yysc.login.view.JoinYueMianActivity;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoLoginApi;
import com.dorreno.bwyysc.yysc.profile.view.set.DeleteAccountActivity;
import com.dorreno.bwyysc.yysc.profile.view.set.UpdatePhoneActivity;
import com.dorreno.bwyysc.yysc.profile.view.set.UpdatePwdNormalActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings of the account: phone number, password and deletion (logout: login.SessionTest). */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {

    private static final String NEW_MOBILE = "13900139000";

    /**
     * Logs in through the app's API client and blocks for the first response, returning its code.
     * The tests read 200 as accepted and 1002 as refused.
     */
    private static int loginCode(String mobile, String password) {
        return IHttpClient.getInstance().getApi(HailiaoLoginApi.class)
                .Login(new LoginBodyBean(mobile, password, new ArrayList<>())).blockingFirst().getCode();
    }

    /**
     * Gives a code that is sure to differ from the real one: 000000, or 111111 when the real code
     * is itself 000000.
     */
    private static String wrong(String code) {
        return code.equals("000000") ? "111111" : "000000";
    }

    @Test
    public void changePhoneAfterVerifyingTheOldNumberAWrongCodeRefused() {
        AppDriver app = new AppDriver();
        UpdatePhoneActivity phone = SettingsWay.open(app, SettingsWay.settings(app),
                R.id.rl_setting_update_phone, UpdatePhoneActivity.class);
        assertEquals("138****8000", phone.binding.tvUpdatePhoneMumber.getText().toString());
        app.click(phone.binding.tvUpdatePhoneSendCode);
        // The backend's last SMS code to the old number is what unlocks the second step.
        String code = app.accounts().lastSmsCode(SettingsWay.MOBILE);

        phone.binding.etUpdatePhoneCode.setText(wrong(code));
        app.click(phone.binding.tvNext);
        assertEquals("验证码错误或已失效", SettingsWay.toast());
        // A wrong code keeps the new-number section hidden.
        assertEquals(View.GONE, phone.binding.rlUpdatePhone2.getVisibility());

        phone.binding.etUpdatePhoneCode.setText(code);
        app.click(phone.binding.tvNext);
        assertEquals(View.VISIBLE, phone.binding.rlUpdatePhone2.getVisibility());
        phone.binding.etUpdateNewPhone.setText(NEW_MOBILE);
        app.click(phone.binding.tvUpdateNewPhoneSendCode);
        phone.binding.etUpdateNewPhoneCode.setText(app.accounts().lastSmsCode(NEW_MOBILE));
        app.click(phone.binding.tvUpdatePhone);

        assertEquals("手机号更新成功", SettingsWay.toast());
        assertTrue(phone.isFinishing());
        // No account maps to the old number any more, and the old password now logs in under the
        // new number.
        assertNull(app.accounts().byMobile(SettingsWay.MOBILE));
        assertEquals(200, loginCode(NEW_MOBILE, SettingsWay.PASSWORD));
    }

    @Test
    public void changePasswordWithAnSmsCodeThenItLogsIn() {
        AppDriver app = new AppDriver();
        UpdatePwdNormalActivity pwd = SettingsWay.open(app, SettingsWay.settings(app),
                R.id.rl_setting_update_pwd, UpdatePwdNormalActivity.class);
        app.click(pwd.binding.tvUpdatePwdSendCode);
        pwd.binding.edUpdatePwdCode.setText(app.accounts().lastSmsCode(SettingsWay.MOBILE));
        pwd.binding.edUpdatePwdNewPwd.setText("newpass88");
        pwd.binding.edUpdatePwdSurePwd.setText("newpass88");
        app.click(pwd.binding.rlUpdatePwdBtn);

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.update_pwd_success_return), SettingsWay.toast());
        assertTrue(pwd.isFinishing());
        assertEquals(200, loginCode(SettingsWay.MOBILE, "newpass88"));
        // The old password is refused with 1002 once the new one is set.
        assertEquals(1002, loginCode(SettingsWay.MOBILE, SettingsWay.PASSWORD));
    }

    @Test
    public void passwordTooShortMismatchedOrWithAWrongCodeIsRefused() {
        AppDriver app = new AppDriver();
        UpdatePwdNormalActivity pwd = SettingsWay.open(app, SettingsWay.settings(app),
                R.id.rl_setting_update_pwd, UpdatePwdNormalActivity.class);
        app.click(pwd.binding.tvUpdatePwdSendCode);
        String code = app.accounts().lastSmsCode(SettingsWay.MOBILE);
        // Each row holds the code, the new password, the confirmation and the expected toast. In
        // order: five characters is too short, two differing entries, then a wrong code with valid
        // passwords.
        String[][] cases = {
                {code, "12345", "12345", pwd.getString(R.string.pwd_the_least_6)},
                {code, "newpass88", "newpass99", pwd.getString(R.string.two_password_not_like)},
                {wrong(code), "newpass88", "newpass88", "验证码错误或已失效"}};
        for (String[] c : cases) {
            pwd.binding.edUpdatePwdCode.setText(c[0]);
            pwd.binding.edUpdatePwdNewPwd.setText(c[1]);
            pwd.binding.edUpdatePwdSurePwd.setText(c[2]);
            app.click(pwd.binding.rlUpdatePwdBtn);
            assertEquals(c[3], SettingsWay.toast());
        }
        // After every refusal the screen stays open and the original password still logs in.
        assertFalse(pwd.isFinishing());
        assertEquals(200, loginCode(SettingsWay.MOBILE, SettingsWay.PASSWORD));
    }

    @Test
    public void deleteAccountOnlyOnceTickedThenLoginIsRefused() {
        AppDriver app = new AppDriver();
        DeleteAccountActivity delete = SettingsWay.open(app, SettingsWay.settings(app),
                R.id.rl_setting_cancel_account, DeleteAccountActivity.class);
        app.click(delete.binding.llBtn);
        assertEquals("请先勾选确认注销", SettingsWay.toast());
        // Without the tick, only a toast appears and no confirm dialog opens.
        assertFalse(AppDriver.latestDialog() instanceof CancelAccountDialog);

        app.click(delete.binding.menberRechargeCheck);
        app.click(delete.binding.llBtn);
        CancelAccountDialog confirm = (CancelAccountDialog) AppDriver.latestDialog();
        // In CancelAccountDialog, dialog_cancel is the button that goes on with deletion. The app
        // moves to JoinYueMianActivity and the backend logs the unregister call.
        app.click(confirm.findViewById(R.id.dialog_cancel));

        app.waitForActivity(JoinYueMianActivity.class);
        assertTrue(delete.isFinishing());
        assertTrue(app.backend.requests().contains("DELETE /app-api/member/user/unregister"));
        assertEquals(1002, loginCode(SettingsWay.MOBILE, SettingsWay.PASSWORD));
    }
}
