package com.dorreno.bwyysc.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.testing.AppDriver;
import com.dorreno.bwyysc.yysc.MainActivity2;
import com.dorreno.bwyysc.yysc.message.view.MessageFragment;
import com.dorreno.bwyysc.yysc.message.view.MyConversationFragment;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator;
import com.netease.nimlib.standin.Cloud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Accounts;
import backend.MessageArea;

/** The message tab: conversations with unread counts, system notices, blocked accounts left out. */
@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {

    /** A peer's text as the IM cloud hands it on (the app's server marks each message's extension). */
    static V2NIMMessage text(String text) {
        V2NIMMessage m = V2NIMMessageCreator.createTextMessage(text);
        m.setServerExtension("{\"receiverVisible\":true}");
        return m;
    }

    static String account(Accounts.User u) {
        return u.profile.get("yunXinAccount").getAsString();
    }

    @Test
    public void conversationsNoticesAndTheBadge() {
        AppDriver app = new AppDriver();
        Accounts.User me = app.registeredUser("13800138001", "secret123", "小明", 1);
        Accounts.User peer = app.registeredUser("13800138002", "secret123", "小红", 2);
        Accounts.User pest = app.registeredUser("13800138003", "secret123", "路人", 2);
        app.storeLogin("13800138001", "secret123");
        IHttpClient.getInstance().getApi(HailiaoProfileApi.class).disLikeUserId(pest.id).blockingFirst();
        MessageArea messages = app.backend.area(MessageArea.class);
        messages.notice(me.id, "register", "欢迎", "完善资料领取奖励", null, null);
        messages.notice(me.id, "check", "审核", "头像已通过审核", null, me.id);

        app.launchApp();
        MainActivity2 main = app.waitForActivity(MainActivity2.class);
        Cloud.putUser(account(peer), "小红", null, "{}");
        Cloud.receiveMessage(account(peer), text("你好"));
        Cloud.receiveMessage(account(peer), text("在吗"));
        // The IM cloud hands this on; the app drops the conversation as the backend lists pest as blocked.
        assertTrue(Cloud.receiveMessage(account(pest), text("加个好友")));
        main.binding.tabLayout.getTabAt(MainActivity2.MESSAGE_TAB).select();
        app.settle();

        MessageFragment tab = (MessageFragment) main.fragments.get(MainActivity2.MESSAGE_TAB);
        app.waitFor("notice count", () -> "2".equals(tab.binding.tvSameCityUnread.getText().toString()));
        assertEquals(View.VISIBLE, tab.binding.tvSameCityUnread.getVisibility());
        MyConversationFragment list = (MyConversationFragment) tab.fragments.get(0);
        app.waitFor("only the peer's conversation", () -> list.getConversationView().getDataList().size() == 1);
        assertEquals(account(peer), list.getConversationView().getDataList().get(0).getTargetId());
        RecyclerView rows = list.getConversationView();
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("小红", ((TextView) row.findViewById(R.id.nameTv)).getText().toString());
        assertEquals("2", ((TextView) row.findViewById(R.id.unreadTv)).getText().toString());
        app.waitFor("badge", () -> "2".equals(main.tabItems.get(MainActivity2.MESSAGE_TAB).redDot.getText().toString()));

        Cloud.receiveMessage(account(peer), text("人呢"));
        app.waitFor("badge after a third message",
                () -> "3".equals(main.tabItems.get(MainActivity2.MESSAGE_TAB).redDot.getText().toString()));
        assertTrue(main.tabItems.get(MainActivity2.MESSAGE_TAB).redDot.getVisibility() == View.VISIBLE);
    }
}
