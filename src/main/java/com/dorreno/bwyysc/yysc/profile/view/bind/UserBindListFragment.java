/*
 * Shows a paged list of user bind records with pull-to-refresh and load-more, and opens a dialog
 * with an item's failure reason when that item's reason view is tapped. Creating the view requests
 * page 1 with a page size of 10, then sets up the adapter and the refresh layout. Refresh resets
 * pageNum to 1 before it requests, and load-more increments it first. userBindResponse reads the
 * shared pageNum to decide whether a reply replaces the list the adapter shows or is appended to
 * it.
 */
package com.dorreno.bwyysc.yysc.profile.view.bind;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.FragmentUserBindListBinding;
import com.dorreno.bwyysc.yysc.base.BaseFragment;
import com.dorreno.bwyysc.yysc.bean.BaseResponseBean;
import com.dorreno.bwyysc.yysc.bean.UserBindListBean;
import com.dorreno.bwyysc.yysc.dialog.ShowTextDialog;
import com.dorreno.bwyysc.yysc.profile.adapter.UserBindListAdapter;
import com.dorreno.bwyysc.yysc.profile.presenter.UserBindListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class UserBindListFragment extends BaseFragment<UserBindListPresenter> {

    public FragmentUserBindListBinding binding;
    /**
     * Passed to the adapter's constructor. userBindResponse clears and fills this list and then
     * notifies the adapter.
     */
    public final List<UserBindListBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * The page most recently requested. A value of 1 makes userBindResponse clear the list first.
     * A reply is matched against this current value, not against the page it was requested for.
     */
    public Integer pageNum = 1;
    public UserBindListAdapter adapter;
    public ShowTextDialog showTextDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentUserBindListBinding.inflate(getLayoutInflater());

        mPresenter.getUserBindList(pageNum, 10);
        initAdapter();
        setSmartRefresh();

        return binding.getRoot();
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        binding.userBindListRv.setLayoutManager(manager);
        adapter = new UserBindListAdapter(requireContext(), R.layout.item_user_bind_normal, list);
        binding.userBindListRv.setAdapter(adapter);

        // The adapter delivers child clicks only for registered view ids, so the listener below
        // needs this registration to fire.
        adapter.addChildClickViewIds(R.id.tv_fialed_reason);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_fialed_reason) {
                    // Reads the tapped item from the adapter's data at the clicked position.
                    UserBindListBean.DataBean.ListBean bean = (UserBindListBean.DataBean.ListBean) adapter.getData().get(position);
                    setShowTextDialogShow(bean.getReason());
                }

            }
        });

    }

    public void setShowTextDialogCancel() {
        if (showTextDialog != null) {
            showTextDialog.dismiss();
        }
    }

    /**
     * Each call builds a new dialog and keeps only the latest one in showTextDialog, so
     * setShowTextDialogCancel dismisses that one. Touching outside the dialog does not close it,
     * but the back key does.
     */
    public void setShowTextDialogShow(String text) {
        showTextDialog = new ShowTextDialog(context, text, "审核失败原因");
        showTextDialog.setCanceledOnTouchOutside(false);
        showTextDialog.setCancelable(true);
        showTextDialog.show();

    }

    private void setSmartRefresh() {

        SmartRefreshLayout refreshLayout = binding.refreshLayout;

        refreshLayout.setRefreshHeader(new ClassicsHeader(requireContext()));
        refreshLayout.setRefreshFooter(new BallPulseFooter(requireContext()).setSpinnerStyle(SpinnerStyle.Scale));

        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            pageNum = 1;
            mPresenter.getUserBindList(pageNum, 10);
            // The refresh animation ends one second later, whether or not the request has
            // returned.
            refreshLayout1.finishRefresh(1000);
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            // The increment happens before the request. For example, going from 2 to 3 makes the
            // reply append to the list instead of replacing it.
            pageNum = pageNum + 1;
            mPresenter.getUserBindList(pageNum, 10);
            refreshLayout1.finishLoadMore(1000);
        });
    }

    @Override
    public UserBindListPresenter getmPresenterInstance() {
        return new UserBindListPresenter();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void userBindResponse(UserBindListBean bean) {

        // Page 1 means a first load or a refresh, so the old items are dropped before the new page
        // is added.
        if (pageNum == 1) {
            list.clear();
        }

        // With null data, nothing is added and the adapter is not notified. An empty page shows
        // the no-more toast and keeps the existing items.
        if (bean.getData() != null) {
            if (bean.getData().getList().size() > 0) {
                list.addAll(bean.getData().getList());
            } else {
                myToast(getString(R.string.discover_no_more));
            }
            adapter.notifyDataSetChanged();
        }

        // The empty view is attached only when page 1 left the list empty. For example, a page-1
        // reply with 0 items clears the list, shows the toast, and sets the empty view.
        if (pageNum == 1 && list.size() == 0) {
            View emptyView = getLayoutInflater().inflate(R.layout.empty_list_view, null);
            adapter.setEmptyView(emptyView);
        }

    }

    public void cancelBannedResponse(BaseResponseBean bean) {
        // Reloads from the first page, so the reply replaces the whole list.
        pageNum = 1;
        mPresenter.getUserBindList(pageNum, 10);
    }

    public void reponseError(String msg) {
        myToast(msg);
    }
}
