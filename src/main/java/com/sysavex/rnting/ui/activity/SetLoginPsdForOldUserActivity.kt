/*
 * Lets a user set a login password by typing it twice, then hands it to the injected
 * ResponsePresenter. The presenter is attached in initUiAndListener and detached in onDestroy. It
 * reports through the SimpleView2 callbacks: showing and hiding the loading dialog, toasting
 * errors and, on success, recording in PreferenceStore that a password exists before closing the
 * screen.
 */
package com.sysavex.rnting.ui.activity

import android.text.TextUtils
import android.view.View

import butterknife.OnClick

import com.sysavex.rnting.R
import com.sysavex.rnting.base.BaseActivity

import app.di.ActivityComponentImpl
import module.ActivityModule
import app.presenter.ResponsePresenter
import app.util.PreferenceStore
import view.SimpleView2

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_set_login_psd_for_old_user.*

class SetLoginPsdForOldUserActivity : BaseActivity(), SimpleView2 {
    @Inject
    lateinit var presenter: ResponsePresenter

    override fun onSimpleAction() {
        PreferenceStore.setPasswordExists(this)
        showToast("设置成功")
        finish()
    }

    override fun onSimpleRetry() {
        showSpotDialog()
    }

    override fun onSimpleFinish() {
        dismissSpotDialog()
    }

    override fun error(error: String) {
        showToast(error)
    }

    override fun setupActivityComponent() {
        ActivityComponentImpl.builder()
            .applicationComponent(applicationComponent)
            .activityModule(ActivityModule(this))
            .build()
            .injectSetLoginPsdForOldUserActivity(this)
    }

    override fun getLayout(): Int = R.layout.activity_set_login_psd_for_old_user

    override fun initUiAndListener() {
        presenter.attachView(this)
    }

    @OnClick(R.id.barLeft, R.id.tv_commit_psd)
    fun onClick(view: View) {
        when (view.id) {
            R.id.barLeft -> finish()
            // Checks run in order: first field empty, then second field empty, then the two must
            // match exactly without trimming, and only then the strength rule. Each failure toasts
            // and stops before any request is sent.
            R.id.tv_commit_psd -> {
                val psd=psd_old.text.toString()
                if (TextUtils.isEmpty(psd_old.text.toString())) {
                    showToast("请输入8~18位数字加字母密码")
                    return
                } else if (TextUtils.isEmpty(psd_old_again.text.toString())) {
                    showToast("请再次输入登录密码")
                    return
                } else if(psd_old.text.toString().equals(psd_old_again.text.toString())){
                    // Same rule as the register screen: 6 to 18 ASCII letters and digits with at
                    // least one of each. "pass12" is accepted, and "password" is rejected for
                    // having no digit.
                    if (psd.length < 6 || psd.length > 18 || !Regex(".*[a-zA-z].*").matches(psd) || !Regex(
                            ".*[0-9].*"
                        ).matches(
                            psd
                        ) || !Regex("[a-zA-Z0-9]+").matches(psd)
                    ) {
                        showToast("请设置8～18位数字加字母密码")
                        return
                    }
                    // Only the first field's text is sent; at this point it equals the second.
                    presenter.sendRequest(psd)
                }else{
                    showToast("两次密码不一致")
                    return
                }
                return
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }
}
