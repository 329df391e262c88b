/*
 * Stand-in for JPush's CmdMessage (cn.jpush.android), which no registry here serves: the result
 * of a command of the push service.
 */
package cn.jpush.android.api;

public class CmdMessage {
    public int cmd;
    public int errorCode;
    public String msg;

    @Override
    public String toString() {
        return "CmdMessage{cmd=" + cmd + ", errorCode=" + errorCode + ", msg='" + msg + "'}";
    }
}
