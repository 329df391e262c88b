/*
 * Wraps the item_userbind_photo layout: a RelativeLayout root holding two ImageViews, imgPhoto and
 * imgPhotoClose. Both inflate overloads lead into bind, which finds each child by ID and calls the
 * constructor only after every lookup succeeds. A binding made through these factories therefore
 * has every field filled. A missing view makes bind throw rather than return a partly filled
 * object.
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

public final class ItemUserbindPhotoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ImageView imgPhotoClose;

  public ItemUserbindPhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPhoto,
      @NonNull ImageView imgPhotoClose) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.imgPhotoClose = imgPhotoClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserbindPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserbindPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout's own root, because with true
    // LayoutInflater returns the parent instead. A non-null parent still supplies the root's
    // layout params, and the root is added by hand below.
    View root = inflater.inflate(R.layout.item_userbind_photo, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserbindPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.img_photo_close;
      ImageView imgPhotoClose = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoClose == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemUserbindPhotoBinding((RelativeLayout) rootView, imgPhoto, imgPhotoClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
