/*
 * Builds a new outgoing message from an existing one and assembles the parameters used to send a
 * message. createMessage picks a creator by message type, using the attachment's local path or,
 * failing that, its URL, then puts the original attachment and text on the new message.
 * createSendMessageParam combines read-receipt, push, AI and route settings into one
 * V2NIMSendMessageParams. It also writes the extension onto the message it is given, so it changes
 * the caller's message as well as returning the parameters. The two methods do not depend on each
 * other.
 */
package com.dorreno.bwyysc.yysc.easeim.util;

import android.text.TextUtils;

import com.netease.nimlib.sdk.v2.ai.model.V2NIMAIUser;
import com.netease.nimlib.sdk.v2.ai.params.V2NIMAIModelCallContent;
import com.netease.nimlib.sdk.v2.ai.params.V2NIMAIModelCallMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAudioAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageFileAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageImageAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageLocationAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageVideoAttachment;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessagePushConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageRouteConfig;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageAIConfigParams;
import com.netease.nimlib.sdk.v2.message.params.V2NIMSendMessageParams;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.yunxin.kit.chatkit.IMKitConfigCenter;
import com.netease.yunxin.kit.chatkit.IMKitCustomFactory;
import com.netease.yunxin.kit.chatkit.manager.AIUserManager;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MyMessageCreator {
    private static final Logger log = LoggerFactory.getLogger(MyMessageCreator.class);


    /**
     * Returns null for a null message, for any type not handled below, or when a handled non-text
     * message has no attachment. Each cast assumes the attachment class matches the reported type.
     */
    public static V2NIMMessage createMessage(V2NIMMessage message) {
        if (message == null) {
            return null;
        }
        V2NIMMessage msg = null;
        if (message.getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT) {
            msg = V2NIMMessageCreator.createTextMessage(message.getText());
        } else if (message.getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE) {
            V2NIMMessageImageAttachment attachment = (V2NIMMessageImageAttachment) message.getAttachment();
            if (attachment != null) {
                String path = attachment.getPath();
                String url = attachment.getUrl();
                // The local file wins when present: with an empty path and a set URL, the URL is
                // passed to the creator instead.
                String filePath = TextUtils.isEmpty(path) ? url : path;
                msg = V2NIMMessageCreator.createImageMessage(filePath, attachment.getName(), attachment.getSceneName(), attachment.getWidth(), attachment.getHeight());
                // Replaces the attachment the creator built from filePath with the original
                // object, so all of the original's fields, URL included, go with the new message.
                msg.setAttachment(attachment);
            }
        } else if (message.getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_FILE) {
            V2NIMMessageFileAttachment attachment = (V2NIMMessageFileAttachment) message.getAttachment();
            if (attachment != null) {
                String path = attachment.getPath();
                String url = attachment.getUrl();
                String filePath = TextUtils.isEmpty(path) ? url : path;
                msg = V2NIMMessageCreator.createFileMessage(filePath, attachment.getName(), attachment.getSceneName());
                msg.setAttachment(attachment);
            }
        } else if (message.getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_AUDIO) {
            V2NIMMessageAudioAttachment attachment = (V2NIMMessageAudioAttachment) message.getAttachment();
            if (attachment != null) {
                String path = attachment.getPath();
                String url = attachment.getUrl();
                String filePath = TextUtils.isEmpty(path) ? url : path;
                msg = V2NIMMessageCreator.createAudioMessage(filePath, attachment.getName(), attachment.getSceneName(), attachment.getDuration());
                msg.setAttachment(attachment);
            }
        } else if (message.getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_VIDEO) {
            V2NIMMessageVideoAttachment attachment = (V2NIMMessageVideoAttachment) message.getAttachment();
            if (attachment != null) {
                String path = attachment.getPath();
                String url = attachment.getUrl();
                String filePath = TextUtils.isEmpty(path) ? url : path;
                msg = V2NIMMessageCreator.createVideoMessage(filePath, attachment.getName(), attachment.getSceneName(), attachment.getDuration(), attachment.getWidth(), attachment.getHeight());
                msg.setAttachment(attachment);
            }
        } else if (message.getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_LOCATION) {
            V2NIMMessageLocationAttachment attachment = (V2NIMMessageLocationAttachment) message.getAttachment();
            if (attachment != null) {

                // Location messages have no file, so only latitude, longitude and address are read
                // from the attachment.
                msg = V2NIMMessageCreator.createLocationMessage(attachment.getLatitude(), attachment.getLongitude(), attachment.getAddress());
                msg.setAttachment(attachment);
            }
        } else if (message.getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM) {
            // Like the media branches, this one needs a non-null attachment, because getRaw() is
            // called on it directly.
            if (message.getAttachment() != null) {
                msg = V2NIMMessageCreator.createCustomMessage(message.getText(),message.getAttachment().getRaw());
                msg.setAttachment(message.getAttachment());
            }
        }

        // copy common parameters to the new message
        if (msg != null) {
            // Runs for every type that produced a message, so custom and media messages also carry
            // the original text; for text messages it sets the same text again.
            msg.setText(message.getText());
        }

        return msg;
    }


    /**
     * The returned parameters depend on the flags, the push factory, the session's target account
     * and the AI inputs. Read receipts are on only when isEnableRTReceipt and isSupportRTReceipt
     * are both true.
     */
    public static V2NIMSendMessageParams createSendMessageParam(V2NIMMessage message, String sessionId, List<String>
            accountIds, String extension, V2NIMAIUser aiUser, List<V2NIMAIModelCallMessage> aiMsgList, boolean
                                                                        isEnableRTReceipt, boolean isSupportRTReceipt) {

        V2NIMMessageConfig.V2NIMMessageConfigBuilder messageConfigBuilder = V2NIMMessageConfig.V2NIMMessageConfigBuilder.builder();

        // set read receipt
        messageConfigBuilder.withReadReceiptEnabled(isEnableRTReceipt && isSupportRTReceipt);

        // set push content
        V2NIMMessagePushConfig.V2NIMMessagePushConfigBuilder pushConfigBuilder = V2NIMMessagePushConfig.V2NIMMessagePushConfigBuilder.builder();
        if (accountIds != null && !accountIds.isEmpty()) {
            // Forces push to the given accounts only when the list is non-empty; a null or empty
            // list leaves force push at the builder default.
            pushConfigBuilder.withForcePush(true).withForcePushAccountIds(accountIds);
        }

        // set custom push config
        if (IMKitCustomFactory.getPushConfig() != null) {
            V2NIMMessagePushConfig pushConfig = IMKitCustomFactory.getPushConfig();
            // When a custom push config exists, its force-push flag overrides the true set above,
            // but the account ids set there remain on the builder.
            pushConfigBuilder.withForcePush(pushConfig.isForcePush());
            pushConfigBuilder.withContent(pushConfig.getPushContent());
            pushConfigBuilder.withPushEnabled(pushConfig.isPushEnabled());
            pushConfigBuilder.withPayload(pushConfig.getPushPayload());
            pushConfigBuilder.withForcePushContent(pushConfig.getForcePushContent());
            pushConfigBuilder.withPushNickEnabled(pushConfig.isPushNickEnabled());
        }
        V2NIMSendMessageParams.V2NIMSendMessageParamsBuilder sendMessageParamsBuilder = V2NIMSendMessageParams.V2NIMSendMessageParamsBuilder.builder()
                .withMessageConfig(messageConfigBuilder.build())
                .withPushConfig(pushConfigBuilder.build());

        if (!TextUtils.isEmpty(extension)) {
            // Writes to the caller's message before it is sent; a null or empty extension leaves
            // any existing server extension in place.
            message.setServerExtension(extension);
        }

        String accountId = V2NIMConversationIdUtil.conversationTargetId(sessionId);
        // An explicit aiUser always wins. Only when it is null and the session's target account is
        // a known AI user is that user looked up, so a normal chat with a null aiUser produces no
        // AI config.
        V2NIMAIUser finalAiUser = aiUser == null && AIUserManager.isAIUser(accountId) ? AIUserManager.getAIUserById(accountId) : aiUser;
        V2NIMMessageAIConfigParams messageAIConfigParams = finalAiUser != null ? new V2NIMMessageAIConfigParams(finalAiUser.getAccountId()) : null;
        // AI content is attached only when the message yields non-empty AI content text;
        // getAIContentMsg is called again to build it.
        if (messageAIConfigParams != null && !TextUtils.isEmpty(MessageHelper.getAIContentMsg(message))) {
            V2NIMAIModelCallContent content = new V2NIMAIModelCallContent(MessageHelper.getAIContentMsg(message), 0);
            messageAIConfigParams.setContent(content);
        }
        if (messageAIConfigParams != null) {
            // The streaming flag is read from the global config at every call, so changes there
            // affect the next message that is sent.
            messageAIConfigParams.setAIStream(IMKitConfigCenter.getEnableAIStream());
        }
        // Earlier AI context messages are attached only when the list is non-null and non-empty.
        if (messageAIConfigParams != null && aiMsgList != null && !aiMsgList.isEmpty()) {
            messageAIConfigParams.setMessages(aiMsgList);
        }
        if (messageAIConfigParams != null) {
            sendMessageParamsBuilder.withAIConfig(messageAIConfigParams);
        }

        // Routing is enabled here without an environment, unlike sendTextMessage, which also sets
        // "prod".
        V2NIMMessageRouteConfig v2NIMMessageRouteConfig = V2NIMMessageRouteConfig.V2NIMMessageRouteConfigBuilder.builder()
                .withRouteEnabled(true)
                .build();
        sendMessageParamsBuilder.withRouteConfig(v2NIMMessageRouteConfig);

        log.error(" 配置 V2NIMMessageRouteConfig ");
        return sendMessageParamsBuilder.build();
    }
}
