/*
 * Stand-in for IMKitCustomFactory of the NetEase XKit chat kit, which no registry here serves: what
 * the app customises in sending - the push config for every message (none unless set) - and the
 * custom attachment classes by type, which turn a custom message's attachment text into objects.
 */
package com.netease.yunxin.kit.chatkit;

import android.text.TextUtils;

import com.netease.nimlib.sdk.v2.message.config.V2NIMMessagePushConfig;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.model.CustomAttachment;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class IMKitCustomFactory {

    private static final Map<Integer, Class<? extends CustomAttachment>> attachments = new ConcurrentHashMap<>();
    private static volatile V2NIMMessagePushConfig pushConfig;

    private IMKitCustomFactory() {
    }

    public static V2NIMMessagePushConfig getPushConfig() {
        return pushConfig;
    }

    public static void setPushConfig(V2NIMMessagePushConfig config) {
        pushConfig = config;
    }

    public static void addCustomAttach(int type, Class<? extends CustomAttachment> attachmentClass) {
        attachments.put(type, attachmentClass);
    }

    /** The registered attachment for raw ({"type":..,"data":{..}}), parsed; null if unknown or not JSON. */
    public static CustomAttachment parseCustomAttachment(String raw) {
        if (TextUtils.isEmpty(raw)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(raw);
            Class<? extends CustomAttachment> type = attachments.get(json.optInt("type"));
            if (type == null) {
                return null;
            }
            CustomAttachment attachment = type.getDeclaredConstructor().newInstance();
            JSONObject data = json.optJSONObject("data");
            if (data == null && json.has("data")) {
                data = new JSONObject(json.getString("data"));
            }
            attachment.parseData(data != null ? data : new JSONObject());
            return attachment;
        } catch (JSONException | ReflectiveOperationException e) {
            ALog.e("IMKitCustomFactory", "custom attachment not parsed: " + e);
            return null;
        }
    }
}
