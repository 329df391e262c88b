/*
 * Runs after the signed-in user's profile has been updated and republishes that profile to contact
 * observers. It launches a coroutine on Dispatchers.Default, reads the current account's user
 * record through V2UserInfoProvider, then switches to the main thread. There it wraps the user in
 * a UserWithFriend that has no friend data and sends an Update change to every observer in
 * ContactRepo.contactObserverSet. If the user list comes back null or empty, no observer is
 * called.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.v2.user.V2NIMUser
import com.netease.yunxin.kit.corekit.im2.listener.ContactChangeType
import com.netease.yunxin.kit.corekit.im2.model.UserWithFriend
import com.netease.yunxin.kit.corekit.im2.provider.LoginProvider
import com.netease.yunxin.kit.corekit.im2.provider.V2UserInfoProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal object UpdateSelfUserProfileInterceptor : (Void?) -> Unit {
  override fun invoke(p1: Void?) {
    CoroutineScope(Dispatchers.Default).launch {
      // Requires a logged-in account: a null current account throws NullPointerException inside
      // this coroutine.
      val selfAccountId = LoginProvider.currentAccount()!!
      val userList =
        V2UserInfoProvider.getUserList(listOf(selfAccountId)).value as List<V2NIMUser>?
      if (!userList.isNullOrEmpty()) {
        // Observers are notified on the main thread, since they may touch UI state.
        withContext(Dispatchers.Main) {
          // friend is null, so observers receive only the refreshed userInfo, set on the following
          // line.
          val userWithFriend =
            UserWithFriend(
              accountId = userList.first().accountId,
              friend = null,
            )
          userWithFriend.userInfo = userList.first()
          ContactRepo.contactObserverSet.forEach {
            it.onContactChange(ContactChangeType.Update, listOf(userWithFriend))
          }
        }
      }
    }
  }
}
