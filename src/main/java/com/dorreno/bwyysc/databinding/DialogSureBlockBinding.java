/*
 * Binds the dialog_sure_block layout: a confirm TextView, a cancel ImageView and a LinearLayout,
 * all held in final fields next to the RelativeLayout root. inflate delegates to bind, and bind
 * resolves the three ids in sequence. It returns a complete binding or throws for the first id it
 * cannot find. No other state is kept, so each call yields an independent binding over its own
 * view tree.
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

import com.dorreno.bwyysc.R;

public final class DialogSureBlockBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * sureBlockBtn is a TextView, not a Button, so any click handling is attached to it directly by
   * callers.
   */
  @NonNull
  public final TextView sureBlockBtn;

  @NonNull
  public final ImageView sureBlockCancel;

  @NonNull
  public final LinearLayout unlockWechatTop;

  public DialogSureBlockBinding(@NonNull RelativeLayout rootView, @NonNull TextView sureBlockBtn,
      @NonNull ImageView sureBlockCancel, @NonNull LinearLayout unlockWechatTop) {
    this.rootView = rootView;
    this.sureBlockBtn = sureBlockBtn;
    this.sureBlockCancel = sureBlockCancel;
    this.unlockWechatTop = unlockWechatTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSureBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSureBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the view. A true attachToParent adds it afterwards with
    // addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_sure_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSureBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its id first. When a later lookup fails, the message then names that
      // view rather than an earlier one that was found.
      id = R.id.sure_block_btn;
      TextView sureBlockBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBlockBtn == null) {
        break missingId;
      }

      id = R.id.sure_block_cancel;
      ImageView sureBlockCancel = ViewBindings.findChildViewById(rootView, id);
      if (sureBlockCancel == null) {
        break missingId;
      }

      id = R.id.unlock_wechat_top;
      LinearLayout unlockWechatTop = ViewBindings.findChildViewById(rootView, id);
      if (unlockWechatTop == null) {
        break missingId;
      }

      // The cast assumes the layout's outermost element is a RelativeLayout. A different root type
      // throws a ClassCastException here.
      return new DialogSureBlockBinding((RelativeLayout) rootView, sureBlockBtn, sureBlockCancel,
          unlockWechatTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
