/*
 * Binds the views of R.layout.fragment_home_normal, whose root must be a RelativeLayout, into
 * final fields. Callers use either inflate overload, which inflates and optionally attaches before
 * handing the root to bind, or call bind directly on an existing view. bind looks up nine children
 * in a fixed order and throws on the first one that is absent. A binding object therefore only
 * exists when every field is filled.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.message.widget.MarqueeTextView;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeNormalBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView bannerBg;

  @NonNull
  public final ViewPager2 homeVp2;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgTaskCenter;

  @NonNull
  public final LinearLayout llVirtualTips;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Looked up under R.id.tv_barrage and cast to the project's MarqueeTextView, so that ID must
   * hold that widget type.
   */
  @NonNull
  public final MarqueeTextView tvBarrage;

  @NonNull
  public final TextView tvOnekeyHi;

  public FragmentHomeNormalBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull ImageView bannerBg, @NonNull ViewPager2 homeVp2, @NonNull ImageView imgSearch,
      @NonNull ImageView imgTaskCenter, @NonNull LinearLayout llVirtualTips,
      @NonNull MagicIndicator magicIndicator, @NonNull MarqueeTextView tvBarrage,
      @NonNull TextView tvOnekeyHi) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerBg = bannerBg;
    this.homeVp2 = homeVp2;
    this.imgSearch = imgSearch;
    this.imgTaskCenter = imgTaskCenter;
    this.llVirtualTips = llVirtualTips;
    this.magicIndicator = magicIndicator;
    this.tvBarrage = tvBarrage;
    this.tvOnekeyHi = tvOnekeyHi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false: the root is neither attached nor given container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; a non-null parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_home_normal, parent, false);
    // Only with attachToParent true is the root added, and that case needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNormalBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The root is not cast until the constructor call, so a root of the wrong type is detected
    // only after all nine lookups succeed.
    missingId: {
      // id is set before each search so that breaking out leaves the failing ID behind; if both
      // banner and tv_barrage are absent, banner is reported because it is checked first.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_bg;
      ImageView bannerBg = ViewBindings.findChildViewById(rootView, id);
      if (bannerBg == null) {
        break missingId;
      }

      id = R.id.home_vp2;
      ViewPager2 homeVp2 = ViewBindings.findChildViewById(rootView, id);
      if (homeVp2 == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.img_task_center;
      ImageView imgTaskCenter = ViewBindings.findChildViewById(rootView, id);
      if (imgTaskCenter == null) {
        break missingId;
      }

      id = R.id.ll_virtual_tips;
      LinearLayout llVirtualTips = ViewBindings.findChildViewById(rootView, id);
      if (llVirtualTips == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_barrage;
      MarqueeTextView tvBarrage = ViewBindings.findChildViewById(rootView, id);
      if (tvBarrage == null) {
        break missingId;
      }

      id = R.id.tv_onekey_hi;
      TextView tvOnekeyHi = ViewBindings.findChildViewById(rootView, id);
      if (tvOnekeyHi == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here even though every child
      // was found.
      return new FragmentHomeNormalBinding((RelativeLayout) rootView, banner, bannerBg, homeVp2,
          imgSearch, imgTaskCenter, llVirtualTips, magicIndicator, tvBarrage, tvOnekeyHi);
    }
    // getResourceName maps the int ID back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
