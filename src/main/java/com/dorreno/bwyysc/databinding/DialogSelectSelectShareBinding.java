/*
 * Binds R.layout.dialog_select_select_share, a LinearLayout root holding two RelativeLayouts and
 * three TextViews, to final fields, with rlDialogInvest bound to the root itself. inflate builds
 * the tree and passes its root to bind. bind constructs the binding only after every child is
 * found, and otherwise throws, naming the first missing ID.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

public final class DialogSelectSelectShareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView rlCancel;

  /**
   * Holds the root view, not a child; it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout rlDialogInvest;

  /**
   * Typed RelativeLayout here. The lookup in bind is assigned to that type, so a view of another
   * type under that ID fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlVideoCall;

  @NonNull
  public final RelativeLayout rlVoiceCall;

  @NonNull
  public final TextView tvVideoTip;

  @NonNull
  public final TextView tvVoiceTip;

  public DialogSelectSelectShareBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rlCancel, @NonNull LinearLayout rlDialogInvest,
      @NonNull RelativeLayout rlVideoCall, @NonNull RelativeLayout rlVoiceCall,
      @NonNull TextView tvVideoTip, @NonNull TextView tvVoiceTip) {
    this.rootView = rootView;
    this.rlCancel = rlCancel;
    this.rlDialogInvest = rlDialogInvest;
    this.rlVideoCall = rlVideoCall;
    this.rlVoiceCall = rlVoiceCall;
    this.tvVideoTip = tvVideoTip;
    this.tvVoiceTip = tvVoiceTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSelectShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSelectShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout's root as the value bind receives. When attachToParent
    // is true the root is added afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_select_select_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSelectShareBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // id is set just before each lookup, so after a break it holds the ID that was not found.
    // rl_cancel is checked first, so it is the one reported if several views are missing.
    missingId: {
      id = R.id.rl_cancel;
      TextView rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      // Cast from the root with no lookup, so this step can never break out; it throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout rlDialogInvest = (LinearLayout) rootView;

      id = R.id.rl_video_call;
      RelativeLayout rlVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoCall == null) {
        break missingId;
      }

      id = R.id.rl_voice_call;
      RelativeLayout rlVoiceCall = ViewBindings.findChildViewById(rootView, id);
      if (rlVoiceCall == null) {
        break missingId;
      }

      id = R.id.tv_video_tip;
      TextView tvVideoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTip == null) {
        break missingId;
      }

      id = R.id.tv_voice_tip;
      TextView tvVoiceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTip == null) {
        break missingId;
      }

      return new DialogSelectSelectShareBinding((LinearLayout) rootView, rlCancel, rlDialogInvest,
          rlVideoCall, rlVoiceCall, tvVideoTip, tvVoiceTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
