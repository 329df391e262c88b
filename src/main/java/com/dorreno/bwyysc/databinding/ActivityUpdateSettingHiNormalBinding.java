/*
 * Binds the activity_update_setting_hi_normal layout: inflate creates the view tree, and bind
 * finds seven children and one header include, stopping at the first missing id. The found views
 * are wrapped in a single immutable object whose fields are set once by the constructor. A missing
 * view throws a NullPointerException whose message carries the resource name of that id.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

public final class ActivityUpdateSettingHiNormalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etUpdateSettingHiInput;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final LinearLayout linPhoto;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvtip;

  @NonNull
  public final TextView tvtip2;

  /**
   * Wraps the include with update_nickname_top as a full binding, so the header's children are
   * fields of that object.
   */
  @NonNull
  public final IncludeOneTitleHeadNormalBinding updateNicknameTop;

  public ActivityUpdateSettingHiNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etUpdateSettingHiInput, @NonNull ImageView imgClose,
      @NonNull ImageView imgPhoto, @NonNull LinearLayout linPhoto, @NonNull TextView tvComplete,
      @NonNull TextView tvtip, @NonNull TextView tvtip2,
      @NonNull IncludeOneTitleHeadNormalBinding updateNicknameTop) {
    this.rootView = rootView;
    this.etUpdateSettingHiInput = etUpdateSettingHiInput;
    this.imgClose = imgClose;
    this.imgPhoto = imgPhoto;
    this.linPhoto = linPhoto;
    this.tvComplete = tvComplete;
    this.tvtip = tvtip;
    this.tvtip2 = tvtip2;
    this.updateNicknameTop = updateNicknameTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateSettingHiNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached; the caller must add the returned root to a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateSettingHiNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because addView is called on it when
    // the flag is true.
    View root = inflater.inflate(R.layout.activity_update_setting_hi_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateSettingHiNormalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Searches go in field order, and a null result at any step skips every later step.
    missingId: {
      id = R.id.et_update_setting_hi_input;
      EditText etUpdateSettingHiInput = ViewBindings.findChildViewById(rootView, id);
      if (etUpdateSettingHiInput == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.lin_photo;
      LinearLayout linPhoto = ViewBindings.findChildViewById(rootView, id);
      if (linPhoto == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      // tvtip and tvtip2 are separate ids searched one after the other; if tvtip is missing,
      // tvtip2 is never searched.
      id = R.id.tvtip;
      TextView tvtip = ViewBindings.findChildViewById(rootView, id);
      if (tvtip == null) {
        break missingId;
      }

      id = R.id.tvtip2;
      TextView tvtip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvtip2 == null) {
        break missingId;
      }

      id = R.id.update_nickname_top;
      View updateNicknameTop = ViewBindings.findChildViewById(rootView, id);
      if (updateNicknameTop == null) {
        break missingId;
      }
      // The nested bind does its own lookups, and an exception from it passes through here
      // uncaught.
      IncludeOneTitleHeadNormalBinding binding_updateNicknameTop = IncludeOneTitleHeadNormalBinding.bind(updateNicknameTop);

      // The root cast requires a RelativeLayout; a different root type fails here with
      // ClassCastException.
      return new ActivityUpdateSettingHiNormalBinding((RelativeLayout) rootView,
          etUpdateSettingHiInput, imgClose, imgPhoto, linPhoto, tvComplete, tvtip, tvtip2,
          binding_updateNicknameTop);
    }
    // Only reached by a break, so id names the first view that was not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
