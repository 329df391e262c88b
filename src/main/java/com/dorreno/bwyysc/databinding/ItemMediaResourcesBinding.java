/*
 * Wraps the item_media_resources layout and exposes its three image views, an inner RelativeLayout
 * and a text view as final fields. inflate builds the view tree from the layout and hands it to
 * bind, which checks the five children in a fixed order. bind creates the binding only when all
 * five exist. If a lookup fails, the ID being tried is turned into its resource name and thrown
 * inside a NullPointerException message.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

public final class ItemMediaResourcesBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull 
    public final ImageView imgAddPhoto;

    @NonNull 
    public final ImageView itemMediaDelete;

    @NonNull 
    public final ImageView itemMediaSrc;

    @NonNull 
    public final RelativeLayout rlAddPhoto;

    @NonNull 
    public final TextView tvTip;

    /**
     * Stores its arguments without checking them, so the non-null guarantee holds only for
     * instances that come from bind.
     */
    public ItemMediaResourcesBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgAddPhoto, @NonNull ImageView itemMediaDelete,
            @NonNull ImageView itemMediaSrc, @NonNull RelativeLayout rlAddPhoto,
            @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.imgAddPhoto = imgAddPhoto;
        this.itemMediaDelete = itemMediaDelete;
        this.itemMediaSrc = itemMediaSrc;
        this.rlAddPhoto = rlAddPhoto;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMediaResourcesBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the returned root has no parent and the
        // caller must add it to a view hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMediaResourcesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_media_resources, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMediaResourcesBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first miss. For example, if img_add_photo and
        // item_media_delete are found but item_media_src is not, id is left at
        // R.id.item_media_src. The last two lookups never run, and the thrown message names
        // item_media_src.
        missingId: {
            id = R.id.img_add_photo;
            ImageView imgAddPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imgAddPhoto == null) {
                break missingId;
            }

            id = R.id.item_media_delete;
            ImageView itemMediaDelete = ViewBindings.findChildViewById(rootView, id);
            if (itemMediaDelete == null) {
                break missingId;
            }

            id = R.id.item_media_src;
            ImageView itemMediaSrc = ViewBindings.findChildViewById(rootView, id);
            if (itemMediaSrc == null) {
                break missingId;
            }

            id = R.id.rl_add_photo;
            RelativeLayout rlAddPhoto = ViewBindings.findChildViewById(rootView, id);
            if (rlAddPhoto == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a RelativeLayout; any other root
            // type raises a ClassCastException here instead of the missing-view exception.
            return new ItemMediaResourcesBinding((RelativeLayout) rootView, imgAddPhoto,
                    itemMediaDelete, itemMediaSrc, rlAddPhoto, tvTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
