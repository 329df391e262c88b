/*
 * Shows a grid of photo and video thumbnails and opens a full-screen viewer when one is tapped.
 * convert picks a thumbnail URL by item type and loads it cropped with rounded corners. The click
 * listener set in the constructor turns the whole current data list into serializable beans. It
 * passes them, with the tapped position, to AtlasBigPhotoNormalActivity.
 */
package com.dorreno.bwyysc.yysc.message.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.bean.ImageSerializableBean2;
import com.dorreno.bwyysc.yysc.bean.PhotoBean;
import com.dorreno.bwyysc.yysc.discover.view.AtlasBigPhotoNormalActivity;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChatImageAdapter extends BaseQuickAdapter<PhotoBean, BaseViewHolder> {
    public static final Logger log = LoggerFactory.getLogger(ChatImageAdapter.class);
    public final Context context;

    public ChatImageAdapter(Context context, int layoutResId, @Nullable List<PhotoBean> data) {
        super(layoutResId, data);
        this.context = context;
        // Registered once, so each tap rebuilds the list from getData() as it is at that moment.
        // Type 1 becomes an image entry and any other type a video entry, always with url and
        // never the preview.
        this.setOnItemClickListener((adapter, view, position) -> {
            List<ImageSerializableBean2> listBean = new ArrayList<>();
            for (PhotoBean item : getData()) {
                ImageSerializableBean2 imageSerializableBean = new ImageSerializableBean2(0, item.getType() == 1 ? "atlasImage" : "atlasVideo", item.getUrl());
                listBean.add(imageSerializableBean);
            }
            Intent intent = new Intent(context, AtlasBigPhotoNormalActivity.class);
            // The tapped position works as the viewer's start index because listBean holds every
            // item in the adapter's order.
            intent.putExtra("count", position);
            intent.putExtra("ImageBean", (Serializable) listBean);
            context.startActivity(intent);
        });
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, PhotoBean photoEntity) {
        ImageView img = holder.getView(R.id.item_center_photo);
        ImageView imgPlay = holder.getView(R.id.item_center_play);
        String imgUrl;
        // Type 1 hides the play icon and prefers the preview, falling back to url when the preview
        // is empty. Type 2 and any other value show the play icon over url.
        if (photoEntity.getType() == 1) {
            imgPlay.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(photoEntity.getPreview())) {
                imgUrl = photoEntity.getPreview();
            } else {
                imgUrl = photoEntity.getUrl();
            }
        } else if (photoEntity.getType() == 2) {
            imgPlay.setVisibility(View.VISIBLE);
            imgUrl = photoEntity.getUrl();
        } else {
            imgPlay.setVisibility(View.VISIBLE);
            imgUrl = photoEntity.getUrl();
        }
        // Glide takes the RoundedCorners radius of 20 in pixels; the crop runs first, so the
        // corners are cut from the filled frame.
        RequestOptions requestOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(20));
        HelperUtils.glideImage(context,
                imgUrl,
                R.mipmap.page_iv_head_placeholder,
                R.mipmap.page_iv_head_placeholder,
                img, requestOptions);
    }
}
