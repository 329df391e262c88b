/*
 * Renders task center rows. Each row shows the task title, its icon loaded through
 * HelperUtils.glideImage with ic_task_item for both fallback images, and either a gold reward or a
 * completed state. Two inputs decide the layout: isCompleted and whether the task code equals
 * "invite". Invite tasks show "去邀请" in place of the reward label, and also in place of the
 * completed text.
 */
package com.dorreno.bwyysc.yysc.profile.adapter;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.bean.NewcomerListBean;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 任务中心
 */
public class TaskCenterNormalAdapter extends BaseQuickAdapter<NewcomerListBean.DataBean.ListBean, BaseViewHolder> {

    public static final Logger log = LoggerFactory.getLogger(TaskCenterNormalAdapter.class);

    public final Context context;

    public TaskCenterNormalAdapter(Context context, int layoutResId, @Nullable List<NewcomerListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Context.getColor(int), used below, exists only from API 23.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void convert(@NotNull BaseViewHolder helper, NewcomerListBean.DataBean.ListBean item) {

        ImageView src_iv = helper.getView(R.id.src_iv);
        TextView gold_tv = helper.getView(R.id.gold_tv);
        ImageView imageView3 = helper.getView(R.id.imageView3);
        TextView tips_tv = helper.getView(R.id.tips_tv);
        TextView state_tv = helper.getView(R.id.state_tv);
        tips_tv.setText(item.getTitle());

        // A completed task hides the reward icon and the gold label and shows the state text in
        // the grey color. For invite tasks the text is then replaced with "去邀请".
        if (item.isCompleted()) {
            imageView3.setVisibility(View.GONE);
            gold_tv.setVisibility(View.GONE);
            state_tv.setText("已完成");
            state_tv.setVisibility(View.VISIBLE);
            state_tv.setTextColor(context.getColor(R.color.color_ff8484a8));
            // getCode() must not return null, because equals is called on it.
            if (item.getCode().equals("invite")) {
                state_tv.setText("去邀请");
            }
        } else {
            imageView3.setVisibility(View.VISIBLE);
            gold_tv.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the state view's space in the layout, unlike the GONE used for the
            // other views.
            state_tv.setVisibility(View.INVISIBLE);
            state_tv.setText("去完成");
        }

        // An invite task gets the fixed label. Any other task shows its reward, so a reward of 20
        // gives "+20金币".
        if (item.getCode().equals("invite")) {
            gold_tv.setText("去邀请");
        }else{
            gold_tv.setText("+" + item.getGoldReward() + "金币");
        }
        HelperUtils.glideImage(context, item.getIcon(), R.mipmap.ic_task_item, R.mipmap.ic_task_item, src_iv);
    }
}
