/*
 * Holds the activity_popularize_card_normal layout's root RelativeLayout together with ten child
 * views found by id, one of them the project's own CircleImageView. inflate reads the layout and
 * passes its root to bind. bind fetches each child in declaration order and either builds the
 * binding with every reference set or throws, naming the first absent id.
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

public final class ActivityPopularizeCardNormalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCardCode;

  /**
   * Typed as the project's CircleImageView, so the element with id iv_card_head must be that class
   * or a subclass; a plain ImageView there makes bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView ivCardHead;

  @NonNull
  public final ImageView ivCardSex;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final RelativeLayout rlSaveCode;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final TextView tvCardAge;

  @NonNull
  public final TextView tvCardCity;

  @NonNull
  public final TextView tvCardCode;

  @NonNull
  public final TextView tvCardName;

  /**
   * Assigns without any checking; going through bind is what guarantees that every argument is
   * non-null.
   */
  public ActivityPopularizeCardNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCardCode, @NonNull CircleImageView ivCardHead,
      @NonNull ImageView ivCardSex, @NonNull LinearLayout llCard,
      @NonNull RelativeLayout rlSaveCode, @NonNull RelativeLayout rlSex,
      @NonNull TextView tvCardAge, @NonNull TextView tvCardCity, @NonNull TextView tvCardCode,
      @NonNull TextView tvCardName) {
    this.rootView = rootView;
    this.ivCardCode = ivCardCode;
    this.ivCardHead = ivCardHead;
    this.ivCardSex = ivCardSex;
    this.llCard = llCard;
    this.rlSaveCode = rlSaveCode;
    this.rlSex = rlSex;
    this.tvCardAge = tvCardAge;
    this.tvCardCity = tvCardCity;
    this.tvCardCode = tvCardCode;
    this.tvCardName = tvCardName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopularizeCardNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopularizeCardNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root even when a parent is
    // given; the parent then only supplies layout params.
    View root = inflater.inflate(R.layout.activity_popularize_card_normal, parent, false);
    // Attaching needs a non-null parent; passing true with a null parent throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopularizeCardNormalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // Lookups run in field order. For example, a layout without rl_sex gets past the first five
      // and stops at the sixth, leaving id set to R.id.rl_sex.
      id = R.id.iv_card_code;
      ImageView ivCardCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCardCode == null) {
        break missingId;
      }

      id = R.id.iv_card_head;
      CircleImageView ivCardHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCardHead == null) {
        break missingId;
      }

      id = R.id.iv_card_sex;
      ImageView ivCardSex = ViewBindings.findChildViewById(rootView, id);
      if (ivCardSex == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.rl_save_code;
      RelativeLayout rlSaveCode = ViewBindings.findChildViewById(rootView, id);
      if (rlSaveCode == null) {
        break missingId;
      }

      id = R.id.rl_sex;
      RelativeLayout rlSex = ViewBindings.findChildViewById(rootView, id);
      if (rlSex == null) {
        break missingId;
      }

      id = R.id.tv_card_age;
      TextView tvCardAge = ViewBindings.findChildViewById(rootView, id);
      if (tvCardAge == null) {
        break missingId;
      }

      id = R.id.tv_card_city;
      TextView tvCardCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCity == null) {
        break missingId;
      }

      id = R.id.tv_card_code;
      TextView tvCardCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCode == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      // Reached only when all ten children exist; the root cast throws ClassCastException if the
      // layout's top element is not a RelativeLayout.
      return new ActivityPopularizeCardNormalBinding((RelativeLayout) rootView, ivCardCode,
          ivCardHead, ivCardSex, llCard, rlSaveCode, rlSex, tvCardAge, tvCardCity, tvCardCode,
          tvCardName);
    }
    // getResourceName returns a package:type/entry string, so the message names the missing id; in
    // the rl_sex case it ends in id/rl_sex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
