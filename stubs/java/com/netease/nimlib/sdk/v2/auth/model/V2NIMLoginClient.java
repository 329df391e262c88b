/*
 * Stand-in for V2NIMLoginClient of the NetEase IM SDK, which no registry here serves: another
 * client logged in with the same account (only Cloud.otherClientLogin creates one).
 */
package com.netease.nimlib.sdk.v2.auth.model;

public class V2NIMLoginClient {

    private final String clientId;

    public V2NIMLoginClient(String clientId) {
        this.clientId = clientId;
    }

    @Override
    public String toString() {
        return "V2NIMLoginClient{" + clientId + "}";
    }
}
