/*
 * Binds the activity_dynamic_detail_normal layout, which has a RelativeLayout root, to typed
 * fields. Three of its children are included layouts: dynamic_top, line_foot and line_head. Each
 * is found as a plain view and then wrapped by the matching binding class's bind, so those fields
 * hold nested bindings rather than views. inflate creates the tree and delegates to bind, which
 * checks the nine ids in order and throws on the first one that is missing.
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

/**
 * 动态详情
 */
public final class ActivityDynamicDetailNormalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView dynamicDtRv;

  /**
   * Nested binding for the included view found under dynamic_top. That layout's own views are
   * reached through this object.
   */
  @NonNull
  public final IncludeOneTitleHeadNormalBinding dynamicTop;

  @NonNull
  public final ImageView ivDynamicDtContent;

  @NonNull
  public final ImageView ivDynamicDtStop;

  /**
   * Nested binding for the included view with id line_foot, built from that view by
   * ItemDiscoverDynamicFootBinding.bind.
   */
  @NonNull
  public final ItemDiscoverDynamicFootBinding lineFoot;

  /**
   * Nested binding for the included view with id line_head, built by
   * ItemDiscoverDynamicHeadBinding.bind.
   */
  @NonNull
  public final ItemDiscoverDynamicHeadBinding lineHead;

  @NonNull
  public final LinearLayout llDynamicDtImage;

  @NonNull
  public final TextView tvDynamicDtContent;

  @NonNull
  public final TextView tvPraiseSize;

  public ActivityDynamicDetailNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dynamicDtRv, @NonNull IncludeOneTitleHeadNormalBinding dynamicTop,
      @NonNull ImageView ivDynamicDtContent, @NonNull ImageView ivDynamicDtStop,
      @NonNull ItemDiscoverDynamicFootBinding lineFoot, @NonNull ItemDiscoverDynamicHeadBinding lineHead,
      @NonNull LinearLayout llDynamicDtImage, @NonNull TextView tvDynamicDtContent,
      @NonNull TextView tvPraiseSize) {
    this.rootView = rootView;
    this.dynamicDtRv = dynamicDtRv;
    this.dynamicTop = dynamicTop;
    this.ivDynamicDtContent = ivDynamicDtContent;
    this.ivDynamicDtStop = ivDynamicDtStop;
    this.lineFoot = lineFoot;
    this.lineHead = lineHead;
    this.llDynamicDtImage = llDynamicDtImage;
    this.tvDynamicDtContent = tvDynamicDtContent;
    this.tvPraiseSize = tvPraiseSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicDetailNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicDetailNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that root is the layout's own root view. Attaching happens only through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dynamic_detail_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicDetailNormalBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides only which id is reported when several views are missing. The result is
    // the same whenever all nine are present.
    missingId: {
      id = R.id.dynamic_dt_rv;
      RecyclerView dynamicDtRv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicDtRv == null) {
        break missingId;
      }

      id = R.id.dynamic_top;
      View dynamicTop = ViewBindings.findChildViewById(rootView, id);
      if (dynamicTop == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found. If a later lookup fails, it is
      // dropped along with the throw.
      IncludeOneTitleHeadNormalBinding binding_dynamicTop = IncludeOneTitleHeadNormalBinding.bind(dynamicTop);

      id = R.id.iv_dynamic_dt_content;
      ImageView ivDynamicDtContent = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicDtContent == null) {
        break missingId;
      }

      id = R.id.iv_dynamic_dt_stop;
      ImageView ivDynamicDtStop = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicDtStop == null) {
        break missingId;
      }

      id = R.id.line_foot;
      View lineFoot = ViewBindings.findChildViewById(rootView, id);
      if (lineFoot == null) {
        break missingId;
      }
      // Same pattern as dynamic_top: the null check comes first, because the nested bind needs an
      // existing view.
      ItemDiscoverDynamicFootBinding binding_lineFoot = ItemDiscoverDynamicFootBinding.bind(lineFoot);

      id = R.id.line_head;
      View lineHead = ViewBindings.findChildViewById(rootView, id);
      if (lineHead == null) {
        break missingId;
      }
      // Third and last nested binding in this layout, built from the included line_head view.
      ItemDiscoverDynamicHeadBinding binding_lineHead = ItemDiscoverDynamicHeadBinding.bind(lineHead);

      id = R.id.ll_dynamic_dt_image;
      LinearLayout llDynamicDtImage = ViewBindings.findChildViewById(rootView, id);
      if (llDynamicDtImage == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_dt_content;
      TextView tvDynamicDtContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicDtContent == null) {
        break missingId;
      }

      id = R.id.tv_praise_size;
      TextView tvPraiseSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseSize == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout. Otherwise it throws ClassCastException
      // after all lookups have passed.
      return new ActivityDynamicDetailNormalBinding((RelativeLayout) rootView, dynamicDtRv,
          binding_dynamicTop, ivDynamicDtContent, ivDynamicDtStop, binding_lineFoot, binding_lineHead,
          llDynamicDtImage, tvDynamicDtContent, tvPraiseSize);
    }
    // Example: if every view is present except tv_praise_size, id still holds R.id.tv_praise_size
    // here, and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
