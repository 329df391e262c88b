/*
 * Shows a seven-day sign-in strip and a list of newcomer tasks. initData loads the sign-in
 * summary, and its response marks the first continuousDay days as signed, builds both adapters,
 * and only then attaches the click listeners. Tapping any day signs in, and a successful sign-in
 * reloads the summary, which rebuilds both adapters. The task list is fetched on every onResume
 * into the shared taskList, which the task adapter displays.
 */
package com.dorreno.bwyysc.yysc.profile.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityTaskCenterNormalBinding;
import com.dorreno.bwyysc.yysc.MyApplication;
import com.dorreno.bwyysc.yysc.base.BaseNormalActivity;
import com.dorreno.bwyysc.yysc.bean.CreateSignInBean;
import com.dorreno.bwyysc.yysc.bean.NewcomerListBean;
import com.dorreno.bwyysc.yysc.bean.SevenDayTaskBean;
import com.dorreno.bwyysc.yysc.channel.ActivityRouter;
import com.dorreno.bwyysc.yysc.profile.adapter.TaskCenterNormalAdapter;
import com.dorreno.bwyysc.yysc.profile.adapter.TaskTopAdapter;
import com.dorreno.bwyysc.yysc.profile.presenter.TaskCenterNormalPresenter;
import com.dorreno.bwyysc.yysc.profile.view.certify.AuthenticationCenterNormalActivity;
import com.dorreno.bwyysc.yysc.profile.view.info.MyImageActivity;
import com.dorreno.bwyysc.yysc.profile.view.info.UpdateUserInfoNormalActivity;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TaskCenterNormalActivity extends BaseNormalActivity<TaskCenterNormalPresenter> {
    public final static Logger log = LoggerFactory.getLogger(TaskCenterNormalActivity.class);
    public ActivityTaskCenterNormalBinding binding;

    public TaskTopAdapter adapterTop;

    public TaskCenterNormalAdapter adapter;
    /**
     * Handed to the task adapter, then cleared and refilled in place rather than replaced, so the
     * adapter keeps seeing the same list instance.
     */
    public final List<NewcomerListBean.DataBean.ListBean> taskList = new ArrayList<>();

    @Override
    public View getLayoutID() {
        // Inflation also wires the back button, which onClick handles by finishing.
        binding = ActivityTaskCenterNormalBinding.inflate(getLayoutInflater());
        binding.icBack.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void initData() {
        mPresenter.getSevenDayTaskSummary();
    }

    /**
     * Creates new adapters on each call, so a reload after sign-in resets both. The task adapter
     * reuses taskList, so tasks already loaded stay visible after the rebuild.
     */
    public final void initAdapter(List<SevenDayTaskBean.DataBean.ConfigListBean> listBeans) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapterTop = new TaskTopAdapter(mContext, R.layout.item_task_top, listBeans);
        binding.recyclerView.setAdapter(adapterTop);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.taskRv1.setLayoutManager(linearLayoutManager1);
        adapter = new TaskCenterNormalAdapter(mContext, R.layout.item_task_center_normal, taskList);
        binding.taskRv1.setAdapter(adapter);
    }

    /**
     * Must run after initAdapter, because both adapter fields are assigned there and are null
     * before it runs.
     */
    private void clickListener() {
        adapterTop.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Every day cell sends the same sign-in request, whatever its position.
                mPresenter.createSignIn();
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            NewcomerListBean.DataBean.ListBean bean = (NewcomerListBean.DataBean.ListBean) adapter.getData().get(position);
            // Completed tasks are ignored, except "invite", which can be opened again. A code with
            // no matching case does nothing.
            if (bean.isCompleted() && !bean.getCode().equals("invite")) return;
            // 根据任务类型跳转到对应页面
            switch (bean.getCode()) {
                case "sign-up-complete":
                case "text-signature":
                case "voice-signature":
                case "upload-avatar":
                case "my-tags":
                    startActivity(new Intent(this, UpdateUserInfoNormalActivity.class));
                    break;
                case "shi-ming":
                    startActivity(new Intent(this, AuthenticationCenterNormalActivity.class));
                    break;
                case "upload-photos":
                    startActivity(new Intent(this, MyImageActivity.class));

                    break;
                case "invite":
                    ActivityRouter.startActivity(this, "InvoteUserActivity");
                    break;
            }
        });
    }

    @Override
    public TaskCenterNormalPresenter getmPresenterInstance() {
        return new TaskCenterNormalPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The task list is fetched on every resume, including the first start, so returning from
        // any task screen reloads it.
        mPresenter.getNewComerList();
    }

    @Override
    public void reponseError(String msg) {
        // Null or empty messages show nothing.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showShort(MyApplication.getApplication(), msg);
        }
    }

    @Override
    public void destroy() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ic_back) finish();
    }


    @SuppressLint("NotifyDataSetChanged")
    public void getSevenDayTaskSummaryResponse(SevenDayTaskBean bean) {
        // For example, a continuousDay of 3 shows "已签到 3 天".
        binding.tvContinueDay.setText("已签到 " + bean.getData().getContinuousDay() + " 天");
        List<SevenDayTaskBean.DataBean.ConfigListBean> beans = new ArrayList<>();
        beans.addAll(bean.getData().getConfigList());
        // Marks indexes 0 to continuousDay − 1 as signed; a value of 3 marks the first three cells
        // and 0 marks none.
        for (int i = 0; i < bean.getData().getContinuousDay(); i++) {
            beans.get(i).setSign(true);
        }
        initAdapter(beans);
        clickListener();
    }

    public void createSignInResponse(CreateSignInBean bean) {
        myToast("签到成功");
        // Reloads the summary so the day count and the signed marks include the new sign-in.
        mPresenter.getSevenDayTaskSummary();
    }

    public void getNewComerListResponse(NewcomerListBean bean) {
        taskList.clear();
        List<NewcomerListBean.DataBean.ListBean> newData = bean.getData().getList();
        // An empty list clears taskList, and the adapter is notified either way.
        if (newData.size() > 0) {
            taskList.addAll(newData);
        }
        // The adapter stays null until the first summary response, which may arrive after the task
        // response. Tasks stored in the meantime appear once initAdapter hands taskList to the new
        // adapter.
        if (adapter != null) adapter.notifyDataSetChanged();
    }
}
