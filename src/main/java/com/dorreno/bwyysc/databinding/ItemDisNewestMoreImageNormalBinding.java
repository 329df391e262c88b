/*
 * Binds the item_dis_newest_more_image_normal layout, a RelativeLayout root with a RecyclerView, a
 * content TextView and two included sections, foot and head, each exposed through its own binding
 * class rather than as a plain View. bind resolves the ids in the order discover_rv, rl_foot,
 * rl_head, tv_discover_content; for each include it finds the included root and passes it to that
 * binding's bind before moving on. inflate creates the tree, optionally attaches it, and ends in
 * bind.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

public final class ItemDisNewestMoreImageNormalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView discoverRv;

  /**
   * Wraps the included foot section; its child views are reached through this nested binding.
   */
  @NonNull
  public final ItemDiscoverDynamicFootBinding rlFoot;

  @NonNull
  public final ItemDiscoverDynamicHeadBinding rlHead;

  @NonNull
  public final TextView tvDiscoverContent;

  public ItemDisNewestMoreImageNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView discoverRv, @NonNull ItemDiscoverDynamicFootBinding rlFoot,
      @NonNull ItemDiscoverDynamicHeadBinding rlHead, @NonNull TextView tvDiscoverContent) {
    this.rootView = rootView;
    this.discoverRv = discoverRv;
    this.rlFoot = rlFoot;
    this.rlHead = rlHead;
    this.tvDiscoverContent = tvDiscoverContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisNewestMoreImageNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisNewestMoreImageNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dis_newest_more_image_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisNewestMoreImageNormalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.discover_rv;
      RecyclerView discoverRv = ViewBindings.findChildViewById(rootView, id);
      if (discoverRv == null) {
        break missingId;
      }

      id = R.id.rl_foot;
      // The include is found as a plain View and then wrapped; the nested bind runs before
      // tv_discover_content is checked, so its own lookups happen even if that later view turns
      // out to be absent.
      View rlFoot = ViewBindings.findChildViewById(rootView, id);
      if (rlFoot == null) {
        break missingId;
      }
      ItemDiscoverDynamicFootBinding binding_rlFoot = ItemDiscoverDynamicFootBinding.bind(rlFoot);

      id = R.id.rl_head;
      View rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }
      ItemDiscoverDynamicHeadBinding binding_rlHead = ItemDiscoverDynamicHeadBinding.bind(rlHead);

      id = R.id.tv_discover_content;
      TextView tvDiscoverContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverContent == null) {
        break missingId;
      }

      // The nested bindings, not the raw include views, are stored, so callers reach foot and head
      // children through rlFoot and rlHead.
      return new ItemDisNewestMoreImageNormalBinding((RelativeLayout) rootView, discoverRv,
          binding_rlFoot, binding_rlHead, tvDiscoverContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
