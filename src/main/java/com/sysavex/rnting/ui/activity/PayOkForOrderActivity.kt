/*
 * Payment-success screen with no injection or setup. Both the finish button and tv_right go
 * through onBackPressed, which sets RESULT_OK for the caller. onDestroy blanks the PayStaticBean
 * pay type, money and car number so no stale values remain for the next payment screen.
 */
package com.sysavex.rnting.ui.activity

import android.app.Activity
import android.view.View

import butterknife.OnClick

import com.sysavex.rnting.R
import com.sysavex.rnting.base.BaseActivity
import com.sysavex.rnting.bean.PayStaticBean

/**
 * 此类用于缴费后的支付成功界面
 */
class PayOkForOrderActivity : BaseActivity() {
    override fun setupActivityComponent() {
    }

    override fun getLayout(): Int {
        return R.layout.activity_pay_ok_for_order
    }

    override fun initUiAndListener() {
    }

    @OnClick(R.id.tv_right, R.id.finish)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.finish -> onBackPressed()
            R.id.tv_right -> onBackPressed()
        }
    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    override fun onDestroy() {
        PayStaticBean.setPayType("")
        PayStaticBean.setMoney("")
        PayStaticBean.setCarNum("")
        super.onDestroy()
    }
}
