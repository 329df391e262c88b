/*
 * Binds the activity_improve_info_normal layout, whose root is a ScrollView, to typed fields for
 * two images and an included step layout. inflate creates the tree and calls bind, which resolves
 * each child by id and throws, naming the first one it cannot find.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

public final class ActivityImproveInfoNormalBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView improveReturn;

  @NonNull
  public final ImageView improveTitle;

  /**
   * Binding of the included step layout found under id linearLayout1, not the raw view.
   */
  @NonNull
  public final ItemImproveinfoStep1Binding linearLayout1;

  public ActivityImproveInfoNormalBinding(@NonNull ScrollView rootView,
      @NonNull ImageView improveReturn, @NonNull ImageView improveTitle,
      @NonNull ItemImproveinfoStep1Binding linearLayout1) {
    this.rootView = rootView;
    this.improveReturn = improveReturn;
    this.improveTitle = improveTitle;
    this.linearLayout1 = linearLayout1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImproveInfoNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImproveInfoNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching, when asked for, is done by
    // addView, which requires the parent to be non-null.
    View root = inflater.inflate(R.layout.activity_improve_info_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImproveInfoNormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.improve_return;
      ImageView improveReturn = ViewBindings.findChildViewById(rootView, id);
      if (improveReturn == null) {
        break missingId;
      }

      id = R.id.improve_title;
      ImageView improveTitle = ViewBindings.findChildViewById(rootView, id);
      if (improveTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      View linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }
      ItemImproveinfoStep1Binding binding_linearLayout1 = ItemImproveinfoStep1Binding.bind(linearLayout1);

      // The ScrollView cast holds only if the layout's root is a ScrollView; otherwise this throws
      // ClassCastException.
      return new ActivityImproveInfoNormalBinding((ScrollView) rootView, improveReturn, improveTitle,
          binding_linearLayout1);
    }
    // Reached only through a break, so id is the first missing view's id. getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
