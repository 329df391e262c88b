/*
 * Wraps fragment_wallet_score in a holder that exposes its eight required children as typed final
 * fields under a RelativeLayout root. Among them are a MagicIndicator, a ViewPager2, and the
 * score_exchange and score_withdraw TextViews. The inflate overloads build the view tree and pass
 * it to bind, which can also be called on a tree inflated elsewhere. bind checks each child in a
 * fixed order and stops at the first absent one with an exception naming it, so a returned holder
 * always refers to a fully resolved tree.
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

public final class FragmentWalletScoreBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView goldCoinsNumber;

  /**
   * Looked up and held as a RelativeLayout; the element with id ll_wallet must be of that class.
   */
  @NonNull
  public final RelativeLayout llWallet;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 myViewPager;

  @NonNull
  public final TextView scoreExchange;

  @NonNull
  public final TextView scoreWithdraw;

  @NonNull
  public final TextView tvJifen;

  /**
   * Held as plain View, so whatever class carries this id is accepted.
   */
  @NonNull
  public final View view;

  public FragmentWalletScoreBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView goldCoinsNumber, @NonNull RelativeLayout llWallet,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager2 myViewPager,
      @NonNull TextView scoreExchange, @NonNull TextView scoreWithdraw, @NonNull TextView tvJifen,
      @NonNull View view) {
    this.rootView = rootView;
    this.goldCoinsNumber = goldCoinsNumber;
    this.llWallet = llWallet;
    this.magicIndicator = magicIndicator;
    this.myViewPager = myViewPager;
    this.scoreExchange = scoreExchange;
    this.scoreWithdraw = scoreWithdraw;
    this.tvJifen = tvJifen;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached result: without a parent, the root receives no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root; parent, when given, is
    // used only to generate LayoutParams.
    View root = inflater.inflate(R.layout.fragment_wallet_score, parent, false);
    if (attachToParent) {
      // addView is called directly, so a null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletScoreBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the id being searched when the block breaks is still
    // available below.
    int id;
    missingId: {
      // Each of the eight steps sets id and then searches. For example, if score_exchange resolves
      // but score_withdraw does not, id is R.id.score_withdraw at the break, and tv_jifen and view
      // are skipped.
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

      id = R.id.score_exchange;
      TextView scoreExchange = ViewBindings.findChildViewById(rootView, id);
      if (scoreExchange == null) {
        break missingId;
      }

      id = R.id.score_withdraw;
      TextView scoreWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (scoreWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_jifen;
      TextView tvJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvJifen == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; the root cast requires a RelativeLayout as the
      // layout's top element.
      return new FragmentWalletScoreBinding((RelativeLayout) rootView, goldCoinsNumber, llWallet,
          magicIndicator, myViewPager, scoreExchange, scoreWithdraw, tvJifen, view);
    }
    // Resolves the leftover id to its full resource name, so the exception says exactly which
    // required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
