/*
 * Binds the fragment_member_recharge_normal layout, rooted in a NestedScrollView, to twenty-four
 * typed child fields. One of these fields is itself a
 * FragmentMemberPermissionCompartionNormalBinding for an included sub-layout. inflate builds the
 * tree and passes it to bind, which looks up each id in a fixed order. For the included
 * sub-layout, bind hands off to the nested bind, so a failure can surface from either class. A
 * binding returned by bind has every field set, and getRoot exposes the scroll view for the host
 * to display.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.dorreno.bwyysc.yysc.profile.widget.CircleImageView;

public final class FragmentMemberRechargeNormalBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView imgWx;

  @NonNull
  public final ImageView imgZfb;

  /**
   * Typed as the project's CircleImageView, so the view declared at iv_member_head must be that
   * class or the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivMemberHead;

  @NonNull
  public final ImageView ivMemberKing;

  @NonNull
  public final ImageView ivPayAlipay;

  @NonNull
  public final ImageView ivPayWechat;

  @NonNull
  public final LinearLayout lineCharge;

  @NonNull
  public final LinearLayout lineTip;

  @NonNull
  public final LinearLayout llMenberRechargeTips;

  /**
   * Holds the nested binding rather than a view. Its getRoot gives the LinearLayout found at
   * ll_vip_detail, and its fields give the views inside that included layout.
   */
  @NonNull
  public final FragmentMemberPermissionCompartionNormalBinding llVipDetail;

  @NonNull
  public final RecyclerView memberRv;

  @NonNull
  public final ImageView menberRechargeCheck;

  @NonNull
  public final TextView menberRechargePrivacy;

  @NonNull
  public final Button purchase;

  @NonNull
  public final RelativeLayout rlMemberCard;

  @NonNull
  public final RelativeLayout rlPayAlipay;

  @NonNull
  public final RelativeLayout rlPayWechat;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvMemberExptime;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWx;

  /**
   * Declared as plain View, so any widget class at id view satisfies bind; callers must cast to
   * use anything beyond View methods.
   */
  @NonNull
  public final View view;

  /**
   * Stores references as given without null checks; bind is the path that verifies each view
   * exists before calling this.
   */
  public FragmentMemberRechargeNormalBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgWx, @NonNull ImageView imgZfb, @NonNull CircleImageView ivMemberHead,
      @NonNull ImageView ivMemberKing, @NonNull ImageView ivPayAlipay,
      @NonNull ImageView ivPayWechat, @NonNull LinearLayout lineCharge,
      @NonNull LinearLayout lineTip, @NonNull LinearLayout llMenberRechargeTips,
      @NonNull FragmentMemberPermissionCompartionNormalBinding llVipDetail,
      @NonNull RecyclerView memberRv, @NonNull ImageView menberRechargeCheck,
      @NonNull TextView menberRechargePrivacy, @NonNull Button purchase,
      @NonNull RelativeLayout rlMemberCard, @NonNull RelativeLayout rlPayAlipay,
      @NonNull RelativeLayout rlPayWechat, @NonNull TextView tvCopy,
      @NonNull TextView tvMemberExptime, @NonNull TextView tvNickname, @NonNull TextView tvPay,
      @NonNull TextView tvTip, @NonNull TextView tvWx, @NonNull View view) {
    this.rootView = rootView;
    this.imgWx = imgWx;
    this.imgZfb = imgZfb;
    this.ivMemberHead = ivMemberHead;
    this.ivMemberKing = ivMemberKing;
    this.ivPayAlipay = ivPayAlipay;
    this.ivPayWechat = ivPayWechat;
    this.lineCharge = lineCharge;
    this.lineTip = lineTip;
    this.llMenberRechargeTips = llMenberRechargeTips;
    this.llVipDetail = llVipDetail;
    this.memberRv = memberRv;
    this.menberRechargeCheck = menberRechargeCheck;
    this.menberRechargePrivacy = menberRechargePrivacy;
    this.purchase = purchase;
    this.rlMemberCard = rlMemberCard;
    this.rlPayAlipay = rlPayAlipay;
    this.rlPayWechat = rlPayWechat;
    this.tvCopy = tvCopy;
    this.tvMemberExptime = tvMemberExptime;
    this.tvNickname = tvNickname;
    this.tvPay = tvPay;
    this.tvTip = tvTip;
    this.tvWx = tvWx;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberRechargeNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller is responsible for placing getRoot into
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberRechargeNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards means bind always receives the NestedScrollView
    // root itself. attachToParent set to true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_member_recharge_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberRechargeNormalBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the missing view. For
    // example, if every view through ll_menber_recharge_tips is found but ll_vip_detail is absent,
    // id is R.id.ll_vip_detail at the break and the nested bind is never called.
    missingId: {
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

      id = R.id.iv_member_head;
      CircleImageView ivMemberHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberHead == null) {
        break missingId;
      }

      id = R.id.iv_member_king;
      ImageView ivMemberKing = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberKing == null) {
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

      id = R.id.line_tip;
      LinearLayout lineTip = ViewBindings.findChildViewById(rootView, id);
      if (lineTip == null) {
        break missingId;
      }

      id = R.id.ll_menber_recharge_tips;
      LinearLayout llMenberRechargeTips = ViewBindings.findChildViewById(rootView, id);
      if (llMenberRechargeTips == null) {
        break missingId;
      }

      id = R.id.ll_vip_detail;
      // The included layout is fetched as a plain View because what gets stored is its binding,
      // not the view itself.
      View llVipDetail = ViewBindings.findChildViewById(rootView, id);
      if (llVipDetail == null) {
        break missingId;
      }
      // Delegates to the nested bind, which searches only under llVipDetail and casts it to
      // LinearLayout. If one of its ten children is missing, that bind throws with the child's id,
      // and none of the lookups after this line run.
      FragmentMemberPermissionCompartionNormalBinding binding_llVipDetail = FragmentMemberPermissionCompartionNormalBinding.bind(llVipDetail);

      // Lookups resume against the outer root, so ids inside the included layout are not what is
      // being searched for here.
      id = R.id.member_rv;
      RecyclerView memberRv = ViewBindings.findChildViewById(rootView, id);
      if (memberRv == null) {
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

      id = R.id.purchase;
      Button purchase = ViewBindings.findChildViewById(rootView, id);
      if (purchase == null) {
        break missingId;
      }

      id = R.id.rl_member_card;
      RelativeLayout rlMemberCard = ViewBindings.findChildViewById(rootView, id);
      if (rlMemberCard == null) {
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

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_member_exptime;
      TextView tvMemberExptime = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberExptime == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Every child was found; the cast requires the layout root to be a NestedScrollView,
      // otherwise ClassCastException is thrown here.
      return new FragmentMemberRechargeNormalBinding((NestedScrollView) rootView, imgWx, imgZfb,
          ivMemberHead, ivMemberKing, ivPayAlipay, ivPayWechat, lineCharge, lineTip,
          llMenberRechargeTips, binding_llVipDetail, memberRv, menberRechargeCheck,
          menberRechargePrivacy, purchase, rlMemberCard, rlPayAlipay, rlPayWechat, tvCopy,
          tvMemberExptime, tvNickname, tvPay, tvTip, tvWx, view);
    }
    // Only reached through a break; the message carries the resource name, in the form
    // package:id/entry, of the first outer view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
