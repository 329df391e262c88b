/*
 * Binds the item_report_type layout, an ImageView (report_iv) and a TextView (report_tv) under a
 * RelativeLayout root. inflate produces the tree and bind fetches both children by ID. It builds
 * the holder only when both are present and otherwise throws, naming the first absent ID.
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

public final class ItemReportTypeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView reportIv;

  @NonNull
  public final TextView reportTv;

  /**
   * Stores the given views as final fields, so the holder stays tied to one inflated tree for its
   * whole life.
   */
  public ItemReportTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView reportIv,
      @NonNull TextView reportTv) {
    this.rootView = rootView;
    this.reportIv = reportIv;
    this.reportTv = reportTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root's layout_* attributes get no parent LayoutParams.
   */
  @NonNull
  public static ItemReportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater returns the layout root itself because attach is false; addView then attaches it,
   * and needs a non-null parent.
   */
  @NonNull
  public static ItemReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportTypeBinding bind(@NonNull View rootView) {
    int id;
    // After a failed lookup, control goes to the code after the block with id naming that view.
    // For example, report_tv missing gives a message with the full resource name of report_tv.
    missingId: {
      id = R.id.report_iv;
      ImageView reportIv = ViewBindings.findChildViewById(rootView, id);
      if (reportIv == null) {
        break missingId;
      }

      id = R.id.report_tv;
      TextView reportTv = ViewBindings.findChildViewById(rootView, id);
      if (reportTv == null) {
        break missingId;
      }

      // The casts require a RelativeLayout root, an ImageView at report_iv and a TextView at
      // report_tv, or a ClassCastException results.
      return new ItemReportTypeBinding((RelativeLayout) rootView, reportIv, reportTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
