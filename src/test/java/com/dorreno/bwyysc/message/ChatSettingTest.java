/*
 * Drives the chat settings screen and the chat header through their views and checks each outcome
 * on screen and in the backend. The first test sets and clears a remark, blocks and unblocks the
 * peer and clears the history; the second raises the companion level with a gift and checks that
 * the WeChat id unlocks at LV.3 and that the level page shows the rules and thresholds.
 */
package com.dorreno.bwyysc.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.testing.AppDriver;
import com.dorreno.bwyysc.yysc.MainActivity2;
import com.dorreno.bwyysc.yysc.dialog.SetRemarkDialog;
import com.dorreno.bwyysc.yysc.dialog.UnlockWeChatDialog;
import com.dorreno.bwyysc.yysc.message.view.ChatActivity;
import com.dorreno.bwyysc.yysc.message.view.ChatSettingNormalActivity;
import com.dorreno.bwyysc.yysc.message.view.MessageFragment;
import com.dorreno.bwyysc.yysc.message.view.MyConversationFragment;
import com.dorreno.bwyysc.yysc.message.view.ShowLevelActivity;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoLoginApi;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Accounts;
import backend.Blacklist;

/** Chat settings: remark, block and unblock, clearing the history; the companion level, its rules and the WeChat id. */
@RunWith(RobolectricTestRunner.class)
public class ChatSettingTest {

    /** The remark the backend now gives for the peer, as the app asks for the peer's profile. */
    private static String remarkSeenByMe(ChatActivity chat) {
        // Fetches the peer's profile anew and blocks until it arrives; null means no remark is
        // stored.
        return IHttpClient.getInstance().getApi(HailiaoLoginApi.class)
                .getByYunXinAccount(chat.account, new ArrayList<>()).blockingFirst().getData().getCustomNickname();
    }

    /**
     * An empty text takes the clear button of the dialog rather than setting "", so that button is
     * what the clearing path tests.
     */
    private static void remark(AppDriver app, ChatSettingNormalActivity settings, String text) {
        app.click(settings.binding.rlSettingRemark);
        Dialog dialog = AppDriver.latestDialog();
        // Makes sure the latest dialog is the remark dialog before its views are looked up.
        assertTrue(dialog instanceof SetRemarkDialog);
        if (text.isEmpty()) {
            app.click(dialog.findViewById(R.id.img_clear));
        } else {
            ((EditText) dialog.findViewById(R.id.ed_intput_num)).setText(text);
        }
        app.click(dialog.findViewById(R.id.dialog_sure));
    }

    @Test
    public void remarkBlockUnblockAndClear() {
        AppDriver app = new AppDriver();
        ChatActivity chat = ChatTest.openChat(app, 10, MessageTabTest.text("你好"));
        app.waitFor("the peer's first message", () -> ChatTest.shown(chat).size() == 1);
        app.click(chat.binding.rlChatMore);
        ChatSettingNormalActivity settings = app.waitForActivity(ChatSettingNormalActivity.class);
        // The label 加入黑名单 appears once the block state has loaded and shows the peer is not
        // blocked yet.
        app.waitFor("block state", () -> "加入黑名单".equals(settings.binding.tvBlack.getText().toString()));
        assertEquals("小红", settings.binding.settingName.getText().toString());

        remark(app, settings, "红红");
        // A remark must reach four places: the remark row, the title, the backend's profile and
        // the chat's loaded user info.
        app.waitFor("the remark", () -> "红红".equals(settings.binding.tvRemark.getText().toString()));
        assertEquals("红红", settings.binding.settingName.getText().toString());
        assertEquals("红红", remarkSeenByMe(chat));
        assertEquals("红红", chat.mLoginUserInfoBean.getData().getCustomNickname());
        MainActivity2 main = MessageTabTest.started(app, MainActivity2.class);
        MessageFragment tab = (MessageFragment) main.fragments.get(MainActivity2.MESSAGE_TAB);
        MyConversationFragment list = (MyConversationFragment) tab.fragments.get(0);
        // The conversation list on the main screen carries the remark in the row's server
        // extension.
        app.waitFor("the row's remark", () -> list.getConversationView().getDataList().get(0).infoData
                .getServerExtension().contains("红红"));

        remark(app, settings, "");
        // With the remark cleared the title falls back to the nickname 小红, the remark row is empty
        // and the backend returns null.
        app.waitFor("no remark", () -> "小红".equals(settings.binding.settingName.getText().toString()));
        assertEquals("", settings.binding.tvRemark.getText().toString());
        assertNull(remarkSeenByMe(chat));

        Accounts.User me = app.accounts().byMobile("13800138001");
        Accounts.User peer = app.accounts().byMobile("13800138002");
        app.click(settings.binding.rlSettingBlock);
        // Blocking asks for confirmation through sure_block_btn; the unblock below is a single
        // click with no dialog.
        app.click(AppDriver.latestDialog().findViewById(R.id.sure_block_btn));
        app.waitFor("blocked", () -> "移出黑名单".equals(settings.binding.tvBlack.getText().toString()));
        assertTrue(app.backend.area(Blacklist.class).blocks(me.id, peer.id));
        // A blocked peer's conversation is removed from the list.
        app.waitFor("the blocked conversation gone", () -> list.getConversationView().getDataList().isEmpty());
        app.click(settings.binding.rlSettingBlock);
        app.waitFor("unblocked", () -> "加入黑名单".equals(settings.binding.tvBlack.getText().toString()));
        assertFalse(app.backend.area(Blacklist.class).blocks(me.id, peer.id));

        app.click(settings.binding.rlSettingClear);
        // Clicking delete_dynamic_cancel in this dialog is followed by the 消息已清空 toast and an
        // empty chat.
        app.click(AppDriver.latestDialog().findViewById(R.id.delete_dynamic_cancel));
        assertEquals("消息已清空", ShadowToast.getTextOfLatestToast());
        // The header must exist as well before the empty message list is read.
        app.waitFor("an empty chat", () -> chat.chatFragment.headerWrapper != null && ChatTest.shown(chat).isEmpty());
    }

    @Test
    public void companionLevelRulesAndWechat() {
        AppDriver app = new AppDriver();
        ChatActivity chat = ChatTest.openChat(app, 100, MessageTabTest.text("你好"));
        // The peer's WeChat id is set here and only revealed once the level reaches 3.
        app.accounts().byMobile("13800138002").profile.addProperty("wechat", "hong_wx");
        app.waitFor("the level", () -> chat.companionLevelBean != null);
        // The chat starts at level 1 before any gift.
        assertEquals("1", chat.binding.tvEnchantedLevel.getText().toString());
        app.click(chat.binding.imgAddWechat);
        Dialog locked = AppDriver.latestDialog();
        assertTrue(locked instanceof UnlockWeChatDialog);
        assertEquals("达到LV.3等级解锁微信特权", ((TextView) locked.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, locked.findViewById(R.id.tv_content1).getVisibility());
        // Dismissed so that the dialog opened at LV.3 can be told apart from this one.
        locked.dismiss();

        GiftTest.give(app, chat, 3); // 蛋糕, 66 gold: companion value 66, level 3
        app.waitFor("level 3", () -> "3".equals(chat.binding.tvEnchantedLevel.getText().toString()));
        app.click(chat.binding.imgAddWechat);
        // At LV.3 the same click opens a different dialog, so the test waits until the latest
        // dialog is no longer the locked one.
        app.waitFor("the WeChat id", () -> AppDriver.latestDialog() != locked);
        assertEquals("微信号：\nhong_wx", ((TextView) AppDriver.latestDialog().findViewById(R.id.tv_content2)).getText().toString());

        app.click(chat.binding.rlXinDong);
        ShowLevelActivity level = app.waitForActivity(ShowLevelActivity.class);
        // Five level rules are expected; at 66 the level page reports LV.3 with 150 as the next
        // threshold.
        app.waitFor("the rules", () -> level.list.size() == 5);
        app.waitFor("the level", () -> "陪伴等级LV.3".equals(level.binding.tvLevel.getText().toString()));
        assertEquals("当前陪伴值：66", level.binding.tvCurrentLevel.getText().toString());
        assertEquals("升级标准：150", level.binding.tvNextLevel.getText().toString());
        // The rule at index 2, the third in the list, is named 知己.
        assertEquals("知己", level.list.get(2).getName());
    }
}
