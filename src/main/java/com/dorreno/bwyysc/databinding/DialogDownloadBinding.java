/*
 * Binds the dialog_download layout, giving typed access to its RelativeLayout root and fourteen
 * child views: one ProgressBar, one ImageView, five LinearLayouts and seven TextViews. The inflate
 * overloads inflate the layout and pass the root to bind. bind looks up every child by id in a
 * fixed order. It then passes them all to the constructor, which stores them in fields of the same
 * names. If a lookup fails, bind exits its labelled block, and the id variable still holds the
 * failing lookup's id, which becomes the exception message. The object is a set of final
 * references and keeps no other state.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

public final class DialogDownloadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The only ProgressBar in the binding, looked up by the id dialog_download, which is the same
   * name as the layout file.
   */
  @NonNull
  public final ProgressBar dialogDownload;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LinearLayout llBtnMust;

  @NonNull
  public final LinearLayout llBtnNormal;

  @NonNull
  public final LinearLayout llDowning;

  @NonNull
  public final LinearLayout llInstall;

  @NonNull
  public final LinearLayout llUndownLoad;

  @NonNull
  public final TextView tvCustomerSrvice;

  @NonNull
  public final TextView tvDownTips;

  @NonNull
  public final TextView tvInstall;

  @NonNull
  public final TextView tvUndownCancel;

  @NonNull
  public final TextView tvUndownSure;

  /**
   * Looked up by the id tv_undown_sure_1; the field name drops the underscore before the digit.
   */
  @NonNull
  public final TextView tvUndownSure1;

  @NonNull
  public final TextView tvUndownTips;

  /**
   * There are fifteen parameters, and several of them share a type: five LinearLayouts and seven
   * TextViews. The call in bind must pass them in exactly this order, because a swap between views
   * of the same type would still compile and would leave fields pointing at the wrong views.
   */
  public DialogDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar dialogDownload, @NonNull ImageView imgBg,
      @NonNull LinearLayout llBtnMust, @NonNull LinearLayout llBtnNormal,
      @NonNull LinearLayout llDowning, @NonNull LinearLayout llInstall,
      @NonNull LinearLayout llUndownLoad, @NonNull TextView tvCustomerSrvice,
      @NonNull TextView tvDownTips, @NonNull TextView tvInstall, @NonNull TextView tvUndownCancel,
      @NonNull TextView tvUndownSure, @NonNull TextView tvUndownSure1,
      @NonNull TextView tvUndownTips) {
    this.rootView = rootView;
    this.dialogDownload = dialogDownload;
    this.imgBg = imgBg;
    this.llBtnMust = llBtnMust;
    this.llBtnNormal = llBtnNormal;
    this.llDowning = llDowning;
    this.llInstall = llInstall;
    this.llUndownLoad = llUndownLoad;
    this.tvCustomerSrvice = tvCustomerSrvice;
    this.tvDownTips = tvDownTips;
    this.tvInstall = tvInstall;
    this.tvUndownCancel = tvUndownCancel;
    this.tvUndownSure = tvUndownSure;
    this.tvUndownSure1 = tvUndownSure1;
    this.tvUndownTips = tvUndownTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and has no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the return value is always the layout root, which bind needs
    // for its cast.
    View root = inflater.inflate(R.layout.dialog_download, parent, false);
    // A caller that sets attachToParent must pass a non-null parent, because addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById is generic, so each assignment casts to the declared type. A view that
      // has the right id but a different class throws ClassCastException here rather than the
      // missing-view exception.
      id = R.id.dialog_download;
      ProgressBar dialogDownload = ViewBindings.findChildViewById(rootView, id);
      if (dialogDownload == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.ll_btn_must;
      LinearLayout llBtnMust = ViewBindings.findChildViewById(rootView, id);
      if (llBtnMust == null) {
        break missingId;
      }

      id = R.id.ll_btn_normal;
      LinearLayout llBtnNormal = ViewBindings.findChildViewById(rootView, id);
      if (llBtnNormal == null) {
        break missingId;
      }

      id = R.id.ll_downing;
      LinearLayout llDowning = ViewBindings.findChildViewById(rootView, id);
      if (llDowning == null) {
        break missingId;
      }

      id = R.id.ll_install;
      LinearLayout llInstall = ViewBindings.findChildViewById(rootView, id);
      if (llInstall == null) {
        break missingId;
      }

      id = R.id.ll_undown_load;
      LinearLayout llUndownLoad = ViewBindings.findChildViewById(rootView, id);
      if (llUndownLoad == null) {
        break missingId;
      }

      id = R.id.tv_customer_srvice;
      TextView tvCustomerSrvice = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerSrvice == null) {
        break missingId;
      }

      id = R.id.tv_down_tips;
      TextView tvDownTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDownTips == null) {
        break missingId;
      }

      id = R.id.tv_install;
      TextView tvInstall = ViewBindings.findChildViewById(rootView, id);
      if (tvInstall == null) {
        break missingId;
      }

      id = R.id.tv_undown_cancel;
      TextView tvUndownCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvUndownCancel == null) {
        break missingId;
      }

      id = R.id.tv_undown_sure;
      TextView tvUndownSure = ViewBindings.findChildViewById(rootView, id);
      if (tvUndownSure == null) {
        break missingId;
      }

      // This lookup and the one before it both return TextViews under similar names. Each field is
      // bound only by its own id, so renaming either id in the layout affects only that field.
      id = R.id.tv_undown_sure_1;
      TextView tvUndownSure1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUndownSure1 == null) {
        break missingId;
      }

      id = R.id.tv_undown_tips;
      TextView tvUndownTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUndownTips == null) {
        break missingId;
      }

      // All fourteen lookups must succeed before this line is reached. The root must also be a
      // RelativeLayout, or the cast throws ClassCastException.
      return new DialogDownloadBinding((RelativeLayout) rootView, dialogDownload, imgBg, llBtnMust,
          llBtnNormal, llDowning, llInstall, llUndownLoad, tvCustomerSrvice, tvDownTips, tvInstall,
          tvUndownCancel, tvUndownSure, tvUndownSure1, tvUndownTips);
    }
    // Example message: "Missing required view with ID: com.dorreno.bwyysc:id/tv_install".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
