/*
 * Typed view holder for the activity_alive_certify layout, holding library views such as a
 * RealtimeBlurView, an NISCameraPreview and a CountTimeProgressView next to plain widgets. inflate
 * builds the tree and calls bind, which finds eleven children by id in declaration order and fails
 * on the first that is missing. The rl_title child is an included layout, so it is wrapped in its
 * own IncludeOneTitleHeadNormalBinding rather than stored as a view. Callers reach the header's
 * views through that nested binding.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.dorreno.bwyysc.R;
import com.netease.nis.alivedetected.NISCameraPreview;
import com.sfyc.ctpv.CountTimeProgressView;

public final class ActivityAliveCertifyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final FrameLayout cameraFrameLayout;

  @NonNull
  public final ImageView faceOutline;

  @NonNull
  public final ImageView gifAction;

  @NonNull
  public final LinearLayout llStep;

  @NonNull
  public final CountTimeProgressView pvCountTime;

  /**
   * Not a View but the nested binding that bind created from the view with id rl_title.
   */
  @NonNull
  public final IncludeOneTitleHeadNormalBinding rlTitle;

  @NonNull
  public final NISCameraPreview surfaceView;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final RelativeLayout viewTipBackground;

  /**
   * Takes views that are already resolved, plus the nested header binding; it performs no lookups
   * or null checks of its own.
   */
  public ActivityAliveCertifyBinding(@NonNull RelativeLayout rootView,
      @NonNull RealtimeBlurView blurView, @NonNull FrameLayout cameraFrameLayout,
      @NonNull ImageView faceOutline, @NonNull ImageView gifAction, @NonNull LinearLayout llStep,
      @NonNull CountTimeProgressView pvCountTime, @NonNull IncludeOneTitleHeadNormalBinding rlTitle,
      @NonNull NISCameraPreview surfaceView, @NonNull TextView tvErrorTip, @NonNull TextView tvTip,
      @NonNull RelativeLayout viewTipBackground) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.cameraFrameLayout = cameraFrameLayout;
    this.faceOutline = faceOutline;
    this.gifAction = gifAction;
    this.llStep = llStep;
    this.pvCountTime = pvCountTime;
    this.rlTitle = rlTitle;
    this.surfaceView = surfaceView;
    this.tvErrorTip = tvErrorTip;
    this.tvTip = tvTip;
    this.viewTipBackground = viewTipBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAliveCertifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAliveCertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the tree is added by addView
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_alive_certify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAliveCertifyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow a fixed order, and each failure breaks out of this block with id naming the
    // absent view; nothing after the first failure is looked up.
    missingId: {
      id = R.id.blur_view;
      RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.cameraFrameLayout;
      FrameLayout cameraFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraFrameLayout == null) {
        break missingId;
      }

      id = R.id.face_outline;
      ImageView faceOutline = ViewBindings.findChildViewById(rootView, id);
      if (faceOutline == null) {
        break missingId;
      }

      id = R.id.gif_action;
      ImageView gifAction = ViewBindings.findChildViewById(rootView, id);
      if (gifAction == null) {
        break missingId;
      }

      id = R.id.ll_step;
      LinearLayout llStep = ViewBindings.findChildViewById(rootView, id);
      if (llStep == null) {
        break missingId;
      }

      id = R.id.pv_count_time;
      CountTimeProgressView pvCountTime = ViewBindings.findChildViewById(rootView, id);
      if (pvCountTime == null) {
        break missingId;
      }

      id = R.id.rl_title;
      // Found as a plain View because it is the root of an included layout; only presence is
      // checked here, and its contents are resolved by the nested bind call below.
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }
      // Wraps the included header in its own binding; this happens before surface_view and the
      // later views are looked up.
      IncludeOneTitleHeadNormalBinding binding_rlTitle = IncludeOneTitleHeadNormalBinding.bind(rlTitle);

      id = R.id.surface_view;
      NISCameraPreview surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tv_error_tip;
      TextView tvErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_tip_background;
      RelativeLayout viewTipBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewTipBackground == null) {
        break missingId;
      }

      // Passes binding_rlTitle, not the raw rl_title view, into the rlTitle slot; the root cast
      // fails if the layout's top view is not a RelativeLayout.
      return new ActivityAliveCertifyBinding((RelativeLayout) rootView, blurView, cameraFrameLayout,
          faceOutline, gifAction, llStep, pvCountTime, binding_rlTitle, surfaceView, tvErrorTip,
          tvTip, viewTipBackground);
    }
    // Reached only through a break, e.g. with id equal to R.id.pv_count_time when that view is
    // absent, which yields a message naming pv_count_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
