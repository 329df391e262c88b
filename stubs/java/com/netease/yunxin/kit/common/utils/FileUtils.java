/*
 * Stand-in for FileUtils of the NetEase XKit common kit, which no registry here serves.
 */
package com.netease.yunxin.kit.common.utils;

import android.text.TextUtils;

import java.io.File;

public class FileUtils {

    private FileUtils() {
    }

    public static boolean isFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }
}
