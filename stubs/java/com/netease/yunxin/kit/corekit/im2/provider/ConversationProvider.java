/*
 * Stand-in for ConversationProvider of the NetEase XKit corekit (im2), which no registry here
 * serves: what the first commit's chatkit ConversationRepo forwards to, answered by
 * V2NIMConversationService with FetchCallbacks (errors as code and description).
 */
package com.netease.yunxin.kit.corekit.im2.provider;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationListener;
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationService;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.conversation.result.V2NIMConversationOperationResult;
import com.netease.nimlib.sdk.v2.conversation.result.V2NIMConversationResult;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;

import java.util.List;

public class ConversationProvider {

    private ConversationProvider() {
    }

    public static void addConversationListener(V2NIMConversationListener listener) {
        service().addConversationListener(listener);
    }

    public static void removeConversationListener(V2NIMConversationListener listener) {
        service().removeConversationListener(listener);
    }

    public static void getConversationList(long offset, int limit, FetchCallback<V2NIMConversationResult> callback) {
        service().getConversationList(offset, limit, success(callback), failure(callback));
    }

    public static void getConversation(String conversationId, FetchCallback<V2NIMConversation> callback) {
        service().getConversation(conversationId, success(callback), failure(callback));
    }

    public static void stickTopConversation(String conversationId, boolean stickTop, FetchCallback<Void> callback) {
        service().stickTopConversation(conversationId, stickTop, success(callback), failure(callback));
    }

    public static void createConversation(String conversationId, FetchCallback<V2NIMConversation> callback) {
        service().createConversation(conversationId, success(callback), failure(callback));
    }

    public static void deleteConversation(String conversationId, boolean clearMessage, FetchCallback<Void> callback) {
        service().deleteConversation(conversationId, clearMessage, success(callback), failure(callback));
    }

    public static int getTotalUnreadCount() {
        return service().getTotalUnreadCount();
    }

    public static void clearTotalUnreadCount(FetchCallback<Void> callback) {
        service().clearTotalUnreadCount(success(callback), failure(callback));
    }

    public static void clearUnreadCountByIds(List<String> conversationIds,
                                             FetchCallback<List<V2NIMConversationOperationResult>> callback) {
        service().clearUnreadCountByIds(conversationIds, success(callback), failure(callback));
    }

    public static void setCurrentConversation(String conversationId) {
        service().setCurrentConversation(conversationId);
    }

    private static V2NIMConversationService service() {
        return NIMClient.getService(V2NIMConversationService.class);
    }

    private static <T> V2NIMSuccessCallback<T> success(FetchCallback<T> callback) {
        return callback == null ? null : callback::onSuccess;
    }

    private static V2NIMFailureCallback failure(FetchCallback<?> callback) {
        return callback == null ? null : error -> callback.onError(error.getCode(), error.getDesc());
    }
}
