/*
 * Builds one logged-in user and three peers, sends canISend requests to them in a set order,
 * dislikes one of them, then opens the second page of the message tab. It checks that the
 * best-friend list holds two names with the peer messaged most first, and that tapping a row opens
 * the chat of that peer with that peer's profile loaded.
 */
package com.dorreno.bwyysc.message;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.testing.AppDriver;
import com.dorreno.bwyysc.yysc.bean.CanISendBodyBean;
import com.dorreno.bwyysc.yysc.message.view.BestFriendFragment;
import com.dorreno.bwyysc.yysc.message.view.ChatActivity;
import com.dorreno.bwyysc.yysc.message.view.MessageFragment;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoMessageApi;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

import backend.Accounts;

/** Best friends: the users one has chatted with most, highest companion value first; a tap opens the chat. */
@RunWith(RobolectricTestRunner.class)
public class BestFriendTest {

    @Test
    public void confidantsInOrderAndATapOpensTheChat() {
        AppDriver app = new AppDriver();
        MessageTabTest.me(app).profile.getAsJsonObject("rights").addProperty("gold", 20.0);
        Accounts.User hong = app.registeredUser("13800138002", "secret123", "小红", 2);
        Accounts.User lan = app.registeredUser("13800138003", "secret123", "小兰", 2);
        Accounts.User pest = app.registeredUser("13800138004", "secret123", "路人", 2);
        app.storeLogin("13800138001", "secret123");
        HailiaoMessageApi api = IHttpClient.getInstance().getApi(HailiaoMessageApi.class);
        // Lan is messaged first but once, hong three times; the later check that 小红 heads the list
        // shows the order follows the number of requests, not the order of first contact.
        for (Accounts.User u : new Accounts.User[]{lan, hong, hong, hong, pest}) {
            // blockingFirst() waits for each request, so all five are recorded before the tab asks
            // for its list.
            api.canISend(new CanISendBodyBean(u.id, "text", "")).blockingFirst();
        }
        // Pest was messaged too, so the list size of 2 checks that a disliked user is left out.
        IHttpClient.getInstance().getApi(HailiaoProfileApi.class).disLikeUserId(pest.id).blockingFirst();

        MessageFragment tab = MessageTabTest.messageTab(app);
        // Page 1 of the tab's pager is the best-friend page; false skips the scroll animation.
        tab.pagesBinding.homeVp2.setCurrentItem(1, false);
        app.settle();
        BestFriendFragment friends = (BestFriendFragment) tab.fragments.get(1);
        // The list fills after the tab's request returns, so the test waits for it instead of
        // reading it at once.
        app.waitFor("confidants", () -> friends.list.size() == 2);
        assertEquals("小红", name(friends, 0));
        assertEquals("小兰", name(friends, 1));

        row(friends, 0).performClick();
        ChatActivity chat = app.waitForActivity(ChatActivity.class);
        assertEquals(MessageTabTest.account(hong), chat.account);
        app.waitFor("the chat page", () -> chat.chatFragment != null && chat.chatFragment.isResumed());
        // Compares with intValue() because getId() returns a boxed number.
        assertEquals(hong.id, chat.mLoginUserInfoBean.getData().getId().intValue());
    }

    private static String name(BestFriendFragment friends, int position) {
        return ((TextView) row(friends, position).findViewById(R.id.nameTv)).getText().toString();
    }

    /**
     * A RecyclerView only has view holders for laid-out rows; scrolling to the position and
     * running the main looper for 100 ms lets layout happen, so the holder lookup does not come
     * back null.
     */
    private static View row(BestFriendFragment friends, int position) {
        friends.binding.bestFriendRv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return friends.binding.bestFriendRv.findViewHolderForAdapterPosition(position).itemView;
    }
}
