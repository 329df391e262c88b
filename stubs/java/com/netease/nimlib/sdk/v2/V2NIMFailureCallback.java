/*
 * Stand-in for V2NIMFailureCallback of the NetEase IM SDK, which no registry here serves; called
 * on the main looper.
 */
package com.netease.nimlib.sdk.v2;

public interface V2NIMFailureCallback {

    void onFailure(V2NIMError error);
}
