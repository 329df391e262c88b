/*
 * Base activity for chat screens, following the same presenter pattern as BaseActivity with a
 * portrait lock and a resizing soft-input mode. onCreate sets the view from getLayoutID, binds the
 * presenter, then hands the saved state to the abstract initData before styling the status bar.
 * onDestroy runs the subclass destroy and then cancels the presenter's requests.
 */
package com.dorreno.bwyysc.yysc.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.dorreno.bwyysc.yysc.dialog.PermissionTextDialog;
import com.dorreno.bwyysc.yysc.dialog.RequestPermissionDialog;
import com.dorreno.bwyysc.yysc.event.BackEvent;
import com.dorreno.bwyysc.yysc.utils.StatusZDBarUtil;
import com.yc.statusbar.utils.RomUtils;
import com.yc.statusbar.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseChatActivity<P extends BasePresenter> extends BasePermissionActivity implements BaseView, View.OnClickListener {
    public Context mContext = this;
    public PermissionTextDialog permissionTextDialog;
    public RequestPermissionDialog permissionDialog;

    public P mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // ADJUST_RESIZE shrinks the window when the keyboard opens, so an input bar at the bottom
        // stays visible above it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(getLayoutID());
        mContext = this;
        mPresenter = getmPresenterInstance();
        // Bound before initData so subclass setup can use the presenter right away.
        mPresenter.bindView(this);
        initData(savedInstanceState);
        // On MIUI the library's light-mode call runs first. The color and icon flags set after it
        // apply on every ROM.
        if (RomUtils.isMiui()) {
            StatusBarUtils.StatusBarLightMode(this);
        }
        StatusZDBarUtil.setColor(this, 0);
        setStatusBarFontIconDark(isUseBlackStatusBarFontIcon());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public abstract View getLayoutID();

    public abstract P getmPresenterInstance();

    public abstract void initData(Bundle savedInstanceState);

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
        // Subclass cleanup runs before the presenter cancels its pending requests.
        destroy();
        mPresenter.cancelAllRequest();
        super.onDestroy();
    }

    public void startActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public boolean isUseBlackStatusBarFontIcon() {
        return true;
    }

    public boolean isUseWhiteStatusBar() {
        return true;
    }

    public void setStatusBarFontIconDark(boolean dark) {
        if (dark) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public abstract void destroy();

    @Override
    public void onBackPressed() {
        // Posts BackEvent("1") to subscribers before the default back handling, as BaseActivity
        // does.
        BackEvent backEvent = new BackEvent("1");
        EventBus.getDefault().post(backEvent);
        super.onBackPressed();
    }
}
