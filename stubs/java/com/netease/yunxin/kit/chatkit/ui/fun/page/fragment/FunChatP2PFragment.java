/*
 * Stand-in for FunChatP2PFragment of the NetEase XKit chat kit, which no registry here serves: the
 * one-to-one chat page. Its arguments name the peer ("chat_account_id"). On view creation it runs
 * initData(arguments), initViewModel(), then shows the newest page of the history and follows the
 * view model: the peer's messages reach onReceiveMessage, one's own sends onSentMessage (Add as a
 * send starts, Update as it ends). The input bar sends typed text through the view model; its
 * camera entry takes a photo and its album entry picks a picture or video (another app's
 * activity), which are sent as image or video messages. A tap on a message goes to clickMessage.
 */
package com.netease.yunxin.kit.chatkit.ui.fun.page.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.chatkit.repo.ContactRepo;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.ChatUIConfig;
import com.netease.yunxin.kit.chatkit.ui.common.ChatUtils;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.fun.view.FunChatView;
import com.netease.yunxin.kit.chatkit.ui.fun.view.MessageBottomLayout;
import com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.FunChatBaseMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageItemClickListener;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.page.WatchImageActivity;
import com.netease.yunxin.kit.chatkit.ui.page.WatchVideoActivity;
import com.netease.yunxin.kit.chatkit.ui.page.viewmodel.ChatP2PViewModel;
import com.netease.yunxin.kit.chatkit.ui.view.message.MessageProperties;
import com.netease.yunxin.kit.chatkit.ui.view.message.audio.ChatMessageAudioControl;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus;
import com.netease.yunxin.kit.common.utils.FileUtils;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FunChatP2PFragment extends Fragment {

    private static final String TAG = "FunChatP2PFragment";
    protected static final int REQUEST_TAKE_PHOTO = 0x4301;
    protected static final int REQUEST_PICK_MEDIA = 0x4302;

    public ChatP2PViewModel viewModel;
    public ChatUIConfig chatConfig;
    public FunChatView chatView;
    public String accountId;
    public V2NIMConversationType conversationType = V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P;

    /** The kit's own handling of message taps (clickMessage). */
    public IMessageItemClickListener delegateListener = new IMessageItemClickListener() {
        @Override
        public boolean onMessageClick(View view, int position, ChatMessageBean messageInfo) {
            clickMessage(messageInfo.getMessageData(), position, false);
            return true;
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        chatView = new FunChatView(inflater.getContext());
        return chatView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        chatConfig = ChatKitClient.getChatUIConfig();
        initData(getArguments());
        initViewModel();
        initView();
        initDataObserver();
        viewModel.getMessageList();
    }

    /** Reads the page's arguments (the peer under "chat_account_id"). */
    public void initData(Bundle bundle) {
        if (bundle != null) {
            accountId = bundle.getString("chat_account_id");
        }
    }

    /** The shown conversation's id, null before initData. */
    public String getConversationId() {
        return accountId == null ? null : V2NIMConversationIdUtil.conversationId(accountId, conversationType);
    }

    public void initViewModel() {
        viewModel = new ViewModelProvider(this).get(ChatP2PViewModel.class);
        viewModel.init(accountId, conversationType);
        if (chatConfig != null && chatConfig.chatListener != null) {
            chatConfig.chatListener.onConversationChange(accountId, conversationType);
        }
        if (chatConfig != null && chatConfig.messageProperties != null) {
            viewModel.setShowReadStatus(chatConfig.messageProperties.showP2pMessageStatus);
        }
    }

    protected void initView() {
        MessageProperties properties = chatConfig != null ? chatConfig.messageProperties : null;
        chatView.setTitleBarVisible(properties == null || properties.showTitleBar);
        chatView.getTitleBar().setTitle(accountId);
        chatView.getMessageListView().setMessageProperties(properties);
        setIMessageItemClickListener(delegateListener);
        chatView.getInputView().setProxy(new MessageBottomLayout.Proxy() {
            @Override
            public void sendTextMessage(String text, IMMessageInfo replyMessage) {
                viewModel.sendTextMessage(text, replyMessage);
            }

            @Override
            public void takePhoto() {
                start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_TAKE_PHOTO);
            }

            @Override
            public void pickMedia() {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
                start(intent, REQUEST_PICK_MEDIA);
            }
        });
        if (accountId != null) {
            ContactRepo.getUserInfo(Collections.singletonList(accountId), new FetchCallback<List<V2NIMUser>>() {
                @Override
                public void onSuccess(List<V2NIMUser> users) {
                    if (chatView != null && users != null && !users.isEmpty() && users.get(0).getName() != null) {
                        chatView.getTitleBar().setTitle(users.get(0).getName());
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                }
            });
        }
    }

    protected void initDataObserver() {
        viewModel.getQueryMessageLiveData().observe(getViewLifecycleOwner(), this::onQueryMessage);
        viewModel.getRecMessageLiveData().observe(getViewLifecycleOwner(), this::onReceiveMessage);
        viewModel.getSendMessageLiveData().observe(getViewLifecycleOwner(), this::onSentMessage);
    }

    /** A page of history: the first replaces the list, older ones go on top, newer ones below. */
    public void onQueryMessage(FetchResult<List<ChatMessageBean>> result) {
        if (result.getLoadStatus() != LoadStatus.Success) {
            ALog.e(TAG, "history not loaded: " + result.getErrorCode() + " " + result.getErrorMsg());
            return;
        }
        if (result.getType() == FetchResult.FetchType.Init || result.getType() == FetchResult.FetchType.Remove) {
            chatView.clearMessageList();
            chatView.getMessageListView().setHasMoreNewerMessages(false);
        }
        if (result.getType() == FetchResult.FetchType.Remove) {
            return;
        }
        if (result.getTypeIndex() == 0) {
            chatView.getMessageListView().addMessageListForward(result.getData());
        } else {
            chatView.getMessageListView().appendMessageList(result.getData(), result.getType() == FetchResult.FetchType.Init);
        }
    }

    public void onReceiveMessage(FetchResult<List<ChatMessageBean>> data) {
        if (data.getData() != null && !data.getData().isEmpty()) {
            chatView.getMessageListView().appendMessageList(data.getData());
        }
    }

    public void onSentMessage(FetchResult<ChatMessageBean> data) {
        if (data.getType() == FetchResult.FetchType.Add) {
            chatView.getMessageListView().insertMessage(data.getData());
        } else {
            chatView.updateMessageStatus(data.getData());
        }
    }

    public void setIMessageItemClickListener(IMessageItemClickListener listener) {
        chatView.getMessageListView().setItemClickListener(listener);
    }

    /**
     * A tapped message: an image opens the image viewer over the chat's images, a video the video
     * player (downloading it first), a file another app, and audio plays.
     */
    public void clickMessage(IMMessageInfo messageInfo, int position, boolean isBackToReplyMessage) {
        if (messageInfo == null) {
            return;
        }
        V2NIMMessage message = messageInfo.getMessage();
        V2NIMMessageType type = message.getMessageType();
        if (type == V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE) {
            ArrayList<V2NIMMessage> images = new ArrayList<>();
            int index = 0;
            for (ChatMessageBean bean : chatView.getMessageListView().filterMessagesByType(type.getValue())) {
                if (bean.getMessageData().equals(messageInfo)) {
                    index = images.size();
                }
                images.add(bean.getMessage());
            }
            WatchImageActivity.launch(requireContext(), images, index);
        } else if (type == V2NIMMessageType.V2NIM_MESSAGE_TYPE_VIDEO) {
            String path = MessageHelper.getMessageAttachPath(message);
            if (FileUtils.isFileExists(path)) {
                WatchVideoActivity.launch(requireContext(), message);
            } else if (path != null) {
                Context context = requireContext();
                ChatRepo.downloadAttachment(message, path, new FetchCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        WatchVideoActivity.launch(context, message);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        ALog.e(TAG, "video not downloaded: " + errorMsg);
                    }
                });
            }
        } else if (type == V2NIMMessageType.V2NIM_MESSAGE_TYPE_FILE) {
            ChatUtils.openFile(requireContext(), messageInfo);
        } else if (type == V2NIMMessageType.V2NIM_MESSAGE_TYPE_AUDIO) {
            chatView.getMessageListView().updateMessage(messageInfo.getMessageClientId(),
                    FunChatBaseMessageViewHolder.PAYLOAD_REFRESH_AUDIO_ANIM);
        }
    }

    /** 1 audio, 2 video. The chat kit stand-in starts no calls itself; the app's page does. */
    public void startCall(int type) {
        ALog.i(TAG, "startCall " + type + " not handled by the chat kit");
    }

    private void start(Intent intent, int requestCode) {
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            ALog.e(TAG, "no app for " + intent.getAction());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_TAKE_PHOTO && data.getExtras() != null
                && data.getExtras().get("data") instanceof Bitmap) {
            File file = new File(new File(requireContext().getCacheDir(), "chat-send"), "photo_" + System.currentTimeMillis() + ".jpg");
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                ALog.e(TAG, "photo not saved: " + e);
                return;
            }
            viewModel.sendImageMessage(file);
        } else if (requestCode == REQUEST_PICK_MEDIA && data.getData() != null) {
            Uri uri = data.getData();
            File file = ChatUtils.copyToCache(requireContext(), uri);
            if (file == null) {
                return;
            }
            String mime = requireContext().getContentResolver().getType(uri);
            if (mime != null && mime.startsWith("image/")) {
                viewModel.sendImageMessage(file);
            } else if (mime != null && mime.startsWith("video/")) {
                viewModel.sendVideoMessage(file);
            } else {
                viewModel.sendFileMessage(file, file.getName());
            }
        }
    }

    @Override
    public void onDestroyView() {
        ChatMessageAudioControl.getInstance().stopAudio();
        super.onDestroyView();
    }
}
