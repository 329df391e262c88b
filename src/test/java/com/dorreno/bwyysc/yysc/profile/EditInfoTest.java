/*
 * Drives the information editor through the shared MeTab steps and checks each edit in two places:
 * the backend account's profile JSON, and the views once the test is back on the editor and the me
 * tab. The first test saves a nickname, a signature, a birthday and a city in that order, going
 * back to the editor after each sub-screen. The second feeds a blank name, a taken name, a
 * nickname still under review and a short signature, and checks that none of them reaches the
 * profile. Both tests log in through MeTab.login, so the starting nickname is 小明.
 */
package com.dorreno.bwyysc.yysc.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;

import com.dorreno.bwyysc.testing.AppDriver;
import com.dorreno.bwyysc.yysc.profile.view.ProfileFragment;
import com.dorreno.bwyysc.yysc.profile.view.info.UpdateNicknameNormalActivity;
import com.dorreno.bwyysc.yysc.profile.view.info.UpdateSignNormalActivity;
import com.dorreno.bwyysc.yysc.profile.view.info.UpdateUserInfoNormalActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import backend.Accounts;

/** Job 2: editing my information. */
@RunWith(RobolectricTestRunner.class)
public class EditInfoTest {

    /**
     * The profile fields are checked straight after the edits, but the editor's labels only after
     * back and a wait, because they change only once the test returns to the editor.
     */
    @Test
    public void nicknameSignatureBirthdayAndCityAreSavedAndShownAgain() {
        AppDriver app = new AppDriver();
        Accounts.User user = MeTab.login(app);
        ProfileFragment me = MeTab.open(app);
        UpdateUserInfoNormalActivity info = MeTab.editInfo(app, me);
        // 小明 is the nickname MeTab.login registers, so the editor has opened on the stored
        // account.
        assertEquals("小明", info.binding.tvUpdateNickname.getText().toString());

        app.click(info.binding.rlUpdateNickname);
        UpdateNicknameNormalActivity nickname = app.waitForActivity(UpdateNicknameNormalActivity.class);
        nickname.binding.etUpdateNameInput.setText("小红帽");
        app.click(nickname.binding.updateNicknameTop.titleBtnComplete);
        // isFinishing turns true once the complete tap has accepted the nickname; a refused name
        // keeps the screen open, as the second test checks.
        assertTrue(nickname.isFinishing());
        // Returns from the finished sub-screen to the editor so that its next row can be tapped.
        app.back();

        app.click(info.binding.rlUpdateSign);
        UpdateSignNormalActivity sign = app.waitForActivity(UpdateSignNormalActivity.class);
        sign.binding.etUpdateSignInput.setText("喜欢旅行和美食的人");
        app.click(sign.binding.updateNicknameTop.titleBtnComplete);
        assertTrue(sign.isFinishing());
        app.back();

        app.click(info.binding.rlUpdateAge);
        // The birthday row shows a dialog rather than starting a screen, so the test takes the
        // newest dialog from Robolectric's record.
        DatePickerDialog birthday = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker counts months from 0, so month 2 here is March and the saved value is
        // 1998-03-14.
        birthday.updateDate(1998, 2, 14);
        app.click(birthday.getButton(DialogInterface.BUTTON_POSITIVE));

        app.click(info.binding.rlUpdateLoc);
        AlertDialog provinces = ShadowAlertDialog.getLatestAlertDialog();
        // Items are found by their text, so the test does not depend on where 广东省 sits in the
        // list; picking a province opens a second dialog for its cities.
        shadowOf(provinces).clickOnItem(Arrays.asList(shadowOf(provinces).getItems()).indexOf("广东省"));
        AlertDialog cities = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(cities).clickOnItem(Arrays.asList(shadowOf(cities).getItems()).indexOf("深圳市"));
        // Runs the pending work so that the city choice reaches the backend before the profile is
        // read.
        app.settle();

        // These read the backend profile through string, not the screen.
        assertEquals("小红帽", string(user, "nickname"));
        assertEquals("喜欢旅行和美食的人", string(user, "textSignature"));
        assertEquals("1998-03-14", string(user, "birthday"));
        assertEquals("深圳市", string(user, "city"));
        app.back();
        // The location label changes only after the return, so the test waits for it before it
        // reads the other labels.
        app.waitFor("the saved information", () -> "深圳市".equals(info.binding.tvUpdateLoc.getText().toString()));
        assertEquals("小红帽", info.binding.tvUpdateNickname.getText().toString());
        assertEquals("喜欢旅行和美食的人", info.binding.tvUpdateSign.getText().toString());
        assertEquals("1998-03-14", info.binding.tvUpdateAge.getText().toString());
        // The nickname on the me tab follows the edit as well.
        assertEquals("小红帽", me.binding.pronewNickname.getText().toString());
    }

    @Test
    public void badNicknamesShortSignaturesAndEditsUnderReviewAreRefused() {
        AppDriver app = new AppDriver();
        Accounts.User user = MeTab.login(app);
        // A second account owns 大黄, so choosing that nickname runs into the taken-name check.
        app.registeredUser("13900139000", "secret123", "大黄", 2);
        UpdateUserInfoNormalActivity info = MeTab.editInfo(app, MeTab.open(app));

        app.click(info.binding.rlUpdateNickname);
        UpdateNicknameNormalActivity nickname = app.waitForActivity(UpdateNicknameNormalActivity.class);
        // A name made only of spaces counts as empty, as the toast shows.
        nickname.binding.etUpdateNameInput.setText("   ");
        app.click(nickname.binding.updateNicknameTop.titleBtnComplete);
        assertEquals("昵称不能为空", MeTab.toast());
        nickname.binding.etUpdateNameInput.setText("大黄");
        app.click(nickname.binding.updateNicknameTop.titleBtnComplete);
        assertEquals("昵称已被使用", MeTab.toast());
        // A refused nickname keeps the screen open.
        assertFalse(nickname.isFinishing());
        // After both refusals the profile still holds the name set at login.
        assertEquals("小明", string(user, "nickname"));
        // A free name is accepted, and this pending nickname is what blocks the next edit.
        nickname.binding.etUpdateNameInput.setText("小明明");
        app.click(nickname.binding.updateNicknameTop.titleBtnComplete);
        app.back();

        // The new nickname waits for review (audit/last type 2), so it can't be changed again yet.
        app.click(info.binding.rlUpdateNickname);
        assertEquals("昵称正在审核中，暂不能修改~", MeTab.toast());
        // The refused tap must leave no started activity behind.
        assertNull(shadowOf(app.app()).getNextStartedActivity());
        // Once the backend has reviewed this user's pending audits, the row opens the editor
        // again.
        MeTab.area(app).reviewAudits(user.id, 1);
        app.click(info.binding.rlUpdateNickname);
        app.waitForActivity(UpdateNicknameNormalActivity.class);
        // The reopened editor is closed without saving, and back then returns to the information
        // editor.
        app.current.finish();
        app.back();

        app.click(info.binding.rlUpdateSign);
        UpdateSignNormalActivity sign = app.waitForActivity(UpdateSignNormalActivity.class);
        // " 你好 " is four characters even with its spaces, which is under the five the toast asks
        // for.
        sign.binding.etUpdateSignInput.setText(" 你好 ");
        app.click(sign.binding.updateNicknameTop.titleBtnComplete);
        assertEquals("请输入5个字以上的个性签名！", MeTab.toast());
        // has is false because no signature was ever saved for this account.
        assertFalse(user.profile.has("textSignature"));
    }

    /**
     * Gson's get returns null for a missing field, so asking for one throws a NullPointerException
     * instead of failing an assertion.
     */
    static String string(Accounts.User user, String field) {
        return user.profile.get(field).getAsString();
    }
}
