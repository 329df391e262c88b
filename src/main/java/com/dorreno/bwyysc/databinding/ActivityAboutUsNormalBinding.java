/*
 * Holds typed references to the views of the activity_about_us_normal layout so callers reach them
 * without their own findViewById calls. Either inflate overload creates the view tree and hands it
 * to bind, which resolves all twelve child views by id in a fixed order and builds the instance.
 * bind can also be called directly on a tree inflated elsewhere. A missing child aborts the whole
 * bind with an exception, so a returned instance never holds a null field.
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

public final class ActivityAboutUsNormalBinding implements ViewBinding {
  /**
   * The view that bind was given, cast to RelativeLayout; getRoot returns it, and it is the one
   * view here not looked up by id.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView aboutUsReturn;

  @NonNull
  public final LinearLayout aboutUsTop;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout rlAboutCheckVersion;

  @NonNull
  public final RelativeLayout rlAboutScore;

  @NonNull
  public final RelativeLayout rlManage1;

  @NonNull
  public final RelativeLayout rlManage2;

  @NonNull
  public final RelativeLayout rlSettingPrivacy;

  @NonNull
  public final RelativeLayout rlSettingUserAgreement;

  @NonNull
  public final TextView tvAboutCurrentVersion;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvOneTitle;

  /**
   * Stores the given references as they are, with no checks; bind is the path that guarantees
   * every one is present.
   */
  public ActivityAboutUsNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView aboutUsReturn, @NonNull LinearLayout aboutUsTop, @NonNull ImageView logo,
      @NonNull RelativeLayout rlAboutCheckVersion, @NonNull RelativeLayout rlAboutScore,
      @NonNull RelativeLayout rlManage1, @NonNull RelativeLayout rlManage2,
      @NonNull RelativeLayout rlSettingPrivacy, @NonNull RelativeLayout rlSettingUserAgreement,
      @NonNull TextView tvAboutCurrentVersion, @NonNull TextView tvCheck,
      @NonNull TextView tvOneTitle) {
    this.rootView = rootView;
    this.aboutUsReturn = aboutUsReturn;
    this.aboutUsTop = aboutUsTop;
    this.logo = logo;
    this.rlAboutCheckVersion = rlAboutCheckVersion;
    this.rlAboutScore = rlAboutScore;
    this.rlManage1 = rlManage1;
    this.rlManage2 = rlManage2;
    this.rlSettingPrivacy = rlSettingPrivacy;
    this.rlSettingUserAgreement = rlSettingUserAgreement;
    this.tvAboutCurrentVersion = tvAboutCurrentVersion;
    this.tvCheck = tvCheck;
    this.tvOneTitle = tvOneTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container and is attached
   * nowhere; the caller must place it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityAboutUsNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the parent only supplies layout
   * params; attaching is then done by addView, which needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivityAboutUsNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about_us_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsNormalBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break out of the block it names the first
    // view that was not found, and the error message is built from it.
    int id;
    // Each lookup runs in order, and the first null breaks out of the labelled block, skipping the
    // remaining lookups and the constructor. For example, if rl_about_score is absent, the four
    // earlier views resolve, id is left at R.id.rl_about_score and the exception names that id.
    missingId: {
      id = R.id.about_us_return;
      ImageView aboutUsReturn = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsReturn == null) {
        break missingId;
      }

      id = R.id.about_us_top;
      LinearLayout aboutUsTop = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsTop == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.rl_about_check_version;
      RelativeLayout rlAboutCheckVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutCheckVersion == null) {
        break missingId;
      }

      id = R.id.rl_about_score;
      RelativeLayout rlAboutScore = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutScore == null) {
        break missingId;
      }

      id = R.id.rl_manage1;
      RelativeLayout rlManage1 = ViewBindings.findChildViewById(rootView, id);
      if (rlManage1 == null) {
        break missingId;
      }

      id = R.id.rl_manage2;
      RelativeLayout rlManage2 = ViewBindings.findChildViewById(rootView, id);
      if (rlManage2 == null) {
        break missingId;
      }

      id = R.id.rl_setting_privacy;
      RelativeLayout rlSettingPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingPrivacy == null) {
        break missingId;
      }

      id = R.id.rl_setting_user_agreement;
      RelativeLayout rlSettingUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_about_current_version;
      TextView tvAboutCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_one_title;
      TextView tvOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new ActivityAboutUsNormalBinding((RelativeLayout) rootView, aboutUsReturn, aboutUsTop,
          logo, rlAboutCheckVersion, rlAboutScore, rlManage1, rlManage2, rlSettingPrivacy,
          rlSettingUserAgreement, tvAboutCurrentVersion, tvCheck, tvOneTitle);
    }
    // Reached only through a break, never after the return; getResourceName turns the numeric id
    // into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
