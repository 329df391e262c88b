/*
 * Gives typed access to the views of the dialog_notify_power layout. The inflate overloads inflate
 * the layout and pass the new tree to bind, and bind can also be called on a tree the caller
 * already has. bind looks up each required child and returns a binding only when all of them are
 * found. Instances hold final view references and no other state.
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

public final class DialogNotifyPowerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView notifyCancel;

  @NonNull
  public final TextView notifySure;

  @NonNull
  public final LinearLayout unlockWechatTop;

  public DialogNotifyPowerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView notifyCancel, @NonNull TextView notifySure,
      @NonNull LinearLayout unlockWechatTop) {
    this.rootView = rootView;
    this.notifyCancel = notifyCancel;
    this.notifySure = notifySure;
    this.unlockWechatTop = unlockWechatTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotifyPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotifyPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives the root the parent's layout params without attaching
    // it. Attaching happens below only on request, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_notify_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotifyPowerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Children are checked in this order, so the first absent one is named: with only notify_sure
    // missing, the message cites notify_sure.
    missingId: {
      id = R.id.notify_cancel;
      TextView notifyCancel = ViewBindings.findChildViewById(rootView, id);
      if (notifyCancel == null) {
        break missingId;
      }

      id = R.id.notify_sure;
      TextView notifySure = ViewBindings.findChildViewById(rootView, id);
      if (notifySure == null) {
        break missingId;
      }

      id = R.id.unlock_wechat_top;
      LinearLayout unlockWechatTop = ViewBindings.findChildViewById(rootView, id);
      if (unlockWechatTop == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout; any other root type throws ClassCastException
      // here.
      return new DialogNotifyPowerBinding((RelativeLayout) rootView, notifyCancel, notifySure,
          unlockWechatTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
