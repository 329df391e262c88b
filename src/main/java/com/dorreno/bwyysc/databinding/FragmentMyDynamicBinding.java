/*
 * Binds the dynamic-list layout, exposing a RecyclerView, a SmartRefreshLayout, a no-data
 * RelativeLayout and the root itself. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up the three children by ID in order and throws, naming the first one
 * missing, before any binding is built.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMyDynamicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView myDynamicRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlDynamicNotData;

  /**
   * Holds the same object as rootView; bind fills it from the root and not from an ID lookup.
   */
  @NonNull
  public final RelativeLayout rlFoot;

  public FragmentMyDynamicBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView myDynamicRv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlDynamicNotData, @NonNull RelativeLayout rlFoot) {
    this.rootView = rootView;
    this.myDynamicRv = myDynamicRv;
    this.refreshLayout = refreshLayout;
    this.rlDynamicNotData = rlDynamicNotData;
    this.rlFoot = rlFoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens in the next step, so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_my_dynamic, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDynamicBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // If both the list and the refresh layout are missing, the exception names my_dynamic_rv,
      // since it is checked first.
      id = R.id.my_dynamic_rv;
      RecyclerView myDynamicRv = ViewBindings.findChildViewById(rootView, id);
      if (myDynamicRv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_dynamic_not_data;
      RelativeLayout rlDynamicNotData = ViewBindings.findChildViewById(rootView, id);
      if (rlDynamicNotData == null) {
        break missingId;
      }

      // No lookup happens here, so this entry can never be the missing one; the cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlFoot = (RelativeLayout) rootView;

      return new FragmentMyDynamicBinding((RelativeLayout) rootView, myDynamicRv, refreshLayout,
          rlDynamicNotData, rlFoot);
    }
    // Converts the ID of the first failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
