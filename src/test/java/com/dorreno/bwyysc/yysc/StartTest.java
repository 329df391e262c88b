/*
 * Drives the app's start from the manifest's launcher activity through AppDriver, against the test
 * backend. Without a stored consent, the privacy dialog comes first, and the user's answer decides
 * whether the join screen and then the login follow, or whether the start ends there. With a
 * stored login, the app goes straight to MainActivity2, even when the backend fails the agreement
 * request. Each test builds its own AppDriver, which resets the backend, the event bus and the
 * click guards, so no test sees another's state.
 */
package com.dorreno.bwyysc.yysc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.testing.AppDriver;
import com.dorreno.bwyysc.yysc.dialog.PrivacyPolicyDialog;
import com.dorreno.bwyysc.yysc.login.view.JoinYueMianActivity;
import com.dorreno.bwyysc.yysc.login.view.LoginActivity;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start, from the manifest's launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void withoutLoginAgreeingLeadsToLogin() {
        AppDriver app = new AppDriver();
        app.launchApp();
        Dialog privacy = AppDriver.latestDialog();
        // Nothing is stored yet, so the launch must leave a PrivacyPolicyDialog as the latest
        // dialog, and it must be showing.
        assertTrue(privacy instanceof PrivacyPolicyDialog && privacy.isShowing());
        app.click(privacy.findViewById(R.id.sure_policy_btn));
        // Agreeing stores "1", the same value openLogin and storeLogin write to skip this dialog.
        assertEquals("1", SharedUtil.getUseragree());

        Activity join = app.waitForActivity(JoinYueMianActivity.class);
        // The tick uses a plain performClick without settling; the join click right after settles
        // the looper for both.
        join.findViewById(R.id.rl_check_click).performClick();
        app.click(join.findViewById(R.id.join_btn));
        app.waitForActivity(LoginActivity.class);
    }

    @Test
    public void disagreeingEndsTheStart() {
        AppDriver app = new AppDriver();
        Activity entrance = app.launchApp();
        app.click(AppDriver.latestDialog().findViewById(R.id.cancel_policy_btn));
        // Declining finishes the launcher activity, starts no other screen and leaves the consent
        // flag null or empty.
        assertTrue(entrance.isFinishing());
        assertNull(shadowOf(app.app()).getNextStartedActivity());
        assertTrue(SharedUtil.getUseragree() == null || SharedUtil.getUseragree().isEmpty());
    }

    @Test
    public void storedLoginReachesTheMainScreenWhoseTabsSwitch() {
        AppDriver app = new AppDriver();
        app.registeredUser("13800138000", "secret123", "小明", 1);
        // A real login call against the backend, followed by the stored session and consent the
        // app writes after a login, so the launch skips the privacy dialog and the join screen.
        app.storeLogin("13800138000", "secret123");
        app.launchApp();
        MainActivity2 main = app.waitForActivity(MainActivity2.class);
        // Going from the last tab down to the first, each select after the first moves to a
        // different tab; the pager must follow, and that tab's fragment must be resumed.
        for (int tab = MainActivity2.TITLES.length - 1; tab >= 0; tab--) {
            main.binding.tabLayout.getTabAt(tab).select();
            app.settle();
            assertEquals(tab, main.binding.viewPager.getCurrentItem());
            assertTrue(main.fragments.get(tab).isResumed());
        }
    }

    @Test
    public void aStoredLoginReachesTheMainScreenWhenTheAgreementListFails() {
        AppDriver app = new AppDriver();
        app.registeredUser("13800138000", "secret123", "小明", 1);
        app.storeLogin("13800138000", "secret123");
        // The backend fails this request, and the start must still reach the main screen.
        app.backend.failing.add("GET /app-api/app/agreement/pending");
        app.launchApp();
        app.waitForActivity(MainActivity2.class);
    }
}
