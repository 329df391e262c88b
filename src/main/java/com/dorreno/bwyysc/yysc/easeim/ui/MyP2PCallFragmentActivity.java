/*
 * Customizes the one-to-one call screen by supplying its own caller, callee and in-call fragments
 * for both audio and video, and by turning on callee video preview and floating windows. MydoCall
 * is a second way to start a call, separate from doCall: it copies the activity's CallParam into
 * an NECallParam, starts the call through the call engine, passes the result to the caller's
 * observer, and then saves the engine's signalling channel id into the CallParam extras. The
 * activity also keeps a reference to at most one recharge prompt at a time. That prompt is
 * dismissed when either of its buttons is pressed or when the activity is destroyed.
 */
package com.dorreno.bwyysc.yysc.easeim.ui;

import android.app.AlertDialog;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.dorreno.bwyysc.yysc.channel.ChannelActivity;
import com.dorreno.bwyysc.yysc.dialog.MaleCallNotGoldsDialog;
import com.dorreno.bwyysc.yysc.profile.view.recharge.VoucherCenterNormalActivity;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.alog.ParameterMap;
import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.kit.call.p2p.model.NECallInfo;
import com.netease.yunxin.kit.call.p2p.param.NECallParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;
import com.netease.yunxin.nertc.ui.base.CallParam;
import com.netease.yunxin.nertc.ui.p2p.P2PCallFragmentActivity;
import com.netease.yunxin.nertc.ui.p2p.P2PUIConfig;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ChannelActivity(key = "MyP2PCallFragmentActivity")
public class MyP2PCallFragmentActivity extends P2PCallFragmentActivity {
    private static final Logger log = LoggerFactory.getLogger(MyP2PCallFragmentActivity.class);

    /**
     * Log tag used only for the ALog calls in MydoCall.
     */
    private String TAG = "MyP2PCallFragmentActivity";

    private static final Matrix IDENTITY_MATRIX = new Matrix();

    protected RelativeLayout mStartLayout;
    public View layoutBeauty;

    private AlertDialog mCaptureDialog;
    public boolean showBeauty = false;

    private MaleCallNotGoldsDialog maleCallNotGoldsDialog;

    /**
     * Builds a new set of fragment instances each time it is called, so no fragment is shared
     * between two configs.
     */
    @NonNull
    @Override
    public P2PUIConfig provideUIConfig(CallParam callParam) {
        log.error("MyP2PCallFragmentActivity MyP2PCallFragmentActivity MyP2PCallFragmentActivity");
        // 按界面类型键替换通话页面：4 语音主叫，6 语音通话中，5 语音被叫，1 视频主叫，3 视频通话中，2 视频被叫
        return new P2PUIConfig.Builder()
                .customCallFragmentByKey(
                        4,
                        new HailiaoAudioCallerFragment()
                )
                .customCallFragmentByKey(6,
                        new HailiaoAudioOnTheCallFragment()
                )
                .customCallFragmentByKey(
                        5,
                        new HailiaoAudioCalleeFragment())
                .customCallFragmentByKey(
                        1,
                        new HailiaoVideoCallerFragment()
                )
                .customCallFragmentByKey(
                        3,
                        new HailiaoVideoOnTheCallFragment()
                )
                .customCallFragmentByKey(
                        2,
                        new HailiaoVideoCalleeFragment()
                )
                .enableVideoCalleePreview(true)
                .enableFloatingWindow(true) //启动悬浮窗
                .enableAutoFloatingWindowWhenHome(true) //启动自动悬浮
                .build();
    }

    @Override
    public void doCall(@Nullable NEResultObserver<CommonResult<NECallInfo>> observer) {
        // Passes everything straight to the base implementation and never goes through MydoCall,
        // so nothing is written to the CallParam extras on this path.
        super.doCall(observer);
    }

    /**
     * 发出邀请
     *
     * @param observer 邀请结果回调
     */
    public void MydoCall(NEResultObserver<CommonResult<NECallInfo>> observer){
        // The inner callback captures this same CallParam instance, so the extras written after
        // the result arrives land on the object the activity holds.
        CallParam callParam = getCallParam();
        ALog.dApi(
                TAG,
                new ParameterMap("doCall").append("callParam", callParam).append("observer", observer)
        );
        log.error("callParam.getCallExtraInfo()" + callParam.getCallExtraInfo());
        // Each field is copied from CallParam as it stands. The called account id is the only
        // value given to the builder's constructor; everything else is set as an optional
        // property.
        NECallParam neCallParam =
                new NECallParam.Builder(callParam.getCalledAccId())
                        .callType(callParam.getCallType())
                        .extraInfo(callParam.getCallExtraInfo())
                        .globalExtraCopy(callParam.getGlobalExtraCopy())
                        .pushConfig(callParam.getPushConfig())
                        .rtcChannelName(callParam.getRtcChannelName())
                        .build();
        getCallEngine()
                .call(
                        neCallParam,
                        new NEResultObserver<CommonResult<NECallInfo>>() {
                            @Override
                            public void onResult(CommonResult<NECallInfo> result) {
                                ALog.d(TAG, "呼叫结果：call result is " + result + ".");
                                // A null observer is allowed; the result is then only logged, and
                                // the channel id is still stored.
                                if (observer != null) {
                                    observer.onResult(result);
                                }
                                // Extras are created only when needed, so the put below never runs
                                // against a null map and any entries already there are kept.
                                if (callParam.getExtras() == null) {
                                    HashMap<String, Object> map = new HashMap<>();
                                    callParam.setExtras(map);
                                }
                                // The channel id is read again from the engine's current call info
                                // rather than from result. The put runs for every result because
                                // the code never checks whether the call succeeded.
                                callParam.getExtras().put("invent_channelId", getCallEngine().getCallInfo().signalInfo.channelId);
                            }
                        }
                );
    }

    @Override
    public void doOnCreate(@Nullable Bundle savedInstanceState) {
        super.doOnCreate(savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the recharge prompt so it is not left attached to a window that is being
        // destroyed.
        maleCallNotGoldsDialogCancel();
    }

    /**
     * Closes any earlier prompt before making a new one, so two prompts are never on screen at
     * once. The field then points only at the newest prompt.
     */
    public void initMaleCallNotGoldsDialog(String title, String message) {
        maleCallNotGoldsDialogCancel();
        maleCallNotGoldsDialog = new MaleCallNotGoldsDialog(MyP2PCallFragmentActivity.this, title, message);
        maleCallNotGoldsDialog.setCanceledOnTouchOutside(true);
        maleCallNotGoldsDialog.setDialogListener(new MaleCallNotGoldsDialog.OnClickListener() {
            @Override
            public void onMaleCallToRecharge() {
                // Opens the recharge screen first and then closes the prompt, so the activity
                // stays underneath the new screen.
                VoucherCenterNormalActivity.start(MyP2PCallFragmentActivity.this);
                maleCallNotGoldsDialogCancel();
            }

            @Override
            public void onMaleCallCancel(String title, String message) {
                maleCallNotGoldsDialogCancel();
            }
        });
        maleCallNotGoldsDialog.setCancelable(true);
        maleCallNotGoldsDialog.show();

    }

    /**
     * Only dismisses the dialog and keeps the reference. If no prompt was ever created, the field
     * is null and nothing happens.
     */
    public void maleCallNotGoldsDialogCancel() {
        if (maleCallNotGoldsDialog != null) {
            maleCallNotGoldsDialog.dismiss();
        }
    }

    public void showLayoutBeauty(boolean showBeauty) {

    }
}
