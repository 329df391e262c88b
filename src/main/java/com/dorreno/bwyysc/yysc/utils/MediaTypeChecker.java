package com.dorreno.bwyysc.yysc.utils;

/**
 * Tells picked media apart by the MIME type of their path.
 */
public class MediaTypeChecker {

    public static boolean isImage(String path) {
        return MimeTypeDetector.getMimeType(path).startsWith("image/");
    }

    public static boolean isVideo(String path) {
        return MimeTypeDetector.getMimeType(path).startsWith("video/");
    }
}
