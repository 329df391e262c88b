/*
 * Gives typed access to the views of the score-to-gold conversion screen. inflate creates
 * R.layout.activity_score_convert_gold and hands its root to bind. bind looks up nine required
 * children by id, wraps the withdrawal_top header in an IncludeOneTitleEmptyHeadBinding, and
 * passes the results to the constructor. A lookup that returns null ends the search at once and
 * becomes a NullPointerException naming that id.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

public final class ActivityScoreConvertGoldBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText edIntputNum;

  @NonNull
  public final TextView goldCoinsNumber;

  @NonNull
  public final LinearLayout lineCenter;

  @NonNull
  public final RelativeLayout rlWithdrawBtn;

  @NonNull
  public final TextView tvCash2;

  @NonNull
  public final TextView tvCashRmb;

  /**
   * Typed as EditText, so bind's lookup expects an editable text view at tv_gold_coins_tip.
   */
  @NonNull
  public final EditText tvGoldCoinsTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * A nested binding for the header included at withdrawal_top, not the header view itself.
   */
  @NonNull
  public final IncludeOneTitleEmptyHeadBinding withdrawalTop;

  /**
   * Stores the given views unchanged; bind has already ensured that none of them is null.
   */
  public ActivityScoreConvertGoldBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edIntputNum, @NonNull TextView goldCoinsNumber,
      @NonNull LinearLayout lineCenter, @NonNull RelativeLayout rlWithdrawBtn,
      @NonNull TextView tvCash2, @NonNull TextView tvCashRmb, @NonNull EditText tvGoldCoinsTip,
      @NonNull TextView tvTitle, @NonNull IncludeOneTitleEmptyHeadBinding withdrawalTop) {
    this.rootView = rootView;
    this.edIntputNum = edIntputNum;
    this.goldCoinsNumber = goldCoinsNumber;
    this.lineCenter = lineCenter;
    this.rlWithdrawBtn = rlWithdrawBtn;
    this.tvCash2 = tvCash2;
    this.tvCashRmb = tvCashRmb;
    this.tvGoldCoinsTip = tvGoldCoinsTip;
    this.tvTitle = tvTitle;
    this.withdrawalTop = withdrawalTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreConvertGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreConvertGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root instead of parent, which is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.activity_score_convert_gold, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreConvertGoldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set; e.g. if ed_intput_num and gold_coins_number
    // are found but line_center is not, id equals R.id.line_center and the five later lookups are
    // skipped.
    missingId: {
      id = R.id.ed_intput_num;
      EditText edIntputNum = ViewBindings.findChildViewById(rootView, id);
      if (edIntputNum == null) {
        break missingId;
      }

      id = R.id.gold_coins_number;
      TextView goldCoinsNumber = ViewBindings.findChildViewById(rootView, id);
      if (goldCoinsNumber == null) {
        break missingId;
      }

      id = R.id.line_center;
      LinearLayout lineCenter = ViewBindings.findChildViewById(rootView, id);
      if (lineCenter == null) {
        break missingId;
      }

      id = R.id.rl_withdraw_btn;
      RelativeLayout rlWithdrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlWithdrawBtn == null) {
        break missingId;
      }

      id = R.id.tv_cash_2;
      TextView tvCash2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCash2 == null) {
        break missingId;
      }

      id = R.id.tv_cash_rmb;
      TextView tvCashRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvCashRmb == null) {
        break missingId;
      }

      id = R.id.tv_gold_coins_tip;
      EditText tvGoldCoinsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldCoinsTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.withdrawal_top;
      View withdrawalTop = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalTop == null) {
        break missingId;
      }
      // The header is wrapped only after its view is confirmed non-null, so the nested bind never
      // receives null.
      IncludeOneTitleEmptyHeadBinding binding_withdrawalTop = IncludeOneTitleEmptyHeadBinding.bind(withdrawalTop);

      // The cast assumes the root is a RelativeLayout; a different root type fails here with
      // ClassCastException.
      return new ActivityScoreConvertGoldBinding((RelativeLayout) rootView, edIntputNum,
          goldCoinsNumber, lineCenter, rlWithdrawBtn, tvCash2, tvCashRmb, tvGoldCoinsTip, tvTitle,
          binding_withdrawalTop);
    }
    // Resolves the failing id to its resource name so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
