/*
 * Fills the album through the system media picker, then checks both the backend's photo records
 * and the album adapter, whose position 0 is the add tile, so each photo sits one position later.
 * Deleting a photo from the large view is refused while the photo is unreviewed and accepted once
 * reviewPhoto has approved it. After that, the remaining photo is removed through the edit mode's
 * select-all and delete. image writes the PNG that is picked, and VerifyIdentityTest reuses it for
 * the ID card.
 */
package com.dorreno.bwyysc.yysc.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.graphics.Bitmap;

import com.dorreno.bwyysc.testing.AppDriver;
import com.dorreno.bwyysc.yysc.profile.view.info.BigPhotoDeleteNormalActivity;
import com.dorreno.bwyysc.yysc.profile.view.info.MyImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Accounts;
import com.google.gson.JsonObject;

/** Job 3: my photos: add, view large, delete one and several. */
@RunWith(RobolectricTestRunner.class)
public class PhotosTest {

    @Test
    public void addedPhotosAreViewedLargeAndDeletedOnceReviewed() throws IOException {
        AppDriver app = new AppDriver();
        Accounts.User user = MeTab.login(app);
        app.grant(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        MeTab.tap(app, MeTab.open(app), "我的相册");
        MyImageActivity album = app.waitForActivity(MyImageActivity.class);
        // An empty album holds only the add tile, so its adapter size is 1.
        app.waitFor("the add tile", () -> album.adapter.getData().size() == 1);

        for (String name : new String[] {"beach.png", "mountain.png"}) {
            tapItem(app, album, 0);
            // Tapping position 0, the add tile, starts the picker, which pickMedia answers with
            // this file.
            app.pickMedia(image(app, name), "image/png");
            // The count is read from the backend after the upload, so the adapter must reach count
            // + 1 with the add tile: 2 after the first photo, 3 after the second.
            int count = MeTab.area(app).photos(user.id).size();
            app.waitFor("the new photo", () -> album.adapter.getData().size() == count + 1);
        }
        List<JsonObject> photos = MeTab.area(app).photos(user.id);
        assertEquals(2, photos.size());
        // The stored url ends in .webp even though a PNG was picked.
        assertTrue(photos.get(0).get("url").getAsString().endsWith(".webp"));
        // Status 0 is the state before review; after reviewPhoto the test waits for status 1.
        assertEquals(0, album.adapter.getData().get(1).getStatus());

        // Under review: viewed large, but not deleted.
        tapItem(app, album, 1);
        BigPhotoDeleteNormalActivity large = app.waitForActivity(BigPhotoDeleteNormalActivity.class);
        // Position 1 is the first photo, so the counter reads 1 of 2.
        assertEquals("1/2", large.binding.bigPhotoTv.getText().toString());
        // Deleting an unreviewed photo is refused with a toast.
        app.click(large.binding.rlOneDelete);
        assertEquals("正在审核，暂时不能删除！", MeTab.toast());
        app.click(large.binding.oneTitleReturn);

        // Every photo is approved in the backend, but the album shows the new status only after
        // back.
        for (JsonObject p : photos) {
            MeTab.area(app).reviewPhoto(p.get("id").getAsInt(), true, null);
        }
        app.back();
        app.waitFor("the reviewed photos", () -> album.adapter.getData().get(1).getStatus() == 1);
        tapItem(app, album, 2);
        large = app.waitForActivity(BigPhotoDeleteNormalActivity.class);
        // Position 2 is the second photo, so the counter reads 2/2.
        assertEquals("2/2", large.binding.bigPhotoTv.getText().toString());
        app.click(large.binding.rlOneDelete);
        assertEquals("删除成功", MeTab.toast());
        assertEquals(1, MeTab.area(app).photos(user.id).size());
        // The photo left in the backend carries the id of the second record read before the
        // deletion.
        assertEquals(photos.get(1).get("id"), MeTab.area(app).photos(user.id).get(0).get("id"));
        // The large view stays open and recounts what is left.
        assertEquals("1/1", large.binding.bigPhotoTv.getText().toString());
        app.click(large.binding.oneTitleReturn);
        app.back();
        app.waitFor("one photo left", () -> album.adapter.getData().size() == 2);

        // Several at once: edit, select all, delete.
        app.click(album.binding.tvDel);
        // With nothing selected, delete is refused.
        assertEquals("请选择要删除的内容", MeTab.toast());
        app.click(album.binding.layoutTitle.titleBtnComplete);
        app.click(album.binding.tvSelectAll);
        app.click(album.binding.tvDel);
        // Only the add tile remains once every photo is gone.
        app.waitFor("the emptied album", () -> album.adapter.getData().size() == 1);
        assertTrue(MeTab.area(app).photos(user.id).isEmpty());
    }

    static void tapItem(AppDriver app, MyImageActivity album, int position) {
        app.click(album.binding.fmImageRc.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * Writes a blank 64 by 48 PNG into the app's cache directory under the given name and returns
     * the file; an existing file with that name is overwritten.
     */
    static File image(AppDriver app, String name) throws IOException {
        File file = new File(app.app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
