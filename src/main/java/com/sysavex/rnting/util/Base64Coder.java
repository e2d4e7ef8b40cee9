/*
 * Wraps Android's Base64, whose DEFAULT flags give padded output broken into lines.
 */
package com.sysavex.rnting.util;

import android.util.Base64;

/**
 * Base64 text of binary data (the avatar upload carries the JPEG this way).
 */
public class Base64Coder {

	/** Base64 of the bytes in lines of 76 characters, each ending with a line break. */
	public static String encodeLines(byte[] in) {
		return Base64.encodeToString(in, Base64.DEFAULT);
	}
}
