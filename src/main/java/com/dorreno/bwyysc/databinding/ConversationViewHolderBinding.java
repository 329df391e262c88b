/*
 * Holds the views of one conversation list row whose root is a FrameLayout: name, message, time,
 * unread, mention, location and age/height texts, an avatar with its container, a mute icon, an
 * online marker and a content container. bind looks up twelve child IDs in order. It casts the
 * root once and hands that object in as both rootView_ and rootView, then builds the holder. The
 * first missing ID raises a NullPointerException naming it. With a RecyclerView, inflate is
 * normally called with the row's parent and false, so the list itself does the attaching.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class ConversationViewHolderBinding implements ViewBinding {
  /**
   * Backing field for getRoot. rootView further down holds the same object.
   */
  @NonNull
  public final FrameLayout rootView_;

  @NonNull
  public final TextView aitTv;

  @NonNull
  public final FrameLayout avatarLayout;

  /**
   * ContactAvatarView comes from the imported yunxin UI kit, so the layout must declare that class
   * for this lookup's type to match.
   */
  @NonNull
  public final ContactAvatarView avatarView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView ipTv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final ImageView muteIv;

  @NonNull
  public final TextView nameTv;

  /**
   * Declared as a plain View, so only generic View operations such as visibility are available
   * without a cast.
   */
  @NonNull
  public final View onlineView;

  /**
   * The row's root carries its own view ID, so it is exposed again under this name. It refers to
   * the same FrameLayout as rootView_.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvAgeHeight;

  @NonNull
  public final TextView unreadTv;

  /**
   * The argument order follows the alphabetical order of the view IDs. rootView_ is first for
   * getRoot, and the root sits again at its alphabetical slot as rootView.
   */
  public ConversationViewHolderBinding(@NonNull FrameLayout rootView_, @NonNull TextView aitTv,
      @NonNull FrameLayout avatarLayout, @NonNull ContactAvatarView avatarView,
      @NonNull FrameLayout contentLayout, @NonNull TextView ipTv, @NonNull TextView messageTv,
      @NonNull ImageView muteIv, @NonNull TextView nameTv, @NonNull View onlineView,
      @NonNull FrameLayout rootView, @NonNull TextView timeTv, @NonNull TextView tvAgeHeight,
      @NonNull TextView unreadTv) {
    this.rootView_ = rootView_;
    this.aitTv = aitTv;
    this.avatarLayout = avatarLayout;
    this.avatarView = avatarView;
    this.contentLayout = contentLayout;
    this.ipTv = ipTv;
    this.messageTv = messageTv;
    this.muteIv = muteIv;
    this.nameTv = nameTv;
    this.onlineView = onlineView;
    this.rootView = rootView;
    this.timeTv = timeTv;
    this.tvAgeHeight = tvAgeHeight;
    this.unreadTv = unreadTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ConversationViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives correct layout params from the list while
    // leaving insertion to the adapter or to the flag below.
    View root = inflater.inflate(R.layout.conversation_view_holder, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true. A null parent in that case makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationViewHolderBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    missingId: {
      // Checks run in constructor order. A row layout without aitTv fails here before any later
      // view is examined.
      id = R.id.aitTv;
      TextView aitTv = ViewBindings.findChildViewById(rootView, id);
      if (aitTv == null) {
        break missingId;
      }

      id = R.id.avatarLayout;
      FrameLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.avatarView;
      ContactAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ipTv;
      TextView ipTv = ViewBindings.findChildViewById(rootView, id);
      if (ipTv == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.muteIv;
      ImageView muteIv = ViewBindings.findChildViewById(rootView, id);
      if (muteIv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.onlineView;
      View onlineView = ViewBindings.findChildViewById(rootView, id);
      if (onlineView == null) {
        break missingId;
      }

      // The cast sits after onlineView and before timeTv. A missing child among the first nine IDs
      // is therefore reported without any cast, and a non-FrameLayout root fails here only after
      // those nine pass.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_age_height;
      TextView tvAgeHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeHeight == null) {
        break missingId;
      }

      id = R.id.unreadTv;
      TextView unreadTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadTv == null) {
        break missingId;
      }

      // The same cast root is passed in the first and eleventh positions, so both root fields end
      // up as one object.
      return new ConversationViewHolderBinding(rootView_, aitTv, avatarLayout,
          avatarView, contentLayout, ipTv, messageTv, muteIv, nameTv, onlineView,
          rootView_, timeTv, tvAgeHeight, unreadTv);
    }
    // id holds the last ID tried. If tvAgeHeight's view is missing, id equals R.id.tv_age_height
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
