/*
 * Wraps one inflated include_data_analysis layout, whose root is a RelativeLayout, and exposes
 * four TextViews, two LinearLayouts and a nested binding for the head section. bind looks up each
 * child by id in a fixed order and throws an exception naming the first absent one. The head view
 * is looked up as a plain View and then handed to IncludeHeadNormaBinding.bind, so that nested
 * binding is built before the remaining lookups run.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

public final class IncludeDataAnalysisBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final IncludeHeadNormaBinding head;

  @NonNull
  public final TextView itemGiftCount;

  @NonNull
  public final TextView itemTextChat;

  @NonNull
  public final TextView itemVideoChat;

  @NonNull
  public final TextView itemVoiceChat;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutTitle1;

  public IncludeDataAnalysisBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeHeadNormaBinding head, @NonNull TextView itemGiftCount,
      @NonNull TextView itemTextChat, @NonNull TextView itemVideoChat,
      @NonNull TextView itemVoiceChat, @NonNull LinearLayout layoutTitle,
      @NonNull LinearLayout layoutTitle1) {
    this.rootView = rootView;
    this.head = head;
    this.itemGiftCount = itemGiftCount;
    this.itemTextChat = itemTextChat;
    this.itemVideoChat = itemVideoChat;
    this.itemVoiceChat = itemVoiceChat;
    this.layoutTitle = layoutTitle;
    this.layoutTitle1 = layoutTitle1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDataAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDataAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned. If parent is given, it only supplies
    // LayoutParams until the optional addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.include_data_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDataAnalysisBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.head;
      // Typed as a plain View because the field stores a binding object for this subtree, not the
      // view itself.
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // Runs before the later ids are checked, so the nested binding is created even when a later
      // lookup fails and this method then throws.
      IncludeHeadNormaBinding binding_head = IncludeHeadNormaBinding.bind(head);

      id = R.id.item_giftCount;
      TextView itemGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftCount == null) {
        break missingId;
      }

      id = R.id.item_textChat;
      TextView itemTextChat = ViewBindings.findChildViewById(rootView, id);
      if (itemTextChat == null) {
        break missingId;
      }

      id = R.id.item_videoChat;
      TextView itemVideoChat = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoChat == null) {
        break missingId;
      }

      id = R.id.item_voiceChat;
      TextView itemVoiceChat = ViewBindings.findChildViewById(rootView, id);
      if (itemVoiceChat == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_title_1;
      LinearLayout layoutTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle1 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all seven lookups succeeded; a root of
      // another type fails with ClassCastException at this point.
      return new IncludeDataAnalysisBinding((RelativeLayout) rootView, binding_head, itemGiftCount,
          itemTextChat, itemVideoChat, itemVoiceChat, layoutTitle, layoutTitle1);
    }
    // Reached only through a break, with id naming the first absent view. For example, it holds
    // R.id.item_videoChat when head, item_giftCount and item_textChat were found but
    // item_videoChat was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
