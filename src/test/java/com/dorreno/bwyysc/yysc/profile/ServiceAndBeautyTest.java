/*
 * Opens the customer-service page from the message tab and checks which URL its WebView loaded,
 * once with the backend's service URL set and once with it set to null. The third test checks that
 * the me tab has no 美颜设置 entry and that the beauty screen, started by name through ActivityRouter,
 * opens and stays open. openService runs the shared path: launch, message tab, service row, then a
 * wait until the WebView has loaded something.
 */
package com.dorreno.bwyysc.yysc.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.dorreno.bwyysc.testing.AppDriver;
import com.dorreno.bwyysc.yysc.MainActivity2;
import com.dorreno.bwyysc.yysc.bean.ProfileBean;
import com.dorreno.bwyysc.yysc.channel.ActivityRouter;
import com.dorreno.bwyysc.yysc.message.view.MessageFragment;
import com.dorreno.bwyysc.yysc.profile.view.BeautySetActivity;
import com.dorreno.bwyysc.yysc.profile.view.ProfileFragment;
import com.dorreno.bwyysc.yysc.profile.view.info.ClientServiceNormalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 9: customer service, and the beauty settings as far as the code goes. */
@RunWith(RobolectricTestRunner.class)
public class ServiceAndBeautyTest {

    @Test
    public void customerServiceLoadsTheServiceChatForMe() {
        AppDriver app = new AppDriver();
        MeTab.login(app);
        // The backend's service URL is expected to load unchanged.
        MeTab.area(app).customerServiceUrl = "https://kefu.example/chat";
        ClientServiceNormalActivity service = openService(app);
        // The message tab starts it without a type, so no visitor details are added.
        assertEquals("https://kefu.example/chat", shadowOf(service.binding.clientServiceWeb).getLastLoadedUrl());
    }

    @Test
    public void withoutAServiceUrlTheAppsOwnPageIsLoaded() {
        AppDriver app = new AppDriver();
        MeTab.login(app);
        // With no service URL, the app's fallback page is expected instead.
        MeTab.area(app).customerServiceUrl = null;
        ClientServiceNormalActivity service = openService(app);
        assertEquals("https://www.service-portal.example/customer-service",
                shadowOf(service.binding.clientServiceWeb).getLastLoadedUrl());
    }

    @Test
    public void theBeautyEntryIsHiddenAndItsScreenIsEmpty() {
        AppDriver app = new AppDriver();
        MeTab.login(app);
        ProfileFragment me = MeTab.open(app);
        for (ProfileBean entry : me.adapter.getData()) {
            // No entry may carry the beauty title.
            assertFalse(entry.getTitle().equals("美颜设置"));
        }
        // With no entry to tap, the screen is started by its route name from the current activity.
        ActivityRouter.startActivity(app.current, "BeautySetActivity");
        BeautySetActivity beauty = app.waitForActivity(BeautySetActivity.class);
        // The screen stays open rather than closing itself on start.
        assertFalse(beauty.isFinishing());
    }

    static ClientServiceNormalActivity openService(AppDriver app) {
        app.launchApp();
        MainActivity2 main = app.waitForActivity(MainActivity2.class);
        main.binding.tabLayout.getTabAt(MainActivity2.MESSAGE_TAB).select();
        // Settles the tab switch so the fragment's binding exists before the click.
        app.settle();
        app.click(((MessageFragment) main.fragments.get(MainActivity2.MESSAGE_TAB)).binding.rlCustomerService);
        ClientServiceNormalActivity service = app.waitForActivity(ClientServiceNormalActivity.class);
        // Waits for any URL at all, so callers can compare whichever one the page chose.
        app.waitFor("the service page", () -> shadowOf(service.binding.clientServiceWeb).getLastLoadedUrl() != null);
        return service;
    }
}
