/*
 * Gives typed, non-null references to the views of the authentication-center layout, so callers
 * need no findViewById calls or casts. inflate builds the view tree and hands it to bind, or a
 * caller can pass an existing tree to bind directly. bind looks up each required view by ID in a
 * fixed order and wraps the included title header in its own binding. It builds the instance only
 * when every view is found, and otherwise throws an exception naming the first ID it could not
 * find.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

/**
 * Every field is final and set once in the constructor, so an instance always refers to one
 * inflated tree; a new tree needs a new bind call.
 */
public final class ActivityAuthenticationCenterNormalBinding implements ViewBinding {
  /**
   * The top view of the layout and the object getRoot returns; bind casts the passed view to
   * RelativeLayout, so the layout's root must be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Held as the included layout's binding rather than a plain View, so the header's own children
   * are reached through this object.
   */
  @NonNull
  public final IncludeOneTitleHeadNormalBinding authTop;

  @NonNull
  public final ImageView imgAuthCardSure;

  @NonNull
  public final ImageView imgAuthPhoneSure;

  @NonNull
  public final ImageView imgAuthSure;

  @NonNull
  public final ImageView imgRenzhengLogo;

  @NonNull
  public final ImageView imgRenzhengWo;

  @NonNull
  public final RelativeLayout rlAuthCard;

  @NonNull
  public final RelativeLayout rlAuthPeople;

  @NonNull
  public final RelativeLayout rlPhoneNum;

  @NonNull
  public final TextView tvAuthCard;

  @NonNull
  public final TextView tvAuthPeople;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvRenzhengWo;

  public ActivityAuthenticationCenterNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeOneTitleHeadNormalBinding authTop, @NonNull ImageView imgAuthCardSure,
      @NonNull ImageView imgAuthPhoneSure, @NonNull ImageView imgAuthSure,
      @NonNull ImageView imgRenzhengLogo, @NonNull ImageView imgRenzhengWo,
      @NonNull RelativeLayout rlAuthCard, @NonNull RelativeLayout rlAuthPeople,
      @NonNull RelativeLayout rlPhoneNum, @NonNull TextView tvAuthCard,
      @NonNull TextView tvAuthPeople, @NonNull TextView tvPhoneNum, @NonNull TextView tvRenzhengWo) {
    this.rootView = rootView;
    this.authTop = authTop;
    this.imgAuthCardSure = imgAuthCardSure;
    this.imgAuthPhoneSure = imgAuthPhoneSure;
    this.imgAuthSure = imgAuthSure;
    this.imgRenzhengLogo = imgRenzhengLogo;
    this.imgRenzhengWo = imgRenzhengWo;
    this.rlAuthCard = rlAuthCard;
    this.rlAuthPeople = rlAuthPeople;
    this.rlPhoneNum = rlPhoneNum;
    this.tvAuthCard = tvAuthCard;
    this.tvAuthPeople = tvAuthPeople;
    this.tvPhoneNum = tvPhoneNum;
    this.tvRenzhengWo = tvRenzhengWo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationCenterNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationCenterNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_authentication_center_normal, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationCenterNormalBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a lookup fails it still holds that view's ID
    // for the error path after the block.
    int id;
    // Any break leaves this labeled block and skips the return, so the code after the block runs
    // only on a failed lookup.
    missingId: {
      id = R.id.auth_top;
      View authTop = ViewBindings.findChildViewById(rootView, id);
      if (authTop == null) {
        break missingId;
      }
      // Delegating to the header's bind means a view missing inside the included layout throws
      // from there, before the remaining lookups run.
      IncludeOneTitleHeadNormalBinding binding_authTop = IncludeOneTitleHeadNormalBinding.bind(authTop);

      id = R.id.img_auth_card_sure;
      ImageView imgAuthCardSure = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthCardSure == null) {
        break missingId;
      }

      id = R.id.img_auth_phone_sure;
      ImageView imgAuthPhoneSure = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthPhoneSure == null) {
        break missingId;
      }

      // Example: if img_auth_sure is absent, id equals R.id.img_auth_sure when the break runs, the
      // nine lookups after it are skipped, and the message names that ID even if later views are
      // also missing.
      id = R.id.img_auth_sure;
      ImageView imgAuthSure = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthSure == null) {
        break missingId;
      }

      id = R.id.img_renzheng_logo;
      ImageView imgRenzhengLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgRenzhengLogo == null) {
        break missingId;
      }

      id = R.id.img_renzheng_wo;
      ImageView imgRenzhengWo = ViewBindings.findChildViewById(rootView, id);
      if (imgRenzhengWo == null) {
        break missingId;
      }

      id = R.id.rl_auth_card;
      RelativeLayout rlAuthCard = ViewBindings.findChildViewById(rootView, id);
      if (rlAuthCard == null) {
        break missingId;
      }

      id = R.id.rl_auth_people;
      RelativeLayout rlAuthPeople = ViewBindings.findChildViewById(rootView, id);
      if (rlAuthPeople == null) {
        break missingId;
      }

      id = R.id.rl_phone_num;
      RelativeLayout rlPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_auth_card;
      TextView tvAuthCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthCard == null) {
        break missingId;
      }

      id = R.id.tv_auth_people;
      TextView tvAuthPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthPeople == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_renzheng_wo;
      TextView tvRenzhengWo = ViewBindings.findChildViewById(rootView, id);
      if (tvRenzhengWo == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityAuthenticationCenterNormalBinding((RelativeLayout) rootView, binding_authTop,
          imgAuthCardSure, imgAuthPhoneSure, imgAuthSure, imgRenzhengLogo, imgRenzhengWo,
          rlAuthCard, rlAuthPeople, rlPhoneNum, tvAuthCard, tvAuthPeople, tvPhoneNum, tvRenzhengWo);
    }
    // getResourceName turns the numeric ID into its resource name, so the message shows a readable
    // name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
