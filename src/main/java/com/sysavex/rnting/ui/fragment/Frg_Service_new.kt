/*
 * Builds the parking-service home screen: a banner carousel of activities, a card for the newest
 * news item and a grid of buttons that open other screens. initViews injects the presenter, and
 * initWidgets then attaches this fragment to it, registers with EventBus and installs a pre-draw
 * listener that sizes the banner and the buttons. Each onResume, and each LocationChangeEvent,
 * asks the presenter for the activity list and the news. The presenter answers through the
 * ActivityView callbacks below. onDestroy detaches both the presenter and EventBus, so initViews
 * must run before initWidgets because the presenter is dereferenced with !!.
 */
package com.sysavex.rnting.ui.fragment

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import app.adapter.ActivityBannerAdapter
import app.adapter.BannerImageAdapter
import config.AppInfoUtil
import app.di.ActivityComponentImpl
import module.ActivityModule
import app.presenter.NewsPresenter
import app.util.JumpUtil
import app.util.PreferenceStore
import app.util.ScreenUtils
import base.BaseFragment
import butterknife.OnClick
import com.bumptech.glide.Glide
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.yzq.zxinglibrary.android.CaptureActivity
import com.sysavex.rnting.R
import com.sysavex.rnting.SampleApplication
import com.sysavex.rnting.bean.ActivityListByJumpType
import com.sysavex.rnting.bean.AppNewsForPageResponse
import com.sysavex.rnting.bean.BiRntLogsBean
import com.sysavex.rnting.bean.LocationChangeEvent
import com.sysavex.rnting.ui.activity.AcctActivity
import com.sysavex.rnting.ui.activity.CarPlateManagerActivity
import com.sysavex.rnting.ui.activity.CardMineActivity
import com.sysavex.rnting.ui.activity.CardMineActivityCF
import com.sysavex.rnting.ui.activity.FindConciseActivity
import com.sysavex.rnting.ui.activity.GetTicketActivityNew
import com.sysavex.rnting.ui.activity.GetTicketNewActivity
import com.sysavex.rnting.ui.activity.LoginActivity
import com.sysavex.rnting.ui.activity.NewsListActivity
import com.sysavex.rnting.ui.activity.ParkRecordActivity2
import com.sysavex.rnting.ui.activity.SetPayPsdActivity
import com.sysavex.rnting.ui.activity.ShopCardActivity
import com.sysavex.rnting.ui.activity.WebViewActivityWithTitle
import com.bumptech.glide.request.RequestOptions
import javax.inject.Inject
import kotlinx.android.synthetic.main.frg_service_new.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import permission.PermissionHelper
import view.ActivityView

/**
 * describe：停车服务
 */
class Frg_Service_new : BaseFragment, ActivityView {


    //扫码权限集合
    var permissions: Array<String> = arrayOf(Manifest.permission.CAMERA)

    /**
     * Filled by the injector in initViews and null until then; every later use dereferences it
     * with !!, so it must not be touched before injection.
     */
    @JvmField
    @Inject
    var presenter: NewsPresenter? = null

    constructor(){

    }

    /**
     * Factory used to create the fragment; it takes no arguments, which is why parseArguments has
     * nothing to read.
     */
    companion object {
        fun newInstance(): Frg_Service_new {
            return Frg_Service_new()
        }
    }

    override fun initViews() {
        ActivityComponentImpl.builder()
                .activityModule(ActivityModule(requireActivity() as AppCompatActivity))
                .appComponent(appComponent)
                .build()
                .injectFrgServiceNew(this)
    }

    /**
     * Wires the fragment to its collaborators after the views exist: the presenter can now call
     * the show* callbacks, and EventBus can deliver LocationChangeEvent to onEventMainThread.
     */
    override fun initWidgets(view: View) {
        PreferenceStore(requireActivity())
        presenter!!.attachView(this)
        EventBus.getDefault().register(this)

        view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener{
            // Runs before every draw pass, not just once, so the banner size and button grid track
            // the current measured sizes; sizes are set only when they change (setting them asks
            // for another layout pass), and returning true lets the draw proceed.
            override fun onPreDraw(): Boolean {
                // The synthetic view is null once the layout is gone; the listener then tries to
                // remove itself and lets the draw go ahead without touching any sizes.
                if (convenientBanner == null) {
                    activity?.window?.decorView?.viewTreeObserver?.removeOnPreDrawListener(this)
                    return true
                }
                // 轮播图高度取宽度的 6/10
                var width = convenientBanner.measuredWidth;
                // Keeps a 10:6 aspect ratio; for example, a measured width of 1080 px gives a
                // height of 6 * 1080 / 10 = 648 px.
                var height = 6*convenientBanner.measuredWidth/10;
              var layoutParamsBanner =  LinearLayout.LayoutParams(width, height)
                // Only replaces the params when the height differs, so a stable size does not keep
                // requesting new layout passes.
                if (convenientBanner.layoutParams.height != height) convenientBanner.layoutParams = layoutParamsBanner
                // Runs after the banner height is settled because the button height is derived
                // from the banner's measured height.
                layoutButtons()
                return true
            }

        })
    }

    override fun parseArguments(bundle: Bundle?) {
    }

    /**
     * Fills the banner from the presenter's activity list and starts auto-scrolling; the lifecycle
     * observer ties the carousel's playback to this fragment.
     */
    override fun showActivityList(data: ArrayList<ActivityListByJumpType.DataBean>) {
        if (convenientBanner == null) return
            convenientBanner
                    .addBannerLifecycleObserver(this)
                    .setAdapter(ActivityBannerAdapter(data)).setOnBannerListener(object : OnBannerListener<Any>{
                        override fun OnBannerClick(bannerData: Any?, position: Int) {
                            var jsonObject: JSONObject = JSONObject()
                            // Records which banner was tapped so the click log below carries its
                            // id as a JSON payload.
                            jsonObject.put("bannerId", data[position].id)
                            // Posts a click log event on EventBus with device, app, location and
                            // network details plus the user's phone; whoever subscribes to
                            // BiRntLogsBean handles sending it.
                            EventBus.getDefault().post(BiRntLogsBean(
                                    AppInfoUtil.getDeviceId(requireActivity()),
                                    1, Build.BRAND + Build.MODEL, AppInfoUtil.getAppVersionName(requireActivity()),
                                    "e-13", AppInfoUtil.getOsName(),
                                    "click", jsonObject.toString(), "",
                                    SampleApplication.getInstance().location.lat.toString(),
                                    SampleApplication.getInstance().location.lng.toString(),
                                    AppInfoUtil.getNetworkType(requireActivity()), Build.VERSION.RELEASE, "03-01", "YOUR_BI_APP_KEY", PreferenceStore.getPhone(requireActivity())
                            ))
                            // Navigation happens after logging, using the tapped item's jump URL
                            // and mapped address.
                            JumpUtil.jump(requireContext(), data[position].jumpUrl, data[position].appMappedAddress)
                        }
                    }).setIndicator(CircleIndicator(requireContext())).setScrollTime(1000).start()
    }

    /**
     * Shows only the first news item; a null or empty list hides the whole news card instead.
     */
    override fun showActivityNewsList(data: java.util.ArrayList<AppNewsForPageResponse.DataBean.DataListBean>?) {
        if (ll_news == null) return
        if (data != null&&data.size>0){
            ll_news.setVisibility(View.VISIBLE)
            tv_msg_title.setText(data.get(0).noticeTitle)
            tv_msg_content.setText(data.get(0).publishUnit)
            // If the picture fails to load, the fallback car icon is shown; both are cropped to a
            // circle.
            Glide.with(requireActivity()).load(data.get(0).picAddress).apply(RequestOptions().error(R.mipmap.icon_msg_car).circleCrop()).into(img_type)

            ll_news_detials.setOnClickListener( object : View.OnClickListener{
                override fun onClick(view: View?) {
                    // Opens the web page only when the item has a jump URL; otherwise the user
                    // gets a toast saying there are no details.
                    if (!TextUtils.isEmpty(data.get(0).jumpUrl)){
                        val intent = Intent(requireActivity(), WebViewActivityWithTitle::class.java)
                        intent.putExtra("path", data.get(0).jumpUrl)
                        startActivity(intent)
                    }else{
                        showToast("暂无详情")
                    }
                }
            })
        }else{
            ll_news.setVisibility(View.GONE)
        }
        // The news card's visibility changes the space left for the grid, so the button sizes are
        // recomputed here as well.
        layoutButtons()
    }

    /**
     * Alternative banner fill built from activity ids: it has a no-op click listener and is
     * stopped rather than auto-scrolled.
     */
    override fun showActivityIds(activityIds: MutableList<Int>?) {
        if (convenientBanner == null) return

        convenientBanner
                .addBannerLifecycleObserver(this)
                .setAdapter(BannerImageAdapter(activityIds))
                .setOnBannerListener(OnBannerListener<Any> { _, _ -> })
                .setIndicator(CircleIndicator(requireContext()))
                .stop()
    }

    override fun getLayoutId(): Int {
        return R.layout.frg_service_new
    }

    /**
     * Login state is read from stored preferences each time, so a login made in another screen
     * applies at the next tap.
     */
    fun isLoggedIn(): Boolean {
        return PreferenceStore.isLogin(requireActivity())
    }

    @OnClick(R.id.ll_temp_pay, R.id.ll_parking, R.id.ll_car_manger,
            R.id.ll_find_car, R.id.ll_sao, R.id.ll_credit_card,
            R.id.ll_parking_get_ticket, R.id.ll_store_card,
            R.id.ll_get_parking_records,R.id.ll_park_record)
    /**
     * Each protected entry checks login first and opens LoginActivity when the user is logged out;
     * the message centre and find-car entries skip this check.
     */
    fun onClick(view: View) {
        when (view.id) {
            //临停缴费
            R.id.ll_temp_pay -> {
                if (isLoggedIn()) {
                    val userInfo = PreferenceStore.getUserInfoMap(requireActivity())
                    val openAcctType = userInfo["isPettyPayPass"]
                    // Opens the account screen only when the stored flag is exactly "1"; a missing
                    // or other value sends the user to set a payment password first.
                    if ("1" == openAcctType) {
                        startActivity(Intent(requireActivity(), AcctActivity::class.java))
                    } else {
                        startActivity(Intent(requireActivity(), SetPayPsdActivity::class.java))
                        showToast("请先设置支付密码")
                    }

                } else {
                    startActivity(Intent(requireActivity(), LoginActivity::class.java))
                }
            }
            //车牌管理
            R.id.ll_car_manger -> {
                if (isLoggedIn()) {
                    startActivity(Intent(requireActivity(), CarPlateManagerActivity::class.java))

                } else {
                    startActivity(Intent(requireActivity(), LoginActivity::class.java))
                }

            }
            //停车记录
            R.id.ll_park_record -> {
                if (isLoggedIn()) {
                    var intent: Intent = Intent(requireActivity(), ParkRecordActivity2::class.java)
                    intent.putExtra("parking", false)
                    startActivity(intent)
                } else {
                    startActivity(Intent(requireActivity(), LoginActivity::class.java))
                }

            }
            //停车记录（parking 为 true）
            R.id.ll_get_parking_records -> {
                if (isLoggedIn()) {
                    var intent: Intent = Intent(requireActivity(), ParkRecordActivity2::class.java)
                    intent.putExtra("parking", true)
                    startActivity(intent)
                } else {
                    startActivity(Intent(requireActivity(), LoginActivity::class.java))
                }

            }
            //领券
            R.id.ll_parking_get_ticket -> {
                if (isLoggedIn()) {
                    // The stored org id picks which ticket screen is opened; any id other than
                    // "10003", including null, gets GetTicketActivityNew.
                    if ("10003".equals(PreferenceStore.getOrgId(requireActivity()))) {
                        startActivity(Intent(requireActivity(), GetTicketNewActivity::class.java))
                    } else {
                        startActivity(Intent(requireActivity(), GetTicketActivityNew::class.java))
                    }
                } else {
                    startActivity(Intent(requireActivity(), LoginActivity::class.java))
                }
            }
            //商家卡
            R.id.ll_store_card -> {
                if (isLoggedIn()) {
                    startActivity(Intent(requireActivity(), ShopCardActivity::class.java))
                } else {
                    startActivity(Intent(requireActivity(), LoginActivity::class.java))
                }

            }
            //我的卡券
            R.id.ll_credit_card -> {
                if (isLoggedIn()) {
                    // Same org-id switch as the ticket entry, choosing between the two card list
                    // screens.
                    if ("10003".equals(PreferenceStore.getOrgId(context))) {
                        startActivity(Intent(requireActivity(), CardMineActivityCF::class.java))
                    } else {
                        startActivity(Intent(requireActivity(), CardMineActivity::class.java))
                    }
                } else {
                    startActivity(Intent(requireActivity(), LoginActivity::class.java))
                }
            }
            //消息中心
            R.id.ll_parking -> {
                startActivity(Intent(requireActivity(), NewsListActivity::class.java))
            }
            //寻找爱车
            R.id.ll_find_car -> {
                startActivity(Intent(requireActivity(), FindConciseActivity::class.java))
            }
            //扫码
            R.id.ll_sao -> {
                //上报点击日志
                EventBus.getDefault().post(BiRntLogsBean(
                        AppInfoUtil.getDeviceId(requireActivity()),
                        1, Build.BRAND + Build.MODEL, AppInfoUtil.getAppVersionName(requireActivity()),
                        "e-14", AppInfoUtil.getOsName(),
                        "click", "", "",
                        SampleApplication.getInstance().location.lat.toString(),
                        SampleApplication.getInstance().location.lng.toString(),
                        AppInfoUtil.getNetworkType(requireActivity()), Build.VERSION.RELEASE, "03-02", "YOUR_BI_APP_KEY", PreferenceStore.getPhone(requireActivity())
                ))
                // The scanner is launched only after the camera permission is granted; the click
                // log above is posted whether or not permission follows.
                PermissionHelper.with(requireActivity()).runtime().permission(*permissions).onGranted {
                    val intent = Intent(requireActivity(), CaptureActivity::class.java)
                    // Started from the activity rather than the fragment, so the scan result with
                    // request code 1234 arrives in the activity's onActivityResult, not here.
                    requireActivity().startActivityForResult(intent, 1234)
                }.start()
            }
            else -> {

            }
        }
    }

    /**
     * Undoes the attachView and register calls from initWidgets.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter!!.release()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread and reruns onResume so the banner and news are reloaded after a
     * location change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(locationChangeEvent: LocationChangeEvent) {
        try {
            onResume()
        }finally {

        }

    }

    /**
     * Reloads data every time the fragment resumes; any exception thrown while loading is caught
     * and dropped, so a failed request leaves the current content in place.
     */
    override fun onResume() {
        super.onResume()
        try {
            var  userInfo = PreferenceStore.getUserInfoMap(requireActivity())
            var  openAcctType = userInfo["openAcctType"]
            var  isPettyPayPass = userInfo["isPettyPayPass"]
            // Requests the activity list with type "6", whose result arrives in showActivityList.
            presenter!!.loadActivityList("6")
            presenter!!.loadNews()

        }catch (e: Exception){

        }
    }

    /**
     * Sizes the four main buttons as a 2x2 grid inside the space left under the banner and above
     * the bottom area, minus three 8 dp gaps.
     */
    private fun layoutButtons() {
        val w = ll_root.measuredWidth - 3 * ScreenUtils.dpToPx(requireActivity(), 8f)
        var h = ll_root.measuredHeight - convenientBanner.measuredHeight - ll_bottom.measuredHeight - 3 * ScreenUtils.dpToPx(requireActivity(), 8f)
        // 按钮区域高度不小于宽度的一半
        val minHeight = w * 5 / 10
        // Guarantees a usable height on short screens: if 8 dp is 24 px and the root is 1080 px
        // wide, w = 1080 - 72 = 1008, so a computed h of 400 is raised to 504, and each button
        // becomes 504 x 252.
        if (h <= minHeight) h = minHeight
        // Returns early when the sizes already match, so repeated pre-draw calls do not trigger
        // endless relayouts.
        if (ll_temp_pay.layoutParams.width == w / 2 && ll_temp_pay.layoutParams.height == h / 2) return
        val layoutParams_left =  LinearLayout.LayoutParams(w / 2, h / 2)
        val layoutParams_right =  LinearLayout.LayoutParams(w / 2, h / 2)
        // Only the right-hand column gets a left margin, which forms the gap between the two
        // columns.
        layoutParams_right.setMargins(ScreenUtils.dpToPx(requireActivity(), 8f), 0, 0, 0)

        ll_temp_pay.layoutParams = layoutParams_left
        ll_sao.layoutParams = layoutParams_right
        // The same params objects are reused for the second row, so both rows keep identical
        // sizes.
        ll_car_manger.layoutParams = layoutParams_left
        ll_park_record.layoutParams = layoutParams_right

    }
}
