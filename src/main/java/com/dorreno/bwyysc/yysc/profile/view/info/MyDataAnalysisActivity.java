/*
 * Shows a user's social reward totals and a date-ranged list of analysis records. initData sets up
 * a one-column list, asks the presenter for the totals of the stored user id, loads the last seven
 * days, turns on pull-to-refresh and the date picker, then shows a loading dialog. The presenter
 * replies through updateViewDate for the totals and getUpdateViewList for the list, and through
 * reponseError on failure. The fields startDate, endTime and pageNum are shared by the first load,
 * the date picker callback and the refresh handler, which all pass them to getDataAnalysisList.
 */
package com.dorreno.bwyysc.yysc.profile.view.info;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityMyDataBinding;
import com.dorreno.bwyysc.yysc.base.BaseActivity;
import com.dorreno.bwyysc.yysc.bean.OverviewList;
import com.dorreno.bwyysc.yysc.bean.OverviewOrderBean;
import com.dorreno.bwyysc.yysc.profile.adapter.UserProfitNormalAdapter;
import com.dorreno.bwyysc.yysc.profile.presenter.MyDataAnalysisPresenter;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;
import com.dorreno.bwyysc.yysc.utils.SpacesItemDecoration;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MyDataAnalysisActivity extends BaseActivity<MyDataAnalysisPresenter> {
    public String endTime;
    public String startDate;
    /**
     * Starts at 1, is reset to 1 whenever the date range changes, and goes up by one on each
     * pull-down refresh.
     */
    public int pageNum = 1;
    public ActivityMyDataBinding binding;
    public UserProfitNormalAdapter adapter;

    @Override
    public MyDataAnalysisPresenter getmPresenterInstance() {
        return new MyDataAnalysisPresenter();
    }

    @Override
    public View getLayoutID() {
        binding = ActivityMyDataBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_time:
                MyDataAnalysisPresenter.showBottomPopDialog(this, new MyDataAnalysisPresenter.DialogCallBack() {
                    @Override
                    public void onSuccess(String startTimeStr, String endTimeStr) {
                        // A newly picked range always restarts at page 1; the date labels are set
                        // later by getUpdateViewList from the values the presenter passes back.
                        startDate = startTimeStr;
                        endTime = endTimeStr;
                        pageNum = 1;
                        mPresenter.getDataAnalysisList(1, startDate, endTime);
                    }

                    @Override
                    public void onError(String msg) {
                        reponseError(msg);
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void reponseError(String s) {
        dialogCancel();
        ToastUtil.showShort(this, s);
        // Only an error text containing this network message hides the list and shows the empty
        // view; any other error just closes the dialog and shows a toast.
        if (s.contains("网络连接异常")) {
            binding.fmImageRc.setVisibility(View.GONE);
            binding.noEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        binding.fmImageRc.setLayoutManager(manager);
        adapter = new UserProfitNormalAdapter(R.layout.item_my_analysis_normal, false);
        binding.fmImageRc.addItemDecoration(new SpacesItemDecoration(4, 2));
        binding.fmImageRc.setAdapter(adapter);
        binding.data.head.icBack.setOnClickListener(v -> {
            finish();
        });
        binding.data.head.tvOneTitle.setText("数据分析");
        // parseInt throws NumberFormatException if the stored user id is not a whole number.
        mPresenter.queryDataAnalysis(Integer.parseInt(SharedUtil.getUserId()));
        showNewData();
        setSmartRefresh();
        binding.llTime.setOnClickListener(this);
        // This loading dialog is closed by dialogCancel in updateViewDate or reponseError.
        dialogShow();
    }

    @SuppressLint("SimpleDateFormat")
    public final void showNewData() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // The day count is int math, but 7 * 24 * 3600000 = 604,800,000 stays below the int limit,
        // so the start is exactly seven days before now, formatted as yyyy-MM-dd.
        startDate = format.format(new Date(System.currentTimeMillis() - 7 * 24 * 3600000));
        endTime = format.format(System.currentTimeMillis());
        binding.activityStartDate.setText(startDate);
        binding.activityEndDate.setText(endTime);
        pageNum = 1;
        mPresenter.getDataAnalysisList(1, startDate, endTime);
    }

    public final void setSmartRefresh() {
        SmartRefreshLayout smartRefreshLayout = binding.refreshLayout;
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        // With load-more off, the footer is never used, and paging happens only through the
        // pull-down refresh below.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum++;
            mPresenter.getDataAnalysisList(pageNum, startDate, endTime);
            // The header closes after one second, whether or not the request has answered yet.
            refreshLayout.finishRefresh(1000);
        });
    }

    @SuppressLint("SetTextI18n")
    public void updateViewDate(Object object) {
        dialogCancel();
        // Any object other than an OverviewOrderBean throws ClassCastException; the ""
        // concatenations turn each reward value into text.
        OverviewOrderBean data = (OverviewOrderBean) object;
        binding.data.itemGiftCount.setText("" + data.getData().getSocialGiftReward());
        binding.data.itemTextChat.setText("" + data.getData().getSocialChatReward());
        binding.data.itemVoiceChat.setText("" + data.getData().getSocialVoiceCallReward());
        binding.data.itemVideoChat.setText("" + data.getData().getSocialVideoCallReward());
    }

    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    public void getUpdateViewList(Object object, String startTime, String endTime) {
        if (object != null) {
            OverviewList list = (OverviewList) object;
            // Clearing first means each response replaces the list, so after a refresh to page 2
            // only page 2's rows are shown.
            adapter.setNewInstance(new ArrayList<>());
            if (list.getData().getList().size() > 0) {
                adapter.addData(list.getData().getList());
                binding.fmImageRc.setVisibility(View.VISIBLE);
                binding.noEmpty.setVisibility(View.GONE);
            } else {
                binding.fmImageRc.setVisibility(View.GONE);
                binding.noEmpty.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        }
        // The date labels are updated even when the response object is null.
        binding.activityStartDate.setText(startTime);
        binding.activityEndDate.setText(endTime);
    }

    @Override
    public void destroy() {
    }
}
