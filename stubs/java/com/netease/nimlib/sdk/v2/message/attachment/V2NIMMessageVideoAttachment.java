/*
 * Stand-in for V2NIMMessageVideoAttachment of the NetEase IM SDK, which no registry here serves.
 * duration is in ms.
 */
package com.netease.nimlib.sdk.v2.message.attachment;

import org.json.JSONException;
import org.json.JSONObject;

public class V2NIMMessageVideoAttachment extends V2NIMMessageFileAttachment {

    private final int duration;
    private final int width;
    private final int height;

    public V2NIMMessageVideoAttachment(String path, String name, String sceneName, int duration, int width, int height) {
        super(path, name, sceneName);
        this.duration = duration;
        this.width = width;
        this.height = height;
    }

    public int getDuration() {
        return duration;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    void putFields(JSONObject json) throws JSONException {
        json.put("duration", duration);
        json.put("width", width);
        json.put("height", height);
    }
}
