/*
 * View click listener that ignores every tap it receives.
 */
package com.sysavex.rnting.ui.fragment

import android.view.View

object NoOpViewClickListener: View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
