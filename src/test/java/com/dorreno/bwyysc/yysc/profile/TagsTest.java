/*
 * Drives the tag picker opened from the information editor and checks the counter in its title,
 * its toasts and the tags array in the backend profile. The first test saves three tags and sees
 * them on the editor after back. It then reopens the picker, finds those tags checked and removes
 * one. The second test tries to save no tags and to pick seven. openTags waits for hotTagList
 * before any tap, because taps go by adapter position.
 */
package com.dorreno.bwyysc.yysc.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorreno.bwyysc.testing.AppDriver;
import com.dorreno.bwyysc.yysc.profile.view.info.UpdateUserInfoNormalActivity;
import com.dorreno.bwyysc.yysc.profile.view.set.UpdateUserSelectTagActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Accounts;

/** Job 5: choosing my tags. */
@RunWith(RobolectricTestRunner.class)
public class TagsTest {

    @Test
    public void chosenTagsAreSavedAndShownOnMyInformation() {
        AppDriver app = new AppDriver();
        Accounts.User user = MeTab.login(app);
        UpdateUserInfoNormalActivity info = MeTab.editInfo(app, MeTab.open(app));
        UpdateUserSelectTagActivity tags = openTags(app, info);

        // The tap order is 2, 3, 0; the saved array below lists the three tags in its own order.
        for (int i : new int[] {2, 3, 0}) {
            tap(app, tags, i);
        }
        // The title counter shows the selected count over the limit of 6.
        assertEquals("我的标签(3/6)", tags.binding.titleBtnTitle.getText().toString());
        app.click(tags.binding.titleBtnComplete);
        assertEquals("标签更新成功", MeTab.toast());
        assertTrue(tags.isFinishing());
        // tags is a JSON array in the backend profile, and toString gives its JSON text.
        assertEquals("[\"爱旅行\",\"美食家\",\"阳光开朗\"]", user.profile.get("tags").toString());

        app.back();
        // After back, the editor holds the three tags again.
        app.waitFor("my tags", () -> info.selectList.size() == 3);
        assertEquals("美食家", info.adapter.getData().get(1));

        // Opened again, the saved tags are checked; one is taken away.
        tags = openTags(app, info);
        // The saved tags come back selected when the picker reopens.
        assertEquals(3, tags.selectList.size());
        assertTrue(tags.hotTagList.get(3).isCheck());
        // Tapping position 3 again unchecks it; that position holds 美食家, the tag missing from the
        // array below.
        tap(app, tags, 3);
        app.click(tags.binding.titleBtnComplete);
        assertEquals("[\"爱旅行\",\"阳光开朗\"]", user.profile.get("tags").toString());
    }

    @Test
    public void noneOrMoreThanSixTagsAreRefused() {
        AppDriver app = new AppDriver();
        Accounts.User user = MeTab.login(app);
        UpdateUserSelectTagActivity tags = openTags(app, MeTab.editInfo(app, MeTab.open(app)));

        // Saving with nothing chosen is refused.
        app.click(tags.binding.titleBtnComplete);
        assertEquals("请选择标签", MeTab.toast());
        // Of the seven taps, the seventh is refused with a toast, so the counter stops at 6/6.
        for (int i = 0; i < 7; i++) {
            tap(app, tags, i);
        }
        assertEquals("最多选择6个标签", MeTab.toast());
        assertEquals("我的标签(6/6)", tags.binding.titleBtnTitle.getText().toString());
        // Nothing was saved, so the new account's tags array stays empty.
        assertEquals(0, user.profile.get("tags").getAsJsonArray().size());
    }

    static UpdateUserSelectTagActivity openTags(AppDriver app, UpdateUserInfoNormalActivity info) {
        app.click(info.binding.rlUpdateMytag);
        UpdateUserSelectTagActivity tags = app.waitForActivity(UpdateUserSelectTagActivity.class);
        app.waitFor("the tag list", () -> !tags.hotTagList.isEmpty());
        return tags;
    }

    static void tap(AppDriver app, UpdateUserSelectTagActivity tags, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // tapped positions must be on screen.
        app.click(tags.binding.tagSelectRv.findViewHolderForAdapterPosition(position).itemView);
    }
}
