/*
 * Binds the item_release_location_poi layout, a RelativeLayout root with two TextViews, an
 * ImageView and a nested RelativeLayout. inflate turns the layout into a view tree and passes it
 * to bind. bind resolves all four children by ID, in order, before it calls the constructor, so a
 * returned holder has every field set. The first child that cannot be found stops the lookups and
 * raises a NullPointerException with that view's resource name.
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

public final class ItemReleaseLocationPoiBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView locationPoiAddress;

  @NonNull
  public final ImageView locationPoiCheck;

  @NonNull
  public final TextView locationPoiTitle;

  @NonNull
  public final RelativeLayout rlHotTagBg;

  /**
   * Assigns the four children and the root with no lookups or checks; bind is the path that
   * verifies them.
   */
  public ItemReleaseLocationPoiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView locationPoiAddress, @NonNull ImageView locationPoiCheck,
      @NonNull TextView locationPoiTitle, @NonNull RelativeLayout rlHotTagBg) {
    this.rootView = rootView;
    this.locationPoiAddress = locationPoiAddress;
    this.locationPoiCheck = locationPoiCheck;
    this.locationPoiTitle = locationPoiTitle;
    this.rlHotTagBg = rlHotTagBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the returned root is detached and its layout_* attributes get no parent
   * LayoutParams.
   */
  @NonNull
  public static ItemReleaseLocationPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only to create LayoutParams, since attach is forced to false;
   * attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static ItemReleaseLocationPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_release_location_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReleaseLocationPoiBinding bind(@NonNull View rootView) {
    int id;
    // The order is location_poi_address, location_poi_check, location_poi_title, rl_hot_tag_bg. If
    // both the title and rl_hot_tag_bg are missing, only location_poi_title is reported, because
    // the block is left at the first failure.
    missingId: {
      id = R.id.location_poi_address;
      TextView locationPoiAddress = ViewBindings.findChildViewById(rootView, id);
      if (locationPoiAddress == null) {
        break missingId;
      }

      id = R.id.location_poi_check;
      ImageView locationPoiCheck = ViewBindings.findChildViewById(rootView, id);
      if (locationPoiCheck == null) {
        break missingId;
      }

      id = R.id.location_poi_title;
      TextView locationPoiTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationPoiTitle == null) {
        break missingId;
      }

      id = R.id.rl_hot_tag_bg;
      RelativeLayout rlHotTagBg = ViewBindings.findChildViewById(rootView, id);
      if (rlHotTagBg == null) {
        break missingId;
      }

      // The root cast and each typed local throw ClassCastException if the layout holds a
      // different view class under that ID.
      return new ItemReleaseLocationPoiBinding((RelativeLayout) rootView, locationPoiAddress,
          locationPoiCheck, locationPoiTitle, rlHotTagBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
