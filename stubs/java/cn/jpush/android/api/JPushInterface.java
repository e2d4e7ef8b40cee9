package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the JPush push SDK (a push service that can't be had here): it records that the
 * app started it and the alias it asked for, sends nothing, and reports an alias as set (code 0)
 * later on the main thread. A test may broadcast ACTION_NOTIFICATION_RECEIVED with EXTRA_ALERT;
 * openNotification is the user opening a notification: JPush tells the app's receivers.
 */
public class JPushInterface {
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";

    static boolean debugMode;
    static Context context;
    static String alias;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context appContext) {
        context = appContext;
    }

    public static void openNotification(Context context, String alert) {
        context.sendBroadcast(new Intent(ACTION_NOTIFICATION_OPENED).setPackage(context.getPackageName())
                .addCategory(context.getPackageName()).putExtra(EXTRA_ALERT, alert));
    }

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        JPushInterface.alias = alias;
        new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(0, alias, null));
    }
}
