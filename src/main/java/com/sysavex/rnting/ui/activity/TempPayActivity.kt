/*
 * Lets the user type a licence plate one character at a time on a custom keyboard, then looks up
 * that plate's parking orders and opens the matching payment or record screen. The KeyboardHelper
 * calls onInput, which fills or clears fixed slots: tv_province, tv_province_type, tv_num1 to
 * tv_num5, plus tv_num6 in new-energy mode. submitPlate joins the slots, checks the length and
 * calls queryParkingOrder, which stores plateNumber and shouldSaveHistory before asking the
 * presenter. The presenter answers through showCarQueryListDetail or error, which read those
 * fields. onResume rebuilds the keyboard and reloads the recent-plate history, which is stored as
 * a JSON string list under "KEY_TEMP_PAY_HISTORY".
 */
package com.sysavex.rnting.ui.activity

import app.adapter.CarPlateAdapter
import app.adapter.StringListAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.widget.CompoundButton
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sysavex.rnting.R
import com.sysavex.rnting.base.BaseActivity
import com.sysavex.rnting.bean.CarQueryResponse
import com.sysavex.rnting.bean.ParkingRecordResponse
import app.di.ActivityComponentImpl
import view.CarQueryListView
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_car_add2.*
import module.ActivityModule
import app.presenter.CarQueryPresenter
import app.util.KeyboardHelper
import app.util.ParkDataUtils
import app.util.PreferenceStore

class TempPayActivity : BaseActivity(), KeyboardHelper.InputListener, CarQueryListView {

    /**
     * Filled by injectTempPayActivity in setupActivityComponent; initUiAndListener, onResume and
     * onDestroy dereference it with !!, so injection must already have run when they are called.
     */
    @Inject
    @JvmField
    var presenter: CarQueryPresenter? = null

    override fun setupActivityComponent() {
        ActivityComponentImpl.builder()
            .appComponent(applicationComponent)
            .activityModule(ActivityModule(this))
            .build()
            .injectTempPayActivity(this)
    }

    override fun getLayout() = R.layout.activity_car_add2

    /**
     * Stays null until initKeyboardPresenter runs from onResume, and every keyboard!! call depends
     * on that.
     */
    private var keyboard: KeyboardHelper? = null
    /**
     * Created without a Looper argument, so it posts to the looper of the thread that builds the
     * activity; here it only delays the plate prefill.
     */
    private val handler = Handler()
    lateinit var parkRecordAdapter: StringListAdapter

    private lateinit var sp: PreferenceStore
    /**
     * Holds the last plate sent to the presenter; showCarQueryListDetail still reads it after
     * clearPlateInput empties the slots, both to save history and for the not-found toast.
     */
    private var plateNumber = ""
    private var newEnergy = false
    /**
     * Set on every query: true for typed or history-picked plates, false for taps on the account
     * plate list, so only the first two add to history.
     */
    private var shouldSaveHistory = false

    override fun onCarQueryListRetry() {
        showSpotDialog()
    }

    override fun onCarQueryListFinish() {
        dismissSpotDialog()
    }

    override fun onCarQueryListEmpty() {
    }

    /**
     * A new adapter is built on each call; tapping a plate queries with that plate's colour and
     * without saving history.
     */
    override fun showCarQueryListItems(carNum: ArrayList<CarQueryResponse.DataBean>) {
        if (carNum.size == 0) {
            car_list.visibility = View.GONE
        } else {
            car_list.visibility = View.VISIBLE
            val adaper = CarPlateAdapter(this, object : CarPlateAdapter.OnCarPlateClickListener {
                override fun onCarPlateClick(carNbr: String, carNumberColor: String) {
                    queryParkingOrder(carNbr, false, carNumberColor)
                }
            })
            mRecycle2.adapter = adaper
            adaper.setItems(carNum)
        }
    }

    /**
     * "I" and "O" are dropped in either case, so they never reach a slot; every other string goes
     * to the first empty slot.
     */
    override fun onInput(isDelete: Boolean, plate: String) {
        if (isDelete) {
            deleteLastChar()
        } else {
            if ("I".equals(plate, ignoreCase = true) || "O".equals(plate, ignoreCase = true)) {
                return
            }
            fillPlateText(plate)
        }
    }

    /**
     * Clears the typed plate before showing the message, so the user starts the next entry from an
     * empty first slot.
     */
    override fun error(error: String) {
        clearPlateInput()
        showToast(error)
    }

    /**
     * The slots are cleared first in every branch. With several records it opens the record list
     * at index 0 if any record has orderState "2", and at 1 otherwise. For example, states
     * ["3","2"] give index 0 and ["3","4"] give 1. With exactly one record it opens
     * OutAndPayActivity only for states "2" or "5"; other states navigate nowhere and show
     * nothing.
     */
    override fun showCarQueryListDetail(
        carNumberColor: String,
        mListOrder2: List<ParkingRecordResponse.DataEntity>,
        orgId: String
    ) {
        clearPlateInput()
        if (!mListOrder2.isEmpty() && mListOrder2.size != 0) {
            // History is written before navigation and only after at least one record came back,
            // so plates with no orders are never remembered.
            if (shouldSaveHistory) saveHistoryRecord(plateNumber)
            if (mListOrder2.size > 1) {
                var isPast = true
                for (i in 0 until mListOrder2.size) {
                    if ("2" == mListOrder2[i].orderState) {
                        isPast = false
                    }
                }
                startActivity(
                    Intent(this, ParkRecordForScanActivity::class.java).apply {
                        putExtra("carNum", plateNumber)
                        putExtra("orgId", orgId)
                        putExtra("carNumberColor", carNumberColor)
                        putExtra("index", if (isPast) 1 else 0)
                    }
                )
            } else {
                val order = mListOrder2[0]

                //订单来源类型为5时不跳转
                if (!"5".equals(order.orderSourceType, ignoreCase = true)) {
                    if ("2" == order.orderState) {
                        //待支付的订单
                        startActivity(
                            Intent(this, OutAndPayActivity::class.java).apply {
                                putExtra("from", "order")
                                putExtra("isParkPay", "yes")
                                putExtra("parkCode", order.parkCode)
                                putExtra("carNum", order.carNumber)
                                putExtra("parkName", order.parkName)
                                putExtra("inTime", order.parkInTime)
                                putExtra("orderId", order.orderId)
                                putExtra("paySrcType", "101")
                                // parkDuration goes through ParkDataUtils before being passed as
                                // "stay"; the other values are copied from the order as they are.
                                putExtra("stay", ParkDataUtils.parseAndFormatDuration(order.parkDuration))
                                putExtra("orgId", order.orgId)

                            }
                        )
                    } else if ("5" == order.orderState) {
                        //欠费订单
                        startActivity(
                            Intent(this, OutAndPayActivity::class.java).apply {
                                putExtra("from", "order")
                                putExtra("isParkPay", "yes")
                                putExtra("parkCode", order.parkCode)
                                putExtra("carNum", order.carNumber)
                                putExtra("parkName", order.parkName)
                                putExtra("inTime", order.parkInTime)
                                // Unlike the state "2" branch, this one also passes unPayFee and
                                // isBack=true and uses paySrcType "103" instead of "101".
                                putExtra("unPayFee", order.unPayFee)
                                putExtra("orderId", order.orderId)
                                putExtra("paySrcType", "103")
                                putExtra("isBack", true)
                                putExtra("stay", ParkDataUtils.parseAndFormatDuration(order.parkDuration))
                                putExtra("orgId", order.orgId)
                            }
                        )
                    }
                }
            }
        } else {
            showToast("亲！未找到" + plateNumber + "的停车场待支付订单")
        }
    }

    @SuppressLint("WrongConstant")
    override fun initUiAndListener() {
        // The title back button first closes a visible custom keyboard and only leaves the screen
        // when the keyboard is already hidden.
        findViewById<View>(R.id.title_back).setOnClickListener {
            if (keyboard!!.isShowing) {
                keyboard!!.hide()
            } else {
                onBackPressed()
            }
        }
        presenter!!.attachView(this)
        // The checkbox drives newEnergy; clearing tv_num6 when switching off means a later switch
        // back starts with an empty eighth slot.
        cb_new_energy.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                setNewEnergy(isChecked)
                if (isChecked) {
                    cb_new_energy.text = "切换普通车牌"
                    tv_num6.visibility = View.VISIBLE
                    tv_car_type.text = "新能源车牌"
                } else {
                    cb_new_energy.text = "切换新能源车牌"
                    tv_num6.visibility = View.GONE
                    tv_num6.text = null
                    tv_car_type.text = "普通车牌"
                }
            }
        })
        activity_car_add.setOnClickListener { keyboard!!.hide() }
        ll_plate.setOnClickListener {
            keyboard!!.show()
        }
        btn_pay.setOnClickListener {
            submitPlate()
        }
        // Builds a blue, non-underlined "绑定车牌" link inside the notice text that opens
        // CarPlateManagerActivity.
        val contentBuilder = SpannableStringBuilder()
        val bindText = SpannableString("绑定车牌")
        bindText.setSpan(
            ForegroundColorSpan(Color.parseColor("#0089FF")),
            0,
            bindText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        bindText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(this@TempPayActivity, CarPlateManagerActivity::class.java))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, 0, bindText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is what lets the ClickableSpan receive taps; without it the link text
        // would not respond.
        tv_content.movementMethod = LinkMovementMethod.getInstance()
        tv_content.text = contentBuilder.append("2、此次输入车牌号不作为账户绑定车牌，如您需要绑定车牌，请点击")
            .append(bindText)
            .append("界面。")
        // For org id "10003" the first two slots are prefilled after 300 ms. Because fillPlateText
        // dereferences keyboard, this relies on onResume having created it before the delay ends.
        if ("10003".equals(PreferenceStore.getOrgId(this), ignoreCase = true)) {
            handler.postDelayed(object : Runnable {
                override fun run() {
                    fillPlateText("蒙")
                    fillPlateText("D")
                }
            }, 300)
        }
    }

    /**
     * Writes text into the first empty slot in order and ignores input once all active slots are
     * full. The eighth slot is used only in new-energy mode. Filling the province slot sets
     * shifted and refreshes the keyboard, switching it away from the province layout.
     */
    private fun fillPlateText(text: String) {
        if (TextUtils.isEmpty(tv_province.text.toString())) {
            tv_province.text = text
            keyboard!!.shifted = true
            keyboard!!.refreshKeyboard()
            return
        }
        if (TextUtils.isEmpty(tv_province_type.text.toString())) {
            tv_province_type.text = text
            return
        }
        if (TextUtils.isEmpty(tv_num1.text.toString())) {
            tv_num1.text = text
            return
        }
        if (TextUtils.isEmpty(tv_num2.text.toString())) {
            tv_num2.text = text
            return
        }
        if (TextUtils.isEmpty(tv_num3.text.toString())) {
            tv_num3.text = text
            return
        }
        if (TextUtils.isEmpty(tv_num4.text.toString())) {
            tv_num4.text = text
            return
        }
        if (TextUtils.isEmpty(tv_num5.text.toString())) {
            tv_num5.text = text
            return
        }
        if (newEnergy) {
            if (TextUtils.isEmpty(tv_num6.text.toString())) {
                tv_num6.text = text
            }
        }
    }

    /**
     * Empties all eight slots, including tv_num6 when it is hidden, and resets the keyboard to the
     * unshifted province layout.
     */
    fun clearPlateInput() {
        tv_province.text = ""
        tv_province_type.text = ""
        tv_num1.text = ""
        tv_num2.text = ""
        tv_num3.text = ""
        tv_num4.text = ""
        tv_num5.text = ""
        tv_num6.text = ""
        keyboard!!.shifted = false
        keyboard!!.refreshKeyboard()
    }

    /**
     * Clears the last filled slot, scanning backwards from tv_num6 (new-energy mode only) to
     * tv_province. Emptying the province slot unshifts the keyboard; if every slot is empty,
     * nothing happens.
     */
    fun deleteLastChar() {
        if (newEnergy && !TextUtils.isEmpty(tv_num6.text.toString())) {
            tv_num6.text = null
            return
        }
        if (!TextUtils.isEmpty(tv_num5.text.toString())) {
            tv_num5.text = null
            return
        }
        if (!TextUtils.isEmpty(tv_num4.text.toString())) {
            tv_num4.text = null
            return
        }
        if (!TextUtils.isEmpty(tv_num3.text.toString())) {
            tv_num3.text = null
            return
        }
        if (!TextUtils.isEmpty(tv_num2.text.toString())) {
            tv_num2.text = null
            return
        }
        if (!TextUtils.isEmpty(tv_num1.text.toString())) {
            tv_num1.text = null
            return
        }
        if (!TextUtils.isEmpty(tv_province_type.text.toString())) {
            tv_province_type.text = null
            return
        }
        if (!TextUtils.isEmpty(tv_province.text.toString())) {
            tv_province.text = null
            keyboard!!.shifted = false
            keyboard!!.refreshKeyboard()
            return
        }
    }

    /**
     * Valid plates are 7 characters, or 8 in new-energy mode. For example, new-energy mode with
     * only seven slots filled gives length 7 and shows the toast. plateNumber is updated even when
     * the length check fails.
     */
    fun submitPlate() {
        var plate = tv_province.text.toString() +
                tv_province_type.text.toString() +
                tv_num1.text.toString() +
                tv_num2.text.toString() +
                tv_num3.text.toString() +
                tv_num4.text.toString() +
                tv_num5.text.toString()
        plateNumber = plate
        if (newEnergy) {
            plate += tv_num6.text.toString()
            plateNumber = plate
        }
        if (newEnergy && plate.length == 8) {
            queryParkingOrder(plate, true, "")
        } else if (!newEnergy && plate.length == 7) {
            queryParkingOrder(plate, true, "")
        } else {
            showToast("请输入正确的车牌号码")
        }
    }

    /**
     * Stores the flag and plate that showCarQueryListDetail reads when the presenter answers; the
     * org id comes from PreferenceStore on every call.
     */
    private fun queryParkingOrder(
        plate: String,
        shouldSaveHistory: Boolean,
        carNumberColor: String
    ) {
        this.shouldSaveHistory = shouldSaveHistory
        plateNumber = plate
        val org = PreferenceStore.getOrgId(this)
        presenter!!.loadParkingRecords(plateNumber, org, carNumberColor)
    }

    /**
     * Runs on every onResume with a fresh adapter, so plates saved before leaving the screen show
     * up on return. An empty or missing history hides ll_history.
     */
    fun initParkRecords() {
        parkRecordAdapter = StringListAdapter(
            this,
            object : StringListAdapter.StringSelectListener {
                override fun onItemSelected(item: String) {
                    // Choosing a history entry re-queries it with history saving on, which moves
                    // it to the front on the next save.
                    queryParkingOrder(item, true, "")
                }
            })
        mRecycle.adapter = parkRecordAdapter
        sp = PreferenceStore(this)
        val temp = sp.getString2("KEY_TEMP_PAY_HISTORY")
        if (TextUtils.isEmpty(temp)) {
            ll_history.visibility = View.GONE
        } else {
            ll_history.visibility = View.VISIBLE
            val list =
                Gson().fromJson<ArrayList<String>>(temp, object : TypeToken<ArrayList<String>>() {}.type)
            parkRecordAdapter.setItems(list)
        }
    }

    // 去重并只保留最近的 6 条
    fun dedupeRecentPlates(list: ArrayList<String>): ArrayList<String> {
        // Keeps the first occurrence of each value and preserves order. Since saveHistoryRecord
        // prepends the newest plate, that occurrence is the newest one. For example,
        // ["B","A","B","C"] becomes ["B","A","C"], and a list of 8 distinct plates keeps only its
        // first 6.
        val deduped = ArrayList<String>()
        for (value in list) {
            var exists = false
            for (existed in deduped) {
                if (existed == value) {
                    exists = true
                }
            }
            if (!exists) {
                deduped.add(value)
            }
        }
        if (deduped.size > 6) {
            val limited: ArrayList<String> = ArrayList()
            for (i in 0..5) {
                limited.add(deduped[i])
            }
            return limited
        }
        return deduped
    }

    /**
     * Reads the stored list, puts s at index 0, then dedupes, trims and writes the result back.
     * Any exception thrown while serializing or writing is caught and ignored, but the JSON parse
     * above the try is not covered.
     */
    fun saveHistoryRecord(s: String) {
        sp = PreferenceStore(this)
        val temp = sp.getString2("KEY_TEMP_PAY_HISTORY")
        var list: ArrayList<String> = ArrayList<String>()
        if (!TextUtils.isEmpty(temp)) {
            list = Gson().fromJson(temp, object : TypeToken<ArrayList<String>>() {}.type)
        }
        list.add(0, s)
        try {
            sp.putString(
                "KEY_TEMP_PAY_HISTORY",
                Gson().toJson(dedupeRecentPlates(list))
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Back always consumes the key event: it closes a visible custom keyboard, and otherwise
     * finishes the activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (keyboard!!.isShowing) {
                keyboard!!.hide()
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detached after super.onDestroy, pairing with attachView in initUiAndListener.
        presenter!!.detachView()
    }

    private val isLoggedIn: Boolean
        get() = PreferenceStore.isLogin(this)

    /**
     * A new KeyboardHelper is created on every resume. If it still reports not showing after the
     * first show, the system keyboard is disabled and show is called once more. The activity
     * registers itself as the listener, which routes key presses to onInput.
     */
    fun initKeyboardPresenter() {
        keyboard = KeyboardHelper(this)
        keyboard!!.disableSystemKeyboard()
        keyboard!!.show()
        keyboard!!.setInputListener(this)
        if (!keyboard!!.isShowing) {
            keyboard!!.disableSystemKeyboard()
            keyboard!!.show()
        }
    }

    /**
     * The account plate list is requested only for logged-in users; otherwise car_list is never
     * filled. The keyboard is created before history is loaded, and super.onResume is called last.
     */
    override fun onResume() {
        if (isLoggedIn) presenter!!.loadCarList()
        initKeyboardPresenter()
        initParkRecords()
        super.onResume()
    }

    /**
     * Only stores the mode; the checkbox listener handles the matching UI changes, and
     * fillPlateText, deleteLastChar and submitPlate read the flag.
     */
    fun setNewEnergy(newEnergy: Boolean) {
        this.newEnergy = newEnergy
    }

    companion object {
        private val TAG = TempPayActivity::class.java.simpleName
    }

}
