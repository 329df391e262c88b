/*
 * Stand-in for com.kk.io's IDataSource, a private library no registry here serves: where an
 * InputSource reads its bytes (the app's media/OssHttpDataSource reads an OSS object).
 */
package com.kk.io.data;

import java.io.IOException;
import java.io.InputStream;

public interface IDataSource {
    /** A stream of the bytes from start to end (end -1: to the end of the source). */
    InputStream openRange(long start, long end) throws IOException;

    /** What the source is: its size and, for a source with a head, the head parsed. */
    RemoteInfo readInfo(int packageSize, String logKey) throws IOException;

    /** Whether skipping skipNum bytes on an open stream is better than opening a new range. */
    boolean canSkipNum(long skipNum);

    class RemoteInfo {
        public final byte[] data;
        public final long contentLength;
        public final String contentType;

        public RemoteInfo(byte[] data, long contentLength, String contentType) {
            this.data = data;
            this.contentLength = contentLength;
            this.contentType = contentType;
        }
    }
}
