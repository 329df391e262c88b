/*
 * Stand-in for com.kk.io's InputSourceFactory, a private library no registry here serves. The
 * real library can read sources stored in a container of its own (a head naming one of the
 * com.kk.io.security ciphers, keyed by the app); neither that format nor any key is known from
 * the app's code, so this stand-in finds no provider: every source is read as it is stored. A
 * stream it finds no provider in is closed, as the caller (OssHttpDataSource.readInfo) keeps the
 * stream only when there is one.
 */
package com.kk.io;

import com.kk.io.security.ICipher;
import com.kk.io.util.IOUtils;

import java.io.InputStream;

public class InputSourceFactory {

    public static Holder parse(InputStream in, String logKey, long contentLength) {
        IOUtils.close(in);
        return new Holder(null, null, 0, contentLength);
    }

    public static class Holder {
        /** The cipher of the source's head, null for a source read as stored. */
        public final ICipher provider;
        /** The head read from the stream. */
        public final byte[] data;
        /** How many bytes of the stream the head took. */
        public final long dataSize;
        /** The size of the content without the head. */
        public final long originSize;

        public Holder(ICipher provider, byte[] data, long dataSize, long originSize) {
            this.provider = provider;
            this.data = data;
            this.dataSize = dataSize;
            this.originSize = originSize;
        }
    }
}
