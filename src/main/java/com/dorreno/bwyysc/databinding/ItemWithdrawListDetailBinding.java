/*
 * Wraps the item_withdraw_list_detail layout: a RelativeLayout root with an ImageView, a nested
 * RelativeLayout lineItem and five TextViews. Callers get an instance from inflate or bind, and
 * reach each view through its public final field, which is set once in the constructor. bind looks
 * the seven children up one at a time and stops at the first one that is missing. It reports that
 * one in a NullPointerException, so a returned binding never holds a null view. The constructor is
 * public and does no checking of its own; bind is the path that verifies the layout.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

public final class ItemWithdrawListDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgJinbi;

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

  public ItemWithdrawListDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgJinbi, @NonNull RelativeLayout lineItem,
      @NonNull TextView tvScorePoints, @NonNull TextView tvScoreSnapshot,
      @NonNull TextView tvScoreTime, @NonNull TextView tvScoreTip, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imgJinbi = imgJinbi;
    this.lineItem = lineItem;
    this.tvScorePoints = tvScorePoints;
    this.tvScoreSnapshot = tvScoreSnapshot;
    this.tvScoreTime = tvScoreTime;
    this.tvScoreTip = tvScoreTip;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards makes bind receive the
    // item's root rather than the parent. When attachToParent is true, the parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_withdraw_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawListDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that failed. For
    // example, if tv_score_time is absent, the checks for img_jinbi through tv_score_snapshot
    // pass, id is R.id.tv_score_time at the break, and the message names that entry. The lookup
    // order therefore only decides which ID is reported when several are missing.
    missingId: {
      id = R.id.img_jinbi;
      ImageView imgJinbi = ViewBindings.findChildViewById(rootView, id);
      if (imgJinbi == null) {
        break missingId;
      }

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

      // lineItem is a separate RelativeLayout found beneath the root, not the root itself. The
      // cast of rootView needs the layout's root to be a RelativeLayout.
      return new ItemWithdrawListDetailBinding((RelativeLayout) rootView, imgJinbi, lineItem,
          tvScorePoints, tvScoreSnapshot, tvScoreTime, tvScoreTip, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
