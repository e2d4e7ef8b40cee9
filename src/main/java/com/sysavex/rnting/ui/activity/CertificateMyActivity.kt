/*
 * Lists the user's coupons, with swipe-to-delete and a dialog for redeeming a card number, which a
 * QR scan can fill in. CertificatePresenter loads the list on every onResume and after
 * onCertificateStart, deletes through the swipe menu, and redeems through searchCard. A delete
 * stores the row's index in the adapter before the request, so that onCertificateRefresh can
 * remove that row. A scan goes from requestCameraPermission to CaptureActivity under request code
 * 291, and onActivityResult copies the result into the exchange dialog if it is showing. The
 * dialog is created once and exposed through a getter and a setter.
 */
package com.sysavex.rnting.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yzq.zxinglibrary.android.CaptureActivity
import com.sysavex.rnting.R
import com.sysavex.rnting.base.NormalActivity
import com.sysavex.rnting.bean.CertificateMyBean
import com.sysavex.rnting.ui.adapter.CouponAdapter
import com.sysavex.rnting.ui.dialog.ExchangeCardDialog
import app.di.ActivityComponentImpl
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_certificate_my.*
import module.ActivityModule
import permission.PermissionCallback
import permission.PermissionHelper
import app.presenter.CertificatePresenter
import app.util.ItemSpacingDecoration
import app.util.PreferenceStore
import view.CertificateView

class CertificateMyActivity : NormalActivity(), CertificateView {
    /**
     * Assigned in initUiAndListener. Calling getAdapter before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mCertificatenCenterAdapter: CouponAdapter
    /**
     * Stays null until a logged-in user first taps exchange, and is reused after that, which is
     * why every use checks for null.
     */
    private var exchangeDialog: ExchangeCardDialog? = null
    @Inject
    lateinit var presenter: CertificatePresenter
    override fun setupActivityComponent() {
        ActivityComponentImpl.builder().applicationComponent(applicationComponent).activityModule(ActivityModule(this))
            .build().injectCertificateMyActivity(this)
    }

    override fun getLayout(): Int {
        return R.layout.activity_certificate_my
    }

    /**
     * Holds only the camera permission, which requestCameraPermission asks for.
     */
    private var permissions: Array<String> = arrayOf(Manifest.permission.CAMERA)

    override fun initUiAndListener() {
        presenter.attachView(this)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rv.layoutManager = linearLayoutManager
        // The adapter's onUse callback opens ParkRecordActivity2 with "parking" set to true.
        mCertificatenCenterAdapter = CouponAdapter(this, object : CouponAdapter.CouponUseListener {
            override fun onUse() {
                val intent = Intent(this@CertificateMyActivity, ParkRecordActivity2::class.java)
                intent.putExtra("parking", true)
                startActivity(intent)
            }
        })
        // Users who are not logged in are sent to LoginActivity instead of seeing the dialog.
        tv_exchanage.setOnClickListener {
            if (isLoggedIn) {
                if (exchangeDialog == null) exchangeDialog =
                    ExchangeCardDialog(this@CertificateMyActivity)
                exchangeDialog?.show()
            } else {
                startActivity(Intent(this, LoginActivity::class.java))
            }
        }

        // Spaces the items by the dp10 dimension, converted to pixels.
        val dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.dp10)
        rv.addItemDecoration(ItemSpacingDecoration(dimensionPixelSize))
        rv.setSwipeMenuCreator(menuCreator)
        rv.setOnItemMenuClickListener(menuItemClickListener)

        rv.adapter = mCertificatenCenterAdapter

    }

    override fun onResume() {
        super.onResume()
        presenter.loadCertificate()
    }

    /**
     * Every row gets the same single delete item on its right side, 140 wide and as tall as the
     * row.
     */
    private val menuCreator =
        SwipeMenuCreator { leftMenu, rightMenu, viewType ->
            val item =
                SwipeMenuItem(this@CertificateMyActivity)
                    .setBackground(R.drawable.bg_btn_red)
                    .setImage(R.mipmap.icon_right_delete)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setTextSize(14)
                    .setWidth(140)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            rightMenu.addMenuItem(item)
        }
    /**
     * Closes the menu first, then reacts only to the first item of the right-side menu.
     */
    private val menuItemClickListener =
        OnItemMenuClickListener { menuBridge, position ->
            menuBridge.closeMenu()
            val direction = menuBridge.direction
            val menuPosition = menuBridge.position
            // first item of the right-side menu
            if (direction == -1 && menuPosition == 0) {
                // The index is stored before the request, so that onCertificateRefresh can remove
                // exactly this row with removeSelected.
                mCertificatenCenterAdapter.selectedPosition = position
                presenter.deleteCertificate(
                    mCertificatenCenterAdapter.coupons[position].cardNo,
                    mCertificatenCenterAdapter.coupons[position].id
                )
            }
        }

    /**
     * A non-empty list replaces the adapter's coupons. An empty list only swaps in the empty view
     * and leaves the adapter's items as they were.
     */
    override fun showCertificateList(data: List<CertificateMyBean.DataEntity>) {
        if (data.isNotEmpty()) {
            mCertificatenCenterAdapter.setCoupons(data)
            rv.visibility = View.VISIBLE
            ll_empty.visibility = View.GONE
        } else {
            rv.visibility = View.GONE
            ll_empty.visibility = View.VISIBLE
        }
    }

    /**
     * Read from PreferenceStore on every access, so the login state is checked fresh each time
     * exchange is tapped.
     */
    private val isLoggedIn: Boolean
        get() = PreferenceStore.isLogin(this)


    /**
     * Public entry point that passes the given card number to the presenter's rechargeByParkCard.
     */
    fun searchCard(trim: String) {
        presenter.rechargeByParkCard(trim)
    }

    fun getExchangeDialog(): ExchangeCardDialog? {
        return exchangeDialog
    }

    fun getAdapter(): CouponAdapter {
        return mCertificatenCenterAdapter
    }

    /**
     * Only a granted permission opens CaptureActivity, under request code 291, which
     * onActivityResult checks for. A denial does nothing here.
     */
    fun requestCameraPermission() {
        PermissionHelper.with(this).runtime()
            .permission(*permissions)
            .onGranted(object : PermissionCallback<List<String>> {
                override fun onAction(granted: List<String>) {
                    val intent = Intent(this@CertificateMyActivity, CaptureActivity::class.java)
                    startActivityForResult(intent, 291)
                }
            })
            .start()
    }

    fun setExchangeDialog(exchangeDialog: ExchangeCardDialog?) {
        this.exchangeDialog = exchangeDialog
    }

    /**
     * Reloads the list and clears the dialog's card field, if the dialog exists.
     */
    override fun onCertificateStart() {
        presenter.loadCertificate()
        if (exchangeDialog != null) exchangeDialog!!.fillCardNumber("")
    }

    /**
     * Shows the loading spinner, which onCertificateFinish dismisses.
     */
    override fun onCertificateRetry() {
        showSpotDialog()
    }

    override fun onCertificateRefresh() {
        mCertificatenCenterAdapter.removeSelected()
    }

    override fun onCertificateFinish() {
        dismissSpotDialog()
    }

    /**
     * s must not be null, or the !! throws before the toast is shown. The dialog's card field is
     * cleared afterwards.
     */
    override fun error(s: String?) {
        showToast(s!!)
        if (exchangeDialog != null) exchangeDialog!!.fillCardNumber("")
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * Acts only on request 291 with RESULT_OK, and data must then be non-null. The scanned text is
     * dropped unless the exchange dialog is currently showing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 291 && resultCode == Activity.RESULT_OK) {
            val stringExtra = data!!.getStringExtra("codedContent")
            if (exchangeDialog != null && exchangeDialog!!.isShowing) {
                exchangeDialog!!.fillCardNumber(stringExtra)
            }
        }
    }

}
