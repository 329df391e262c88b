/*
 * Turns the activity_personal_center_normal layout into a typed holder of its root RelativeLayout
 * and 24 child views. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up each
 * child by id in a fixed order and stops at the first one it cannot find. A binding object is
 * therefore only built with every reference filled in. All fields are final, so the binding keeps
 * the same view instances for its whole life.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorreno.bwyysc.R;

public final class ActivityPersonalCenterNormalBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given root to RelativeLayout, so the layout's top
   * element has to be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The field has the same name as its type; in expressions such as the constructor assignment,
   * Java resolves the bare name to the variable, not the class.
   */
  @NonNull
  public final NestedScrollView NestedScrollView;

  @NonNull
  public final AppBarLayout appBarLayout1;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView imgAddWechat;

  @NonNull
  public final ImageView imgEditWechat;

  @NonNull
  public final ImageView ivHomeUserVip;

  @NonNull
  public final ImageView ivPersonalHeadBig;

  @NonNull
  public final LinearLayout llPersonalCall;

  @NonNull
  public final LinearLayout llPersonalChat;

  @NonNull
  public final ViewPager myAtlasVp2;

  @NonNull
  public final ImageView oneTitleReturn;

  @NonNull
  public final ImageView personalCenterBianji;

  @NonNull
  public final ImageView personalCenterMore;

  @NonNull
  public final LinearLayout rlPersonalBottom;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView tvCopyId;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvMsgPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tveditWechat;

  /**
   * Held as a plain View, so whatever widget class carries the id view in the layout is accepted
   * without a narrowing cast.
   */
  @NonNull
  public final View view;

  public ActivityPersonalCenterNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView NestedScrollView, @NonNull AppBarLayout appBarLayout1,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView imgAddWechat,
      @NonNull ImageView imgEditWechat, @NonNull ImageView ivHomeUserVip,
      @NonNull ImageView ivPersonalHeadBig, @NonNull LinearLayout llPersonalCall,
      @NonNull LinearLayout llPersonalChat, @NonNull ViewPager myAtlasVp2,
      @NonNull ImageView oneTitleReturn, @NonNull ImageView personalCenterBianji,
      @NonNull ImageView personalCenterMore, @NonNull LinearLayout rlPersonalBottom,
      @NonNull RelativeLayout rlTitle, @NonNull Toolbar toolbar, @NonNull ImageView tvCopyId,
      @NonNull TextView tvId, @NonNull TextView tvIp, @NonNull TextView tvMsgPrice,
      @NonNull TextView tvName, @NonNull TextView tvSign, @NonNull TextView tveditWechat,
      @NonNull View view) {
    this.rootView = rootView;
    this.NestedScrollView = NestedScrollView;
    this.appBarLayout1 = appBarLayout1;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.imgAddWechat = imgAddWechat;
    this.imgEditWechat = imgEditWechat;
    this.ivHomeUserVip = ivHomeUserVip;
    this.ivPersonalHeadBig = ivPersonalHeadBig;
    this.llPersonalCall = llPersonalCall;
    this.llPersonalChat = llPersonalChat;
    this.myAtlasVp2 = myAtlasVp2;
    this.oneTitleReturn = oneTitleReturn;
    this.personalCenterBianji = personalCenterBianji;
    this.personalCenterMore = personalCenterMore;
    this.rlPersonalBottom = rlPersonalBottom;
    this.rlTitle = rlTitle;
    this.toolbar = toolbar;
    this.tvCopyId = tvCopyId;
    this.tvId = tvId;
    this.tvIp = tvIp;
    this.tvMsgPrice = tvMsgPrice;
    this.tvName = tvName;
    this.tvSign = tvSign;
    this.tveditWechat = tveditWechat;
    this.view = view;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the layout root without
   * a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so layout_ attributes on the root element have no container to produce
   * layout params from.
   */
  @NonNull
  public static ActivityPersonalCenterNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalCenterNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still supplies layout params for the
    // root, and attaching is done by hand below, so bind always gets the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_personal_center_normal, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so callers
    // that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a view is missing, the new root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Can be called directly on a root inflated elsewhere. Lookups run in the same order as the
   * fields are declared. A child of the wrong widget class fails with ClassCastException at its
   * own assignment, not with the missing-view message.
   */
  @NonNull
  public static ActivityPersonalCenterNormalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // Assigning id before the lookup, not after it, is what lets the code after the block report
      // the right name; moving the assignment would report the previous view instead.
      id = R.id.NestedScrollView;
      // findChildViewById searches only the views beneath rootView, so the root's own id never
      // satisfies any of these lookups.
      NestedScrollView NestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (NestedScrollView == null) {
        break missingId;
      }

      id = R.id.appBarLayout1;
      AppBarLayout appBarLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout1 == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.img_add_wechat;
      ImageView imgAddWechat = ViewBindings.findChildViewById(rootView, id);
      if (imgAddWechat == null) {
        break missingId;
      }

      id = R.id.img_edit_wechat;
      ImageView imgEditWechat = ViewBindings.findChildViewById(rootView, id);
      if (imgEditWechat == null) {
        break missingId;
      }

      id = R.id.iv_home_user_vip;
      ImageView ivHomeUserVip = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeUserVip == null) {
        break missingId;
      }

      id = R.id.iv_personal_head_big;
      ImageView ivPersonalHeadBig = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalHeadBig == null) {
        break missingId;
      }

      id = R.id.ll_personal_call;
      LinearLayout llPersonalCall = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalCall == null) {
        break missingId;
      }

      id = R.id.ll_personal_chat;
      LinearLayout llPersonalChat = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalChat == null) {
        break missingId;
      }

      id = R.id.my_atlas_vp2;
      ViewPager myAtlasVp2 = ViewBindings.findChildViewById(rootView, id);
      if (myAtlasVp2 == null) {
        break missingId;
      }

      id = R.id.one_title_return;
      ImageView oneTitleReturn = ViewBindings.findChildViewById(rootView, id);
      if (oneTitleReturn == null) {
        break missingId;
      }

      id = R.id.personal_center_bianji;
      ImageView personalCenterBianji = ViewBindings.findChildViewById(rootView, id);
      if (personalCenterBianji == null) {
        break missingId;
      }

      id = R.id.personal_center_more;
      ImageView personalCenterMore = ViewBindings.findChildViewById(rootView, id);
      if (personalCenterMore == null) {
        break missingId;
      }

      id = R.id.rl_personal_bottom;
      LinearLayout rlPersonalBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonalBottom == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_copy_id;
      ImageView tvCopyId = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyId == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_msg_price;
      TextView tvMsgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvedit_wechat;
      TextView tveditWechat = ViewBindings.findChildViewById(rootView, id);
      if (tveditWechat == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null. A root that is not a RelativeLayout
      // still throws ClassCastException here, even though every child was found.
      return new ActivityPersonalCenterNormalBinding((RelativeLayout) rootView, NestedScrollView,
          appBarLayout1, collapsingToolbarLayout, imgAddWechat, imgEditWechat, ivHomeUserVip,
          ivPersonalHeadBig, llPersonalCall, llPersonalChat, myAtlasVp2, oneTitleReturn,
          personalCenterBianji, personalCenterMore, rlPersonalBottom, rlTitle, toolbar, tvCopyId,
          tvId, tvIp, tvMsgPrice, tvName, tvSign, tveditWechat, view);
    }
    // Turns the numeric id into a resource name of the form package:id/entry. Example: if tv_ip is
    // absent, the 18 lookups before it succeed and the 19th breaks out with id = R.id.tv_ip, so
    // the message ends in id/tv_ip.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so every caller of bind or inflate gets either a fully
    // populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
