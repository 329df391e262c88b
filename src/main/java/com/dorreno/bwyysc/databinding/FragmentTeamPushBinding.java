/*
 * Holds typed references to the fifteen named child views of the fragment_team_push layout, whose
 * top-level view is a NestedScrollView. Among them are a RecyclerView and a SmartRefreshLayout.
 * Either inflate overload inflates the layout and passes its root to bind, which fetches every id
 * in a fixed order and returns a new binding only if all are found. The first missing id stops the
 * lookups and is reported by its resource name in a NullPointerException.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentTeamPushBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the view given to it to NestedScrollView, so a layout
   * with another root type fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Each field below is set once from bind's lookup of the id with the matching snake_case name,
   * for instance tvRecharge2 from R.id.tv_recharge2. Being final, none can be reassigned.
   */
  @NonNull
  public final RecyclerView goldCoinsRv;

  @NonNull
  public final ImageView imgWenhao;

  @NonNull
  public final ImageView imgWenhao2;

  @NonNull
  public final ImageView imgWenhao3;

  @NonNull
  public final RelativeLayout llAllGold;

  @NonNull
  public final RelativeLayout llDirectGold;

  @NonNull
  public final RelativeLayout llDirectScore;

  @NonNull
  public final LinearLayout llNotData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAllGold;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRecharge2;

  @NonNull
  public final TextView tvRecharge3;

  @NonNull
  public final TextView tvScore;

  /**
   * Copies the sixteen references into final fields without checking them. A direct caller passing
   * null gets a binding with a null field, while bind never passes one.
   */
  public FragmentTeamPushBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView goldCoinsRv, @NonNull ImageView imgWenhao,
      @NonNull ImageView imgWenhao2, @NonNull ImageView imgWenhao3,
      @NonNull RelativeLayout llAllGold, @NonNull RelativeLayout llDirectGold,
      @NonNull RelativeLayout llDirectScore, @NonNull LinearLayout llNotData,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvAllGold,
      @NonNull TextView tvGold, @NonNull TextView tvRecharge, @NonNull TextView tvRecharge2,
      @NonNull TextView tvRecharge3, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.goldCoinsRv = goldCoinsRv;
    this.imgWenhao = imgWenhao;
    this.imgWenhao2 = imgWenhao2;
    this.imgWenhao3 = imgWenhao3;
    this.llAllGold = llAllGold;
    this.llDirectGold = llDirectGold;
    this.llDirectScore = llDirectScore;
    this.llNotData = llNotData;
    this.refreshLayout = refreshLayout;
    this.tvAllGold = tvAllGold;
    this.tvGold = tvGold;
    this.tvRecharge = tvRecharge;
    this.tvRecharge2 = tvRecharge2;
    this.tvRecharge3 = tvRecharge3;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach, so the layout's root
    // gets no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching. With true, inflate would return parent instead
    // of the layout's root, which bind could not cast, so the manual addView below is used
    // instead.
    View root = inflater.inflate(R.layout.fragment_team_push, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamPushBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id survives the break and reaches the message
    // below.
    int id;
    missingId: {
      // Fifteen lookups run in the order of the fields; the first null breaks out and the rest are
      // skipped. If both img_wenhao2 and tv_score are missing, id is left at R.id.img_wenhao2 and
      // only that one is named.
      id = R.id.gold_coins_rv;
      RecyclerView goldCoinsRv = ViewBindings.findChildViewById(rootView, id);
      if (goldCoinsRv == null) {
        break missingId;
      }

      id = R.id.img_wenhao;
      ImageView imgWenhao = ViewBindings.findChildViewById(rootView, id);
      if (imgWenhao == null) {
        break missingId;
      }

      id = R.id.img_wenhao2;
      ImageView imgWenhao2 = ViewBindings.findChildViewById(rootView, id);
      if (imgWenhao2 == null) {
        break missingId;
      }

      id = R.id.img_wenhao3;
      ImageView imgWenhao3 = ViewBindings.findChildViewById(rootView, id);
      if (imgWenhao3 == null) {
        break missingId;
      }

      id = R.id.ll_all_gold;
      RelativeLayout llAllGold = ViewBindings.findChildViewById(rootView, id);
      if (llAllGold == null) {
        break missingId;
      }

      id = R.id.ll_direct_gold;
      RelativeLayout llDirectGold = ViewBindings.findChildViewById(rootView, id);
      if (llDirectGold == null) {
        break missingId;
      }

      id = R.id.ll_direct_score;
      RelativeLayout llDirectScore = ViewBindings.findChildViewById(rootView, id);
      if (llDirectScore == null) {
        break missingId;
      }

      id = R.id.ll_not_data;
      LinearLayout llNotData = ViewBindings.findChildViewById(rootView, id);
      if (llNotData == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Like every lookup, the type comes from the local variable. A view with this id that is not
      // a SmartRefreshLayout therefore throws ClassCastException instead of breaking out.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_all_gold;
      TextView tvAllGold = ViewBindings.findChildViewById(rootView, id);
      if (tvAllGold == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_recharge2;
      TextView tvRecharge2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge2 == null) {
        break missingId;
      }

      id = R.id.tv_recharge3;
      TextView tvRecharge3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge3 == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      return new FragmentTeamPushBinding((NestedScrollView) rootView, goldCoinsRv, imgWenhao,
          imgWenhao2, imgWenhao3, llAllGold, llDirectGold, llDirectScore, llNotData, refreshLayout,
          tvAllGold, tvGold, tvRecharge, tvRecharge2, tvRecharge3, tvScore);
    }
    // Runs only after a break, when id is the first lookup that failed. Its full resource name, in
    // package:id/name form, makes the message point at the single absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
