/*
 * Checks the my data analysis screen. open logs in through MeTab, credits the user three social
 * rewards in ProfileArea (gift 30, chat 12.5 and videoCall 40), opens MeTab, and then launches
 * MyDataAnalysisActivity with an explicit intent. The first test reads this month's figures and
 * today's single row. The second walks the date-range dialog's checks and a past range with no
 * days.
 */
package com.dorreno.bwyysc.yysc.profile;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.testing.AppDriver;
import com.dorreno.bwyysc.yysc.bean.OverviewList;
import com.dorreno.bwyysc.yysc.profile.view.info.MyDataAnalysisActivity;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Accounts;
import backend.ProfileArea;

/**
 * Job 8: my data analysis. The me tab handles its entry's id but never lists the entry, so the
 * screen is started directly, as only an explicit intent can reach it.
 */
@RunWith(RobolectricTestRunner.class)
public class DataAnalysisTest {

    @Test
    public void thisMonthsFiguresAndTheDailyListShowMyRewards() {
        AppDriver app = new AppDriver();
        MyDataAnalysisActivity analysis = open(app);
        // The chat credit of 12.5 shows as "12" in the text chat cell, while the daily row below
        // keeps 12.5. Voice stays "0" because no voice reward was credited.
        app.waitFor("this month's figures", () -> "30".equals(analysis.binding.data.itemGiftCount.getText().toString()));
        assertEquals("12", analysis.binding.data.itemTextChat.getText().toString());
        assertEquals("0", analysis.binding.data.itemVoiceChat.getText().toString());
        assertEquals("40", analysis.binding.data.itemVideoChat.getText().toString());

        // All three credits fall on the same day, so the list holds one row, dated today.
        app.waitFor("the daily list", () -> analysis.adapter.getData().size() == 1);
        OverviewList.DataBean.ListBean today = analysis.adapter.getData().get(0);
        assertEquals(LocalDate.now().toString(), today.getDate());
        assertEquals(12.5, today.getSocialChatReward(), 0);
        assertEquals(View.VISIBLE, analysis.binding.fmImageRc.getVisibility());
    }

    @Test
    public void aDateRangeNeedsBothDatesAndMayHoldNoDays() {
        AppDriver app = new AppDriver();
        MyDataAnalysisActivity analysis = open(app);
        app.waitFor("the daily list", () -> analysis.adapter.getData().size() == 1);

        app.click(analysis.binding.llTime);
        Dialog range = ShadowDialog.getLatestDialog();
        app.click(range.findViewById(R.id.dialog_enter));
        // The dialog checks the start date first, then the end date, and reports each through a
        // toast.
        assertEquals("请选择开始日期", MeTab.toast());
        ((EditText) range.findViewById(R.id.dialog_startDate)).setText("2020-1-1");
        app.click(range.findViewById(R.id.dialog_enter));
        assertEquals("请选择结束日期", MeTab.toast());
        ((EditText) range.findViewById(R.id.dialog_endDate)).setText("2020-1-31");
        app.click(range.findViewById(R.id.dialog_enter));

        // Every credit falls on today's date, so January 2020 has no rows and the empty view
        // shows.
        app.waitFor("the empty range", () -> analysis.adapter.getData().isEmpty());
        assertEquals(View.VISIBLE, analysis.binding.noEmpty.getVisibility());
        // The dates typed without padding, "2020-1-1" and "2020-1-31", are shown zero-padded.
        assertEquals("2020-01-01", analysis.binding.activityStartDate.getText().toString());
        assertEquals("2020-01-31", analysis.binding.activityEndDate.getText().toString());
    }

    /** Rewards from invitees' gifts, chats and video calls, as those areas credit them; then the screen. */
    static MyDataAnalysisActivity open(AppDriver app) {
        Accounts.User user = MeTab.login(app);
        ProfileArea area = MeTab.area(app);
        area.addSocialReward(user.id, "gift", 30);
        area.addSocialReward(user.id, "chat", 12.5);
        area.addSocialReward(user.id, "videoCall", 40);
        MeTab.open(app);
        // launch returns the started activity, which is then cast to the screen type.
        return (MyDataAnalysisActivity) app.launch(new Intent(app.app(), MyDataAnalysisActivity.class));
    }
}
