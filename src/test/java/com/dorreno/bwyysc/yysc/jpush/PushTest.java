package com.dorreno.bwyysc.yysc.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.dorreno.bwyysc.testing.AppDriver;
import com.dorreno.bwyysc.yysc.MainActivity2;
import com.dorreno.bwyysc.yysc.login.view.EntranceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;

import backend.Accounts;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

/** Push messages through JPush to the app's declared message service, PushMessageReceiver. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private final AppDriver app = new AppDriver();

    @Test
    public void aPushedNotificationIsShownAndOpensTheApp() {
        Accounts.User u = app.registeredUser("13600136000", "secret123", "小雨", 2);
        app.storeLogin(u.mobile, u.password);
        app.launchApp();
        MainActivity2 main = app.waitForActivity(MainActivity2.class);

        // A custom message is handed on as a broadcast named after the package, text under "msg".
        JPushInterface.postCustomMessage(app.app(), new CustomMessage("{\"type\":\"activity\"}"));
        List<Intent> sent = shadowOf(app.app()).getBroadcastIntents();
        Intent broadcast = sent.get(sent.size() - 1);
        assertEquals(app.app().getPackageName(), broadcast.getAction());
        assertEquals("{\"type\":\"activity\"}", broadcast.getStringExtra("msg"));
        assertSame(main, app.current);

        // A notification shows in the notification bar; the app only logs its arrival.
        NotificationMessage push = new NotificationMessage("新消息", "有人给你打了招呼", "{\"userId\":\"8\"}");
        JPushInterface.postNotification(app.app(), push);
        ShadowNotificationManager bar = shadowOf(app.app().getSystemService(NotificationManager.class));
        Notification shown = bar.getNotification(push.notificationId);
        assertEquals("新消息", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("有人给你打了招呼", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Tapping it: the app's onNotifyMessageOpened chooses no page, so the app opens at its
        // launcher, which goes on to the main screen of the stored login.
        JPushInterface.openNotification(app.app(), push);
        assertEquals(0, bar.size());
        assertEquals(EntranceActivity.class.getName(),
                shadowOf(app.app()).peekNextStartedActivity().getComponent().getClassName());
        app.followNext();
        MainActivity2 opened = app.waitForActivity(MainActivity2.class);
        assertNotSame(main, opened);
    }
}
