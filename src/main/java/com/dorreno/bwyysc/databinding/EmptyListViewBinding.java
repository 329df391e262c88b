/*
 * Binds the empty_list_view layout: an ImageView and a TextView beneath a RelativeLayout root.
 * inflate creates the views and bind resolves both ids in order, keeping them in final fields for
 * callers to fill. The binding is built only if both are found; otherwise bind throws naming the
 * first missing id.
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

public final class EmptyListViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyView;

  /**
   * tvNoData is a separate TextView, so text shown alongside the emptyView image is set here
   * rather than on the image.
   */
  @NonNull
  public final TextView tvNoData;

  public EmptyListViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView emptyView,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the caller must insert getRoot() into a container, or it stays
    // off screen. The parent argument only shapes the root's layout params.
    View root = inflater.inflate(R.layout.empty_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyListViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // empty_view is checked before tv_no_data. If both are missing, the message names
      // empty_view.
      id = R.id.empty_view;
      ImageView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's root is not a RelativeLayout.
      return new EmptyListViewBinding((RelativeLayout) rootView, emptyView, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
