/*
 * Stand-in for V2NIMMessageImageAttachment of the NetEase IM SDK, which no registry here serves.
 */
package com.netease.nimlib.sdk.v2.message.attachment;

import org.json.JSONException;
import org.json.JSONObject;

public class V2NIMMessageImageAttachment extends V2NIMMessageFileAttachment {

    private final int width;
    private final int height;

    public V2NIMMessageImageAttachment(String path, String name, String sceneName, int width, int height) {
        super(path, name, sceneName);
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    void putFields(JSONObject json) throws JSONException {
        json.put("width", width);
        json.put("height", height);
    }
}
