/*
 * Exposes the views of the big-photo layout as typed final fields: a header RelativeLayout, a
 * ViewPager2, an ImageView and three text views under a RelativeLayout root. inflate builds the
 * tree and passes it to bind. bind finds the six required children in a fixed order and constructs
 * the binding. If a child is absent, it throws instead, naming the first ID it failed to find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dorreno.bwyysc.R;

public final class ActivityBigPhotoDeleteNormalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bigPhotoTop;

  @NonNull
  public final TextView bigPhotoTv;

  @NonNull
  public final ViewPager2 bigPhotoVp;

  @NonNull
  public final ImageView oneTitleReturn;

  /**
   * Despite the rl_ prefix this is a TextView; the found view is cast to TextView on assignment,
   * so a view of another type under that ID throws ClassCastException.
   */
  @NonNull
  public final TextView rlOneDelete;

  @NonNull
  public final TextView titleBtnTitle;

  public ActivityBigPhotoDeleteNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bigPhotoTop, @NonNull TextView bigPhotoTv,
      @NonNull ViewPager2 bigPhotoVp, @NonNull ImageView oneTitleReturn, @NonNull TextView rlOneDelete,
      @NonNull TextView titleBtnTitle) {
    this.rootView = rootView;
    this.bigPhotoTop = bigPhotoTop;
    this.bigPhotoTv = bigPhotoTv;
    this.bigPhotoVp = bigPhotoVp;
    this.oneTitleReturn = oneTitleReturn;
    this.rlOneDelete = rlOneDelete;
    this.titleBtnTitle = titleBtnTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigPhotoDeleteNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigPhotoDeleteNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is always passed here and attaching is done separately, both values of
    // attachToParent produce the same returned root.
    View root = inflater.inflate(R.layout.activity_big_photo_delete_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigPhotoDeleteNormalBinding bind(@NonNull View rootView) {
    int id;
    // Example: if big_photo_vp is missing, the two earlier lookups succeed, id becomes
    // R.id.big_photo_vp, the break skips the last three lookups, and the thrown message names
    // big_photo_vp.
    missingId: {
      id = R.id.big_photo_top;
      RelativeLayout bigPhotoTop = ViewBindings.findChildViewById(rootView, id);
      if (bigPhotoTop == null) {
        break missingId;
      }

      id = R.id.big_photo_tv;
      TextView bigPhotoTv = ViewBindings.findChildViewById(rootView, id);
      if (bigPhotoTv == null) {
        break missingId;
      }

      id = R.id.big_photo_vp;
      ViewPager2 bigPhotoVp = ViewBindings.findChildViewById(rootView, id);
      if (bigPhotoVp == null) {
        break missingId;
      }

      id = R.id.one_title_return;
      ImageView oneTitleReturn = ViewBindings.findChildViewById(rootView, id);
      if (oneTitleReturn == null) {
        break missingId;
      }

      id = R.id.rl_one_delete;
      TextView rlOneDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlOneDelete == null) {
        break missingId;
      }

      id = R.id.title_btn_title;
      TextView titleBtnTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBtnTitle == null) {
        break missingId;
      }

      // The root RelativeLayout is distinct from bigPhotoTop, which is a child found by ID;
      // getRoot returns the former.
      return new ActivityBigPhotoDeleteNormalBinding((RelativeLayout) rootView, bigPhotoTop,
          bigPhotoTv, bigPhotoVp, oneTitleReturn, rlOneDelete, titleBtnTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
