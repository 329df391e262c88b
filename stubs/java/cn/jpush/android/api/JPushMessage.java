/*
 * Stand-in for JPush's JPushMessage (cn.jpush.android), which no registry here serves: the result
 * of a tag or alias operation, with the sequence the app gave it (error code 0: success).
 */
package cn.jpush.android.api;

public class JPushMessage {
    private final int sequence;
    private final int errorCode;

    public JPushMessage(int sequence, int errorCode) {
        this.sequence = sequence;
        this.errorCode = errorCode;
    }

    public int getSequence() {
        return sequence;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
