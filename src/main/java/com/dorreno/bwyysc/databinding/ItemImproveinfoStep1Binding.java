/*
 * Holds typed references to the twenty-three child views and the ConstraintLayout root of the
 * item_improveinfo_step1 layout. The two inflate methods create the tree from that layout and pass
 * its root to bind. Callers with a root that is already inflated can call bind directly. bind
 * checks each required child by id in a fixed order and builds the instance only when every one is
 * present; otherwise it throws with the resource name of the first missing id. The references are
 * final and never change after construction.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.profile.widget.CircleImageView;

public final class ItemImproveinfoStep1Binding implements ViewBinding {
  /**
   * The same object returned by getRoot. bind obtains it by casting the root view to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Both edit fields are declared as AppCompatEditText. The layout views with these ids must be of
   * that class, or bind fails with ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final AppCompatEditText etImproveInvoteCode;

  @NonNull
  public final AppCompatEditText etImproveNameInput;

  @NonNull
  public final TextView femaleAvatarTip;

  @NonNull
  public final ImageView imgRandomNickname;

  @NonNull
  public final CircleImageView improveUserHead;

  @NonNull
  public final ImageView improveUserState;

  @NonNull
  public final ImageView ivImproveMan;

  @NonNull
  public final ImageView ivImproveWoman;

  @NonNull
  public final LinearLayout llImproveAge;

  /**
   * Declared as LinearLayout, so bind requires the view with id relativeLayout3 to be a
   * LinearLayout. relativeLayout4 below must be a RelativeLayout. A different class in the layout
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout relativeLayout3;

  @NonNull
  public final RelativeLayout relativeLayout4;

  /**
   * Typed as AppCompatTextView, unlike the plain TextView fields. The view with id rl_improve_age
   * must be that class, or a subclass of it, for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView rlImproveAge;

  @NonNull
  public final TextView rlImproveBtn;

  @NonNull
  public final LinearLayout rlImproveMan;

  @NonNull
  public final LinearLayout rlImproveWoman;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvImproveAge;

  @NonNull
  public final TextView tvImproveMan;

  @NonNull
  public final TextView tvImproveWoman;

  @NonNull
  public final TextView tvNicknameTip;

  @NonNull
  public final TextView tvRandomNickname;

  @NonNull
  public final TextView tvSexTip;

  /**
   * Only assigns the twenty-three references and the root. It does no lookups or null checks, so
   * any caller other than bind must pass views that are really present.
   */
  public ItemImproveinfoStep1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etImproveInvoteCode, @NonNull AppCompatEditText etImproveNameInput,
      @NonNull TextView femaleAvatarTip, @NonNull ImageView imgRandomNickname,
      @NonNull CircleImageView improveUserHead, @NonNull ImageView improveUserState,
      @NonNull ImageView ivImproveMan, @NonNull ImageView ivImproveWoman,
      @NonNull LinearLayout llImproveAge, @NonNull LinearLayout relativeLayout3,
      @NonNull RelativeLayout relativeLayout4, @NonNull AppCompatTextView rlImproveAge,
      @NonNull TextView rlImproveBtn, @NonNull LinearLayout rlImproveMan,
      @NonNull LinearLayout rlImproveWoman, @NonNull TextView textView2, @NonNull TextView textView4,
      @NonNull TextView tvImproveAge, @NonNull TextView tvImproveMan,
      @NonNull TextView tvImproveWoman, @NonNull TextView tvNicknameTip,
      @NonNull TextView tvRandomNickname, @NonNull TextView tvSexTip) {
    this.rootView = rootView;
    this.etImproveInvoteCode = etImproveInvoteCode;
    this.etImproveNameInput = etImproveNameInput;
    this.femaleAvatarTip = femaleAvatarTip;
    this.imgRandomNickname = imgRandomNickname;
    this.improveUserHead = improveUserHead;
    this.improveUserState = improveUserState;
    this.ivImproveMan = ivImproveMan;
    this.ivImproveWoman = ivImproveWoman;
    this.llImproveAge = llImproveAge;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.rlImproveAge = rlImproveAge;
    this.rlImproveBtn = rlImproveBtn;
    this.rlImproveMan = rlImproveMan;
    this.rlImproveWoman = rlImproveWoman;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.tvImproveAge = tvImproveAge;
    this.tvImproveMan = tvImproveMan;
    this.tvImproveWoman = tvImproveWoman;
    this.tvNicknameTip = tvNicknameTip;
    this.tvRandomNickname = tvRandomNickname;
    this.tvSexTip = tvSexTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImproveinfoStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no layout parameters from a container.
    // Callers that later add it to a container must supply those parameters there.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImproveinfoStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose. If attachToRoot were true, LayoutInflater would return the
    // parent rather than the layout root, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.item_improveinfo_step1, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImproveinfoStep1Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. The variable
    // id keeps the last id tried, which is the missing one at that point.
    missingId: {
      id = R.id.et_improve_invote_code;
      // Views are looked up beneath rootView. The lookup result is cast to the declared type at
      // assignment, so a wrong view class fails here rather than at first use.
      AppCompatEditText etImproveInvoteCode = ViewBindings.findChildViewById(rootView, id);
      if (etImproveInvoteCode == null) {
        break missingId;
      }

      id = R.id.et_improve_name_input;
      AppCompatEditText etImproveNameInput = ViewBindings.findChildViewById(rootView, id);
      if (etImproveNameInput == null) {
        break missingId;
      }

      id = R.id.female_avatar_tip;
      TextView femaleAvatarTip = ViewBindings.findChildViewById(rootView, id);
      if (femaleAvatarTip == null) {
        break missingId;
      }

      id = R.id.img_random_nickname;
      ImageView imgRandomNickname = ViewBindings.findChildViewById(rootView, id);
      if (imgRandomNickname == null) {
        break missingId;
      }

      id = R.id.improve_user_head;
      CircleImageView improveUserHead = ViewBindings.findChildViewById(rootView, id);
      if (improveUserHead == null) {
        break missingId;
      }

      id = R.id.improve_user_state;
      ImageView improveUserState = ViewBindings.findChildViewById(rootView, id);
      if (improveUserState == null) {
        break missingId;
      }

      id = R.id.iv_improve_man;
      ImageView ivImproveMan = ViewBindings.findChildViewById(rootView, id);
      if (ivImproveMan == null) {
        break missingId;
      }

      id = R.id.iv_improve_woman;
      ImageView ivImproveWoman = ViewBindings.findChildViewById(rootView, id);
      if (ivImproveWoman == null) {
        break missingId;
      }

      id = R.id.ll_improve_age;
      LinearLayout llImproveAge = ViewBindings.findChildViewById(rootView, id);
      if (llImproveAge == null) {
        break missingId;
      }

      // Lookups run in declaration order. If both relativeLayout3 and a later view such as
      // tv_sex_tip are missing, only relativeLayout3 is named in the exception.
      id = R.id.relativeLayout3;
      LinearLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.relativeLayout4;
      RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      id = R.id.rl_improve_age;
      AppCompatTextView rlImproveAge = ViewBindings.findChildViewById(rootView, id);
      if (rlImproveAge == null) {
        break missingId;
      }

      id = R.id.rl_improve_btn;
      TextView rlImproveBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlImproveBtn == null) {
        break missingId;
      }

      id = R.id.rl_improve_man;
      LinearLayout rlImproveMan = ViewBindings.findChildViewById(rootView, id);
      if (rlImproveMan == null) {
        break missingId;
      }

      id = R.id.rl_improve_woman;
      LinearLayout rlImproveWoman = ViewBindings.findChildViewById(rootView, id);
      if (rlImproveWoman == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_improve_age;
      TextView tvImproveAge = ViewBindings.findChildViewById(rootView, id);
      if (tvImproveAge == null) {
        break missingId;
      }

      id = R.id.tv_improve_man;
      TextView tvImproveMan = ViewBindings.findChildViewById(rootView, id);
      if (tvImproveMan == null) {
        break missingId;
      }

      id = R.id.tv_improve_woman;
      TextView tvImproveWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvImproveWoman == null) {
        break missingId;
      }

      id = R.id.tv_nickname_tip;
      TextView tvNicknameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameTip == null) {
        break missingId;
      }

      id = R.id.tv_random_nickname;
      TextView tvRandomNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvRandomNickname == null) {
        break missingId;
      }

      id = R.id.tv_sex_tip;
      TextView tvSexTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSexTip == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups found their views. The cast requires the
      // inflated root to be a ConstraintLayout.
      return new ItemImproveinfoStep1Binding((ConstraintLayout) rootView, etImproveInvoteCode,
          etImproveNameInput, femaleAvatarTip, imgRandomNickname, improveUserHead, improveUserState,
          ivImproveMan, ivImproveWoman, llImproveAge, relativeLayout3, relativeLayout4, rlImproveAge,
          rlImproveBtn, rlImproveMan, rlImproveWoman, textView2, textView4, tvImproveAge,
          tvImproveMan, tvImproveWoman, tvNicknameTip, tvRandomNickname, tvSexTip);
    }
    // For example, if every lookup up to textView2 succeeds but textView2 is absent, id equals
    // R.id.textView2 here. getResourceName then yields a name of the form package:id/textView2,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
