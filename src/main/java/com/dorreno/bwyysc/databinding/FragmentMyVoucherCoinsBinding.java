/*
 * Binding for the gold recharge layout: final typed references to the RelativeLayout root and
 * twelve views below it. The two inflate overloads inflate the layout, attach it when asked, and
 * pass the root to bind. bind finds each view by ID in a fixed order and either builds the binding
 * or throws, naming the first missing ID. The constructor stores what it is given, so bind is
 * where non-null values are ensured.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

/**
 * Binding for fragment_my_voucher_coins: the gold recharge page, a NestedScrollView over the
 * balance, the amount grid, the pay choices and the agreement row, with the recharge button below
 * it. The field NestedScrollView shares its name with its type, as in
 * ActivityPersonalCenterNormalBinding.
 */
public final class FragmentMyVoucherCoinsBinding implements ViewBinding {
  /**
   * Same object as the View passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Inside this class an unqualified NestedScrollView in an expression means this field, while in
   * a type position it still names the androidx class, as the local declaration in bind shows.
   */
  @NonNull
  public final NestedScrollView NestedScrollView;

  @NonNull
  public final ImageView ivPayAlipay;

  @NonNull
  public final ImageView ivPayWechat;

  @NonNull
  public final LinearLayout llRechargeTips;

  @NonNull
  public final ImageView menberRechargeCheck;

  @NonNull
  public final TextView menberRechargePrivacy;

  @NonNull
  public final RecyclerView rechargeRv;

  @NonNull
  public final RelativeLayout rlPayAlipay;

  @NonNull
  public final RelativeLayout rlPayWechat;

  @NonNull
  public final RelativeLayout rlRechargeBtn;

  @NonNull
  public final TextView tvRemainingSum1;

  @NonNull
  public final TextView tvTip;

  /**
   * No checks here; a caller other than bind must pass non-null views itself, in this parameter
   * order.
   */
  public FragmentMyVoucherCoinsBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView NestedScrollView, @NonNull ImageView ivPayAlipay,
      @NonNull ImageView ivPayWechat, @NonNull LinearLayout llRechargeTips,
      @NonNull ImageView menberRechargeCheck, @NonNull TextView menberRechargePrivacy,
      @NonNull RecyclerView rechargeRv, @NonNull RelativeLayout rlPayAlipay,
      @NonNull RelativeLayout rlPayWechat, @NonNull RelativeLayout rlRechargeBtn,
      @NonNull TextView tvRemainingSum1, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.NestedScrollView = NestedScrollView;
    this.ivPayAlipay = ivPayAlipay;
    this.ivPayWechat = ivPayWechat;
    this.llRechargeTips = llRechargeTips;
    this.menberRechargeCheck = menberRechargeCheck;
    this.menberRechargePrivacy = menberRechargePrivacy;
    this.rechargeRv = rechargeRv;
    this.rlPayAlipay = rlPayAlipay;
    this.rlPayWechat = rlPayWechat;
    this.rlRechargeBtn = rlRechargeBtn;
    this.tvRemainingSum1 = tvRemainingSum1;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout attributes on the XML root produce no LayoutParams until the view
   * is added to some parent.
   */
  @NonNull
  public static FragmentMyVoucherCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyVoucherCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, so a null parent is
    // allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.fragment_my_voucher_coins, parent, false);
    // With attachToParent true, a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup runs only after all earlier ones succeeded, so the exception names the first
   * missing view in this order, even when later ones are missing too.
   */
  @NonNull
  public static FragmentMyVoucherCoinsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break leaves the block and falls through to the throw below; the block otherwise ends in a
    // return, so the throw runs only after a break.
    missingId: {
      id = R.id.NestedScrollView;
      // findChildViewById searches only the descendants of rootView, not rootView itself. Its
      // generic result is cast on assignment, so a view of another type under this ID throws
      // ClassCastException.
      NestedScrollView NestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (NestedScrollView == null) {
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

      id = R.id.recharge_rv;
      RecyclerView rechargeRv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeRv == null) {
        break missingId;
      }

      id = R.id.rl_pay_alipay;
      RelativeLayout rlPayAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rlPayAlipay == null) {
        break missingId;
      }

      id = R.id.rl_pay_wechat;
      RelativeLayout rlPayWechat = ViewBindings.findChildViewById(rootView, id);
      if (rlPayWechat == null) {
        break missingId;
      }

      id = R.id.rl_recharge_btn;
      RelativeLayout rlRechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlRechargeBtn == null) {
        break missingId;
      }

      id = R.id.tv_remaining_sum1;
      TextView tvRemainingSum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingSum1 == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentMyVoucherCoinsBinding((RelativeLayout) rootView, NestedScrollView,
          ivPayAlipay, ivPayWechat, llRechargeTips, menberRechargeCheck, menberRechargePrivacy,
          rechargeRv, rlPayAlipay, rlPayWechat, rlRechargeBtn, tvRemainingSum1, tvTip);
    }
    // Turns the int ID into its full name, such as <package>:id/tv_tip, for the message; an ID
    // unknown to the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
