/*
 * Part of the stand-in for the NetEase call kit, which no registry here serves (no kit
 * counterpart). There is no signalling or RTC server here and the other side of a call is not on
 * this device, so this is how a test (or the app's own code) plays the peer of a one-to-one call
 * with the account logged in to the IM stand-in. Each action reaches NECallEngine on the main
 * looper (under Robolectric: idle the main looper), and does nothing when it does not fit the
 * call's state:
 *
 *   CallPeer.invite("peer", NECallType.VIDEO, "{\"calledID\":7}"); // an incoming call: after
 *       // CallKitUI.init the app's call activity is started on the callee screen (under
 *       // Robolectric: shadowOf(app).getNextStartedActivity(), then Robolectric.buildActivity)
 *   CallPeer.accept();            // the peer answers this side's call: the on-the-call screen shows
 *   CallPeer.reject();            // the peer turns down this side's call
 *   CallPeer.hangup();            // the peer cancels its invitation, or leaves the call
 *   CallPeer.muteVideo(true);     // the peer's camera goes off during a video call
 *   CallPeer.disconnect(reason);  // the connection is lost (NERtcCallExtension.onDisconnect)
 *   CallPeer.reset();             // between tests: no call, no listeners, the plain extension
 *
 * An invitation nobody answers ends by itself after the timeout (CallKitUIOptions
 * .timeOutMillisecond, 30 s by default): advance the main looper's clock. What this side did
 * (accept, reject, hang up on its screens) shows in NECallEngine.sharedInstance().getCallStatus()
 * and getCallInfo().
 */
package com.netease.yunxin.kit.call.standin;

import android.os.Handler;
import android.os.Looper;

import com.netease.yunxin.kit.call.p2p.NECallEngine;

public final class CallPeer {

    private CallPeer() {
    }

    /** fromAccId calls the logged-in account; dropped (the peer hears busy) if logged out or in a call. */
    public static void invite(String fromAccId, int callType, String extraInfo) {
        post(() -> engine().peerInvite(fromAccId, callType, extraInfo, null));
    }

    public static void accept() {
        post(() -> engine().peerAccept());
    }

    /** The peer turns down this side's invitation (the same as hangup while it rings). */
    public static void reject() {
        post(() -> engine().peerHangup());
    }

    public static void hangup() {
        post(() -> engine().peerHangup());
    }

    public static void muteVideo(boolean muted) {
        post(() -> engine().peerMuteVideo(muted));
    }

    public static void disconnect(int reason) {
        post(() -> engine().disconnect(reason));
    }

    /** Immediate: forgets any call, listener and the app's extension, as a new process. */
    public static void reset() {
        engine().reset();
    }

    private static NECallEngine engine() {
        return NECallEngine.sharedInstance();
    }

    private static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }
}
