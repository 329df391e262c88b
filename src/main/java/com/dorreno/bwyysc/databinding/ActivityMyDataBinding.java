/*
 * Binds the views of the activity_my_data layout, rooted at a RelativeLayout, to typed final
 * fields, among them a SmartRefreshLayout and a RecyclerView. inflate builds the tree and passes
 * it to bind, which looks up nine children by id in a fixed order and throws on the first absent
 * one. The view at data is wrapped in an IncludeDataAnalysisBinding, so that included section is
 * reached through a nested binding rather than a plain view.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyDataBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView activityEndDate;

  @NonNull
  public final TextView activityStartDate;

  /**
   * Nested binding over the included section, created in bind from the view whose id is data.
   */
  @NonNull
  public final IncludeDataAnalysisBinding data;

  @NonNull
  public final RecyclerView fmImageRc;

  @NonNull
  public final LinearLayout layoutCenter;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView noEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ActivityMyDataBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityEndDate, @NonNull TextView activityStartDate,
      @NonNull IncludeDataAnalysisBinding data, @NonNull RecyclerView fmImageRc,
      @NonNull LinearLayout layoutCenter, @NonNull LinearLayout layoutTitle,
      @NonNull LinearLayout llTime, @NonNull TextView noEmpty,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.activityEndDate = activityEndDate;
    this.activityStartDate = activityStartDate;
    this.data = data;
    this.fmImageRc = fmImageRc;
    this.layoutCenter = layoutCenter;
    this.layoutTitle = layoutTitle;
    this.llTime = llTime;
    this.noEmpty = noEmpty;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is asked for, letting the parent only supply layout
    // params; the addView below attaches it, and throws NullPointerException if the parent is
    // null.
    View root = inflater.inflate(R.layout.activity_my_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if activity_endDate and refreshLayout are both absent the message names
      // activity_endDate.
      id = R.id.activity_endDate;
      TextView activityEndDate = ViewBindings.findChildViewById(rootView, id);
      if (activityEndDate == null) {
        break missingId;
      }

      id = R.id.activity_startDate;
      TextView activityStartDate = ViewBindings.findChildViewById(rootView, id);
      if (activityStartDate == null) {
        break missingId;
      }

      id = R.id.data;
      // Looked up as a plain View because the nested binding handles its concrete type.
      View data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }
      // Built right after the data view is found and before fm_image_rc is checked, so the nested
      // binding's work comes ahead of the remaining lookups.
      IncludeDataAnalysisBinding binding_data = IncludeDataAnalysisBinding.bind(data);

      id = R.id.fm_image_rc;
      RecyclerView fmImageRc = ViewBindings.findChildViewById(rootView, id);
      if (fmImageRc == null) {
        break missingId;
      }

      id = R.id.layout_center;
      LinearLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.no_empty;
      TextView noEmpty = ViewBindings.findChildViewById(rootView, id);
      if (noEmpty == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all nine lookups succeed; a root of another
      // type fails here with ClassCastException.
      return new ActivityMyDataBinding((RelativeLayout) rootView, activityEndDate,
          activityStartDate, binding_data, fmImageRc, layoutCenter, layoutTitle, llTime, noEmpty,
          refreshLayout);
    }
    // Produces e.g. "com.dorreno.bwyysc:id/no_empty" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break out of the block leads here, so a binding is either complete or not returned at
    // all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
