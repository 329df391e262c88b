/*
 * Renders a grid of photos for a bind request. An item whose photoID equals -10010 is drawn as the
 * add tile: the ic_tianjia3 image with the close button hidden. Every other item loads its
 * photoStr, falls back to ic_zhaopian, and shows the close button. The constructor takes no list,
 * so the items are supplied later through the base adapter.
 */
package com.dorreno.bwyysc.yysc.profile.adapter;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.bean.UserBindPhotoBean;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserBindPhotoAdapter extends BaseQuickAdapter<UserBindPhotoBean, BaseViewHolder> {

    public static final Logger log = LoggerFactory.getLogger(UserBindPhotoAdapter.class);

    public final Context context;

    public UserBindPhotoAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void convert(@NotNull BaseViewHolder helper, UserBindPhotoBean item) {

        ImageView img_photo = helper.getView(R.id.img_photo);
        ImageView img_photo_close = helper.getView(R.id.img_photo_close);
        // Both branches set the close button's visibility, so a reused cell always matches its
        // item.
        if (item.getPhotoID() == -10010) {
            // Loads a local resource through Glide and uses that same drawable as the placeholder
            // and the error image, so the tile never appears blank.
            Glide.with(context)
                    .load(R.mipmap.ic_tianjia3)
                    .placeholder(R.mipmap.ic_tianjia3)         // 加载时显示的占位图
                    .error(R.mipmap.ic_tianjia3)               // 加载失败时显示的错误图
                    .into(img_photo);
            img_photo_close.setVisibility(View.GONE);
        } else {
            HelperUtils.glideImage(context, item.getPhotoStr(), R.mipmap.ic_zhaopian, R.mipmap.ic_zhaopian, img_photo);
            img_photo_close.setVisibility(View.VISIBLE);
        }
    }
}
