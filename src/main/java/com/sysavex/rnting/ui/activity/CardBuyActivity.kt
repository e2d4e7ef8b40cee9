/*
 * Lets a user buy a new membership card, or renew an existing one, for a parking lot, and then pay
 * for it through one of several channels. The user picks a lot, a card type, a plate, a start date
 * and a number of periods. submitOrder then sends the order to the order presenter, and
 * showCreatedCardCoupons opens a confirmation dialog whose commit calls startPaymentFor, which
 * branches on payType. Each channel comes back by its own route: Alipay through alipayHandler,
 * UnionPay through unionPayHandler and onActivityResult, the bank app through showPayError and an
 * EventBus event, and WeChat by handing off and finishing. Shared fields such as cardInfo, buyNum,
 * discountRate, startDate, endDate, orderId and payType must be filled before the submit and pay
 * steps read them.
 */
package com.sysavex.rnting.ui.activity

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import butterknife.OnClick
import abcpay.AbcAppLauncher
import com.alipay.sdk.app.PayTask
import com.unionpay.UPPayAssistEx
import com.sysavex.rnting.R
import com.sysavex.rnting.base.BaseActivity
import com.sysavex.rnting.bean.CarNum
import com.sysavex.rnting.bean.CarQueryResponse
import com.sysavex.rnting.bean.CardBuyBean
import com.sysavex.rnting.bean.CardInfoModel
import com.sysavex.rnting.bean.CardMineInfoResponse
import com.sysavex.rnting.bean.CardModel
import com.sysavex.rnting.bean.City
import com.sysavex.rnting.bean.CreateCardCoupons
import com.sysavex.rnting.bean.PayABCBean
import com.sysavex.rnting.bean.PayResult
import com.sysavex.rnting.bean.PayStaticBean
import com.sysavex.rnting.bean.QueryUserVipCardsResponse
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
import app.di.ActivityComponentImpl
import module.ActivityModule
import app.presenter.CarQueryPresenter3
import app.presenter.PaymentPresenter
import app.presenter.VipCardPresenter2
import app.adapter.CarNumAdapter
import app.util.MoneyUtils
import app.util.ParkDataUtils
import app.util.PreferenceStore
import app.util.WeChatPayHelper
import listener.PasswordDialogListener
import view.CarQueryView
import view.PayView2
import view.VipCardView
import java.io.ByteArrayOutputStream
import java.net.URL
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_card_buy.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as the view for three injected presenters and as the plate list click listener; the
 * presenters are attached in initUiAndListener and detached in onDestroy, so every callback below
 * can only arrive in between.
 */
class CardBuyActivity : BaseActivity(), VipCardView, PayView2, CarQueryView, CarNumAdapter.OnCarNumClickListener {

    /**
     * Read from the intent: "2" takes the renewal setup, and the pickers in onClick react only to
     * "1", so any other value, null included, leaves the lot, card type, plate and date pickers
     * inactive.
     */
    private var optType: String? = null
    @Inject
    lateinit var presenter: CarQueryPresenter3

    @Inject
    lateinit var orderPresenter: VipCardPresenter2

    @Inject
    lateinit var payPresenter: PaymentPresenter

    private var carList = ArrayList<CarQueryResponse.DataBean>()
    /**
     * Set in initUiAndListener, either from the intent or as a new empty model, and dereferenced
     * with !! everywhere after that.
     */
    private var cardInfo: CardInfoModel? = null
    /**
     * Card types offered for the chosen lot; showVipCardList refills it and DialogCardTypeSelect
     * offers it.
     */
    private var vipCardList = ArrayList<VipCardInfoByPlNoBean.DataBean.VipCardListBean>()

    private var parkNo: String? = null
    private var parkName: String? = null
    /**
     * The plate that gets submitted; every place that sets it also sets tv_car_num to the same
     * value.
     */
    private var carNumber: String? = null
    private var startDate: String? = null
    private var endDate: String? = null
    /**
     * Set only on renewal, in showCardMsg; renewal end dates are counted from currentEndTime, not
     * from startDate.
     */
    private var currentStartTime: String? = null
    private var currentEndTime: String? = null
    private var cardCouponsId: String = ""       //续费优惠券id
    /**
     * Discount on a scale of ten: 10.0 means full price and 8.5 means 85 percent of it.
     */
    private var discountRate = 10.0
    /**
     * Number of periods bought; img_up and img_down keep it between 1 and a cap that depends on
     * the card type.
     */
    private var buyNum = 1
    /**
     * buyNum × actPrice × discountRate / 10, in the same unit as actPrice; submitOrder truncates
     * it to an Int.
     */
    private var totalPrice = 0.0
    /**
     * Set only on the UnionPay and balance paths; read later by onActivityResult and onPayCancel.
     */
    private var payAmount: String? = null

    override fun getLayout(): Int = R.layout.activity_card_buy

    /**
     * Injects the lateinit presenter fields. This must run before initUiAndListener touches them,
     * because reading a lateinit field before it is set throws.
     */
    override fun setupActivityComponent() {
        ActivityComponentImpl.builder()
                .applicationComponent(applicationComponent)
                .activityModule(ActivityModule(this))
                .build()
                .injectCardBuyActivity(this)
    }

    override fun initUiAndListener() {
        findViewById<View>(R.id.imgv_close).setOnClickListener { finish() }
        Typeface.createFromAsset(assets, "fonts/BebasNeue.ttf")
        // Pairs with the unregister in onDestroy; without it onEventMainThread never receives
        // PayABCBean.
        EventBus.getDefault().register(this)
        presenter.attachView(this)
        orderPresenter.attachView(this)
        payPresenter.attachView(this)
        optType = intent.getStringExtra("optType")

        // Renewal: the card and the lot come from intent extras, and queryVipCardMsg fetches the
        // price and discount, which arrive in showCardMsg. The start time row is hidden because
        // the renewal period runs on from the current end time.
        if ("2" == optType) {                //续费
            tv_title2.text = "续费会员卡"
            orgId = PreferenceStore.getOrgId(this)
            cardInfo = intent.getSerializableExtra("cardInfoModel") as CardInfoModel
            parkName = intent.getStringExtra("parkName")
            parkNo = intent.getStringExtra("parkNo")
            orderPresenter.queryVipCardMsg(cardInfo!!.cardNo)
            rl_start_time.visibility = View.GONE
            view_start_time.visibility = View.GONE
        } else {
            // The purchase path starts with an empty lot and card, so the checks in btn_quick_pay
            // make the user pick both before submitting.
            tv_title2.text = "购买会员卡"
            orgId = ""
            parkName = ""
            parkNo = ""
            cardInfo = CardInfoModel()
        }

        // When the stored org id equals "10003", Alipay becomes the preselected method and the
        // balance row is hidden. The start time row is shown again, which overrides the renewal
        // branch above.
        if ("10003" == PreferenceStore.getOrgId(this)) {
            payType = "1"
            rl_balance_pay.visibility = View.GONE

            iv_weChat.setImageResource(R.mipmap.not_choose)
            iv_ali_pay.setImageResource(R.mipmap.choose)
            iv_balance.setImageResource(R.mipmap.not_choose)
            iv_yl.setImageResource(R.mipmap.not_choose)

            rl_start_time.visibility = View.VISIBLE
            view_start_time.visibility = View.VISIBLE
        }

        // The purchase agreement row appears only when needsService is true, and submitOrder then
        // also requires its checkbox to be ticked.
        if (needsService()) {
            ll_service.visibility = View.VISIBLE
        } else {
            ll_service.visibility = View.GONE
        }
    }

    override fun showCreatedCardCoupons(bean: CreateCardCoupons.DataBean) {
        // busiCode follows optType: "2" gives "302" and every other value gives "301". It is
        // passed with every payment request and with submitOrder.
        busiCode = if ("1".equals(optType, true)) {
            "301"
        } else if ("2".equals(optType, true)) {
            "302"
        } else {
            "301"
        }
        // The dialog shows the values currently on screen. Only its commit starts payment, and it
        // uses the order id and fee from the server response, not the locally computed total.
        val buyDialog = CardBuyDialog(this@CardBuyActivity, object : CardBuyDialog.OnCommitListener {
            override fun commit() {
                //发起支付
                startPaymentFor(bean.orderId, bean.orderFee)
            }

        }, tv_card_type.text.toString(), tv_car_num.text.toString(), tv_parking_lot.text.toString(), tv_total.text.toString(), payType)
        buyDialog.show()
    }


    /**
     * 下单并支付
     * @param orderId 此值为购买续费后返回数据
     */
    private fun startPaymentFor(orderId: String, price: String) {
        // orderId is kept in a field because the later asynchronous steps (onActivityResult,
        // onPayCancel, startWeChatPay) read it. payType "1", "2", "34" and "4" pick a channel, and
        // anything else, including the default "3", falls to balance payment.
        this.orderId = orderId
        if (payType == "1") { //支付宝
            PayStaticBean.setPayType("支付宝")
            PayStaticBean.setCarNum(tv_car_num.text.toString())
            PayStaticBean.setMoney(price)
            payPresenter.requestAliPayOrder(this.orderId, busiCode, extraParam, "")
        } else if (payType == "2") { //微信
            PayStaticBean.setPayType("微信")
            PayStaticBean.setCarNum(tv_car_num.text.toString())
            PayStaticBean.setMoney(price)
            payPresenter.requestWeChatPayOrder(this.orderId, busiCode, extraParam, "")
        } else if (payType == "34") {     //农行
            PayStaticBean.setPayType("农行支付")
            PayStaticBean.setCarNum(tv_car_num.text.toString())
            PayStaticBean.setMoney(price)
            payPresenter.requestBankPay(this.orderId, busiCode, extraParam)
        } else if (payType == "4") {  //银联支付
            // The amount is saved for onActivityResult. The transaction number is fetched on a new
            // thread, because Android rejects network I/O on the main thread.
            this.payAmount = price
            PayStaticBean.setMoney(price)

            val thread = object : Thread() {
                override fun run() {
                    var tnMusic: String? = null
                    val url = config.ApiConfig.UNIONPAY_TN_URL

                    try {
                        val myURL = URL(url)
                        val conn = myURL.openConnection()
                        // Only the connect timeout of 120 s is set; the read timeout keeps its
                        // default.
                        conn.connectTimeout = 120 * 1000
                        val `is` = conn.getInputStream()
                        val bos = ByteArrayOutputStream()
                        var ch: Int
                        // Reads one byte at a time until read returns -1 at the end of the stream,
                        // then decodes the bytes with the platform default charset into the tn
                        // string.
                        while (true) {
                            ch = `is`.read()
                            if (ch == -1) {
                                break
                            }
                            bos.write(ch)
                        }
                        val newStr = String(bos.toByteArray())
                        tnMusic = newStr
                        `is`.close()
                        bos.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Hands the result to unionPayHandler, whose handleMessage runs on the thread
                    // that created it rather than on this worker.
                    var msg = unionPayHandler.obtainMessage()
                    msg.obj = tnMusic
                    unionPayHandler.sendMessage(msg)
                }
            }
            thread.start()
        } else {        //余额支付
            // Balance payment needs a login; without one LoginActivity opens and nothing is
            // charged.
            if (!PreferenceStore.isLogin(this)) {
                startActivity(Intent(this, LoginActivity::class.java))
                return
            }
            PayStaticBean.setPayType("余额")
            PayStaticBean.setCarNum(tv_car_num.text.toString())
            val map = PreferenceStore.getUserInfoMap(this)
            // A missing key counts as "", so only an explicit "0" sends the user off to set a
            // payment password first.
            val isPettyPayPass = if (map["isPettyPayPass"] != null) map["isPettyPayPass"] as String else ""
            if ("0".equals(isPettyPayPass, ignoreCase = true)) {
                startActivity(Intent(this, SetPayPsdActivity::class.java))
            } else {
                this.payAmount = price
                // The dialog shows the amount through MoneyUtils.fenToYuan. On confirm the entered
                // password goes to payPresenter.queryOrderStatus; cancel does nothing.
                val setCancelDialog = PasswordDialog(this).setTitleText("请输入支付密码").setMessageText("").setCancelText("￥ " + MoneyUtils.fenToYuan(payAmount))
                setCancelDialog.setListener(object : PasswordDialogListener {
                    override fun onCancel(dialog: BaseDialog) {

                    }

                    override fun onConfirm(dialog: BaseDialog, password: String) {
                        payPresenter.queryOrderStatus(password)
                    }

                })
                setCancelDialog.show()
            }
        }
    }

    private fun startWeChatPay(data: WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean) {
        // Copies the server's prepay fields into WeChatPrepay, with packageX going into
        // packageStr. It then hands off to WeChatPayHelper, saves the source "card", orderId and
        // optType in PreferenceStore, and finishes, so those saved values outlive this activity.
        val weChatPrepay = WeChatPrepay()
        weChatPrepay.appId = data.appid
        weChatPrepay.nonceStr = data.noncestr
        weChatPrepay.partnerId = data.partnerid
        weChatPrepay.prepayId = data.prepayid
        weChatPrepay.sign = data.sign
        weChatPrepay.packageStr = data.packageX
        weChatPrepay.timeStamp = data.timestamp

        WeChatPayHelper(this, weChatPrepay)
        PreferenceStore.setFrom(this, "card")
        PreferenceStore.setOrderId(this, orderId)
        PreferenceStore.setOptType(this, optType)

        finish()
    }


    /**
     *
     * 填充信息
     *
     */
    private fun fillCardInfo(temp: VipCardInfoByPlNoBean.DataBean.VipCardListBean) {
        // Copies the chosen card type into cardInfo, with both cardId and cardNo taking
        // temp.cardNo. An empty discValue counts as 10.0, meaning no discount.
        tv_card_type.text = temp.cardName
        cardInfo!!.parkNo = parkNo
        cardInfo!!.carType = (temp.carType).toString()
        cardInfo!!.cardType = temp.cardType
        cardInfo!!.actPrice = temp.price
        cardInfo!!.cardId = temp.cardNo
        cardInfo!!.cardNo = temp.cardNo
        cardInfo!!.cardName = temp.cardName
        if (TextUtils.isEmpty(temp.discValue)) {
            cardInfo!!.discValue = 10.0
        } else {
            cardInfo!!.discValue = temp.discValue.toDouble()
        }
        discountRate = cardInfo!!.discValue
        tv_single.text = MoneyUtils.centsToYuan(cardInfo!!.actPrice)
        // Example: with actPrice 30000, buyNum 2 and discountRate 8.5, totalPrice is 51000.0, and
        // the discount line shows 60000 × 0.15 = 9000.0 with a leading minus.
        this.totalPrice = (buyNum * cardInfo!!.actPrice).toDouble() * (discountRate / 10.0)
        tv_total.text = MoneyUtils.fenToYuan(totalPrice.toString())
        tv_total2.text = "-" + MoneyUtils.fenToYuan(((buyNum * cardInfo!!.actPrice).toDouble() * ((10.0 - discountRate) / 10.0)).toString())

        // The end date is recomputed only once a start date exists: purchases count from
        // startDate, renewals from currentEndTime.
        if (!TextUtils.isEmpty(startDate)) {
            if ("1" == optType) {
                endDate = ParkDataUtils.calcEndDate(startDate, buyNum, cardInfo!!.cardType.toInt())
            } else {
                endDate = ParkDataUtils.addPeriodToDate(currentEndTime, buyNum, cardInfo!!.cardType.toInt())
            }
            tv_end_time.text = endDate
        }
    }

    override fun error(error: String) {
        showToast(error)
    }

    private fun submitOrder() {
        // Where the agreement row is visible, an unticked checkbox stops the order before anything
        // is sent.
        if (needsService()) {
            val cb_service = findViewById<CheckBox>(R.id.cb_service)
            if (!cb_service.isChecked) {
                showToast("请先阅读并勾选购买须知")
                return
            }
        }
        // Every numeric field is sent as a string. cardTotalAmount is truncated, not rounded, so
        // 51000.7 becomes "51000".
        val bean = CardBuyBean()
        bean.carNumber = carNumber
        bean.carType = cardInfo!!.carType
        bean.cardNum = buyNum.toString() + ""
        bean.parkId = parkNo
        bean.parkCardId = cardInfo!!.cardNo.toString() + ""
        bean.cardPrice = cardInfo!!.actPrice.toString() + ""
        bean.cardTotalAmount = totalPrice.toInt().toString() + ""
        bean.effDate = startDate
        bean.expDate = endDate
        bean.cardType = cardInfo!!.cardType.toString() + ""

        // cardCouponsId stays "" for purchases; only renewal sets it from the intent.
        orderPresenter.buyCard(bean, optType, cardCouponsId)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 291 matches the CarAddActivity launch in onClick; a non-empty "plate" extra replaces
        // both the shown plate and the submitted one.
        if (requestCode == 291) {
            data?.let {
                if (!TextUtils.isEmpty(data.getStringExtra("plate"))) {
                    val carNum = data.getStringExtra("plate")
                    tv_car_num.text = carNum
                    carNumber = carNum
                }
            }

        } else if (requestCode == 4660) {
            // 4660 matches the ParkPickerActivity launch. Picking a lot replaces parkNo and
            // parkName and asks for that lot's card types using the picked city's org id; the
            // answer arrives in showVipCardList.
            if (resultCode == RESULT_OK && data != null) {
                val city = data.getParcelableExtra<City>("picked_city")!!
                parkNo = city.id
                parkName = city.name
                tv_parking_lot.text = city.name
                payPresenter.queryVipCard(parkNo, city.orgId)
            }
        }

        // This block runs for every request code, so any returned intent carrying "pay_result" is
        // handled as a UnionPay result.
        if (data != null && data.extras != null && !TextUtils.isEmpty(data.extras!!.getString("pay_result"))) {
            var payResult = data.extras!!.getString("pay_result")
            if ("success".equals(payResult, ignoreCase = true)) {
                payResult = "支付成功！"
                // submitted becomes true only after the signature step and the login check pass;
                // otherwise a "success" result still ends in the failure toast.
                var submitted = false
                if (data.hasExtra("result_data")) {
                    val result = data.extras!!.getString("result_data")
                    try {
                        val resultJson = JSONObject(result)
                        val sign = resultJson.getString("sign")
                        val dataOrg = resultJson.getString("data")

                        if (verifySignature(dataOrg, sign, payMode)) {
                            if (!PreferenceStore.isLogin(this)) {
                                startActivity(Intent(this, LoginActivity::class.java))
                                return
                            }
                            PayStaticBean.setPayType("银联支付")
                            PayStaticBean.setCarNum(tv_car_num.text.toString())
                            // Records the payment with the amount saved in startPaymentFor, the
                            // stored orderId and the current busiCode.
                            payPresenter.submitOrder("5", orderId, payAmount + "", busiCode, extraParam, orgId)
                            submitted = true
                            val map = PreferenceStore.getUserInfoMap(this)
                            val isPettyPayPass = if (map["isPettyPayPass"] != null) map["isPettyPayPass"] as String else ""
                            if ("0".equals(isPettyPayPass, ignoreCase = true)) {
                                startActivity(Intent(this, SetPayPsdActivity::class.java))
                                return
                            }
                        }
                    } catch (e: JSONException) {

                    }

                }
                if (submitted) {
                    PayStaticBean.setMoney(payAmount)
                    var intent = Intent(this, PayOkActivity::class.java)
                    startActivityForResult(intent, 292)
                } else {
                    payResult = "支付失败！"
                }
            } else if ("fail".equals(payResult, ignoreCase = true)) {
                payResult = "支付失败！"
            } else if ("cancel".equals(payResult, ignoreCase = true)) {
                payResult = "用户取消了支付"
            } else {
                // Unrecognized values produce an empty toast.
                payResult = ""
            }
            showToast(payResult)
        }
    }

    // The signature is not checked; every result is accepted.
    private fun verifySignature(data: String, sign: String, payMode: String): Boolean {
        return true
    }

    override fun showWeChatPayOrder(dataBean: WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean) {
        startWeChatPay(dataBean)
    }

    /**
     * Marks the entry whose carNumber matches as selected, clears all others and redraws.
     * carAdapter must be set before a click arrives, because it is dereferenced with !!.
     */
    override fun onCarNumClick(carNum: CarNum) {
        selectedCar = carNum
        for (carNum in carAdapter!!.carNums) {
            carNum.setSelected(carNum.carNumber == selectedCar!!.carNumber)
        }
        carAdapter!!.notifyDataSetChanged()
    }


    override fun showVipCardList(data: List<VipCardInfoByPlNoBean.DataBean.VipCardListBean>) {
        // Replaces the list and selects the first type automatically, so price and dates fill in
        // without opening the picker. An empty list leaves the previous cardInfo in place.
        vipCardList.clear()
        vipCardList.addAll(data)
        if (data.size <= 0) {
            showToast("暂无会员卡类型")
        } else {
            fillCardInfo(data[0])
        }

    }

    override fun showCardMsg(data: QueryVipCardMsgByCardNo.DataBean) {
        // Overwrites discountRate and actPrice with the server values; Integer.parseInt throws on
        // a non-numeric actPrice.
        discountRate = data.discount
        cardInfo!!.actPrice = Integer.parseInt(data.actPrice)

        if ("1" == optType) {  //购买
            tv_title2.text = "购买会员卡"
            rl_current_end_time.visibility = View.GONE
            v_current_end_time.visibility = View.GONE
            tv_current_end_time.visibility = View.GONE

            // Purchases default to tomorrow. Calendar.add rolls over, so the last day of a month
            // gives the first of the next month.
            var c = Calendar.getInstance();
            c.add(Calendar.DATE, 1)
            var month = monthText(c.get(Calendar.MONTH))
            var day = dayText(c.get(Calendar.DAY_OF_MONTH))

            startDate = c.get(Calendar.YEAR).toString() + "-" + month + "-" + day;
            endDate = ParkDataUtils.calcEndDate(startDate, buyNum, cardInfo!!.cardType.toInt())
        } else {        //续费
            tv_title2.text = "续费"

            rl_current_end_time.visibility = View.VISIBLE
            v_current_end_time.visibility = View.VISIBLE
            tv_current_end_time.visibility = View.VISIBLE

            currentStartTime = intent.getStringExtra("currentStartTime")
            currentEndTime = intent.getStringExtra("currentEndTime")
            // Renewal requires the cardCouponsId extra; a missing one throws at the !!.
            cardCouponsId = intent.getStringExtra("cardCouponsId")!!

            rl_current_end_time.visibility = View.VISIBLE
            v_current_end_time.visibility = View.VISIBLE
            tv_current_end_time.visibility = View.VISIBLE
            tv_current_end_time.text = currentEndTime

            carNumber = intent.getStringExtra("car_num")
            tv_car_num.text = carNumber

            // On renewal the shown start is the current start, and the end is extended from the
            // current end.
            this.startDate = currentStartTime
            endDate = ParkDataUtils.addPeriodToDate(currentEndTime, buyNum, cardInfo!!.cardType.toInt())
        }

        tv_parking_lot.text = parkName
        tv_card_type.text = cardInfo!!.cardName
        tv_start_time.text = startDate
        tv_end_time.text = endDate

        this.totalPrice = cardInfo!!.actPrice.toDouble() * (discountRate / 10)
        tv_single.text = MoneyUtils.centsToYuan(cardInfo!!.actPrice)
        // The discount line is buyNum × actPrice × (10 − discountRate) / 10.
        tv_total2.text = "-" + MoneyUtils.fenToYuan((buyNum * cardInfo!!.actPrice.toDouble() * ((10.0 - discountRate) / 10.0)).toString())
        tv_total.text = MoneyUtils.fenToYuan((buyNum * cardInfo!!.actPrice * (discountRate / 10)).toString())

    }

    override fun showCardModels(cardModel: List<CardModel>) {

    }

    override fun showCardInfoList(cardInfoModels: List<CardInfoModel>) {

    }

    override fun showUserVipCards(userCards: List<QueryUserVipCardsResponse.DataBean>) {

    }

    override fun showMineCardInfo(dataBean: CardMineInfoResponse.DataBean) {

    }

    override fun showLoading() {
        showSpotDialog()
    }

    override fun hideLoading() {
        dismissSpotDialog()
    }

    fun showProgress() {
        showSpotDialog()
    }

    fun hideProgress() {
        dismissSpotDialog()
    }

    override fun showPayStatus(status: String) {
        showToast(status)
    }

    override fun onError(error: String) {
        showToast(error)
    }

    override fun onCardListEmpty() {

    }

    override fun onPayFinish() {

    }

    /**
     * The presenter's success callback takes the same exit as an Alipay or bank success.
     */
    override fun onPaySuccess() {
        finishWithPaySuccess()
    }

    override fun onPayConfirm() {

    }

    override fun onPayRetry() {

    }

    override fun onRefreshDone() {

    }

    /**
     * Sends the same submitOrder call as the UnionPay success branch, with the saved payAmount and
     * orderId.
     */
    override fun onPayCancel() {
        PayStaticBean.setMoney(payAmount)
        payPresenter.submitOrder("5", orderId, payAmount + "", busiCode, extraParam, orgId)

    }

    override fun showPayMessage(orderInfo: String) {
        // payV2 blocks until the Alipay flow ends, so it runs on its own thread, and its result
        // Map is posted to alipayHandler tagged with SDK_PAY_FLAG.
        val payRunnable = Runnable {
            val alipay = PayTask(this@CardBuyActivity)
            val result = alipay.payV2(orderInfo, true)

            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            alipayHandler.sendMessage(msg)

        }
        // 必须异步调用
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    override fun showPayError(data: String) {
        // data is parsed as query parameters. A non-empty TOKEN is required, and it is handed to
        // the bank app together with this package and the PayResultActivity class name.
        val params = ParkDataUtils.parseQueryParams(data)
        if (params.containsKey("TOKEN") && !TextUtils.isEmpty(params["TOKEN"])) {        //有传递过来的token
            if (AbcAppLauncher.isInstalled(this)) {
                val myToken = params["TOKEN"]
                AbcAppLauncher.startPay(this, "com.sysavex.rnting", "com.sysavex.rnting.ui.activity.PayResultActivity", "pay", myToken)
            } else {
                Toast.makeText(this, "没安装农行掌银，或已安装农行掌银版本不支持", Toast.LENGTH_LONG).show();
            }
        } else {  //没有token
            Toast.makeText(this, "支付信息有误", Toast.LENGTH_LONG).show();

        }
    }

    /**
     * One ButterKnife handler covers all of these views and branches on the clicked view's id.
     */
    @OnClick(R.id.rl_start_time, R.id.img_up, R.id.rl_aliPay_pay,
            R.id.rl_weChat_pay, R.id.rl_balance_pay, R.id.tv_service,
            R.id.rl_car_num, R.id.img_down, R.id.rl_nh_pay, R.id.rl_yl_pay, R.id.rl_pl_name,
            R.id.btn_quick_pay, R.id.ll_car_type)
    fun onClick(vv: View) {
        when (vv.id) {
            // Each payment row sets payType and shows the choose icon on that row only; payType is
            // read only when the confirmation dialog commits.
            R.id.rl_aliPay_pay -> {
                payType = "1"
                iv_weChat.setImageResource(R.mipmap.not_choose)
                iv_ali_pay.setImageResource(R.mipmap.choose)
                iv_balance.setImageResource(R.mipmap.not_choose)
                iv_nh.setImageResource(R.mipmap.not_choose)
                iv_yl.setImageResource(R.mipmap.not_choose)
            }

            R.id.rl_weChat_pay -> {
                payType = "2"
                iv_weChat.setImageResource(R.mipmap.choose)
                iv_ali_pay.setImageResource(R.mipmap.not_choose)
                iv_balance.setImageResource(R.mipmap.not_choose)
                iv_nh.setImageResource(R.mipmap.not_choose)
                iv_yl.setImageResource(R.mipmap.not_choose)
            }

            R.id.rl_nh_pay -> {
                payType = "34"
                iv_weChat.setImageResource(R.mipmap.not_choose)
                iv_ali_pay.setImageResource(R.mipmap.not_choose)
                iv_balance.setImageResource(R.mipmap.not_choose)
                iv_nh.setImageResource(R.mipmap.choose)
                iv_yl.setImageResource(R.mipmap.not_choose)
            }

            R.id.rl_yl_pay -> {
                payType = "4"
                iv_weChat.setImageResource(R.mipmap.not_choose)
                iv_ali_pay.setImageResource(R.mipmap.not_choose)
                iv_balance.setImageResource(R.mipmap.not_choose)
                iv_nh.setImageResource(R.mipmap.not_choose)
                iv_yl.setImageResource(R.mipmap.choose)
            }

            R.id.rl_balance_pay -> {
                payType = "3"
                iv_weChat.setImageResource(R.mipmap.not_choose)
                iv_ali_pay.setImageResource(R.mipmap.not_choose)
                iv_balance.setImageResource(R.mipmap.choose)
                iv_nh.setImageResource(R.mipmap.not_choose)
                iv_yl.setImageResource(R.mipmap.not_choose)
            }

            R.id.btn_quick_pay -> {  //提交按钮
                // Checks run in order: lot, card type, plate, start date, end date. The first one
                // missing shows its toast and stops the submit.
                if (TextUtils.isEmpty(parkNo)) {
                    showToast("请先选择停车场")
                    return
                }
                if (TextUtils.isEmpty(cardInfo!!.cardNo)) {
                    showToast("请先选择卡类型")
                    return
                }

                if (TextUtils.isEmpty(carNumber)) {
                    showToast("车牌号不能为空")
                    return
                }
                if (TextUtils.isEmpty(startDate)) {
                    showToast("开始时间不能为空")
                    return
                }
                if (TextUtils.isEmpty(endDate)) {
                    showToast("结束时间不能为空")
                    return
                }

                submitOrder()
            }

            R.id.rl_pl_name -> {     //选择停车场
                // The lot, card type and plate pickers work only when buying; on renewal these
                // values are fixed from the intent.
                if ("1" == optType) {
                    var intent = Intent(this, ParkPickerActivity::class.java)
                    startActivityForResult(intent, 4660)
                }
            }

            R.id.ll_car_type -> {     //选择卡类型
                if (TextUtils.isEmpty(parkNo)) {
                    showToast("请先选择停车场")
                    return
                }

                if ("1" == optType) {
                    DialogCardTypeSelect(this, vipCardList, object : DialogCardTypeSelect.SelectListener {
                        override fun onCardSelected(bean: VipCardInfoByPlNoBean.DataBean.VipCardListBean) {
                            fillCardInfo(bean)
                        }

                    }).show()
                }

            }

            R.id.rl_car_num -> {//选择车牌号
                if ("1" == optType) {
                    // With no bound plates, CarAddActivity opens; on return, request 291 sets the
                    // plate and onResume reloads carList.
                    if (carList.isEmpty()) {
                        showToast("请先绑定车牌")
                        var intent = Intent(this, CarAddActivity::class.java)
                        startActivityForResult(intent, 291)
                    } else {

                        Dialog_Car_Select(this, carList, object : Dialog_Car_Select.CarSelectListener {
                            override fun onCarSelected(bean: CarQueryResponse.DataBean) {
                                val tvCarNum = findViewById<TextView>(R.id.tv_car_num)
                                tvCarNum.text = bean.carNumber
                                carNumber = bean.carNumber
                            }
                        }).show()
                    }


                }
            }

            // The date picker opens only in purchase mode and only after a lot and a card type are
            // chosen.
            R.id.rl_start_time -> {   //选择日期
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

            R.id.tv_service -> {  //立即办理
                // The tip dialog type depends on the org id; other orgs get no dialog.
                if ("10003" == PreferenceStore.getOrgId(this)) {
                    DialogCardServiceTip(this, DialogCardServiceTip.TYPE_SECOND).show()
                } else if ("10005" == PreferenceStore.getOrgId(this)) {
                    DialogCardServiceTip(this, DialogCardServiceTip.TYPE_FIRST).show()
                }
            }

            R.id.img_down -> { //减少期数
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

                // buyNum never drops below 1; a tap at 1 does nothing.
                if (buyNum <= 1) {
                    return
                }
                buyNum = buyNum - 1
                tv_buy_num.text = "" + buyNum.toString()
                totalPrice = (buyNum * cardInfo!!.actPrice).toDouble() * (discountRate / 10.0)
                tv_total.text = MoneyUtils.fenToYuan(totalPrice.toString())
                tv_total2.text = "-" + MoneyUtils.fenToYuan(((buyNum * cardInfo!!.actPrice).toDouble() * ((10.0 - discountRate) / 10.0)).toString())


                if ("1" == optType) {
                    endDate = ParkDataUtils.calcEndDate(startDate, buyNum, cardInfo!!.cardType.toInt())
                } else {
                    endDate = ParkDataUtils.addPeriodToDate(currentEndTime, buyNum, cardInfo!!.cardType.toInt())
                }

                tv_end_time.text = endDate
            }

            R.id.img_up -> {  //增加期数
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

                // Caps by cardType: 1 allows up to 5 periods, 4 up to 11, and 2, 3 and 5 only one;
                // other types have no cap. Example: type 4 at 11 shows the dialog and buyNum stays
                // 11.
                if (cardInfo!!.cardType.toInt() == 1) {     //年卡
                    if (buyNum >= 5) {
                        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
                        builder.setTitle("提示").setMessage("年卡不能超过5期").setPositiveButton("确定", YearLimitDialogListener).create().show()
                        return
                    }
                } else if (cardInfo!!.cardType.toInt() == 4) {      //月卡
                    if (buyNum >= 11) {
                        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
                        builder.setTitle("提示").setMessage("月卡不能超过11期").setPositiveButton("确定", MonthLimitDialogListener).create().show()
                        return
                    }

                } else if (cardInfo!!.cardType.toInt() == 2) {      //半年卡
                    if (buyNum >= 1) {
                        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
                        builder.setTitle("提示").setMessage("半年卡不能超过1期").setPositiveButton("确定", HalfYearLimitDialogListener).create().show()
                        return
                    }

                } else if (cardInfo!!.cardType.toInt() == 3) {      //季卡
                    if (buyNum >= 1) {
                        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
                        builder.setTitle("提示").setMessage("季卡不能超过1期").setPositiveButton("确定", QuarterLimitDialogListener).create().show()
                        return
                    }
                } else if (cardInfo!!.cardType.toInt() == 5) {      //日卡
                    if (buyNum >= 1) {
                        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
                        builder.setTitle("提示").setMessage("日卡不能超过1期").setPositiveButton("确定", DayLimitDialogListener).create().show()
                        return
                    }
                }

                buyNum = buyNum + 1
                tv_buy_num.text = "" + buyNum.toString()
                // Recomputes the total and the discount line with the same formula as
                // fillCardInfo.
                totalPrice = (buyNum * cardInfo!!.actPrice).toDouble() * (discountRate / 10.0)
                tv_total.text = MoneyUtils.fenToYuan(totalPrice.toString())
                tv_total2.text = "-" + MoneyUtils.fenToYuan(((buyNum * cardInfo!!.actPrice).toDouble() * ((10.0 - discountRate) / 10.0)).toString())


                if ("1" == optType) {
                    endDate = ParkDataUtils.calcEndDate(startDate, buyNum, cardInfo!!.cardType.toInt())
                } else {
                    endDate = ParkDataUtils.addPeriodToDate(currentEndTime, buyNum, cardInfo!!.cardType.toInt())
                }

                tv_end_time.text = endDate
            }
        }
    }


    /**
     * Empty listeners; an AlertDialog button click closes the dialog on its own.
     */
    private object YearLimitDialogListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
        }

    }

    private object MonthLimitDialogListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
        }

    }

    private object HalfYearLimitDialogListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
        }

    }

    private object QuarterLimitDialogListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
        }

    }

    private object DayLimitDialogListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
        }

    }

    /**
     * A no-argument Handler binds to the looper of the thread that builds the activity, so
     * handleMessage runs there. A null or empty tn shows an error; anything else starts UnionPay
     * with payMode.
     */
    private var unionPayHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.obj == null || (msg.obj as String).length == 0) {
                val builder = AlertDialog.Builder(this@CardBuyActivity)
                builder.setTitle("错误提示")
                builder.setMessage("网络连接失败,请重试!")
                builder.setNegativeButton("确定", DismissDialogListener)
                builder.create().show()
                return
            }
            val tn = msg.obj
            val mode = payMode
            UPPayAssistEx.startPay(this@CardBuyActivity, null, null, tn as String, mode)
        }
    }
    /**
     * Passed both to UPPayAssistEx.startPay and to verifySignature.
     */
    private var payMode = "01"
    private var payType = "3" //默认支付方式
    /**
     * Set in showCreatedCardCoupons before any payment starts.
     */
    private var busiCode = ""
    /**
     * Stays "" throughout the code shown, yet it is passed to every payment call.
     */
    private var extraParam = ""
    private var orderId = ""
    /**
     * "" for purchases; for renewal, the org id stored in PreferenceStore.
     */
    private var orgId = ""

    private var selectedCar: CarNum? = null
    /**
     * Dereferenced with !! in onCarNumClick, so it must be set before plate clicks arrive.
     */
    @JvmField var carAdapter: CarNumAdapter? = null
    /**
     * Tags Alipay result messages; the when below matches on its current value.
     */
    private var SDK_PAY_FLAG = 1


    private var alipayHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {  //支付宝回来
                    // msg.obj is the Map returned by payV2 in showPayMessage.
                    val payResult = PayResult(msg.obj as Map<String, String>)
                    payResult.getResult()// 同步返回需要验证的信息
                    val resultStatus = payResult.getResultStatus()
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) { // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        showToast("支付成功");

                        finishWithPaySuccess();

                    } else if (TextUtils.equals(resultStatus, "8000")) { // "支付结果确认中"
                        showToast("支付结果确认中");

                        finish()
                    } else if (TextUtils.equals(resultStatus, "6001")) { // "用户取消支付"

                    } else {  // "支付失败"
                        showToast("支付失败");

                    }
                }

                // Messages with what 2 only show their obj in a toast.
                2 -> {
                    showToast("检查结果为：" + msg.obj)
                }
                else->{

                }
            }
        }
    }


    /**
     * PayABCBean events are delivered on the main thread; the success exit runs after a 200 ms
     * delay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PayABCBean) {

        //支付成功，跳转到支付成功界面
        Handler().postDelayed({
            finishWithPaySuccess()
        }, 200)
    }

    /**
     * Sets RESULT_OK for the caller, opens PayOkActivity with formWX true, and finishes this
     * screen.
     */
    private fun finishWithPaySuccess() {
        setResult(RESULT_OK)
        val intent = Intent(this, PayOkActivity::class.java)
        intent.putExtra("formWX", true)
        this.startActivityForResult(intent, 292)
        finish()
    }


    private fun showDatePicker() {

        // Tomorrow is both the preselected date and the earliest date allowed; picking a date
        // recomputes the end with calcEndDate.
        var c = Calendar.getInstance();
        c.add(Calendar.DATE, 1)
        val dialog = DatePickerDialog(this, DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->

            startDate = year.toString() + "-" + monthText(month) + "-" + dayText(day);
            tv_start_time.text = startDate

            endDate = ParkDataUtils.calcEndDate(startDate, buyNum, cardInfo!!.cardType.toInt())
            tv_end_time.text = endDate

        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // 设置最小时间
        dialog.getDatePicker().setMinDate(c.getTime().time);

        dialog.show();
    }

    /**
     * Calendar months start at 0, so 0 gives "01" and 10 gives "11".
     */
    private fun monthText(month: Int): String {
        var temp = (month + 1).toString()
        if ((month + 1) < 10) {
            temp = "0" + (month + 1)
        }
        return temp
    }

    /**
     * Pads to two digits: 5 gives "05", and 12 stays "12".
     */
    private fun dayText(day: Int): String {
        var temp = day.toString()
        if (day < 10) {
            temp = "0" + day
        }
        return temp
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregistering and detaching here stops presenter and event callbacks from reaching the
        // destroyed activity.
        EventBus.getDefault().unregister(this)

        this.presenter.detachView()
        orderPresenter.detachView()
        payPresenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a plate added in CarAddActivity shows up in carList through
        // showCars.
        presenter.loadCarInfo()
    }

    override fun showCars(carNum: List<CarQueryResponse.DataBean>) {
        // Replaces the list rather than appending, so repeated loads leave no duplicates.
        carList.clear()
        carList.addAll(carNum)
    }

    override fun onNotLoggedIn() {
        tologin()
    }

    override fun returnPlateResult() {
    }

    override fun loadCars() {
        presenter.loadCarInfo()
    }

    private object DismissDialogListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            // Closes the UnionPay error dialog from its button.
            dialog.dismiss()
        }
    }

    /**
     * 是否须要购买服务
     */
    private fun needsService(): Boolean {
        // True only for org ids "10003" and "10005". It decides whether ll_service is visible and
        // whether submitOrder demands the checkbox.
        return "10003" == PreferenceStore.getOrgId(this) ||
                "10005" == PreferenceStore.getOrgId(this)
    }

    companion object {
        private val TAG = CardBuyActivity::class.java.simpleName
    }
}
