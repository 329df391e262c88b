/*
 * Opens the call permission screen with a call type in its extras and drives the reason dialog and
 * the system's answers. With the microphone and camera granted and overlays refused, confirming
 * leads to the overlay setting, and the screen stays open once overlays are allowed. For a voice
 * call with nothing granted, a denied microphone closes the screen.
 */
package com.dorreno.bwyysc.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.testing.AppDriver;
import com.dorreno.bwyysc.yysc.dialog.PermissionTextDialog;
import com.dorreno.bwyysc.yysc.easeim.util.YueMianMsgUtils;
import com.dorreno.bwyysc.yysc.message.view.SetPermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

/** The call permissions screen: the reason shown, then the system's answers. */
@RunWith(RobolectricTestRunner.class)
public class SetPermissionTest {

    private static SetPermissionActivity open(AppDriver app, String callType) {
        Bundle extras = new Bundle();
        // The call type decides which permissions the dialog names and asks for.
        extras.putString("callType", callType);
        SetPermissionActivity.startActivity(app.app(), extras);
        return app.waitForActivity(SetPermissionActivity.class);
    }

    @Test
    public void videoCallWithPermissionsGoesOnToTheOverlaySetting() {
        AppDriver app = new AppDriver();
        // Both call permissions are granted and overlays refused, so confirming goes straight to
        // the overlay setting without a permission request.
        shadowOf(app.app()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        ShadowSettings.setCanDrawOverlays(false);
        SetPermissionActivity screen = open(app, YueMianMsgUtils.SINGLE_VIDEO_CALL);
        PermissionTextDialog dialog = screen.permissionTextDialog;
        assertTrue(dialog.isShowing());
        assertEquals("获取相机权限和获取麦克风权限", ((TextView) dialog.findViewById(R.id.tv_permission_name)).getText().toString());

        app.click(dialog.findViewById(R.id.permission_sure));
        ShadowActivity.IntentForResult overlay = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.intent.getAction());
        // Overlays are allowed before the result comes back, so the screen stays open.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(screen).receiveResult(overlay.intent, Activity.RESULT_OK, new Intent());
        app.settle();
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aVoiceCallWithoutTheMicrophoneEnds() {
        AppDriver app = new AppDriver();
        SetPermissionActivity screen = open(app, YueMianMsgUtils.SINGLE_VOICE_CALL);
        assertEquals("获取麦克风权限",
                ((TextView) screen.permissionTextDialog.findViewById(R.id.tv_permission_name)).getText().toString());
        app.click(screen.permissionTextDialog.findViewById(R.id.permission_sure));
        // Nothing was granted, so confirming asks for the microphone; the test answers that
        // request with a denial itself.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, asked.requestedPermissions[0]);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        app.settle();
        assertTrue(screen.isFinishing());
    }
}
