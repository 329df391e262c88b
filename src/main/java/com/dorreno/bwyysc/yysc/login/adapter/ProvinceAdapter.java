/*
 * Binds one province row per ProvinceCheckBean, showing the province name from the item's nested
 * area DTO and highlighting rows whose checked flag is set.
 */
package com.dorreno.bwyysc.yysc.login.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.bean.ProvinceCheckBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ProvinceAdapter extends BaseQuickAdapter<ProvinceCheckBean, BaseViewHolder> {

    public final Context context;
    /**
     * Replaced in the constructor by the data argument, so it is the same list reference passed
     * in, or null when data is null.
     */
    public List<ProvinceCheckBean> list = new ArrayList<>();

    public ProvinceAdapter(Context context, int layoutResId, @Nullable List<ProvinceCheckBean> data) {
        super(layoutResId, data);
        this.context = context;
        list = data;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, ProvinceCheckBean item) {
        TextView item_procince = holder.getView(R.id.item_procince);
        RelativeLayout selected_color = holder.getView(R.id.selected_color);

        item_procince.setText(item.getAreaDTO().getProvinceName());
        // Text color and the selected_color layout's visibility are set on both branches, since
        // recycled rows would otherwise keep a previous item's highlight.
        if (item.isCheck()) {
            item_procince.setTextColor(context.getResources().getColor(R.color.color_F36B26));
            selected_color.setVisibility(View.VISIBLE);

        } else {
            item_procince.setTextColor(context.getResources().getColor(R.color.color_333333));
            selected_color.setVisibility(View.GONE);
        }
    }
}
