/*
 * Searches members by nickname and shows the results in a paged vertical list, 10 rows per page.
 * The keyboard search action, the search button and pull-to-refresh each reset pageNum to 1 and
 * send the trimmed text of etSearch to the presenter; load-more increments pageNum and repeats the
 * query with whatever the field holds then. getUserByNickName turns each page into list contents
 * and shows an empty view when the first page is empty. The say-hi icon sends a greeting or opens
 * a chat, and homeGreetingsResponse marks the user greeted or opens a not-enough-coins dialog. A
 * personal-not-authenticated dialog, whose confirm opens the authentication centre, is also hosted
 * here.
 */
package com.dorreno.bwyysc.yysc.home.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivitySearchBinding;
import com.dorreno.bwyysc.yysc.MyApplication;
import com.dorreno.bwyysc.yysc.base.BaseNormalActivity;
import com.dorreno.bwyysc.yysc.bean.BaseResponseBean;
import com.dorreno.bwyysc.yysc.bean.GreetingsBean;
import com.dorreno.bwyysc.yysc.bean.HomeUserBaseBean;
import com.dorreno.bwyysc.yysc.bean.MemberUserBean;
import com.dorreno.bwyysc.yysc.dialog.MaleCallNotGoldsDialog;
import com.dorreno.bwyysc.yysc.dialog.PersonalNotAuthDialog;
import com.dorreno.bwyysc.yysc.event.RefreshEvent;
import com.dorreno.bwyysc.yysc.home.adapter.SearchAdapter;
import com.dorreno.bwyysc.yysc.home.presenter.SearchPresenter;
import com.dorreno.bwyysc.yysc.message.view.ChatActivity;
import com.dorreno.bwyysc.yysc.profile.view.certify.AuthenticationCenterNormalActivity;
import com.dorreno.bwyysc.yysc.profile.view.recharge.VoucherCenterNormalActivity;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SearchActivity extends BaseNormalActivity<SearchPresenter> implements PersonalNotAuthDialog.OnClickListener {
    public static final Logger log = LoggerFactory.getLogger(SearchActivity.class);

    public ActivitySearchBinding binding;
    /**
     * A boxed Integer; pageNum++ and the comparisons with 1 work through unboxing.
     */
    public Integer pageNum = 1;
    public SearchAdapter adapter;
    public List<MemberUserBean> list = new ArrayList<>();
    public int clickPos;
    private MemberUserBean clickUser;

    @Override
    public View getLayoutID() {
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {

        // The back icon only closes the activity.
        binding.icBack.setOnClickListener(v -> {
            finish();
        });
        // The activity itself is the listener; onClick below handles the tv_search id.
        binding.tvSearch.setOnClickListener(this);

        pageNum = 1;
        initAdapter();
        clickListener();
        setSmartRefresh();

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is the value of EditorInfo.IME_ACTION_SEARCH; returning true consumes the
                // action, and other actions return false and keep their default handling.
                if (actionId == 3) {
                    // The loading dialog shown here is closed by dialogCancel in getUserByNickName
                    // or reponseError.
                    dialogShow();
                    InputMethodManager inputMethodManager = (InputMethodManager) binding.etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the soft keyboard before the search runs so the results are not
                    // covered.
                    inputMethodManager.hideSoftInputFromWindow(binding.etSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    pageNum = 1;
                    mPresenter.findUserByNickName(pageNum, 10, binding.etSearch.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.listRv.setLayoutManager(layoutManager);
        // The adapter is built on the same list that getUserByNickName clears and appends to.
        adapter = new SearchAdapter(this, R.layout.item_home_user_vip_normal, list);
        binding.listRv.setAdapter(adapter);
    }

    private void clickListener() {

        //列表
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The profile opens only when isFastClick2 returns true, so repeated taps do not start
            // several activities.
            if (HelperUtils.isFastClick2()) {
                Intent intent = new Intent(this, PersonalCenterNormalActivity.class);
                intent.putExtra("memberUserBean", (MemberUserBean) this.adapter.getItem(position));
                startActivity(intent);
            }
        });

        //打招呼或进入聊天页面
        adapter.addChildClickViewIds(R.id.iv_say_hi);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.iv_say_hi) {
                // Holds the row position and the clicked user; homeGreetingsResponse looks the
                // user up again by id, since the list may change before the reply.
                clickPos = position;
                clickUser = adapter.getData().get(position);
                // If the user's message is under review or rejected, nothing is sent and no chat
                // opens.
                if (messageIsWaitingForReviewOrRejected()) {
                    return;
                }

                // A user not yet greeted gets a greeting request and a RefreshEvent "27" with
                // their account; an already greeted user opens the chat directly.
                if (!adapter.getData().get(position).getGreeted()) {
                    mPresenter.homeGreetings(adapter.getData().get(position).getId());
                    EventBus.getDefault().post(new RefreshEvent("27", adapter.getData().get(position).getYunXinAccount()));
                } else {
                    ChatActivity.StartActivity(this, adapter.getData().get(position).getYunXinAccount(), 1);
                }
            }
        });
    }

    /**
     * 个人未认证dialog
     */
    public PersonalNotAuthDialog authDialog;

    /**
     * Builds a fresh dialog on each call, with this activity as its listener so onPersonalToAuth
     * handles the confirm button.
     */
    public void initPersonalNotAuthDialog() {
        authDialog = new PersonalNotAuthDialog(this);
        authDialog.setCanceledOnTouchOutside(true);
        authDialog.setDialogListener(this);
        authDialog.setCancelable(true);
        authDialog.show();
    }

    public void notAuthDialogCancel() {
        authDialog.dismiss();
    }


    /**
     * On code 200 the clicked user is found again and redrawn as greeted; on 402 the
     * not-enough-coins dialog shows cost and gold; other codes are ignored.
     */
    public void homeGreetingsResponse(GreetingsBean greetingsBean) {
        if (greetingsBean.getCode() == 200) {
            // clickPos is overwritten with the current index, e.g. a user tapped at row 3 who is
            // now at row 1 after a refresh gives 1; -1 means the user is gone and nothing changes.
            clickPos = indexOfClickedUser();
            if (clickPos < 0) {
                return;
            }
            MemberUserBean userBean = adapter.getItem(clickPos);
            // Marks the greeted user.
            userBean.setGreeted(true);
            adapter.setData(clickPos, userBean);
            adapter.notifyItemChanged(clickPos);
        } else if (greetingsBean.getCode() == 402) {
            initmaleCallNotGoldsDialog("" + greetingsBean.getData().getCost(), "" + greetingsBean.getData().getGold());
        }
    }

    private int indexOfClickedUser() {
        List<MemberUserBean> data = adapter.getData();
        // Checking clickUser in the loop condition returns -1 at once when no row has been tapped
        // yet.
        for (int i = 0; clickUser != null && i < data.size(); i++) {
            // Objects.equals compares the ids by value whether getId returns a primitive or a
            // boxed number.
            if (Objects.equals(data.get(i).getId(), clickUser.getId())) {
                return i;
            }
        }
        return -1;
    }

    //权益币不足提示框
    public MaleCallNotGoldsDialog maleCallNotGoldsDialog;

    /**
     * Same flow as in the home list: recharge opens VoucherCenterNormalActivity and dismisses,
     * cancel only dismisses.
     */
    public void initmaleCallNotGoldsDialog(String cost, String coupons) {
        maleCallNotGoldsDialog = new MaleCallNotGoldsDialog(this, cost, coupons, 2);
        maleCallNotGoldsDialog.setCanceledOnTouchOutside(true);
        maleCallNotGoldsDialog.setDialogListener(new MaleCallNotGoldsDialog.OnClickListener() {
            @Override
            public void onMaleCallToRecharge() {
                VoucherCenterNormalActivity.start(SearchActivity.this);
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

    public void maleCallNotGoldsDialogCancel() {
        maleCallNotGoldsDialog.dismiss();
    }


    private void setSmartRefresh() {
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        // Refresh restarts at page 1 with the current field text and closes the header after a
        // fixed 1000 ms.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            pageNum = 1;
            mPresenter.findUserByNickName(pageNum, 10, binding.etSearch.getText().toString().trim());
            refreshLayout1.finishRefresh(1000);
        });

        // Load-more asks for the next page of the current field text and closes the footer after a
        // fixed 1000 ms.
        refreshLayout.setOnLoadMoreListener(refreshLayout12 -> {
            pageNum++;
            mPresenter.findUserByNickName(pageNum, 10, binding.etSearch.getText().toString().trim());
            refreshLayout12.finishLoadMore(1000);
        });
    }

    @Override
    public SearchPresenter getmPresenterInstance() {
        return new SearchPresenter();
    }


    @Override
    public void reponseError(String error) {
        // Closes the loading dialog opened by a search; an empty error message shows no toast.
        dialogCancel();
        if (!TextUtils.isEmpty(error)) {
            ToastUtil.showShort(MyApplication.getApplication(), error);
        }
    }

    @Override
    public void myToast(String message) {
        ToastUtil.showShort(mContext, message);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void getUserByNickName(HomeUserBaseBean homeUserBaseBean) {
        dialogCancel();
        if (pageNum == 1) {
            list.clear();
        }
        if (homeUserBaseBean.getData() != null) {
            if (homeUserBaseBean.getData().size() > 0) {
                list.addAll(homeUserBaseBean.getData());
            } else {
                myToast(getString(R.string.discover_no_more));
            }
        }
        // The whole accumulated list is handed to the adapter after every page.
        adapter.setList(list);
        if (pageNum == 1 && list.size() == 0) {
            // Inflated without a parent, since the adapter places the empty view itself.
            View emptyView = getLayoutInflater().inflate(R.layout.search_empty_view, null);
            adapter.setEmptyView(emptyView);
        }
    }

    /**
     * The response content is not read; it only reruns the current search from page 1.
     */
    public void cancelBannedResponse(BaseResponseBean baseResponseBean) {
        pageNum = 1;
        mPresenter.findUserByNickName(pageNum, 10, binding.etSearch.getText().toString().trim());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_search) {
            dialogShow();
            InputMethodManager inputMethodManager = (InputMethodManager) binding.etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(binding.tvSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            pageNum = 1;
            mPresenter.findUserByNickName(pageNum, 10, binding.etSearch.getText().toString().trim());
        }
    }

    @Override
    public void onPersonalToAuth() {
        // Opens the authentication centre, then dismisses the dialog created in
        // initPersonalNotAuthDialog.
        startActivity(new Intent(this, AuthenticationCenterNormalActivity.class));
        notAuthDialogCancel();
    }

    @Override
    public void destroy() {

    }
}
