/*
 * Renders points ledger rows the way the coin list does: HTML description, formatted time and a
 * signed amount. The unit here is 积分, written with no space before it, and there is no balance
 * snapshot.
 */
package com.dorreno.bwyysc.yysc.profile.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.bean.OrderItemBean;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InviteMoneyListAdapter extends BaseQuickAdapter<OrderItemBean, BaseViewHolder> {
    public static final Logger log = LoggerFactory.getLogger(InviteMoneyListAdapter.class);
    public final Context context;

    public InviteMoneyListAdapter(Context context, int layoutResId, @Nullable List<OrderItemBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, OrderItemBean item) {
        TextView tv_list_tip = holder.getView(R.id.tv_list_tip);
        TextView tv_list_time = holder.getView(R.id.tv_list_time);
        TextView tv_list_points = holder.getView(R.id.tv_list_points);
        item.getDescription();
        tv_list_tip.setText(HtmlCompat.fromHtml(item.getDescription(), HtmlCompat.FROM_HTML_MODE_COMPACT));
        // createTime must be numeric text, or Long.parseLong throws.
        tv_list_time.setText(HelperUtils.ConverToDate3(Long.parseLong(item.getCreateTime())));
        // With orientation 1, an amount of 5 or -5 both read "-5积分", because the minus is added
        // only when missing. Orientation 2 reads "+5积分", and other values leave the text as it
        // was.
        if (item.getOrientation() == 1) {
            if (String.valueOf(item.getAmount()).contains("-")) {
                tv_list_points.setText(item.getAmount() + "积分");
            } else {
                tv_list_points.setText("-" + item.getAmount() + "积分");
            }
        } else if (item.getOrientation() == 2) {
            tv_list_points.setText("+" + item.getAmount() + "积分");
        }
    }
}
