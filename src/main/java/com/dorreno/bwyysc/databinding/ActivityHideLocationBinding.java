/*
 * Gives typed access to the views of the activity_hide_location layout: a close icon, a
 * RelativeLayout container and an included header held as its own binding. inflate builds the tree
 * and delegates to bind. bind resolves every child by id before constructing the binding, so it
 * never returns one with a null field.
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

public final class ActivityHideLocationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseLocation;

  @NonNull
  public final RelativeLayout rlHideLocation;

  /**
   * Wraps the included header layout; the raw View found by id is converted by that layout's bind.
   */
  @NonNull
  public final IncludeOneTitleHeadNormalBinding userHideLocationTop;

  public ActivityHideLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseLocation, @NonNull RelativeLayout rlHideLocation,
      @NonNull IncludeOneTitleHeadNormalBinding userHideLocationTop) {
    this.rootView = rootView;
    this.ivCloseLocation = ivCloseLocation;
    this.rlHideLocation = rlHideLocation;
    this.userHideLocationTop = userHideLocationTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHideLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHideLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens once, through the addView
    // call below, and only when the flag is set. A null parent with the flag true fails on that
    // call.
    View root = inflater.inflate(R.layout.activity_hide_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHideLocationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order close icon, container, header. Whichever view is missing first
    // decides the id named in the thrown message, and the later views are not looked up.
    missingId: {
      id = R.id.iv_close_location;
      ImageView ivCloseLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseLocation == null) {
        break missingId;
      }

      id = R.id.rl_hide_location;
      RelativeLayout rlHideLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlHideLocation == null) {
        break missingId;
      }

      id = R.id.user_hide_location_top;
      View userHideLocationTop = ViewBindings.findChildViewById(rootView, id);
      if (userHideLocationTop == null) {
        break missingId;
      }
      IncludeOneTitleHeadNormalBinding binding_userHideLocationTop = IncludeOneTitleHeadNormalBinding.bind(userHideLocationTop);

      return new ActivityHideLocationBinding((RelativeLayout) rootView, ivCloseLocation,
          rlHideLocation, binding_userHideLocationTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
