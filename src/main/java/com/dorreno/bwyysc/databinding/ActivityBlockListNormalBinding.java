/*
 * Binds the block-list layout, which holds a RecyclerView, a SmartRefreshLayout and an included
 * title header under a RelativeLayout root. inflate creates the tree and defers to bind. bind
 * checks block_list_rv first, then the header, then refreshLayout. The first of these that is not
 * found is the ID named in the exception, so the lookup order matters for error reporting.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityBlockListNormalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView blockListRv;

  /**
   * Wrapped in its own binding type; that class's bind can throw for its own missing children
   * before refreshLayout is looked up.
   */
  @NonNull
  public final IncludeOneTitleHeadNormalBinding blockListTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ActivityBlockListNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView blockListRv, @NonNull IncludeOneTitleHeadNormalBinding blockListTop,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.blockListRv = blockListRv;
    this.blockListTop = blockListTop;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockListNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockListNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_block_list_normal, parent, false);
    // The root is added as parent's last child and keeps layout params built for parent during
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockListNormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.block_list_rv;
      RecyclerView blockListRv = ViewBindings.findChildViewById(rootView, id);
      if (blockListRv == null) {
        break missingId;
      }

      id = R.id.block_list_top;
      View blockListTop = ViewBindings.findChildViewById(rootView, id);
      if (blockListTop == null) {
        break missingId;
      }
      // blockListTop is only a local View here; the field receives the header binding built from
      // it, not the view itself.
      IncludeOneTitleHeadNormalBinding binding_blockListTop = IncludeOneTitleHeadNormalBinding.bind(blockListTop);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityBlockListNormalBinding((RelativeLayout) rootView, blockListRv,
          binding_blockListTop, refreshLayout);
    }
    // Reached only via a break, so id always holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
