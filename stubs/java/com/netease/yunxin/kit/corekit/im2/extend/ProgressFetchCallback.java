/*
 * Stand-in for ProgressFetchCallback of the NetEase XKit corekit (im2), which no registry here
 * serves: a FetchCallback that also hears 0..100 progress.
 */
package com.netease.yunxin.kit.corekit.im2.extend;

public interface ProgressFetchCallback<T> extends FetchCallback<T> {

    void onProgress(int progress);
}
