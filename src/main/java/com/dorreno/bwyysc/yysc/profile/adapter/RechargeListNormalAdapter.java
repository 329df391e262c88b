/*
 * Renders the list of gold recharge offers. For each offer it shows the price and the gold amount
 * from the item's DataDTO, a selected or unselected background chosen by isCheck, and a
 * preferential badge shown only for offers limited to new customers. The selection state is read
 * from the bean, so a change to it shows only after the row is bound again.
 */
package com.dorreno.bwyysc.yysc.profile.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.bean.GoldCommoditiesCheckBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RechargeListNormalAdapter extends BaseQuickAdapter<GoldCommoditiesCheckBean, BaseViewHolder> {

    public static final Logger log = LoggerFactory.getLogger(RechargeListNormalAdapter.class);

    public final Context context;

    public RechargeListNormalAdapter(Context context, int layoutResId, @Nullable List<GoldCommoditiesCheckBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, GoldCommoditiesCheckBean item) {

        TextView buy_gold_money = helper.getView(R.id.buy_gold_money);
        TextView tvGoldNumber = helper.getView(R.id.tv_gold_number);
        RelativeLayout rl_preferential = helper.getView(R.id.rl_preferential);
        RelativeLayout rl_buy_gold = helper.getView(R.id.rl_buy_gold);
        // Both branches set a background because rows are reused, and each bind has to overwrite
        // the state left by the item shown before.
        if (item.isCheck()) {
            rl_buy_gold.setBackground(context.getDrawable(R.mipmap.ic_charge_sel));
        } else {
            rl_buy_gold.setBackground(context.getDrawable(R.mipmap.ic_charge_dis));
        }

        // Concatenating with an empty string turns the value into text. If the value is an int,
        // this avoids the setText(int) overload, which treats its argument as a string resource
        // id.
        buy_gold_money.setText("" + item.getDataDTO().getPrice());
        tvGoldNumber.setText("" + item.getDataDTO().getGold());
        boolean newCustomerLimited = item.getDataDTO().isNewCustomerLimited();
        // GONE hides the badge and also frees its layout space. Both branches are needed so that a
        // reused row does not keep the previous offer's badge.
        if (newCustomerLimited) {
            rl_preferential.setVisibility(View.VISIBLE);
        } else {
            rl_preferential.setVisibility(View.GONE);
        }
    }
}
