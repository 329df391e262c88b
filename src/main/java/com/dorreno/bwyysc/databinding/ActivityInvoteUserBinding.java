/*
 * Binds the activity_invote_user layout to seventeen typed fields: the root plus images, rule
 * containers, a MagicIndicator with a ViewPager2, share and title rows and several text views.
 * Both inflate overloads build the tree and call bind, which resolves all sixteen children by id
 * in a fixed order and throws on the first one it cannot find. Unlike the bindings with included
 * layouts, every field here is a plain view, so no nested binding is created.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dorreno.bwyysc.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityInvoteUserBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value returned by getRoot. It is the view passed to bind,
   * cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LinearLayout llRules;

  @NonNull
  public final LinearLayout llRules1;

  @NonNull
  public final LinearLayout llRules2;

  /**
   * The indicator and the pager are stored as separate views. This binding does not link them, so
   * any connection between the two is left to the caller.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 myViewPager;

  @NonNull
  public final RelativeLayout rlInvoteShare;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvEventRules;

  @NonNull
  public final TextView tvOneTitle;

  @NonNull
  public final TextView tvParticipationUidelines;

  @NonNull
  public final TextView tvPercent1;

  @NonNull
  public final TextView tvPercent2;

  @NonNull
  public final TextView tvRules1;

  @NonNull
  public final TextView tvRules2;

  /**
   * Stores each reference as given, with no null checks. bind is the path that ensures every
   * argument is non-null, so direct callers must supply real views themselves.
   */
  public ActivityInvoteUserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icBack,
      @NonNull ImageView imgBg, @NonNull LinearLayout llRules, @NonNull LinearLayout llRules1,
      @NonNull LinearLayout llRules2, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager2 myViewPager, @NonNull RelativeLayout rlInvoteShare,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvEventRules, @NonNull TextView tvOneTitle,
      @NonNull TextView tvParticipationUidelines, @NonNull TextView tvPercent1,
      @NonNull TextView tvPercent2, @NonNull TextView tvRules1, @NonNull TextView tvRules2) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.imgBg = imgBg;
    this.llRules = llRules;
    this.llRules1 = llRules1;
    this.llRules2 = llRules2;
    this.magicIndicator = magicIndicator;
    this.myViewPager = myViewPager;
    this.rlInvoteShare = rlInvoteShare;
    this.rlTitle = rlTitle;
    this.tvEventRules = tvEventRules;
    this.tvOneTitle = tvOneTitle;
    this.tvParticipationUidelines = tvParticipationUidelines;
    this.tvPercent1 = tvPercent1;
    this.tvPercent2 = tvPercent2;
    this.tvRules1 = tvRules1;
    this.tvRules2 = tvRules2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Overrides ViewBinding.getRoot with a RelativeLayout return type, so callers get the root
    // without casting.
    return rootView;
  }

  @NonNull
  public static ActivityInvoteUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. When attachToParent is true,
    // addView attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invote_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoteUserBinding bind(@NonNull View rootView) {
    int id;
    // Sixteen lookups run in declaration order, and any null breaks out with id left on that view.
    // For example, if the first nine are found and tv_event_rules is missing, id is
    // R.id.tv_event_rules, the remaining six are never searched and the message names
    // tv_event_rules.
    missingId: {
      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.ll_rules;
      LinearLayout llRules = ViewBindings.findChildViewById(rootView, id);
      if (llRules == null) {
        break missingId;
      }

      id = R.id.ll_rules1;
      LinearLayout llRules1 = ViewBindings.findChildViewById(rootView, id);
      if (llRules1 == null) {
        break missingId;
      }

      id = R.id.ll_rules2;
      LinearLayout llRules2 = ViewBindings.findChildViewById(rootView, id);
      if (llRules2 == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.my_viewPager;
      ViewPager2 myViewPager = ViewBindings.findChildViewById(rootView, id);
      if (myViewPager == null) {
        break missingId;
      }

      id = R.id.rl_invote_share;
      RelativeLayout rlInvoteShare = ViewBindings.findChildViewById(rootView, id);
      if (rlInvoteShare == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_event_rules;
      TextView tvEventRules = ViewBindings.findChildViewById(rootView, id);
      if (tvEventRules == null) {
        break missingId;
      }

      id = R.id.tv_one_title;
      TextView tvOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTitle == null) {
        break missingId;
      }

      id = R.id.tv_participation_uidelines;
      TextView tvParticipationUidelines = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipationUidelines == null) {
        break missingId;
      }

      id = R.id.tv_percent1;
      TextView tvPercent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent1 == null) {
        break missingId;
      }

      id = R.id.tv_percent2;
      TextView tvPercent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent2 == null) {
        break missingId;
      }

      id = R.id.tv_rules1;
      TextView tvRules1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRules1 == null) {
        break missingId;
      }

      id = R.id.tv_rules2;
      TextView tvRules2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRules2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Two TextViews swapped here would still
      // compile but would bind the wrong fields.
      return new ActivityInvoteUserBinding((RelativeLayout) rootView, icBack, imgBg, llRules,
          llRules1, llRules2, magicIndicator, myViewPager, rlInvoteShare, rlTitle, tvEventRules,
          tvOneTitle, tvParticipationUidelines, tvPercent1, tvPercent2, tvRules1, tvRules2);
    }
    // Reached only through a break; getResourceName converts the failing id to its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
