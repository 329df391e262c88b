/*
 * Binds each string in the adapter's list to one media tile on the release screen. A tile is
 * either a loaded thumbnail with a delete icon, or the add tile with its tip text. The branch is
 * chosen by mediaType, read from the static DiscoverReleaseNormalActivity.instance, so that
 * instance must be set before any row is bound. Thumbnails load through HelperUtils.glideImage,
 * with the default person logo passed for both image resource arguments.
 */
package com.dorreno.bwyysc.yysc.discover.adapter;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.discover.view.DiscoverReleaseNormalActivity;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DisReleaseMediaNormalAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Used only for image loading and for resolving the add-photo drawable.
     */
    public final Context context;
    public static final Logger log = LoggerFactory.getLogger(DisReleaseMediaNormalAdapter.class);

    public DisReleaseMediaNormalAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, String s) {
        // Views are looked up on every bind because holders are recycled between rows.
        RelativeLayout addLayout = baseViewHolder.getView(R.id.rl_add_photo);
        ImageView imgSrc = baseViewHolder.getView(R.id.item_media_src);
        ImageView ivDelete = baseViewHolder.getView(R.id.item_media_delete);
        ImageView ivAdd = baseViewHolder.getView(R.id.img_add_photo);
        TextView tvTip = baseViewHolder.getView(R.id.tv_tip);
        // 1: photos, 2: video; "1008611" marks the "add" placeholder item
        if (DiscoverReleaseNormalActivity.instance.mediaType == 1) {
            // In photo mode only the last position is compared with the placeholder string. With
            // three items, positions 0 and 1 always render as thumbnails, and only position 2 can
            // become the add tile.
            if (baseViewHolder.getLayoutPosition() == getData().size() - 1) {
                // s must be non-null here, because equals is called on it.
                if (s.equals("1008611")) {
                    ivDelete.setVisibility(View.GONE);
                    imgSrc.setVisibility(View.GONE);
                    ivAdd.setVisibility(View.VISIBLE);
                    tvTip.setVisibility(View.VISIBLE);
                } else {
                    imgSrc.setVisibility(View.VISIBLE);
                    ivDelete.setVisibility(View.VISIBLE);
                    ivAdd.setVisibility(View.GONE);
                    tvTip.setVisibility(View.GONE);
                    // Every visibility is set explicitly in each branch. A recycled holder that
                    // last showed the add tile would otherwise keep its add icon and tip over the
                    // new thumbnail.
                    HelperUtils.glideImage(context, s, R.mipmap.ic_person_deault_logo, R.mipmap.ic_person_deault_logo, imgSrc);
                }
            } else {
                imgSrc.setVisibility(View.VISIBLE);
                ivDelete.setVisibility(View.VISIBLE);
                ivAdd.setVisibility(View.GONE);
                tvTip.setVisibility(View.GONE);
                HelperUtils.glideImage(context, s, R.mipmap.ic_person_deault_logo, R.mipmap.ic_person_deault_logo, imgSrc);
            }
        } else if (DiscoverReleaseNormalActivity.instance.mediaType == 2) {
            if (s.equals("1008611")) {
                imgSrc.setVisibility(View.GONE);
                ivDelete.setVisibility(View.GONE);
                ivAdd.setVisibility(View.VISIBLE);
                tvTip.setVisibility(View.VISIBLE);
                // The add-photo drawable is set on the image view even though that view was just
                // hidden.
                imgSrc.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.page_release_add_photo_nomal));
            } else {
                ivDelete.setVisibility(View.VISIBLE);
                ivAdd.setVisibility(View.GONE);
                tvTip.setVisibility(View.GONE);
                imgSrc.setVisibility(View.VISIBLE);
                HelperUtils.glideImage(context, s, R.mipmap.ic_person_deault_logo, R.mipmap.ic_person_deault_logo, imgSrc);
            }
        }
    }
}
