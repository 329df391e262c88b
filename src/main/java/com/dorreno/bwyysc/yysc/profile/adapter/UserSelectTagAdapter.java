/*
 * Displays a list of selectable tags, each row showing the tag's name and a style driven by the
 * item's check flag. Checked rows get the rectangle_f0ecff_ra30 background with purple_500 text;
 * unchecked rows get rectangle_f7f7fe_ra30 with color_cccccc text. Toggling the flag happens
 * outside this adapter, and convert only reflects the flag's state when a row is bound.
 */
package com.dorreno.bwyysc.yysc.profile.adapter;

import android.content.Context;
import android.os.Build;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.bean.UserSelectTagCheckBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserSelectTagAdapter extends BaseQuickAdapter<UserSelectTagCheckBean,BaseViewHolder> {
    public static final Logger log = LoggerFactory.getLogger(UserSelectTagAdapter.class);

    public final Context context;
    public UserSelectTagAdapter(Context context, int layoutResId, @Nullable List<UserSelectTagCheckBean> data) {
        super(layoutResId,data);
        this.context = context;
    }

    /**
     * Context.getColor(int) exists only from API 23, which is what the annotation declares.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void convert(@NotNull BaseViewHolder helper, UserSelectTagCheckBean item) {

        RelativeLayout rl_hot_tag_bg = helper.getView(R.id.rl_hot_tag_bg);
        TextView tv_hot_tag = helper.getView(R.id.tv_hot_tag);


        tv_hot_tag.setText(item.getTag().getName());

        // Both branches set the background and the text color, so a recycled row never keeps the
        // previous tag's look.
        if (item.isCheck()){
            rl_hot_tag_bg.setBackgroundResource(R.drawable.rectangle_f0ecff_ra30);
            tv_hot_tag.setTextColor(context.getColor(R.color.purple_500));

        }else {
            rl_hot_tag_bg.setBackgroundResource(R.drawable.rectangle_f7f7fe_ra30);
            tv_hot_tag.setTextColor(context.getColor(R.color.color_cccccc));
        }

    }
}
