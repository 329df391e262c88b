/*
 * Binds the views of the activity_update_sign_normal layout into typed final fields, so callers
 * can reach them without findViewById. inflate builds the view tree and passes its root to bind; a
 * caller can also call bind directly on a root it already inflated. bind finds every required
 * child and wraps the included header in its own binding. It fails fast with a
 * NullPointerException that names the first ID it cannot find.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

public final class ActivityUpdateSignNormalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etUpdateSignInput;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TextView tvSignNumber;

  /**
   * Nested binding for the header include, built from the child found under update_nickname_top
   * rather than held as a plain View.
   */
  @NonNull
  public final IncludeOneTitleRightHeadNormalBinding updateNicknameTop;

  public ActivityUpdateSignNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etUpdateSignInput, @NonNull RelativeLayout rlName,
      @NonNull TextView tvSignNumber, @NonNull IncludeOneTitleRightHeadNormalBinding updateNicknameTop) {
    this.rootView = rootView;
    this.etUpdateSignInput = etUpdateSignInput;
    this.rlName = rlName;
    this.tvSignNumber = tvSignNumber;
    this.updateNicknameTop = updateNicknameTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateSignNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateSignNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params and the returned
    // view is the layout root. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_update_sign_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateSignNormalBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.et_update_sign_input;
      EditText etUpdateSignInput = ViewBindings.findChildViewById(rootView, id);
      if (etUpdateSignInput == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.tv_sign_number;
      TextView tvSignNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSignNumber == null) {
        break missingId;
      }

      id = R.id.update_nickname_top;
      View updateNicknameTop = ViewBindings.findChildViewById(rootView, id);
      if (updateNicknameTop == null) {
        break missingId;
      }
      // Only the root of the include is found here; its own children are resolved inside the
      // nested bind.
      IncludeOneTitleRightHeadNormalBinding binding_updateNicknameTop = IncludeOneTitleRightHeadNormalBinding.bind(updateNicknameTop);

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityUpdateSignNormalBinding((RelativeLayout) rootView, etUpdateSignInput,
          rlName, tvSignNumber, binding_updateNicknameTop);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // tv_sign_number is absent, the message names that ID and the update_nickname_top lookup never
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
