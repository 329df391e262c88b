/*
 * Verification mode for adding a friend, read from an integer code.
 */
package com.netease.yunxin.kit.corekit.im2.model

/**
 * 好友验证方式枚举
 */
enum class FriendVerifyType {
  None,

  DirectAdd,

  VerifyRequest,

  AgreeAdd,

  RejectAdd;

  companion object {
    /**
     * Maps 1 to DirectAdd up to 4 to RejectAdd; 0, negative values and any other code fall back to
     * None instead of throwing.
     */
    fun getFromValue(value: Int): FriendVerifyType {
      return when (value) {
        1 -> DirectAdd
        2 -> VerifyRequest
        3 -> AgreeAdd
        4 -> RejectAdd
        else -> None
      }
    }
  }
}
