/*
 * Wraps the include_one_title_empty_head layout, a RelativeLayout root with a return ImageView and
 * a title TextView. Callers get an instance from inflate, which builds and optionally attaches the
 * tree, or from bind on an existing root; both paths end in bind, which checks one_title_return
 * first and then tv_one_title.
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

public final class IncludeOneTitleEmptyHeadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView oneTitleReturn;

  @NonNull
  public final TextView tvOneTitle;

  public IncludeOneTitleEmptyHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView oneTitleReturn, @NonNull TextView tvOneTitle) {
    this.rootView = rootView;
    this.oneTitleReturn = oneTitleReturn;
    this.tvOneTitle = tvOneTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOneTitleEmptyHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOneTitleEmptyHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it picks up layout params from parent without being added
    // twice; addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.include_one_title_empty_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOneTitleEmptyHeadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Reaching the code after this block means a lookup returned null, and id holds that lookup's
    // resource, which is turned into its full name for the exception.
    missingId: {
      id = R.id.one_title_return;
      ImageView oneTitleReturn = ViewBindings.findChildViewById(rootView, id);
      if (oneTitleReturn == null) {
        break missingId;
      }

      id = R.id.tv_one_title;
      TextView tvOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout, otherwise ClassCastException is
      // raised.
      return new IncludeOneTitleEmptyHeadBinding((RelativeLayout) rootView, oneTitleReturn,
          tvOneTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
