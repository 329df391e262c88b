/*
 * Binds the dialog_manual_copy layout to final fields: its RelativeLayout root, an ImageView, a
 * nested RelativeLayout and a TextView. Both inflate overloads inflate the layout and call bind,
 * which looks up the three children by ID in order and builds the instance only if every one is
 * found. Otherwise it throws, naming the missing ID.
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

public final class DialogManualCopyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClipboardCancel;

  /**
   * A RelativeLayout inside the root, separate from rootView; bind finds it by its own ID.
   */
  @NonNull
  public final RelativeLayout notFreeLayout;

  @NonNull
  public final TextView tvClipboard;

  public DialogManualCopyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClipboardCancel, @NonNull RelativeLayout notFreeLayout,
      @NonNull TextView tvClipboard) {
    this.rootView = rootView;
    this.ivClipboardCancel = ivClipboardCancel;
    this.notFreeLayout = notFreeLayout;
    this.tvClipboard = tvClipboard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogManualCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManualCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is left to the explicit addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_manual_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManualCopyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_clipboard_cancel;
      ImageView ivClipboardCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivClipboardCancel == null) {
        break missingId;
      }

      id = R.id.not_free_layout;
      RelativeLayout notFreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (notFreeLayout == null) {
        break missingId;
      }

      id = R.id.tv_clipboard;
      TextView tvClipboard = ViewBindings.findChildViewById(rootView, id);
      if (tvClipboard == null) {
        break missingId;
      }

      // Built only once all three lookups have succeeded. The cast requires the passed root to be
      // a RelativeLayout.
      return new DialogManualCopyBinding((RelativeLayout) rootView, ivClipboardCancel,
          notFreeLayout, tvClipboard);
    }
    // id still holds the failed lookup's value here, so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
