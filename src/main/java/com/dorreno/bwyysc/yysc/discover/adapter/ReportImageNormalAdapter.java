/*
 * Shows the images picked for a report as tiles with a delete icon, plus an add tile marked by the
 * placeholder string. The mode comes from the adapter's own mediaType field rather than from an
 * activity. That field starts at 0, and for any value other than 1 or 2 convert changes nothing,
 * so setMediaType must be called before rows are bound.
 */
package com.dorreno.bwyysc.yysc.discover.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReportImageNormalAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * 1 selects photo mode and 2 video mode; the default 0 leaves every tile unbound.
     */
    public int mediaType = 0;
    /**
     * Keeps the list reference that was passed to the constructor, which may be null.
     */
    public final List<String> list;
    public final Context context;
    public static final Logger log = LoggerFactory.getLogger(ReportImageNormalAdapter.class);

    public ReportImageNormalAdapter(Context context, int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.context = context;
        this.list = data;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, String s) {
        ImageView imgSrc = baseViewHolder.getView(R.id.item_report_src);
        ImageView ivDelete = baseViewHolder.getView(R.id.item_report_delte);
        // 1: photos, 2: video; "1008611" marks the "add" placeholder item
        if (mediaType == 1) {
            // In photo mode only the last position can be the add tile. With three items,
            // positions 0 and 1 always load as images with a delete icon.
            if (baseViewHolder.getLayoutPosition() == getData().size() - 1) {
                if (s.equals("1008611")) {
                    ivDelete.setVisibility(View.GONE);
                    // The add tile hides its delete icon and shows the add drawable directly
                    // instead of loading through Glide.
                    imgSrc.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_tianjia2));
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                    HelperUtils.glideImage(context, s, R.mipmap.ic_person_deault_logo, R.mipmap.ic_person_deault_logo, imgSrc);
                }
            }else {
                ivDelete.setVisibility(View.VISIBLE);
                HelperUtils.glideImage(context, s, R.mipmap.ic_person_deault_logo, R.mipmap.ic_person_deault_logo, imgSrc);
            }
        } else if (mediaType == 2) {
            // In video mode the placeholder string is recognised at any position, not just the
            // last.
            if (s.equals("1008611")) {
                ivDelete.setVisibility(View.GONE);
                imgSrc.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_tianjia2));
            } else {
                ivDelete.setVisibility(View.VISIBLE);
                HelperUtils.glideImage(context, s, R.mipmap.ic_person_deault_logo, R.mipmap.ic_person_deault_logo, imgSrc);
            }
        }
    }
}
