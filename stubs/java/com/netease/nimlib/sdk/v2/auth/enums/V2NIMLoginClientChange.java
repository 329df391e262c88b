/*
 * Stand-in for V2NIMLoginClientChange of the NetEase IM SDK, which no registry here serves: how the
 * list of the account's other logged-in clients changed.
 */
package com.netease.nimlib.sdk.v2.auth.enums;

public enum V2NIMLoginClientChange {
    V2NIM_LOGIN_CLIENT_CHANGE_LIST,
    V2NIM_LOGIN_CLIENT_CHANGE_LOGIN,
    V2NIM_LOGIN_CLIENT_CHANGE_LOGOUT
}
