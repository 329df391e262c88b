/*
 * Shows whether microphone, camera, overlay and notification access are granted, as four rows, and
 * sends the user off to request or change each one. Each row is painted by setBgAndColor from a
 * live check. Each row is painted again after its request returns. The runtime permissions come
 * back through afterCheckPermission, keyed by type 1 or 2. The overlay comes back through
 * onActivityResult, keyed by REQUEST_OVERLAY_PERMISSION. Notifications are rechecked in onResume,
 * because the system settings page is opened without asking for a result.
 */
package com.dorreno.bwyysc.yysc.profile.view.set;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityPemissionSettingBinding;
import com.dorreno.bwyysc.yysc.base.BaseNormalActivity;
import com.dorreno.bwyysc.yysc.base.EmptyPresenter;
import com.dorreno.bwyysc.yysc.utils.FloatWindowUtils;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;

import java.util.List;

/**
 * 权限设置
 */
public class PermissionSettingActivity extends BaseNormalActivity<EmptyPresenter> {

    public ActivityPemissionSettingBinding binding;

    /**
     * Request code passed to requestFloatPermission and matched again in onActivityResult, so the
     * overlay row can be painted again.
     */
    public static final int REQUEST_OVERLAY_PERMISSION = 1000;

    @Override
    public View getLayoutID() {
        // binding is created here, so initData and the click handlers that read it depend on this
        // running first.
        binding = ActivityPemissionSettingBinding.inflate(getLayoutInflater());
        binding.top.icBack.setOnClickListener(this);
        binding.top.tvOneTitle.setText("权限设置");
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // Rows 1 to 3 are painted here. The notification row is left to onResume, which also runs
        // when the screen first appears.
        setBgAndColor(HelperUtils.hasPermission(this, Manifest.permission.RECORD_AUDIO), binding.tvPermissionSet1);
        setBgAndColor(HelperUtils.hasPermission(this, Manifest.permission.CAMERA), binding.tvPermissionSet2);
        setBgAndColor(FloatWindowUtils.checkFloatPermission(this), binding.tvPermissionSet3);

        binding.tvPermissionSet1.setOnClickListener(this);
        binding.tvPermissionSet2.setOnClickListener(this);
        binding.tvPermissionSet3.setOnClickListener(this);
        binding.tvPermissionSet4.setOnClickListener(this);
    }

    // 设置背景色颜色
    public void setBgAndColor(boolean has, TextView textView) {
        // A granted state gets the grey style with "已设置". Any other state gets the red style with
        // "去设置".
        if (has) {
            textView.setBackground(getResources().getDrawable(R.drawable.rectangle_666666_ra10));
            textView.setTextColor(getResources().getColor(R.color.color_666666));
            textView.setText("已设置");
        } else {
            textView.setBackground(getResources().getDrawable(R.drawable.rectangle_fe566c_ra10));
            textView.setTextColor(getResources().getColor(R.color.color_FE566C));
            textView.setText("去设置");
        }
    }

    @Override
    public EmptyPresenter getmPresenterInstance() {
        return new EmptyPresenter();
    }

    @Override
    public void reponseError(String msg) {
        myToast(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume because row 4 opens the system notification page with plain
        // startActivity, so coming back here is the only sign of a change.
        setBgAndColor(HelperUtils.isNotificationEnabled(this), binding.tvPermissionSet4);
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.ic_back) {
            finish();
        }

        if (v.getId() == R.id.tv_permission_set1) {     // 麦克风权限
            // The 1 passed here comes back as type in afterCheckPermission, where it picks the
            // microphone row to paint again.
            initPermissionTextDialog(
                    "麦克风权限",
                    "目的：App需要获取使用麦克风权限，以正常使用语音，视频等功能",
                    1,
                    new String[]{Manifest.permission.RECORD_AUDIO});
        }

        if (v.getId() == R.id.tv_permission_set2) {     // 相机权限
            initPermissionTextDialog(
                    "相机权限",
                    "目的：App需要获取相机权限，以帮你完成照片、视频的拍摄",
                    2,
                    new String[]{Manifest.permission.CAMERA});
        }

        if (v.getId() == R.id.tv_permission_set3) {     // 悬浮窗
            FloatWindowUtils.requestFloatPermission(this, REQUEST_OVERLAY_PERMISSION);
        }

        if (v.getId() == R.id.tv_permission_set4) {     // 消息推送
            Intent intent = new Intent();
            // Opens this app's page in the system notification settings, chosen by
            // EXTRA_APP_PACKAGE. The outcome is read in onResume.
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void destroy() {
        
    }

    @Override
    public void afterCheckPermission(boolean res, List<String> strings, List<String> deniedStrings, int type) {
        // Types 1 and 2 match the codes given to initPermissionTextDialog in onClick. The grant is
        // read again from the system, not taken from res.
        super.afterCheckPermission(res, strings, deniedStrings, type);
        if (type == 1) {
            setBgAndColor(HelperUtils.hasPermission(this, Manifest.permission.RECORD_AUDIO), binding.tvPermissionSet1);
        }
        if (type == 2) {
            setBgAndColor(HelperUtils.hasPermission(this, Manifest.permission.CAMERA), binding.tvPermissionSet2);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_OVERLAY_PERMISSION) {
            setBgAndColor(FloatWindowUtils.checkFloatPermission(this), binding.tvPermissionSet3);
        }

    }
}
