/*
 * Marks application reads by telling every ContactRepo unread-count observer the count is now 0.
 */
package com.netease.yunxin.kit.chatkit.repo

internal object SetAddApplicationReadFetchCallback : (Void?) -> Unit {
  override fun invoke(p1: Void?) {
    ContactRepo.unreadCountObserverSet.forEach { it.onUnreadCountChanged(0) }
  }
}
