/*
 * Lists the users the current user invited directly, page by page, under today's and total invitee
 * counts, and opens a tapped invitee's personal center. onCreateView sends the page 1 request
 * through InvitePeopleNumberPresenter, then sets up the list and the pull-to-refresh listeners.
 * Replies land in inviteesResponse and failures in reponseError. pageNum is shared by all of them:
 * a refresh resets it to 1, a load-more advances it, and the response handler reads it to decide
 * whether to replace or append rows.
 */
package com.dorreno.bwyysc.yysc.profile.view.invite;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.FragmentInvitePeopleNumberBinding;
import com.dorreno.bwyysc.yysc.MyApplication;
import com.dorreno.bwyysc.yysc.base.BaseFragment;
import com.dorreno.bwyysc.yysc.bean.InviteesBean;
import com.dorreno.bwyysc.yysc.bean.InviteesItemBean;
import com.dorreno.bwyysc.yysc.home.view.PersonalCenterNormalActivity;
import com.dorreno.bwyysc.yysc.profile.adapter.InvitePeopleNumberAdapter;
import com.dorreno.bwyysc.yysc.profile.presenter.InvitePeopleNumberPresenter;
import com.dorreno.bwyysc.yysc.utils.NoLastDividerItemDecoration;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class InvitePeopleNumberFragment extends BaseFragment<InvitePeopleNumberPresenter> {

    public FragmentInvitePeopleNumberBinding binding;
    public final List<InviteesItemBean> list = new ArrayList<>();
    public InvitePeopleNumberAdapter adapter;
    /**
     * Page of the latest request, starting at 1.
     */
    public Integer pageNum = 1;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentInvitePeopleNumberBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        //请求数据
        mPresenter.getDirectInviteeStats(pageNum);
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
            // Page 1 makes inviteesResponse clear the list before adding the reply, so the list is
            // rebuilt rather than extended.
            pageNum = 1;                    //重置页码
            mPresenter.getDirectInviteeStats(pageNum);    //执行请求
            // The header closes after a fixed 1000 ms delay, whether or not the page has arrived.
            refreshLayout1.finishRefresh(1000);  //关闭刷新
        });
        //上拉加载更多
        refreshLayout.setOnLoadMoreListener(refreshLayout12 -> {
            // The counter is advanced before the request, so an empty page still moves the next
            // load one page on. A failed request rolls it back in reponseError.
            pageNum++;                       //切换下一页
            mPresenter.getDirectInviteeStats(pageNum);    //再次执行api
            refreshLayout12.finishLoadMore(1000);  //结束加载
        });

    }

    /**
     * 注入适配器
     */
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.numberListRv.setLayoutManager(linearLayoutManager);
        adapter = new InvitePeopleNumberAdapter(getActivity(), R.layout.item_invite_people_number, list);
        //设置适配器
        binding.numberListRv.setAdapter(adapter);
        //设置分割线
        NoLastDividerItemDecoration decor = new NoLastDividerItemDecoration(context, true);
        binding.numberListRv.addItemDecoration(decor);


        //跳到他人个人中心
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            Intent intent = new Intent(requireActivity(), PersonalCenterNormalActivity.class);
            // The tapped row's invitee value becomes the "userId" extra and "Other" the "type"
            // extra. The position i comes from the click and indexes the adapter's data.
            intent.putExtra("userId", adapter.getItem(i).getInvitee());
            intent.putExtra("type", "Other");
            startActivity(intent);
        });
    }

    @Override
    public InvitePeopleNumberPresenter getmPresenterInstance() {
        return new InvitePeopleNumberPresenter();
    }

    public void reponseError(String str) {
        // Example: after a pull-up from page 2 to 3, a failure brings pageNum back to 2. Page 1 is
        // never rolled below 1.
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
    public void inviteesResponse(InviteesBean inviteesBean) {
        // The counts get the 人 suffix, so a total of 12 reads 12人. Without a data block the
        // previous figures stay.
        if (inviteesBean.getData() != null) {
            binding.tvTodayNumber.setText(inviteesBean.getData().getDailyInvitees() + "人");
            binding.tvTotalNumber.setText(inviteesBean.getData().getTotalInvitees() + "人");
        }

        //刷新
        if (pageNum == 1) {
            list.clear();
        }

        // Rows are added only when the total is above 0. Otherwise the empty view replaces the
        // list on page 1 alone, and an empty later page leaves the shown rows as they are.
        if (inviteesBean.getData() != null && inviteesBean.getData().getPageResult().getTotal() > 0) {
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.tlNotData.setVisibility(View.GONE);
            //为page赋值
            list.addAll(inviteesBean.getData().getPageResult().getList());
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
