/*
 * Stand-in for ijkplayer's IjkMediaPlayer, which no registry here serves (the real one is a native
 * FFmpeg player). Decoding and drawing video are a renderer's work and are left out: this player
 * reads its data source (an IMediaDataSource, a file, content or http URI, or an asset) from start
 * to end on a worker thread and tells its listeners on the main thread. prepareAsync reads the
 * head of the source and reports prepared (or an error); start reads on and reports completion at
 * the end (or starts over when looping). With no decoder there is no time line: duration and
 * position are 0 and seekTo(0) is the only seek (back to the start).
 */
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

public class IjkMediaPlayer {
    public static final int OPT_CATEGORY_PLAYER = 4;
    public static final int MEDIA_ERROR_IO = -1004;

    public interface OnPreparedListener {
        void onPrepared(IjkMediaPlayer mp);
    }

    public interface OnCompletionListener {
        void onCompletion(IjkMediaPlayer mp);
    }

    public interface OnErrorListener {
        boolean onError(IjkMediaPlayer mp, int what, int extra);
    }

    private static final int CHUNK = 64 * 1024;

    private final Map<String, Long> mOptions = new HashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService mWorker = Executors.newSingleThreadExecutor();
    private OnPreparedListener mOnPreparedListener;
    private OnCompletionListener mOnCompletionListener;
    private OnErrorListener mOnErrorListener;
    private IMediaDataSource mSource;
    private volatile boolean mPrepared;
    private volatile boolean mPlaying;
    private volatile boolean mLooping;
    private volatile long mReadPosition;
    private volatile long mSize = -1;
    private volatile long mSpeedBytes;
    private volatile long mSpeedSince;
    private volatile int mGeneration;
    private float mSpeed = 1f;

    public void setOption(int category, String name, long value) {
        mOptions.put(category + ":" + name, value);
    }

    public void setDataSource(IMediaDataSource source) {
        mSource = source;
    }

    public void setDataSource(Context context, Uri uri, Map<String, String> headers) {
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            String path = uri.getPath();
            mSource = new StreamSource(() -> new FileInputStream(path), new java.io.File(path).length());
        } else if ("http".equals(scheme) || "https".equals(scheme)) {
            mSource = new StreamSource(() -> {
                URLConnection connection = new URL(uri.toString()).openConnection();
                if (headers != null) {
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                }
                return connection.getInputStream();
            }, -1);
        } else {
            mSource = new StreamSource(() -> context.getContentResolver().openInputStream(uri), -1);
        }
    }

    public void setDataSource(AssetFileDescriptor fd) {
        mSource = new StreamSource(fd::createInputStream, fd.getLength());
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    public void prepareAsync() {
        final IMediaDataSource source = mSource;
        final int generation = ++mGeneration;
        if (source == null) {
            throw new IllegalStateException("no data source");
        }
        mWorker.execute(() -> {
            try {
                mSize = source.getSize();
                byte[] head = new byte[(int) (mSize >= 0 ? Math.min(CHUNK, mSize) : CHUNK)];
                if (head.length == 0 || source.readAt(0, head, 0, head.length) <= 0) {
                    throw new IOException("empty data source");
                }
            } catch (IOException | RuntimeException e) {
                post(generation, () -> error(MEDIA_ERROR_IO));
                return;
            }
            post(generation, () -> {
                mPrepared = true;
                if (mOnPreparedListener != null) {
                    mOnPreparedListener.onPrepared(this);
                }
            });
        });
    }

    public void start() {
        if (!mPrepared || mPlaying) {
            return;
        }
        mPlaying = true;
        final IMediaDataSource source = mSource;
        final int generation = mGeneration;
        mSpeedBytes = 0;
        mSpeedSince = SystemClock.elapsedRealtime();
        mWorker.execute(() -> {
            byte[] buffer = new byte[CHUNK];
            try {
                while (mPlaying && generation == mGeneration) {
                    int n = mSize >= 0 && mReadPosition >= mSize ? -1
                            : source.readAt(mReadPosition, buffer, 0, buffer.length);
                    if (n < 0) {
                        if (mLooping) {
                            mReadPosition = 0;
                            continue;
                        }
                        post(generation, () -> {
                            mPlaying = false;
                            if (mOnCompletionListener != null) {
                                mOnCompletionListener.onCompletion(this);
                            }
                        });
                        return;
                    }
                    mReadPosition += n;
                    mSpeedBytes += n;
                }
            } catch (IOException | RuntimeException e) {
                post(generation, () -> error(MEDIA_ERROR_IO));
            }
        });
    }

    public void pause() {
        mPlaying = false;
    }

    public void stop() {
        mPlaying = false;
        mPrepared = false;
        mGeneration++;
    }

    public void reset() {
        stop();
        if (mSource instanceof StreamSource) {
            try {
                mSource.close();
            } catch (IOException ignored) {
                // the stream is dropped either way
            }
        }
        mSource = null;
        mReadPosition = 0;
        mSize = -1;
    }

    public void release() {
        reset();
        mOnPreparedListener = null;
        mOnCompletionListener = null;
        mOnErrorListener = null;
        mWorker.shutdownNow();
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public void seekTo(long msec) {
        if (msec == 0) {
            mReadPosition = 0;
        }
    }

    public long getCurrentPosition() {
        return 0;
    }

    public long getDuration() {
        return 0;
    }

    /** The share of the source read so far, in percent (0 while its size is unknown). */
    public int getBufferedPercentage() {
        return mSize > 0 ? (int) (mReadPosition * 100 / mSize) : 0;
    }

    /** Bytes per second read since the last start. */
    public long getTcpSpeed() {
        long elapsed = SystemClock.elapsedRealtime() - mSpeedSince;
        return elapsed > 0 ? mSpeedBytes * 1000 / elapsed : 0;
    }

    /** Nothing is drawn: there is no decoder. */
    public void setSurface(Surface surface) {
    }

    /** Nothing is drawn: there is no decoder. */
    public void setDisplay(SurfaceHolder holder) {
    }

    /** Nothing is heard: there is no decoder. */
    public void setVolume(float leftVolume, float rightVolume) {
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void setSpeed(float speed) {
        mSpeed = speed;
    }

    public float getSpeed() {
        return mSpeed;
    }

    private void post(int generation, Runnable action) {
        mMainHandler.post(() -> {
            if (generation == mGeneration) {
                action.run();
            }
        });
    }

    private void error(int what) {
        mPlaying = false;
        mPrepared = false;
        if (mOnErrorListener != null) {
            mOnErrorListener.onError(this, what, 0);
        }
    }

    /** An IMediaDataSource over a stream that can be opened again; reads go on from where the last one stopped. */
    private static final class StreamSource implements IMediaDataSource {
        interface Opener {
            InputStream open() throws IOException;
        }

        private final Opener mOpener;
        private final long mSize;
        private InputStream mStream;
        private long mPosition;

        StreamSource(Opener opener, long size) {
            mOpener = opener;
            mSize = size;
        }

        @Override
        public synchronized int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
            if (mStream == null || position < mPosition) {
                close();
                mStream = mOpener.open();
                mPosition = 0;
            }
            while (mPosition < position) {
                long skipped = mStream.skip(position - mPosition);
                if (skipped <= 0) {
                    return -1;
                }
                mPosition += skipped;
            }
            int n = mStream.read(buffer, offset, size);
            if (n > 0) {
                mPosition += n;
            }
            return n;
        }

        @Override
        public long getSize() {
            return mSize;
        }

        @Override
        public synchronized void close() throws IOException {
            if (mStream != null) {
                mStream.close();
                mStream = null;
            }
        }
    }
}
