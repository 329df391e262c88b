/*
 * Stand-in for ChatP2PViewModel of the NetEase XKit chat kit, which no registry here serves: a
 * one-to-one chat's data, over the IM stand-in. init names the peer; the conversation is then the
 * one on screen (its incoming messages count as read). LiveData, all set on the main thread:
 * - query: pages of history, oldest first (Init: the newest page; Add with typeIndex 0: older ones
 *   for the top, -1: newer ones for the bottom; Remove: the history was cleared);
 * - rec: the peer's messages as they arrive;
 * - send: a message as it starts sending (Add, after any check a subclass makes in sendMessage)
 *   and as the send ends (Update, from the message listener's onSendMessage, sent or failed);
 * - attachmentProgress: 0..100 upload progress of a sending attachment.
 * Every send goes sendMessage(message, pushList, remoteExtension) -> sendMessage(.., aiUser,
 * aiModelCallMessages) -> sendMessageStrExtension, which sends through ChatRepo; the remote
 * extension becomes the message's server extension (JSON).
 */
package com.netease.yunxin.kit.chatkit.ui.page.viewmodel;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.nimlib.sdk.v2.ai.model.V2NIMAIUser;
import com.netease.nimlib.sdk.v2.ai.params.V2NIMAIModelCallMessage;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.V2NIMClearHistoryNotification;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageDeletedNotification;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageListener;
import com.netease.nimlib.sdk.v2.message.V2NIMMessagePinNotification;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageQuickCommentNotification;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRevokeNotification;
import com.netease.nimlib.sdk.v2.message.V2NIMP2PMessageReadReceipt;
import com.netease.nimlib.sdk.v2.message.V2NIMTeamMessageReadReceipt;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessagePushConfig;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageQueryDirection;
import com.netease.nimlib.sdk.v2.message.option.V2NIMMessageListOption;
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageAIConfigParams;
import com.netease.nimlib.sdk.v2.message.params.V2NIMSendMessageParams;
import com.netease.nimlib.sdk.v2.message.result.V2NIMSendMessageResult;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.IMKitConfigCenter;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.chatkit.ui.common.ChatUtils;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus;
import com.netease.yunxin.kit.corekit.im2.IMKitClient;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.netease.yunxin.kit.corekit.im2.extend.ProgressFetchCallback;
import com.netease.yunxin.kit.corekit.im2.model.IMMessageProgress;
import com.netease.yunxin.kit.corekit.im2.provider.ConversationProvider;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * init must run first: it derives mConversationId, which the listener and every query filter on,
 * registers the listener and marks the conversation current; onCleared undoes both. query reverses
 * DESC pages so they run oldest first, and sets typeIndex 0 only for a DESC page with an anchor
 * and -1 otherwise, so the Init page also gets -1. Each send posts Add before
 * ChatRepo.sendMessage, whose callback only posts progress and logs errors, leaving the end state
 * to onSendMessage. Read receipts are requested only when needACK and showRead are both true, and
 * a non-empty push list forces a push to those accounts.
 */
public class ChatP2PViewModel extends ViewModel {

    private static final String TAG = "ChatP2PViewModel";
    /** Messages per page of history. */
    public static final int PAGE_SIZE = 100;

    public String mChatAccountId;
    public V2NIMConversationType mConversationType;
    public String mConversationId;
    /** Whether sent messages ask for read receipts; they do when showRead too. */
    public boolean needACK = true;
    public boolean showRead = true;

    private final MutableLiveData<FetchResult<List<ChatMessageBean>>> queryMessageLiveData = new MutableLiveData<>();
    private final MutableLiveData<FetchResult<List<ChatMessageBean>>> recMessageLiveData = new MutableLiveData<>();
    private final MutableLiveData<FetchResult<ChatMessageBean>> sendMessageLiveData = new MutableLiveData<>();
    private final MutableLiveData<FetchResult<IMMessageProgress>> attachmentProgressLiveData = new MutableLiveData<>();

    private final V2NIMMessageListener messageListener = new V2NIMMessageListener() {
        @Override
        public void onReceiveMessages(List<V2NIMMessage> messages) {
            List<ChatMessageBean> mine = new ArrayList<>();
            for (V2NIMMessage message : messages) {
                if (TextUtils.equals(message.getConversationId(), mConversationId)) {
                    mine.add(new ChatMessageBean(new IMMessageInfo(message)));
                }
            }
            if (!mine.isEmpty()) {
                recMessageLiveData.setValue(new FetchResult<>(FetchResult.FetchType.Add, mine));
            }
        }

        @Override
        public void onSendMessage(V2NIMMessage message) {
            if (TextUtils.equals(message.getConversationId(), mConversationId)) {
                sendMessageLiveData.setValue(new FetchResult<>(FetchResult.FetchType.Update,
                        new ChatMessageBean(new IMMessageInfo(message))));
            }
        }

        @Override
        public void onClearHistoryNotifications(List<V2NIMClearHistoryNotification> notifications) {
            for (V2NIMClearHistoryNotification notification : notifications) {
                if (TextUtils.equals(notification.getConversationId(), mConversationId)) {
                    queryMessageLiveData.setValue(new FetchResult<>(FetchResult.FetchType.Remove, new ArrayList<>()));
                }
            }
        }

        @Override
        public void onReceiveP2PMessageReadReceipts(List<V2NIMP2PMessageReadReceipt> readReceipts) {
        }

        @Override
        public void onReceiveTeamMessageReadReceipts(List<V2NIMTeamMessageReadReceipt> readReceipts) {
        }

        @Override
        public void onMessageRevokeNotifications(List<V2NIMMessageRevokeNotification> revokeNotifications) {
        }

        @Override
        public void onMessagePinNotification(V2NIMMessagePinNotification pinNotification) {
        }

        @Override
        public void onMessageQuickCommentNotification(V2NIMMessageQuickCommentNotification quickCommentNotification) {
        }

        @Override
        public void onMessageDeletedNotifications(List<V2NIMMessageDeletedNotification> deletedNotifications) {
        }

        @Override
        public void onReceiveMessagesModified(List<V2NIMMessage> messages) {
        }
    };

    public void init(String accountId, V2NIMConversationType conversationType) {
        mChatAccountId = accountId;
        mConversationType = conversationType;
        mConversationId = V2NIMConversationIdUtil.conversationId(accountId, conversationType);
        ChatRepo.addMessageListener(messageListener);
        ConversationProvider.setCurrentConversation(mConversationId);
    }

    public void setShowReadStatus(boolean show) {
        showRead = show;
    }

    public MutableLiveData<FetchResult<List<ChatMessageBean>>> getQueryMessageLiveData() {
        return queryMessageLiveData;
    }

    public MutableLiveData<FetchResult<List<ChatMessageBean>>> getRecMessageLiveData() {
        return recMessageLiveData;
    }

    public MutableLiveData<FetchResult<ChatMessageBean>> getSendMessageLiveData() {
        return sendMessageLiveData;
    }

    public MutableLiveData<FetchResult<IMMessageProgress>> getAttachmentProgressMutableLiveData() {
        return attachmentProgressLiveData;
    }

    /** The newest page of the history (query, Init). */
    public void getMessageList() {
        query(null, V2NIMMessageQueryDirection.V2NIM_QUERY_DIRECTION_DESC, FetchResult.FetchType.Init);
    }

    /** The page before (DESC) or after (ASC) anchor (query, Add). */
    public void fetchMoreMessage(V2NIMMessage anchor, V2NIMMessageQueryDirection direction) {
        query(anchor, direction, FetchResult.FetchType.Add);
    }

    private void query(V2NIMMessage anchor, V2NIMMessageQueryDirection direction, FetchResult.FetchType type) {
        V2NIMMessageListOption option = V2NIMMessageListOption.V2NIMMessageListOptionBuilder.builder(mConversationId)
                .withAnchorMessage(anchor)
                .withDirection(direction)
                .withLimit(PAGE_SIZE)
                .build();
        boolean older = direction == V2NIMMessageQueryDirection.V2NIM_QUERY_DIRECTION_DESC;
        ChatRepo.getMessageList(option, new FetchCallback<List<IMMessageInfo>>() {
            @Override
            public void onSuccess(List<IMMessageInfo> data) {
                List<ChatMessageBean> beans = new ArrayList<>();
                for (IMMessageInfo info : data) {
                    beans.add(new ChatMessageBean(info));
                }
                if (older) {
                    Collections.reverse(beans);
                }
                FetchResult<List<ChatMessageBean>> result = new FetchResult<>(type, beans);
                result.setTypeIndex(older && anchor != null ? 0 : -1);
                queryMessageLiveData.setValue(result);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                FetchResult<List<ChatMessageBean>> result = new FetchResult<>(LoadStatus.Error);
                result.setError(errorCode, errorMsg);
                queryMessageLiveData.setValue(result);
            }
        });
    }

    /** Sends text; a quoted message's client id goes into the extension as replyMessageClientId. */
    public void sendTextMessage(String text, IMMessageInfo replyMessage) {
        Map<String, Object> extension = null;
        if (replyMessage != null) {
            extension = new HashMap<>();
            extension.put("replyMessageClientId", replyMessage.getMessageClientId());
        }
        sendMessage(V2NIMMessageCreator.createTextMessage(text), null, extension);
    }

    public void sendImageMessage(File imageFile) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getPath(), bounds);
        sendMessage(V2NIMMessageCreator.createImageMessage(imageFile.getPath(), imageFile.getName(), null,
                Math.max(bounds.outWidth, 0), Math.max(bounds.outHeight, 0)), null, null);
    }

    public void sendAudioMessage(File audioFile, int duration) {
        sendMessage(V2NIMMessageCreator.createAudioMessage(audioFile.getPath(), audioFile.getName(), null, duration),
                null, null);
    }

    public void sendVideoMessage(File videoFile, int duration, int width, int height, String displayName) {
        sendMessage(V2NIMMessageCreator.createVideoMessage(videoFile.getPath(), displayName, null, duration, width, height),
                null, null);
    }

    /** Reads the video's length and size, then sends it. */
    public void sendVideoMessage(File videoFile) {
        int duration = 0;
        int width = 0;
        int height = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoFile.getPath());
            duration = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            width = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            height = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (RuntimeException e) {
            ALog.e(TAG, "no video metadata: " + e);
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing held
            }
        }
        sendVideoMessage(videoFile, duration, width, height, videoFile.getName());
    }

    public void sendFileMessage(File file, String displayName) {
        sendMessage(V2NIMMessageCreator.createFileMessage(file.getPath(), displayName, null), null, null);
    }

    /** Copies the content at fileUri into the cache, then sends it as a file. */
    public void sendFile(Uri fileUri) {
        Context context = IMKitClient.getApplicationContext();
        File file = context == null ? null : ChatUtils.copyToCache(context, fileUri);
        if (file != null) {
            sendFileMessage(file, file.getName());
        }
    }

    /** A custom message whose attachment text is content. */
    public void sendCustomMessage(Map<String, Object> remoteExtension, String content) {
        sendMessage(V2NIMMessageCreator.createCustomMessage(null, content), null, remoteExtension);
    }

    public void sendMessage(V2NIMMessage message, List<String> pushList, Map<String, Object> remoteExtension) {
        sendMessage(message, pushList, remoteExtension, null, null);
    }

    public void sendMessage(V2NIMMessage message, List<String> pushList, Map<String, Object> remoteExtension,
                            V2NIMAIUser aiUser, List<V2NIMAIModelCallMessage> aiModelCallMessages) {
        if (message == null) {
            return;
        }
        sendMessageLiveData.setValue(new FetchResult<>(FetchResult.FetchType.Add, new ChatMessageBean(new IMMessageInfo(message))));
        String extension = remoteExtension == null || remoteExtension.isEmpty() ? null : new JSONObject(remoteExtension).toString();
        sendMessageStrExtension(message, mConversationId, pushList, extension, aiUser, aiModelCallMessages);
    }

    /** Sends with stringExtension (JSON) as the message's server extension. */
    public void sendMessageStrExtension(V2NIMMessage message, String conversationId, List<String> pushContent,
                                        String stringExtension, V2NIMAIUser aiUser,
                                        List<V2NIMAIModelCallMessage> aiModelCallMessages) {
        if (message == null) {
            return;
        }
        if (!TextUtils.isEmpty(stringExtension)) {
            message.setServerExtension(stringExtension);
        }
        V2NIMMessagePushConfig.V2NIMMessagePushConfigBuilder push = V2NIMMessagePushConfig.V2NIMMessagePushConfigBuilder.builder();
        if (pushContent != null && !pushContent.isEmpty()) {
            push.withForcePush(true).withForcePushAccountIds(pushContent);
        }
        V2NIMSendMessageParams.V2NIMSendMessageParamsBuilder params = V2NIMSendMessageParams.V2NIMSendMessageParamsBuilder.builder()
                .withMessageConfig(V2NIMMessageConfig.V2NIMMessageConfigBuilder.builder()
                        .withReadReceiptEnabled(needACK && showRead).build())
                .withPushConfig(push.build());
        if (aiUser != null) {
            V2NIMMessageAIConfigParams ai = new V2NIMMessageAIConfigParams(aiUser.getAccountId());
            ai.setAIStream(IMKitConfigCenter.getEnableAIStream());
            if (aiModelCallMessages != null && !aiModelCallMessages.isEmpty()) {
                ai.setMessages(aiModelCallMessages);
            }
            params.withAIConfig(ai);
        }
        ChatRepo.sendMessage(message, conversationId, params.build(), new ProgressFetchCallback<V2NIMSendMessageResult>() {
            @Override
            public void onProgress(int progress) {
                FetchResult<IMMessageProgress> result = new FetchResult<>(FetchResult.FetchType.Update,
                        new IMMessageProgress(message.getMessageClientId(), progress));
                attachmentProgressLiveData.setValue(result);
            }

            @Override
            public void onSuccess(V2NIMSendMessageResult data) {
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ALog.e(TAG, "send failed " + errorCode + " " + errorMsg);
            }
        });
    }

    @Override
    protected void onCleared() {
        ChatRepo.removeMessageListener(messageListener);
        ConversationProvider.setCurrentConversation(null);
        super.onCleared();
    }

    private static int parse(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
