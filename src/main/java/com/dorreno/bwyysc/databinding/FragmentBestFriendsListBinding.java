/*
 * Gives typed access to the views of the fragment_best_friends_list layout: a RecyclerView, a
 * SmartRefreshLayout and a RelativeLayout under a RelativeLayout root. Both inflate overloads
 * build the layout and pass its root to bind. bind looks up each child by id and throws on the
 * first one it cannot find, so a returned object always holds all three. Callers show getRoot and
 * reach the children through the final fields.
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

public final class FragmentBestFriendsListBinding implements ViewBinding {
  /**
   * The root of the layout, cast to RelativeLayout in bind; getRoot returns this same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bestFriendRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout tlNotData;

  /**
   * Stores the views as given and checks none of them; bind is the path that ensures each one is
   * present.
   */
  public FragmentBestFriendsListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bestFriendRv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout tlNotData) {
    this.rootView = rootView;
    this.bestFriendRv = bestFriendRv;
    this.refreshLayout = refreshLayout;
    this.tlNotData = tlNotData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBestFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBestFriendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching happens in
    // the step below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_best_friends_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBestFriendsListBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.best_friend_rv;
      RecyclerView bestFriendRv = ViewBindings.findChildViewById(rootView, id);
      if (bestFriendRv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tl_not_data;
      RelativeLayout tlNotData = ViewBindings.findChildViewById(rootView, id);
      if (tlNotData == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a RelativeLayout.
      return new FragmentBestFriendsListBinding((RelativeLayout) rootView, bestFriendRv,
          refreshLayout, tlNotData);
    }
    // Example: if best_friend_rv is found but refreshLayout is not, id still holds
    // R.id.refreshLayout, and the message ends with that resource's full name, of the form
    // package:id/refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
