/*
 * Stand-in for NECallType of the NetEase call kit, which no registry here serves: the media type
 * of a one-to-one call (NECallInfo.callType holds one of these).
 */
package com.netease.yunxin.kit.call.p2p.model;

public final class NECallType {

    public static final int AUDIO = 1;
    public static final int VIDEO = 2;

    private NECallType() {
    }
}
