/*
 * Binds the fragment_message_main layout to its ViewPager2 and MagicIndicator children so a caller
 * can wire the pages and the indicator together from one object. inflate produces the tree, rooted
 * in a RelativeLayout, and hands it to bind. bind resolves home_vp2 then magic_indicator and
 * throws, naming the first id that is not found.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorreno.bwyysc.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMessageMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 homeVp2;

  @NonNull
  public final MagicIndicator magicIndicator;

  public FragmentMessageMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager2 homeVp2, @NonNull MagicIndicator magicIndicator) {
    this.rootView = rootView;
    this.homeVp2 = homeVp2;
    this.magicIndicator = magicIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout parameters; a true attachToParent requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_message_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageMainBinding bind(@NonNull View rootView) {
    int id;
    // If home_vp2 is missing, id stays R.id.home_vp2 at the break and magic_indicator is never
    // searched.
    missingId: {
      id = R.id.home_vp2;
      ViewPager2 homeVp2 = ViewBindings.findChildViewById(rootView, id);
      if (homeVp2 == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or ClassCastException is thrown.
      return new FragmentMessageMainBinding((RelativeLayout) rootView, homeVp2, magicIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
