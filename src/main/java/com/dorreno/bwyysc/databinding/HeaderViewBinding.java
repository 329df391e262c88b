/*
 * Wraps one inflated header_view layout and exposes its child views as final fields, including a
 * ChatGallery and four image slots. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each child by id in a fixed order, stops at the first absent one and throws
 * an exception naming it, and otherwise builds the binding. Unlike the other fields, lineHeadView
 * is not searched for but is the root itself, so rootView and lineHeadView always refer to the
 * same object.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.view.ChatGallery;

public final class HeaderViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ChatGallery chatImageRv;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView ivPersonalAuth;

  @NonNull
  public final ImageView ivPersonalRealname;

  @NonNull
  public final LinearLayout lineHeadView;

  @NonNull
  public final LinearLayout linePhoto;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llRenzheng;

  @NonNull
  public final RelativeLayout rlPerson;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBaseInfo;

  public HeaderViewBinding(@NonNull LinearLayout rootView, @NonNull ChatGallery chatImageRv,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull ImageView ivPersonalAuth,
      @NonNull ImageView ivPersonalRealname, @NonNull LinearLayout lineHeadView,
      @NonNull LinearLayout linePhoto, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llRenzheng, @NonNull RelativeLayout rlPerson,
      @NonNull TextView tvAddress, @NonNull TextView tvBaseInfo) {
    this.rootView = rootView;
    this.chatImageRv = chatImageRv;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.ivPersonalAuth = ivPersonalAuth;
    this.ivPersonalRealname = ivPersonalRealname;
    this.lineHeadView = lineHeadView;
    this.linePhoto = linePhoto;
    this.llAddress = llAddress;
    this.llRenzheng = llRenzheng;
    this.rlPerson = rlPerson;
    this.tvAddress = tvAddress;
    this.tvBaseInfo = tvBaseInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, and a non-null
    // parent only supplies LayoutParams. When attachToParent is true, parent must be non-null,
    // because addView is called on it next.
    View root = inflater.inflate(R.layout.header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup below must succeed. The first absent id, in the order written, is the one
   * reported by the exception.
   */
  @NonNull
  public static HeaderViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id uses underscores while the field uses camel case; the lookup goes by the
      // resource id, not by the field name.
      id = R.id.chat_image_rv;
      ChatGallery chatImageRv = ViewBindings.findChildViewById(rootView, id);
      if (chatImageRv == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.iv_personal_auth;
      ImageView ivPersonalAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalAuth == null) {
        break missingId;
      }

      id = R.id.iv_personal_realname;
      ImageView ivPersonalRealname = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalRealname == null) {
        break missingId;
      }

      // There is no lookup here: findChildViewById searches only below rootView, so the root is
      // taken by cast and no missing-id check applies to it. A root that is not a LinearLayout
      // fails here with ClassCastException, before the remaining children are checked.
      LinearLayout lineHeadView = (LinearLayout) rootView;

      id = R.id.line_photo;
      LinearLayout linePhoto = ViewBindings.findChildViewById(rootView, id);
      if (linePhoto == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_renzheng;
      LinearLayout llRenzheng = ViewBindings.findChildViewById(rootView, id);
      if (llRenzheng == null) {
        break missingId;
      }

      id = R.id.rl_person;
      RelativeLayout rlPerson = ViewBindings.findChildViewById(rootView, id);
      if (rlPerson == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_base_info;
      TextView tvBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseInfo == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. rootView is passed both as the root and,
      // through lineHeadView, as a field, so both names reach one view.
      return new HeaderViewBinding((LinearLayout) rootView, chatImageRv, img1, img2, img3, img4,
          ivPersonalAuth, ivPersonalRealname, lineHeadView, linePhoto, llAddress, llRenzheng,
          rlPerson, tvAddress, tvBaseInfo);
    }
    // id still holds the failed lookup's resource id here. For example, if chat_image_rv through
    // line_photo are found and ll_address is absent, id is R.id.ll_address, and the later ids are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
