/*
 * Stand-in for P2PCallFragmentActivity of the NetEase call kit UI, which no registry here serves:
 * the one-to-one call activity. It reads its CallParam (CallKitUI.EXTRA_CALL_PARAM), asks
 * provideUIConfig for the screens, and shows one fragment at a time: the caller screen while this
 * side's invitation waits (doCall places it; a call that cannot be placed closes the activity),
 * the callee screen for an invitation received, the on-the-call screen once the call is answered
 * on either side; the activity finishes when the call ends. Closing it during a call hangs up.
 */
package com.netease.yunxin.nertc.ui.p2p;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.kit.call.p2p.NECallEngine;
import com.netease.yunxin.kit.call.p2p.model.NECallInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallType;
import com.netease.yunxin.kit.call.p2p.param.NECallParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;
import com.netease.yunxin.nertc.ui.CallKitUI;
import com.netease.yunxin.nertc.ui.base.AVChatSoundPlayer;
import com.netease.yunxin.nertc.ui.base.CallParam;
import com.netease.yunxin.nertc.ui.p2p.fragment.BaseP2pCallFragment;
import com.netease.yunxin.nertc.ui.p2p.fragment.callee.AudioCalleeFragment;
import com.netease.yunxin.nertc.ui.p2p.fragment.callee.VideoCalleeFragment;
import com.netease.yunxin.nertc.ui.p2p.fragment.caller.AudioCallerFragment;
import com.netease.yunxin.nertc.ui.p2p.fragment.caller.VideoCallerFragment;
import com.netease.yunxin.nertc.ui.p2p.fragment.onthecall.AudioOnTheCallFragment;
import com.netease.yunxin.nertc.ui.p2p.fragment.onthecall.VideoOnTheCallFragment;

public class P2PCallFragmentActivity extends AppCompatActivity {

    private CallParam callParam;
    private P2PUIConfig uiConfig;
    private P2PCallBridge bridge;
    /** This activity's call; events of another call are not its own. */
    private NECallInfo call;

    private final NECallEngine.Listener listener = new NECallEngine.Listener() {
        @Override
        public void onCallConnected(NECallInfo info) {
            if (mine(info) && !isFinishing()) {
                show(callParam.getCallType() == NECallType.VIDEO ? P2PUIConfig.KEY_VIDEO_ON_THE_CALL : P2PUIConfig.KEY_AUDIO_ON_THE_CALL);
            }
        }

        @Override
        public void onCallEnd(NECallInfo info, int reason) {
            if (mine(info)) {
                finish();
            }
        }

        @Override
        public void onVideoMuted(String accId, boolean muted) {
            Fragment shown = getSupportFragmentManager().findFragmentById(android.R.id.content);
            if (mine(getCallEngine().getCallInfo()) && shown instanceof VideoOnTheCallFragment && shown.getView() != null) {
                ((VideoOnTheCallFragment) shown).updateCloseVideoTipUI(accId, muted);
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doOnCreate(savedInstanceState);
    }

    public void doOnCreate(@Nullable Bundle savedInstanceState) {
        callParam = (CallParam) getIntent().getSerializableExtra(CallKitUI.EXTRA_CALL_PARAM);
        if (callParam == null) {
            finish();
            return;
        }
        bridge = new P2PCallBridge(this);
        uiConfig = provideUIConfig(callParam);
        if (uiConfig == null) {
            uiConfig = new P2PUIConfig.Builder().build();
        }
        NECallEngine engine = getCallEngine();
        engine.addListener(listener);
        if (savedInstanceState != null) {
            return;
        }
        boolean video = callParam.getCallType() == NECallType.VIDEO;
        if (callParam.isCalled()) {
            if (engine.getCallStatus() != NECallEngine.STATE_INVITED) {
                finish();
                return;
            }
            call = engine.getCallInfo();
            show(video ? P2PUIConfig.KEY_VIDEO_CALLEE : P2PUIConfig.KEY_AUDIO_CALLEE);
        } else {
            show(video ? P2PUIConfig.KEY_VIDEO_CALLER : P2PUIConfig.KEY_AUDIO_CALLER);
            doCall(null);
        }
    }

    /** The screens of this call; the kit's own unless the app's activity says otherwise. */
    public P2PUIConfig provideUIConfig(CallParam callParam) {
        return new P2PUIConfig.Builder().build();
    }

    /** Places this activity's call; observer (if any) gets the engine's result. */
    public void doCall(@Nullable NEResultObserver<CommonResult<NECallInfo>> observer) {
        NECallParam param = new NECallParam.Builder(callParam.getCalledAccId())
                .callType(callParam.getCallType())
                .extraInfo(callParam.getCallExtraInfo())
                .globalExtraCopy(callParam.getGlobalExtraCopy())
                .pushConfig(callParam.getPushConfig())
                .rtcChannelName(callParam.getRtcChannelName())
                .build();
        getCallEngine().call(param, result -> {
            if (observer != null) {
                observer.onResult(result);
            }
            if (!result.isSuccessful()) {
                finish();
                return;
            }
            call = result.data;
            if (getCallEngine().getCallStatus() == NECallEngine.STATE_CALL_OUT && getCallEngine().getCallInfo() == call) {
                AVChatSoundPlayer.play(AVChatSoundPlayer.RingerTypeEnum.CONNECTING);
            }
        });
    }

    public CallParam getCallParam() {
        return callParam;
    }

    public NECallEngine getCallEngine() {
        return NECallEngine.sharedInstance();
    }

    public P2PCallBridge getBridge() {
        return bridge;
    }

    public P2PUIConfig getUIConfig() {
        return uiConfig;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NECallEngine engine = getCallEngine();
        engine.removeListener(listener);
        if (isFinishing() && call != null && engine.getCallInfo() == call && engine.getCallStatus() != NECallEngine.STATE_IDLE) {
            engine.hangup(null);
        }
    }

    private boolean mine(NECallInfo info) {
        return call == null || info == call;
    }

    private void show(int key) {
        BaseP2pCallFragment fragment = uiConfig.getCustomCallFragment(key);
        if (fragment == null) {
            fragment = key == P2PUIConfig.KEY_VIDEO_CALLER ? new VideoCallerFragment()
                    : key == P2PUIConfig.KEY_VIDEO_CALLEE ? new VideoCalleeFragment()
                    : key == P2PUIConfig.KEY_VIDEO_ON_THE_CALL ? new VideoOnTheCallFragment()
                    : key == P2PUIConfig.KEY_AUDIO_CALLER ? new AudioCallerFragment()
                    : key == P2PUIConfig.KEY_AUDIO_CALLEE ? new AudioCalleeFragment()
                    : new AudioOnTheCallFragment();
        }
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment)
                .commitNowAllowingStateLoss();
    }
}
