/*
 * Binds one city row per CityCheckBean, showing the city name from the item's nested city DTO and
 * styling the row by the item's checked flag.
 */
package com.dorreno.bwyysc.yysc.login.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.bean.CityCheckBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CityAdapter extends BaseQuickAdapter<CityCheckBean, BaseViewHolder> {

    public final Context context;
    /**
     * The constructor overwrites this with its data argument, so it refers to the same list the
     * adapter was given, or null if null was passed.
     */
    public List<CityCheckBean> list = new ArrayList<>();

    public CityAdapter(Context context, int layoutResId, @Nullable List<CityCheckBean> data) {
        super(layoutResId, data);
        this.context = context;
        list = data;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, CityCheckBean item) {
        TextView item_procince = holder.getView(R.id.item_procince);
        ImageView item_city_check = holder.getView(R.id.item_city_check);

        item_procince.setText(item.getMallCityListDTO().getCityName());

        // Both branches set text color and icon visibility because row views are reused. A checked
        // row gets color_F36B26 and the icon, and other rows get color_333333 with the icon GONE
        // so it takes no space.
        if (item.isCheck()) {
            item_procince.setTextColor(context.getResources().getColor(R.color.color_F36B26));
            item_city_check.setVisibility(View.VISIBLE);

        } else {
            item_procince.setTextColor(context.getResources().getColor(R.color.color_333333));
            item_city_check.setVisibility(View.GONE);
        }
    }
}
