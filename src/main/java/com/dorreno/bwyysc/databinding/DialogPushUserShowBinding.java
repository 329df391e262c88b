/*
 * Gives typed access to the nine children of the dialog_push_user_show layout under a
 * RelativeLayout root. They include ImageViews, a project CircleImageView, LinearLayouts, a
 * RecyclerView and TextViews. The inflate overloads inflate the layout and pass the tree to bind.
 * bind looks up the children one by one and constructs the binding only after all nine resolve, so
 * no returned instance holds a null field. Instances keep only these final references.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.profile.widget.CircleImageView;

public final class DialogPushUserShowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgClose;

  /**
   * Typed as the project's CircleImageView, so the layout must declare that class, or a subclass
   * of it, for this id.
   */
  @NonNull
  public final CircleImageView ivPushUserHead;

  @NonNull
  public final LinearLayout llPersonalCall;

  @NonNull
  public final LinearLayout llPersonalChat;

  /**
   * Only the reference is held here. No adapter or layout manager is set by this class, so the
   * caller must supply both before any items are shown.
   */
  @NonNull
  public final RecyclerView recyclerViewPhoto;

  @NonNull
  public final LinearLayout rlChatBottom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickname;

  public DialogPushUserShowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageView imgClose, @NonNull CircleImageView ivPushUserHead,
      @NonNull LinearLayout llPersonalCall, @NonNull LinearLayout llPersonalChat,
      @NonNull RecyclerView recyclerViewPhoto, @NonNull LinearLayout rlChatBottom,
      @NonNull TextView tvName, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgClose = imgClose;
    this.ivPushUserHead = ivPushUserHead;
    this.llPersonalCall = llPersonalCall;
    this.llPersonalChat = llPersonalChat;
    this.recyclerViewPhoto = recyclerViewPhoto;
    this.rlChatBottom = rlChatBottom;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushUserShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushUserShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but without attaching; attachment happens below only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_push_user_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushUserShowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Checks run in field order and stop at the first null. If recyclerView_photo and tv_nickname
    // are both absent, the message names recyclerView_photo, and tv_nickname surfaces only after
    // that is fixed.
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.iv_push_user_head;
      // The generic lookup result is cast at this assignment, so a plain ImageView with this id
      // throws ClassCastException instead of the missing-view error.
      CircleImageView ivPushUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivPushUserHead == null) {
        break missingId;
      }

      id = R.id.ll_personal_call;
      LinearLayout llPersonalCall = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalCall == null) {
        break missingId;
      }

      id = R.id.ll_personal_chat;
      LinearLayout llPersonalChat = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalChat == null) {
        break missingId;
      }

      id = R.id.recyclerView_photo;
      RecyclerView recyclerViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPhoto == null) {
        break missingId;
      }

      id = R.id.rl_chat_bottom;
      LinearLayout rlChatBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlChatBottom == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      return new DialogPushUserShowBinding((RelativeLayout) rootView, imgBg, imgClose,
          ivPushUserHead, llPersonalCall, llPersonalChat, recyclerViewPhoto, rlChatBottom, tvName,
          tvNickname);
    }
    // Converts the id into its full resource name, of the form package:id/entry, so the exception
    // states which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
