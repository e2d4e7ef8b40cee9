/*
 * Shows a finished order's parking record and its invoice state. In initUiAndListener the injected
 * OrderParkMsgPresenter is attached and queried with the orderId extra. showOrderParkMsg then
 * stores the returned record in orderData and fills the views. The ticket button reads orgId from
 * orderData to choose which ticket screen to open, so it relies on that callback having run first.
 * The loading and error callbacks do nothing.
 */
package com.sysavex.rnting.ui.activity

import android.content.Intent
import android.view.View
import butterknife.OnClick
import com.sysavex.rnting.R
import com.sysavex.rnting.base.BaseActivity
import com.sysavex.rnting.bean.QueryOrderParkMsgByOrderIdBean
import app.di.ActivityComponentImpl
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_order_detials_for_finish.*
import module.ActivityModule
import app.presenter.OrderParkMsgPresenter
import app.util.MoneyUtils
import app.util.ParkDataUtils
import view.OrderParkView

class OrderDetialsForFinishActivity : BaseActivity() ,OrderParkView{
    override fun initUiAndListener() {
        presenter.attachView(this)
        presenter.queryOrderParkMsg(intent.getStringExtra("orderId"))
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }
    @Inject
    lateinit var presenter:OrderParkMsgPresenter

    @OnClick(R.id.tv_back,R.id.btn_ticket)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.tv_back->onBackPressed()

            R.id.btn_ticket->{
                // The literal orgId opens GetTicketNewActivity with no extras. Any other orgId,
                // including null, opens GetTicketActivityNew and passes the orgId along.
                if ("10003" == orderData.orgId){
                    startActivity(Intent(this,GetTicketNewActivity::class.java))
                }else{
                    startActivity(Intent(this,GetTicketActivityNew::class.java).also {
                        it.putExtra("orgId",orderData.orgId)
                    })
                }

            }
        }
    }
    /**
     * Set only in showOrderParkMsg. Until that runs, reading it from the ticket branch throws.
     */
    lateinit var orderData:QueryOrderParkMsgByOrderIdBean.DataBean
    override fun setupActivityComponent() {
        ActivityComponentImpl.builder()
                .appComponent(applicationComponent)
                .activityModule(ActivityModule(this))
                .build()
                .injectOrderDetialsForFinishActivity(this)
    }

    override fun showOrderParkMsg(accountBalance: QueryOrderParkMsgByOrderIdBean.DataBean) {
        orderData = accountBalance
        tv_parkname.text=accountBalance.parkName
        tv_car_nbr.text=accountBalance.carNumber
        tv_in_time.text=accountBalance.parkInTime
        tv_out_time.text=accountBalance.parkOutTime
        tv_stay_time.text= ParkDataUtils.parseAndFormatFullDuration(accountBalance.parkDuration)
        // Shows payFee converted from fen to yuan, with no ¥ prefix added.
        tv_money.text= MoneyUtils.fenToYuan(accountBalance.payFee)
        tv_order_id.text=accountBalance.orderId
        tv_pay_type.text=accountBalance.payTypeList
        // An invoiceState of "1" hides btn_ticket and shows img_ticket instead. Any other value,
        // including null, shows the button and hides the image.
        if ("1"==accountBalance.invoiceState){
            btn_ticket.visibility= View.GONE


            img_ticket.visibility= View.VISIBLE
        }else{
            btn_ticket.visibility= View.VISIBLE


            img_ticket.visibility= View.GONE
        }
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun error(msg: String) {

    }

    override fun getLayout(): Int {
        return R.layout.activity_order_detials_for_finish
    }

}
