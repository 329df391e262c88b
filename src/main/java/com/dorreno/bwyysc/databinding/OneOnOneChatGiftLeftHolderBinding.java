/*
 * Wraps the one_on_one_chat_gift_left_holder layout: a LinearLayout root holding an ImageView
 * ivGiftContent and a TextView tvGiftName. inflate creates the views and passes the root to bind.
 * bind finds both children by ID before constructing the binding, so the fields are non-null
 * whenever bind returns.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

public final class OneOnOneChatGiftLeftHolderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivGiftContent;

  @NonNull
  public final TextView tvGiftName;

  public OneOnOneChatGiftLeftHolderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGiftContent, @NonNull TextView tvGiftName) {
    this.rootView = rootView;
    this.ivGiftContent = ivGiftContent;
    this.tvGiftName = tvGiftName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneOnOneChatGiftLeftHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneOnOneChatGiftLeftHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false so that it returns the holder's own root. Attaching is
    // done afterwards only when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.one_on_one_chat_gift_left_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneOnOneChatGiftLeftHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The image view is looked up first. If both children are missing, the exception names
      // iv_gift_content.
      id = R.id.iv_gift_content;
      ImageView ivGiftContent = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftContent == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw a
      // ClassCastException.
      return new OneOnOneChatGiftLeftHolderBinding((LinearLayout) rootView, ivGiftContent,
          tvGiftName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
