/*
 * Holds one static check of the external storage state; it reads the state and changes nothing.
 */
package com.sysavex.rnting.util;

import android.os.Environment;

/**
 * Device checks of the old screens.
 */
public class Utils {

	/** Whether external storage (the "SD card") is mounted, so a photo can be written there. */
	public static boolean hasSdcard() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}
}
