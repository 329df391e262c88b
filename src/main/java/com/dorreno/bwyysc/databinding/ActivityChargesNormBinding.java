/*
 * Wraps the views of the activity_charges_norm layout in typed final fields so callers can use
 * them without repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each required child by id in a fixed order and returns a complete binding only
 * when every lookup succeeds; otherwise it throws a NullPointerException naming the first id it
 * could not find. An instance keeps no state beyond these references, which the constructor sets
 * once.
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
 * A binding returned by bind or inflate has every field set, because bind reaches the constructor
 * only after all of its lookups have returned non-null.
 */
public final class ActivityChargesNormBinding implements ViewBinding {
  /**
   * The layout's top element, which bind casts to RelativeLayout, so the layout must use that type
   * at its root.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the included header as its own nested binding rather than as a View; the header's inner
   * views are reached through this object.
   */
  @NonNull
  public final IncludeOneTitleHeadNormalBinding chargerNormTop;

  @NonNull
  public final ImageView imgWx;

  @NonNull
  public final ImageView imgZfb;

  @NonNull
  public final ImageView ivPayAlipay;

  @NonNull
  public final ImageView ivPayWechat;

  @NonNull
  public final LinearLayout lineCharge;

  @NonNull
  public final LinearLayout lineSendGiftType;

  @NonNull
  public final LinearLayout lineTip;

  @NonNull
  public final RelativeLayout rlPayCoin;

  @NonNull
  public final RelativeLayout rlPayInviteCoin;

  @NonNull
  public final TextView tvPriceMsg;

  @NonNull
  public final TextView tvPriceVideo;

  @NonNull
  public final TextView tvPriceVoice;

  @NonNull
  public final TextView tvSendGiftTitle;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * Stores each reference exactly as given, with no checks of its own; bind is the path that
   * ensures all of them come from one inflated tree.
   */
  public ActivityChargesNormBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeOneTitleHeadNormalBinding chargerNormTop, @NonNull ImageView imgWx,
      @NonNull ImageView imgZfb, @NonNull ImageView ivPayAlipay, @NonNull ImageView ivPayWechat,
      @NonNull LinearLayout lineCharge, @NonNull LinearLayout lineSendGiftType,
      @NonNull LinearLayout lineTip, @NonNull RelativeLayout rlPayCoin,
      @NonNull RelativeLayout rlPayInviteCoin, @NonNull TextView tvPriceMsg,
      @NonNull TextView tvPriceVideo, @NonNull TextView tvPriceVoice,
      @NonNull TextView tvSendGiftTitle, @NonNull TextView tvTip1, @NonNull TextView tvTip2,
      @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.chargerNormTop = chargerNormTop;
    this.imgWx = imgWx;
    this.imgZfb = imgZfb;
    this.ivPayAlipay = ivPayAlipay;
    this.ivPayWechat = ivPayWechat;
    this.lineCharge = lineCharge;
    this.lineSendGiftType = lineSendGiftType;
    this.lineTip = lineTip;
    this.rlPayCoin = rlPayCoin;
    this.rlPayInviteCoin = rlPayInviteCoin;
    this.tvPriceMsg = tvPriceMsg;
    this.tvPriceVideo = tvPriceVideo;
    this.tvPriceVoice = tvPriceVoice;
    this.tvSendGiftTitle = tvSendGiftTitle;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTipTitle = tvTipTitle;
  }

  /**
   * Returns the same RelativeLayout that bind received, which is the view to show on screen or add
   * to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityChargesNormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot set to false and adds the root itself when attachToParent is
   * true. Passing parent anyway lets the inflater build layout params that suit that container.
   * parent must be non-null whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivityChargesNormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_charges_norm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Reuses one id variable for every lookup. A null result breaks out of the labeled block and
   * leaves id holding the view that was missing.
   */
  @NonNull
  public static ActivityChargesNormBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by a break skips the return and falls through to the throw below, so only
    // a full set of views reaches the constructor.
    missingId: {
      id = R.id.charger_norm_top;
      View chargerNormTop = ViewBindings.findChildViewById(rootView, id);
      // The header check is written the other way round: a found header opens the nested path,
      // while a missing header falls straight to the throw with id still set to
      // R.id.charger_norm_top.
      if (chargerNormTop != null) {
        // The header view is passed to the included layout's own bind, so the views inside it are
        // typed as well.
        IncludeOneTitleHeadNormalBinding binding_chargerNormTop = IncludeOneTitleHeadNormalBinding.bind(chargerNormTop);
        id = R.id.img_wx;
        ImageView imgWx = ViewBindings.findChildViewById(rootView, id);
        if (imgWx == null) {
          break missingId;
        }

        id = R.id.img_zfb;
        ImageView imgZfb = ViewBindings.findChildViewById(rootView, id);
        if (imgZfb == null) {
          break missingId;
        }

        id = R.id.iv_pay_alipay;
        ImageView ivPayAlipay = ViewBindings.findChildViewById(rootView, id);
        if (ivPayAlipay == null) {
          break missingId;
        }

        id = R.id.iv_pay_wechat;
        ImageView ivPayWechat = ViewBindings.findChildViewById(rootView, id);
        if (ivPayWechat == null) {
          break missingId;
        }

        id = R.id.line_charge;
        LinearLayout lineCharge = ViewBindings.findChildViewById(rootView, id);
        if (lineCharge == null) {
          break missingId;
        }

        id = R.id.line_send_gift_type;
        LinearLayout lineSendGiftType = ViewBindings.findChildViewById(rootView, id);
        if (lineSendGiftType == null) {
          break missingId;
        }

        id = R.id.line_tip;
        LinearLayout lineTip = ViewBindings.findChildViewById(rootView, id);
        if (lineTip == null) {
          break missingId;
        }

        id = R.id.rl_pay_coin;
        RelativeLayout rlPayCoin = ViewBindings.findChildViewById(rootView, id);
        if (rlPayCoin == null) {
          break missingId;
        }

        id = R.id.rl_pay_invite_coin;
        RelativeLayout rlPayInviteCoin = ViewBindings.findChildViewById(rootView, id);
        if (rlPayInviteCoin == null) {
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

        id = R.id.tv_send_gift_title;
        TextView tvSendGiftTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvSendGiftTitle == null) {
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

        id = R.id.tv_tip_title;
        TextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTipTitle == null) {
          break missingId;
        }

        // This cast needs the root to be a RelativeLayout; any other root type throws
        // ClassCastException here, even after every lookup has succeeded.
        return new ActivityChargesNormBinding((RelativeLayout) rootView, binding_chargerNormTop,
            imgWx, imgZfb, ivPayAlipay, ivPayWechat, lineCharge, lineSendGiftType, lineTip,
            rlPayCoin, rlPayInviteCoin, tvPriceMsg, tvPriceVideo, tvPriceVoice, tvSendGiftTitle,
            tvTip1, tvTip2, tvTipTitle);
      }
    }
    // Reached when the header or any later view is absent. getResourceName turns the numeric id
    // into a readable name such as com.dorreno.bwyysc:id/img_wx for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
