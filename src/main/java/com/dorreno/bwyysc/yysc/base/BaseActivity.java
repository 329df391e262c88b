/*
 * Base screen for presenter-driven activities. onCreate locks portrait, sets the view a subclass
 * builds, runs the channel configuration hook, records the screen size, and creates and binds the
 * presenter. It then calls both initData variants before styling the status bar. onDestroy runs
 * the subclass cleanup first, then has the presenter cancel its requests and drop its disposables.
 * Shared helpers cover a single tracked waiting dialog, profile-review checks, dp conversion, and
 * lookup of channel-suffixed layout and color resources that fall back to the given default.
 */
package com.dorreno.bwyysc.yysc.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.MyApplication;
import com.dorreno.bwyysc.yysc.channel.ChannelManager;
import com.dorreno.bwyysc.yysc.dialog.WaitingDialog;
import com.dorreno.bwyysc.yysc.event.BackEvent;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;
import com.dorreno.bwyysc.yysc.utils.StatusZDBarUtil;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity<P extends BasePresenter> extends BasePermissionActivity implements BaseView, View.OnClickListener {
    public static synchronized boolean isRunningTest() {
        return MyApplication.isRunningTest();
    }

    public Context mContext = this;
    public int width;
    public int height;
    public WaitingDialog waitingDialog;
    @SuppressLint("SourceLockedOrientationActivity")
    public boolean flag = true;

    public P mPresenter;

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(getLayoutID());
        // Runs after setContentView so an override can reach the views just set.
        applyChannelSpecificConfig();
        mContext = this;
        // Screen size in pixels, read from the application's display metrics and kept for
        // subclasses.
        DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
        width = dm.widthPixels;
        height = dm.heightPixels;
        mPresenter = getmPresenterInstance();
        // The presenter is bound before initData so subclass setup can already issue requests
        // through it.
        mPresenter.bindView(this);
        initData(savedInstanceState);
        // The Bundle variant runs first and does nothing unless overridden; initData() then runs
        // on every creation.
        initData();
        StatusZDBarUtil.setColor(this, 0);
        setStatusBarFontIconDark(isUseBlackStatusBarFontIcon());
    }

    public abstract View getLayoutID();

    public abstract P getmPresenterInstance();

    public abstract void initData();

    public abstract void reponseError(String code);

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onDestroy() {
        // Subclass cleanup runs while the presenter is still bound. Requests and disposables are
        // released before the framework's own teardown.
        destroy();
        mPresenter.cancelAllRequest();
        mPresenter.removeDisposable();
        ToastUtil.reset();
        super.onDestroy();
    }

    @Override
    public abstract void destroy();

    public void initData(Bundle savedInstanceState) {

    }

    public void startActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public boolean isUseBlackStatusBarFontIcon() {
        return true;
    }

    public void setStatusBarFontIconDark(boolean dark) {
        if (dark) {
            // Replaces the whole system UI flag set with layout-fullscreen plus light-status-bar.
            // Passing false leaves the current flags unchanged.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public boolean messageIsWaitingForReviewOrRejected() {
        // A profile waiting for review is checked before a rejected one, so if both flags hold
        // only the review toast shows. A true result tells the caller to stop its action.
        if (SharedUtil.isMessageWaitingForReview()) {
            Toast.makeText(BaseActivity.this, R.string.toast_plase_wait_until_profile_reviewed, Toast.LENGTH_SHORT).show();
            return true;
        }
        if (SharedUtil.isMessageRejected()) {
            Toast.makeText(BaseActivity.this, R.string.toast_please_update_profile, Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    public double dp2px(double dp) {
        // Rounds down: 10 dp at density 2.75 gives 27.5 and returns 27.0.
        return Math.floor(dp * getResources().getDisplayMetrics().density);
    }
    @Override
    public void onBackPressed() {
        BackEvent backEvent = new BackEvent("1");
        // Posted before the default back handling runs.
        EventBus.getDefault().post(backEvent);
        super.onBackPressed();
    }
    @Override
    public void dialogShow() {
        if (null != waitingDialog) {
            // Any dialog already showing is dismissed first, so only the newest one is tracked and
            // dialogCancel can close it.
            waitingDialog.dismiss();
        }
        waitingDialog = new WaitingDialog(mContext);
        waitingDialog.setCanceledOnTouchOutside(false);
        waitingDialog.setCancelable(false);
        waitingDialog.show();
    }
    @Override
    public void dialogCancel() {
        if (null != waitingDialog) {
            waitingDialog.dismiss();
        }
    }

    /**
     * 根据渠道获取对应的布局文件，如果不存在则返回默认布局
     * @param defaultLayout 默认布局资源ID
     * @return 渠道特定布局或默认布局
     */
    public int getChannelLayout(int defaultLayout) {
        String channel = com.dorreno.bwyysc.yysc.channel.ChannelManager.getCurrentChannel();
        String defaultLayoutName = getResources().getResourceEntryName(defaultLayout);
        // For a default layout named activity_main and channel abc, the lookup name is
        // activity_main_abc.
        String channelLayoutName = defaultLayoutName + "_" + channel;
        
        // 尝试获取渠道特定布局
        int channelLayout = getResources().getIdentifier(channelLayoutName, "layout", getPackageName());
        
        // 如果找到渠道特定布局则使用，否则使用默认布局
        return channelLayout != 0 ? channelLayout : defaultLayout;
    }
    
    /**
     * 根据渠道获取对应的颜色资源，如果不存在则返回默认颜色
     * @param defaultColor 默认颜色资源ID
     * @return 渠道特定颜色或默认颜色
     */
    public int getChannelColor(int defaultColor) {
        String channel = com.dorreno.bwyysc.yysc.channel.ChannelManager.getCurrentChannel();
        String defaultColorName = getResources().getResourceEntryName(defaultColor);
        // Uses the same naming rule as getChannelLayout. getIdentifier yields 0 when no color of
        // that name exists, which selects the default.
        String channelColorName = defaultColorName + "_" + channel;
        
        // 尝试获取渠道特定颜色
        int channelColor = getResources().getIdentifier(channelColorName, "color", getPackageName());
        
        // 如果找到渠道特定颜色则使用，否则使用默认颜色
        return channelColor != 0 ? channelColor : defaultColor;
    }
    
    /**
     * 应用渠道特定配置，子类可以重写此方法来自定义配置
     */
    public void applyChannelSpecificConfig() {
        // 默认实现为空，子类可以重写
    }
}
