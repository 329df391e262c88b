/*
 * Shows a paged feed of the newest dynamic posts and handles the taps on each row. Each load goes
 * through mPresenter.bbsNewestDynamic(pageNum, 20), whether from view creation, pull-to-refresh,
 * load-more, the error retry or a ReleaseSuccessEvent. The presenter answers through
 * bbsNewestDynamicResponse or reponseNewestError, and pageNum decides whether the answer replaces
 * or extends the list. Praise, greeting and delete taps first record the row in clickPos or
 * clickItem and send a request; the row changes only when the matching response arrives. The
 * fragment stays registered with EventBus from onAttach to onDetach, so NewestDynamicEvent can
 * update or remove a row by position.
 */
package com.dorreno.bwyysc.yysc.discover.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.FragmentDiscoverNormalBinding;
import com.dorreno.bwyysc.yysc.base.BaseFragment;
import com.dorreno.bwyysc.yysc.bean.BaseBean;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.BbsNewestDynamicBean;
import com.dorreno.bwyysc.yysc.bean.DynamicItemBean;
import com.dorreno.bwyysc.yysc.bean.GreetingsBean;
import com.dorreno.bwyysc.yysc.bean.NewestDynamicEntity;
import com.dorreno.bwyysc.yysc.dialog.DeleteDynamicDialog;
import com.dorreno.bwyysc.yysc.dialog.MaleCallNotGoldsDialog;
import com.dorreno.bwyysc.yysc.dialog.PersonalNotAuthDialog;
import com.dorreno.bwyysc.yysc.discover.adapter.DiscoverNormalAdapter;
import com.dorreno.bwyysc.yysc.discover.presenter.DiscoverPresenter;
import com.dorreno.bwyysc.yysc.event.NewestDynamicEvent;
import com.dorreno.bwyysc.yysc.event.RefreshEvent;
import com.dorreno.bwyysc.yysc.event.ReleaseSuccessEvent;
import com.dorreno.bwyysc.yysc.home.view.PersonalCenterNormalActivity;
import com.dorreno.bwyysc.yysc.message.view.ChatActivity;
import com.dorreno.bwyysc.yysc.profile.view.certify.AuthenticationCenterNormalActivity;
import com.dorreno.bwyysc.yysc.profile.view.recharge.VoucherCenterNormalActivity;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

//交友发现
public class DiscoverFragment extends BaseFragment<DiscoverPresenter> implements DeleteDynamicDialog.OnStateClickListener, PersonalNotAuthDialog.OnClickListener
        ,View.OnClickListener {

    /**
     * Shared static logger; the feed mapping and the avatar tap write to it at error level.
     */
    public static final Logger log = LoggerFactory.getLogger(DiscoverFragment.class);

    public FragmentDiscoverNormalBinding binding;

    public DiscoverNormalAdapter adapter;
    public DeleteDynamicDialog deleteDynamicDialog;//删除动态提示框
    public MaleCallNotGoldsDialog maleCallNotGoldsDialog;
    public PersonalNotAuthDialog authDialog;

    /**
     * Page last requested. A value of 1 makes the next response replace the whole list and hide
     * the waiting view. Load-more raises it and a failed load lowers it again, so a failed page 3
     * is asked for again on the next load-more.
     */
    public int pageNum = 1;
    /**
     * Row of the last delete, praise or message tap. The delete response reads it later, so it
     * must still name the same row when it arrives.
     */
    public int clickPos;
    /**
     * Item of the last praise or message tap. The praise and greeting responses look up its row
     * again, and do nothing once a refresh has replaced it.
     */
    private DynamicItemBean clickItem;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        //Event需要设置为public
       EventBus.getDefault().register(this);//EventBus注册
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {//inflater布局加载器
        binding = FragmentDiscoverNormalBinding.inflate(inflater,container,false);
        binding.disBtn.setOnClickListener(this);//图片点击事件
        initAdapter();//初始化适配器
        clickListener();//给适配器设置监听set
        setSmartRefresh();//给SmartRefresh设置加载RefreshLayout
        // Sets up the list and the refresh layout, shows the spinning waiting view and asks for
        // page 1. The waiting view stays until the first page arrives or an error swaps it for the
        // retry view.
        pageNum = 1;
        binding.rlWaitingRecommend.setVisibility(View.VISIBLE);//控件属性， 可见
        ((AnimationDrawable) binding.imageWaitingIcon.getBackground()).start();//图片背景开始动画，转圈
		mPresenter.bbsNewestDynamic(pageNum,20);//获取网络动态
        binding.rlDataErrorRecommend.setOnClickListener(this);
		return binding.getRoot();//返回根节点View
    }

    private void initAdapter() {//初始化适配器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL,false);//设置线性布局
        binding.discoverRv.setLayoutManager(linearLayoutManager);//给这个Rv设置这个布局
        ((SimpleItemAnimator) Objects.requireNonNull(binding.discoverRv.getItemAnimator())).setSupportsChangeAnimations(false);//item动画
        adapter = new DiscoverNormalAdapter(requireActivity());//创建适配器
        binding.discoverRv.setAdapter(adapter);//给这个Rv设置这个适配器
    }

    private void clickListener() {
        //给Adapter设置监听
        adapter.setOnItemClickListener((adapter, view, i) -> {//进入动态详情
            // Without a connection the tap only shows a toast, and the detail screen is not
            // opened.
            if (!HelperUtils.isNetworkConnected(requireActivity())){
                myToast("网络连接失败");
                return;
            }
            Intent intent = new Intent(getActivity(), DynamicDetailNormalActivity.class);
            intent.putExtra("bbsId", this.adapter.getItem(i).getDataDTO().getId()+"");
            intent.putExtra("type", "newest");//最新动态
            // Row index i goes along as a string; Event(NewestDynamicEvent) treats the pos it
            // receives as an index into this same adapter.
            intent.putExtra("position", i + "");
            intent.putExtra("item", this.adapter.getItem(i).getDataDTO());
            startActivity(intent);
        });

        adapter.addChildClickViewIds(R.id.ll_discover_praise);
        adapter.addChildClickViewIds(R.id.ll_discover_report);
        adapter.addChildClickViewIds(R.id.iv_discover_msg);
        adapter.addChildClickViewIds(R.id.iv_discover_delete);
        adapter.addChildClickViewIds(R.id.discover_head);

        // The lambda's clickPos is the tapped row and shadows the field; only the delete, praise
        // and message cases copy it into this.clickPos.
        adapter.setOnItemChildClickListener((adapter, view, clickPos) -> {
            // When HelperUtils.isFastClick2() returns false, the tap is dropped before any network
            // check.
            if (!HelperUtils.isFastClick2()) {
                return;
            }
            if (!HelperUtils.isNetworkConnected(requireActivity())){
                myToast("网络连接失败");
                return;//对此有数据，表示有网络，下面才起作用
            }
            DynamicItemBean listBean = this.adapter.getData().get(clickPos).getDataDTO();//在此处获取点击的子view的数据----也可点赞
            switch (view.getId()) {
                case R.id.iv_discover_delete://删除
                    // Delete only remembers the row and opens the confirmation dialog; the request
                    // is sent later from onDeleteDynamicCancel, using this stored row.
                    this.clickPos = clickPos;
                    deleteDynamicDialogShow();
                    break;
                case R.id.ll_discover_praise://点赞
                    this.clickPos = clickPos;
                    clickItem = listBean;
                    // The current upvoted flag picks praise or un-praise; the local flag and count
                    // are flipped only in praiseResponse, not here.
                    if (!listBean.isUpvoted()) {
                        mPresenter.dynamicPraise(listBean.getId());
                    } else {
                        mPresenter.deletePraise(listBean.getId());
                    }
                    break;
                case R.id.ll_discover_report://举报
                    Intent reportIntent = new Intent(getActivity(), ReportOtherNormalActivity.class);
                    reportIntent.putExtra("informedId", listBean.getId());
                    reportIntent.putExtra("informedUserId", listBean.getUserId());
                    startActivity(reportIntent);
                    break;
                case R.id.discover_head://查看个人头像
                    log.error("adapter.getItem(pos).getDataDTO().getUserId():"+this.adapter.getItem(clickPos).getDataDTO().getUserId());
                    Intent intent = new Intent(getActivity(), PersonalCenterNormalActivity.class);
                    intent.putExtra("userId", this.adapter.getItem(clickPos).getDataDTO().getUserId());
                    intent.putExtra("type","Other");
                    startActivity(intent);
                    break;
                case R.id.iv_discover_msg://发消息
                    this.clickPos = clickPos;
                    clickItem = listBean;
                    // If the user is not yet greeted, this sends a greeting request and posts a
                    // RefreshEvent with the user's account; if already greeted, it opens the chat
                    // screen directly. The greeted flag itself is flipped in homeGreetingsResponse
                    // on a 200 code.
                    if (!this.adapter.getData().get(clickPos).getDataDTO().isGreeted()) {
                        mPresenter.homeGreetings(this.adapter.getData().get(clickPos).getDataDTO().getUserId());//在此处发送打招呼
                        EventBus.getDefault().post(new RefreshEvent("27", this.adapter.getData().get(clickPos).getDataDTO().getUserYunXinAccount()));
                    } else {//已经打过招呼，此处直接进行跳转聊天页面
                        ChatActivity.StartActivity(requireActivity(), this.adapter.getData().get(clickPos).getDataDTO().getUserYunXinAccount(), 1);
                    }
                    break;
            }
        });
    }

    private void setSmartRefresh() {
        SmartRefreshLayout smartRefreshLayout = binding.refreshLayout;
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(requireActivity()));

        BallPulseFooter ballPulseFooter = new BallPulseFooter(requireActivity()).setSpinnerStyle(SpinnerStyle.Scale);
        smartRefreshLayout.setRefreshFooter(ballPulseFooter);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh resets to page 1 so the response clears the list first; finishRefresh(1000)
            // stops the header after a fixed delay, whether or not the response has arrived.
            pageNum = 1;
            mPresenter.bbsNewestDynamic(pageNum,20);
            refreshLayout.finishRefresh(1000);
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more asks for the next page, and the response appends to the list;
            // reponseNewestError undoes the increment on failure.
            pageNum++;
            mPresenter.bbsNewestDynamic(pageNum,20);
            refreshLayout.finishLoadMore(1000);
        });
    }

    @Override
    public void onDetach() {
        // Unregistering here pairs with the register in onAttach, so no events reach a detached
        // fragment.
        EventBus.getDefault().unregister(this);//EventBus注销
        super.onDetach();
    }

    @Override
    public DiscoverPresenter getmPresenterInstance() {
        return new DiscoverPresenter();
    }

    public void reponseError(String tipMsg) {
        myToast(tipMsg);
    }

    public void reponseNewestError(String tipMsg) {//请求不成功抛出的异常
        // The UI work is posted with runOnUiThread, and the isAdded check keeps requireActivity
        // from throwing once the fragment has left its activity.
        if (isAdded()) {
            requireActivity().runOnUiThread(() -> {
                if (pageNum > 1) {
                    pageNum--;
                }
                // With rows already shown, a failure only shows a toast. On an empty list the
                // waiting view is swapped for the error view, whose click listener retries page 1.
                if (adapter != null && adapter.getData().size() > 0) {
                    myToast(tipMsg);
                } else {
                    binding.rlWaitingRecommend.setVisibility(View.GONE);//Waiting等待
                    binding.rlDataErrorRecommend.setVisibility(View.VISIBLE);//可见
                    myToast(tipMsg);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {//给自己写的click接口，在上面设置
        switch (v.getId()) {
            case R.id.dis_btn:
                DiscoverReleaseNormalActivity.start(v.getContext());//发布动态
                break;
            case R.id.rl_data_error_recommend://从网络请求数据错误中再次请求数据
                // Retry swaps the error view back to the waiting animation and reloads from page
                // 1, as on first open.
                binding.rlDataErrorRecommend.setVisibility(View.GONE);
                binding.rlWaitingRecommend.setVisibility(View.VISIBLE);
                ((AnimationDrawable) binding.imageWaitingIcon.getBackground()).start();
                pageNum = 1;
                mPresenter.bbsNewestDynamic(1, 20);
                break;
        }
    }

    public void deleteDynamicDialogShow() {
        deleteDynamicDialog = new DeleteDynamicDialog(requireActivity());//初始化这个对象，这是个提示框
        deleteDynamicDialog.setCanceledOnTouchOutside(false);//对话框外不可取消
        deleteDynamicDialog.setDialogListener(this);
        deleteDynamicDialog.setCancelable(true);
        deleteDynamicDialog.show();//展示出来
    }

    public void deleteDynamicDialogCancel() {
        deleteDynamicDialog.dismiss();//取消展示
    }

    @SuppressLint("NotifyDataSetChanged")
    public void bbsNewestDynamicResponse(BbsNewestDynamicBean responseBean) {//交友网络请求动态的返回数据
        // Page 1 replaces the adapter's data with a fresh empty list before appending, so refresh
        // and retry never duplicate rows.
        if (pageNum == 1) {
            adapter.setNewInstance(new ArrayList<>());
            binding.rlWaitingRecommend.setVisibility(View.GONE);//Waiting等待
        }
        if (responseBean.getData().getList().size() > 0) {
            for (int i = 0; i < responseBean.getData().getList().size(); i++) {
                DynamicItemBean listBean = responseBean.getData().getList().get(i);
                // The view type comes from the attachments. No attachments gives 0. A first
                // attachment of type 1 gives 2 when there are several and 1 when there is only
                // one. A first attachment of type 2 gives 4. Any other first type adds no row, so
                // three images map to type 2 and a lone video to 4.
                if (listBean.getAttachments() != null && listBean.getAttachments().size() > 0){
                    if (listBean.getAttachments().get(0).getType() == 1) {//类型是图片
                        if (listBean.getAttachments().size() > 1){
                            adapter.addData(new NewestDynamicEntity(listBean, 2));
                        }else {
                            adapter.addData(new NewestDynamicEntity(listBean, 1));
                        }
                    } else if (listBean.getAttachments().get(0).getType() == 2) {//类型是视频
                        adapter.addData(new NewestDynamicEntity(listBean, 4));
                    }
                }else {
                    log.error("i"+i+",,,0");
                    adapter.addData(new NewestDynamicEntity(listBean, 0));
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            // An empty page still notifies the adapter, so a page-1 refresh with no posts shows an
            // empty list. It then shows a toast: no data on page 1, or the no-more text on later
            // pages.
            adapter.notifyDataSetChanged();
            if (pageNum == 1) {
                myToast("暂无数据");
            } else {
                myToast(this.getActivity().getString(R.string.discover_no_more));
            }
        }
    }

    /**
     * Finds the row whose item is the same object as clickItem, comparing by reference rather than
     * equals, and returns -1 when no row holds it.
     */
    private int clickedRow() {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getDataDTO() == clickItem) {
                return i;
            }
        }
        return -1;
    }

    public void praiseResponse(BaseBean responseBean) {//网络请求点赞
        int pos = clickedRow();
        if (pos < 0) {
            return;
        }
        DynamicItemBean item = adapter.getItem(pos).getDataDTO();
        // The flag is toggled first, and the count follows the new flag: not upvoted with 5
        // becomes upvoted with 6, and a second toggle returns to 5.
        item.setUpvoted(!item.isUpvoted());//点赞切换状态--
        item.setUpvote(!item.isUpvoted() ? item.getUpvote()-1 : item.getUpvote()+1);//点赞切换状态--点俩次数量也会变
        // A new entity with the old item type replaces the row, so the view type, and with it the
        // layout, stays the same.
        adapter.setData(pos, new NewestDynamicEntity(item, adapter.getItem(pos).getItemType()));
        adapter.notifyItemChanged(pos);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void deleteDynamicResponse(BaseBean2 responseBean) {//删除成功返回
        // Uses the row stored at the delete tap, then rebinds the whole list.
        adapter.removeAt(clickPos);//删除当前clickposition
        adapter.notifyDataSetChanged();
    }

    @Subscribe
    public void Event(ReleaseSuccessEvent event) {//发布动态成功的监听者,收到从发布动态发送的事件
        pageNum = 1;
        mPresenter.bbsNewestDynamic(1, 20);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    public void Event(NewestDynamicEvent event) {//详情进行操作触发的监听,返回刷新页面
        // Type 3 toggles greeted, type 1 toggles praise the same way praiseResponse does, and any
        // other type removes the row at pos.
        final int pos = event.getPos();//要操作的item的position
        if (event.getType() == 3) {//打招呼
            DynamicItemBean item = adapter.getItem(pos).getDataDTO();
            item.setGreeted(!item.isGreeted());
            adapter.setData(pos, new NewestDynamicEntity(item, adapter.getItem(pos).getItemType()));
            adapter.notifyItemChanged(pos);
        } else if (event.getType() == 1) {//从详情点赞进行返回
            DynamicItemBean item = adapter.getItem(pos).getDataDTO();
            item.setUpvoted(!item.isUpvoted());
            item.setUpvote(!item.isUpvoted() ? item.getUpvote()-1 : item.getUpvote()+1);
            adapter.setData(pos, new NewestDynamicEntity(item, adapter.getItem(pos).getItemType()));
            adapter.notifyItemChanged(pos);
        } else {//从详情删除返回
            adapter.removeAt(pos);
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void Event(RefreshEvent event){
    }

    public void homeGreetingsResponse(GreetingsBean responseBean) {//网络请求交友打招呼
        // Code 200 flips the greeted flag on the tapped row, found again through clickedRow. Code
        // 402 opens the balance dialog with the cost and gold from the response. Any other code
        // does nothing.
        if (responseBean.getCode() == 200) {
            int pos = clickedRow();
            if (pos < 0) {
                return;
            }
            DynamicItemBean item = adapter.getItem(pos).getDataDTO();
            item.setGreeted(!item.isGreeted());
            adapter.setData(pos, new NewestDynamicEntity(item, adapter.getItem(pos).getItemType()));
            adapter.notifyItemChanged(pos);
        } else if (responseBean.getCode() == 402) {//402:可能是余额不足
            initmaleCallNotGoldsDialog("" + responseBean.getData().getCost(), "" + responseBean.getData().getGold());
        }
    }

    public void initmaleCallNotGoldsDialog(String cost, String gold) {//初始化余额不足提示框
        // A new dialog is built on each call and kept in maleCallNotGoldsDialog, so
        // maleCallNotGoldsDialogCancel can dismiss it.
        maleCallNotGoldsDialog = new MaleCallNotGoldsDialog(requireActivity(), cost, gold, 2);
        maleCallNotGoldsDialog.setCanceledOnTouchOutside(true);
        maleCallNotGoldsDialog.setDialogListener(new MaleCallNotGoldsDialog.OnClickListener() {
            @Override
            public void onMaleCallToRecharge() {//立即充值
                // Opens the recharge screen and closes the dialog; cancel only closes it.
                VoucherCenterNormalActivity.start(requireActivity());
                maleCallNotGoldsDialogCancel();
            }

            @Override
            public void onMaleCallCancel(String cost, String gold) {//取消余额不足提示框
                maleCallNotGoldsDialogCancel();
            }
        });
        maleCallNotGoldsDialog.setCancelable(true);
        maleCallNotGoldsDialog.show();
    }

    public void maleCallNotGoldsDialogCancel() {//取消余额不足提示框
        maleCallNotGoldsDialog.dismiss();//消除一个提示框--取消它
    }

    public void initPersonalNotAuthDialog() {
        // The listener is this fragment, so onPersonalToAuth opens the authentication screen and
        // then dismisses this dialog through notAuthDialogCancel.
        authDialog = new PersonalNotAuthDialog(requireActivity());
        authDialog.setCanceledOnTouchOutside(true);
        authDialog.setDialogListener(this);
        authDialog.setCancelable(true);
        authDialog.show();
    }

    public void notAuthDialogCancel() {
        authDialog.dismiss();
    }

    @Override
    public void onPersonalToAuth() {
        Intent intent = new Intent(requireActivity(), AuthenticationCenterNormalActivity.class);
        requireActivity().startActivity(intent);
        notAuthDialogCancel();
    }

    @Override
    public void onDeleteDynamicSure() {
        deleteDynamicDialogCancel();
    }

    @Override
    public void onDeleteDynamicCancel() {//点击删除，调用接口删除
        // Closes the dialog, then sends the delete request for the item at clickPos;
        // deleteDynamicResponse removes that same row.
        deleteDynamicDialogCancel();
        mPresenter.deleteDynamic(adapter.getItem(clickPos).getDataDTO().getId());
    }
}
