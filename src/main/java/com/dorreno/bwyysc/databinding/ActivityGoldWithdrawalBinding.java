/*
 * Binds the views of the activity_gold_withdrawal layout, rooted at a RelativeLayout, into public
 * final fields. Both inflate overloads end in bind, which finds seventeen ids below the root in a
 * fixed order and passes them with the root to the constructor. Here the KeyboardLayout is a
 * descendant found by id, not the root. The first missing id ends the search and is named in a
 * NullPointerException; the class keeps no state beyond these references.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.login.widget.KeyboardLayout;

public final class ActivityGoldWithdrawalBinding implements ViewBinding {
    /**
     * Holds the root passed to bind after a RelativeLayout cast; it is a different object from
     * keyboard, which lies below it.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final EditText edBindAliName;

    @NonNull
    public final EditText edBindAliNumber;

    @NonNull
    public final EditText edIntputNum;

    @NonNull
    public final TextView goldCoinsNumber;

    /**
     * Found by lookup below the root, unlike a binding whose KeyboardLayout is the root itself.
     */
    @NonNull
    public final KeyboardLayout keyboard;

    @NonNull
    public final LinearLayout lineCenter;

    @NonNull
    public final LinearLayout lineZfb;

    @NonNull
    public final ImageView oneTitleReturn;

    @NonNull
    public final RelativeLayout rlWithdrawBtn;

    @NonNull
    public final ScrollView scroll;

    @NonNull
    public final TextView tip;

    @NonNull
    public final TextView tvCash2;

    @NonNull
    public final TextView tvCashRmb;

    /**
     * Declared as EditText, so the view with this id must be an EditText or subclass, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final EditText tvGoldCoinsTip;

    @NonNull
    public final TextView tvOneTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RelativeLayout withdrawalTop;

    /**
     * Stores references without validation; only bind guarantees that they were all found.
     */
    public ActivityGoldWithdrawalBinding(@NonNull RelativeLayout rootView, @NonNull EditText edBindAliName,
            @NonNull EditText edBindAliNumber, @NonNull EditText edIntputNum,
            @NonNull TextView goldCoinsNumber, @NonNull KeyboardLayout keyboard,
            @NonNull LinearLayout lineCenter, @NonNull LinearLayout lineZfb, @NonNull ImageView oneTitleReturn,
            @NonNull RelativeLayout rlWithdrawBtn, @NonNull ScrollView scroll, @NonNull TextView tip,
            @NonNull TextView tvCash2, @NonNull TextView tvCashRmb, @NonNull EditText tvGoldCoinsTip,
            @NonNull TextView tvOneTitle, @NonNull TextView tvTitle,
            @NonNull RelativeLayout withdrawalTop) {
        this.rootView = rootView;
        this.edBindAliName = edBindAliName;
        this.edBindAliNumber = edBindAliNumber;
        this.edIntputNum = edIntputNum;
        this.goldCoinsNumber = goldCoinsNumber;
        this.keyboard = keyboard;
        this.lineCenter = lineCenter;
        this.lineZfb = lineZfb;
        this.oneTitleReturn = oneTitleReturn;
        this.rlWithdrawBtn = rlWithdrawBtn;
        this.scroll = scroll;
        this.tip = tip;
        this.tvCash2 = tvCash2;
        this.tvCashRmb = tvCashRmb;
        this.tvGoldCoinsTip = tvGoldCoinsTip;
        this.tvOneTitle = tvOneTitle;
        this.tvTitle = tvTitle;
        this.withdrawalTop = withdrawalTop;
    }

    /**
     * Returns the RelativeLayout root, not the KeyboardLayout below it.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root's layout attributes are not turned into LayoutParams until
     * the root is added to a container.
     */
    @NonNull
    public static ActivityGoldWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true, addView needs a real
     * container.
     */
    @NonNull
    public static ActivityGoldWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflater returns the new root instead of parent. parent, if
        // given, still shapes the root's LayoutParams, and attaching happens on the next lines.
        View root = inflater.inflate(R.layout.activity_gold_withdrawal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding after addView means a missing id throws while the root stays attached to parent.
        return bind(root);
    }

    /**
     * Lookups search the root's descendants, so the root's own id is never among those checked.
     */
    @NonNull
    public static ActivityGoldWithdrawalBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The labeled block is the only route to the error path; each break carries the current id
        // there.
        missingId: {
            id = R.id.ed_bind_ali_name;
            EditText edBindAliName = ViewBindings.findChildViewById(rootView, id);
            if (edBindAliName == null) {
                break missingId;
            }

            id = R.id.ed_bind_ali_number;
            EditText edBindAliNumber = ViewBindings.findChildViewById(rootView, id);
            if (edBindAliNumber == null) {
                break missingId;
            }

            id = R.id.ed_intput_num;
            EditText edIntputNum = ViewBindings.findChildViewById(rootView, id);
            if (edIntputNum == null) {
                break missingId;
            }

            id = R.id.gold_coins_number;
            TextView goldCoinsNumber = ViewBindings.findChildViewById(rootView, id);
            if (goldCoinsNumber == null) {
                break missingId;
            }

            id = R.id.keyboard;
            // findChildViewById is generic, so a view with this id that is not a KeyboardLayout
            // raises ClassCastException here instead of reaching the missing-id report.
            KeyboardLayout keyboard = ViewBindings.findChildViewById(rootView, id);
            if (keyboard == null) {
                break missingId;
            }

            id = R.id.line_center;
            LinearLayout lineCenter = ViewBindings.findChildViewById(rootView, id);
            if (lineCenter == null) {
                break missingId;
            }

            id = R.id.line_zfb;
            LinearLayout lineZfb = ViewBindings.findChildViewById(rootView, id);
            if (lineZfb == null) {
                break missingId;
            }

            id = R.id.one_title_return;
            ImageView oneTitleReturn = ViewBindings.findChildViewById(rootView, id);
            if (oneTitleReturn == null) {
                break missingId;
            }

            id = R.id.rl_withdraw_btn;
            RelativeLayout rlWithdrawBtn = ViewBindings.findChildViewById(rootView, id);
            if (rlWithdrawBtn == null) {
                break missingId;
            }

            // Order decides which id is reported when several are absent: with scroll and tip both
            // missing, id is R.id.scroll at the break.
            id = R.id.scroll;
            ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.tip;
            TextView tip = ViewBindings.findChildViewById(rootView, id);
            if (tip == null) {
                break missingId;
            }

            id = R.id.tv_cash_2;
            TextView tvCash2 = ViewBindings.findChildViewById(rootView, id);
            if (tvCash2 == null) {
                break missingId;
            }

            id = R.id.tv_cash_rmb;
            TextView tvCashRmb = ViewBindings.findChildViewById(rootView, id);
            if (tvCashRmb == null) {
                break missingId;
            }

            id = R.id.tv_gold_coins_tip;
            EditText tvGoldCoinsTip = ViewBindings.findChildViewById(rootView, id);
            if (tvGoldCoinsTip == null) {
                break missingId;
            }

            id = R.id.tv_one_title;
            TextView tvOneTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOneTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.withdrawal_top;
            RelativeLayout withdrawalTop = ViewBindings.findChildViewById(rootView, id);
            if (withdrawalTop == null) {
                break missingId;
            }

            // Runs only after all seventeen lookups returned views; the RelativeLayout cast here
            // fails with ClassCastException for a root of any other type.
            return new ActivityGoldWithdrawalBinding((RelativeLayout) rootView, edBindAliName, edBindAliNumber,
                    edIntputNum, goldCoinsNumber, keyboard, lineCenter, lineZfb, oneTitleReturn,
                    rlWithdrawBtn, scroll, tip, tvCash2, tvCashRmb, tvGoldCoinsTip, tvOneTitle, tvTitle,
                    withdrawalTop);
        }
        // getResourceName turns the numeric id into package:type/entry form, so a missing
        // withdrawal_top gives a message ending in :id/withdrawal_top.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here keeps bind from ever returning a binding that holds an unfound view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
