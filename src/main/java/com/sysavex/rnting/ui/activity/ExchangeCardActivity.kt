/*
 * Redeems a park card by its number. The number can be typed in or scanned: btn_capture asks for
 * camera and storage permission and, only once granted, starts the QR CaptureActivity. Its
 * "codedContent" result is written into the card field. Commit sends the trimmed number to the
 * presenter, whose SimpleActionView callbacks show messages and, on success, clear the field.
 */
package com.sysavex.rnting.ui.activity

import android.Manifest
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import butterknife.OnClick
import com.yzq.zxinglibrary.android.CaptureActivity
import com.sysavex.rnting.R
import com.sysavex.rnting.base.NormalActivity
import app.di.ActivityComponentImpl
import module.ActivityModule
import permission.PermissionCallback
import permission.PermissionHelper
import app.presenter.RechargePresenter
import view.SimpleActionView
import javax.inject.Inject

class ExchangeCardActivity : NormalActivity(),SimpleActionView {
    @Inject
    @JvmField
    var presenter: RechargePresenter? = null

    /**
     * Storage permission is requested together with the camera on every API level.
     */
    var permissions: Array<String> = arrayOf<String>(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    override fun getLayout(): Int {
        return R.layout.activity_exchange_card
    }

    override fun initUiAndListener() {
        presenter!!.attachView(this);
        // Blank input, including input of only whitespace, stops with a toast before the presenter
        // is called.
        findViewById<Button>(R.id.btn_commit).setOnClickListener{

            if (TextUtils.isEmpty(findViewById<EditText>(R.id.edt_card_nbr).text.toString().trim())){
                showToast("请输入卡号")
                return@setOnClickListener
            }
            presenter!!.rechargeByParkCard(findViewById<EditText>(R.id.edt_card_nbr).text.toString().trim())
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 291 must match the request code used when starting CaptureActivity below.
        if (requestCode==291){
            if (resultCode == RESULT_OK) {
                // With RESULT_OK the !! assumes a result intent is returned.
                var codedContent = data!!.getStringExtra("codedContent");
                findViewById<EditText>(R.id.edt_card_nbr).setText(codedContent)
            }
        }
    }

    @OnClick(R.id.btn_capture)
    fun onClick(view: View) {
        when (view.id) {

            R.id.btn_capture -> {

                PermissionHelper.with(this).runtime().permission(*permissions).onGranted(object : PermissionCallback<List<String>> {
                    override fun onAction(strings: List<String>) {
                        val intent = Intent(this@ExchangeCardActivity,CaptureActivity::class.java)
                        startActivityForResult(intent,291)
                    }
                }).start()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter!!.detachView()
    }

    override fun setupActivityComponent() {
        ActivityComponentImpl.builder()
                .applicationComponent(applicationComponent)
                .activityModule(ActivityModule(this)).build().injectExchangeCardActivity(this)
    }

    override fun showSimpleActionMessage(data: String) {
      showToast(data)
    }

    /**
     * Clearing the field gets it ready for the next card number.
     */
    override fun onSimpleActionDone() {
        showToast("兑换成功")
        findViewById<EditText>(R.id.edt_card_nbr).setText("")
    }

}
