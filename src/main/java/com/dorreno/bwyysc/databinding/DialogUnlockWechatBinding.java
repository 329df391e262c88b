/*
 * Resolves the thirteen child views of the dialog_unlock_wechat layout and keeps them, with the
 * RelativeLayout root, in final public fields. The views are five ImageViews, two LinearLayouts
 * and six TextViews. inflate produces the tree and hands it to bind, which checks every id in a
 * fixed sequence and only then calls the constructor. One absent id aborts the whole binding with
 * a NullPointerException naming it, so callers never see a binding with empty fields.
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

public final class DialogUnlockWechatBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Field types follow the layout, not the names. imgCopy, imgType1sure, tvType1cancel and
   * tvType2cancel are all ImageViews, so text cannot be set on the two tv-prefixed cancel fields.
   */
  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgType1sure;

  /**
   * Only lineButton1 and lineButton3 are bound. There is no lineButton2 field, so code that
   * expects a middle button container has nothing to refer to.
   */
  @NonNull
  public final LinearLayout lineButton1;

  @NonNull
  public final LinearLayout lineButton3;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSmall;

  @NonNull
  public final TextView tvTitleSmall2;

  @NonNull
  public final ImageView tvType1cancel;

  @NonNull
  public final ImageView tvType2cancel;

  @NonNull
  public final TextView tvUnlockTip;

  /**
   * The public constructor stores whatever it is given without checking anything. Only bind
   * guarantees that the references come from a single inflated tree.
   */
  public DialogUnlockWechatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCopy,
      @NonNull ImageView imgType1sure, @NonNull LinearLayout lineButton1,
      @NonNull LinearLayout lineButton3, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2, @NonNull TextView tvContent3, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleSmall, @NonNull TextView tvTitleSmall2,
      @NonNull ImageView tvType1cancel, @NonNull ImageView tvType2cancel,
      @NonNull TextView tvUnlockTip) {
    this.rootView = rootView;
    this.imgCopy = imgCopy;
    this.imgType1sure = imgType1sure;
    this.lineButton1 = lineButton1;
    this.lineButton3 = lineButton3;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvTitle = tvTitle;
    this.tvTitleSmall = tvTitleSmall;
    this.tvTitleSmall2 = tvTitleSmall2;
    this.tvType1cancel = tvType1cancel;
    this.tvType2cancel = tvType2cancel;
    this.tvUnlockTip = tvUnlockTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-appropriate layout params
    // without attaching it. Attaching is a separate step below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_unlock_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockWechatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids are checked in the order of the fields. If, say, img_copy and line_button1 both
      // exist but line_button3 does not, the exception names line_button3 and the text views are
      // never looked up.
      id = R.id.img_copy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.img_type1sure;
      ImageView imgType1sure = ViewBindings.findChildViewById(rootView, id);
      if (imgType1sure == null) {
        break missingId;
      }

      id = R.id.line_button1;
      LinearLayout lineButton1 = ViewBindings.findChildViewById(rootView, id);
      if (lineButton1 == null) {
        break missingId;
      }

      id = R.id.line_button3;
      LinearLayout lineButton3 = ViewBindings.findChildViewById(rootView, id);
      if (lineButton3 == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_small;
      TextView tvTitleSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSmall == null) {
        break missingId;
      }

      id = R.id.tv_title_small2;
      TextView tvTitleSmall2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSmall2 == null) {
        break missingId;
      }

      id = R.id.tv_type1cancel;
      ImageView tvType1cancel = ViewBindings.findChildViewById(rootView, id);
      if (tvType1cancel == null) {
        break missingId;
      }

      id = R.id.tv_type2cancel;
      ImageView tvType2cancel = ViewBindings.findChildViewById(rootView, id);
      if (tvType2cancel == null) {
        break missingId;
      }

      id = R.id.tv_unlock_tip;
      TextView tvUnlockTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockTip == null) {
        break missingId;
      }

      // Arguments are positional, and several share a type: six TextViews and three of the
      // ImageViews. Their order must stay aligned with the parameter list, because a swap between
      // same-typed views would still compile and would wire the wrong view to a field.
      return new DialogUnlockWechatBinding((RelativeLayout) rootView, imgCopy, imgType1sure,
          lineButton1, lineButton3, tvContent1, tvContent2, tvContent3, tvTitle, tvTitleSmall,
          tvTitleSmall2, tvType1cancel, tvType2cancel, tvUnlockTip);
    }
    // On this path id holds the value of the failed lookup. getResourceName turns it into a
    // readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
