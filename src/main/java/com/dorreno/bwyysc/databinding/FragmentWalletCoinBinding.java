/*
 * Binds the fragment_wallet_coin layout to a holder with typed fields for its eight required
 * children under a RelativeLayout root; these include a MagicIndicator, a ViewPager2 and three
 * TextViews. Both inflate overloads build the tree from the layout resource and route it through
 * bind, which is also the entry point for an already inflated view. bind checks each child in a
 * fixed order and throws on the first one absent, so a holder is never built from a partial tree.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dorreno.bwyysc.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentWalletCoinBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView goldCoinsNumber;

  @NonNull
  public final TextView goldCoinsVoucher;

  @NonNull
  public final ImageView imgWenhao;

  /**
   * ll_wallet is found and stored as a RelativeLayout, so the layout must declare that id on a
   * RelativeLayout or one of its subclasses, or bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llWallet;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 myViewPager;

  @NonNull
  public final TextView tvJinbi;

  /**
   * Typed as plain View, so any widget class under R.id.view satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View view;

  public FragmentWalletCoinBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView goldCoinsNumber, @NonNull TextView goldCoinsVoucher,
      @NonNull ImageView imgWenhao, @NonNull RelativeLayout llWallet,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager2 myViewPager,
      @NonNull TextView tvJinbi, @NonNull View view) {
    this.rootView = rootView;
    this.goldCoinsNumber = goldCoinsNumber;
    this.goldCoinsVoucher = goldCoinsVoucher;
    this.imgWenhao = imgWenhao;
    this.llWallet = llWallet;
    this.magicIndicator = magicIndicator;
    this.myViewPager = myViewPager;
    this.tvJinbi = tvJinbi;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the returned tree is unattached and its root gets no LayoutParams
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching and makes it return the inflated root. The
    // parent argument still lets it build LayoutParams that match the container.
    View root = inflater.inflate(R.layout.fragment_wallet_coin, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which in turn requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletCoinBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value survives a break and identifies the missing
    // view.
    int id;
    missingId: {
      // There are eight lookups, and each sets id first. For instance, if every view down to
      // ll_wallet is present but magic_indicator is not, the block exits with id equal to
      // R.id.magic_indicator, and my_viewPager, tv_jinbi and view are not searched.
      id = R.id.gold_coins_number;
      TextView goldCoinsNumber = ViewBindings.findChildViewById(rootView, id);
      if (goldCoinsNumber == null) {
        break missingId;
      }

      id = R.id.gold_coins_voucher;
      TextView goldCoinsVoucher = ViewBindings.findChildViewById(rootView, id);
      if (goldCoinsVoucher == null) {
        break missingId;
      }

      id = R.id.img_wenhao;
      ImageView imgWenhao = ViewBindings.findChildViewById(rootView, id);
      if (imgWenhao == null) {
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

      id = R.id.tv_jinbi;
      TextView tvJinbi = ViewBindings.findChildViewById(rootView, id);
      if (tvJinbi == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout.
      return new FragmentWalletCoinBinding((RelativeLayout) rootView, goldCoinsNumber,
          goldCoinsVoucher, imgWenhao, llWallet, magicIndicator, myViewPager, tvJinbi, view);
    }
    // Reached only through a break: resolves the failing id to its full resource name and reports
    // it in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
