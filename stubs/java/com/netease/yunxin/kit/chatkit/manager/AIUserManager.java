/*
 * Stand-in for AIUserManager of the NetEase XKit chat kit, which no registry here serves: the AI
 * accounts the kits know of. The IM stand-in has no AI service, so there are none unless
 * setAIUsers gives them.
 */
package com.netease.yunxin.kit.chatkit.manager;

import com.netease.nimlib.sdk.v2.ai.model.V2NIMAIUser;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AIUserManager {

    private static final Map<String, V2NIMAIUser> users = new ConcurrentHashMap<>();

    private AIUserManager() {
    }

    public static void setAIUsers(List<V2NIMAIUser> aiUsers) {
        users.clear();
        for (V2NIMAIUser user : aiUsers) {
            users.put(user.getAccountId(), user);
        }
    }

    public static boolean isAIUser(String accountId) {
        return accountId != null && users.containsKey(accountId);
    }

    public static V2NIMAIUser getAIUserById(String accountId) {
        return accountId == null ? null : users.get(accountId);
    }
}
