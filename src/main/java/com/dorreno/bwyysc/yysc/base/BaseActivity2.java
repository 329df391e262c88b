/*
 * Base activity for screens that react to account-level events. onCreate blocks screen capture
 * unless the stored is_screen-capture preference is true, adds the activity to the application's
 * list and registers it on EventBus; onDestroy undoes both registrations in reverse order.
 * RefreshEvent messages "23" and "17" show a non-cancelable account dialog built from the JSON in
 * the event's ext. Message "19" and any LoginOutEvent clear local state, remove the push alias,
 * log out of the chat helper and route to the JoinYueMianActivity screen.
 */
package com.dorreno.bwyysc.yysc.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.jpush.android.api.JPushInterface;

import com.dorreno.bwyysc.yysc.MyApplication;
import com.dorreno.bwyysc.yysc.channel.ActivityRouter;
import com.dorreno.bwyysc.yysc.dialog.AccountCloseDialog;
import com.dorreno.bwyysc.yysc.dialog.WaitingDialog;
import com.dorreno.bwyysc.yysc.easeim.DemoHelper;
import com.dorreno.bwyysc.yysc.event.LoginOutEvent;
import com.dorreno.bwyysc.yysc.event.RefreshEvent;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseActivity2 extends AppCompatActivity {
    public static final Logger log = LoggerFactory.getLogger(BaseActivity2.class);
    public Context mContext = this;
    public WaitingDialog waitingDialog;
    public AccountCloseDialog accountMutedDialog;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        log.error("getScreenCaptureEnabled:"+SharedUtil.getBoolean("is_screen-capture"));
        // FLAG_SECURE keeps the window's content out of screenshots, screen recordings and
        // non-secure displays. It is set only when the preference reads false.
        if (!SharedUtil.getBoolean("is_screen-capture")){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        MyApplication.getApplication().addActivity(this);
        // Paired with unregister in onDestroy; without registration the @Subscribe methods below
        // receive nothing.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        MyApplication.getApplication().removeActivity(this);
        super.onDestroy();
    }

    public void dialogShow() {
        if (null != waitingDialog) {
            waitingDialog.dismiss();
        }
        waitingDialog = new WaitingDialog(mContext);
        waitingDialog.setCanceledOnTouchOutside(false);
        waitingDialog.setCancelable(false);
        waitingDialog.show();
    }

    public void dialogCancel() {
        if (null != waitingDialog) {
            waitingDialog.dismiss();
        }
    }

    /**
     * Runs on the main thread, which the dialogs, toasts and activity starts below require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(RefreshEvent refreshEvent) {
        log.error("event.getMsg()RefreshEvent:"+refreshEvent.getMsg());
        if (refreshEvent.getMsg().equals("23")){
            String ext = refreshEvent.getExt();
            if (!TextUtils.isEmpty(ext)){
                try {
                    // ext must hold a JSON object with string fields content and title. A parse
                    // error or a missing key raises JSONException, which is rethrown unchecked. An
                    // empty or null ext shows nothing.
                    JSONObject jsonObject = new JSONObject(ext);

                    accountDialogShow(jsonObject.getString("content"), jsonObject.getString("title"), new AccountCloseDialog.OnClickListener() {
                                @Override
                                public void onCloseKnow(int level) {
                                    accountDialogCancel();
                                }

                                @Override
                                public void onCloseChat() {
                                }
                            },
                            true);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        }else if (refreshEvent.getMsg().equals("19")){ //在其它手机登录
            // Handling proceeds only when HelperUtils.isFastClick2() returns true; otherwise the
            // event is dropped.
            if (!HelperUtils.isFastClick2()) {
                return;
            }
            Toast.makeText(MyApplication.getApplication(), "账号在其它手机登录", Toast.LENGTH_SHORT).show();

            SharedUtil.clear();
            // Seconds since the epoch, cast to int, serve as the sequence number JPush echoes back
            // for this alias request.
            int timeStamp1 = (int) (System.currentTimeMillis()/1000);
            JPushInterface.deleteAlias(MyApplication.getApplication(), timeStamp1);
            DemoHelper.getInstance().loginOut(null);
            ActivityRouter.startActivity(this, "JoinYueMianActivity");
        }else if (refreshEvent.getMsg().equals("17")){
            String ext = refreshEvent.getExt();
            if (!TextUtils.isEmpty(ext)){
                try {
                    JSONObject jsonObject = new JSONObject(ext);

                    // Same dialog path as message "23".
                    accountDialogShow(jsonObject.getString("content"), jsonObject.getString("title"), new AccountCloseDialog.OnClickListener() {
                                @Override
                                public void onCloseKnow(int level) {
                                    accountDialogCancel();
                                }

                                @Override
                                public void onCloseChat() {
                                }
                            },
                            true);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    public void accountDialogShow(String contentStr, String title, AccountCloseDialog.OnClickListener listener, boolean ss) {
        // Each call builds a new dialog with level 0. Only the newest is kept for
        // accountDialogCancel to dismiss.
        accountMutedDialog = new AccountCloseDialog(this, 0, contentStr, title, listener, ss);
        accountMutedDialog.setCanceledOnTouchOutside(false);
        accountMutedDialog.setCancelable(false);
        accountMutedDialog.show();
    }

    public void accountDialogCancel() {
        if (null != accountMutedDialog) {
            accountMutedDialog.dismiss();
        }
    }

    // 强制退出登录
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOutEvent(LoginOutEvent event) {
        log.error("------------------onLoginOutEvent------------------");
        // Same gate as the "19" branch: the logout runs only when isFastClick2() returns true.
        if (!HelperUtils.isFastClick2()) {
            return;
        }

        // Unlike the "19" branch, the next screen is started before local data is cleared, and it
        // receives the event's ext.
        ActivityRouter.startActivity(this, "JoinYueMianActivity", event.getExt());

        SharedUtil.clear();
        int timeStamp1 = (int) (System.currentTimeMillis()/1000);
        JPushInterface.deleteAlias(this, timeStamp1);
        DemoHelper.getInstance().loginOut(null);
    }

}
