/*
 * Shows the account page: avatar, nickname, balance, coupon and card counts, plus menu entries
 * that open other screens or ask for login first. initViews injects the two presenters.
 * initWidgets then attaches this fragment to both and registers it on EventBus, and it relies on
 * those presenters already being set because it uses !!. Each onResume asks UserPresenter for user
 * info. showUserInfo fills the counters and then asks PersonInfoPresenter for profile data, which
 * arrives in showPersonBaseInfo. Logout, empty-info and expired-session callbacks return the
 * header to placeholders, and view lookups are memoized in a map that is emptied when the view is
 * destroyed.
 */
package com.sysavex.rnting.ui.fragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import butterknife.OnClick
import com.bumptech.glide.Glide
import com.sysavex.rnting.R
import com.sysavex.rnting.SampleApplication
import app.di.ActivityComponentImpl
import app.presenter.PersonInfoPresenter
import app.presenter.UserPresenter
import app.util.MoneyUtils
import app.util.PreferenceStore
import util.CacheManager
import base.BaseFragment
import com.sysavex.rnting.bean.BiRntLogsBean
import com.sysavex.rnting.bean.CustPersonBaseInfo
import com.sysavex.rnting.bean.LocationChangeEvent
import com.sysavex.rnting.bean.UserInfoNowResponse
import com.sysavex.rnting.ui.activity.AboutUsActivity
import com.sysavex.rnting.ui.activity.BalanceChargeActivity
import com.sysavex.rnting.ui.activity.CardMineActivity
import com.sysavex.rnting.ui.activity.CardMineActivityCF
import com.sysavex.rnting.ui.activity.CertificateMyActivity
import com.sysavex.rnting.ui.activity.CommonQuestionActivity
import com.sysavex.rnting.ui.activity.CommonSettingActivity
import com.sysavex.rnting.ui.activity.CustomerServiceActivity
import com.sysavex.rnting.ui.activity.IntegralDetialsActivity
import com.sysavex.rnting.ui.activity.LoginActivity
import com.sysavex.rnting.ui.activity.MyInfoActivity
import com.sysavex.rnting.ui.activity.ServiceQuestionActivity
import com.sysavex.rnting.ui.view.CircleImageView
import view.PersonInfoView
import view.UserInfoView
import config.AppInfoUtil
import javax.inject.Inject
import module.ActivityModule
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.bumptech.glide.request.RequestOptions

class Frg_MyInfo_New : BaseFragment(), PersonInfoView, UserInfoView {
    override fun parseArguments(bundle: Bundle?) {
    }

    /**
     * Filled by the injection in initViews and null before it, so the !! uses elsewhere throw if
     * they run first.
     */
    @Inject
    @JvmField
    var presenter: PersonInfoPresenter? = null
    @Inject
    @JvmField
    var minePresenter: UserPresenter? = null

    /**
     * Maps view ids to views already found. It is created on first use and emptied in clearCache.
     */
    private var viewCache: HashMap<Int, View?>? = null


    /**
     * Returns the cached view, or else searches the fragment's root view and stores the result. A
     * lookup that finds nothing stores null, and because null counts as a miss, the next call
     * searches again.
     */
    fun findViewCached(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view: View? = viewCache!![id]
        if (view == null) {
            // Before the view is created or after it is destroyed there is nothing to search, so
            // it returns null without caching.
            val rootView = this.view ?: return null
            view = rootView.findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    override fun getLayoutId(): Int = R.layout.frg_my_info_new

    override fun initViews() {
        // The cast throws ClassCastException if the host activity is not an AppCompatActivity.
        ActivityComponentImpl.builder()
                .activityModule(ActivityModule(activity as AppCompatActivity))
                .applicationComponent(appComponent)
                .build()
                .injectFrgMyInfoNew(this)
    }

    override fun initWidgets(view: View) {
        // These attach and register steps are undone in onDestroy. EventBus keeps a reference to
        // any registered subscriber until unregister.
        presenter!!.attachView(this)
        minePresenter!!.attachView(this)
        EventBus.getDefault().register(this)
    }

    fun isLoggedIn(): Boolean {
        // Login state comes from stored preferences, not from either presenter. requireActivity
        // throws if the fragment is detached.
        return PreferenceStore.isLogin(requireActivity())
    }

    override fun showPersonBaseInfo(data: CustPersonBaseInfo.DataEntity) {
        // Glide shows the default photo while the avatar loads and crops the image to a circle.
        // The logout button becomes visible only once profile data has arrived.
        Glide.with(requireActivity())
                .load(data.headPicUrl)
                .apply(RequestOptions().circleCrop().placeholder(R.mipmap.photo))
                .into(findViewCached(R.id.img_header) as CircleImageView)
        (findViewCached(R.id.tv_name) as TextView).text = data.custNickname
        (findViewCached(R.id.tv_name) as TextView).visibility = View.VISIBLE
        PreferenceStore.getPhone(activity)
        (findViewCached(R.id.btn_quite) as Button).visibility = View.VISIBLE
    }

    /**
     * Puts back the logged-out look: default photo, a login prompt, dashes in all three counters.
     * INVISIBLE hides the logout button but keeps its layout space.
     */
    fun resetToLoggedOutView() {
        Glide.with(requireActivity())
                .load(R.mipmap.photo)
                .apply(RequestOptions().circleCrop().placeholder(R.mipmap.photo))
                .into(findViewCached(R.id.img_header) as CircleImageView)
        (findViewCached(R.id.tv_name) as TextView).text = "请登录"
        (findViewCached(R.id.tv_money) as TextView).text = "- -"
        (findViewCached(R.id.tv_couponNum) as TextView).text = "- -"
        (findViewCached(R.id.tv_carc_vip) as TextView).text = "- -"
        (findViewCached(R.id.btn_quite) as Button).visibility = View.INVISIBLE
    }

    /**
     * Unlike onLogoutSuccess, this also clears the stored user info before resetting the view.
     */
    override fun onPersonInfoEmpty() {
        // The safe call skips clearing when minePresenter was never injected.
        minePresenter?.clearUserInfo()
        resetToLoggedOutView()
    }

    override fun onLogoutSuccess() {
        resetToLoggedOutView()
    }

    override fun onSessionExpired() {
        resetToLoggedOutView()
    }

    override fun onPersonInfoRefresh() {
        // Only prompts and opens LoginActivity, leaving the current header values on screen.
        showToast("登录过期，请重新登录!")
        startActivity(Intent(activity, LoginActivity::class.java))
    }


    override fun showPersonInfoDetail(data: CustPersonBaseInfo.DataEntity) {
        val intent = Intent(activity, MyInfoActivity::class.java)
        // The profile is passed to MyInfoActivity under the key "data", which the receiving screen
        // must read with the same key.
        intent.putExtra("data", data)
        startActivity(intent)
    }

    override fun showUserInfo(userInfo: UserInfoNowResponse.DataBean) {
        // Each user-info result triggers a profile load, so every resume issues both requests.
        presenter?.loadPersonInfo()


        (findViewCached(R.id.tv_money) as TextView).text = "¥ " + MoneyUtils.fenToYuan(userInfo.acctBalance)
        (findViewCached(R.id.tv_couponNum) as TextView).text = userInfo.couponNum.toString() + "张"
        (findViewCached(R.id.tv_carc_vip) as TextView).text = userInfo.vipCardNum.toString() + "张"
    }


    override fun clearCache() {
        // Runs from onDestroyView, so a recreated layout is searched afresh. Without it,
        // findViewCached would return views from the destroyed layout.
        if (null != viewCache) viewCache!!.clear()
    }

    @OnClick(R.id.tv_money_add,
            R.id.ll_my_car_info,
            R.id.my_header,
            R.id.tv_coupon_look,
            R.id.iv_setting,
            R.id.tv_subscribe,
            R.id.ll_myplate_number,
            R.id.btn_quite,
            R.id.btn_recharge_record,
            R.id.ll_question_back,
            R.id.ll_about_me,
            R.id.account_safe
    )
    /**
     * Branches on the tapped id. Most entries check isLoggedIn and open LoginActivity when it is
     * false. ll_question_back, tv_coupon_look, tv_subscribe, ll_about_me and account_safe skip
     * that check.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.btn_quite -> {
                // The click event is posted before the dialog appears, so it is logged even if the
                // user cancels. It reads lat and lng from the application's location object.
                EventBus.getDefault().post(BiRntLogsBean(
                        AppInfoUtil.getDeviceId(requireActivity()),
                        1,
                        Build.BRAND + Build.MODEL,
                        AppInfoUtil.getNetworkType(requireActivity()),
                        "e-15",
                        AppInfoUtil.getCurrentTime(),
                        "click",
                        "",
                        "",
                        SampleApplication.getInstance().location.lat.toString(),
                        SampleApplication.getInstance().location.lng.toString(),
                        AppInfoUtil.getVersionName(requireActivity()),
                        Build.VERSION.RELEASE, "04-01", "YOUR_APP_KEY",
                        PreferenceStore.getPhone(requireActivity())
                ))

                val builder = AlertDialog.Builder(requireActivity())
                builder.setIcon(R.mipmap.error)
                builder.setTitle("退出登录")
                builder.setMessage("确定要退出登录吗?")
                // Confirming runs logout, and its outcome comes back through onLogoutSuccess.
                builder.setPositiveButton("确定"
                ) { dialog, which ->
                    requireActivity().runOnUiThread { minePresenter!!.logout() }
                }
                builder.setNegativeButton("取消", LogoutCancelListener)
                builder.show()
            }
            R.id.btn_recharge_record -> if (isLoggedIn()) {
                startActivity(Intent(activity, BalanceChargeActivity::class.java))
            } else {
                startActivity(Intent(activity, LoginActivity::class.java))
            }
            R.id.ll_question_back -> startActivity(Intent(activity, ServiceQuestionActivity::class.java))
            R.id.tv_money_add -> if (isLoggedIn()) {
                // A stored org id equal to "10003" selects CardMineActivityCF instead of
                // CardMineActivity. Kotlin's == is null-safe, so a missing id falls to the else
                // branch.
                if ("10003" == PreferenceStore.getOrgId(context)) {
                    startActivity(Intent(activity, CardMineActivityCF::class.java))
                } else {
                    startActivity(Intent(activity, CardMineActivity::class.java))
                }
            } else {
                startActivity(Intent(activity, LoginActivity::class.java))
            }
            R.id.ll_myplate_number -> if (isLoggedIn()) {
                startActivity(Intent(activity, CertificateMyActivity::class.java))
            } else {
                startActivity(Intent(activity, LoginActivity::class.java))
            }
            R.id.tv_coupon_look -> startActivity(Intent(activity, CustomerServiceActivity::class.java))
            R.id.my_header -> if (isLoggedIn()) {
                // A logged-in tap hands off to the presenter rather than starting a screen here.
                presenter!!.updatePersonInfo()
            } else {
                startActivity(Intent(requireActivity(), LoginActivity::class.java))
            }
            R.id.ll_my_car_info -> if (isLoggedIn()) {
                startActivity(Intent(activity, IntegralDetialsActivity::class.java))
            } else {
                startActivity(Intent(activity, LoginActivity::class.java))
            }

            R.id.iv_setting -> if (isLoggedIn()) {
                startActivity(Intent(activity, CommonSettingActivity::class.java))
            } else {
                startActivity(Intent(activity, LoginActivity::class.java))
            }
            R.id.tv_subscribe -> startActivity(Intent(activity, CommonQuestionActivity::class.java))
            // Despite the id, this branch offers to clear the app cache once the user confirms.
            R.id.account_safe -> {
                AlertDialog.Builder(requireActivity())
                        .setTitle("提示")
                        .setMessage("是否清除缓存?")
                        .setPositiveButton("确定") { dialog, which ->
                            CacheManager.getInstance().clearAllCache(activity)
                            // The toast appears 300 ms after clearAllCache returns. Handler()
                            // binds to the current thread's looper, which here is the main thread
                            // running the dialog callback.
                            Handler().postDelayed({ showToast("缓存已清除") }, 300L)
                        }
                        .setNegativeButton("取消", CacheCancelListener)
                        .create()
                        .show()
            }
            R.id.ll_about_me -> startActivity(Intent(activity, AboutUsActivity::class.java))
            else -> {
            }
        }
    }

    /**
     * Undoes the attach and register from initWidgets for presenter and the bus.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter!!.detachView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Called on the main thread whenever a location change is posted. It ignores events while the
     * fragment has no view, and otherwise reruns onResume to reload user info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(locationChangeEvent: LocationChangeEvent) {
        if (view == null) return
        onResume()
    }

    override fun onResume() {
        super.onResume()
        // Any exception from reading the preference map or from loadUserInfo is swallowed, so a
        // failed refresh leaves the previous values on screen.
        try {
            val openAcctType = PreferenceStore.getUserInfoMap(activity)["openAcctType"] as String?
            minePresenter!!.loadUserInfo()
        } catch (e: Exception) {
            // refresh failures are ignored
        }
    }

    override fun showProgress() {
    }

    override fun hideProgress() {
    }

    /**
     * Empty cancel listeners: the dialog closes itself when a button is pressed, so nothing else
     * is needed.
     */
    private object LogoutCancelListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
        }
    }

    private object CacheCancelListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
        }
    }

    /**
     * Presenter errors are dropped without any message to the user.
     */
    override fun error(s: String?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing after super ensures no cached reference to the old layout survives.
        clearCache()
    }

    companion object {
        /**
         * Takes no arguments, which matches parseArguments ignoring its bundle.
         */
        fun newInstance(): Frg_MyInfo_New {
            return Frg_MyInfo_New()
        }
    }
}
