/*
 * Binds each invitee row to the invitee's nickname and the creation time formatted by
 * HelperUtils.ConverToDate3.
 */
package com.dorreno.bwyysc.yysc.profile.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.bean.InviteesItemBean;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InvitePeopleNumberAdapter extends BaseQuickAdapter<InviteesItemBean, BaseViewHolder> {
    public static final Logger log = LoggerFactory.getLogger(InvitePeopleNumberAdapter.class);
    public final Context context;

    public InvitePeopleNumberAdapter(Context context, int layoutResId, @Nullable List<InviteesItemBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, InviteesItemBean item) {
        TextView item_number_name = holder.getView(R.id.item_number_name);
        TextView item_number_time = holder.getView(R.id.item_number_time);
        item_number_name.setText(item.getInviteeNickname());
        // createTime is parsed from text to a long before formatting, so non-numeric text throws
        // NumberFormatException.
        item_number_time.setText(HelperUtils.ConverToDate3(Long.parseLong(item.getCreateTime())));
    }
}
