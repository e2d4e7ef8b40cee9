/*
 * Displays one question, its answer and its date from intent extras, with a title chosen by the
 * isService flag; it needs no injection or presenter.
 */
package com.sysavex.rnting.ui.activity

import com.sysavex.rnting.R
import com.sysavex.rnting.base.NormalActivity

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.android.synthetic.main.activity_service_question_detail.*

class ServiceQuestionDetialsActivity : NormalActivity() {
    override fun setupActivityComponent() {
    }

    override fun getLayout(): Int = R.layout.activity_service_question_detail

    override fun initUiAndListener() {
        tv_one.text = "Q： ${intent.getStringExtra("dataQ")}"
        tv_two.text = "A： ${intent.getStringExtra("dataA")}"
        // dataD is read as epoch milliseconds; a missing extra gives 0, which shows the epoch date
        // in the device's time zone.
        tv_three.text = SimpleDateFormat("yyyy/MM/dd").format(Date(intent.getLongExtra("dataD", 0L)))
        tv_title_bar.text=if(intent.getBooleanExtra("isService", false)) "政策解读" else "常见问题"
    }
}
