/*
 * Adapts an InputSource to both Android's MediaDataSource and ijkplayer's IMediaDataSource, so
 * either player can read from it. readAt, getSize and close each forward directly to the wrapped
 * source, which the caller supplies and which closing this object also closes.
 */
package com.dorreno.bwyysc.yysc.media;

import android.media.MediaDataSource;

import com.kk.io.source.InputSource;

import java.io.IOException;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

public class NetworkMediaSource extends MediaDataSource implements IMediaDataSource {
    public final InputSource mInputSource;

    public NetworkMediaSource(InputSource source) {
        mInputSource = source;
    }

    public InputSource getInputSource() {
        return mInputSource;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        return mInputSource.readAt(position, buffer, offset, size);
    }

    @Override
    public long getSize() {
        return mInputSource.getSize();
    }

    @Override
    public void close() throws IOException {
        mInputSource.close();
    }
}
