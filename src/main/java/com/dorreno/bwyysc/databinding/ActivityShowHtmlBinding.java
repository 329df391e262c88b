/*
 * Binds the activity_show_html layout. inflate builds the view tree, and bind looks up five
 * children by id. It wraps the included title header in its own IncludeOneTitleHeadNormalBinding
 * and stores everything in final fields. Every lookup must succeed: the first id not found stops
 * binding and is reported by resource name in a NullPointerException. The root must be a
 * RelativeLayout, or the cast in bind fails.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

public final class ActivityShowHtmlBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lineSure;

  /**
   * Holds the binding of the included header, not the header view itself, so the header's own
   * views are reached through this object.
   */
  @NonNull
  public final IncludeOneTitleHeadNormalBinding problemTop;

  @NonNull
  public final WebView problemWeb;

  @NonNull
  public final TextView sure;

  @NonNull
  public final View view;

  public ActivityShowHtmlBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lineSure, @NonNull IncludeOneTitleHeadNormalBinding problemTop,
      @NonNull WebView problemWeb, @NonNull TextView sure, @NonNull View view) {
    this.rootView = rootView;
    this.lineSure = lineSure;
    this.problemTop = problemTop;
    this.problemWeb = problemWeb;
    this.sure = sure;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return this layout's root instead of
    // parent. Parent only lends layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_show_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowHtmlBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in this fixed order. Any break skips the constructor call and lands on the throw
    // below, with id still set to the lookup that failed.
    missingId: {
      id = R.id.line_sure;
      LinearLayout lineSure = ViewBindings.findChildViewById(rootView, id);
      if (lineSure == null) {
        break missingId;
      }

      id = R.id.problem_top;
      View problemTop = ViewBindings.findChildViewById(rootView, id);
      if (problemTop == null) {
        break missingId;
      }
      // The header binding is built only once problem_top is found. Its own child lookups are left
      // to IncludeOneTitleHeadNormalBinding.
      IncludeOneTitleHeadNormalBinding binding_problemTop =
          IncludeOneTitleHeadNormalBinding.bind(problemTop);

      id = R.id.problem_web;
      WebView problemWeb = ViewBindings.findChildViewById(rootView, id);
      if (problemWeb == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ActivityShowHtmlBinding((RelativeLayout) rootView, lineSure, binding_problemTop,
          problemWeb, sure, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
