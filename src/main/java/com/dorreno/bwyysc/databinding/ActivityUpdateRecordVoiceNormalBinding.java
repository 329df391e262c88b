/*
 * Binds the activity_update_record_voice_normal layout. The inflate overloads produce the root,
 * and bind fetches seven child views plus one header include in a fixed order. Only after every
 * lookup succeeds does bind hand them all to the constructor, which keeps them in final fields.
 * The first id that cannot be found is reported in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

public final class ActivityUpdateRecordVoiceNormalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVoiceAgain;

  @NonNull
  public final ImageView ivVoicePlay;

  @NonNull
  public final ImageView ivVoiceRecord;

  @NonNull
  public final ImageView ivVoiceSave;

  @NonNull
  public final LinearLayout llVoiceChange;

  @NonNull
  public final TextView tvVoiceContent;

  @NonNull
  public final TextView tvVoiceTime;

  /**
   * This header uses a different nested binding type from the other screens, so its children
   * differ from those of the plain title header.
   */
  @NonNull
  public final IncludeOneTitleRightHeadNormalBinding updateTagTop;

  public ActivityUpdateRecordVoiceNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivVoiceAgain, @NonNull ImageView ivVoicePlay,
      @NonNull ImageView ivVoiceRecord, @NonNull ImageView ivVoiceSave,
      @NonNull LinearLayout llVoiceChange, @NonNull TextView tvVoiceContent,
      @NonNull TextView tvVoiceTime, @NonNull IncludeOneTitleRightHeadNormalBinding updateTagTop) {
    this.rootView = rootView;
    this.ivVoiceAgain = ivVoiceAgain;
    this.ivVoicePlay = ivVoicePlay;
    this.ivVoiceRecord = ivVoiceRecord;
    this.ivVoiceSave = ivVoiceSave;
    this.llVoiceChange = llVoiceChange;
    this.tvVoiceContent = tvVoiceContent;
    this.tvVoiceTime = tvVoiceTime;
    this.updateTagTop = updateTagTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateRecordVoiceNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned binding's root is detached until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateRecordVoiceNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root that parent's layout params
    // without adding it yet.
    View root = inflater.inflate(R.layout.activity_update_record_voice_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateRecordVoiceNormalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The labelled block lets any failed search jump straight past the constructor call to the
    // error path below.
    missingId: {
      // If iv_voice_again is missing, the break comes before any other search, so it is the only
      // id reported.
      id = R.id.iv_voice_again;
      ImageView ivVoiceAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceAgain == null) {
        break missingId;
      }

      id = R.id.iv_voice_play;
      ImageView ivVoicePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVoicePlay == null) {
        break missingId;
      }

      id = R.id.iv_voice_record;
      ImageView ivVoiceRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceRecord == null) {
        break missingId;
      }

      id = R.id.iv_voice_save;
      ImageView ivVoiceSave = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceSave == null) {
        break missingId;
      }

      id = R.id.ll_voice_change;
      LinearLayout llVoiceChange = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceChange == null) {
        break missingId;
      }

      id = R.id.tv_voice_content;
      TextView tvVoiceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceContent == null) {
        break missingId;
      }

      id = R.id.tv_voice_time;
      TextView tvVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      id = R.id.update_tag_top;
      View updateTagTop = ViewBindings.findChildViewById(rootView, id);
      if (updateTagTop == null) {
        break missingId;
      }
      // Only runs once update_tag_top was found; the header binding then resolves the include's
      // own children.
      IncludeOneTitleRightHeadNormalBinding binding_updateTagTop = IncludeOneTitleRightHeadNormalBinding.bind(updateTagTop);

      // Every local here is non-null at this point, because each search that returned null already
      // broke out of the block.
      return new ActivityUpdateRecordVoiceNormalBinding((RelativeLayout) rootView, ivVoiceAgain,
          ivVoicePlay, ivVoiceRecord, ivVoiceSave, llVoiceChange, tvVoiceContent, tvVoiceTime,
          binding_updateTagTop);
    }
    // id still holds the last value assigned before the break, which is the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
