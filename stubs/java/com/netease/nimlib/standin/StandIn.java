/*
 * Part of the stand-in for the NetEase IM SDK, which no registry here serves (no SDK counterpart):
 * what the services share in one process - the context, the service instances, the main-thread
 * and background hand-offs, the file store that plays the cloud's storage, and the result codes.
 */
package com.netease.nimlib.standin;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.IntConsumer;

public final class StandIn {

    public static final int OK = 200;
    /** A missing or malformed argument (account, conversation id, message). */
    public static final int INVALID = 400;
    /** Not initialised or not logged in. */
    public static final int FORBIDDEN = 403;
    /** No such conversation, login client or file. */
    public static final int NOT_FOUND = 404;
    /** Copying a file failed. */
    public static final int IO_FAILED = 500;

    private static Context context;
    private static SDKOptions options;
    private static final Map<Class<?>, Object> services = new HashMap<>();
    private static final ExecutorService io = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "nim-stand-in-io");
        thread.setDaemon(true);
        return thread;
    });

    private StandIn() {
    }

    public static synchronized void init(Context c, SDKOptions o) {
        context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
        options = o != null ? o : new SDKOptions();
    }

    public static synchronized boolean initialized() {
        return context != null;
    }

    public static synchronized SDKOptions options() {
        return options != null ? options : new SDKOptions();
    }

    /** Creates each service class once, through its non-public no-argument constructor. */
    public static synchronized <T> T service(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            try {
                Constructor<T> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                service = constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no IM service " + clazz.getName(), e);
            }
            services.put(clazz, service);
        }
        return clazz.cast(service);
    }

    /** Forgets every service and its data (and the context), as after a fresh process start. */
    public static synchronized void reset() {
        services.clear();
        context = null;
        options = null;
    }

    /** Runs on the main looper, where the app expects every SDK callback. */
    public static void main(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public static void io(Runnable task) {
        io.execute(task);
    }

    /** Hands value to callback (if any) on the main looper. */
    public static <T> void succeed(V2NIMSuccessCallback<T> callback, T value) {
        if (callback != null) {
            main(() -> callback.onSuccess(value));
        }
    }

    /** Hands a V2NIMError to callback (if any) on the main looper. */
    public static void fail(V2NIMFailureCallback callback, int code, String desc) {
        if (callback != null) {
            V2NIMError error = new V2NIMError(code, desc);
            main(() -> callback.onFailure(error));
        }
    }

    /**
     * Copies source into files/nim/nos under a fresh name and returns the file:// URL of the copy.
     * progress, if given, hears 0..100 as the bytes are copied.
     */
    public static String store(File source, String mimeType, IntConsumer progress) throws IOException {
        Context c;
        synchronized (StandIn.class) {
            c = context;
        }
        if (c == null) {
            throw new IllegalStateException("NIMClient.init has not been called");
        }
        if (source == null || !source.isFile()) {
            throw new FileNotFoundException(String.valueOf(source));
        }
        File dir = new File(new File(c.getFilesDir(), "nim"), "nos");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File copy = new File(dir, UUID.randomUUID().toString().replace("-", "") + extension(source, mimeType));
        long total = source.length();
        long done = 0;
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(copy)) {
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                done += n;
                if (progress != null && total > 0) {
                    progress.accept((int) (done * 100 / total));
                }
            }
        }
        if (progress != null && total == 0) {
            progress.accept(100);
        }
        return Uri.fromFile(copy).toString();
    }

    private static String extension(File source, String mimeType) {
        String name = source.getName();
        int dot = name.lastIndexOf('.');
        if (dot > 0 && dot < name.length() - 1) {
            return name.substring(dot);
        }
        String ext = mimeType == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        return ext == null ? "" : "." + ext;
    }
}
