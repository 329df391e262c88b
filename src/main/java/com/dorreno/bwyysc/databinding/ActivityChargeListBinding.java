/*
 * Gives typed access to the charge-list layout: a title bar made of a RelativeLayout, a back
 * ImageView, a second ImageView and a title TextView, plus a FrameLayout container. inflate
 * creates the tree and passes it to bind. bind resolves the five child IDs in alphabetical order
 * of their names and builds the binding only if all exist. Otherwise it throws with the name of
 * the first missing ID.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

public final class ActivityChargeListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Only the container itself is bound; views placed inside it later are not reachable through
   * this binding.
   */
  @NonNull
  public final FrameLayout frameLayoutContainer;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivDiscoverMsg;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvOneTitle;

  public ActivityChargeListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayoutContainer, @NonNull ImageView icBack,
      @NonNull ImageView ivDiscoverMsg, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvOneTitle) {
    this.rootView = rootView;
    this.frameLayoutContainer = frameLayoutContainer;
    this.icBack = icBack;
    this.ivDiscoverMsg = ivDiscoverMsg;
    this.rlTitle = rlTitle;
    this.tvOneTitle = tvOneTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_charge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if both frameLayout_container and tv_one_title are missing, this first lookup
      // fails, the break skips the rest, and the error names frameLayout_container.
      id = R.id.frameLayout_container;
      FrameLayout frameLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutContainer == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iv_discover_msg;
      ImageView ivDiscoverMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoverMsg == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_one_title;
      TextView tvOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTitle == null) {
        break missingId;
      }

      // ivDiscoverMsg is required like the others: a layout without that ID makes bind throw
      // rather than leave the field null.
      return new ActivityChargeListBinding((RelativeLayout) rootView, frameLayoutContainer, icBack,
          ivDiscoverMsg, rlTitle, tvOneTitle);
    }
    // The concatenated message, for example the prefix followed by the resource name of ic_back,
    // is the only detail the NullPointerException carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
