/*
 * Lists location points of interest, each wrapped in a LocationPoiCheckBean with a check flag. A
 * checked row shows its name in the highlight colour with a check icon; unchecked rows are grey
 * and have no icon. The adapter only reflects the flags; whoever changes them must refresh the
 * adapter for the change to show.
 */
package com.dorreno.bwyysc.yysc.discover.adapter;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.bean.LocationPoiCheckBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LocationPoiAdapter extends BaseQuickAdapter<LocationPoiCheckBean, BaseViewHolder> {
    public static final Logger log = LoggerFactory.getLogger(LocationPoiAdapter.class);
    public final Context context;

    public LocationPoiAdapter(Context context, int layoutResId, @Nullable List<LocationPoiCheckBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Context.getColor(int), used below, exists only from API 23.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, LocationPoiCheckBean locationPoiBean) {
        TextView name = baseViewHolder.getView(R.id.location_poi_title);
        TextView address = baseViewHolder.getView(R.id.location_poi_address);
        ImageView ivCheck = baseViewHolder.getView(R.id.location_poi_check);


        // Both branches set the colour and the icon visibility, so a recycled row never keeps a
        // previous row's check mark.
        if (locationPoiBean.isCheck()) {
            name.setTextColor(context.getColor(R.color.login_rich_text_color));
            ivCheck.setVisibility(View.VISIBLE);
        } else {
            name.setTextColor(context.getColor(R.color.color_cccccc));
            ivCheck.setVisibility(View.GONE);
        }

        // The wrapped POI bean must be non-null, because its name and address are read directly.
        name.setText(locationPoiBean.getLocationPoiBean().getName());
        address.setText(locationPoiBean.getLocationPoiBean().getAddress());
    }

}
