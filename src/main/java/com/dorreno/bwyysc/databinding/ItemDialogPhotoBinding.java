/*
 * Binds the item_dialog_photo layout to fields for its RelativeLayout root, an iv_atlas_video
 * ImageView and an iv_video_play ImageView. inflate builds the tree and, if attachToParent is
 * true, adds it to parent before calling bind, which looks up both ids and throws on the first one
 * not found.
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

public final class ItemDialogPhotoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;
  @NonNull
  public final ImageView ivAtlasVideo;
  @NonNull
  public final ImageView ivVideoPlay;

  public ItemDialogPhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAtlasVideo,
      @NonNull ImageView ivVideoPlay) {
    this.rootView = rootView;
    this.ivAtlasVideo = ivAtlasVideo;
    this.ivVideoPlay = ivVideoPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; parent only shapes layout params, and the
    // conditional addView performs the attach.
    View root = inflater.inflate(R.layout.item_dialog_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogPhotoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // id tracks the current lookup, so when iv_video_play is absent the break leaves id there and
    // the exception below names it.
    missingId: {
      id = R.id.iv_atlas_video;
      ImageView ivAtlasVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivAtlasVideo == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout's top element is a RelativeLayout.
      return new ItemDialogPhotoBinding((RelativeLayout) rootView, ivAtlasVideo, ivVideoPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
