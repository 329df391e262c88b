/*
 * Gives typed access to the activity_join_yue_mian_normal layout: a button container, a check
 * image, a privacy text, a tips container and a click area. inflate builds the tree and calls
 * bind, which finds all five children by id and builds the binding, or throws naming the first
 * missing one.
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

public final class ActivityJoinYueMianNormalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout joinBtn;

  @NonNull
  public final ImageView joinCheck;

  @NonNull
  public final TextView joinPrivacy;

  @NonNull
  public final LinearLayout llLoginTips;

  /**
   * Looked up by its own id, independently of joinCheck; the binding records no relation between
   * the two.
   */
  @NonNull
  public final RelativeLayout rlCheckClick;

  public ActivityJoinYueMianNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout joinBtn, @NonNull ImageView joinCheck,
      @NonNull TextView joinPrivacy, @NonNull LinearLayout llLoginTips,
      @NonNull RelativeLayout rlCheckClick) {
    this.rootView = rootView;
    this.joinBtn = joinBtn;
    this.joinCheck = joinCheck;
    this.joinPrivacy = joinPrivacy;
    this.llLoginTips = llLoginTips;
    this.rlCheckClick = rlCheckClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinYueMianNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinYueMianNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout params here. attachToParent true makes addView
    // attach the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_join_yue_mian_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinYueMianNormalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order join_btn, join_check, join_privacy, ll_login_tips, rl_check_click.
    // If, say, join_privacy is absent, the first two succeed, id becomes R.id.join_privacy, and
    // the break skips the remaining lookups and the constructor.
    missingId: {
      id = R.id.join_btn;
      RelativeLayout joinBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinBtn == null) {
        break missingId;
      }

      id = R.id.join_check;
      ImageView joinCheck = ViewBindings.findChildViewById(rootView, id);
      if (joinCheck == null) {
        break missingId;
      }

      id = R.id.join_privacy;
      TextView joinPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (joinPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_login_tips;
      LinearLayout llLoginTips = ViewBindings.findChildViewById(rootView, id);
      if (llLoginTips == null) {
        break missingId;
      }

      id = R.id.rl_check_click;
      RelativeLayout rlCheckClick = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckClick == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The root is cast to RelativeLayout,
      // which throws if the layout root has another type.
      return new ActivityJoinYueMianNormalBinding((RelativeLayout) rootView, joinBtn, joinCheck,
          joinPrivacy, llLoginTips, rlCheckClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
