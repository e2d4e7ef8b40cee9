/*
 * Shows the outcome of a parking-space appointment order. initUiAndListener attaches this view to
 * the injected AppointmentStatePresenter, reads the order bean passed under the "data" extra, and
 * asks the presenter for that order's state by orderId. The presenter reports back through the
 * AppointmentStateView callbacks: retry and finish show and hide the spot dialog, and
 * showAppointmentState fills either the success details or a short failure message. The presenter
 * is a lateinit field set by setupActivityComponent, so that injection must happen before
 * initUiAndListener uses it.
 */
package com.sysavex.rnting.ui.activity

import android.content.Intent
import android.view.View

import butterknife.OnClick

import com.umeng.analytics.MobclickAgent
import com.sysavex.rnting.R
import com.sysavex.rnting.base.BaseActivity
import com.sysavex.rnting.bean.CreatAppointmentOrderResponseBean
import com.sysavex.rnting.bean.QueryAppointmentStateResponseBean

import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_park_appointment_result.*

import app.di.ActivityComponentImpl
import module.ActivityModule
import app.presenter.AppointmentStatePresenter
import app.util.MoneyUtils
import view.AppointmentStateView

class ParkAppointmentResultActivity : BaseActivity(), AppointmentStateView {

    @Inject
    lateinit var presenter: AppointmentStatePresenter

    override fun onAppointmentStateStart() {

    }

    /**
     * Only the retry callback shows the spot dialog, because the start callback is empty; the
     * finish callback dismisses it.
     */
    override fun onAppointmentStateRetry() {
        showSpotDialog()
    }

    override fun onAppointmentStateFinish() {
        dismissSpotDialog()
    }

    override fun showAppointmentState(data: QueryAppointmentStateResponseBean.DataBean) {
        // isState picks the layout: true shows the icon, the titles and the ll_content detail
        // block; false hides ll_content and shows only the failure texts.
        if (data.isState) {
            MobclickAgent.onEvent(this,"page_pay_ok")
            img_icon.setImageResource(R.mipmap.yuyue_succ)

            ll_content.visibility = View.VISIBLE

            tv_title_top.text = "预约成功"
            tv_content.text = "车场预约成功！"
            tv_title2.text = "请您按要求准时前往车场！感谢您的使用！"
            // deadline is passed to Date as epoch milliseconds. A new SimpleDateFormat is created
            // on each call, so it uses the device's default time zone and locale.
            tv_content2.text = " 请在${SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(data.deadline))}之前入场！否则将取消车位预留。"

            tv_date_create.text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(data.appointmentOptTime))

            tv_park_name.text = data.plName

            tv_car_nbr.text = data.carNumber

            // Only the date part of appointmentTime is shown, unlike the full timestamps above.
            tv_date.text = SimpleDateFormat("yyyy-MM-dd").format(Date(data.appointmentTime))

            // appointmentMoney is converted with MoneyUtils.centsToYuan before display.
            tv_money.text = "¥  ${MoneyUtils.centsToYuan(data.appointmentMoney)}"

        } else {
            img_icon.setImageResource(R.mipmap.yuyue_fail)

            ll_content.visibility = View.GONE

            tv_title_top.text = "预约不成功"
            tv_content.text = "对不起，车场预约失败！"
            tv_title2.text = ""
        }
    }

    override fun error(message: String) {

    }

    override fun setupActivityComponent() {
        ActivityComponentImpl
                .builder()
                .applicationComponent(applicationComponent)
                .activityModule(ActivityModule(this))
                .build()
                .injectParkAppointmentResultActivity(this)
    }

    override fun getLayout(): Int {
        return R.layout.activity_park_appointment_result
    }

    override fun initUiAndListener() {
        presenter.attachView(this)

        // The cast to a non-null type throws if the "data" extra is missing or holds another type,
        // so every caller must put this order bean there.
        orderData = intent.getSerializableExtra("data") as CreatAppointmentOrderResponseBean.DataBean

        // The result does not come back here; it arrives later through showAppointmentState or
        // error.
        presenter.queryAppointmentState(orderData.orderId)

        btn_two.setOnClickListener {
            val intent = Intent(this@ParkAppointmentResultActivity, IndexActivity::class.java)
            // 如果Task栈不存在IndexActivity，则重新创建一个
            // 如果存在则不会重复创建
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // This screen is finished after the start, so it does not stay above IndexActivity in
            // the stack.
            this@ParkAppointmentResultActivity.startActivity(intent)
            this@ParkAppointmentResultActivity.finish()
        }

        btn_one.setOnClickListener {
            // Opens the appointment record list and closes this result screen, so back navigation
            // does not return here.
            val intent = Intent(this@ParkAppointmentResultActivity, ParkAppointmentRecordActivity::class.java)
            this@ParkAppointmentResultActivity.startActivity(intent)
            this@ParkAppointmentResultActivity.finish()
        }


    }

    /**
     * ButterKnife binds tv_right, and tapping it behaves like the back key.
     */
    @OnClick(R.id.tv_right)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.tv_right -> onBackPressed()
        }
    }

    /**
     * Assigned in initUiAndListener; reading it before that throws.
     */
    lateinit var orderData: CreatAppointmentOrderResponseBean.DataBean

}
