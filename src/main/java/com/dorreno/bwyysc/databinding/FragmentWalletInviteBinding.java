/*
 * Gives typed access to the six required children of fragment_wallet_invite, including a
 * MagicIndicator and a ViewPager2, under a RelativeLayout root. inflate creates the tree and hands
 * it to bind. bind resolves each child in turn and throws, naming the first absent one, so no
 * holder is built over an incomplete tree.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorreno.bwyysc.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentWalletInviteBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView goldCoinsNumber;

  /**
   * Resolved and stored as a RelativeLayout, so the layout's ll_wallet element must be one.
   */
  @NonNull
  public final RelativeLayout llWallet;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 myViewPager;

  @NonNull
  public final TextView tvYaoqingbi;

  /**
   * Plain View type: any widget with this id passes, and only its presence is enforced.
   */
  @NonNull
  public final View view;

  public FragmentWalletInviteBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView goldCoinsNumber, @NonNull RelativeLayout llWallet,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager2 myViewPager,
      @NonNull TextView tvYaoqingbi, @NonNull View view) {
    this.rootView = rootView;
    this.goldCoinsNumber = goldCoinsNumber;
    this.llWallet = llWallet;
    this.magicIndicator = magicIndicator;
    this.myViewPager = myViewPager;
    this.tvYaoqingbi = tvYaoqingbi;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays detached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root instead of the parent; the
    // parent only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_wallet_invite, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletInviteBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the failing lookup's id is still set after a break.
    int id;
    missingId: {
      // Lookups run in declaration order and the first null exits. For example, a tree lacking
      // only tv_yaoqingbi passes four checks, then leaves with id set to R.id.tv_yaoqingbi, and
      // view is never looked up.
      id = R.id.gold_coins_number;
      TextView goldCoinsNumber = ViewBindings.findChildViewById(rootView, id);
      if (goldCoinsNumber == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      RelativeLayout llWallet = ViewBindings.findChildViewById(rootView, id);
      if (llWallet == null) {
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

      id = R.id.tv_yaoqingbi;
      TextView tvYaoqingbi = ViewBindings.findChildViewById(rootView, id);
      if (tvYaoqingbi == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root passed to bind must itself be a RelativeLayout for this cast to succeed.
      return new FragmentWalletInviteBinding((RelativeLayout) rootView, goldCoinsNumber, llWallet,
          magicIndicator, myViewPager, tvYaoqingbi, view);
    }
    // Turns the id left by the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
