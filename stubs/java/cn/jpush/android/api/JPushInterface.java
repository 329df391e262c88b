/*
 * Stand-in for JPush's JPushInterface (cn.jpush.android), which no registry here serves. There is
 * no push server: the device gets no registration ID (getRegistrationID answers ""), and the
 * set-up calls have nothing to set up. A message reaches the app when its own code or a test posts it
 * here (postCustomMessage, postNotification): it goes to the JPushMessageService subclass the
 * manifest declares for cn.jpush.android.intent.SERVICE_MESSAGE in the app's package.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

import cn.jpush.android.data.JPushCollectControl;
import cn.jpush.android.service.JPushMessageService;

public class JPushInterface {
    public static final String ACTION_SERVICE_MESSAGE = "cn.jpush.android.intent.SERVICE_MESSAGE";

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

    /** Hands an arrived notification to the app's message service (onNotifyMessageArrived). */
    public static void postNotification(Context context, NotificationMessage message) {
        messageService(context).onNotifyMessageArrived(context, message);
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
