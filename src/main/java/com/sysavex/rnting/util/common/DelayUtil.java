/*
 * Blocks the calling thread for a fixed time; SystemClock.sleep keeps sleeping through interrupts.
 */
package com.sysavex.rnting.util.common;

import android.app.Activity;
import android.os.SystemClock;

public class DelayUtil {

    /** Holds the calling (UI) thread for the given time before the caller goes on. */
    public static void delay(Activity activity, long millis) {
        SystemClock.sleep(millis);
    }
}
