/*
 * Shows a paged, pull-to-refresh list of members that the presenter fetches 30 per request, and
 * opens a chat when an item is tapped. The shared field pageNum drives everything. Refresh and the
 * level-up event reset it to 1, and load-more increments it. getConfidantResponse then reads it to
 * decide between replacing and appending, which toast to show, and whether to toggle the empty
 * view. The fragment registers with EventBus on attach, registers again in onCreateView if needed,
 * and unregisters in onDestroyView.
 */
package com.dorreno.bwyysc.yysc.message.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.FragmentBestFriendsListBinding;
import com.dorreno.bwyysc.yysc.base.BaseFragment;
import com.dorreno.bwyysc.yysc.bean.HomeUserBaseBean;
import com.dorreno.bwyysc.yysc.bean.MemberUserBean;
import com.dorreno.bwyysc.yysc.event.RefreshEvent;
import com.dorreno.bwyysc.yysc.message.adapter.BestFriendAdapter;
import com.dorreno.bwyysc.yysc.message.presenter.BestFriendListPresenter;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BestFriendFragment extends BaseFragment<BestFriendListPresenter> implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {
    public static final Logger log = LoggerFactory.getLogger(BestFriendFragment.class);
    /**
     * 1-based index of the most recently requested page; getConfidantResponse compares it with 1
     * to choose between replacing and appending.
     */
    public int pageNum = 1;
    public FragmentBestFriendsListBinding binding;
    public BestFriendAdapter adapter;
    /**
     * The adapter gets this same list instance, so the response handler mutates it in place and
     * then calls notifyDataSetChanged.
     */
    public final List<MemberUserBean> list = new ArrayList<>();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        EventBus.getDefault().register(this);
    }

    @Override
    public BestFriendListPresenter getmPresenterInstance() {
        return new BestFriendListPresenter();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                                Bundle savedInstanceState) {
        binding = FragmentBestFriendsListBinding.inflate(inflater, container, false);
        // onDestroyView unregisters, but onAttach does not run again when only the view is
        // recreated, so registration is restored here; the check prevents EventBus from rejecting
        // a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Must run before clickListener, which dereferences the adapter created here.
        initAdapter();
        clickListener();
        setSmartRefresh();
        mPresenter.getConfidant(pageNum, 30);
        return binding.getRoot();
    }

    private void initAdapter() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(),
                RecyclerView.VERTICAL, false);
        binding.bestFriendRv.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) Objects.requireNonNull(binding.bestFriendRv.getItemAnimator())).setSupportsChangeAnimations(false);
        adapter = new BestFriendAdapter(requireActivity(), R.layout.conversation_view_holder, list);
        binding.bestFriendRv.setAdapter(adapter);
    }

    private void clickListener() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (!HelperUtils.isNetworkConnected(requireActivity())) {
                myToast("网络连接失败");
                return;
            }
            // The chat opens only when HelperUtils.isFastClick2 returns true; otherwise the tap is
            // ignored.
            if (HelperUtils.isFastClick2()) {
                MemberUserBean bean = this.adapter.getItem(position);
                Intent intent = new Intent(getActivity(), ChatActivity.class);
                // The tapped item's YunXin account is passed, with 1 as the third argument.
                ChatActivity.StartActivity(requireActivity(), bean.getYunXinAccount(), 1);
            }
        });
    }

    private void setSmartRefresh() {
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(requireActivity()));
        binding.refreshLayout.setRefreshFooter(
                new BallPulseFooter(requireActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        // Nulling the binding makes getConfidantResponse ignore any response that arrives after
        // the view is gone.
        binding = null;
    }

    public void reponseError(String errorMsg) {
        myToast(errorMsg);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        mPresenter.getConfidant(pageNum, 30);
        // The header is closed after a fixed 1000 ms, regardless of when the response arrives.
        refreshLayout.finishRefresh(1000);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // For example, after the first page, load-more requests page 2, then 3; a refresh sets it
        // back to 1.
        pageNum++;
        mPresenter.getConfidant(pageNum, 30);
        refreshLayout.finishLoadMore(1000);
    }

    public void getConfidantResponse(HomeUserBaseBean bean) {
        if (binding == null) {
            return;
        }
        // Page 1 replaces the list; later pages are appended to what is already shown.
        if (pageNum == 1) {
            list.clear();
        }
        if (bean.getData() != null) {
            list.addAll(bean.getData());
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetChanged();
            if (pageNum == 1) {
                myToast("暂无数据");
            } else {
                myToast(getString(R.string.discover_no_more));
            }
        }
        // The empty view is only changed on page 1, so a null page 3 leaves its visibility as it
        // was.
        if (pageNum == 1 && (bean.getData() == null || bean.getData().size() <= 0)) {
            binding.tlNotData.setVisibility(View.VISIBLE);
        } else if (pageNum == 1) {
            binding.tlNotData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 陪伴等级提升时刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(RefreshEvent bean) {
        // A reload happens only when the message is "14" and the ext JSON has a matching type; an
        // ext that fails to parse is rethrown as a RuntimeException on the main thread.
        if (bean.getMsg().equals("14")) {
            JSONObject extJson;
            try {
                extJson = new JSONObject(bean.getExt());
                if (extJson.has("type")) {
                    if (extJson.getString("type").equals("companion-level-up")) {
                        //刷新列表
                        pageNum = 1;
                        // Resets to page 1 so the response clears the list and reloads it from the
                        // start.
                        mPresenter.getConfidant(pageNum, 30);
                    }
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
