/*
 * Holds typed references to the views of the activity_my_team layout and offers two ways to build
 * them. inflate creates the view tree from a LayoutInflater and then calls bind, while bind takes
 * an existing tree and looks up each required child by id. Every lookup must succeed before the
 * constructor runs, so an instance never holds a null view field. The first child that cannot be
 * found ends the search with a NullPointerException that names its id.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorreno.bwyysc.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyTeamBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to RelativeLayout, so the layout's top
   * element must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgAffLevel;

  @NonNull
  public final ImageView imgCloseSearch;

  @NonNull
  public final LinearLayout llMagicIndicator;

  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager myViewPager;

  @NonNull
  public final ImageView oneTitleReturn;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvOneTitle;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final RelativeLayout voucherCenterTop;

  /**
   * The constructor checks nothing and only stores the fifteen references it receives. bind checks
   * that every child is non-null before calling it, so a caller that builds the object directly
   * must do the same checks. Parameter order matters, because several parameters share a type and
   * a swap would still compile.
   */
  public ActivityMyTeamBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView imgAffLevel, @NonNull ImageView imgCloseSearch,
      @NonNull LinearLayout llMagicIndicator, @NonNull RelativeLayout llSearch,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager myViewPager,
      @NonNull ImageView oneTitleReturn, @NonNull RelativeLayout rlSearch,
      @NonNull RecyclerView rvSearch, @NonNull TextView tvData, @NonNull TextView tvOneTitle,
      @NonNull TextView tvSearch, @NonNull RelativeLayout voucherCenterTop) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imgAffLevel = imgAffLevel;
    this.imgCloseSearch = imgCloseSearch;
    this.llMagicIndicator = llMagicIndicator;
    this.llSearch = llSearch;
    this.magicIndicator = magicIndicator;
    this.myViewPager = myViewPager;
    this.oneTitleReturn = oneTitleReturn;
    this.rlSearch = rlSearch;
    this.rvSearch = rvSearch;
    this.tvData = tvData;
    this.tvOneTitle = tvOneTitle;
    this.tvSearch = tvSearch;
    this.voucherCenterTop = voucherCenterTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no parent layout params and is not attached anywhere.
   */
  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attachment waits for
    // the next step, so it follows attachToParent. A caller that sets attachToParent must pass a
    // non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_my_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTeamBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block is the success path. Any null lookup breaks out to the code after the
    // block, where id still holds the id that failed. Lookups run in the order shown, so only the
    // first missing view is reported, even if later ones are missing too.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_affLevel;
      ImageView imgAffLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgAffLevel == null) {
        break missingId;
      }

      id = R.id.img_close_search;
      ImageView imgCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseSearch == null) {
        break missingId;
      }

      id = R.id.ll_magic_indicator;
      LinearLayout llMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llMagicIndicator == null) {
        break missingId;
      }

      id = R.id.ll_search;
      RelativeLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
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

      id = R.id.one_title_return;
      ImageView oneTitleReturn = ViewBindings.findChildViewById(rootView, id);
      if (oneTitleReturn == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_one_title;
      TextView tvOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTitle == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.voucher_center_top;
      RelativeLayout voucherCenterTop = ViewBindings.findChildViewById(rootView, id);
      if (voucherCenterTop == null) {
        break missingId;
      }

      // The cast happens only after all fourteen child lookups pass. A root that is not a
      // RelativeLayout throws ClassCastException here rather than the missing-view error.
      return new ActivityMyTeamBinding((RelativeLayout) rootView, etSearch, imgAffLevel,
          imgCloseSearch, llMagicIndicator, llSearch, magicIndicator, myViewPager, oneTitleReturn,
          rlSearch, rvSearch, tvData, tvOneTitle, tvSearch, voucherCenterTop);
    }
    // getResourceName returns the full package:type/entry name. For example, if every view up to
    // tv_data is found and tv_data is absent, the message ends in ":id/tv_data".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
