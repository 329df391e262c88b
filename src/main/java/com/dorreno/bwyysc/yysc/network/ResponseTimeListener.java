/*
 * Times each OkHttp call up to its response headers, to its end or to its failure, and writes the
 * durations, status and URL to the error log. Each instance serves a single call, because
 * callStart sets callStartNanos and the other callbacks read it.
 */
package com.dorreno.bwyysc.yysc.network;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ResponseTimeListener extends EventListener {
    private long callStartNanos;
    private final static Logger log = LoggerFactory.getLogger(ResponseTimeListener.class);

    @Override
    public void callStart(Call call) {
        // nanoTime is monotonic, so wall-clock changes during a call do not distort the measured
        // durations.
        callStartNanos = System.nanoTime();
        // 可选：打印请求开始信息
        log.error("ResponseTimeListener:Call started: " + call.request().url());
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        long responseTimeNanos = System.nanoTime() - callStartNanos;
        // The conversion truncates: 1,999,999 ns is reported as 1 ms.
        long responseTimeMillis = TimeUnit.NANOSECONDS.toMillis(responseTimeNanos);

        log.error("ResponseTimeListener:Response time (until headers): " + responseTimeMillis + " ms");
        log.error("ResponseTimeListener:HTTP Status: " + response.code());
    }

    @Override
    public void callEnd(Call call) {
        long totalTimeNanos = System.nanoTime() - callStartNanos;
        long totalTimeMillis = TimeUnit.NANOSECONDS.toMillis(totalTimeNanos);

        log.error("ResponseTimeListener:Total call time: " + totalTimeMillis + " ms" + ",,,," + call.request().url());
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        // OkHttp reports a failed call through callFailed rather than callEnd, so this is the only
        // place a failed call's elapsed time is logged.
        long failureTimeNanos = System.nanoTime() - callStartNanos;
        long failureTimeMillis = TimeUnit.NANOSECONDS.toMillis(failureTimeNanos);

        log.error("ResponseTimeListener:Request failed after: " + failureTimeMillis + " ms");
        log.error("ResponseTimeListener:Error: " + ioe.getMessage());
    }
}
