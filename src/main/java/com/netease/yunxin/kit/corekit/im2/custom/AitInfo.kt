/*
 * Holds the @-mention message IDs for one conversation in a mutable list. Callers add IDs to it,
 * remove them, and join them into a comma-separated string.
 */
package com.netease.yunxin.kit.corekit.im2.custom

class AitInfo {
  var conversationId: String? = null
  var accountId: String? = null
  var rowId: Int? = 0
  val msgUidList = mutableListOf<String>()
  fun addMsgUid(idList: List<String>) {
    msgUidList.addAll(idList)
  }

  /**
   * No duplicate check is made, so the same ID can be stored more than once.
   */
  fun addMsgUid(msgId: String) {
    msgUidList.add(msgId)
  }

  /**
   * Removes every occurrence of each given ID and returns true only if the list changed.
   */
  fun removeMsgUid(idList: List<String>): Boolean {
    return msgUidList.removeAll(idList)
  }

  fun hasMsgUid(): Boolean {
    return msgUidList.size > 0
  }

  /**
   * Appends each ID followed by a comma, then drops the trailing comma, so [a, b] yields "a,b" and
   * an empty list yields an empty string.
   */
  fun getMsgUidString(): String {
    StringBuilder().apply {
      msgUidList.map { append(it + ",") }
      // 去掉末尾多余的逗号
      if (length > 0) {
        deleteCharAt(length - 1)
      }
      return toString()
    }
  }
}
