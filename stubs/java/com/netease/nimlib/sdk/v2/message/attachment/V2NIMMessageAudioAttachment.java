/*
 * Stand-in for V2NIMMessageAudioAttachment of the NetEase IM SDK, which no registry here serves.
 * duration is in ms.
 */
package com.netease.nimlib.sdk.v2.message.attachment;

import org.json.JSONException;
import org.json.JSONObject;

public class V2NIMMessageAudioAttachment extends V2NIMMessageFileAttachment {

    private final int duration;

    public V2NIMMessageAudioAttachment(String path, String name, String sceneName, int duration) {
        super(path, name, sceneName);
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    void putFields(JSONObject json) throws JSONException {
        json.put("duration", duration);
    }
}
