/*
 * Wraps the dialog_privacy_policy layout in typed fields: two button-like TextViews, a text
 * TextView, and privacyPolicyDialogRoot. inflate creates the tree and calls bind, and bind
 * resolves the three TextViews by id. The privacyPolicyDialogRoot field is not looked up; it is
 * the layout root itself, so it and rootView are the same object. The binding is built only when
 * every lookup succeeds.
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

public final class DialogPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView cancelPolicyBtn;

  @NonNull
  public final RelativeLayout privacyPolicyDialogRoot;

  @NonNull
  public final TextView surePolicyBtn;

  @NonNull
  public final TextView tvDialogPolicy;

  public DialogPrivacyPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelPolicyBtn, @NonNull RelativeLayout privacyPolicyDialogRoot,
      @NonNull TextView surePolicyBtn, @NonNull TextView tvDialogPolicy) {
    this.rootView = rootView;
    this.cancelPolicyBtn = cancelPolicyBtn;
    this.privacyPolicyDialogRoot = privacyPolicyDialogRoot;
    this.surePolicyBtn = surePolicyBtn;
    this.tvDialogPolicy = tvDialogPolicy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes its layout params from parent but is attached only when attachToParent is
    // true; in that case parent must not be null.
    View root = inflater.inflate(R.layout.dialog_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cancel_policy_btn;
      TextView cancelPolicyBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelPolicyBtn == null) {
        break missingId;
      }

      // The root itself fills this field, with no lookup, so it can never be the missing view and
      // always refers to the same object as rootView.
      RelativeLayout privacyPolicyDialogRoot = (RelativeLayout) rootView;

      id = R.id.sure_policy_btn;
      TextView surePolicyBtn = ViewBindings.findChildViewById(rootView, id);
      if (surePolicyBtn == null) {
        break missingId;
      }

      id = R.id.tv_dialog_policy;
      TextView tvDialogPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPolicy == null) {
        break missingId;
      }

      return new DialogPrivacyPolicyBinding((RelativeLayout) rootView, cancelPolicyBtn,
          privacyPolicyDialogRoot, surePolicyBtn, tvDialogPolicy);
    }
    // getResourceName gives the full name, of the form package:id/entry, so the thrown message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
