/*
 * Wraps the views of the activity_chat_setting_normal layout in typed final fields: an included
 * header, several image and text views, a group of RelativeLayout rows and a CircleImageView.
 * inflate builds the tree and passes its root to bind. bind looks up the header first and then
 * each remaining view in a fixed order. It returns a binding only if every view is present;
 * otherwise it throws a NullPointerException naming the first id that was absent.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.profile.widget.CircleImageView;

/**
 * A binding from bind or inflate has all fields non-null, since any missing view stops bind before
 * the constructor runs.
 */
public final class ActivityChatSettingNormalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Included header kept as a nested binding, so its inner views are reached through it rather
   * than found here.
   */
  @NonNull
  public final IncludeOneTitleHeadNormalBinding chatSettingTop;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView ivMessageImmunity;

  @NonNull
  public final ImageView ivSettingTopping;

  @NonNull
  public final RelativeLayout rlSettingBlock;

  @NonNull
  public final RelativeLayout rlSettingClear;

  @NonNull
  public final RelativeLayout rlSettingInfo;

  @NonNull
  public final RelativeLayout rlSettingRemark;

  @NonNull
  public final RelativeLayout rlSettingReport;

  /**
   * Declared as CircleImageView, so the view with id setting_head must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView settingHead;

  @NonNull
  public final TextView settingName;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvRemark;

  /**
   * Assigns the references without checking them; only bind guarantees that they all come from one
   * inflated layout.
   */
  public ActivityChatSettingNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeOneTitleHeadNormalBinding chatSettingTop, @NonNull ImageView imgArrow,
      @NonNull ImageView ivMessageImmunity, @NonNull ImageView ivSettingTopping,
      @NonNull RelativeLayout rlSettingBlock, @NonNull RelativeLayout rlSettingClear,
      @NonNull RelativeLayout rlSettingInfo, @NonNull RelativeLayout rlSettingRemark,
      @NonNull RelativeLayout rlSettingReport, @NonNull CircleImageView settingHead,
      @NonNull TextView settingName, @NonNull TextView tvBlack, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.chatSettingTop = chatSettingTop;
    this.imgArrow = imgArrow;
    this.ivMessageImmunity = ivMessageImmunity;
    this.ivSettingTopping = ivSettingTopping;
    this.rlSettingBlock = rlSettingBlock;
    this.rlSettingClear = rlSettingClear;
    this.rlSettingInfo = rlSettingInfo;
    this.rlSettingRemark = rlSettingRemark;
    this.rlSettingReport = rlSettingReport;
    this.settingHead = settingHead;
    this.settingName = settingName;
    this.tvBlack = tvBlack;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and gets no container layout params.
   */
  @NonNull
  public static ActivityChatSettingNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSettingNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only guides the layout params given to the root.
    View root = inflater.inflate(R.layout.activity_chat_setting_normal, parent, false);
    // The root is added before bind runs, and parent must be non-null here because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSettingNormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat_setting_top;
      View chatSettingTop = ViewBindings.findChildViewById(rootView, id);
      // A found header opens the nested path; a missing one skips it and reaches the throw with id
      // still set to R.id.chat_setting_top.
      if (chatSettingTop != null) {
        // The include is bound through its own binding class, so its views are typed as well.
        IncludeOneTitleHeadNormalBinding binding_chatSettingTop = IncludeOneTitleHeadNormalBinding.bind(chatSettingTop);
        id = R.id.img_arrow;
        ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
        if (imgArrow == null) {
          break missingId;
        }

        id = R.id.iv_message_immunity;
        ImageView ivMessageImmunity = ViewBindings.findChildViewById(rootView, id);
        if (ivMessageImmunity == null) {
          break missingId;
        }

        id = R.id.iv_setting_topping;
        ImageView ivSettingTopping = ViewBindings.findChildViewById(rootView, id);
        if (ivSettingTopping == null) {
          break missingId;
        }

        id = R.id.rl_setting_block;
        RelativeLayout rlSettingBlock = ViewBindings.findChildViewById(rootView, id);
        if (rlSettingBlock == null) {
          break missingId;
        }

        id = R.id.rl_setting_clear;
        RelativeLayout rlSettingClear = ViewBindings.findChildViewById(rootView, id);
        if (rlSettingClear == null) {
          break missingId;
        }

        id = R.id.rl_setting_info;
        RelativeLayout rlSettingInfo = ViewBindings.findChildViewById(rootView, id);
        if (rlSettingInfo == null) {
          break missingId;
        }

        id = R.id.rl_setting_remark;
        RelativeLayout rlSettingRemark = ViewBindings.findChildViewById(rootView, id);
        if (rlSettingRemark == null) {
          break missingId;
        }

        id = R.id.rl_setting_report;
        RelativeLayout rlSettingReport = ViewBindings.findChildViewById(rootView, id);
        if (rlSettingReport == null) {
          break missingId;
        }

        id = R.id.setting_head;
        CircleImageView settingHead = ViewBindings.findChildViewById(rootView, id);
        if (settingHead == null) {
          break missingId;
        }

        id = R.id.setting_name;
        TextView settingName = ViewBindings.findChildViewById(rootView, id);
        if (settingName == null) {
          break missingId;
        }

        id = R.id.tv_black;
        TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
        if (tvBlack == null) {
          break missingId;
        }

        // Last lookup: if every other view is found but tv_remark is not, the exception names
        // tv_remark.
        id = R.id.tv_remark;
        TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
        if (tvRemark == null) {
          break missingId;
        }

        // The root is cast to RelativeLayout here; a root of another type throws
        // ClassCastException even though every lookup succeeded.
        return new ActivityChatSettingNormalBinding((RelativeLayout) rootView,
            binding_chatSettingTop, imgArrow, ivMessageImmunity, ivSettingTopping,
            rlSettingBlock, rlSettingClear, rlSettingInfo, rlSettingRemark, rlSettingReport,
            settingHead, settingName, tvBlack, tvRemark);
      }
    }
    // Reached only through a break; the resource name of the leftover id is added to the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
