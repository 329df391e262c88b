/*
 * Lists a member's invite-coin records page by page in a pull-to-refresh list. Creating the view,
 * pulling down and pulling up each ask the presenter for a page. The presenter answers through
 * inviteCoinIncomeResponse or reponseError. A page-1 response replaces the rows in the list the
 * adapter reads, later pages append to it, and an empty first page swaps the list for the no-data
 * view.
 */
package com.dorreno.bwyysc.yysc.profile.view.wallet.invite;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.FragmentCoinMoneyListBinding;
import com.dorreno.bwyysc.yysc.MyApplication;
import com.dorreno.bwyysc.yysc.base.BaseFragment;
import com.dorreno.bwyysc.yysc.bean.OrderItemBean;
import com.dorreno.bwyysc.yysc.bean.OrdersBean;
import com.dorreno.bwyysc.yysc.profile.adapter.InviteCoinListAdapter;
import com.dorreno.bwyysc.yysc.profile.presenter.InviteCoinListPresenter;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请币明细列表
 */
public class InviteCoinListFragment extends BaseFragment<InviteCoinListPresenter> {
    /**
     * Shows invite-coin records one page at a time. pageNum holds the last page requested, or the
     * last loaded page after a failed load-more, and decides whether a response replaces the list
     * or adds to it.
     */
    public FragmentCoinMoneyListBinding binding;
    /**
     * Backing list handed to the adapter; it is final and only changed in place, so the adapter
     * keeps reading the same instance.
     */
    public final List<OrderItemBean> list = new ArrayList<>();
    public InviteCoinListAdapter adapter;
    public Integer pageNum = 1;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCoinMoneyListBinding.inflate(inflater,container,false);
        // Reset so the first response counts as page 1 and clears the list, even when the view is
        // created again for the same fragment instance.
        pageNum = 1;
        mPresenter.getMemberInviteRecord(pageNum);
        initAdapter();
        setSmartRefresh();
        return binding.getRoot();
    }

    private void initAdapter() {

        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.moneyListRv.setLayoutManager(manager);

        adapter = new InviteCoinListAdapter(getActivity(), R.layout.item_invite_coin_list, list);
        binding.moneyListRv.setAdapter(adapter);
    }

    private void setSmartRefresh() {
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        //一些配置
        refreshLayout.setRefreshHeader(new ClassicsHeader(requireActivity()));
        refreshLayout.setRefreshFooter(new BallPulseFooter(requireActivity()).setSpinnerStyle(SpinnerStyle.Scale));

        // Pull-down restarts at page 1 so the response replaces the rows. finishRefresh(1000)
        // closes the header after a fixed one-second delay, not when the response arrives.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            pageNum = 1;
            mPresenter.getMemberInviteRecord(pageNum);
            refreshlayout.finishRefresh(1000);
        });

        // Pull-up asks for the next page; for example, after pages 1 and 2 are shown, pageNum
        // becomes 3 and that response is appended.
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            pageNum++;
            mPresenter.getMemberInviteRecord(pageNum);
            refreshlayout.finishLoadMore(1000);
        });
    }


    @Override
    public InviteCoinListPresenter getmPresenterInstance() {
        return new InviteCoinListPresenter();
    }

    /**
     * Undoes the page step of a failed load-more so the next pull-up asks for the same page again.
     * A failure on page 3 leaves pageNum at 2, and the next pull-up requests 3. A failure on page
     * 1 keeps it at 1.
     */
    public void reponseError(String errorMsg) {
        if (pageNum > 1) {
            pageNum--;
        }
        myToast(errorMsg);
    }

    @Override
    public void myToast(String msg) {
        // Null or empty messages show nothing; the toast uses the application context rather than
        // the fragment's activity.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showShort(MyApplication.getApplication(), msg);
        }
    }

    /**
     * 邀请币明细列表
     */
    @SuppressLint("NotifyDataSetChanged")
    public void inviteCoinIncomeResponse(OrdersBean bean) {
        // Page 1 drops the old rows before anything is added, so a refresh does not duplicate
        // records.
        if (pageNum == 1) {
            list.clear();
        }
        // A null or empty list on a later page leaves the shown rows and both views as they are.
        if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.tlNotData.setVisibility(View.GONE);
            list.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
        } else {
            //要是第一页，没有信息，则显示无数据
            if (pageNum == 1) {
                // The whole refresh layout is hidden, not just the recycler, so the no-data view
                // takes its place.
                binding.refreshLayout.setVisibility(View.GONE);
                binding.tlNotData.setVisibility(View.VISIBLE);
            }
        }
    }
}
