/*
 * Drives the screen for buying a new area parking card or renewing an existing one, then paying
 * for it through one of several channels. initUiAndListener reads optType from the intent and
 * either copies the chosen offer into cardInfo (purchase, optType "1") or loads the passed card
 * (renewal, optType "2"). The click handlers then change quantity, dates, car parks and car, and
 * keep totalAmount and endDate in step. Confirming calls submitBuy, which hands a CardBuyBean to
 * cardPresenter; when an order comes back through showCouponCreated, startPay dispatches on
 * payType to the Alipay, WeChat, bank, UnionPay or balance flow. Results return through
 * payHandler, errorHandler, EventBus, the PayView2 callbacks and onActivityResult, and most
 * success paths end in jumpToPayOk.
 */
package com.sysavex.rnting.ui.activity

import abcpay.AbcAppLauncher
import app.adapter.CityAdapter
import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Message
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.OnClick
import com.alipay.sdk.app.PayTask
import com.unionpay.UPPayAssistEx
import com.sysavex.rnting.R
import com.sysavex.rnting.base.BaseActivity
import com.sysavex.rnting.bean.CarQueryResponse
import com.sysavex.rnting.bean.CardBuyBean
import com.sysavex.rnting.bean.CardInfoModel
import com.sysavex.rnting.bean.City
import com.sysavex.rnting.bean.CreateCardCouponsCF
import com.sysavex.rnting.bean.PayABCBean
import com.sysavex.rnting.bean.PayResult
import com.sysavex.rnting.bean.PayStaticBean
import com.sysavex.rnting.bean.QueryVipAreaCardByCardNoBean
import com.sysavex.rnting.bean.QueryVipAreaCardByOrgIdBean
import com.sysavex.rnting.bean.VipAreaCardByCardType
import com.sysavex.rnting.bean.VipCardInfoByPlNoBean
import com.sysavex.rnting.bean.WeChatPay
import com.sysavex.rnting.bean.WeChatPrepay
import com.sysavex.rnting.ui.dialog.BaseDialog
import com.sysavex.rnting.ui.dialog.CardBuyDialog
import com.sysavex.rnting.ui.dialog.DialogCardServiceTip
import com.sysavex.rnting.ui.dialog.Dialog_Car_Select_for_card_cf
import com.sysavex.rnting.ui.dialog.PasswordDialog
import app.di.ActivityComponentImpl
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.URL
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_card_buy_new.*
import listener.PasswordDialogListener
import module.ActivityModule
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import app.presenter.CardPresenter
import presenter.CardQueryPresenter
import app.presenter.PaymentPresenter
import app.util.MoneyUtils
import app.util.ParkDataUtils
import app.util.PreferenceStore
import app.util.SpacingItemDecoration
import app.util.WeChatPayHelper
import view.CarListView
import view.PayView2
import view.VipAreaCardView

/**
 * Implements three presenter view interfaces plus the park list click listener, so the presenters
 * and the adapter call straight back into this activity.
 */
class CardBuyActivityCFNew : BaseActivity(), VipAreaCardView, PayView2, CarListView,
    CityAdapter.CityClickListener {


    /**
     * "2" means renewal of an existing card. Any other value is rewritten to "1" (purchase) in
     * initUiAndListener, and many handlers do nothing unless it is "1".
     */
    private var optType: String? = null
    /**
     * The card being bought or renewed. It is built from the selected offer on purchase or taken
     * from the intent on renewal, and it is dereferenced with !! throughout, so it must be set
     * before any click or onResume runs.
     */
    private var cardInfo: CardInfoModel? = null
    /**
     * Filled by setupActivityComponent. It serves card lookup, purchase, coupon creation and
     * activation requests.
     */
    @Inject
    @JvmField
    var cardPresenter: CardPresenter? = null
    /**
     * Used here only for queryVipCard in onResume.
     */
    @Inject
    @JvmField
    var queryPresenter: CardQueryPresenter? = null
    /**
     * Issues every payment request and every submitOrder resubmission.
     */
    @Inject
    @JvmField
    var payPresenter: PaymentPresenter? = null

    /**
     * Percentage of the list price actually charged, so 100 means no reduction. On purchase it
     * comes from the offer's discValue.
     */
    private var discount: Double = 100.0
    /**
     * Number of periods being bought. It stays between 1 and the per-card-type cap enforced in the
     * img_up handler.
     */
    private var buyNum = 1

    /**
     * Dates as shown on screen. endDate is recomputed from startDate (or baseDate for renewal),
     * buyNum and the card type whenever any of these changes.
     */
    private var startDate: String? = null
    private var endDate: String? = null
    /**
     * Starting point that renewals extend from through addPeriodToDate in the quantity handlers.
     */
    private var baseDate: String? = null
    /**
     * Amount to pay in fen after discount. For example, buyNum 2, actPrice 30000 and discount 80
     * give 2 × 30000 × 0.8 = 48000.0. It is truncated with toInt when put into CardBuyBean.
     */
    private var totalAmount = 0.0

    /**
     * Plate chosen for the card. It is filled from the first car of showCars only while empty, or
     * from the car selection dialog.
     */
    private var carNumber: String? = null
    private var carList: List<CarQueryResponse.DataBean> = ArrayList()


    /**
     * Besides the values in the trailing note, the selector rows set "34" (routed to
     * requestBankPay) and "4" (UnionPay). initUiAndListener overrides this default with "1".
     */
    private var payType = "3" //1支付宝 2微信 3余额支付
    /**
     * Code sent with every payment request. showCouponCreated chooses it from optType and the
     * payType2 the presenter passes back.
     */
    private var cardCode = ""
    /**
     * Passed unchanged to every payment request and to submitOrder.
     */
    private var couponCode = ""

    /**
     * Customer card number of the card being renewed. It is read from the intent only when optType
     * is "2" and is passed to createCardCoupons and activateCard.
     */
    private var custCardNo = ""

    /**
     * Order id of the current payment. startPay sets it, and startWeChatPay, onPayCancel and the
     * UnionPay branch of onActivityResult reuse it.
     */
    private var orderId = ""
    private var orgId = ""
    /**
     * Id of the car park last returned by the picker, or the one passed in for a renewal. This
     * single id becomes parkId in CardBuyBean, while parkList holds every chosen park.
     */
    private var parkNo: String? = null // 停车场 id
    private var parkName: String? = null // 停车场名称
    /**
     * Offer passed in as "data" on purchase. initUiAndListener copies its fields into cardInfo
     * once.
     */
    private var selectedCard: QueryVipAreaCardByOrgIdBean.DataBean? = null

    /**
     * Car parks shown in rv_park_list. The same list object is handed to parkAdapter after every
     * change, and its ids are sent with the order.
     */
    private val parkList = ArrayList<City>()
    private lateinit var parkAdapter: CityAdapter

    /**
     * Removes the tapped park from the selection and re-evaluates the add button against the
     * limit. Renewals and all-parks cards keep their list fixed.
     */
    override fun onCityClick(position: Int) {
        if ("2" == optType) {
            return
        }

        //全部停车场
        val cardType = cardInfo!!.areaCardType
        // A type "10" card holds a single fixed entry that must not be removed, since
        // btn_quick_pay refuses an empty parkList.
        if ("10" == cardType) { // “10”表示全部停车场
            return
        }

        parkList.removeAt(position)
        parkAdapter.setCities(parkList)
        updateAddParkVisibility()
    }

    /**
     * Sets up the screen in one pass. It attaches the presenters, reads optType and binds the park
     * list adapter. It then fills either the renewal or the purchase state, and finally resets the
     * payment selector to the first option.
     */
    override fun initUiAndListener() {
        EventBus.getDefault().register(this)
        findViewById<View>(R.id.tv_car_input_title).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
        // Presenters are attached before any request below can call back into this view.
        queryPresenter!!.attachView(this)
        cardPresenter!!.attachView(this)
        payPresenter!!.attachView(this)

        // Read before the branch. A missing or unknown value falls into the purchase branch, which
        // rewrites it to "1".
        optType = intent.getStringExtra("optType")

        val ly = LinearLayoutManager(this)
        rv_park_list.setLayoutManager(ly)
        rv_park_list.addItemDecoration(SpacingItemDecoration(4))
        parkAdapter = CityAdapter(this, this)
        rv_park_list.setAdapter(parkAdapter)
        parkAdapter.setCities(parkList)

        // Renewal takes the card and park from the intent and refreshes the card through
        // queryCardByNo. The park add button is hidden, and the start time, car and park handlers
        // ignore taps because they check for optType "1".
        if ("2" == optType) {
            tv_title2.text = "续费会员卡"
            custCardNo = intent.getStringExtra("custCardNo")!!
            orgId = PreferenceStore.getOrgId(this)
            cardInfo = intent.getSerializableExtra("cardInfoModel") as CardInfoModel
            parkName = intent.getStringExtra("parkName") // 停车场名称
            parkNo = intent.getStringExtra("parkNo")       // 停车场 Id
            cardPresenter!!.queryCardByNo(cardInfo!!.cardNo)

            rl_start_time.visibility = View.GONE
            view_start_time.visibility = View.GONE
            img_park_add.visibility = View.GONE
        } else {
            // Normalises optType so that every "1" check in the click handlers applies to
            // purchases.
            optType = "1"
            img_park_add.visibility = View.VISIBLE

            tv_title2.text = "购买会员卡"
            orgId = PreferenceStore.getOrgId(this)
            parkName = ""
            parkNo = ""
            cardInfo = CardInfoModel()

            selectedCard = intent.getSerializableExtra("data") as QueryVipAreaCardByOrgIdBean.DataBean
            // Maps the offer's cardType code to its label. Any code other than 1 to 4 is shown as
            // a day card, and code 5 has its own cap in img_up.
            when {
                "4" == selectedCard!!.cardType -> tv_card_type.text = "月卡"
                "1" == selectedCard!!.cardType -> tv_card_type.text = "年卡"
                "2" == selectedCard!!.cardType -> tv_card_type.text = "半年卡"
                "3" == selectedCard!!.cardType -> tv_card_type.text = "季卡"
                else -> tv_card_type.text = "日卡"
            }

            tv_card_type2.text = selectedCard!!.cardName
            cardInfo!!.areaCardType = selectedCard!!.areaCardType
            cardInfo!!.cardNo = selectedCard!!.cardNo
            cardInfo!!.cardType = selectedCard!!.cardType
            cardInfo!!.actPrice = selectedCard!!.price
            cardInfo!!.maxSportParknum = selectedCard!!.maxSportParknum
            cardInfo!!.type = selectedCard!!.type

            discount = selectedCard!!.discValue

            // The default start is tomorrow. Calendar.MONTH is zero-based, hence the + 1. Unlike
            // the date picker, this string is not zero-padded.
            val c = Calendar.getInstance()
            c.add(Calendar.DAY_OF_MONTH, 1)
            startDate = c.get(Calendar.YEAR).toString() + "-" + (c.get(Calendar.MONTH) + 1).toString() + "-" + c.get(Calendar.DAY_OF_MONTH).toString()
            tv_start_time.text = startDate

            // Initial end date for one period of the card's type, computed by
            // ParkDataUtils.calcEndDate.
            endDate = ParkDataUtils.calcEndDate(startDate, buyNum, cardInfo!!.cardType.toInt())
            tv_end_time.text = endDate

            tv_single.text = MoneyUtils.centsToYuan(cardInfo!!.actPrice)
            // Price fields are in fen, and MoneyUtils shows them in yuan. tv_total2 shows the
            // saving; for example, actPrice 30000 at discount 80 gives -(30000 × 0.2) = 6000 fen.
            totalAmount = (buyNum * cardInfo!!.actPrice.toDouble() * (discount / 100.0)).toDouble()
            tv_total.text = MoneyUtils.fenToYuan(totalAmount.toString())
            tv_total2.text = "-" + MoneyUtils.fenToYuan((buyNum * cardInfo!!.actPrice * ((100.0 - discount) / 100.0)).toString())

            // All-parks cards get one synthetic City keyed by the org id. This lets
            // btn_quick_pay's non-empty check pass and gives buyCard that id.
            if ("10" == cardInfo!!.areaCardType) { //全部停车场
                val city = City("全部停车场", "", "",
                    PreferenceStore.getOrgId(this))

                parkList.add(city)
                img_park_add.visibility = View.GONE

                parkAdapter.setCities(parkList)

                tv_park_count.text = ""
            } else {
                // The park limit is shown only when the card sets a positive maxSportParknum. The
                // API-level branch picks the Html.fromHtml overload the device supports.
                if (cardInfo!!.maxSportParknum > 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tv_park_count.text = Html.fromHtml("(最多支持选择<font color=\"#FF5235\">" + cardInfo!!.maxSportParknum + "</font>个停车场)", Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        tv_park_count.text = Html.fromHtml("(最多支持选择<font color=\"#FF5235\">" + cardInfo!!.maxSportParknum + "</font>个停车场)")
                    }
                } else {
                    tv_park_count.text = ""
                }
            }

        }

        // Whichever branch ran, the selector starts on the first row with the balance row hidden,
        // matching the icons set below.
        payType = "1"

        rl_balance_pay.visibility = View.GONE

        iv_weChat.setImageResource(R.mipmap.hollow_circle)
        iv_ali_pay.setImageResource(R.mipmap.yes)
        iv_balance.setImageResource(R.mipmap.hollow_circle)
        iv_yl.setImageResource(R.mipmap.hollow_circle)

        rl_start_time.visibility = View.VISIBLE
        view_start_time.visibility = View.VISIBLE

        // Only the org ids listed in isServiceRequired show the purchase-terms checkbox, and
        // submitBuy then insists on it being ticked.
        if (isServiceRequired()) {
            ll_service.visibility = View.VISIBLE
        } else {
            ll_service.visibility = View.GONE
        }
    }

    /**
     * initUiAndListener and submitBuy both use this check, so the terms row and its required tick
     * always apply to the same orgs.
     */
    private fun isServiceRequired(): Boolean {
        return "10003" == PreferenceStore.getOrgId(this) || "10005" == PreferenceStore.getOrgId(this)
    }

    /**
     * Hides the add button once parkList reaches maxSportParknum. For example, a limit of 3 with 3
     * parks hides it, and removing one shows it again. A limit of 0 always hides it.
     */
    private fun updateAddParkVisibility() {
        val parkCount = parkList.size
        if (parkCount >= cardInfo!!.maxSportParknum) {
            img_park_add.visibility = View.GONE
        } else {
            img_park_add.visibility = View.VISIBLE
        }

    }

    override fun showWeChatPayOrder(dataBean: WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean) {
        startWeChatPay(dataBean)
    }

    /**
     * Any PayABCBean posted on EventBus while this activity is registered counts as a completed
     * payment. It leads to jumpToPayOk 200 ms later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(payABCBean: PayABCBean) {
        Handler().postDelayed({
            jumpToPayOk()
        }, 200)
    }

    /**
     * Copies the server's prepay fields into WeChatPrepay and hands them to WeChatPayHelper. It
     * then stores the source, orderId and optType in PreferenceStore and finishes, so the WeChat
     * result is handled after this activity has closed, using those stored values.
     */
    private fun startWeChatPay(dataBean: WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean) {
        val weChatPrepay = WeChatPrepay()
        weChatPrepay.appId = dataBean.appid
        weChatPrepay.nonceStr = dataBean.noncestr
        weChatPrepay.prepayId = dataBean.prepayid
        weChatPrepay.sign = dataBean.sign
        weChatPrepay.partnerId = dataBean.partnerid
        weChatPrepay.packageStr = dataBean.packageX
        weChatPrepay.timeStamp = dataBean.timestamp
        WeChatPayHelper(this, weChatPrepay)

        PreferenceStore.setFrom(this, "card")
        PreferenceStore.setOrderId(this, orderId)
        PreferenceStore.setOptType(this, optType)

        finish()
    }

    /**
     * Amount of the order being paid. startPay sets it for UnionPay and balance payments, and
     * onPayCancel and the UnionPay result reuse it.
     */
    private var money: String? = null
    /**
     * Passed to UPPayAssistEx.startPay and to verifySign.
     */
    private val orgType = "01"

    // 收到银联交易流水号后启动银联支付，未取到则提示网络错误
    @SuppressLint("HandlerLeak")
    private val errorHandler: Handler = object : Handler() {
        // Runs on the main thread with the transaction number fetched in startPay. A null or empty
        // obj means the fetch failed, so a dialog replaces the UnionPay launch. The launch's
        // result later arrives in onActivityResult under "pay_result".
        override fun handleMessage(msg: Message) {
            if (msg.obj == null || (msg.obj as String).isEmpty()) {
                val builder = android.app.AlertDialog.Builder(this@CardBuyActivityCFNew)
                builder.setTitle("错误提示")
                builder.setMessage("网络连接失败,请重试!")
                builder.setNegativeButton("确定", object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        dialog.dismiss()
                    }
                })
                builder.create().show()
            } else {
                UPPayAssistEx.startPay(
                    this@CardBuyActivityCFNew,
                    null,
                    null,
                    msg.obj as String,
                    orgType
                )
            }
        }
    }

    override fun setupActivityComponent() {
        ActivityComponentImpl.builder()
            .appComponent(applicationComponent)
            .activityModule(ActivityModule(this))
            .build()
            .injectCardBuyActivityCFNew(this)
    }

    override fun getLayout(): Int {
        return R.layout.activity_card_buy_new
    }

    /**
     * Sets RESULT_OK for the caller, opens PayOkActivity and finishes. Every success path except
     * the UnionPay one goes through here.
     */
    private fun jumpToPayOk() {
        setResult(RESULT_OK)
        val intent = Intent(this, PayOkActivity::class.java)
        intent.putExtra("formWX", true)
        startActivityForResult(intent, 0x124)
        finish()
    }

    /**
     * Called once the order exists. It fixes cardCode, builds the park summary and asks the user
     * to confirm before startPay runs. cardCode is "306" for a purchase and "307" for a renewal
     * when payType2 is "2", and "304" or "305" otherwise.
     */
    override fun showCouponCreated(card: CreateCardCouponsCF.DataBean, payType2: String) {

        if ("1".equals(optType!!, true)) {
            cardCode = when (payType2) {
                "2" -> { //电子
                    "306"
                }
                else -> {
                    "304"
                }
            }
        } else if ("2".equals(optType!!, true)) {
            cardCode = when (payType2) {
                "2" -> { //电子
                    "307"
                }
                else -> {
                    "305"
                }
            }
        }



        // Joins park names with newlines and no trailing one. For example, ["A", "B"] gives
        // "A\nB", and an empty list gives "".
        var am = ""
        if (parkList.size > 0) {
            for (i in 0 until parkList.size) {
                am = if (i == parkList.size - 1) {
                    am + parkList[i].name

                } else {
                    am + parkList[i].name + "\n"
                }
            }
        }

        CardBuyDialog(this, object : CardBuyDialog.OnCommitListener {
            override fun commit() {

                // Payment starts only from the dialog's confirm button. Cancelling leaves the
                // order unpaid.
                startPay(card.orderId, card.orderActFee) //开始支付
            }
        },
            tv_card_type.text.toString(),
            tv_car_num.text.toString(),
            am,
            tv_total.text.toString(),
            payType).show()
    }

    /**
     * Stores orderId, records the channel, plate and amount in PayStaticBean, then starts the flow
     * chosen by payType. Any value not listed falls through to balance payment.
     */
    private fun startPay(orderIds: String, amount: String) {
        orderId = orderIds

        if (payType == "1") { //支付宝

            (PayStaticBean.setPayType("支付宝"))

            PayStaticBean.setCarNum(tv_car_num.text.toString())
            PayStaticBean.setMoney(amount)

            payPresenter!!.requestAliPayOrder(orderId, cardCode, couponCode, "")
        } else if (payType == "2") { //微信
            (PayStaticBean.setPayType("微信"))
            PayStaticBean.setCarNum(tv_car_num.text.toString())
            PayStaticBean.setMoney(amount)
            payPresenter!!.requestWeChatPayOrder(orderId, cardCode, couponCode, "")
        } else if (payType == "34") { //农行
            (PayStaticBean.setPayType("农行支付"))
            PayStaticBean.setCarNum(tv_car_num.text.toString())
            PayStaticBean.setMoney(amount)
            payPresenter!!.requestBankPay(orderId, cardCode, couponCode)
        } else if (payType == "4") { //银联
            this.money = amount
            // UnionPay needs a transaction number first. It is fetched on a worker thread because
            // network I/O is not allowed on the main thread, and the result is posted to
            // errorHandler even when the fetch fails.
            Thread(object : Runnable {
                override fun run() {
                    var tn: String? = null
                    try {
                        val url1 = URL(config.ApiConfig.UNIONPAY_TN_URL)
                        //链接服务器
                        val urlConnection = url1.openConnection()
                        // Connect timeout of 120 000 ms; the read timeout keeps its default.
                        urlConnection.connectTimeout = 1000 * 120
                        val inStream: InputStream = urlConnection.getInputStream()

                        val result = ByteArrayOutputStream()
                        // Reads one byte at a time until -1, then decodes the whole body with the
                        // platform default charset through toString.
                        var byte = inStream.read()
                        while (byte != -1) {
                            result.write(byte)
                            byte = inStream.read()
                        }
                        tn = result.toString()
                        inStream.close()
                        result.close()
                    } catch (e: Exception) {
                        // Any exception leaves tn null, which errorHandler reports as a network
                        // error.
                        e.printStackTrace()
                    }

                    val msg = errorHandler.obtainMessage()
                    msg.obj = tn
                    errorHandler.sendMessage(msg)
                }
            }).start()
        } else { //余额支付
            // A logged-out user is sent to LoginActivity and no payment starts.
            if (!PreferenceStore.isLogin(this)) {
                startActivity(Intent(this, LoginActivity::class.java))

            } else {
                (PayStaticBean.setPayType("余额"))
                PayStaticBean.setCarNum(tv_car_num.text.toString())

                val uMap = PreferenceStore.getUserInfoMap(this)

                //先判断是否需要设置支付密码
                if ("0".equals(uMap["isPettyPayPass"] as String?, true)) {
                    // An account flagged "0" for isPettyPayPass must set a payment password first,
                    // so payment stops here.
                    startActivity(Intent(this, SetPayPsdActivity::class.java))
                    return
                }
                // Saved before the dialog so that onPayCancel can resubmit the same amount.
                this@CardBuyActivityCFNew.money = amount

                PasswordDialog(this@CardBuyActivityCFNew)
                    .setTitleText("请输入支付密码")
                    .setMessageText("")
                    .setCancelText("￥ " + MoneyUtils.fenToYuan(money))
                    .setListener(object : PasswordDialogListener {
                        override fun onConfirm(
                            dialog: BaseDialog,
                            password: String
                        ) {
                            // The entered password goes straight to queryOrderStatus; nothing here
                            // checks it locally.
                            payPresenter!!.queryOrderStatus(password)
                        }

                        override fun onCancel(dialog: BaseDialog) {
                        }
                    }).show()
            }
        }
    }

    /**
     * Keeps the first car as the default only while no plate is chosen, so a later reload does not
     * overwrite the user's choice. An empty list changes nothing.
     */
    override fun showCars(carNum2: List<CarQueryResponse.DataBean>) {
        if (carNum2.size > 0) {
            carList = carNum2
            if (TextUtils.isEmpty(carNumber)) {
                tv_car_num.text = carList[0].carNumber
                carNumber = carList[0].carNumber
            }
        }
    }

    @SuppressLint("HandlerLeak")
    private val payHandler = object : Handler() {
        // what 1 carries the Alipay result map from showPayMessage. "9000" goes to jumpToPayOk,
        // "8000" shows a pending message and finishes, "6001" is ignored, and anything else shows
        // a failure toast. what 2 only shows its obj.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    @Suppress("UNCHECKED_CAST")
                    val payResult = PayResult(msg.obj as Map<String?, String?>)
                    payResult.result
                    val resultStatus = payResult.resultStatus

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功")

                        jumpToPayOk()
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        showToast("支付结果确认中")
                        finish()
                    } else if (TextUtils.equals(resultStatus, "6001")) {

                    } else {
                        showToast("支付失败")
                    }
                }
                2 -> showToast("检查结果为：" + msg.obj)
                else -> {
                }
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(
        R.id.rl_aliPay_pay,
        R.id.rl_nh_pay,
        R.id.rl_balance_pay,
        R.id.rl_weChat_pay,
        R.id.btn_quick_pay,
        R.id.img_park_add,
        R.id.rl_start_time,
        R.id.rl_car_num,
        R.id.img_down,
        R.id.img_up,
        R.id.tv_service,
        R.id.rl_yl_pay
    )
    /**
     * Single handler for every bound view. Most edits apply only to purchases. Each payment row
     * sets payType and moves the tick icon so that one row shows as selected.
     */
    fun onClick(view: View) {

        when (view.id) {
            R.id.img_park_add -> {
                if ("1" == optType) {
                    if (!TextUtils.isEmpty(cardInfo!!.areaCardType)) { //选择停车场
                        val i = Intent(this, ParkPickerActivityCF::class.java)
                        i.putExtra("areaCardType", cardInfo!!.areaCardType)
                        i.putExtra("cardNo", cardInfo!!.cardNo)
                        i.putExtra("maxNbr", cardInfo!!.maxSportParknum)

                        // onActivityResult matches request code 4660 and appends the picked park.
                        startActivityForResult(i, 4660)

                    } else {
                        showToast("请先选择卡规则")
                    }
                }
            }
            R.id.rl_car_num -> { //选择车辆信息
                if ("1" == optType) {
                    if (TextUtils.isEmpty(cardInfo!!.areaCardType)) {
                        showToast("请先选择卡规则")
                        return
                    }
                    // With no cars no plate can be chosen, and btn_quick_pay then refuses the
                    // empty carNumber.
                    if (carList.isEmpty()) {
                        showToast("请前往我的车辆界面添加车牌")
                    } else {
                        Dialog_Car_Select_for_card_cf(
                            this,
                            carList,
                            object : Dialog_Car_Select_for_card_cf.CarForCardListener {
                                override fun onCarSelected(bean: CarQueryResponse.DataBean) {
                                    tv_car_num.text = bean.carNumber
                                    carNumber = bean.carNumber
                                }
                            }).show()
                    }
                }
            }

            //开始时间
            R.id.rl_start_time -> {
                if ("1" == optType) {
                    if (TextUtils.isEmpty(cardInfo!!.cardNo)) {
                        showToast("请先选择卡类型")
                        return
                    }
                    if (TextUtils.isEmpty(cardInfo!!.areaCardType)) {
                        showToast("请先选择卡规则")
                        return
                    }
                    // The guards ensure cardNo and areaCardType exist, because the picker callback
                    // recomputes endDate from cardInfo's card type.
                    showStartDatePicker()
                }
            }

            //数量减少和增加
            R.id.img_up -> {

                //卡类型选择
                if (TextUtils.isEmpty(cardInfo!!.cardNo)) {
                    showToast("请先选择卡类型")
                    return
                }

                if (TextUtils.isEmpty(cardInfo!!.areaCardType)) {
                    showToast("请先选择卡规则")
                    return
                }

                //是否选择开始时间
                if (TextUtils.isEmpty(startDate)) {
                    showToast("请先选择开始时间")
                    return
                }

                // Caps by card type code: 1 allows 5 periods, 4 allows 3, and 2, 3 and 5 allow 1;
                // other codes have no cap. The check runs before incrementing, so with cardType 4
                // and buyNum 3 the dialog shows and buyNum stays 3.
                when (cardInfo!!.cardType.toInt()) {
                    1 -> {
                        if (buyNum >= 5) {
                            AlertDialog.Builder(this)
                                .setTitle("提示")
                                .setMessage("年卡不能超过5期")
                                .setPositiveButton("确定") { dialog, which -> }
                                .create()
                                .show()
                            return
                        }
                    }
                    4 -> {
                        if (buyNum >= 3) {
                            AlertDialog.Builder(this)
                                .setTitle("提示")
                                .setMessage("月卡不能超过3期")
                                .setPositiveButton("确定") { dialog, which -> }
                                .create()
                                .show()
                            return
                        }
                    }
                    2 -> {
                        if (buyNum >= 1) {
                            AlertDialog.Builder(this)
                                .setTitle("提示")
                                .setMessage("半年卡不能超过1期")
                                .setPositiveButton("确定") { dialog, which -> }
                                .create()
                                .show()
                            return
                        }
                    }
                    3 -> {
                        if (buyNum >= 1) {
                            AlertDialog.Builder(this)
                                .setTitle("提示")
                                .setMessage("季卡不能超过1期")
                                .setPositiveButton("确定") { dialog, which -> }
                                .create()
                                .show()
                            return
                        }
                    }
                    5 -> {
                        if (buyNum >= 1) {
                            AlertDialog.Builder(this)
                                .setTitle("提示")
                                .setMessage("日卡不能超过1期")
                                .setPositiveButton("确定") { dialog, which -> }
                                .create()
                                .show()
                            return
                        }
                    }
                }

                buyNum++
                tv_buy_num.text = "" + buyNum.toString()

                // Same formula as in initUiAndListener. For example, buyNum 3, actPrice 10000 and
                // discount 90 give a total of 27000.0 and a saving of -3000.
                totalAmount = (buyNum * cardInfo!!.actPrice.toDouble() * (discount / 100.0)).toDouble()
                tv_total.text = MoneyUtils.fenToYuan(totalAmount.toString())
                tv_total2.text = "-" + MoneyUtils.fenToYuan((buyNum * cardInfo!!.actPrice * ((100.0 - discount) / 100.0)).toString())

                // Purchases count from the chosen start date, while renewals extend from baseDate.
                if ("1" == optType) {
                    endDate = ParkDataUtils.calcEndDate(
                        startDate,
                        buyNum,
                        cardInfo!!.cardType.toInt()
                    )
                } else {
                    endDate = ParkDataUtils.addPeriodToDate(
                        baseDate,
                        buyNum,
                        cardInfo!!.cardType.toInt()
                    )
                }

                tv_end_time.text = endDate

            }
            R.id.img_down -> {
                if (TextUtils.isEmpty(cardInfo!!.cardNo)) {
                    showToast("请先选择卡类型")
                    return
                }
                if (TextUtils.isEmpty(cardInfo!!.areaCardType)) {
                    showToast("请先选择卡规则")
                    return
                }
                //是否选择开始时间
                if (TextUtils.isEmpty(startDate)) {
                    showToast("请先选择开始时间")
                    return
                }
                // The quantity never drops below 1, and at 1 the totals are left untouched.
                if (buyNum <= 1) {
                    return
                }

                buyNum--
                tv_buy_num.text = "" + buyNum.toString()

                totalAmount = (buyNum * cardInfo!!.actPrice.toDouble() * (discount / 100.0)).toDouble()
                tv_total.text = MoneyUtils.fenToYuan(totalAmount.toString())
                tv_total2.text = "-" + MoneyUtils.fenToYuan((buyNum * cardInfo!!.actPrice * ((100.0 - discount) / 100.0)).toString())

                if ("1" == optType) {
                    endDate = ParkDataUtils.calcEndDate(
                        startDate,
                        buyNum,
                        cardInfo!!.cardType.toInt()
                    )
                } else {
                    endDate = ParkDataUtils.addPeriodToDate(
                        baseDate,
                        buyNum,
                        cardInfo!!.cardType.toInt()
                    )
                }

                tv_end_time.text = endDate
            }

            R.id.btn_quick_pay -> { //确定购买
                // Checks run in this order and stop at the first failure, so only one toast shows.
                if (parkList.size <= 0) {
                    showToast("请先选择停车场")
                    return
                }

                if (TextUtils.isEmpty(cardInfo!!.cardNo)) { //是否选择卡类型
                    showToast("请先选择卡类型")
                    return
                }
                //是否填写车牌号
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
                // The terms checkbox is checked in submitBuy, not here.
                submitBuy()
            }
            R.id.tv_service -> { //购买须知
                // Only these two org ids have a tip dialog; taps from other orgs do nothing.
                if ("10003" == PreferenceStore.getOrgId(this)) {
                    DialogCardServiceTip(this@CardBuyActivityCFNew, DialogCardServiceTip.TYPE_SECOND).show()
                } else if ("10005" == PreferenceStore.getOrgId(this)) {
                    DialogCardServiceTip(this@CardBuyActivityCFNew, DialogCardServiceTip.TYPE_FIRST).show()
                }
            }
            R.id.rl_nh_pay -> {//农行
                // "34" is the value startPay routes to requestBankPay.
                payType = "34"
                iv_weChat.setImageResource(R.mipmap.hollow_circle)
                iv_ali_pay.setImageResource(R.mipmap.hollow_circle)
                iv_balance.setImageResource(R.mipmap.hollow_circle)
                iv_nh.setImageResource(R.mipmap.yes)
                iv_yl.setImageResource(R.mipmap.hollow_circle)
            }
            R.id.rl_balance_pay -> {//余额
                payType = "3"
                iv_weChat.setImageResource(R.mipmap.hollow_circle)
                iv_ali_pay.setImageResource(R.mipmap.hollow_circle)
                iv_balance.setImageResource(R.mipmap.yes)
                iv_nh.setImageResource(R.mipmap.hollow_circle)
                iv_yl.setImageResource(R.mipmap.hollow_circle)
            }
            R.id.rl_aliPay_pay -> { //支付宝
                payType = "1"
                iv_weChat.setImageResource(R.mipmap.hollow_circle)
                iv_ali_pay.setImageResource(R.mipmap.yes)
                iv_balance.setImageResource(R.mipmap.hollow_circle)
                iv_nh.setImageResource(R.mipmap.hollow_circle)
                iv_yl.setImageResource(R.mipmap.hollow_circle)
            }
            R.id.rl_weChat_pay -> { // 微信
                payType = "2"
                iv_weChat.setImageResource(R.mipmap.yes)
                iv_ali_pay.setImageResource(R.mipmap.hollow_circle)
                iv_balance.setImageResource(R.mipmap.hollow_circle)
                iv_nh.setImageResource(R.mipmap.hollow_circle)
                iv_yl.setImageResource(R.mipmap.hollow_circle)
            }
            R.id.rl_yl_pay -> { //银联
                payType = "4"
                iv_weChat.setImageResource(R.mipmap.hollow_circle)
                iv_ali_pay.setImageResource(R.mipmap.hollow_circle)
                iv_balance.setImageResource(R.mipmap.hollow_circle)
                iv_nh.setImageResource(R.mipmap.hollow_circle)
                iv_yl.setImageResource(R.mipmap.yes)
            }
            else -> {
            }
        }
    }

    /**
     * 显示开始日期选择框
     */
    private fun showStartDatePicker() {
        // Both the initial selection and the earliest allowed date are tomorrow, so today and
        // earlier cannot be picked.
        val cal = Calendar.getInstance()
        cal.add(Calendar.DAY_OF_MONTH, 1) //设置为第二天
        val datePickerDialog = DatePickerDialog(
            this,
            DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                startDate =
                    (year.toString() + "-" + formatMonth(month) + "-" + formatDay(dayOfMonth))
                tv_start_time.text = startDate

                // Uses the current buyNum, so changing the start keeps the chosen number of
                // periods.
                endDate = ParkDataUtils.calcEndDate(
                    startDate,
                    buyNum,
                    cardInfo!!.cardType.toInt()
                )
                tv_end_time.text = endDate

            },
            cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH]
        )

        val datePicker = datePickerDialog.datePicker

        val dateS: Date = cal.time
        // minDate takes epoch milliseconds, read from the same tomorrow Calendar.
        datePicker.minDate = dateS.time

        datePickerDialog.show()
    }

    /**
     * 用于日期预处理
     * 日
     */
    private fun formatDay(day: Int): String {
        // Pads single-digit days, so 5 becomes "05" and 12 stays "12".
        var dayText = day.toString()
        if (day < 10) {
            dayText = "0$day"
        }
        return dayText
    }

    /**
     * 用于日期预处理
     * 月
     */
    private fun formatMonth(month: Int): String {
        var month = month
        // DatePicker months are zero-based, so 2 becomes "03" and 11 becomes "12".
        month += 1
        var monthText = month.toString()
        if (month < 10) {
            monthText = "0$month"
        }
        return monthText
    }

    override fun hideLoading() {
        dismissSpotDialog()
    }

    override fun showLoading() {
        showSpotDialog()
    }

    override fun onLoadStart() {
        showSpotDialog()
    }

    override fun onLoadComplete() {
        dismissSpotDialog()
    }

    override fun onRefreshComplete() {
        dismissSpotDialog()
    }

    override fun onError(error: String) {
        showToast(error)
    }

    override fun error(error: String) {
        showToast(error)
    }

    override fun onPayFinish() {
        dismissSpotDialog()
    }

    /**
     * Builds the same CardBuyBean as submitBuy from the current screen state. Renewals go to
     * createCardCoupons with custCardNo, and purchases go to buyCard with the ids of every chosen
     * park.
     */
    override fun onVipAreaEmpty() {
        val bean = CardBuyBean()
        bean.carNumber = carNumber
        bean.carType = cardInfo!!.carType
        bean.cardNum = buyNum.toString()
        bean.parkId = parkNo
        bean.parkCardId = cardInfo!!.cardNo.toString()
        bean.cardPrice = (cardInfo!!.actPrice.toString())
        // toInt truncates the fen amount, so 47999.6 becomes "47999".
        bean.cardTotalAmount = (totalAmount.toInt().toString())
        bean.effDate = (startDate)
        bean.expDate = (endDate)
        bean.type = cardInfo!!.type
        bean.cardType = cardInfo!!.cardType.toString()

        if ("2" == optType) {
            cardPresenter!!.createCardCoupons(bean, custCardNo)
        } else {
            val listId: ArrayList<String> = ArrayList()
            for (i in 0 until parkList.size) {
                listId.add(parkList[i].id)

            }
            cardPresenter!!.buyCard(bean, listId)
        }
    }

    /**
     * Any error from the VIP area request closes the screen after the toast.
     */
    override fun showVipAreaError(message: String) {
        showToast(message)
        finish()
    }

    override fun showVipCardList(vipCardList2: List<VipCardInfoByPlNoBean.DataBean.VipCardListBean>) {

    }

    override fun onCardListEmpty() {
    }

    override fun showVipAreaTip(msg: String) {
        AlertDialog.Builder(this)
            .setTitle("提示")
            .setMessage(msg)
            .setPositiveButton("确定", null)
            .create()
            .show()
    }

    override fun showVipAreaCard(bean: QueryVipAreaCardByCardNoBean.DataBean) {

    }

    override fun showVipAreaCardTypes(data: ArrayList<VipAreaCardByCardType.DataBean>) {

    }

    /**
     * Requires the terms tick for the orgs in isServiceRequired, then sends the order to
     * activateCard with optType, custCardNo and every park id.
     */
    private fun submitBuy() {
        //需要选择购买须知
        if (isServiceRequired()) {
            if (!cb_service.isChecked) {
                showToast("请先阅读并勾选购买须知")
                return
            }
        }

        val bean = CardBuyBean()
        bean.carNumber = carNumber
        bean.carType = cardInfo!!.carType
        bean.cardNum = buyNum.toString()
        // Only the last picked park is sent as parkId; the full selection goes in listId.
        bean.parkId = parkNo
        bean.parkCardId = cardInfo!!.cardNo.toString()
        bean.cardPrice = (cardInfo!!.actPrice.toString())
        bean.cardTotalAmount = (totalAmount.toInt().toString())
        bean.effDate = (startDate)
        bean.expDate = (endDate)
        bean.type = cardInfo!!.type
        bean.cardType = cardInfo!!.cardType.toString()


        val listId: ArrayList<String> = ArrayList()
        for (i in 0 until parkList.size) {
            listId.add(parkList[i].id)

        }

        cardPresenter!!.activateCard(bean, optType, custCardNo, listId)
    }

    /**
     * PayTask.payV2 blocks until Alipay returns, so it runs on its own thread and hands the result
     * map to payHandler with what 1. The true flag asks the SDK to show its loading view.
     */
    override fun showPayMessage(payInfo: String) {
        val payRunnable = Runnable {
            // 构造PayTask 对象
            val alipay = PayTask(this@CardBuyActivityCFNew)
            // 调用支付接口，获取支付结果
            val result = alipay.payV2(payInfo, true)

            val msg = Message()
            msg.what = 1
            msg.obj = result
            payHandler.sendMessage(msg)
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    override fun showPayStatus(status: String) {
        showToast(status)
    }

    /**
     * Offers a jump to ParkRecordActivity2 with "back" set, and keeps this screen open either way.
     */
    override fun onCardBuyRejected(message: String?) {
        AlertDialog.Builder(this@CardBuyActivityCFNew)
            .setTitle("提示")
            .setMessage(message)
            .setPositiveButton("去缴费") { di, i ->
                startActivity(
                    Intent(this@CardBuyActivityCFNew, ParkRecordActivity2::class.java)
                        .putExtra("back", true)
                )
            }.setNegativeButton("取消") { di, i -> }
            .create().show()
    }

    override fun onPaySuccess() {

    }

    /**
     * A confirmed payment takes the same exit as the other success paths.
     */
    override fun onPayConfirm() {
        jumpToPayOk()
    }

    /**
     * Stores money in PayStaticBean, then resubmits the current order through submitOrder with
     * money, cardCode and couponCode.
     */
    override fun onPayCancel() {
        PayStaticBean.setMoney(money)

        payPresenter!!.submitOrder(
            "5",
            orderId, money + "",
            cardCode,
            couponCode, orgId
        )

    }

    override fun onPayRetry() {
        showSpotDialog()
    }

    override fun showPayError(data: String) {
        // data is a query string. A non-empty TOKEN launches the bank app through AbcAppLauncher,
        // with this package and PayResultActivity as the return target; otherwise a toast reports
        // the problem.
        val map = ParkDataUtils.parseQueryParams(data)
        if (map.containsKey("TOKEN") && !TextUtils.isEmpty(map["TOKEN"])) {
            if (AbcAppLauncher.isInstalled(this)) {
                AbcAppLauncher.startPay(
                    this, "com.sysavex.rnting",
                    "com.sysavex.rnting.ui.activity.PayResultActivity", "pay", map["TOKEN"]
                )
            } else {
                Toast.makeText(this, "没安装农行掌银，或已安装农行掌银版本不支持", Toast.LENGTH_LONG).show()
            }
        } else {
            Toast.makeText(this, "支付信息有误", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Refreshes the card on every resume, including the first, so initUiAndListener must already
     * have set cardInfo.
     */
    override fun onResume() {
        super.onResume()
        queryPresenter!!.queryVipCard(cardInfo!!.cardNo)
    }

    /**
     * Unregisters from EventBus, matching the register in initUiAndListener, and releases all
     * three presenters.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        queryPresenter!!.detachView()
        cardPresenter!!.onDestroy()
        payPresenter!!.detachView()
    }

    // 不在本地验签，始终视为通过
    fun verifySign(data: String, sign: String, orgType: String): Boolean {
        return true
    }


    /**
     * One callback serves both the park picker (4660) and UnionPay. The picker result also falls
     * through to the UnionPay section, which stops unless the extras hold a non-empty
     * "pay_result".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 291 && data != null) {
            TextUtils.isEmpty(data.getStringExtra("plate"))
        }

        if (requestCode == 4660 && resultCode == RESULT_OK && data != null) {
            // The picked City must be present; a RESULT_OK without it throws.
            val city = data.getParcelableExtra<City>("picked_city")!!
            // parkNo and parkName take the picked park even when it is a duplicate, so the
            // duplicate toast can name it.
            parkNo = city.id
            parkName = city.name


            //是否重复
            var isNew = true
            if (parkList.size > 0) {
                // Duplicates are matched by id. Picking an id already in the list shows the toast
                // and leaves parkList unchanged, though the adapter is refreshed anyway.
                for (i in parkList.size - 1 downTo 0) {
                    if (parkList[i].id == parkNo) {
                        isNew = false
                        showToast(parkName + "已经选择了")
                        break
                    }
                }
            }

            if (isNew) {
                parkList.add(city)
            }
            parkAdapter.setCities(parkList)

            // Re-evaluates the add button so that a full selection hides it.
            updateAddParkVisibility()
        }

        // 银联支付结果
        if (data == null || data.extras == null) {
            return
        } else {
            val bundle = data.extras!!
            val result = bundle.getString("pay_result")
            if (TextUtils.isEmpty(result)) {
                return
            }
            val resultInfo: String
            // "success" counts as paid only when result_data parses as JSON with "sign" and "data"
            // and the order is submitted. A JSONException leaves submitted false and produces the
            // failure text.
            if (result.equals("success", ignoreCase = true)) {
                var submitted = false
                if (data.hasExtra("result_data")) {
                    val resultStr = bundle.getString("result_data")
                    try {
                        val resultJson = JSONObject(resultStr)
                        val sign = resultJson.getString("sign")
                        val dataOrg = resultJson.getString("data")
                        // A true result from verifySign lets the login check and submitOrder run.
                        val ret = verifySign(dataOrg, sign, orgType)
                        if (ret) {
                            // Logged-out users go to LoginActivity and no order is submitted.
                            if (!PreferenceStore.isLogin(this)) {
                                startActivity(Intent(this, LoginActivity::class.java))
                                return
                            }
                            (PayStaticBean.setPayType("银联支付"))
                            PayStaticBean.setCarNum(tv_car_num.text.toString())

                            payPresenter!!.submitOrder(
                                "5", orderId, money + "", cardCode,
                                couponCode, orgId
                            )
                            // Set before the password check, but the early return below skips both
                            // the PayOk screen and the toast.
                            submitted = true
                            val uMap = PreferenceStore.getUserInfoMap(this)

                            //先判断是否需要设置支付密码
                            if ("0".equals(uMap["isPettyPayPass"] as String?, true)) {
                                startActivity(Intent(this, SetPayPsdActivity::class.java))
                                return
                            }
                        }
                    } catch (e: JSONException) {
                    }
                }

                if (submitted) {
                    PayStaticBean.setMoney(money)

                    // Unlike jumpToPayOk, this leaves the activity open and sets no result.
                    startActivityForResult(Intent(this, PayOkActivity::class.java), 0x124)
                    resultInfo = "支付成功！"
                } else {
                    resultInfo = "支付失败！"
                }


            } else if (result.equals("fail", ignoreCase = true)) {
                resultInfo = "支付失败！"
            } else if (result.equals("cancel", ignoreCase = true)) {
                resultInfo = "用户取消了支付"

            } else {
                // Any other status produces an empty toast text.
                resultInfo = ""
            }
            showToast(resultInfo)
        }
    }


    companion object {
        private val TAG = CardBuyActivityCFNew::class.java.simpleName
    }
}
