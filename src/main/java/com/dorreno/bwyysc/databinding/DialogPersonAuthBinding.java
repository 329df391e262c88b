/*
 * Maps the dialog_person_auth layout onto three typed TextView fields under a RelativeLayout root.
 * inflate creates the view tree and hands it to bind, and bind can also be used on an existing
 * tree. bind checks each child in turn and builds the binding only when every one is present, so a
 * returned binding never holds a null field.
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

public final class DialogPersonAuthBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView personAuthCancel;

  @NonNull
  public final TextView personAuthSure;

  @NonNull
  public final TextView tvAuthTips;

  public DialogPersonAuthBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView personAuthCancel, @NonNull TextView personAuthSure,
      @NonNull TextView tvAuthTips) {
    this.rootView = rootView;
    this.personAuthCancel = personAuthCancel;
    this.personAuthSure = personAuthSure;
    this.tvAuthTips = tvAuthTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but stays detached unless
    // attachToParent is true; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_person_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonAuthBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each assignment casts the found view to its declared type, so a child with the right id but
    // a different widget type throws ClassCastException instead of the missing-view error.
    missingId: {
      id = R.id.person_auth_cancel;
      TextView personAuthCancel = ViewBindings.findChildViewById(rootView, id);
      if (personAuthCancel == null) {
        break missingId;
      }

      id = R.id.person_auth_sure;
      TextView personAuthSure = ViewBindings.findChildViewById(rootView, id);
      if (personAuthSure == null) {
        break missingId;
      }

      id = R.id.tv_auth_tips;
      TextView tvAuthTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthTips == null) {
        break missingId;
      }

      return new DialogPersonAuthBinding((RelativeLayout) rootView, personAuthCancel,
          personAuthSure, tvAuthTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
