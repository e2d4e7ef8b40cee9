/*
 * Payment-success screen. initUiAndListener fills the receipt from the static PayStaticBean
 * fields, reads the "formWX" and "showMessage" extras, and, unless fromWx is set, asks
 * ParkingRecordPresenter for the user's parking records. The presenter returns them to
 * showParkingRecords, which may show one prompt leading to ParkRecordActivity2. Every open posts a
 * PayOkEvent on the default EventBus. onBackPressed sends the fromWx flow to a card page and
 * otherwise returns RESULT_OK. onDestroy blanks the PayStaticBean fields and detaches the
 * presenter.
 */
package com.sysavex.rnting.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.appcompat.app.AlertDialog

import butterknife.OnClick

import com.sysavex.rnting.R
import com.sysavex.rnting.base.BaseActivity
import com.sysavex.rnting.bean.ParkingRecordResponse
import com.sysavex.rnting.bean.PayOkEvent
import com.sysavex.rnting.bean.PayStaticBean

import config.ApiConfig

import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_pay_ok.*

import org.greenrobot.eventbus.EventBus

import app.di.ActivityComponentImpl
import module.ActivityModule
import app.presenter.ParkingRecordPresenter
import app.util.MoneyUtils
import app.util.PreferenceStore
import view.ParkingRecordView

class PayOkActivity : BaseActivity(), ParkingRecordView {

    @Inject
    lateinit var presenter: ParkingRecordPresenter

    /**
     * Comes from the "showMessage" extra. When both kinds of order exist, this flag decides which
     * prompt wins.
     */
    var showMessage: Boolean = false

    override fun hideProgress() {

    }

    /**
     * Read from the extra key "formWX", spelled that way. When true, the record query is skipped
     * and back navigation goes to a card page.
     */
    var fromWx: Boolean = false

    override fun showParkingRecords(list: List<ParkingRecordResponse.DataEntity>?) {
        // A null or empty list shows no prompt.
        if (null != list) {
            if (list.size > 0) {
                var hasParkingOrder = false
                var hasBackOrder = false
                // Scans every record: orderState "2" sets hasParkingOrder and "5" sets
                // hasBackOrder. Both flags can end up true, but only one dialog is shown.
                for (entity in list) {
                    if ("2" == entity.orderState) {
                        hasParkingOrder = true
                    }
                    if ("5" == entity.orderState) {
                        hasBackOrder = true
                    }
                }

                // With showMessage false, arrears win. For example, records with states "2" and
                // "5" produce only the arrears prompt.
                if (!showMessage) {
                    if (hasBackOrder) { // 欠费补缴
                        AlertDialog.Builder(this)
                                .setTitle("提示")
                                .setMessage("您当前有历史欠费 是否立即补缴")
                                .setPositiveButton("去补缴") { di, i ->
                                    this@PayOkActivity.startActivity(Intent(this@PayOkActivity, ParkRecordActivity2::class.java).putExtra("back", true))
                                    // Sets the global ApiConfig.backPayRequested flag after
                                    // starting ParkRecordActivity2 with "back"=true. The parking
                                    // branch does not set this flag.
                                    ApiConfig.backPayRequested = true
                                    this@PayOkActivity.finish()
                                }
                                .setNegativeButton("取消", ArrearsCancelListener)
                                .create().show()
                    }else if(hasParkingOrder) { // 停车缴费
                        AlertDialog.Builder(this)
                                .setTitle("提示")
                                .setMessage("您当前有在停订单 是否立即支付")
                                .setPositiveButton("去支付") { di, i ->
                                    this@PayOkActivity.startActivity(Intent(this@PayOkActivity, ParkRecordActivity2::class.java).putExtra("parking", true))
                                    this@PayOkActivity.finish()
                                }
                                .setNegativeButton("取消", ParkingCancelListener)
                                .create().show()
                    }
                } else {
                    // With showMessage true, the priority is reversed and an open parking order is
                    // offered before arrears.
                    if (hasParkingOrder) { // 停车缴费
                        AlertDialog.Builder(this)
                                .setTitle("提示")
                                .setMessage("您当前有在停订单 是否立即支付")
                                .setPositiveButton("去支付") { di, i ->
                                    this@PayOkActivity.startActivity(Intent(this@PayOkActivity, ParkRecordActivity2::class.java).putExtra("parking", true))
                                    this@PayOkActivity.finish()
                                }
                                .setNegativeButton("取消", ParkingCancelListener2)
                                .create().show()
                    } else if (hasBackOrder) { // 欠费补缴
                        AlertDialog.Builder(this)
                                .setTitle("提示")
                                .setMessage("您当前有历史欠费 是否立即补缴")
                                .setPositiveButton("去补缴") { di, i ->
                                    this@PayOkActivity.startActivity(Intent(this@PayOkActivity, ParkRecordActivity2::class.java).putExtra("back", true))
                                    ApiConfig.backPayRequested = true
                                    this@PayOkActivity.finish()
                                }
                                .setNegativeButton("取消", ArrearsCancelListener2)
                                .create().show()
                    }}
            }
        }
    }

    override fun showProgress() {

    }

    override fun setupActivityComponent() {
        ActivityComponentImpl
                .builder()
                .applicationComponent(applicationComponent)
                .activityModule(ActivityModule(this))
                .build()
                .injectPayOkActivity(this)
    }

    override fun getLayout(): Int {
        return R.layout.activity_pay_ok
    }

    override fun initUiAndListener() {
        presenter.attachView(this)
        tv_car_num.text = PayStaticBean.getCarNum()
        // The amount goes through MoneyUtils.fenToYuan, and the receipt values are valid only
        // while PayStaticBean still holds them; onDestroy blanks them.
        tv_money.text = "¥" + MoneyUtils.fenToYuan(PayStaticBean.getMoney())
        tv_pay_type.text = PayStaticBean.getPayType()
        // Shows the current device time when the screen opens, not a time taken from the payment.
        tv_time.text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

        fromWx = intent.getBooleanExtra("formWX", false)
        showMessage = intent.getBooleanExtra("showMessage", false)
        if (showMessage) {
            tv_message.visibility = View.GONE
        } else {
            tv_message.visibility = View.GONE
        }

        if (!fromWx) {
            // Because records load only when fromWx is false, the arrears and parking prompts
            // never appear in the fromWx flow.
            presenter.loadParkingRecords("")
        }

        // Posted on every open, whatever the extras are.
        EventBus.getDefault().post(PayOkEvent("刷新订单界面"))

    }

    @OnClick(R.id.tv_title, R.id.btn_commit)
    fun onViewClicked(view: View) {
        // Both the title and the commit button go through onBackPressed, so all exits share the
        // same result and navigation logic.
        when (view.id) {
            R.id.btn_commit -> onBackPressed()
            R.id.tv_title -> onBackPressed()
        }
    }

    /**
     * Covers the back key and the 确定 button. The fromWx path replaces the back stack up to
     * the card page; otherwise the caller gets RESULT_OK.
     */
    override fun onBackPressed() {
        if (fromWx) {
            // The org id stored in PreferenceStore chooses the target: "10003" opens
            // CardMineActivityCF, and any other value opens CardMineActivity.
            val intent = if ("10003" == PreferenceStore.getOrgId(this)) {
                Intent(this, CardMineActivityCF::class.java)
            } else {
                Intent(this, CardMineActivity::class.java)
            }
            // CLEAR_TOP removes the activities above an existing card page instances, and finish()
            // closes this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            this.startActivity(intent)
            this.finish()
        } else {
            setResult(Activity.RESULT_OK)
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Blanks the shared static fields so a later payment screen does not show this payment's
        // car, amount or type. The presenter is detached before super.onDestroy().
        PayStaticBean.setPayType("")
        PayStaticBean.setMoney("")
        PayStaticBean.setCarNum("")
        presenter.detachView()
        super.onDestroy()
    }
}
