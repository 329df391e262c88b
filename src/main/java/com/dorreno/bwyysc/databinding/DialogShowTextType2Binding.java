/*
 * Binds the dialog_show_text_type2 layout, which adds a ScrollView to the title, tip and confirm
 * TextViews. inflate creates the tree and bind resolves the four required children in order before
 * wrapping them with the RelativeLayout root. A binding exists only when every child is found;
 * otherwise bind throws a NullPointerException naming the first id that is missing.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

public final class DialogShowTextType2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView dialogSure;

  /**
   * The scroll container is exposed so callers can scroll it directly, for example back to the top
   * when tvTip's text is replaced.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  public DialogShowTextType2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogSure, @NonNull ScrollView scroll, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogSure = dialogSure;
    this.scroll = scroll;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowTextType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowTextType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. With attachToParent false, or
    // with the single-argument inflate, the caller must add getRoot() to a container itself.
    View root = inflater.inflate(R.layout.dialog_show_text_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowTextType2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_sure;
      TextView dialogSure = ViewBindings.findChildViewById(rootView, id);
      if (dialogSure == null) {
        break missingId;
      }

      // The scroll view is as mandatory as the text views. A layout variant without it fails at
      // this step, even if tv_tip and tv_title are present.
      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor takes views positionally, and two of them share the TextView type. Their
      // order must match the parameter list, because swapping dialogSure and tvTip would still
      // compile.
      return new DialogShowTextType2Binding((RelativeLayout) rootView, dialogSure, scroll, tvTip,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
