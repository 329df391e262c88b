/*
 * Stand-in for CallKitUIOptions of the NetEase call kit UI, which no registry here serves: what
 * CallKitUI.init sets up. Used here: the call activities, the timeout, the app's RTC extension and
 * its sounds. Carried only (no RTC engine, push or notification here): the RTC app key, SDK
 * option and mode, the notification config and the background-invitation switch.
 */
package com.netease.yunxin.nertc.ui;

import android.app.Activity;

import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.yunxin.nertc.nertcvideocall.model.NERtcCallExtension;
import com.netease.yunxin.nertc.ui.base.SoundHelper;

import java.util.function.Function;

public class CallKitUIOptions {

    public final String rtcAppKey;
    public final long timeOutMillisecond;
    public final NERtcCallExtension rtcCallExtension;
    public final SoundHelper soundHelper;
    public final Function<String, CallKitNotificationConfig> notificationConfigFetcher;
    public final boolean resumeBGInvitation;
    public final NERtcOption rtcSdkOption;
    public final int initRtcMode;
    public final Class<? extends Activity> p2pAudioActivity;
    public final Class<? extends Activity> p2pVideoActivity;

    private CallKitUIOptions(Builder b) {
        rtcAppKey = b.rtcAppKey;
        timeOutMillisecond = b.timeOutMillisecond;
        rtcCallExtension = b.rtcCallExtension;
        soundHelper = b.soundHelper;
        notificationConfigFetcher = b.notificationConfigFetcher;
        resumeBGInvitation = b.resumeBGInvitation;
        rtcSdkOption = b.rtcSdkOption;
        initRtcMode = b.initRtcMode;
        p2pAudioActivity = b.p2pAudioActivity;
        p2pVideoActivity = b.p2pVideoActivity;
    }

    public static class Builder {

        private String rtcAppKey;
        private long timeOutMillisecond = 30_000;
        private NERtcCallExtension rtcCallExtension;
        private SoundHelper soundHelper;
        private Function<String, CallKitNotificationConfig> notificationConfigFetcher;
        private boolean resumeBGInvitation;
        private NERtcOption rtcSdkOption;
        private int initRtcMode;
        private Class<? extends Activity> p2pAudioActivity;
        private Class<? extends Activity> p2pVideoActivity;

        public Builder rtcAppKey(String rtcAppKey) {
            this.rtcAppKey = rtcAppKey;
            return this;
        }

        public Builder timeOutMillisecond(long timeOutMillisecond) {
            this.timeOutMillisecond = timeOutMillisecond;
            return this;
        }

        public Builder rtcCallExtension(NERtcCallExtension rtcCallExtension) {
            this.rtcCallExtension = rtcCallExtension;
            return this;
        }

        public Builder soundHelper(SoundHelper soundHelper) {
            this.soundHelper = soundHelper;
            return this;
        }

        /** fetcher maps an invitation's extra info to its notification config (carried only). */
        public Builder notificationConfigFetcher(Function<String, CallKitNotificationConfig> fetcher) {
            this.notificationConfigFetcher = fetcher;
            return this;
        }

        public Builder resumeBGInvitation(boolean resumeBGInvitation) {
            this.resumeBGInvitation = resumeBGInvitation;
            return this;
        }

        public Builder rtcSdkOption(NERtcOption rtcSdkOption) {
            this.rtcSdkOption = rtcSdkOption;
            return this;
        }

        public Builder initRtcMode(int initRtcMode) {
            this.initRtcMode = initRtcMode;
            return this;
        }

        public Builder p2pAudioActivity(Class<? extends Activity> activity) {
            this.p2pAudioActivity = activity;
            return this;
        }

        public Builder p2pVideoActivity(Class<? extends Activity> activity) {
            this.p2pVideoActivity = activity;
            return this;
        }

        public CallKitUIOptions build() {
            return new CallKitUIOptions(this);
        }
    }
}
