/*
 * Gives typed access to the dialog_profit_time layout, whose root is a LinearLayout holding an
 * ImageView, two EditTexts and a Button. The inflate overloads inflate the layout and pass the
 * result to bind, which looks up each child by id and only then constructs the binding. A missing
 * child makes bind throw with that child's resource name. The fields are final and hold no other
 * state.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

public final class DialogProfitTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView dialogBack;

  @NonNull
  public final EditText dialogEndDate;

  @NonNull
  public final Button dialogEnter;

  @NonNull
  public final EditText dialogStartDate;

  public DialogProfitTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogBack,
      @NonNull EditText dialogEndDate, @NonNull Button dialogEnter,
      @NonNull EditText dialogStartDate) {
    this.rootView = rootView;
    this.dialogBack = dialogBack;
    this.dialogEndDate = dialogEndDate;
    this.dialogEnter = dialogEnter;
    this.dialogStartDate = dialogStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfitTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfitTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; the root is added to parent below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_profit_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfitTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The order of checks decides which id the error names. If dialog_endDate and dialog_enter are
    // both absent, the message cites dialog_endDate, since it is checked first.
    missingId: {
      id = R.id.dialog_back;
      ImageView dialogBack = ViewBindings.findChildViewById(rootView, id);
      if (dialogBack == null) {
        break missingId;
      }

      id = R.id.dialog_endDate;
      EditText dialogEndDate = ViewBindings.findChildViewById(rootView, id);
      if (dialogEndDate == null) {
        break missingId;
      }

      id = R.id.dialog_enter;
      Button dialogEnter = ViewBindings.findChildViewById(rootView, id);
      if (dialogEnter == null) {
        break missingId;
      }

      id = R.id.dialog_startDate;
      EditText dialogStartDate = ViewBindings.findChildViewById(rootView, id);
      if (dialogStartDate == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, unlike the RelativeLayout roots of the other
      // dialog bindings; any other root type throws ClassCastException.
      return new DialogProfitTimeBinding((LinearLayout) rootView, dialogBack, dialogEndDate,
          dialogEnter, dialogStartDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
