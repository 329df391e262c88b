/*
 * Wraps the activity_client_service_normal layout, made up of an included header and a WebView, in
 * typed final fields. inflate builds the tree and bind looks up the header first and then the
 * WebView. bind returns a binding only when both are found; otherwise it throws a
 * NullPointerException naming the id that was missing first.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

public final class ActivityClientServiceNormalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The header include is held as a nested binding rather than as a plain View.
   */
  @NonNull
  public final IncludeOneTitleHeadNormalBinding clientServiceTop;

  @NonNull
  public final WebView clientServiceWeb;

  public ActivityClientServiceNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeOneTitleHeadNormalBinding clientServiceTop,
      @NonNull WebView clientServiceWeb) {
    this.rootView = rootView;
    this.clientServiceTop = clientServiceTop;
    this.clientServiceWeb = clientServiceWeb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClientServiceNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientServiceNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false and adds the root by hand, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_client_service_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClientServiceNormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.client_service_top;
      View clientServiceTop = ViewBindings.findChildViewById(rootView, id);
      // If the header is missing, the nested path is skipped and the throw reports
      // R.id.client_service_top, because id was not reassigned.
      if (clientServiceTop != null) {
        IncludeOneTitleHeadNormalBinding binding_clientServiceTop = IncludeOneTitleHeadNormalBinding.bind(clientServiceTop);
        id = R.id.client_service_web;
        WebView clientServiceWeb = ViewBindings.findChildViewById(rootView, id);
        if (clientServiceWeb == null) {
          break missingId;
        }

        // The root must be a RelativeLayout, or this cast throws ClassCastException.
        return new ActivityClientServiceNormalBinding((RelativeLayout) rootView,
            binding_clientServiceTop, clientServiceWeb);
      }
    }
    // Runs only after a failed lookup and turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
