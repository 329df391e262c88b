/*
 * Binds the activity_show_level layout, whose root also serves as the linMain field. inflate
 * builds the tree and hands it to bind. bind checks eight children by id in a fixed order and
 * builds the binding from them plus the root. If any id is missing, binding stops at that id and a
 * NullPointerException names it. The root must be a RelativeLayout for the casts to succeed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

public final class ActivityShowLevelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView; bind fills both fields from the one root view.
   */
  @NonNull
  public final RelativeLayout linMain;

  @NonNull
  public final LinearLayout lineContent;

  @NonNull
  public final LinearLayout lineLevel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView statusBarBackground;

  @NonNull
  public final View statusBarSpacer;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCurrentLevel;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNextLevel;

  public ActivityShowLevelBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout linMain, @NonNull LinearLayout lineContent,
      @NonNull LinearLayout lineLevel, @NonNull RecyclerView recyclerView,
      @NonNull ImageView statusBarBackground, @NonNull View statusBarSpacer,
      @NonNull TextView tvClose, @NonNull TextView tvCurrentLevel, @NonNull TextView tvLevel,
      @NonNull TextView tvNextLevel) {
    this.rootView = rootView;
    this.linMain = linMain;
    this.lineContent = lineContent;
    this.lineLevel = lineLevel;
    this.recyclerView = recyclerView;
    this.statusBarBackground = statusBarBackground;
    this.statusBarSpacer = statusBarSpacer;
    this.tvClose = tvClose;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvLevel = tvLevel;
    this.tvNextLevel = tvNextLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not parent. Attaching,
    // when asked, happens next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_show_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowLevelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // linMain needs no lookup because it is the root itself, so it cannot be missing and no id
      // is set for it. A root of another type throws ClassCastException here, before any lookup
      // runs.
      RelativeLayout linMain = (RelativeLayout) rootView;

      // Example: if line_content exists but line_level does not, id is R.id.line_level when the
      // break runs. The exception then names line_level, and the remaining six lookups never
      // happen.
      id = R.id.line_content;
      LinearLayout lineContent = ViewBindings.findChildViewById(rootView, id);
      if (lineContent == null) {
        break missingId;
      }

      id = R.id.line_level;
      LinearLayout lineLevel = ViewBindings.findChildViewById(rootView, id);
      if (lineLevel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status_bar_background;
      ImageView statusBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (statusBarBackground == null) {
        break missingId;
      }

      id = R.id.status_bar_spacer;
      View statusBarSpacer = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpacer == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_current_level;
      TextView tvCurrentLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLevel == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_next_level;
      TextView tvNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevel == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as linMain, so both fields point at
      // the same layout.
      return new ActivityShowLevelBinding((RelativeLayout) rootView, linMain, lineContent, lineLevel,
          recyclerView, statusBarBackground, statusBarSpacer, tvClose, tvCurrentLevel, tvLevel,
          tvNextLevel);
    }
    // Reached only through a break. id is the last one assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
