/*
 * Turns a failed friend-application lookup into an error call on the caller's FetchCallback.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.v2.friend.result.V2NIMFriendAddApplicationResult
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
import com.netease.yunxin.kit.corekit.im2.model.FriendAddApplicationResult
import com.netease.yunxin.kit.corekit.model.ResultInfo

internal inline fun notificationListError(
  callback: FetchCallback<FriendAddApplicationResult>,
  resultInfo: ResultInfo<V2NIMFriendAddApplicationResult>
) {
  // A missing msg falls back to code -1 and an empty message, so onError always fires with
  // non-null values.
  callback.onError(resultInfo.msg?.code ?: -1, resultInfo.msg?.message ?: "")
}
