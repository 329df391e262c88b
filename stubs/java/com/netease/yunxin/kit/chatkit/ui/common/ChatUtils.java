/*
 * Stand-in for ChatUtils of the NetEase XKit chat kit, which no registry here serves: opens a file
 * message's file in another app (ACTION_VIEW); a file not yet here is downloaded first. Also
 * copies picked content into the cache to send it.
 */
package com.netease.yunxin.kit.chatkit.ui.common;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.common.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ChatUtils {

    private ChatUtils() {
    }

    /**
     * true when a viewer was started. false when there is no file (the download starts, so a later
     * tap can open it) or no app takes it.
     */
    public static boolean openFile(Context context, IMMessageInfo messageInfo) {
        if (context == null || messageInfo == null) {
            return false;
        }
        String path = MessageHelper.getMessageAttachPath(messageInfo.getMessage());
        if (path == null) {
            return false;
        }
        if (!FileUtils.isFileExists(path)) {
            ChatRepo.downloadAttachment(messageInfo.getMessage(), path, null);
            return false;
        }
        File file = new File(path);
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), mime != null ? mime : "*/*");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Copies the content at uri to cache/chat-send/<its display name>; null if it cannot be read. */
    public static File copyToCache(Context context, Uri uri) {
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME},
                null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException e) {
            name = null;
        }
        if (name == null) {
            name = uri.getLastPathSegment() != null ? new File(uri.getLastPathSegment()).getName() : "file";
        }
        File dir = new File(context.getCacheDir(), "chat-send");
        File target = new File(dir, System.currentTimeMillis() + "_" + name);
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null || (!dir.isDirectory() && !dir.mkdirs())) {
                return null;
            }
            try (OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[64 * 1024];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            return target;
        } catch (IOException | RuntimeException e) {
            target.delete();
            return null;
        }
    }
}
