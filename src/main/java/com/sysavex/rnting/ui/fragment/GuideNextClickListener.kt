package com.sysavex.rnting.ui.fragment

import android.view.View
import com.app.hubert.guide.core.Controller

/**
 * Forwards a tap on the bound view to the controller's remove(), which takes the guide away.
 */
internal class GuideNextClickListener(private val controller: Controller) : View.OnClickListener {
    override fun onClick(v: View) {
        controller.remove()
    }
}
