/*
 * Shows a paged, vertical list of recharge records built from order rows, with a pull-down
 * refresh, a load-more footer and an empty-state view. Each load asks the presenter's
 * getMemberGoldRecord for pageNum: on resume, on pull-down and on load-more. The pull-down also
 * posts a RefreshEvent on the default EventBus before it reloads. goldOrdersResponse reads the
 * shared pageNum and replaces the rows on page 1 or appends them on later pages. reponseError
 * rolls pageNum back when a load fails.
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
import com.dorreno.bwyysc.yysc.profile.presenter.MyRechargeListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MyRechargeListFragment extends BaseFragment<MyRechargeListPresenter> {
    public static final  Logger log = LoggerFactory.getLogger(MyRechargeListFragment.class);
    public FragmentMyGoldCoinsBinding binding;

    public OrderListAdapter adapter;

    /**
     * This list is shared with the adapter, so responses change it in place and then notify the
     * adapter.
     */
    public final List<OrderItemBean> list = new ArrayList<>();

    /**
     * The page most recently requested, starting at 1. Page 1 means replace the rows on response,
     * and a higher page means append.
     */
    public int pageNum = 1;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentMyGoldCoinsBinding.inflate(inflater, container, false);

        // Both helpers dereference binding, so this order after inflation is required.
        initAdapter();
        setSmartRefresh();

        return binding.getRoot();
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false);
        binding.goldCoinsRv.setLayoutManager(linearLayoutManager);
        adapter = new OrderListAdapter(getActivity(), R.layout.item_withdraw_list_detail, list);
        binding.goldCoinsRv.setAdapter(adapter);
    }

    private void setSmartRefresh() {
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        refreshLayout.setRefreshHeader(new ClassicsHeader( requireActivity() ));
        refreshLayout.setRefreshFooter(new BallPulseFooter(requireActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {

            // The EventBus post precedes the list reload, so subscribers hear about every
            // pull-down.
            EventBus.getDefault().post(new RefreshEvent("22"));

            pageNum = 1;

            mPresenter.getMemberGoldRecord(pageNum);

            // The header is dismissed after a fixed 1000 ms delay, independent of when the records
            // arrive.
            refreshLayout1.finishRefresh(1000);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout12 -> {

            // The pre-increment advances pageNum before the request, e.g. to 2 on the first
            // load-more, so the response appends.
            mPresenter.getMemberGoldRecord(++pageNum);

            refreshLayout12.finishLoadMore(1000);
        });
    }


    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets goldOrdersResponse skip view work once the view is destroyed.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every resume reloads from page 1 so the response replaces the rows.
        pageNum = 1;
        mPresenter.getMemberGoldRecord(pageNum);
    }

    /**
     * Steps back a failed load-more page so it is requested again next time; e.g. a failed page 2
     * returns pageNum to 1. Page 1 stays at 1.
     */
    public void reponseError(String errorMsg) {
        if (pageNum > 1) {
            pageNum--;
        }
        myToast(errorMsg);
    }

    @Override
    public MyRechargeListPresenter getmPresenterInstance() {
        return new MyRechargeListPresenter();
    }


    @SuppressLint("NotifyDataSetChanged")
    public void goldOrdersResponse(OrdersBean ordersBean) {
        // Page 1 empties the list before the binding guard, so this happens even after the view is
        // destroyed.
        if (pageNum == 1) {
            list.clear();
        }
        if (binding == null) {
            return;
        }
        // A page with rows shows the list and appends them. An empty or missing first page shows
        // the empty-state view. An empty later page keeps the current rows and views.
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
        // notifyDataSetChanged covers the case where one response both cleared and added rows.
        adapter.notifyDataSetChanged();

    }

}
