/*
 * Shows the about screen: app version, agreement and policy pages, a store rating link and an
 * update check. initData asks the presenter for the settled profile. The reply arrives in
 * getSettledProfileResponse, which stores the profile and only then wires the rl_manage2 row,
 * whose page URL is built from that profile. The version check goes through the presenter to
 * CheckVersion2Response, which opens a DownLoadDialog when the server build is newer. That dialog
 * calls back into getPermission and OnDownCancel, and the download starts once storage permissions
 * are present or granted; the dialog field is shared by all of these callbacks.
 */
package com.dorreno.bwyysc.yysc.profile.view.set;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityAboutUsNormalBinding;
import com.dorreno.bwyysc.yysc.base.BaseNormalActivity;
import com.dorreno.bwyysc.yysc.bean.CheckVersion2Bean;
import com.dorreno.bwyysc.yysc.bean.SettledProfileBean;
import com.dorreno.bwyysc.yysc.dialog.DownLoadDialog;
import com.dorreno.bwyysc.yysc.profile.presenter.AboutUsNormalPresenter;
import com.dorreno.bwyysc.yysc.utils.DeviceUtil;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.dorreno.bwyysc.yysc.utils.StoragePermissionHelper;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AboutUsNormalActivity extends BaseNormalActivity<AboutUsNormalPresenter> implements DownLoadDialog.OnDownClickListener {
    public static final Logger log = LoggerFactory.getLogger(AboutUsNormalActivity.class);

    public ActivityAboutUsNormalBinding binding;
    public DownLoadDialog dialog;

    /**
     * Stays null until the presenter replies; onClick ignores rl_manage2 while it is null.
     */
    public SettledProfileBean settledProfileBean = null;

    @Override
    public View getLayoutID() {
        binding = ActivityAboutUsNormalBinding.inflate(getLayoutInflater());
        // Listeners are set right after inflation. rl_manage2 is left out here and wired in
        // getSettledProfileResponse instead.
        binding.aboutUsReturn.setOnClickListener(this);
        binding.rlAboutScore.setOnClickListener(this);
        binding.rlAboutCheckVersion.setOnClickListener(this);
        binding.rlSettingPrivacy.setOnClickListener(this);
        binding.rlSettingUserAgreement.setOnClickListener(this);
        binding.rlManage1.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void initData() {
        mPresenter.getSettledProfile();
        binding.tvOneTitle.setText(getString(R.string.about_us));
        binding.tvAboutCurrentVersion.setText(getString(R.string.current_version) + HelperUtils.getVerName(mContext));
    }

    @Override
    public AboutUsNormalPresenter getmPresenterInstance() {
        return new AboutUsNormalPresenter();
    }

    @Override
    public void destroy() {
        // dialog is created only when an update prompt appears, so the null check skips the
        // dismiss if no prompt was ever shown.
        if (dialog != null)
            dialogCancel();
    }

    @Override
    public void reponseError(String message) {
        myToast(message);

    }

    @Override
    public void myToast(String message) {
        ToastUtil.showShort(mContext, message);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.about_us_return) {
            finish();
        } else if (id == R.id.rl_about_score) {
            goToMarket();
        } else if (id == R.id.rl_about_check_version) {
            // The result comes back through CheckVersion2Response.
            mPresenter.checkVersion2(mContext);
        } else if (id == R.id.rl_setting_user_agreement) {
            // Each of the three static pages passes an HTML string resource and a title to
            // ShowHtmlActivity.
            Intent intent = new Intent(mContext, ShowHtmlActivity.class);
            intent.putExtra("strHtml", getResources().getString(R.string.user_agreement_html));
            intent.putExtra("title", "用户使用协议");
            startActivity(intent);
        } else if (id == R.id.rl_setting_privacy) {
            Intent intent = new Intent(mContext, ShowHtmlActivity.class);
            intent.putExtra("strHtml", getResources().getString(R.string.privacy_policy_html));
            intent.putExtra("title", "用户隐私政策");
            startActivity(intent);
        } else if (id == R.id.rl_manage1) {
            Intent intent = new Intent(mContext, ShowHtmlActivity.class);
            intent.putExtra("strHtml", getResources().getString(R.string.regulation_html));
            intent.putExtra("title", "聊天管理与监管细则");
            startActivity(intent);
        } else if (id == R.id.rl_manage2) {
            if (settledProfileBean == null) {
                return;
            }
            // Appends userId, realName, idCardNo and mobile from the stored profile as query
            // parameters to the settled_html base, for example base + "?userId=7&realName=...".
            String str = getResources().getString(R.string.settled_html) + "?userId=" + settledProfileBean.getData().getUserId() + "&realName=" + settledProfileBean.getData().getRealName()
                    + "&idCardNo=" + settledProfileBean.getData().getIdCardNo() + "&mobile=" + settledProfileBean.getData().getMobile();
            Intent intent = new Intent(mContext, ShowHtmlActivity.class);
            intent.putExtra("strHtml", str);
            intent.putExtra("title", "聊天员入驻服务协议");
            startActivity(intent);
        }
    }

    public final void goToMarket() {
        // Without a store app, the user only gets a toast and nothing is launched.
        if (!HelperUtils.isMarketInstalled(mContext)) {
            myToast(getString(R.string.there_is_no_market_installed));
            return;
        }
        try {
            Uri uri = Uri.parse("market://details?id=" + getApplication().getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Launches only if some activity resolves the URI. Any other exception from the launch
            // is swallowed by the catch below.
            if (goToMarket.resolveActivity(getPackageManager()) != null) {
                startActivity(goToMarket);
            }
        } catch (Exception ignore) {
        }
    }
    public void CheckVersion2Response(CheckVersion2Bean checkVersion2Bean) {
        // An update is offered only when data is present and the local version code is below the
        // server build. For example, local 12 against build 13 shows the dialog, while 13 against
        // 13, or missing data, shows the already-latest toast.
        int versionCode = DeviceUtil.getVersionCode(mContext);
        if (checkVersion2Bean.getData() != null&&versionCode < checkVersion2Bean.getData().getBuild()) {
            dialogShow(checkVersion2Bean.getData().getUrl(), checkVersion2Bean.getData().isForceUpdate(), checkVersion2Bean.getData().getDescription());
        }else {
            myToast("已是最新版本");
        }
    }
    public void dialogShow(String url, boolean isForce, String description) {
        dialog = new DownLoadDialog(mContext, url, isForce, description, this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setDownClickListener(this);
        dialog.show();
        // Set after show(). Back while the prompt is up finishes the whole activity, and returning
        // true consumes the key.
        dialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
            if (i == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        });
    }

    @Override
    public void dialogCancel() {
        dialog.dismiss();
    }

    @Override
    public void OnDownCancel(boolean isForce) {
        // Dismisses the dialog whatever isForce is.
        dialogCancel();
    }

    @Override
    public void getPermission() {
        // The helper's returned list is used as the permissions still missing. An empty list
        // starts the download at once; otherwise an explanation dialog requests them.
        List<String> permissions = StoragePermissionHelper.requestStoragePermissions(AboutUsNormalActivity.this, false);

        if (permissions.isEmpty()) {
            dialog.toDownLoad();
        } else
            initPermissionTextDialog("获取存储权限和文件读写权限", "目的：为了用户可以直接在软件内录制语音并保存使用",permissions.toArray(new String[0]));
    }


    @Override
    public void afterCheckPermission(boolean allGranted, List<String> grantedList, List<String> deniedList, int requestCode) {
        super.afterCheckPermission(allGranted, grantedList, deniedList, requestCode);
        // Any granted permission starts the download and any denied one finishes the activity, so
        // a partial grant does both.
        if (grantedList.size() > 0) {
            dialog.toDownLoad();
        }
        if (deniedList.size() > 0) {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles request code 1 only on Android 11 and later, where isExternalStorageManager
        // exists. Both outcomes refresh the download dialog.
        if (requestCode == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                log.error("执行获取权限成功的回调");
                dialog.refreshDialog();
            } else {
                dialog.refreshDialog();
            }

        }
    }

    public void getSettledProfileResponse(SettledProfileBean bean) {
        this.settledProfileBean = bean;
        // Because the listener is wired here, taps on rl_manage2 do nothing until a profile has
        // arrived.
        binding.rlManage2.setOnClickListener(this);
    }

}
