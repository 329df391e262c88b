/*
 * Gives typed access to the city selection screen's views, which include three RecyclerViews, two
 * TextViews and two RelativeLayouts. inflate creates R.layout.activity_select_city and hands the
 * root to bind. bind looks up the seven required children in a fixed order and passes them to the
 * constructor. The first lookup that returns null stops the search and becomes a
 * NullPointerException naming that id.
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

public final class ActivitySelectCityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView selectCityComplete;

  @NonNull
  public final RecyclerView selectCityRc;

  @NonNull
  public final RecyclerView selectCityRc2;

  @NonNull
  public final RecyclerView selectCityRc3;

  @NonNull
  public final RelativeLayout selectCityReturn;

  @NonNull
  public final TextView selectCityThree;

  @NonNull
  public final RelativeLayout selectedCityRc;

  /**
   * Only stores the views; non-null is guaranteed by bind, not checked here.
   */
  public ActivitySelectCityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView selectCityComplete, @NonNull RecyclerView selectCityRc,
      @NonNull RecyclerView selectCityRc2, @NonNull RecyclerView selectCityRc3,
      @NonNull RelativeLayout selectCityReturn, @NonNull TextView selectCityThree,
      @NonNull RelativeLayout selectedCityRc) {
    this.rootView = rootView;
    this.selectCityComplete = selectCityComplete;
    this.selectCityRc = selectCityRc;
    this.selectCityRc2 = selectCityRc2;
    this.selectCityRc3 = selectCityRc3;
    this.selectCityReturn = selectCityReturn;
    this.selectCityThree = selectCityThree;
    this.selectedCityRc = selectedCityRc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is built without parent layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, not parent; attachment is
    // handled just below.
    View root = inflater.inflate(R.layout.activity_select_city, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always ends on the lookup that failed; e.g. if select_city_complete and select_city_rc
    // are found but select_city_rc2 is not, id equals R.id.select_city_rc2 and the last four
    // lookups never run.
    missingId: {
      id = R.id.select_city_complete;
      TextView selectCityComplete = ViewBindings.findChildViewById(rootView, id);
      if (selectCityComplete == null) {
        break missingId;
      }

      id = R.id.select_city_rc;
      RecyclerView selectCityRc = ViewBindings.findChildViewById(rootView, id);
      if (selectCityRc == null) {
        break missingId;
      }

      id = R.id.select_city_rc2;
      RecyclerView selectCityRc2 = ViewBindings.findChildViewById(rootView, id);
      if (selectCityRc2 == null) {
        break missingId;
      }

      id = R.id.select_city_rc3;
      RecyclerView selectCityRc3 = ViewBindings.findChildViewById(rootView, id);
      if (selectCityRc3 == null) {
        break missingId;
      }

      id = R.id.select_city_return;
      RelativeLayout selectCityReturn = ViewBindings.findChildViewById(rootView, id);
      if (selectCityReturn == null) {
        break missingId;
      }

      id = R.id.select_city_three;
      TextView selectCityThree = ViewBindings.findChildViewById(rootView, id);
      if (selectCityThree == null) {
        break missingId;
      }

      id = R.id.selected_city_rc;
      RelativeLayout selectedCityRc = ViewBindings.findChildViewById(rootView, id);
      if (selectedCityRc == null) {
        break missingId;
      }

      // Built only after all seven views are found; the cast assumes the root is a RelativeLayout
      // and throws ClassCastException otherwise.
      return new ActivitySelectCityBinding((RelativeLayout) rootView, selectCityComplete,
          selectCityRc, selectCityRc2, selectCityRc3, selectCityReturn, selectCityThree,
          selectedCityRc);
    }
    // Resolves the failing id to its resource name so the exception names the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
