package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for the Umeng analytics SDK's page tracking: it keeps the collection mode and the
 * screen in front, and reports nothing.
 */
public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL }

    static PageMode pageMode = PageMode.AUTO;
    static Context resumed;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onResume(Context context) {
        resumed = context;
    }

    public static void onPause(Context context) {
        if (resumed == context) {
            resumed = null;
        }
    }
}
