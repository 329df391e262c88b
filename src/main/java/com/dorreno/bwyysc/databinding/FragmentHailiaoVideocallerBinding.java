/*
 * Wraps the view tree inflated from R.layout.fragment_hailiao_videocaller in an object whose final
 * fields point at its named views, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind, which resolves eighteen child views in a fixed order. It then either
 * builds the binding or throws, naming the first ID it could not find. The root must be a
 * ConstraintLayout, and it fills both rootView and clRoot, so those two fields hold the same
 * object. The constructor is the only place the fields are written.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.profile.widget.CircleImageView;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

public final class FragmentHailiaoVideocallerBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; bind sets it to the same object as clRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not looked up by ID: bind takes it from the root view itself, so it always aliases rootView.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imgCloseBeauty;

  @NonNull
  public final ImageView ivCallBeauty;

  @NonNull
  public final ImageView ivCallCamaraOpen;

  @NonNull
  public final ImageView ivCallFlip;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivFloatingWindow;

  /**
   * The lookup result is cast to this project widget type, so the layout must declare a
   * CircleImageView under R.id.ivUserInnerAvatar.
   */
  @NonNull
  public final CircleImageView ivUserInnerAvatar;

  @NonNull
  public final TextView ivUserNickName;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RelativeLayout rlCallBeauty;

  @NonNull
  public final RelativeLayout rlCallCamara;

  @NonNull
  public final RelativeLayout rlCallFlip;

  @NonNull
  public final TextView tvCallBeauty;

  @NonNull
  public final TextView tvCallCamara;

  @NonNull
  public final TextView tvCallFlip;

  @NonNull
  public final TextView tvCancelTip;

  @NonNull
  public final TextView tvOtherCallTip;

  /**
   * The generic lookup is cast to NERtcVideoView on assignment, so the view under
   * R.id.videoViewPreview must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final NERtcVideoView videoViewPreview;

  /**
   * Only stores its arguments and checks nothing; bind is the route that supplies views already
   * known to be present.
   */
  public FragmentHailiaoVideocallerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView imgCloseBeauty,
      @NonNull ImageView ivCallBeauty, @NonNull ImageView ivCallCamaraOpen,
      @NonNull ImageView ivCallFlip, @NonNull ImageView ivCancel, @NonNull ImageView ivFloatingWindow,
      @NonNull CircleImageView ivUserInnerAvatar, @NonNull TextView ivUserNickName,
      @NonNull LinearLayout llButton, @NonNull RelativeLayout rlCallBeauty,
      @NonNull RelativeLayout rlCallCamara, @NonNull RelativeLayout rlCallFlip,
      @NonNull TextView tvCallBeauty, @NonNull TextView tvCallCamara, @NonNull TextView tvCallFlip,
      @NonNull TextView tvCancelTip, @NonNull TextView tvOtherCallTip,
      @NonNull NERtcVideoView videoViewPreview) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.imgCloseBeauty = imgCloseBeauty;
    this.ivCallBeauty = ivCallBeauty;
    this.ivCallCamaraOpen = ivCallCamaraOpen;
    this.ivCallFlip = ivCallFlip;
    this.ivCancel = ivCancel;
    this.ivFloatingWindow = ivFloatingWindow;
    this.ivUserInnerAvatar = ivUserInnerAvatar;
    this.ivUserNickName = ivUserNickName;
    this.llButton = llButton;
    this.rlCallBeauty = rlCallBeauty;
    this.rlCallCamara = rlCallCamara;
    this.rlCallFlip = rlCallFlip;
    this.tvCallBeauty = tvCallBeauty;
    this.tvCallCamara = tvCallCamara;
    this.tvCallFlip = tvCallFlip;
    this.tvCancelTip = tvCancelTip;
    this.tvOtherCallTip = tvOtherCallTip;
    this.videoViewPreview = videoViewPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHailiaoVideocallerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container until a caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHailiaoVideocallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself rather than the
    // parent; a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_hailiao_videocaller, parent, false);
    // Attaching is done by hand after inflation, and passing true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes with root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHailiaoVideocallerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the ID just searched
    // for. Success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Each step assigns id before searching so the error path can name it; reordering these
      // blocks changes which ID is reported when several are missing.
      id = R.id.img_close_beauty;
      ImageView imgCloseBeauty = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseBeauty == null) {
        break missingId;
      }

      id = R.id.iv_call_beauty;
      ImageView ivCallBeauty = ViewBindings.findChildViewById(rootView, id);
      if (ivCallBeauty == null) {
        break missingId;
      }

      id = R.id.iv_call_camara_open;
      ImageView ivCallCamaraOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivCallCamaraOpen == null) {
        break missingId;
      }

      id = R.id.iv_call_flip;
      ImageView ivCallFlip = ViewBindings.findChildViewById(rootView, id);
      if (ivCallFlip == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivFloatingWindow;
      ImageView ivFloatingWindow = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatingWindow == null) {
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

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.rl_call_beauty;
      RelativeLayout rlCallBeauty = ViewBindings.findChildViewById(rootView, id);
      if (rlCallBeauty == null) {
        break missingId;
      }

      id = R.id.rl_call_camara;
      RelativeLayout rlCallCamara = ViewBindings.findChildViewById(rootView, id);
      if (rlCallCamara == null) {
        break missingId;
      }

      id = R.id.rl_call_flip;
      RelativeLayout rlCallFlip = ViewBindings.findChildViewById(rootView, id);
      if (rlCallFlip == null) {
        break missingId;
      }

      id = R.id.tv_call_beauty;
      TextView tvCallBeauty = ViewBindings.findChildViewById(rootView, id);
      if (tvCallBeauty == null) {
        break missingId;
      }

      id = R.id.tv_call_camara;
      TextView tvCallCamara = ViewBindings.findChildViewById(rootView, id);
      if (tvCallCamara == null) {
        break missingId;
      }

      id = R.id.tv_call_flip;
      TextView tvCallFlip = ViewBindings.findChildViewById(rootView, id);
      if (tvCallFlip == null) {
        break missingId;
      }

      id = R.id.tvCancelTip;
      TextView tvCancelTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTip == null) {
        break missingId;
      }

      id = R.id.tvOtherCallTip;
      TextView tvOtherCallTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherCallTip == null) {
        break missingId;
      }

      id = R.id.videoViewPreview;
      NERtcVideoView videoViewPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoViewPreview == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; rootView is cast again to fill the
      // root field.
      return new FragmentHailiaoVideocallerBinding((ConstraintLayout) rootView, clRoot,
          imgCloseBeauty, ivCallBeauty, ivCallCamaraOpen, ivCallFlip, ivCancel, ivFloatingWindow,
          ivUserInnerAvatar, ivUserNickName, llButton, rlCallBeauty, rlCallCamara, rlCallFlip,
          tvCallBeauty, tvCallCamara, tvCallFlip, tvCancelTip, tvOtherCallTip, videoViewPreview);
    }
    // Turns the numeric ID into its resource name, so a missing R.id.ivCancel is reported by a
    // name ending in id/ivCancel rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
