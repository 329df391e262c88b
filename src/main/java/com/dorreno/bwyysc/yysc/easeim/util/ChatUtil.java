/*
 * Static helpers over the NIM v2 SDK and ChatKit that send a one-to-one text message, store a
 * custom message only on this device, read message types and conversation ids, and open the video
 * and image viewers. No state is shared between the methods apart from the logger. watchVideo
 * launches the viewer only once the attachment file exists locally; otherwise it may start a
 * download and returns false, so the caller has to try again later. watchImage turns a list of
 * IMMessageInfo into V2NIMMessage objects and trims it to at most 100 entries around the chosen
 * image.
 */
package com.dorreno.bwyysc.yysc.easeim.util;

import android.content.Context;
import android.text.TextUtils;

import com.dorreno.bwyysc.yysc.easeim.ui.MyWatchImageActivity;
import com.dorreno.bwyysc.yysc.easeim.ui.MyWatchVideoActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageFileAttachment;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageRouteConfig;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.message.params.V2NIMSendMessageParams;
import com.netease.nimlib.sdk.v2.message.result.V2NIMSendMessageResult;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.yunxin.kit.chatkit.model.CustomAttachment;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.common.utils.FileUtils;
import com.netease.yunxin.kit.corekit.im2.extend.ProgressFetchCallback;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChatUtil {

    private static final Logger log = LoggerFactory.getLogger(ChatUtil.class);
    private static final long AUDIO_MESSAGE_MIN_LENGTH = 1000;

    /**
     * Sends content to the one-to-one conversation of account with read receipts on and routing
     * enabled under the "prod" environment; ChatRepo reports progress and the send result through
     * callback.
     */
    public static void sendTextMessage(String account,String content, ProgressFetchCallback<V2NIMSendMessageResult> callback) {
        V2NIMMessage message = V2NIMMessageCreator.createTextMessage(content);

        V2NIMMessageConfig config = V2NIMMessageConfig.V2NIMMessageConfigBuilder.builder()
                .withReadReceiptEnabled(true)
                .build();
        V2NIMMessageRouteConfig v2NIMMessageRouteConfig = V2NIMMessageRouteConfig.V2NIMMessageRouteConfigBuilder.builder()
                .withRouteEnabled(true)
                .withRouteEnvironment("prod")
                .build();
        V2NIMSendMessageParams params = V2NIMSendMessageParams.V2NIMSendMessageParamsBuilder.builder()
                .withMessageConfig(config)
                .withRouteConfig(v2NIMMessageRouteConfig)
                .build();

        ChatRepo.sendMessage(message, V2NIMConversationIdUtil.p2pConversationId(account), params, callback);
    }
    /**
     * Builds a custom message from an empty first argument and content, then inserts it only into
     * local storage for the one-to-one conversation of ACCOUNT, attributed to the logged-in
     * account and stamped with the current time.
     */
    public static void insertLocalMessage(String ACCOUNT,String content) {
        V2NIMMessage message = V2NIMMessageCreator.createCustomMessage("",content);

        NIMClient
                .getService(V2NIMMessageService.class)
                .insertMessageToLocal(
                        message,
                        V2NIMConversationIdUtil.p2pConversationId(ACCOUNT),
                        NIMClient.getCurrentAccount(),
                        System.currentTimeMillis(),
                        null,
                        null);
    }

    /**
     * Returns the attachment's custom type only for a custom message that has an attachment; a
     * null messageInfo, any other message type or a missing attachment all give -1. A non-null
     * messageInfo must also return a non-null message.
     */
    public static int getCustomMsgType(IMMessageInfo messageInfo) {
        if(messageInfo != null && messageInfo.getMessage().getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM) {
            CustomAttachment customAttachment = ((IMMessageInfo) messageInfo).getAttachment();
            if (customAttachment != null) {
                return customAttachment.getCustomType();
            }
        }
        return  -1;
    }

    /**
     * A null message is never in a session; otherwise the conversation ids are compared with
     * TextUtils.equals, which also counts two nulls as equal.
     */
    public static boolean isCurrentSessionMessage(V2NIMMessage message, String sessionId) {
        if (message == null) {
            return false;
        }

        return TextUtils.equals(message.getConversationId(), sessionId);
    }
    /**
     * Exact, case-sensitive match against a single fixed account id.
     */
    public static boolean isSystemAccount(String account) {
        return "yunxinassistaccid_1".equals(account);
    }

    /**
     * Returns true only after launching the viewer, which requires a non-empty attachment path
     * pointing to an existing file. If the path is set but the file is missing and the attachment
     * has a URL, a download to that path starts with no callback and false is returned, so a later
     * call can open the file. The cast assumes the message carries a file attachment.
     */
    public static  boolean watchVideo(Context context,IMMessageInfo messageInfo){

        log.error("打开视频 watchVideo" + messageInfo);


        if (messageInfo == null) {
            return false;
        }
        V2NIMMessage message = messageInfo.getMessage();
        log.error("打开视频 message.getMessageType()" +  message.getMessageType());
        String filePath = MessageHelper.getMessageAttachPath(message);
        log.error("打开视频 filePath" +  filePath);
        if (!TextUtils.isEmpty(filePath)) {
            log.error("打开视频 filePath" +  filePath);
            if (!FileUtils.isFileExists(filePath)) {
                V2NIMMessageFileAttachment attachment = ((V2NIMMessageFileAttachment) message.getAttachment());
                if (!TextUtils.isEmpty(attachment.getUrl())) {
                    log.error( "downloadMessageAttachment:" + message.getMessageClientId());

                    ChatRepo.downloadAttachment(message, filePath, null);

                }
            } else {
                MyWatchVideoActivity.launch(context ,message);
               return true;
            }
        }
        return false;
    }
    /**
     * dataSource and image must be non-null. The selected index comes from equals(); if no entry
     * matches it stays 0, and if several match, the last one wins.
     */
    public static void watchImage(Context context ,final IMMessageInfo image,ArrayList<IMMessageInfo> dataSource) {

        ArrayList<V2NIMMessage> messageList = new ArrayList<>();
        int currentIndex = 0;

        int size = dataSource.size();
        int startIndex = 0, endIndex = size;

        for (int i = 0; i < size; i++) {
            if (image.equals(dataSource.get(i))) {
                currentIndex = i;
            }
            messageList.add(dataSource.get(i).getMessage());
        }

        // keep at most 100 images, centred on the current one where possible
        if (size > 100) {
            // Selected image within the first 50: the window is 0..100 and the index is left
            // unchanged.
            if (currentIndex <= 100 / 2) {
                startIndex = 0;
                endIndex = 100;
            } else if (currentIndex + 100 / 2 >= size) {
                startIndex = size - 100;
                endIndex = size;

                currentIndex = currentIndex - startIndex;
            } else if (currentIndex + 100 / 2 < size) {
                // Middle case: for size 250 and index 120, the window is 70..170 and the selected
                // image sits at position 50.
                startIndex = currentIndex - 100 / 2;
                endIndex = currentIndex + 100 / 2;
                currentIndex = 100 / 2;
            }

            // subList is only a view of the full list, so it is copied into its own ArrayList
            // before being handed to the viewer.
            messageList = new ArrayList<>(messageList.subList(startIndex, endIndex));
        }

        MyWatchImageActivity.launch(context, messageList, currentIndex);
    }
}
