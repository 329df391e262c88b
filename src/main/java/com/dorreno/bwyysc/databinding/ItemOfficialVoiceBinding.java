/*
 * Binds the item_official_voice layout and keeps its RelativeLayout root, the iv_official_src and
 * system_src images and the tv_official_content and tv_official_time text views. Inflation and
 * explicit binding both end in bind, which searches under the root for the four children and wraps
 * them in a binding only when every one exists. A missing child raises a NullPointerException that
 * names it, so bind never returns a binding with a null field.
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

import com.dorreno.bwyysc.R;

public final class ItemOfficialVoiceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOfficialSrc;

  @NonNull
  public final ImageView systemSrc;

  @NonNull
  public final TextView tvOfficialContent;

  @NonNull
  public final TextView tvOfficialTime;

  /**
   * Does no lookup and no null checks; only bind guarantees that the arguments are real children
   * of rootView.
   */
  public ItemOfficialVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivOfficialSrc, @NonNull ImageView systemSrc,
      @NonNull TextView tvOfficialContent, @NonNull TextView tvOfficialTime) {
    this.rootView = rootView;
    this.ivOfficialSrc = ivOfficialSrc;
    this.systemSrc = systemSrc;
    this.tvOfficialContent = tvOfficialContent;
    this.tvOfficialTime = tvOfficialTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfficialVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfficialVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the item root as the returned view; with true, the inflater would
    // return parent instead.
    View root = inflater.inflate(R.layout.item_official_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfficialVoiceBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Four lookups run in field order; for example, with iv_official_src and system_src present
      // but tv_official_content missing, id becomes tv_official_content and tv_official_time is
      // never searched.
      ImageView ivOfficialSrc = ViewBindings.findChildViewById(rootView, R.id.iv_official_src);
      if (ivOfficialSrc == null) {
        id = R.id.iv_official_src;
        break missingId;
      }

      ImageView systemSrc = ViewBindings.findChildViewById(rootView, R.id.system_src);
      if (systemSrc == null) {
        id = R.id.system_src;
        break missingId;
      }

      TextView tvOfficialContent = ViewBindings.findChildViewById(rootView, R.id.tv_official_content);
      if (tvOfficialContent == null) {
        id = R.id.tv_official_content;
        break missingId;
      }

      TextView tvOfficialTime = ViewBindings.findChildViewById(rootView, R.id.tv_official_time);
      if (tvOfficialTime == null) {
        id = R.id.tv_official_time;
        break missingId;
      }

      return new ItemOfficialVoiceBinding((RelativeLayout) rootView, ivOfficialSrc, systemSrc,
          tvOfficialContent, tvOfficialTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
