/*
 * Stand-in for JPush's JPushInterface (cn.jpush.android), which no registry here serves. There is
 * no push server: the device gets no registration ID (getRegistrationID answers ""), and the
 * set-up calls have nothing to set up. A message reaches the app when its own code or a test posts it
 * here (postCustomMessage, postNotification): it goes to the JPushMessageService subclass the
 * manifest declares for cn.jpush.android.intent.SERVICE_MESSAGE in the app's package. A notification
 * is shown in the notification bar by JPush itself, as the push SDK does (unless the user has turned
 * the app's notifications off); openNotification is the user tapping it: JPush takes it off the bar,
 * tells the app's service (onNotifyMessageOpened) and opens the app at its launch activity, JPush's
 * default for a notification that names no page of its own.
 */
package cn.jpush.android.api;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.List;

import cn.jpush.android.data.JPushCollectControl;
import cn.jpush.android.service.JPushMessageService;

public class JPushInterface {
    public static final String ACTION_SERVICE_MESSAGE = "cn.jpush.android.intent.SERVICE_MESSAGE";
    private static final String CHANNEL = "JPush";
    private static int lastNotificationId;

    public static void setDebugMode(boolean debug) {
    }

    public static void setLbsEnable(Context context, boolean enable) {
    }

    public static void setCollectControl(Context context, JPushCollectControl control) {
    }

    public static void init(Context context) {
    }

    /** The device's registration ID, "" until a push server has given one (none here does). */
    public static String getRegistrationID(Context context) {
        return "";
    }

    /** Removes the device's alias; none is ever set here, so there is nothing to remove. */
    public static void deleteAlias(Context context, int sequence) {
    }

    /** Hands a custom message to the app's message service (onMessage). */
    public static void postCustomMessage(Context context, CustomMessage message) {
        messageService(context).onMessage(context, message);
    }

    /**
     * A notification pushed to this device: shown in the notification bar (with its id set on the
     * message), then handed to the app's message service (onNotifyMessageArrived).
     */
    public static void postNotification(Context context, NotificationMessage message) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        if (manager.areNotificationsEnabled()) {
            context.getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_DEFAULT));
            message.notificationId = ++lastNotificationId;
            manager.notify(message.notificationId, new NotificationCompat.Builder(context, CHANNEL)
                    .setSmallIcon(context.getApplicationInfo().icon)
                    .setContentTitle(message.notificationTitle)
                    .setContentText(message.notificationContent)
                    .setAutoCancel(true)
                    .build());
        }
        messageService(context).onNotifyMessageArrived(context, message);
    }

    /** The user taps the notification shown for this message (see the header). */
    public static void openNotification(Context context, NotificationMessage message) {
        NotificationManagerCompat.from(context).cancel(message.notificationId);
        messageService(context).onNotifyMessageOpened(context, message);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private static JPushMessageService messageService(Context context) {
        Intent intent = new Intent(ACTION_SERVICE_MESSAGE)
                .addCategory(context.getPackageName())
                .setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
        if (services.isEmpty()) {
            throw new IllegalStateException("no service declared for " + ACTION_SERVICE_MESSAGE);
        }
        try {
            return (JPushMessageService) Class.forName(services.get(0).serviceInfo.name)
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + services.get(0).serviceInfo.name, e);
        }
    }
}
