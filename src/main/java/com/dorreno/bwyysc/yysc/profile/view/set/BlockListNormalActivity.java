/*
 * Shows the block list in a paged RecyclerView with pull-to-refresh and load-more. The presenter
 * is asked for pages of 10 and answers in blockListResponse or reponseError. pageNum and
 * loadingMore are shared between those callbacks and the refresh listeners. Page 1 replaces the
 * list, and later pages append to it. Removing a block goes through the presenter, and
 * cancelBannedResponse then reloads from page 1.
 */
package com.dorreno.bwyysc.yysc.profile.view.set;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityBlockListNormalBinding;
import com.dorreno.bwyysc.yysc.MyApplication;
import com.dorreno.bwyysc.yysc.base.BaseNormalActivity;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.BlockListBean;
import com.dorreno.bwyysc.yysc.home.view.PersonalCenterNormalActivity;
import com.dorreno.bwyysc.yysc.profile.adapter.BlockListAdapter;
import com.dorreno.bwyysc.yysc.profile.presenter.BlockListNormalPresenter;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.dorreno.bwyysc.yysc.utils.NoLastDividerItemDecoration;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class BlockListNormalActivity extends BaseNormalActivity<BlockListNormalPresenter> {

    public String access_token;
    public ActivityBlockListNormalBinding binding;
    public BlockListAdapter adapter;
    /**
     * Handed to the adapter, so it is changed in place and each change is followed by
     * notifyDataSetChanged.
     */
    public final List<BlockListBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * 1-based page last requested; it is reset to 1 on first load, on refresh and after a removal.
     */
    public Integer pageNum = 1;
    /**
     * True only while a load-more request is pending, so a failure steps the page back only for
     * load-more calls.
     */
    private boolean loadingMore = false;

    @Override
    public View getLayoutID() {
        binding = ActivityBlockListNormalBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        binding.blockListTop.tvOneTitle.setText(getString(R.string.block_list));
        binding.blockListTop.icBack.setOnClickListener(v -> finish());
        pageNum = 1;
        mPresenter.getBlockList(pageNum, 10);

        initAdapter();

        ClickListener();
        setSmartRefresh();
    }
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.blockListRv.setLayoutManager(linearLayoutManager);
        adapter = new BlockListAdapter(mContext, R.layout.item_block_list_normal, list);
        binding.blockListRv.setAdapter(adapter);
        NoLastDividerItemDecoration dividerItemDecoration = new NoLastDividerItemDecoration(this, true);
        binding.blockListRv.addItemDecoration(dividerItemDecoration);
    }

    public final void ClickListener() {
        // The child ids must be registered before the adapter reports clicks on those views.
        adapter.addChildClickViewIds(R.id.item_block_cancel);
        adapter.addChildClickViewIds(R.id.item_block_head);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            //根据 view的id 区分点击效果
            if (view.getId() == R.id.item_block_cancel)
                mPresenter.removeDisLikeUserId(list.get(position).getUserId());
            // isFastClick2 gates the profile launch, which passes the userId as a string with type
            // "Other".
            if(view.getId()==R.id.item_block_head){
                if(HelperUtils.isFastClick2()) {
                    Intent intent = new Intent(mContext, PersonalCenterNormalActivity.class);
                    intent.putExtra("userId", "" + list.get(position).getUserId());
                    intent.putExtra("type", "Other");
                    startActivity(intent);
                }
            }
        });
    }

    private void setSmartRefresh() {
        SmartRefreshLayout smartRefreshLayout = binding.refreshLayout;
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            mPresenter.getBlockList(pageNum, 10);
            // finishRefresh(1000) ends the spinner after a fixed delay and does not wait for the
            // response.
            refreshLayout.finishRefresh(1000);
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page number advances before the request. An empty page or a failed request
            // steps the number back.
            pageNum++;
            loadingMore = true;
            mPresenter.getBlockList(pageNum, 10);
            refreshLayout.finishLoadMore(1000);
        });
    }

    @Override
    public BlockListNormalPresenter getmPresenterInstance() {
        return new BlockListNormalPresenter();
    }

    @Override
    public void destroy() {

    }

    @Override
    public void reponseError(String message) {
        // For example, a load-more from page 2 to 3 that fails sets pageNum back to 2, so the next
        // load-more asks for 3 again. A failed first load or refresh leaves pageNum at 1.
        if (loadingMore && pageNum > 1) {
            pageNum--;
        }
        loadingMore = false;
        if(!TextUtils.isEmpty(message)){
            ToastUtil.showShort(MyApplication.getApplication(),message);
        }
    }

    @Override
    public void myToast(String message) {
        ToastUtil.showShort(mContext, message);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void blockListResponse(BlockListBean blocklistBean) {
        loadingMore = false;
        // A page-1 response replaces the contents, which covers first load, refresh and reload
        // after removal.
        if (pageNum == 1) {
            list.clear();
        }
        if (blocklistBean.getData() != null) {

            // An empty page after page 1 steps the number back and shows the no-more toast. The
            // adapter is refreshed either way, so an empty page 1 shows an emptied list.
            if (blocklistBean.getData().getList().size() > 0)
                list.addAll(blocklistBean.getData().getList());
            else {
                if (pageNum > 1) {
                    pageNum--;
                }
                myToast(getString(R.string.discover_no_more));
            }
            adapter.notifyDataSetChanged();
        }
    }

    public void cancelBannedResponse(BaseBean2 bean) {
        // Reloads from page 1 so the list is fetched again with the removed user gone.
        pageNum = 1;
        mPresenter.getBlockList(pageNum, 10);
    }

    @Override
    public void onClick(View v) {
       if(v.getId()==R.id.ic_back){
           finish();
       }
    }
}
