/*
 * Seeds six notices of different kinds for the test user, opens the official news screen from the
 * message tab and checks each row's type, text and tap target. It then closes the screen and waits
 * for the tab's unread count to clear. row and rowText scroll a position into view and idle the
 * main looper before reading its holder, and every row read in the test goes through them.
 */
package com.dorreno.bwyysc.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.testing.AppDriver;
import com.dorreno.bwyysc.yysc.bean.NotificationSystemEntity;
import com.dorreno.bwyysc.yysc.discover.view.AtlasBigPhotoNormalActivity;
import com.dorreno.bwyysc.yysc.home.view.PersonalCenterNormalActivity;
import com.dorreno.bwyysc.yysc.message.view.MessageFragment;
import com.dorreno.bwyysc.yysc.message.view.OfficialNewsActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Accounts;
import backend.MessageArea;

/** Official news: notices of each row type, opened from the message tab, read and counted off. */
@RunWith(RobolectricTestRunner.class)
public class OfficialNewsTest {

    @Test
    public void eachTypeIsShownAndReadingClearsTheCount() {
        AppDriver app = new AppDriver();
        Accounts.User visitor = app.registeredUser("13800138009", "secret123", "小红", 2);
        MessageArea messages = app.backend.area(MessageArea.class);
        // me registers the test user, and the notices go to its id.
        int me = MessageTabTest.me(app).id;
        String media = app.backend.url() + "/media/1";
        // The notices are added in this order, and the screen lists them with item types 0 to 5 in
        // the same order.
        messages.notice(me, "withdraw", "提现", "提现已到账", null, null);
        messages.notice(me, "register", "注册成功", "完善资料可获得更多推荐", null, null);
        // The visitor's id passed last is what a tap on this row opens.
        messages.notice(me, "check", "访客", "小红看过你", null, visitor.id);
        // The media URL lets the picture row open a large photo.
        messages.notice(me, "picture", "图片", "相册图片已通过审核", media, null);
        messages.notice(me, "video", "视频", "视频已通过审核", media, null);
        messages.notice(me, "voice", "语音", "语音签名未通过，请重新录制", null, null);
        MessageFragment tab = MessageTabTest.messageTab(app);
        app.waitFor("notice count", () -> "6".equals(tab.binding.tvSameCityUnread.getText().toString()));

        app.click(tab.binding.tvOfficeMessage);
        OfficialNewsActivity news = app.waitForActivity(OfficialNewsActivity.class);
        app.waitFor("notices", () -> news.adapter.getData().size() == 6);
        for (int i = 0; i < 6; i++) {
            // oldest on top, each in the row of its type
            assertEquals(i, news.adapter.getData().get(i).getItemType());
        }
        // Row 2 is the check notice, so TYPE_CHECK is item type 2.
        assertEquals(NotificationSystemEntity.TYPE_CHECK, news.adapter.getData().get(2).getItemType());
        assertEquals("提现已到账", rowText(news, 0, R.id.tv_official_text));
        assertEquals("完善资料可获得更多推荐", rowText(news, 1, R.id.tv_content));
        assertEquals("注册成功", rowText(news, 1, R.id.tv_register_tipttt));
        assertEquals("小红看过你", rowText(news, 2, R.id.tv_official_name));
        assertEquals("相册图片已通过审核", rowText(news, 3, R.id.tv_official_content));

        // a tap more than a second after the one that opened the screen (the app's double-click guard)
        app.waitASecond();
        row(news, 2).performClick();
        Intent profile = shadowOf(app.app()).getNextStartedActivity();
        assertEquals(PersonalCenterNormalActivity.class.getName(), profile.getComponent().getClassName());
        // userId carries the id given with the check notice.
        assertEquals(visitor.id, profile.getIntExtra("userId", 0));
        row(news, 3).performClick();
        Intent photo = shadowOf(app.app()).getNextStartedActivity();
        assertEquals(AtlasBigPhotoNormalActivity.class.getName(), photo.getComponent().getClassName());

        app.click(news.binding.officialNewsTop.icBack);
        assertTrue(news.isFinishing());
        // The back tap only finishes the screen; close destroys it so the tab resumes and clears
        // the count.
        MessageTabTest.close(app, news);
        app.waitFor("count read off", () -> tab.binding.tvSameCityUnread.getVisibility() == View.GONE);
    }

    private static String rowText(OfficialNewsActivity news, int position, int id) {
        return ((TextView) row(news, position).findViewById(id)).getText().toString();
    }

    private static View row(OfficialNewsActivity news, int position) {
        // Scrolls and idles first, since a row off screen has no bound holder and the lookup would
        // return null.
        news.binding.newsListRv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return news.binding.newsListRv.findViewHolderForAdapterPosition(position).itemView;
    }
}
