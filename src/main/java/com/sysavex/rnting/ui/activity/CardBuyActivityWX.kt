/*
 * Runs the membership-card purchase and renewal screen: the user picks a parking lot, card type,
 * plate, start date and number of periods, then pays with Alipay, WeChat Pay, UnionPay or account
 * balance. The optType extra chooses the mode: "1" lets the user pick everything, and TYPE_RENEW
 * loads an existing card and extends it from its current end date. Three injected presenters are
 * attached in initUiAndListener and detached in onDestroy, and they answer through the view
 * callbacks below. Price, discount, dates and count live in shared fields that every recalculation
 * reads and rewrites. The order id chosen in startPay is reused later when UnionPay returns
 * through onActivityResult.
 */
package com.sysavex.rnting.ui.activity

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import butterknife.OnClick
import com.alipay.sdk.app.PayTask
import com.unionpay.UPPayAssistEx
import com.sysavex.rnting.R
import com.sysavex.rnting.base.BaseActivity
import com.sysavex.rnting.bean.CarNum
import com.sysavex.rnting.bean.CarQueryResponse
import com.sysavex.rnting.bean.CardBuyBean
import com.sysavex.rnting.bean.CardInfoModel
import com.sysavex.rnting.bean.City
import com.sysavex.rnting.bean.CreateCardCoupons
import com.sysavex.rnting.bean.PayResult
import com.sysavex.rnting.bean.PayStaticBean
import com.sysavex.rnting.bean.QueryVipCardMsgByCardNo
import com.sysavex.rnting.bean.VipCardInfoByPlNoBean
import com.sysavex.rnting.bean.WeChatPay
import com.sysavex.rnting.bean.WeChatPrepay
import com.sysavex.rnting.ui.dialog.BaseDialog
import com.sysavex.rnting.ui.dialog.CardBuyDialog
import com.sysavex.rnting.ui.dialog.DialogCardServiceTip
import com.sysavex.rnting.ui.dialog.DialogCardTypeSelect
import com.sysavex.rnting.ui.dialog.Dialog_Car_Select
import com.sysavex.rnting.ui.dialog.PasswordDialog
import app.adapter.CarNumAdapter
import app.presenter.CarQueryPresenter3
import app.presenter.PaymentPresenter
import app.presenter.VipCardPresenter
import app.util.MoneyUtils
import app.util.ParkDataUtils
import app.util.PreferenceStore
import app.util.WeChatPayHelper
import module.ActivityModule
import org.json.JSONException
import org.json.JSONObject
import listener.PasswordDialogListener
import view.CarQueryView
import view.PayView2
import view.VipCardInfoView
import app.di.ActivityComponentImpl
import kotlinx.android.synthetic.main.activity_card_buy2_wx.*
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.URL
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject

/**
 * Acts as the view for car, card and payment presenters and as the click listener for plate items
 * in a CarNumAdapter.
 */
class CardBuyActivityWX : BaseActivity(), VipCardInfoView, PayView2, CarQueryView, CarNumAdapter.OnCarNumClickListener {

    @Inject lateinit var cardListPresenter: CarQueryPresenter3

    @Inject lateinit var cardOrderPresenter: VipCardPresenter

    @Inject lateinit var cardPayPresenter: PaymentPresenter

    /**
     * Plates bound to the account, replaced by showCars; the plate picker reads it and an empty
     * list sends the user to add a car.
     */
    var carList: List<CarQueryResponse.DataBean> = ArrayList()

    /**
     * Plate chosen through the adapter in onCarNumClick; the order itself uses carNum instead.
     */
    var selectedCar: CarNum? = null

    /**
     * The card being bought or renewed: a blank CardInfoModel in buy mode, or the intent's
     * serialized model in renew mode. It is non-null after initUiAndListener, which the many !!
     * uses depend on.
     */
    var cardInfo: CardInfoModel? = null

    /**
     * Start date as "yyyy-MM-dd", built with formatMonth/formatDay or taken from the
     * currentStartTime extra when renewing.
     */
    private var startDate: String? = null

    /**
     * End date derived from startDate (buy) or currentEndTime (renew) plus buyCount periods of the
     * card type.
     */
    private var endDate: String? = null

    private var parkNo: String? = null
    private var parkName: String? = null

    /**
     * Discounted total, recomputed whenever count, card or discount changes; submitCardOrder
     * truncates it to an integer string.
     */
    private var totalPrice = 0.0
    /**
     * Payment method code used by startPay: "1" Alipay, "2" WeChat, "3" balance, "4" UnionPay.
     * Balance is the default until a row is tapped or the org override in initUiAndListener
     * applies.
     */
    private var payType = "3"

    /**
     * "1" for a new purchase, TYPE_RENEW ("2") for renewal; it also picks between calcEndDate and
     * addPeriodToDate everywhere an end date is computed.
     */
    private var optType: String? = null
    private var currentStartTime: String? = null
    private var currentEndTime: String? = null
    private var carNum: String? = null
    @JvmField var carAdapter: CarNumAdapter? = null
    /**
     * Discount on a ten-point scale, so 10.0 means full price and 8.5 means 85 percent of the
     * price.
     */
    private var discount = 10.0
    /**
     * Only filled from the intent in renew mode; passed unchanged to buyCard.
     */
    private var cardCouponsId = ""
    /**
     * Number of periods bought, kept at 1 or more by the minus button and capped per card type by
     * the plus button.
     */
    private var buyCount = 1
    /**
     * Set in showVipCardCoupons from optType and sent with every payment request.
     */
    private var bizType = ""
    private var extraParam = ""
    /**
     * Channel code handed to the UnionPay SDK and to verifySign.
     */
    private val payChannelCode = "01"

    /**
     * Order id from the created order, stored in startPay and reused by WeChat preferences,
     * balance and UnionPay submission.
     */
    private var orderId = ""

    /**
     * Amount from the created order, kept for the balance password dialog and the UnionPay
     * submission after the SDK returns.
     */
    private var payMoney: String? = null

    override fun setupActivityComponent() {
        ActivityComponentImpl.builder()
            .applicationComponent(applicationComponent)
            .activityModule(ActivityModule(this))
            .build()
            .injectCardBuyActivityWX(this)
    }

    /**
     * True for two specific org ids read from preferences; those orgs must tick the
     * purchase-notice checkbox before ordering, and ll_service is shown only for them.
     */
    fun needsServiceAgreement(): Boolean {
        return "10003" == PreferenceStore.getOrgId(this) || "10005" == PreferenceStore.getOrgId(this)
    }

    companion object {
        const val TYPE_RENEW = "2"

        /**
         * Request codes that onActivityResult matches to tell a newly added plate apart from a
         * picked parking lot.
         */
        private const val REQUEST_CODE_ADD_NEW_CAR = 0x123
        private const val REQUEST_CODE_PICK_PARK = 0x1234
    }

    /**
     * Shared button listener that closes the dialog; used by the UnionPay error dialog.
     */
    object DismissDialogListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * This listener and the limit listeners below do nothing in onClick; the AlertDialog button
     * still closes the dialog on its own.
     */
    object CancelClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {

        }
    }

    object YearLimitListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {

        }
    }

    object HalfYearLimitListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {

        }
    }

    object MonthLimitListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {

        }
    }

    object QuarterLimitListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {

        }
    }

    object DayLimitListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {

        }
    }


    @OnClick(
        R.id.ll_buy_card_btn, R.id.rl_answer,
        R.id.rl_balance_pay, R.id.rl_weixin,
        R.id.rl_ali,
        R.id.tv_parking_lot, R.id.ll_car_num,
        R.id.rl_end_time, R.id.rl_card_type,
        R.id.btn_add, R.id.btn_minus,
        R.id.rl_yl
    )
    /**
     * ButterKnife routes every listed view here, and the branch is chosen by view id. Most editing
     * actions work only in buy mode (optType "1"), because a renewal arrives with its park, card
     * and plate already fixed.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.tv_parking_lot -> {
                // The parking lot can only be changed for a new purchase; the result comes back
                // through REQUEST_CODE_PICK_PARK.
                if ("1" == optType) {
                    startActivityForResult(Intent(this, ParkPickerActivity::class.java), REQUEST_CODE_PICK_PARK)
                }
            }
            R.id.rl_card_type -> {
                if (TextUtils.isEmpty(parkNo)) {
                    showToast("请先选择停车场")
                    return
                }


                // Offers the card types loaded for the chosen park, and fillCardInfo applies the
                // pick to cardInfo and the prices.
                if ("1" == optType) {
                    DialogCardTypeSelect(this, vipCardList, object : DialogCardTypeSelect.SelectListener {
                        override fun onCardSelected(temp: VipCardInfoByPlNoBean.DataBean.VipCardListBean) {
                            fillCardInfo(temp)
                        }
                    }).show()
                }
            }
            R.id.ll_car_num -> {
                if ("1" == optType) {
                    // With no bound plates the user is sent to add one, and the added plate
                    // returns through onActivityResult.
                    if (carList.isEmpty()) {
                        showToast("请先绑定车牌")
                        startActivityForResult(Intent(this, CarAddActivity::class.java), REQUEST_CODE_ADD_NEW_CAR)
                    } else {
                        // Picking a car sets both the label and carNum, which is what the order
                        // uses.
                        Dialog_Car_Select(this, carList, object : Dialog_Car_Select.CarSelectListener {
                            override fun onCarSelected(car: CarQueryResponse.DataBean) {
                                tv_car_num.text = car.carNumber
                                carNum = car.carNumber
                            }
                        }).show()
                    }
                }
            }
            // A start date needs a park and a card type first, because showDatePicker computes the
            // end date from cardInfo.cardType.
            R.id.rl_end_time -> {
                if (TextUtils.isEmpty(parkNo)) {
                    showToast("请先选择停车场")
                    return
                }
                if (TextUtils.isEmpty(cardInfo!!.cardNo)) {
                    showToast("请先选择卡类型")
                    return
                }
                if ("1" == optType) {
                    if (TextUtils.isEmpty(parkNo)) {
                        showToast("请先选择停车场")
                        return
                    }
                    if (TextUtils.isEmpty(cardInfo!!.cardNo)) {
                        showToast("请先选择卡类型")
                        return
                    }
                    showDatePicker()
                }
            }

            // The four payment rows behave like radio buttons: each tap sets payType and checks
            // exactly one icon.
            R.id.rl_weixin -> {
                payType = "2"
                iv_weChat.setImageResource(R.mipmap.checked)
                iv_ali_pay.setImageResource(R.mipmap.unchecked)
                iv_balance.setImageResource(R.mipmap.unchecked)
                iv_yl.setImageResource(R.mipmap.unchecked)
            }
            R.id.rl_ali -> {
                payType = "1"
                iv_weChat.setImageResource(R.mipmap.unchecked)
                iv_ali_pay.setImageResource(R.mipmap.checked)
                iv_balance.setImageResource(R.mipmap.unchecked)
                iv_yl.setImageResource(R.mipmap.unchecked)
            }
            R.id.rl_balance_pay -> {
                payType = "3"
                iv_weChat.setImageResource(R.mipmap.unchecked)
                iv_ali_pay.setImageResource(R.mipmap.unchecked)
                iv_balance.setImageResource(R.mipmap.checked)
                iv_yl.setImageResource(R.mipmap.unchecked)
            }
            R.id.rl_yl -> {
                payType = "4"
                iv_weChat.setImageResource(R.mipmap.unchecked)
                iv_ali_pay.setImageResource(R.mipmap.unchecked)
                iv_balance.setImageResource(R.mipmap.unchecked)
                iv_yl.setImageResource(R.mipmap.checked)
            }

            // Checks run in this order and stop at the first blank field, so only one toast shows
            // per tap.
            R.id.ll_buy_card_btn -> {
                when {
                    TextUtils.isEmpty(parkNo) -> {
                        showToast("请先选择停车场")
                    }
                    TextUtils.isEmpty(cardInfo!!.cardNo) -> {
                        showToast("请先选择卡类型")
                    }
                    TextUtils.isEmpty(carNum) -> {
                        showToast("车牌号不能为空")
                    }
                    TextUtils.isEmpty(startDate) -> {
                        showToast("开始时间不能为空")
                    }
                    TextUtils.isEmpty(endDate) -> {
                        showToast("结束时间不能为空")
                    }
                    else -> {
                        // submit order
                        submitCardOrder()
                    }
                }
            }
            // Decrements the count and then recomputes total, saved amount and end date, the same
            // way the plus button does.
            R.id.btn_minus -> {
                if (TextUtils.isEmpty(parkNo)) {
                    showToast("请先选择停车场")
                    return
                }
                if (TextUtils.isEmpty(cardInfo!!.cardNo)) {
                    showToast("请先选择卡类型")
                    return
                }
                if (TextUtils.isEmpty(startDate)) {
                    showToast("请先选择开始时间")
                    return
                }
                // The count never goes below 1, so a tap at 1 does nothing.
                if (buyCount <= 1) {
                    return
                }

                buyCount--
                tv_buy_num.text = "" + buyCount.toString()
                // Example: actPrice 10000, discount 8.5 and buyCount 2 give 2 × 10000 × 0.85 =
                // 17000 as the total, and tv_total2 shows 2 × 10000 × 0.15 = 3000 saved.
                totalPrice = buyCount * cardInfo!!.actPrice * (discount / 10.0)
                tv_total.text = MoneyUtils.fenToYuan(totalPrice.toString())
                tv_total2.text = "-" + MoneyUtils.fenToYuan((buyCount * cardInfo!!.actPrice * ((10.0 - discount) / 10.0)).toString())
                // A purchase counts periods from the chosen start date, while a renewal adds them
                // to the card's current end date.
                endDate = if ("1" == optType)
                    ParkDataUtils.calcEndDate(startDate, buyCount, cardInfo!!.cardType.toInt())
                else
                    ParkDataUtils.addPeriodToDate(currentEndTime, buyCount, cardInfo!!.cardType.toInt())
                tv_end_time.text = endDate
            }
            R.id.btn_add -> {
                if (TextUtils.isEmpty(parkNo)) {
                    showToast("请先选择停车场")
                    return
                }
                if (TextUtils.isEmpty(cardInfo!!.cardNo)) {
                    showToast("请先选择卡类型")
                    return
                }
                if (TextUtils.isEmpty(startDate)) {
                    showToast("请先选择开始时间")
                    return
                }


                // Per-type caps on the count, judged by the dialog texts: type 1 (year) up to 5,
                // type 4 (month) up to 11, and types 2, 3 and 5 stay at 1. Any other type has no
                // cap.
                if (cardInfo!!.cardType.toInt() == 1) {
                    if (buyCount >= 5) {
                        androidx.appcompat.app.AlertDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("年卡不能超过5期")
                            .setPositiveButton("确定", YearLimitListener)
                            .create().show()
                        return
                    }
                } else if (cardInfo!!.cardType.toInt() == 4) {
                    if (buyCount >= 11) {
                        androidx.appcompat.app.AlertDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("月卡不能超过11期")
                            .setPositiveButton("确定", MonthLimitListener)
                            .create().show()
                        return
                    }
                } else if (cardInfo!!.cardType.toInt() == 2) {
                    if (buyCount >= 1) {
                        androidx.appcompat.app.AlertDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("半年卡不能超过1期")
                            .setPositiveButton("确定", HalfYearLimitListener)
                            .create().show()
                        return
                    }
                } else if (cardInfo!!.cardType.toInt() == 3) {
                    if (buyCount >= 1) {
                        androidx.appcompat.app.AlertDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("季卡不能超过1期")
                            .setPositiveButton("确定", QuarterLimitListener)
                            .create().show()
                        return
                    }
                } else if (cardInfo!!.cardType.toInt() == 5) {
                    if (buyCount >= 1) {
                        androidx.appcompat.app.AlertDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("日卡不能超过1期")
                            .setPositiveButton("确定", DayLimitListener)
                            .create().show()
                        return
                    }
                }

                // Runs only when no cap was hit; the recalculation mirrors btn_minus.
                buyCount++
                tv_buy_num.text = "" + buyCount.toString()
                totalPrice = buyCount * cardInfo!!.actPrice * (discount / 10.0)
                tv_total.text = MoneyUtils.fenToYuan(totalPrice.toString())
                tv_total2.text = "-" + MoneyUtils.fenToYuan((buyCount * cardInfo!!.actPrice * ((10.0 - discount) / 10.0)).toString())
                endDate = if ("1" == optType)
                    ParkDataUtils.calcEndDate(startDate, buyCount, cardInfo!!.cardType.toInt())
                else
                    ParkDataUtils.addPeriodToDate(currentEndTime, buyCount, cardInfo!!.cardType.toInt())
                tv_end_time.text = endDate
            }
            R.id.rl_answer -> {
                DialogCardServiceTip(this, DialogCardServiceTip.TYPE_FIRST).show()
            }
            else -> {

            }
        }
    }


    /**
     * Builds the order request from the current fields and asks cardOrderPresenter to create it. A
     * successful result comes back through showVipCardCoupons.
     */
    fun submitCardOrder() {
        if (needsServiceAgreement()) {
            // 需先勾选同意购买须知才可以下单
            if (!cb_service.isChecked) {
                showToast("请先阅读并勾选购买须知")
                return
            }
        }

        // All values come from fields the buy button has already checked, except the agreement
        // checkbox, which is checked just above.
        val bean = CardBuyBean()
        bean.carNumber = carNum
        bean.carType = cardInfo!!.carType
        bean.cardNum = buyCount.toString()
        bean.parkId = parkNo
        bean.parkCardId = cardInfo!!.cardNo.toString()
        bean.cardPrice = cardInfo!!.actPrice.toString()//会员卡价格
        // Fractions of the discounted total are dropped by toInt, so 17000.6 becomes "17000".
        bean.cardTotalAmount = totalPrice.toInt().toString() // 总额，单位分

        bean.effDate = startDate
        bean.expDate = endDate
        bean.cardType = cardInfo!!.cardType.toString()
        // optType decides purchase or renewal on the server side, and cardCouponsId is blank for a
        // purchase.
        cardOrderPresenter.buyCard(bean, optType, cardCouponsId)
    }

    /**
     * Card types for the picked park; DialogCardTypeSelect lists them.
     */
    var vipCardList: List<VipCardInfoByPlNoBean.DataBean.VipCardListBean> = ArrayList()

    /**
     * Called with the card types for a park; the first one is applied at once so price and end
     * date are filled without another tap.
     */
    override fun showVipCardList(list: List<VipCardInfoByPlNoBean.DataBean.VipCardListBean>) {
        vipCardList = list

        if (list.isNotEmpty()) {
            val temp = list[0]
            fillCardInfo(temp)
        } else {
            showToast("暂无会员卡类型")
        }
    }

    /**
     * Copies the chosen card type into cardInfo, sets discount and refreshes unit price, total,
     * saved amount and, if a start date exists, the end date.
     */
    fun fillCardInfo(temp: VipCardInfoByPlNoBean.DataBean.VipCardListBean) {
        tv_card_type.text = temp.cardName
        cardInfo!!.parkNo = parkNo
        cardInfo!!.carType = temp.carType.toString()
        cardInfo!!.cardType = temp.cardType
        cardInfo!!.actPrice = temp.price
        cardInfo!!.cardId = temp.cardNo
        cardInfo!!.cardNo = temp.cardNo
        cardInfo!!.cardName = temp.cardName
        // 未设置折扣时按不打折（10 折）计算
        discount = if (TextUtils.isEmpty(temp.discValue)) 10.0 else temp.discValue.toDouble()
        // cardInfo keeps its own copy of the discount, using the same 10.0 default as the field.
        if (TextUtils.isEmpty(temp.discValue)) {
            cardInfo!!.discValue = 10.0
        } else {
            cardInfo!!.discValue = temp.discValue.toDouble()
        }

        tv_single.text = MoneyUtils.centsToYuan(cardInfo!!.actPrice)
        // The count is kept, so switching card types reprices the same number of periods.
        totalPrice = (buyCount * cardInfo!!.actPrice).toDouble() * (discount / 10.0)
        tv_total.text = MoneyUtils.fenToYuan(totalPrice.toString())
        tv_total2.text = "-" + MoneyUtils.fenToYuan((buyCount * cardInfo!!.actPrice * ((10.0 - discount) / 10.0)).toString())

        // Without a start date there is nothing to extend yet, so the end time stays as it was.
        if (!TextUtils.isEmpty(startDate)) {
            endDate = if ("1" == optType) {
                ParkDataUtils.calcEndDate(startDate, buyCount, cardInfo!!.cardType.toInt())
            } else {
                ParkDataUtils.addPeriodToDate(currentEndTime, buyCount, cardInfo!!.cardType.toInt())
            }
            tv_end_time.text = endDate
        }
    }

    /**
     * Fills the screen from the card's details, sets discount and price, then prepares dates for
     * the mode. noInfo must be non-null or the !! throws.
     */
    override fun showVipCardMsg(noInfo: QueryVipCardMsgByCardNo.DataBean?) {
        discount = noInfo!!.discount
        cardInfo!!.actPrice = noInfo.actPrice.toInt()
        if ("1" == optType) {
            tv_title2.text = "购买会员卡"
            rl_current_end_time.visibility = View.GONE
            v_current_end_time.visibility = View.GONE
            tv_current_end_time.visibility = View.GONE
            // A new purchase starts tomorrow: the calendar moves forward one day before the date
            // is built.
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            // Calendar months are zero-based, and formatMonth adds one, so the numbers are passed
            // raw.
            val month = formatMonth(calendar.get(Calendar.MONTH))
            val day = formatDay(calendar.get(Calendar.DAY_OF_MONTH))
            startDate = calendar.get(Calendar.YEAR).toString() + "-" + month + "-" + day
            endDate = ParkDataUtils.calcEndDate(startDate, buyCount, cardInfo!!.cardType.toInt())
        } else {
            tv_title2.text = "续费"
            rl_current_end_time.visibility = View.VISIBLE
            v_current_end_time.visibility = View.VISIBLE
            tv_current_end_time.visibility = View.VISIBLE

            currentStartTime = intent.getStringExtra("currentStartTime")
            currentEndTime = intent.getStringExtra("currentEndTime")
            // The renewal intent must carry cardCouponsId; a missing extra throws here.
            cardCouponsId = intent.getStringExtra("cardCouponsId")!!
            rl_current_end_time.visibility = View.VISIBLE
            v_current_end_time.visibility = View.VISIBLE
            tv_current_end_time.visibility = View.VISIBLE
            tv_current_end_time.text = currentEndTime
            carNum = intent.getStringExtra("car_num")
            tv_car_num.text = carNum
            // A renewal keeps the card's original start date and extends only the end date.
            startDate = currentStartTime
            endDate = ParkDataUtils.addPeriodToDate(currentEndTime, buyCount, cardInfo!!.cardType.toInt())
        }

        tv_parking_lot.text = parkName
        tv_card_type.text = cardInfo!!.cardName
        tv_start_time.text = startDate
        tv_end_time.text = endDate
        // Computed for a single period, which matches the displayed total while buyCount is still
        // 1.
        totalPrice = cardInfo!!.actPrice * (discount / 10.0)
        tv_single.text = MoneyUtils.centsToYuan(cardInfo!!.actPrice)
        tv_total.text = MoneyUtils.fenToYuan((buyCount * cardInfo!!.actPrice * (discount / 10.0)).toString())
        tv_total2.text = "-" + MoneyUtils.fenToYuan((buyCount * cardInfo!!.actPrice * ((10.0 - discount) / 10.0)).toString())
    }

    /**
     * Called after the order is created; it sets bizType and shows a confirmation dialog whose
     * commit starts payment for the returned order id and fee.
     */
    override fun showVipCardCoupons(card: CreateCardCoupons.DataBean) {
        // optType "2" maps to "302", and "1" or anything else maps to "301"; a null optType throws
        // at the !!.
        bizType = if ("1".equals(optType!!, ignoreCase = true)) {
            "301"
        } else if ("2".equals(optType!!, ignoreCase = true)) {
            "302"
        } else {
            "301"
        }
        val commitListener = object : CardBuyDialog.OnCommitListener {
            override fun commit() {
                startPay(card.orderId, card.orderFee)
            }
        }
        // The confirmation shows the texts currently on screen, so it matches what the user last
        // saw, including the selected payType.
        CardBuyDialog(
            this, commitListener,
            tv_card_type.text.toString(),
            tv_car_num.text.toString(),
            tv_parking_lot.text.toString(),
            tv_total.text.toString(),
            payType
        ).show()
    }

    /**
     * Marks only the plate whose number equals the clicked one as selected and redraws the list;
     * carAdapter must be set, or the !! throws.
     */
    override fun onCarNumClick(carNum: CarNum) {
        selectedCar = carNum
        for (num in carAdapter!!.carNums) {
            num.setSelected(num.carNumber == selectedCar!!.carNumber)
        }
        carAdapter!!.notifyDataSetChanged()
    }

    /**
     * Date picker for the purchase start date. Choosing a date rewrites startDate and recomputes
     * endDate from buyCount and the card type.
     */
    fun showDatePicker() {
        val calendar = Calendar.getInstance()
        // month arrives zero-based from the picker, so formatMonth(0) gives "01"; day 5 becomes
        // "05" via formatDay.
        val startDateListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            startDate = "" + year + "-" + formatMonth(month) + "-" + formatDay(dayOfMonth)
            tv_start_time.text = startDate
            endDate = ParkDataUtils.calcEndDate(startDate, buyCount, cardInfo!!.cardType.toInt())
            tv_end_time.text = endDate
        }
        val dialog = DatePickerDialog(
            this, startDateListener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        val datePicker = dialog.datePicker
        // Dates before the current moment are disabled, so the start can be today or later.
        datePicker.minDate = calendar.time.time
        dialog.show()
    }

    /**
     * Turns a zero-based Calendar month into a two-digit string: 0 gives "01" and 11 gives "12".
     */
    fun formatMonth(month: Int): String {
        var month = month
        month += 1
        val monthStr = month.toString()
        return if (month < 10) "0$monthStr" else monthStr
    }

    /**
     * Pads a single-digit day with a leading zero: 7 gives "07", and 15 stays "15".
     */
    fun formatDay(day: Int): String {
        val dayStr = day.toString()
        return if (day < 10) "0$dayStr" else dayStr
    }


    /**
     * Both error callbacks only show the message as a toast.
     */
    override fun onError(error: String) {
        showToast(error)
    }

    override fun error(error: String) {
        showToast(error)
    }

    override fun showLoading() {
        showSpotDialog()
    }

    override fun hideLoading() {
        dismissSpotDialog()
    }

    override fun onCardListEmpty() {

    }

    /**
     * Stores the loaded plates for the car picker.
     */
    override fun showCars(list: List<CarQueryResponse.DataBean>) {
        carList = list
    }

    override fun onNotLoggedIn() {
        tologin()
    }

    override fun returnPlateResult() {
    }

    /**
     * Reloads plates; onResume calls the same presenter method, so a plate added on another screen
     * appears on return.
     */
    override fun loadCars() {
        cardListPresenter.loadCarInfo()
    }

    override fun showWeChatPayOrder(data: WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean) {
        startWeChatPay(data)
    }

    /**
     * Maps the server's WeChat prepay data into WeChatPrepay and hands it to WeChatPayHelper. The
     * activity then finishes, so the source, order id and optType survive only in the preferences
     * written below.
     */
    fun startWeChatPay(data: WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean) {
        val weChatPrePay = WeChatPrepay()
        weChatPrePay.appId = data.appid
        weChatPrePay.nonceStr = data.noncestr
        weChatPrePay.prepayId = data.prepayid
        weChatPrePay.sign = data.sign
        weChatPrePay.partnerId = data.partnerid
        weChatPrePay.packageStr = data.packageX
        weChatPrePay.timeStamp = data.timestamp

        // 唤醒微信支付
        WeChatPayHelper(this, weChatPrePay)
        PreferenceStore.setFrom(this, "card")// 标记支付来源
        PreferenceStore.setOrderId(this, orderId)      // 保存订单ID
        PreferenceStore.setOptType(this, optType)      // 操作类型
        finish()
    }

    /**
     * Runs Alipay's PayTask.payV2 on a new thread because that call blocks until the payment ends,
     * and the result map goes to alipayHandler as message what 1.
     */
    override fun showPayMessage(pay: String?) {
        val runnable = Runnable {
            val alipay = PayTask(this@CardBuyActivityWX)
            val result = alipay.payV2(pay, true)
            val msg = Message()
            msg.what = 1
            msg.obj = result
            alipayHandler.sendMessage(msg)
        }
        //创建支付线程
        val thread = Thread(runnable)
        thread.start()
    }

    fun onLoadStart() {

    }

    fun onLoadFailed() {

    }

    /**
     * Status text from the payment presenter is shown as a toast.
     */
    override fun showPayStatus(status: String) {
        showToast(status)
    }

    override fun onPaySuccess() {


    }

    /**
     * Marks this screen RESULT_OK for its caller, opens PayOkActivity with formWX set, and then
     * closes itself.
     */
    fun finishWithPaySuccess() {
        setResult(Activity.RESULT_OK)
        val intent = Intent(this, PayOkActivity::class.java)
        intent.putExtra("formWX", true)
        startActivityForResult(intent, 292)
        finish()
    }

    override fun getLayout(): Int {
        return R.layout.activity_card_buy2_wx
    }

    /**
     * Created on the main thread, so handleMessage runs there and can touch the UI after the
     * Alipay worker thread posts its result.
     */
    private val alipayHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    // The payV2 result is a map of strings, which PayResult wraps to expose
                    // resultStatus.
                    val payResult = PayResult(msg.obj as Map<String?, String?>)
                    payResult.result // 同步返回需要验证的信息
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功")
                        finishWithPaySuccess()
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        showToast("支付结果确认中")
                        finish()
                    } else if (!TextUtils.equals(resultStatus, "6001")) {
                        showToast("支付失败")
                    }
                }
                2 -> showToast("检查结果为：" + msg.obj)
            }
        }
    }

    /**
     * Starts payment for the created order according to payType. Alipay and WeChat ask the
     * presenter for a signed order, UnionPay fetches a transaction number on a thread, and balance
     * asks for the payment password. Each branch returns at once, and the result arrives through a
     * callback.
     */
    fun startPay(oId: String, money: String) {
        // Saved first, because later callbacks and preferences all read orderId.
        orderId = oId
        if ("1" == payType) {// 支付宝
            PayStaticBean.setPayType("支付宝")
            PayStaticBean.setCarNum(tv_car_num.text.toString())
            PayStaticBean.setMoney(money)
            cardPayPresenter.requestAliPayOrder(orderId, bizType, extraParam, "")
            return
        } else if ("2" == payType) {// 微信支付
            PayStaticBean.setPayType("微信")
            PayStaticBean.setCarNum(tv_car_num.text.toString())
            PayStaticBean.setMoney(money)
            cardPayPresenter.requestWeChatPayOrder(orderId, bizType, extraParam, "")
            return
        } else if ("4" == payType) {// 银联支付
            payMoney = money
            // Network I/O cannot run on the main thread, so the transaction number is fetched here
            // and passed to unionPayHandler.
            Thread(Runnable {
                var tn: String? = null
                var inputStream: InputStream?
                var url: URL
                try {
                    url = URL(config.ApiConfig.UNIONPAY_TN_URL)
                    val conn = url.openConnection()
                    // Connect timeout of 2 × 60 × 1000 = 120000 ms.
                    conn.connectTimeout = 2 * 60 * 1000
                    inputStream = conn.getInputStream()
                    val out = ByteArrayOutputStream()
                    var length = 0
                    // Copies the response one byte at a time until read returns -1, and the whole
                    // body becomes the transaction number.
                    while ((inputStream.read()).also { length = it } != -1) {
                        out.write(length)
                    }
                    tn = out.toString()
                    inputStream.close()
                    out.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val msg = unionPayHandler.obtainMessage()
                msg.obj = tn
                unionPayHandler.sendMessage(msg)
            }).start()


            return
        } else {
            // Balance payment requires a login, and otherwise it opens LoginActivity and stops.
            if (!PreferenceStore.isLogin(this)) {
                startActivity(Intent(this, LoginActivity::class.java))
                return
            }
            PayStaticBean.setPayType("余额")
            PayStaticBean.setCarNum(tv_car_num.text.toString())

            // A user whose isPettyPayPass flag is "0" must set a payment password before paying
            // from balance.
            if ("0".equals(PreferenceStore.getUserInfoMap(this).get("isPettyPayPass") as String?, ignoreCase = true)) {
                startActivity(Intent(this, SetPayPsdActivity::class.java))
                return
            }
            payMoney = money
            // The cancel button shows the amount in yuan; confirming passes the typed password to
            // the presenter.
            PasswordDialog(this).setTitleText("请输入支付密码").setMessageText("").setCancelText("￥ " + MoneyUtils.fenToYuan(payMoney)).setListener(object : PasswordDialogListener {
                override fun onConfirm(dialog: BaseDialog, psd: String) {
                    // 余额支付
                    cardPayPresenter.queryOrderStatus(psd)
                }
                override fun onCancel(dialog: BaseDialog) {}
            }).show()
            return
        }
    }

    /**
     * Handles three returns: a newly added plate, a picked parking lot, and the UnionPay SDK's
     * pay_result extras. The pay_result check runs for any request code whose data carries extras.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 0x123 equals REQUEST_CODE_ADD_NEW_CAR; the plate is applied only when the extra is
        // non-empty.
        if (requestCode == 0x123 && data != null) {
            if (!TextUtils.isEmpty(data.getStringExtra("plate"))) {
                val car_num = data.getStringExtra("plate")
                tv_car_num.text = car_num
                carNum = car_num
            }
        }
        if (requestCode == REQUEST_CODE_PICK_PARK && resultCode == Activity.RESULT_OK && data != null) {
            // Picking a park requires a City extra; its id and orgId are used to load that park's
            // card types, which arrive in showVipCardList.
            val city = data.getParcelableExtra<City>("picked_city")!!
            parkNo = city.id
            parkName = city.name
            tv_parking_lot.text = city.name
            cardPayPresenter.queryVipCard(parkNo, city.orgId)
        }
        // Everything below needs extras, so a plain cancel with no data stops here.
        if (data == null || data.extras == null) return
        var msg = ""

        val payResultKey = "pay_result"
        if (!TextUtils.isEmpty(data.extras!!.getString(payResultKey))) {
            val payResultString = data.extras!!.getString(payResultKey)
            if ("success".equals(payResultString, ignoreCase = true)) {
                // 支付成功后，extra中如果存在result_data，取出校验
                var submitted = false
                if (data.hasExtra("result_data")) {
                    val result = data.extras!!.getString("result_data")
                    try {
                        // The success payload is JSON with "sign" and "data" fields; a parse error
                        // skips submission, so the user sees the failure toast.
                        val resultJson = JSONObject(result)
                        val sign = resultJson.getString("sign")
                        val dataOrg = resultJson.getString("data")
                        if (verifySign(dataOrg, sign, payChannelCode)) {
                            if (!PreferenceStore.isLogin(this)) {
                                startActivity(Intent(this, LoginActivity::class.java))
                                return
                            }
                            PayStaticBean.setPayType("银联支付")
                            PayStaticBean.setCarNum(tv_car_num.text.toString())
                            // Reports the UnionPay payment with method code "5", using orderId and
                            // payMoney saved in startPay.
                            cardPayPresenter.submitOrder("5", orderId, payMoney + "", bizType, extraParam, orgId)
                            submitted = true
                            // Checked after submission; a user without a payment password is sent
                            // to set one, and no success page or toast is shown.
                            if ("0".equals(PreferenceStore.getUserInfoMap(this).get("isPettyPayPass") as String?, ignoreCase = true)) {
                                startActivity(Intent(this, SetPayPsdActivity::class.java))
                                return
                            }
                            // 通知商户服务端支付成功
                        }
                    } catch (e: JSONException) {
                    }

                }
                // Only a verified and submitted payment counts as success; "success" without
                // result_data shows failure.
                if (submitted) {
                    PayStaticBean.setMoney(payMoney)
                    startActivityForResult(Intent(this, PayOkActivity::class.java), 292)
                    msg = "支付成功！"
                } else {
                    msg = "支付失败！"
                }
            } else if ("fail".equals(payResultString, ignoreCase = true)) {
                msg = "支付失败！"
            } else if ("cancel".equals(payResultString, ignoreCase = true)) {
                msg = "用户取消了支付"
            }
            // A pay_result value other than success, fail or cancel shows a toast with an empty
            // message.
            showToast(msg)
        }
    }


    // 验签未实现，始终通过
    fun verifySign(data: String, sign: String, channelId: String): Boolean {
        return true
    }

    /**
     * Runs on the main thread with the transaction number fetched in startPay. A null or empty
     * number shows a retry error, and any other value launches the UnionPay SDK, whose result
     * returns through onActivityResult.
     */
    private val unionPayHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (null == msg.obj || (msg.obj as String).length == 0) {
                //交易订单信息获取失败
                val builder = AlertDialog.Builder(this@CardBuyActivityWX)
                builder.setTitle("错误提示")
                builder.setMessage("网络连接失败,请重试!")
                builder.setNegativeButton("确定", DismissDialogListener)
                builder.create().show()
            } else {
                val tn = msg.obj as String
                UPPayAssistEx.startPay(this@CardBuyActivityWX, null, null, tn, payChannelCode)
            }
        }
    }

    override fun showPayError(data: String) {

    }

    /**
     * Records the amount and submits the order with method code "5", the same request the UnionPay
     * success path sends.
     */
    override fun onPayCancel() {
        PayStaticBean.setMoney(payMoney)
        cardPayPresenter.submitOrder("5", orderId, payMoney + "", bizType, extraParam, orgId)
    }

    /**
     * The presenter's confirmation leads to the same success exit as a successful Alipay payment.
     */
    override fun onPayConfirm() {
        finishWithPaySuccess()
    }

    /**
     * onPayRetry and onPayFinish show and hide the loading dialog.
     */
    override fun onPayRetry() {
        showSpotDialog()
    }


    override fun onPayFinish() {
        dismissSpotDialog()
    }


    /**
     * Shows the presenter's notice with a button that opens ParkRecordActivity2 with parking set
     * to true; cancel only closes the dialog.
     */
    override fun showCouponsNotice(msg: String?) {
        androidx.appcompat.app.AlertDialog
            .Builder(this)
            .setTitle("提示")
            .setMessage(msg)
            .setPositiveButton("去缴费") { _, _ ->
                startActivity(Intent(this, ParkRecordActivity2::class.java).putExtra("parking", true))
            }
            .setNegativeButton("取消", CancelClickListener)
            .create()
            .show()
    }

    /**
     * Attaches the presenters, then sets up the mode from optType. In renew mode it reads card,
     * park and org from the intent and requests the card's details, which arrive in
     * showVipCardMsg.
     */
    override fun initUiAndListener() {
        findViewById<View>(R.id.ibtn_back).setOnClickListener { finish() }
        Typeface.createFromAsset(assets, "fonts/BebasNeue.ttf")
        cardListPresenter.attachView(this)
        cardOrderPresenter.attachView(this)
        cardPayPresenter.attachView(this)

        // Any optType other than TYPE_RENEW takes the purchase path, which starts with a blank
        // card and no park.
        optType = intent.getStringExtra("optType")
        if (TYPE_RENEW == optType) {
            tv_title2.text = "续费会员卡"
            orgId = PreferenceStore.getOrgId(this)
            // The renewal intent must carry a CardInfoModel, or the cast throws.
            cardInfo = intent.getSerializableExtra("cardInfoModel") as CardInfoModel
            parkName = intent.getStringExtra("parkName")
            parkNo = intent.getStringExtra("parkNo")
            cardOrderPresenter.queryVipCard(cardInfo!!.cardNo)
            rl_start_time.visibility = View.GONE
            view_start_time.visibility = View.GONE
        } else {
            tv_title2.text = "购买会员卡"
            orgId = ""
            parkName = ""
            parkNo = ""
            cardInfo = CardInfoModel()
        }

        // For this org, balance payment is hidden and Alipay is preselected. The start-time row is
        // shown even in renew mode because it runs after the mode setup.
        if ("10003" == PreferenceStore.getOrgId(this)) {
            payType = "1"
            rl_balance_pay.visibility = View.GONE
            iv_weChat.setImageResource(R.mipmap.unchecked)
            iv_ali_pay.setImageResource(R.mipmap.checked)
            iv_balance.setImageResource(R.mipmap.unchecked)
            iv_yl.setImageResource(R.mipmap.unchecked)

            rl_start_time.visibility = View.VISIBLE
            view_start_time.visibility = View.VISIBLE
        }


        // The purchase-notice checkbox appears only for orgs that submitCardOrder requires it for.
        if (needsServiceAgreement()) {
            ll_service.visibility = View.VISIBLE
        } else {
            ll_service.visibility = View.GONE
        }

    }

    /**
     * Detaches every presenter so late results do not reach a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        cardListPresenter.detachView()
        cardOrderPresenter.detachView()
        cardPayPresenter.detachView()
    }

    /**
     * Reloads bound plates each time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        cardListPresenter.loadCarInfo()
    }

    /**
     * Org id sent with UnionPay submissions: the stored org in renew mode and blank for a new
     * purchase.
     */
    var orgId: String? = ""


}
