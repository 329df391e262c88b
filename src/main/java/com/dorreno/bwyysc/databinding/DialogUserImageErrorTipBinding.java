/*
 * Binds the dialog_user_image_error_tip layout: two RelativeLayout containers, two TextViews and
 * an ImageView under a RelativeLayout root. inflate creates the tree and bind looks up the five
 * children in order, building the binding only when all are found. On the first failure it throws
 * a NullPointerException carrying that view's resource name. The fields are final and never
 * reassigned.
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

public final class DialogUserImageErrorTipBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * imageErrorBtn and imageLookImg are RelativeLayout containers, not Button or ImageView widgets.
   * Click listeners and child content therefore go on the container itself.
   */
  @NonNull
  public final RelativeLayout imageErrorBtn;

  @NonNull
  public final TextView imageErrorTv;

  @NonNull
  public final RelativeLayout imageLookImg;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ImageView uploadFailedIv;

  public DialogUserImageErrorTipBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout imageErrorBtn, @NonNull TextView imageErrorTv,
      @NonNull RelativeLayout imageLookImg, @NonNull TextView tvTip,
      @NonNull ImageView uploadFailedIv) {
    this.rootView = rootView;
    this.imageErrorBtn = imageErrorBtn;
    this.imageErrorTv = imageErrorTv;
    this.imageLookImg = imageLookImg;
    this.tvTip = tvTip;
    this.uploadFailedIv = uploadFailedIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserImageErrorTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserImageErrorTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true the view is added by
    // the following addView call, so a null parent is not allowed in that case.
    View root = inflater.inflate(R.layout.dialog_user_image_error_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserImageErrorTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search looks below rootView and not at rootView itself. So, although the root is also
      // a RelativeLayout, it can never satisfy the image_error_btn or image_look_img lookups.
      id = R.id.image_error_btn;
      RelativeLayout imageErrorBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageErrorBtn == null) {
        break missingId;
      }

      id = R.id.image_error_tv;
      TextView imageErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (imageErrorTv == null) {
        break missingId;
      }

      id = R.id.image_look_img;
      RelativeLayout imageLookImg = ViewBindings.findChildViewById(rootView, id);
      if (imageLookImg == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.upload_failed_iv;
      ImageView uploadFailedIv = ViewBindings.findChildViewById(rootView, id);
      if (uploadFailedIv == null) {
        break missingId;
      }

      // The cast to RelativeLayout requires the layout's outermost element to have that type.
      // Otherwise a ClassCastException is thrown here instead of the missing-view exception.
      return new DialogUserImageErrorTipBinding((RelativeLayout) rootView, imageErrorBtn,
          imageErrorTv, imageLookImg, tvTip, uploadFailedIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id still holding the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
