/*
 * Completes a friend-application fetch by wrapping an already converted list together with paging
 * data taken from the raw SDK result.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.v2.friend.result.V2NIMFriendAddApplicationResult
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
import com.netease.yunxin.kit.corekit.im2.model.FriendAddApplicationInfo
import com.netease.yunxin.kit.corekit.im2.model.FriendAddApplicationResult
import com.netease.yunxin.kit.corekit.model.ResultInfo

internal inline fun notificationListSuccess(
  callback: FetchCallback<FriendAddApplicationResult>,
  list: List<FriendAddApplicationInfo>?,
  resultInfo: ResultInfo<V2NIMFriendAddApplicationResult>
) {
  // A null value or list gives an empty list, offset 0 and isFinished true, so callers see a
  // finished, empty page rather than null.
  val ret = resultInfo.value
  callback.onSuccess(
    FriendAddApplicationResult(list ?: listOf(), ret?.offset ?: 0, ret?.isFinished ?: true)
  )
}
