package com.dorreno.bwyysc.yysc.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Works out which storage permissions are still missing for this Android version. The list is
 * mutable (callers add RECORD_AUDIO to it) and empty when nothing needs to be asked.
 */
public class StoragePermissionHelper {

    /**
     * Storage for picking photos and videos from the gallery.
     */
    public static List<String> requestStoragePermissions(Context context) {
        return requestStoragePermissions(context, true);
    }

    /**
     * Below Android 13 storage is READ_ and WRITE_EXTERNAL_STORAGE. From Android 13 on those are
     * gone: reading the gallery needs READ_MEDIA_IMAGES and READ_MEDIA_VIDEO (readMedia true),
     * while writing the app's own files, downloads and saved pictures needs no permission.
     */
    public static List<String> requestStoragePermissions(Context context, boolean readMedia) {
        List<String> wanted = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (readMedia) {
                wanted.add(Manifest.permission.READ_MEDIA_IMAGES);
                wanted.add(Manifest.permission.READ_MEDIA_VIDEO);
            }
        } else {
            wanted.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            wanted.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        List<String> missing = new ArrayList<>();
        for (String permission : wanted) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }
}
