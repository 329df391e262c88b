/*
 * Provides typed fields for the activity_failure layout, whose root is a LinearLayout rather than
 * a RelativeLayout. inflate inflates the layout and delegates to bind. bind checks six ids in
 * order, wraps the view with id rl_title in an IncludeOneTitleHeadNormalBinding, and throws naming
 * the first id it cannot find.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

/**
 * 失败展示
 */
public final class ActivityFailureBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnBackToDemo;

  @NonNull
  public final ImageView ivSuccess;

  /**
   * Nested binding for the included view with id rl_title.
   */
  @NonNull
  public final IncludeOneTitleHeadNormalBinding rlTitle;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvSuccessTip;

  @NonNull
  public final TextView tvToken;

  public ActivityFailureBinding(@NonNull LinearLayout rootView, @NonNull Button btnBackToDemo,
      @NonNull ImageView ivSuccess, @NonNull IncludeOneTitleHeadNormalBinding rlTitle,
      @NonNull TextView tvCopy, @NonNull TextView tvSuccessTip, @NonNull TextView tvToken) {
    this.rootView = rootView;
    this.btnBackToDemo = btnBackToDemo;
    this.ivSuccess = ivSuccess;
    this.rlTitle = rlTitle;
    this.tvCopy = tvCopy;
    this.tvSuccessTip = tvSuccessTip;
    this.tvToken = tvToken;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFailureBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so on a break it holds the first missing view's id.
    missingId: {
      id = R.id.btn_back_to_demo;
      Button btnBackToDemo = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToDemo == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.rl_title;
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }
      // Wraps the found rl_title view before the remaining three lookups run.
      IncludeOneTitleHeadNormalBinding binding_rlTitle = IncludeOneTitleHeadNormalBinding.bind(rlTitle);

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_success_tip;
      TextView tvSuccessTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTip == null) {
        break missingId;
      }

      id = R.id.tv_token;
      TextView tvToken = ViewBindings.findChildViewById(rootView, id);
      if (tvToken == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityFailureBinding((LinearLayout) rootView, btnBackToDemo, ivSuccess,
          binding_rlTitle, tvCopy, tvSuccessTip, tvToken);
    }
    // Resolves the int id to its package:type/entry resource name to build the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
