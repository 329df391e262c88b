/*
 * Drives a logged-in app to the message tab with one received conversation, then switches the
 * active network that Robolectric's ConnectivityManager reports and tries to stick that
 * conversation to the top through its long-press menu. While the network is down, the action only
 * shows a failure toast and the row stays unstuck. Once the network is back, the same action sets
 * isStickTop. Each round calls network() before stickFirst(), so the menu action runs against the
 * state just set.
 */
package com.dorreno.bwyysc.yysc.easeim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorreno.bwyysc.testing.AppDriver;
import com.dorreno.bwyysc.yysc.MainActivity2;
import com.dorreno.bwyysc.yysc.message.view.MessageFragment;
import com.dorreno.bwyysc.yysc.message.view.MyConversationFragment;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator;
import com.netease.nimlib.standin.Cloud;
import com.netease.yunxin.kit.common.ui.dialog.ListAlertDialog;
import com.netease.yunxin.kit.conversationkit.ui.view.ConversationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import backend.Accounts;

/** The device losing and regaining its network, as the screens that check it see it. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    /**
     * JUnit builds a new NetworkTest for each test method, so every test gets its own driver and
     * backend.
     */
    private final AppDriver app = new AppDriver();

    private void network(boolean connected) {
        // Both branches build a Wi-Fi NetworkInfo that differs only in detailed state,
        // availability and state, so the app sees the same network going down and coming back.
        NetworkInfo info = connected
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED);
        // Replaces what the shadowed ConnectivityManager reports as the active network from this
        // point on.
        shadowOf(app.app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(info);
    }

    /** Long-presses the first conversation and taps the menu's "置顶". */
    private void stickFirst(MyConversationFragment list) {
        // The long press opens the row menu as a dialog fragment; settle() lets it attach before
        // the tag lookup below.
        list.viewBinding.conversationView.getChildAt(0).performLongClick();
        app.settle();
        // If the menu never opened, menu is null and getView() throws, which fails the test early.
        ListAlertDialog menu = (ListAlertDialog) list.getParentFragmentManager().findFragmentByTag("ListAlertDialog");
        ViewGroup rows = (ViewGroup) menu.getView();
        // Every menu row is cast to TextView, and only the first row whose text matches is
        // clicked.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if ("置顶".contentEquals(((TextView) rows.getChildAt(i)).getText())) {
                app.click(rows.getChildAt(i));
                return;
            }
        }
        // Reached only when no row carries that text.
        throw new AssertionError("no 置顶 in the menu");
    }

    @Test
    public void offlineTheConversationMenuOnlyWarnsUntilTheNetworkIsBack() {
        Accounts.User u = app.registeredUser("13600136003", "secret123", "阿俊", 1);
        app.storeLogin(u.mobile, u.password);
        app.launchApp();
        MainActivity2 main = app.waitForActivity(MainActivity2.class);
        Cloud.putUser("peer_net", "小美", null, null);
        V2NIMMessage hello = V2NIMMessageCreator.createTextMessage("在吗");
        hello.setServerExtension("{\"receiverVisible\":true}");
        Cloud.receiveMessage("peer_net", hello);
        main.binding.tabLayout.getTabAt(2).select();
        app.settle();
        MyConversationFragment list = (MyConversationFragment) ((MessageFragment) main.fragments.get(2)).fragments.get(0);
        ConversationView rows = list.viewBinding.conversationView;
        // Waits until both the data list and the rendered children hold exactly one row, so
        // getChildAt(0) in stickFirst has a row to press.
        app.waitFor("the conversation", () -> rows.getDataList().size() == 1 && rows.getChildCount() == 1);

        network(false);
        stickFirst(list);
        // Offline, the toast text is the only visible effect and the row's stick flag stays false.
        assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
        assertFalse(rows.getDataList().get(0).infoData.isStickTop());

        network(true);
        stickFirst(list);
        // Online, the stick completes asynchronously, hence the wait before reading the flag.
        app.waitFor("the stick", () -> rows.getDataList().get(0).infoData.isStickTop());
        assertTrue(rows.getDataList().get(0).infoData.isStickTop());
    }
}
