/*
 * Holds typed references to the item_more_check layout: a LinearLayout, an image view and a text
 * view inside a RelativeLayout root. inflate builds the views and calls bind. bind checks the
 * three IDs in order and returns a binding only when all are present; otherwise it throws a
 * NullPointerException naming the missing ID. Fields are final, so a binding always refers to the
 * views it was created with.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

public final class ItemMoreCheckBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull 
    public final LinearLayout llRechargeTips;

    /**
     * Typed as an ImageView; the view with ID menber_recharge_check must be an ImageView, or bind
     * fails with a ClassCastException.
     */
    @NonNull 
    public final ImageView menberRechargeCheck;

    @NonNull 
    public final TextView menberRechargePrivacy;

    public ItemMoreCheckBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llRechargeTips, @NonNull ImageView menberRechargeCheck,
            @NonNull TextView menberRechargePrivacy) {
        this.rootView = rootView;
        this.llRechargeTips = llRechargeTips;
        this.menberRechargeCheck = menberRechargeCheck;
        this.menberRechargePrivacy = menberRechargePrivacy;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMoreCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the full overload with no parent and no attachment; the caller is responsible for
        // placing the returned root in a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMoreCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_more_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMoreCheckBinding bind(@NonNull View rootView) {
        int id;
        // If ll_recharge_tips resolves but menber_recharge_check does not, the break exits with id
        // still set to menber_recharge_check. menber_recharge_privacy is never looked up, and the
        // message names menber_recharge_check.
        missingId: {
            id = R.id.ll_recharge_tips;
            LinearLayout llRechargeTips = ViewBindings.findChildViewById(rootView, id);
            if (llRechargeTips == null) {
                break missingId;
            }

            id = R.id.menber_recharge_check;
            ImageView menberRechargeCheck = ViewBindings.findChildViewById(rootView, id);
            if (menberRechargeCheck == null) {
                break missingId;
            }

            id = R.id.menber_recharge_privacy;
            TextView menberRechargePrivacy = ViewBindings.findChildViewById(rootView, id);
            if (menberRechargePrivacy == null) {
                break missingId;
            }

            return new ItemMoreCheckBinding((RelativeLayout) rootView, llRechargeTips,
                    menberRechargeCheck, menberRechargePrivacy);
        }
        // Only reached through a break, so id always holds the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
