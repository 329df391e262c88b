/*
 * Stand-in for MessageHelper of the NetEase XKit chat kit, which no registry here serves: what the
 * kits read off a message - the text an AI is asked about, where its attachment is or will be
 * downloaded to, and the one-line summary lists show.
 */
package com.netease.yunxin.kit.chatkit.ui.common;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAudioAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageFileAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageLocationAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.yunxin.kit.chatkit.model.CustomAttachment;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.corekit.im2.IMKitClient;

import java.io.File;

public class MessageHelper {

    private MessageHelper() {
    }

    /** A text message's text; null for other kinds. */
    public static String getAIContentMsg(V2NIMMessage message) {
        if (message != null && message.getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT) {
            return message.getText();
        }
        return null;
    }

    /**
     * The local file of a file-kind attachment: its path when it has one, else where a download of
     * its URL goes (files/chat/<client id>.<extension> of the application); null for other kinds.
     */
    public static String getMessageAttachPath(V2NIMMessage message) {
        if (message == null || !(message.getAttachment() instanceof V2NIMMessageFileAttachment)) {
            return null;
        }
        V2NIMMessageFileAttachment file = (V2NIMMessageFileAttachment) message.getAttachment();
        if (!TextUtils.isEmpty(file.getPath())) {
            return file.getPath();
        }
        Context context = IMKitClient.getApplicationContext();
        if (TextUtils.isEmpty(file.getUrl()) || context == null) {
            return null;
        }
        String name = !TextUtils.isEmpty(file.getName()) ? file.getName() : file.getUrl();
        String extension = MimeTypeMap.getFileExtensionFromUrl(name.replace(' ', '_'));
        String fileName = message.getMessageClientId() + (TextUtils.isEmpty(extension) ? "" : "." + extension);
        return new File(new File(context.getFilesDir(), "chat"), fileName).getPath();
    }

    /** The one-line form of a message: its text, or its kind in brackets. */
    public static String getMessageSummary(IMMessageInfo info) {
        V2NIMMessage message = info.getMessage();
        switch (message.getMessageType()) {
            case V2NIM_MESSAGE_TYPE_TEXT:
                return message.getText();
            case V2NIM_MESSAGE_TYPE_IMAGE:
                return "[图片]";
            case V2NIM_MESSAGE_TYPE_AUDIO:
                V2NIMMessageAudioAttachment audio = (V2NIMMessageAudioAttachment) message.getAttachment();
                return "[语音] " + (audio == null ? 0 : (audio.getDuration() + 999) / 1000) + "\"";
            case V2NIM_MESSAGE_TYPE_VIDEO:
                return "[视频]";
            case V2NIM_MESSAGE_TYPE_FILE:
                V2NIMMessageFileAttachment file = (V2NIMMessageFileAttachment) message.getAttachment();
                return "[文件] " + (file == null || file.getName() == null ? "" : file.getName());
            case V2NIM_MESSAGE_TYPE_LOCATION:
                V2NIMMessageLocationAttachment location = (V2NIMMessageLocationAttachment) message.getAttachment();
                return "[位置] " + (location == null || location.getAddress() == null ? "" : location.getAddress());
            case V2NIM_MESSAGE_TYPE_CALL:
                return "[通话]";
            default:
                CustomAttachment custom = info.getAttachment();
                if (custom != null && !TextUtils.isEmpty(custom.getContent())) {
                    return custom.getContent();
                }
                return !TextUtils.isEmpty(message.getText()) ? message.getText() : "[消息]";
        }
    }
}
