/*
 * Renders coin ledger rows from OrderItemBean: an HTML description, the formatted creation time, a
 * signed amount with the 邀请币 unit, and the balance snapshot. The sign depends on orientation: 1
 * shows the amount as negative and 2 as positive.
 */
package com.dorreno.bwyysc.yysc.profile.adapter;

import android.content.Context;
import android.view.View;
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

public class InviteCoinListAdapter extends BaseQuickAdapter<OrderItemBean, BaseViewHolder> {
    public static final Logger log = LoggerFactory.getLogger(InviteCoinListAdapter.class);
    public final Context context;

    public InviteCoinListAdapter(Context context, int layoutResId, @Nullable List<OrderItemBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, OrderItemBean item) {
        TextView tv_list_tip = holder.getView(R.id.tv_list_tip);
        TextView tv_list_time = holder.getView(R.id.tv_list_time);
        TextView tv_list_points = holder.getView(R.id.tv_list_points);
        TextView tv_coin_snapshot = holder.getView(R.id.tv_coin_snapshot);
        // Compact-mode HTML parsing turns markup in the description into styled text instead of
        // showing the tags.
        tv_list_tip.setText(HtmlCompat.fromHtml(item.getDescription(), HtmlCompat.FROM_HTML_MODE_COMPACT));
        // createTime comes as text and is parsed to a long before formatting, so non-numeric text
        // throws NumberFormatException.
        tv_list_time.setText(HelperUtils.ConverToDate3(Long.parseLong(item.getCreateTime())));
        // With orientation 1, a minus sign is added only when the amount's text lacks one, so both
        // 5 and -5 display as "-5 邀请币". Orientation 2 prefixes "+", and any other value leaves
        // tv_list_points untouched.
        if (item.getOrientation() == 1) {
            if (String.valueOf(item.getAmount()).contains("-")) {
                tv_list_points.setText(item.getAmount() + " " + "邀请币");
            } else {
                tv_list_points.setText("-" + item.getAmount() + " " + "邀请币");
            }
        } else if (item.getOrientation() == 2) {
            tv_list_points.setText("+" + item.getAmount() + " " +  "邀请币");
        }
        // Visibility is set on every bind, so the snapshot shows whatever state a reused row had
        // before.
        tv_coin_snapshot.setText("余额：" + item.getSnapshot());
        tv_coin_snapshot.setVisibility(View.VISIBLE);
    }
}
