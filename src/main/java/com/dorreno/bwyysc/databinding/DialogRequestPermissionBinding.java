/*
 * Binds R.layout.dialog_request_permission, a RelativeLayout root holding three TextViews and a
 * LinearLayout, to final fields. Callers get an instance from inflate, which builds the tree, or
 * from bind on an existing tree. bind checks all four children before construction, so an instance
 * never has a null field, and the object holds no other state.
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

public final class DialogRequestPermissionBinding implements ViewBinding {
  /**
   * getRoot returns this same reference, typed as RelativeLayout; the other four fields are views
   * found beneath it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView notifyCancel;

  @NonNull
  public final TextView notifySure;

  @NonNull
  public final TextView tvPermissionTips;

  @NonNull
  public final LinearLayout unlockWechatTop;

  public DialogRequestPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView notifyCancel, @NonNull TextView notifySure,
      @NonNull TextView tvPermissionTips, @NonNull LinearLayout unlockWechatTop) {
    this.rootView = rootView;
    this.notifyCancel = notifyCancel;
    this.notifySure = notifySure;
    this.tvPermissionTips = tvPermissionTips;
    this.unlockWechatTop = unlockWechatTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets bind receive the layout's root instead of the parent. When
    // attachToParent is true the root is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_request_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestPermissionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each lookup sets id first, so a break leaves id on the missing view. With notify_sure and
    // tv_permission_tips both absent, notify_sure is reported because it is checked first.
    missingId: {
      id = R.id.notify_cancel;
      TextView notifyCancel = ViewBindings.findChildViewById(rootView, id);
      if (notifyCancel == null) {
        break missingId;
      }

      id = R.id.notify_sure;
      TextView notifySure = ViewBindings.findChildViewById(rootView, id);
      if (notifySure == null) {
        break missingId;
      }

      id = R.id.tv_permission_tips;
      TextView tvPermissionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTips == null) {
        break missingId;
      }

      id = R.id.unlock_wechat_top;
      LinearLayout unlockWechatTop = ViewBindings.findChildViewById(rootView, id);
      if (unlockWechatTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new DialogRequestPermissionBinding((RelativeLayout) rootView, notifyCancel, notifySure,
          tvPermissionTips, unlockWechatTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
