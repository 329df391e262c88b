package com.dorreno.bwyysc.yysc.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.testing.AppDriver;
import com.dorreno.bwyysc.yysc.MainActivity2;
import com.dorreno.bwyysc.yysc.bean.MemberUserBean;
import com.dorreno.bwyysc.yysc.home.view.HomeFragment;
import com.dorreno.bwyysc.yysc.home.view.HomeRecommendFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Accounts;
import backend.HomeArea;

/** The home tab: tabs, marquee and banners from the backend, each tab's user list. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void browseTabsPagesAndRefresh() {
        AppDriver app = new AppDriver();
        HomeArea home = app.backend.area(HomeArea.class);
        app.registeredUser("13800138000", "secret123", "小明", 1);
        for (int i = 0; i < 22; i++) {
            app.registeredUser("139000000" + (10 + i), "secret123", "用户" + i, 2);
        }
        Accounts.User vip = app.registeredUser("13700000001", "secret123", "小红", 2);
        JsonObject rights = vip.profile.getAsJsonObject("rights");
        rights.addProperty("vip", "1");
        rights.addProperty("vipLevel", 2);
        home.addBanner("home", "http://127.0.0.1/banner1.png", "about:blank");
        home.addBanner("discover", "http://127.0.0.1/other.png", "about:blank");
        home.addMarquee("home", "欢迎<b>新朋友</b>");
        home.addMarquee("home", "请文明交友");
        home.addTab("同城", "/app-api/app/home/city", (viewer, user) ->
                viewer.has("city") && viewer.get("city").equals(user.get("city")), HomeArea.NEWEST_FIRST);
        app.storeLogin("13800138000", "secret123");
        app.launchApp();
        HomeFragment homeTab = (HomeFragment) app.waitForActivity(MainActivity2.class).fragments.get(0);
        app.waitFor("tabs", () -> homeTab.binding.homeVp2.getAdapter() != null);

        assertEquals(List.of("推荐", "新人", "同城"), texts(homeTab.binding.magicIndicator));
        assertEquals("欢迎新朋友 请文明交友", homeTab.binding.tvBarrage.getText().toString());
        assertEquals(View.VISIBLE, homeTab.binding.banner.getVisibility());
        assertEquals(1, homeTab.binding.banner.getRealCount());

        HomeRecommendFragment recommend = tab(homeTab, 0);
        app.waitFor("first page", () -> recommend.adapter.getData().size() == 20);
        assertEquals("小红", recommend.adapter.getData().get(0).getNickname());
        assertEquals(View.GONE, recommend.binding.rlWaitingRecommend.getVisibility());

        recommend.binding.refreshLayout.autoLoadMore();
        app.waitFor("second page", () -> recommend.adapter.getData().size() == 24);
        app.settle();
        recommend.binding.refreshLayout.autoLoadMore();
        app.waitFor("the end", () -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(24, recommend.adapter.getData().size());

        HomeRecommendFragment newest = tab(homeTab, 1);
        app.waitFor("newest", () -> newest.adapter.getData().size() == 20);
        app.registeredUser("13700000002", "secret123", "新来的", 2);
        newest.binding.refreshLayout.autoRefresh();
        app.waitFor("refreshed", () -> "新来的".equals(newest.adapter.getData().get(0).getNickname()));
        assertEquals(20, newest.adapter.getData().size());

        HomeRecommendFragment city = tab(homeTab, 2);
        app.waitFor("empty tab", () -> ShadowToast.showedToast("暂无数据"));
        assertTrue(city.adapter.getData().isEmpty());
        assertEquals(View.GONE, city.binding.rlWaitingRecommend.getVisibility());
        assertEquals(View.GONE, city.binding.rlDataErrorRecommend.getVisibility());
    }

    static HomeRecommendFragment tab(HomeFragment home, int position) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof HomeRecommendFragment && ("f" + position).equals(f.getTag())) {
                return (HomeRecommendFragment) f;
            }
        }
        throw new AssertionError("no tab " + position + " in " + home.getChildFragmentManager().getFragments());
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
