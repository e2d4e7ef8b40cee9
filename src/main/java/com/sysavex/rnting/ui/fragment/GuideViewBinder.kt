/*
 * When the guide layout is inflated, wires its btnNext view so that a tap removes the guide
 * through its controller.
 */
package com.sysavex.rnting.ui.fragment

import android.view.View
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnLayoutInflatedListener
import com.sysavex.rnting.R

object GuideViewBinder: OnLayoutInflatedListener {
    override fun onLayoutInflated(contentView: View, controller: Controller) {
        contentView.findViewById<View>(R.id.btnNext)
            .setOnClickListener(GuideNextClickListener(controller))
    }
}
