/*
 * Holds typed references into the dialog_personal_auth layout: two ImageViews and a nested
 * RelativeLayout under a RelativeLayout root. The inflate overloads build the tree and call bind,
 * which resolves every child before calling the constructor. A missing child stops bind with a
 * NullPointerException that names it, so no partial binding is ever returned.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

public final class DialogPersonalAuthBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView imgRenzheng;

  @NonNull
  public final RelativeLayout llPersonalToAuth;

  public DialogPersonalAuthBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancel,
      @NonNull ImageView imgRenzheng, @NonNull RelativeLayout llPersonalToAuth) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.imgRenzheng = imgRenzheng;
    this.llPersonalToAuth = llPersonalToAuth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonalAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonalAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on the root;
    // addView below attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_personal_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonalAuthBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // findChildViewById searches below rootView, not rootView itself, so even the nested
    // RelativeLayout must be a descendant; the root is never matched against these ids.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.img_renzheng;
      ImageView imgRenzheng = ViewBindings.findChildViewById(rootView, id);
      if (imgRenzheng == null) {
        break missingId;
      }

      id = R.id.ll_personal_to_auth;
      RelativeLayout llPersonalToAuth = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalToAuth == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogPersonalAuthBinding((RelativeLayout) rootView, cancel, imgRenzheng,
          llPersonalToAuth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
