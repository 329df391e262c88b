/*
 * Stand-in for com.kk.io's IOUtils, a private library no registry here serves.
 */
package com.kk.io.util;

import java.io.Closeable;
import java.io.IOException;

public class IOUtils {

    /** Closes quietly; null is allowed. */
    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // nothing is left to do with a stream that fails to close
        }
    }
}
