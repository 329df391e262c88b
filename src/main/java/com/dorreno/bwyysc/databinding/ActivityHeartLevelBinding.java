/*
 * Holds typed references to the views of the activity_heart_level layout. Both inflate overloads
 * create the view tree and pass it to bind, which finds each required child by id, wraps the
 * included header in its own binding and builds the instance. bind also works on a tree inflated
 * elsewhere.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

public final class ActivityHeartLevelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Binding of the included header layout, not a raw View; its children are reached through that
   * binding's fields.
   */
  @NonNull
  public final IncludeOneTitleHeadNormalBinding heartLevelTop;

  @NonNull
  public final LinearLayout lineTip;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView tvTipTitle1;

  public ActivityHeartLevelBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeOneTitleHeadNormalBinding heartLevelTop, @NonNull LinearLayout lineTip,
      @NonNull TextView tvTipTitle, @NonNull TextView tvTipTitle1) {
    this.rootView = rootView;
    this.heartLevelTop = heartLevelTop;
    this.lineTip = lineTip;
    this.tvTipTitle = tvTipTitle;
    this.tvTipTitle1 = tvTipTitle1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, never for attaching. When attachToParent is
    // true the parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_heart_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartLevelBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still holding that view's id. For example, if only
    // tv_tip_title1 is absent, all earlier lookups succeed and the message names tv_tip_title1.
    missingId: {
      id = R.id.heart_level_top;
      View heartLevelTop = ViewBindings.findChildViewById(rootView, id);
      if (heartLevelTop == null) {
        break missingId;
      }
      IncludeOneTitleHeadNormalBinding binding_heartLevelTop = IncludeOneTitleHeadNormalBinding.bind(heartLevelTop);

      id = R.id.line_tip;
      LinearLayout lineTip = ViewBindings.findChildViewById(rootView, id);
      if (lineTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip_title1;
      TextView tvTipTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle1 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type would throw
      // ClassCastException here.
      return new ActivityHeartLevelBinding((RelativeLayout) rootView, binding_heartLevelTop,
          lineTip, tvTipTitle, tvTipTitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
