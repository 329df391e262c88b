/*
 * Binding for the feed post footer layout: final references to its RelativeLayout root and seven
 * child views. inflate creates the view tree, optionally adds it to the parent, and delegates to
 * bind. bind resolves the seven IDs one after another and either returns the binding or raises
 * NullPointerException with the name of the first ID it could not find.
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

/**
 * Holds item_discover_dynamic_foot, the action row of a feed post: time, praise, message, delete
 * and report. ivDiscoverDelete is a LinearLayout despite its name, as the feed adapter reads it.
 */
public final class ItemDiscoverDynamicFootBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Declared as LinearLayout, so the lookup in bind casts to it; changing the element type in the
   * layout means changing this field and its constructor parameter together.
   */
  @NonNull
  public final LinearLayout ivDiscoverDelete;

  @NonNull
  public final ImageView ivDiscoverMsg;

  @NonNull
  public final ImageView ivDiscoverPraise;

  @NonNull
  public final LinearLayout llDiscoverPraise;

  @NonNull
  public final LinearLayout llDiscoverReport;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDiscoverPraise;

  /**
   * Argument order must match the return statement in bind; the views are stored without checks.
   */
  public ItemDiscoverDynamicFootBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ivDiscoverDelete, @NonNull ImageView ivDiscoverMsg,
      @NonNull ImageView ivDiscoverPraise, @NonNull LinearLayout llDiscoverPraise,
      @NonNull LinearLayout llDiscoverReport, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDiscoverPraise) {
    this.rootView = rootView;
    this.ivDiscoverDelete = ivDiscoverDelete;
    this.ivDiscoverMsg = ivDiscoverMsg;
    this.ivDiscoverPraise = ivDiscoverPraise;
    this.llDiscoverPraise = llDiscoverPraise;
    this.llDiscoverReport = llDiscoverReport;
    this.tvCreateTime = tvCreateTime;
    this.tvDiscoverPraise = tvDiscoverPraise;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverDynamicFootBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverDynamicFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, so a null parent is
    // allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.item_discover_dynamic_foot, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverDynamicFootBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every failed lookup breaks out to the throw after this block; success returns from inside
    // it, so that code is reached only when a view is missing.
    missingId: {
      id = R.id.iv_discover_delete;
      // Searches rootView's descendants only; a non-null result of another view type throws
      // ClassCastException on this assignment.
      LinearLayout ivDiscoverDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoverDelete == null) {
        break missingId;
      }

      id = R.id.iv_discover_msg;
      ImageView ivDiscoverMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoverMsg == null) {
        break missingId;
      }

      id = R.id.iv_discover_praise;
      ImageView ivDiscoverPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoverPraise == null) {
        break missingId;
      }

      id = R.id.ll_discover_praise;
      LinearLayout llDiscoverPraise = ViewBindings.findChildViewById(rootView, id);
      if (llDiscoverPraise == null) {
        break missingId;
      }

      id = R.id.ll_discover_report;
      LinearLayout llDiscoverReport = ViewBindings.findChildViewById(rootView, id);
      if (llDiscoverReport == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_discover_praise;
      TextView tvDiscoverPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverPraise == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemDiscoverDynamicFootBinding((RelativeLayout) rootView, ivDiscoverDelete,
          ivDiscoverMsg, ivDiscoverPraise, llDiscoverPraise, llDiscoverReport, tvCreateTime,
          tvDiscoverPraise);
    }
    // Resolves the int ID to its resource name, such as <package>:id/tv_create_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
