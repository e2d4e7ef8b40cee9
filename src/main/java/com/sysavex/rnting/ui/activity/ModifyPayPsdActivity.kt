/*
 * Changes the payment password: the finish button trims and checks the old and new password fields
 * and, only if every check passes, sends them to the injected ModifyPayPsdPresenter. The presenter
 * answers through the DetailView callbacks for loading, error and success, and success shows a
 * toast and closes the screen. The forget button starts ResetPayPwdActivity for result, and when
 * that returns RESULT_OK this screen is replaced by ResetPayPsdOkActivity. Injection happens in
 * setupActivityComponent before initUiAndListener attaches the view, and onDestroy detaches it.
 */
package com.sysavex.rnting.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import butterknife.OnClick
import com.sysavex.rnting.R
import com.sysavex.rnting.base.BaseActivity
import app.di.ActivityComponentImpl
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_modify_pay_psd.*
import module.ActivityModule
import app.presenter.ModifyPayPsdPresenter
import view.DetailView

class ModifyPayPsdActivity : BaseActivity(), DetailView {

    override fun showDetail() {
        showToast("修改成功")
        finish()
    }

    override fun error(s: String?) {
        showToast(s!!)
    }

    override fun setupActivityComponent() {
        ActivityComponentImpl.builder()
                .activityModule(ActivityModule(this))
                .appComponent(applicationComponent)
                .build()
                .injectModifyPayPsdActivity(this)
    }

    override fun hideLoading() {
        dismissSpotDialog()
    }

    override fun showLoading() {
        showSpotDialog()
    }

    override fun initUiAndListener() {
        presenter.attachView(this)
    }

    @Inject
    lateinit var presenter: ModifyPayPsdPresenter

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request 291 from btn_forget is handled. A successful reset opens the confirmation
        // screen and finishes this one, so pressing back does not return here.
        if (requestCode == 291&&resultCode==Activity.RESULT_OK){
            val toOk= Intent(this,ResetPayPsdOkActivity::class.java)
            startActivity(toOk)
            finish()
        }
    }

    @OnClick(R.id.tv_back,R.id.btn_forget,R.id.btn_finish)
    fun onClick(view: View) {
        when (view.id) {
            R.id.tv_back->{finish()}

            R.id.btn_forget->{ startActivityForResult( Intent(this,ResetPayPwdActivity::class.java),291)}

            R.id.btn_finish->{
               // Every value is trimmed, so a field holding only spaces counts as empty, and
               // surrounding spaces never reach the presenter.
               val  psdOld= tv_psd.text.toString().trim()
               if (psdOld.isEmpty()){
                   showToast("请输入原密码")
                    return
                }
                if (tv_psd_new.text.toString().trim().isEmpty()){
                    showToast("请输入新密码")
                    return
                 }
                if (tv_psd_new_ag.text.toString().trim().isEmpty()){
                    showToast("再次输入新密码")
                    return
                  }

                  val psdNew = tv_psd_new.text.toString().trim()
                  if (psdNew != tv_psd_new_ag.text.toString().trim()){
                    showToast("两次新密码输入不一致")
                    return
                   }

                 // The new password must be exactly 6 characters after trimming, so "12345" and
                 // "1234567" both stop here. The characters themselves are not checked, so any 6
                 // characters pass.
                 if (tv_psd_new.text.toString().trim().length != 6){
                  showToast("请输入6位密码")
                   return
                 }

                presenter.modifyPayPassword(tv_psd.text.toString().trim(),tv_psd_new.text.toString().trim())
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_modify_pay_psd
    }


    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

}
