/*
 * Gives typed access to the views of the fragment_coin_money_list layout: a RecyclerView, a
 * SmartRefreshLayout and a RelativeLayout under a RelativeLayout root. inflate builds the layout
 * and delegates to bind. bind finds each child by id and throws on the first absent one, so a
 * returned binding always has all three. Callers display getRoot and work through the fields.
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

public final class FragmentCoinMoneyListBinding implements ViewBinding {
  /**
   * The same object getRoot returns; it must be a RelativeLayout, or the cast in bind fails.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView moneyListRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout tlNotData;

  public FragmentCoinMoneyListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView moneyListRv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout tlNotData) {
    this.rootView = rootView;
    this.moneyListRv = moneyListRv;
    this.refreshLayout = refreshLayout;
    this.tlNotData = tlNotData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinMoneyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor sized for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinMoneyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching. The explicit addView below does it
    // instead, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_coin_money_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinMoneyListBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      // money_list_rv is checked first. If it is missing, the error names it even when the later
      // views are missing too.
      id = R.id.money_list_rv;
      RecyclerView moneyListRv = ViewBindings.findChildViewById(rootView, id);
      if (moneyListRv == null) {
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

      // Reached only after all three lookups succeed; the root cast throws if the layout's root is
      // not a RelativeLayout.
      return new FragmentCoinMoneyListBinding((RelativeLayout) rootView, moneyListRv, refreshLayout,
          tlNotData);
    }
    // Example: with money_list_rv and refreshLayout present but tl_not_data absent, the message
    // ends with the full name of R.id.tl_not_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
