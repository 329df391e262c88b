/*
 * Stand-in for the progress callback of the NetEase IM SDK's message sending, which no registry
 * here serves: 0..100 while a message's attachment file is stored, on the main looper.
 */
package com.netease.nimlib.sdk.v2;

public interface V2NIMProgressCallback {

    void onProgress(int progress);
}
