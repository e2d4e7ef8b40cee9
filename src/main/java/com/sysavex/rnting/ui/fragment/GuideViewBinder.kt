package com.sysavex.rnting.ui.fragment

import android.view.View
import com.app.hubert.guide.core.a_2
import com.sysavex.rnting.R
import guide.OnGuideLayoutListener

object GuideViewBinder: OnGuideLayoutListener {
    /**
     * The guide layout must contain R.id.btnNext, or setOnClickListener throws on a null view.
     */
    override fun bindGuideView(contentView: View, controller: a_2) {
        contentView.findViewById<View>(R.id.btnNext)
            .setOnClickListener(GuideNextClickListener(controller))
    }
}
