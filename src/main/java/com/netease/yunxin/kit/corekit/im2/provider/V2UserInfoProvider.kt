/*
 * Sends user-profile reads and self-profile updates to a V2IUserInfoDelegate when one is set, and
 * otherwise to the IM SDK's V2NIMUserService. Each of these operations comes in two forms: a
 * suspend function that returns ResultInfo, and a callback form. The delegate is shared state, set
 * and cleared through setUserDelegate and removeUserDelegate, and every later call reads it at the
 * moment it runs. Block-list calls and user listeners always go straight to the SDK service.
 */
package com.netease.yunxin.kit.corekit.im2.provider

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.user.V2NIMUser
import com.netease.nimlib.sdk.v2.user.V2NIMUserListener
import com.netease.nimlib.sdk.v2.user.V2NIMUserService
import com.netease.nimlib.sdk.v2.user.params.V2NIMUserUpdateParams
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
import com.netease.yunxin.kit.corekit.im2.extend.V2IUserInfoDelegate
import com.netease.yunxin.kit.corekit.model.ErrorMsg
import com.netease.yunxin.kit.corekit.model.ResultInfo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object V2UserInfoProvider {
  /**
   * Fetched once, when the object is first accessed, and reused by every call below.
   */
  private val userService =
    NIMClient.getService(V2NIMUserService::class.java)

  private val TAG = "UserInfoProvider"

  /**
   * While non-null, it takes over profile reads, cloud fetches and self-profile updates; null
   * hands them to the SDK service.
   */
  private var userDelegate: V2IUserInfoDelegate? = null

  /** set user delegate */
  @JvmStatic
  fun setUserDelegate(delegate: V2IUserInfoDelegate) {
    userDelegate = delegate
  }

  /** remove user delegate */
  @JvmStatic
  fun removeUserDelegate() {
    userDelegate = null
  }

  /** get profile other user information */
  suspend fun getUserList(accountIds: List<String>): ResultInfo<List<V2NIMUser>> {
    // suspendCoroutine holds the caller until one of the callbacks resumes the continuation, so
    // the result is whatever the delegate or the service reports; if neither ever calls back, the
    // caller stays suspended.
    return suspendCoroutine { continuation ->
      userDelegate?.getUserInfo(
        accountIds,
        object : FetchCallback<List<V2NIMUser>> {
          override fun onSuccess(data: List<V2NIMUser>?) {
            continuation.resume(ResultInfo(data))
          }

          override fun onError(errorCode: Int, errorMsg: String?) {
            continuation.resume(ResultInfo(null, false, ErrorMsg(errorCode, errorMsg)))
          }
        }
      )
        ?: run {
          userService.getUserList(
            accountIds,
            { continuation.resume(ResultInfo(it)) }
          ) {
            // The SDK error is reduced to its code and desc, and the false success flag lets
            // callers tell a failure from a success with null data.
            continuation.resume(ResultInfo(null, false, ErrorMsg(it.code, it.desc)))
          }
        }
    }
  }

  /** get profile other user information */
  @JvmStatic
  fun getUserInfo(accountIds: List<String>, callback: FetchCallback<List<V2NIMUser>>?) {
    // Uses the same routing as the suspend form but reports through the callback; a null callback
    // still triggers the fetch, and nobody is notified of the result.
    userDelegate?.getUserInfo(accountIds, callback) ?: run {
      userService.getUserList(accountIds, {
        callback?.onSuccess(it)
      }) {
        callback?.onError(it.code, it.desc)
      }
    }
  }

  @JvmStatic
  fun getUserListFromCloud(accountIds: List<String>, callback: FetchCallback<List<V2NIMUser>>?) {
    // The cloud path calls the delegate's fetchUserInfo, not the getUserInfo used above, and falls
    // back to the SDK's getUserListFromCloud.
    userDelegate?.fetchUserInfo(accountIds, callback) ?: run {
      userService.getUserListFromCloud(accountIds, { callback?.onSuccess(it) }) {
        callback?.onError(it.code, it.desc)
      }
    }
  }


  /** update self userInfo */
  suspend fun updateSelfUserProfile(params: V2NIMUserUpdateParams): ResultInfo<Void> {
    // Mirrors getUserList: the delegate's updateUserInfo goes first, and the SDK's
    // updateSelfUserProfile runs when the delegate is absent or its call yields null.
    return suspendCoroutine { continuation ->
      userDelegate?.updateUserInfo(
        params,
        object : FetchCallback<Void> {
          override fun onSuccess(data: Void?) {
            continuation.resume(ResultInfo(data))
          }

          override fun onError(errorCode: Int, errorMsg: String?) {
            continuation.resume(ResultInfo(null, false, ErrorMsg(errorCode, errorMsg)))
          }
        }
      )
        ?: run {
          userService.updateSelfUserProfile(
            params,
            { continuation.resume(ResultInfo(it)) }
          ) {
            continuation.resume(ResultInfo(null, false, ErrorMsg(it.code, it.desc)))
          }
        }
    }
  }

  /** update self userInfo */
  @JvmStatic
  fun updateSelfUserProfile(updateParams: V2NIMUserUpdateParams, callback: FetchCallback<Void>?) {
    userDelegate?.updateUserInfo(updateParams, callback) ?: kotlin.run {
      userService.updateSelfUserProfile(updateParams, {
        callback?.onSuccess(it)
      }) {
        callback?.onError(it.code, it.desc)
      }
    }
  }

  /**
   * add user to block list
   */
  fun addUserToBlockList(accountId: String, callback: FetchCallback<Void>?) {
    // Block-list changes always go to the SDK service, whatever delegate is set.
    userService.addUserToBlockList(accountId, {
      callback?.onSuccess(it)
    }) {
      callback?.onError(it.code, it.desc)
    }
  }

  /**
   * remove user from block list
   */
  fun removeUserFromBlockList(accountId: String, callback: FetchCallback<Void>?) {
    userService.removeUserFromBlockList(accountId, {
      callback?.onSuccess(it)
    }) {
      callback?.onError(it.code, it.desc)
    }
  }

  /**
   * get block list
   */
  suspend fun getBlockList(): ResultInfo<List<String>> {
    // Suspends until the service returns the blocked account ids, or an error that becomes a
    // failed ResultInfo.
    return suspendCoroutine { continuation ->
      userService.getBlockList(
        { continuation.resume(ResultInfo(it)) }
      ) {
        continuation.resume(ResultInfo(null, false, ErrorMsg(it.code, it.desc)))
      }
    }
  }

  /**
   * get block list
   */
  @JvmStatic
  fun getBlockList(callback: FetchCallback<List<String>>?) {
    userService.getBlockList({
      callback?.onSuccess(it)
    }) {
      callback?.onError(it.code, it.desc)
    }
  }

  /** add user listener */
  @JvmStatic
  fun addUserListener(listener: V2NIMUserListener) {
    // Listeners register directly on the SDK service, so they get its user events whether or not a
    // delegate is set.
    userService.addUserListener(listener)
  }

  /** remove user listener */
  @JvmStatic
  fun removeUserListener(listener: V2NIMUserListener) {
    userService.removeUserListener(listener)
  }


}
