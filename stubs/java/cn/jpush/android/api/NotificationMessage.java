/*
 * Stand-in for JPush's NotificationMessage (cn.jpush.android), which no registry here serves: a
 * notification; notificationExtras holds its extras as JSON.
 */
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;

    public NotificationMessage(String notificationExtras) {
        this.notificationExtras = notificationExtras;
    }

    @Override
    public String toString() {
        return "NotificationMessage{notificationExtras='" + notificationExtras + "'}";
    }
}
