/*
 * Binds the views of the fragment_invite_people_number layout to typed final fields so callers
 * reach them without repeated id lookups. Callers either inflate the layout, optionally adding it
 * to a parent, or pass an already inflated root to bind. Both paths end in bind, which resolves
 * each required child by id and fails fast on the first one missing. The resulting object only
 * holds references, and getRoot returns the RelativeLayout that was inflated or passed in.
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

public final class FragmentInvitePeopleNumberBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView numberListRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout tlNotData;

  @NonNull
  public final TextView tvTodayNumber;

  @NonNull
  public final TextView tvTotalNumber;

  public FragmentInvitePeopleNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView numberListRv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout tlNotData, @NonNull TextView tvTodayNumber,
      @NonNull TextView tvTotalNumber) {
    this.rootView = rootView;
    this.numberListRv = numberListRv;
    this.refreshLayout = refreshLayout;
    this.tlNotData = tlNotData;
    this.tvTodayNumber = tvTodayNumber;
    this.tvTotalNumber = tvTotalNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitePeopleNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitePeopleNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout parameters without adding the
    // root yet. The add happens separately, so bind always sees the same root either way. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_invite_people_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitePeopleNumberBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found. For example, if number_list_rv is found but refreshLayout is not, id equals
    // R.id.refreshLayout at the break and later lookups are skipped.
    missingId: {
      id = R.id.number_list_rv;
      RecyclerView numberListRv = ViewBindings.findChildViewById(rootView, id);
      if (numberListRv == null) {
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

      id = R.id.tv_today_number;
      TextView tvTodayNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayNumber == null) {
        break missingId;
      }

      id = R.id.tv_total_number;
      TextView tvTotalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentInvitePeopleNumberBinding((RelativeLayout) rootView, numberListRv,
          refreshLayout, tlNotData, tvTodayNumber, tvTotalNumber);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
