/*
 * Gives typed access to the three text views and two nested RelativeLayouts of the
 * item_member_buy_gold_normal layout. inflate creates the views and passes the root to bind. bind
 * resolves the five children one after another and builds the binding from them together with the
 * root. The instance is read-only once built; its fields are final and point at the live views, so
 * changes made through them show on screen.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

public final class ItemMemberBuyGoldNormalBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull 
    public final TextView buyGoldMoney;

    @NonNull 
    public final RelativeLayout rlBuyGold;

    @NonNull 
    public final RelativeLayout rlPreferential;

    @NonNull 
    public final TextView tvGoldNumber;

    @NonNull 
    public final TextView tvVipGold;

    /**
     * Keeps the given views as they are; the parameter order must match the order used in bind's
     * constructor call.
     */
    public ItemMemberBuyGoldNormalBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView buyGoldMoney, @NonNull RelativeLayout rlBuyGold,
            @NonNull RelativeLayout rlPreferential, @NonNull TextView tvGoldNumber,
            @NonNull TextView tvVipGold) {
        this.rootView = rootView;
        this.buyGoldMoney = buyGoldMoney;
        this.rlBuyGold = rlBuyGold;
        this.rlPreferential = rlPreferential;
        this.tvGoldNumber = tvGoldNumber;
        this.tvVipGold = tvVipGold;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMemberBuyGoldNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMemberBuyGoldNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument keeps the inflater from attaching the view itself; when
        // attachToParent is true, the view is added to parent below, so parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.item_member_buy_gold_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMemberBuyGoldNormalBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves the block with id set to the lookup that failed. For example, when
        // buy_gold_money, rl_buy_gold and rl_preferential resolve but tv_gold_number does not,
        // tv_vip_gold is never searched and the error reports tv_gold_number.
        missingId: {
            id = R.id.buy_gold_money;
            TextView buyGoldMoney = ViewBindings.findChildViewById(rootView, id);
            if (buyGoldMoney == null) {
                break missingId;
            }

            id = R.id.rl_buy_gold;
            RelativeLayout rlBuyGold = ViewBindings.findChildViewById(rootView, id);
            if (rlBuyGold == null) {
                break missingId;
            }

            id = R.id.rl_preferential;
            RelativeLayout rlPreferential = ViewBindings.findChildViewById(rootView, id);
            if (rlPreferential == null) {
                break missingId;
            }

            id = R.id.tv_gold_number;
            TextView tvGoldNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvGoldNumber == null) {
                break missingId;
            }

            id = R.id.tv_vip_gold;
            TextView tvVipGold = ViewBindings.findChildViewById(rootView, id);
            if (tvVipGold == null) {
                break missingId;
            }

            return new ItemMemberBuyGoldNormalBinding((RelativeLayout) rootView, buyGoldMoney,
                    rlBuyGold, rlPreferential, tvGoldNumber, tvVipGold);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name, so the
        // exception message is readable instead of being a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
