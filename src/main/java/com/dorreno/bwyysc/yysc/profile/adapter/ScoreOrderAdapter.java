/*
 * Renders rows of a points or balance ledger. Each row shows the HTML description, a creation time
 * parsed from a millisecond string, and a signed amount whose sign comes from the orientation. The
 * flag fixed at construction picks an extra column: 1 shows the balance snapshot and hides the
 * status, 2 shows the withdrawal status, and 0 from the three-argument constructor changes neither
 * view.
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

public class ScoreOrderAdapter extends BaseQuickAdapter<OrderItemBean, BaseViewHolder> {

    public static final Logger log = LoggerFactory.getLogger(ScoreOrderAdapter.class);

    public final Context context;
    /**
     * Defaults to 0. Only the four-argument constructor sets it, and convert checks only for 1 or
     * 2.
     */
    public int flag = 0;

    public ScoreOrderAdapter(Context context, int layoutResId, @Nullable List<OrderItemBean> data) {
        super(layoutResId, data);
        this.context = context;
    }
    public ScoreOrderAdapter(Context context, int layoutResId, @Nullable List<OrderItemBean> data, int flag) {
        super(layoutResId, data);
        this.context = context;
        this.flag = flag;
    }
    @Override
    public void convert(@NotNull BaseViewHolder helper, OrderItemBean item) {

        TextView tvScoreTip = helper.getView(R.id.tv_score_tip);
        TextView tvScoreTime = helper.getView(R.id.tv_score_time);
        TextView tvScorePoints = helper.getView(R.id.tv_score_points);
        TextView tvStatus = helper.getView(R.id.tv_status);
        TextView tv_score_snapshot = helper.getView(R.id.tv_score_snapshot);
        // Compact mode turns HTML tags in the description into styled text instead of showing them
        // literally.
        tvScoreTip.setText(HtmlCompat.fromHtml(item.getDescription(), HtmlCompat.FROM_HTML_MODE_COMPACT));
        if (flag == 1) {
            tv_score_snapshot.setText("余额：" + item.getSnapshot());
            tv_score_snapshot.setVisibility(View.VISIBLE);
            tvStatus.setVisibility(View.GONE);
        }else if(flag == 2){
            tvStatus.setVisibility(View.VISIBLE);
//            0-待处理 1-已处理（提现成功） -1 提现失败
            if (item.getStatus()==0) {
                // A status other than 0, 1 or -1 leaves whatever text the reused view already
                // held.
                tvStatus.setText("提现中...");
            }else if (item.getStatus()==1) {
                tvStatus.setText("提现成功");
            }else if (item.getStatus()==-1) {
                tvStatus.setText("提现失败");
            }
        }
        // createTime must be a numeric string. Long.parseLong throws NumberFormatException for
        // null or non-numeric text.
        tvScoreTime.setText(HelperUtils.ConverToDate3(Long.parseLong(item.getCreateTime())));
        // For an orientation other than 1 or 2 this stays null, it is passed to setText as is, and
        // the text color is left unchanged.
        String amountStr = null;
        if (item.getOrientation() == 1) {
            // A minus sign is added only when the amount's text has none. For example 50 becomes
            // "-50", and -50 stays "-50".
            amountStr = String.valueOf(item.getAmount()).contains("-") ?item.getAmount() + "" : "-" + item.getAmount();
            tvScorePoints.setTextColor(context.getColor(R.color.color_FC1010));
        }else if (item.getOrientation() == 2) {
            // Prefixes a plus sign, so 30 becomes "+30".
            amountStr = "+" + item.getAmount();
            tvScorePoints.setTextColor(context.getColor(R.color.color_FC1010));
        }
        tvScorePoints.setText(amountStr);

    }
}
