package com.dorreno.bwyysc.yysc.utils;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Measures a recorded audio file for the upload: duration, size, extension and MD5.
 */
public class AudioInfoUtil {
    public static final Logger log = LoggerFactory.getLogger(AudioInfoUtil.class);

    public static class AudioInfo {
        public long duration;
        public long size;
        public String extension;
        public String md5;

        /**
         * Milliseconds; 0 when the file has no readable duration.
         */
        public long getDuration() {
            return duration;
        }

        /**
         * Bytes.
         */
        public long getSize() {
            return size;
        }

        /**
         * Lower-case extension without the dot, e.g. "m4a"; "" if the name has none.
         */
        public String getExtension() {
            return extension;
        }

        /**
         * Lower-case hex MD5 of the file content; "" if it cannot be read.
         */
        public String getMd5() {
            return md5;
        }
    }

    /**
     * The duration comes from MediaMetadataRetriever, or from the audio track of MediaExtractor
     * when the container carries no duration tag.
     */
    public static AudioInfo getAudioInfo(Context context, String path) {
        AudioInfo info = new AudioInfo();
        File file = new File(path);
        info.size = file.length();
        info.extension = getExtension(path);
        info.md5 = md5(file);
        info.duration = readDuration(path);
        return info;
    }

    public static long readDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (!TextUtils.isEmpty(duration)) {
                return Long.parseLong(duration);
            }
        } catch (Exception e) {
            log.error("MediaMetadataRetriever " + path, e);
        } finally {
            try {
                retriever.release();
            } catch (Exception ignore) {
            }
        }
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(path);
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/") && format.containsKey(MediaFormat.KEY_DURATION)) {
                    return format.getLong(MediaFormat.KEY_DURATION) / 1000;
                }
            }
        } catch (Exception e) {
            log.error("MediaExtractor " + path, e);
        } finally {
            extractor.release();
        }
        return 0;
    }

    public static String getExtension(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /**
     * Lower-case hex MD5 of a file's bytes, "" if it cannot be read.
     */
    public static String md5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format(Locale.ROOT, "%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            log.error("md5 " + file, e);
            return "";
        }
    }
}
