/*
 * Binds R.layout.dialog_select_call_normal, a LinearLayout root with four LinearLayouts and five
 * TextViews beneath it, to final fields. inflate builds the tree and passes its root to bind. bind
 * looks up nine children in field order and reuses the root itself for rlDialogInvest. It builds
 * the binding only when every lookup succeeds, so an instance never carries a null field;
 * otherwise it throws, naming the first missing ID.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

public final class DialogSelectCallNormalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout lineVideoCost;

  @NonNull
  public final LinearLayout lineVoiceCost;

  @NonNull
  public final TextView rlCancel;

  /**
   * This is not a child: bind assigns the root view here, so this field and rootView refer to the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout rlDialogInvest;

  @NonNull
  public final LinearLayout rlVideoCall;

  @NonNull
  public final LinearLayout rlVoiceCall;

  @NonNull
  public final TextView tvVideoGold;

  @NonNull
  public final TextView tvVideoTip;

  @NonNull
  public final TextView tvVoiceGold;

  @NonNull
  public final TextView tvVoiceTip;

  public DialogSelectCallNormalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lineVideoCost, @NonNull LinearLayout lineVoiceCost,
      @NonNull TextView rlCancel, @NonNull LinearLayout rlDialogInvest,
      @NonNull LinearLayout rlVideoCall, @NonNull LinearLayout rlVoiceCall,
      @NonNull TextView tvVideoGold, @NonNull TextView tvVideoTip, @NonNull TextView tvVoiceGold,
      @NonNull TextView tvVoiceTip) {
    this.rootView = rootView;
    this.lineVideoCost = lineVideoCost;
    this.lineVoiceCost = lineVoiceCost;
    this.rlCancel = rlCancel;
    this.rlDialogInvest = rlDialogInvest;
    this.rlVideoCall = rlVideoCall;
    this.rlVoiceCall = rlVoiceCall;
    this.tvVideoGold = tvVideoGold;
    this.tvVideoTip = tvVideoTip;
    this.tvVoiceGold = tvVoiceGold;
    this.tvVoiceTip = tvVoiceTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCallNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCallNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params while
    // returning the layout's own root for bind. A true attachToParent then adds it and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_call_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCallNormalBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // id is set before every lookup, so a break leaves it on the view that was not found. With the
    // nine lookups in this order, if tv_video_tip and tv_voice_gold are both missing, tv_video_tip
    // is reported.
    missingId: {
      id = R.id.line_video_cost;
      LinearLayout lineVideoCost = ViewBindings.findChildViewById(rootView, id);
      if (lineVideoCost == null) {
        break missingId;
      }

      id = R.id.line_voice_cost;
      LinearLayout lineVoiceCost = ViewBindings.findChildViewById(rootView, id);
      if (lineVoiceCost == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      TextView rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot trigger the missing-view error; the
      // cast needs the root to be a LinearLayout.
      LinearLayout rlDialogInvest = (LinearLayout) rootView;

      id = R.id.rl_video_call;
      LinearLayout rlVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoCall == null) {
        break missingId;
      }

      id = R.id.rl_voice_call;
      LinearLayout rlVoiceCall = ViewBindings.findChildViewById(rootView, id);
      if (rlVoiceCall == null) {
        break missingId;
      }

      id = R.id.tv_video_gold;
      TextView tvVideoGold = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoGold == null) {
        break missingId;
      }

      id = R.id.tv_video_tip;
      TextView tvVideoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTip == null) {
        break missingId;
      }

      id = R.id.tv_voice_gold;
      TextView tvVoiceGold = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceGold == null) {
        break missingId;
      }

      id = R.id.tv_voice_tip;
      TextView tvVoiceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTip == null) {
        break missingId;
      }

      return new DialogSelectCallNormalBinding((LinearLayout) rootView, lineVideoCost,
          lineVoiceCost, rlCancel, rlDialogInvest, rlVideoCall, rlVoiceCall, tvVideoGold, tvVideoTip,
          tvVoiceGold, tvVoiceTip);
    }
    // Reached only through a break; getResourceName turns id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
