/*
 * Binds report-reason items into list rows. Each row shows the item's name and a hook icon whose
 * selected or unselected image follows the item's checked flag, so changing the flag and
 * refreshing the row redraws the selection.
 */
package com.dorreno.bwyysc.yysc.discover.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.bean.ReportTypeBean;

import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReportTypeAdapter extends BaseQuickAdapter<ReportTypeBean.DataBean, BaseViewHolder> {
    public static final Logger log = LoggerFactory.getLogger(ReportTypeAdapter.class);
    public final Context context;

    public ReportTypeAdapter(Context context, int layoutResId, @Nullable List<ReportTypeBean.DataBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ReportTypeBean.DataBean bean) {


        TextView report_tv=holder.getView(R.id.report_tv);
        ImageView report_iv=holder.getView(R.id.report_iv);
        report_tv.setText(bean.getName());

        // Both branches set an image because recycled row views keep the icon of the item they
        // last showed; setting only the checked case would leave stale hooks on unchecked rows.
        if (bean.isChecked()) {
            report_iv.setImageResource(R.mipmap.ic_denglu_hook_sel);
        } else {
            report_iv.setImageResource(R.mipmap.ic_denglu_hook_dis);
        }
    }


}
