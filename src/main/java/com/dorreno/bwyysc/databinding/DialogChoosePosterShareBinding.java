/*
 * Binds the dialog_choose_poster_share layout: a RelativeLayout root holding six LinearLayout
 * entries that are looked up by invite_* ids. The inflate overloads inflate the layout and hand
 * its root to bind, which looks up the six children in a fixed order and returns a binding whose
 * fields reference them. The root is stored twice, as rootView and as rlDialogInvest, so both
 * fields always refer to the same object. A missing child id ends bind with a NullPointerException
 * that carries the resource name of that id.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

public final class DialogChoosePosterShareBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout inviteLink;

  @NonNull
  public final LinearLayout inviteMoments;

  @NonNull
  public final LinearLayout inviteQq;

  @NonNull
  public final LinearLayout inviteQrcode;

  @NonNull
  public final LinearLayout inviteSina;

  @NonNull
  public final LinearLayout inviteWechat;

  /**
   * This is the same object as rootView. bind takes it from the root itself instead of searching
   * the tree, so setting a listener or visibility on one affects the other.
   */
  @NonNull
  public final RelativeLayout rlDialogInvest;

  public DialogChoosePosterShareBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout inviteLink, @NonNull LinearLayout inviteMoments,
      @NonNull LinearLayout inviteQq, @NonNull LinearLayout inviteQrcode,
      @NonNull LinearLayout inviteSina, @NonNull LinearLayout inviteWechat,
      @NonNull RelativeLayout rlDialogInvest) {
    this.rootView = rootView;
    this.inviteLink = inviteLink;
    this.inviteMoments = inviteMoments;
    this.inviteQq = inviteQq;
    this.inviteQrcode = inviteQrcode;
    this.inviteSina = inviteSina;
    this.inviteWechat = inviteWechat;
    this.rlDialogInvest = rlDialogInvest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePosterShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the view has no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePosterShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here: with true the inflater would return the parent rather than the
    // layout root, and bind must receive the root to cast it.
    View root = inflater.inflate(R.layout.dialog_choose_poster_share, parent, false);
    // A true attachToParent with a null parent throws on addView, so callers that attach must
    // supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePosterShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, and the first one that comes back null decides which id the
      // exception names; later ids are not checked.
      id = R.id.invite_link;
      LinearLayout inviteLink = ViewBindings.findChildViewById(rootView, id);
      if (inviteLink == null) {
        break missingId;
      }

      id = R.id.invite_moments;
      LinearLayout inviteMoments = ViewBindings.findChildViewById(rootView, id);
      if (inviteMoments == null) {
        break missingId;
      }

      id = R.id.invite_qq;
      LinearLayout inviteQq = ViewBindings.findChildViewById(rootView, id);
      if (inviteQq == null) {
        break missingId;
      }

      id = R.id.invite_qrcode;
      LinearLayout inviteQrcode = ViewBindings.findChildViewById(rootView, id);
      if (inviteQrcode == null) {
        break missingId;
      }

      id = R.id.invite_sina;
      LinearLayout inviteSina = ViewBindings.findChildViewById(rootView, id);
      if (inviteSina == null) {
        break missingId;
      }

      id = R.id.invite_wechat;
      LinearLayout inviteWechat = ViewBindings.findChildViewById(rootView, id);
      if (inviteWechat == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because ViewBindings.findChildViewById looks
      // only among the root's descendants and never matches the root's own id.
      RelativeLayout rlDialogInvest = (RelativeLayout) rootView;

      // Passing the same root twice fills both rootView and rlDialogInvest; a root that is not a
      // RelativeLayout throws ClassCastException at this cast.
      return new DialogChoosePosterShareBinding((RelativeLayout) rootView, inviteLink,
          inviteMoments, inviteQq, inviteQrcode, inviteSina, inviteWechat, rlDialogInvest);
    }
    // getResourceName returns "package:type/entry", so the message reads like "Missing required
    // view with ID: com.dorreno.bwyysc:id/invite_qq".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
