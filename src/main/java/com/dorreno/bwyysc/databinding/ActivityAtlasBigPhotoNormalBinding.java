/*
 * Typed view holder for activity_atlas_big_photo_normal: an included header layout, a TextView and
 * a ViewPager2 under a RelativeLayout root. inflate creates the tree, and bind resolves the three
 * children by id, wrapping the header in an IncludeOneTitleHeadNormalBinding and throwing on the
 * first child that is missing.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorreno.bwyysc.R;

public final class ActivityAtlasBigPhotoNormalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A nested binding for the included header, made by bind from the view with id big_photo_top,
   * not the view itself.
   */
  @NonNull
  public final IncludeOneTitleHeadNormalBinding bigPhotoTop;

  @NonNull
  public final TextView bigPhotoTv;

  @NonNull
  public final ViewPager2 bigPhotoVp;

  public ActivityAtlasBigPhotoNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeOneTitleHeadNormalBinding bigPhotoTop, @NonNull TextView bigPhotoTv,
      @NonNull ViewPager2 bigPhotoVp) {
    this.rootView = rootView;
    this.bigPhotoTop = bigPhotoTop;
    this.bigPhotoTv = bigPhotoTv;
    this.bigPhotoVp = bigPhotoVp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAtlasBigPhotoNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtlasBigPhotoNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand afterwards, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_atlas_big_photo_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtlasBigPhotoNormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.big_photo_top;
      // Only checked for presence here; its own children are resolved by the nested bind call
      // next.
      View bigPhotoTop = ViewBindings.findChildViewById(rootView, id);
      if (bigPhotoTop == null) {
        break missingId;
      }
      IncludeOneTitleHeadNormalBinding binding_bigPhotoTop = IncludeOneTitleHeadNormalBinding.bind(bigPhotoTop);

      id = R.id.big_photo_tv;
      TextView bigPhotoTv = ViewBindings.findChildViewById(rootView, id);
      if (bigPhotoTv == null) {
        break missingId;
      }

      id = R.id.big_photo_vp;
      ViewPager2 bigPhotoVp = ViewBindings.findChildViewById(rootView, id);
      if (bigPhotoVp == null) {
        break missingId;
      }

      return new ActivityAtlasBigPhotoNormalBinding((RelativeLayout) rootView, binding_bigPhotoTop,
          bigPhotoTv, bigPhotoVp);
    }
    // Reached only through a break; id still holds the id of the lookup that returned null, e.g.
    // R.id.big_photo_vp if the ViewPager2 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
