/*
 * Binds the activity_task_center_normal layout. bind looks up a back icon, two RecyclerViews and
 * two TextViews by id and stores them with the RelativeLayout root in final fields. Every lookup
 * is required: the first one that finds nothing ends bind with a NullPointerException carrying
 * that id's resource name. inflate builds the tree first, while bind can also be called directly
 * on a view tree built elsewhere.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

public final class ActivityTaskCenterNormalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second list, found under task_rv1. It is a different view from recyclerView and is bound
   * separately.
   */
  @NonNull
  public final RecyclerView taskRv1;

  @NonNull
  public final TextView tvContinueDay;

  @NonNull
  public final TextView tvOneTitle;

  public ActivityTaskCenterNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icBack, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView taskRv1, @NonNull TextView tvContinueDay,
      @NonNull TextView tvOneTitle) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.recyclerView = recyclerView;
    this.taskRv1 = taskRv1;
    this.tvContinueDay = tvContinueDay;
    this.tvOneTitle = tvOneTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskCenterNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskCenterNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the inflated root rather than parent. The
    // optional attach below needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_task_center_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskCenterNormalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The checks stop at the first missing view. For example, with ic_back present and task_rv1
    // absent, recyclerView is found, task_rv1 breaks, and tv_continue_day and tv_one_title are
    // never looked up.
    missingId: {
      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.task_rv1;
      RecyclerView taskRv1 = ViewBindings.findChildViewById(rootView, id);
      if (taskRv1 == null) {
        break missingId;
      }

      id = R.id.tv_continue_day;
      TextView tvContinueDay = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueDay == null) {
        break missingId;
      }

      id = R.id.tv_one_title;
      TextView tvOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout. Any other root type throws
      // ClassCastException even though every child was found.
      return new ActivityTaskCenterNormalBinding((RelativeLayout) rootView, icBack, recyclerView,
          taskRv1, tvContinueDay, tvOneTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
