/*
 * Binds the dialog_more_check layout, a RelativeLayout root, to final fields for six children: two
 * TextViews for a title and a tip, another TextView, a LinearLayout, a NestedScrollView and a
 * RecyclerView. Both inflate overloads inflate the layout and delegate to bind, which finds each
 * child by ID in order. The instance exists only when all six are found; otherwise bind throws,
 * naming the first missing ID. The fields are final and form the class's only state.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

public final class DialogMoreCheckBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView closeAccountKnow;

  @NonNull
  public final LinearLayout lineNow;

  /**
   * Bound directly by its own ID. Any views it wraps that have no field here are not reachable
   * through this class.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * A bare RecyclerView reference; no adapter or layout manager is set here, so callers must
   * supply both before it shows items.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  public DialogMoreCheckBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView closeAccountKnow, @NonNull LinearLayout lineNow,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recycler,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.closeAccountKnow = closeAccountKnow;
    this.lineNow = lineNow;
    this.nestedScrollView = nestedScrollView;
    this.recycler = recycler;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given, but attaching waits for the explicit
    // addView, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_more_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreCheckBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, break skips the remaining lookups and the constructor, and id is left
    // naming the missing child.
    missingId: {
      id = R.id.close_account_know;
      TextView closeAccountKnow = ViewBindings.findChildViewById(rootView, id);
      if (closeAccountKnow == null) {
        break missingId;
      }

      id = R.id.line_now;
      LinearLayout lineNow = ViewBindings.findChildViewById(rootView, id);
      if (lineNow == null) {
        break missingId;
      }

      // This ID's resource name is camelCase, unlike the other IDs here. The field name matches it
      // as written.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed. The cast requires a RelativeLayout root.
      return new DialogMoreCheckBinding((RelativeLayout) rootView, closeAccountKnow, lineNow,
          nestedScrollView, recycler, tvTip, tvTitle);
    }
    // Resolves the failing ID to a name such as package:id/recycler, so the exception states which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
