/*
 * Settings for playing a pulled stream, read by native code through one annotated getter per
 * public field.
 */
package com.netease.yunxin.lite.model;

import com.netease.lava.webrtc.CalledByNative;
import com.netease.yunxin.lite.annotation.Keep;

@Keep
public class LiteSDKPlayStreamingConfig {
    public int reconnectTimeout; // 播放流重连超时时间
    public String streamingUrl; // 播放流地址
    /**
     * No unit or range is checked here. Like reconnectTimeout, it is 0 unless set and passes to
     * native code unchanged.
     */
    public int playOutDelay;
    /**
     * The three switches start false, so a config built without touching them asks for nothing
     * muted or paused.
     */
    public boolean muteAudio = false;
    public boolean muteVideo = false;
    public boolean pausePullStream = false;

    @CalledByNative
    public int getReconnectTimeout() {
        return reconnectTimeout;
    }

    @CalledByNative
    public String getStreamingUrl() {
        return streamingUrl;
    }

    @CalledByNative
    public int getPlayOutDelay() {
        return playOutDelay;
    }

    @CalledByNative
    public boolean getMuteAudio() {
        return muteAudio;
    }

    @CalledByNative
    public boolean getMuteVideo() {
        return muteVideo;
    }

    @CalledByNative
    public boolean getPausePullStream() {
        return pausePullStream;
    }
}
