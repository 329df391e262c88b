/*
 * Exposes the activity_invite_bind layout as typed fields: a MagicIndicator, a ViewPager2 and an
 * included empty-title header held as its own binding. inflate builds the tree and calls bind,
 * which looks up each child in order and throws with the first missing id.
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

public final class ActivityInviteBindBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 myViewPager;

  /**
   * Binding of the included header, created from the view with id top_wallet.
   */
  @NonNull
  public final IncludeOneTitleEmptyHeadBinding topWallet;

  public ActivityInviteBindBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager2 myViewPager,
      @NonNull IncludeOneTitleEmptyHeadBinding topWallet) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.myViewPager = myViewPager;
    this.topWallet = topWallet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invite_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBindBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block and skips construction. For example, if
    // magic_indicator exists but my_viewPager does not, id holds R.id.my_viewPager and top_wallet
    // is never searched.
    missingId: {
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

      id = R.id.top_wallet;
      View topWallet = ViewBindings.findChildViewById(rootView, id);
      if (topWallet == null) {
        break missingId;
      }
      IncludeOneTitleEmptyHeadBinding binding_topWallet = IncludeOneTitleEmptyHeadBinding.bind(topWallet);

      // rootView is cast to RelativeLayout, which assumes the layout root has that type.
      return new ActivityInviteBindBinding((RelativeLayout) rootView, magicIndicator, myViewPager,
          binding_topWallet);
    }
    // Turns the numeric id into its resource name so the NullPointerException message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
