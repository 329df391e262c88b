/*
 * Binds the include_one_title_right_head_normal layout, a RelativeLayout root holding a complete
 * TextView, a return ImageView and a title TextView. inflate creates the tree and optionally
 * attaches it, then defers to bind, which looks the three children up in the order complete,
 * return, title and stops at the first that is null.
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

public final class IncludeOneTitleRightHeadNormalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;
  @NonNull
  public final TextView titleBtnComplete;
  @NonNull
  public final ImageView titleBtnReturn;
  @NonNull
  public final TextView titleBtnTitle;

  public IncludeOneTitleRightHeadNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleBtnComplete, @NonNull ImageView titleBtnReturn,
      @NonNull TextView titleBtnTitle) {
    this.rootView = rootView;
    this.titleBtnComplete = titleBtnComplete;
    this.titleBtnReturn = titleBtnReturn;
    this.titleBtnTitle = titleBtnTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOneTitleRightHeadNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOneTitleRightHeadNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; parent only supplies layout params, and the explicit
    // addView handles attaching so the tree is added once.
    View root = inflater.inflate(R.layout.include_one_title_right_head_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOneTitleRightHeadNormalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If title_btn_complete and title_btn_return resolve but title_btn_title does not, the third
    // break leaves id at title_btn_title and that name ends up in the message; a missing first
    // view stops the checks before the others run.
    missingId: {
      id = R.id.title_btn_complete;
      TextView titleBtnComplete = ViewBindings.findChildViewById(rootView, id);
      if (titleBtnComplete == null) {
        break missingId;
      }

      id = R.id.title_btn_return;
      ImageView titleBtnReturn = ViewBindings.findChildViewById(rootView, id);
      if (titleBtnReturn == null) {
        break missingId;
      }

      id = R.id.title_btn_title;
      TextView titleBtnTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBtnTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new IncludeOneTitleRightHeadNormalBinding((RelativeLayout) rootView, titleBtnComplete,
          titleBtnReturn, titleBtnTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
