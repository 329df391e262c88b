/*
 * Binds the views of the activity_message_push_normal layout, rooted at a RelativeLayout, to typed
 * final fields. inflate creates the tree and passes it to bind, which looks up ten children by id
 * in a fixed order and stops at the first absent one. The view found at massage_push_top is not
 * stored directly but wrapped in its own IncludeOneTitleHeadNormalBinding, so the header's
 * children are reached through that nested binding.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

public final class ActivityMessagePushNormalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMeshNotify;

  @NonNull
  public final ImageView ivMeshOfficial;

  @NonNull
  public final ImageView ivMeshPush;

  @NonNull
  public final ImageView ivMeshShock;

  @NonNull
  public final ImageView ivMeshSms;

  @NonNull
  public final ImageView ivMeshSound;

  @NonNull
  public final ImageView ivMeshVote;

  @NonNull
  public final ImageView ivMeshWechat;

  /**
   * Nested binding over the included header's root, built inside bind from the view found at
   * massage_push_top.
   */
  @NonNull
  public final IncludeOneTitleHeadNormalBinding massagePushTop;

  @NonNull
  public final RelativeLayout rlMeshWechat;

  public ActivityMessagePushNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMeshNotify, @NonNull ImageView ivMeshOfficial,
      @NonNull ImageView ivMeshPush, @NonNull ImageView ivMeshShock, @NonNull ImageView ivMeshSms,
      @NonNull ImageView ivMeshSound, @NonNull ImageView ivMeshVote,
      @NonNull ImageView ivMeshWechat, @NonNull IncludeOneTitleHeadNormalBinding massagePushTop,
      @NonNull RelativeLayout rlMeshWechat) {
    this.rootView = rootView;
    this.ivMeshNotify = ivMeshNotify;
    this.ivMeshOfficial = ivMeshOfficial;
    this.ivMeshPush = ivMeshPush;
    this.ivMeshShock = ivMeshShock;
    this.ivMeshSms = ivMeshSms;
    this.ivMeshSound = ivMeshSound;
    this.ivMeshVote = ivMeshVote;
    this.ivMeshWechat = ivMeshWechat;
    this.massagePushTop = massagePushTop;
    this.rlMeshWechat = rlMeshWechat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessagePushNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessagePushNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only lends layout params; attachToParent true with a null
    // parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_message_push_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessagePushNormalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id the exception names when several views are
      // missing.
      id = R.id.iv_mesh_notify;
      ImageView ivMeshNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivMeshNotify == null) {
        break missingId;
      }

      id = R.id.iv_mesh_official;
      ImageView ivMeshOfficial = ViewBindings.findChildViewById(rootView, id);
      if (ivMeshOfficial == null) {
        break missingId;
      }

      id = R.id.iv_mesh_push;
      ImageView ivMeshPush = ViewBindings.findChildViewById(rootView, id);
      if (ivMeshPush == null) {
        break missingId;
      }

      id = R.id.iv_mesh_shock;
      ImageView ivMeshShock = ViewBindings.findChildViewById(rootView, id);
      if (ivMeshShock == null) {
        break missingId;
      }

      id = R.id.iv_mesh_sms;
      ImageView ivMeshSms = ViewBindings.findChildViewById(rootView, id);
      if (ivMeshSms == null) {
        break missingId;
      }

      id = R.id.iv_mesh_sound;
      ImageView ivMeshSound = ViewBindings.findChildViewById(rootView, id);
      if (ivMeshSound == null) {
        break missingId;
      }

      id = R.id.iv_mesh_vote;
      ImageView ivMeshVote = ViewBindings.findChildViewById(rootView, id);
      if (ivMeshVote == null) {
        break missingId;
      }

      id = R.id.iv_mesh_wechat;
      ImageView ivMeshWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivMeshWechat == null) {
        break missingId;
      }

      id = R.id.massage_push_top;
      // Fetched as a plain View, since its concrete type matters only to the nested binding built
      // next.
      View massagePushTop = ViewBindings.findChildViewById(rootView, id);
      if (massagePushTop == null) {
        break missingId;
      }
      // Runs as soon as the header view is found and ahead of the rl_mesh_wechat lookup, so the
      // nested binding's own work on the header happens first.
      IncludeOneTitleHeadNormalBinding binding_massagePushTop = IncludeOneTitleHeadNormalBinding.bind(massagePushTop);

      id = R.id.rl_mesh_wechat;
      RelativeLayout rlMeshWechat = ViewBindings.findChildViewById(rootView, id);
      if (rlMeshWechat == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every lookup, so a root of another
      // type passes all ten checks and then fails with ClassCastException.
      return new ActivityMessagePushNormalBinding((RelativeLayout) rootView, ivMeshNotify,
          ivMeshOfficial, ivMeshPush, ivMeshShock, ivMeshSms, ivMeshSound, ivMeshVote,
          ivMeshWechat, binding_massagePushTop, rlMeshWechat);
    }
    // Gives a name such as "com.dorreno.bwyysc:id/iv_mesh_sms" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches this, since the block's last step returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
