/*
 * Stand-in for ContactRepo of the NetEase XKit chat kit, which no registry here serves: profiles
 * from the IM stand-in's user service (the known accounts among those asked for).
 */
package com.netease.yunxin.kit.chatkit.repo;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.nimlib.sdk.v2.user.V2NIMUserService;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;

import java.util.List;

public class ContactRepo {

    private ContactRepo() {
    }

    public static void getUserInfo(List<String> accountIds, FetchCallback<List<V2NIMUser>> callback) {
        NIMClient.getService(V2NIMUserService.class).getUserList(accountIds,
                callback::onSuccess,
                error -> callback.onError(error.getCode(), error.getDesc()));
    }
}
