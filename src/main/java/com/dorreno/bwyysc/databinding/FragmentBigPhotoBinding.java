/*
 * Gives typed access to the views of the fragment_big_photo layout: three ImageViews, a VideoView2
 * and a RelativeLayout, all under a RelativeLayout root. The inflate overloads create the root
 * view and pass it to bind. bind looks up the five children in a fixed order, stops at the first
 * one missing and throws, so a returned binding never holds a null child. getRoot hands back the
 * root for display.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.dkplayer.VideoView2;

public final class FragmentBigPhotoBinding implements ViewBinding {
  /**
   * This is the same object getRoot returns; bind accepts only a root that is a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBigPhoto;

  @NonNull
  public final ImageView ivPlayerBtn;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final VideoView2 playerVp;

  @NonNull
  public final RelativeLayout rlVpVideo;

  public FragmentBigPhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBigPhoto,
      @NonNull ImageView ivPlayerBtn, @NonNull ImageView ivThumb, @NonNull VideoView2 playerVp,
      @NonNull RelativeLayout rlVpVideo) {
    this.rootView = rootView;
    this.ivBigPhoto = ivBigPhoto;
    this.ivPlayerBtn = ivPlayerBtn;
    this.ivThumb = ivThumb;
    this.playerVp = playerVp;
    this.rlVpVideo = rlVpVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBigPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBigPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the root is added by hand below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_big_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBigPhotoBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.iv_big_photo;
      ImageView ivBigPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivBigPhoto == null) {
        break missingId;
      }

      id = R.id.iv_player_btn;
      ImageView ivPlayerBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerBtn == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.player_vp;
      // The assignment fixes the expected type. A view with this id that is not a VideoView2 fails
      // with ClassCastException, not with the missing-view error.
      VideoView2 playerVp = ViewBindings.findChildViewById(rootView, id);
      if (playerVp == null) {
        break missingId;
      }

      id = R.id.rl_vp_video;
      RelativeLayout rlVpVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVpVideo == null) {
        break missingId;
      }

      return new FragmentBigPhotoBinding((RelativeLayout) rootView, ivBigPhoto, ivPlayerBtn,
          ivThumb, playerVp, rlVpVideo);
    }
    // Checks stop at the first miss. If iv_big_photo and iv_player_btn exist but iv_thumb does
    // not, the exception names iv_thumb, and player_vp and rl_vp_video are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
