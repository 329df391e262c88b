/*
 * One page of friend applications with an offset and a finished flag. unreadCount starts at 0 and
 * is set separately from the constructor.
 */
package com.netease.yunxin.kit.corekit.im2.model

/**
 * 获取好友申请消息记录时返回的结果内容结构
 */
class FriendAddApplicationResult(
  var applications: List<FriendAddApplicationInfo>,
  var offset: Long,
  var finished: Boolean,
) {
  var unreadCount: Int = 0
}
