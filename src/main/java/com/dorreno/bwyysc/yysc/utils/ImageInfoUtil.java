package com.dorreno.bwyysc.yysc.utils;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * Measures an image file for the upload: pixel size and type from its header, byte size and MD5.
 */
public class ImageInfoUtil {

    public static class ImageInfo {
        public int width;
        public int height;
        public String mimeType;
        public long size;
        public String md5;

        /**
         * Pixels; -1 when the file is not a decodable image.
         */
        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        /**
         * As decoded, e.g. "image/jpeg"; null when the file is not a decodable image.
         */
        public String getMimeType() {
            return mimeType;
        }

        public long getSize() {
            return size;
        }

        public String getMd5() {
            return md5;
        }
    }

    /**
     * Reads only the bounds, so the bitmap itself is not loaded.
     */
    public static ImageInfo getImageInfo(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        ImageInfo info = new ImageInfo();
        info.width = options.outWidth;
        info.height = options.outHeight;
        info.mimeType = options.outMimeType;
        File file = new File(path);
        info.size = file.length();
        info.md5 = AudioInfoUtil.md5(file);
        return info;
    }

    /**
     * "image/jpeg" gives "jpg", "image/png" gives "png"; "" for null or an unknown type.
     */
    public static String getExtensionFromMimeType(String mimeType) {
        if (TextUtils.isEmpty(mimeType)) {
            return "";
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        if (extension == null) {
            int slash = mimeType.indexOf('/');
            extension = slash < 0 ? "" : mimeType.substring(slash + 1);
        }
        return "jpeg".equals(extension) ? "jpg" : extension;
    }
}
