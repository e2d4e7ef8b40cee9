/*
 * Singleton Handler bound to the looper of the thread that first uses it.
 */
package com.sysavex.rnting.ui.fragment

import android.os.Handler

object UiHandler : Handler()
