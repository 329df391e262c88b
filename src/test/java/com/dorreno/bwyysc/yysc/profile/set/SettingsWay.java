package com.dorreno.bwyysc.yysc.profile.set;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.dorreno.bwyysc.testing.AppDriver;
import com.dorreno.bwyysc.yysc.MainActivity2;
import com.dorreno.bwyysc.yysc.profile.view.ProfileFragment;
import com.dorreno.bwyysc.yysc.profile.view.set.UserSettingNormalActivity;

import org.robolectric.shadows.ShadowToast;

/** The way a user goes from the app's start to the settings screens. */
final class SettingsWay {
    static final String MOBILE = "13800138000";
    static final String PASSWORD = "secret123";

    private SettingsWay() {
    }

    /** Starts the app with a stored login (a man, 小明) and answers the main screen. */
    static MainActivity2 start(AppDriver app) {
        app.registeredUser(MOBILE, PASSWORD, "小明", 1);
        app.storeLogin(MOBILE, PASSWORD);
        app.launchApp();
        return app.waitForActivity(MainActivity2.class);
    }

    /** Taps the "me" tab, then its menu item with this title. */
    static <T extends Activity> T profileItem(AppDriver app, MainActivity2 main, String title, Class<T> screen) {
        app.current = main;
        main.binding.tabLayout.getTabAt(MainActivity2.PROFILE_TAB).select();
        ProfileFragment profile = (ProfileFragment) main.fragments.get(MainActivity2.PROFILE_TAB);
        app.waitFor("the profile menu", () -> profile.adapter != null);
        int position = 0;
        while (!profile.adapter.getItem(position).getTitle().equals(title)) {
            position++;
        }
        RecyclerView menu = profile.binding.recycler;
        menu.scrollToPosition(position);
        app.settle();
        app.click(menu.findViewHolderForAdapterPosition(position).itemView);
        return app.waitForActivity(screen);
    }

    /** From the start to the settings screen. */
    static UserSettingNormalActivity settings(AppDriver app) {
        return profileItem(app, start(app), "设置", UserSettingNormalActivity.class);
    }

    /** Taps a row or button and answers the screen it opens. */
    static <T extends Activity> T open(AppDriver app, Activity from, int viewId, Class<T> screen) {
        app.current = from;
        app.click(from.findViewById(viewId));
        return app.waitForActivity(screen);
    }

    static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }
}
