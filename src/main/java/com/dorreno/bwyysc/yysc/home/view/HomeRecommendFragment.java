/*
 * Shows a paged vertical list of recommended members for the source key passed in the "url"
 * argument. It first fills the list from a HomeUserBaseBean cached under that key, then asks the
 * presenter for page 1 with 20 rows. Pull-to-refresh resets pageNum to 1 and load-more increments
 * it; getHomeRecommendResponse reads pageNum when a page arrives to decide whether to replace or
 * append. Tapping a row opens the member's profile, while the say-hi icon either sends a greeting
 * or opens a chat. homeGreetingsResponse then marks the greeted member or opens a not-enough-coins
 * dialog.
 */
package com.dorreno.bwyysc.yysc.home.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.FragmentHomeRecommendNormalBinding;
import com.dorreno.bwyysc.yysc.base.BaseFragment;
import com.dorreno.bwyysc.yysc.bean.GreetingsBean;
import com.dorreno.bwyysc.yysc.bean.HomeUserBaseBean;
import com.dorreno.bwyysc.yysc.bean.MemberUserBean;
import com.dorreno.bwyysc.yysc.dialog.MaleCallNotGoldsDialog;
import com.dorreno.bwyysc.yysc.event.RefreshEvent;
import com.dorreno.bwyysc.yysc.home.adapter.HomeRecommendAdapter;
import com.dorreno.bwyysc.yysc.home.presenter.HomeRecommendPresenter;
import com.dorreno.bwyysc.yysc.message.view.ChatActivity;
import com.dorreno.bwyysc.yysc.profile.view.recharge.VoucherCenterNormalActivity;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.dorreno.bwyysc.yysc.utils.ListUtils;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HomeRecommendFragment extends BaseFragment<HomeRecommendPresenter>
        implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    public static final Logger log = LoggerFactory.getLogger(HomeRecommendFragment.class);


    /**
     * Set to null in onDestroyView, which is why the response callbacks return early when it is
     * null.
     */
    public FragmentHomeRecommendNormalBinding binding;
    public HomeRecommendAdapter adapter;
    /**
     * Backing list handed to the adapter; page 1 clears it and later pages append to it.
     */
    public List<MemberUserBean> list = new ArrayList<>();
    /**
     * One-based page index sent with a fixed page size of 20.
     */
    public int pageNum = 1;
    /**
     * Read from the fragment arguments and used both as the SharedUtil cache key and as the
     * request argument.
     */
    public String url;
    /**
     * Holds the id of the member whose say-hi icon was tapped, not a row index;
     * homeGreetingsResponse matches rows against this id.
     */
    public int clickPos;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeRecommendNormalBinding.inflate(inflater, container, false);
        // Must stay paired with the unregister in onDestroyView, since EventBus throws if the same
        // subscriber is registered twice.
        EventBus.getDefault().register(this);
        // initAdapter must run before clickListener, which attaches its listeners to the adapter
        // it creates.
        initAdapter();
        clickListener();
        setSmartRefresh();
        pageNum = 1;
        // The waiting overlay stays up until a first page is shown or an empty-list error replaces
        // it with the error panel.
        binding.rlWaitingRecommend.setVisibility(View.VISIBLE);
        //获取Drawable资源
        AnimationDrawable animationDrawable = (AnimationDrawable) binding.imageWaitingIcon.getBackground();
        //开始动画
        animationDrawable.start();
        url = getArguments().getString("url");
        // The cached page is shown at once while pageNum is 1, so it replaces the list; the
        // network reply for page 1 then replaces it again.
        HomeUserBaseBean homeUserBaseBean = SharedUtil.getObject(url, HomeUserBaseBean.class);
        if (homeUserBaseBean != null) {
            getHomeRecommendResponse(homeUserBaseBean);
        }
        mPresenter.getHomeRecommend(url, pageNum, 20);

        binding.rlDataErrorRecommend.setOnClickListener(this);
        return binding.getRoot();
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false);
        binding.homeRecommendRv.setLayoutManager(layoutManager);
        RecyclerView.ItemAnimator itemAnimator = binding.homeRecommendRv.getItemAnimator();
        // requireNonNull throws if the RecyclerView has no animator; turning off change animations
        // lets notifyItemChanged after a greeting redraw the row without a cross-fade.
        Objects.requireNonNull(itemAnimator);
        ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        // The adapter is built on the same list object that refreshData appends to.
        adapter = new HomeRecommendAdapter(requireContext(), R.layout.item_home_user_vip_normal, list);
        binding.homeRecommendRv.setAdapter(adapter);
    }

    private void clickListener() {

        //列表
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Without a connection the profile is not opened and only a toast is shown.
            if (!HelperUtils.isNetworkConnected(requireActivity())) {
                myToast("网络连接失败");
                return;
            }

            // The profile opens only when isFastClick2 returns true, so rapid repeated taps do not
            // start several activities.
            if (HelperUtils.isFastClick2()) {
                Intent intent = new Intent(getActivity(), PersonalCenterNormalActivity.class);
                intent.putExtra("memberUserBean", (MemberUserBean) this.adapter.getItem(position));
                startActivity(intent);
            }
        });

        //首页打招呼
        adapter.addChildClickViewIds(R.id.iv_say_hi);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.iv_say_hi) {
                clickPos = adapter.getData().get(position).getId();
                // If the user's message is under review or rejected, no greeting is sent and no
                // chat is opened.
                if (messageIsWaitingForReviewOrRejected()) {
                    return;
                }

                // A member not yet greeted gets a greeting request plus a RefreshEvent "27"
                // carrying their account; an already greeted member opens the chat directly.
                if (!adapter.getData().get(position).getGreeted()) {
                    ((HomeRecommendPresenter) mPresenter).homeGreetings(adapter.getData().get(position).getId());
                    EventBus.getDefault().post(new RefreshEvent("27", adapter.getData().get(position).getYunXinAccount()));
                } else {
                    log.error("yunxinAccoun:" + adapter.getData().get(position).getYunXinAccount());
                    ChatActivity.StartActivity(requireActivity(), adapter.getData().get(position).getYunXinAccount(), 1);
                }
            }
        });
    }

    private void setSmartRefresh() {
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(requireActivity()));
        // The footer drives load-more, which calls onLoadMore below.
        binding.refreshLayout.setRefreshFooter(new BallPulseFooter(requireActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onDestroyView() {
        // Unregistering before the view is torn down stops events from reaching a fragment whose
        // binding is about to become null.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        binding = null;
    }

    @Override
    public HomeRecommendPresenter getmPresenterInstance() {
        return new HomeRecommendPresenter();
    }

    public void reponseError(String error) {
        myToast(error);
    }

    public void reponseHomeRecommendError(String error) {
        // requireActivity throws when the fragment is detached, so this check must come first.
        if (!isAdded())
            return;
        // Posting to the UI thread keeps the view changes on the main thread whichever thread
        // delivers the error.
        requireActivity().runOnUiThread(() -> {
            if (binding == null) return;
            // The error panel replaces the list only when nothing is shown; with rows already
            // visible they stay and only a toast appears.
            if (adapter == null || adapter.getData().size() <= 0) {
                binding.rlWaitingRecommend.setVisibility(View.GONE);
                binding.rlDataErrorRecommend.setVisibility(View.VISIBLE);
                myToast(error);
            } else {
                myToast(error);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Tapping the error panel retries from page 1 with the waiting overlay showing again.
        if (v.getId() == R.id.rl_data_error_recommend) {
            binding.rlDataErrorRecommend.setVisibility(View.GONE);
            binding.rlWaitingRecommend.setVisibility(View.VISIBLE);
            //获取Drawable资源
            AnimationDrawable animationDrawable = (AnimationDrawable) binding.imageWaitingIcon.getBackground();
            //开始动画
            animationDrawable.start();
            pageNum = 1;
            mPresenter.getHomeRecommend(url, pageNum, 20);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void getHomeRecommendResponse(HomeUserBaseBean homeUserBaseBean) {
        if (binding == null) return;
        // A first page replaces everything, so both the backing list and the adapter data are
        // emptied and both overlays hidden.
        if (pageNum == 1) {
            list.clear();
            adapter.setNewInstance(new ArrayList<>());
            binding.rlWaitingRecommend.setVisibility(View.GONE);
            binding.rlDataErrorRecommend.setVisibility(View.GONE);
        }
        // A null data field gives one message on page 1 and the discover_no_more message on later
        // pages.
        if (homeUserBaseBean.getData() != null) {
            refreshData(homeUserBaseBean);
        } else {
            adapter.notifyDataSetChanged();
            if(pageNum==1){
                myToast("暂无数据");
            }else{
                myToast(requireActivity().getString(R.string.discover_no_more));
            }
        }
    }

    /**
     * Appends a non-empty page to list, or toasts discover_no_more for an empty one, then gives
     * the adapter one row per id. For example, list holding ids 5 and 7 plus a page with 7 and 9
     * gives the adapter 5, 7 and 9.
     */
    public void refreshData(HomeUserBaseBean result) {
        if (result.getData() != null) {
            if (result.getData().size() > 0) {
                list.addAll(result.getData());
            } else {
                myToast(getString(R.string.discover_no_more));
            }
        }
        //按ID去重
        List<MemberUserBean> distinctIDList = ListUtils.removeDuplicatesByProperty(list, MemberUserBean::getId);
        adapter.setList(distinctIDList);
        adapter.notifyDataSetChanged();
    }


    //权益币不足提示框
    public MaleCallNotGoldsDialog maleCallNotGoldsDialog;

    /**
     * Builds a fresh dialog on each call; recharge opens VoucherCenterNormalActivity and
     * dismisses, and cancel only dismisses.
     */
    public void initmaleCallNotGoldsDialog(String cost, String coupons) {
        maleCallNotGoldsDialog = new MaleCallNotGoldsDialog(requireActivity(), cost, coupons, 2);
        maleCallNotGoldsDialog.setCanceledOnTouchOutside(true);
        maleCallNotGoldsDialog.setDialogListener(new MaleCallNotGoldsDialog.OnClickListener() {
            @Override
            public void onMaleCallToRecharge() {
                VoucherCenterNormalActivity.start(requireActivity());
                maleCallNotGoldsDialogCancel();
            }

            @Override
            public void onMaleCallCancel(String cost, String coupons) {
                maleCallNotGoldsDialogCancel();
            }
        });
        maleCallNotGoldsDialog.setCancelable(true);
        maleCallNotGoldsDialog.show();
    }

    /**
     * Precondition: initmaleCallNotGoldsDialog has created the dialog.
     */
    public void maleCallNotGoldsDialogCancel() {
        maleCallNotGoldsDialog.dismiss();
    }


    /**
     * On code 200 every row whose id equals clickPos is marked greeted and redrawn; on 402 the
     * not-enough-coins dialog shows cost and gold from the response; other codes are ignored.
     */
    public void homeGreetingsResponse(GreetingsBean greetingsBean) {
        if (greetingsBean.getCode() == 200) {
            if (adapter.getData() != null && adapter.getData().size() > 0) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (clickPos == adapter.getData().get(i).getId()) {
                        MemberUserBean userBean = adapter.getData().get(i);
                        if (!userBean.getGreeted()) {
                            userBean.setGreeted(true);
                        }
                        adapter.setData(i, userBean);
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        } else if (greetingsBean.getCode() == 402) {
            // Concatenating with "" turns the cost and gold values into the strings the dialog
            // takes.
            initmaleCallNotGoldsDialog("" + greetingsBean.getData().getCost(), "" + greetingsBean.getData().getGold());
        }
    }

    /**
     * No-argument refresh used by the event handler; it does nothing once the view is gone.
     */
    public void onRefresh() {
        if (binding != null && binding.refreshLayout != null) {
            onRefresh(binding.refreshLayout);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        mPresenter.getHomeRecommend(url, pageNum, 20);
        // The header closes after a fixed delay of 1000 ms, whether or not the reply has arrived
        // by then.
        refreshLayout.finishRefresh(1000);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNum++;
        // The incremented page is requested and its rows appended when the reply comes back.
        mPresenter.getHomeRecommend(url, pageNum, 20);
        refreshLayout.finishLoadMore(1000);
    }

    /**
     * Delivered on the main thread; only message "1" refreshes, so the "27" event this fragment
     * posts itself falls through to default.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(RefreshEvent refreshEvent) {

        switch (refreshEvent.getMsg()) {
            case "1":
                onRefresh();
                break;
            default:
                break;
        }
    }

}
