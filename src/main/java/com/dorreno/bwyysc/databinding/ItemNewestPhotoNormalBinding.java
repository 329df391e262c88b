/*
 * Wraps the item_newest_photo_normal layout and keeps its RelativeLayout root and the image with
 * ID item_newest_photo as final public fields. Inflation and binding run in that order: inflate
 * creates the tree and may add it to a parent, then bind resolves the child and either builds the
 * instance or throws when the child is absent.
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

public final class ItemNewestPhotoNormalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView itemNewestPhoto;

  public ItemNewestPhotoNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemNewestPhoto) {
    this.rootView = rootView;
    this.itemNewestPhoto = itemNewestPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes are not turned into layout params, so a
   * container that adds the view later supplies its defaults.
   */
  @NonNull
  public static ItemNewestPhotoNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewestPhotoNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_newest_photo_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewestPhotoNormalBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // The labeled block lets every failed lookup jump straight to the throw below and skip the
    // return, so only a complete set of children reaches the constructor.
    missingId: {
      ImageView itemNewestPhoto = ViewBindings.findChildViewById(rootView, R.id.item_newest_photo);
      if (itemNewestPhoto == null) {
        id = R.id.item_newest_photo;
        break missingId;
      }

      return new ItemNewestPhotoNormalBinding((RelativeLayout) rootView, itemNewestPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
