/*
 * Binds the item_user_photo layout: a root RelativeLayout, four ImageViews, a nested
 * RelativeLayout and a TextView, all kept in final fields. Callers get an instance from inflate,
 * which inflates the layout and calls bind, or from bind directly on an existing view. bind
 * resolves the six views in a fixed order and throws if any is absent, so an instance it returns
 * holds all six.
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

public final class ItemUserPhotoBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView imgCheck;

    @NonNull
    public final RelativeLayout itemPhotoFail;

    @NonNull
    public final ImageView itemPhotoPlay;

    @NonNull
    public final ImageView itemPhotoSrc;

    @NonNull
    public final ImageView ivPhotoFail;

    @NonNull
    public final TextView tvPhotoFail;

    /**
     * Assigns without validation. The non-null guarantee comes from bind.
     */
    public ItemUserPhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCheck,
            @NonNull RelativeLayout itemPhotoFail, @NonNull ImageView itemPhotoPlay,
            @NonNull ImageView itemPhotoSrc, @NonNull ImageView ivPhotoFail,
            @NonNull TextView tvPhotoFail) {
        this.rootView = rootView;
        this.imgCheck = imgCheck;
        this.itemPhotoFail = itemPhotoFail;
        this.itemPhotoPlay = itemPhotoPlay;
        this.itemPhotoSrc = itemPhotoSrc;
        this.ivPhotoFail = ivPhotoFail;
        this.tvPhotoFail = tvPhotoFail;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, giving a detached root without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_user_photo, parent, false);
        // attachToParent is honoured here rather than inside inflate, so the inflated item root,
        // not the parent, is what reaches bind. A true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserPhotoBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block holds every lookup. A break skips construction and leaves id at the
        // view that was absent, so if both img_check and tv_photo_fail are missing, only img_check
        // is reported.
        missingId: {
            id = R.id.img_check;
            ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
            if (imgCheck == null) {
                break missingId;
            }

            id = R.id.item_photo_fail;
            RelativeLayout itemPhotoFail = ViewBindings.findChildViewById(rootView, id);
            if (itemPhotoFail == null) {
                break missingId;
            }

            id = R.id.item_photo_play;
            ImageView itemPhotoPlay = ViewBindings.findChildViewById(rootView, id);
            if (itemPhotoPlay == null) {
                break missingId;
            }

            id = R.id.item_photo_src;
            ImageView itemPhotoSrc = ViewBindings.findChildViewById(rootView, id);
            if (itemPhotoSrc == null) {
                break missingId;
            }

            id = R.id.iv_photo_fail;
            ImageView ivPhotoFail = ViewBindings.findChildViewById(rootView, id);
            if (ivPhotoFail == null) {
                break missingId;
            }

            id = R.id.tv_photo_fail;
            TextView tvPhotoFail = ViewBindings.findChildViewById(rootView, id);
            if (tvPhotoFail == null) {
                break missingId;
            }

            // The root cast requires a RelativeLayout, and a different root type throws
            // ClassCastException even though all six children were found.
            return new ItemUserPhotoBinding((RelativeLayout) rootView, imgCheck, itemPhotoFail,
                    itemPhotoPlay, itemPhotoSrc, ivPhotoFail, tvPhotoFail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Failure surfaces as a NullPointerException carrying the resource name, not as a null
        // return, so bind never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
