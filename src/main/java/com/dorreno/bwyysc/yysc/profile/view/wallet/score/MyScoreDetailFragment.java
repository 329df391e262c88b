/*
 * Shows the user's score records in a pull-to-refresh list, loaded a page at a time from
 * ScoreDetailPresenter. Loading starts in onResume, pulls move pageNum, and the presenter replies
 * through scoreOrdersResponse or reponseError. pageNum is shared state: page 1 replaces the rows
 * in the list the adapter reads, higher pages append, and a failure steps it back. The binding is
 * cleared in onDestroyView, so a reply that arrives without a view updates only the list.
 */
package com.dorreno.bwyysc.yysc.profile.view.wallet.score;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.FragmentMyGoldCoinsBinding;
import com.dorreno.bwyysc.yysc.base.BaseFragment;
import com.dorreno.bwyysc.yysc.bean.OrderItemBean;
import com.dorreno.bwyysc.yysc.bean.OrdersBean;
import com.dorreno.bwyysc.yysc.profile.adapter.ScoreOrderAdapter;
import com.dorreno.bwyysc.yysc.profile.presenter.ScoreDetailPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 积分明细界面
 */
public class MyScoreDetailFragment extends BaseFragment<ScoreDetailPresenter> {
    public static final Logger log = LoggerFactory.getLogger(MyScoreDetailFragment.class);

    public FragmentMyGoldCoinsBinding binding;

    public ScoreOrderAdapter adapter;
    /**
     * The same instance the adapter holds; it is only cleared and appended to.
     */
    public final List<OrderItemBean> list = new ArrayList<>();
    /**
     * 页数
     */
    public int pageNum = 1;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyGoldCoinsBinding.inflate(inflater, container, false);
        initAdapter();
        setSmartRefresh();
        return binding.getRoot();
    }

    private void initAdapter() {

        LinearLayoutManager manager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false);
        binding.goldCoinsRv.setLayoutManager(manager);

        // The last argument 1 is this screen's list type; the withdraw list passes 2 to the same
        // adapter and item layout.
        adapter = new ScoreOrderAdapter(getActivity(), R.layout.item_score_detail, list, 1);
        binding.goldCoinsRv.setAdapter(adapter);
    }

    private void setSmartRefresh() {
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        //一些配置
        refreshLayout.setRefreshHeader(new ClassicsHeader(requireActivity()));
        refreshLayout.setRefreshFooter(new BallPulseFooter(requireActivity()).setSpinnerStyle(SpinnerStyle.Scale));

        // Pull-down goes back to page 1 so the response replaces the rows. The header closes after
        // a fixed one-second delay, not on the response.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            pageNum = 1;
            mPresenter.scoreOrders(pageNum);
            refreshlayout.finishRefresh(1000);
        });

        // Pull-up requests the next page, whose rows are appended.
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            pageNum++;
            mPresenter.scoreOrders(pageNum);
            refreshlayout.finishLoadMore(1000);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so a late response does not touch views that are gone; scoreOrdersResponse
        // checks for null.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is also the first load. pageNum goes back to 1, so the response replaces the rows.
        pageNum = 1;
        mPresenter.scoreOrders(pageNum);
    }


    /**
     * Steps back a failed load-more: a failure on page 4 leaves pageNum at 3, so the next pull-up
     * asks for 4 again. Page 1 stays at 1.
     */
    public void reponseError(String errorMsg) {
        if (pageNum > 1) {
            pageNum--;
        }
        myToast(errorMsg);
    }

    @Override
    public ScoreDetailPresenter getmPresenterInstance() {
        return new ScoreDetailPresenter();
    }


    /**
     * 积分明细列表 type=1\ 提现列表 type=2
     */
    @SuppressLint("NotifyDataSetChanged")
    public void scoreOrdersResponse(OrdersBean bean) {
        // Done before the binding check, so page 1 clears the rows even when no view is there.
        if (pageNum == 1) {
            list.clear();
        }
        if (binding != null) {
            // An empty later page keeps the rows already shown; only an empty first page shows the
            // no-data view.
            if (bean.getData() != null && bean.getData().getList().size() > 0) {
                binding.refreshLayout.setVisibility(View.VISIBLE);
                binding.llNotData.setVisibility(View.GONE);
                list.addAll(bean.getData().getList());
            } else {
                //要是第一页，没有信息，则显示无数据
                if (pageNum == 1) {
                    binding.refreshLayout.setVisibility(View.GONE);
                    binding.llNotData.setVisibility(View.VISIBLE);
                }
            }
            // Called in both branches, so the cleared list is also redrawn after an empty first
            // page.
            adapter.notifyDataSetChanged();
        }
    }
}
