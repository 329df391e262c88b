/*
 * Gives typed access to the item_official_video layout: the RelativeLayout root, the
 * iv_official_play, iv_official_src and system_src images, and the tv_official_content and
 * tv_official_time text views. inflate creates the tree and passes its root to bind, which looks
 * up the five children in declaration order. Only when all of them are found does it call the
 * constructor; the first missing one ends binding with a NullPointerException that carries its
 * resource name.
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

public final class ItemOfficialVideoBinding implements ViewBinding {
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

  public ItemOfficialVideoBinding(@NonNull RelativeLayout rootView,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given layout params for a parent; the
   * caller adds it to a container later.
   */
  @NonNull
  public static ItemOfficialVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfficialVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_official_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws even though the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemOfficialVideoBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The order of lookups decides which ID is reported: a layout lacking both iv_official_play
      // and tv_official_time fails with iv_official_play, the first one checked.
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

      return new ItemOfficialVideoBinding((RelativeLayout) rootView, ivOfficialPlay, ivOfficialSrc,
          systemSrc, tvOfficialContent, tvOfficialTime);
    }
    // The numeric ID is turned into its resource name, as in "<package>:id/iv_official_play", so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
