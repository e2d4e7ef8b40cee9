/*
 * Shows a full-width result dialog for a free-order payment, with the caller's message as title
 * and icon and texts chosen by expectReturn. onCreate fills the views and starts a five-second
 * CountDownTimer that dismisses the dialog when it finishes. The close icon dismisses it at once.
 */
package com.sysavex.rnting.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.util.DisplayMetrics
import com.sysavex.rnting.R
import kotlinx.android.synthetic.main.dialog_pay_free_order.*

/**
 * 免单支付dialog
 */
class DialogPayFreeOrder(private val ownerActivity:Activity,context: Context, themeResId: Int,private val expectReturn: kotlin.Boolean,private val message:String) : Dialog(context, themeResId) {

    // lateinit, assigned only in startCountDown, so reading it before that throws.
    private lateinit var countDownTimer : CountDownTimer

    // dismisses the dialog automatically after five seconds
    fun startCountDown(){

        // 5000 ms in total with 1000 ms ticks; the ticks do nothing, only onFinish matters.
        countDownTimer = object : CountDownTimer(5000,1000){
            override fun onFinish() {
                try{
                    this@DialogPayFreeOrder.dismiss()
                }catch (e : Exception){
                }
            }

            override fun onTick(millisUntilFinished: kotlin.Long) {
            }

        }
        countDownTimer.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        savedInstanceState?.let { super.onCreate(savedInstanceState) }
        setContentView(R.layout.dialog_pay_free_order)

        val metrics = DisplayMetrics()
        val windowManager = ownerActivity.windowManager

        windowManager.defaultDisplay.getMetrics(metrics)
        val dialogWindow = this@DialogPayFreeOrder.window
        val attrs = dialogWindow!!.attributes
        // Stretches the dialog window to the owner activity's screen width in pixels.
        attrs.width = metrics.widthPixels
        dialogWindow.attributes = attrs

        tv_title.setText(message)

        // true selects the success icon and texts, false the error ones.
        if(this.expectReturn){
            img_icon.setImageResource(R.mipmap.icon_pay_free_order_sucess)
            tv_title2.setText("期待您的再次光临！")
            tv_message.setText("温馨提示：请尽快出场，超过时间将重新计费哦！")
        }else{
            img_icon.setImageResource(R.mipmap.icon_pay_free_order_error)
            tv_title2.setText("请稍后再试")
            tv_message.setText("温馨提示：请及时联系收费员办理出场。")
        }

        img_close.setOnClickListener {
            this@DialogPayFreeOrder.dismiss()
        }

        startCountDown()
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        // The timer is cancelled when a dismiss listener is set, not when the dialog is dismissed;
        // the try covers the lateinit timer not yet being assigned.
        try{
            countDownTimer.cancel()
        }catch (e: Exception){
            e.printStackTrace()
        }
        super.setOnDismissListener(listener)
    }

}
