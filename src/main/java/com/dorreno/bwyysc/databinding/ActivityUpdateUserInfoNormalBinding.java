/*
 * Holds typed references to the views of the activity_update_user_info_normal layout: a
 * CircleImageView, fifteen RelativeLayout rows, a tag RecyclerView, fourteen TextViews and the
 * included header. inflate builds the view tree and hands its root to bind, and bind can also wrap
 * a root the caller inflated itself. Either way, bind resolves thirty-two required children in a
 * fixed order and wraps the header in its own binding. Only after every lookup succeeds does it
 * call the constructor. The fields are final, so each reference stays fixed to the tree the
 * binding was built from.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.profile.widget.CircleImageView;

public final class ActivityUpdateUserInfoNormalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as the app's CircleImageView, so the generic findChildViewById result is cast to that
   * type in bind. A view of another class under iv_update_head makes that assignment throw
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView ivUpdateHead;

  @NonNull
  public final RelativeLayout rlUpdateAffective;

  @NonNull
  public final RelativeLayout rlUpdateAge;

  @NonNull
  public final RelativeLayout rlUpdateEducation;

  @NonNull
  public final RelativeLayout rlUpdateErcode;

  @NonNull
  public final RelativeLayout rlUpdateHead;

  @NonNull
  public final RelativeLayout rlUpdateHeight;

  @NonNull
  public final RelativeLayout rlUpdateJob;

  @NonNull
  public final RelativeLayout rlUpdateLoc;

  @NonNull
  public final RelativeLayout rlUpdateMoney;

  @NonNull
  public final RelativeLayout rlUpdateMytag;

  @NonNull
  public final RelativeLayout rlUpdateNickname;

  @NonNull
  public final RelativeLayout rlUpdateSex;

  @NonNull
  public final RelativeLayout rlUpdateSign;

  @NonNull
  public final RelativeLayout rlUpdateVoice;

  @NonNull
  public final RelativeLayout rlUpdateWeight;

  /**
   * Only the reference is held here. The caller must give the RecyclerView an adapter and a layout
   * manager before it can show any items.
   */
  @NonNull
  public final RecyclerView tagInfoRv;

  @NonNull
  public final TextView tvCompleteProgress;

  @NonNull
  public final TextView tvMyTag;

  @NonNull
  public final TextView tvUpdateAffective;

  @NonNull
  public final TextView tvUpdateAge;

  @NonNull
  public final TextView tvUpdateEducation;

  @NonNull
  public final TextView tvUpdateHeight;

  @NonNull
  public final TextView tvUpdateJob;

  @NonNull
  public final TextView tvUpdateLoc;

  @NonNull
  public final TextView tvUpdateMoney;

  @NonNull
  public final TextView tvUpdateNickname;

  @NonNull
  public final TextView tvUpdateSex;

  @NonNull
  public final TextView tvUpdateSign;

  @NonNull
  public final TextView tvUpdateVoice;

  @NonNull
  public final TextView tvUpdateWeight;

  /**
   * Header include wrapped in its own binding type; its inner views are reached through this
   * object rather than through fields of this class.
   */
  @NonNull
  public final IncludeOneTitleRightHeadNormalBinding updateInfoTop;

  public ActivityUpdateUserInfoNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivUpdateHead, @NonNull RelativeLayout rlUpdateAffective,
      @NonNull RelativeLayout rlUpdateAge, @NonNull RelativeLayout rlUpdateEducation,
      @NonNull RelativeLayout rlUpdateErcode, @NonNull RelativeLayout rlUpdateHead,
      @NonNull RelativeLayout rlUpdateHeight, @NonNull RelativeLayout rlUpdateJob,
      @NonNull RelativeLayout rlUpdateLoc, @NonNull RelativeLayout rlUpdateMoney,
      @NonNull RelativeLayout rlUpdateMytag, @NonNull RelativeLayout rlUpdateNickname,
      @NonNull RelativeLayout rlUpdateSex, @NonNull RelativeLayout rlUpdateSign,
      @NonNull RelativeLayout rlUpdateVoice, @NonNull RelativeLayout rlUpdateWeight,
      @NonNull RecyclerView tagInfoRv, @NonNull TextView tvCompleteProgress,
      @NonNull TextView tvMyTag, @NonNull TextView tvUpdateAffective,
      @NonNull TextView tvUpdateAge, @NonNull TextView tvUpdateEducation,
      @NonNull TextView tvUpdateHeight, @NonNull TextView tvUpdateJob,
      @NonNull TextView tvUpdateLoc, @NonNull TextView tvUpdateMoney,
      @NonNull TextView tvUpdateNickname, @NonNull TextView tvUpdateSex,
      @NonNull TextView tvUpdateSign, @NonNull TextView tvUpdateVoice,
      @NonNull TextView tvUpdateWeight,
      @NonNull IncludeOneTitleRightHeadNormalBinding updateInfoTop) {
    this.rootView = rootView;
    this.ivUpdateHead = ivUpdateHead;
    this.rlUpdateAffective = rlUpdateAffective;
    this.rlUpdateAge = rlUpdateAge;
    this.rlUpdateEducation = rlUpdateEducation;
    this.rlUpdateErcode = rlUpdateErcode;
    this.rlUpdateHead = rlUpdateHead;
    this.rlUpdateHeight = rlUpdateHeight;
    this.rlUpdateJob = rlUpdateJob;
    this.rlUpdateLoc = rlUpdateLoc;
    this.rlUpdateMoney = rlUpdateMoney;
    this.rlUpdateMytag = rlUpdateMytag;
    this.rlUpdateNickname = rlUpdateNickname;
    this.rlUpdateSex = rlUpdateSex;
    this.rlUpdateSign = rlUpdateSign;
    this.rlUpdateVoice = rlUpdateVoice;
    this.rlUpdateWeight = rlUpdateWeight;
    this.tagInfoRv = tagInfoRv;
    this.tvCompleteProgress = tvCompleteProgress;
    this.tvMyTag = tvMyTag;
    this.tvUpdateAffective = tvUpdateAffective;
    this.tvUpdateAge = tvUpdateAge;
    this.tvUpdateEducation = tvUpdateEducation;
    this.tvUpdateHeight = tvUpdateHeight;
    this.tvUpdateJob = tvUpdateJob;
    this.tvUpdateLoc = tvUpdateLoc;
    this.tvUpdateMoney = tvUpdateMoney;
    this.tvUpdateNickname = tvUpdateNickname;
    this.tvUpdateSex = tvUpdateSex;
    this.tvUpdateSign = tvUpdateSign;
    this.tvUpdateVoice = tvUpdateVoice;
    this.tvUpdateWeight = tvUpdateWeight;
    this.updateInfoTop = updateInfoTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateUserInfoNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container is available to turn the root's layout_ attributes into
    // LayoutParams; this form suits a root that becomes the whole activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateUserInfoNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only guides LayoutParams and the
    // returned view is the layout root. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_update_user_info_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateUserInfoNormalBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run in field-declaration order. When several views are missing, only the earliest
      // in this sequence is reported: with both rl_update_age and tv_update_age absent, the error
      // names rl_update_age.
      id = R.id.iv_update_head;
      CircleImageView ivUpdateHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateHead == null) {
        break missingId;
      }

      id = R.id.rl_update_affective;
      RelativeLayout rlUpdateAffective = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdateAffective == null) {
        break missingId;
      }

      id = R.id.rl_update_age;
      RelativeLayout rlUpdateAge = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdateAge == null) {
        break missingId;
      }

      id = R.id.rl_update_education;
      RelativeLayout rlUpdateEducation = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdateEducation == null) {
        break missingId;
      }

      // The rl_update_ercode row is required like the others; removing it from the XML makes every
      // bind call throw, even if no caller uses the field.
      id = R.id.rl_update_ercode;
      RelativeLayout rlUpdateErcode = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdateErcode == null) {
        break missingId;
      }

      id = R.id.rl_update_head;
      RelativeLayout rlUpdateHead = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdateHead == null) {
        break missingId;
      }

      id = R.id.rl_update_height;
      RelativeLayout rlUpdateHeight = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdateHeight == null) {
        break missingId;
      }

      id = R.id.rl_update_job;
      RelativeLayout rlUpdateJob = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdateJob == null) {
        break missingId;
      }

      id = R.id.rl_update_loc;
      RelativeLayout rlUpdateLoc = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdateLoc == null) {
        break missingId;
      }

      id = R.id.rl_update_money;
      RelativeLayout rlUpdateMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdateMoney == null) {
        break missingId;
      }

      id = R.id.rl_update_mytag;
      RelativeLayout rlUpdateMytag = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdateMytag == null) {
        break missingId;
      }

      id = R.id.rl_update_nickname;
      RelativeLayout rlUpdateNickname = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdateNickname == null) {
        break missingId;
      }

      id = R.id.rl_update_sex;
      RelativeLayout rlUpdateSex = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdateSex == null) {
        break missingId;
      }

      id = R.id.rl_update_sign;
      RelativeLayout rlUpdateSign = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdateSign == null) {
        break missingId;
      }

      id = R.id.rl_update_voice;
      RelativeLayout rlUpdateVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdateVoice == null) {
        break missingId;
      }

      id = R.id.rl_update_weight;
      RelativeLayout rlUpdateWeight = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdateWeight == null) {
        break missingId;
      }

      // The declared local type must match the XML element. A RecyclerView subclass is accepted,
      // but any other class fails at this assignment with ClassCastException rather than with the
      // missing-ID error.
      id = R.id.tag_info_rv;
      RecyclerView tagInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (tagInfoRv == null) {
        break missingId;
      }

      // From here the TextView lookups follow the same pattern. A view found with the right ID but
      // a wrong type fails with ClassCastException, not the NullPointerException below.
      id = R.id.tv_complete_progress;
      TextView tvCompleteProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteProgress == null) {
        break missingId;
      }

      id = R.id.tv_my_tag;
      TextView tvMyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTag == null) {
        break missingId;
      }

      id = R.id.tv_update_affective;
      TextView tvUpdateAffective = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateAffective == null) {
        break missingId;
      }

      id = R.id.tv_update_age;
      TextView tvUpdateAge = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateAge == null) {
        break missingId;
      }

      id = R.id.tv_update_education;
      TextView tvUpdateEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateEducation == null) {
        break missingId;
      }

      id = R.id.tv_update_height;
      TextView tvUpdateHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateHeight == null) {
        break missingId;
      }

      id = R.id.tv_update_job;
      TextView tvUpdateJob = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateJob == null) {
        break missingId;
      }

      id = R.id.tv_update_loc;
      TextView tvUpdateLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateLoc == null) {
        break missingId;
      }

      id = R.id.tv_update_money;
      TextView tvUpdateMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateMoney == null) {
        break missingId;
      }

      id = R.id.tv_update_nickname;
      TextView tvUpdateNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNickname == null) {
        break missingId;
      }

      id = R.id.tv_update_sex;
      TextView tvUpdateSex = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateSex == null) {
        break missingId;
      }

      id = R.id.tv_update_sign;
      TextView tvUpdateSign = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateSign == null) {
        break missingId;
      }

      id = R.id.tv_update_voice;
      TextView tvUpdateVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateVoice == null) {
        break missingId;
      }

      id = R.id.tv_update_weight;
      TextView tvUpdateWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateWeight == null) {
        break missingId;
      }

      // Looked up as a plain View, because only its binding class is needed, not a widget type.
      id = R.id.update_info_top;
      View updateInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (updateInfoTop == null) {
        break missingId;
      }
      // Built only after all thirty-one earlier lookups succeed, so a missing ID elsewhere never
      // reaches the nested bind.
      IncludeOneTitleRightHeadNormalBinding binding_updateInfoTop = IncludeOneTitleRightHeadNormalBinding.bind(updateInfoTop);

      // Argument order must match the constructor's parameter list exactly. Many neighbouring
      // parameters share a type, so swapping a pair such as rlUpdateAge and rlUpdateAffective
      // would compile and silently misassign the fields. The root cast also requires a
      // RelativeLayout.
      return new ActivityUpdateUserInfoNormalBinding((RelativeLayout) rootView, ivUpdateHead,
          rlUpdateAffective, rlUpdateAge, rlUpdateEducation, rlUpdateErcode, rlUpdateHead,
          rlUpdateHeight, rlUpdateJob, rlUpdateLoc, rlUpdateMoney, rlUpdateMytag, rlUpdateNickname,
          rlUpdateSex, rlUpdateSign, rlUpdateVoice, rlUpdateWeight, tagInfoRv, tvCompleteProgress,
          tvMyTag, tvUpdateAffective, tvUpdateAge, tvUpdateEducation, tvUpdateHeight, tvUpdateJob,
          tvUpdateLoc, tvUpdateMoney, tvUpdateNickname, tvUpdateSex, tvUpdateSign, tvUpdateVoice,
          tvUpdateWeight, binding_updateInfoTop);
    }
    // Reached only through a break, so id holds the lookup that failed. getResourceName returns
    // the package:type/entry form, so a missing tv_update_job gives a message ending in
    // id/tv_update_job.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
