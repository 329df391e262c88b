/*
 * Multi-path transmission options. Native code reads each public field through its own annotated
 * getter, and toString prints every field.
 */
package com.netease.yunxin.lite.model;

import com.netease.lava.webrtc.CalledByNative;

public class LiteSDKMultiPathOption {
    public boolean enableMultiPath;
    public int mediaMode;
    /**
     * Passed to native code as set; no unit or range is checked here, and it stays 0 if never
     * assigned.
     */
    public int badRttThreshold;
    /**
     * The four red flags are independent booleans, split by audio or video and by plain or Rtx
     * packets. Each stays false unless a caller sets it.
     */
    public boolean redAudioPacket;
    public boolean redAudioRtxPacket;
    public boolean redVideoPacket;
    public boolean redVideoRtxPacket;

    @CalledByNative
    public boolean isEnableMultiPath() {
        return enableMultiPath;
    }

    @CalledByNative
    public int getMediaMode() {
        return mediaMode;
    }

    @CalledByNative
    public int getBadRttThreshold() {
        return badRttThreshold;
    }

    @CalledByNative
    public boolean isRedAudioPacket() {
        return redAudioPacket;
    }

    @CalledByNative
    public boolean isRedAudioRtxPacket() {
        return redAudioRtxPacket;
    }

    @CalledByNative
    public boolean isRedVideoPacket() {
        return redVideoPacket;
    }

    @CalledByNative
    public boolean isRedVideoRtxPacket() {
        return redVideoRtxPacket;
    }

    @Override
    public String toString() {
        return "LiteSDKMultiPathOption{" +
                "enableMultiPath='" + enableMultiPath + '\'' +
                ", mediaMode=" + mediaMode +
                ", badRttThreshold=" + badRttThreshold +
                ", redAudioPacket=" + redAudioPacket +
                ", redAudioRtxPacket=" + redAudioRtxPacket +
                ", redVideoPacket=" + redVideoPacket +
                ", redVideoRtxPacket=" + redVideoRtxPacket +
                '}';
    }
}
