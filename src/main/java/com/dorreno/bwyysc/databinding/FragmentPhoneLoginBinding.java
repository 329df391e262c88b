/*
 * Holds typed references to the views of the fragment_phone_login layout. inflate creates the
 * layout, optionally under a parent, and hands its root to bind. bind finds ten required children
 * by id in a fixed order and passes them, with the root, to the constructor. The first child that
 * is missing makes bind throw instead of returning. Unlike the call-screen binding, the root is
 * typed RelativeLayout and is not also exposed as a child field.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

public final class FragmentPhoneLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout line1;

  @NonNull
  public final RelativeLayout line2;

  @NonNull
  public final RelativeLayout line3;

  @NonNull
  public final EditText numberInputCode;

  @NonNull
  public final EditText numberInputNumber;

  /**
   * Typed RelativeLayout rather than a Button or TextView, so the lookup in bind must find a view
   * of that class under number_login_btn.
   */
  @NonNull
  public final RelativeLayout numberLoginBtn;

  @NonNull
  public final TextView numberSendCode;

  @NonNull
  public final ImageView pwdLoginEyes;

  @NonNull
  public final EditText pwdLoginInputPwd;

  @NonNull
  public final TextView tv86;

  /**
   * Stores the references as given; bind calls it only once every lookup has succeeded.
   */
  public FragmentPhoneLoginBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout line1,
      @NonNull RelativeLayout line2, @NonNull RelativeLayout line3,
      @NonNull EditText numberInputCode, @NonNull EditText numberInputNumber,
      @NonNull RelativeLayout numberLoginBtn, @NonNull TextView numberSendCode,
      @NonNull ImageView pwdLoginEyes, @NonNull EditText pwdLoginInputPwd, @NonNull TextView tv86) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.numberInputCode = numberInputCode;
    this.numberInputNumber = numberInputNumber;
    this.numberLoginBtn = numberLoginBtn;
    this.numberSendCode = numberSendCode;
    this.pwdLoginEyes = pwdLoginEyes;
    this.pwdLoginInputPwd = pwdLoginInputPwd;
    this.tv86 = tv86;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by hand below so that the
    // inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_phone_login, parent, false);
    // With attachToParent true, the parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // id is set before each search, so a break leaves it holding the first id not found. For
    // example, if line1 is present and line2 is not, the message names line2 and line3 is never
    // searched.
    missingId: {
      id = R.id.line1;
      // Searches the root's descendants only; a view found with the id but of another class fails
      // with a ClassCastException at this assignment.
      RelativeLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      RelativeLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      RelativeLayout line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.number_input_code;
      EditText numberInputCode = ViewBindings.findChildViewById(rootView, id);
      if (numberInputCode == null) {
        break missingId;
      }

      id = R.id.number_input_number;
      EditText numberInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (numberInputNumber == null) {
        break missingId;
      }

      id = R.id.number_login_btn;
      RelativeLayout numberLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (numberLoginBtn == null) {
        break missingId;
      }

      id = R.id.number_send_code;
      TextView numberSendCode = ViewBindings.findChildViewById(rootView, id);
      if (numberSendCode == null) {
        break missingId;
      }

      id = R.id.pwd_login_eyes;
      ImageView pwdLoginEyes = ViewBindings.findChildViewById(rootView, id);
      if (pwdLoginEyes == null) {
        break missingId;
      }

      id = R.id.pwd_login_input_pwd;
      EditText pwdLoginInputPwd = ViewBindings.findChildViewById(rootView, id);
      if (pwdLoginInputPwd == null) {
        break missingId;
      }

      id = R.id.tv_86;
      TextView tv86 = ViewBindings.findChildViewById(rootView, id);
      if (tv86 == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a RelativeLayout
      // therefore fails with a ClassCastException only when every child was found.
      return new FragmentPhoneLoginBinding((RelativeLayout) rootView, line1, line2, line3,
          numberInputCode, numberInputNumber, numberLoginBtn, numberSendCode, pwdLoginEyes,
          pwdLoginInputPwd, tv86);
    }
    // Converts the failing id to its resource name for the message, and the call ends with the
    // exception rather than a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
