/*
 * Binds the views of the activity_my_image layout, rooted at a RelativeLayout, to typed final
 * fields. inflate creates the tree and hands it to bind, which looks up seven children by id in a
 * fixed order and throws on the first one missing. The view at layout_title becomes its own
 * IncludeOneTitleRightHeadNormalBinding, so that header's children are reached through the nested
 * binding.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView fmImageRc;

  @NonNull
  public final ImageView imgSelectAll;

  /**
   * Nested binding over the included title bar, made in bind from the view found at layout_title.
   */
  @NonNull
  public final IncludeOneTitleRightHeadNormalBinding layoutTitle;

  @NonNull
  public final LinearLayout lineDel;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvSelectAll;

  public ActivityMyImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView fmImageRc, @NonNull ImageView imgSelectAll,
      @NonNull IncludeOneTitleRightHeadNormalBinding layoutTitle, @NonNull LinearLayout lineDel,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvDel,
      @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.fmImageRc = fmImageRc;
    this.imgSelectAll = imgSelectAll;
    this.layoutTitle = layoutTitle;
    this.lineDel = lineDel;
    this.refreshLayout = refreshLayout;
    this.tvDel = tvDel;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; the addView below attaches, and
    // a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_my_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // First in the order, so it is the id reported when it and any later view are both absent.
      id = R.id.fm_image_rc;
      RecyclerView fmImageRc = ViewBindings.findChildViewById(rootView, id);
      if (fmImageRc == null) {
        break missingId;
      }

      id = R.id.img_select_all;
      ImageView imgSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectAll == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Fetched as a plain View since only the nested binding needs its concrete type.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs before line_del is looked up, so the nested binding's work on the header precedes the
      // remaining checks.
      IncludeOneTitleRightHeadNormalBinding binding_layoutTitle = IncludeOneTitleRightHeadNormalBinding.bind(layoutTitle);

      id = R.id.line_del;
      LinearLayout lineDel = ViewBindings.findChildViewById(rootView, id);
      if (lineDel == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // The root is cast only now, after all seven lookups; a non-RelativeLayout root gets this
      // far and then throws ClassCastException.
      return new ActivityMyImageBinding((RelativeLayout) rootView, fmImageRc, imgSelectAll,
          binding_layoutTitle, lineDel, refreshLayout, tvDel, tvSelectAll);
    }
    // Names the missing id, e.g. "com.dorreno.bwyysc:id/tv_del".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, since the block returns once every view is found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
