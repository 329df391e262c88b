/*
 * Shows a paged, vertical list of gold coin order rows, with a pull-down refresh, a load-more
 * footer and an empty-state view. Every load calls the presenter's goldOrders with pageNum: on
 * resume, on pull-down and on load-more. The pull-down also posts a RefreshEvent on the default
 * EventBus. goldOrdersResponse uses the shared pageNum to decide between replacing the rows (page
 * 1) and appending them. reponseError rolls the page back after a failure. The adapter holds the
 * same list that the responses edit in place.
 */
package com.dorreno.bwyysc.yysc.profile.view.wallet.gold;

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
import com.dorreno.bwyysc.yysc.event.RefreshEvent;
import com.dorreno.bwyysc.yysc.profile.adapter.OrderListAdapter;
import com.dorreno.bwyysc.yysc.profile.presenter.GoldCoionsPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MyGoldCoinsFragment extends BaseFragment<GoldCoionsPresenter> {
    public static final  Logger log = LoggerFactory.getLogger(MyGoldCoinsFragment.class);
    public FragmentMyGoldCoinsBinding binding;

    public OrderListAdapter adapter;

    /**
     * The adapter is given this list, so it must be changed in place and never swapped for a new
     * one.
     */
    public final List<OrderItemBean> list = new ArrayList<>();

    /**
     * Page number of the latest request, 1-based. Page 1 makes the next response replace the rows,
     * and any higher page makes it append.
     */
    public int pageNum = 1;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentMyGoldCoinsBinding.inflate(inflater, container, false);

        // setSmartRefresh and initAdapter both read binding, so they need the inflation above to
        // have run first.
        initAdapter();
        setSmartRefresh();

        return binding.getRoot();
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false);
        binding.goldCoinsRv.setLayoutManager(linearLayoutManager);
        // Unlike the sibling lists, this adapter gets an extra argument of 1.
        adapter = new OrderListAdapter(getActivity(), R.layout.item_withdraw_list_detail, list, 1);
        binding.goldCoinsRv.setAdapter(adapter);
    }

    private void setSmartRefresh() {
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        refreshLayout.setRefreshHeader(new ClassicsHeader( requireActivity() ));
        refreshLayout.setRefreshFooter(new BallPulseFooter(requireActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {

            // The event is posted before the reload, so any EventBus subscriber is told on every
            // pull-down, separately from this list's own request.
            EventBus.getDefault().post(new RefreshEvent("22"));
            pageNum = 1;

            mPresenter.goldOrders(pageNum);

            // The header closes after a fixed 1000 ms, not when goldOrdersResponse runs.
            refreshLayout1.finishRefresh(1000);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout12 -> {

            // pageNum is incremented before the call, e.g. from 1 to 2, so the request and later
            // responses all see the new page.
            mPresenter.goldOrders(++pageNum);

            refreshLayout12.finishLoadMore(1000);
        });
    }


    public void onDestroyView() {
        super.onDestroyView();
        // A null binding tells goldOrdersResponse that the view is gone.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads from page 1 on every resume so the response replaces the rows.
        pageNum = 1;
        mPresenter.goldOrders(pageNum);
    }

    /**
     * Rolls back a failed load-more so the next attempt repeats that page; e.g. a failed page 4
     * leaves pageNum at 3. It never drops below 1.
     */
    public void reponseError(String errorMsg) {
        if (pageNum > 1) {
            pageNum--;
        }
        myToast(errorMsg);
    }

    @Override
    public GoldCoionsPresenter getmPresenterInstance() {
        return new GoldCoionsPresenter();
    }


    @SuppressLint("NotifyDataSetChanged")
    public void goldOrdersResponse(OrdersBean ordersBean) {
        // The list is cleared even when the view has already been destroyed, because this check
        // comes before the binding guard.
        if (pageNum == 1) {
            list.clear();
        }
        if (binding == null) {
            return;
        }
        // Rows are appended only for a non-empty page. An empty page 1 shows the empty-state view
        // instead of the list. An empty later page changes nothing but the notify below.
        if (ordersBean.getData() != null && ordersBean.getData().getList().size() > 0) {
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.llNotData.setVisibility(View.GONE);

            list.addAll(ordersBean.getData().getList());
        } else {
            if (pageNum == 1) {
                binding.refreshLayout.setVisibility(View.GONE);
                binding.llNotData.setVisibility(View.VISIBLE);
            }
        }
        // A full dataset notify is used because rows may have been both cleared and added.
        adapter.notifyDataSetChanged();

    }

}
