/*
 * Binds the dialog_delete_dynamic_normal layout, whose RelativeLayout root holds three TextViews.
 * The inflate overloads inflate the layout and forward the root to bind. bind finds
 * delete_dynamic_cancel, delete_dynamic_sure and tv_content in that order and returns a binding
 * that references them. If any of them is missing, a NullPointerException naming the first absent
 * id is thrown, so a layout that loses one of these ids fails as soon as it is bound.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

public final class DialogDeleteDynamicNormalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView deleteDynamicCancel;

  @NonNull
  public final TextView deleteDynamicSure;

  @NonNull
  public final TextView tvContent;

  public DialogDeleteDynamicNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deleteDynamicCancel, @NonNull TextView deleteDynamicSure,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.deleteDynamicCancel = deleteDynamicCancel;
    this.deleteDynamicSure = deleteDynamicSure;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteDynamicNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, which yields a detached root that has
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteDynamicNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root; the parent, if given,
    // only shapes the layout params.
    View root = inflater.inflate(R.layout.dialog_delete_dynamic_normal, parent, false);
    // Attaching needs a non-null parent; a null parent with attachToParent true throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteDynamicNormalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.delete_dynamic_cancel;
      TextView deleteDynamicCancel = ViewBindings.findChildViewById(rootView, id);
      if (deleteDynamicCancel == null) {
        break missingId;
      }

      id = R.id.delete_dynamic_sure;
      TextView deleteDynamicSure = ViewBindings.findChildViewById(rootView, id);
      if (deleteDynamicSure == null) {
        break missingId;
      }

      // The id tv_content can appear in other layouts in this package, but the lookup searches
      // only under this root, so it finds this dialog's view.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, and the two TextView arguments must stay in
      // cancel-then-sure order because the compiler cannot tell them apart.
      return new DialogDeleteDynamicNormalBinding((RelativeLayout) rootView, deleteDynamicCancel,
          deleteDynamicSure, tvContent);
    }
    // Example message: "Missing required view with ID: com.dorreno.bwyysc:id/delete_dynamic_sure".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
