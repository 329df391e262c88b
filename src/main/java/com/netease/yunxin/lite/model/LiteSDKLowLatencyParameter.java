/*
 * Low-latency playback settings that native code reads through the annotated getters: the switch,
 * the pull timeout and the canvas to render into.
 */
package com.netease.yunxin.lite.model;

import com.netease.lava.webrtc.CalledByNative;
import com.netease.yunxin.lite.annotation.Keep;

@Keep
public class LiteSDKLowLatencyParameter {
    public boolean  enable; // true, 低延迟开关打开，false, 低延迟开关关闭
    public int playTimeout; // 播放拉流超时时间
    public LiteSDKVideoCanvas playCanvas; // 播放视频画布

    @CalledByNative
    public boolean getEnable(){
        return enable;
    }
    @CalledByNative
    public int getPlayTimeout(){
        return playTimeout;
    }
    @CalledByNative
    public LiteSDKVideoCanvas getPlayCanvas(){
        return playCanvas;
    }
}
