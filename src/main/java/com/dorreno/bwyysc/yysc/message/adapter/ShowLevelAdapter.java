/*
 * Lists level rules as rows that read "Lv.<level> <name>". Each rule at or below the current level
 * is marked as reached with the highlight color and an open icon. The rest get white bars and a
 * closed icon.
 */
package com.dorreno.bwyysc.yysc.message.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.bean.LevelRulesBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 等级展示
 */
public class ShowLevelAdapter extends BaseQuickAdapter<LevelRulesBean.DataBean, BaseViewHolder> {
    public static final Logger log = LoggerFactory.getLogger(ShowLevelAdapter.class);
    /**
     * The current level that rows are compared against. Setting it does not refresh rows, so
     * callers must notify the adapter afterwards for rows to update.
     */
    public int level = 0;

    public ShowLevelAdapter(Context context, int layoutResId, @Nullable List<LevelRulesBean.DataBean> data) {
        super(layoutResId, data);
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, LevelRulesBean.DataBean bean) {
        TextView textView = holder.getView(R.id.tv_level);
        textView.setText("Lv." + bean.getLevel() + " " + bean.getName());
        View viewLeft = holder.getView(R.id.view);
        View viewRight = holder.getView(R.id.view1);
        ImageView imageView = holder.getView(R.id.img_level);
        // The comparison is inclusive: with level 3, rules 1 to 3 show as reached and rule 4 does
        // not. Each branch sets both bars and the icon, so a recycled row keeps nothing from its
        // last item.
        if (bean.getLevel() <= level) {
            viewLeft.setBackgroundColor(getContext().getColor(R.color.login_rich_text_color));
            viewRight.setBackgroundColor(getContext().getColor(R.color.login_rich_text_color));
            imageView.setImageResource(R.mipmap.ic_show_level_open);
        } else {
            viewLeft.setBackgroundColor(getContext().getColor(R.color.white));
            viewRight.setBackgroundColor(getContext().getColor(R.color.white));
            imageView.setImageResource(R.mipmap.ic_show_level_close);
        }
    }
}
