/*
 * Shows a paged list of direct-invitee daily records for a chosen date, with that day's recharge
 * totals and two help dialogs. Every load goes through mPresenter.getDirectInviteeDaily2 with
 * pageNum and currentDate. onResume, pull-to-refresh and refreshWithDate request page 1, and
 * load-more requests the next page. The presenter answers through affMalesResponse, which replaces
 * or extends the list behind the adapter, or through reponseError, which undoes a failed page
 * step. pageNum is the state these paths share, and the response handler reads it to tell a first
 * page from an appended one.
 */
package com.dorreno.bwyysc.yysc.profile.view.team;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.FragmentTeamPushBinding;
import com.dorreno.bwyysc.yysc.base.BaseFragment;
import com.dorreno.bwyysc.yysc.bean.TeamPushItemDataBean;
import com.dorreno.bwyysc.yysc.bean.TeamPushListlBean;
import com.dorreno.bwyysc.yysc.dialog.ShowTextDialog;
import com.dorreno.bwyysc.yysc.profile.adapter.TeamPushAdapter;
import com.dorreno.bwyysc.yysc.profile.presenter.TeamPushPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TeamPushFragment extends BaseFragment<TeamPushPresenter> implements View.OnClickListener {

    public static final Logger log = LoggerFactory.getLogger(TeamPushFragment.class);
    public FragmentTeamPushBinding binding;
    public TeamPushAdapter adapter;
    /**
     * Handed to the adapter, which draws straight from it; being final, it is changed in place and
     * never replaced, so notifyDataSetChanged sees each update.
     */
    public final List<TeamPushItemDataBean> list = new ArrayList<>();
    /**
     * 1-based page of the last request; reset to 1 for fresh loads and stepped back by
     * reponseError when a later page fails.
     */
    public int pageNum = 1;
    /**
     * Sent with every request; stays empty until refreshWithDate sets a date.
     */
    private String currentDate = "";
    /**
     * Help text from the last response that had data, shown by the img_wenhao icon; while it is
     * empty, tapping that icon does nothing.
     */
    public String rechargeScoreRewardRule = "";
    public ShowTextDialog showTextDialog;//消息dialog

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTeamPushBinding.inflate(inflater,container,false);
        initAdapter();
        setSmartRefresh("");
        binding.llAllGold.setVisibility(View.VISIBLE);
        binding.llDirectGold.setVisibility(View.GONE);
        binding.llDirectScore.setVisibility(View.VISIBLE);
        binding.tvRecharge.setText("充值奖励(积分)");
        binding.imgWenhao.setOnClickListener(this);
        binding.imgWenhao3.setOnClickListener(this);
        return binding.getRoot();
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false);
        binding.goldCoinsRv.setLayoutManager(linearLayoutManager);
        adapter = new TeamPushAdapter(getActivity(), R.layout.item_team_push_detail, list, 2);
        binding.goldCoinsRv.setAdapter(adapter);
    }

    /**
     * Both listeners use the most recently selected date for every pull, so a later refreshWithDate
     * changes what they request.
     */
    private void setSmartRefresh(String date) {

        SmartRefreshLayout smartRefreshLayout = binding.refreshLayout;
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(requireActivity()));
        smartRefreshLayout.setRefreshFooter(new BallPulseFooter(requireActivity()).setSpinnerStyle(SpinnerStyle.Scale));

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            mPresenter.getDirectInviteeDaily2(pageNum, currentDate);
            // The spinner closes after one second whether or not the response has arrived.
            refreshLayout.finishRefresh(1000);
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Advanced before the request; if it fails, reponseError steps it back, so a failed
            // page 3 leaves pageNum at 2 and the next pull asks for page 3 again.
            pageNum = pageNum + 1;
            mPresenter.getDirectInviteeDaily2(pageNum, currentDate);
            refreshLayout.finishLoadMore(1000);
        });

    }

    /**
     * Stores the date first so later pulls and onResume keep using it, then restarts at page 1,
     * which makes affMalesResponse clear the old rows.
     */
    public void refreshWithDate(String date) {
        currentDate = date;
        pageNum = 1;
        mPresenter.getDirectInviteeDaily2(pageNum, date);
        binding.refreshLayout.finishRefresh(1000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 with the selected date.
        pageNum = 1;
        mPresenter.getDirectInviteeDaily2(pageNum, currentDate);
    }

    @Override
    public TeamPushPresenter getmPresenterInstance() {
        return new TeamPushPresenter();
    }

    /**
     * Only the page counter is undone; rows already in the list stay as they are.
     */
    public void reponseError(String msg) {
        if (pageNum > 1) {
            pageNum--;
        }
        myToast(msg);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void affMalesResponse(TeamPushListlBean teamPushListlBean) {
        // The binding is null after onDestroyView, so a late response skips all view work, though
        // the list below is still updated.
        if (null != binding && teamPushListlBean.getData() != null) {
            binding.tvScore.setText("" + teamPushListlBean.getData().getDailyStats().getRechargeScoreReward());
            binding.tvAllGold.setText("" + teamPushListlBean.getData().getDailyStats().getRechargeGold());
            rechargeScoreRewardRule = teamPushListlBean.getData().getRechargeScoreRewardRule();
        }
        // Page 1 replaces the contents; any later page appends to them.
        if (pageNum == 1) list.clear();
        if (null != binding) {
            if (teamPushListlBean.getData() != null && teamPushListlBean.getData().getPageResult().getList().size() > 0) {
                binding.refreshLayout.setVisibility(View.VISIBLE);
                binding.llNotData.setVisibility(View.GONE);
                list.addAll(teamPushListlBean.getData().getPageResult().getList());
            } else {
                // An empty later page only means the end was reached, so the rows already shown
                // stay visible; only an empty first page switches to the no-data view.
                if (pageNum == 1) {
                    binding.refreshLayout.setVisibility(View.GONE);
                    binding.llNotData.setVisibility(View.VISIBLE);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_wenhao) {
            if (!TextUtils.isEmpty(rechargeScoreRewardRule))
                setShowTextDialogShow(rechargeScoreRewardRule,true);
        } else if (id == R.id.img_wenhao3) {
            setShowTextDialogShow(getString(R.string.direct_wenhao3),false);
        }
    }

    public void setShowTextDialogCancel() {
        if (null != showTextDialog) {
            showTextDialog.dismiss();
        }
    }

    /**
     * Builds a new dialog on each call and keeps only the newest in showTextDialog, the one
     * setShowTextDialogCancel dismisses; it closes with back but not by a touch outside it.
     */
    public void setShowTextDialogShow(String text, boolean isH) {
        showTextDialog = new ShowTextDialog(context, text, 0, "温馨提示", false,isH);
        showTextDialog.setCanceledOnTouchOutside(false);
        showTextDialog.setCancelable(true);
        showTextDialog.show();
    }
}
