/*
 * Drives a settings screen that loads discount ticket data for the stored org id on every resume
 * and shows the result in the tv_dis badge. Taps on the ETC arrow, ticket row and password rows
 * share one click handler. It sends users who are not logged in to login, and users missing a
 * required password flag to the matching setup screen. Otherwise it opens the target screen or,
 * for ETC, asks the presenter for the ETC state. showEtcState then opens one of two ETC screens
 * based on that state.
 */
package com.sysavex.rnting.ui.activity

import android.content.Intent
import android.view.View
import butterknife.OnClick
import com.sysavex.rnting.R
import com.sysavex.rnting.base.BaseActivity
import com.sysavex.rnting.bean.GetETCstateResponse
import com.sysavex.rnting.bean.GetTicketResponse
import app.di.ActivityComponentImpl
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_common_setting.*
import module.ActivityModule
import app.presenter.EtcTicketPresenter
import app.util.PreferenceStore
import view.EtcView

class CommonSettingActivity : BaseActivity(), EtcView {

    @Inject
    @JvmField
    var presenter: EtcTicketPresenter? = null

    override fun showEtcState(data: GetETCstateResponse.DataEntity) {
        // A state of 1 opens the removal screen; any other value opens the first-time add screen.
        // Both receive the whole entity under the extra "data", which Intent.putExtra accepts only
        // as Serializable or Parcelable.
        when (data.etcProtocolState) {
            1 -> {
                val intent = Intent(this, RemovePayETCActivity::class.java)
                intent.putExtra("data", data)
                startActivity(intent)
            }
            else -> {
                val intent = Intent(this, AddPayETCForFirstActivity::class.java)
                intent.putExtra("data", data)
                startActivity(intent)
            }
        }
    }

    override fun showEtcTicket(data: GetTicketResponse.DataBean) {
        // Branches are tested in order, so isOpenNoscret "0" hides the badge whatever the discount
        // is. Only a discount below 100 makes it visible, showing the discount divided by 10 as a
        // Double, e.g. 85 gives "8.5" and 80 gives "8.0".
        when {
            data.isOpenNoscret == "0" -> {
                tv_dis.text = "10"
                tv_dis.visibility = View.GONE
            }
            data.noscretDiscount >= 100 -> {
                tv_dis.visibility = View.GONE
                tv_dis.text = "10"
            }
            else -> {
                tv_dis.visibility = View.VISIBLE
                tv_dis.text = (data.noscretDiscount / 10.0).toString()
            }
        }
    }

    override fun error(msg: String) {
        showToast(msg)
    }

    override fun hideLoading() {
        dismissSpotDialog()
    }

    override fun showLoading() {
        showSpotDialog()
    }

    override fun initUiAndListener() {
        presenter!!.attachView(this)
    }

    override fun onResume() {
        super.onResume()
        // The org id is read fresh from PreferenceStore on each resume, so a change made elsewhere
        // takes effect when returning here.
        presenter!!.loadTicket(PreferenceStore.getOrgId(this))
    }

    override fun getLayout(): Int = R.layout.activity_common_setting

    override fun setupActivityComponent() {
        ActivityComponentImpl
            .builder()
            .applicationComponent(applicationComponent)
            .activityModule(ActivityModule(this))
            .build()
            .injectCommonSettingActivity(this)
    }

    @OnClick(R.id.iv_arrow_etc, R.id.ll_ticket, R.id.bt_back, R.id.ll_set_pay_psd, R.id.ll_set_psd)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.iv_arrow_etc -> {
                // Putting the literal first in the "1" comparison means a missing map entry (null)
                // counts as not set and routes to SetPayPsdActivity with a toast.
                val isLogin = PreferenceStore.isLogin(this@CommonSettingActivity)
                if (isLogin) {
                    if ("1" == PreferenceStore.getUserInfoMap(this)["isPettyPayPass"])
                        // The result arrives asynchronously through showEtcState, which does the
                        // navigation.
                        presenter!!.loadEtcState("")
                    else {
                        startActivity(Intent(this, SetPayPsdActivity::class.java))
                        showToast("请先设置支付密码")
                    }
                } else
                    startActivity(Intent(this@CommonSettingActivity, LoginActivity::class.java))
            }
            R.id.bt_back -> onBackPressed()
            R.id.ll_ticket -> {
                var isLogin = PreferenceStore.isLogin(this@CommonSettingActivity)
                if (isLogin) {
                    // Same login and pay-password gate as the ETC arrow; passing it opens
                    // AcctActivity.
                    if ("1" == PreferenceStore.getUserInfoMap(this)["isPettyPayPass"])
                        startActivity(Intent(this, AcctActivity::class.java))
                    else {
                        startActivity(Intent(this, SetPayPsdActivity::class.java))
                        showToast("请先设置支付密码")
                    }
                } else
                    startActivity(Intent(this@CommonSettingActivity, LoginActivity::class.java))
            }
            R.id.ll_set_pay_psd -> {
                var isLogin = PreferenceStore.isLogin(this@CommonSettingActivity)
                if (isLogin) {
                    // Same gate again: an existing pay password leads to the modify screen instead
                    // of the set screen.
                    if ("1" == PreferenceStore.getUserInfoMap(this)["isPettyPayPass"])
                        startActivity(Intent(this, ModifyPayPsdActivity::class.java))
                    else {
                        startActivity(Intent(this, SetPayPsdActivity::class.java))
                        showToast("请先设置支付密码")
                    }
                } else
                    startActivity(Intent(this@CommonSettingActivity, LoginActivity::class.java))
            }
            R.id.ll_set_psd -> {
                var isLogin = PreferenceStore.isLogin(this@CommonSettingActivity)
                if (isLogin) {
                    // This row alone gates on the passwordExits flag and routes to the
                    // login-password screens, not the pay-password ones.
                    if ("1" == PreferenceStore.getUserInfoMap(this)["passwordExits"])
                        startActivity(Intent(this, ModifyLoginPsdActivity::class.java))
                    else {
                        startActivity(Intent(this, SetLoginPsdForOldUserActivity::class.java))
                        showToast("请先设置登录密码")
                    }
                } else
                    startActivity(Intent(this@CommonSettingActivity, LoginActivity::class.java))
            }
        }
    }

}
