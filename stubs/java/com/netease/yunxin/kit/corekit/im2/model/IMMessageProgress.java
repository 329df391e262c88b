/*
 * Stand-in for IMMessageProgress of the NetEase XKit corekit (im2), which no registry here serves:
 * how far (0..100) a message's attachment has got.
 */
package com.netease.yunxin.kit.corekit.im2.model;

public class IMMessageProgress {

    private final String messageClientId;
    private final int progress;

    public IMMessageProgress(String messageClientId, int progress) {
        this.messageClientId = messageClientId;
        this.progress = progress;
    }

    public String getMessageClientId() {
        return messageClientId;
    }

    public int getProgress() {
        return progress;
    }
}
