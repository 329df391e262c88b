/*
 * Gives typed access to a settings screen layout: one ImageView, sixteen RelativeLayout rows or
 * containers below the root, and an included title header. bind is the only place these fields are
 * filled. It checks each ID in a fixed order and stops at the first absent one with a
 * NullPointerException that names it; the cast to the root type and the construction happen only
 * after all eighteen lookups succeed. Both inflate overloads inflate the same layout, optionally
 * attach it, then delegate to bind.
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

public final class ActivityUserSettingNormalBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. It is the same object that was passed to bind.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The only field besides the header that is not a RelativeLayout, so code that changes its view
   * type in the layout must also change this declaration and the lookup that fills it.
   */
  @NonNull
  public final ImageView ivCloseAdvert;

  @NonNull
  public final RelativeLayout rlCloseAdvert;

  @NonNull
  public final RelativeLayout rlFeeSetting;

  @NonNull
  public final RelativeLayout rlOpenTeenageMode;

  @NonNull
  public final RelativeLayout rlProfileBlacklist;

  @NonNull
  public final RelativeLayout rlSettingAboutUs;

  @NonNull
  public final RelativeLayout rlSettingCancelAccount;

  @NonNull
  public final RelativeLayout rlSettingCharges;

  @NonNull
  public final RelativeLayout rlSettingClear;

  @NonNull
  public final RelativeLayout rlSettingCommonProblem;

  @NonNull
  public final RelativeLayout rlSettingHiWord;

  @NonNull
  public final RelativeLayout rlSettingMessagePush;

  @NonNull
  public final RelativeLayout rlSettingPermission;

  @NonNull
  public final RelativeLayout rlSettingUpdatePhone;

  @NonNull
  public final RelativeLayout rlSettingUpdatePwd;

  @NonNull
  public final RelativeLayout rlXindongDetail;

  @NonNull
  public final RelativeLayout settingLoginOut;

  /**
   * Header subtree wrapped by its own binding. Its inner views are resolved when this class binds,
   * not later.
   */
  @NonNull
  public final IncludeOneTitleHeadNormalBinding userSettingTop;

  /**
   * Takes each view already resolved. bind is the caller that checks all of them for presence
   * first, so direct calls must supply non-null views that belong to the same hierarchy.
   */
  public ActivityUserSettingNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseAdvert, @NonNull RelativeLayout rlCloseAdvert,
      @NonNull RelativeLayout rlFeeSetting, @NonNull RelativeLayout rlOpenTeenageMode,
      @NonNull RelativeLayout rlProfileBlacklist, @NonNull RelativeLayout rlSettingAboutUs,
      @NonNull RelativeLayout rlSettingCancelAccount, @NonNull RelativeLayout rlSettingCharges,
      @NonNull RelativeLayout rlSettingClear, @NonNull RelativeLayout rlSettingCommonProblem,
      @NonNull RelativeLayout rlSettingHiWord, @NonNull RelativeLayout rlSettingMessagePush,
      @NonNull RelativeLayout rlSettingPermission, @NonNull RelativeLayout rlSettingUpdatePhone,
      @NonNull RelativeLayout rlSettingUpdatePwd, @NonNull RelativeLayout rlXindongDetail,
      @NonNull RelativeLayout settingLoginOut,
      @NonNull IncludeOneTitleHeadNormalBinding userSettingTop) {
    this.rootView = rootView;
    this.ivCloseAdvert = ivCloseAdvert;
    this.rlCloseAdvert = rlCloseAdvert;
    this.rlFeeSetting = rlFeeSetting;
    this.rlOpenTeenageMode = rlOpenTeenageMode;
    this.rlProfileBlacklist = rlProfileBlacklist;
    this.rlSettingAboutUs = rlSettingAboutUs;
    this.rlSettingCancelAccount = rlSettingCancelAccount;
    this.rlSettingCharges = rlSettingCharges;
    this.rlSettingClear = rlSettingClear;
    this.rlSettingCommonProblem = rlSettingCommonProblem;
    this.rlSettingHiWord = rlSettingHiWord;
    this.rlSettingMessagePush = rlSettingMessagePush;
    this.rlSettingPermission = rlSettingPermission;
    this.rlSettingUpdatePhone = rlSettingUpdatePhone;
    this.rlSettingUpdatePwd = rlSettingUpdatePwd;
    this.rlXindongDetail = rlXindongDetail;
    this.settingLoginOut = settingLoginOut;
    this.userSettingTop = userSettingTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Meets the ViewBinding contract with the concrete RelativeLayout type, so callers need no
    // cast when adding the root to a window or parent.
    return rootView;
  }

  @NonNull
  public static ActivityUserSettingNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload that leaves the result unattached. The caller then places the root,
    // for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSettingNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Because attach is false, a second addView cannot
    // happen, and the flag below decides whether the root joins parent.
    View root = inflater.inflate(R.layout.activity_user_setting_normal, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and it dereferences parent, so that case
      // requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSettingNormalBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    missingId: {
      // The lookup order matches the argument order of the constructor. Because the check stops at
      // the first gap, only the earliest missing ID in this sequence is ever reported.
      id = R.id.iv_close_advert;
      // findChildViewById searches the views below rootView, not rootView itself, and the result's
      // type comes from the variable it is assigned to.
      ImageView ivCloseAdvert = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAdvert == null) {
        break missingId;
      }

      id = R.id.rl_close_advert;
      RelativeLayout rlCloseAdvert = ViewBindings.findChildViewById(rootView, id);
      if (rlCloseAdvert == null) {
        break missingId;
      }

      id = R.id.rl_fee_setting;
      RelativeLayout rlFeeSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlFeeSetting == null) {
        break missingId;
      }

      id = R.id.rl_open_teenage_mode;
      RelativeLayout rlOpenTeenageMode = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenTeenageMode == null) {
        break missingId;
      }

      id = R.id.rl_profile_blacklist;
      RelativeLayout rlProfileBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (rlProfileBlacklist == null) {
        break missingId;
      }

      id = R.id.rl_setting_about_us;
      RelativeLayout rlSettingAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingAboutUs == null) {
        break missingId;
      }

      id = R.id.rl_setting_cancel_account;
      RelativeLayout rlSettingCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingCancelAccount == null) {
        break missingId;
      }

      id = R.id.rl_setting_charges;
      RelativeLayout rlSettingCharges = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingCharges == null) {
        break missingId;
      }

      id = R.id.rl_setting_clear;
      RelativeLayout rlSettingClear = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingClear == null) {
        break missingId;
      }

      id = R.id.rl_setting_common_problem;
      RelativeLayout rlSettingCommonProblem = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingCommonProblem == null) {
        break missingId;
      }

      id = R.id.rl_setting_hi_word;
      RelativeLayout rlSettingHiWord = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingHiWord == null) {
        break missingId;
      }

      id = R.id.rl_setting_message_push;
      RelativeLayout rlSettingMessagePush = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingMessagePush == null) {
        break missingId;
      }

      id = R.id.rl_setting_permission;
      RelativeLayout rlSettingPermission = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingPermission == null) {
        break missingId;
      }

      id = R.id.rl_setting_update_phone;
      RelativeLayout rlSettingUpdatePhone = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingUpdatePhone == null) {
        break missingId;
      }

      id = R.id.rl_setting_update_pwd;
      RelativeLayout rlSettingUpdatePwd = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingUpdatePwd == null) {
        break missingId;
      }

      id = R.id.rl_xindong_detail;
      RelativeLayout rlXindongDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlXindongDetail == null) {
        break missingId;
      }

      id = R.id.setting_login_out;
      RelativeLayout settingLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (settingLoginOut == null) {
        break missingId;
      }

      id = R.id.user_setting_top;
      // The include's root is fetched as a plain View because its typed wrapper comes from the
      // header binding's own bind call on the next line.
      View userSettingTop = ViewBindings.findChildViewById(rootView, id);
      if (userSettingTop == null) {
        break missingId;
      }
      // Binding the header here means a view missing inside the include is reported by that
      // binding's bind, after all outer IDs have already passed.
      IncludeOneTitleHeadNormalBinding binding_userSettingTop = IncludeOneTitleHeadNormalBinding.bind(userSettingTop);

      // The cast is reached only after every lookup succeeds, so a missing child is reported
      // before a wrong root type could fail the cast.
      return new ActivityUserSettingNormalBinding((RelativeLayout) rootView, ivCloseAdvert,
          rlCloseAdvert, rlFeeSetting, rlOpenTeenageMode, rlProfileBlacklist, rlSettingAboutUs,
          rlSettingCancelAccount, rlSettingCharges, rlSettingClear, rlSettingCommonProblem,
          rlSettingHiWord, rlSettingMessagePush, rlSettingPermission, rlSettingUpdatePhone,
          rlSettingUpdatePwd, rlXindongDetail, settingLoginOut, binding_userSettingTop);
    }
    // id still holds the last ID tried. If rl_setting_clear is the first one absent,
    // getResourceName returns its full name in package:id/entry form, and that name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
