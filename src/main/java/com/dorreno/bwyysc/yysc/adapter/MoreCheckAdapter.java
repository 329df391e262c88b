/*
 * Binds agreement items into list rows. Each row renders the item's content as HTML text and shows
 * a selected or unselected check icon based on the item's read flag. The list field holds the same
 * data list reference that is handed to the BaseQuickAdapter superclass.
 */
package com.dorreno.bwyysc.yysc.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.bean.AgreementSettledBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MoreCheckAdapter extends BaseQuickAdapter<AgreementSettledBean.DataBean.AgreementsBean, BaseViewHolder> {
    public static final Logger log = LoggerFactory.getLogger(MoreCheckAdapter.class);

    public final Context context;
    public List<AgreementSettledBean.DataBean.AgreementsBean> list = new ArrayList<>();


    public MoreCheckAdapter(Context context,
                            int layoutResId,
                            @Nullable List<AgreementSettledBean.DataBean.AgreementsBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.list = data;

    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, AgreementSettledBean.DataBean.AgreementsBean item) {
        TextView textView = (TextView)helper.getView(R.id.menber_recharge_privacy);
        // Compact mode separates block-level elements with single newlines instead of blank lines.
        textView.setText(HtmlCompat.fromHtml(item.getContent(), HtmlCompat.FROM_HTML_MODE_COMPACT));
        ImageView imageView = (ImageView)helper.getView(R.id.menber_recharge_check);
        // Read items get the selected hook image and unread ones the disabled image. Both branches
        // set an image, so a recycled row never keeps the previous item's icon.
        if (item.isIsRead())
            imageView.setImageResource(R.mipmap.ic_denglu_hook_sel);
        else
            imageView.setImageResource(R.mipmap.ic_denglu_hook_dis);

    }
}
