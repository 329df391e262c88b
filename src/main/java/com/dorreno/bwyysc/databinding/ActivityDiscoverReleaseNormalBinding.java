/*
 * Wraps the activity_discover_release_normal layout, which has a RelativeLayout root, in typed
 * fields for its ten required child views. These include an EditText, a RecyclerView and several
 * nested RelativeLayouts. inflate builds the view tree and delegates to bind. bind searches the
 * tree for each id in a fixed order and either returns an instance with all fields non-null or
 * throws naming the first id it could not find. No included layouts are wrapped in nested bindings
 * here, so every field is a plain view.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

/**
 * 发布动态
 */
public final class ActivityDiscoverReleaseNormalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText edReleaseContent;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout ivReleaseSelect;

  @NonNull
  public final ImageView oneTitleReturn;

  @NonNull
  public final RecyclerView releaseRv;

  @NonNull
  public final RelativeLayout releaseTop;

  @NonNull
  public final TextView releaseTvSize;

  @NonNull
  public final RelativeLayout rlReleaseContent;

  @NonNull
  public final TextView titleBtnComplete;

  @NonNull
  public final TextView titleBtnTitle;

  public ActivityDiscoverReleaseNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edReleaseContent, @NonNull ImageView img,
      @NonNull RelativeLayout ivReleaseSelect, @NonNull ImageView oneTitleReturn,
      @NonNull RecyclerView releaseRv, @NonNull RelativeLayout releaseTop,
      @NonNull TextView releaseTvSize, @NonNull RelativeLayout rlReleaseContent,
      @NonNull TextView titleBtnComplete, @NonNull TextView titleBtnTitle) {
    this.rootView = rootView;
    this.edReleaseContent = edReleaseContent;
    this.img = img;
    this.ivReleaseSelect = ivReleaseSelect;
    this.oneTitleReturn = oneTitleReturn;
    this.releaseRv = releaseRv;
    this.releaseTop = releaseTop;
    this.releaseTvSize = releaseTvSize;
    this.rlReleaseContent = rlReleaseContent;
    this.titleBtnComplete = titleBtnComplete;
    this.titleBtnTitle = titleBtnTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscoverReleaseNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscoverReleaseNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Any attaching is done by addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_discover_release_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscoverReleaseNormalBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's id so the exception after the block can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.ed_release_content;
      EditText edReleaseContent = ViewBindings.findChildViewById(rootView, id);
      if (edReleaseContent == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_release_select;
      // bind assigns the found view to this declared type. A view of another class under
      // iv_release_select therefore throws ClassCastException here instead of taking the
      // missing-id path.
      RelativeLayout ivReleaseSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivReleaseSelect == null) {
        break missingId;
      }

      id = R.id.one_title_return;
      ImageView oneTitleReturn = ViewBindings.findChildViewById(rootView, id);
      if (oneTitleReturn == null) {
        break missingId;
      }

      id = R.id.release_rv;
      // This only finds the RecyclerView. bind sets no adapter or layout manager on it.
      RecyclerView releaseRv = ViewBindings.findChildViewById(rootView, id);
      if (releaseRv == null) {
        break missingId;
      }

      id = R.id.release_top;
      RelativeLayout releaseTop = ViewBindings.findChildViewById(rootView, id);
      if (releaseTop == null) {
        break missingId;
      }

      id = R.id.release_tv_size;
      TextView releaseTvSize = ViewBindings.findChildViewById(rootView, id);
      if (releaseTvSize == null) {
        break missingId;
      }

      id = R.id.rl_release_content;
      RelativeLayout rlReleaseContent = ViewBindings.findChildViewById(rootView, id);
      if (rlReleaseContent == null) {
        break missingId;
      }

      id = R.id.title_btn_complete;
      TextView titleBtnComplete = ViewBindings.findChildViewById(rootView, id);
      if (titleBtnComplete == null) {
        break missingId;
      }

      id = R.id.title_btn_title;
      TextView titleBtnTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBtnTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root cast still fails if rootView is not a
      // RelativeLayout.
      return new ActivityDiscoverReleaseNormalBinding((RelativeLayout) rootView, edReleaseContent,
          img, ivReleaseSelect, oneTitleReturn, releaseRv, releaseTop, releaseTvSize,
          rlReleaseContent, titleBtnComplete, titleBtnTitle);
    }
    // Builds the message from the resource name of the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
