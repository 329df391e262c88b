/*
 * Binds each SelectedCityBean to a row by writing its city name into the item_selected_city text
 * view; no other state or styling is applied.
 */
package com.dorreno.bwyysc.yysc.login.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.bean.SelectedCityBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SelectedCityAdapter extends BaseQuickAdapter<SelectedCityBean, BaseViewHolder> {

    public final Context context;
    /**
     * The constructor assigns the data argument here, so this shares the list reference handed in
     * and is null if data was null.
     */
    public List<SelectedCityBean> list = new ArrayList<>();

    public SelectedCityAdapter(Context context, int layoutResId, @Nullable List<SelectedCityBean> data) {
        super(layoutResId, data);
        this.context = context;
        list = data;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, SelectedCityBean item) {
        helper.setText(R.id.item_selected_city, item.getCityName());
    }
}
