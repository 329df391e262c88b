/*
 * Binds the activity_teenager_mode layout to typed fields: two images, an image row, an included
 * title header and three text views under a RelativeLayout root. bind finds each view by id in
 * declaration order and turns the header's root into an IncludeOneTitleHeadNormalBinding. A
 * missing view stops it with a NullPointerException naming the id. inflate either leaves the new
 * tree detached or adds it to the given parent before binding.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

public final class ActivityTeenagerModeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final LinearLayout lineImg;

  /**
   * Holds the header's binding, so the header's inner views are reached as fields of title.
   */
  @NonNull
  public final IncludeOneTitleHeadNormalBinding title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvOpenTenMode;

  public ActivityTeenagerModeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView img1, @NonNull LinearLayout lineImg,
      @NonNull IncludeOneTitleHeadNormalBinding title, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvOpenTenMode) {
    this.rootView = rootView;
    this.img = img;
    this.img1 = img1;
    this.lineImg = lineImg;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvOpenTenMode = tvOpenTenMode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenagerModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenagerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout root itself. When
    // attachToParent is true the root is added to parent by hand, and parent must not be null
    // then.
    View root = inflater.inflate(R.layout.activity_teenager_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenagerModeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.line_img;
      LinearLayout lineImg = ViewBindings.findChildViewById(rootView, id);
      if (lineImg == null) {
        break missingId;
      }

      // The header is found as a plain View because its typed binding is built from it next. The
      // null check must come first so a missing header is reported under the title id.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      IncludeOneTitleHeadNormalBinding binding_title = IncludeOneTitleHeadNormalBinding.bind(title);

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_open_ten_mode;
      TextView tvOpenTenMode = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTenMode == null) {
        break missingId;
      }

      // Reached only once all seven lookups have succeeded.
      return new ActivityTeenagerModeBinding((RelativeLayout) rootView, img, img1, lineImg,
          binding_title, tv1, tv2, tvOpenTenMode);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
