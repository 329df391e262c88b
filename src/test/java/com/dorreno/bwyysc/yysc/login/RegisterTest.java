/*
 * Drives registration and profile completion. A new number registers on RegisterActivity with an
 * SMS code and a password, which leads to ImproveInfoActivity; its step-one form takes sex,
 * nickname, birthday and avatar before MainActivity2 opens. The avatar skips the gallery screen:
 * the test writes a small PNG into the cache directory and passes it to the picture selector's
 * stored result listener, as a pick would. The second test logs in an account that has no profile
 * yet and walks through the form's checks in the order the form makes them.
 */
package com.dorreno.bwyysc.yysc.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;

import com.dorreno.bwyysc.databinding.ItemImproveinfoStep1Binding;
import com.dorreno.bwyysc.testing.AppDriver;
import com.dorreno.bwyysc.yysc.MainActivity2;
import com.dorreno.bwyysc.yysc.login.view.ImproveInfoActivity;
import com.dorreno.bwyysc.yysc.login.view.LoginActivity;
import com.dorreno.bwyysc.yysc.login.view.LoginPwdFragment;
import com.dorreno.bwyysc.yysc.login.view.RegisterActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Accounts;

/** Registering a number and completing the profile. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private final AppDriver app = new AppDriver();

    /**
     * Opens the birthday picker from its row, sets a date and confirms. The month is zero-based,
     * as DatePickerDialog.updateDate takes it: 1998, 4, 12 is stored as "1998-05-12".
     */
    private void pickBirthday(ItemImproveinfoStep1Binding form, int year, int month, int day) {
        app.click(form.rlImproveAge);
        DatePickerDialog picker = (DatePickerDialog) AppDriver.latestDialog();
        picker.updateDate(year, month, day);
        app.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void registerThenCompleteTheProfile() throws IOException {
        LoginActivity login = app.openLogin();
        app.click(login.binding.tvRegister);
        RegisterActivity register = app.waitForActivity(RegisterActivity.class);
        app.click(register.binding.numberLoginCheck);
        register.binding.numberInputNumber.setText("13700137000");
        app.click(register.binding.numberSendCode);
        app.waitFor("the code sent", () -> register.msg_id != null);
        register.binding.numberInputCode.setText(app.accounts().lastSmsCode("13700137000"));
        register.binding.pwdLoginInputPwd.setText("abc12345");
        app.waitASecond();
        app.click(register.binding.numberLoginBtn);

        ImproveInfoActivity info = app.waitForActivity(ImproveInfoActivity.class);
        // By this point the backend account exists and holds the chosen password.
        Accounts.User u = app.accounts().byMobile("13700137000");
        assertEquals("abc12345", u.password);
        ItemImproveinfoStep1Binding form = info.binding.linearLayout1;
        app.click(form.rlImproveWoman);
        app.click(form.tvRandomNickname);
        // The random nickname is filled in asynchronously, so the test waits until the field has
        // text before reading it.
        app.waitFor("a nickname", () -> form.etImproveNameInput.getText().length() > 0);
        String nickname = form.etImproveNameInput.getText().toString();
        pickBirthday(form, 1998, 4, 12);

        // The user granted storage access before; the gallery opens and hands back the picked picture.
        ShadowEnvironment.addExternalDir("sdcard");
        // With these permissions granted, tapping the avatar goes straight to the gallery
        // activity, which the next lines check.
        shadowOf(app.app()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        app.click(form.improveUserHead);
        Intent gallery = shadowOf(app.app()).getNextStartedActivity();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), gallery.getComponent().getClassName());
        // An 8 by 8 ARGB bitmap saved as a PNG at quality 100 serves as the picture the gallery
        // hands back.
        File picked = new File(app.app().getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = LocalMedia.create();
        media.setPath(picked.getPath());
        media.setRealPath(picked.getPath());
        media.setMimeType("image/png");
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // Calls the listener kept in the selector config, which is the path a gallery pick takes
        // back into the activity; the activity then uploads the picture.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        // After the upload, headPath holds a file: URI; the last checks turn it back into a File
        // to confirm the picture exists.
        app.waitFor("the upload", () -> info.headPath.startsWith("file:"));

        app.click(form.rlImproveBtn);
        app.waitForActivity(MainActivity2.class);
        JsonObject p = u.profile;
        assertEquals(nickname, p.get("nickname").getAsString());
        // Sex 2 follows the tap on the woman row.
        assertEquals(2, p.get("sex").getAsInt());
        assertEquals("1998-05-12", p.get("birthday").getAsString());
        assertEquals(info.headPath, p.get("avatar").getAsString());
        assertTrue(new File(java.net.URI.create(info.headPath)).isFile());
        // The value 1 marks a completed sign-up; the second test shows that an unfinished profile
        // keeps -1.
        assertEquals(1, p.get("signUpCompleted").getAsInt());
    }

    @Test
    public void profileFormChecksNicknameBirthdayAndAvatar() {
        // This user already holds the nickname 小美, so the form's third check is refused as a taken
        // name.
        app.registeredUser("13700137002", "abc12345", "小美", 2);
        // This account has no profile, so a password login lands on ImproveInfoActivity.
        app.accounts().createAccount("13700137001", "abc12345");
        LoginActivity login = app.openLogin();
        app.click(login.binding.numberLoginCheck);
        login.binding.myViewPager.setCurrentItem(1);
        app.settle();
        LoginPwdFragment pwd = LoginTest.page(login, LoginPwdFragment.class);
        pwd.binding.pwdLoginInputNumber.setText("13700137001");
        pwd.binding.pwdLoginInputPwd.setText("abc12345");
        app.click(pwd.binding.pwdLoginBtn);
        ImproveInfoActivity info = app.waitForActivity(ImproveInfoActivity.class);
        ItemImproveinfoStep1Binding form = info.binding.linearLayout1;

        form.etImproveNameInput.setText("ab");
        app.click(form.rlImproveBtn);
        // "ab" is refused because the nickname must be made of Chinese characters only.
        assertEquals("昵称只能包含中文汉字", ShadowToast.getTextOfLatestToast());
        form.etImproveNameInput.setText("小美");
        app.click(form.rlImproveBtn);
        assertEquals("请选择您的出生日期", ShadowToast.getTextOfLatestToast());
        pickBirthday(form, 1996, 0, 3);
        app.click(form.rlImproveBtn);
        // The taken-name check is answered by the backend, hence the wait rather than a direct
        // assertion.
        app.waitFor("the refusal", () -> "昵称已被使用".equals(ShadowToast.getTextOfLatestToast()));
        app.click(form.rlImproveWoman);
        form.etImproveNameInput.setText("小丽");
        app.click(form.rlImproveBtn);
        assertEquals("请上传您的头像", ShadowToast.getTextOfLatestToast());
        // None of the attempts completed the profile, so the account still shows -1.
        assertEquals(-1, app.accounts().byMobile("13700137001").profile.get("signUpCompleted").getAsInt());
    }
}
