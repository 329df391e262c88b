/*
 * Two-valued result, AGREE or REJECT, held in FriendAddApplicationInfo.beenOperatedType, which
 * defaults to null.
 */
package com.netease.yunxin.kit.corekit.im2.model

enum class BeenOperatedType {
  AGREE,
  REJECT
}
