package com.dorreno.bwyysc.yysc.profile;

import androidx.recyclerview.widget.RecyclerView;

import com.dorreno.bwyysc.testing.AppDriver;
import com.dorreno.bwyysc.yysc.MainActivity2;
import com.dorreno.bwyysc.yysc.bean.ProfileBean;
import com.dorreno.bwyysc.yysc.home.view.PersonalCenterNormalActivity;
import com.dorreno.bwyysc.yysc.profile.view.ProfileFragment;
import com.dorreno.bwyysc.yysc.profile.view.info.UpdateUserInfoNormalActivity;


import org.robolectric.shadows.ShadowToast;

import backend.Accounts;
import backend.ProfileArea;

/** Steps the profile tests share: a logged-in start on the "me" tab and its entries. */
final class MeTab {

    private MeTab() {
    }

    /** A registered account whose login the app has stored. */
    static Accounts.User login(AppDriver app) {
        Accounts.User u = app.registeredUser("13800138000", "secret123", "小明", 1);
        app.storeLogin("13800138000", "secret123");
        return u;
    }

    static ProfileArea area(AppDriver app) {
        return app.backend.area(ProfileArea.class);
    }

    /** Starts the app and selects the "me" tab, which loads the user. */
    static ProfileFragment open(AppDriver app) {
        app.launchApp();
        MainActivity2 main = app.waitForActivity(MainActivity2.class);
        main.binding.tabLayout.getTabAt(MainActivity2.PROFILE_TAB).select();
        ProfileFragment me = (ProfileFragment) main.fragments.get(MainActivity2.PROFILE_TAB);
        app.waitFor("the user on the me tab", () -> me.adapter != null);
        app.settle();
        return me;
    }

    /** Taps the entry with this title. */
    static void tap(AppDriver app, ProfileFragment me, String title) {
        for (int i = 0; i < me.adapter.getData().size(); i++) {
            ProfileBean entry = me.adapter.getData().get(i);
            if (entry.getTitle().equals(title)) {
                RecyclerView.ViewHolder row = me.binding.recycler.findViewHolderForAdapterPosition(i);
                app.click(row.itemView);
                return;
            }
        }
        throw new AssertionError("no entry " + title);
    }

    /** My information editor, as a user opens it: my avatar, then edit on my page. */
    static UpdateUserInfoNormalActivity editInfo(AppDriver app, ProfileFragment me) {
        app.click(me.binding.pronewHead);
        PersonalCenterNormalActivity page = app.waitForActivity(PersonalCenterNormalActivity.class);
        app.waitFor("my page", () -> page.memberUserBean != null);
        app.click(page.binding.personalCenterBianji);
        UpdateUserInfoNormalActivity info = app.waitForActivity(UpdateUserInfoNormalActivity.class);
        app.waitFor("my information", () -> info.mUserInfoBean != null);
        return info;
    }

    static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }
}
