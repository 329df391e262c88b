/*
 * Shows a list of tags as text, writing each ItemTagBean's name into the tv_hot_tag view of the
 * supplied row layout, with no selection or styling logic.
 */
package com.dorreno.bwyysc.yysc.profile.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.bean.ItemTagBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserInfoTagAdapter extends BaseQuickAdapter<ItemTagBean, BaseViewHolder> {
    public static final Logger log = LoggerFactory.getLogger(UserInfoTagAdapter.class);

    public UserInfoTagAdapter(Context context, int layoutResId, @Nullable List<ItemTagBean> data) {
        super(layoutResId,data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, ItemTagBean itemTagBean) {

        // The layout given to the constructor must contain a TextView with id tv_hot_tag. Each
        // bind overwrites its text, so a recycled row never keeps the previous tag's name.
        TextView tv_hot_tag = baseViewHolder.getView(R.id.tv_hot_tag);
        tv_hot_tag.setText(itemTagBean.getName());

    }
}
