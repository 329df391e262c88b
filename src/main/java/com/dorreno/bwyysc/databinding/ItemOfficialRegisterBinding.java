/*
 * Binds the item_official_register layout and holds the RelativeLayout root, the system_src image
 * and four text views: tv_content, tv_official_time, tv_register_tipkkk and tv_register_tipttt.
 * The inflate overloads produce the view tree and pass its root to bind. bind resolves the five
 * children one after another and builds the binding only when every lookup succeeds; otherwise it
 * throws naming the first absent ID. The resulting fields are final and stay fixed for the life of
 * the object.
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

public final class ItemOfficialRegisterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView systemSrc;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOfficialTime;

  @NonNull
  public final TextView tvRegisterTipkkk;

  @NonNull
  public final TextView tvRegisterTipttt;

  public ItemOfficialRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView systemSrc, @NonNull TextView tvContent,
      @NonNull TextView tvOfficialTime, @NonNull TextView tvRegisterTipkkk,
      @NonNull TextView tvRegisterTipttt) {
    this.rootView = rootView;
    this.systemSrc = systemSrc;
    this.tvContent = tvContent;
    this.tvOfficialTime = tvOfficialTime;
    this.tvRegisterTipkkk = tvRegisterTipkkk;
    this.tvRegisterTipttt = tvRegisterTipttt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A binding made here is detached, so the caller must add getRoot() to a container before the
   * item can be shown.
   */
  @NonNull
  public static ItemOfficialRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfficialRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching in this call would make the inflater return parent instead of the item root, so
    // attachment is done separately below.
    View root = inflater.inflate(R.layout.item_official_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfficialRegisterBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Control leaves this block either through the return, when all five views were found, or
    // through a break that has already stored the missing ID in id.
    missingId: {
      ImageView systemSrc = ViewBindings.findChildViewById(rootView, R.id.system_src);
      if (systemSrc == null) {
        id = R.id.system_src;
        break missingId;
      }

      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }

      TextView tvOfficialTime = ViewBindings.findChildViewById(rootView, R.id.tv_official_time);
      if (tvOfficialTime == null) {
        id = R.id.tv_official_time;
        break missingId;
      }

      TextView tvRegisterTipkkk = ViewBindings.findChildViewById(rootView, R.id.tv_register_tipkkk);
      if (tvRegisterTipkkk == null) {
        id = R.id.tv_register_tipkkk;
        break missingId;
      }

      TextView tvRegisterTipttt = ViewBindings.findChildViewById(rootView, R.id.tv_register_tipttt);
      if (tvRegisterTipttt == null) {
        id = R.id.tv_register_tipttt;
        break missingId;
      }

      // Casting fails with ClassCastException if the view given to bind is not a RelativeLayout,
      // even when all five children exist.
      return new ItemOfficialRegisterBinding((RelativeLayout) rootView, systemSrc, tvContent,
          tvOfficialTime, tvRegisterTipkkk, tvRegisterTipttt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
