/*
 * Covers the discover tab end to end. Each test creates two complete accounts: ME, the user the
 * app logs in as in openFeed, and HER, whose activity comes from outside. Outside activity goes
 * straight to the backend's HTTP API through postAs, token and call. The app is driven through
 * AppDriver, and media choices skip the picker's screen by handing LocalMedia to the picker's
 * result listener. What the app sent is read back from the backend's DiscoverArea or over the API.
 * Test images are blank 60x80 PNGs and videos are 300 KiB byte files, both in the app's cache dir.
 */
package com.dorreno.bwyysc.yysc.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.testing.AppDriver;
import com.dorreno.bwyysc.yysc.MainActivity2;
import com.dorreno.bwyysc.yysc.discover.view.AtlasBigPhotoNormalActivity;
import com.dorreno.bwyysc.yysc.discover.view.DiscoverFragment;
import com.dorreno.bwyysc.yysc.discover.view.DiscoverReleaseNormalActivity;
import com.dorreno.bwyysc.yysc.discover.view.DynamicDetailNormalActivity;
import com.dorreno.bwyysc.yysc.discover.view.MyDynamicListActivity;
import com.dorreno.bwyysc.yysc.discover.view.ReportOtherNormalActivity;
import com.dorreno.bwyysc.yysc.dialog.DeleteDynamicDialog;
import com.dorreno.bwyysc.yysc.home.view.PersonalCenterNormalActivity;
import com.dorreno.bwyysc.yysc.profile.view.info.BigPhotoFragment;
import com.dorreno.bwyysc.yysc.utils.MimeTypeDetector;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.DiscoverArea;
import xyz.doikki.videoplayer.player.BaseVideoView;

/** The discover tab: feed, publishing, likes, detail, delete, report, my dynamics. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverJobsTest {

    private static final String ME = "13800138000";
    private static final String HER = "13900139000";
    private static final String PWD = "secret123";

    private AppDriver app;
    /**
     * Set by openFeed, so a test must open the feed before it touches this field.
     */
    private DiscoverFragment feed;

    @Before
    public void setUp() {
        app = new AppDriver();
        app.registeredUser(ME, PWD, "小明", 1);
        app.registeredUser(HER, PWD, "小红", 2);
        // The external storage dir and the media read grants let the app open the picker without
        // asking for permission first.
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    @Test
    public void feedShowsNewestFirstAndPagesOnRefreshAndLoadMore() throws IOException {
        // Nineteen text posts, then a photo post and a video post: 21 in total, with the video
        // newest.
        for (int i = 1; i <= 19; i++) {
            postAs(HER, "第" + i + "条");
        }
        postAs(HER, "一张照片", image("one.png"));
        postAs(HER, "一段视频", video("clip.mp4"));
        openFeed();
        // The first page holds 20 items, so the oldest post, "第1条", is left for the second page.
        app.waitFor("first page", () -> feed.adapter.getData().size() == 20);
        // The video post, the newest, comes first with type 4, and the photo post second with type
        // 1. That makes row 2 the newest text post, "第19条".
        assertEquals(4, feed.adapter.getItem(0).getItemType());
        assertEquals(1, feed.adapter.getItem(1).getItemType());
        assertEquals("第19条", text(row(feed.binding.discoverRv, 2), R.id.tv_discover_content));
        assertEquals("小红", text(row(feed.binding.discoverRv, 2), R.id.discover_name));

        feed.binding.refreshLayout.autoLoadMore();
        // Loading more appends the single remaining post, bringing the list to 21.
        app.waitFor("second page", () -> feed.adapter.getData().size() == 21);
        assertEquals("第1条", feed.adapter.getItem(20).getDataDTO().getText());

        postAs(HER, "刚刚发的");
        app.settle();
        // A refresh replaces the list with the newest 20 posts, topped by the post just made.
        feed.binding.refreshLayout.autoRefresh();
        app.waitFor("refreshed page", () -> feed.adapter.getData().size() == 20
                && "刚刚发的".equals(feed.adapter.getItem(0).getDataDTO().getText()));
    }

    @Test
    public void publishingPhotosPutsTheDynamicAtTheTopOfTheFeed() throws IOException {
        openFeed();
        app.click(feed.binding.disBtn);
        DiscoverReleaseNormalActivity release = app.waitForActivity(DiscoverReleaseNormalActivity.class);
        release.binding.edReleaseContent.setText("周末去海边");
        app.click(release.binding.ivReleaseSelect);
        File a = image("sea.png");
        File b = image("sand.png");
        // Picking two images leaves the adapter's data as both paths, followed by the entry
        // "1008611".
        pick(a, b);
        assertEquals(List.of(a.getPath(), b.getPath(), "1008611"), release.adapter.getData());

        // a refused post is sent again with its photos uploaded again
        app.backend.failing.add("POST /app-api/app/post/create");
        app.click(release.binding.titleBtnComplete);
        app.waitFor("refused", () -> "服务暂不可用".equals(ShadowToast.getTextOfLatestToast()));
        app.backend.failing.clear();
        app.click(release.binding.titleBtnComplete);
        app.waitFor("published", release::isFinishing);
        assertEquals("动态发布成功，正在审核", ShadowToast.getTextOfLatestToast());
        JsonObject post = discover().posts().get(0);
        assertEquals("周末去海边", post.get("text").getAsString());
        JsonArray attachments = post.getAsJsonArray("attachments");
        assertEquals(2, attachments.size());
        for (JsonElement e : attachments) {
            String url = e.getAsJsonObject().get("url").getAsString();
            assertTrue(url, url.startsWith("file://") && url.endsWith(".webp"));
            assertTrue(new File(Uri.parse(url).getPath()).length() > 0);
        }
        // The feed refreshes after publishing and shows the new post, which has two photos, as
        // type 2.
        app.waitFor("feed refreshed", () -> feed.adapter.getData().size() == 1);
        assertEquals(2, feed.adapter.getItem(0).getItemType());
        assertEquals("周末去海边", text(row(feed.binding.discoverRv, 0), R.id.tv_discover_content));
    }

    @Test
    public void anEmptyDynamicIsRefused() {
        openFeed();
        app.click(feed.binding.disBtn);
        DiscoverReleaseNormalActivity release = app.waitForActivity(DiscoverReleaseNormalActivity.class);
        app.click(release.binding.titleBtnComplete);
        assertEquals("发表的内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(release.isFinishing());
        // Empty content is refused in the app itself: a toast, the screen stays open and no create
        // request reaches the backend.
        assertFalse(app.backend.requests().contains("POST /app-api/app/post/create"));
    }

    @Test
    public void likeAndUnlikeFromTheFeedAndTheDetail() throws IOException {
        // postAs returns the new post's id, which is later checked against the backend.
        int id = postAs(HER, "一起去爬山吗");
        openFeed();
        app.waitFor("feed", () -> feed.adapter.getData().size() == 1);
        app.click(row(feed.binding.discoverRv, 0).findViewById(R.id.ll_discover_praise));
        // Liking from the feed shows the count "1", and the backend, asked with ME's token,
        // agrees.
        app.waitFor("liked", () -> "1".equals(text(row(feed.binding.discoverRv, 0), R.id.tv_discover_praise)));
        assertTrue(upvoted(id));

        app.click(row(feed.binding.discoverRv, 0));
        DynamicDetailNormalActivity detail = app.waitForActivity(DynamicDetailNormalActivity.class);
        app.waitFor("detail", () -> detail.mDetailBean != null);
        assertEquals("1", detail.binding.lineFoot.tvDiscoverPraise.getText().toString());
        app.click(detail.binding.lineFoot.llDiscoverPraise);
        // Unliking in the detail shows "点赞" in place of a count. The change must also reach the
        // feed's item and its row.
        app.waitFor("unliked", () -> "点赞".equals(detail.binding.lineFoot.tvDiscoverPraise.getText().toString()));
        assertFalse(upvoted(id));
        assertFalse(feed.adapter.getItem(0).getDataDTO().isUpvoted());
        assertEquals("点赞", text(row(feed.binding.discoverRv, 0), R.id.tv_discover_praise));
    }

    @Test
    public void detailShowsPhotosFullScreenAndPlaysMyVideo() throws IOException {
        // HER posts three photos, then ME publishes a video. ME's post is newer, so it becomes row
        // 0 and HER's post is at row 1.
        postAs(HER, "三张照片", image("p1.png"), image("p2.png"), image("p3.png"));
        openFeed();
        app.click(feed.binding.disBtn);
        DiscoverReleaseNormalActivity release = app.waitForActivity(DiscoverReleaseNormalActivity.class);
        app.click(release.binding.ivReleaseSelect);
        File clip = video("mine.mp4");
        pick(clip);
        app.click(release.binding.titleBtnComplete);
        app.waitFor("published", () -> feed.adapter.getData().size() == 2);

        app.click(row(feed.binding.discoverRv, 1));
        DynamicDetailNormalActivity photos = app.waitForActivity(DynamicDetailNormalActivity.class);
        app.waitFor("detail", () -> photos.mDetailBean != null);
        assertEquals("三张照片", photos.binding.tvDynamicDtContent.getText().toString());
        // Tapping the second photo opens the full-screen view at index 1, shown as "2/3".
        app.click(row(photos.binding.dynamicDtRv, 1));
        AtlasBigPhotoNormalActivity atlas = app.waitForActivity(AtlasBigPhotoNormalActivity.class);
        assertEquals("2/3", atlas.binding.bigPhotoTv.getText().toString());
        assertEquals(1, atlas.binding.bigPhotoVp.getCurrentItem());

        // The feed fragment is still in place below, so tapping row 0 opens ME's video detail.
        app.click(row(feed.binding.discoverRv, 0));
        DynamicDetailNormalActivity mine = app.waitForActivity(DynamicDetailNormalActivity.class);
        app.waitFor("detail", () -> mine.mDetailBean != null);
        assertEquals(View.VISIBLE, mine.binding.ivDynamicDtStop.getVisibility());
        app.click(mine.binding.ivDynamicDtContent);
        AtlasBigPhotoNormalActivity player = app.waitForActivity(AtlasBigPhotoNormalActivity.class);
        // The player page is the first fragment of the full-screen activity.
        BigPhotoFragment page = (BigPhotoFragment) player.getSupportFragmentManager().getFragments().get(0);
        app.click(page.binding.ivPlayerBtn);
        // The video must play to its end and report 100 percent buffered.
        app.waitFor("played to the end", () -> page.binding.playerVp.getCurrentPlayState() == BaseVideoView.STATE_PLAYBACK_COMPLETED);
        assertEquals(100, page.binding.playerVp.getBufferedPercentage());
        // ME's video is the second stored post. Its uploaded file has the same length as the
        // picked clip.
        String url = discover().posts().get(1).getAsJsonArray("attachments").get(0).getAsJsonObject().get("url").getAsString();
        assertTrue(url.startsWith("file://"));
        assertEquals(clip.length(), new File(Uri.parse(url).getPath()).length());
    }

    @Test
    public void aDeletedDynamicAnswersAnErrorInTheDetail() throws IOException {
        int id = postAs(HER, "马上删掉");
        openFeed();
        app.waitFor("feed", () -> feed.adapter.getData().size() == 1);
        // The post is deleted over the API after the feed has loaded, so the feed still shows it.
        call("DELETE", "/app-api/app/post/delete?id=" + id, token(HER), null);
        app.click(row(feed.binding.discoverRv, 0));
        DynamicDetailNormalActivity detail = app.waitForActivity(DynamicDetailNormalActivity.class);
        app.waitFor("error toast", () -> "动态不存在或已删除".equals(ShadowToast.getTextOfLatestToast()));
        // Opening the deleted post shows the error toast and leaves the detail without data.
        assertEquals(null, detail.mDetailBean);
    }

    @Test
    public void deleteOwnDynamicFromTheFeedAndFromMyDynamics() throws IOException {
        // Two own posts; row 0 is the newer, "第二条".
        postAs(ME, "第一条");
        postAs(ME, "第二条");
        openFeed();
        app.waitFor("feed", () -> feed.adapter.getData().size() == 2);
        View own = row(feed.binding.discoverRv, 0);
        // The report entry is hidden on one's own post.
        assertEquals(View.GONE, own.findViewById(R.id.ll_discover_report).getVisibility());
        app.click(own.findViewById(R.id.iv_discover_delete));
        DeleteDynamicDialog dialog = (DeleteDynamicDialog) AppDriver.latestDialog();
        // The dialog's delete_dynamic_cancel button is the one followed by the removal, both in
        // the feed and in the backend.
        app.click(dialog.findViewById(R.id.delete_dynamic_cancel));
        app.waitFor("removed", () -> feed.adapter.getData().size() == 1);
        assertEquals("第一条", feed.adapter.getItem(0).getDataDTO().getText());
        assertEquals(1, discover().posts().size());

        // Row 0 is now ME's remaining post, so its avatar leads to ME's page.
        MyDynamicListActivity list = openMyDynamics(0);
        // The list of my dynamics is the activity's first fragment; rv is kept for the check after
        // returning.
        RecyclerView rv = list.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.my_dynamic_rv);
        app.click(row(rv, 0));
        DynamicDetailNormalActivity detail = app.waitForActivity(DynamicDetailNormalActivity.class);
        app.waitFor("detail", () -> detail.mDetailBean != null);
        app.click(detail.binding.lineFoot.ivDiscoverDelete);
        app.click(AppDriver.latestDialog().findViewById(R.id.delete_dynamic_cancel));
        // Deleting from the detail finishes it and empties the backend.
        app.waitFor("detail closed", detail::isFinishing);
        assertTrue(discover().posts().isEmpty());
        // Once the list is back on top, its empty state is a single row that reads "还没有动态哦", so
        // the item count is 1.
        backTo(list);
        app.waitFor("my dynamics empty", () -> rv.getAdapter().getItemCount() == 1
                && "还没有动态哦".equals(text(row(rv, 0), R.id.tv_no_data)));
    }

    @Test
    public void reportADynamicWithAPhoto() throws IOException {
        int id = postAs(HER, "加我领红包");
        openFeed();
        app.waitFor("feed", () -> feed.adapter.getData().size() == 1);
        app.click(row(feed.binding.discoverRv, 0).findViewById(R.id.ll_discover_report));
        ReportOtherNormalActivity report = app.waitForActivity(ReportOtherNormalActivity.class);
        app.waitFor("types", () -> report.reportTypeAdapter != null);
        // The report screen lists exactly the types the backend offers.
        assertEquals(discover().reportTypes.size(), report.reportTypeAdapter.getItemCount());
        // Choosing row 1 selects the second type; its value is checked later in the stored report.
        app.click(row(report.binding.recycler, 1));
        app.click(report.binding.ivReleaseSelect);
        File shot = image("chat.png");
        pick(shot);
        report.binding.edReportContent.setText("冒充客服骗钱");
        report.binding.edReportPhone.setText("13700137000");
        app.click(report.binding.reportBtn);
        app.waitFor("reported", report::isFinishing);

        JsonObject r = discover().reports().get(0);
        assertEquals(discover().reportTypes.get(1).get("value").getAsString(), r.get("type").getAsString());
        assertEquals(id, r.get("subjectPostId").getAsInt());
        assertEquals(app.accounts().byMobile(HER).id, r.get("subjectUserId").getAsInt());
        assertEquals("冒充客服骗钱", r.get("description").getAsString());
        assertEquals("13700137000", r.get("reporterContact").getAsString());
        String url = r.get("attachments").getAsString();
        assertTrue(url, url.startsWith("file://") && new File(Uri.parse(url).getPath()).length() > 0);
    }

    @Test
    public void aReportNeedsAContactAndAType() throws IOException {
        postAs(HER, "加我领红包");
        openFeed();
        app.waitFor("feed", () -> feed.adapter.getData().size() == 1);
        app.click(row(feed.binding.discoverRv, 0).findViewById(R.id.ll_discover_report));
        ReportOtherNormalActivity report = app.waitForActivity(ReportOtherNormalActivity.class);
        app.waitFor("types", () -> report.reportTypeAdapter != null);
        report.binding.edReportContent.setText("骚扰");
        app.click(report.binding.reportBtn);
        // The contact is checked first, in the app, so this toast is already showing without any
        // wait.
        assertEquals("请先输入您的手机号/微信号", ShadowToast.getTextOfLatestToast());

        report.binding.edReportPhone.setText("13700137000");
        app.click(report.binding.reportBtn);
        // With a contact but no type, the refusal comes next; the screen stays open and no report
        // is stored.
        app.waitFor("refusal", () -> "请选择举报类型".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(report.isFinishing());
        assertTrue(discover().reports().isEmpty());
    }

    @Test
    public void myDynamicsListFromMyPage() throws IOException {
        // HER's post plus two of ME's, so the feed shows 3 and row 0 is ME's newest.
        postAs(HER, "别人的");
        postAs(ME, "我的第一条", image("me.png"));
        postAs(ME, "我的第二条");
        openFeed();
        app.waitFor("feed", () -> feed.adapter.getData().size() == 3);
        MyDynamicListActivity list = openMyDynamics(0);
        RecyclerView rv = list.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.my_dynamic_rv);
        // The list holds only ME's two posts, newest first.
        app.waitFor("my dynamics", () -> rv.getAdapter().getItemCount() == 2);
        assertEquals("我的第二条", text(row(rv, 0), R.id.tv_discover_content));
        assertEquals("我的第一条", text(row(rv, 1), R.id.tv_discover_content));
    }

    // ---- helpers ----

    private DiscoverArea discover() {
        return app.backend.area(DiscoverArea.class);
    }

    private void openFeed() {
        app.storeLogin(ME, PWD);
        app.launchApp();
        MainActivity2 main = app.waitForActivity(MainActivity2.class);
        // Tab 1 is the discover tab; its fragment is taken from main.fragments at the same index.
        main.binding.tabLayout.getTabAt(1).select();
        app.settle();
        feed = (DiscoverFragment) main.fragments.get(1);
    }

    /** My page (my avatar on my dynamic in the feed), then its link to the list of my dynamics. */
    private MyDynamicListActivity openMyDynamics(int row) {
        app.click(row(feed.binding.discoverRv, row).findViewById(R.id.discover_head));
        PersonalCenterNormalActivity page = app.waitForActivity(PersonalCenterNormalActivity.class);
        // Waits until the page's views exist before tapping its link to the list.
        app.waitFor("my page", () -> page.findViewById(R.id.tv_more) != null);
        app.click(page.findViewById(R.id.tv_more));
        return app.waitForActivity(MyDynamicListActivity.class);
    }

    /** Returns to an activity as the back key does once the one above it has finished. */
    private void backTo(Activity activity) {
        // Unlike AppDriver.back, this destroys no finished activity. It only pauses and resumes
        // the one given, and makes it current so later waits start from it.
        for (ActivityController<? extends Activity> c : app.started) {
            if (c.get() == activity) {
                c.pause().resume();
                app.current = activity;
            }
        }
        app.settle();
    }

    /**
     * Scrolling first makes sure the holder is bound; settling runs the layout, which
     * findViewHolderForAdapterPosition needs to find it.
     */
    private View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        app.settle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The post is fetched with ME's token, the user the app is logged in as, so upvoted reflects
     * the app's likes.
     */
    private boolean upvoted(int postId) throws IOException {
        JsonObject data = call("GET", "/app-api/app/post/get?id=" + postId, token(ME), null).getAsJsonObject("data");
        return data.get("upvoted").getAsBoolean();
    }

    /** What the picker hands back once the user has picked these files in its own screen. */
    private void pick(File... files) {
        // The picker's intent must be the next started one, and this call consumes it. Each file
        // becomes a 60x80 LocalMedia, the size image() writes, with a duration of 3000 ms for .mp4
        // names and 0 otherwise. The list goes through the picker config's result listener.
        Intent picker = shadowOf(app.app()).getNextStartedActivity();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (File f : files) {
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            m.setRealPath(f.getPath());
            m.setMimeType(MimeTypeDetector.getMimeType(f.getPath()));
            m.setWidth(60);
            m.setHeight(80);
            m.setDuration(f.getName().endsWith(".mp4") ? 3000 : 0);
            picked.add(m);
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        app.settle();
    }

    private File image(String name) throws IOException {
        File f = new File(app.app().getCacheDir(), name);
        // TYPE_INT_RGB starts all pixels at zero, so this writes a black 60x80 PNG.
        ImageIO.write(new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB), "png", f);
        return f;
    }

    private File video(String name) throws IOException {
        File f = new File(app.app().getCacheDir(), name);
        // 300 * 1024 = 307200 bytes. Each byte keeps the low 8 bits of i*31; for example, i = 9
        // gives 279, stored as 23.
        byte[] bytes = new byte[300 * 1024];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (i * 31);
        }
        Files.write(f.toPath(), bytes);
        return f;
    }

    /** Posts as that user does from another phone: the files are already uploaded. */
    private int postAs(String mobile, String text, File... files) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("text", text);
        JsonArray attachments = new JsonArray();
        for (File f : files) {
            JsonObject a = new JsonObject();
            a.addProperty("type", f.getName().endsWith(".mp4") ? 2 : 1);
            a.addProperty("url", Uri.fromFile(f).toString());
            attachments.add(a);
        }
        body.add("attachments", attachments);
        return call("POST", "/app-api/app/post/create", token(mobile), body).get("data").getAsInt();
    }

    /**
     * Logs in over the API on every call; all accounts in these tests share PWD.
     */
    private String token(String mobile) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("mobile", mobile);
        body.addProperty("password", PWD);
        return call("POST", "/app-api/member/auth/login", null, body).getAsJsonObject("data").get("accessToken").getAsString();
    }

    /**
     * getInputStream throws IOException on an HTTP error status. Otherwise, the JSON answer must
     * carry code 200, and the answer text serves as the failure message.
     */
    private JsonObject call(String method, String path, String token, JsonObject body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(app.backend.url() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        JsonObject answer = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals(answer.toString(), 200, answer.get("code").getAsInt());
        return answer;
    }
}
