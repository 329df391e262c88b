/*
 * Holds typed references to the register screen's views so callers reach them without repeated id
 * lookups. inflate builds the tree from R.layout.activity_register and hands its root to bind,
 * which looks up sixteen required children by id in a fixed order and passes them to the
 * constructor. bind can also wrap a tree that was inflated elsewhere. Every field is final and set
 * once, so an instance always describes the one tree it was bound to. getRoot returns the
 * outermost view that the caller places on screen.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind fills it by casting the tree root it
   * was given to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView aboutUsReturn;

  @NonNull
  public final RelativeLayout line1;

  @NonNull
  public final RelativeLayout line2;

  @NonNull
  public final RelativeLayout line3;

  @NonNull
  public final LinearLayout llLoginTips;

  @NonNull
  public final EditText numberInputCode;

  @NonNull
  public final EditText numberInputNumber;

  @NonNull
  public final RelativeLayout numberLoginBtn;

  @NonNull
  public final ImageView numberLoginCheck;

  @NonNull
  public final TextView numberLoginPrivacy;

  @NonNull
  public final TextView numberSendCode;

  @NonNull
  public final ImageView pwdLoginEyes;

  @NonNull
  public final EditText pwdLoginInputPwd;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tv86;

  @NonNull
  public final TextView tvOneTitle;

  /**
   * Only stores its arguments and does no lookup or null check itself, so bind is where the
   * presence of each view is enforced.
   */
  public ActivityRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView aboutUsReturn, @NonNull RelativeLayout line1,
      @NonNull RelativeLayout line2, @NonNull RelativeLayout line3,
      @NonNull LinearLayout llLoginTips, @NonNull EditText numberInputCode,
      @NonNull EditText numberInputNumber, @NonNull RelativeLayout numberLoginBtn,
      @NonNull ImageView numberLoginCheck, @NonNull TextView numberLoginPrivacy,
      @NonNull TextView numberSendCode, @NonNull ImageView pwdLoginEyes,
      @NonNull EditText pwdLoginInputPwd, @NonNull LinearLayout title, @NonNull TextView tv86,
      @NonNull TextView tvOneTitle) {
    this.rootView = rootView;
    this.aboutUsReturn = aboutUsReturn;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llLoginTips = llLoginTips;
    this.numberInputCode = numberInputCode;
    this.numberInputNumber = numberInputNumber;
    this.numberLoginBtn = numberLoginBtn;
    this.numberLoginCheck = numberLoginCheck;
    this.numberLoginPrivacy = numberLoginPrivacy;
    this.numberSendCode = numberSendCode;
    this.pwdLoginEyes = pwdLoginEyes;
    this.pwdLoginInputPwd = pwdLoginInputPwd;
    this.title = title;
    this.tv86 = tv86;
    this.tvOneTitle = tvOneTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent builds the tree without parent layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns this layout's own root rather than parent,
    // which is what bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so a break out of this block leaves it naming the first
    // absent view; e.g. if about_us_return and line1 are found but line2 is not, id equals
    // R.id.line2 on exit and no later lookup runs.
    missingId: {
      id = R.id.about_us_return;
      // findChildViewById searches the descendants of rootView and yields null when no view
      // carries that id.
      ImageView aboutUsReturn = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsReturn == null) {
        break missingId;
      }

      id = R.id.line1;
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

      id = R.id.ll_login_tips;
      LinearLayout llLoginTips = ViewBindings.findChildViewById(rootView, id);
      if (llLoginTips == null) {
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

      id = R.id.number_login_check;
      ImageView numberLoginCheck = ViewBindings.findChildViewById(rootView, id);
      if (numberLoginCheck == null) {
        break missingId;
      }

      id = R.id.number_login_privacy;
      TextView numberLoginPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (numberLoginPrivacy == null) {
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

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_86;
      TextView tv86 = ViewBindings.findChildViewById(rootView, id);
      if (tv86 == null) {
        break missingId;
      }

      id = R.id.tv_one_title;
      TextView tvOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast assumes the tree's root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityRegisterBinding((RelativeLayout) rootView, aboutUsReturn, line1, line2,
          line3, llLoginTips, numberInputCode, numberInputNumber, numberLoginBtn, numberLoginCheck,
          numberLoginPrivacy, numberSendCode, pwdLoginEyes, pwdLoginInputPwd, title, tv86,
          tvOneTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the exception names
    // the view in readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
