/*
 * Stand-in for the callback type of the JiGuang one-key login SDK (JVerification), which no
 * registry here serves. Only what JVerificationHelper calls.
 */
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T content);
}
