/*
 * Renders OrderItemBean ledger rows with an HTML description, formatted time, a signed amount in
 * color_FC1010, and an optional balance snapshot. mType, fixed at construction, picks which of the
 * amount and balance views are shown. The three-argument constructor leaves mType at 0.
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

public class OrderListAdapter extends BaseQuickAdapter<OrderItemBean, BaseViewHolder> {
    public static final Logger log = LoggerFactory.getLogger(OrderListAdapter.class);
    public final Context context;
    /**
     * Display mode: 3 hides both the amount and the balance, 1 shows the balance, and any other
     * value hides only the balance.
     */
    public int mType = 0;

    public OrderListAdapter(Context context, int layoutResId, @Nullable List<OrderItemBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    public OrderListAdapter(Context context, int layoutResId, @Nullable List<OrderItemBean> data, int type) {
        super(layoutResId, data);
        this.context = context;
        mType = type;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, OrderItemBean item) {
        TextView tipTextView = holder.getView(R.id.tv_score_tip);
        TextView timeTextView = holder.getView(R.id.tv_score_time);
        TextView scoreTextView = holder.getView(R.id.tv_score_points);
        TextView snapshotText = holder.getView(R.id.tv_score_snapshot);
        tipTextView.setText(HtmlCompat.fromHtml(item.getDescription(), HtmlCompat.FROM_HTML_MODE_COMPACT));
        // createTime must be numeric text, or Long.parseLong throws.
        timeTextView.setText(HelperUtils.ConverToDate3(Long.parseLong(item.getCreateTime())));
        String score;
        // With orientation 1, both 5 and -5 become "-5", since the minus is added only when
        // missing. Orientation 2 gives "+5". Both cases set the same color.
        if (item.getOrientation() == 1) {
            if (String.valueOf(item.getAmount()).contains("-")) {
                score = item.getAmount() + "";
            } else {
                score = "-" + item.getAmount();
            }
            scoreTextView.setTextColor(context.getColor(R.color.color_FC1010));
        } else if (item.getOrientation() == 2) {
            score = "+" + item.getAmount();
            scoreTextView.setTextColor(context.getColor(R.color.color_FC1010));
        } else {
            // Other orientations give null, which clears the text when it is set below and leaves
            // the color as it was.
            score = null;
        }
        // Each branch sets snapshot visibility explicitly, so reused rows don't carry over the
        // previous mode.
        if (mType == 3) {
            scoreTextView.setVisibility(View.GONE);
            snapshotText.setVisibility(View.GONE);
        } else if (mType == 1) {
            snapshotText.setText("余额：" + item.getSnapshot());
            snapshotText.setVisibility(View.VISIBLE);
        } else {
            snapshotText.setVisibility(View.GONE);
        }
        // The score is still assigned in mode 3, even though the view is hidden then.
        scoreTextView.setText(score);
    }
}
