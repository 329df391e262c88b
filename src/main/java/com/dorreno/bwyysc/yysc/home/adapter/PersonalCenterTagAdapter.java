/*
 * Shows each string of the given list as the text of one tag row. Binding happens only in convert,
 * which sets just tv_hot_tag.
 */
package com.dorreno.bwyysc.yysc.home.adapter;

import android.content.Context;
import android.os.Build;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorreno.bwyysc.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 个人中心标签列表
 */
public class PersonalCenterTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public static final Logger log = LoggerFactory.getLogger(PersonalCenterTagAdapter.class);


    public final Context context;

    public PersonalCenterTagAdapter(Context context, int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * The annotation declares that convert requires API level 23 (Android M), which lint enforces
     * on callers.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void convert(@NotNull BaseViewHolder helper, String item) {

        TextView tv_hot_tag = helper.getView(R.id.tv_hot_tag);
        // A null item leaves the tag showing empty text.
        tv_hot_tag.setText(item);
    }
}
