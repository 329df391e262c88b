/*
 * Binds each ProfileBean to one list row by setting the row image from the bean's resource id and
 * the title text from its title. The constructor hands the data list to BaseQuickAdapter and also
 * keeps the same reference in the public list field.
 */
package com.dorreno.bwyysc.yysc.profile.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.bean.ProfileBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProfileAdapter extends BaseQuickAdapter<ProfileBean, BaseViewHolder> {

    public static final Logger log = LoggerFactory.getLogger(ProfileAdapter.class);

    public final Context context;
    /**
     * The empty ArrayList is replaced in the constructor by the data argument, so this field is
     * null whenever null is passed in.
     */
    public List<ProfileBean> list = new ArrayList<>();

    public ProfileAdapter(Context context, int layoutResId, @Nullable List<ProfileBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.list = data;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ProfileBean item) {
        // BaseQuickAdapter calls convert for each row it binds, and both views are set every time,
        // so a recycled row never shows the previous item's image or title.
        helper.setImageResource(R.id.img, item.getResourceID());
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
