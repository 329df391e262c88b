/*
 * Gives typed access to the views of the fragment_discover_normal layout: two TextViews, a
 * RecyclerView, an ImageView, a SmartRefreshLayout and three RelativeLayouts under a
 * RelativeLayout root. Either inflate overload creates the root and hands it to bind. bind
 * resolves the eight children one by one in a fixed order and throws on the first id it cannot
 * find. A binding that is returned therefore has every field set, and the caller shows getRoot
 * while updating the children through the fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentDiscoverNormalBinding implements ViewBinding {
  /**
   * The layout root, also returned by getRoot; bind casts it to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView disBtn;

  @NonNull
  public final RecyclerView discoverRv;

  @NonNull
  public final ImageView imageWaitingIcon;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlDataErrorRecommend;

  @NonNull
  public final RelativeLayout rlDiscoverTop;

  @NonNull
  public final RelativeLayout rlWaitingRecommend;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views as given without checking them; only bind guarantees that each one was
   * actually found.
   */
  public FragmentDiscoverNormalBinding(@NonNull RelativeLayout rootView, @NonNull TextView disBtn,
      @NonNull RecyclerView discoverRv, @NonNull ImageView imageWaitingIcon,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlDataErrorRecommend,
      @NonNull RelativeLayout rlDiscoverTop, @NonNull RelativeLayout rlWaitingRecommend,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.disBtn = disBtn;
    this.discoverRv = discoverRv;
    this.imageWaitingIcon = imageWaitingIcon;
    this.refreshLayout = refreshLayout;
    this.rlDataErrorRecommend = rlDataErrorRecommend;
    this.rlDiscoverTop = rlDiscoverTop;
    this.rlWaitingRecommend = rlWaitingRecommend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is left detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. If attachToParent is true, addView below attaches the
    // root, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_discover_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverNormalBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      // The lookup order sets which id is reported: dis_btn is checked first, then discover_rv,
      // and so on down to tv_title.
      id = R.id.dis_btn;
      // The lookup is cast by the assignment. A view with this id that is not a TextView raises
      // ClassCastException rather than the missing-view error.
      TextView disBtn = ViewBindings.findChildViewById(rootView, id);
      if (disBtn == null) {
        break missingId;
      }

      id = R.id.discover_rv;
      RecyclerView discoverRv = ViewBindings.findChildViewById(rootView, id);
      if (discoverRv == null) {
        break missingId;
      }

      id = R.id.image_waiting_icon;
      ImageView imageWaitingIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageWaitingIcon == null) {
        break missingId;
      }

      // This id is also looked up by the other list bindings, each against its own root.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_data_error_recommend;
      RelativeLayout rlDataErrorRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rlDataErrorRecommend == null) {
        break missingId;
      }

      id = R.id.rl_discover_top;
      RelativeLayout rlDiscoverTop = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscoverTop == null) {
        break missingId;
      }

      id = R.id.rl_waiting_recommend;
      RelativeLayout rlWaitingRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rlWaitingRecommend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all eight lookups found a view; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new FragmentDiscoverNormalBinding((RelativeLayout) rootView, disBtn, discoverRv,
          imageWaitingIcon, refreshLayout, rlDataErrorRecommend, rlDiscoverTop, rlWaitingRecommend,
          tvTitle);
    }
    // Example: if the first five views are found but rl_discover_top is not, id holds
    // R.id.rl_discover_top, and rl_waiting_recommend and tv_title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
