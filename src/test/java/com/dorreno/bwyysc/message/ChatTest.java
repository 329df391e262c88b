/*
 * Drives one-to-one chat end to end through AppDriver. openChat logs in, sets the user's gold,
 * receives a first message from the peer and opens the chat from that conversation row; the tests
 * then send and receive through the page's own views. shown reads the message list adapter in
 * adapter order, so the tests count and index messages by it, while sendText and textView reach
 * views by id or by visible text. Gold lives in the logged-in user's profile under rights, so the
 * tests set it before sending and read it back after each charge.
 */
package com.dorreno.bwyysc.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.testing.AppDriver;
import com.dorreno.bwyysc.yysc.dialog.MaleCallNotGoldsDialog;
import com.dorreno.bwyysc.yysc.message.view.ChatActivity;
import com.dorreno.bwyysc.yysc.message.view.MessageFragment;
import com.dorreno.bwyysc.yysc.message.view.MyConversationFragment;
import com.dorreno.bwyysc.yysc.message.widget.HeaderChatMessageListView;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.standin.Cloud;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Accounts;
import backend.MessageArea;

/** One-to-one chat: each send asked of the backend first, text and pictures, incoming and tip messages. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /** Me (male, with gold), peer 小红 (a message to her costs 4 gold); the chat opened from the peer's conversation row. */
    static ChatActivity openChat(AppDriver app, double gold, V2NIMMessage first) {
        // The gold is written into the backend profile before messageTab launches the app, so the
        // app sees this amount from the start.
        Accounts.User me = MessageTabTest.me(app);
        me.profile.getAsJsonObject("rights").addProperty("gold", gold);
        Accounts.User peer = app.registeredUser("13800138002", "secret123", "小红", 2);
        // the start command's screen
        RuntimeEnvironment.setQualifiers("w360dp-h760dp-xhdpi");
        MessageFragment tab = MessageTabTest.messageTab(app);
        // The peer's name is put in the cloud before the first message, and that receive must
        // succeed for a conversation row to exist at all.
        Cloud.putUser(MessageTabTest.account(peer), "小红", null, "{}");
        assertTrue(Cloud.receiveMessage(MessageTabTest.account(peer), first));
        MyConversationFragment list = (MyConversationFragment) tab.fragments.get(0);
        app.waitFor("the peer's conversation", () -> list.getConversationView().getDataList().size() == 1);
        // Lets the list lay out, so findViewHolderForAdapterPosition returns a holder rather than
        // null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View row = list.getConversationView().findViewHolderForAdapterPosition(0).itemView;
        // Exactly one unread, from the single message passed as first, checked before the click
        // opens the chat.
        assertEquals("1", ((TextView) row.findViewById(R.id.unreadTv)).getText().toString());
        row.performClick();
        ChatActivity chat = app.waitForActivity(ChatActivity.class);
        // shown and the other helpers read chatFragment and its headerWrapper, so the chat counts
        // as open only once both exist.
        app.waitFor("the chat page", () -> chat.chatFragment != null && chat.chatFragment.headerWrapper != null);
        return chat;
    }

    static List<V2NIMMessage> shown(ChatActivity chat) {
        List<V2NIMMessage> out = new ArrayList<>();
        // The cast assumes the fragment's list is a HeaderChatMessageListView; each bean is
        // unwrapped to its message so tests compare text and type directly.
        for (ChatMessageBean b : ((HeaderChatMessageListView) chat.chatFragment.originalList).getOriginalAdapter().getMessageList()) {
            out.add(b.getMessage());
        }
        return out;
    }

    static void sendText(AppDriver app, ChatActivity chat, String text) {
        View page = chat.chatFragment.getView();
        ((EditText) page.findViewById(R.id.chat_message_input_et)).setText(text);
        // Sends by clicking the button rather than by calling any send method, so whatever the app
        // does on that tap, charging or refusing, happens here too.
        app.click(page.findViewById(R.id.ivSend));
    }

    /** The text of the TextView under root that starts with prefix, or null. */
    static String textStarting(View root, String prefix) {
        TextView found = textView(root, prefix);
        return found == null ? null : found.getText().toString();
    }

    /** The TextView under root whose text starts with prefix, or null. */
    static TextView textView(View root, String prefix) {
        // Depth-first in child order: the root is tested before its children and the first match
        // wins, so a later view with the same prefix is never returned.
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(prefix)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), prefix);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void textAndPictureSentAndChargedIncomingAndTipShown() {
        AppDriver app = new AppDriver();
        // Starts at 10 gold with 4 gold per message: the text leaves 6, the picture leaves 2.
        ChatActivity chat = openChat(app, 10, MessageTabTest.text("你好"));
        Accounts.User me = app.accounts().byMobile("13800138001");
        app.waitFor("the peer's first message", () -> shown(chat).size() == 1);
        assertEquals("你好", shown(chat).get(0).getText());
        EditText input = chat.chatFragment.getView().findViewById(R.id.chat_message_input_et);
        // The hint states the per-message price the later charges follow.
        assertEquals("私信消息消耗4.0金币/条", input.getHint().toString());

        sendText(app, chat, "你好呀");
        app.waitFor("my text", () -> shown(chat).size() == 2);
        assertEquals("你好呀", shown(chat).get(1).getText());
        // 10 - 4 = 6, taken by the time the sent text is shown.
        assertEquals(6.0, me.profile.getAsJsonObject("rights").get("gold").getAsDouble(), 0);
        // the list shows it above the input bar, which stays on the screen
        View bar = chat.chatFragment.getView().findViewById(R.id.chatBottomInputLayout);
        AppDriver.assertAbove(textView(chat.chatFragment.originalList, "你好呀"), bar);
        int[] at = new int[2];
        bar.getLocationOnScreen(at);
        // The bar's bottom edge in screen coordinates must not pass the window's height, so the
        // whole input bar is visible.
        assertTrue(at[1] + bar.getHeight() <= chat.getWindow().getDecorView().getHeight());

        app.click(chat.chatFragment.getView().findViewById(R.id.ll_photo));
        // The photo button starts the camera for a result; the test answers it with an 8x8 bitmap
        // in the data extra.
        Intent camera = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        shadowOf(chat).receiveResult(camera, Activity.RESULT_OK, photo);
        app.waitFor("my picture", () -> shown(chat).size() == 3);
        assertEquals(V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE, shown(chat).get(2).getMessageType());
        // 6 - 4 = 2 after the picture.
        assertEquals(2.0, me.profile.getAsJsonObject("rights").get("gold").getAsDouble(), 0);
        // The backend keeps its sent record in send order: the text first, then the picture.
        List<JsonObject> sent = app.backend.area(MessageArea.class).sent();
        assertEquals("text", sent.get(0).get("type").getAsString());
        assertEquals("image", sent.get(1).get("type").getAsString());

        String peer = MessageTabTest.account(app.accounts().byMobile("13800138002"));
        Cloud.receiveMessage(peer, MessageTabTest.text("收到"));
        // A custom message given with its content as is; its server extension is set to an empty
        // object.
        V2NIMMessage tip = V2NIMMessageCreator.createCustomMessage("",
                "{\"type\":1002,\"data\":{\"reason\":1,\"channelName\":\"room-8\",\"uid\":5}}");
        tip.setServerExtension("{}");
        Cloud.receiveMessage(peer, tip);
        // The first message, my text, my picture, the reply and the tip make 5.
        app.waitFor("the peer's reply and the tip", () -> shown(chat).size() == 5);
        // A message without a server extension is shown too.
        Cloud.receiveMessage(peer, V2NIMMessageCreator.createTextMessage("好的"));
        app.waitFor("the plain message", () -> shown(chat).size() == 6);
        assertEquals("收到", shown(chat).get(3).getText());
        // Scrolls to the last item so its row is bound before the list is searched for the room
        // text.
        chat.chatFragment.originalList.scrollToPosition(chat.chatFragment.originalList.getAdapter().getItemCount() - 1);
        app.settle();
        assertEquals("房间号：room-8", textStarting(chat.chatFragment.originalList, "房间号："));
    }

    @Test
    public void aRefusedSendIsNotSent() {
        AppDriver app = new AppDriver();
        // 3 gold is below the 4 a message costs, so the send is refused with the gold dialog.
        ChatActivity chat = openChat(app, 3, MessageTabTest.text("你好"));
        app.waitFor("the peer's first message", () -> shown(chat).size() == 1);
        sendText(app, chat, "在吗");
        assertTrue(AppDriver.latestDialog() instanceof MaleCallNotGoldsDialog && AppDriver.latestDialog().isShowing());
        // Neither the list nor the backend's sent record grows for a refused send.
        assertEquals(1, shown(chat).size());
        assertTrue(app.backend.area(MessageArea.class).sent().isEmpty());

        Accounts.User me = app.accounts().byMobile("13800138001");
        // Gold is now enough, but the peer is blocked through the app's own API, so this send is
        // refused with a toast instead.
        me.profile.getAsJsonObject("rights").addProperty("gold", 100.0);
        IHttpClient.getInstance().getApi(HailiaoProfileApi.class)
                .disLikeUserId(app.accounts().byMobile("13800138002").id).blockingFirst();
        sendText(app, chat, "在吗");
        assertEquals("您已将对方拉黑，请先移出黑名单", ShadowToast.getTextOfLatestToast());
        assertEquals(1, shown(chat).size());
        assertNotNull(chat.mLoginUserInfoBean);
    }
}
