package com.dorreno.bwyysc.yysc.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import com.dorreno.bwyysc.testing.AppDriver;
import com.dorreno.bwyysc.yysc.MainActivity2;
import com.dorreno.bwyysc.yysc.easeim.DemoHelper;
import com.dorreno.bwyysc.yysc.easeim.ui.MyP2PCallFragmentActivity;
import com.dorreno.bwyysc.yysc.login.view.JoinYueMianActivity;
import com.dorreno.bwyysc.yysc.profile.view.BeautySetActivity;
import com.dorreno.bwyysc.yysc.profile.view.invite.InvoteUserActivity;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import backend.Accounts;

/** ActivityRouter: the screens the app opens by key, for the channel MyApplication gives it. */
@RunWith(RobolectricTestRunner.class)
public class ChannelTest {

    private final AppDriver app = new AppDriver();

    private static void assertDefaults() {
        assertSame(MainActivity2.class, ActivityRouter.getActivityClass("MainActivity2"));
        assertSame(JoinYueMianActivity.class, ActivityRouter.getActivityClass("JoinYueMianActivity"));
        assertSame(MyP2PCallFragmentActivity.class, ActivityRouter.getActivityClass("MyP2PCallFragmentActivity"));
        assertSame(BeautySetActivity.class, ActivityRouter.getActivityClass("BeautySetActivity"));
        assertSame(InvoteUserActivity.class, ActivityRouter.getActivityClass("InvoteUserActivity"));
    }

    @Test
    public void theAppsChannelOpensItsOwnScreens() {
        Accounts.User u = app.registeredUser("13600136006", "secret123", "阿泽", 1);
        app.storeLogin(u.mobile, u.password);
        app.launchApp();
        // EntranceActivity went on through the router's "MainActivity2".
        MainActivity2 main = app.waitForActivity(MainActivity2.class);
        assertEquals("hailiao", HelperUtils.getChannelName(main));
        assertFalse(ActivityRouter.CHANNEL_ACTIVITY_MAP.containsKey("hailiao"));
        assertDefaults();

        // The call kit was given the routed call screen.
        DemoHelper.getInstance().callAUDIO(main, "peer_call", "{}");
        assertEquals(MyP2PCallFragmentActivity.class.getName(),
                shadowOf(app.app()).getNextStartedActivity().getComponent().getClassName());

        // A key the router does not know opens nothing; the screen stays.
        ActivityRouter.startActivity(main, "LiaohaiJoinYueMianActivity");
        assertNull(shadowOf(app.app()).getNextStartedActivity());
        assertSame(main, app.current);

        // Only the first set-up counts: asking again for another channel changes nothing.
        ActivityRouter.init("hailiao_webutil");
        assertDefaults();
    }

    @Test
    public void aChannelWhoseOwnScreensAreAbsentFallsBackToTheDefaults() {
        Map<String, String> liaohai = ActivityRouter.CHANNEL_ACTIVITY_MAP.get("liaohai");
        assertEquals(4, liaohai.size());
        ActivityRouter.isInitialized = false;
        try {
            ActivityRouter.init("liaohai");
            assertDefaults();
            // Logged out, the app goes through that key's welcome screen on to the login.
            app.openLogin();
        } finally {
            ActivityRouter.isInitialized = false;
            ActivityRouter.init("hailiao");
        }
    }
}
