/*
 * Fills each cell of a post's photo grid with the image at its URL. DiscoverNormalAdapter creates
 * one of these per multi-image post, giving it the list of attachment URLs and the cell layout it
 * chose for the grid size.
 */
package com.dorreno.bwyysc.yysc.discover.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NewestPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public final Context context;
    public static final Logger log = LoggerFactory.getLogger(NewestPhotoAdapter.class);

    public NewestPhotoAdapter(Context context, int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, String s) {
        ImageView imageView = baseViewHolder.getView(R.id.item_newest_photo);
        // A new options object is built per bind. CenterCrop fills the cell first, then the 10 px
        // corners are rounded on the cropped bitmap.
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(10));
        // Unlike the other adapters here, two different placeholder resources are passed for the
        // two image arguments.
        HelperUtils.glideImage(context, s, R.mipmap.page_iv_placeholder,
                R.mipmap.page_iv_head_placeholder, imageView, options);

    }

}
