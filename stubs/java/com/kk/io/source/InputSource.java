/*
 * Stand-in for com.kk.io's InputSource, a private library no registry here serves: reads an
 * IDataSource at any position. It keeps the last stream open and goes on with it for a read at or
 * a little past where it stopped (IDataSource.canSkipNum); any other read opens a new range there.
 */
package com.kk.io.source;

import com.kk.io.data.IDataSource;
import com.kk.io.util.IOUtils;

import java.io.IOException;
import java.io.InputStream;

public class InputSource {
    private static final int PACKAGE_SIZE = 64 * 1024;

    private final IDataSource mSource;
    private final long mSize;
    private InputStream mStream;
    private long mStreamPosition;

    public InputSource(IDataSource source, String logKey) throws IOException {
        mSource = source;
        mSize = source.readInfo(PACKAGE_SIZE, logKey).contentLength;
    }

    /** Reads up to size bytes at position; returns the count read, or -1 at the end. */
    public synchronized int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        if (mSize >= 0 && position >= mSize) {
            return -1;
        }
        long gap = position - mStreamPosition;
        if (mStream == null || gap < 0 || !mSource.canSkipNum(gap)) {
            IOUtils.close(mStream);
            mStream = mSource.openRange(position, -1);
            mStreamPosition = position;
        }
        while (mStreamPosition < position) {
            long skipped = mStream.skip(position - mStreamPosition);
            if (skipped <= 0) {
                if (mStream.read() < 0) {
                    return -1;
                }
                skipped = 1;
            }
            mStreamPosition += skipped;
        }
        int total = 0;
        while (total < size) {
            int n = mStream.read(buffer, offset + total, size - total);
            if (n < 0) {
                break;
            }
            total += n;
            mStreamPosition += n;
        }
        return total == 0 && size > 0 ? -1 : total;
    }

    /** The size of the source in bytes, -1 when unknown. */
    public long getSize() {
        return mSize;
    }

    public synchronized void close() throws IOException {
        if (mStream != null) {
            mStream.close();
            mStream = null;
        }
    }
}
