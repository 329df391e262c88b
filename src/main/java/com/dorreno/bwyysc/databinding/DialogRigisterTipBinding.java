/*
 * Binds R.layout.dialog_rigister_tip, a RelativeLayout root with an ImageView, four TextViews and
 * a LinearLayout, to final fields. inflate creates the tree and hands its root to bind. bind
 * resolves the six children in field order and constructs the binding only when every one is
 * present; otherwise it throws, naming the first missing ID.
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

public final class DialogRigisterTipBinding implements ViewBinding {
  /**
   * getRoot returns this reference; the six other fields are all views found beneath it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView agreeCheck;

  @NonNull
  public final TextView closeAccountKnow;

  @NonNull
  public final TextView joinPrivacy;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  public DialogRigisterTipBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView agreeCheck, @NonNull TextView closeAccountKnow,
      @NonNull TextView joinPrivacy, @NonNull LinearLayout llAgree, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.agreeCheck = agreeCheck;
    this.closeAccountKnow = closeAccountKnow;
    this.joinPrivacy = joinPrivacy;
    this.llAgree = llAgree;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRigisterTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached; the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRigisterTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root, which bind needs. A true
    // attachToParent then adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rigister_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRigisterTipBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // id is updated before each lookup, so it always points at the view just tried. If agree_check
    // is found but close_account_know is not, the break leaves id on close_account_know.
    missingId: {
      id = R.id.agree_check;
      ImageView agreeCheck = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheck == null) {
        break missingId;
      }

      id = R.id.close_account_know;
      TextView closeAccountKnow = ViewBindings.findChildViewById(rootView, id);
      if (closeAccountKnow == null) {
        break missingId;
      }

      id = R.id.join_privacy;
      TextView joinPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (joinPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogRigisterTipBinding((RelativeLayout) rootView, agreeCheck, closeAccountKnow,
          joinPrivacy, llAgree, tvTip, tvTitle);
    }
    // getResourceName converts the numeric ID into its full resource name so the
    // NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
