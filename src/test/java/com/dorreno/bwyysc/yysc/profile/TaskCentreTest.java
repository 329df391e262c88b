/*
 * Opens the task centre from the me tab and checks the seven-day sign-in strip and the newcomer
 * task list against the backend's gold balance. Gold starts at 10, the sign-up task's reward, and
 * the first sign-in adds that day's +10, making 20. A second sign-in on the same day is refused
 * and leaves the balance at 20. day reads a text view from one row of the sign-in strip, and gold
 * reads rights.gold from the profile.
 */
package com.dorreno.bwyysc.yysc.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.testing.AppDriver;
import com.dorreno.bwyysc.yysc.bean.NewcomerListBean;
import com.dorreno.bwyysc.yysc.profile.view.TaskCenterNormalActivity;
import com.dorreno.bwyysc.yysc.profile.view.info.MyImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Accounts;

/** Job 7: the task centre: newcomer tasks and the seven-day sign-in. */
@RunWith(RobolectricTestRunner.class)
public class TaskCentreTest {

    @Test
    public void signingInShowsTheDayAndItsRewardAndTasksLeadToTheirScreens() {
        AppDriver app = new AppDriver();
        Accounts.User user = MeTab.login(app);
        TaskCenterNormalActivity tasks = open(app);
        // A new account has not signed in on any day yet.
        assertEquals("已签到 0 天", tasks.binding.tvContinueDay.getText().toString());
        // The strip has one row for each of the seven days.
        assertEquals(7, tasks.adapterTop.getData().size());
        assertEquals("第1天", day(tasks, 0, R.id.tv_day));
        assertEquals("+10", day(tasks, 0, R.id.tv_task_gold));
        assertEquals("未签到", day(tasks, 0, R.id.tv_sign));

        // Registration is complete: that task is done and its 10 gold are paid.
        NewcomerListBean.DataBean.ListBean signUp = tasks.taskList.get(0);
        // taskList holds the newcomer tasks in list order, and position 0 is the sign-up task.
        assertEquals("sign-up-complete", signUp.getCode());
        assertTrue(signUp.isCompleted());
        // The task at position 5 is not done yet and pays +20金币.
        assertFalse(tasks.taskList.get(5).isCompleted());
        // Its row must be scrolled into view and laid out before its view holder can be read.
        tasks.binding.taskRv1.scrollToPosition(5);
        app.settle();
        assertEquals("+20金币", ((TextView) tasks.binding.taskRv1.findViewHolderForAdapterPosition(5)
                .itemView.findViewById(R.id.gold_tv)).getText().toString());
        assertEquals(10.0, gold(user), 0);

        // Tapping day 1 signs in; the strip and the counter update afterwards, hence the wait.
        app.click(tasks.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("签到成功", MeTab.toast());
        app.waitFor("the signed day", () -> tasks.binding.tvContinueDay.getText().toString().equals("已签到 1 天"));
        assertEquals("已签到", day(tasks, 0, R.id.tv_sign));
        // 10 from the sign-up task plus 10 for day 1.
        assertEquals(20.0, gold(user), 0);

        // An open task leads to its screen; this one starts the album.
        app.click(tasks.binding.taskRv1.findViewHolderForAdapterPosition(5).itemView);
        assertEquals(MyImageActivity.class.getName(),
                shadowOf(app.app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSecondSignInTheSameDayIsRefused() {
        AppDriver app = new AppDriver();
        Accounts.User user = MeTab.login(app);
        TaskCenterNormalActivity tasks = open(app);
        app.click(tasks.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        app.waitFor("the signed day", () -> tasks.binding.tvContinueDay.getText().toString().equals("已签到 1 天"));
        // Day 2 on the same day is refused, and the count and the gold keep their values.
        app.click(tasks.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("今日已签到", MeTab.toast());
        assertEquals("已签到 1 天", tasks.binding.tvContinueDay.getText().toString());
        assertEquals(20.0, gold(user), 0);
    }

    static TaskCenterNormalActivity open(AppDriver app) {
        MeTab.tap(app, MeTab.open(app), "任务中心");
        TaskCenterNormalActivity tasks = app.waitForActivity(TaskCenterNormalActivity.class);
        // Both lists must be present before the test reads either of them.
        app.waitFor("the tasks", () -> tasks.adapterTop != null && !tasks.taskList.isEmpty());
        // Settles the layout so the strip's view holders exist.
        app.settle();
        return tasks;
    }

    static String day(TaskCenterNormalActivity tasks, int position, int id) {
        return ((TextView) tasks.binding.recyclerView.findViewHolderForAdapterPosition(position)
                .itemView.findViewById(id)).getText().toString();
    }

    static double gold(Accounts.User user) {
        // gold sits in the profile's rights object; it reads 10.0 and 20.0 in these tests and is
        // compared with a delta of zero.
        return user.profile.getAsJsonObject("rights").get("gold").getAsDouble();
    }
}
