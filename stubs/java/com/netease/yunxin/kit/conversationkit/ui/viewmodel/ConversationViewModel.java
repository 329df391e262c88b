/*
 * Part of the stand-in for the NetEase XKit conversation kit, which no registry here serves: the
 * conversation list's data from the IM stand-in's conversation service, in pages, and its changes
 * (new, changed and deleted conversations, the peers' profiles, the unread total). LiveData are
 * set on the main thread.
 */
package com.netease.yunxin.kit.conversationkit.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationListener;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.conversation.result.V2NIMConversationResult;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.nimlib.sdk.v2.user.V2NIMUserListener;
import com.netease.nimlib.sdk.v2.user.V2NIMUserService;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.netease.yunxin.kit.corekit.im2.provider.ConversationProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConversationViewModel extends ViewModel {

    private static final String TAG = "ConversationViewModel";
    public static final int PAGE_SIZE = 100;

    /** Init: the first page; Add: a further page; Update: new or changed conversations. */
    private final MutableLiveData<FetchResult<List<V2NIMConversation>>> conversationLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<String>> deleteLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> unreadCountLiveData = new MutableLiveData<>();
    private long offset;
    private boolean hasMore = true;
    private boolean loading;

    private final V2NIMConversationListener conversationListener = new V2NIMConversationListener() {
        @Override
        public void onConversationCreated(V2NIMConversation conversation) {
            changed(Collections.singletonList(conversation));
        }

        @Override
        public void onConversationDeleted(List<String> conversationIds) {
            deleteLiveData.setValue(conversationIds);
        }

        @Override
        public void onConversationChanged(List<V2NIMConversation> conversationList) {
            changed(conversationList);
        }

        @Override
        public void onTotalUnreadCountChanged(int unreadCount) {
            unreadCountLiveData.setValue(unreadCount);
        }
    };

    private final V2NIMUserListener userListener = new V2NIMUserListener() {
        @Override
        public void onUserProfileChanged(List<V2NIMUser> users) {
            for (V2NIMUser user : users) {
                ConversationProvider.getConversation(V2NIMConversationIdUtil.p2pConversationId(user.getAccountId()),
                        new FetchCallback<V2NIMConversation>() {
                            @Override
                            public void onSuccess(V2NIMConversation data) {
                                changed(Collections.singletonList(data));
                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {
                                // no conversation with this user
                            }
                        });
            }
        }

        @Override
        public void onBlockListAdded(V2NIMUser user) {
        }

        @Override
        public void onBlockListRemoved(String accountId) {
        }
    };

    public ConversationViewModel() {
        ConversationProvider.addConversationListener(conversationListener);
        NIMClient.getService(V2NIMUserService.class).addUserListener(userListener);
        unreadCountLiveData.setValue(ConversationProvider.getTotalUnreadCount());
    }

    public MutableLiveData<FetchResult<List<V2NIMConversation>>> getConversationLiveData() {
        return conversationLiveData;
    }

    public MutableLiveData<List<String>> getDeleteLiveData() {
        return deleteLiveData;
    }

    public MutableLiveData<Integer> getUnreadCountLiveData() {
        return unreadCountLiveData;
    }

    public boolean hasMore() {
        return hasMore;
    }

    /** The first page (Init). */
    public void getConversationList() {
        offset = 0;
        hasMore = true;
        loadPage(FetchResult.FetchType.Init);
    }

    /** The next page (Add), if there is one. */
    public void loadMore() {
        if (hasMore && !loading) {
            loadPage(FetchResult.FetchType.Add);
        }
    }

    private void loadPage(FetchResult.FetchType type) {
        loading = true;
        ConversationProvider.getConversationList(offset, PAGE_SIZE, new FetchCallback<V2NIMConversationResult>() {
            @Override
            public void onSuccess(V2NIMConversationResult data) {
                loading = false;
                offset = data.getOffset();
                hasMore = !data.isFinished();
                conversationLiveData.setValue(new FetchResult<>(type, data.getConversationList()));
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                loading = false;
                FetchResult<List<V2NIMConversation>> result = new FetchResult<>(LoadStatus.Error);
                result.setError(errorCode, errorMsg);
                conversationLiveData.setValue(result);
            }
        });
    }

    public void deleteConversation(String conversationId, boolean clearMessage) {
        ConversationProvider.deleteConversation(conversationId, clearMessage, logErrors("delete"));
    }

    public void addStickTop(ConversationBean bean) {
        ConversationProvider.stickTopConversation(bean.getConversationId(), true, logErrors("stick"));
    }

    public void removeStick(ConversationBean bean) {
        ConversationProvider.stickTopConversation(bean.getConversationId(), false, logErrors("unstick"));
    }

    private void changed(List<V2NIMConversation> conversations) {
        conversationLiveData.setValue(new FetchResult<>(FetchResult.FetchType.Update, new ArrayList<>(conversations)));
    }

    private static FetchCallback<Void> logErrors(String what) {
        return new FetchCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ALog.e(TAG, what + " failed: " + errorCode + " " + errorMsg);
            }
        };
    }

    @Override
    protected void onCleared() {
        ConversationProvider.removeConversationListener(conversationListener);
        NIMClient.getService(V2NIMUserService.class).removeUserListener(userListener);
        super.onCleared();
    }
}
