/*
 * Binds the activity_official_news_normal layout: a list, a refresh container and an included
 * title header. The header is wrapped in its own IncludeOneTitleHeadNormalBinding rather than
 * exposed as a plain view. inflate builds the tree and hands it to bind, and bind finds each child
 * by id. bind throws on the first child that is absent and names its id.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityOfficialNewsNormalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView newsListRv;

  /**
   * Binding of the included header, built in bind from the view found under official_news_top; the
   * header's own views are reached through this object.
   */
  @NonNull
  public final IncludeOneTitleHeadNormalBinding officialNewsTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ActivityOfficialNewsNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView newsListRv, @NonNull IncludeOneTitleHeadNormalBinding officialNewsTop,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.newsListRv = newsListRv;
    this.officialNewsTop = officialNewsTop;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfficialNewsNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficialNewsNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment depends on attachToParent, and that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_official_news_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficialNewsNormalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.news_list_rv;
      RecyclerView newsListRv = ViewBindings.findChildViewById(rootView, id);
      if (newsListRv == null) {
        break missingId;
      }

      id = R.id.official_news_top;
      View officialNewsTop = ViewBindings.findChildViewById(rootView, id);
      if (officialNewsTop == null) {
        break missingId;
      }
      // The header's child views are resolved by its own bind as soon as the header is found,
      // before refreshLayout is looked up.
      IncludeOneTitleHeadNormalBinding binding_officialNewsTop = IncludeOneTitleHeadNormalBinding.bind(officialNewsTop);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only once all three lookups have passed.
      return new ActivityOfficialNewsNormalBinding((RelativeLayout) rootView, newsListRv,
          binding_officialNewsTop, refreshLayout);
    }
    // id still holds the failing lookup's id, for example official_news_top when the header is
    // absent, even if refreshLayout is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
