/*
 * Stand-in for V2NIMLoginService of the NetEase IM SDK, which no registry here serves. Written from
 * the app's call sites: any non-empty account and token the app's backend hands over logs in (there
 * is no cloud to check the token); each status change reaches the login listeners on the main
 * looper. The account's other clients exist only through Cloud.otherClientLogin.
 */
package com.netease.nimlib.sdk.v2.auth;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginClientChange;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMKickedOfflineDetail;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMLoginClient;
import com.netease.nimlib.sdk.v2.auth.option.V2NIMLoginOption;
import com.netease.nimlib.sdk.v2.user.V2NIMUserService;
import com.netease.nimlib.standin.StandIn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class V2NIMLoginService {

    private final List<V2NIMLoginListener> listeners = new CopyOnWriteArrayList<>();
    /** Other clients logged in per account; they stay when this client logs out. */
    private final Map<String, List<V2NIMLoginClient>> otherClients = new HashMap<>();
    private V2NIMLoginStatus status = V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGOUT;
    private String account;

    V2NIMLoginService() {
    }

    public void addLoginListener(V2NIMLoginListener listener) {
        listeners.add(listener);
    }

    public void removeLoginListener(V2NIMLoginListener listener) {
        listeners.remove(listener);
    }

    public synchronized V2NIMLoginStatus getLoginStatus() {
        return status;
    }

    /** The logged-in account, null when logged out. */
    public synchronized String getLoginUser() {
        return status == V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINED ? account : null;
    }

    public synchronized List<V2NIMLoginClient> getLoginClients() {
        return account == null ? new ArrayList<>() : new ArrayList<>(clientsOf(account));
    }

    public void login(String accountId, String token, V2NIMLoginOption option,
                      V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        if (!StandIn.initialized()) {
            StandIn.fail(failure, StandIn.FORBIDDEN, "NIMClient.init has not been called");
            return;
        }
        if (TextUtils.isEmpty(accountId) || TextUtils.isEmpty(token)) {
            notify(l -> l.onLoginFailed(new V2NIMError(StandIn.INVALID, "empty account or token")));
            StandIn.fail(failure, StandIn.INVALID, "empty account or token");
            return;
        }
        synchronized (this) {
            if (status == V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINED && accountId.equals(account)) {
                StandIn.succeed(success, null);
                return;
            }
            if (status == V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINED) {
                setStatus(V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGOUT);
            }
            account = accountId;
            setStatus(V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINING);
            setStatus(V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINED);
            List<V2NIMLoginClient> others = clientsOf(accountId);
            if (!others.isEmpty()) {
                List<V2NIMLoginClient> list = new ArrayList<>(others);
                if (option != null && option.isForceMode()) {
                    others.clear();
                    notify(l -> l.onLoginClientChanged(V2NIMLoginClientChange.V2NIM_LOGIN_CLIENT_CHANGE_LOGOUT, list));
                } else {
                    notify(l -> l.onLoginClientChanged(V2NIMLoginClientChange.V2NIM_LOGIN_CLIENT_CHANGE_LIST, list));
                }
            }
        }
        NIMClient.getService(V2NIMUserService.class).know(accountId);
        StandIn.succeed(success, null);
    }

    /** Logging out while logged out also succeeds. */
    public void logout(V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        synchronized (this) {
            if (status != V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGOUT) {
                account = null;
                setStatus(V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGOUT);
            }
        }
        StandIn.succeed(success, null);
    }

    public void kickOffline(V2NIMLoginClient client, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        synchronized (this) {
            if (getLoginUser() == null) {
                StandIn.fail(failure, StandIn.FORBIDDEN, "not logged in");
                return;
            }
            if (!clientsOf(account).remove(client)) {
                StandIn.fail(failure, StandIn.NOT_FOUND, "no such client");
                return;
            }
            List<V2NIMLoginClient> gone = new ArrayList<>();
            gone.add(client);
            notify(l -> l.onLoginClientChanged(V2NIMLoginClientChange.V2NIM_LOGIN_CLIENT_CHANGE_LOGOUT, gone));
        }
        StandIn.succeed(success, null);
    }

    /** Stand-in hook (Cloud.otherClientLogin): another client logs in with accountId. */
    public synchronized void otherClientLogin(String accountId, V2NIMLoginClient client) {
        clientsOf(accountId).add(client);
        if (accountId.equals(getLoginUser())) {
            List<V2NIMLoginClient> added = new ArrayList<>();
            added.add(client);
            notify(l -> l.onLoginClientChanged(V2NIMLoginClientChange.V2NIM_LOGIN_CLIENT_CHANGE_LOGIN, added));
        }
    }

    /** Stand-in hook (Cloud.kickOffline): the cloud logs this client out; false if logged out. */
    public synchronized boolean kickedOffline(String reasonDesc) {
        if (getLoginUser() == null) {
            return false;
        }
        account = null;
        V2NIMKickedOfflineDetail detail = new V2NIMKickedOfflineDetail(reasonDesc);
        notify(l -> l.onKickedOffline(detail));
        setStatus(V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGOUT);
        return true;
    }

    private List<V2NIMLoginClient> clientsOf(String accountId) {
        return otherClients.computeIfAbsent(accountId, k -> new ArrayList<>());
    }

    private void setStatus(V2NIMLoginStatus newStatus) {
        status = newStatus;
        notify(l -> l.onLoginStatus(newStatus));
    }

    private void notify(Consumer<V2NIMLoginListener> event) {
        List<V2NIMLoginListener> targets = new ArrayList<>(listeners);
        StandIn.main(() -> {
            for (V2NIMLoginListener listener : targets) {
                event.accept(listener);
            }
        });
    }
}
