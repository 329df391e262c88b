/*
 * Exposes AI user lookup, proxied model calls, stream stopping and listener registration as static
 * calls that pass their arguments and callback unchanged to AIServiceProvider.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.v2.ai.V2NIMAIListener
import com.netease.nimlib.sdk.v2.ai.model.V2NIMAIUser
import com.netease.nimlib.sdk.v2.ai.params.V2NIMAIModelStreamCallStopParams
import com.netease.nimlib.sdk.v2.ai.params.V2NIMProxyAIModelCallParams
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
import com.netease.yunxin.kit.corekit.im2.provider.AIServiceProvider
import kotlin.jvm.JvmStatic

object AIRepo {

    /**
     * JvmStatic lets Java callers write AIRepo.getAIUserList directly instead of going through
     * AIRepo.INSTANCE; each method here carries it for that reason.
     */
    @JvmStatic
    fun getAIUserList(callback: FetchCallback<List<V2NIMAIUser>>) {
        AIServiceProvider.getAIUserList(callback)
    }

    @JvmStatic
    fun proxyAIModelCall(params: V2NIMProxyAIModelCallParams, callback: FetchCallback<Void>) {
        AIServiceProvider.proxyAIModelCall(params, callback)
    }

    @JvmStatic
    fun stopProxyAIModelCall(params: V2NIMAIModelStreamCallStopParams, callback: FetchCallback<Void>) {
        // The repo name differs from the provider method it forwards to, stopAIModelStreamCall.
        AIServiceProvider.stopAIModelStreamCall(params, callback)
    }

    @JvmStatic
    fun addAIListener(listener: V2NIMAIListener) {
        AIServiceProvider.addAIListener(listener)
    }

    @JvmStatic
    fun removeAIListener(listener: V2NIMAIListener) {
        AIServiceProvider.removeAIListener(listener)
    }
}
