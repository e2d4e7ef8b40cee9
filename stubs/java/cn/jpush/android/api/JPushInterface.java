package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the JPush push SDK (a push service that can't be had here): it records that the
 * app started it and sends nothing.
 */
public class JPushInterface {
    static boolean debugMode;
    static Context context;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context appContext) {
        context = appContext;
    }
}
