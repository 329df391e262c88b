/*
 * Holds the views of the item_score_detail layout: a RelativeLayout root containing a
 * RelativeLayout (line_item) and five TextViews. Callers get a holder through inflate, which
 * builds the tree from the layout resource, or through bind on a tree they already have. bind
 * resolves the six children by ID in declaration order and returns only when every one is found.
 * The first missing child aborts the lookups and raises a NullPointerException that carries its
 * resource name.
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

public final class ItemScoreDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout lineItem;

  @NonNull
  public final TextView tvScorePoints;

  @NonNull
  public final TextView tvScoreSnapshot;

  @NonNull
  public final TextView tvScoreTime;

  @NonNull
  public final TextView tvScoreTip;

  @NonNull
  public final TextView tvStatus;

  /**
   * Takes all six children and the root as given; it performs no lookup, so these views are not
   * checked against the layout.
   */
  public ItemScoreDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lineItem, @NonNull TextView tvScorePoints,
      @NonNull TextView tvScoreSnapshot, @NonNull TextView tvScoreTime,
      @NonNull TextView tvScoreTip, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.lineItem = lineItem;
    this.tvScorePoints = tvScorePoints;
    this.tvScoreSnapshot = tvScoreSnapshot;
    this.tvScoreTime = tvScoreTime;
    this.tvScoreTip = tvScoreTip;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the RelativeLayout passed at construction, the view to add to a container or hand to a
   * list item.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is asked not to attach, so it returns the layout root and parent is used only for
   * LayoutParams. When attachToParent is true, a null parent makes addView throw a
   * NullPointerException.
   */
  @NonNull
  public static ItemScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_score_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreDetailBinding bind(@NonNull View rootView) {
    int id;
    // With six sequential lookups, a failure at the fourth, tv_score_time, leaves id at
    // R.id.tv_score_time. tv_score_tip and tv_status are then never searched, and the message
    // names tv_score_time.
    missingId: {
      id = R.id.line_item;
      RelativeLayout lineItem = ViewBindings.findChildViewById(rootView, id);
      if (lineItem == null) {
        break missingId;
      }

      id = R.id.tv_score_points;
      TextView tvScorePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvScorePoints == null) {
        break missingId;
      }

      id = R.id.tv_score_snapshot;
      TextView tvScoreSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreSnapshot == null) {
        break missingId;
      }

      id = R.id.tv_score_time;
      TextView tvScoreTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTime == null) {
        break missingId;
      }

      id = R.id.tv_score_tip;
      TextView tvScoreTip = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTip == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root cast and the typed locals throw ClassCastException if any ID in the layout
      // belongs to a different view class.
      return new ItemScoreDetailBinding((RelativeLayout) rootView, lineItem, tvScorePoints,
          tvScoreSnapshot, tvScoreTime, tvScoreTip, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
