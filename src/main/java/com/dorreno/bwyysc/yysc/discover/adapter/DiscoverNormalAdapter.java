/*
 * Renders a feed of posts, where each entity's item type selects one of four row layouts: text
 * only (0), one image (1), several images (2) and video (4). convert dispatches on the holder's
 * view type to one init method per layout. Each init method first calls setBaseInfo to fill the
 * shared header and footer: avatar, name, sex and age badge, VIP level, city, time, like state,
 * and the controls shown only to the post's owner. Tapping an image or video opens
 * AtlasBigPhotoNormalActivity with a serializable list of ImageSerializableBean2 and a start index
 * under "count". A post with several images gets a nested grid backed by NewestPhotoAdapter.
 */
package com.dorreno.bwyysc.yysc.discover.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.bean.DynamicItemBean;
import com.dorreno.bwyysc.yysc.bean.ImageSerializableBean2;
import com.dorreno.bwyysc.yysc.bean.NewestDynamicEntity;
import com.dorreno.bwyysc.yysc.discover.view.AtlasBigPhotoNormalActivity;
import com.dorreno.bwyysc.yysc.profile.widget.CircleImageView;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DiscoverNormalAdapter extends BaseMultiItemQuickAdapter<NewestDynamicEntity, BaseViewHolder> {
    /**
     * Used for Glide requests, drawables, colours and starting the big-photo activity.
     */
    public final Context context;

    public static final Logger log = LoggerFactory.getLogger(DiscoverNormalAdapter.class);

    /**
     * Read on every bind in setBaseInfo, and it only affects posts by other users; the owner's own
     * posts always hide the message icon.
     */
    public boolean showSixin = true;//是否显示私信

    /**
     * The numbers registered here must match the item type each NewestDynamicEntity reports,
     * because BaseMultiItemQuickAdapter picks the layout by that type.
     */
    public DiscoverNormalAdapter(Context context) {
        this.context = context;
        addItemType(0, R.layout.item_dis_newest_no_image_normal);
        addItemType(1, R.layout.item_dis_newest_one_normal);
        addItemType(2, R.layout.item_dis_newest_more_image_normal);
        addItemType(4, R.layout.item_dis_newest_video_normal);
    }

    /**
     * Registers the same four layouts as the one-argument constructor, and lets the caller turn
     * the message icon off.
     */
    public DiscoverNormalAdapter(Context context, boolean showSixin) {
        this.context = context;
        this.showSixin = showSixin;
        addItemType(0, R.layout.item_dis_newest_no_image_normal);
        addItemType(1, R.layout.item_dis_newest_one_normal);
        addItemType(2, R.layout.item_dis_newest_more_image_normal);
        addItemType(4, R.layout.item_dis_newest_video_normal);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, NewestDynamicEntity dynamicEntity) {
        // A view type other than 0, 1, 2 or 4 matches no case, so that row is left unbound.
        switch (baseViewHolder.getItemViewType()) {
            case 0:
                initNoImageType(baseViewHolder, dynamicEntity.getDataDTO());
                break;
            case 1:
                initOneImageType(baseViewHolder, dynamicEntity.getDataDTO());
                break;
            case 2:
                initMoreImageType(baseViewHolder, dynamicEntity.getDataDTO());
                break;
            case 4:
                initVideoType(baseViewHolder, dynamicEntity.getDataDTO());
                break;
        }
    }

    /**
     * 初始化无图类型
     */
    public final void initNoImageType(BaseViewHolder baseViewHolder, DynamicItemBean newestBean) {
        setBaseInfo(baseViewHolder, newestBean);
        TextView content = baseViewHolder.getView(R.id.tv_discover_content);
        // The text-only layout sets the text even when it is empty, without hiding the view as the
        // other layouts do.
        content.setText(newestBean.getText());
    }

    /**
     * 初始化视频类型
     */
    public final void initVideoType(BaseViewHolder baseViewHolder, DynamicItemBean newestBean) {
        setBaseInfo(baseViewHolder, newestBean);
        TextView content = baseViewHolder.getView(R.id.tv_discover_content);
        ImageView src = baseViewHolder.getView(R.id.iv_discover_content);
        // An empty or null text hides the text view, so the media sits directly under the header.
        if (!TextUtils.isEmpty(newestBean.getText())) {
            content.setVisibility(View.VISIBLE);
            content.setText(newestBean.getText());
        } else content.setVisibility(View.GONE);
        // CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped result;
        // Glide's radius of 10 is in pixels, not dp.
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(10));
        // Assumes at least one attachment: get(0) throws on an empty list. The first attachment's
        // URL is used as the cover image.
        Glide.with(context).load(newestBean.getAttachments().get(0).getUrl())
                .placeholder(R.mipmap.page_iv_placeholder)
                .error(R.mipmap.page_iv_placeholder).apply(options).into(src);
        src.setOnClickListener(v -> {
            List<ImageSerializableBean2> imageBeans = new ArrayList<>();
            // The viewer gets a one-item list tagged "atlasVideo" and opens at index 0.
            imageBeans.add(new ImageSerializableBean2(0, "atlasVideo", newestBean.getAttachments().get(0).getUrl()));

            Intent intent = new Intent(context, AtlasBigPhotoNormalActivity.class);//图册照片点击后展示的大图
            intent.putExtra("count", 0);
            // The cast selects the putExtra(String, Serializable) overload; ArrayList implements
            // Serializable.
            intent.putExtra("ImageBean", (Serializable) imageBeans);
            context.startActivity(intent);
        });
    }


    public final void initOneImageType(BaseViewHolder baseViewHolder, DynamicItemBean newestBean) {
        setBaseInfo(baseViewHolder, newestBean);
        TextView content = baseViewHolder.getView(R.id.tv_discover_content);
        ImageView src = baseViewHolder.getView(R.id.iv_discover_content);
        if (!TextUtils.isEmpty(newestBean.getText())) {
            content.setVisibility(View.VISIBLE);
            content.setText(newestBean.getText());
        } else content.setVisibility(View.GONE);
        LinearLayout.LayoutParams pa1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only width < height counts as portrait (172×228 dp); square or wider images get 210×210
        // dp. For example, a 1080×1920 photo is shown at 172×228 dp, which is 516×684 px at
        // density 3.
        if (newestBean.getFirstPhotoWidth() < newestBean.getFirstPhotoHeight()) {
            log.error("竖图");
            pa1.width = (int) dp2px(172);
            pa1.height = (int) dp2px(228);
        } else {
            log.error("横图");
            pa1.width = (int) dp2px(210);
            pa1.height = (int) dp2px(210);
        }
        // The layout params are replaced on every bind, so a recycled row never keeps the size of
        // the previous post's image. The LinearLayout.LayoutParams type assumes the image's parent
        // is a LinearLayout.
        src.setLayoutParams(pa1);
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(10));
        Glide.with(context).load(newestBean.getAttachments().get(0).getUrl())
                .placeholder(R.mipmap.page_iv_placeholder)
                .error(R.mipmap.page_iv_placeholder).apply(options).into(src);
        src.setOnClickListener(v -> {
            List<ImageSerializableBean2> imageBeans = new ArrayList<>();
            imageBeans.add(new ImageSerializableBean2(0, "atlasImage", newestBean.getAttachments().get(0).getUrl()));
            Intent intent = new Intent(context, AtlasBigPhotoNormalActivity.class);//图册照片点击后展示的大图
            intent.putExtra("count", 0);
            intent.putExtra("ImageBean", (Serializable) imageBeans);
            context.startActivity(intent);
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void initMoreImageType(BaseViewHolder holder, DynamicItemBean newestBean) {
        setBaseInfo(holder, newestBean);
        RecyclerView rv = holder.getView(R.id.discover_rv);
        TextView content = holder.getView(R.id.tv_discover_content);
        if (!TextUtils.isEmpty(newestBean.getText())) {
            content.setVisibility(View.VISIBLE);
            content.setText(newestBean.getText());
        } else content.setVisibility(View.GONE);
        List<String> photos = new ArrayList<>();
        List<ImageSerializableBean2> imageBeans = new ArrayList<>();
        // Two lists are built in the same order: URLs for the grid and beans for the viewer. A
        // grid position therefore indexes the matching viewer entry.
        for (int i = 0; i < newestBean.getAttachments().size(); i++) {
            photos.add(newestBean.getAttachments().get(i).getUrl());
            imageBeans.add(new ImageSerializableBean2(0, "atlasImage", newestBean.getAttachments().get(i).getUrl()));
        }
        NewestPhotoAdapter photoAdapter;
        // More than four photos use a 3-column grid with the second cell layout, so 5 photos give
        // two rows of 3 and 2. One to four photos use a 2-column grid, so 4 photos give a 2×2
        // grid.
        if (photos.size() > 4) {
            // GridLayoutManager extends LinearLayoutManager, so setOrientation applies to it as
            // well.
            LinearLayoutManager manager = new GridLayoutManager(context, 3);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rv.setLayoutManager(manager);
            // A new adapter and layout manager are created on every bind, so a recycled row never
            // shows the previous post's photos.
            photoAdapter = new NewestPhotoAdapter(context, R.layout.item_newest_photo_normal2, photos);
            rv.setAdapter(photoAdapter);
            photoAdapter.notifyDataSetChanged();
        } else {
            LinearLayoutManager manager = new GridLayoutManager(context, 2);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rv.setLayoutManager(manager);
            photoAdapter = new NewestPhotoAdapter(context, R.layout.item_newest_photo_normal, photos);
            rv.setAdapter(photoAdapter);
            photoAdapter.notifyDataSetChanged();
        }
        // The clicked grid position becomes the viewer's start index into imageBeans.
        photoAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(context, AtlasBigPhotoNormalActivity.class);//图册照片点击后展示的大图
            intent.putExtra("count", position);
            intent.putExtra("ImageBean", (Serializable) imageBeans);
            context.startActivity(intent);

        });
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
    public final void setBaseInfo(BaseViewHolder holder, DynamicItemBean newestBean) {
        CircleImageView head = holder.getView(R.id.discover_head);
        TextView name = holder.getView(R.id.discover_name);
        ImageView sex = holder.getView(R.id.iv_discover_sex);
        TextView age = holder.getView(R.id.tv_discover_age);
        ImageView shimin = holder.getView(R.id.iv_discover_name);
        ImageView msg = holder.getView(R.id.iv_discover_msg);
        LinearLayout delete = holder.getView(R.id.iv_discover_delete);
        ImageView iv_praise = holder.getView(R.id.iv_discover_praise);
        TextView tv_praise = holder.getView(R.id.tv_discover_praise);
        TextView splicing = holder.getView(R.id.discover_splicing);
        RelativeLayout rlAge = holder.getView(R.id.rl_discover_age);
        LinearLayout ll_report = holder.getView(R.id.ll_discover_report);
        ImageView ivVip = holder.getView(R.id.iv_home_user_vip);
        LinearLayout ll_praise = holder.getView(R.id.ll_discover_praise);
        TextView tv_create_time = holder.getView(R.id.tv_create_time);
        // These options apply to the avatar only: it is center-cropped with 10 px corners before
        // being drawn into the CircleImageView.
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(10));
        HelperUtils.glideImage(context, newestBean.getUserAvatar(), R.mipmap.ic_person_deault_logo,
                R.mipmap.ic_person_deault_logo, head, options);
        name.setText(newestBean.getUserNickname());
        // Only sex value 1 gets the male icon and blue badge; any other value, including 0, gets
        // the female styling.
        if (newestBean.getUserSex() == 1) {
            sex.setImageDrawable(context.getDrawable(R.mipmap.ic_nan));
            rlAge.setBackground(context.getDrawable(R.drawable.rectangle_dbe7ff_ra11));
            // Context.getColor(int) needs API 23; the method is not annotated for that level.
            age.setTextColor(context.getColor(R.color.color_4885FF));
        } else {
            sex.setImageDrawable(context.getDrawable(R.mipmap.iv_nv));
            rlAge.setBackground(context.getDrawable(R.drawable.rectangle_ffd5e0_ra11));
            age.setTextColor(context.getColor(R.color.color_FF487C));
        }
        if (newestBean.isVip()) {
            ivVip.setVisibility(View.VISIBLE);
            // A null VIP level is treated as level 1. A level outside 1–3 changes no icon, so the
            // view keeps whatever image the recycled holder last had.
            int level = newestBean.getVipLevel() != null ? newestBean.getVipLevel() : 1;
            switch (level) {
                case 1:
                    ivVip.setImageResource(R.mipmap.ic_huiyuan_level1);
                    break;
                case 2:
                    ivVip.setImageResource(R.mipmap.ic_huiyuan_level2);
                    break;
                case 3:
                    ivVip.setImageResource(R.mipmap.ic_huiyuan_level3);
                    break;
            }
        } else {
            ivVip.setVisibility(View.GONE);
        }
        // Builds age plus "岁". When the city is non-empty, it also appends the release_spot string
        // and the city. For example, a birthday that gives age 25 yields "25岁 " + spot + " " +
        // city, or just "25岁" when there is no city.
        String address = newestBean.getCity() != null && !TextUtils.isEmpty(newestBean.getCity()) ?
                HelperUtils.calculateAge(newestBean.getUserBirthday()) + "岁 "
                        + context.getString(R.string.release_spot) + " " + newestBean.getCity() :
                HelperUtils.calculateAge(newestBean.getUserBirthday()) + "岁";

        splicing.setText(address);
        // createTime is a numeric string parsed with Long.parseLong, so a null or non-numeric
        // value throws NumberFormatException.
        tv_create_time.setText(HelperUtils.getTime(Long.parseLong(
                newestBean.getCreateTime()), "yyyy-MM-dd HH:mm:ss"));
        if (newestBean.isUpvoted()) {
            iv_praise.setImageDrawable(context.getDrawable(R.mipmap.ic_dianzan_sel));
            tv_praise.setTextColor(context.getColor(R.color.login_rich_text_color));
        } else {
            iv_praise.setImageDrawable(context.getDrawable(R.mipmap.ic_dianzan_dis));
            tv_praise.setTextColor(context.getColor(R.color.color_ff8484a8));
        }

        // A like count of 0 or less shows the "点赞" label instead of a number.
        if (newestBean.getUpvote() > 0) {
            tv_praise.setText(newestBean.getUpvote() + "");
        } else {
            tv_praise.setText("点赞");
        }

        // The post's numeric userId is turned into a string before comparing, so id 42 matches a
        // stored "42". On the user's own post, the message icon is INVISIBLE so it keeps its
        // space, delete is shown, and report and like are hidden.
        if (SharedUtil.getUserId().equals(newestBean.getUserId() + "")) {
            msg.setVisibility(View.INVISIBLE);
            delete.setVisibility(View.VISIBLE);
            ll_report.setVisibility(View.GONE);
            ll_praise.setVisibility(View.GONE);
        } else {
            msg.setVisibility(View.VISIBLE);
            delete.setVisibility(View.GONE);
            ll_report.setVisibility(View.VISIBLE);
            ll_praise.setVisibility(View.VISIBLE);
            // msg was already made visible above; when showSixin is false it ends INVISIBLE rather
            // than GONE, which keeps the row's spacing.
            if (showSixin) {
                msg.setVisibility(View.VISIBLE);

                // Users already greeted get the private-message icon; the rest get the greeting
                // icon.
                if (newestBean.isGreeted()) {
                    msg.setImageResource(R.mipmap.ic_sixin);
                } else {
                    msg.setImageResource(R.mipmap.ic_dazhaohu);
                }
            } else {
                msg.setVisibility(View.INVISIBLE);
            }
        }

        // Only the value 1 shows the verification badge; any other value hides it.
        if (newestBean.getUserShiMing() == 1) {
            shimin.setVisibility(View.VISIBLE);
        } else {
            shimin.setVisibility(View.GONE);
        }
    }

    /**
     * Multiplies dp by the display density and floors the result, e.g. 172 dp at density 2.75
     * gives 473.0 px. It reads the density through the base adapter's getContext() rather than the
     * context field.
     */
    public double dp2px(double dipValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return Math.floor(dipValue * scale);
    }
}
