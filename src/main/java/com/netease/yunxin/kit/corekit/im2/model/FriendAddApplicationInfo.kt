/*
 * Holds one friend-add application: operator, applicant and recipient IDs, postscript, status,
 * timestamp, unread flag and the optional underlying SDK object. Two user-info fields are built
 * once at construction from the operator and applicant IDs, each with a null second argument. They
 * are vars, so later code can replace them with fuller data.
 */
package com.netease.yunxin.kit.corekit.im2.model

import com.netease.nimlib.sdk.v2.friend.V2NIMFriendAddApplication
import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddApplicationStatus

/**
 * 好友申请消息对象，通过该对象可以获取好友申请消息的基本信息，包括申请人、接收人、申请时间、申请备注、申请状态等信息
 */
class FriendAddApplicationInfo(
  /**
   * 操作人用户账号ID，即触发该好友申请消息的操作者
   */
  var operatorAccountId: String,
  /**
   * 申请者用户账号ID，即发起好友申请的用户
   */
  var applicantAccountId: String,
  /**
   * 接收者用户账号ID，即申请添加好友时的好友账号
   */
  var recipientAccountId: String?,
  /**
   * 附言，当好友关系需要校验时，申请用户填写的验证信息
   */
  var postscript: String?,
  /**
   * 申请好友添加的结果对应的枚举值
   */
  var status: V2NIMFriendAddApplicationStatus,
  /**
   * 添加时间，即申请好友添加的时间戳
   */
  var time: Long,
  /**
   * 云信底层的好友申请消息对象
   */
  var nimApplication: V2NIMFriendAddApplication?,

  var unread: Boolean,

  var beenOperatedType: BeenOperatedType? = null,

) {
  /**
   * Built from the constructor value only, so reassigning operatorAccountId later leaves this
   * object unchanged.
   */
  var operatorUserInfo: V2UserInfo = V2UserInfo(operatorAccountId, null)
  var applicantUserInfo: V2UserInfo = V2UserInfo(applicantAccountId, null)
}
