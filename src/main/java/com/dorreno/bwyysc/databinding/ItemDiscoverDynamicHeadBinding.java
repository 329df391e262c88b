/*
 * Binding for the post author header layout: final references to its RelativeLayout root and eight
 * child views, one of them the app's own CircleImageView. inflate builds the tree and hands it to
 * bind. bind resolves the eight IDs in order and stops at the first absent one, throwing with its
 * resource name; otherwise it builds the binding in one constructor call.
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
import com.dorreno.bwyysc.yysc.profile.widget.CircleImageView;

/**
 * Holds item_discover_dynamic_head, the author row of a feed post: avatar, name, age and sex,
 * member badge, and the age/city line. It is included by the feed items and the post detail.
 */
public final class ItemDiscoverDynamicHeadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as the app's CircleImageView, so the layout must use that class for discover_head, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView discoverHead;

  @NonNull
  public final TextView discoverName;

  @NonNull
  public final TextView discoverSplicing;

  @NonNull
  public final ImageView ivDiscoverName;

  @NonNull
  public final ImageView ivDiscoverSex;

  @NonNull
  public final ImageView ivHomeUserVip;

  /**
   * Found by its own ID, separate from tvDiscoverAge; bind requires both.
   */
  @NonNull
  public final RelativeLayout rlDiscoverAge;

  @NonNull
  public final TextView tvDiscoverAge;

  /**
   * Stores references only; the parameter order matches the call at the end of bind.
   */
  public ItemDiscoverDynamicHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView discoverHead, @NonNull TextView discoverName,
      @NonNull TextView discoverSplicing, @NonNull ImageView ivDiscoverName,
      @NonNull ImageView ivDiscoverSex, @NonNull ImageView ivHomeUserVip,
      @NonNull RelativeLayout rlDiscoverAge, @NonNull TextView tvDiscoverAge) {
    this.rootView = rootView;
    this.discoverHead = discoverHead;
    this.discoverName = discoverName;
    this.discoverSplicing = discoverSplicing;
    this.ivDiscoverName = ivDiscoverName;
    this.ivDiscoverSex = ivDiscoverSex;
    this.ivHomeUserVip = ivHomeUserVip;
    this.rlDiscoverAge = rlDiscoverAge;
    this.tvDiscoverAge = tvDiscoverAge;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverDynamicHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverDynamicHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, so a null parent is
    // allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.item_discover_dynamic_head, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order; if iv_discover_sex is missing, it is the one reported even when
   * tv_discover_age is also missing, since the later lookup is never reached.
   */
  @NonNull
  public static ItemDiscoverDynamicHeadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Breaking out skips the constructor call and lands on the throw after the block.
    missingId: {
      id = R.id.discover_head;
      // findChildViewById looks only below rootView, never at rootView itself.
      CircleImageView discoverHead = ViewBindings.findChildViewById(rootView, id);
      if (discoverHead == null) {
        break missingId;
      }

      id = R.id.discover_name;
      TextView discoverName = ViewBindings.findChildViewById(rootView, id);
      if (discoverName == null) {
        break missingId;
      }

      id = R.id.discover_splicing;
      TextView discoverSplicing = ViewBindings.findChildViewById(rootView, id);
      if (discoverSplicing == null) {
        break missingId;
      }

      id = R.id.iv_discover_name;
      ImageView ivDiscoverName = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoverName == null) {
        break missingId;
      }

      id = R.id.iv_discover_sex;
      ImageView ivDiscoverSex = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoverSex == null) {
        break missingId;
      }

      id = R.id.iv_home_user_vip;
      ImageView ivHomeUserVip = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeUserVip == null) {
        break missingId;
      }

      id = R.id.rl_discover_age;
      RelativeLayout rlDiscoverAge = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscoverAge == null) {
        break missingId;
      }

      id = R.id.tv_discover_age;
      TextView tvDiscoverAge = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverAge == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemDiscoverDynamicHeadBinding((RelativeLayout) rootView, discoverHead,
          discoverName, discoverSplicing, ivDiscoverName, ivDiscoverSex, ivHomeUserVip,
          rlDiscoverAge, tvDiscoverAge);
    }
    // getResourceName gives the full name, such as <package>:id/discover_head; an unknown ID
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
