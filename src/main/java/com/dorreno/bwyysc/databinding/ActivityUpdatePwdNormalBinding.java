/*
 * Binds the activity_update_pwd_normal layout the same way: inflate builds the tree, and bind
 * checks twelve ids in order before the constructor stores them in final fields. The header
 * include becomes its own nested binding instead of a bare View. Any missing id stops bind with a
 * NullPointerException that names the first id not found.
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

public final class ActivityUpdatePwdNormalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText edUpdatePwdCode;

  /**
   * Typed as TextView despite its prefix, so the layout element with this id may be any TextView,
   * EditText included.
   */
  @NonNull
  public final TextView edUpdatePwdMumber;

  @NonNull
  public final EditText edUpdatePwdNewPwd;

  @NonNull
  public final EditText edUpdatePwdSurePwd;

  /**
   * Also typed as TextView, so the code reads this element as text and not as a layout container.
   */
  @NonNull
  public final TextView rlUpdatePwdBtn;

  @NonNull
  public final TextView tv86;

  @NonNull
  public final TextView tvUpdatePwdSendCode;

  @NonNull
  public final IncludeOneTitleHeadNormalBinding updatePwdTop;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  public ActivityUpdatePwdNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edUpdatePwdCode, @NonNull TextView edUpdatePwdMumber,
      @NonNull EditText edUpdatePwdNewPwd, @NonNull EditText edUpdatePwdSurePwd,
      @NonNull TextView rlUpdatePwdBtn, @NonNull TextView tv86,
      @NonNull TextView tvUpdatePwdSendCode,
      @NonNull IncludeOneTitleHeadNormalBinding updatePwdTop, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.edUpdatePwdCode = edUpdatePwdCode;
    this.edUpdatePwdMumber = edUpdatePwdMumber;
    this.edUpdatePwdNewPwd = edUpdatePwdNewPwd;
    this.edUpdatePwdSurePwd = edUpdatePwdSurePwd;
    this.rlUpdatePwdBtn = rlUpdatePwdBtn;
    this.tv86 = tv86;
    this.tvUpdatePwdSendCode = tvUpdatePwdSendCode;
    this.updatePwdTop = updatePwdTop;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePwdNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and the caller adds the root
    // where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePwdNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; parent only shapes the layout params, and the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_update_pwd_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePwdNormalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is updated before every search, so after a break it still holds the id that came back
    // null.
    missingId: {
      id = R.id.ed_update_pwd_code;
      EditText edUpdatePwdCode = ViewBindings.findChildViewById(rootView, id);
      if (edUpdatePwdCode == null) {
        break missingId;
      }

      // The search result is cast to the declared type, so a layout element here that is not a
      // TextView throws ClassCastException rather than breaking out.
      id = R.id.ed_update_pwd_mumber;
      TextView edUpdatePwdMumber = ViewBindings.findChildViewById(rootView, id);
      if (edUpdatePwdMumber == null) {
        break missingId;
      }

      id = R.id.ed_update_pwd_new_pwd;
      EditText edUpdatePwdNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (edUpdatePwdNewPwd == null) {
        break missingId;
      }

      id = R.id.ed_update_pwd_sure_pwd;
      EditText edUpdatePwdSurePwd = ViewBindings.findChildViewById(rootView, id);
      if (edUpdatePwdSurePwd == null) {
        break missingId;
      }

      id = R.id.rl_update_pwd_btn;
      TextView rlUpdatePwdBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdatePwdBtn == null) {
        break missingId;
      }

      id = R.id.tv_86;
      TextView tv86 = ViewBindings.findChildViewById(rootView, id);
      if (tv86 == null) {
        break missingId;
      }

      id = R.id.tv_update_pwd_send_code;
      TextView tvUpdatePwdSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatePwdSendCode == null) {
        break missingId;
      }

      id = R.id.update_pwd_top;
      View updatePwdTop = ViewBindings.findChildViewById(rootView, id);
      if (updatePwdTop == null) {
        break missingId;
      }
      // The nested bind runs before view1 to view4 are searched, so a failure inside the header
      // hides any later missing ids.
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

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when all twelve searches succeed. The root must be a RelativeLayout for the
      // cast to pass.
      return new ActivityUpdatePwdNormalBinding((RelativeLayout) rootView, edUpdatePwdCode,
          edUpdatePwdMumber, edUpdatePwdNewPwd, edUpdatePwdSurePwd, rlUpdatePwdBtn, tv86,
          tvUpdatePwdSendCode, binding_updatePwdTop, view1, view2, view3, view4);
    }
    // Reached only through a break. The resource name of id is looked up from rootView's resources
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
