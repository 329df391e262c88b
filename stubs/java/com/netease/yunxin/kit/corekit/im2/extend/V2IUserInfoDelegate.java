/*
 * Stand-in for V2IUserInfoDelegate of the NetEase XKit corekit (im2), which no registry here
 * serves: lets the app answer the first commit's V2UserInfoProvider lookups and profile updates in
 * place of the user service.
 */
package com.netease.yunxin.kit.corekit.im2.extend;

import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.nimlib.sdk.v2.user.params.V2NIMUserUpdateParams;

import java.util.List;

public interface V2IUserInfoDelegate {

    void getUserInfo(List<String> accountIds, FetchCallback<List<V2NIMUser>> callback);

    void fetchUserInfo(List<String> accountIds, FetchCallback<List<V2NIMUser>> callback);

    void updateUserInfo(V2NIMUserUpdateParams params, FetchCallback<Void> callback);
}
