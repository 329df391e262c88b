/*
 * Each test registers users and fills backend areas (HomeArea, Companions, Blacklist), stores a
 * login, and reaches the home tab through home(). From there, tab() picks a list fragment, item()
 * and row() find users in it, and openPage() opens a user's page. Assertions read view bindings,
 * toasts, the latest dialog, the backend's request log and its area state. home() must run before
 * tab(), because the list fragments exist only after the ViewPager2 gets its adapter. row()
 * scrolls the RecyclerView so a view holder exists before it is clicked.
 */
package com.dorreno.bwyysc.yysc.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.testing.AppDriver;
import com.dorreno.bwyysc.yysc.MainActivity2;
import com.dorreno.bwyysc.yysc.bean.MemberUserBean;
import com.dorreno.bwyysc.yysc.bean.PutWeChatBodyBean;
import com.dorreno.bwyysc.yysc.dialog.ChatCallSelectNormalDialog;
import com.dorreno.bwyysc.yysc.dialog.EditWeChatDialog;
import com.dorreno.bwyysc.yysc.dialog.ReportBlockNormalDialog;
import com.dorreno.bwyysc.yysc.dialog.SureBlockDialog;
import com.dorreno.bwyysc.yysc.dialog.UnlockWeChatDialog;
import com.dorreno.bwyysc.yysc.home.view.HomeFragment;
import com.dorreno.bwyysc.yysc.home.view.HomeRecommendFragment;
import com.dorreno.bwyysc.yysc.home.view.PersonalCenterNormalActivity;
import com.dorreno.bwyysc.yysc.home.view.SearchActivity;
import com.dorreno.bwyysc.yysc.message.view.ChatActivity;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoHomeApi;
import com.dorreno.bwyysc.yysc.profile.view.info.MyInformationFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Accounts;
import backend.Blacklist;
import backend.Companions;
import backend.HomeArea;

/**
 * The home tab (tabs, marquee, banners, user lists), the nickname search, and a user's page:
 * greeting, WeChat ids, blocking, chat and the call choice. Each starts the app with a stored login.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void browseTabsPagesAndRefresh() {
        // Every test builds its own driver, so backend users and areas start empty.
        AppDriver app = new AppDriver();
        HomeArea home = app.backend.area(HomeArea.class);
        app.registeredUser("13800138000", "secret123", "小明", 1);
        // The loop builds 22 more users. Their phone numbers run from 13900000010 to 13900000031,
        // all 11 digits and distinct.
        for (int i = 0; i < 22; i++) {
            app.registeredUser("139000000" + (10 + i), "secret123", "用户" + i, 2);
        }
        // The 24 users in all (the viewer, the 22, and this one) fill a first page of 20 and a
        // second page of 4.
        Accounts.User vip = app.registeredUser("13700000001", "secret123", "小红", 2);
        JsonObject rights = vip.profile.getAsJsonObject("rights");
        // With these rights set on her profile, the assertion below expects her as the first
        // recommended row.
        rights.addProperty("vip", "1");
        rights.addProperty("vipLevel", 2);
        home.addBanner("home", "http://127.0.0.1/banner1.png", "about:blank");
        // Only the "home" placement counts on this screen, so the banner's real count is 1, not 2.
        home.addBanner("discover", "http://127.0.0.1/other.png", "about:blank");
        // The two marquee entries are shown joined by one space with the tags removed.
        home.addMarquee("home", "欢迎<b>新朋友</b>");
        home.addMarquee("home", "请文明交友");
        // The third tab keeps users whose city equals the viewer's. No user here has a city, so
        // the tab stays empty and shows neither the waiting nor the error layout.
        home.addTab("同城", "/app-api/app/home/city", (viewer, user) ->
                viewer.has("city") && viewer.get("city").equals(user.get("city")), HomeArea.NEWEST_FIRST);
        app.storeLogin("13800138000", "secret123");
        HomeFragment homeTab = home(app);

        assertEquals(List.of("推荐", "新人", "同城"), texts(homeTab.binding.magicIndicator));
        assertEquals("欢迎新朋友 请文明交友", homeTab.binding.tvBarrage.getText().toString());
        assertEquals(View.VISIBLE, homeTab.binding.banner.getVisibility());
        assertEquals(1, homeTab.binding.banner.getRealCount());

        HomeRecommendFragment recommend = tab(homeTab, 0);
        app.waitFor("first page", () -> recommend.adapter.getData().size() == 20);
        assertEquals("小红", recommend.adapter.getData().get(0).getNickname());
        assertEquals(View.GONE, recommend.binding.rlWaitingRecommend.getVisibility());

        // The second load adds the remaining 4 rows: 20 + 4 = 24. settle() lets it finish before
        // the third load, which only toasts that nothing more exists.
        recommend.binding.refreshLayout.autoLoadMore();
        app.waitFor("second page", () -> recommend.adapter.getData().size() == 24);
        app.settle();
        recommend.binding.refreshLayout.autoLoadMore();
        app.waitFor("the end", () -> ShadowToast.showedToast("没有更多了"));
        assertEquals(24, recommend.adapter.getData().size());

        HomeRecommendFragment newest = tab(homeTab, 1);
        app.waitFor("newest", () -> newest.adapter.getData().size() == 20);
        // Registered after the newest list was loaded; a refresh brings her to the top while the
        // page stays at 20 rows.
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

    @Test
    public void searchByNickname() {
        AppDriver app = new AppDriver();
        app.registeredUser("13800138000", "secret123", "小明", 1);
        app.registeredUser("13700000001", "secret123", "小红", 2);
        app.registeredUser("13700000002", "secret123", "小红豆", 2);
        app.registeredUser("13700000003", "secret123", "阿强", 1);
        app.storeLogin("13800138000", "secret123");
        app.click(home(app).binding.imgSearch);
        SearchActivity search = app.waitForActivity(SearchActivity.class);

        // The query is padded with spaces, yet both nicknames containing it come back and no empty
        // view is shown.
        search.binding.etSearch.setText(" 小红 ");
        app.click(search.binding.tvSearch);
        app.waitFor("results", () -> search.adapter.getData().size() == 2);
        assertEquals("小红", search.adapter.getData().get(0).getNickname());
        assertEquals("小红豆", search.adapter.getData().get(1).getNickname());
        assertFalse(search.adapter.hasEmptyView());

        // A query that matches nobody leaves the data empty and shows the empty layout's text.
        search.binding.etSearch.setText("无此人");
        app.click(search.binding.tvSearch);
        app.waitFor("empty view", () -> search.adapter.hasEmptyView());
        assertTrue(search.adapter.getData().isEmpty());
        assertEquals("没有找到相关用户", ((TextView) search.adapter.getEmptyLayout().findViewById(R.id.tv_no_data)).getText().toString());
    }

    @Test
    public void openAUsersPage() {
        AppDriver app = new AppDriver();
        Accounts.User me = app.registeredUser("13800138000", "secret123", "小明", 1);
        Accounts.User her = app.registeredUser("13700000001", "secret123", "小红", 2);
        her.profile.addProperty("textSignature", "喜欢旅行");
        her.profile.addProperty("loginCity", "杭州");
        her.profile.add("tags", new com.google.gson.Gson().toJsonTree(List.of("旅行", "美食")));
        her.profile.addProperty("zhenRen", 1);
        // A companion value of 25 yields level 2, as asserted once the level bean arrives.
        app.backend.area(Companions.class).addValue(me.id, her.id, 25);
        app.storeLogin("13800138000", "secret123");
        PersonalCenterNormalActivity page = openPage(app, tab(home(app), 0), "小红");

        assertEquals("小红", page.binding.tvName.getText().toString());
        assertEquals("ID:" + her.id, page.binding.tvId.getText().toString());
        assertEquals("个性签名：喜欢旅行", page.binding.tvSign.getText().toString());
        assertEquals("IP所属地：杭州", page.binding.tvIp.getText().toString());
        assertEquals(View.VISIBLE, page.binding.rlPersonalBottom.getVisibility());
        app.waitFor("companion level", () -> page.companionLevelBean != null);
        assertEquals(2, page.companionLevelBean.getData().getLevel());
        // Tags and the info grid live in a child fragment of the page, not in its own binding.
        MyInformationFragment info = app.fragment(page, MyInformationFragment.class);
        assertEquals(List.of("旅行", "美食"), info.selectList);
        assertEquals(View.VISIBLE, info.binding.personalCenterTagRv.getVisibility());
        // Her gender 2 appears in the info list as this entry.
        assertTrue(info.infoList.contains("性别：女"));
        // one below another: name, ID, the info grid, the tags, and the link to all posts
        AppDriver.assertAbove(page.binding.tvName, page.binding.tvId);
        AppDriver.assertAbove(page.binding.tvId, info.binding.personalCenterInfoRv);
        AppDriver.assertAbove(info.binding.personalCenterInfoRv, info.binding.personalCenterTagRv);
        AppDriver.assertAbove(info.binding.personalCenterTagRv, info.binding.tvMore);
        // The photo strip (gallery/page) and the dynamics (post/page) are other areas' lists.
        List<String> asked = app.backend.requests();
        assertTrue(asked.contains("GET /app-api/app/gallery/page"));
        assertTrue(asked.contains("GET /app-api/app/post/page"));
    }

    /**
     * Fragment 0 of the main activity is the home tab. Its ViewPager2 creates the tab fragments
     * only once it has an adapter, so the wait makes later tab() calls find them.
     */
    static HomeFragment home(AppDriver app) {
        app.launchApp();
        HomeFragment homeTab = (HomeFragment) app.waitForActivity(MainActivity2.class).fragments.get(0);
        app.waitFor("tabs", () -> homeTab.binding.homeVp2.getAdapter() != null);
        return homeTab;
    }

    /** Taps the row of that user in a home list, which opens their page. */
    static PersonalCenterNormalActivity openPage(AppDriver app, HomeRecommendFragment list, String nickname) {
        // The click starts the page through the application. The wait holds until the start is
        // queued, then followNext() launches it.
        app.click(row(app, list, nickname).itemView);
        app.waitFor("a page", () -> shadowOf(app.app()).peekNextStartedActivity() != null);
        PersonalCenterNormalActivity page = (PersonalCenterNormalActivity) app.followNext();
        // The page is returned only after its profile has loaded, so callers can read its fields
        // straight away.
        app.waitFor("profile", () -> page.memberUserBean != null);
        return page;
    }

    /**
     * Returns the first row with that nickname in the current data, or null when none is loaded.
     */
    static MemberUserBean item(HomeRecommendFragment list, String nickname) {
        for (MemberUserBean u : list.adapter.getData()) {
            if (nickname.equals(u.getNickname())) {
                return u;
            }
        }
        return null;
    }

    /**
     * Returns the view holder of that user's row, retrying until the row is both loaded and laid
     * out.
     */
    static RecyclerView.ViewHolder row(AppDriver app, HomeRecommendFragment list, String nickname) {
        // A one-element array lets the lambda record the index, since a lambda cannot assign a
        // local variable.
        int[] at = {-1};
        app.waitFor(nickname, () -> {
            List<MemberUserBean> users = list.adapter.getData();
            // The scan keeps the last matching index, so with duplicate nicknames the later row is
            // used.
            for (int i = 0; i < users.size(); i++) {
                if (nickname.equals(users.get(i).getNickname())) {
                    at[0] = i;
                }
            }
            if (at[0] >= 0) {
                // Scrolling makes the RecyclerView lay out that position; without it, a row past
                // the screen has no holder.
                list.binding.homeRecommendRv.scrollToPosition(at[0]);
            }
            return at[0] >= 0 && list.binding.homeRecommendRv.findViewHolderForAdapterPosition(at[0]) != null;
        });
        return list.binding.homeRecommendRv.findViewHolderForAdapterPosition(at[0]);
    }

    @Test
    public void greetFromTheListThenChat() {
        AppDriver app = new AppDriver();
        HomeArea home = app.backend.area(HomeArea.class);
        Accounts.User me = app.registeredUser("13800138000", "secret123", "小明", 1);
        Accounts.User her = app.registeredUser("13700000001", "secret123", "小红", 2);
        app.storeLogin("13800138000", "secret123");
        HomeFragment homeTab = home(app);
        HomeRecommendFragment recommend = tab(homeTab, 0);
        HomeRecommendFragment newest = tab(homeTab, 1);
        // Both lists load before the greeting, so the newest list keeps a stale, not-greeted copy
        // of her.
        app.waitFor("both lists", () -> item(recommend, "小红") != null && item(newest, "小红") != null);
        // The viewer's own row is in the list, but its greet button is hidden.
        assertEquals(View.GONE, row(app, recommend, "小明").itemView.findViewById(R.id.iv_say_hi).getVisibility());

        app.click(row(app, recommend, "小红").itemView.findViewById(R.id.iv_say_hi));
        app.waitFor("greeted", () -> item(recommend, "小红").getGreeted());
        // The backend records exactly one greeting, from the viewer to her.
        assertTrue(home.greeted(me.id, her.id));
        assertEquals(1, home.greetings.size());

        // A greeted row opens the chat instead.
        app.click(row(app, recommend, "小红").itemView.findViewById(R.id.iv_say_hi));
        // A second tap on the greeted row starts ChatActivity with account "yx" plus her id and
        // sends no greeting.
        Intent chat = shadowOf(app.app()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("yx" + her.id, chat.getStringExtra("yunxinAccount"));
        assertEquals(1, home.greetings.size());

        // The other tab was loaded before the greeting; greeting again from it is refused.
        homeTab.binding.homeVp2.setCurrentItem(1);
        app.click(row(app, newest, "小红").itemView.findViewById(R.id.iv_say_hi));
        app.waitFor("refusal", () -> ShadowToast.showedToast("你已经和TA打过招呼了"));
        // The refusal leaves the stale row's flag false and the greeting count at 1.
        assertFalse(item(newest, "小红").getGreeted());
        assertEquals(1, home.greetings.size());
    }

    @Test
    public void setOwnWechatForReview() {
        AppDriver app = new AppDriver();
        HomeArea home = app.backend.area(HomeArea.class);
        Accounts.User me = app.registeredUser("13700000001", "secret123", "小红", 2);
        app.storeLogin("13700000001", "secret123");
        // On her own page, the bottom bar is hidden and only the edit-WeChat icon shows.
        PersonalCenterNormalActivity page = openPage(app, tab(home(app), 0), "小红");
        assertEquals(View.GONE, page.binding.rlPersonalBottom.getVisibility());
        assertEquals(View.VISIBLE, page.binding.imgEditWechat.getVisibility());

        app.click(page.binding.imgEditWechat);
        app.waitFor("editor", () -> AppDriver.latestDialog() instanceof EditWeChatDialog);
        Dialog editor = AppDriver.latestDialog();
        EditText field = editor.findViewById(R.id.ed_intput_wechat);
        // Each pair is an input and its expected toast: empty, 5 characters, a leading digit, and
        // a space. None reaches the audit request.
        String[][] refused = {{"", "请输入你的微信号"}, {"lily1", "微信号长度为6-20个字符"},
                {"2lily_2024", "微信号必须以字母开头"}, {"lily 2024", "微信号只能包含字母、数字、下划线和减号"}};
        for (String[] c : refused) {
            field.setText(c[0]);
            app.click(editor.findViewById(R.id.tv_confirm));
            assertTrue(c[1], ShadowToast.showedToast(c[1]));
        }
        assertFalse(app.backend.requests().contains("POST /app-api/app/audit/wechat"));

        // A valid id is submitted and closes the editor. Tapping again while the review is pending
        // only toasts.
        field.setText("lily_2024");
        app.click(editor.findViewById(R.id.tv_confirm));
        app.waitFor("submitted", () -> ShadowToast.showedToast("微信提交成功"));
        assertFalse(editor.isShowing());
        app.click(page.binding.imgEditWechat);
        app.waitFor("under review", () -> ShadowToast.showedToast("微信审核中，请耐心等待"));

        // After a rejection, the next tap opens a fresh editor prefilled with the last submitted
        // id.
        home.reviewWechat(me.id, false);
        app.click(page.binding.imgEditWechat);
        app.waitFor("editor again", () -> AppDriver.latestDialog() != editor && AppDriver.latestDialog().isShowing());
        EditText again = AppDriver.latestDialog().findViewById(R.id.ed_intput_wechat);
        assertEquals("lily_2024", again.getText().toString());
        again.setText("lily_2025");
        app.click(AppDriver.latestDialog().findViewById(R.id.tv_confirm));
        app.waitFor("submitted again", () -> app.backend.requests().stream()
                .filter("POST /app-api/app/audit/wechat"::equals).count() == 2);
        // Approval copies the second submission into her profile's wechat field.
        home.reviewWechat(me.id, true);
        assertEquals("lily_2025", me.profile.get("wechat").getAsString());
    }

    @Test
    public void askToUnlockAWechatId() {
        AppDriver app = new AppDriver();
        Accounts.User me = app.registeredUser("13800138000", "secret123", "小明", 1);
        Accounts.User her = app.registeredUser("13700000001", "secret123", "小红", 2);
        app.storeLogin("13700000001", "secret123");
        // Logged in as her, the id is submitted through the app's own HTTP client, and
        // blockingFirst() waits for the response. The login is then switched to the viewer.
        IHttpClient.getInstance().getApi(HailiaoHomeApi.class).putWeChat(new PutWeChatBodyBean("lily_2024")).blockingFirst();
        app.storeLogin("13800138000", "secret123");
        PersonalCenterNormalActivity page = openPage(app, tab(home(app), 0), "小红");
        app.waitFor("companion level", () -> page.companionLevelBean != null);
        // Without any companion value, the icon shows but tapping it opens the unlock dialog.
        assertEquals(View.VISIBLE, page.binding.imgAddWechat.getVisibility());

        app.click(page.binding.imgAddWechat);
        UnlockWeChatDialog locked = (UnlockWeChatDialog) AppDriver.latestDialog();
        assertEquals("达到LV.3等级解锁微信特权", ((TextView) locked.findViewById(R.id.tv_title)).getText().toString());
        app.click(locked.findViewById(R.id.tv_type1cancel));
        assertFalse(locked.isShowing());

        // The two grow closer elsewhere (chat, gifts); the page rereads the level when it resumes.
        app.backend.area(Companions.class).addValue(me.id, her.id, 60);
        // Pausing and resuming the last started activity makes the page reread the level after the
        // value of 60 was added.
        app.started.get(app.started.size() - 1).pause().resume();
        app.waitFor("level 3", () -> page.companionLevelBean.getData().isCanViewWechat());
        app.click(page.binding.imgAddWechat);
        // Her id is submitted but not yet reviewed, so only the not-set toast appears.
        app.waitFor("not yet set", () -> ShadowToast.showedToast("对方尚未设置微信号"));

        app.backend.area(HomeArea.class).reviewWechat(her.id, true);
        app.click(page.binding.imgAddWechat);
        // After approval, the tap opens a new dialog showing her id, and the copy button puts it
        // on the clipboard.
        app.waitFor("the id", () -> AppDriver.latestDialog() != locked && AppDriver.latestDialog().isShowing());
        Dialog shown = AppDriver.latestDialog();
        assertEquals("微信号：\nlily_2024", ((TextView) shown.findViewById(R.id.tv_content2)).getText().toString());
        app.click(shown.findViewById(R.id.img_copy));
        ClipboardManager clipboard = app.app().getSystemService(ClipboardManager.class);
        assertEquals("lily_2024", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void blockAUserFromTheirPage() {
        AppDriver app = new AppDriver();
        Accounts.User me = app.registeredUser("13800138000", "secret123", "小明", 1);
        Accounts.User him = app.registeredUser("13700000003", "secret123", "阿强", 1);
        app.registeredUser("13700000001", "secret123", "小红", 2);
        app.storeLogin("13800138000", "secret123");
        HomeRecommendFragment list = tab(home(app), 0);
        PersonalCenterNormalActivity page = openPage(app, list, "阿强");

        app.click(page.binding.personalCenterMore);
        Dialog sheet = AppDriver.latestDialog();
        assertTrue(sheet instanceof ReportBlockNormalDialog);
        app.click(sheet.findViewById(R.id.rl_block));
        Dialog sure = AppDriver.latestDialog();
        // Choosing block closes the sheet and opens the confirmation dialog.
        assertTrue(sure instanceof SureBlockDialog && sure.isShowing() && !sheet.isShowing());
        app.click(sure.findViewById(R.id.sure_block_btn));
        app.waitFor("blocked", () -> ShadowToast.showedToast("该用户已拉黑"));
        assertFalse(sure.isShowing());
        // Confirming stores the block in the backend and closes the dialog.
        assertTrue(app.backend.area(Blacklist.class).blocks(me.id, him.id));

        app.click(page.binding.oneTitleReturn);
        assertTrue(page.isFinishing());
        // The refreshed list drops the blocked user but keeps the others.
        list.binding.refreshLayout.autoRefresh();
        app.waitFor("list without him", () -> item(list, "阿强") == null && item(list, "小红") != null);
    }

    @Test
    public void openChatAndCallChoiceFromAPage() {
        AppDriver app = new AppDriver();
        app.registeredUser("13800138000", "secret123", "小明", 1);
        Accounts.User her = app.registeredUser("13700000001", "secret123", "小红", 2);
        JsonObject prices = new JsonObject();
        prices.addProperty("videoCall", 30);
        prices.addProperty("voiceCall", 15);
        her.profile.add("chargeStandard", prices);
        Accounts.User gone = app.registeredUser("13700000003", "secret123", "阿强", 1);
        app.storeLogin("13800138000", "secret123");
        HomeRecommendFragment list = tab(home(app), 0);
        app.waitFor("list", () -> item(list, "阿强") != null);

        // He cancels his account after the list was loaded: his page refuses a chat.
        gone.profile.addProperty("status", 1);
        PersonalCenterNormalActivity his = openPage(app, list, "阿强");
        app.click(his.binding.llPersonalChat);
        assertTrue(ShadowToast.showedToast("用户已经注销"));
        app.click(his.binding.oneTitleReturn);

        PersonalCenterNormalActivity page = openPage(app, list, "小红");
        app.click(page.binding.llPersonalCall);
        Dialog choice = AppDriver.latestDialog();
        assertTrue(choice instanceof ChatCallSelectNormalDialog && choice.isShowing());
        // The prices 30 and 15 are shown in decimal form, as "30.0金币" and "15.0金币".
        assertEquals("30.0金币", ((TextView) choice.findViewById(R.id.tv_video_gold)).getText().toString());
        assertEquals("15.0金币", ((TextView) choice.findViewById(R.id.tv_voice_gold)).getText().toString());
        app.click(choice.findViewById(R.id.rl_cancel));
        assertFalse(choice.isShowing());

        app.click(page.binding.llPersonalChat);
        // Opening the chat passes her IM account to ChatActivity and finishes the page.
        ChatActivity chat = app.waitForActivity(ChatActivity.class);
        assertEquals("yx" + her.id, chat.getIntent().getStringExtra("yunxinAccount"));
        assertTrue(page.isFinishing());
    }

    static HomeRecommendFragment tab(HomeFragment home, int position) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            // ViewPager2's FragmentStateAdapter tags each page fragment "f" followed by its item
            // id, which by default is the position.
            if (f instanceof HomeRecommendFragment && ("f" + position).equals(f.getTag())) {
                return (HomeRecommendFragment) f;
            }
        }
        // Also thrown when the pager has not yet created that page's fragment.
        throw new AssertionError("no tab " + position + " in " + home.getChildFragmentManager().getFragments());
    }

    /**
     * Collects TextView texts depth-first in child order; other leaf views add nothing. This
     * yields the tab titles in display order.
     */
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
