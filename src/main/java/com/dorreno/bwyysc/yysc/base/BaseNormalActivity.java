/*
 * Base for portrait activities tied to a presenter. onCreate inflates the subclass's layout view,
 * binds the presenter, runs both initData hooks and styles the status bar. onDestroy runs the
 * subclass teardown before cancelling the presenter's work. This class adds a back-press event, a
 * cancellable waiting dialog, a profile-review check and small helpers.
 */
package com.dorreno.bwyysc.yysc.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.MyApplication;
import com.dorreno.bwyysc.yysc.dialog.WaitingDialog;
import com.dorreno.bwyysc.yysc.event.BackEvent;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;
import com.dorreno.bwyysc.yysc.utils.StatusZDBarUtil;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;
import com.yc.statusbar.utils.RomUtils;
import com.yc.statusbar.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseNormalActivity<P extends BasePresenter> extends BasePermissionActivity implements BaseView, View.OnClickListener {
    public P mPresenter;
    public Context mContext = BaseNormalActivity.this;

    public static synchronized boolean isRunningTest(){
        return MyApplication.isRunningTest();
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // getLayoutID returns an already-built View, not a resource id.
        setContentView(getLayoutID());
        mContext = this;
        // The presenter is bound before initData, so both hooks can use it. The Bundle variant
        // runs first.
        mPresenter = getmPresenterInstance();
        mPresenter.bindView(this);



        initData(savedInstanceState);
        initData();
        // MIUI gets an extra light-mode call before the bar is made transparent and its icon
        // colour is set.
        if (RomUtils.isMiui()) {
            StatusBarUtils.StatusBarLightMode(this);
        }
        StatusZDBarUtil.setColor(this, Color.TRANSPARENT);

        setStatusBarFontIconDark(isUseBlackStatusBarFontIcon());


    }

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
        // Subclass teardown runs first, while the presenter is still live. Then pending requests
        // and disposables are cleared.
        destroy();
        mPresenter.cancelAllRequest();
        mPresenter.removeDisposable();
        super.onDestroy();
    }


    public abstract void initData();

    @Override
    public abstract void destroy();

    public abstract P getmPresenterInstance();

    public void startActivity(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

    public abstract View getLayoutID();

    public void initData(Bundle savedInstanceState) {
    }

    /**
     * Only true has an effect, setting the layout-fullscreen and light-status-bar flags. False
     * leaves the current flags as they are.
     */
    public void setStatusBarFontIconDark(boolean dark) {
        if (dark) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public boolean isUseBlackStatusBarFontIcon() {
        return true;
    }

    public abstract void reponseError(String msg);


    public boolean messageIsWaitingForReviewOrRejected() {
        if (SharedUtil.isMessageWaitingForReview()) {
            Toast.makeText(this, R.string.toast_plase_wait_until_profile_reviewed, Toast.LENGTH_SHORT).show();
            return true;
        }
        if (SharedUtil.isMessageRejected()) {
            Toast.makeText(this, R.string.toast_please_update_profile, Toast.LENGTH_SHORT).show();
            return true;
        }

        return false;
    }

    public double dp2px(double value) {
        final float scale = getResources().getDisplayMetrics().density;
        // Rounds down: a value of 10 at density 2.75 gives 27.5, returned as 27.0.
        return Math.floor(value * scale);

    }

    @Override
    public void onBackPressed() {
        // Posted before super, so subscribers get the BackEvent before the activity finishes.
        EventBus.getDefault().post(new BackEvent("1"));
        super.onBackPressed();

    }

    public WaitingDialog waitingDialog;
    @Override
    public void dialogShow() {
        // Unlike the fragment version, this dialog closes on back, though not on an outside touch.
        if (waitingDialog != null && waitingDialog.isShowing()){
            waitingDialog.dismiss();
        }

        waitingDialog = new WaitingDialog(mContext);
        waitingDialog.setCanceledOnTouchOutside(false);
        waitingDialog.setCancelable(true);
        waitingDialog.show();

    }

    @Override
    public void dialogCancel() {
        if (waitingDialog != null){
            waitingDialog.dismiss();
        }
    }

    public void myToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showShort(MyApplication.getApplication(), msg);
        }
    }
}
