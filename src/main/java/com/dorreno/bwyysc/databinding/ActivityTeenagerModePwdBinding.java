/*
 * Binds the activity_teenager_mode_pwd layout: a PasswordUnderLineEditText input, an included
 * title header and five text views under a RelativeLayout root. inflate produces the view tree and
 * passes it to bind. bind looks each child up by id in a fixed order and wraps the header in an
 * IncludeOneTitleHeadNormalBinding. All seven children are required, and the first absent one
 * aborts binding with a NullPointerException naming its id.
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
import com.dorreno.bwyysc.yysc.profile.widget.PasswordUnderLineEditText;

public final class ActivityTeenagerModePwdBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as PasswordUnderLineEditText, so the view under et_pwd must be that class or a subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PasswordUnderLineEditText etPwd;

  @NonNull
  public final IncludeOneTitleHeadNormalBinding title;

  @NonNull
  public final TextView tvContactService;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPersonId;

  @NonNull
  public final TextView tvSetPwd;

  @NonNull
  public final TextView tvSetPwd2;

  public ActivityTeenagerModePwdBinding(@NonNull RelativeLayout rootView,
      @NonNull PasswordUnderLineEditText etPwd, @NonNull IncludeOneTitleHeadNormalBinding title,
      @NonNull TextView tvContactService, @NonNull TextView tvNext, @NonNull TextView tvPersonId,
      @NonNull TextView tvSetPwd, @NonNull TextView tvSetPwd2) {
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.title = title;
    this.tvContactService = tvContactService;
    this.tvNext = tvNext;
    this.tvPersonId = tvPersonId;
    this.tvSetPwd = tvSetPwd;
    this.tvSetPwd2 = tvSetPwd2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenagerModePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenagerModePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the inflater hand back the layout root rather than
    // parent. parent is required only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_teenager_mode_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenagerModePwdBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // et_pwd is checked first, so a layout missing several views reports et_pwd before any
      // other.
      id = R.id.et_pwd;
      PasswordUnderLineEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the null check above, so IncludeOneTitleHeadNormalBinding.bind always
      // receives a non-null view.
      IncludeOneTitleHeadNormalBinding binding_title = IncludeOneTitleHeadNormalBinding.bind(title);

      id = R.id.tv_contact_service;
      TextView tvContactService = ViewBindings.findChildViewById(rootView, id);
      if (tvContactService == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_person_id;
      TextView tvPersonId = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonId == null) {
        break missingId;
      }

      id = R.id.tv_set_pwd;
      TextView tvSetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPwd == null) {
        break missingId;
      }

      // tv_set_pwd2 is a separate id from tv_set_pwd, and both must be present.
      id = R.id.tv_set_pwd2;
      TextView tvSetPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPwd2 == null) {
        break missingId;
      }

      // Every local is non-null by this point, matching the @NonNull fields.
      return new ActivityTeenagerModePwdBinding((RelativeLayout) rootView, etPwd, binding_title,
          tvContactService, tvNext, tvPersonId, tvSetPwd, tvSetPwd2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
