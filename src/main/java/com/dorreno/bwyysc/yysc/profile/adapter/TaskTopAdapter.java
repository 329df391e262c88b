/*
 * Renders one cell of the seven-day sign-in strip. Each cell shows "第N天" for its day, the points
 * as "+N", and a signed or unsigned label with the matching day background. For example, day 3
 * with 10 points that is not yet signed shows "第3天", "+10" and "未签到".
 */
package com.dorreno.bwyysc.yysc.profile.adapter;

import android.content.Context;
import android.os.Build;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.bean.SevenDayTaskBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TaskTopAdapter extends BaseQuickAdapter<SevenDayTaskBean.DataBean.ConfigListBean, BaseViewHolder> {

    public static final Logger log = LoggerFactory.getLogger(TaskTopAdapter.class);

    public final Context context;

    public TaskTopAdapter(Context context, int layoutResId, @Nullable List<SevenDayTaskBean.DataBean.ConfigListBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void convert(@NotNull BaseViewHolder helper, SevenDayTaskBean.DataBean.ConfigListBean item) {

        TextView tv_day = helper.getView(R.id.tv_day);
        tv_day.setText("第"+item.getDay()+"天");
        TextView tv_task_gold = helper.getView(R.id.tv_task_gold);
        tv_task_gold.setText("+"+item.getPoint());
        // Sets the unsigned drawable first. The branch below replaces the background through
        // setBackgroundResource in both cases.
        tv_day.setBackground(context.getDrawable(R.mipmap.ic_bg_unsign));
        TextView tv_sign = helper.getView(R.id.tv_sign);
        // Both branches set the label and the background, so a reused cell never keeps another
        // day's state.
        if (item.isSign()) {
            tv_sign.setText("已签到");
            tv_day.setBackgroundResource(R.mipmap.ic_bg_sign);
        }else{
            tv_sign.setText("未签到");
            tv_day.setBackgroundResource(R.mipmap.ic_bg_unsign);
        }
    }
}
