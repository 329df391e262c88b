/*
 * Robolectric tests that drive the app through an AppDriver from a stored login to the fee and
 * greeting screens. They check both the text shown on screen and what the driver's backend stored
 * for the account. Fee tests reach the fee screen through SettingsWay, wait until it has loaded
 * the user info, and then change prices with setFee. Greeting tests go through the "me" tab menu
 * and stand in for the gallery by calling the picture selector's result listener. They read the
 * saved greeting back through the app's own API client. Each test starts from its own new
 * AppDriver.
 */
package com.dorreno.bwyysc.yysc.profile.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.view.View;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.testing.AppDriver;
import com.dorreno.bwyysc.yysc.MainActivity2;
import com.dorreno.bwyysc.yysc.bean.GreetingBean;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.profile.view.set.ChargesNormActivity;
import com.dorreno.bwyysc.yysc.profile.view.set.FeeSettingActivity;
import com.dorreno.bwyysc.yysc.profile.view.set.UpdateSettingHiNormalActivity;
import com.dorreno.bwyysc.yysc.profile.view.set.UserSettingNormalActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.SettingsArea;

/** My fees and my greeting. */
@RunWith(RobolectricTestRunner.class)
public class FeeAndGreetingTest {

    /**
     * The order of steps matters: tapping the row shows the activity's feeSetDialog, and only then
     * are its edit text and confirm button in use. The same dialog object stays on the activity,
     * so a test can keep typing into it after a refused entry.
     */
    private static void setFee(AppDriver app, FeeSettingActivity fees, int row, String coins) {
        app.click(fees.findViewById(row));
        fees.feeSetDialog.editText.setText(coins);
        app.click(fees.feeSetDialog.findViewById(R.id.dialog_sure));
    }

    /**
     * Reads the backend's stored profile JSON for the test account, to check what the screens
     * actually sent rather than what they display.
     */
    private static JsonObject profile(AppDriver app) {
        return app.accounts().byMobile(SettingsWay.MOBILE).profile;
    }

    /**
     * Prices are set one row at a time, and each row updates only its own label. The charge
     * standard screen then shows the same three values.
     */
    @Test
    public void feesSetOneByOneBecomeMyChargeStandard() {
        AppDriver app = new AppDriver();
        UserSettingNormalActivity settings = SettingsWay.settings(app);
        FeeSettingActivity fees = SettingsWay.open(app, settings, R.id.rl_fee_setting, FeeSettingActivity.class);
        // The price labels are filled from myLoginUserInfoBean, so reading them before it loads
        // would see empty text.
        app.waitFor("the prices", () -> fees.myLoginUserInfoBean != null);
        // a new account's prices before it sets any
        assertEquals("4.0金币/条", fees.binding.tvPriceMsg.getText().toString());
        assertEquals("30.0金币/分钟", fees.binding.tvPriceVoice.getText().toString());
        assertEquals("40.0金币/分钟", fees.binding.tvPriceVideo.getText().toString());
        setFee(app, fees, R.id.rl_set_msg, "8");
        setFee(app, fees, R.id.rl_set_voice, "60");
        setFee(app, fees, R.id.rl_set_vedio, "100");
        assertEquals("8.0金币/条", fees.binding.tvPriceMsg.getText().toString());
        assertEquals("60.0金币/分钟", fees.binding.tvPriceVoice.getText().toString());
        assertEquals("100.0金币/分钟", fees.binding.tvPriceVideo.getText().toString());
        // Only the message price is checked on the account side, as customChatCost.
        assertEquals(8.0, profile(app).get("customChatCost").getAsDouble(), 0);

        // Here all three prices read "金币/条", while the fee screen shows voice and video per
        // minute.
        ChargesNormActivity charges = SettingsWay.open(app, settings, R.id.rl_setting_charges, ChargesNormActivity.class);
        // The video label is taken as the sign that the charge data has arrived, so the wait is on
        // its length.
        app.waitFor("the charge standard", () -> charges.binding.tvPriceVideo.length() > 0);
        assertEquals("8.0金币/条", charges.binding.tvPriceMsg.getText().toString());
        assertEquals("60.0金币/条", charges.binding.tvPriceVoice.getText().toString());
        assertEquals("100.0金币/条", charges.binding.tvPriceVideo.getText().toString());
    }

    /**
     * An empty entry keeps the dialog open for another try. An out-of-range entry closes it, and
     * the stored price keeps the new account's 4.0.
     */
    @Test
    public void emptyOrOutOfRangeFeeIsRefused() {
        AppDriver app = new AppDriver();
        FeeSettingActivity fees = SettingsWay.open(app, SettingsWay.settings(app), R.id.rl_fee_setting, FeeSettingActivity.class);
        app.waitFor("the prices", () -> fees.myLoginUserInfoBean != null);
        setFee(app, fees, R.id.rl_set_msg, "");
        assertEquals("请输入金币数量", SettingsWay.toast());
        assertTrue(fees.feeSetDialog.isShowing());
        // This second entry goes into the still-open dialog. 3 is below the 4~10 range named in
        // the toast.
        fees.feeSetDialog.editText.setText("3");
        app.click(fees.feeSetDialog.findViewById(R.id.dialog_sure));
        assertEquals("消息价格须在4~10金币/条之间", SettingsWay.toast());
        assertFalse(fees.feeSetDialog.isShowing());
        assertEquals(4.0, profile(app).get("customChatCost").getAsDouble(), 0);
    }

    @Test
    public void greetingWithTextAndPictureIsReviewedThenShown() throws Exception {
        AppDriver app = new AppDriver();
        MainActivity2 main = SettingsWay.start(app);
        UpdateSettingHiNormalActivity hi = SettingsWay.profileItem(app, main, "招呼设置", UpdateSettingHiNormalActivity.class);
        // orginGreeting turns non-null once the screen has loaded the current greeting, so typing
        // earlier could be overwritten.
        app.waitFor("the greeting", () -> hi.orginGreeting != null);
        hi.binding.etUpdateSettingHiInput.setText("你好，很高兴认识你");
        // Robolectric only records the gallery start without running it, so the test checks the
        // recorded intent and then answers in the gallery's place.
        app.click(hi.binding.imgPhoto);
        // The gallery opens and answers with the picture the user picks.
        assertEquals(PictureSelectorSupporterActivity.class.getName(),
                shadowOf(app.app()).getNextStartedActivity().getComponent().getClassName());
        // A real 64x48 PNG is written to the cache so that the picked path points to a decodable
        // image.
        File picture = new File(app.app().getCacheDir(), "sunset.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(picture.getPath(), "image/png"));
        picked.get(0).setRealPath(picture.getPath());
        // The result listener on the shared selector config is what the gallery would call with
        // the user's pick. Calling it directly feeds the picture to the greeting screen.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        app.settle();
        // imgClose becoming visible shows that the picture was attached to the greeting.
        assertEquals(View.VISIBLE, hi.binding.imgClose.getVisibility());
        app.click(hi.binding.tvComplete);
        app.waitFor("the greeting sent", hi::isFinishing);
        assertEquals("设置成功.等待审核中", SettingsWay.toast());

        GreetingBean.DataBean sent = IHttpClient.getInstance().getApi(HailiaoProfileApi.class)
                .getMyGreetingText().blockingFirst().getData();
        assertEquals("你好，很高兴认识你", sent.getText());
        assertTrue(sent.getImageUrl().startsWith("file:"));
        // Before review, the last image audit status is 0. The image URL check covers only its
        // file: scheme.
        assertEquals(0, sent.getLastImageAudit().getStatus());
        UpdateSettingHiNormalActivity waiting = SettingsWay.profileItem(app, main, "招呼设置", UpdateSettingHiNormalActivity.class);
        // While the greeting waits for review, the complete button is INVISIBLE.
        app.waitFor("the review state", () -> waiting.binding.tvComplete.getVisibility() == View.INVISIBLE);

        int me = app.accounts().byMobile(SettingsWay.MOBILE).id;
        // Completes the backend's greeting review for this account id. The waiting screen is then
        // finished and the menu item is opened again, so the greeting is loaded anew.
        app.backend.area(SettingsArea.class).reviewGreeting(me, true, true);
        waiting.finish();
        UpdateSettingHiNormalActivity shown = SettingsWay.profileItem(app, main, "招呼设置", UpdateSettingHiNormalActivity.class);
        app.waitFor("the greeting shown", () -> shown.orginGreeting != null);
        assertEquals("你好，很高兴认识你", shown.binding.etUpdateSettingHiInput.getText().toString());
        assertEquals(View.VISIBLE, shown.binding.imgClose.getVisibility());
        assertTrue(shown.binding.tvComplete.isEnabled());
    }

    /**
     * The complete button coming back enabled is the sign that the refusal has been handled. The
     * PUT is still sent, and the stored text stays empty.
     */
    @Test
    public void emptyGreetingIsRefusedAndCanBeRetried() {
        AppDriver app = new AppDriver();
        UpdateSettingHiNormalActivity hi = SettingsWay.profileItem(app, SettingsWay.start(app), "招呼设置",
                UpdateSettingHiNormalActivity.class);
        app.waitFor("the greeting", () -> hi.orginGreeting != null);
        app.click(hi.binding.tvComplete);
        app.waitFor("the refusal", () -> hi.binding.tvComplete.isEnabled());
        assertFalse(hi.isFinishing());
        assertTrue(app.backend.requests().contains("PUT /app-api/app/custom-greeting-content/put"));
        assertEquals("", IHttpClient.getInstance().getApi(HailiaoProfileApi.class)
                .getMyGreetingText().blockingFirst().getData().getText());
    }
}
