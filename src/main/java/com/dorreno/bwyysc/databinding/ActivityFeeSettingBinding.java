/*
 * Binds a fixed set of views from the activity_fee_setting layout into public final fields, so
 * callers reach them without repeated lookups. Either inflate overload creates the root and passes
 * it to bind. bind searches the root's descendants for each id in turn, builds the included
 * header's own binding, and hands everything to the constructor. The first id that cannot be found
 * stops the search and is reported through a NullPointerException, so bind returns an instance
 * only when every lookup found its view.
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

/**
 * Implements ViewBinding so that getRoot exposes the view this binding was built from.
 */
public final class ActivityFeeSettingBinding implements ViewBinding {
    /**
     * The layout's top-level view. bind casts whatever root it is given to RelativeLayout, so a
     * root of another type fails with ClassCastException.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Holds a nested binding rather than a raw view: bind finds the included header's root by id
     * and binds its children through IncludeOneTitleHeadNormalBinding.
     */
    @NonNull
    public final IncludeOneTitleHeadNormalBinding chargerNormTop;

    @NonNull
    public final ImageView imgArrow1;

    @NonNull
    public final ImageView imgArrow2;

    @NonNull
    public final ImageView imgArrow3;

    @NonNull
    public final LinearLayout lineCharge;

    @NonNull
    public final LinearLayout lineTip;

    @NonNull
    public final RelativeLayout rlSetMsg;

    @NonNull
    public final RelativeLayout rlSetVedio;

    @NonNull
    public final RelativeLayout rlSetVoice;

    @NonNull
    public final TextView tvPriceMsg;

    @NonNull
    public final TextView tvPriceVideo;

    @NonNull
    public final TextView tvPriceVoice;

    @NonNull
    public final TextView tvTip1;

    @NonNull
    public final TextView tvTip2;

    @NonNull
    public final TextView tvTip3;

    @NonNull
    public final TextView tvTipTitle;

    /**
     * Stores each reference as given, with no lookup or checking; only bind confirms that every
     * view was found.
     */
    public ActivityFeeSettingBinding(@NonNull RelativeLayout rootView,
            @NonNull IncludeOneTitleHeadNormalBinding chargerNormTop, @NonNull ImageView imgArrow1,
            @NonNull ImageView imgArrow2, @NonNull ImageView imgArrow3, @NonNull LinearLayout lineCharge,
            @NonNull LinearLayout lineTip, @NonNull RelativeLayout rlSetMsg, @NonNull RelativeLayout rlSetVedio,
            @NonNull RelativeLayout rlSetVoice, @NonNull TextView tvPriceMsg, @NonNull TextView tvPriceVideo,
            @NonNull TextView tvPriceVoice, @NonNull TextView tvTip1, @NonNull TextView tvTip2,
            @NonNull TextView tvTip3, @NonNull TextView tvTipTitle) {
        this.rootView = rootView;
        this.chargerNormTop = chargerNormTop;
        this.imgArrow1 = imgArrow1;
        this.imgArrow2 = imgArrow2;
        this.imgArrow3 = imgArrow3;
        this.lineCharge = lineCharge;
        this.lineTip = lineTip;
        this.rlSetMsg = rlSetMsg;
        this.rlSetVedio = rlSetVedio;
        this.rlSetVoice = rlSetVoice;
        this.tvPriceMsg = tvPriceMsg;
        this.tvPriceVideo = tvPriceVideo;
        this.tvPriceVoice = tvPriceVoice;
        this.tvTip1 = tvTip1;
        this.tvTip2 = tvTip2;
        this.tvTip3 = tvTip3;
        this.tvTipTitle = tvTipTitle;
    }

    /**
     * Returns the stored RelativeLayout, the same object bind received and cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes from XML are not turned into
     * LayoutParams here.
     */
    @NonNull
    public static ActivityFeeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it.
     */
    @NonNull
    public static ActivityFeeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false even when attaching, because LayoutInflater would otherwise return the
        // parent instead of the new root. Passing parent still lets the root's layout attributes
        // become matching LayoutParams before the manual addView.
        View root = inflater.inflate(R.layout.activity_fee_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing id throws only after the root has already been
        // added to parent.
        return bind(root);
    }

    /**
     * Accepts any view whose descendants carry the required ids; the root itself must be a
     * RelativeLayout for the final cast.
     */
    @NonNull
    public static ActivityFeeSettingBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The labeled block lets any failed lookup jump straight to the error report below, with
        // id still naming the view that was missing.
        missingId: {
            id = R.id.charger_norm_top;
            View chargerNormTop = ViewBindings.findChildViewById(rootView, id);
            // The header lookup is the outer condition rather than an early break. When it is
            // null, control falls out of the if and the block, and the error names
            // charger_norm_top.
            if (chargerNormTop != null) {
                // The header is bound before the remaining lookups, so anything that binding
                // throws comes before any check below.
                IncludeOneTitleHeadNormalBinding binding_chargerNormTop = IncludeOneTitleHeadNormalBinding.bind(chargerNormTop);
                id = R.id.img_arrow1;
                // findChildViewById is generic, so a view with this id whose type is not ImageView
                // fails with ClassCastException at this assignment rather than reaching the
                // missing-id report.
                ImageView imgArrow1 = ViewBindings.findChildViewById(rootView, id);
                if (imgArrow1 == null) {
                    break missingId;
                }

                id = R.id.img_arrow2;
                ImageView imgArrow2 = ViewBindings.findChildViewById(rootView, id);
                if (imgArrow2 == null) {
                    break missingId;
                }

                id = R.id.img_arrow3;
                ImageView imgArrow3 = ViewBindings.findChildViewById(rootView, id);
                if (imgArrow3 == null) {
                    break missingId;
                }

                id = R.id.line_charge;
                LinearLayout lineCharge = ViewBindings.findChildViewById(rootView, id);
                if (lineCharge == null) {
                    break missingId;
                }

                id = R.id.line_tip;
                LinearLayout lineTip = ViewBindings.findChildViewById(rootView, id);
                if (lineTip == null) {
                    break missingId;
                }

                id = R.id.rl_set_msg;
                RelativeLayout rlSetMsg = ViewBindings.findChildViewById(rootView, id);
                if (rlSetMsg == null) {
                    break missingId;
                }

                id = R.id.rl_set_vedio;
                RelativeLayout rlSetVedio = ViewBindings.findChildViewById(rootView, id);
                if (rlSetVedio == null) {
                    break missingId;
                }

                id = R.id.rl_set_voice;
                RelativeLayout rlSetVoice = ViewBindings.findChildViewById(rootView, id);
                if (rlSetVoice == null) {
                    break missingId;
                }

                id = R.id.tv_price_msg;
                TextView tvPriceMsg = ViewBindings.findChildViewById(rootView, id);
                if (tvPriceMsg == null) {
                    break missingId;
                }

                id = R.id.tv_price_video;
                TextView tvPriceVideo = ViewBindings.findChildViewById(rootView, id);
                if (tvPriceVideo == null) {
                    break missingId;
                }

                id = R.id.tv_price_voice;
                TextView tvPriceVoice = ViewBindings.findChildViewById(rootView, id);
                if (tvPriceVoice == null) {
                    break missingId;
                }

                id = R.id.tv_tip1;
                TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
                if (tvTip1 == null) {
                    break missingId;
                }

                id = R.id.tv_tip2;
                TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
                if (tvTip2 == null) {
                    break missingId;
                }

                id = R.id.tv_tip3;
                TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
                if (tvTip3 == null) {
                    break missingId;
                }

                id = R.id.tv_tip_title;
                TextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvTipTitle == null) {
                    break missingId;
                }

                // Reached only when all sixteen lookups succeeded.
                return new ActivityFeeSettingBinding((RelativeLayout) rootView, binding_chargerNormTop, imgArrow1,
                        imgArrow2, imgArrow3, lineCharge, lineTip, rlSetMsg, rlSetVedio, rlSetVoice, tvPriceMsg,
                        tvPriceVideo, tvPriceVoice, tvTip1, tvTip2, tvTip3, tvTipTitle);
            }
        }
        // Resolves id to its full resource name in package:type/entry form; if img_arrow2 was
        // absent, the message ends with :id/img_arrow2.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here, at bind time, means no binding with an unfound view is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
