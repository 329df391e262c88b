/*
 * Binds the RelativeLayout root of R.layout.fragment_invite_money_list and five named children
 * into final fields: a RecyclerView, a SmartRefreshLayout, a RelativeLayout and two TextViews.
 * inflate inflates the layout and attaches it to the parent only when asked, then calls bind. bind
 * resolves each ID in order and throws on the first one it cannot find.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentInviteMoneyListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView moneyListRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout tlNotData;

  @NonNull
  public final TextView tvTodayPoints;

  @NonNull
  public final TextView tvTotalPoints;

  public FragmentInviteMoneyListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView moneyListRv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout tlNotData, @NonNull TextView tvTodayPoints,
      @NonNull TextView tvTotalPoints) {
    this.rootView = rootView;
    this.moneyListRv = moneyListRv;
    this.refreshLayout = refreshLayout;
    this.tlNotData = tlNotData;
    this.tvTodayPoints = tvTodayPoints;
    this.tvTotalPoints = tvTotalPoints;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteMoneyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteMoneyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root view, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_invite_money_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteMoneyListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks here with id naming that view; completing all five returns from
    // inside the block.
    missingId: {
      id = R.id.money_list_rv;
      RecyclerView moneyListRv = ViewBindings.findChildViewById(rootView, id);
      if (moneyListRv == null) {
        break missingId;
      }

      // The search covers only this rootView's tree, so the same refreshLayout ID used in other
      // layouts does not interfere.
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

      id = R.id.tv_today_points;
      TextView tvTodayPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayPoints == null) {
        break missingId;
      }

      id = R.id.tv_total_points;
      TextView tvTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoints == null) {
        break missingId;
      }

      // Cast to RelativeLayout after every lookup succeeds; a root of another type throws
      // ClassCastException here.
      return new FragmentInviteMoneyListBinding((RelativeLayout) rootView, moneyListRv,
          refreshLayout, tlNotData, tvTodayPoints, tvTotalPoints);
    }
    // Converts the failing ID to its resource name so the exception message identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
