/*
 * Lists the score rewards earned from invitees page by page, with today's and total reward figures
 * above the list. Requests go through InviteMoneyListPresenter with the page number. Replies come
 * back to inviteIncomeResponse and failures to reponseError, and both clear the requesting flag
 * that gates load-more. pageNum, list and adapter are shared between these callbacks and the
 * refresh listeners: page 1 replaces the rows and later pages append to them.
 */
package com.dorreno.bwyysc.yysc.profile.view.invite;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.FragmentInviteMoneyListBinding;
import com.dorreno.bwyysc.yysc.MyApplication;
import com.dorreno.bwyysc.yysc.base.BaseFragment;
import com.dorreno.bwyysc.yysc.bean.InviteeScoreRewardBean;
import com.dorreno.bwyysc.yysc.bean.OrderItemBean;
import com.dorreno.bwyysc.yysc.profile.adapter.InviteMoneyListAdapter;
import com.dorreno.bwyysc.yysc.profile.presenter.InviteMoneyListPresenter;
import com.dorreno.bwyysc.yysc.utils.NoLastDividerItemDecoration;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class InviteMoneyListFragment extends BaseFragment<InviteMoneyListPresenter> {

    public FragmentInviteMoneyListBinding binding;
    public final List<OrderItemBean> list = new ArrayList<>();
    public InviteMoneyListAdapter adapter;
    /**
     * Page of the latest request, starting at 1. The response handler reads it to decide between
     * replacing and appending rows.
     */
    public Integer pageNum = 1;
    /**
     * True while a page request is in flight: a load-more waits for it, a refresh cancels it.
     */
    private boolean requesting;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentInviteMoneyListBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        //请求数据
        requesting = true;
        // The flag set just above stays raised until inviteIncomeResponse or reponseError runs, so
        // a pull-up during this first load only closes the footer.
        mPresenter.getMemberScoreRecord(pageNum);

        initAdapter();

        setSmartRefresh();

        return root;
    }

    /**
     * 刷新
     */
    private void setSmartRefresh() {
        //获取xml
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        //添加头部
        refreshLayout.setRefreshHeader(new ClassicsHeader(requireActivity()));
        //添加加载尾部
        refreshLayout.setRefreshFooter(new BallPulseFooter(requireActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        //下拉刷新
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            // A refresh drops a page still in flight, so it always reloads page 1.
            mPresenter.cancelAllRequest();
            requesting = true;
            pageNum = 1;                    //重置页码
            mPresenter.getMemberScoreRecord(pageNum);    //执行请求
            // The header closes after a fixed 1000 ms delay, not when the reply arrives.
            refreshLayout1.finishRefresh(1000);  //关闭刷新
        });
        //上拉加载更多
        refreshLayout.setOnLoadMoreListener(refreshLayout12 -> {
            // A load-more while a request is pending only closes the footer, so pageNum is not
            // advanced until the earlier page has answered.
            if (requesting) {
                refreshLayout12.finishLoadMore();
                return;
            }
            requesting = true;
            // The counter is advanced before the request. A failed page steps it back in
            // reponseError; an empty page still moves the next load one page on.
            pageNum++;                       //切换下一页
            mPresenter.getMemberScoreRecord(pageNum);    //再次执行api
            refreshLayout12.finishLoadMore(1000);  //结束加载
        });
    }

    /**
     * 注入适配器
     */
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.moneyListRv.setLayoutManager(linearLayoutManager2);
        adapter = new InviteMoneyListAdapter(getActivity(), R.layout.item_invite_money_list, list);
        //设置适配器
        binding.moneyListRv.setAdapter(adapter);
        //设置分割线
        NoLastDividerItemDecoration decor = new NoLastDividerItemDecoration(context, true);
        binding.moneyListRv.addItemDecoration(decor);
    }

    @Override
    public InviteMoneyListPresenter getmPresenterInstance() {
        return new InviteMoneyListPresenter();
    }

    public void reponseError(String str) {
        // Example: pages 1 and 2 are shown, a pull-up sets pageNum to 3, and the request fails.
        // pageNum drops back to 2, so the next pull-up asks for page 3 again. On page 1 it stays
        // at 1.
        requesting = false;
        if (pageNum > 1) {
            pageNum--;
        }
        myToast(str);
    }

    @Override
    public void myToast(String content) {
        if (!TextUtils.isEmpty(content)) {
            ToastUtil.showShort(MyApplication.getApplication(), content);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void inviteIncomeResponse(InviteeScoreRewardBean inviteIncomeBean) {
        requesting = false;
        // A null reply still clears the flag above, so loading can resume, but it leaves the
        // screen unchanged.
        if (inviteIncomeBean == null) {
            return;
        }

        if (inviteIncomeBean.getData() != null) {
            binding.tvTodayPoints.setText(inviteIncomeBean.getData().getDailyRechargeScoreReward() + "");
            binding.tvTotalPoints.setText(inviteIncomeBean.getData().getTotalRechargeScoreReward() + "");
        }

        //刷新
        if (pageNum == 1) {
            // A refresh or the first load replaces the rows; later pages are added below the
            // existing ones.
            list.clear();
        }

        // Rows are added only when the total is above 0. Otherwise the empty view replaces the
        // list on page 1 alone, and an empty later page leaves the shown rows as they are.
        if (inviteIncomeBean.getData() != null && inviteIncomeBean.getData().getPageResult().getTotal() > 0) {
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.tlNotData.setVisibility(View.GONE);
            //为page赋值
            list.addAll(inviteIncomeBean.getData().getPageResult().getList());
            //更新适配器
            adapter.notifyDataSetChanged();
        } else {
            if (pageNum == 1) {
                binding.refreshLayout.setVisibility(View.GONE);
                binding.tlNotData.setVisibility(View.VISIBLE);
            }
        }
    }
}
