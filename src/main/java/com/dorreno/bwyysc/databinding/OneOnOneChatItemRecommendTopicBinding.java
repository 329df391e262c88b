/*
 * Binds the one_on_one_chat_item_recommend_topic layout, whose root is a single TextView. That
 * same TextView is exposed twice, as rootView and as tv. bind performs no ID lookups: it rejects a
 * null root, then casts.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorreno.bwyysc.R;

public final class OneOnOneChatItemRecommendTopicBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tv;

  public OneOnOneChatItemRecommendTopicBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OneOnOneChatItemRecommendTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneOnOneChatItemRecommendTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.one_on_one_chat_item_recommend_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneOnOneChatItemRecommendTopicBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass through both casts, since casting null is allowed,
    // and yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tv is the root itself, not a child. Both fields of the binding end up pointing at the same
    // TextView.
    TextView tv = (TextView) rootView;

    return new OneOnOneChatItemRecommendTopicBinding((TextView) rootView, tv);
  }
}
