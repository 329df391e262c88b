/*
 * Binds the item_official_picture layout and exposes its RelativeLayout root, three image views
 * (iv_official_play, iv_official_src, system_src) and two text views (tv_official_content,
 * tv_official_time). Callers either inflate the layout through one of the inflate overloads or
 * pass an existing root to bind, and both paths end in bind. It locates all five children before
 * any instance exists, and a missing child aborts with a NullPointerException instead of producing
 * a partly filled binding.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

public final class ItemOfficialPictureBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOfficialPlay;

  @NonNull
  public final ImageView ivOfficialSrc;

  @NonNull
  public final ImageView systemSrc;

  @NonNull
  public final TextView tvOfficialContent;

  @NonNull
  public final TextView tvOfficialTime;

  public ItemOfficialPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivOfficialPlay, @NonNull ImageView ivOfficialSrc,
      @NonNull ImageView systemSrc, @NonNull TextView tvOfficialContent,
      @NonNull TextView tvOfficialTime) {
    this.rootView = rootView;
    this.ivOfficialPlay = ivOfficialPlay;
    this.ivOfficialSrc = ivOfficialSrc;
    this.systemSrc = systemSrc;
    this.tvOfficialContent = tvOfficialContent;
    this.tvOfficialTime = tvOfficialTime;
  }

  /**
   * Returns the same object as the public rootView field, so either one can be used to add the
   * item to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfficialPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfficialPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root pick up layout params suited to parent,
    // while it is still returned as the inflated view that bind needs.
    View root = inflater.inflate(R.layout.item_official_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfficialPictureBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The five checks run in field order; with iv_official_play present and iv_official_src
      // missing, id is set to iv_official_src and the last three views are never looked up.
      ImageView ivOfficialPlay = ViewBindings.findChildViewById(rootView, R.id.iv_official_play);
      if (ivOfficialPlay == null) {
        id = R.id.iv_official_play;
        break missingId;
      }

      ImageView ivOfficialSrc = ViewBindings.findChildViewById(rootView, R.id.iv_official_src);
      if (ivOfficialSrc == null) {
        id = R.id.iv_official_src;
        break missingId;
      }

      ImageView systemSrc = ViewBindings.findChildViewById(rootView, R.id.system_src);
      if (systemSrc == null) {
        id = R.id.system_src;
        break missingId;
      }

      TextView tvOfficialContent = ViewBindings.findChildViewById(rootView, R.id.tv_official_content);
      if (tvOfficialContent == null) {
        id = R.id.tv_official_content;
        break missingId;
      }

      TextView tvOfficialTime = ViewBindings.findChildViewById(rootView, R.id.tv_official_time);
      if (tvOfficialTime == null) {
        id = R.id.tv_official_time;
        break missingId;
      }

      return new ItemOfficialPictureBinding((RelativeLayout) rootView, ivOfficialPlay,
          ivOfficialSrc, systemSrc, tvOfficialContent, tvOfficialTime);
    }
    // getResourceName turns the numeric ID into a readable name such as
    // "<package>:id/iv_official_src" for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
