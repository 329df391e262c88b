/*
 * Sends gifts from the chat page through the gift dialog and checks each outcome on both sides:
 * the message in the list, and the backend's sent record, gold and companion level. give drives
 * the dialog the way a user does, so callers read the result afterwards from the list, the latest
 * dialog or the backend. ChatTest.openChat and ChatTest.shown supply the open chat and its
 * messages.
 */
package com.dorreno.bwyysc.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.testing.AppDriver;
import com.dorreno.bwyysc.yysc.dialog.GiftDialog;
import com.dorreno.bwyysc.yysc.dialog.SentGiftNotGoldsDialog;
import com.dorreno.bwyysc.yysc.easeim.ui.custommessage.GiftAttachment;
import com.dorreno.bwyysc.yysc.message.adapter.ViewPageAdapter;
import com.dorreno.bwyysc.yysc.message.view.ChatActivity;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Accounts;
import backend.Companions;
import backend.MessageArea;

/** Gifts in chat: the catalogue, a gift sent and shown, too few coins. */
@RunWith(RobolectricTestRunner.class)
public class GiftTest {

    /** Opens the gift dialog, picks the gift at index on the gold page and presses its send button. */
    static void give(AppDriver app, ChatActivity chat, int index) {
        // The gift button opens the dialog; it must be the latest one, and its gift list must load
        // before the pager has anything to show.
        app.click(chat.chatFragment.getView().findViewById(R.id.ll_gift));
        Dialog dialog = AppDriver.latestDialog();
        assertTrue(dialog instanceof GiftDialog);
        app.waitFor("the gifts", () -> ((GiftDialog<?>) dialog).mGiftListBean != null);
        ViewPager pager = dialog.findViewById(R.id.gift_viewpager);
        // Only the first pager page is read, so index must fall within the gifts on that page.
        GridView grid = (GridView) ((ViewPageAdapter) pager.getAdapter()).views.get(0);
        // each gift shows its name and price; only the picked one its give button
        assertTrue(grid.getChildAt(index).findViewById(R.id.tv_gift_coin).isShown());
        // Selecting the item reveals its give button; settle lets it show before it is checked and
        // pressed.
        grid.performItemClick(grid.getChildAt(index), index, index);
        app.settle();
        assertTrue(grid.getChildAt(index).findViewById(R.id.tv_zs).isShown());
        app.click(grid.getChildAt(index).findViewById(R.id.rl_gift_give));
    }

    @Test
    public void aGiftIsSentAndShownAndTooFewCoinsAsksToRecharge() {
        AppDriver app = new AppDriver();
        // Starts with 100 gold.
        ChatActivity chat = ChatTest.openChat(app, 100, MessageTabTest.text("你好"));
        Accounts.User me = app.accounts().byMobile("13800138001");
        Accounts.User peer = app.accounts().byMobile("13800138002");
        app.waitFor("the peer's first message", () -> ChatTest.shown(chat).size() == 1);

        give(app, chat, 2); // 爱心, 10 gold
        app.waitFor("the gift", () -> ChatTest.shown(chat).size() == 2);
        V2NIMMessage gift = ChatTest.shown(chat).get(1);
        assertEquals(V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM, gift.getMessageType());
        GiftAttachment attachment = (GiftAttachment) new IMMessageInfo(gift).getAttachment();
        assertEquals("爱心", attachment.getGiftName());
        assertEquals(MessageTabTest.account(peer), attachment.getTargetUserUuid());
        JsonObject sent = app.backend.area(MessageArea.class).sent().get(0);
        assertEquals("gift", sent.get("type").getAsString());
        // For the gift at index 2 the backend records type gift with body 3.
        assertEquals("3", sent.get("body").getAsString());
        // 100 - 10 = 90, and the companion level between the two users rises by the same 10.
        assertEquals(90.0, me.profile.getAsJsonObject("rights").get("gold").getAsDouble(), 0);
        assertEquals(10, app.backend.area(Companions.class).level(me.id, peer.id).get("value").getAsInt());
        // Scrolls to the last item so its holder exists and can show the gift's name.
        chat.chatFragment.originalList.scrollToPosition(chat.chatFragment.originalList.getAdapter().getItemCount() - 1);
        app.settle();
        View holder = chat.chatFragment.originalList.findViewHolderForAdapterPosition(
                chat.chatFragment.originalList.getAdapter().getItemCount() - 1).itemView;
        assertEquals("爱心", ((TextView) holder.findViewById(R.id.tv_gift_name)).getText().toString());

        // 520 is more than the 90 left, so no gift is sent and the dialog gives both sums.
        give(app, chat, 4); // 跑车, 520 gold
        Dialog tooFew = AppDriver.latestDialog();
        assertTrue(tooFew instanceof SentGiftNotGoldsDialog && tooFew.isShowing());
        assertEquals("该礼物需要520.0金币，你当前剩余90.0金币，余额不足，请充值。",
                ((TextView) tooFew.findViewById(R.id.tv_coins_call_content)).getText().toString());
        // Nothing more is shown or recorded: still two messages and one send.
        assertEquals(2, ChatTest.shown(chat).size());
        assertEquals(1, app.backend.area(MessageArea.class).sent().size());
    }
}
