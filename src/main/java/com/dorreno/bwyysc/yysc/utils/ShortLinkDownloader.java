package com.dorreno.bwyysc.yysc.utils;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the install package behind a short link. OkHttp follows the link's redirects to the
 * real file; the body is written to the given file. All callbacks run on OkHttp's thread.
 */
public class ShortLinkDownloader {

    public interface DownloadCallback {
        /**
         * 0 to 100; only reported when the server sends the length.
         */
        void onProgress(int progress);

        void onSuccess(File file);

        void onFailure(Exception e);
    }

    public final OkHttpClient client = new OkHttpClient.Builder()
            .followRedirects(true)
            .followSslRedirects(true)
            .build();

    /**
     * destFileDir is the path of the file to write (its folder is created). A failed or
     * non-2xx answer, or a write error, ends in onFailure and leaves no partial file.
     */
    public void downloadFromShortLink(String url, String destFileDir, DownloadCallback callback) {
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                callback.onFailure(e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                File file = new File(destFileDir);
                try (Response r = response) {
                    ResponseBody body = r.body();
                    if (!r.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + r.code() + " for " + r.request().url());
                    }
                    File dir = file.getParentFile();
                    if (dir != null && !dir.exists() && !dir.mkdirs()) {
                        throw new IOException("cannot create " + dir);
                    }
                    long total = body.contentLength();
                    long sum = 0;
                    int lastProgress = -1;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            sum += len;
                            if (total > 0) {
                                int progress = (int) (sum * 100 / total);
                                if (progress != lastProgress) {
                                    lastProgress = progress;
                                    callback.onProgress(progress);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    file.delete();
                    callback.onFailure(e);
                    return;
                }
                callback.onSuccess(file);
            }
        });
    }
}
