/*
 * Shows the result screen after a self-service parking entry. It reads an InParkSelfBean.DataBean
 * from the intent and fills in the plate, lot, area, berth and entry time. It also builds day and
 * night rate rows from JSON strings. A Handler-driven countdown then updates the commit button
 * once a second and finishes the activity at zero, and onStop cancels it. onDestroy blanks the
 * shared PayStaticBean payment fields.
 */
package com.sysavex.rnting.ui.activity

import android.os.Handler
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.OnClick
import com.sysavex.rnting.R
import com.sysavex.rnting.base.BaseActivity
import com.sysavex.rnting.bean.InParkSelfBean
import com.sysavex.rnting.bean.PayStaticBean
import com.sysavex.rnting.bean.TBillingDescriptionDayDTO
import json.JsonParser
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class SelfParkOkActivity : BaseActivity() {

    private var data: InParkSelfBean.DataBean? = null
    val handler = Handler()
    // 自动返回首页倒计时
    var countdownSeconds = 6L
    /**
     * Decrements before it draws, so the first tick shows 5S. Later ticks show 4S through 1S, and
     * the tick that brings 1 down to 0 shows 0S and finishes, about five seconds after the first
     * post.
     */
    private val countdownTask = object : Runnable {
        override fun run() {
            try {
                countdownSeconds--
                if (countdownSeconds > 0) {
                    findViewById<Button>(R.id.btn_commit).text = "返回首页(${countdownSeconds}S)"
                    handler.postDelayed(this, 1000)
                } else {
                    // 倒计时结束，自动返回首页
                    findViewById<Button>(R.id.btn_commit).text = "返回首页(0S)"
                    finish()
                    handler.removeCallbacks(this)
                }
            }catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_self_park_ok
    }

    override fun setupActivityComponent() {

    }

    override fun initUiAndListener() {
        // The caller must put a DataBean under "dataBean". The cast is non-null, so a missing
        // extra throws here.
        data = intent.getParcelableExtra<Parcelable>("dataBean") as InParkSelfBean.DataBean
        // 填充车辆信息
        findViewById<TextView>(R.id.tv_car_nbr).text = data!!.carNumber
        // 填充停车信息
        findViewById<TextView>(R.id.tv_park_name).text = data!!.plName
        findViewById<TextView>(R.id.tv_park_area).text = data!!.parkAreaName
        findViewById<TextView>(R.id.tv_berth_no).text = data!!.berthNo
        // parkInTime is passed to Date(long) as epoch milliseconds and formatted in the device's
        // default time zone.
        findViewById<TextView>(R.id.tv_park_time).text =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(data!!.parkInTime))
        // 填充费率信息
        var daysDesc = ArrayList<TBillingDescriptionDayDTO>()
        var nightsDesc = ArrayList<TBillingDescriptionDayDTO>()
        // 日间费率
        if(!TextUtils.isEmpty(data!!.dayDesc.dayChargeDesc)) {
            // An empty or null description skips parsing, so the list stays empty and its section
            // is hidden below.
            daysDesc = JsonParser.parseArray(data!!.dayDesc.dayChargeDesc, TBillingDescriptionDayDTO::class.java) as ArrayList<TBillingDescriptionDayDTO>

        }
        // 夜间费率
        if(!TextUtils.isEmpty(data!!.dayDesc.nightChargeDesc)) {
            nightsDesc = JsonParser.parseArray(data!!.dayDesc.nightChargeDesc, TBillingDescriptionDayDTO::class.java) as ArrayList<TBillingDescriptionDayDTO>
        }
        if(daysDesc.size > 0) {
            // A header row holding the label and the charge period is inserted at index 0 only
            // when parsing produced rules. For example, two parsed rules give three rows.
            daysDesc.add(0, TBillingDescriptionDayDTO("日间", data!!.dayDesc.dayChargeTime))
            findViewById<LinearLayout>(R.id.ll_fee).visibility = View.VISIBLE
        }else {
            findViewById<LinearLayout>(R.id.ll_fee).visibility = View.GONE
        }
        if(nightsDesc.size > 0) {
            nightsDesc.add(0, TBillingDescriptionDayDTO("夜间", data!!.dayDesc.nightChargeTime))
            findViewById<LinearLayout>(R.id.ll_fee_night).visibility = View.VISIBLE
        }else {
            findViewById<LinearLayout>(R.id.ll_fee_night).visibility = View.GONE
        }

        // Clears any existing children so the loops below start from an empty container.
        findViewById<LinearLayout>(R.id.ll_fee).removeAllViews()
        findViewById<LinearLayout>(R.id.ll_fee_night).removeAllViews()
        for (item in daysDesc) {
            // Inflated with a null parent, so the root's layout_ attributes are not applied and
            // addView uses default params.
            var itemView = LayoutInflater.from(this).inflate(R.layout.item_day_desc, null) as LinearLayout
            findViewById<LinearLayout>(R.id.ll_fee).addView(itemView)
            var tvStandard = itemView.findViewById<TextView>(R.id.tv_standard)
            var tvStandardInfo = itemView.findViewById<TextView>(R.id.tv_standardInfo)
            tvStandard.text = item.standard
            tvStandardInfo.text = item.standardInfo
        }

        for (item in nightsDesc) {
            var itemView = LayoutInflater.from(this).inflate(R.layout.item_day_desc, null) as LinearLayout
            findViewById<LinearLayout>(R.id.ll_fee_night).addView(itemView)
            var tvStandard = itemView.findViewById<TextView>(R.id.tv_standard)
            var tvStandardInfo = itemView.findViewById<TextView>(R.id.tv_standardInfo)
            tvStandard.text = item.standard
            tvStandardInfo.text = item.standardInfo
        }

        // 启动倒计时自动返回首页
        handler.post(countdownTask)

    }

    /**
     * Resets the static payment fields so values from this payment do not carry over to the next
     * flow.
     */
    override fun onDestroy() {
        PayStaticBean.setPayType("")
        PayStaticBean.setMoney("")
        PayStaticBean.setCarNum("")
        super.onDestroy()
    }

    /**
     * Nothing in this class posts the task again after it is removed, so the countdown does not
     * resume on return.
     */
    override fun onStop() {
        super.onStop()
        // 停止倒计时
        handler.removeCallbacks(countdownTask)
    }

    @OnClick(R.id.iv_back, R.id.btn_commit)
    fun onViewClicked(view: View) {
        when (view.id) {
            // The back icon and the commit button both act like the system back key.
            R.id.iv_back,R.id.btn_commit -> {
                onBackPressed()
            }

            else -> {
            }
        }
    }

}
