/*
 * Wraps the inflated message-screen layout and gives typed references to its twelve ID-bearing
 * child views plus the root. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated root to bind; both paths end in bind, which resolves every
 * child by ID in a fixed order and only then calls the constructor. If any child cannot be found,
 * bind throws an exception that names its resource, so a binding built by bind never holds a null
 * reference.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

public final class FragmentMessageNormalBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind casts the view it receives to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView bg1;

  @NonNull
  public final ImageView bg2;

  @NonNull
  public final FrameLayout cardSameCity;

  @NonNull
  public final FrameLayout conversationContainer;

  @NonNull
  public final LinearLayout linMessage;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView logo1;

  @NonNull
  public final RelativeLayout rlCustomerService;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * Despite its prefix this reference is typed as a RelativeLayout, so TextView methods are not
   * available on it without a further lookup.
   */
  @NonNull
  public final RelativeLayout tvOfficeMessage;

  @NonNull
  public final TextView tvSameCityUnread;

  /**
   * Stores the references as given, with no checks of its own; the null checks and the ID lookups
   * happen only in bind.
   */
  public FragmentMessageNormalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView bg1, @NonNull ImageView bg2, @NonNull FrameLayout cardSameCity,
      @NonNull FrameLayout conversationContainer, @NonNull LinearLayout linMessage,
      @NonNull ImageView logo, @NonNull ImageView logo1, @NonNull RelativeLayout rlCustomerService,
      @NonNull RelativeLayout rlSearch, @NonNull RelativeLayout tvOfficeMessage,
      @NonNull TextView tvSameCityUnread) {
    this.rootView = rootView;
    this.bg = bg;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.cardSameCity = cardSameCity;
    this.conversationContainer = conversationContainer;
    this.linMessage = linMessage;
    this.logo = logo;
    this.logo1 = logo1;
    this.rlCustomerService = rlCustomerService;
    this.rlSearch = rlSearch;
    this.tvOfficeMessage = tvOfficeMessage;
    this.tvSameCityUnread = tvSameCityUnread;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without parent-derived layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters for it, but attaching is left to
    // addView, so inflate returns the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_message_normal, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageNormalBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Views are checked in this order, so when several are missing the message names the
      // earliest. For example, with bg present and bg1 absent, id holds R.id.bg1 at the break.
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bg1;
      ImageView bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg2;
      ImageView bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.card_same_city;
      FrameLayout cardSameCity = ViewBindings.findChildViewById(rootView, id);
      if (cardSameCity == null) {
        break missingId;
      }

      id = R.id.conversation_container;
      FrameLayout conversationContainer = ViewBindings.findChildViewById(rootView, id);
      if (conversationContainer == null) {
        break missingId;
      }

      id = R.id.lin_message;
      LinearLayout linMessage = ViewBindings.findChildViewById(rootView, id);
      if (linMessage == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo1;
      ImageView logo1 = ViewBindings.findChildViewById(rootView, id);
      if (logo1 == null) {
        break missingId;
      }

      id = R.id.rl_customer_service;
      RelativeLayout rlCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomerService == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tv_office_message;
      RelativeLayout tvOfficeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeMessage == null) {
        break missingId;
      }

      id = R.id.tv_same_city_unread;
      TextView tvSameCityUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvSameCityUnread == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // view given to bind is not a RelativeLayout.
      return new FragmentMessageNormalBinding((RelativeLayout) rootView, bg, bg1, bg2, cardSameCity,
          conversationContainer, linMessage, logo, logo1, rlCustomerService, rlSearch,
          tvOfficeMessage, tvSameCityUnread);
    }
    // Turns the numeric ID left in id into its full resource name, so the message says which
    // layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
