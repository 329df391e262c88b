/*
 * Binds the item_official_check layout: a RelativeLayout root holding one image, system_src, and
 * two text views, tv_official_name and tv_official_time. inflate builds the tree from the layout
 * resource and then calls bind, which resolves the three children in a fixed order. bind either
 * returns a binding with all of them or throws naming the first one it could not find, and an
 * instance never changes after construction.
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

public final class ItemOfficialCheckBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView systemSrc;

  @NonNull
  public final TextView tvOfficialName;

  @NonNull
  public final TextView tvOfficialTime;

  /**
   * Takes views that were already found and does no lookup or null check itself, so code calling
   * it directly must pass the matching children of rootView.
   */
  public ItemOfficialCheckBinding(@NonNull RelativeLayout rootView, @NonNull ImageView systemSrc,
      @NonNull TextView tvOfficialName, @NonNull TextView tvOfficialTime) {
    this.rootView = rootView;
    this.systemSrc = systemSrc;
    this.tvOfficialName = tvOfficialName;
    this.tvOfficialTime = tvOfficialTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfficialCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfficialCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_official_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfficialCheckBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run system_src, then tv_official_name, then tv_official_time; if both text views
      // were absent, only tv_official_name would be reported, because the block exits at the first
      // failure.
      ImageView systemSrc = ViewBindings.findChildViewById(rootView, R.id.system_src);
      if (systemSrc == null) {
        id = R.id.system_src;
        break missingId;
      }

      TextView tvOfficialName = ViewBindings.findChildViewById(rootView, R.id.tv_official_name);
      if (tvOfficialName == null) {
        id = R.id.tv_official_name;
        break missingId;
      }

      TextView tvOfficialTime = ViewBindings.findChildViewById(rootView, R.id.tv_official_time);
      if (tvOfficialTime == null) {
        id = R.id.tv_official_time;
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; if a view of another type is
      // passed to bind, this throws ClassCastException.
      return new ItemOfficialCheckBinding((RelativeLayout) rootView, systemSrc, tvOfficialName,
          tvOfficialTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
