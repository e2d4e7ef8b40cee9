/*
 * Lets the user change the login password: the finish button checks three text fields locally and
 * only then passes the old and new password to the injected OrderPresenter. The presenter answers
 * through the ActionView callbacks, which drive a spinner dialog, toasts and closing the screen.
 * The presenter must be injected in setupActivityComponent before initUiAndListener attaches this
 * view, and onDestroy detaches it. The forget button opens RegisterActivity for result, and a
 * successful result also closes this screen.
 */
package com.sysavex.rnting.ui.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import butterknife.OnClick
import com.sysavex.rnting.R
import com.sysavex.rnting.base.BaseActivity
import app.di.ActivityComponentImpl
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_modify_login_psd_my.*
import module.ActivityModule
import app.presenter.OrderPresenter
import view.ActionView

class ModifyLoginPsdActivity : BaseActivity(), ActionView {

    /**
     * Success callback. Closing the activity sends the user back to whatever screen opened it.
     */
    override fun onPasswordChanged() {
        showToast("修改成功")
        finish()
    }

    @Inject
    lateinit var presenter: OrderPresenter
    override fun showSubmitLoading() {
        showSpotDialog()
    }

    override fun hideSubmitLoading() {
        dismissSpotDialog()
    }

    override fun error(error: String) {
        showToast(error)
    }

    override fun initUiAndListener() {
        presenter.attachView(this)
    }

    override fun setupActivityComponent() {
        ActivityComponentImpl.builder()
            .appComponent(applicationComponent)
            .activityModule(ActivityModule(this)).build()
            .injectModifyLoginPsdActivity(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 291 is the request code used by the btn_forget branch, so a RESULT_OK from that flow
        // closes this screen as well.
        if (requestCode == 291 && resultCode == Activity.RESULT_OK)
            finish()
    }

    @OnClick(R.id.btn_finish, R.id.btn_forget, R.id.tv_back)
    fun onClick(view: View) {
        when (view.id) {
            R.id.btn_finish -> {

                val pwdNew = psd_new.text.toString()
                // The checks run in this order and each one returns at its first failure, so a tap
                // shows at most one toast.
                if (TextUtils.isEmpty(psd_old.text.toString())) {
                    showToast("请输入原密码")
                    return
                }
                if (TextUtils.isEmpty(psd_new.text.toString())) {
                    showToast("请输入账号新登录密码")
                    return
                }
                if (TextUtils.isEmpty(psd_new_again.text.toString())) {
                    showToast("请再次输入账号新登录密码")
                    return
                }
                if (pwdNew != psd_new_again.text.toString()) {
                    showToast("两次新密码不一致")
                    return
                }

                if(pwdNew == psd_old.text.toString()){
                    showToast("新密码和原来密码一致，请修改")
                    return
                }

                // Rejects a new password that is shorter than 6 or longer than 18 characters, has
                // no letter, has no digit, or holds anything other than ASCII letters and digits.
                // For example, "abc123" passes, "abcdef" fails the digit check, and "abc 123"
                // fails the last pattern because of the space.
                if (pwdNew.length<6 || pwdNew.length>18 || !Regex(".*[a-zA-z].*").matches(pwdNew) ||
                        !Regex(".*[0-9].*").matches(pwdNew)  || !Regex("[a-zA-Z0-9]+").matches(pwdNew))
                {
                    showToast("请设置8～18位数字加字母密码")
                    return
                }

                // The result arrives through the ActionView methods implemented in this class:
                // showSubmitLoading and hideSubmitLoading, error, and onPasswordChanged.
                presenter.submit(psd_old.text.toString(), psd_new.text.toString())

            }
            R.id.btn_forget -> {
                val toForget = Intent(this, RegisterActivity::class.java)
                // Opens RegisterActivity with the boolean extra isRest set to true. Request code
                // 291 links its result to onActivityResult.
                toForget.putExtra("isRest", true)
                startActivityForResult(toForget, 291)
            }

            R.id.tv_back -> {
                finish()
            }

        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_modify_login_psd_my
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the attachView call in initUiAndListener.
        presenter.detachView()
    }

}
