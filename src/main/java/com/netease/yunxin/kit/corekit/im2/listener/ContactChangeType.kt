/*
 * Enumerates contact changes: friend added, updated or deleted, plus the AddBlack and RemoveBlack
 * cases.
 */
package com.netease.yunxin.kit.corekit.im2.listener

enum class ContactChangeType {
  AddFriend,
  Update,
  DeleteFriend,
  AddBlack,
  RemoveBlack,
}
