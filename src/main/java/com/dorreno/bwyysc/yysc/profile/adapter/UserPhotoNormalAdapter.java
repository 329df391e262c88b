/*
 * Renders a grid of user photos and videos from PhotoBean items in one of two modes chosen by
 * type. With type 0, the first cell of the signed-in user's own grid becomes an add tile. Every
 * other cell shows a rounded thumbnail, a review-status overlay, a play marker for type-2 items
 * and a selection check whose visibility follows deleteZT. Any other type only loads the rounded
 * thumbnail. The caller sets deleteZT and each bean's check flag, then rebinds the rows so convert
 * picks them up.
 */
package com.dorreno.bwyysc.yysc.profile.adapter;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.bean.PhotoBean;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserPhotoNormalAdapter extends BaseQuickAdapter<PhotoBean, BaseViewHolder> {
    public static final Logger log = LoggerFactory.getLogger(UserPhotoNormalAdapter.class);

    public final Context context;
    public int type = 0;
    /**
     * Owner of the photos shown; convert compares it with the signed-in id to decide whether
     * position 0 is the add tile.
     */
    public int userId ;

    public boolean deleteZT = false;

    public UserPhotoNormalAdapter(Context context, int layoutResId, int type) {
        super(layoutResId);
        this.context = context;
        this.type = type;
        // SharedUtil.getUserId() must return a decimal integer string; Integer.parseInt throws
        // NumberFormatException otherwise, null included.
        userId = Integer.parseInt(SharedUtil.getUserId());
    }

    public UserPhotoNormalAdapter(Context context, int layoutResId, int type, int userId) {
        super(layoutResId);
        this.context = context;
        this.type = type;
        this.userId = userId;
    }

    public boolean isDeleteZT() {
        return deleteZT;
    }

    /**
     * Only stores the flag. Check marks appear or disappear only after the rows are rebound, for
     * example through notifyDataSetChanged.
     */
    public void setDeleteZT(boolean deleteZT) {
        this.deleteZT = deleteZT;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, PhotoBean photoBean) {

        ImageView imageView = baseViewHolder.getView(R.id.item_photo_src);

        RelativeLayout item_photo_fail = baseViewHolder.getView(R.id.item_photo_fail);
        ImageView imgType = baseViewHolder.getView(R.id.iv_photo_fail);
        TextView txtTips = baseViewHolder.getView(R.id.tv_photo_fail);
        ImageView img_check = baseViewHolder.getView(R.id.img_check);
        ImageView item_photo_play = baseViewHolder.getView(R.id.item_photo_play);
        if (type == 0) {
            item_photo_play.setVisibility(View.GONE);
            // Position 0 is the add tile only when the grid belongs to the signed-in user, so that
            // user's list must reserve its first item for it. With another user's id from the
            // second constructor, position 0 is an ordinary photo. The signed-in id is parsed
            // again on every bind.
            if (baseViewHolder.getLayoutPosition() == 0 && userId == Integer.parseInt(SharedUtil.getUserId())) {//个人
                item_photo_fail.setVisibility(View.GONE);
                Glide.with(context).load(R.mipmap.ic_tianjia2).placeholder(R.mipmap.ic_tianjia2).error(R.mipmap.ic_tianjia2).into(imageView);
                img_check.setVisibility(View.GONE);
            } else {
                // Items with status 0 never show the check, so they cannot be picked in delete
                // mode. Their selected state is reset so that a recycled view does not keep an
                // earlier selection.
                if (photoBean.getStatus() != 0) {
                    if (photoBean.isCheck()) {
                        img_check.setSelected(true);
                    } else {
                        img_check.setSelected(false);
                    }

                    if (deleteZT) { //选择删除状态

                        img_check.setVisibility(View.VISIBLE);
                    } else {
                        img_check.setVisibility(View.GONE);
                    }
                } else {
                    img_check.setSelected(false);
                    img_check.setVisibility(View.GONE);
                }

                // The preview is used when it is non-empty; if it is null or empty, the full url
                // is loaded instead.
                String url = !TextUtils.isEmpty(photoBean.getPreview()) ? photoBean.getPreview() : photoBean.getUrl();

                //设置图片圆角角度
                RoundedCorners roundedCorners = new RoundedCorners(12);
                //通过RequestOptions扩展功能
                RequestOptions options = new RequestOptions().transform(new CenterCrop(), roundedCorners);
                // RoundedCorners(12) runs after CenterCrop, so the corners of the cropped cell are
                // rounded rather than those of the source image. The same resource serves as
                // placeholder and error image.
                HelperUtils.glideImage(context,url,R.mipmap.ic_load_photo_fial,R.mipmap.ic_load_photo_fial,imageView,options);


                // Status 0 shows the pending overlay with a green label and -1 the rejected
                // overlay with a red one. Any other value counts as approved: the overlay is
                // hidden and the play icon appears only for type 2.
                if (photoBean.getStatus() == 0) {
                    item_photo_fail.setVisibility(View.VISIBLE);
                    txtTips.setText("审核中");
                    imgType.setImageResource(R.mipmap.ic_shenhezhong);
                    txtTips.setTextColor(context.getResources().getColor(R.color.color_3CE795));
                } else if (photoBean.getStatus() == -1) {
                    item_photo_fail.setVisibility(View.VISIBLE);
                    txtTips.setText("未通过");
                    imgType.setImageResource(R.mipmap.page_failed_pass_red_small);
                    txtTips.setTextColor(context.getResources().getColor(R.color.color_FF4350));
                } else {
                    item_photo_fail.setVisibility(View.GONE);
                    if (photoBean.getType() == 2) {
                        item_photo_play.setVisibility(View.VISIBLE);

                    } else {
                        item_photo_play.setVisibility(View.GONE);

                    }
                }
            }
        } else {
            // In this mode the overlay, check and play views are not touched; only the thumbnail
            // is loaded, with the same url fallback and rounding.
            String url = !TextUtils.isEmpty(photoBean.getPreview()) ? photoBean.getPreview() : photoBean.getUrl();
            //设置图片圆角角度
            RoundedCorners roundedCorners = new RoundedCorners(12);
            //通过RequestOptions扩展功能
            RequestOptions options = new RequestOptions().transform(new CenterCrop(), roundedCorners);
            HelperUtils.glideImage(context,url,R.mipmap.ic_load_photo_fial,R.mipmap.ic_load_photo_fial,imageView,options);
        }


    }
}
