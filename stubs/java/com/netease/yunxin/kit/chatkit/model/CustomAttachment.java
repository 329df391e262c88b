/*
 * Stand-in for CustomAttachment of the NetEase XKit chat kit, which no registry here serves: the
 * app's own kind of custom message. A custom message's attachment text is JSON
 * {"type": customType, "data": {...}}; the class registered for the type (ChatKitClient
 * .addCustomAttach) is made with its no-argument constructor and reads "data" in parseData.
 */
package com.netease.yunxin.kit.chatkit.model;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CustomAttachment {

    private final int customType;

    public CustomAttachment(int customType) {
        this.customType = customType;
    }

    public int getCustomType() {
        return customType;
    }

    public abstract void parseData(JSONObject data);

    public abstract JSONObject packData();

    /** The summary shown for the message, e.g. in the conversation list; null for none. */
    public String getContent() {
        return null;
    }

    public String toJsonStr() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", customType);
            json.put("data", packData());
        } catch (JSONException e) {
            return "";
        }
        return json.toString();
    }
}
