/*
 * Gives typed access to the views of the fragment_hailiao_video_callee layout: accept and reject
 * controls, beauty, camera and flip toggles, caller details, status tips and a NetEase NERtc video
 * view for the preview. Both inflate overloads build that layout and pass its root to bind. bind
 * looks up each of the 23 required children by id and builds the holder only when every one is
 * found. On the first miss it throws with that view's id name. Every field is final and set only
 * by the constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.profile.widget.CircleImageView;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

public final class FragmentHailiaoVideoCalleeBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind also stores this same object in clRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled by casting the root rather than by an id lookup, so it always refers to the same view
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imgCloseBeauty;

  @NonNull
  public final ImageView ivAccept;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCallBeauty;

  @NonNull
  public final ImageView ivCallCamaraOpen;

  @NonNull
  public final ImageView ivCallFlip;

  @NonNull
  public final ImageView ivReject;

  @NonNull
  public final CircleImageView ivUserInnerAvatar;

  @NonNull
  public final TextView ivUserNickName;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RelativeLayout rlCallBeauty;

  @NonNull
  public final RelativeLayout rlCallCamara;

  @NonNull
  public final RelativeLayout rlCallFlip;

  @NonNull
  public final TextView tvAcceptTip;

  @NonNull
  public final TextView tvCallBeauty;

  @NonNull
  public final TextView tvCallCamara;

  @NonNull
  public final TextView tvCallFlip;

  @NonNull
  public final TextView tvConnectingTip;

  @NonNull
  public final TextView tvOtherCallGold;

  @NonNull
  public final TextView tvOtherCallTip;

  @NonNull
  public final TextView tvRejectDesc;

  @NonNull
  public final TextView tvRemoteVideoCloseTip;

  /**
   * NERtc's own view type; bind needs the layout entry with this id to be that view type, or one
   * derived from it.
   */
  @NonNull
  public final NERtcVideoView videoViewPreview;

  /**
   * Stores its arguments unchanged and checks none of them, so the presence checks are done only
   * in bind.
   */
  public FragmentHailiaoVideoCalleeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView imgCloseBeauty,
      @NonNull ImageView ivAccept, @NonNull ImageView ivBg, @NonNull ImageView ivCallBeauty,
      @NonNull ImageView ivCallCamaraOpen, @NonNull ImageView ivCallFlip,
      @NonNull ImageView ivReject, @NonNull CircleImageView ivUserInnerAvatar,
      @NonNull TextView ivUserNickName, @NonNull LinearLayout llButton,
      @NonNull RelativeLayout rlCallBeauty, @NonNull RelativeLayout rlCallCamara,
      @NonNull RelativeLayout rlCallFlip, @NonNull TextView tvAcceptTip,
      @NonNull TextView tvCallBeauty, @NonNull TextView tvCallCamara,
      @NonNull TextView tvCallFlip, @NonNull TextView tvConnectingTip,
      @NonNull TextView tvOtherCallGold, @NonNull TextView tvOtherCallTip,
      @NonNull TextView tvRejectDesc, @NonNull TextView tvRemoteVideoCloseTip,
      @NonNull NERtcVideoView videoViewPreview) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.imgCloseBeauty = imgCloseBeauty;
    this.ivAccept = ivAccept;
    this.ivBg = ivBg;
    this.ivCallBeauty = ivCallBeauty;
    this.ivCallCamaraOpen = ivCallCamaraOpen;
    this.ivCallFlip = ivCallFlip;
    this.ivReject = ivReject;
    this.ivUserInnerAvatar = ivUserInnerAvatar;
    this.ivUserNickName = ivUserNickName;
    this.llButton = llButton;
    this.rlCallBeauty = rlCallBeauty;
    this.rlCallCamara = rlCallCamara;
    this.rlCallFlip = rlCallFlip;
    this.tvAcceptTip = tvAcceptTip;
    this.tvCallBeauty = tvCallBeauty;
    this.tvCallCamara = tvCallCamara;
    this.tvCallFlip = tvCallFlip;
    this.tvConnectingTip = tvConnectingTip;
    this.tvOtherCallGold = tvOtherCallGold;
    this.tvOtherCallTip = tvOtherCallTip;
    this.tvRejectDesc = tvRejectDesc;
    this.tvRemoteVideoCloseTip = tvRemoteVideoCloseTip;
    this.videoViewPreview = videoViewPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHailiaoVideoCalleeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHailiaoVideoCalleeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the result is the layout root, not the parent;
    // parent still provides layout params, and the root is added to it below only when asked.
    View root = inflater.inflate(R.layout.fragment_hailiao_video_callee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so lookups see the same subtree whether or not it was
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHailiaoVideoCalleeBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id for the error message.
    int id;
    missingId: {
      // Throws ClassCastException if the given root is not a ConstraintLayout, before any child is
      // checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Layout ids mix snake_case and camelCase; each is paired with a camelCase field, so
      // img_close_beauty fills imgCloseBeauty.
      id = R.id.img_close_beauty;
      // findChildViewById searches the whole subtree, so how these views are nested does not
      // matter here; a null result means no descendant has the id.
      ImageView imgCloseBeauty = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseBeauty == null) {
        break missingId;
      }

      id = R.id.ivAccept;
      ImageView ivAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivAccept == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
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

      id = R.id.iv_call_flip;
      ImageView ivCallFlip = ViewBindings.findChildViewById(rootView, id);
      if (ivCallFlip == null) {
        break missingId;
      }

      id = R.id.ivReject;
      ImageView ivReject = ViewBindings.findChildViewById(rootView, id);
      if (ivReject == null) {
        break missingId;
      }

      id = R.id.ivUserInnerAvatar;
      CircleImageView ivUserInnerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInnerAvatar == null) {
        break missingId;
      }

      id = R.id.ivUserNickName;
      TextView ivUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (ivUserNickName == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      // The rl, iv and tv views for beauty, camera and flip are separate required entries; a
      // layout that drops any one of them fails bind, even if the others remain.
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

      id = R.id.tvAcceptTip;
      TextView tvAcceptTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptTip == null) {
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

      id = R.id.tvConnectingTip;
      TextView tvConnectingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectingTip == null) {
        break missingId;
      }

      id = R.id.tvOtherCallGold;
      TextView tvOtherCallGold = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherCallGold == null) {
        break missingId;
      }

      id = R.id.tvOtherCallTip;
      TextView tvOtherCallTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherCallTip == null) {
        break missingId;
      }

      id = R.id.tvRejectDesc;
      TextView tvRejectDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectDesc == null) {
        break missingId;
      }

      id = R.id.tvRemoteVideoCloseTip;
      TextView tvRemoteVideoCloseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteVideoCloseTip == null) {
        break missingId;
      }

      // Last in the lookup order, so this is reported only when all 22 earlier views are present.
      id = R.id.videoViewPreview;
      NERtcVideoView videoViewPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoViewPreview == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed; the root is passed twice, as rootView and as
      // clRoot, and the argument order must match the constructor's.
      return new FragmentHailiaoVideoCalleeBinding((ConstraintLayout) rootView, clRoot,
          imgCloseBeauty, ivAccept, ivBg, ivCallBeauty, ivCallCamaraOpen, ivCallFlip, ivReject,
          ivUserInnerAvatar, ivUserNickName, llButton, rlCallBeauty, rlCallCamara, rlCallFlip,
          tvAcceptTip, tvCallBeauty, tvCallCamara, tvCallFlip, tvConnectingTip, tvOtherCallGold,
          tvOtherCallTip, tvRejectDesc, tvRemoteVideoCloseTip, videoViewPreview);
    }
    // id holds the failing lookup's id, since each step assigns id before searching; if
    // rl_call_camara is absent, the lookups stop there, the views after it are never checked, and
    // getResourceName gives its full name in package:type/entry form, with the layout's spelling,
    // not the field's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
