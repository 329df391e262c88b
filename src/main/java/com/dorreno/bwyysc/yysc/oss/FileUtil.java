/*
 * Builds File locations under the application's internal and external cache directories for
 * liveness images, thumbnails, recordings and cached data. It also offers string helpers that
 * strip paths and extensions and classify files by extension. The thumbnail and cache-file getters
 * create their directory first and return the directory itself when given an empty name. Every
 * location comes from MyApplication.getApplication(), so the application must exist before any
 * call.
 */
package com.dorreno.bwyysc.yysc.oss;

import android.text.TextUtils;

import com.dorreno.bwyysc.yysc.MyApplication;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;

public class FileUtil {
    public static File getCacheDir() {
        return MyApplication.getApplication().getCacheDir();
    }

    public static File getExternalCacheDir() {
        return MyApplication.getApplication().getExternalCacheDir();
    }

    public static File getLivenessFile() {
        return new File(MyApplication.getApplication().getCacheDir(), "liveness.webp");
    }

    /**
     * Serves as the directory that getThumbnailFile(String) creates on demand and fills.
     */
    public static File getThumbnailFile() {
        return new File(MyApplication.getApplication().getCacheDir(), "thumbnail");
    }

    public static File getRecordFile() {
        // The prefix is a 14-digit local timestamp to the second, so two calls in the same second
        // return the same path.
        return new File(getExternalCacheDir(), new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis())) + "record.m4a");
    }

    public static File getCacheFile(String file) {
        // Lives in file_data under the parent of the external cache directory and is created if
        // absent. Names get a cache_ prefix, so "a.mp4" becomes "cache_a.mp4".
        File dir = new File(MyApplication.getApplication().getExternalCacheDir().getParentFile(), "file_data");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        if (TextUtils.isEmpty(file)) {
            return dir;
        }
        return new File(dir, "cache_" + file);
    }

    public static File getThumbnailFile(String image) {
        File dir = getThumbnailFile();
        if (!dir.exists()) {
            dir.mkdirs();
        }
        if (TextUtils.isEmpty(image)) {
            return dir;
        }
        return new File(dir, getThumbName(image));
    }

    /**
     * For example, "dir/photo.png" becomes "photo_thumb.jpg". The result ends in .jpg whatever the
     * source extension.
     */
    public static String getThumbName(String image) {
        return getNameWithoutExt(image) + "_thumb.jpg";
    }

    public static String getName(String file) {
        // The check is i > 0 rather than >= 0, so "/a.png", whose only slash is at index 0, is
        // returned whole.
        int i = file.lastIndexOf("/");
        if (i > 0) {
            return file.substring(i + 1);
        }
        return file;
    }

    public static String getNameWithoutExt(String file) {
        String name = getName(file);
        // The same i > 0 check keeps dot-files such as ".nomedia" whole. "a.b.png" loses only its
        // last extension and gives "a.b".
        int i = name.lastIndexOf(".");
        if (i > 0) {
            return name.substring(0, i);
        }
        return name;
    }

    /**
     * Each type check matches a lowercase extension at the very end and is case-sensitive, so
     * "A.JPG" does not count as an image.
     */
    public static boolean IsImageType(@NotNull String filepath) {
        return new Regex("(.*)\\.(jpg|bmp|gif|ico|pcx|jpeg|tif|png|raw|tga)$").containsMatchIn(filepath);
    }

    public static boolean IsViedeoType(@NotNull String filepath) {
        return new Regex("(.*)\\.(mp4|flv|avi|rm|rmvb|wmv)$").containsMatchIn(filepath);
    }

    public static boolean IsAudioType(@NotNull String filepath) {
        return new Regex("(.*)\\.(mp3|wav|wma|ogg|ape|aac)$").containsMatchIn(filepath);
    }

    public static boolean IsDocType(@NotNull String filepath) {
        return new Regex("(.*)\\.(txt|doc|xls|xlsx|pdf)$").containsMatchIn(filepath);
    }
}
