/*
 * Robolectric tests for an agreement the backend publishes and for an in-app update. The agreement
 * gate on the main screen stays open until its agreement has been opened, scrolled and agreed; the
 * backend then reports it read, and the about screen opens the settlement page with user details
 * in its URL. The update test publishes a new version and a file behind a short link. It checks
 * that the download follows the link, stores the exact bytes and hands the file to an installer
 * intent.
 */
package com.dorreno.bwyysc.yysc.profile.set;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.testing.AppDriver;
import com.dorreno.bwyysc.yysc.MainActivity2;
import com.dorreno.bwyysc.yysc.bean.AgreementSettledBean;
import com.dorreno.bwyysc.yysc.dialog.DownLoadDialog;
import com.dorreno.bwyysc.yysc.dialog.ShowMoreCheckDialog;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.profile.view.set.AboutUsNormalActivity;
import com.dorreno.bwyysc.yysc.profile.view.set.ShowHtmlActivity;
import com.dorreno.bwyysc.yysc.profile.view.set.UserSettingNormalActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import backend.AppConfig;
import backend.SettingsArea;

/** Agreements to accept, and new versions of the app. */
@RunWith(RobolectricTestRunner.class)
public class AgreementAndVersionTest {

    /**
     * Sends a touch down at (100, 600) and an up at (100, 100) 200 ms later: a 500-pixel upward
     * drag that scrolls the page toward its end.
     */
    private static void swipeUp(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    @Test
    public void updatedAgreementIsReadAndAgreedThenTheSettlementOneOpensFromAboutUs() {
        AppDriver app = new AppDriver();
        int id = app.backend.area(AppConfig.class).publishAgreement("home", "隐私政策", "隐私政策已更新", "about:blank");
        MainActivity2 main = SettingsWay.start(app);
        app.waitFor("the agreement gate", () -> main.showMoreCheckDialog != null && main.showMoreCheckDialog.isShowing());
        ShowMoreCheckDialog<?> gate = main.showMoreCheckDialog;
        // Tapping agree before any agreement is opened gives a toast and leaves the gate shown.
        app.click(gate.mTvKnow);
        assertEquals("请点击并查看以下协议", SettingsWay.toast());
        assertTrue(gate.isShowing());

        // The main activity is made current, so the row click and the wait for ShowHtmlActivity
        // start from it.
        app.current = main;
        app.click(gate.recycler.getChildAt(0));
        ShowHtmlActivity page = app.waitForActivity(ShowHtmlActivity.class);
        assertEquals("隐私政策", page.binding.problemTop.tvOneTitle.getText().toString());
        swipeUp(page.binding.problemWeb);
        // The agree button is first disabled while the reading time runs, then enabled again. Both
        // waits are needed to see the timer start and end.
        app.waitFor("the reading time", () -> !page.binding.sure.isEnabled());
        app.waitFor("the agree button", () -> page.binding.sure.isEnabled());
        app.click(page.binding.sure);
        assertTrue(page.isFinishing());
        // Agreeing on the page marks the gate as read, so the second tap closes it.
        assertTrue(gate.isReadAll);
        app.click(gate.mTvKnow);
        assertFalse(gate.isShowing());
        AgreementSettledBean.DataBean.AgreementsBean settled = IHttpClient.getInstance().getApi(HailiaoProfileApi.class)
                .getAgreementSettled().blockingFirst().getData().getAgreements().get(0);
        // The backend's settled list names the published agreement by the ID that publishAgreement
        // returned, now marked read.
        assertEquals(id, settled.getId());
        assertTrue(settled.isIsRead());

        UserSettingNormalActivity settings = SettingsWay.profileItem(app, main, "设置", UserSettingNormalActivity.class);
        AboutUsNormalActivity about = SettingsWay.open(app, settings, R.id.rl_setting_about_us, AboutUsNormalActivity.class);
        app.waitFor("the settlement profile", () -> about.settledProfileBean != null);
        ShowHtmlActivity settlement = SettingsWay.open(app, about, R.id.rl_manage2, ShowHtmlActivity.class);
        // The settlement URL carries the account's userId as its first query value and ends with
        // its mobile.
        String url = settlement.strHtml;
        assertTrue(url, url.contains("?userId=" + app.accounts().byMobile(SettingsWay.MOBILE).id + "&")
                && url.endsWith("&mobile=" + SettingsWay.MOBILE));
    }

    @Test
    public void newVersionDownloadsThroughItsShortLinkShowingProgress() throws Exception {
        AppDriver app = new AppDriver();
        // The device's shared storage, which Robolectric leaves out unless asked, holding the
        // app's external files as on a device.
        ShadowEnvironment.addExternalDir("emulated/0");
        File appFiles = app.app().getExternalFilesDir(null);
        // The external files directory lies four levels below the storage root
        // (root/Android/data/package/files), so four getParentFile calls reach the root.
        ShadowEnvironment.setExternalStorageDirectory(appFiles.getParentFile().getParentFile().getParentFile().getParentFile().toPath());
        AboutUsNormalActivity about = SettingsWay.open(app, SettingsWay.settings(app),
                R.id.rl_setting_about_us, AboutUsNormalActivity.class);
        app.click(about.binding.rlAboutCheckVersion);
        // With no newer version published, the check only shows a toast.
        assertEquals("已是最新版本", SettingsWay.toast());

        // The content repeats every 251 bytes, so the byte comparison after the download checks
        // order as well as length.
        byte[] apk = new byte[300_000];
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) (i % 251);
        }
        // publishAppFile returns a short link, and version 2 is published pointing at it.
        String link = app.backend.area(SettingsArea.class).publishAppFile("app-2.apk", apk);
        app.backend.area(AppConfig.class).publishVersion(2, link, "修复了一些问题", false);
        app.click(about.binding.rlAboutCheckVersion);
        app.waitFor("the update dialog", () -> about.dialog != null && about.dialog.isShowing());
        DownLoadDialog update = about.dialog;
        assertEquals("修复了一些问题", update.tv_undown_tips.getText().toString());
        // nothing to install before the download
        assertEquals(View.GONE, update.ll_install.getVisibility());
        app.click(update.tv_undown_sure);

        app.waitFor("the download", () -> update.mfile != null && update.tv_down_tips.getText().toString().equals("下载完成，请安装最新版本"));
        assertEquals(100, update.download.getProgress());
        assertArrayEquals(apk, Files.readAllBytes(update.mfile.toPath()));
        // The request log must hold both the short link's path (the link minus the backend's base
        // URL) and the file's own path, showing the link was followed.
        assertTrue(app.backend.requests().containsAll(java.util.List.of(
                "GET " + link.substring(app.backend.url().length()), "GET /files/app-2.apk")));
        // Once the download is done, the app starts an ACTION_VIEW intent typed as an Android
        // package archive.
        Intent install = shadowOf(app.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
