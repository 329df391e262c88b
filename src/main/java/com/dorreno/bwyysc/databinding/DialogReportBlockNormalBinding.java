/*
 * Binds R.layout.dialog_report_block_normal, whose LinearLayout root holds three TextViews, to
 * final fields. inflate builds the tree and passes its root to bind. bind resolves the children
 * and either returns a fully filled instance or throws, naming the first missing ID.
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

public final class DialogReportBlockNormalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView rlBlock;

  @NonNull
  public final TextView rlCancel;

  @NonNull
  public final LinearLayout rlDialogInvest;

  @NonNull
  public final TextView rlReport;

  public DialogReportBlockNormalBinding(@NonNull LinearLayout rootView, @NonNull TextView rlBlock,
      @NonNull TextView rlCancel, @NonNull LinearLayout rlDialogInvest, @NonNull TextView rlReport) {
    this.rootView = rootView;
    this.rlBlock = rlBlock;
    this.rlCancel = rlCancel;
    this.rlDialogInvest = rlDialogInvest;
    this.rlReport = rlReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBlockNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBlockNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; attaching happens next, and a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_report_block_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBlockNormalBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rl_block;
      TextView rlBlock = ViewBindings.findChildViewById(rootView, id);
      if (rlBlock == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      TextView rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      // rlDialogInvest is the root itself, cast instead of looked up. It can never be the missing
      // view, and it refers to the same object as the rootView field.
      LinearLayout rlDialogInvest = (LinearLayout) rootView;

      id = R.id.rl_report;
      TextView rlReport = ViewBindings.findChildViewById(rootView, id);
      if (rlReport == null) {
        break missingId;
      }

      return new DialogReportBlockNormalBinding((LinearLayout) rootView, rlBlock, rlCancel,
          rlDialogInvest, rlReport);
    }
    // id still holds the last ID tried, for example R.id.rl_report if only that lookup returned
    // null. getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
