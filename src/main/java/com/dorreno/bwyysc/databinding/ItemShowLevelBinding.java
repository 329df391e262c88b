/*
 * Inflates or wraps the item_show_level layout and keeps its root RelativeLayout and five
 * descendant views in final fields, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind, which finds each descendant by ID and hands them all to the constructor,
 * or throws on the first one that is absent.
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

public final class ItemShowLevelBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView imgLevel;

    @NonNull
    public final RelativeLayout rlView;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final View view;

    @NonNull
    public final View view1;

    public ItemShowLevelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLevel,
            @NonNull RelativeLayout rlView, @NonNull TextView tvLevel, @NonNull View view,
            @NonNull View view1) {
        this.rootView = rootView;
        this.imgLevel = imgLevel;
        this.rlView = rlView;
        this.tvLevel = tvLevel;
        this.view = view;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShowLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShowLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the item's own root rather than
        // the parent. A non-null parent still lends its layout parameters. The parent must be
        // non-null whenever attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.item_show_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShowLevelBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the missing resource,
        // and the lookups run in this order, so the first absent view is the one reported. For
        // example, if img_level is found but rl_view is not, the message names rl_view.
        missingId: {
            id = R.id.img_level;
            ImageView imgLevel = ViewBindings.findChildViewById(rootView, id);
            if (imgLevel == null) {
                break missingId;
            }

            id = R.id.rl_view;
            RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
            if (rlView == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails this cast with ClassCastException, even
            // after every child was found.
            return new ItemShowLevelBinding((RelativeLayout) rootView, imgLevel, rlView, tvLevel,
                    view, view1);
        }
        // Turns the numeric ID into its resource name so the message shows a readable layout ID
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
