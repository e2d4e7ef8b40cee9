/*
 * Shows the parking record of an unpaid order and lets the user go on to pay it. On start it
 * attaches itself to the injected OrderParkMsgPresenter and asks for the order named by the
 * orderId extra; showOrderParkMsg then fills the text views and loads the entry and exit photos.
 * The pay button does not use that loaded record. Instead it forwards the extras this activity was
 * started with, plus fixed values, to OutAndPayActivity and then closes. The loading and error
 * callbacks are empty, so a failed query shows nothing.
 */
package com.sysavex.rnting.ui.activity

import android.content.Intent
import android.view.View
import butterknife.OnClick
import com.bumptech.glide.Glide
import com.sysavex.rnting.R
import com.sysavex.rnting.base.BaseActivity
import com.sysavex.rnting.bean.QueryOrderParkMsgByOrderIdBean
import app.di.ActivityComponentImpl
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_order_detials_for_back.*
import module.ActivityModule
import app.presenter.OrderParkMsgPresenter
import app.util.MoneyUtils
import app.util.ParkDataUtils
import view.OrderParkView

class OrderDetialsForBackActivity : BaseActivity(), OrderParkView {


    override fun initUiAndListener() {
        presenter.attachView(this)
        presenter.queryOrderParkMsg(intent.getStringExtra("orderId"))
        // When the extra is absent, isParkPay keeps its empty default, so the later putExtra
        // always passes a non-null string.
        if(intent.getStringExtra("isParkPay") != null){
            isParkPay = intent.getStringExtra("isParkPay").toString()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    @Inject
    lateinit var presenter: OrderParkMsgPresenter
    /**
     * Holds the isParkPay extra read in initUiAndListener and is passed on to OutAndPayActivity
     * when the user pays.
     */
    private var isParkPay = ""

    @OnClick(R.id.tv_back, R.id.btn_pay)
    fun onViewClicked(view: View) {
        when (view.id) {
            // Each value is copied from the launching intent, so a missing extra reaches
            // OutAndPayActivity as null.
            R.id.btn_pay -> {
                val toPay = Intent(this, OutAndPayActivity::class.java)
                toPay.putExtra("from", "order")
                toPay.putExtra("parkCode", intent.getStringExtra("parkCode"))
                toPay.putExtra("carNum", intent.getStringExtra("carNum"))
                toPay.putExtra("parkName", intent.getStringExtra("parkName"))
                toPay.putExtra("inTime", intent.getStringExtra("inTime"))

                toPay.putExtra("unPayFee", intent.getStringExtra("unPayFee"))
                toPay.putExtra("orderId", intent.getStringExtra("orderId"))
                toPay.putExtra("paySrcType", "103")
                toPay.putExtra("isBack", true)
                toPay.putExtra("isParkPay",isParkPay)
                toPay.putExtra("stay", intent.getStringExtra("stay"))
                toPay.putExtra("orgId", intent.getStringExtra("orgId"))
                startActivity(toPay)
                // Finishing here means that going back from the payment screen skips this detail
                // page.
                finish()
            }

            R.id.tv_back -> onBackPressed()
        }
    }

    override fun setupActivityComponent() {
        ActivityComponentImpl.builder()
                .appComponent(applicationComponent)
                .activityModule(ActivityModule(this))
                .build()
                .injectOrderDetialsForBackActivity(this)
    }

    override fun showOrderParkMsg(accountBalance: QueryOrderParkMsgByOrderIdBean.DataBean) {
        tv_parkname.text = accountBalance.parkName
        tv_car_nbr.text = accountBalance.carNumber
        tv_in_time.text = accountBalance.parkInTime
        tv_out_time.text = accountBalance.parkOutTime
        tv_stay_time.text = ParkDataUtils.parseAndFormatFullDuration(accountBalance.parkDuration)
        // totalFee is an amount in fen converted to yuan, so 1250 fen is 12.5 yuan, shown after
        // the ¥ sign in whatever format MoneyUtils returns.
        tv_money.text = "¥" + MoneyUtils.fenToYuan(accountBalance.totalFee)

        // Glide ties each image load to this activity's lifecycle.
        Glide.with(this).load(accountBalance.picInUrl).into(img_in)
        Glide.with(this).load(accountBalance.picOutUrl).into(img_out)
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun error(msg: String) {

    }

    override fun getLayout(): Int {
        return R.layout.activity_order_detials_for_back
    }

}
