/*
 * Stand-in for NERtcCallExtension of the NetEase call kit, which no registry here serves: the
 * app's hook into the RTC side of a call (CallKitUIOptions.rtcCallExtension). NECallEngine calls
 * it at each step: initRtc once at CallKitUI.init; for each join beforeJoinChannel, then
 * afterJoinChannel, then (on the main looper, as an RTC callback) onJoinChannel with the local
 * RTC uid; onUserLeave when the peer leaves the call, onLeaveChannel when this side leaves, and
 * onDisconnect when the connection is lost. isJoinRtcWhenCall says whether the caller joins the
 * channel when it invites (true) or when the peer accepts (false). There is no RTC engine here, so
 * joining always succeeds (result 0) and no media flows.
 */
package com.netease.yunxin.nertc.nertcvideocall.model;

public class NERtcCallExtension {

    public void initRtc() {
    }

    public boolean isJoinRtcWhenCall() {
        return false;
    }

    public void beforeJoinChannel() {
    }

    public void afterJoinChannel() {
    }

    public void onJoinChannel(int result, long channelId, long elapsed) {
    }

    /** The RTC callback with the local uid; it also reports through the three-argument form. */
    public void onJoinChannel(int result, long channelId, long elapsed, long rtcUid) {
        onJoinChannel(result, channelId, elapsed);
    }

    public void onUserLeave(long uid, int reason) {
    }

    public void onLeaveChannel(int result) {
    }

    public void onDisconnect(int reason) {
    }
}
