/*
 * Holds typed references to the views of the item_home_user_vip_normal layout, so callers can
 * reach them without repeated id lookups. The inflate methods build the view tree and pass its
 * root to bind, or callers can call bind directly on a root that is already inflated. bind looks
 * up each required child by id in a fixed order. It then either hands all twelve views and the
 * RelativeLayout root to the constructor, or throws an exception naming the first id it could not
 * find. Every field is final and set once in the constructor.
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
import com.dorreno.bwyysc.yysc.profile.widget.CircleImageView;

public final class ItemHomeUserVipNormalBinding implements ViewBinding {
  /**
   * The layout root. getRoot returns this same object, and bind fills it by casting the view it
   * was given.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView homeUserHead;

  @NonNull
  public final TextView homeUserId;

  @NonNull
  public final TextView homeUserName;

  @NonNull
  public final TextView homeUserSign;

  @NonNull
  public final TextView homeUserSplicing;

  @NonNull
  public final ImageView ivHomeUserName;

  @NonNull
  public final ImageView ivHomeUserVip;

  @NonNull
  public final ImageView ivPersonalWx;

  @NonNull
  public final ImageView ivSayHi;

  @NonNull
  public final LinearLayout lineChat;

  @NonNull
  public final LinearLayout lineOnline;

  @NonNull
  public final LinearLayout llHomeUserName;

  /**
   * Stores the references as given, without checking them. Only bind ensures each one was found,
   * so a direct caller must supply non-null views itself.
   */
  public ItemHomeUserVipNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView homeUserHead, @NonNull TextView homeUserId,
      @NonNull TextView homeUserName, @NonNull TextView homeUserSign,
      @NonNull TextView homeUserSplicing, @NonNull ImageView ivHomeUserName,
      @NonNull ImageView ivHomeUserVip, @NonNull ImageView ivPersonalWx,
      @NonNull ImageView ivSayHi, @NonNull LinearLayout lineChat, @NonNull LinearLayout lineOnline,
      @NonNull LinearLayout llHomeUserName) {
    this.rootView = rootView;
    this.homeUserHead = homeUserHead;
    this.homeUserId = homeUserId;
    this.homeUserName = homeUserName;
    this.homeUserSign = homeUserSign;
    this.homeUserSplicing = homeUserSplicing;
    this.ivHomeUserName = ivHomeUserName;
    this.ivHomeUserVip = ivHomeUserVip;
    this.ivPersonalWx = ivPersonalWx;
    this.ivSayHi = ivSayHi;
    this.lineChat = lineChat;
    this.lineOnline = lineOnline;
    this.llHomeUserName = llHomeUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeUserVipNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached, and the root's layout attributes from the
    // XML have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeUserVipNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. Passing true would make
    // LayoutInflater return the parent instead of the inflated root. The parent is still used to
    // build the root's layout parameters, and the root is added by hand below, so bind receives
    // the layout root itself.
    View root = inflater.inflate(R.layout.item_home_user_vip_normal, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeUserVipNormalBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. When a view is missing, the break leaves id
    // holding exactly the failing id. Later lookups are skipped, so only the first missing view in
    // this order is reported.
    missingId: {
      id = R.id.home_user_head;
      // findChildViewById searches beneath rootView. The result is cast to the declared type on
      // assignment, so a view with this id but of another class raises ClassCastException rather
      // than giving null.
      CircleImageView homeUserHead = ViewBindings.findChildViewById(rootView, id);
      if (homeUserHead == null) {
        break missingId;
      }

      id = R.id.home_user_id;
      TextView homeUserId = ViewBindings.findChildViewById(rootView, id);
      if (homeUserId == null) {
        break missingId;
      }

      id = R.id.home_user_name;
      TextView homeUserName = ViewBindings.findChildViewById(rootView, id);
      if (homeUserName == null) {
        break missingId;
      }

      id = R.id.home_user_sign;
      TextView homeUserSign = ViewBindings.findChildViewById(rootView, id);
      if (homeUserSign == null) {
        break missingId;
      }

      id = R.id.home_user_splicing;
      TextView homeUserSplicing = ViewBindings.findChildViewById(rootView, id);
      if (homeUserSplicing == null) {
        break missingId;
      }

      id = R.id.iv_home_user_name;
      ImageView ivHomeUserName = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeUserName == null) {
        break missingId;
      }

      id = R.id.iv_home_user_vip;
      ImageView ivHomeUserVip = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeUserVip == null) {
        break missingId;
      }

      id = R.id.iv_personal_wx;
      ImageView ivPersonalWx = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalWx == null) {
        break missingId;
      }

      id = R.id.iv_say_hi;
      ImageView ivSayHi = ViewBindings.findChildViewById(rootView, id);
      if (ivSayHi == null) {
        break missingId;
      }

      id = R.id.line_chat;
      LinearLayout lineChat = ViewBindings.findChildViewById(rootView, id);
      if (lineChat == null) {
        break missingId;
      }

      id = R.id.line_online;
      LinearLayout lineOnline = ViewBindings.findChildViewById(rootView, id);
      if (lineOnline == null) {
        break missingId;
      }

      id = R.id.ll_home_user_name;
      LinearLayout llHomeUserName = ViewBindings.findChildViewById(rootView, id);
      if (llHomeUserName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast assumes the layout root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ItemHomeUserVipNormalBinding((RelativeLayout) rootView, homeUserHead, homeUserId,
          homeUserName, homeUserSign, homeUserSplicing, ivHomeUserName, ivHomeUserVip, ivPersonalWx,
          ivSayHi, lineChat, lineOnline, llHomeUserName);
    }
    // Turns the failing numeric id into its resource name for the message. For example, if
    // home_user_head and home_user_id are found but home_user_name is not, id still holds
    // R.id.home_user_name, and the message ends with a name of the form package:id/home_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
