/*
 * Renders a list of VIP records. Each row shows the description with its quotes removed and its
 * first quoted segment drawn as a colored span, plus the creation time formatted from a numeric
 * string. The points and snapshot views of the shared layout are hidden on every row.
 */
package com.dorreno.bwyysc.yysc.profile.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.bean.VipItemBean;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VipListAdapter extends BaseQuickAdapter<VipItemBean, BaseViewHolder> {
    public static final Logger log = LoggerFactory.getLogger(VipListAdapter.class);

    public final Context context;

    public VipListAdapter(Context context, int layoutResId, @Nullable List<VipItemBean> data) {
        super(layoutResId, data);

        this.context = context;

    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, VipItemBean item) {

        TextView tv_score_tip = helper.getView(R.id.tv_score_tip);
        TextView tv_score_time = helper.getView(R.id.tv_score_time);
        TextView tv_score_points = helper.getView(R.id.tv_score_points);
        TextView tv_score_snapshot = helper.getView(R.id.tv_score_snapshot);


        // Both offsets stay 0 when no span is built.
        int start = 0;//富文本开始
        int end = 0;//富文本结束

        if (!TextUtils.isEmpty(item.getDescription())) {
            // Because a quote is present, the split yields at least two pieces, so splistS1[1]
            // always exists. Only the first quoted segment is highlighted; further quoted segments
            // are joined as plain text.
            if (item.getDescription().contains("\"")) {

                // Expects one quoted part. For abc "xyz" def (13 chars) the pieces are "abc ",
                // "xyz", " def": start = 3, end = 3+3 = 6, and "xyz" sits at 3..6 in
                // the joined text abcxyzdef. The offsets use trimmed piece lengths, matching
                // the joined text.
                String[] splistS1 = item.getDescription().split("\"", -1);
                //检查富文本位置
                if (splistS1[0].length() == 0) {
                    // With a leading quote, "xyz" def (9 chars) gives end = 3, so "xyz"
                    // sits at 0..3 in xyzdef.
                    end = splistS1[1].trim().length();
                    start = 0;
                } else {
                    // A leading space before the quote still works: for the text (space)"xyz" def,
                    // piece 0 is one space, the length check fails, and start = 0, end = 3.
                    start = splistS1[0].trim().length();
                    end = start + splistS1[1].trim().length();
                }
                // The -1 split limit keeps trailing empty pieces. For abc "xyz", the pieces are
                // "abc ", "xyz" and "", and the last one adds nothing. With at least two pieces,
                // the loop always leaves content_s non-null.
                StringBuilder content_s = null;
                // Quotes are dropped and each piece trimmed before joining, which is why the
                // offsets use trimmed lengths.
                for (String strings : splistS1) {
                    if (content_s == null) {
                        content_s = new StringBuilder(strings.trim());
                    } else {
                        content_s.append(strings.trim());
                    }
                }
                SpannableString spannableString = new SpannableString(content_s);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);

                        // The color is fixed and the underline is turned off, so the span reads as
                        // colored text rather than as a link.
                        ds.setColor(Color.parseColor("#E9432C"));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                    }
                };
                // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge does not extend the
                // span. LinkMovementMethod is what routes touches on the TextView to a
                // ClickableSpan.
                spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_score_tip.setMovementMethod(LinkMovementMethod.getInstance());
                tv_score_tip.setText(spannableString);
            } else {

                tv_score_tip.setText(item.getDescription());
            }
        } else {
            // An empty or null description clears the text so that a recycled row does not show
            // the previous record's tip.
            tv_score_tip.setText("");
        }

        // createTime must be a numeric string; Long.parseLong throws NumberFormatException on null
        // or non-digit input, which aborts this bind.
        String time = HelperUtils.ConverToDate3(Long.parseLong(item.getCreateTime()));
        tv_score_time.setText(time);
        // Hidden unconditionally for every record in this list.
        tv_score_points.setVisibility(View.GONE);
        tv_score_snapshot.setVisibility(View.GONE);


    }
}
