/*
 * Shows a paged, vertical list of gold-to-score conversion orders, with a pull-down refresh, a
 * load-more footer and an empty-state view. Every page load goes through the presenter's
 * goldConvertScoreOrders with the current page number: on resume, on pull-down and on load-more.
 * The shared pageNum field decides what goldConvertScoreResponse does with the rows it receives.
 * Page 1 replaces the list and any later page appends to it. reponseError steps the page back
 * after a failure. The adapter is given the same list object that the responses edit, so each
 * response only changes that list in place and then notifies the adapter.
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
import com.dorreno.bwyysc.yysc.profile.adapter.OrderListAdapter;
import com.dorreno.bwyysc.yysc.profile.presenter.CoinConvertScorePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoldConvertScoreFragment extends BaseFragment<CoinConvertScorePresenter> {
    public static final Logger log = LoggerFactory.getLogger(GoldConvertScoreFragment.class);
    public FragmentMyGoldCoinsBinding binding;
    public OrderListAdapter adapter;

    /**
     * The adapter is given this same list, so responses clear or extend it in place rather than
     * replacing it.
     */
    public final List<OrderItemBean> list = new ArrayList<>();

    /**
     * Page number of the most recent request, starting at 1. A value of 1 makes the next response
     * replace the rows, and a higher value makes it append.
     */
    public int pageNum = 1;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentMyGoldCoinsBinding.inflate(inflater, container, false);

        // Both helpers read binding, so they must run after the inflation above.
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
        // Resetting pageNum to 1 makes the next response clear the list before adding rows.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            pageNum = 1;

            mPresenter.goldConvertScoreOrders(pageNum);

            // The spinner closes after a fixed 1000 ms delay, whether or not the response has
            // arrived.
            refreshLayout1.finishRefresh(1000);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout12 -> {

            // The pre-increment stores the new page before the request goes out, e.g. 2 after the
            // first load; reponseError lowers it again if that page fails.
            mPresenter.goldConvertScoreOrders(++pageNum);

            refreshLayout12.finishLoadMore(1000);
        });
    }


    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the binding lets goldConvertScoreResponse detect a destroyed view and skip the
        // UI updates.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads from page 1 each time the fragment resumes, so the response replaces the rows.
        pageNum = 1;
        mPresenter.goldConvertScoreOrders(pageNum);
    }

    /**
     * Undoes a load-more increment so the next load-more asks for the same page again; e.g. a
     * failed page 3 leaves pageNum at 2. Page 1 is never lowered.
     */
    public void reponseError(String errorMsg) {
        if (pageNum > 1) {
            pageNum--;
        }
        myToast(errorMsg);
    }

    @Override
    public CoinConvertScorePresenter getmPresenterInstance() {
        return new CoinConvertScorePresenter();
    }


    @SuppressLint("NotifyDataSetChanged")
    public void goldConvertScoreResponse(OrdersBean ordersBean) {
        // The clear runs before the binding check, so a page-1 response that arrives after the
        // view is gone still empties the list.
        if (pageNum == 1) {
            list.clear();
        }
        if (binding == null) {
            return;
        }
        // A non-empty page shows the list and appends its rows. An empty or missing page on page 1
        // switches to the empty-state view. On a later page it leaves the existing rows and
        // visibility as they are.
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
        // A full notify is used because one call can both clear and add rows.
        adapter.notifyDataSetChanged();

    }

}
