/*
 * Shows a paged, vertical list of VIP recharge records, using VipListAdapter over VipItemBean
 * rows, with a pull-down refresh, a load-more footer and an empty-state view. Each load calls the
 * presenter's getVipGoldRecord with pageNum: on resume, on pull-down and on load-more.
 * goldOrdersResponse takes a VipBean and uses the shared pageNum to replace the rows on page 1 or
 * append them on later pages. reponseError moves the page back after a failed load.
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
import com.dorreno.bwyysc.yysc.bean.VipBean;
import com.dorreno.bwyysc.yysc.bean.VipItemBean;
import com.dorreno.bwyysc.yysc.profile.adapter.VipListAdapter;
import com.dorreno.bwyysc.yysc.profile.presenter.VipRechargeListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VipRechargeListFragment extends BaseFragment<VipRechargeListPresenter> {
    public static final  Logger log = LoggerFactory.getLogger(VipRechargeListFragment.class);
    public FragmentMyGoldCoinsBinding binding;

    public VipListAdapter adapter;

    /**
     * VipListAdapter holds this same list, so responses edit it in place and then notify the
     * adapter.
     */
    public final List<VipItemBean> list = new ArrayList<>();

    /**
     * Page number of the last request, from 1. It decides whether the next response replaces the
     * rows (page 1) or appends them (higher pages).
     */
    public int pageNum = 1;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentMyGoldCoinsBinding.inflate(inflater, container, false);

        // Both helpers need binding, which is created only by the inflation above.
        initAdapter();
        setSmartRefresh();

        return binding.getRoot();
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false);
        binding.goldCoinsRv.setLayoutManager(linearLayoutManager);
        adapter = new VipListAdapter(getActivity(), R.layout.item_withdraw_list_detail, list);
        binding.goldCoinsRv.setAdapter(adapter);
    }

    private void setSmartRefresh() {
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        refreshLayout.setRefreshHeader(new ClassicsHeader( requireActivity() ));
        refreshLayout.setRefreshFooter(new BallPulseFooter(requireActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            // Resetting to page 1 makes the next response clear the existing rows first.
            pageNum = 1;

            mPresenter.getVipGoldRecord(pageNum);

            // The header closes on a fixed 1000 ms timer, not on the response.
            refreshLayout1.finishRefresh(1000);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout12 -> {

            // pageNum advances before the request is sent, e.g. 1 becomes 2, so a matching
            // response appends rows.
            mPresenter.getVipGoldRecord(++pageNum);

            refreshLayout12.finishLoadMore(1000);
        });
    }


    public void onDestroyView() {
        super.onDestroyView();
        // goldOrdersResponse checks this null binding to avoid touching a destroyed view.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads from the first page on each resume, so the rows are replaced.
        pageNum = 1;
        mPresenter.getVipGoldRecord(pageNum);
    }

    /**
     * Reverts a failed load-more so the same page is retried; e.g. a failed page 3 sets pageNum
     * back to 2. It leaves 1 unchanged.
     */
    public void reponseError(String errorMsg) {
        if (pageNum > 1) {
            pageNum--;
        }
        myToast(errorMsg);
    }

    @Override
    public VipRechargeListPresenter getmPresenterInstance() {
        return new VipRechargeListPresenter();
    }


    @SuppressLint("NotifyDataSetChanged")
    public void goldOrdersResponse(VipBean ordersBean) {
        // The list is cleared ahead of the binding check, so even a late page-1 response empties
        // it.
        if (pageNum == 1) {
            list.clear();
        }
        if (binding == null) {
            return;
        }
        // Rows are appended only when the page has some. An empty first page swaps the list for
        // the empty-state view, and an empty later page leaves things as they are.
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
        // A full notify is needed because the rows may have been cleared and re-added in one pass.
        adapter.notifyDataSetChanged();

    }

}
