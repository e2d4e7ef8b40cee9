/*
 * Runs a phone sign-up screen that doubles as a password reset screen, picked by the isRest extra
 * read in initUiAndListener. Clicks are checked locally and then passed to the injected
 * LoginPresenter. The presenter answers through the LoginView2 callbacks below: loading dialog,
 * code sent, success, messages and quick-login results. isRestMode sets both the labels shown by
 * init and which presenter call the get-code and submit buttons make. A SendCodeTimer locks the
 * get-code button for 60 seconds after each code is sent. The presenter is attached on setup and
 * detached in onDestroy.
 */
package com.sysavex.rnting.ui.activity

import android.app.AlertDialog
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager

import butterknife.OnClick

import com.sysavex.rnting.R
import com.sysavex.rnting.base.BaseActivity
import com.sysavex.rnting.bean.QuickLoginResponse

import app.di.ActivityComponentImpl
import module.ActivityModule
import app.presenter.LoginPresenter
import app.util.PhoneValidator
import app.util.PreferenceStore
import app.util.StatusBarUtil
import view.LoginView2

import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_register.*

class RegisterActivity : BaseActivity(), LoginView2 {
    @Inject
    lateinit var presenter: LoginPresenter
    // Created on the first sent code and reused after that, so repeated sends restart one timer
    // instead of stacking several.
    private var countDownTimer: SendCodeTimer? = null
    // True when the screen resets a password instead of registering; showLoginMessage can switch
    // it back to false.
    private var isRestMode = false
    // With true, login is done and the screen closes. With false, the keyboard is hidden,
    // RESULT_OK (-1) is set for the caller and user info is fetched, and later steps are left to
    // the presenter's callbacks.
    override fun setLoginEnabled(enable: Boolean) {
        if (enable) {
            showToast("登录成功！")
            finish()
        } else {
            try {
                // Hiding the keyboard is best effort: any failure is only logged, so the result
                // and the user info load still happen.
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(et_code.windowToken, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            setResult(-1)
            presenter.loadUserInfo()
        }
    }

    override fun onLoginStart() {
        presenter.logout(et_phone.text.toString())
    }

    override fun setupActivityComponent() {
        ActivityComponentImpl.builder()
            .activityModule(ActivityModule(this))
            .applicationComponent(applicationComponent)
            .build()
            .injectRegisterActivity(this)
    }

    // Routes all five bound views through one handler; each branch returns early after a toast
    // when its input is rejected.
    @OnClick(R.id.ll_privacy, R.id.btn_register, R.id.tv_protocol, R.id.btn_getcode, R.id.ll_logout)
    fun OnClick(view: View) {
        when (view.id) {
            // The empty check runs before the format check, so the user gets the more specific
            // message. Only a valid number reaches the presenter, and the mode picks resetPassword
            // or logout.
            R.id.btn_getcode -> if (TextUtils.isEmpty(et_phone.text.toString())) {
                showToast("请输入手机号！")
                return
            } else if (!PhoneValidator.isValidPhone(et_phone.text.toString())) {
                showToast("手机号异常")
                return
            } else {
                if (isRestMode) {
                    presenter.resetPassword(et_phone.text.toString())
                } else {
                    presenter.logout(et_phone.text.toString())
                }
            }
            // Clears the phone field and puts the cursor back in it.
            R.id.ll_logout -> {
                et_phone.setText("")
                et_phone.requestFocus()
            }

            R.id.tv_protocol -> {
                val intent = Intent(this@RegisterActivity, WebViewActivityWithTitle::class.java)
                // Org id "10003" selects the CF variant of the agreement page, and any other or
                // missing id selects the ZX variant; the privacy branch below makes the same
                // choice.
                if ("10003" == PreferenceStore.getOrgId(this)) {
                    intent.putExtra("path", "https://api.app.example/docs/userTemplateCF.html")
                } else {
                    intent.putExtra("path", "https://api.app.example/docs/userTemplateZX.html")
                }
                startActivity(intent)
            }
            R.id.ll_privacy -> {
                val intent2 = Intent(this@RegisterActivity, WebViewActivityWithTitle2::class.java)
                if ("10003" == PreferenceStore.getOrgId(this)) {
                    intent2.putExtra("path", "https://api.app.example/docs/privacyPolicyCF.html")
                } else {
                    intent2.putExtra("path", "https://api.app.example/docs/privacyPolicyZX.html")
                }
                startActivity(intent2)
            }
            // Nothing is sent unless the agreement checkbox is ticked; otherwise a dialog shows
            // the agreement hint with only a close button.
            R.id.btn_register -> if (cb_admin.isChecked) {
                val phone = et_phone.text.toString()
                // Code and password are trimmed but the phone is not, so any spaces in the phone
                // reach the presenter as typed.
                val code = et_code.text.toString().trim()
                val pwd = et_password.text.toString().trim()
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号！")
                    return
                }
                if (TextUtils.isEmpty(code)) {
                    showToast("验证码不能为空！")
                    return
                }
                if (TextUtils.isEmpty(pwd)) {
                    showToast("密码不能为空！")
                    return
                }
                // Together the three patterns accept only 6 to 18 ASCII letters and digits, with
                // at least one of each. "abc123" passes, "abcdef" fails for lacking a digit, and
                // "abc_12" fails the letters-and-digits-only pattern.
                if (pwd.length < 6 || pwd.length > 18 || !Regex(".*[a-zA-z].*").matches(pwd) || !Regex(
                        ".*[0-9].*"
                    ).matches(
                        pwd
                    ) || !Regex("[a-zA-Z0-9]+").matches(pwd)
                ) {
                    showToast("请输入8～18位数字加字母密码")
                    return
                }
                // The same submit button finishes a reset with changePassword or registers with
                // quickLogin, passing the code last in both.
                if (isRestMode) {
                    presenter.changePassword(phone, pwd, code)
                } else {
                    presenter.quickLogin(phone, pwd, code)
                }
            } else {
                AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage(getString(R.string.register_agree_hint))
                    .setNegativeButton("关闭") { _, _ -> }
                    .create().show()
            }
        }
    }

    // Called after a successful reset; the screen closes right away.
    override fun onLoginSuccessUi() {
        showToast("重置成功")
        finish()
    }

    // Forces registration mode and relabels the screen through init, so the next submit goes to
    // quickLogin instead of changePassword.
    override fun showLoginMessage(message: String) {
        showToast("$message,请先完成注册!")
        isRestMode = false
        init()
    }

    // Posts one notification per presentList entry, each titled with its validTimeDesc and opening
    // IndexActivity when tapped; an empty list posts nothing.
    override fun showQuickLogin(quickLoginResponse: QuickLoginResponse) {
        val mNotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val presentList = quickLoginResponse.data.presentList
        val numMessages = presentList.size
        // Ids come from notificationIdCounter counting down, so the first entry gets 2147483647
        // and the next 2147483646, and no two posts from this activity share an id.
        for (i in 0 until numMessages) {
            val mIntent =
                Intent(applicationContext, IndexActivity::class.java)
            // 用于设置 PendingIntent
            val preIntent = PendingIntent.getActivity(
                this, 0,
                mIntent, PendingIntent.FLAG_CANCEL_CURRENT
            );

            val mBuilder = Notification.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        this.resources,
                        R.mipmap.ic_launcher
                    )
                )
                .setContentIntent(preIntent)
                .setContentTitle(presentList[i].validTimeDesc)
            val notification: Notification = mBuilder.notification
            notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
            /* Notification.FLAG_AUTO_CANCEL 在通知中加点击跳转才有用 */mNotificationManager.notify(
                notificationIdCounter.andDecrement,
                notification
            )
        }
    }

    override fun onLoginRetry() {
        showSpotDialog()
    }

    override fun onLoginFinish() {
        dismissSpotDialog()
    }

    override fun error(error: String) {
        showToast(error)
    }

    // In reset mode, shows tv_reset with the finish label; otherwise hides it and shows the
    // register label. Must run again whenever isRestMode changes.
    fun init() {
        if (isRestMode) {
            tv_reset.visibility = View.VISIBLE
            btn_register.text = "完 成"
        } else {
            tv_reset.visibility = View.GONE
            btn_register.text = "注 册"
        }
    }

    override fun getLayout(): Int = R.layout.activity_register

    // The presenter is attached before the mode and phone are read, and init runs last so the
    // labels match the isRest extra.
    override fun initUiAndListener() {
        StatusBarUtil.setTransparent(this)
        StatusBarUtil.setLightMode(this)
        presenter.attachView(this)

        //设置重置密码标记
        isRestMode = intent.getBooleanExtra("isRest", false)

        // A phone passed by the caller fills the field; without one the field stays as laid out.
        if (intent.getStringExtra("phone") != null) {
            et_phone.setText(intent.getStringExtra("phone"))
        }

        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    // Runs when the presenter reports the code was sent. It starts or restarts the 60 second
    // countdown and moves focus to the code field.
    override fun onLoginReset() {
        if (countDownTimer == null) {
            countDownTimer = SendCodeTimer(60000, 1000)
            countDownTimer!!.start()
        } else {
            countDownTimer!!.start()
        }
        showToast("验证码已发送！")
        et_code.requestFocus()
    }

    internal inner class SendCodeTimer(
        millisInFuture: Long,
        countDownInterval: Long
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * Keeps the button disabled on each tick and shows whole seconds left using integer
         * division, e.g. 59999 ms shows "59 S".
         */
        override fun onTick(millisUntilFinished: Long) {
            btn_getcode.isEnabled = false
            btn_getcode.setText((millisUntilFinished / 1000).toString() + " S")
        }

        /**
         * Re-enables the button with a resend label once the 60 seconds run out.
         */
        override fun onFinish() {
            btn_getcode.isEnabled = true
            btn_getcode.text = "重新获取"
        }
    }

    // Per-activity source of notification ids, lowered by one for each notification posted.
    private val notificationIdCounter = AtomicInteger(Int.MAX_VALUE)
}
