/*
 * Stand-in for ContactAvatarView of the NetEase XKit common UI kit, which no registry here serves:
 * a round (or rounded) avatar showing the picture at a URL (loaded with Glide), or, without one, the name's
 * last one or two characters on a colour.
 */
package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class ContactAvatarView extends FrameLayout {

    private final ImageView imageView;
    private final TextView nameView;
    private float cornerRadius = -1;

    public ContactAvatarView(Context context) {
        this(context, null);
    }

    public ContactAvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContactAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        nameView = new TextView(context);
        nameView.setGravity(Gravity.CENTER);
        nameView.setTextColor(Color.WHITE);
        addView(nameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                if (cornerRadius < 0) {
                    outline.setOval(0, 0, view.getWidth(), view.getHeight());
                } else {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
                }
            }
        });
        setClipToOutline(true);
    }

    /** Corner radius in pixels; negative (the default) for a round avatar. */
    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        invalidateOutline();
    }

    /** avatarUrl wins when set; else name's tail on color (an ARGB colour). */
    public void setData(String avatarUrl, String name, int color) {
        if (!TextUtils.isEmpty(avatarUrl)) {
            imageView.setVisibility(VISIBLE);
            nameView.setVisibility(GONE);
            Glide.with(imageView).load(avatarUrl).into(imageView);
        } else {
            Glide.with(imageView).clear(imageView);
            imageView.setVisibility(GONE);
            nameView.setVisibility(VISIBLE);
            String text = name == null ? "" : name;
            nameView.setText(text.length() > 2 ? text.substring(text.length() - 2) : text);
            nameView.setBackgroundColor(color);
        }
    }
}
