/*
 * Holds typed references to the views of the activity_delete_account layout, so callers avoid
 * repeated findViewById lookups. An instance comes from inflate, which inflates the layout and
 * passes its new root to bind, or from calling bind on a root that is already inflated. bind looks
 * up each required child by id and wraps the view included as top in its own binding. It throws if
 * any child is absent, so every field of a constructed instance is non-null. The root view must be
 * a RelativeLayout.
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
 * 注销账号
 */
public final class ActivityDeleteAccountBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot. bind casts the view it is given to this type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView llBtn;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final ImageView menberRechargeCheck;

  @NonNull
  public final TextView menberRechargePrivacy;

  /**
   * Binding of the included view with id top. It is built with
   * IncludeOneTitleHeadNormalBinding.bind, so it is stored as a nested binding rather than as a
   * raw view.
   */
  @NonNull
  public final IncludeOneTitleHeadNormalBinding top;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvContent5;

  public ActivityDeleteAccountBinding(@NonNull RelativeLayout rootView, @NonNull TextView llBtn,
      @NonNull LinearLayout llTips, @NonNull ImageView menberRechargeCheck,
      @NonNull TextView menberRechargePrivacy, @NonNull IncludeOneTitleHeadNormalBinding top,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvContent3,
      @NonNull TextView tvContent4, @NonNull TextView tvContent5) {
    this.rootView = rootView;
    this.llBtn = llBtn;
    this.llTips = llTips;
    this.menberRechargeCheck = menberRechargeCheck;
    this.menberRechargePrivacy = menberRechargePrivacy;
    this.top = top;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvContent5 = tvContent5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so root is the layout's
    // own root rather than parent. Passing parent still lets the inflater build layout params for
    // root from it.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    // When attachToParent is true, parent must be non-null at this point.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first child that was
    // not found.
    int id;
    // Each lookup sets id first and breaks out of this block on null. The return below runs only
    // when all ten lookups succeed.
    missingId: {
      id = R.id.ll_btn;
      TextView llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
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

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Runs only after the null check has passed, because the nested bind needs a real view. The
      // nested binding is created before the remaining lookups run.
      IncludeOneTitleHeadNormalBinding binding_top = IncludeOneTitleHeadNormalBinding.bind(top);

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_content4;
      TextView tvContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tv_content5;
      TextView tvContent5 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent5 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, even when every child was
      // found.
      return new ActivityDeleteAccountBinding((RelativeLayout) rootView, llBtn, llTips,
          menberRechargeCheck, menberRechargePrivacy, binding_top, tvContent1, tvContent2,
          tvContent3, tvContent4, tvContent5);
    }
    // Example: if ll_btn and tv_content3 are both absent, the first break leaves id at ll_btn. The
    // message then names only that id, in the package:type/entry form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
