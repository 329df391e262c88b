/*
 * Stand-in for V2NIMMessageCreator of the NetEase IM SDK, which no registry here serves: makes
 * unsent messages with a fresh client id. Media attachments keep the local path; the message
 * service stores the file and sets its URL when the message is sent.
 */
package com.netease.nimlib.sdk.v2.message;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAudioAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageCallAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageFileAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageImageAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageLocationAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageVideoAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.message.model.V2NIMMessageCallDuration;

import java.util.List;
import java.util.UUID;

public class V2NIMMessageCreator {

    private V2NIMMessageCreator() {
    }

    public static V2NIMMessage createTextMessage(String text) {
        return create(V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT, text, null);
    }

    public static V2NIMMessage createImageMessage(String path, String name, String sceneName, int width, int height) {
        return create(V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE, null,
                new V2NIMMessageImageAttachment(path, name, sceneName, width, height));
    }

    public static V2NIMMessage createAudioMessage(String path, String name, String sceneName, int duration) {
        return create(V2NIMMessageType.V2NIM_MESSAGE_TYPE_AUDIO, null,
                new V2NIMMessageAudioAttachment(path, name, sceneName, duration));
    }

    public static V2NIMMessage createVideoMessage(String path, String name, String sceneName, int duration, int width, int height) {
        return create(V2NIMMessageType.V2NIM_MESSAGE_TYPE_VIDEO, null,
                new V2NIMMessageVideoAttachment(path, name, sceneName, duration, width, height));
    }

    public static V2NIMMessage createFileMessage(String path, String name, String sceneName) {
        return create(V2NIMMessageType.V2NIM_MESSAGE_TYPE_FILE, null,
                new V2NIMMessageFileAttachment(path, name, sceneName));
    }

    public static V2NIMMessage createLocationMessage(double latitude, double longitude, String address) {
        return create(V2NIMMessageType.V2NIM_MESSAGE_TYPE_LOCATION, null,
                new V2NIMMessageLocationAttachment(latitude, longitude, address));
    }

    /** rawAttachment is the custom attachment's own text (the app uses JSON), kept as it is. */
    public static V2NIMMessage createCustomMessage(String text, String rawAttachment) {
        return create(V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM, text, new V2NIMMessageAttachment(rawAttachment));
    }

    /** A call's record (see V2NIMMessageCallAttachment); the call kit sends it when a call ends. */
    public static V2NIMMessage createCallMessage(int type, String channelId, int status,
                                                 List<V2NIMMessageCallDuration> durations, String text) {
        return create(V2NIMMessageType.V2NIM_MESSAGE_TYPE_CALL, text,
                new V2NIMMessageCallAttachment(type, channelId, status, durations));
    }

    private static V2NIMMessage create(V2NIMMessageType type, String text, V2NIMMessageAttachment attachment) {
        return new V2NIMMessage(UUID.randomUUID().toString().replace("-", ""), type, text, attachment);
    }
}
