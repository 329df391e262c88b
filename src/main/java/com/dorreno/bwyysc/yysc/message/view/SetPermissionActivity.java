/*
 * Requests the runtime and overlay permissions a voice or video call needs, then passes the call's
 * extras on. The "callType" extra chooses camera plus microphone, or microphone only. A dialog
 * explains the request, and confirming it runs a PermissionX request. Once every permission is
 * granted, the overlay permission is checked; if it is missing, the system overlay settings screen
 * opens and the check is repeated in onActivityResult. In both cases the saved bundle goes to
 * goChatVideoCallReceiverActivity. A denial, or a PermissionX explain or settings callback,
 * finishes the activity.
 */
package com.dorreno.bwyysc.yysc.message.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.dorreno.bwyysc.databinding.ActivitySetPermissionBinding;
import com.dorreno.bwyysc.yysc.base.BaseActivity;
import com.dorreno.bwyysc.yysc.dialog.PermissionTextDialog;
import com.dorreno.bwyysc.yysc.easeim.util.YueMianMsgUtils;
import com.dorreno.bwyysc.yysc.message.presenter.PermissionPresenter;
import com.permissionx.guolindev.PermissionX;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 语音/视频通话权限申请
 */
public class SetPermissionActivity extends BaseActivity<PermissionPresenter> implements PermissionTextDialog.OnClickListener {
    public static final Logger log = LoggerFactory.getLogger(SetPermissionActivity.class);

    //语音视频
    public static final String[] REQUESTED_PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA
    };
    //语音
    public static final String[] REQUESTED_PERMISSIONS2 = {
            Manifest.permission.RECORD_AUDIO,
    };
    public ActivitySetPermissionBinding binding;
    /**
     * Extras saved by setPermission so that afterCheckPermission can still reach them after the
     * asynchronous request returns.
     */
    public Bundle getBundleTemp = null;
    /**
     * Keeps the bundle across the overlay settings round trip for onActivityResult.
     */
    public Bundle bundleTemp = null;
    public PermissionTextDialog permissionTextDialog;


    public static void startActivity(Context context, Bundle extromData) {
        Intent starter = new Intent(context, SetPermissionActivity.class);
        starter.putExtras(extromData);
        // Lets callers start this screen from a non-Activity context, which Android allows only
        // with FLAG_ACTIVITY_NEW_TASK.
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    public View getLayoutID() {
        binding = ActivitySetPermissionBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        setPermission(bundle);
    }

    @Override
    public PermissionPresenter getmPresenterInstance() {
        return new PermissionPresenter();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void destroy() {

    }


    @Override
    public void reponseError(String msg) {

    }


    /**
     * 对目标进行权限判定
     */
    public void setPermission(Bundle bundle) {
        //从bundle获取数据
        getBundleTemp = bundle;
        // A callType matching neither constant shows no dialog and starts no request. Type 1 goes
        // through the dialog and comes back in onPermissionTextSure(int, ...).
        if (bundle.get("callType").equals(YueMianMsgUtils.SINGLE_VIDEO_CALL)) {//语音视频
            initPermissionTextDialog("获取相机权限和获取麦克风权限", "目的：为了用户能使用视频通话功能", 1, REQUESTED_PERMISSIONS);
        } else if (bundle.get("callType").equals(YueMianMsgUtils.SINGLE_VOICE_CALL)) {//语音
            initPermissionTextDialog("获取麦克风权限", "目的：为了用户能使用语音通话功能", 1, REQUESTED_PERMISSIONS2);
        }
    }

    /**
     * 监听是否拥有权限
     */
    public void canDrawOverlays(Bundle bundle) {
        bundleTemp = bundle;
        //有则进入页面作为判定,没有则进行权限申请
        if (!Settings.canDrawOverlays(this)) {
            // The "package:" URI opens the overlay screen for this app. Request code 0 is matched
            // in onActivityResult.
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, 0);
        } else {
            //有则进入页面
            goChatVideoCallReceiverActivity(bundle);
        }
    }

    /**
     * Settings.canDrawOverlays exists only from API 23.
     */
    @SuppressLint("NewApi")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not used; the grant is read again from Settings, so coming back
        // without granting does nothing.
        if (requestCode == 0 && Settings.canDrawOverlays(this)) {
            if (bundleTemp != null) {
                //有则进入页面
                goChatVideoCallReceiverActivity(bundleTemp);
            }
        }
    }

    public void goChatVideoCallReceiverActivity(Bundle bundle) {
    }

    @Override
    public void initPermissionTextDialog(String title, String text, int type, String... permissions) {
        permissionTextDialog = new PermissionTextDialog(this, title, text, type, permissions);
        permissionTextDialog.setDialogListener(this);
        permissionTextDialog.show();
        // Taps outside the dialog do not dismiss it.
        permissionTextDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void permissionTextDialogCancel() {
        permissionTextDialog.dismiss();
    }

    @Override
    public void onPermissionTextSure(String... permissions) {
        // This overload has no type, so 0 is passed on; afterCheckPermission does not read the
        // type.
        permissionTextDialogCancel();
        checkPermission(0, permissions);
    }

    @Override
    public void onPermissionTextSure(int type, String... permissions) {
        permissionTextDialogCancel();
        checkPermission(type, permissions);
    }

    @Override
    public void onPermissionTextCancel() {
        // Cancelling only closes the dialog; the activity stays open and no request is made.
        permissionTextDialogCancel();
    }

    @Override
    public void checkPermission(int type, String... permissions) {
        // If PermissionX needs to explain a denial or send the user to settings, the activity
        // finishes instead of prompting.
        PermissionX.init(this)
                .permissions(permissions)
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> finish())
                .onForwardToSettings((scope, deniedList) -> finish())
                .request((allGranted, grantedList, deniedList) -> {
                    afterCheckPermission(allGranted, grantedList, deniedList, type);
                });
    }

    @Override
    public void afterCheckPermission(boolean allGranted, List<String> grantedList, List<String> deniedList, int type) {
        // A partial grant counts as failure, so a video call needs both camera and microphone.
        if (allGranted) {
            canDrawOverlays(getBundleTemp);
        } else {
            finish();
        }
    }
}
