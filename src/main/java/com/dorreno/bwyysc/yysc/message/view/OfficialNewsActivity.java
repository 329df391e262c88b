/*
 * Shows a paged list of system notifications and opens a matching screen when a row is tapped.
 * initData sets up the adapter, the tap handling and pull-to-refresh, then requests page 1. Each
 * pull-down raises pageNum and requests the next page. notificationSystemResponse gives each row a
 * view code based on its type, inserts the batch above the existing rows, and scrolls. pageNum is
 * shared between the refresh listener and the response handler, which reads it to pick the scroll
 * target.
 */
package com.dorreno.bwyysc.yysc.message.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityOfficialNewsNormalBinding;
import com.dorreno.bwyysc.yysc.MyApplication;
import com.dorreno.bwyysc.yysc.base.BaseNormalActivity;
import com.dorreno.bwyysc.yysc.bean.ImageSerializableBean2;
import com.dorreno.bwyysc.yysc.bean.NotificationSystemBean;
import com.dorreno.bwyysc.yysc.bean.NotificationSystemEntity;
import com.dorreno.bwyysc.yysc.discover.view.AtlasBigPhotoNormalActivity;
import com.dorreno.bwyysc.yysc.event.UnreadMessageCountEvent;
import com.dorreno.bwyysc.yysc.home.view.PersonalCenterNormalActivity;
import com.dorreno.bwyysc.yysc.message.adapter.OfficialNewsAdapter;
import com.dorreno.bwyysc.yysc.message.presenter.OfficialNewsPresenter;
import com.dorreno.bwyysc.yysc.profile.view.info.UpdateUserInfoNormalActivity;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 官方公告
 */
public class OfficialNewsActivity extends BaseNormalActivity<OfficialNewsPresenter> {
    public static final Logger log = LoggerFactory.getLogger(OfficialNewsActivity.class);

    /**
     * Created in getLayoutID; initData, the click handler and the response handler all dereference
     * it.
     */
    public ActivityOfficialNewsNormalBinding binding;
    public OfficialNewsAdapter adapter;
    /**
     * Page size sent with every request. The scroll offset below uses the size of each loaded batch.
     */
    public final int pageSize = 20;
    /**
     * A 1-based page counter. It is reset to 1 in initData and raised by one on each pull-down
     * refresh; nothing lowers it.
     */
    public int pageNum = 1;

    @Override
    public View getLayoutID() {
        binding = ActivityOfficialNewsNormalBinding.inflate(getLayoutInflater());
        // Back icon clicks go to onClick below, which finishes on R.id.ic_back.
        binding.officialNewsTop.icBack.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void initData() {
        binding.officialNewsTop.tvOneTitle.setText("系统消息");
        // The adapter must exist before clickListener attaches its item listener to it.
        initAdapter();
        clickListener();
        setSmartRefresh();
        pageNum = 1;
        mPresenter.notificationSystem(pageNum, pageSize);
    }

    private void initAdapter() {
        LinearLayoutManager shopManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        binding.newsListRv.setLayoutManager(shopManager);
        adapter = new OfficialNewsAdapter();
        binding.newsListRv.setAdapter(adapter);
    }

    private void clickListener() {
        // The lambda parameter named adapter shadows the field, so row data is read through
        // this.adapter.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            String type = this.adapter.getData().get(position).getDataDTO().getType();
            // Rows without a type ignore taps.
            if (type == null) {
                return;
            }
            switch (type) {
                case "picture":
                    List<ImageSerializableBean2> images = new ArrayList<>();
                    // Builds a one-element list from the row's preview, tagged "atlasImage", and
                    // opens the viewer with "count" 0. The video case below differs only in its
                    // "atlasVideo" tag.
                    images.add(new ImageSerializableBean2(0, "atlasImage", this.adapter.getData().get(position).getDataDTO().getPreview()));
                    Intent intent1 = new Intent(mContext, AtlasBigPhotoNormalActivity.class);
                    intent1.putExtra("count", 0);
                    intent1.putExtra("ImageBean", (Serializable) images);
                    startActivity(intent1);
                    break;
                case "video":
                    List<ImageSerializableBean2> images2 = new ArrayList<>();
                    images2.add(new ImageSerializableBean2(0, "atlasVideo", this.adapter.getData().get(position).getDataDTO().getPreview()));
                    Intent intent2 = new Intent(mContext, AtlasBigPhotoNormalActivity.class);
                    intent2.putExtra("count", 0);
                    intent2.putExtra("ImageBean", (Serializable) images2);
                    startActivity(intent2);
                    break;
                case "voice":
                    startActivity(UpdateUserInfoNormalActivity.class);
                    break;
                case "check":
                    // The profile opens only when HelperUtils.isFastClick2() returns true; taps it
                    // rejects do nothing.
                    if (HelperUtils.isFastClick2()) {
                        Intent intent = new Intent(mContext, PersonalCenterNormalActivity.class);
                        // PersonalCenterNormalActivity reads "userId" as an int.
                        intent.putExtra("userId", this.adapter.getData().get(position).getDataDTO().getUserId().intValue());
                        intent.putExtra("type", "Other");
                        startActivity(intent);
                    }
                    break;
                default:
                    break;
            }
        });
    }

    private void setSmartRefresh() {
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // Only pull-down is enabled, so further pages arrive through refresh rather than
        // load-more.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            // For example, after the first load pageNum goes from 1 to 2 and page 2 is requested.
            pageNum = pageNum + 1;
            mPresenter.notificationSystem(pageNum, pageSize);
            // Closes the header after 1000 ms whether or not the response has arrived.
            refreshLayout.finishRefresh(1000);
        });
    }

    @Override
    public OfficialNewsPresenter getmPresenterInstance() {
        return new OfficialNewsPresenter();
    }

    @Override
    public void destroy() {
        // Posts an UnreadMessageCountEvent carrying the literal "2" on the default EventBus each
        // time destroy() runs.
        EventBus.getDefault().post(new UnreadMessageCountEvent("2"));
    }

    @Override
    public void onClick(View v) {
        if (R.id.ic_back == v.getId()) {
            finish();
        }
    }

    @Override
    public void reponseError(String msg) {
        // TextUtils.isEmpty covers both null and "", so a blank error shows no toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showShort(MyApplication.getApplication(), msg);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void notificationSystemResponse(NotificationSystemBean response) {
        // A null data payload leaves the rows, the scroll position and the empty view untouched.
        if (response.getData() != null) {
            List<NotificationSystemEntity> data = new ArrayList<>();
            // Maps each row's type to a view code: "register" 1, "check" 2, "picture" 3, "video"
            // 4, "voice" 5. A null type, the listed text types and any unknown type all get 0.
            for (int i = 0; i < response.getData().getList().size(); i++) {
                String type = response.getData().getList().get(i).getType();
                if (type == null) {
                    data.add(new NotificationSystemEntity(response.getData().getList().get(i), 0));
                    continue;
                }
                switch (type) {
                    case "register":
                        data.add(new NotificationSystemEntity(response.getData().getList().get(i), 1));
                        break;
                    case "greeting-audio":
                    case "bind-invitee":
                    case "register-reward":
                    case "avatar":
                    case "banned":
                    case "benren":
                    case "greeting-text":
                    case "withdraw":
                    case "report":
                    case "real-name":
                    case "unlock":
                    case "wechat":
                    case "call-payer-gold-not-enough":
                    case "zhenren":
                    case "gallery":
                    case "bbs":
                    case "call":
                    case "post":
                    case "task":
                    case "nickname":
                    case "biometric":
                    case "voice-signature":
                    case "signature":
                    case "greeting-picture":
                    case "shiming":
                        data.add(new NotificationSystemEntity(response.getData().getList().get(i), 0));
                        break;
                    case "picture":
                        data.add(new NotificationSystemEntity(response.getData().getList().get(i), 3));
                        break;
                    case "video":
                        data.add(new NotificationSystemEntity(response.getData().getList().get(i), 4));
                        break;
                    case "voice":
                        data.add(new NotificationSystemEntity(response.getData().getList().get(i), 5));
                        break;
                    case "check":
                        data.add(new NotificationSystemEntity(response.getData().getList().get(i), 2));
                        break;
                    case "companion-level-up":
                        data.add(new NotificationSystemEntity(response.getData().getList().get(i), 0));
                        break;
                    default:
                        data.add(new NotificationSystemEntity(response.getData().getList().get(i), 0));
                        break;
                }
            }
            // Reversing and then inserting at indices 0, 1, 2 and so on puts the batch above the
            // old rows in reverse server order. For example, server order A, B, C placed on top of
            // an existing row X gives C, B, A, X.
            Collections.reverse(data);
            for (int i = 0; i < data.size(); i++) {
                adapter.addData(i, data.get(i));
            }
            adapter.notifyDataSetChanged();
            // On the first page the list scrolls to its last row.
            if (pageNum == 1) {
                binding.newsListRv.scrollToPosition(adapter.getData().size() - 1);
            } else {
                // Scrolls to the row that was on top before this batch was inserted above it.
                binding.newsListRv.scrollToPosition(data.size());
            }
            // The empty view is set only on page 1 when the adapter holds no rows; an empty later
            // page leaves the list as it was.
            if (pageNum == 1 && adapter.getData().size() == 0) {
                View emptyView = getLayoutInflater().inflate(R.layout.search_empty_view, null);
                ((TextView) emptyView.findViewById(R.id.tv_no_data)).setText("暂无数据");
                adapter.setEmptyView(emptyView);
            }
        }
    }
}
