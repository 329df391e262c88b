/*
 * Wraps the views of the activity_chat_normal layout in typed final fields, among them two
 * CircleImageView fields, a MarqueeTextView and an included gift dialog. inflate builds the tree
 * and hands its root to bind. bind fetches each required view by id in a fixed order and returns a
 * full binding only when all of them exist; otherwise it throws a NullPointerException naming the
 * first absent id. Every reference is set once in the constructor and never changes.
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
import com.dorreno.bwyysc.yysc.message.widget.MarqueeTextView;
import com.dorreno.bwyysc.yysc.profile.widget.CircleImageView;

/**
 * Because bind returns only after every lookup succeeds, each field of a binding from bind or
 * inflate is non-null.
 */
public final class ActivityChatNormalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout chatContainer;

  /**
   * The included gift dialog layout, kept as its own nested binding rather than as a plain View.
   */
  @NonNull
  public final DialogMessageChatGift2Binding giftDialog;

  @NonNull
  public final ImageView imgAddWechat;

  @NonNull
  public final CircleImageView imgBoy;

  @NonNull
  public final CircleImageView imgGirl;

  @NonNull
  public final ImageView imgXinDong;

  @NonNull
  public final RelativeLayout lineXinDong;

  @NonNull
  public final LinearLayout llVirtualTips;

  /**
   * Typed as ImageView. The generic lookup casts to whatever type it is assigned to, so the view
   * with id rl_chat_more must be an ImageView, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView rlChatMore;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlXinDong;

  @NonNull
  public final ImageView titleBtnReturn;

  @NonNull
  public final MarqueeTextView tvBarrage;

  @NonNull
  public final TextView tvEnchantedLevel;

  public ActivityChatNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout chatContainer, @NonNull DialogMessageChatGift2Binding giftDialog,
      @NonNull ImageView imgAddWechat, @NonNull CircleImageView imgBoy,
      @NonNull CircleImageView imgGirl, @NonNull ImageView imgXinDong,
      @NonNull RelativeLayout lineXinDong, @NonNull LinearLayout llVirtualTips,
      @NonNull ImageView rlChatMore, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlXinDong, @NonNull ImageView titleBtnReturn,
      @NonNull MarqueeTextView tvBarrage, @NonNull TextView tvEnchantedLevel) {
    this.rootView = rootView;
    this.chatContainer = chatContainer;
    this.giftDialog = giftDialog;
    this.imgAddWechat = imgAddWechat;
    this.imgBoy = imgBoy;
    this.imgGirl = imgGirl;
    this.imgXinDong = imgXinDong;
    this.lineXinDong = lineXinDong;
    this.llVirtualTips = llVirtualTips;
    this.rlChatMore = rlChatMore;
    this.rlTitle = rlTitle;
    this.rlXinDong = rlXinDong;
    this.titleBtnReturn = titleBtnReturn;
    this.tvBarrage = tvBarrage;
    this.tvEnchantedLevel = tvEnchantedLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot set to false; parent is passed only so the root gets
    // matching layout params.
    View root = inflater.inflate(R.layout.activity_chat_normal, parent, false);
    // Attaching by hand needs a non-null parent, and it happens before bind, so a failed lookup
    // still leaves the root added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatNormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat_container;
      FrameLayout chatContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }

      // The gift dialog is checked with an early break, just like the plain views, before it is
      // wrapped.
      id = R.id.gift_dialog;
      View giftDialog = ViewBindings.findChildViewById(rootView, id);
      if (giftDialog == null) {
        break missingId;
      }
      // Wrapping the include in its own binding gives typed access to the dialog's inner views.
      DialogMessageChatGift2Binding binding_giftDialog = DialogMessageChatGift2Binding.bind(giftDialog);

      id = R.id.img_add_wechat;
      ImageView imgAddWechat = ViewBindings.findChildViewById(rootView, id);
      if (imgAddWechat == null) {
        break missingId;
      }

      id = R.id.img_boy;
      CircleImageView imgBoy = ViewBindings.findChildViewById(rootView, id);
      if (imgBoy == null) {
        break missingId;
      }

      id = R.id.img_girl;
      CircleImageView imgGirl = ViewBindings.findChildViewById(rootView, id);
      if (imgGirl == null) {
        break missingId;
      }

      id = R.id.img_xin_dong;
      ImageView imgXinDong = ViewBindings.findChildViewById(rootView, id);
      if (imgXinDong == null) {
        break missingId;
      }

      id = R.id.line_xin_dong;
      RelativeLayout lineXinDong = ViewBindings.findChildViewById(rootView, id);
      if (lineXinDong == null) {
        break missingId;
      }

      id = R.id.ll_virtual_tips;
      LinearLayout llVirtualTips = ViewBindings.findChildViewById(rootView, id);
      if (llVirtualTips == null) {
        break missingId;
      }

      id = R.id.rl_chat_more;
      ImageView rlChatMore = ViewBindings.findChildViewById(rootView, id);
      if (rlChatMore == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_xin_dong;
      RelativeLayout rlXinDong = ViewBindings.findChildViewById(rootView, id);
      if (rlXinDong == null) {
        break missingId;
      }

      id = R.id.title_btn_return;
      ImageView titleBtnReturn = ViewBindings.findChildViewById(rootView, id);
      if (titleBtnReturn == null) {
        break missingId;
      }

      // If every earlier view is found but tv_barrage is not, id was last set here, so the message
      // names tv_barrage and the tv_enchanted_level lookup never runs.
      id = R.id.tv_barrage;
      MarqueeTextView tvBarrage = ViewBindings.findChildViewById(rootView, id);
      if (tvBarrage == null) {
        break missingId;
      }

      id = R.id.tv_enchanted_level;
      TextView tvEnchantedLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvEnchantedLevel == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's top element
      // is of another type.
      return new ActivityChatNormalBinding((RelativeLayout) rootView, chatContainer,
          binding_giftDialog, imgAddWechat, imgBoy, imgGirl, imgXinDong, lineXinDong, llVirtualTips,
          rlChatMore, rlTitle, rlXinDong, titleBtnReturn, tvBarrage, tvEnchantedLevel);
    }
    // Runs only after a break and turns the leftover numeric id into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
