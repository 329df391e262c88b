/*
 * Binds the dialog_fee_setting layout: a RelativeLayout root with cancel and confirm TextViews, an
 * EditText for input and a title TextView. inflate builds the view tree and passes its root to
 * bind. bind looks up the four children in a fixed order and returns a binding that holds them. It
 * reuses the id names dialog_cancel, dialog_sure and tv_title that the cancel account dialog
 * binding also uses. Each binding searches only under its own root, so the two do not collide.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

public final class DialogFeeSettingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogSure;

  @NonNull
  public final EditText edIntputNum;

  @NonNull
  public final TextView tvTitle;

  public DialogFeeSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogCancel, @NonNull TextView dialogSure,
      @NonNull EditText edIntputNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogSure = dialogSure;
    this.edIntputNum = edIntputNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so that the layout root, not the parent, is what reaches
    // bind.
    View root = inflater.inflate(R.layout.dialog_fee_setting, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeeSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_sure;
      TextView dialogSure = ViewBindings.findChildViewById(rootView, id);
      if (dialogSure == null) {
        break missingId;
      }

      id = R.id.ed_intput_num;
      // The view must be an EditText, or a subclass of one, for the assignment's cast to succeed;
      // a plain TextView with this id throws ClassCastException.
      EditText edIntputNum = ViewBindings.findChildViewById(rootView, id);
      if (edIntputNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeed. The root must be a RelativeLayout for
      // the cast to succeed.
      return new DialogFeeSettingBinding((RelativeLayout) rootView, dialogCancel, dialogSure,
          edIntputNum, tvTitle);
    }
    // Example message: "Missing required view with ID: com.dorreno.bwyysc:id/ed_intput_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
