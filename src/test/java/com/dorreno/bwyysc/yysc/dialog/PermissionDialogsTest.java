/*
 * Takes a logged-in app into the notification prompt on MainActivity2 and into the permission
 * reason and denial dialogs on PermissionSettingActivity, and checks which system settings intent
 * each button starts. The notification state and permission grants are set through Robolectric
 * shadows. The system's answer to a permission request is delivered by calling
 * onRequestPermissionsResult with the request the page recorded. nextStarted consumes each started
 * intent, so every check sees only what the last action started.
 */
package com.dorreno.bwyysc.yysc.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.TextView;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.testing.AppDriver;
import com.dorreno.bwyysc.yysc.MainActivity2;
import com.dorreno.bwyysc.yysc.profile.view.set.PermissionSettingActivity;
import com.dorreno.bwyysc.yysc.profile.view.set.UserSettingNormalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import backend.Accounts;

/** The notification prompt and the permission dialogs, each leading to the system settings. */
@RunWith(RobolectricTestRunner.class)
public class PermissionDialogsTest {

    /**
     * JUnit makes a new test instance for each test, so every test gets a fresh driver and
     * backend.
     */
    private final AppDriver app = new AppDriver();

    /**
     * Creates a complete account under the given mobile, stores its login, launches the app and
     * waits for the main screen.
     */
    private MainActivity2 loggedIn(String mobile) {
        Accounts.User u = app.registeredUser(mobile, "secret123", "阿华", 1);
        app.storeLogin(u.mobile, u.password);
        app.launchApp();
        return app.waitForActivity(MainActivity2.class);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so a null result means nothing was
     * started since the previous call.
     */
    private Intent nextStarted() {
        return shadowOf(app.app()).getNextStartedActivity();
    }

    @Test
    public void withNotificationsOffTheMainScreenAsksToTurnThemOn() {
        // Notifications are turned off before the launch, so the main screen finds them off when
        // it opens.
        shadowOf(app.app().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        MainActivity2 main = loggedIn("13600136004");
        NotifyPowerDialog prompt = main.notifyPowerDialog;
        assertTrue(prompt.isShowing());
        app.click(prompt.mCancel);
        assertFalse(prompt.isShowing());
        // Cancelling closes the prompt without starting any settings screen.
        assertNull(nextStarted());

        // The next start asks again; this time the user goes to the app's notification settings.
        app.launchApp();
        main = app.waitForActivity(MainActivity2.class);
        prompt = main.notifyPowerDialog;
        app.click(prompt.mSure);
        assertFalse(prompt.isShowing());
        Intent settings = nextStarted();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        // The intent names this app's package in EXTRA_APP_PACKAGE, so the settings screen opens
        // on the app itself.
        assertEquals(app.app().getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void aDeniedPermissionLeadsToTheAppsSettings() {
        MainActivity2 main = loggedIn("13600136005");
        // Notifications were never turned off here, so the main screen creates no prompt at all.
        assertNull(main.notifyPowerDialog);
        main.startActivity(new Intent(main, UserSettingNormalActivity.class));
        UserSettingNormalActivity settings = app.waitForActivity(UserSettingNormalActivity.class);
        app.click(settings.binding.rlSettingPermission);
        PermissionSettingActivity page = app.waitForActivity(PermissionSettingActivity.class);
        // Before any grant, the microphone row offers "去设置".
        assertEquals("去设置", page.binding.tvPermissionSet1.getText().toString());

        // The reason first; cancelling it asks the system for nothing.
        app.click(page.binding.tvPermissionSet1);
        // The first tap shows only the reason dialog, named for the microphone.
        PermissionTextDialog reason = page.permissionTextDialog;
        assertEquals("麦克风权限", ((TextView) reason.findViewById(R.id.tv_permission_name)).getText().toString());
        app.click(reason.findViewById(R.id.permission_cancel));
        assertFalse(reason.isShowing());
        ShadowActivity shadow = shadowOf(page);
        // Cancelling the reason leaves no permission request recorded on the page.
        assertNull(shadow.getLastRequestedPermission());

        // Confirmed, the system asks; the user denies for good, and the app offers its settings.
        app.click(page.binding.tvPermissionSet1);
        app.click(page.permissionTextDialog.findViewById(R.id.permission_sure));
        // The page has now requested RECORD_AUDIO; answer replies to that request with a denial.
        answer(page, PackageManager.PERMISSION_DENIED);
        RequestPermissionDialog denied = page.permissionDialog;
        assertTrue(denied.isShowing());
        assertEquals("使用录音权限被拒绝", denied.tips.getText().toString());
        // After the denial, the row still offers "去设置".
        assertEquals("去设置", page.binding.tvPermissionSet1.getText().toString());
        app.click(denied.mSure);
        assertFalse(denied.isShowing());
        Intent details = nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        // The details intent carries the package as a "package:" URI in its data.
        assertEquals("package:" + app.app().getPackageName(), details.getDataString());

        // Granted there, the row shows it once the user asks again.
        shadowOf(app.app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        app.click(page.binding.tvPermissionSet1);
        app.click(page.permissionTextDialog.findViewById(R.id.permission_sure));
        assertEquals("已设置", page.binding.tvPermissionSet1.getText().toString());

        // The push row leads to the app's notification settings.
        app.click(page.binding.tvPermissionSet4);
        // The push row starts the same notification settings intent as the prompt.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, nextStarted().getAction());
    }

    /**
     * Reads the request the activity made last, checks that its first permission is RECORD_AUDIO,
     * and passes one result back under the same request code, then settles so the page's dialogs
     * update.
     */
    private void answer(Activity activity, int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
        app.settle();
    }
}
