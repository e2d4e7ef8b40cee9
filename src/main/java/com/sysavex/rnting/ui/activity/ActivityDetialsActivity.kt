/*
 * Shows one activity entry passed in as the serializable "data" extra. It fills in a date range,
 * the name and the remark, and it picks a background and icon pair by jumpType.
 */
package com.sysavex.rnting.ui.activity

import com.sysavex.rnting.R
import com.sysavex.rnting.base.NormalActivity
import com.sysavex.rnting.bean.QueryActivityByOrgIdRespnse
import kotlinx.android.synthetic.main.activity_activity_detials.*
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ActivityDetialsActivity : NormalActivity() {

    private val layoutId: Int = R.layout.activity_activity_detials
    override fun getLayout(): Int = layoutId
    override fun setupActivityComponent() {}
    private var dataBean: QueryActivityByOrgIdRespnse.DataBean? = null

    override fun initUiAndListener() {
        // The entry must have non-null beginTime and endTime, or the !! on the next line throws.
        // Both ends are formatted as yyyy-MM-dd and joined by a hyphen; only the start date uses
        // Locale.CHINA.
        dataBean = intent.getSerializableExtra("data") as QueryActivityByOrgIdRespnse.DataBean?
        tv_time.text = "${SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(dataBean?.beginTime!!))}-" +
                "${SimpleDateFormat("yyyy-MM-dd").format(Date(dataBean?.endTime!!))}"
        tv_name.text = dataBean?.jumpActivityName
        tv_content.text = dataBean?.remark
        val type = dataBean?.jumpType
        // jumpType is compared as a string. "2", "3" and "4" pick their own images, and any other
        // value, including null, uses set 1.
        when {
            "4" == type -> {
                ll_content.setBackgroundResource(R.mipmap.icon_acticity_back4)
                img_activity.setImageResource(R.mipmap.icon_activity4)
            }
            "3" == type -> {
                ll_content.setBackgroundResource(R.mipmap.icon_acticity_back3)
                img_activity.setImageResource(R.mipmap.icon_activity3)
            }
            "2" == type -> {
                ll_content.setBackgroundResource(R.mipmap.icon_acticity_back2)
                img_activity.setImageResource(R.mipmap.icon_activity2)
            }
            else -> {
                ll_content.setBackgroundResource(R.mipmap.icon_acticity_back1)
                img_activity.setImageResource(R.mipmap.icon_activity1)
            }
        }

        // This replaces the listener that NormalActivity.onCreate set, so a title tap goes through
        // onBackPressed instead of finish.
        tv_title.setOnClickListener {
            onBackPressed()
        }
    }
}
