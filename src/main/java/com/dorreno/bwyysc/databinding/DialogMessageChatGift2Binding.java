/*
 * Binds the dialog_message_chat_gift2 layout, whose root is a LinearLayout, to eleven final child
 * fields: three TextView titles or labels, two ViewPagers, four LinearLayouts and two more
 * TextViews. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * every child by ID in declaration order and builds the instance only when all eleven are present.
 * If any lookup fails, it throws a NullPointerException naming the first missing ID, so a layout
 * change that drops or renames one of these IDs fails here rather than later in caller code.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorreno.bwyysc.R;

public final class DialogMessageChatGift2Binding implements ViewBinding {
  /**
   * The root here is a LinearLayout, so bind casts the given view to LinearLayout and fails for
   * any other root type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView giftTitle;

  /**
   * Only a reference to the pager; nothing in this code sets an adapter or page, so that is left
   * to callers.
   */
  @NonNull
  public final ViewPager giftViewpager;

  @NonNull
  public final TextView inviteGiftTitle;

  /**
   * A second, independent ViewPager. It must be configured separately from giftViewpager.
   */
  @NonNull
  public final ViewPager inviteGiftViewpager;

  @NonNull
  public final LinearLayout lineBottom;

  @NonNull
  public final LinearLayout lineGoldCoin;

  @NonNull
  public final LinearLayout lineInviteCoin;

  @NonNull
  public final LinearLayout lineViewpage;

  @NonNull
  public final TextView rlGiftRecharge;

  @NonNull
  public final TextView tvGiftCoin;

  @NonNull
  public final TextView tvInviteCoin;

  /**
   * The twelve arguments are positional and several share a type. Swapping two TextView or
   * LinearLayout arguments still compiles but binds the wrong views, so callers must keep the
   * order bind uses.
   */
  public DialogMessageChatGift2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView giftTitle, @NonNull ViewPager giftViewpager,
      @NonNull TextView inviteGiftTitle, @NonNull ViewPager inviteGiftViewpager,
      @NonNull LinearLayout lineBottom, @NonNull LinearLayout lineGoldCoin,
      @NonNull LinearLayout lineInviteCoin, @NonNull LinearLayout lineViewpage,
      @NonNull TextView rlGiftRecharge, @NonNull TextView tvGiftCoin,
      @NonNull TextView tvInviteCoin) {
    this.rootView = rootView;
    this.giftTitle = giftTitle;
    this.giftViewpager = giftViewpager;
    this.inviteGiftTitle = inviteGiftTitle;
    this.inviteGiftViewpager = inviteGiftViewpager;
    this.lineBottom = lineBottom;
    this.lineGoldCoin = lineGoldCoin;
    this.lineInviteCoin = lineInviteCoin;
    this.lineViewpage = lineViewpage;
    this.rlGiftRecharge = rlGiftRecharge;
    this.tvGiftCoin = tvGiftCoin;
    this.tvInviteCoin = tvInviteCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageChatGift2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageChatGift2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root proper layout params without
    // adding it. The addView call below does the adding and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_message_chat_gift2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageChatGift2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. A null result breaks out with id naming that child, and the
    // children after it are not searched.
    missingId: {
      id = R.id.gift_title;
      TextView giftTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftTitle == null) {
        break missingId;
      }

      id = R.id.gift_viewpager;
      ViewPager giftViewpager = ViewBindings.findChildViewById(rootView, id);
      if (giftViewpager == null) {
        break missingId;
      }

      id = R.id.invite_gift_title;
      TextView inviteGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteGiftTitle == null) {
        break missingId;
      }

      id = R.id.invite_gift_viewpager;
      ViewPager inviteGiftViewpager = ViewBindings.findChildViewById(rootView, id);
      if (inviteGiftViewpager == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      LinearLayout lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_gold_coin;
      LinearLayout lineGoldCoin = ViewBindings.findChildViewById(rootView, id);
      if (lineGoldCoin == null) {
        break missingId;
      }

      id = R.id.line_invite_coin;
      LinearLayout lineInviteCoin = ViewBindings.findChildViewById(rootView, id);
      if (lineInviteCoin == null) {
        break missingId;
      }

      id = R.id.line_viewpage;
      LinearLayout lineViewpage = ViewBindings.findChildViewById(rootView, id);
      if (lineViewpage == null) {
        break missingId;
      }

      id = R.id.rl_gift_recharge;
      TextView rlGiftRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rlGiftRecharge == null) {
        break missingId;
      }

      id = R.id.tv_gift_coin;
      TextView tvGiftCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCoin == null) {
        break missingId;
      }

      id = R.id.tv_invite_coin;
      TextView tvInviteCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCoin == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views. The arguments follow the
      // constructor's positional order.
      return new DialogMessageChatGift2Binding((LinearLayout) rootView, giftTitle, giftViewpager,
          inviteGiftTitle, inviteGiftViewpager, lineBottom, lineGoldCoin, lineInviteCoin,
          lineViewpage, rlGiftRecharge, tvGiftCoin, tvInviteCoin);
    }
    // Example: if line_invite_coin is absent, lookups stop there and the message ends in
    // ":id/line_invite_coin".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
