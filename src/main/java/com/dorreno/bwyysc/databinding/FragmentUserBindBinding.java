/*
 * Wraps the fragment_user_bind layout in a typed holder, so callers reach its fourteen named child
 * views as final fields instead of calling findViewById themselves. Callers get an instance in one
 * of two ways: through inflate, which builds the view tree from the layout resource and then hands
 * it to bind, or through bind directly on a tree that is already inflated. bind resolves every
 * required child up front and fails at once with the missing resource name. Once bind returns,
 * every field holds a view it actually found under that root.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class FragmentUserBindBinding implements ViewBinding {
  /**
   * The layout's own top view, returned by getRoot. bind casts the view it is given to this type,
   * so a root of any other class fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etTip;

  @NonNull
  public final RecyclerView fmImageRc;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final ImageView itemPhotoPlay;

  @NonNull
  public final LinearLayout linId;

  @NonNull
  public final LinearLayout linPhoto;

  @NonNull
  public final LinearLayout linVideo;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final ImageView videoClose;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees each one was
   * found under the same root.
   */
  public FragmentUserBindBinding(@NonNull RelativeLayout rootView, @NonNull EditText etId,
      @NonNull EditText etTip, @NonNull RecyclerView fmImageRc, @NonNull ImageView imgVideo,
      @NonNull ImageView itemPhotoPlay, @NonNull LinearLayout linId,
      @NonNull LinearLayout linPhoto, @NonNull LinearLayout linVideo,
      @NonNull LinearLayout llPhoto, @NonNull RelativeLayout rlSubmit, @NonNull TextView tvPhoto,
      @NonNull TextView tvTip, @NonNull TextView tvVideo, @NonNull ImageView videoClose) {
    this.rootView = rootView;
    this.etId = etId;
    this.etTip = etTip;
    this.fmImageRc = fmImageRc;
    this.imgVideo = imgVideo;
    this.itemPhotoPlay = itemPhotoPlay;
    this.linId = linId;
    this.linPhoto = linPhoto;
    this.linVideo = linVideo;
    this.llPhoto = llPhoto;
    this.rlSubmit = rlSubmit;
    this.tvPhoto = tvPhoto;
    this.tvTip = tvTip;
    this.tvVideo = tvVideo;
    this.videoClose = videoClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view bind was given, narrowed to RelativeLayout rather than plain
    // View.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build
   * LayoutParams from, and the result is left unattached for the caller to place.
   */
  @NonNull
  public static FragmentUserBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams for the root.
    // Attaching is always refused here and done by hand below, which makes the call return the
    // inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.fragment_user_bind, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBindBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the
    // identifier of the lookup that failed.
    int id;
    missingId: {
      // Each step sets id before searching, which is what lets the error message name the right
      // view. The lookups run in a fixed order and stop at the first miss. For example, if et_id
      // and et_tip resolve but fm_image_rc does not, id holds R.id.fm_image_rc at the break and
      // the remaining eleven lookups never run.
      id = R.id.et_id;
      // findChildViewById searches the descendants of rootView and takes its return type from the
      // variable. A view of the wrong class under this id would therefore fail with
      // ClassCastException here rather than returning null.
      EditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_tip;
      EditText etTip = ViewBindings.findChildViewById(rootView, id);
      if (etTip == null) {
        break missingId;
      }

      id = R.id.fm_image_rc;
      RecyclerView fmImageRc = ViewBindings.findChildViewById(rootView, id);
      if (fmImageRc == null) {
        break missingId;
      }

      id = R.id.img_video;
      ImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.item_photo_play;
      ImageView itemPhotoPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemPhotoPlay == null) {
        break missingId;
      }

      id = R.id.lin_id;
      LinearLayout linId = ViewBindings.findChildViewById(rootView, id);
      if (linId == null) {
        break missingId;
      }

      id = R.id.lin_photo;
      LinearLayout linPhoto = ViewBindings.findChildViewById(rootView, id);
      if (linPhoto == null) {
        break missingId;
      }

      id = R.id.lin_video;
      LinearLayout linVideo = ViewBindings.findChildViewById(rootView, id);
      if (linVideo == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.rl_submit;
      RelativeLayout rlSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rlSubmit == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.video_close;
      ImageView videoClose = ViewBindings.findChildViewById(rootView, id);
      if (videoClose == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new FragmentUserBindBinding((RelativeLayout) rootView, etId, etTip, fmImageRc,
          imgVideo, itemPhotoPlay, linId, linPhoto, linVideo, llPhoto, rlSubmit, tvPhoto, tvTip,
          tvVideo, videoClose);
    }
    // getResourceName turns the failing integer id into its full package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
