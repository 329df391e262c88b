/*
 * Gives typed access to the views of the fragment_hailiao_audiocallee layout: three ImageViews, a
 * CircleImageView and five TextViews under a ConstraintLayout root. inflate builds the layout and
 * passes the root to bind. bind takes the root itself as clRoot, then looks up the nine children
 * in a fixed order and throws at the first one missing. A returned binding thus has every field
 * set, with rootView and clRoot pointing at the same view.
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

public final class FragmentHailiaoAudiocalleeBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. It is the same object stored in clRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not looked up as a child. bind assigns it from the root cast, so it can never be reported
   * missing.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivAccept;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivReject;

  @NonNull
  public final CircleImageView ivUserInnerAvatar;

  @NonNull
  public final TextView ivUserNickName;

  @NonNull
  public final TextView tvAcceptTip;

  @NonNull
  public final TextView tvOtherCallGold;

  @NonNull
  public final TextView tvOtherCallTip;

  @NonNull
  public final TextView tvRejectDesc;

  /**
   * Stores the views unchecked. bind passes the root twice, as rootView and as clRoot.
   */
  public FragmentHailiaoAudiocalleeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivAccept, @NonNull ImageView ivBg,
      @NonNull ImageView ivReject, @NonNull CircleImageView ivUserInnerAvatar,
      @NonNull TextView ivUserNickName, @NonNull TextView tvAcceptTip,
      @NonNull TextView tvOtherCallGold, @NonNull TextView tvOtherCallTip,
      @NonNull TextView tvRejectDesc) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivAccept = ivAccept;
    this.ivBg = ivBg;
    this.ivReject = ivReject;
    this.ivUserInnerAvatar = ivUserInnerAvatar;
    this.ivUserNickName = ivUserNickName;
    this.tvAcceptTip = tvAcceptTip;
    this.tvOtherCallGold = tvOtherCallGold;
    this.tvOtherCallTip = tvOtherCallTip;
    this.tvRejectDesc = tvRejectDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHailiaoAudiocalleeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHailiaoAudiocalleeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the addView below does it, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hailiao_audiocallee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHailiaoAudiocalleeBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivAccept;
      ImageView ivAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivAccept == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivReject;
      ImageView ivReject = ViewBindings.findChildViewById(rootView, id);
      if (ivReject == null) {
        break missingId;
      }

      id = R.id.ivUserInnerAvatar;
      // The assignment casts the found view. A view with this id that is not a CircleImageView
      // throws ClassCastException, not the missing-view error.
      CircleImageView ivUserInnerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInnerAvatar == null) {
        break missingId;
      }

      id = R.id.ivUserNickName;
      TextView ivUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (ivUserNickName == null) {
        break missingId;
      }

      id = R.id.tvAcceptTip;
      TextView tvAcceptTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptTip == null) {
        break missingId;
      }

      id = R.id.tvOtherCallGold;
      TextView tvOtherCallGold = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherCallGold == null) {
        break missingId;
      }

      id = R.id.tvOtherCallTip;
      TextView tvOtherCallTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherCallTip == null) {
        break missingId;
      }

      id = R.id.tvRejectDesc;
      TextView tvRejectDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectDesc == null) {
        break missingId;
      }

      // The root appears twice here, once as rootView and once as clRoot.
      return new FragmentHailiaoAudiocalleeBinding((ConstraintLayout) rootView, clRoot, ivAccept,
          ivBg, ivReject, ivUserInnerAvatar, ivUserNickName, tvAcceptTip, tvOtherCallGold,
          tvOtherCallTip, tvRejectDesc);
    }
    // Example: if ivAccept through tvAcceptTip are all found but tvOtherCallGold is not, id holds
    // R.id.tvOtherCallGold. tvOtherCallTip and tvRejectDesc are then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
