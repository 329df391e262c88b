/*
 * Binds the item_member_buy_vip layout to four child fields: three text views and one
 * LinearLayout. Both inflate overloads create the view tree and then call bind. bind searches for
 * each ID in turn and builds the object only when every one is present. Any missing view causes a
 * NullPointerException whose message contains that view's resource name, so layout and binding
 * must declare the same IDs.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

public final class ItemMemberBuyVipBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull 
    public final TextView buyVipMoney;

    @NonNull 
    public final TextView buyVipMoneyUnit;

    /**
     * Declared as a LinearLayout, so the view with ID rl_buy_vip must be a LinearLayout; a view of
     * another type fails with a ClassCastException when bind assigns it.
     */
    @NonNull 
    public final LinearLayout rlBuyVip;

    @NonNull 
    public final TextView tvVipTitle;

    public ItemMemberBuyVipBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView buyVipMoney, @NonNull TextView buyVipMoneyUnit,
            @NonNull LinearLayout rlBuyVip, @NonNull TextView tvVipTitle) {
        this.rootView = rootView;
        this.buyVipMoney = buyVipMoney;
        this.buyVipMoneyUnit = buyVipMoneyUnit;
        this.rlBuyVip = rlBuyVip;
        this.tvVipTitle = tvVipTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMemberBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument overload with no parent, so the root's layout parameters are
        // not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMemberBuyVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_member_buy_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMemberBuyVipBinding bind(@NonNull View rootView) {
        int id;
        // Each step first records the ID it is about to search for, so the error path after the
        // block always knows which lookup failed; if buy_vip_money_unit is absent, the message
        // names it and rl_buy_vip is never searched.
        missingId: {
            id = R.id.buy_vip_money;
            TextView buyVipMoney = ViewBindings.findChildViewById(rootView, id);
            if (buyVipMoney == null) {
                break missingId;
            }

            id = R.id.buy_vip_money_unit;
            TextView buyVipMoneyUnit = ViewBindings.findChildViewById(rootView, id);
            if (buyVipMoneyUnit == null) {
                break missingId;
            }

            id = R.id.rl_buy_vip;
            LinearLayout rlBuyVip = ViewBindings.findChildViewById(rootView, id);
            if (rlBuyVip == null) {
                break missingId;
            }

            id = R.id.tv_vip_title;
            TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVipTitle == null) {
                break missingId;
            }

            // Only reached when all four lookups succeed; the root must be a RelativeLayout for
            // the cast to pass.
            return new ItemMemberBuyVipBinding((RelativeLayout) rootView, buyVipMoney,
                    buyVipMoneyUnit, rlBuyVip, tvVipTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
