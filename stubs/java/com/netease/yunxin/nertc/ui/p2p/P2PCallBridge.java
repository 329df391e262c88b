/*
 * Part of the stand-in for the NetEase call kit UI, which no registry here serves: what a call
 * screen (fragment) may do to its call, given by the call activity (BaseP2pCallFragment.getBridge).
 * Mute, speaker and camera states are the engine's flags; there is no camera to switch here.
 */
package com.netease.yunxin.nertc.ui.p2p;

import com.netease.yunxin.kit.call.p2p.NECallEngine;
import com.netease.yunxin.nertc.ui.base.CallParam;

public class P2PCallBridge {

    private final P2PCallFragmentActivity activity;

    P2PCallBridge(P2PCallFragmentActivity activity) {
        this.activity = activity;
    }

    public NECallEngine getCallEngine() {
        return activity.getCallEngine();
    }

    public CallParam getCallParam() {
        return activity.getCallParam();
    }

    public P2PUIConfig getUIConfig() {
        return activity.getUIConfig();
    }

    public void doAccept() {
        getCallEngine().accept(null);
    }

    /** Cancels this side's invitation, rejects the peer's, or hangs up. */
    public void doHangup() {
        getCallEngine().hangup(null);
    }

    public void doMuteAudio(boolean mute) {
        getCallEngine().muteLocalAudio(mute);
    }

    public boolean isLocalMuteAudio() {
        return getCallEngine().isLocalAudioMuted();
    }

    public void doMuteVideo(boolean mute) {
        getCallEngine().muteLocalVideo(mute);
    }

    public boolean isLocalMuteVideo() {
        return getCallEngine().isLocalVideoMuted();
    }

    public void doConfigSpeaker(boolean on) {
        getCallEngine().setSpeakerphoneOn(on);
    }

    public boolean isSpeakerOn() {
        return getCallEngine().isSpeakerphoneOn();
    }

    public void doSwitchCamera() {
    }

    /** The call goes on with its screen in the background. */
    public void doShowFloatingWindow() {
        activity.moveTaskToBack(true);
    }
}
