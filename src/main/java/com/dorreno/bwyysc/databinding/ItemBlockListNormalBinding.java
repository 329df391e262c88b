/*
 * Holds the views of the item_block_list_normal layout, a RelativeLayout root with a cancel
 * TextView, a head image of the app's CircleImageView type and a name TextView. inflate builds the
 * tree and optionally adds it to parent before calling bind, which resolves the three ids in the
 * order cancel, head, name and returns the holder or throws for the first absent one.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.profile.widget.CircleImageView;

public final class ItemBlockListNormalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;
  @NonNull
  public final TextView itemBlockCancel;
  @NonNull
  public final CircleImageView itemBlockHead;
  @NonNull
  public final TextView itemBlockName;

  public ItemBlockListNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemBlockCancel, @NonNull CircleImageView itemBlockHead,
      @NonNull TextView itemBlockName) {
    this.rootView = rootView;
    this.itemBlockCancel = itemBlockCancel;
    this.itemBlockHead = itemBlockHead;
    this.itemBlockName = itemBlockName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockListNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockListNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; the false flag leaves attaching to the addView
    // below.
    View root = inflater.inflate(R.layout.item_block_list_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockListNormalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_block_cancel;
      TextView itemBlockCancel = ViewBindings.findChildViewById(rootView, id);
      if (itemBlockCancel == null) {
        break missingId;
      }

      id = R.id.item_block_head;
      // findChildViewById is generic, so the view is cast to CircleImageView on assignment; a view
      // of another class with this id raises ClassCastException rather than the missing-view
      // error.
      CircleImageView itemBlockHead = ViewBindings.findChildViewById(rootView, id);
      if (itemBlockHead == null) {
        break missingId;
      }

      id = R.id.item_block_name;
      TextView itemBlockName = ViewBindings.findChildViewById(rootView, id);
      if (itemBlockName == null) {
        break missingId;
      }

      return new ItemBlockListNormalBinding((RelativeLayout) rootView, itemBlockCancel,
          itemBlockHead, itemBlockName);
    }
    // getResourceName turns the int id into its full resource name, such as one ending in
    // item_block_name when that view was the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
