/*
 * Describes one video frame that native code fills in as an NERtcVideoFrameInfo. Native code
 * builds it through the private constructor, then sets each inherited field one setter at a time:
 * the pixel buffer, its length, plane count, per-plane offsets and strides, size and rotation.
 */
package com.netease.yunxin.lite.model;

import com.netease.lava.nertc.sdk.video.NERtcVideoFrameInfo;
import com.netease.lava.webrtc.CalledByNative;

import java.nio.ByteBuffer;

public class LiteSDKVideoFrameInfo extends NERtcVideoFrameInfo {
    /**
     * This is the only field declared here rather than inherited. It starts at 2 and keeps that
     * value unless native code calls setMediaType.
     */
    public int mediaType = 2;

    @CalledByNative
    private LiteSDKVideoFrameInfo() {
    }

    @CalledByNative
    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    @CalledByNative
    public void setUid(long uid) {
        super.uid = uid;
    }

    @CalledByNative
    public void setStreamId(String streamId) {
        super.streamId = streamId;
    }

    /**
     * Keeps the given buffer reference without copying it here, so later changes to the buffer
     * show through data.
     */
    @CalledByNative
    public void setData(ByteBuffer data) {
        super.data = data;
    }

    @CalledByNative
    public void setTimestampMs(long timestampMs) {
        super.timestampMs = timestampMs;
    }

    @CalledByNative
    public void setLength(long length) {
        super.length = length;
    }

    @CalledByNative
    public void setPlaneCount(int planeCount) {
        super.PlaneCount = planeCount;
    }

    @CalledByNative
    public void setOffset(long[] offset) {
        super.offset = offset;
    }

    @CalledByNative
    public void setStride(int[] stride) {
        super.stride = stride;
    }

    @CalledByNative
    public void setWidth(int width) {
        super.width = width;
    }

    @CalledByNative
    public void setHeight(int height) {
        super.height = height;
    }

    @CalledByNative
    public void setRotation(int rotation) {
        super.rotation = rotation;
    }

    @CalledByNative
    public void setIsPlayingStream(boolean isPlayStreaming) {
        super.isPlayStreaming = isPlayStreaming;
    }
}
