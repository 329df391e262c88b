/*
 * Holds typed references to the views of the item_invite_coin_list layout. inflate creates the
 * tree and passes its root to bind, which finds five required children by id and builds the
 * instance, or throws with the name of the first id that is absent.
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

public final class ItemInviteCoinListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A separate RelativeLayout found by id under the root. It is not the same reference as
   * rootView.
   */
  @NonNull
  public final RelativeLayout lineItem;

  @NonNull
  public final TextView tvCoinSnapshot;

  @NonNull
  public final TextView tvListPoints;

  @NonNull
  public final TextView tvListTime;

  @NonNull
  public final TextView tvListTip;

  public ItemInviteCoinListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lineItem, @NonNull TextView tvCoinSnapshot,
      @NonNull TextView tvListPoints, @NonNull TextView tvListTime, @NonNull TextView tvListTip) {
    this.rootView = rootView;
    this.lineItem = lineItem;
    this.tvCoinSnapshot = tvCoinSnapshot;
    this.tvListPoints = tvListPoints;
    this.tvListTime = tvListTime;
    this.tvListTip = tvListTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteCoinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteCoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root and not the
    // parent. The parent, if one is given, is only used for layout parameters until it is added by
    // hand below.
    View root = inflater.inflate(R.layout.item_invite_coin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteCoinListBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to that view's id, so the remaining views
    // are not searched.
    missingId: {
      id = R.id.line_item;
      RelativeLayout lineItem = ViewBindings.findChildViewById(rootView, id);
      if (lineItem == null) {
        break missingId;
      }

      id = R.id.tv_coin_snapshot;
      TextView tvCoinSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinSnapshot == null) {
        break missingId;
      }

      id = R.id.tv_list_points;
      TextView tvListPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvListPoints == null) {
        break missingId;
      }

      id = R.id.tv_list_time;
      TextView tvListTime = ViewBindings.findChildViewById(rootView, id);
      if (tvListTime == null) {
        break missingId;
      }

      id = R.id.tv_list_tip;
      TextView tvListTip = ViewBindings.findChildViewById(rootView, id);
      if (tvListTip == null) {
        break missingId;
      }

      // All five lookups have succeeded at this point. The cast requires the root passed to bind
      // to be a RelativeLayout.
      return new ItemInviteCoinListBinding((RelativeLayout) rootView, lineItem, tvCoinSnapshot,
          tvListPoints, tvListTime, tvListTip);
    }
    // For example, with line_item and tv_coin_snapshot found but tv_list_points missing, id is
    // R.id.tv_list_points. The message then ends with its name, in the form
    // package:id/tv_list_points.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
