/*
 * Walks the verification centre's real-name flow: a name, an ID number and a card image uploaded
 * through the media picker, then the liveness screen, after which the backend answers. The first
 * test ends with shiMing, zhenRen and realName set in the profile and both ticks shown in the
 * centre, whose card row then starts nothing. The second checks the order in which missing entries
 * are refused and a number the server rejects. openCentre grants the permissions and opens the
 * centre from the me tab, openRealName taps the card row, and uploadCard picks the PNG from
 * PhotosTest.image.
 */
package com.dorreno.bwyysc.yysc.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.dorreno.bwyysc.testing.AppDriver;
import com.dorreno.bwyysc.yysc.profile.view.certify.AliveCertifyActivity;
import com.dorreno.bwyysc.yysc.profile.view.certify.AuthenticationCenterNormalActivity;
import com.dorreno.bwyysc.yysc.profile.view.certify.RealNameAuthNormalActivity;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Accounts;

/** Job 6: verifying my identity: real name, ID card and the liveness step. */
@RunWith(RobolectricTestRunner.class)
public class VerifyIdentityTest {

    @Test
    public void realNameAndLivenessMakeTheCentreShowVerified() throws IOException {
        AppDriver app = new AppDriver();
        Accounts.User user = MeTab.login(app);
        AuthenticationCenterNormalActivity centre = openCentre(app);
        // Both rows read 去认证 before any verification.
        assertEquals("去认证", centre.binding.tvAuthCard.getText().toString());
        assertEquals("去认证", centre.binding.tvAuthPeople.getText().toString());
        RealNameAuthNormalActivity realName = openRealName(app, centre);

        realName.binding.nameInput.setText("张三");
        realName.binding.numberInput.setText("11010519491231002X");
        // The card is uploaded before submit; without it, the tap is refused, as the second test
        // shows.
        uploadCard(app, realName);
        app.click(realName.binding.rlNameBtn);
        // Submit leads first to the liveness screen, which finishes by itself; the real-name
        // screen then finishes once the server accepts.
        AliveCertifyActivity alive = app.waitForActivity(AliveCertifyActivity.class);
        app.waitFor("the liveness check", alive::isFinishing);
        app.waitFor("the real-name check", realName::isFinishing);

        // The backend profile now marks both checks and keeps the real name.
        assertEquals(1, user.profile.get("shiMing").getAsInt());
        assertEquals(1, user.profile.get("zhenRen").getAsInt());
        assertEquals("张三", user.profile.get("realName").getAsString());
        app.back();
        // The centre updates after back, so the card tick is awaited before the other tick is
        // read.
        app.waitFor("the verified state", () -> centre.binding.imgAuthCardSure.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, centre.binding.imgAuthSure.getVisibility());
        // The card label becomes INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, centre.binding.tvAuthCard.getVisibility());
        app.click(centre.binding.rlAuthCard);
        // A verified card row starts no screen.
        assertNull(shadowOf(app.app()).getNextStartedActivity());
    }

    @Test
    public void missingEntriesAndAMalformedIdNumberAreRefused() throws IOException {
        AppDriver app = new AppDriver();
        Accounts.User user = MeTab.login(app);
        RealNameAuthNormalActivity realName = openRealName(app, openCentre(app));

        // Each tap fails on the first missing entry, in a fixed order: name, then number, then
        // card.
        app.click(realName.binding.rlNameBtn);
        assertEquals("请输入姓名", MeTab.toast());
        realName.binding.nameInput.setText("张三");
        app.click(realName.binding.rlNameBtn);
        assertEquals("请输入身份证号码", MeTab.toast());
        // This number differs from the one accepted in the first test only in its last character;
        // the app takes it, and only the server refuses it later.
        realName.binding.numberInput.setText("110105194912310021");
        app.click(realName.binding.rlNameBtn);
        assertEquals("请上传身份证", MeTab.toast());
        // The refused taps started neither the liveness screen nor any other.
        assertNull(shadowOf(app.app()).getNextStartedActivity());

        uploadCard(app, realName);
        app.click(realName.binding.rlNameBtn);
        AliveCertifyActivity alive = app.waitForActivity(AliveCertifyActivity.class);
        app.waitFor("the liveness check", alive::isFinishing);
        // The refusal arrives after the liveness screen closes, so the toast is awaited.
        app.waitFor("the server's answer", () -> "身份证号码格式不正确".equals(MeTab.toast()));
        // The real-name screen stays open for another try.
        assertFalse(realName.isFinishing());
        // After this answer the backend records -1 for shiMing.
        assertEquals(-1, user.profile.get("shiMing").getAsInt());
    }

    static AuthenticationCenterNormalActivity openCentre(AppDriver app) {
        // The permissions are granted before any screen opens.
        app.grant(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA);
        MeTab.tap(app, MeTab.open(app), "认证中心");
        AuthenticationCenterNormalActivity centre = app.waitForActivity(AuthenticationCenterNormalActivity.class);
        // mInfoBean is the loaded verification state, and the row labels are read only after it
        // arrives.
        app.waitFor("my verification state", () -> centre.mInfoBean != null);
        return centre;
    }

    static RealNameAuthNormalActivity openRealName(AppDriver app, AuthenticationCenterNormalActivity centre) {
        app.click(centre.binding.rlAuthCard);
        return app.waitForActivity(RealNameAuthNormalActivity.class);
    }

    static void uploadCard(AppDriver app, RealNameAuthNormalActivity realName) throws IOException {
        app.click(realName.binding.rlUpdateCard);
        app.pickMedia(PhotosTest.image(app, "idcard.png"), "image/png");
        // card_url is filled when the upload finishes, and the delete button shows after that.
        app.waitFor("the uploaded card", () -> !realName.card_url.isEmpty());
        assertTrue(realName.binding.deleteCard.getVisibility() == View.VISIBLE);
    }
}
