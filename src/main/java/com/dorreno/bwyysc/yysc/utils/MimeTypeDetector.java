package com.dorreno.bwyysc.yysc.utils;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.net.URLConnection;
import java.util.Locale;

/**
 * MIME type of a local file or URL, taken from its extension. It goes with every upload.
 */
public class MimeTypeDetector {

    public static final String DEFAULT_MIME_TYPE = "application/octet-stream";

    /**
     * Looks the extension up in Android's table, then in Java's; a path without a known extension
     * gives application/octet-stream.
     */
    public static String getMimeType(String path) {
        if (TextUtils.isEmpty(path)) {
            return DEFAULT_MIME_TYPE;
        }
        String name = path;
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        int dot = name.lastIndexOf('.');
        if (dot >= 0 && dot > name.lastIndexOf('/')) {
            String extension = name.substring(dot + 1).toLowerCase(Locale.ROOT);
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (type == null) {
                type = URLConnection.guessContentTypeFromName("f." + extension);
            }
            if (type != null) {
                return type;
            }
        }
        return DEFAULT_MIME_TYPE;
    }
}
