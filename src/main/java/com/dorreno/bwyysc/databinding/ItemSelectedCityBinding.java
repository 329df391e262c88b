/*
 * Holds the views of the item_selected_city layout: a TextView, a delete ImageView and a
 * LinearLayout (rl_click) under a RelativeLayout root. inflate creates the tree from the layout
 * resource and bind resolves the three children by ID. The holder is returned only when all three
 * are present; otherwise a NullPointerException naming the first missing one is thrown.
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

public final class ItemSelectedCityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView itemSelectedCity;

  @NonNull
  public final ImageView itemSelectedCityDelete;

  /**
   * Typed as LinearLayout because that is how rl_click is bound in this layout, while the province
   * item binds the same ID as a RelativeLayout.
   */
  @NonNull
  public final LinearLayout rlClick;

  /**
   * Stores the views as given with no lookups or checks; bind is the path that confirms they
   * exist.
   */
  public ItemSelectedCityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemSelectedCity, @NonNull ImageView itemSelectedCityDelete,
      @NonNull LinearLayout rlClick) {
    this.rootView = rootView;
    this.itemSelectedCity = itemSelectedCity;
    this.itemSelectedCityDelete = itemSelectedCityDelete;
    this.rlClick = rlClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added only by addView, so attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static ItemSelectedCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selected_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedCityBinding bind(@NonNull View rootView) {
    int id;
    // If item_selected_city_delete cannot be found, id stays at that ID, rl_click is not searched,
    // and the message names item_selected_city_delete.
    missingId: {
      id = R.id.item_selected_city;
      TextView itemSelectedCity = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectedCity == null) {
        break missingId;
      }

      id = R.id.item_selected_city_delete;
      ImageView itemSelectedCityDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectedCityDelete == null) {
        break missingId;
      }

      id = R.id.rl_click;
      // The assignment throws ClassCastException if rl_click in this layout is not a LinearLayout,
      // just as the root cast below requires a RelativeLayout.
      LinearLayout rlClick = ViewBindings.findChildViewById(rootView, id);
      if (rlClick == null) {
        break missingId;
      }

      return new ItemSelectedCityBinding((RelativeLayout) rootView, itemSelectedCity,
          itemSelectedCityDelete, rlClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
