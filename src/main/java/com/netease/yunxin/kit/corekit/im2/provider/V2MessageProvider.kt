/*
 * Wraps the NIM V2 message service for the kit and keeps the id and type of the conversation
 * currently being chatted in. Most methods forward their arguments to one messageService call and
 * route its success and failure lambdas, plus progress for sends and replies, into a
 * FetchCallback, a ProgressFetchCallback or a suspended ResultInfo. Several reads come in pairs: a
 * suspend form that resumes a coroutine with ResultInfo, and a @JvmStatic callback form for Java
 * callers. Failures always surface as the service error's code and desc, never as thrown
 * exceptions from these wrappers.
 */
package com.netease.yunxin.kit.corekit.im2.provider

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType
import com.netease.nimlib.sdk.v2.message.V2NIMCollection
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.nimlib.sdk.v2.message.V2NIMMessageListener
import com.netease.nimlib.sdk.v2.message.V2NIMMessagePin
import com.netease.nimlib.sdk.v2.message.V2NIMMessageQuickComment
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService
import com.netease.nimlib.sdk.v2.message.V2NIMP2PMessageReadReceipt
import com.netease.nimlib.sdk.v2.message.V2NIMTeamMessageReadReceipt
import com.netease.nimlib.sdk.v2.message.V2NIMTeamMessageReadReceiptDetail
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageQuickCommentPushConfig
import com.netease.nimlib.sdk.v2.message.option.V2NIMClearHistoryMessageOption
import com.netease.nimlib.sdk.v2.message.option.V2NIMCollectionOption
import com.netease.nimlib.sdk.v2.message.option.V2NIMMessageListOption
import com.netease.nimlib.sdk.v2.message.params.V2NIMAddCollectionParams
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageAIRegenParams
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageAIStreamStopParams
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageRevokeParams
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageSearchParams
import com.netease.nimlib.sdk.v2.message.params.V2NIMSendMessageParams
import com.netease.nimlib.sdk.v2.message.params.V2NIMVoiceToTextParams
import com.netease.nimlib.sdk.v2.message.result.V2NIMSendMessageResult
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import com.netease.yunxin.kit.corekit.XKitLog
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
import com.netease.yunxin.kit.corekit.im2.extend.ProgressFetchCallback
import com.netease.yunxin.kit.corekit.model.ErrorMsg
import com.netease.yunxin.kit.corekit.model.ResultInfo
import kotlin.coroutines.suspendCoroutine
import kotlin.coroutines.resume

/**
 * As a singleton, chatType and conversationId are plain vars shared by every caller, so whichever
 * caller set the chatting id last decides what the getters return.
 */
object V2MessageProvider {

  private const val TAG = "MessageProvider"

  /**
   * Looked up once, when the object is first accessed, and reused by every method below.
   */
  private val messageService =
    NIMClient.getService(V2NIMMessageService::class.java)

  /**
   * Null means the type is not known yet; getChattingType fills it in lazily from conversationId
   * and caches it here.
   */
  private var chatType: V2NIMConversationType? = null
  private var conversationId: String? = null

  /**
   * Stores the caller's type as given, so getChattingType returns it directly and never derives it
   * from the id.
   */
  fun setChattingId(conversationId: String, sessionType: V2NIMConversationType) {
    this.chatType = sessionType
    this.conversationId = conversationId
  }

  /**
   * This overload clears the previously stored chatType. getChattingType derives a new type only
   * while chatType is null, so the type is derived from the new id on the next call.
   */
  fun setChattingId(conversationId: String) {
    this.chatType = null
    this.conversationId = conversationId
  }

  /**
   * After this, both getters return null until one of the setChattingId overloads is called again.
   */
  fun clearChattingId() {
    this.conversationId = null
    this.chatType = null
  }

  fun getChattingId(): String? {
    return conversationId
  }

  /**
   * If no type is stored but an id is, it derives the type from the id once and caches it. For
   * example, after setChattingId(id), the first call computes
   * V2NIMConversationIdUtil.conversationType(id) and stores it, and later calls return that cached
   * value until a setter or clearChattingId resets chatType.
   */
  fun getChattingType(): V2NIMConversationType? {
    if (chatType == null && conversationId != null) {
      chatType = V2NIMConversationIdUtil.conversationType(conversationId!!)
    }
    return chatType
  }

  /**
   * The conversationId argument is used as given and is independent of the stored chatting id.
   * With a null callback the send still happens, and its result, error and progress are dropped.
   */
  @JvmStatic
  fun sendMessage(
    message: V2NIMMessage,
    conversationId: String,
    params: V2NIMSendMessageParams?,
    callback: ProgressFetchCallback<V2NIMSendMessageResult>?
  ) {
    messageService.sendMessage(
      message,
      conversationId,
      params,
      {
        callback?.onSuccess(it)
      },
      {
        // Errors are flattened to code and desc, the same shape every callback-style method in
        // this object uses.
        callback?.onError(it.code, it.desc)
      },
      {
        callback?.onProgress(it)
      }
    )
  }

  /**
   * Routes success, error and progress exactly as sendMessage does, but through the service's
   * reply call with both messages passed in their given order.
   */
  @JvmStatic
  fun replyMessage(
    message: V2NIMMessage,
    replyMessage: V2NIMMessage,
    params: V2NIMSendMessageParams?,
    callback: ProgressFetchCallback<V2NIMSendMessageResult>?
  ) {
    messageService.replyMessage(
      message,
      replyMessage,
      params,
      {
        callback?.onSuccess(it)
      },
      {
        callback?.onError(it.code, it.desc)
      },
      {
        callback?.onProgress(it)
      }
    )
  }

  /**
   * The service's success carries no payload, so onSuccess receives null to satisfy
   * FetchCallback<Void>. Every Void-typed method below follows this pattern.
   */
  @JvmStatic
  fun revokeMessage(
    message: V2NIMMessage,
    params: V2NIMMessageRevokeParams?,
    callback: FetchCallback<Void>?
  ) {
    messageService.revokeMessage(message, params, {
      callback?.onSuccess(null)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  /**
   * suspendCoroutine resumes once, from whichever lambda the service calls. A failure does not
   * throw; it resumes with ResultInfo(null, false, ErrorMsg), so callers must check the ResultInfo
   * instead of catching. Because suspendCoroutine is not cancellable, the caller stays suspended
   * until the service answers.
   */
  suspend fun getMessageList(option: V2NIMMessageListOption): ResultInfo<List<V2NIMMessage>> {
    return suspendCoroutine { continuation ->
      XKitLog.i(TAG, "getMessageList: $option")
      messageService.getMessageList(option, {
        continuation.resume(ResultInfo(it))
      }, {
        continuation.resume(ResultInfo(null, false, ErrorMsg(it.code, it.desc)))
      })
    }
  }

  /**
   * Callback twin of the suspend getMessageList, calling the same service method with the same
   * logging.
   */
  @JvmStatic
  fun getMessageList(
    option: V2NIMMessageListOption,
    callback: FetchCallback<List<V2NIMMessage>>?
  ) {
    XKitLog.i(TAG, "getMessageList: $option")
    messageService.getMessageList(option, {
      callback?.onSuccess(it)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  /**
   * Suspend lookup by message client ids, with the same ResultInfo success and failure shape as
   * getMessageList.
   */
  suspend fun getMessageListByIds(list: List<String>): ResultInfo<List<V2NIMMessage>> {
    return suspendCoroutine { continuation ->
      messageService.getMessageListByIds(list, {
        continuation.resume(ResultInfo(it))
      }, {
        continuation.resume(ResultInfo(null, false, ErrorMsg(it.code, it.desc)))
      })
    }
  }

  @JvmStatic
  fun getMessageListByIds(
    messageClientIds: List<String>,
    callback: FetchCallback<List<V2NIMMessage>>?
  ) {
    messageService.getMessageListByIds(messageClientIds, {
      callback?.onSuccess(it)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  /**
   * A null list is passed through to the service unchanged, and the service decides how to answer
   * it.
   */
  suspend fun getMessageListByRefers(list: List<V2NIMMessageRefer>?): ResultInfo<List<V2NIMMessage>> {
    return suspendCoroutine { continuation ->
      messageService.getMessageListByRefers(list, {
        continuation.resume(ResultInfo(it))
      }, {
        continuation.resume(ResultInfo(null, false, ErrorMsg(it.code, it.desc)))
      })
    }
  }

  @JvmStatic
  fun getMessageListByRefers(
    list: List<V2NIMMessageRefer>?,
    callback: FetchCallback<List<V2NIMMessage>>?
  ) {
    messageService.getMessageListByRefers(list, {
      callback?.onSuccess(it)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  /**
   * onlyLocal and extension are forwarded unchanged; this wrapper applies no local-only handling
   * of its own.
   */
  @JvmStatic
  fun deleteMessage(
    message: V2NIMMessage,
    extension: String?,
    onlyLocal: Boolean,
    callback: FetchCallback<Void>?
  ) {
    messageService.deleteMessage(message, extension, onlyLocal, {
      callback?.onSuccess(null)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  /**
   * Batch form of deleteMessage; the whole list gets one callback, not one per message.
   */
  @JvmStatic
  fun deleteMessages(
    list: List<V2NIMMessage>?,
    extension: String?,
    onlyLocal: Boolean,
    callback: FetchCallback<Void>?
  ) {
    messageService.deleteMessages(list, extension, onlyLocal, {
      callback?.onSuccess(null)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  @JvmStatic
  fun clearHistoryMessage(option: V2NIMClearHistoryMessageOption, callback: FetchCallback<Void>?) {
    messageService.clearHistoryMessage(option, {
      callback?.onSuccess(null)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  /**
   * On success the callback gets the message object returned by the service, not the argument
   * passed in.
   */
  @JvmStatic
  fun updateMessageLocalExtension(
    message: V2NIMMessage?,
    localExtension: String?,
    callback: FetchCallback<V2NIMMessage>?
  ) {
    messageService.updateMessageLocalExtension(message, localExtension, {
      callback?.onSuccess(it)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  /**
   * createTime is forwarded as given, and the stored chatting id is not consulted; the target
   * conversation is only the conversationId argument.
   */
  @JvmStatic
  fun insertMessageToLocal(
    message: V2NIMMessage?,
    senderId: String?,
    conversationId: String?,
    createTime: Long,
    callback: FetchCallback<V2NIMMessage>?
  ) {
    messageService.insertMessageToLocal(message, senderId, conversationId, createTime, {
      callback?.onSuccess(it)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  @JvmStatic
  fun pinMessage(message: V2NIMMessage?, extension: String?, callback: FetchCallback<Void>?) {
    messageService.pinMessage(message, extension, {
      callback?.onSuccess(null)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  @JvmStatic
  fun unpinMessage(refer: V2NIMMessageRefer?, extension: String?, callback: FetchCallback<Void>?) {
    messageService.unpinMessage(refer, extension, {
      callback?.onSuccess(null)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  @JvmStatic
  fun updatePinMessage(message: V2NIMMessage?, extension: String?, callback: FetchCallback<Void>?) {
    messageService.updatePinMessage(message, extension, {
      callback?.onSuccess(null)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  /**
   * Suspend form of the pinned-message query; its callback twin below is named getPinMessageList
   * but calls the same service method.
   */
  suspend fun getPinnedMessageList(conversationId: String?): ResultInfo<List<V2NIMMessagePin>> {
    return suspendCoroutine { continuation ->
      messageService.getPinnedMessageList(conversationId, {
        continuation.resume(ResultInfo(it))
      }, {
        continuation.resume(ResultInfo(null, false, ErrorMsg(it.code, it.desc)))
      })
    }
  }

  @JvmStatic
  fun getPinMessageList(
    conversationId: String?,
    callback: FetchCallback<List<V2NIMMessagePin>>?
  ) {
    messageService.getPinnedMessageList(conversationId, {
      callback?.onSuccess(it)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  /**
   * quickCommentId and the optional push config are forwarded unchanged; success carries no
   * payload, so onSuccess receives null.
   */
  @JvmStatic
  fun addQuickComment(
    message: V2NIMMessage?,
    quickCommentId: Long,
    extension: String?,
    config: V2NIMMessageQuickCommentPushConfig?,
    callback: FetchCallback<Void>?
  ) {
    messageService.addQuickComment(message, quickCommentId, extension, config, {
      callback?.onSuccess(null)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  @JvmStatic
  fun removeQuickComment(
    refer: V2NIMMessageRefer?,
    quickCommentId: Long,
    extension: String?,
    callback: FetchCallback<Void>?
  ) {
    messageService.removeQuickComment(refer, quickCommentId, extension, {
      callback?.onSuccess(null)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  /**
   * The callback receives the service's map unchanged, with one list of quick comments per String
   * key.
   */
  @JvmStatic
  fun getQuickCommentList(
    messages: List<V2NIMMessage>,
    callback: FetchCallback<Map<String, List<V2NIMMessageQuickComment>>>?
  ) {
    messageService.getQuickCommentList(messages, {
      callback?.onSuccess(it)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  @JvmStatic
  fun addCollection(params: V2NIMAddCollectionParams, callback: FetchCallback<V2NIMCollection>?) {
    messageService.addCollection(params, {
      callback?.onSuccess(it)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  /**
   * The whole collection list is removed in one service call with a single callback.
   */
  @JvmStatic
  fun removeCollections(
    collections: List<V2NIMCollection>,
    callback: FetchCallback<Void>?
  ) {
    messageService.removeCollections(collections, {
      callback?.onSuccess(null)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  @JvmStatic
  fun updateCollectionExtension(
    collection: V2NIMCollection?,
    extension: String?,
    callback: FetchCallback<V2NIMCollection>?
  ) {
    messageService.updateCollectionExtension(collection, extension, {
      callback?.onSuccess(it)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  @JvmStatic
  fun getCollectionListByOption(
    option: V2NIMCollectionOption,
    callback: FetchCallback<List<V2NIMCollection>>?
  ) {
    messageService.getCollectionListByOption(option, {
      callback?.onSuccess(it)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  /**
   * Sends a peer-to-peer read receipt for the given message; completion only, so onSuccess
   * receives null.
   */
  @JvmStatic
  fun sendP2PMessageReceipt(message: V2NIMMessage?, callback: FetchCallback<Void>?) {
    messageService.sendP2PMessageReceipt(message, {
      callback?.onSuccess(null)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  @JvmStatic
  fun getP2PMessageReceipt(
    accountId: String?,
    callback: FetchCallback<V2NIMP2PMessageReadReceipt>?
  ) {
    messageService.getP2PMessageReceipt(accountId, {
      callback?.onSuccess(it)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  /**
   * Synchronous: it returns the service's answer directly, with no callback and no coroutine.
   */
  @JvmStatic
  fun isPeerRead(message: V2NIMMessage): Boolean {
    return messageService.isPeerRead(message)
  }

  /**
   * One service call covers all the given messages, and the outcome arrives in a single callback.
   */
  @JvmStatic
  fun sendTeamMessageReceipts(
    messages: List<V2NIMMessage>,
    callback: FetchCallback<Void>?
  ) {
    messageService.sendTeamMessageReceipts(messages, {
      callback?.onSuccess(null)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  /**
   * Suspend form of the team receipt query, with the same non-throwing ResultInfo failure shape as
   * the other suspend methods.
   */
  suspend fun getTeamMessageReceipts(list: List<V2NIMMessage>): ResultInfo<List<V2NIMTeamMessageReadReceipt>> {
    return suspendCoroutine { continuation ->
      messageService.getTeamMessageReceipts(list, {
        continuation.resume(ResultInfo(it))
      }, {
        continuation.resume(ResultInfo(null, false, ErrorMsg(it.code, it.desc)))
      })
    }
  }

  @JvmStatic
  fun getTeamMessageReceipts(
    messages: List<V2NIMMessage>,
    callback: FetchCallback<List<V2NIMTeamMessageReadReceipt>>?
  ) {
    messageService.getTeamMessageReceipts(messages, {
      callback?.onSuccess(it)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  /**
   * memberAccountIds is a Set, so duplicate account ids collapse before they reach the service.
   */
  suspend fun getTeamMessageReceiptDetail(
    message: V2NIMMessage,
    memberAccountIds: Set<String>
  ): ResultInfo<V2NIMTeamMessageReadReceiptDetail> {
    return suspendCoroutine { continuation ->
      messageService.getTeamMessageReceiptDetail(message, memberAccountIds, {
        continuation.resume(ResultInfo(it))
      }, {
        continuation.resume(ResultInfo(null, false, ErrorMsg(it.code, it.desc)))
      })
    }
  }

  @JvmStatic
  fun getTeamMessageReceiptDetail(
    message: V2NIMMessage,
    memberAccountIds: Set<String>,
    callback: FetchCallback<V2NIMTeamMessageReadReceiptDetail>?
  ) {
    messageService.getTeamMessageReceiptDetail(message, memberAccountIds, {
      callback?.onSuccess(it)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  /**
   * On success the callback receives the text string produced by the service.
   */
  @JvmStatic
  fun voiceToText(params: V2NIMVoiceToTextParams, callback: FetchCallback<String>?) {
    messageService.voiceToText(params, {
      callback?.onSuccess(it)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  /**
   * Cancels the attachment upload for the given message; success carries no payload.
   */
  @JvmStatic
  fun cancelMessageAttachmentUpload(message: V2NIMMessage?, callback: FetchCallback<Void>?) {
    messageService.cancelMessageAttachmentUpload(message, {
      callback?.onSuccess(null)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  /**
   * Searches messages on the server side using the params given; the callback receives the list
   * the service returns.
   */
  @JvmStatic
  fun searchCloudMessages(
    params: V2NIMMessageSearchParams,
    callback: FetchCallback<List<V2NIMMessage>>?
  ) {
    messageService.searchCloudMessages(params, {
      callback?.onSuccess(it)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  /**
   * Stops a streaming AI message using the given stop params; completion only, so onSuccess
   * receives null.
   */
  @JvmStatic
  fun stopAIStreamMessage(
    message: V2NIMMessage?,
    param: V2NIMMessageAIStreamStopParams,
    callback: FetchCallback<Void>?
  ) {
    messageService.stopAIStreamMessage(message, param, {
      callback?.onSuccess(null)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  /**
   * Asks the service to regenerate an AI message; success carries no payload, so onSuccess
   * receives null.
   */
  @JvmStatic
  fun regenAIMessage(
    message: V2NIMMessage?,
    params: V2NIMMessageAIRegenParams?,
    callback: FetchCallback<Void>?
  ) {
    messageService.regenAIMessage(message, params, {
      callback?.onSuccess(null)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  /**
   * Registration goes straight to the service; this object keeps no list of listeners of its own,
   * so the same instance must be passed to removeMessageListener to undo it.
   */
  @JvmStatic
  fun addMessageListener(listener: V2NIMMessageListener?) {
    messageService.addMessageListener(listener)
  }

  @JvmStatic
  fun removeMessageListener(listener: V2NIMMessageListener?) {
    messageService.removeMessageListener(listener)
  }

}
