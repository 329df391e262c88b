/*
 * Binds the gold-coin list layout, whose root is a LinearLayout holding a RecyclerView, a no-data
 * LinearLayout and a SmartRefreshLayout. Both inflate overloads inflate the layout and defer to
 * bind. bind resolves the three children in a fixed order and constructs the binding only when all
 * are found; otherwise it throws, naming the first absent ID.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMyGoldCoinsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView goldCoinsRv;

  @NonNull
  public final LinearLayout llNotData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentMyGoldCoinsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView goldCoinsRv, @NonNull LinearLayout llNotData,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.goldCoinsRv = goldCoinsRv;
    this.llNotData = llNotData;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyGoldCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyGoldCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done separately below, so bind
    // receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_my_gold_coins, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyGoldCoinsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order: with only ll_not_data and refreshLayout missing, id holds
      // R.id.ll_not_data at the break and the message names it.
      id = R.id.gold_coins_rv;
      RecyclerView goldCoinsRv = ViewBindings.findChildViewById(rootView, id);
      if (goldCoinsRv == null) {
        break missingId;
      }

      id = R.id.ll_not_data;
      LinearLayout llNotData = ViewBindings.findChildViewById(rootView, id);
      if (llNotData == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have succeeded.
      return new FragmentMyGoldCoinsBinding((LinearLayout) rootView, goldCoinsRv, llNotData,
          refreshLayout);
    }
    // Resolves the numeric ID of the failed lookup to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
