/*
 * Opens the me tab for a logged-in account after changing its profile or the backend config, then
 * checks the header, the entry titles and where each entry leads. Entry taps are checked through
 * Robolectric's queue of started intents rather than by waiting for the screen to appear. The
 * second test shows that the invitee binding entry sends an unverified user to the verification
 * centre, and that it opens the binding screen once the profile's shiMing is 1 and the tab has
 * reloaded.
 */
package com.dorreno.bwyysc.yysc.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.dorreno.bwyysc.testing.AppDriver;
import com.dorreno.bwyysc.yysc.bean.ProfileBean;
import com.dorreno.bwyysc.yysc.profile.view.ProfileFragment;
import com.dorreno.bwyysc.yysc.profile.view.TaskCenterNormalActivity;
import com.dorreno.bwyysc.yysc.MainActivity2;
import com.dorreno.bwyysc.yysc.profile.view.bind.InviteBindActivity;
import com.dorreno.bwyysc.yysc.profile.view.certify.AuthenticationCenterNormalActivity;
import com.dorreno.bwyysc.yysc.profile.view.info.MyImageActivity;
import com.dorreno.bwyysc.yysc.profile.view.invite.InvoteUserActivity;
import com.dorreno.bwyysc.yysc.profile.view.set.HideLocationActivity;
import com.dorreno.bwyysc.yysc.profile.view.set.UpdateSettingHiNormalActivity;
import com.dorreno.bwyysc.yysc.profile.view.set.UserSettingNormalActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AppConfig;
import backend.Accounts;

/** Job 1: my profile on the "me" tab and the screens its entries open. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTabTest {

    @Test
    public void meTabShowsMyProfileAndEachEntryOpensItsScreen() {
        AppDriver app = new AppDriver();
        Accounts.User user = MeTab.login(app);
        // Setting shiMing to 1 before the tab loads is what makes the real-name badge below
        // visible.
        user.profile.addProperty("shiMing", 1);
        // With this config flag on, the expected entries include 隐藏定位.
        app.backend.area(AppConfig.class).config.addProperty("hideLocationCityEnabled", true);
        ProfileFragment me = MeTab.open(app);

        assertEquals("小明", me.binding.pronewNickname.getText().toString());
        // The ID label is ID: followed by the backend's user id.
        assertEquals("ID:" + user.id, me.binding.tvId.getText().toString());
        assertEquals(View.VISIBLE, me.binding.ivPronewRealname.getVisibility());
        assertEquals(View.GONE, me.binding.ivHuiyuan.getVisibility());

        // LinkedHashMap keeps insertion order, so its keys are the titles in the order the tab
        // must list them.
        Map<String, Class<?>> opens = new LinkedHashMap<>();
        opens.put("任务中心", TaskCenterNormalActivity.class);
        opens.put("隐藏定位", HideLocationActivity.class);
        opens.put("认证中心", AuthenticationCenterNormalActivity.class);
        opens.put("我的相册", MyImageActivity.class);
        opens.put("邀请好友", InvoteUserActivity.class);
        opens.put("招呼设置", UpdateSettingHiNormalActivity.class);
        opens.put("设置", UserSettingNormalActivity.class);
        List<String> titles = new ArrayList<>();
        for (ProfileBean entry : me.adapter.getData()) {
            titles.add(entry.getTitle());
        }
        // The comparison is exact: a missing, extra or reordered entry fails here.
        assertEquals(new ArrayList<>(opens.keySet()), titles);
        for (Map.Entry<String, Class<?>> entry : opens.entrySet()) {
            MeTab.tap(app, me, entry.getKey());
            // getNextStartedActivity takes the next started intent, so each tap is matched with
            // the screen it started.
            assertEquals(entry.getValue().getName(),
                    shadowOf(app.app()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void bindingAnInviteeWaitsForRealNameVerification() {
        AppDriver app = new AppDriver();
        Accounts.User user = MeTab.login(app);
        // The 用户绑定 entry tapped below is listed when this flag is on.
        app.backend.area(AppConfig.class).config.addProperty("allowBindInvitee", true);
        ProfileFragment me = MeTab.open(app);

        MeTab.tap(app, me, "用户绑定");
        assertEquals(AuthenticationCenterNormalActivity.class.getName(),
                shadowOf(app.app()).getNextStartedActivity().getComponent().getClassName());
        // Without shiMing, the tap opens the centre instead and asks the user to verify first.
        assertEquals("请先完成认证", MeTab.toast());

        // The change is made only in the backend; the app sees it on its next load.
        user.profile.addProperty("shiMing", 1);
        MainActivity2 main = (MainActivity2) app.current;
        // Leaving the me tab and selecting it again makes the fragment load the user anew, which
        // the wait below confirms.
        main.binding.tabLayout.getTabAt(0).select();
        main.binding.tabLayout.getTabAt(MainActivity2.PROFILE_TAB).select();
        // me.data is the loaded user; once it shows shiMing 1, the binding entry opens its screen.
        app.waitFor("the verified user", () -> me.data.getShiMing() == 1);
        MeTab.tap(app, me, "用户绑定");
        assertEquals(InviteBindActivity.class.getName(),
                shadowOf(app.app()).getNextStartedActivity().getComponent().getClassName());
    }
}
