/*
 * Binds the activity_real_name_auth_normal layout: a LinearLayout root, seven child-view
 * references and a nested binding for an included header. bind resolves the children by id in
 * declaration order. When it reaches the include, it wraps that subtree with
 * IncludeOneTitleHeadNormalBinding.bind before continuing, so the nested binding is built before
 * the lookups that follow it.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

public final class ActivityRealNameAuthNormalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView cardImg;

  @NonNull
  public final ImageView deleteCard;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText numberInput;

  /**
   * A binding object rather than a View; the included header's own children are reached through
   * its fields.
   */
  @NonNull
  public final IncludeOneTitleHeadNormalBinding realNameTop;

  @NonNull
  public final Button rlNameBtn;

  @NonNull
  public final RelativeLayout rlUpdateCard;

  @NonNull
  public final ImageView uploadCardImg;

  public ActivityRealNameAuthNormalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cardImg, @NonNull ImageView deleteCard, @NonNull EditText nameInput,
      @NonNull EditText numberInput, @NonNull IncludeOneTitleHeadNormalBinding realNameTop,
      @NonNull Button rlNameBtn, @NonNull RelativeLayout rlUpdateCard,
      @NonNull ImageView uploadCardImg) {
    this.rootView = rootView;
    this.cardImg = cardImg;
    this.deleteCard = deleteCard;
    this.nameInput = nameInput;
    this.numberInput = numberInput;
    this.realNameTop = realNameTop;
    this.rlNameBtn = rlNameBtn;
    this.rlUpdateCard = rlUpdateCard;
    this.uploadCardImg = uploadCardImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameAuthNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the method always binds the layout's own LinearLayout root, even
    // when a parent is given, and adds it to parent by hand afterwards.
    View root = inflater.inflate(R.layout.activity_real_name_auth_normal, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthNormalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.card_img;
      ImageView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.delete_card;
      ImageView deleteCard = ViewBindings.findChildViewById(rootView, id);
      if (deleteCard == null) {
        break missingId;
      }

      id = R.id.name_input;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.number_input;
      EditText numberInput = ViewBindings.findChildViewById(rootView, id);
      if (numberInput == null) {
        break missingId;
      }

      id = R.id.real_name_top;
      // Fetched as a plain View; the nested bind call below receives it and builds the header
      // binding from it.
      View realNameTop = ViewBindings.findChildViewById(rootView, id);
      if (realNameTop == null) {
        break missingId;
      }
      // Runs before rl_name_btn is looked up, so an exception from this nested call stops all
      // later lookups; id still holds R.id.real_name_top at this point.
      IncludeOneTitleHeadNormalBinding binding_realNameTop = IncludeOneTitleHeadNormalBinding.bind(realNameTop);

      id = R.id.rl_name_btn;
      Button rlNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlNameBtn == null) {
        break missingId;
      }

      id = R.id.rl_update_card;
      RelativeLayout rlUpdateCard = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdateCard == null) {
        break missingId;
      }

      id = R.id.upload_card_img;
      ImageView uploadCardImg = ViewBindings.findChildViewById(rootView, id);
      if (uploadCardImg == null) {
        break missingId;
      }

      // Reached only when all seven children and the include were found; the root must be a
      // LinearLayout or the cast throws ClassCastException.
      return new ActivityRealNameAuthNormalBinding((LinearLayout) rootView, cardImg, deleteCard,
          nameInput, numberInput, binding_realNameTop, rlNameBtn, rlUpdateCard, uploadCardImg);
    }
    // For example, with upload_card_img absent, the seven earlier steps pass and the message ends
    // in id/upload_card_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
