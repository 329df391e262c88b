/*
 * Wraps the main_tab_item_normal layout, whose RelativeLayout root also serves as rlMainTab, with
 * two TextViews, redDot and title. Only redDot and title are looked up by ID. rlMainTab is taken
 * from the root itself, because findChildViewById searches beneath the root and would not match
 * the root. Both inflate overloads end in bind, and bind throws if either TextView is absent.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

public final class MainTabItemNormalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView redDot;

  @NonNull
  public final RelativeLayout rlMainTab;

  @NonNull
  public final TextView title;

  public MainTabItemNormalBinding(@NonNull RelativeLayout rootView, @NonNull TextView redDot,
      @NonNull RelativeLayout rlMainTab, @NonNull TextView title) {
    this.rootView = rootView;
    this.redDot = redDot;
    this.rlMainTab = rlMainTab;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_tab_item_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabItemNormalBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.redDot;
      // On a miss here, id is R.id.redDot and the exception names that entry.
      TextView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      // The root layout itself is the rl_main_tab view.
      RelativeLayout rlMainTab = (RelativeLayout) rootView;

      // rlMainTab is never looked up, so id never holds its ID. A missing title is reported as
      // R.id.title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and rlMainTab are passed the same object, so the two fields refer to one view. A
      // change made through either field affects that same view.
      return new MainTabItemNormalBinding((RelativeLayout) rootView, redDot, rlMainTab, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
