/*
 * Gives typed access to the item_task_center_normal layout: its root RelativeLayout, three
 * TextViews and two ImageViews, all held in final fields that are set once. inflate builds the
 * view tree and defers to bind, which is also the entry point for a tree inflated elsewhere. bind
 * looks up every child before constructing, so a binding obtained through it never lacks a view.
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

public final class ItemTaskCenterNormalBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView goldTv;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView srcIv;

    @NonNull
    public final TextView stateTv;

    @NonNull
    public final TextView tipsTv;

    /**
     * Stores its arguments without checks. Only bind verifies that they are present and that the
     * root is a RelativeLayout, so code that calls this constructor directly takes on those checks
     * itself.
     */
    public ItemTaskCenterNormalBinding(@NonNull RelativeLayout rootView, @NonNull TextView goldTv,
            @NonNull ImageView imageView3, @NonNull ImageView srcIv, @NonNull TextView stateTv,
            @NonNull TextView tipsTv) {
        this.rootView = rootView;
        this.goldTv = goldTv;
        this.imageView3 = imageView3;
        this.srcIv = srcIv;
        this.stateTv = stateTv;
        this.tipsTv = tipsTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskCenterNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is inflated without layout parameters from any container
        // and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskCenterNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_task_center_normal, parent, false);
        // The view is added here, after inflating with attachToRoot false, so the inflate result
        // stays the item root and bind receives the right view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskCenterNormalBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.gold_tv;
            // The result type is inferred from the local variable, so a view with this ID that is
            // not a TextView fails with ClassCastException at this assignment instead of returning
            // null.
            TextView goldTv = ViewBindings.findChildViewById(rootView, id);
            if (goldTv == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.src_iv;
            ImageView srcIv = ViewBindings.findChildViewById(rootView, id);
            if (srcIv == null) {
                break missingId;
            }

            id = R.id.state_tv;
            TextView stateTv = ViewBindings.findChildViewById(rootView, id);
            if (stateTv == null) {
                break missingId;
            }

            id = R.id.tips_tv;
            TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
            if (tipsTv == null) {
                break missingId;
            }

            return new ItemTaskCenterNormalBinding((RelativeLayout) rootView, goldTv, imageView3,
                    srcIv, stateTv, tipsTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
