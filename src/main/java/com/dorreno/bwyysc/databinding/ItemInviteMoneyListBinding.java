/*
 * Holds typed references to the views of the item_invite_money_list layout. inflate creates the
 * tree and passes its root to bind, which finds four required children by id and builds the
 * instance, or throws naming the first id that is absent.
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

public final class ItemInviteMoneyListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout lineItem;

  @NonNull
  public final TextView tvListPoints;

  @NonNull
  public final TextView tvListTime;

  @NonNull
  public final TextView tvListTip;

  public ItemInviteMoneyListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lineItem, @NonNull TextView tvListPoints,
      @NonNull TextView tvListTime, @NonNull TextView tvListTip) {
    this.rootView = rootView;
    this.lineItem = lineItem;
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
  public static ItemInviteMoneyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteMoneyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is returned. When
    // attachToParent is true, the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_invite_money_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteMoneyListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and id is updated before each one. A break therefore
    // leaves id at the first view that could not be found.
    missingId: {
      id = R.id.line_item;
      RelativeLayout lineItem = ViewBindings.findChildViewById(rootView, id);
      if (lineItem == null) {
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

      // Reached only when all four views were found. The cast requires the root passed to bind to
      // be a RelativeLayout.
      return new ItemInviteMoneyListBinding((RelativeLayout) rootView, lineItem, tvListPoints,
          tvListTime, tvListTip);
    }
    // For example, if only tv_list_tip is missing, id equals R.id.tv_list_tip, and the exception
    // message ends with its resource name, of the form package:id/tv_list_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
