/*
 * Stand-in for JPush's CustomMessage (cn.jpush.android), which no registry here serves: a custom
 * (in-app) message; its text is in message.
 */
package cn.jpush.android.api;

public class CustomMessage {
    public String message;

    public CustomMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "CustomMessage{message='" + message + "'}";
    }
}
