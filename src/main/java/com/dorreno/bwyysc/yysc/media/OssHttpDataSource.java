/*
 * Serves byte ranges of one object in an Alibaba Cloud OSS bucket as input streams for the
 * IDataSource interface. readInfo reads the object from offset zero, parses its header through
 * InputSourceFactory, records the total size and, when a provider is found, keeps that stream
 * open. Later openRange calls build one HttpInputStream per range, and reuse the kept stream when
 * the range starts at the recorded position and runs to the end. Each HttpInputStream sends its
 * GET request only when open() is called, and counts the bytes it reads.
 */
package com.dorreno.bwyysc.yysc.media;

import androidx.annotation.NonNull;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.Range;
import com.kk.io.InputSourceFactory;
import com.kk.io.cache.CacheConfig;
import com.kk.io.data.IDataSource;
import com.kk.io.util.IOUtils;
import com.kk.io.util.Slog;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class OssHttpDataSource implements IDataSource {
    public static final String TAG = "OSS-Android-SDK";
    public final OSS ossClient;
    public final String bucketName;
    public final String objectKey;
    /**
     * Stream kept open by readInfo for reuse. Only readInfo sets it, and open(start, end) closes
     * and clears it when a request cannot reuse it.
     */
    public HttpInputStream mLastInputSteam;
    /**
     * Offset at which the kept stream continues, taken from holder.dataSize.
     */
    public long mLastPos;
    /**
     * Total object size recorded by readInfo. It stays zero until then, which turns off both the
     * end-of-object mapping and the content length adjustment.
     */
    public long mAllSize;
    /**
     * Static, so this one flag switches logging for every instance.
     */
    public static boolean DEBUG = true;

    public OssHttpDataSource(@NonNull OSS ossClient, String bucketName, String objectKey) {
        this.ossClient = ossClient;
        this.bucketName = bucketName;
        this.objectKey = objectKey;
    }

    /**
     * Input stream over one byte range of the object. Nothing is fetched until open() runs, and
     * reads before that return -1.
     */
    public static class HttpInputStream extends InputStream {
        public final OSS ossClient;
        public final String bucketName;
        public final String objectKey;
        public InputStream mRemote;
        public final long start;
        /**
         * An end of zero or less means read to the end of the object.
         */
        public final long end;
        public long mContentLength;
        public long mReadCount = 0L;
        public boolean mClosed;

        public HttpInputStream(OSS ossClient, String bucketName, String objectKey, long start, long end) {
            this.ossClient = ossClient;
            this.bucketName = bucketName;
            this.objectKey = objectKey;
            this.start = start;
            this.end = end;
        }

        public void setContentLength(long contentLength) {
            mContentLength = contentLength;
        }

        /**
         * Returns at once if already opened, so calling it on a reused stream keeps that stream's
         * current position.
         */
        public void open() throws IOException {
            if (mRemote != null) {
                return;
            }
            if (ossClient == null) {
                throw new IOException("ossClient is null");
            }
            // 构造请求（初始化请求的bucketName, objectKey, byte-range）
            GetObjectRequest getObjectRequest = new GetObjectRequest(bucketName, objectKey);
            // A start of zero sends no Range header and fetches the whole object, whatever end is.
            // Otherwise an end <= 0 gives an open range; for example start=100, end=-1 becomes
            // Range(100,-1).
            if (start > 0) {
                Range range = end <= 0 ? new Range(start, -1) : new Range(start, end);
                getObjectRequest.setRange(range);     // set range.
                if (DEBUG) {
                    Slog.d(TAG, "set range=%s", range);
                }
            }
            Map<String, String> headers = new HashMap<>();
            // Identity encoding keeps the body uncompressed, so byte offsets and lengths match the
            // stored object.
            headers.put("Accept-Encoding", "identity");
            headers.put("Connection", "close");
            getObjectRequest.setRequestHeaders(headers);
            GetObjectResult getObjectResult = null;
            // 获取返回结果
            try {
                // Client and service failures are both rethrown as IOException, so callers deal
                // with a single exception type; service errors keep their error code in the
                // message.
                getObjectResult = ossClient.getObject(getObjectRequest);
            } catch (ClientException e) {
                if (DEBUG) {
                    Slog.w2(TAG, e.getCause(), "getObject:" + getObjectRequest.getObjectKey() + ", oss=" + ossClient);
                }
                throw new IOException("get oss object:" + getObjectRequest.getObjectKey());
            } catch (ServiceException e) {
                if (DEBUG) {
                    Slog.w(TAG, "getObject error:" + e.getErrorCode() + ":" + this.objectKey + ":" + e.getMessage());
                }
                throw new IOException("get oss object:" + getObjectRequest.getObjectKey() + ":" + e.getErrorCode() + ":" + e.getRawMessage(), e);
            }
            if (getObjectResult == null) {
                throw new IOException("get oss object2:" + getObjectRequest.getObjectKey());
            }
            // Counting restarts from zero for the new response.
            mReadCount = 0L;
            mRemote = getObjectResult.getObjectContent();
            mContentLength = getObjectResult.getContentLength();
            if (DEBUG) {
                Slog.d(TAG, "open %s/%s mContentLength:%d", this.bucketName, this.objectKey, mContentLength);
            }
        }

        public long getContentLength() {
            return mContentLength;
        }

        @Override
        public int read() throws IOException {
            return mRemote == null ? -1 : mRemote.read();
        }

        @Override
        public int read(@NonNull byte[] b) throws IOException {
            if (mRemote == null) {
                return -1;
            }
            int n = mRemote.read(b);
            // Only positive counts are added, so an end-of-stream result of -1 never lowers
            // mReadCount.
            if (n > 0) {
                mReadCount += n;
            }
            return n;
        }

        @Override
        public int read(@NonNull byte[] b, int off, int len) throws IOException {
            if (mRemote == null) {
                return -1;
            }
            int n = mRemote.read(b, off, len);
            if (n > 0) {
                mReadCount += n;
            }
            return n;
        }

        @Override
        public long skip(long n) throws IOException {
            if (mRemote == null) {
                return -1;
            }
            long r = mRemote.skip(n);
            if (r > 0) {
                mReadCount += r;
            }
            return r;
        }

        @Override
        public int available() {
            // Always reports zero, giving callers no estimate of buffered bytes.
            return 0;
        }

        @Override
        public void close() throws IOException {
            // The flag is checked and set under the lock, so only the first close releases the
            // remote stream and later calls return at once.
            synchronized (this) {
                if (mClosed) {
                    return;
                }
                mClosed = true;
            }
            if (mRemote != null) {
                IOUtils.close(mRemote);
                mRemote = null;
            }
        }

        @Override
        public synchronized void mark(int readlimit) {
        }

        @Override
        public synchronized void reset() throws IOException {
            super.reset();
        }

        @Override
        public boolean markSupported() {
            return false;
        }

        public long getReadCount() {
            return mReadCount;
        }

        public boolean isClosed() {
            return mClosed;
        }
    }

    /**
     * Creates or reuses a stream for the range and opens it. A ranged response reports only the
     * bytes it covers, so when that is below mAllSize the length is raised to mAllSize. For
     * example, start=200 of a 1000-byte object reports 800, which becomes 1000.
     */
    @Override
    public InputStream openRange(long start, long end) throws IOException {
        HttpInputStream inputStream = open(start, end);
        inputStream.open();
        if (this.mAllSize > 0) {
            if (inputStream.getContentLength() < this.mAllSize) {
                if (DEBUG) {
                    Slog.w(TAG, "fix contentLength=%d->%d", inputStream.getContentLength(), this.mAllSize);
                }
                inputStream.setContentLength(this.mAllSize);
            }
        }
        return inputStream;
    }

    /**
     * Chooses the stream for a range without sending any request. An end equal to mAllSize is
     * treated as open-ended, so end=1000 for a 1000-byte object becomes -1. The kept stream is
     * returned only if it is still open, start equals mLastPos and the range runs to the end.
     * Otherwise it is closed and dropped, and a later request at mLastPos then opens a fresh
     * stream.
     */
    public final HttpInputStream open(long start, long end) {
        if (this.mAllSize > 0 && end == this.mAllSize) {
            end = -1;
        }
        if (this.mLastInputSteam != null && !this.mLastInputSteam.isClosed()) {
            if (start == this.mLastPos && (end == -1 || end == this.mAllSize)) {
                return this.mLastInputSteam;
            }
            IOUtils.close(this.mLastInputSteam);
            this.mLastInputSteam = null;
        }
        HttpInputStream inputStream = new HttpInputStream(this.ossClient, this.bucketName, this.objectKey, start, end);
        return inputStream;
    }

    @Override
    public RemoteInfo readInfo(int packageSize, String logKey) throws IOException {
        // Any kept stream is closed first, because a new one is opened from offset zero.
        if (this.mLastInputSteam != null) {
            IOUtils.close(this.mLastInputSteam);
            this.mLastInputSteam = null;
        }
        HttpInputStream inputStream = open(0, -1);
        inputStream.open();
        InputSourceFactory.Holder holder;
        // On a parse failure the stream is closed before the exception is rethrown, so the
        // connection is not left open.
        try {
            holder = InputSourceFactory.parse(inputStream, logKey, inputStream.getContentLength());
        } catch (Exception e) {
            IOUtils.close(inputStream);
            throw e;
        }
        this.mAllSize = inputStream.getContentLength();
        RemoteInfo info;
        long originSize;
        // Without a provider the stream is not needed any further and is closed. With one it is
        // kept, positioned at holder.dataSize, for openRange to continue from.
        if (holder.provider == null) {
            originSize = inputStream.getContentLength();
            info = new RemoteInfo(null, inputStream.getContentLength(), null);
            IOUtils.close(inputStream);
        } else {
            this.mLastInputSteam = inputStream;
            this.mLastPos = holder.dataSize;
            info = new RemoteInfo(holder.data, inputStream.getContentLength(), null);
            originSize = holder.originSize;
        }
        if (DEBUG) {
            Slog.d(TAG, "mLastPos=%d, mAllSize=%d, originSize=%d", this.mLastPos, this.mAllSize, originSize);
        }
        return info;
    }


    @Override
    public boolean canSkipNum(long skipNum) {
        return skipNum <= CacheConfig.NETWORK_SKIP_NUM;
    }
}
