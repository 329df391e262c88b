/*
 * Binds the item_task_top layout, whose root is a LinearLayout holding three TextViews, to final
 * fields so callers can set their text directly. bind checks the three IDs in turn and builds the
 * object only when all are found. Both inflate methods route through it.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

public final class ItemTaskTopBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvSign;

    @NonNull
    public final TextView tvTaskGold;

    public ItemTaskTopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDay,
            @NonNull TextView tvSign, @NonNull TextView tvTaskGold) {
        this.rootView = rootView;
        this.tvDay = tvDay;
        this.tvSign = tvSign;
        this.tvTaskGold = tvTaskGold;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment, so the returned root has no
        // container layout parameters yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_task_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskTopBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // findChildViewById searches the root's descendants, not the root itself, so an ID
            // placed on the root element would count as missing.
            id = R.id.tv_day;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_sign;
            TextView tvSign = ViewBindings.findChildViewById(rootView, id);
            if (tvSign == null) {
                break missingId;
            }

            id = R.id.tv_task_gold;
            TextView tvTaskGold = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskGold == null) {
                break missingId;
            }

            // Here the root is cast to LinearLayout, matching the field type, and any other root
            // type throws ClassCastException.
            return new ItemTaskTopBinding((LinearLayout) rootView, tvDay, tvSign, tvTaskGold);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException, so a caller that wants to handle a
        // layout without these IDs must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
