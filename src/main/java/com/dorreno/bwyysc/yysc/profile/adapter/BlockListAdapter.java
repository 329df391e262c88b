/*
 * Binds BlockListBean entries to rows, loading each avatar into item_block_head and each nickname
 * into item_block_name when BaseQuickAdapter calls convert.
 */
package com.dorreno.bwyysc.yysc.profile.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.bean.BlockListBean;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BlockListAdapter extends BaseQuickAdapter<BlockListBean.DataBean.ListBean, BaseViewHolder> {
    public final static Logger log = LoggerFactory.getLogger(BlockListAdapter.class);
    /**
     * Holds the reference passed to the constructor, which replaces the initial empty list. It
     * becomes null when data is null.
     */
    public List<BlockListBean.DataBean.ListBean> list = new ArrayList<>();
    public final Context context;

    public BlockListAdapter(Context context, int layoutResId, @Nullable List<BlockListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
        this.context = context;
        list = data;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, BlockListBean.DataBean.ListBean item) {
        ImageView item_block_img = holder.getView(R.id.item_block_head);
        TextView item_block_name = holder.getView(R.id.item_block_name);
        // The same placeholder mipmap goes into both image-resource arguments of
        // HelperUtils.glideImage.
        HelperUtils.glideImage(context, item.getAvatar(), R.mipmap.page_iv_head_placeholder, R.mipmap.page_iv_head_placeholder, item_block_img);

        item_block_name.setText(item.getNickname());

    }

}
