/*
 * Binds the personal-information layout, exposing eleven child views, including a ChatGallery, two
 * RecyclerViews, two image views and four text views, plus the RelativeLayout root. The inflate
 * overloads inflate the layout and pass its root to bind. bind is the only place that checks the
 * views: it looks each one up by ID in a set order, throws at the first one that is missing, and
 * otherwise hands all of them to the constructor. Code that uses these fields can therefore rely
 * on each reference from bind being non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.view.ChatGallery;

public final class FragmentMyInfomationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * ChatGallery is a view type defined in the app's own view package; bind looks it up and
   * null-checks it the same way as the platform widgets.
   */
  @NonNull
  public final ChatGallery chatImageRv;

  @NonNull
  public final FrameLayout frameLayoutContainerNews;

  @NonNull
  public final ImageView ivPersonalAuth;

  @NonNull
  public final ImageView ivPersonalRealname;

  @NonNull
  public final LinearLayout linePhoto;

  @NonNull
  public final RecyclerView personalCenterInfoRv;

  @NonNull
  public final RecyclerView personalCenterTagRv;

  @NonNull
  public final TextView personalCenterTagTip;

  @NonNull
  public final TextView personalInfoTagTip;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMore2;

  /**
   * Assigns the references without validation; callers who build a binding directly take on the
   * non-null guarantee that bind otherwise provides.
   */
  public FragmentMyInfomationBinding(@NonNull RelativeLayout rootView,
      @NonNull ChatGallery chatImageRv, @NonNull FrameLayout frameLayoutContainerNews,
      @NonNull ImageView ivPersonalAuth, @NonNull ImageView ivPersonalRealname,
      @NonNull LinearLayout linePhoto, @NonNull RecyclerView personalCenterInfoRv,
      @NonNull RecyclerView personalCenterTagRv, @NonNull TextView personalCenterTagTip,
      @NonNull TextView personalInfoTagTip, @NonNull TextView tvMore, @NonNull TextView tvMore2) {
    this.rootView = rootView;
    this.chatImageRv = chatImageRv;
    this.frameLayoutContainerNews = frameLayoutContainerNews;
    this.ivPersonalAuth = ivPersonalAuth;
    this.ivPersonalRealname = ivPersonalRealname;
    this.linePhoto = linePhoto;
    this.personalCenterInfoRv = personalCenterInfoRv;
    this.personalCenterTagRv = personalCenterTagRv;
    this.personalCenterTagTip = personalCenterTagTip;
    this.personalInfoTagTip = personalInfoTagTip;
    this.tvMore = tvMore;
    this.tvMore2 = tvMore2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received and cast, so it can be attached or set as
    // content directly.
    return rootView;
  }

  @NonNull
  public static FragmentMyInfomationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; the parent is used only to build
    // its layout parameters.
    View root = inflater.inflate(R.layout.fragment_my_infomation, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyInfomationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so after any break the variable still identifies
      // the view that failed. For example, with chat_image_rv found and frameLayout_container_news
      // absent, the message names frameLayout_container_news.
      id = R.id.chat_image_rv;
      ChatGallery chatImageRv = ViewBindings.findChildViewById(rootView, id);
      if (chatImageRv == null) {
        break missingId;
      }

      id = R.id.frameLayout_container_news;
      FrameLayout frameLayoutContainerNews = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutContainerNews == null) {
        break missingId;
      }

      id = R.id.iv_personal_auth;
      ImageView ivPersonalAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalAuth == null) {
        break missingId;
      }

      id = R.id.iv_personal_realname;
      ImageView ivPersonalRealname = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalRealname == null) {
        break missingId;
      }

      id = R.id.line_photo;
      LinearLayout linePhoto = ViewBindings.findChildViewById(rootView, id);
      if (linePhoto == null) {
        break missingId;
      }

      id = R.id.personal_center_info_rv;
      RecyclerView personalCenterInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (personalCenterInfoRv == null) {
        break missingId;
      }

      id = R.id.personal_center_tag_rv;
      RecyclerView personalCenterTagRv = ViewBindings.findChildViewById(rootView, id);
      if (personalCenterTagRv == null) {
        break missingId;
      }

      id = R.id.personal_center_tag_tip;
      TextView personalCenterTagTip = ViewBindings.findChildViewById(rootView, id);
      if (personalCenterTagTip == null) {
        break missingId;
      }

      id = R.id.personal_info_tag_tip;
      TextView personalInfoTagTip = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoTagTip == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // tv_more2 is checked last, so it is named in the exception only when every earlier view was
      // found.
      id = R.id.tv_more2;
      TextView tvMore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMore2 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // root passed to bind is not a RelativeLayout.
      return new FragmentMyInfomationBinding((RelativeLayout) rootView, chatImageRv,
          frameLayoutContainerNews, ivPersonalAuth, ivPersonalRealname, linePhoto,
          personalCenterInfoRv, personalCenterTagRv, personalCenterTagTip, personalInfoTagTip,
          tvMore, tvMore2);
    }
    // getResourceName gives the package-qualified name of the missing ID, which is then appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
