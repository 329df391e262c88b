/*
 * Binds the dialog_edit_wechat layout, whose root is a LinearLayout holding an EditText and a
 * TextView. The inflate overloads inflate the layout and hand its root to bind, which returns the
 * binding. The root is stored in two fields, rootView and rlDialogInvest, which always refer to
 * the same object. A missing ed_intput_wechat or tv_confirm makes bind throw a
 * NullPointerException naming that id.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

public final class DialogEditWechatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edIntputWechat;

  /**
   * This is the same LinearLayout as rootView, filled from the root in bind rather than found by a
   * lookup.
   */
  @NonNull
  public final LinearLayout rlDialogInvest;

  @NonNull
  public final TextView tvConfirm;

  public DialogEditWechatBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edIntputWechat, @NonNull LinearLayout rlDialogInvest,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.edIntputWechat = edIntputWechat;
    this.rlDialogInvest = rlDialogInvest;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the layout root is returned and bind can cast it; attaching, when
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_edit_wechat, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditWechatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ed_intput_wechat;
      EditText edIntputWechat = ViewBindings.findChildViewById(rootView, id);
      if (edIntputWechat == null) {
        break missingId;
      }

      // The root is cast instead of searched for, because findChildViewById never matches the root
      // itself. This cast runs between the two lookups, so a root that is not a LinearLayout
      // throws ClassCastException before tv_confirm is checked.
      LinearLayout rlDialogInvest = (LinearLayout) rootView;

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogEditWechatBinding((LinearLayout) rootView, edIntputWechat, rlDialogInvest,
          tvConfirm);
    }
    // Example message: "Missing required view with ID: com.dorreno.bwyysc:id/tv_confirm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
