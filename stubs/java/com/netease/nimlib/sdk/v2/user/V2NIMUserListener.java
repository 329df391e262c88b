/*
 * Stand-in for V2NIMUserListener of the NetEase IM SDK, which no registry here serves; called on
 * the main looper.
 */
package com.netease.nimlib.sdk.v2.user;

import java.util.List;

public interface V2NIMUserListener {

    void onUserProfileChanged(List<V2NIMUser> users);

    void onBlockListAdded(V2NIMUser user);

    void onBlockListRemoved(String accountId);
}
