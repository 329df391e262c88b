package com.dorreno.bwyysc.yysc.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.engine.CropFileEngine;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Crop step of the avatar pickers. This build has no crop screen (PictureSelector's ucrop is not
 * served), so the whole picked image is the crop result: it is copied to the destination file
 * that PictureSelector chose and handed back as if the crop screen had returned it. The callers
 * read the picked file's real path, which stays the original image.
 */
public class ImageCropEngine implements CropFileEngine {
    public static final Logger log = LoggerFactory.getLogger(ImageCropEngine.class);

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        Intent data = new Intent();
        try (InputStream in = fragment.requireContext().getContentResolver().openInputStream(srcUri);
             OutputStream out = new FileOutputStream(destinationUri.getPath())) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            data.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri);
            fragment.onActivityResult(requestCode, Activity.RESULT_OK, data);
        } catch (Exception e) {
            log.error("crop copy failed", e);
            data.putExtra(Crop.EXTRA_ERROR, e);
            fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, data);
        }
    }
}
