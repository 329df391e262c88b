/*
 * Wraps user-status publishing, subscription and subscription queries as @JvmStatic functions,
 * each delegating directly to EventSubscribeProvider with no added logic or state. Results come
 * back through FetchCallback, and only publishCustomUserStatus gives that callback a null default.
 * Status changes reach callers through listeners registered with addSubscribeListener, which they
 * remove with the same instance.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.v2.subscription.V2NIMSubscribeListener
import com.netease.nimlib.sdk.v2.subscription.option.V2NIMSubscribeUserStatusOption
import com.netease.nimlib.sdk.v2.subscription.option.V2NIMUnsubscribeUserStatusOption
import com.netease.nimlib.sdk.v2.subscription.params.V2NIMCustomUserStatusParams
import com.netease.nimlib.sdk.v2.subscription.result.V2NIMCustomUserStatusPublishResult
import com.netease.nimlib.sdk.v2.subscription.result.V2NIMUserStatusSubscribeResult
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
import com.netease.yunxin.kit.corekit.im2.provider.EventSubscribeProvider
import kotlin.jvm.JvmStatic

object EventSubscribeRepo {

  @JvmStatic
  fun publishCustomUserStatus(
    params: V2NIMCustomUserStatusParams,
    callback: FetchCallback<V2NIMCustomUserStatusPublishResult>? = null
  ) {
    EventSubscribeProvider.publishCustomUserStatus(params, callback)
  }

  /**
   * The callback receives a MutableList<String> exactly as the provider produces it.
   */
  @JvmStatic
  fun subscribeUserStatus(
    option: V2NIMSubscribeUserStatusOption,
    callback: FetchCallback<MutableList<String>>?
  ) {
    EventSubscribeProvider.subscribeUserStatus(option, callback)
  }

  @JvmStatic
  fun unsubscribeUserStatus(
    option: V2NIMUnsubscribeUserStatusOption,
    callback: FetchCallback<MutableList<String>>?
  ) {
    EventSubscribeProvider.unsubscribeUserStatus(option, callback)
  }

  /**
   * accountIds is forwarded as a mutable list, so the provider sees the caller's own list object.
   */
  @JvmStatic
  fun queryUserStatusSubscriptions(
    accountIds: MutableList<String>,
    callback: FetchCallback<MutableList<V2NIMUserStatusSubscribeResult>>?
  ) {
    EventSubscribeProvider.queryUserStatusSubscriptions(accountIds, callback)
  }

  @JvmStatic
  fun addSubscribeListener(listener: V2NIMSubscribeListener) {
    EventSubscribeProvider.addSubscribeListener(listener)
  }

  @JvmStatic
  fun removeSubscribeListener(listener: V2NIMSubscribeListener) {
    EventSubscribeProvider.removeSubscribeListener(listener)
  }
}
