/*
 * Shows one user's posts in a paged list with pull-to-refresh, load-more, praise, delete, report
 * and profile actions. Requests go through the presenter, and results come back through
 * findUserDynamicResponse, praiseResponse, deleteDynamicResponse and reponseError, which update
 * the adapter. Those callbacks share pageNum, loadingMore, clickPos and clickItem with the
 * listeners that started each request. onResume always reloads page 1, and the EventBus
 * registration lasts from onAttach to onDetach.
 */
package com.dorreno.bwyysc.yysc.discover.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.FragmentMyDynamicBinding;
import com.dorreno.bwyysc.yysc.base.BaseFragment;
import com.dorreno.bwyysc.yysc.bean.BaseBean;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.BbsNewestDynamicBean;
import com.dorreno.bwyysc.yysc.bean.DynamicItemBean;
import com.dorreno.bwyysc.yysc.bean.NewestDynamicEntity;
import com.dorreno.bwyysc.yysc.dialog.DeleteDynamicDialog;
import com.dorreno.bwyysc.yysc.discover.adapter.DiscoverNormalAdapter;
import com.dorreno.bwyysc.yysc.discover.presenter.MyDynamicPresenter;
import com.dorreno.bwyysc.yysc.event.MyDynamicEvent;
import com.dorreno.bwyysc.yysc.home.view.PersonalCenterNormalActivity;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 我的动态列表
 */
public class MyDynamicFragment extends BaseFragment<MyDynamicPresenter> implements DeleteDynamicDialog.OnStateClickListener {
    public static final Logger log = LoggerFactory.getLogger(MyDynamicFragment.class);
    public FragmentMyDynamicBinding binding;
    public DiscoverNormalAdapter adapter;
    /**
     * One-based page counter. While it equals 1, the next list response replaces the adapter
     * contents instead of appending to them.
     */
    public int pageNum = 1;
    /**
     * True only between a load-more request and its response or error, so reponseError steps back
     * a page only for failed load-more calls.
     */
    private boolean loadingMore = false;
    public int pageSize = 10;
    /**
     * Row of the last delete tap (a praise tap also sets it). onDeleteDynamicCancel and
     * deleteDynamicResponse read it.
     */
    public int clickPos;
    /**
     * Item of the last praise tap. The praise response looks up its row again, and does nothing
     * once a refresh has replaced it. The delete response reads clickPos.
     */
    private DynamicItemBean clickItem;
    public DeleteDynamicDialog deleteDynamicDialog;
    public int mUserId;
    /**
     * When false, no refresh or load-more listeners are installed, so only page 1 is ever
     * requested. It also suppresses the empty toast and hides the empty-view image.
     */
    public boolean smartRefresh = true;
    public boolean showSixin = true;

    public MyDynamicFragment() {
    }
    public MyDynamicFragment(int mUserId) {
        this.mUserId = mUserId;
    }
    public MyDynamicFragment(int mUserId, int pageSize, boolean smartRefresh, boolean showSixin) {
        this.mUserId = mUserId;
        this.pageSize = pageSize;
        this.smartRefresh = smartRefresh;
        this.showSixin = showSixin;
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Paired with the unregister in onDetach, so the subscription outlives each view created
        // between those calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding =FragmentMyDynamicBinding.inflate(inflater,container,false);
        // The fragment can be recreated through the no-argument constructor, which leaves mUserId
        // at 0. The saved bundle restores it.
        if (savedInstanceState != null) {
            mUserId = savedInstanceState.getInt("mUserId");
        }

        binding.rlFoot.setBackgroundResource(R.color.white);
        // 列表适配器
        initAdapter();
        if(smartRefresh){
            setSmartRefresh();
        }
        clickListener();
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("mUserId",this.mUserId);
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false);
        binding.myDynamicRv.setLayoutManager(linearLayoutManager);
        ((SimpleItemAnimator) Objects.requireNonNull(binding.myDynamicRv.getItemAnimator())).setSupportsChangeAnimations(false);
        adapter = new DiscoverNormalAdapter(getActivity(), showSixin);
        binding.myDynamicRv.setAdapter(adapter);
    }

    private void setSmartRefresh() {
        SmartRefreshLayout srl = binding.refreshLayout;
        srl.setRefreshHeader(new ClassicsHeader(requireActivity()));
        srl.setRefreshFooter(new BallPulseFooter(requireActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        srl.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            mPresenter.findUserDynamic(pageNum, pageSize, mUserId);
            // The spinner closes after a fixed one-second delay, whether or not the response has
            // arrived.
            refreshLayout.finishRefresh(1000);
        });
        // pageNum is raised before the request, so findUserDynamicResponse sees a value above 1
        // and appends instead of clearing. A failed request steps it back.
        srl.setOnLoadMoreListener(refreshLayout -> {
            pageNum++;
            loadingMore = true;
            mPresenter.findUserDynamic(pageNum, pageSize, mUserId);
            refreshLayout.finishLoadMore(1000);
        });
    }

    private void clickListener() {
        // 条目点击事件
        adapter.setOnItemClickListener((adapter, view, position) -> {
            final Intent intent = new Intent(requireActivity(), DynamicDetailNormalActivity.class);
            // The id and the position are sent as strings, not numbers.
            intent.putExtra("bbsId", this.adapter.getItem(position).getDataDTO().getId() + "");
            intent.putExtra("type", "myDynamic");
            intent.putExtra("position", position + "");
            intent.putExtra("item", this.adapter.getItem(position).getDataDTO());
            startActivity(intent);
        });

        // 条目子控件点击：点赞、删除、头像、举报
        adapter.addChildClickViewIds(R.id.ll_discover_praise);
        adapter.addChildClickViewIds(R.id.iv_discover_delete);
        adapter.addChildClickViewIds(R.id.discover_head);
        adapter.addChildClickViewIds(R.id.ll_discover_report);
        adapter.addChildClickViewIds(R.id.iv_discover_msg);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The item is read once for every registered child view, before the id checks below
            // pick the action.
            DynamicItemBean item = this.adapter.getData().get(position).getDataDTO();
            if (view.getId() == R.id.ll_discover_report) {
                Intent intent = new Intent(getActivity(), ReportOtherNormalActivity.class);
                intent.putExtra("informedId", item.getId());
                intent.putExtra("informedUserId", item.getUserId());
                startActivity(intent);
            }
            if (view.getId() == R.id.ll_discover_praise) {
                clickPos = position;
                // The bean reference is kept so praiseResponse can find the row again by identity
                // rather than by a position that may have shifted.
                clickItem = item;
                // Either request ends in praiseResponse, which flips the flag from its current
                // value.
                if (!item.isUpvoted()) {
                    mPresenter.dynamicPraise(item.getId());
                } else {
                    mPresenter.deletePraise(item.getId());
                }
            }
            if (view.getId() == R.id.iv_discover_delete) {
                clickPos = position;
                deleteDynamicDialogShow();
            }
            if (view.getId() == R.id.discover_head) {
                // HelperUtils.isFastClick2 gates the profile launch against repeated taps.
                if (HelperUtils.isFastClick2()) {
                    final Intent intent = new Intent(requireActivity(), PersonalCenterNormalActivity.class);
                    intent.putExtra("userId", item.getUserId());
                    intent.putExtra("type", "Other");
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from the detail screen or another page discards any loaded later pages and
        // rebuilds the list from page 1.
        pageNum = 1;
        mPresenter.findUserDynamic(pageNum, pageSize, mUserId);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MyDynamicEvent event) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDetach() {
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    @Override
    public MyDynamicPresenter getmPresenterInstance() {
        return new MyDynamicPresenter();
    }

    public void reponseError(String message) {
        // Example: load-more raises pageNum from 2 to 3 and the call fails, so it drops back to 2
        // and the next load-more asks for page 3 again. The greater-than-1 check keeps pageNum
        // from going below 1.
        if (loadingMore && pageNum > 1) {
            pageNum--;
        }
        loadingMore = false;
        myToast(message);
    }

    public void deleteDynamicDialogShow() {
        deleteDynamicDialog = new DeleteDynamicDialog(requireActivity());
        deleteDynamicDialog.setCanceledOnTouchOutside(false);
        deleteDynamicDialog.setDialogListener(this);
        deleteDynamicDialog.setCancelable(true);
        deleteDynamicDialog.show();
    }


    public void deleteDynamicDialogCancel() {
        deleteDynamicDialog.dismiss();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void findUserDynamicResponse(BbsNewestDynamicBean findUserDynamicBean) {
        loadingMore = false;
        // Page 1 replaces the list, while later pages append to it.
        if (this.pageNum == 1) {
            adapter.setNewInstance(new ArrayList<>());
        }
        if (findUserDynamicBean.getData().getList().size() > 0) {
            for (int i = 0; i < findUserDynamicBean.getData().getList().size(); i++) {
                final DynamicItemBean data = findUserDynamicBean.getData().getList().get(i);
                // The item type picks the row layout. With no attachments it is 0. If the first
                // attachment is type 1, one attachment gives 1 and more than one gives 2; for
                // example, three type-1 attachments give 2. If the first attachment is type 2, it
                // gives 4. Any other first type adds no row.
                if (data.getAttachments() != null && data.getAttachments().size() > 0) {
                    if (data.getAttachments().get(0).getType() == 1) {
                        if (data.getAttachments().size() > 1) {
                            adapter.addData(new NewestDynamicEntity(data, 2));
                        } else {
                            adapter.addData(new NewestDynamicEntity(data, 1));
                        }
                    } else if (data.getAttachments().get(0).getType() == 2) {
                        adapter.addData(new NewestDynamicEntity(data, 4));
                    }
                } else {
                    adapter.addData(new NewestDynamicEntity(data, 0));
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetChanged();
            // An empty page 1 shows a toast only when refresh is enabled. An empty later page
            // shows the no-more message.
            if (pageNum == 1) {
                if(smartRefresh){
                    myToast("暂无数据");
                }
            } else {
                myToast(getActivity().getString(R.string.discover_no_more));
            }
        }
        // The empty view is installed only when the first page leaves the adapter with no rows.
        if (pageNum == 1 && adapter.getData().size() == 0) {
            View view = getLayoutInflater().inflate(R.layout.search_empty_view, null);
            ((TextView) view.findViewById(R.id.tv_no_data)).setText("还没有动态哦");
            if(!smartRefresh){
                ((ImageView) view.findViewById(R.id.empty_view)).setVisibility(View.GONE);
            }
            adapter.setEmptyView(view);
        }
    }

    /**
     * Linear search comparing references with ==. It returns -1 once a refresh has filled the
     * adapter with other bean objects.
     */
    private int clickedRow() {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getDataDTO() == clickItem) {
                return i;
            }
        }
        return -1;
    }

    public void praiseResponse(BaseBean baseBean) {
        // The tapped row is toggled when the response arrives; the response body is not read.
        int clickPos = clickedRow();
        if (clickPos < 0) {
            return;
        }
        final DynamicItemBean item = adapter.getItem(clickPos).getDataDTO();
        //点赞成功后修改赞的状态
        item.setUpvoted(!item.isUpvoted());
        item.setUpvote(!item.isUpvoted() ? item.getUpvote() - 1 : item.getUpvote() + 1);
        // The row's existing item type is reused, so the layout chosen when the page loaded stays
        // the same.
        adapter.setData(clickPos, new NewestDynamicEntity(item, ((NewestDynamicEntity) adapter.getItem(clickPos)).getItemType()));
        adapter.notifyItemChanged(clickPos);
    }


    @SuppressLint("NotifyDataSetChanged")
    public void deleteDynamicResponse(BaseBean2 deleteDynamicBean) {
        // The row is removed only when the response's isData() returns true. Otherwise the list is
        // left unchanged.
        if (deleteDynamicBean.isData()) {
            adapter.removeAt(clickPos);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDeleteDynamicSure() {
        deleteDynamicDialogCancel();
    }

    @Override
    public void onDeleteDynamicCancel() {
        deleteDynamicDialogCancel();
        // Requests deletion of the post in row clickPos. deleteDynamicResponse removes that row if
        // the response confirms it.
        mPresenter.deleteDynamic(adapter.getItem(clickPos).getDataDTO().getId());
    }


}
