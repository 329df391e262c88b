/*
 * Binds the item_personal_center_info_normal layout and exposes its RelativeLayout root, a nested
 * RelativeLayout rl_hot_tag_bg and the tv_hot_tag text view. bind finds the two children in that
 * order and either returns the binding or throws naming the first one absent. The inflate
 * overloads feed it a freshly inflated root.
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

import com.dorreno.bwyysc.R;

public final class ItemPersonalCenterInfoNormalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A child container distinct from rootView; both are RelativeLayout, but only rootView is
   * returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlHotTagBg;

  @NonNull
  public final TextView tvHotTag;

  public ItemPersonalCenterInfoNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlHotTagBg, @NonNull TextView tvHotTag) {
    this.rootView = rootView;
    this.rlHotTagBg = rlHotTagBg;
    this.tvHotTag = tvHotTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalCenterInfoNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalCenterInfoNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_personal_center_info_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalCenterInfoNormalBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // rl_hot_tag_bg must be a RelativeLayout in the layout, since the result is assigned to a
      // RelativeLayout variable.
      RelativeLayout rlHotTagBg = ViewBindings.findChildViewById(rootView, R.id.rl_hot_tag_bg);
      if (rlHotTagBg == null) {
        id = R.id.rl_hot_tag_bg;
        break missingId;
      }

      TextView tvHotTag = ViewBindings.findChildViewById(rootView, R.id.tv_hot_tag);
      if (tvHotTag == null) {
        id = R.id.tv_hot_tag;
        break missingId;
      }

      return new ItemPersonalCenterInfoNormalBinding((RelativeLayout) rootView, rlHotTagBg,
          tvHotTag);
    }
    // If tv_hot_tag is the missing one, the message ends with its resource name, as in
    // "<package>:id/tv_hot_tag".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
