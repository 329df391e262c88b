/*
 * Gives typed access to the views of the fragment_hailiao_audiocaller layout: two ImageViews, a
 * CircleImageView and two TextViews under a ConstraintLayout root. inflate creates the layout and
 * delegates to bind. bind reuses the root as clRoot and looks up the five children in a fixed
 * order, throwing at the first one absent. Every returned binding has all fields set, and rootView
 * and clRoot refer to the same view.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.profile.widget.CircleImageView;

public final class FragmentHailiaoAudiocallerBinding implements ViewBinding {
  /**
   * The root returned by getRoot. clRoot holds this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Comes from casting the root, not from a child lookup, so this field can never cause the
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final CircleImageView ivUserInnerAvatar;

  @NonNull
  public final TextView ivUserNickName;

  @NonNull
  public final TextView tvOtherCallTip;

  public FragmentHailiaoAudiocallerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivBg, @NonNull ImageView ivCancel,
      @NonNull CircleImageView ivUserInnerAvatar, @NonNull TextView ivUserNickName,
      @NonNull TextView tvOtherCallTip) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivBg = ivBg;
    this.ivCancel = ivCancel;
    this.ivUserInnerAvatar = ivUserInnerAvatar;
    this.ivUserNickName = ivUserNickName;
    this.tvOtherCallTip = tvOtherCallTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHailiaoAudiocallerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHailiaoAudiocallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. A true attachToParent relies on the addView below and
    // so needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hailiao_audiocaller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHailiaoAudiocallerBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      // Cast before any lookup. If the layout root is not a ConstraintLayout, ClassCastException
      // is thrown before any child is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivUserInnerAvatar;
      CircleImageView ivUserInnerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInnerAvatar == null) {
        break missingId;
      }

      id = R.id.ivUserNickName;
      TextView ivUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (ivUserNickName == null) {
        break missingId;
      }

      id = R.id.tvOtherCallTip;
      TextView tvOtherCallTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherCallTip == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clRoot.
      return new FragmentHailiaoAudiocallerBinding((ConstraintLayout) rootView, clRoot, ivBg,
          ivCancel, ivUserInnerAvatar, ivUserNickName, tvOtherCallTip);
    }
    // Example: if ivBg and ivCancel are found but ivUserInnerAvatar is not, the message names
    // ivUserInnerAvatar, and the two text views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
