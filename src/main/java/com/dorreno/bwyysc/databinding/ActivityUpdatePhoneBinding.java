/*
 * Turns the activity_update_phone layout into one object with a typed field for each view id the
 * code needs. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * fourteen views by id in a fixed order, wraps the header include in its own binding, and only
 * then calls the constructor. Fields are final and set once, so a binding always points at one
 * inflated tree. A missing id ends with a NullPointerException naming that id, and a partly filled
 * binding is never returned.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

public final class ActivityUpdatePhoneBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etUpdateNewPhone;

  @NonNull
  public final EditText etUpdateNewPhoneCode;

  @NonNull
  public final EditText etUpdatePhoneCode;

  @NonNull
  public final RelativeLayout rlUpdatePhone2;

  @NonNull
  public final TextView tv86;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvUpdateNewPhoneSendCode;

  @NonNull
  public final TextView tvUpdatePhone;

  @NonNull
  public final TextView tvUpdatePhoneMumber;

  @NonNull
  public final TextView tvUpdatePhoneSendCode;

  /**
   * Holds the binding of the included header, not its root View, so the header's own children are
   * reached through this object.
   */
  @NonNull
  public final IncludeOneTitleHeadNormalBinding updatePwdTop;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Stores the views as given, with no checks of its own; bind checks each view for null before
   * calling here.
   */
  public ActivityUpdatePhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etUpdateNewPhone, @NonNull EditText etUpdateNewPhoneCode,
      @NonNull EditText etUpdatePhoneCode, @NonNull RelativeLayout rlUpdatePhone2,
      @NonNull TextView tv86, @NonNull TextView tvNext, @NonNull TextView tvUpdateNewPhoneSendCode,
      @NonNull TextView tvUpdatePhone, @NonNull TextView tvUpdatePhoneMumber,
      @NonNull TextView tvUpdatePhoneSendCode,
      @NonNull IncludeOneTitleHeadNormalBinding updatePwdTop, @NonNull View view1,
      @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.etUpdateNewPhone = etUpdateNewPhone;
    this.etUpdateNewPhoneCode = etUpdateNewPhoneCode;
    this.etUpdatePhoneCode = etUpdatePhoneCode;
    this.rlUpdatePhone2 = rlUpdatePhone2;
    this.tv86 = tv86;
    this.tvNext = tvNext;
    this.tvUpdateNewPhoneSendCode = tvUpdateNewPhoneSendCode;
    this.tvUpdatePhone = tvUpdatePhone;
    this.tvUpdatePhoneMumber = tvUpdatePhoneMumber;
    this.tvUpdatePhoneSendCode = tvUpdatePhoneSendCode;
    this.updatePwdTop = updatePwdTop;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Returns the RelativeLayout that bind received as rootView, the top of the tree that holds
   * every other field's view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, nothing is attached, so the caller must put getRoot() into a window or parent
   * itself.
   */
  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout params. Attaching is
    // done just below with addView, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_update_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step stores the id it is about to search for, then searches the views under rootView.
    // The order of the steps decides which id is reported when several are missing.
    missingId: {
      // For example, if et_update_new_phone is found but et_update_new_phone_code is not, id still
      // holds R.id.et_update_new_phone_code at the break, and no later id is searched.
      id = R.id.et_update_new_phone;
      EditText etUpdateNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (etUpdateNewPhone == null) {
        break missingId;
      }

      id = R.id.et_update_new_phone_code;
      EditText etUpdateNewPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (etUpdateNewPhoneCode == null) {
        break missingId;
      }

      id = R.id.et_update_phone_code;
      EditText etUpdatePhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (etUpdatePhoneCode == null) {
        break missingId;
      }

      id = R.id.rl_update_phone2;
      RelativeLayout rlUpdatePhone2 = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdatePhone2 == null) {
        break missingId;
      }

      id = R.id.tv_86;
      TextView tv86 = ViewBindings.findChildViewById(rootView, id);
      if (tv86 == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_update_new_phone_send_code;
      TextView tvUpdateNewPhoneSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNewPhoneSendCode == null) {
        break missingId;
      }

      id = R.id.tv_update_phone;
      TextView tvUpdatePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatePhone == null) {
        break missingId;
      }

      id = R.id.tv_update_phone_mumber;
      TextView tvUpdatePhoneMumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatePhoneMumber == null) {
        break missingId;
      }

      id = R.id.tv_update_phone_send_code;
      TextView tvUpdatePhoneSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatePhoneSendCode == null) {
        break missingId;
      }

      id = R.id.update_pwd_top;
      View updatePwdTop = ViewBindings.findChildViewById(rootView, id);
      if (updatePwdTop == null) {
        break missingId;
      }
      // The include's children are looked up inside that bind call, and anything it throws leaves
      // this method directly, without the message built below.
      IncludeOneTitleHeadNormalBinding binding_updatePwdTop = IncludeOneTitleHeadNormalBinding.bind(updatePwdTop);

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a RelativeLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new ActivityUpdatePhoneBinding((RelativeLayout) rootView, etUpdateNewPhone,
          etUpdateNewPhoneCode, etUpdatePhoneCode, rlUpdatePhone2, tv86, tvNext,
          tvUpdateNewPhoneSendCode, tvUpdatePhone, tvUpdatePhoneMumber, tvUpdatePhoneSendCode,
          binding_updatePwdTop, view1, view2, view3);
    }
    // getResourceName turns the int id back into a readable name for the message, in the form
    // "com.dorreno.bwyysc:id/tv_next".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
