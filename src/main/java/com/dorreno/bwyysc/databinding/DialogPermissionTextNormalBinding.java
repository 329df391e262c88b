/*
 * Binds the dialog_permission_text_normal layout to typed fields. Either inflate overload inflates
 * the layout and delegates to bind. bind resolves five required children under the given root and
 * constructs the binding only after all of them resolve; otherwise it throws, naming the first
 * missing id. Each field is final and set once by the constructor, so a binding always reflects
 * the tree it was built from.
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

public final class DialogPermissionTextNormalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView permissionCancel;

  @NonNull
  public final TextView permissionSure;

  @NonNull
  public final TextView tvPermissionName;

  @NonNull
  public final TextView tvPermissionReason;

  @NonNull
  public final LinearLayout unlockWechatTop;

  /**
   * Takes views that are already resolved; callers normally go through bind, which ensures none of
   * them is null.
   */
  public DialogPermissionTextNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView permissionCancel, @NonNull TextView permissionSure,
      @NonNull TextView tvPermissionName, @NonNull TextView tvPermissionReason,
      @NonNull LinearLayout unlockWechatTop) {
    this.rootView = rootView;
    this.permissionCancel = permissionCancel;
    this.permissionSure = permissionSure;
    this.tvPermissionName = tvPermissionName;
    this.tvPermissionReason = tvPermissionReason;
    this.unlockWechatTop = unlockWechatTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionTextNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionTextNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attachment turned off, so the root is
    // sized as a child of parent but not added to it. It is added below only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_permission_text_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionTextNormalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first null. If both tv_permission_name and
    // tv_permission_reason are missing, only tv_permission_name appears in the message, and fixing
    // it exposes the next.
    missingId: {
      id = R.id.permission_cancel;
      TextView permissionCancel = ViewBindings.findChildViewById(rootView, id);
      if (permissionCancel == null) {
        break missingId;
      }

      id = R.id.permission_sure;
      TextView permissionSure = ViewBindings.findChildViewById(rootView, id);
      if (permissionSure == null) {
        break missingId;
      }

      id = R.id.tv_permission_name;
      TextView tvPermissionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionName == null) {
        break missingId;
      }

      id = R.id.tv_permission_reason;
      TextView tvPermissionReason = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionReason == null) {
        break missingId;
      }

      id = R.id.unlock_wechat_top;
      LinearLayout unlockWechatTop = ViewBindings.findChildViewById(rootView, id);
      if (unlockWechatTop == null) {
        break missingId;
      }

      return new DialogPermissionTextNormalBinding((RelativeLayout) rootView, permissionCancel,
          permissionSure, tvPermissionName, tvPermissionReason, unlockWechatTop);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
