/*
 * Stand-in for ChatRepo of the NetEase XKit chat kit, which no registry here serves: the chat
 * kit's calls into the IM stand-in (message and notification services) with FetchCallbacks, and
 * attachment downloads (the stand-in's attachment URLs are file:// URLs of the stored copy; other
 * URLs are read with java.net.URL).
 */
package com.netease.yunxin.kit.chatkit.repo;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageListener;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageFileAttachment;
import com.netease.nimlib.sdk.v2.message.option.V2NIMClearHistoryMessageOption;
import com.netease.nimlib.sdk.v2.message.option.V2NIMMessageListOption;
import com.netease.nimlib.sdk.v2.message.params.V2NIMSendMessageParams;
import com.netease.nimlib.sdk.v2.message.result.V2NIMSendMessageResult;
import com.netease.nimlib.sdk.v2.notification.V2NIMNotificationListener;
import com.netease.nimlib.sdk.v2.notification.V2NIMNotificationService;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.netease.yunxin.kit.corekit.im2.extend.ProgressFetchCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ChatRepo {

    /** Error code of a failed download. */
    public static final int DOWNLOAD_FAILED = 500;

    private static final ExecutorService io = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "chat-kit-download");
        thread.setDaemon(true);
        return thread;
    });

    private ChatRepo() {
    }

    public static void sendMessage(V2NIMMessage message, String conversationId, V2NIMSendMessageParams params,
                                   ProgressFetchCallback<V2NIMSendMessageResult> callback) {
        messages().sendMessage(message, conversationId, params,
                result -> {
                    if (callback != null) {
                        callback.onSuccess(result);
                    }
                },
                error -> {
                    if (callback != null) {
                        callback.onError(error.getCode(), error.getDesc());
                    }
                },
                progress -> {
                    if (callback != null) {
                        callback.onProgress(progress);
                    }
                });
    }

    /** A page of a conversation's history, as the option says (DESC: newest first). */
    public static void getMessageList(V2NIMMessageListOption option, FetchCallback<List<IMMessageInfo>> callback) {
        messages().getMessageList(option,
                list -> {
                    List<IMMessageInfo> infos = new ArrayList<>();
                    for (V2NIMMessage message : list) {
                        infos.add(new IMMessageInfo(message));
                    }
                    callback.onSuccess(infos);
                },
                error -> callback.onError(error.getCode(), error.getDesc()));
    }

    public static void clearHistoryMessage(V2NIMClearHistoryMessageOption option, FetchCallback<Void> callback) {
        messages().clearHistoryMessage(option,
                result -> {
                    if (callback != null) {
                        callback.onSuccess(result);
                    }
                },
                error -> {
                    if (callback != null) {
                        callback.onError(error.getCode(), error.getDesc());
                    }
                });
    }

    public static void addMessageListener(V2NIMMessageListener listener) {
        messages().addMessageListener(listener);
    }

    public static void removeMessageListener(V2NIMMessageListener listener) {
        messages().removeMessageListener(listener);
    }

    public static void addNotificationListener(V2NIMNotificationListener listener) {
        NIMClient.getService(V2NIMNotificationService.class).addNotificationListener(listener);
    }

    public static void removeNotificationListener(V2NIMNotificationListener listener) {
        NIMClient.getService(V2NIMNotificationService.class).removeNotificationListener(listener);
    }

    /**
     * Copies the attachment from its URL to path on a background thread; on success the
     * attachment's path is path. The callback (may be null) hears path or the error on the main
     * looper.
     */
    public static void downloadAttachment(V2NIMMessage message, String path, FetchCallback<String> callback) {
        if (!(message.getAttachment() instanceof V2NIMMessageFileAttachment)) {
            deliver(callback, null, "no file attachment");
            return;
        }
        V2NIMMessageFileAttachment attachment = (V2NIMMessageFileAttachment) message.getAttachment();
        String url = attachment.getUrl();
        io.execute(() -> {
            File target = new File(path);
            File parent = target.getParentFile();
            try {
                if (url == null) {
                    throw new IOException("no URL");
                }
                if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                    throw new IOException("cannot create " + parent);
                }
                try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[64 * 1024];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
                attachment.setPath(path);
                deliver(callback, path, null);
            } catch (IOException e) {
                target.delete();
                deliver(callback, null, String.valueOf(e));
            }
        });
    }

    private static void deliver(FetchCallback<String> callback, String path, String error) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) {
                callback.onSuccess(path);
            } else {
                callback.onError(DOWNLOAD_FAILED, error);
            }
        });
    }

    private static V2NIMMessageService messages() {
        return NIMClient.getService(V2NIMMessageService.class);
    }
}
