/*
 * Gives typed access to the views of the fragment_hailiao_audioonthecall layout, so callers skip
 * their own id lookups. Both inflate overloads build that layout and pass its root to bind. bind
 * finds each of the ten required children by id under the root and builds the holder only when all
 * are present. On the first absent child it stops and throws, naming that view's id. All fields
 * are final, so a holder never changes after construction.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.profile.widget.CircleImageView;

public final class FragmentHailiaoAudioonthecallBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind stores this same object in clRoot too.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not found by id: bind casts the root itself to fill this, so clRoot and rootView are the same
   * view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivFloatingWindow;

  @NonNull
  public final ImageView ivHangUp;

  @NonNull
  public final ImageView ivMuteAudio;

  @NonNull
  public final ImageView ivMuteSpeaker;

  @NonNull
  public final CircleImageView ivUserInnerAvatar;

  @NonNull
  public final TextView ivUserNickName;

  @NonNull
  public final LinearLayout llOnTheCallOperation;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvOtherCallTip;

  /**
   * Only assigns its arguments and checks none of them; bind is where absent views are caught.
   */
  public FragmentHailiaoAudioonthecallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivBg,
      @NonNull ImageView ivFloatingWindow, @NonNull ImageView ivHangUp,
      @NonNull ImageView ivMuteAudio, @NonNull ImageView ivMuteSpeaker,
      @NonNull CircleImageView ivUserInnerAvatar, @NonNull TextView ivUserNickName,
      @NonNull LinearLayout llOnTheCallOperation, @NonNull TextView tvCountdown,
      @NonNull TextView tvOtherCallTip) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivBg = ivBg;
    this.ivFloatingWindow = ivFloatingWindow;
    this.ivHangUp = ivHangUp;
    this.ivMuteAudio = ivMuteAudio;
    this.ivMuteSpeaker = ivMuteSpeaker;
    this.ivUserInnerAvatar = ivUserInnerAvatar;
    this.ivUserNickName = ivUserNickName;
    this.llOnTheCallOperation = llOnTheCallOperation;
    this.tvCountdown = tvCountdown;
    this.tvOtherCallTip = tvOtherCallTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHailiaoAudioonthecallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHailiaoAudioonthecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true, so the inflater returns the layout root
    // rather than the parent while parent still supplies layout params; attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_hailiao_audioonthecall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the children are looked up in the finished tree either way.
    return bind(root);
  }

  @NonNull
  public static FragmentHailiaoAudioonthecallBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id for the error message.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before any child
      // is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivBg;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id, which takes the break to the throw.
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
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

      id = R.id.ivMuteSpeaker;
      ImageView ivMuteSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteSpeaker == null) {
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

      id = R.id.llOnTheCallOperation;
      LinearLayout llOnTheCallOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOnTheCallOperation == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvOtherCallTip;
      TextView tvOtherCallTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherCallTip == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root is passed twice, as rootView and as
      // clRoot.
      return new FragmentHailiaoAudioonthecallBinding((ConstraintLayout) rootView, clRoot, ivBg,
          ivFloatingWindow, ivHangUp, ivMuteAudio, ivMuteSpeaker, ivUserInnerAvatar, ivUserNickName,
          llOnTheCallOperation, tvCountdown, tvOtherCallTip);
    }
    // id still holds the last id assigned, which is the one that failed; if ivHangUp is absent,
    // the lookups stop there, the views after it are never checked, and the message ends with
    // ivHangUp's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
