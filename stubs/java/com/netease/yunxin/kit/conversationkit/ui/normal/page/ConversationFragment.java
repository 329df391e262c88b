/*
 * Stand-in for ConversationFragment of the NetEase XKit conversation kit, which no registry here
 * serves: the conversation list page over the IM stand-in. Rows come from the app's
 * IConversationFactory (ConversationUIConfig.conversationFactory), else the kit's own (one-to-one
 * rows lead to "imkit://chat/p2pChat.page" with "chat_account_id", team rows to
 * "imkit://chat/teamChat.page"). On view creation initData() loads the first page; scrolling to
 * the end loads more (onScrollStateIdle, hasMore, loadMore). New, changed and deleted
 * conversations show as they happen; IConversationCallback hears the unread total. Taps go to
 * getViewHolderClickListener(): by default a tap follows the row's route and a long press offers
 * generateDialogContent (stick / delete) in a ListAlertDialog.
 */
package com.netease.yunxin.kit.conversationkit.ui.normal.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorreno.bwyysc.R;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.common.ui.action.ActionItem;
import com.netease.yunxin.kit.common.ui.dialog.ListAlertDialog;
import com.netease.yunxin.kit.common.ui.viewholder.BaseBean;
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.common.ui.viewholder.ViewHolderClickListener;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus;
import com.netease.yunxin.kit.conversationkit.ui.ConversationKitClient;
import com.netease.yunxin.kit.conversationkit.ui.ConversationUIConfig;
import com.netease.yunxin.kit.conversationkit.ui.IConversationFactory;
import com.netease.yunxin.kit.conversationkit.ui.databinding.ConversationFragmentBinding;
import com.netease.yunxin.kit.conversationkit.ui.databinding.ConversationViewHolderBinding;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.ui.normal.viewholder.ConversationBaseViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.normal.viewholder.ConversationTeamViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.page.interfaces.IConversationCallback;
import com.netease.yunxin.kit.conversationkit.ui.view.ConversationView;
import com.netease.yunxin.kit.conversationkit.ui.viewmodel.ConversationViewModel;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.util.ArrayList;
import java.util.List;

public class ConversationFragment extends Fragment {

    private static final String TAG = "ConversationFragment";
    public static final String ACTION_STICK = "conversation/action/stick";
    public static final String ACTION_DELETE = "conversation/action/delete";

    public ConversationFragmentBinding viewBinding;
    public ConversationView conversationView;
    public ConversationViewModel viewModel;
    private IConversationFactory factory;
    private IConversationCallback conversationCallback;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        viewBinding = ConversationFragmentBinding.inflate(inflater, container, false);
        conversationView = viewBinding.conversationView;
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ConversationUIConfig config = ConversationKitClient.getConversationUIConfig();
        factory = config != null && config.conversationFactory != null ? config.conversationFactory : new KitFactory();
        conversationView.setViewHolderFactory(factory);
        conversationView.setItemClickListener(getViewHolderClickListener());
        conversationView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    onScrollStateIdle(manager.findFirstVisibleItemPosition(), manager.findLastVisibleItemPosition());
                }
            }
        });
        initData();
    }

    /** Makes the view model, follows it and loads the first page. */
    public void initData() {
        viewModel = new ViewModelProvider(this).get(ConversationViewModel.class);
        viewModel.getConversationLiveData().observe(getViewLifecycleOwner(), this::onConversations);
        viewModel.getDeleteLiveData().observe(getViewLifecycleOwner(), ids -> conversationView.remove(ids));
        viewModel.getUnreadCountLiveData().observe(getViewLifecycleOwner(), count -> {
            if (conversationCallback != null) {
                conversationCallback.updateUnreadCount(count);
            }
        });
        viewModel.getConversationList();
    }

    private void onConversations(FetchResult<List<V2NIMConversation>> result) {
        if (result.getLoadStatus() != LoadStatus.Success) {
            ALog.e(TAG, "conversations not loaded: " + result.getErrorCode() + " " + result.getErrorMsg());
            return;
        }
        List<ConversationBean> beans = new ArrayList<>();
        for (V2NIMConversation conversation : result.getData()) {
            beans.add(factory.CreateBean(conversation));
        }
        if (result.getType() == FetchResult.FetchType.Init) {
            conversationView.setData(beans);
        } else {
            conversationView.update(beans);
        }
    }

    public void setConversationCallback(IConversationCallback callback) {
        conversationCallback = callback;
        Integer count = viewModel == null ? null : viewModel.getUnreadCountLiveData().getValue();
        if (callback != null && count != null) {
            callback.updateUnreadCount(count);
        }
    }

    public ConversationView getConversationView() {
        return conversationView;
    }

    /** The rows first..end are on screen and the list stopped; at the end, the next page loads. */
    public void onScrollStateIdle(int first, int end) {
        List<ConversationBean> data = conversationView.getDataList();
        if (!data.isEmpty() && end >= data.size() - 1 && hasMore()) {
            loadMore(data.get(data.size() - 1));
        }
    }

    public boolean hasMore() {
        return viewModel != null && viewModel.hasMore();
    }

    /** Loads the page after anchor (the last row). */
    public void loadMore(@Nullable Object anchor) {
        viewModel.loadMore();
    }

    public ViewHolderClickListener getViewHolderClickListener() {
        return new ViewHolderClickListener() {
            @Override
            public boolean onClick(View v, BaseBean bean, int position) {
                return navigate(bean);
            }

            @Override
            public boolean onAvatarClick(View v, BaseBean bean, int position) {
                return navigate(bean);
            }

            @Override
            public boolean onLongClick(View v, BaseBean bean, int position) {
                showActions(bean);
                return true;
            }

            @Override
            public boolean onAvatarLongClick(View v, BaseBean bean, int position) {
                showActions(bean);
                return true;
            }
        };
    }

    /** The long-press menu of a row. */
    public List<ActionItem> generateDialogContent(boolean isStick) {
        List<ActionItem> items = new ArrayList<>();
        items.add(new ActionItem(ACTION_STICK, 0, isStick ? R.string.cancel_stick_title : R.string.stick_title));
        items.add(new ActionItem(ACTION_DELETE, 0, R.string.delete_title));
        return items;
    }

    private boolean navigate(BaseBean bean) {
        return !TextUtils.isEmpty(bean.router) && XKitRouter.withKey(bean.router)
                .withParam(bean.paramKey, bean.param)
                .withContext(requireContext())
                .navigate();
    }

    private void showActions(BaseBean bean) {
        if (!(bean instanceof ConversationBean)) {
            return;
        }
        ConversationBean conversation = (ConversationBean) bean;
        ListAlertDialog dialog = new ListAlertDialog();
        dialog.setContent(generateDialogContent(conversation.infoData.isStickTop()));
        dialog.setTitleVisibility(View.GONE);
        dialog.setItemClickListener(action -> {
            if (ACTION_DELETE.equals(action)) {
                viewModel.deleteConversation(conversation.getConversationId(), true);
            } else if (ACTION_STICK.equals(action)) {
                if (conversation.infoData.isStickTop()) {
                    viewModel.removeStick(conversation);
                } else {
                    viewModel.addStickTop(conversation);
                }
            }
            dialog.dismiss();
        });
        dialog.show(getParentFragmentManager());
    }

    /** The kit's rows: one-to-one (view type 1) and team (2) conversations. */
    private static final class KitFactory implements IConversationFactory {
        @Override
        public ConversationBean CreateBean(V2NIMConversation conversation) {
            String target = V2NIMConversationIdUtil.conversationTargetId(conversation.getConversationId());
            if (conversation.getType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) {
                return new ConversationBean(conversation, "imkit://chat/p2pChat.page", 1, "chat_account_id", target);
            }
            return new ConversationBean(conversation, "imkit://chat/teamChat.page", 2, "chat_account_id", target);
        }

        @Override
        public int getItemViewType(ConversationBean item) {
            return item.viewType;
        }

        @Override
        public BaseViewHolder<ConversationBean> createViewHolder(@NonNull ViewGroup parent, int viewType) {
            ConversationViewHolderBinding binding =
                    ConversationViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return viewType == 2 ? new ConversationTeamViewHolder(binding) : new ConversationBaseViewHolder(binding);
        }
    }
}
