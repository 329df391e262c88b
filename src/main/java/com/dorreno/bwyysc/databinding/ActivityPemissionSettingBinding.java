/*
 * Binds the activity_pemission_setting layout: an included title header plus twelve TextViews. By
 * name, the TextViews are permission, description and set views, numbered 1 to 4. inflate creates
 * the tree and calls bind. bind looks up the header first and wraps it in
 * IncludeOneTitleHeadNormalBinding, then finds the twelve text views in numbered order. It builds
 * the object only when all are found. The first absent id ends the search and is named in a
 * NullPointerException.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

public final class ActivityPemissionSettingBinding implements ViewBinding {
  /**
   * Top element of the layout; bind casts the view it is given to LinearLayout, so any other root
   * type fails there.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Header binding built in bind from the included view with id top.
   */
  @NonNull
  public final IncludeOneTitleHeadNormalBinding top;

  @NonNull
  public final TextView tvPermission1;

  @NonNull
  public final TextView tvPermission2;

  @NonNull
  public final TextView tvPermission3;

  @NonNull
  public final TextView tvPermission4;

  @NonNull
  public final TextView tvPermissionDes1;

  @NonNull
  public final TextView tvPermissionDes2;

  @NonNull
  public final TextView tvPermissionDes3;

  @NonNull
  public final TextView tvPermissionDes4;

  @NonNull
  public final TextView tvPermissionSet1;

  @NonNull
  public final TextView tvPermissionSet2;

  @NonNull
  public final TextView tvPermissionSet3;

  @NonNull
  public final TextView tvPermissionSet4;

  /**
   * Stores the given references without checks; bind verifies each one is non-null before calling
   * it. Argument order is the only guard here, because twelve parameters share the TextView type
   * and a swap would compile and quietly mislabel rows.
   */
  public ActivityPemissionSettingBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeOneTitleHeadNormalBinding top, @NonNull TextView tvPermission1,
      @NonNull TextView tvPermission2, @NonNull TextView tvPermission3,
      @NonNull TextView tvPermission4, @NonNull TextView tvPermissionDes1,
      @NonNull TextView tvPermissionDes2, @NonNull TextView tvPermissionDes3,
      @NonNull TextView tvPermissionDes4, @NonNull TextView tvPermissionSet1,
      @NonNull TextView tvPermissionSet2, @NonNull TextView tvPermissionSet3,
      @NonNull TextView tvPermissionSet4) {
    this.rootView = rootView;
    this.top = top;
    this.tvPermission1 = tvPermission1;
    this.tvPermission2 = tvPermission2;
    this.tvPermission3 = tvPermission3;
    this.tvPermission4 = tvPermission4;
    this.tvPermissionDes1 = tvPermissionDes1;
    this.tvPermissionDes2 = tvPermissionDes2;
    this.tvPermissionDes3 = tvPermissionDes3;
    this.tvPermissionDes4 = tvPermissionDes4;
    this.tvPermissionSet1 = tvPermissionSet1;
    this.tvPermissionSet2 = tvPermissionSet2;
    this.tvPermissionSet3 = tvPermissionSet3;
    this.tvPermissionSet4 = tvPermissionSet4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no parent layout params and is not attached.
   */
  @NonNull
  public static ActivityPemissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPemissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the next step decide on attachment, based on
    // attachToParent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_pemission_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPemissionSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any null lookup leaves this block early. Control then falls to the code after it, with id
    // set to the view that was missing.
    missingId: {
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The header's own bind runs here, before any permission text view is looked up.
      IncludeOneTitleHeadNormalBinding binding_top = IncludeOneTitleHeadNormalBinding.bind(top);

      id = R.id.tv_permission1;
      TextView tvPermission1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission1 == null) {
        break missingId;
      }

      id = R.id.tv_permission2;
      TextView tvPermission2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission2 == null) {
        break missingId;
      }

      id = R.id.tv_permission3;
      TextView tvPermission3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission3 == null) {
        break missingId;
      }

      id = R.id.tv_permission4;
      TextView tvPermission4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission4 == null) {
        break missingId;
      }

      id = R.id.tv_permission_des1;
      TextView tvPermissionDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDes1 == null) {
        break missingId;
      }

      id = R.id.tv_permission_des2;
      TextView tvPermissionDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDes2 == null) {
        break missingId;
      }

      id = R.id.tv_permission_des3;
      TextView tvPermissionDes3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDes3 == null) {
        break missingId;
      }

      id = R.id.tv_permission_des4;
      TextView tvPermissionDes4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDes4 == null) {
        break missingId;
      }

      id = R.id.tv_permission_set1;
      TextView tvPermissionSet1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionSet1 == null) {
        break missingId;
      }

      id = R.id.tv_permission_set2;
      TextView tvPermissionSet2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionSet2 == null) {
        break missingId;
      }

      id = R.id.tv_permission_set3;
      TextView tvPermissionSet3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionSet3 == null) {
        break missingId;
      }

      id = R.id.tv_permission_set4;
      TextView tvPermissionSet4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionSet4 == null) {
        break missingId;
      }

      // The cast runs only after all thirteen lookups succeed, one header and twelve text views.
      return new ActivityPemissionSettingBinding((LinearLayout) rootView, binding_top,
          tvPermission1, tvPermission2, tvPermission3, tvPermission4, tvPermissionDes1,
          tvPermissionDes2, tvPermissionDes3, tvPermissionDes4, tvPermissionSet1, tvPermissionSet2,
          tvPermissionSet3, tvPermissionSet4);
    }
    // For example, if tv_permission_set3 is missing, every lookup before it passed. The message
    // gives that id's full resource name, ending in ":id/tv_permission_set3", and
    // tv_permission_set4 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
