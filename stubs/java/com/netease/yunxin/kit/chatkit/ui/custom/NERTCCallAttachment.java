/*
 * Stand-in for NERTCCallAttachment of the NetEase XKit chat kit, which no registry here serves: the
 * record a call message carries. Its attachment text is JSON whose "type" is the call type
 * (1 audio, 2 video).
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import org.json.JSONException;
import org.json.JSONObject;

public class NERTCCallAttachment {

    public int callType;

    /** messageClientId is the call message's; raw its attachment text. */
    public NERTCCallAttachment(String messageClientId, String raw) {
        try {
            callType = new JSONObject(raw).optInt("type");
        } catch (JSONException e) {
            callType = 0;
        }
    }
}
