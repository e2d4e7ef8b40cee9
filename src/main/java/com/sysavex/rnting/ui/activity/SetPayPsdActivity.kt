/*
 * Collects a payment password and hands it to the injected presenter once it passes the local
 * checks. The checks run on each press of the set button. Both fields must be non-empty and equal,
 * and the password must be exactly six characters after trimming. The presenter reports back
 * through the ProgressView callbacks. showLoading and hideLoading toggle the spot dialog.
 * onProgressDone records the result in PreferenceStore, returns RESULT_OK and closes the screen.
 * The presenter is attached in initUiAndListener and detached in onDestroy, so
 * setupActivityComponent must have injected it before either runs.
 */
package com.sysavex.rnting.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import butterknife.OnClick
import com.sysavex.rnting.R
import com.sysavex.rnting.base.BaseActivity
import app.di.ActivityComponentImpl
import module.ActivityModule
import app.presenter.SimpleRequestPresenter
import app.util.PreferenceStore
import view.ProgressView
import javax.inject.Inject

class SetPayPsdActivity : BaseActivity(), ProgressView {
    @Inject
    @JvmField
    var presenter: SimpleRequestPresenter? = null

    /**
     * Runs after the presenter reports success; the caller sees RESULT_OK only on this path.
     */
    override fun onProgressDone() {
        PreferenceStore.setPettyPayPass(this)
        showToast("设置成功")
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun getLayout(): Int {
        return R.layout.activity_set_pay_psd
    }

    override fun error(message: String?) {
        // The `!!` means a null message from the presenter throws instead of showing an empty
        // toast.
        showToast(message!!)
    }

    override fun setupActivityComponent() {
        ActivityComponentImpl.builder().activityModule(ActivityModule(this)).applicationComponent(applicationComponent).build()
            .injectSetPayPsdActivity(this)
    }

    override fun hideLoading() {
        dismissSpotDialog()
    }

    override fun initUiAndListener() {
        presenter!!.attachView(this)
    }


    @OnClick(R.id.ll_back_set, R.id.btn_set)
    fun onClick(view: View) {
        when (view.id) {
            R.id.ll_back_set -> {
                finish()
            }
            R.id.btn_set -> {
                // Checks run in a fixed order and the first failure stops with its own toast:
                // empty password, empty confirmation, mismatch, then length.
                val psd = findViewById<EditText>(R.id.tv_psd).text.toString().trim()
                if (psd.isEmpty()) {
                    showToast("请输入密码")
                    return
                }
                val pesdConfirm = findViewById<EditText>(R.id.tv_psd_con).text.toString().trim()
                if (pesdConfirm.isEmpty()) {
                    showToast("请确认密码")
                    return
                }
                val psd2 = findViewById<EditText>(R.id.tv_psd).text.toString().trim()
                val pesdConfirm2=findViewById<EditText>(R.id.tv_psd_con).text.toString().trim()
                // Both fields are compared after trimming, so "123456 " and "123456" count as
                // equal.
                if(psd2!=pesdConfirm2){
                    showToast("两次密码输入不一致")
                    return
                }
                val psrlen = findViewById<EditText>(R.id.tv_psd).text.toString().trim().length
                // Length is checked only after the fields match. For example, "12345" entered
                // twice passes the equality check and then fails here because its length is 5.
                if (psrlen != 6) {
                    showToast("请输入6位密码")
                    return
                }
                presenter!!.submitRequest(
                    findViewById<EditText>(R.id.tv_psd).text.toString().trim()
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Closes this screen when a result for request code 291 comes back with RESULT_OK; other
        // results are ignored.
        if (requestCode ==291 && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter!!.detachView()
    }

    override fun showLoading() {
        showSpotDialog()
    }

}
