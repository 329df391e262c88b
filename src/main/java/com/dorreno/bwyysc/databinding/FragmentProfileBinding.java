/*
 * Holds typed references to the views of the fragment_profile layout, whose top-level view is a
 * ScrollView. A caller either inflates the layout through one of the inflate overloads or passes
 * an already-inflated root to bind, and both paths end in bind. bind looks up 19 child ids in a
 * fixed order and builds the binding only when every one is found. The first absent id stops the
 * search and is reported by name in a NullPointerException, so a binding returned by bind or
 * inflate has every field set. Each call makes a new binding over the views it is given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.profile.widget.CircleImageView;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. bind produces it by casting the view it
   * receives, so the layout's root must be a ScrollView or that cast throws ClassCastException.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * Each field from here down holds the view found under rootView for the id with the matching
   * snake_case name, such as ivCopy for R.id.iv_copy. bind fills them in this same order.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivDiscoverSex;

  @NonNull
  public final ImageView ivHuiyuan;

  @NonNull
  public final ImageView ivPronewRealname;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout llPronewMoney;

  @NonNull
  public final LinearLayout llPronewWallet;

  @NonNull
  public final CircleImageView pronewHead;

  @NonNull
  public final TextView pronewNickname;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlDiscoverAge;

  @NonNull
  public final TextView tvDiscoverAge;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvScoreNum;

  @NonNull
  public final TextView tvTitle;

  public FragmentProfileBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView3,
      @NonNull ImageView ivCopy, @NonNull ImageView ivDiscoverSex, @NonNull ImageView ivHuiyuan,
      @NonNull ImageView ivPronewRealname, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout llPronewMoney, @NonNull LinearLayout llPronewWallet,
      @NonNull CircleImageView pronewHead, @NonNull TextView pronewNickname,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout rlDiscoverAge,
      @NonNull TextView tvDiscoverAge, @NonNull TextView tvId, @NonNull TextView tvScoreNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imageView3 = imageView3;
    this.ivCopy = ivCopy;
    this.ivDiscoverSex = ivDiscoverSex;
    this.ivHuiyuan = ivHuiyuan;
    this.ivPronewRealname = ivPronewRealname;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout4 = linearLayout4;
    this.llPronewMoney = llPronewMoney;
    this.llPronewWallet = llPronewWallet;
    this.pronewHead = pronewHead;
    this.pronewNickname = pronewNickname;
    this.recycler = recycler;
    this.rlDiscoverAge = rlDiscoverAge;
    this.tvDiscoverAge = tvDiscoverAge;
    this.tvId = tvId;
    this.tvScoreNum = tvScoreNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the layout's top view are not turned into
   * layout params from a container.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. parent is passed only so the inflater can build layout params
    // that suit it, and attaching is done by hand below, so bind gets the layout's own root either
    // way.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    missingId: {
      // Lookups run one at a time and stop at the first miss. For example, if both iv_copy and
      // tv_title are absent, the break at ivCopy comes first, id still equals R.id.iv_copy, and
      // the later lookups never run.
      id = R.id.constraintLayout;
      // The result type is inferred from the local variable. A view with this id but of another
      // class therefore makes the assignment throw ClassCastException instead of breaking out.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_discover_sex;
      ImageView ivDiscoverSex = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoverSex == null) {
        break missingId;
      }

      id = R.id.iv_huiyuan;
      ImageView ivHuiyuan = ViewBindings.findChildViewById(rootView, id);
      if (ivHuiyuan == null) {
        break missingId;
      }

      id = R.id.iv_pronew_realname;
      ImageView ivPronewRealname = ViewBindings.findChildViewById(rootView, id);
      if (ivPronewRealname == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.ll_pronew_money;
      LinearLayout llPronewMoney = ViewBindings.findChildViewById(rootView, id);
      if (llPronewMoney == null) {
        break missingId;
      }

      id = R.id.ll_pronew_wallet;
      LinearLayout llPronewWallet = ViewBindings.findChildViewById(rootView, id);
      if (llPronewWallet == null) {
        break missingId;
      }

      id = R.id.pronew_head;
      CircleImageView pronewHead = ViewBindings.findChildViewById(rootView, id);
      if (pronewHead == null) {
        break missingId;
      }

      id = R.id.pronew_nickname;
      TextView pronewNickname = ViewBindings.findChildViewById(rootView, id);
      if (pronewNickname == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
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

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_score_num;
      TextView tvScoreNum = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 19 lookups returned non-null.
      return new FragmentProfileBinding((ScrollView) rootView, constraintLayout, imageView3,
          ivCopy, ivDiscoverSex, ivHuiyuan, ivPronewRealname, linearLayout, linearLayout2,
          linearLayout4, llPronewMoney, llPronewWallet, pronewHead, pronewNickname, recycler,
          rlDiscoverAge, tvDiscoverAge, tvId, tvScoreNum, tvTitle);
    }
    // Reached only through a break. getResourceName yields a full name such as
    // "com.dorreno.bwyysc:id/tv_title" for the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
