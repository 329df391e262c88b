/*
 * Receives a picture and a video from the peer in an open chat, taps each to open its full-screen
 * viewer, then sends the custom notification the server uses to flag content and checks the viewer
 * closes. tap turns a message index into an adapter position by adding the list's header rows.
 * flag builds the notification around the message's client id, and fromPeer gives received media
 * an empty server extension.
 */
package com.dorreno.bwyysc.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorreno.bwyysc.testing.AppDriver;
import com.dorreno.bwyysc.yysc.easeim.ui.MyWatchImageActivity;
import com.dorreno.bwyysc.yysc.easeim.ui.MyWatchVideoActivity;
import com.dorreno.bwyysc.yysc.message.view.ChatActivity;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator;
import com.netease.nimlib.standin.Cloud;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.CommonBaseMessageViewHolder;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A picture or video message opened full screen, and closed when the server flags it. */
@RunWith(RobolectricTestRunner.class)
public class WatchMediaTest {

    private static void tap(AppDriver app, ChatActivity chat, int index) {
        // Adapter positions count the header views first: with H headers, message index 2 sits at
        // position H + 2.
        int position = chat.chatFragment.headerWrapper.getHeaderListView().getHeaderViewCount() + index;
        chat.chatFragment.originalList.scrollToPosition(position);
        app.settle();
        app.click(((CommonBaseMessageViewHolder) chat.chatFragment.originalList
                .findViewHolderForAdapterPosition(position)).baseViewBinding.messageContainer);
    }

    /** The server flags a message's content as against the rules. */
    private static void flag(V2NIMMessage message) {
        // ext is itself a JSON string, so its quotes are escaped twice; it names the message by
        // msgIdClient.
        Cloud.receiveCustomNotification("{\"type\":\"invalid-video-content\",\"content\":\"内容违规\","
                + "\"ext\":\"{\\\"msgIdClient\\\":\\\"" + message.getMessageClientId() + "\\\"}\"}");
    }

    private static V2NIMMessage fromPeer(V2NIMMessage m) {
        m.setServerExtension("{}");
        return m;
    }

    @Test
    public void pictureAndVideoOpenFullScreenAndCloseWhenFlagged() throws IOException {
        AppDriver app = new AppDriver();
        ChatActivity chat = ChatTest.openChat(app, 10, MessageTabTest.text("看照片"));
        String peer = MessageTabTest.account(app.accounts().byMobile("13800138002"));
        File picture = new File(app.app().getCacheDir(), "peer.jpg");
        // Three bytes and four bytes; the video's length is what the fetch wait below checks.
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        File video = new File(app.app().getCacheDir(), "peer.mp4");
        Files.write(video.toPath(), new byte[]{4, 5, 6, 7});
        Cloud.receiveMessage(peer, fromPeer(V2NIMMessageCreator.createImageMessage(picture.getPath(), "peer.jpg", null, 4, 4)));
        Cloud.receiveMessage(peer, fromPeer(V2NIMMessageCreator.createVideoMessage(video.getPath(), "peer.mp4", null, 1000, 4, 4)));
        // The first text, the picture and the video make 3.
        app.waitFor("the picture and the video", () -> ChatTest.shown(chat).size() == 3);

        tap(app, chat, 1);
        MyWatchImageActivity image = app.waitForActivity(MyWatchImageActivity.class);
        // The viewer holds only the tapped picture, the same message by client id.
        assertEquals(1, image.getMessages().size());
        V2NIMMessage shownImage = image.getMessages().get(0);
        assertEquals(ChatTest.shown(chat).get(1).getMessageClientId(), shownImage.getMessageClientId());
        flag(shownImage);
        app.settle();
        assertTrue(image.isFinishing());

        V2NIMMessage videoMessage = ChatTest.shown(chat).get(2);
        // The first tap on a video only fetches it; the player opens on the next tap, once the
        // file at the attachment path holds all four bytes.
        tap(app, chat, 2); // fetches the video first
        app.waitFor("the video fetched", () -> new File(MessageHelper.getMessageAttachPath(videoMessage)).length() == 4);
        tap(app, chat, 2);
        MyWatchVideoActivity player = app.waitForActivity(MyWatchVideoActivity.class);
        assertEquals(videoMessage.getMessageClientId(), player.getMessage().getMessageClientId());
        flag(videoMessage);
        app.settle();
        assertTrue(player.isFinishing());
    }
}
