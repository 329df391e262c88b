/*
 * Shows each SkusBean's price and name in the fixed item_member_buy_vip layout and marks the
 * checked entry with a different background.
 */
package com.dorreno.bwyysc.yysc.profile.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.bean.SkusBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MemberRechargeAdapter extends BaseQuickAdapter<SkusBean, BaseViewHolder> {
    public final static Logger log = LoggerFactory.getLogger(MemberRechargeAdapter.class);


    public MemberRechargeAdapter(@Nullable List<SkusBean> data) {
        super(R.layout.item_member_buy_vip, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, SkusBean item) {
        TextView money = holder.getView(R.id.buy_vip_money);
        TextView title = holder.getView(R.id.tv_vip_title);

        // Appending "" makes the price a string whatever its type, so it is shown as text.
        money.setText(item.getPrice() + "");
        title.setText(item.getName());
        View view = holder.getView(R.id.rl_buy_vip);
        // The background is set in both branches, so a reused row never keeps the previous row's
        // selection look.
        if (item.isChecked()) {
            view.setBackgroundResource(R.mipmap.ic_charge_sel);
        } else {
            view.setBackgroundResource(R.mipmap.ic_charge_dis);
        }
    }

}
