/*
 * Pairs an account ID with an optional friend record and resolves display values from them.
 * userInfo falls back to the friend's profile when it is unset. The name getters each return the
 * first non-empty value from alias, user name and account. Equality and hashing use only account
 * and the exact runtime class.
 */
package com.netease.yunxin.kit.corekit.im2.model

import android.text.TextUtils
import com.netease.nimlib.sdk.v2.friend.V2NIMFriend
import com.netease.nimlib.sdk.v2.user.V2NIMUser
import java.util.Objects

open class UserWithFriend(
  /**
   * 用户账号ID
   */
  var account: String,

  /**
   * 云信后端的好友对象
   */
  var friend: V2NIMFriend?,
) {

  /**
   * 用户信息，未设置时取好友对象中的用户资料
   */
  var userInfo: V2NIMUser? = null
    get() {
      // Assigning null clears only the override; reading afterwards returns the friend's profile
      // again.
      return field ?: friend?.userProfile
    }

  /**
   * 好友的备注信息，无备注时返回 null
   */
  fun getAlias(): String? {
    // TextUtils.isEmpty treats null and "" alike, so an empty alias also returns null.
    if (!TextUtils.isEmpty(friend?.alias)) {
      return friend!!.alias!!
    }
    return null
  }

  /**
   * Precedence is alias, then user name, then account. With no alias but a name set, the name is
   * returned; with both empty, the account is returned.
   */
  fun getName(): String {
    if (!TextUtils.isEmpty(friend?.alias)) {
      return friend!!.alias!!
    }
    if (userInfo != null && !TextUtils.isEmpty(userInfo?.name)) {
      return userInfo!!.name!!
    }
    return account
  }

  /**
   * Skips the alias, unlike getName, so a friend's remark never appears here.
   */
  fun getUserName(): String {
    if (userInfo != null && !TextUtils.isEmpty(userInfo?.name)) {
      return userInfo!!.name!!
    }
    return account
  }

  /**
   * Same precedence as getName: alias, then user name, then account.
   */
  fun getAvatarName(): String {
    if (friend != null && !TextUtils.isEmpty(friend?.alias)) {
      return friend!!.alias!!
    }
    if (!TextUtils.isEmpty(userInfo?.name)) {
      return userInfo!!.name!!
    }
    return account
  }

  fun getAvatar(): String? {
    return userInfo?.avatar
  }

  /**
   * The class check runs first, so a subclass instance never equals a base instance. Two objects
   * of the same class with equal account are equal whatever their friend or userInfo.
   */
  override fun equals(other: Any?): Boolean {
    if (other == null || javaClass != other.javaClass) {
      return false
    }
    if (other === this) {
      return true
    }
    return TextUtils.equals(account, (other as UserWithFriend).account)
  }

  /**
   * Hashes account alone, matching equals.
   */
  override fun hashCode(): Int {
    return Objects.hash(account)
  }
}
