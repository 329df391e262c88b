/*
 * Binds each string in the list directly as the text of the tv_hot_tag view in its row. The
 * context argument is accepted by the constructor but is not stored.
 */
package com.dorreno.bwyysc.yysc.profile.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorreno.bwyysc.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserInfoStrAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public static final Logger log = LoggerFactory.getLogger(UserInfoStrAdapter.class);

    public UserInfoStrAdapter(Context context, int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, String item) {
        TextView tv_hot_tag = helper.getView(R.id.tv_hot_tag);
        // Each bind overwrites the text, so reused rows always show their own tag.
        tv_hot_tag.setText(item);
    }
}
