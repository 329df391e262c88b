/*
 * Holds typed references to the views of the fragment_p2p_video_on_the_call layout that are read
 * or changed, so callers skip repeated id lookups. Either inflate overload builds the layout and
 * hands its root to bind. bind looks up each required child by resource id in a fixed order and
 * passes them all to the constructor. The first child that cannot be found stops the lookups and
 * makes bind throw, so an instance built through bind has every field non-null. The fields are
 * final and set once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

public final class FragmentP2pVideoOnTheCallBinding implements ViewBinding {
  /**
   * The inflated root itself, which getRoot returns. bind casts the given view to ConstraintLayout
   * to fill it, so a root of another type fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills both from the one root view rather
   * than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imgCloseBeauty;

  @NonNull
  public final ImageView ivBigVideoShade;

  @NonNull
  public final ImageView ivCallBeauty;

  @NonNull
  public final ImageView ivCallCamaraOpen;

  @NonNull
  public final ImageView ivCallChannelTypeChange;

  @NonNull
  public final ImageView ivCallGift;

  @NonNull
  public final ImageView ivFloatingWindow;

  @NonNull
  public final ImageView ivHangUp;

  @NonNull
  public final ImageView ivMuteAudio;

  @NonNull
  public final ImageView ivMuteAudio2;

  @NonNull
  public final ImageView ivMuteSpeaker;

  @NonNull
  public final ImageView ivMuteSpeaker2;

  @NonNull
  public final ImageView ivMuteVideo;

  @NonNull
  public final ImageView ivShowGift;

  @NonNull
  public final ImageView ivSmallVideoShade;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final ImageView ivSwitchTipClose;

  @NonNull
  public final ImageView ivVirtualBlur;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llButton2;

  @NonNull
  public final LinearLayout llOnTheCallOperation;

  @NonNull
  public final RelativeLayout rlCallBeauty;

  @NonNull
  public final RelativeLayout rlCallCamara;

  @NonNull
  public final RelativeLayout rlCallFlip;

  @NonNull
  public final RelativeLayout rlCallGift;

  @NonNull
  public final RelativeLayout rlShowGift;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references, so changing
   * this one field shows or hides that whole set at once.
   */
  @NonNull
  public final Group switchTypeTipGroup;

  @NonNull
  public final TextView tvCallBeauty;

  @NonNull
  public final TextView tvCallCamara;

  @NonNull
  public final TextView tvCallFlip;

  @NonNull
  public final TextView tvCallGift;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvRemoteVideoCloseTip;

  @NonNull
  public final TextView tvSwitchCamera;

  @NonNull
  public final TextView tvSwitchTip;

  /**
   * The two video views are the last ones bind looks up; like the others, they are never null in a
   * binding that bind returns.
   */
  @NonNull
  public final NERtcVideoView videoViewBig;

  @NonNull
  public final NERtcVideoView videoViewSmall;

  /**
   * Stores each reference as given, without checks. bind calls it only after every lookup has
   * returned a view, which is what keeps the NonNull annotations true.
   */
  public FragmentP2pVideoOnTheCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView imgCloseBeauty,
      @NonNull ImageView ivBigVideoShade, @NonNull ImageView ivCallBeauty,
      @NonNull ImageView ivCallCamaraOpen, @NonNull ImageView ivCallChannelTypeChange,
      @NonNull ImageView ivCallGift, @NonNull ImageView ivFloatingWindow,
      @NonNull ImageView ivHangUp, @NonNull ImageView ivMuteAudio, @NonNull ImageView ivMuteAudio2,
      @NonNull ImageView ivMuteSpeaker, @NonNull ImageView ivMuteSpeaker2,
      @NonNull ImageView ivMuteVideo, @NonNull ImageView ivShowGift,
      @NonNull ImageView ivSmallVideoShade, @NonNull ImageView ivSwitchCamera,
      @NonNull ImageView ivSwitchTipClose, @NonNull ImageView ivVirtualBlur,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llButton2,
      @NonNull LinearLayout llOnTheCallOperation, @NonNull RelativeLayout rlCallBeauty,
      @NonNull RelativeLayout rlCallCamara, @NonNull RelativeLayout rlCallFlip,
      @NonNull RelativeLayout rlCallGift, @NonNull RelativeLayout rlShowGift,
      @NonNull Group switchTypeTipGroup, @NonNull TextView tvCallBeauty,
      @NonNull TextView tvCallCamara, @NonNull TextView tvCallFlip, @NonNull TextView tvCallGift,
      @NonNull TextView tvCountdown, @NonNull TextView tvRemoteVideoCloseTip,
      @NonNull TextView tvSwitchCamera, @NonNull TextView tvSwitchTip,
      @NonNull NERtcVideoView videoViewBig, @NonNull NERtcVideoView videoViewSmall) {
    // Assignment order mirrors the parameter list. Adding a view means adding a field, a
    // parameter, an assignment here and a lookup in bind, each in the same position.
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.imgCloseBeauty = imgCloseBeauty;
    this.ivBigVideoShade = ivBigVideoShade;
    this.ivCallBeauty = ivCallBeauty;
    this.ivCallCamaraOpen = ivCallCamaraOpen;
    this.ivCallChannelTypeChange = ivCallChannelTypeChange;
    this.ivCallGift = ivCallGift;
    this.ivFloatingWindow = ivFloatingWindow;
    this.ivHangUp = ivHangUp;
    this.ivMuteAudio = ivMuteAudio;
    this.ivMuteAudio2 = ivMuteAudio2;
    this.ivMuteSpeaker = ivMuteSpeaker;
    this.ivMuteSpeaker2 = ivMuteSpeaker2;
    this.ivMuteVideo = ivMuteVideo;
    this.ivShowGift = ivShowGift;
    this.ivSmallVideoShade = ivSmallVideoShade;
    this.ivSwitchCamera = ivSwitchCamera;
    this.ivSwitchTipClose = ivSwitchTipClose;
    this.ivVirtualBlur = ivVirtualBlur;
    this.llButton = llButton;
    this.llButton2 = llButton2;
    this.llOnTheCallOperation = llOnTheCallOperation;
    this.rlCallBeauty = rlCallBeauty;
    this.rlCallCamara = rlCallCamara;
    this.rlCallFlip = rlCallFlip;
    this.rlCallGift = rlCallGift;
    this.rlShowGift = rlShowGift;
    this.switchTypeTipGroup = switchTypeTipGroup;
    this.tvCallBeauty = tvCallBeauty;
    this.tvCallCamara = tvCallCamara;
    this.tvCallFlip = tvCallFlip;
    this.tvCallGift = tvCallGift;
    this.tvCountdown = tvCountdown;
    this.tvRemoteVideoCloseTip = tvRemoteVideoCloseTip;
    this.tvSwitchCamera = tvSwitchCamera;
    this.tvSwitchTip = tvSwitchTip;
    this.videoViewBig = videoViewBig;
    this.videoViewSmall = videoViewSmall;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root's real type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a container: no layout params come from a parent, and the root
   * is left detached.
   */
  @NonNull
  public static FragmentP2pVideoOnTheCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentP2pVideoOnTheCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // Attaching is always left false here and done by hand below.
    View root = inflater.inflate(R.layout.fragment_p2p_video_on_the_call, parent, false);
    // Attaching after inflation, instead of through the inflater's flag, keeps the layout root as
    // the view handed to bind. A true flag therefore requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so when a view is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Maps an already inflated layout onto a binding. rootView must be the layout's root
   * ConstraintLayout, and every listed id must be present among its descendants, or the call
   * throws.
   */
  @NonNull
  public static FragmentP2pVideoOnTheCallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Each lookup sets id before searching, so when a break leaves this labeled block the variable
    // still holds the id that failed. Code after the block runs only through such a break.
    missingId: {
      // The root itself serves as clRoot, so no child lookup is made for it. This cast fails
      // before any id check if the root has another type.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Lookups run in this fixed order and stop at the first miss. For example, if both
      // img_close_beauty and ivHangUp are absent, only img_close_beauty is reported.
      id = R.id.img_close_beauty;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id. Its generic result is assigned to the declared type, so a view of another class fails
      // here with a ClassCastException.
      ImageView imgCloseBeauty = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseBeauty == null) {
        break missingId;
      }

      id = R.id.ivBigVideoShade;
      ImageView ivBigVideoShade = ViewBindings.findChildViewById(rootView, id);
      if (ivBigVideoShade == null) {
        break missingId;
      }

      id = R.id.iv_call_beauty;
      ImageView ivCallBeauty = ViewBindings.findChildViewById(rootView, id);
      if (ivCallBeauty == null) {
        break missingId;
      }

      id = R.id.iv_call_camara_open;
      ImageView ivCallCamaraOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivCallCamaraOpen == null) {
        break missingId;
      }

      id = R.id.ivCallChannelTypeChange;
      ImageView ivCallChannelTypeChange = ViewBindings.findChildViewById(rootView, id);
      if (ivCallChannelTypeChange == null) {
        break missingId;
      }

      id = R.id.iv_call_gift;
      ImageView ivCallGift = ViewBindings.findChildViewById(rootView, id);
      if (ivCallGift == null) {
        break missingId;
      }

      id = R.id.ivFloatingWindow;
      ImageView ivFloatingWindow = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatingWindow == null) {
        break missingId;
      }

      id = R.id.ivHangUp;
      ImageView ivHangUp = ViewBindings.findChildViewById(rootView, id);
      if (ivHangUp == null) {
        break missingId;
      }

      id = R.id.ivMuteAudio;
      ImageView ivMuteAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteAudio == null) {
        break missingId;
      }

      id = R.id.ivMuteAudio2;
      ImageView ivMuteAudio2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteAudio2 == null) {
        break missingId;
      }

      id = R.id.ivMuteSpeaker;
      ImageView ivMuteSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteSpeaker == null) {
        break missingId;
      }

      id = R.id.ivMuteSpeaker2;
      ImageView ivMuteSpeaker2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteSpeaker2 == null) {
        break missingId;
      }

      id = R.id.ivMuteVideo;
      ImageView ivMuteVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteVideo == null) {
        break missingId;
      }

      id = R.id.iv_show_gift;
      ImageView ivShowGift = ViewBindings.findChildViewById(rootView, id);
      if (ivShowGift == null) {
        break missingId;
      }

      id = R.id.ivSmallVideoShade;
      ImageView ivSmallVideoShade = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallVideoShade == null) {
        break missingId;
      }

      id = R.id.ivSwitchCamera;
      ImageView ivSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      id = R.id.ivSwitchTipClose;
      ImageView ivSwitchTipClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchTipClose == null) {
        break missingId;
      }

      id = R.id.iv_virtual_blur;
      ImageView ivVirtualBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivVirtualBlur == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_button2;
      LinearLayout llButton2 = ViewBindings.findChildViewById(rootView, id);
      if (llButton2 == null) {
        break missingId;
      }

      id = R.id.llOnTheCallOperation;
      LinearLayout llOnTheCallOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOnTheCallOperation == null) {
        break missingId;
      }

      id = R.id.rl_call_beauty;
      RelativeLayout rlCallBeauty = ViewBindings.findChildViewById(rootView, id);
      if (rlCallBeauty == null) {
        break missingId;
      }

      id = R.id.rl_call_camara;
      RelativeLayout rlCallCamara = ViewBindings.findChildViewById(rootView, id);
      if (rlCallCamara == null) {
        break missingId;
      }

      id = R.id.rl_call_flip;
      RelativeLayout rlCallFlip = ViewBindings.findChildViewById(rootView, id);
      if (rlCallFlip == null) {
        break missingId;
      }

      id = R.id.rl_call_gift;
      RelativeLayout rlCallGift = ViewBindings.findChildViewById(rootView, id);
      if (rlCallGift == null) {
        break missingId;
      }

      id = R.id.rl_show_gift;
      RelativeLayout rlShowGift = ViewBindings.findChildViewById(rootView, id);
      if (rlShowGift == null) {
        break missingId;
      }

      id = R.id.switchTypeTipGroup;
      Group switchTypeTipGroup = ViewBindings.findChildViewById(rootView, id);
      if (switchTypeTipGroup == null) {
        break missingId;
      }

      id = R.id.tv_call_beauty;
      TextView tvCallBeauty = ViewBindings.findChildViewById(rootView, id);
      if (tvCallBeauty == null) {
        break missingId;
      }

      id = R.id.tv_call_camara;
      TextView tvCallCamara = ViewBindings.findChildViewById(rootView, id);
      if (tvCallCamara == null) {
        break missingId;
      }

      id = R.id.tv_call_flip;
      TextView tvCallFlip = ViewBindings.findChildViewById(rootView, id);
      if (tvCallFlip == null) {
        break missingId;
      }

      id = R.id.tv_call_gift;
      TextView tvCallGift = ViewBindings.findChildViewById(rootView, id);
      if (tvCallGift == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvRemoteVideoCloseTip;
      TextView tvRemoteVideoCloseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteVideoCloseTip == null) {
        break missingId;
      }

      id = R.id.tv_SwitchCamera;
      TextView tvSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchCamera == null) {
        break missingId;
      }

      id = R.id.tvSwitchTip;
      TextView tvSwitchTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchTip == null) {
        break missingId;
      }

      id = R.id.videoViewBig;
      NERtcVideoView videoViewBig = ViewBindings.findChildViewById(rootView, id);
      if (videoViewBig == null) {
        break missingId;
      }

      // The last required lookup; reaching the constructor call below means every listed view was
      // found.
      id = R.id.videoViewSmall;
      NERtcVideoView videoViewSmall = ViewBindings.findChildViewById(rootView, id);
      if (videoViewSmall == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; it is the same object already cast as
      // clRoot.
      return new FragmentP2pVideoOnTheCallBinding((ConstraintLayout) rootView, clRoot,
          imgCloseBeauty, ivBigVideoShade, ivCallBeauty, ivCallCamaraOpen, ivCallChannelTypeChange,
          ivCallGift, ivFloatingWindow, ivHangUp, ivMuteAudio, ivMuteAudio2, ivMuteSpeaker,
          ivMuteSpeaker2, ivMuteVideo, ivShowGift, ivSmallVideoShade, ivSwitchCamera,
          ivSwitchTipClose, ivVirtualBlur, llButton, llButton2, llOnTheCallOperation, rlCallBeauty,
          rlCallCamara, rlCallFlip, rlCallGift, rlShowGift, switchTypeTipGroup, tvCallBeauty,
          tvCallCamara, tvCallFlip, tvCallGift, tvCountdown, tvRemoteVideoCloseTip, tvSwitchCamera,
          tvSwitchTip, videoViewBig, videoViewSmall);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, never as a null
    // field in a returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
