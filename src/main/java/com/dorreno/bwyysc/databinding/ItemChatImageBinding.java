/*
 * Gives typed access to the item_chat_image layout, a RelativeLayout root holding a photo
 * ImageView and a play ImageView. inflate creates the tree, attaches it to parent only when asked,
 * and passes it to bind, which requires item_center_photo and then item_center_play and throws
 * naming whichever is missing first.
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

public final class ItemChatImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView itemCenterPhoto;

  @NonNull
  public final ImageView itemCenterPlay;

  public ItemChatImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemCenterPhoto,
      @NonNull ImageView itemCenterPlay) {
    this.rootView = rootView;
    this.itemCenterPhoto = itemCenterPhoto;
    this.itemCenterPlay = itemCenterPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; supplying parent still lets the root keep layout params that
    // fit that container.
    View root = inflater.inflate(R.layout.item_chat_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null from either lookup breaks here with id set to that view; with both views present the
    // block returns and the throw after it is not reached.
    missingId: {
      id = R.id.item_center_photo;
      ImageView itemCenterPhoto = ViewBindings.findChildViewById(rootView, id);
      if (itemCenterPhoto == null) {
        break missingId;
      }

      id = R.id.item_center_play;
      ImageView itemCenterPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemCenterPlay == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout.
      return new ItemChatImageBinding((RelativeLayout) rootView, itemCenterPhoto, itemCenterPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
