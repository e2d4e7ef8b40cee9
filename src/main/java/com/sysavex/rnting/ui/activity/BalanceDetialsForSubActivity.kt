/*
 * Shows the details of one account record. initUiAndListener attaches the presenter and asks it to
 * load the record for the "orderId" extra, and the presenter calls back showAccountRecordDetail.
 * The presenter is injected in setupActivityComponent and detached in onDestroy.
 */
package com.sysavex.rnting.ui.activity

import android.view.View
import butterknife.OnClick
import com.sysavex.rnting.R
import com.sysavex.rnting.base.BaseActivity
import com.sysavex.rnting.bean.QueryAccountRecordDetailsBean
import view.AccountRecordView
import app.di.ActivityComponentImpl
import kotlinx.android.synthetic.main.activity_balance_detials_for_sub.*
import module.ActivityModule
import app.presenter.AccountRecordPresenter
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

class BalanceDetialsForSubActivity : BaseActivity(), AccountRecordView {

    override fun error(msg: String) {}
    override fun hideLoading() {}
    override fun showLoading() {}
    override fun getLayout(): Int = R.layout.activity_balance_detials_for_sub

    /**
     * Builds the component from the application component and this activity's module, then injects
     * presenter. The presenter must be set before initUiAndListener uses it.
     */
    override fun setupActivityComponent() {
        ActivityComponentImpl
                .builder()
                .applicationComponent(applicationComponent)
                .activityModule(ActivityModule(this))
                .build()
                .injectBalanceDetialsForSubActivity(this)
    }

    @Inject
    lateinit var presenter: AccountRecordPresenter

    override fun initUiAndListener() {
        presenter.attachView(this)
        // The orderId extra is passed unchanged, and the result arrives in
        // showAccountRecordDetail.
        presenter.loadAccountRecordDetails(intent.getStringExtra("orderId"))
    }

    override fun showAccountRecordDetail(accountBalance: QueryAccountRecordDetailsBean.DataBean) {
        tv_order_id.text = accountBalance.orderId
        tv_pay_type.text = getTradeTypeName(accountBalance.tradeType)
        tv_pay_detial.text = accountBalance.paymentDetails
        // The amount shown comes from the "fee" extra, not from the loaded record.
        tv_pay_money.text = intent.getStringExtra("fee")
        // payTime is treated as epoch milliseconds and is formatted with the default locale.
        tv_pay_time.text = SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(Date(accountBalance.payTime))
    }

    /**
     * Maps a trade code to a label. For example, 102 gives the guarantee-fee label, while 101 and
     * any unlisted code, such as 3, both give the parking-payment label.
     */
    fun getTradeTypeName(type: Int): String {
        return when {
            type == 1 -> "停车支付"
            type == 2 || type == 2 -> "增值服务支付"
            type == 4 -> "购买会员卡"
            type == 5 -> "会员卡续费"
            type == 101 -> "停车支付"
            type == 102 -> "担保费缴纳"
            type == 103 -> "停车欠费补缴"
            type == 202 -> "押金退款"
            type == 301 -> "购买会员卡"
            type == 302 -> "会员卡续费"
            else -> "停车支付"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * Only tv_title is bound, so the when below has a single branch.
     */
    @OnClick(R.id.tv_title)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.tv_title -> {
                onBackPressed()
            }
        }
    }
}
