/*
 * Holds the two ImageViews of the item_report_image layout, item_report_delte and item_report_src,
 * under a RelativeLayout root. inflate creates the tree and bind resolves both images by ID; a
 * missing one raises a NullPointerException carrying its resource name.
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

public final class ItemReportImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView itemReportDelte;

  @NonNull
  public final ImageView itemReportSrc;

  /**
   * Keeps the references as passed; no lookup takes place, so a holder built this way is not
   * checked against the layout.
   */
  public ItemReportImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemReportDelte, @NonNull ImageView itemReportSrc) {
    this.rootView = rootView;
    this.itemReportDelte = itemReportDelte;
    this.itemReportSrc = itemReportSrc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root by hand when asked. With attachToParent true,
   * parent must not be null.
   */
  @NonNull
  public static ItemReportImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportImageBinding bind(@NonNull View rootView) {
    int id;
    // If item_report_delte is missing, id stays R.id.item_report_delte and item_report_src is
    // never looked up. If only item_report_src is missing, id has already moved to it, so the
    // message names it.
    missingId: {
      id = R.id.item_report_delte;
      ImageView itemReportDelte = ViewBindings.findChildViewById(rootView, id);
      if (itemReportDelte == null) {
        break missingId;
      }

      id = R.id.item_report_src;
      ImageView itemReportSrc = ViewBindings.findChildViewById(rootView, id);
      if (itemReportSrc == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ItemReportImageBinding((RelativeLayout) rootView, itemReportDelte, itemReportSrc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
