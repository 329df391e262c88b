/*
 * Stand-in for V2NIMLoginOption of the NetEase IM SDK, which no registry here serves. In force
 * mode a login logs the account's other clients out.
 */
package com.netease.nimlib.sdk.v2.auth.option;

public class V2NIMLoginOption {

    private boolean forceMode;

    public void setForceMode(boolean forceMode) {
        this.forceMode = forceMode;
    }

    public boolean isForceMode() {
        return forceMode;
    }
}
