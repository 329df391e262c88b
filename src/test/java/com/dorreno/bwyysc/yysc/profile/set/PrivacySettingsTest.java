/*
 * Robolectric tests of teenager mode, hidden location, the block list and push switches. Each test
 * starts from a stored login and checks the screens against the account state in the driver's
 * backend. Teenager mode uses a single password screen for both entry and confirmation, and enter
 * types into it and taps next. Push switches are read as an eight-character 0/1 string in screen
 * order and compared after reopening, after a full restart, and for a second account.
 */
package com.dorreno.bwyysc.yysc.profile.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.testing.AppDriver;
import com.dorreno.bwyysc.yysc.MainActivity2;
import com.dorreno.bwyysc.yysc.bean.TeenageModeBean;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.profile.view.set.BlockListNormalActivity;
import com.dorreno.bwyysc.yysc.profile.view.set.HideLocationActivity;
import com.dorreno.bwyysc.yysc.profile.view.set.MessagePushNormalActivity;
import com.dorreno.bwyysc.yysc.profile.view.set.TeenagerModeActivity;
import com.dorreno.bwyysc.yysc.profile.view.set.TeenagerModePwdActivity;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AppConfig;
import backend.Accounts;
import backend.Blacklist;

/** Settings of what others and the app may do: teenager mode, location, block list, pushes. */
@RunWith(RobolectricTestRunner.class)
public class PrivacySettingsTest {

    /**
     * Reads the account's teenage flag from the backend profile, not from the app's local storage.
     */
    private static boolean teenage(AppDriver app) {
        return app.accounts().byMobile(SettingsWay.MOBILE).profile.get("teenage").getAsBoolean();
    }

    /**
     * Each call is one submission. The same screen first takes the password and then asks for
     * confirmation, as the changed title after the first call shows.
     */
    private static void enter(AppDriver app, TeenagerModePwdActivity pwd, String password) {
        pwd.binding.etPwd.setText(password);
        app.click(pwd.binding.tvNext);
    }

    /**
     * Turning the mode on needs the same four digits twice. Turning it off needs one correct
     * entry, which returns to the main screen and clears the flag both in the backend and in
     * SharedUtil.
     */
    @Test
    public void teenagerModeTurnsOnAndOffWithTheSameFourDigits() {
        AppDriver app = new AppDriver();
        TeenagerModeActivity mode = SettingsWay.open(app, SettingsWay.settings(app),
                R.id.rl_open_teenage_mode, TeenagerModeActivity.class);
        assertEquals("开启青少年模式", mode.binding.tvOpenTenMode.getText().toString());
        TeenagerModePwdActivity pwd = SettingsWay.open(app, mode, R.id.tv_open_ten_mode, TeenagerModePwdActivity.class);
        enter(app, pwd, "1234");
        assertEquals("请确认密码", pwd.binding.tvSetPwd.getText().toString());
        enter(app, pwd, "1234");
        assertEquals("青少年模式已开启", SettingsWay.toast());
        assertTrue(teenage(app));

        // After turning on, the app shows a TeenagerModeActivity again, now offering to close the
        // mode.
        TeenagerModeActivity on = app.waitForActivity(TeenagerModeActivity.class);
        assertEquals("关闭青少年模式", on.binding.tvOpenTenMode.getText().toString());
        TeenagerModePwdActivity off = SettingsWay.open(app, on, R.id.tv_open_ten_mode, TeenagerModePwdActivity.class);
        enter(app, off, "1234");
        app.waitForActivity(MainActivity2.class);
        assertFalse(teenage(app));
        assertFalse(SharedUtil.isTeenage());
    }

    @Test
    public void shortOrMismatchedPasswordDoesNotTurnItOn() {
        AppDriver app = new AppDriver();
        TeenagerModeActivity mode = SettingsWay.open(app, SettingsWay.settings(app),
                R.id.rl_open_teenage_mode, TeenagerModeActivity.class);
        TeenagerModePwdActivity pwd = SettingsWay.open(app, mode, R.id.tv_open_ten_mode, TeenagerModePwdActivity.class);
        // Two short entries get the four-digit toast. A four-digit entry after them gets the
        // mismatch toast, and the flag stays false.
        enter(app, pwd, "12");
        enter(app, pwd, "12");
        assertEquals("请设置4位数字密码", SettingsWay.toast());
        enter(app, pwd, "1234");
        assertEquals("输入的密码不一致，请重新输入", SettingsWay.toast());
        assertFalse(teenage(app));
    }

    @Test
    public void atTheStartTeenagerModeAsksItsPasswordAndRefusesAWrongOne() {
        AppDriver app = new AppDriver();
        // Login is prepared by hand instead of with SettingsWay.start, so that teenager mode can
        // be switched on through the API with password 2468 before the app launches.
        app.registeredUser(SettingsWay.MOBILE, SettingsWay.PASSWORD, "小明", 1);
        app.storeLogin(SettingsWay.MOBILE, SettingsWay.PASSWORD);
        IHttpClient.getInstance().getApi(HailiaoProfileApi.class).openTeenageMode(new TeenageModeBean("2468")).blockingFirst();
        // With the mode already on, launching leads to TeenagerModeActivity. The test waits for
        // isTeenage before tapping, so the tap acts on the loaded state.
        app.launchApp();
        TeenagerModeActivity mode = app.waitForActivity(TeenagerModeActivity.class);
        app.waitFor("the mode read", () -> mode.isTeenage);
        TeenagerModePwdActivity pwd = SettingsWay.open(app, mode, R.id.tv_open_ten_mode, TeenagerModePwdActivity.class);
        // A wrong password leaves the mode on and keeps the password screen open for another try.
        enter(app, pwd, "1357");
        assertEquals("密码错误，请重新输入", SettingsWay.toast());
        assertTrue(teenage(app));
        assertFalse(pwd.isFinishing());
    }

    @Test
    public void hideLocationIsStoredAndReadBack() {
        AppDriver app = new AppDriver();
        // The config flag is set in the backend before the app starts, so the app has it when the
        // "隐藏定位" item is looked up.
        app.backend.area(AppConfig.class).config.addProperty("hideLocationCityEnabled", true);
        MainActivity2 main = SettingsWay.start(app);
        HideLocationActivity hide = SettingsWay.profileItem(app, main, "隐藏定位", HideLocationActivity.class);
        assertFalse(hide.binding.ivCloseLocation.isSelected());
        // The switch turns selected at once, but the account update comes later, so the test waits
        // on showLocation turning false.
        app.click(hide.binding.ivCloseLocation);
        assertTrue(hide.binding.ivCloseLocation.isSelected());
        app.waitFor("the update", () -> !app.accounts().byMobile(SettingsWay.MOBILE).profile.get("showLocation").getAsBoolean());

        // The screen is closed and reopened to show that the selected state is read back from the
        // account.
        hide.finish();
        HideLocationActivity again = SettingsWay.profileItem(app, main, "隐藏定位", HideLocationActivity.class);
        app.waitFor("the stored state", () -> again.binding.ivCloseLocation.isSelected());
    }

    @Test
    public void blockListShowsTheBlockedUserAndUnblocks() {
        AppDriver app = new AppDriver();
        Accounts.User her = app.registeredUser("13700137000", "secret123", "小红", 2);
        SettingsWay.start(app);
        Accounts.User me = app.accounts().byMobile(SettingsWay.MOBILE);
        // She was blocked earlier from her page, which sends this.
        IHttpClient.getInstance().getApi(HailiaoProfileApi.class).disLikeUserId(her.id).blockingFirst();
        MainActivity2 main = (MainActivity2) app.current;
        BlockListNormalActivity list = SettingsWay.open(app,
                SettingsWay.profileItem(app, main, "设置", com.dorreno.bwyysc.yysc.profile.view.set.UserSettingNormalActivity.class),
                R.id.rl_profile_blacklist, BlockListNormalActivity.class);
        // One blocked user means one row. Row 0's name and cancel button are read from the
        // RecyclerView's first child.
        app.waitFor("the block list", () -> list.list.size() == 1);
        TextView name = list.binding.blockListRv.getChildAt(0).findViewById(R.id.item_block_name);
        assertEquals("小红", name.getText().toString());

        app.click(list.binding.blockListRv.getChildAt(0).findViewById(R.id.item_block_cancel));
        app.waitFor("the list emptied", () -> list.list.isEmpty());
        // Unblocking empties the screen list and also removes the pair from the backend's
        // Blacklist.
        assertFalse(app.backend.area(Blacklist.class).blocks(me.id, her.id));
    }

    /** The eight switches, as 0/1 in the screen's order: 推送, 点赞, 消息, 声音, 振动, 微信, 短信, 官方. */
    private static String switches(MessagePushNormalActivity push) {
        // Each switch adds '1' when selected and '0' otherwise, in array order. For example,
        // "11101101" means only the fourth (声音) and seventh (短信) are off.
        StringBuilder on = new StringBuilder();
        for (android.view.View v : new android.view.View[]{push.binding.ivMeshPush, push.binding.ivMeshVote,
                push.binding.ivMeshNotify, push.binding.ivMeshSound, push.binding.ivMeshShock,
                push.binding.ivMeshWechat, push.binding.ivMeshSms, push.binding.ivMeshOfficial}) {
            on.append(v.isSelected() ? '1' : '0');
        }
        return on.toString();
    }

    /** Closes every screen and starts the app again with the stored login: 设置, 消息推送. */
    private static MessagePushNormalActivity restartToPush(AppDriver app) {
        // Every activity the driver has started is finished, so the relaunch rebuilds the screens
        // and the switches are read again from the account instead of from memory.
        app.started.forEach(c -> c.get().finish());
        app.launchApp();
        MainActivity2 main = app.waitForActivity(MainActivity2.class);
        return SettingsWay.open(app, SettingsWay.profileItem(app, main, "设置",
                com.dorreno.bwyysc.yysc.profile.view.set.UserSettingNormalActivity.class),
                R.id.rl_setting_message_push, MessagePushNormalActivity.class);
    }

    @Test
    public void pushSwitchesAreReadFromAndSavedToTheAccount() {
        AppDriver app = new AppDriver();
        com.dorreno.bwyysc.yysc.profile.view.set.UserSettingNormalActivity settings = SettingsWay.settings(app);
        MessagePushNormalActivity push = SettingsWay.open(app, settings,
                R.id.rl_setting_message_push, MessagePushNormalActivity.class);
        // A fresh account has all eight switches on.
        app.waitFor("all eight on", () -> switches(push).equals("11111111"));
        app.click(push.binding.ivMeshSound);
        app.click(push.binding.ivMeshSms);
        // Each tap sends its own update. Waiting for two matching requests makes sure both reached
        // the backend before the screen is reopened.
        app.waitFor("both sent", () -> app.backend.requests().stream()
                .filter(r -> r.startsWith("PUT /app-api/member/push-preference/update")).count() == 2);
        app.click(push.binding.massagePushTop.icBack);
        app.back();

        MessagePushNormalActivity again = SettingsWay.open(app, settings,
                R.id.rl_setting_message_push, MessagePushNormalActivity.class);
        app.waitFor("sound and sms off", () -> switches(again).equals("11101101"));
        // The two switches stay off after a restart as well, so they come from the account.
        MessagePushNormalActivity restarted = restartToPush(app);
        app.waitFor("sound and sms off after a restart", () -> switches(restarted).equals("11101101"));

        // Another account keeps its own switches.
        app.registeredUser("13700137000", "secret123", "小红", 2);
        app.storeLogin("13700137000", "secret123");
        MessagePushNormalActivity hers = restartToPush(app);
        app.waitFor("hers all on", () -> switches(hers).equals("11111111"));
    }
}
