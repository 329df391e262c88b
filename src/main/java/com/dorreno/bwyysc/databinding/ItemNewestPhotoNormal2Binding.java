/*
 * Holds direct references to the root and the single image child of the item_newest_photo_normal2
 * layout, so callers need not look the views up again. Either inflate overload builds the view
 * tree and hands its root to bind, which finds the image, checks that it exists and wraps both
 * views in an instance whose fields never change.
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

public final class ItemNewestPhotoNormal2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView itemNewestPhoto;

  public ItemNewestPhotoNormal2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemNewestPhoto) {
    this.rootView = rootView;
    this.itemNewestPhoto = itemNewestPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewestPhotoNormal2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewestPhotoNormal2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than parent, while
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_newest_photo_normal2, parent, false);
    // Asking for attachment with a null parent fails here, so attachToParent true needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewestPhotoNormal2Binding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      ImageView itemNewestPhoto = ViewBindings.findChildViewById(rootView, R.id.item_newest_photo);
      if (itemNewestPhoto == null) {
        id = R.id.item_newest_photo;
        break missingId;
      }

      return new ItemNewestPhotoNormal2Binding((RelativeLayout) rootView, itemNewestPhoto);
    }
    // If item_newest_photo is absent, the message reads like "Missing required view with ID:
    // <package>:id/item_newest_photo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
