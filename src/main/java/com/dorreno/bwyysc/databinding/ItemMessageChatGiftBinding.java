/*
 * Binds the item_message_chat_gift layout, exposing one image view, three nested RelativeLayouts
 * and three text views. inflate creates the views from the layout, attaches them to parent if
 * asked, and hands the root to bind. bind resolves the seven children in field order and
 * constructs the binding only after all are found. If one is missing, it throws with the resource
 * name of the first absent ID, and the lookups after it are skipped.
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

public final class ItemMessageChatGiftBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull 
    public final ImageView ivGiftSrc;

    @NonNull 
    public final RelativeLayout rlGiftGive;

    @NonNull 
    public final RelativeLayout rlGiftNotcheck;

    @NonNull 
    public final RelativeLayout rlGiftSrc;

    @NonNull 
    public final TextView tvGiftCoin;

    @NonNull 
    public final TextView tvGiftContent;

    @NonNull 
    public final TextView tvZs;

    /**
     * Takes the root and then the seven children in the same order as the fields; bind relies on
     * this order when it calls the constructor.
     */
    public ItemMessageChatGiftBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivGiftSrc, @NonNull RelativeLayout rlGiftGive,
            @NonNull RelativeLayout rlGiftNotcheck, @NonNull RelativeLayout rlGiftSrc,
            @NonNull TextView tvGiftCoin, @NonNull TextView tvGiftContent,
            @NonNull TextView tvZs) {
        this.rootView = rootView;
        this.ivGiftSrc = ivGiftSrc;
        this.rlGiftGive = rlGiftGive;
        this.rlGiftNotcheck = rlGiftNotcheck;
        this.rlGiftSrc = rlGiftSrc;
        this.tvGiftCoin = tvGiftCoin;
        this.tvGiftContent = tvGiftContent;
        this.tvZs = tvZs;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessageChatGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageChatGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so parent only informs layout parameters; attachment is
        // done by hand when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_message_chat_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageChatGiftBinding bind(@NonNull View rootView) {
        int id;
        // Seven lookups share one id variable, and each overwrites it before searching. As an
        // example, if the first four resolve but tv_gift_coin is missing, the break leaves id at
        // R.id.tv_gift_coin. tv_gift_content and tv_zs are then never searched.
        missingId: {
            id = R.id.iv_gift_src;
            ImageView ivGiftSrc = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftSrc == null) {
                break missingId;
            }

            id = R.id.rl_gift_give;
            RelativeLayout rlGiftGive = ViewBindings.findChildViewById(rootView, id);
            if (rlGiftGive == null) {
                break missingId;
            }

            id = R.id.rl_gift_notcheck;
            RelativeLayout rlGiftNotcheck = ViewBindings.findChildViewById(rootView, id);
            if (rlGiftNotcheck == null) {
                break missingId;
            }

            id = R.id.rl_gift_src;
            RelativeLayout rlGiftSrc = ViewBindings.findChildViewById(rootView, id);
            if (rlGiftSrc == null) {
                break missingId;
            }

            id = R.id.tv_gift_coin;
            TextView tvGiftCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftCoin == null) {
                break missingId;
            }

            id = R.id.tv_gift_content;
            TextView tvGiftContent = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftContent == null) {
                break missingId;
            }

            id = R.id.tv_zs;
            TextView tvZs = ViewBindings.findChildViewById(rootView, id);
            if (tvZs == null) {
                break missingId;
            }

            // The root cast requires a RelativeLayout root element; the seven children were
            // already cast to their field types during lookup.
            return new ItemMessageChatGiftBinding((RelativeLayout) rootView, ivGiftSrc, rlGiftGive,
                    rlGiftNotcheck, rlGiftSrc, tvGiftCoin, tvGiftContent, tvZs);
        }
        // getResourceName converts the last attempted ID into its package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
