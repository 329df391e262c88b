/*
 * Binds the item_official_text layout to its RelativeLayout root, the system_src image and the
 * tv_official_text and tv_official_time text views. Whichever entry point is used, bind does the
 * lookups: it checks each child in turn and returns a complete binding or throws a
 * NullPointerException naming the first child that is missing.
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

public final class ItemOfficialTextBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView systemSrc;

  @NonNull
  public final TextView tvOfficialText;

  @NonNull
  public final TextView tvOfficialTime;

  /**
   * Stores the given views as they are; nothing ties them to rootView, so code calling this
   * directly must supply matching children.
   */
  public ItemOfficialTextBinding(@NonNull RelativeLayout rootView, @NonNull ImageView systemSrc,
      @NonNull TextView tvOfficialText, @NonNull TextView tvOfficialTime) {
    this.rootView = rootView;
    this.systemSrc = systemSrc;
    this.tvOfficialText = tvOfficialText;
    this.tvOfficialTime = tvOfficialTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfficialTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfficialTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the item root as the returned view, which bind requires,
    // while parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_official_text, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfficialTextBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      ImageView systemSrc = ViewBindings.findChildViewById(rootView, R.id.system_src);
      if (systemSrc == null) {
        id = R.id.system_src;
        break missingId;
      }

      // Reached only after system_src was found; if tv_official_text is absent, the exception text
      // names it, as in "Missing required view with ID: <package>:id/tv_official_text".
      TextView tvOfficialText = ViewBindings.findChildViewById(rootView, R.id.tv_official_text);
      if (tvOfficialText == null) {
        id = R.id.tv_official_text;
        break missingId;
      }

      TextView tvOfficialTime = ViewBindings.findChildViewById(rootView, R.id.tv_official_time);
      if (tvOfficialTime == null) {
        id = R.id.tv_official_time;
        break missingId;
      }

      return new ItemOfficialTextBinding((RelativeLayout) rootView, systemSrc, tvOfficialText,
          tvOfficialTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
