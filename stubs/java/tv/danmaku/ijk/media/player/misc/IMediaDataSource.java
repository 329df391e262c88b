/*
 * Stand-in for ijkplayer's IMediaDataSource, which no registry here serves: a source of media
 * bytes read at any position.
 */
package tv.danmaku.ijk.media.player.misc;

import java.io.IOException;

public interface IMediaDataSource {
    /** Reads up to size bytes at position into buffer; returns the count read, or -1 at the end. */
    int readAt(long position, byte[] buffer, int offset, int size) throws IOException;

    /** The size in bytes, or -1 when unknown. */
    long getSize() throws IOException;

    void close() throws IOException;
}
