/*
 * Binds the item_select_city_province layout, a RelativeLayout root containing an ImageView, a
 * TextView and two nested RelativeLayouts (rl_click and selected_color). inflate turns the layout
 * into a view tree and bind resolves those four children by ID in order. The holder is built only
 * when all are found; otherwise a NullPointerException reports the first absent ID.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

public final class ItemSelectCityProvinceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView itemCityCheck;

  @NonNull
  public final TextView itemProcince;

  @NonNull
  public final RelativeLayout rlClick;

  @NonNull
  public final RelativeLayout selectedColor;

  /**
   * Assigns the references without any lookup, so a caller using it directly must pass matching
   * views from one tree.
   */
  public ItemSelectCityProvinceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemCityCheck, @NonNull TextView itemProcince,
      @NonNull RelativeLayout rlClick, @NonNull RelativeLayout selectedColor) {
    this.rootView = rootView;
    this.itemCityCheck = itemCityCheck;
    this.itemProcince = itemProcince;
    this.rlClick = rlClick;
    this.selectedColor = selectedColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent leaves the returned root unattached, and its layout_* attributes get no parent
   * LayoutParams.
   */
  @NonNull
  public static ItemSelectCityProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done by addView rather than by the inflater, and needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static ItemSelectCityProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_city_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCityProvinceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go item_city_check, item_procince, rl_click, selected_color. If rl_click is absent,
    // id holds R.id.rl_click at the break, selected_color is skipped, and the message names
    // rl_click.
    missingId: {
      id = R.id.item_city_check;
      ImageView itemCityCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemCityCheck == null) {
        break missingId;
      }

      id = R.id.item_procince;
      TextView itemProcince = ViewBindings.findChildViewById(rootView, id);
      if (itemProcince == null) {
        break missingId;
      }

      id = R.id.rl_click;
      // rl_click must be a RelativeLayout in this layout; in item_selected_city the same ID is
      // bound as a LinearLayout, so each holder's local type must match its own layout.
      RelativeLayout rlClick = ViewBindings.findChildViewById(rootView, id);
      if (rlClick == null) {
        break missingId;
      }

      id = R.id.selected_color;
      RelativeLayout selectedColor = ViewBindings.findChildViewById(rootView, id);
      if (selectedColor == null) {
        break missingId;
      }

      // A root of any class other than RelativeLayout makes this cast throw ClassCastException.
      return new ItemSelectCityProvinceBinding((RelativeLayout) rootView, itemCityCheck,
          itemProcince, rlClick, selectedColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
