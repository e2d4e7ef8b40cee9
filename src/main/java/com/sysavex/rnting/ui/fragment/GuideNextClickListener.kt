package com.sysavex.rnting.ui.fragment

import android.view.View
import com.app.hubert.guide.core.a_2

/**
 * Forwards a tap on the bound view to the controller's k().
 */
internal class GuideNextClickListener(private val controller: a_2) : View.OnClickListener {
    override fun onClick(v: View) {
        controller.k()
    }
}
