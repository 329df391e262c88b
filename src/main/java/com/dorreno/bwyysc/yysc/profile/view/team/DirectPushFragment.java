/*
 * Shows a paged list of direct-invitee rows and their daily reward totals, fetched from
 * DirectPushPresenter by page number and a date filter. Pull-to-refresh, load-more, onResume and
 * refreshWithDate each request a page and record it in pageNum first. affFemalesResponse then
 * replaces the list for page 1 or appends to it for later pages. Tapping a row's level icon opens
 * SetLevelDialog. Confirming sends the new level to the presenter, and putInviteeAffLevelResponse
 * writes it into the row remembered in mPosition.
 */
package com.dorreno.bwyysc.yysc.profile.view.team;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.FragmentTeamPushBinding;
import com.dorreno.bwyysc.yysc.base.BaseFragment;
import com.dorreno.bwyysc.yysc.bean.TeamPushItemDataBean;
import com.dorreno.bwyysc.yysc.bean.TeamPushListlBean;
import com.dorreno.bwyysc.yysc.dialog.SetLevelDialog;
import com.dorreno.bwyysc.yysc.dialog.ShowTextDialog;
import com.dorreno.bwyysc.yysc.profile.adapter.TeamPushAdapter;
import com.dorreno.bwyysc.yysc.profile.presenter.DirectPushPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DirectPushFragment extends BaseFragment<DirectPushPresenter> implements SetLevelDialog.OnStateClickListener, View.OnClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so response callbacks check it for null
     * before they touch views.
     */
    public FragmentTeamPushBinding binding;
    public static final Logger log = LoggerFactory.getLogger(DirectPushFragment.class);
    /**
     * The adapter holds this same list, so responses change it in place and then notify the
     * adapter rather than reassigning it.
     */
    public final List<TeamPushItemDataBean> list = new ArrayList<>();
    public TeamPushAdapter adapter;
    /**
     * Page most recently requested. It starts at 1, every reload resets it to 1 and load-more
     * raises it. It must be set before the request, because affFemalesResponse reads it to choose
     * between replacing and appending.
     */
    public int pageNum = 1;
    public SetLevelDialog setLevelDialog;
    /**
     * Adapter position of the row whose level dialog was opened last; -1 until a row is tapped.
     */
    public int mPosition = -1;
    public ShowTextDialog showTextDialog;
    /**
     * Rule text from the latest response that had data; the first help icon does nothing while it
     * is empty.
     */
    public String consumeScoreRewardRule = "";
    /** Date filter used by every request; empty means no filter. */
    private String currentDate = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The parent is not attached here because the fragment manager adds the returned root
        // itself.
        binding = FragmentTeamPushBinding.inflate(inflater, container, false);
        initAdapter();
        // Installs the refresh listeners with no date filter; refreshWithDate later changes the
        // filter without reinstalling them.
        setSmartRefresh("");
        // Hides one summary block and shows the two direct-reward blocks of the shared layout.
        binding.llAllGold.setVisibility(View.GONE);
        binding.llDirectGold.setVisibility(View.VISIBLE);
        binding.llDirectScore.setVisibility(View.VISIBLE);
        binding.imgWenhao.setOnClickListener(this);
        binding.imgWenhao2.setOnClickListener(this);
        return binding.getRoot();
    }

    private void initAdapter() {
        LinearLayoutManager mlayoutManagers = new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false);
        binding.goldCoinsRv.setLayoutManager(mlayoutManagers);
        // Type 1 is the same value MyTeamActivity passes for rows whose relationship is colleague.
        adapter = new TeamPushAdapter(getActivity(), R.layout.item_team_push_detail, list,1);
        binding.goldCoinsRv.setAdapter(adapter);
        // Only clicks on the level icon inside a row reach the listener below.
        adapter.addChildClickViewIds(R.id.img_set_level);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.img_set_level) {
                    // The position is stored before the dialog opens so that the later level
                    // response updates this same row.
                    mPosition = position;
                    TeamPushItemDataBean bean = (TeamPushItemDataBean) adapter.getItem(position);
                    setLevelDialogShow(bean.getInvitee(), bean.getInviteeTeamLevel());
                }
            }
        });
    }


    public void setLevelDialogCancel() {
        if (setLevelDialog != null) {
            setLevelDialog.dismiss();
        }
    }

    public void setLevelDialogShow(int id, int affLevel) {
        // Each call builds a new dialog and replaces the reference, so setLevelDialogCancel
        // dismisses only the latest one.
        setLevelDialog = new SetLevelDialog(context, id, affLevel);
        setLevelDialog.setCanceledOnTouchOutside(false);
        setLevelDialog.setDialogListener(this);
        setLevelDialog.setCancelable(true);
        setLevelDialog.show();
    }

    @Override
    public void onLevelSettingSure(int id, int affLevel) {
        // The dialog stays open here; putInviteeAffLevelResponse dismisses it after the update
        // response.
        mPresenter.putInviteeAffLevel(id, affLevel);
    }

    @Override
    public void onLevelSettingCancel() {
        setLevelDialogCancel();
    }


    /**
     * Each call replaces the header, footer and both listeners. The listeners read currentDate
     * when they fire, not the date passed in.
     */
    public final void setSmartRefresh(String date) {
        currentDate = date;
        SmartRefreshLayout smartRefreshLayout = binding.refreshLayout;

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(requireActivity()));
        //设置 Footer 为 球脉冲 样式
        smartRefreshLayout.setRefreshFooter(new BallPulseFooter(requireActivity())
                .setSpinnerStyle(SpinnerStyle.Scale));

        // Both listeners use the current date filter, which refreshWithDate updates.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            mPresenter.getDirectInviteeDaily(1, currentDate);
            // The spinner stops after a fixed 1000 ms, not when the response arrives.
            refreshLayout.finishRefresh(1000);
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Raised before the request so the response sees a page above 1 and appends. For
            // example, two pages of 10 rows leave 20 rows.
            pageNum++;
            mPresenter.getDirectInviteeDaily(pageNum, currentDate);
            refreshLayout.finishLoadMore(1000);
        });

    }

    public void refreshWithDate(String date) {
        currentDate = date;
        // With page 1, the response clears the old rows before it adds the rows for the new date.
        pageNum = 1;
        mPresenter.getDirectInviteeDaily(1, date);
        // Only stops a refresh spinner that is already running; the request above has been sent
        // either way.
        binding.refreshLayout.finishRefresh(1000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped with the view. Responses that arrive later skip the view updates
        // but still change the list.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 with the current date filter, replacing the rows already shown.
        pageNum = 1;
        mPresenter.getDirectInviteeDaily(1, currentDate);
    }

    public void reponseError(String message) {
        myToast(message);
    }

    @Override
    public DirectPushPresenter getmPresenterInstance() {
        return new DirectPushPresenter();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void affFemalesResponse(TeamPushListlBean bean) {
        // Totals and rule text change only when data is present; the list handling below runs
        // either way.
        if (bean.getData() != null) {
            if (binding != null) {
                binding.tvScore.setText("" + bean.getData().getDailyStats().getSocialReward());
                binding.tvGold.setText("" + bean.getData().getDailyStats().getPromotionReward());
            }
            consumeScoreRewardRule = bean.getData().getConsumeScoreRewardRule();
        }
        //刷新
        if (pageNum == 1) {
            // Runs before the binding check, so a page-1 reply that arrives with no view still
            // empties the list.
            list.clear();
        }
        if (binding != null) {
            if (bean.getData() != null && bean.getData().getPageResult().getList().size() > 0) {
                binding.refreshLayout.setVisibility(View.VISIBLE);
                binding.llNotData.setVisibility(View.GONE);
                list.addAll(bean.getData().getPageResult().getList());
            } else {
                // An empty later page keeps the rows already shown; only an empty first page
                // switches to the no-data view.
                if (pageNum == 1) {
                    binding.refreshLayout.setVisibility(View.GONE);
                    binding.llNotData.setVisibility(View.VISIBLE);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_wenhao) {
            if (!TextUtils.isEmpty(consumeScoreRewardRule)) {
                setShowTextDialogShow(consumeScoreRewardRule, true);
            }
        } else if (view.getId() == R.id.img_wenhao2) {
            // The second icon always shows a fixed string resource with isScore false.
            setShowTextDialogShow(getString(R.string.direct_wenhao2), false);
        }
    }


    public void setShowTextDialogCancel() {
        if (showTextDialog != null) {
            showTextDialog.dismiss();
        }
    }

    public void setShowTextDialogShow(String title, boolean isScore) {
        // The title text is fixed, and isScore is forwarded unchanged to choose the dialog's score
        // variant.
        showTextDialog = new ShowTextDialog(context, title, 0, "温馨提示", false, isScore);
        showTextDialog.setCanceledOnTouchOutside(false);
        showTextDialog.setCancelable(true);
        showTextDialog.show();
    }

    public void putInviteeAffLevelResponse(int level) {
        myToast("修改成功");
        // Skipped when no row was tapped. Otherwise the level is set on the adapter's data item
        // and only that row is redrawn.
        if (mPosition != -1) {
            adapter.getData().get(mPosition).setInviteeTeamLevel(level);
            adapter.notifyItemChanged(mPosition);
        }
        setLevelDialogCancel();
    }
}
