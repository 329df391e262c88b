package com.dorreno.bwyysc.yysc.oss;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OssFile {
    public static final String PREFIX = "oss://";
    public static final String PREFIX2 = "thumbnail://";
    public static final String HEAD_PREFIX = "single_";
    public static final long FILE_ID_HEAD = -1;
    public static final long FILE_ID_INIT = -2;

    public static String getObjectByUri(String uri) {
        if (uri.startsWith("http")) {
            return getObjectKeyByOssUrl(uri);
        }
        String objectKey = "";
        if (uri.startsWith(PREFIX) || uri.startsWith(PREFIX2)) {
            objectKey = uri.replace(PREFIX, "").replace(PREFIX2, "");
            int index = objectKey.indexOf("/", 1);
            if (index > 0) {
                objectKey = objectKey.substring(index + 1);
            }
        }
        return objectKey;
    }

    public static long getFileSizeByUri(String uri) {
        int i = uri.indexOf("//");
        int to = uri.lastIndexOf('/');
        int from = uri.lastIndexOf('/', to - 1);
        if (from == i + 1) {
            return -1;
        }
        if (from < 0 || to < 0) {
            return -1;
        }
        return Long.parseLong(uri.substring(from + 1, to));
    }

    public static boolean isHead(String uri) {
        return uri.startsWith("single_") || uri.contains("/single_");
    }

    public static long getFileIdByUri(String uri) {
        int i = uri.indexOf("//");
        if (i < 0) {
            return -1;
        }
        int to = uri.indexOf("/", i + 2);
        if (to >= 0) {
            return Long.parseLong(uri.substring(i + 2, to));
        }
        return -1;
    }

    public static boolean isThumbnailUri(@NonNull String uri) {
        return uri.startsWith(PREFIX2);
    }

    public static String getObjectKeyByOssUrl(@Nullable String photo) {
        if (photo == null) {
            return null;
        }
        String[] path = photo.split("//");
        if (path.length <= 1) {
            return photo;
        }
        int index = path[1].indexOf("/");
        if (index > 0) {
            return path[1].substring(index + 1);
        }
        return photo;
    }

    /**
     * Drops the last segment. Example: "x/y/z" gives "x/y".
     */
    public static String getRealUrl(String photo) {
        return photo.substring(0, photo.lastIndexOf("/"));
    }
}
