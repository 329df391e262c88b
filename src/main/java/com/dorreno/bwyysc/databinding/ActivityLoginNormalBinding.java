/*
 * Holds typed references to the views of the activity_login_normal layout, so callers reach them
 * without their own findViewById calls. Either inflate overload builds the view tree and hands it
 * to bind, or a caller passes an already inflated tree straight to bind. bind looks up each
 * required child by id in a fixed order, then either builds the binding or throws, naming the
 * first absent id. Every field is final and set once in the constructor, so one binding always
 * points into one tree, whose top KeyboardLayout getRoot returns.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.login.widget.KeyboardLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityLoginNormalBinding implements ViewBinding {
  /**
   * Top of the tree; bind casts whatever root it receives to KeyboardLayout, so the layout must
   * have that type at its top.
   */
  @NonNull
  public final com.dorreno.bwyysc.yysc.login.widget.KeyboardLayout rootView;

  @NonNull
  public final ImageView imgLogoWx;

  /**
   * Holds the very same object as rootView, because bind takes it from the root by a cast rather
   * than from an id lookup.
   */
  @NonNull
  public final com.dorreno.bwyysc.yysc.login.widget.KeyboardLayout keyboard;

  @NonNull
  public final LinearLayout lineTitle;

  @NonNull
  public final LinearLayout llLoginTips;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager myViewPager;

  @NonNull
  public final ImageView numberLoginCheck;

  @NonNull
  public final TextView numberLoginPrivacy;

  @NonNull
  public final ImageView numberLoginReturn;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvRegister;

  public ActivityLoginNormalBinding(@NonNull com.dorreno.bwyysc.yysc.login.widget.KeyboardLayout rootView,
      @NonNull ImageView imgLogoWx, @NonNull com.dorreno.bwyysc.yysc.login.widget.KeyboardLayout keyboard,
      @NonNull LinearLayout lineTitle, @NonNull LinearLayout llLoginTips,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager myViewPager,
      @NonNull ImageView numberLoginCheck, @NonNull TextView numberLoginPrivacy,
      @NonNull ImageView numberLoginReturn, @NonNull RelativeLayout rlView,
      @NonNull ScrollView scroll, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.imgLogoWx = imgLogoWx;
    this.keyboard = keyboard;
    this.lineTitle = lineTitle;
    this.llLoginTips = llLoginTips;
    this.magicIndicator = magicIndicator;
    this.myViewPager = myViewPager;
    this.numberLoginCheck = numberLoginCheck;
    this.numberLoginPrivacy = numberLoginPrivacy;
    this.numberLoginReturn = numberLoginReturn;
    this.rlView = rlView;
    this.scroll = scroll;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public com.dorreno.bwyysc.yysc.login.widget.KeyboardLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent only supplies layout params and the
    // addView below does any attaching; asking to attach with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_login_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginNormalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so if both img_logo_wx and tv_register are absent, the message
      // names img_logo_wx.
      id = R.id.img_logo_wx;
      ImageView imgLogoWx = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoWx == null) {
        break missingId;
      }

      // Taken from the root itself, not by id; if the root is not a KeyboardLayout this cast
      // throws ClassCastException before any later lookup runs.
      com.dorreno.bwyysc.yysc.login.widget.KeyboardLayout keyboard = (com.dorreno.bwyysc.yysc.login.widget.KeyboardLayout) rootView;

      id = R.id.line_title;
      LinearLayout lineTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.ll_login_tips;
      LinearLayout llLoginTips = ViewBindings.findChildViewById(rootView, id);
      if (llLoginTips == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.my_viewPager;
      ViewPager myViewPager = ViewBindings.findChildViewById(rootView, id);
      if (myViewPager == null) {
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

      id = R.id.number_login_return;
      ImageView numberLoginReturn = ViewBindings.findChildViewById(rootView, id);
      if (numberLoginReturn == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // Reached only when all eleven id lookups succeeded; the root goes in twice, as rootView and
      // as keyboard.
      return new ActivityLoginNormalBinding((com.dorreno.bwyysc.yysc.login.widget.KeyboardLayout) rootView,
          imgLogoWx, keyboard, lineTitle, llLoginTips, magicIndicator, myViewPager,
          numberLoginCheck, numberLoginPrivacy, numberLoginReturn, rlView, scroll, tvRegister);
    }
    // Turns the numeric id into a readable name, e.g. "com.dorreno.bwyysc:id/tv_register", for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, since the block ends in a return, so callers get an unchecked
    // exception and never a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
