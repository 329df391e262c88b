/*
 * Exposes conversation operations as @JvmStatic functions on a singleton, and each one forwards
 * its arguments unchanged to ConversationProvider. The object keeps no state of its own. Every
 * call except getTotalUnreadCount reports its result asynchronously through a FetchCallback. Where
 * that callback defaults to null, Java callers still have to pass it, because the functions carry
 * no @JvmOverloads. A listener passed to removeConversationListener should be the same instance
 * that was added, or it stays registered.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationListener
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation
import com.netease.nimlib.sdk.v2.conversation.result.V2NIMConversationOperationResult
import com.netease.nimlib.sdk.v2.conversation.result.V2NIMConversationResult
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
import com.netease.yunxin.kit.corekit.im2.provider.ConversationProvider
import kotlin.jvm.JvmStatic

object ConversationRepo {

  private const val TAG = "ConversationRepo"

  private const val LIB_TAG = "ConversationKit"

  @JvmStatic
  fun addConversationListener(listener: V2NIMConversationListener) {
    ConversationProvider.addConversationListener(listener)
  }

  @JvmStatic
  fun removeConversationListener(listener: V2NIMConversationListener) {
    ConversationProvider.removeConversationListener(listener)
  }

  /**
   * Paging is left entirely to the provider: offset and limit pass through without checks, so
   * range rules come from ConversationProvider.
   */
  @JvmStatic
  fun getConversationList(
    offset: Long,
    limit: Int,
    callback: FetchCallback<V2NIMConversationResult>? = null
  ) {
    ConversationProvider.getConversationList(offset, limit, callback)
  }

  @JvmStatic
  fun getConversation(conversationId: String, callback: FetchCallback<V2NIMConversation>? = null) {
    ConversationProvider.getConversation(conversationId, callback)
  }

  @JvmStatic
  fun setStickTop(conversationId: String, isTop: Boolean, callback: FetchCallback<Void>?) {
    ConversationProvider.stickTopConversation(conversationId, isTop, callback)
  }

  @JvmStatic
  fun createConversation(
    conversationId: String,
    callback: FetchCallback<V2NIMConversation>? = null
  ) {
    ConversationProvider.createConversation(conversationId, callback)
  }

  /**
   * deleteRoam is forwarded unchanged, so whether roaming data is removed is decided by the
   * provider.
   */
  @JvmStatic
  fun deleteConversation(conversationId: String, deleteRoam: Boolean, callback: FetchCallback<Void>?) {
    ConversationProvider.deleteConversation(conversationId, deleteRoam, callback)
  }


  /**
   * Unlike the other calls, this returns the count synchronously instead of through a callback.
   */
  @JvmStatic
  fun getTotalUnreadCount(): Int {
    return ConversationProvider.getTotalUnreadCount()
  }

  @JvmStatic
  fun clearTotalUnreadCount(callback: FetchCallback<Void>?) {
    ConversationProvider.clearTotalUnreadCount(callback)
  }

  @JvmStatic
  fun clearUnreadCountByIds(
    conversationIdList: MutableList<String>,
    callback: FetchCallback<MutableList<V2NIMConversationOperationResult>>?
  ) {
    ConversationProvider.clearUnreadCountByIds(conversationIdList, callback)
  }

  /**
   * A null conversationId is accepted and passed straight to the provider.
   */
  @JvmStatic
  fun setCurrentConversation(conversationId: String?) {
    ConversationProvider.setCurrentConversation(conversationId)
  }

}
