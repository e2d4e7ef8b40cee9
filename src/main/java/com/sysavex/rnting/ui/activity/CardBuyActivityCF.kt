/*
 * Runs the membership card purchase and renewal screen: the user picks a card type, a card rule,
 * parks, a plate, a start date and a number of periods, sees the discounted total, and pays
 * through one of five channels. The optType extra picks the mode. Renewal preloads the existing
 * card through CardPresenter.queryCardByNo and fills the form in showVipAreaCard, while purchase
 * builds cardInfo step by step through applyCardType. Checkout packs the form into a CardBuyBean
 * for CardPresenter, and the created order comes back through showCouponCreated, whose confirm
 * dialog calls payByType. Each channel then ends on its own path: Alipay through payResultHandler,
 * UnionPay through payHandler and onActivityResult, the bank app through showPayError and the
 * PayABCBean event, WeChat through payWeChatOrder, and balance through a password dialog.
 */
package com.sysavex.rnting.ui.activity

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Message
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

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
import com.sysavex.rnting.bean.QueryVipAreaCardInfoBean
import com.sysavex.rnting.bean.VipAreaCardByCardType
import com.sysavex.rnting.bean.VipCardInfoByPlNoBean
import com.sysavex.rnting.bean.VipCardInfoByPlNoCFBean
import com.sysavex.rnting.bean.WeChatPay
import com.sysavex.rnting.bean.WeChatPrepay
import com.sysavex.rnting.ui.dialog.BaseDialog
import com.sysavex.rnting.ui.dialog.CardBuyDialog
import com.sysavex.rnting.ui.dialog.DialogCardServiceTip
import com.sysavex.rnting.ui.dialog.DialogCardTypeSelectCF
import com.sysavex.rnting.ui.dialog.DialogCardTypeSelectCF2
import com.sysavex.rnting.ui.dialog.Dialog_Car_Select
import com.sysavex.rnting.ui.dialog.PasswordDialog

import app.adapter.CityAdapter
import abcpay.AbcAppLauncher
import app.di.ActivityComponentImpl
import listener.PasswordDialogListener
import module.ActivityModule
import app.presenter.CarQueryPresenter3
import app.presenter.CardPresenter
import app.presenter.PaymentPresenter
import app.util.MoneyUtils
import app.util.ParkDataUtils
import app.util.PreferenceStore
import app.util.SpacingItemDecoration
import app.util.WeChatPayHelper
import view.CarQueryView
import view.PayView2
import view.VipAreaCardView

import java.io.ByteArrayOutputStream
import java.net.URL
import java.util.ArrayList
import java.util.Calendar

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

/**
 * Serves as the view for three injected presenters at once (car list, card and payment) and as the
 * click listener of the park list adapter. Almost every method reads or writes the shared form
 * fields below, so they all assume initUiAndListener has already assigned cardInfo and
 * parkAdapter.
 */
class CardBuyActivityCF:BaseActivity(), VipAreaCardView, PayView2, CarQueryView, CityAdapter.CityClickListener {



    /**
     * Number of periods being bought. img_down keeps it at 1 or more, and img_up caps it per card
     * type. It multiplies both the price and the period added to the end date.
     */
    private var buyNum=1
    /**
     * Discounted total, computed as buyNum * actPrice * discount / 100 in the same unit as
     * actPrice, which is why it is shown through MoneyUtils.fenToYuan. It is truncated with
     * toInt() when it is sent to the server, so 849.15 becomes 849.
     */
    private var totalAmount=0.0
    private var carList: List<CarQueryResponse.DataBean> = ArrayList()
    /**
     * Discount as a percentage of the full price, where 100 means no reduction. An 80 charges 80%
     * of actPrice and shows the other 20% as the minus line in tv_total2.
     */
    private var discount = 100.0

    /**
     * Selected payment channel code: "1" Alipay, "2" WeChat, "34" bank app, "4" UnionPay, and
     * anything else, including "3", uses balance. initUiAndListener overrides this initial value
     * with "1".
     */
    private var payType = "3"
    /**
     * Channel code sent with every payment request. showCouponCreated sets it from optType and the
     * bank type returned with the order, so it is empty until an order has been created.
     */
    private var payCode=""
    private var payExtra=""
    /**
     * Dates are kept as the strings returned by ParkDataUtils or built by showDatePicker. An empty
     * startDate blocks the quantity buttons and stops applyCardType from computing endDate.
     */
    private var startDate:String?=null
    private var endDate:String?=null
    /**
     * "1" for purchase and "2" for renewal. Any other incoming value is turned into "1" in
     * initUiAndListener, so later checks only have to compare against these two values.
     */
    private var optType:String?=null
    private var parkName:String?=null
    private var parkNo:String?=null
    /**
     * The renewal card's current period, read from the intent in showVipAreaCard. In renewal mode
     * the new end date is always counted from currentEndTime, not from startDate.
     */
    private var currentEndTime:String?=null
    private var currentStartTime:String?=null
    private var carNumber:String?=null
     /**
      * Form state for the card being bought or renewed. It is assigned once in initUiAndListener,
      * either deserialized from the intent for renewal or created empty for purchase. Any callback
      * that runs before that throws because the property is lateinit.
      */
     lateinit var cardInfo:CardInfoModel
    /**
     * Builds the same CardBuyBean as submitOrder from the current form, then creates the order.
     * Renewal calls createCardCoupons with the customer card number. Purchase calls buyCard with
     * the id of every selected park.
     */
    override fun onVipAreaEmpty() {


        val model = CardBuyBean()
        model.carNumber=carNumber
        model.carType=cardInfo.carType
        model.cardNum=buyNum.toString()
        model.parkId=parkNo
        model.parkCardId=cardInfo.cardNo.toString()
        model.cardPrice=cardInfo.actPrice.toString()
        // toInt() drops any fraction of the discounted total before it is turned into a string.
        model.cardTotalAmount=totalAmount.toInt().toString()
        model.effDate=startDate
        model.expDate=endDate
        model.type=cardInfo.type
        model.cardType=cardInfo.cardType.toString()

        // Only "2" takes the renewal branch. Because initUiAndListener normalizes optType, every
        // other case here is a purchase.
        if ("2" == optType) {///续费
            payPresenter.createCardCoupons(model,custCardNo)
        } else {     ///购买
            val orgIdList: ArrayList<String> = ArrayList()
            for (city in parkList) {
                orgIdList.add(city.id)
            }
            payPresenter.buyCard(model, orgIdList)
        }



    }

    /**
     * Fills the form for renewal from the card returned by queryCardByNo. It copies price, type,
     * discount and the rule fields onto cardInfo, takes the plate, current dates and park list
     * from the launching intent, and computes the new dates and totals. A null card throws at the
     * first !! before anything is shown.
     */
    override fun showVipAreaCard(cardInfo: QueryVipAreaCardByCardNoBean.DataBean?) {

      if ("1"==cardInfo!!.cardType){   ///1--年卡 2-半年卡 3-季卡 4-月卡 5-日卡
          findViewById<TextView>(R.id.tv_card_type).text = "年卡"
      }else if ("2"==cardInfo.cardType){
          findViewById<TextView>(R.id.tv_card_type).text = "半年卡"
      }else if ("3"==cardInfo.cardType){
          findViewById<TextView>(R.id.tv_card_type).text = "季卡"
      }else if ("4"==cardInfo.cardType){
          findViewById<TextView>(R.id.tv_card_type).text = "月卡"
      }else {
          findViewById<TextView>(R.id.tv_card_type).text = "日卡"
      }
        // Fields are copied onto this.cardInfo, not the parameter, because every later step
        // (quantity buttons, submitOrder, onVipAreaEmpty) reads from the activity's cardInfo.
        this.cardInfo.type = cardInfo.type

        // Type "2" cards show an extra row with the free parking time formatted by ParkDataUtils.
        // Other types hide the row and clear its text.
        if ("2"== cardInfo.type){

            findViewById<LinearLayout>(R.id.ll_car_type3).visibility = View.VISIBLE
            findViewById<View>(R.id.view_type3).visibility = View.VISIBLE
            this.cardInfo.cardName=cardInfo.cardName
            findViewById<TextView>(R.id.tv_card_type3).text = "免费停车"+ ParkDataUtils.formatDurationHoursMinutes(cardInfo.cardFreeTime)

        }else{
            findViewById<LinearLayout>(R.id.ll_car_type3).visibility = View.GONE
            findViewById<View>(R.id.view_type3).visibility = View.GONE
            this.cardInfo.cardName=cardInfo.cardName
            findViewById<TextView>(R.id.tv_card_type3).text =""

        }
       // discValue is copied without a default here, unlike applyCardType, which falls back to 100
       // when the value is missing.
       discount = cardInfo.discValue
        this.cardInfo.actPrice=cardInfo.price
        this.cardInfo.cardType=cardInfo.cardType
        this.cardInfo.cardBuyDay=cardInfo.cardBuyDay
        this.cardInfo.areaCardType=cardInfo.areaCardType

        findViewById<LinearLayout>(R.id.rl_current_end_time).visibility = View.VISIBLE
        findViewById<View>(R.id.v_current_end_time).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_current_end_time).visibility = View.VISIBLE
        currentStartTime=intent.getStringExtra("currentStartTime")
        currentEndTime=intent.getStringExtra("currentEndTime")
        // Requires the cardCouponsId extra: a renewal intent without it throws here, although the
        // value itself is not kept.
        intent.getStringExtra("cardCouponsId")!!

        findViewById<LinearLayout>(R.id.rl_current_end_time).visibility = View.VISIBLE
        findViewById<View>(R.id.v_current_end_time).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_current_end_time).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_current_end_time).text=currentEndTime
         carNumber = intent.getStringExtra("car_num")
        findViewById<TextView>(R.id.tv_car_num).text = carNumber

        // This first value is replaced further down for renewal, where the start becomes the day
        // after currentEndTime.
        startDate = currentStartTime

        // The end date is counted forward buyNum periods of the card type from currentEndTime.
        // With buyNum 1 on a monthly card it extends the current period by one month.
        endDate = ParkDataUtils.addPeriodToDate(
            currentEndTime,
            buyNum,
            this.cardInfo.cardType.toInt()
        )

        findViewById<TextView>(R.id.tv_card_type2).text = this.cardInfo.cardName
        // Example: actPrice 10000 with discount 80 gives totalAmount 8000.0, and tv_total2 shows
        // minus 2000. buyNum is still 1 here, so it is left out of the product.
        totalAmount = this.cardInfo.actPrice*(discount/100)
        findViewById<TextView>(R.id.tv_single).text =
            MoneyUtils.centsToYuan(this.cardInfo.actPrice)

        findViewById<TextView>(R.id.tv_total2).text =
            "-"+ MoneyUtils.fenToYuan((buyNum*this.cardInfo.actPrice*((100-discount)/100)).toString())
        findViewById<TextView>(R.id.tv_total).text =
            MoneyUtils.fenToYuan((buyNum*this.cardInfo.actPrice*(discount/100)).toString())
        // Rule "10" stands for every park, so a single placeholder entry is listed and no park
        // count hint is shown. Otherwise the renewal's own parks come from the parkInfos extra,
        // which must be present or the !! throws.
        if ("10"==cardInfo.areaCardType){///全部停车场
            parkList.add(City("全部停车场", "","",""))

            parkAdapter.setCities(parkList)
            findViewById<TextView>(R.id.tv_park_count).text=""
        }else{
            val parkInfos = intent.getParcelableArrayListExtra<QueryVipAreaCardInfoBean.DataBean.RelDTOSBean>("parkInfos")
            for (data in parkInfos!!){
                parkList.add(City(data.plName,"",data.plNo,data.orgId))
            }
            parkAdapter.setCities(parkList)
            // The hint about the maximum number of parks is only shown when the server gives a
            // positive limit.
            if (cardInfo.maxSportParknum > 0) {
                val info =
                    "(最多支持选择<font color=\"#FF5235\">" + cardInfo.maxSportParknum + "</font>个停车场)"
                // Html.fromHtml with a mode flag exists only from API 24, so older devices use the
                // single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    findViewById<TextView>(R.id.tv_park_count).text =
                        Html.fromHtml(
                            info,
                            Html.FROM_HTML_MODE_LEGACY
                        )
                } else {
                    findViewById<TextView>(R.id.tv_park_count).text =
                        Html.fromHtml(info)
                }
            } else {
                findViewById<TextView>(R.id.tv_park_count).text=""
            }
        }

        // Renewal starts the day after the current end, so the new period follows the old one
        // without a gap.
        if ("2" == optType) {
            startDate = ParkDataUtils.addDaysToDate(currentEndTime,1,1)
        }
        findViewById<TextView>(R.id.tv_start_time).text=startDate
        findViewById<TextView>(R.id.tv_end_time).text=endDate

    }

    /**
     * Marks the result as OK for the caller, opens PayOkActivity and closes this screen. Alipay
     * success, onPayConfirm and the bank-app event all end here.
     */
    fun finishWithSuccess(){

        setResult(RESULT_OK)
        val intent = Intent(this, PayOkActivity::class.java)
        intent.putExtra("formWX",true)
        startActivityForResult(intent,292)
        finish()
    }

    override fun onCardBuyRejected(msg: String) {

        TODO("Not yet implemented")
    }

    /**
     * Tapping a park row removes it from the selection. The list is locked in renewal and for the
     * all-parks rule, so nothing changes in those cases.
     */
    override fun onCityClick(position: Int) {
        if ("2".equals(optType)) return        // 续费是单固定停车场，不可增删
        if ("10"==cardInfo.areaCardType) return  // 全部停车场，不可增删
        // After a removal the add button may reappear, because the count can drop below
        // maxSportParknum.
        parkList.removeAt(position)
        parkAdapter.setCities(parkList)
        updateParkAddVisibility()
    }

    fun showProgress() {
        showSpotDialog()
    }

    override fun showLoading() {
        showSpotDialog()
    }

    /**
     * Receives the created order and opens CardBuyDialog to confirm it. Confirming pays the
     * order's orderId and orderActFee through payByType with the currently selected channel.
     */
    override fun showCouponCreated(
        data: CreateCardCouponsCF.DataBean, bankType: String
    ) {
        // payCode depends on both mode and bank type: purchase uses 306 or 304, and renewal uses
        // 307 or 305, with bankType "2" choosing the first code in each pair.
        if ("1".equals(optType!!, ignoreCase = true)) {
            if ("2" == bankType) {
                payCode = "306"
            } else {
                payCode = "304"
            }
        } else if ("2".equals(optType!!, ignoreCase = true)) {
            if ("2" == bankType) {
                payCode = "307"
            } else {
                payCode = "305"
            }
        }
        // Joins the park names with newlines and no trailing newline, so parks A and B become
        // "A\nB" for the dialog.
        var mParkNameStr = ""
        if (parkList.size > 0) {
            for (i in parkList.indices) {
                mParkNameStr = if (i == parkList.size - 1) {
                    mParkNameStr + parkList[i].name
                } else {
                    mParkNameStr + parkList[i].name + "\n"
                }
            }
        }
        // The dialog is given the texts currently on screen (card type, plate, total), not
        // recomputed values, so it shows exactly what the user sees.
        val cardBuyDialog = CardBuyDialog(
            this,
            object : CardBuyDialog.OnCommitListener {
                override fun commit() {
                    payByType(
                       data.orderId ,
                        data.orderActFee
                    )

                }
            },
            findViewById<TextView>(R.id.tv_card_type).text.toString(),
            findViewById<TextView>(R.id.tv_car_num).text.toString(),
            mParkNameStr,
            findViewById<TextView>(R.id.tv_total).text.toString(),
            payType
        )
        cardBuyDialog.show()
    }

    /**
     * Clears everything that depends on the card rule after a new card type is picked, so a rule,
     * park list or dates chosen for the old type cannot be submitted with the new one.
     */
    private fun resetForm(){
        // An empty cache makes the next ll_car_type2 tap query the rules for the new card type
        // instead of reusing the old list.
        cardTypeList= mutableListOf()
        cardInfo.areaCardType=""
        findViewById<TextView>(R.id.tv_card_type2).text="请选择会员卡规则"
        parkList.clear()
        parkAdapter.setCities(parkList)
        findViewById<ImageView>(R.id.img_park_add).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_car_num).text=""
        findViewById<TextView>(R.id.tv_single).text=""
        findViewById<TextView>(R.id.tv_total).text=""
        findViewById<TextView>(R.id.tv_total2).text=""
        findViewById<TextView>(R.id.tv_end_time).text=""
        findViewById<TextView>(R.id.tv_start_time).text=""
        // An empty startDate blocks the quantity buttons and submitOrder until a new date is
        // picked.
        startDate=""
        findViewById<LinearLayout>(R.id.ll_car_type3).visibility = View.GONE
        findViewById<View>(R.id.view_type3).visibility = View.GONE

    }

    fun hideProgress() {
        dismissSpotDialog()
    }

    override fun hideLoading() {
        dismissSpotDialog()
    }

    /**
     * Left-pads single digits: 5 becomes "05" and 12 stays "12".
     */
    private fun formatDay(m: Int): String {

        return if (m < 10) "0$m" else m.toString()
    }
    /**
     * DatePicker months are zero-based, so 1 is added first: 0 becomes "01" and 11 becomes "12".
     */
    private fun formatMonth(m: Int): String {

        return if (m+ 1 < 10) "0" + (m+ 1) else (m + 1).toString()
    }
    override fun error(error: String) {
        showToast(error)

    }

    override fun onError(error: String) {
        showToast(error)
    }

    /**
     * Without the card details the renewal form cannot be filled, so the screen closes after the
     * message.
     */
    override fun showVipAreaError(msg: String){
        showToast(msg)
        finish()
    }

    @Inject
    lateinit var buyPresenter: CarQueryPresenter3

    @Inject
    lateinit var payPresenter: CardPresenter

    @Inject
    lateinit var orderPresenter: PaymentPresenter
    /**
     * Mode string passed to UPPayAssistEx.startPay and to verifySign1.
     */
    private val payMode = "01"
    /**
     * Id of the order being paid, stored so that later callbacks (onPayCancel, the UnionPay
     * result, payWeChatOrder) can refer to it after payByType returns.
     */
    var orderId=""





    /**
     * Starts payment of a created order through the channel in payType. Alipay, WeChat and the
     * bank app ask PaymentPresenter for channel data, UnionPay fetches a transaction number on a
     * worker thread, and balance asks for the payment password. Only some branches record the
     * amount in payMoney, which later UnionPay and cancel callbacks reuse.
     */
    private fun payByType(
        orderId: String,
        money: String
    ) {
        this.orderId = orderId
        // The Alipay, WeChat and bank branches fill PayStaticBean with the channel label, plate
        // and amount before the request, so the result screens can read them afterwards.
        if (payType == "1") {
            PayStaticBean.setPayType("支付宝")
            PayStaticBean.setCarNum(findViewById<TextView>(R.id.tv_car_num).text.toString())
            PayStaticBean.setMoney(money)
            orderPresenter.requestAliPayOrder(this.orderId, payCode, payExtra, "")
        } else if (payType == "2") {
            PayStaticBean.setPayType("微信")
            PayStaticBean.setCarNum(findViewById<TextView>(R.id.tv_car_num).text.toString())
            PayStaticBean.setMoney(money)
            orderPresenter.requestWeChatPayOrder(this.orderId, payCode, payExtra, "")
        } else if (payType == "34") {
            PayStaticBean.setPayType("农行支付")
            PayStaticBean.setCarNum(findViewById<TextView>(R.id.tv_car_num).text.toString())
            PayStaticBean.setMoney(money)
            orderPresenter.requestBankPay(this.orderId, payCode, payExtra)
        } else if (payType == "4") {
            // The amount is kept so that onActivityResult can submit and display it when the
            // UnionPay result returns.
            payMoney = money
            // 在子线程中获取银联交易流水号，结果交给 payHandler 处理
            val urlConnect = Thread {
                var tn: String? = null
                try {
                    val url = URL(ACPTN_URL)
                    val conn = url.openConnection()
                    conn.connectTimeout = 120000

                    //获取返回报文
                    val `is` = conn.getInputStream()
                    val baos = ByteArrayOutputStream()
                    var read: Int
                    // Copies the response one byte at a time until end of stream. The whole body
                    // becomes the transaction number string.
                    while (`is`.read().also { read = it } != -1) {
                        baos.write(read)
                    }
                    tn = baos.toString()
                    `is`.close()
                    baos.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Hands the result back to the main thread, where payHandler may open UI.
                val msg = payHandler.obtainMessage()
                msg.obj = tn
                payHandler.sendMessage(msg)

            }
            urlConnect.start()
        } else {
            // Balance payment requires a login. Without one the user is sent to LoginActivity and
            // no payment starts.
            if (!PreferenceStore.isLogin(this)) {
                startActivity(Intent(this, LoginActivity::class.java))
                return
            } else {
                PayStaticBean.setPayType("余额")
                PayStaticBean.setCarNum(findViewById<TextView>(R.id.tv_car_num).text.toString())
                // If no balance password has been set, the user is sent to set one first. In that
                // case the password dialog is not shown and nothing is paid.
                if ("0".equals(PreferenceStore.getUserInfoMap(this)["isPettyPayPass"], ignoreCase = true)) { //是否已设置余额支付密码 1 0
                    val intent = Intent(this, SetPayPsdActivity::class.java)
                    startActivity(intent)
                } else {
                    payMoney = money
                    // The password dialog shows the amount in yuan. Confirming hands the entered
                    // password to PaymentPresenter.queryOrderStatus, and cancelling does nothing.
                    val passwordDialog = PasswordDialog(this)
                    passwordDialog.setTitleText("请输入支付密码")
                        .setMessageText("")
                        .setCancelText("￥ " + MoneyUtils.fenToYuan(payMoney))
                        .setListener(object : PasswordDialogListener {
                            override fun onConfirm(
                                dialog: BaseDialog,
                                password: String
                            ) {
                                orderPresenter.queryOrderStatus(password)
                            }

                            override fun onCancel(dialog: BaseDialog) {}
                        })
                        .show()
                }
            }
        }
    }

    /**
     * Hides the add-park button once the selection reaches the server's limit. With
     * maxSportParknum 3, three parks hide it and removing one shows it again; a limit of 0 keeps
     * it hidden.
     */
    private fun updateParkAddVisibility() {

        if (parkList.size >= cardInfo.maxSportParknum) {///停车场可选总和用接口定
            findViewById<ImageView>(R.id.img_park_add).visibility = View.GONE
        }else
        {
            findViewById<ImageView>(R.id.img_park_add).visibility = View.VISIBLE
        }
    }

    /**
     * Amount of the pending payment. Only the UnionPay and balance paths set it in payByType.
     */
    private var payMoney:String?=null
    /**
     * Submits the order with status code "5" using the saved order id, amount and pay code.
     */
    override fun onPayCancel() {
        PayStaticBean.setMoney(payMoney)
        orderPresenter.submitOrder("5", orderId, payMoney+"", payCode, payExtra, orgId)
    }


    /**
     * Undoes initUiAndListener: the EventBus registration and the three presenter attachments.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        buyPresenter.detachView()
        payPresenter.onDestroy()
        orderPresenter.detachView()
    }

    /**
     * Reloads the bound cars every time the screen comes back, so a plate added in CarAddActivity
     * is offered next time.
     */
    override fun onResume() {
        super.onResume()

        buyPresenter.loadCarInfo()
    }
    /**
     * Sets up the screen once. The order matters: presenters are attached before any request,
     * optType is read before the mode branch, and parkAdapter is created before anything calls
     * setCities.
     */
    override fun initUiAndListener() {
        Typeface.createFromAsset(assets,"fonts/BebasNeue.ttf")

        // Registration is needed for onEventMainThread to receive PayABCBean; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this)
        findViewById<View>(R.id.back).setOnClickListener {
            finish()
        }
        buyPresenter.attachView(this)
        payPresenter.attachView(this)
        orderPresenter.attachView(this)

        // Must be read before the mode branch below, which may normalize it to "1".
        optType = intent.getStringExtra("optType")
        val layoutManager= LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_park_list).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rv_park_list).addItemDecoration(
            SpacingItemDecoration(4))

        parkAdapter = CityAdapter(this,this)
        findViewById<RecyclerView>(R.id.rv_park_list).adapter = parkAdapter
        parkAdapter.setCities(parkList)

        // Renewal loads everything from the intent and asks CardPresenter for the card.
        // showVipAreaCard or showVipAreaError continues from there. The card type and park list
        // are fixed, so the add button is hidden.
        if ("2" == optType) { //续费会员卡
            findViewById<TextView>(R.id.tv_title2).text = "续费会员卡"
            // The custCardNo extra is required in renewal mode, because the !! throws without it.
            custCardNo = intent.getStringExtra("custCardNo")!!
            orgId = PreferenceStore.getOrgId(this)
            cardInfo = intent.getSerializableExtra("cardInfoModel") as CardInfoModel
            parkName = intent.getStringExtra("parkName")
            parkNo = intent.getStringExtra("parkNo")
            payPresenter.queryCardByNo(
                cardInfo.cardNo
            )
            findViewById<LinearLayout>(R.id.rl_start_time).visibility = View.GONE
            findViewById<View>(R.id.view_start_time).visibility = View.GONE
            findViewById<ImageView>(R.id.img_park_add).visibility = View.GONE

        } else { //购买会员卡

            // Any mode other than renewal is stored as "1", so the rest of the class only has to
            // compare with "1" and "2".
            optType = "1"
            findViewById<ImageView>(R.id.img_park_add).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_title2).text = "购买会员卡"
            orgId = PreferenceStore.getOrgId(this)
            parkName = ""
            parkNo = ""
            cardInfo = CardInfoModel()

        }

        // Alipay is the default channel and the balance row is hidden, even though the field
        // itself starts at the balance code.
        payType = "1"
        findViewById<RelativeLayout>(R.id.rl_balance_pay).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_weChat).setImageResource(R.drawable.bestpay_unselected)
        findViewById<ImageView>(R.id.iv_ali_pay).setImageResource(R.drawable.bestpay_selected)
        findViewById<ImageView>(R.id.iv_balance).setImageResource(R.drawable.bestpay_unselected)
        findViewById<ImageView>(R.id.iv_yl).setImageResource(R.drawable.bestpay_unselected)

        findViewById<LinearLayout>(R.id.rl_start_time).visibility = View.VISIBLE
        findViewById<View>(R.id.view_start_time).visibility = View.VISIBLE

        // Only the orgs matched by isServiceRequired see the purchase notice row; submitOrder
        // enforces its checkbox for the same orgs.
        if (isServiceRequired()){
            findViewById<LinearLayout>(R.id.ll_service).visibility = View.VISIBLE
        }else{
            findViewById<LinearLayout>(R.id.ll_service).visibility = View.GONE
        }

    }

    private var orgId = ""
    /**
     * Rules fetched for the current card type. It is filled by showVipAreaCardTypes and emptied by
     * resetForm, and when it is non-empty ll_car_type2 reuses it without another query.
     */
    private var cardTypeList = mutableListOf<VipAreaCardByCardType.DataBean>()
    private var custCardNo = ""
    /**
     * Applies a card rule picked in the purchase flow. It copies the rule's price, discount,
     * limits and park scope onto cardInfo, clears the park selection, recomputes the totals and,
     * if a start date exists, the end date.
     */
    fun applyCardType(bean: VipAreaCardByCardType.DataBean) {

        if ("2" == bean.type) {

            findViewById<LinearLayout>(R.id.ll_car_type3).visibility = View.VISIBLE
            findViewById<View>(R.id.view_type3).visibility = View.VISIBLE
            cardInfo.cardName=bean.cardName
            findViewById<TextView>(R.id.tv_card_type3).text = bean.cardFreeTimeDesc

        }else{
            findViewById<LinearLayout>(R.id.ll_car_type3).visibility = View.GONE
            findViewById<View>(R.id.view_type3).visibility = View.GONE
            cardInfo.cardName=bean.cardName
            findViewById<TextView>(R.id.tv_card_type3).text =""

        }
        // Parks chosen for a previous rule may fall outside the new rule's scope, so the selection
        // starts over.
        parkList.clear()
        parkAdapter.setCities(parkList)
        findViewById<ImageView>(R.id.img_park_add).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_card_type2).text = bean.cardName
        cardInfo.type= bean.type
        cardInfo.parkNo = parkNo
        cardInfo.maxSportParknum = bean.maxSportParknum
        cardInfo.cardBuyDay = bean.cardBuyDay
        cardInfo.areaCardType = bean.areaCardType //停车场可用范围 10为全部停车场
        cardInfo.carType = bean.carType.toString()
        cardInfo.cardType = bean.cardType //卡种类型 1-年卡 2-半年卡 3-季卡 4-月卡 5-日卡
        cardInfo.actPrice = bean.price // 会员卡售价
        cardInfo.cardId = bean.cardNo
        cardInfo.cardNo = bean.cardNo
        // A missing or non-numeric discValue falls back to 100, meaning full price.
        cardInfo.discValue = bean.discValue?.toDoubleOrNull() ?: 100.0 // 折扣 默认100
        discount=bean.discValue?.toDoubleOrNull() ?: 100.0
        if (TextUtils.isEmpty(bean.discValue)) {
            cardInfo.discValue = 100.0
        } else {
            cardInfo.discValue = bean.discValue.toDouble()
        }


        findViewById<TextView>(R.id.tv_single).text =
            MoneyUtils.centsToYuan(cardInfo.actPrice)
        // Example: buyNum 2, actPrice 5000, discount 90 gives 9000.0, and tv_total2 shows minus
        // 1000.
        totalAmount = (buyNum * cardInfo.actPrice * (discount / 100))
        findViewById<TextView>(R.id.tv_total).text =
            MoneyUtils.fenToYuan(totalAmount.toString())


        findViewById<TextView>(R.id.tv_total2).text =
            "-"+ MoneyUtils.fenToYuan((buyNum*cardInfo.actPrice*((100-discount)/100)).toString())
        // Without a start date the end date waits until showDatePicker sets both.
        if (!TextUtils.isEmpty(startDate)) {
            if ("1" == optType) {
                endDate = ParkDataUtils.calcEndDate(
                    startDate,
                    buyNum,
                    cardInfo.cardType.toInt()
                )

            } else {
                endDate = ParkDataUtils.addPeriodToDate(
                    currentEndTime,
                    buyNum,
                    cardInfo.cardType.toInt()
                )

            }
            findViewById<TextView>(R.id.tv_end_time).text=endDate
        }
        // The all-parks rule gets a single placeholder entry carrying the user's org id. The add
        // button stays hidden because no park can be added or removed.
        if (("10" == bean.areaCardType)) { ///全部停车场
            parkList.add(City("全部停车场", "","", PreferenceStore.getOrgId(this)))
            findViewById<ImageView>(R.id.img_park_add).visibility = View.GONE
            parkAdapter.setCities(parkList)
        }
    }

    private lateinit var parkAdapter: CityAdapter
    /**
     * Selected parks. Every id is sent as the org list when ordering, and the list size is checked
     * against maxSportParknum.
     */
    private val parkList=ArrayList<City>()

    private val payMoney_sft = "1200"
    /**
     * True only for the two org ids compared here. It controls the notice row, the notice dialog
     * and the checkbox check in submitOrder.
     */
    fun isServiceRequired():Boolean{

        return "10003" == PreferenceStore.getOrgId(this) || "10005" == PreferenceStore.getOrgId(this)
    }

    /**
     * Sends the filled form to CardPresenter.activateCard with the mode, the customer card number
     * (empty for purchase) and the ids of the selected parks.
     */
    private fun submitOrder() {
        if (isServiceRequired()) {
            // For the orgs that show a purchase notice, ordering is refused until its checkbox is
            // ticked.
            if (!findViewById<CheckBox>(R.id.cb_service).isChecked) {
                showToast("请先阅读并勾选购买须知")
                return
            }
        }
        // parkId comes from parkNo, which for purchase is the last park returned by the picker,
        // not the whole selection.
        val model = CardBuyBean()
        model.carNumber=carNumber
        model.carType=cardInfo.carType
        model.cardNum=buyNum.toString()
        model.parkId=parkNo
        model.parkCardId=cardInfo.cardNo.toString()
        model.cardPrice=cardInfo.actPrice.toString()
        model.cardTotalAmount=totalAmount.toInt().toString()
        model.effDate=startDate
        model.expDate=endDate
        model.type=cardInfo.type
        model.cardType=cardInfo.cardType.toString()
        val orgIdList: ArrayList<String> = ArrayList()
        for (city in parkList) {
            orgIdList.add(city.id)
        }
        // The whole parkList is passed as org ids, so the all-parks placeholder sends its own id.
        payPresenter.activateCard(model, optType, custCardNo, orgIdList)
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread and posts its
     * result map to payResultHandler on the main thread.
     */
    override fun showPayMessage(payInfo: String) {

        val payRunnable = Runnable {
            val alipay= PayTask(this)

            val result = alipay.payV2(payInfo,true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            payResultHandler.sendMessage(msg)
        }

        val payThread = Thread(payRunnable)
        payThread.start()
    }
    private val SDK_PAY_FLAG = 1
    private val SDK_CHECK_FLAG = 2

    /**
     * Created during construction on the main thread, so its messages are handled there and can
     * show toasts and finish the activity.
     */
    private val payResultHandler=object : Handler(){
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                     // Alipay returns a string map that PayResult wraps. Only resultStatus decides
                     // the outcome: 9000 finishes with success, 8000 closes the screen, 6001 does
                     // nothing and any other code shows a failure.
                     msg.obj as Map<String, String>
                    val payResult = PayResult(msg.obj as Map<String, String>?)
                    val resultInfo = payResult.result // 同步返回需要验证的信息
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功")
                        finishWithSuccess()

                    } else {
                        // “8000”代表支付结果还在等待确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            showToast("支付结果确认中")
                            finish()
                        } else if (TextUtils.equals(resultStatus, "6001")){

                            // "6001"代表用户中途取消支付操作，不提示
                        }
                        else{
                            showToast("支付失败")
                        }
                    }

                }
                SDK_CHECK_FLAG -> showToast("检查结果为：" + msg.obj)
            }
        }

    }

    /**
     * Receives the UnionPay transaction number from the worker thread in payByType. A non-empty
     * number starts the UnionPay SDK, whose result comes back in onActivityResult. Null or empty
     * shows a network error dialog.
     */
    private val payHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val tn = msg.obj as? String
            if (tn?.isNotEmpty() == true) {
                UPPayAssistEx.startPay(this@CardBuyActivityCF, null, null, tn, payMode)
            } else {
                val dialog =
                    android.app.AlertDialog.Builder(this@CardBuyActivityCF)
                dialog.setTitle("错误提示")
                dialog.setMessage("网络连接失败,请重试!")
                dialog.setNegativeButton(
                    "确定"
                ) { p0, p1 -> /* 设置什么都不做 */ }
                dialog.create().show()
            }
        }
    }

    companion object{

        private val ACPTN_URL = config.ApiConfig.UNIONPAY_TN_URL

    }

    override fun onPayConfirm() {
        finishWithSuccess()
    }

    /**
     * WeChat payment data arrives here after requestWeChatPayOrder.
     */
    override fun showWeChatPayOrder(data: WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean) {
        payWeChatOrder(data)

    }

    /**
     * Copies the server's signed prepay fields one for one into WeChatPrepay and hands it to
     * WeChatPayHelper. This activity then finishes at once, so the order id and mode are first
     * saved in PreferenceStore.
     */
    fun payWeChatOrder(data: WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean) {
        val prepay = WeChatPrepay()
        prepay.appId = data.appid
        prepay.nonceStr = data.noncestr
        prepay.prepayId = data.prepayid
        prepay.sign = data.sign
        prepay.partnerId = data.partnerid
        prepay.packageStr = data.packageX
        prepay.timeStamp = data.timestamp
        WeChatPayHelper(this, prepay)
        // These stored values are the only record of the order that remains once this activity has
        // finished.
        PreferenceStore.setFrom(this, "card")
        PreferenceStore.setOrderId(this, orderId)
        PreferenceStore.setOptType(this, optType)
        finish()
    }

    /**
     * Caches the rules returned for a card type and lets the user pick one. An empty list only
     * shows a message and leaves the cache empty, so the next tap queries again.
     */
    override fun showVipAreaCardTypes(vipCardTypes: ArrayList<VipAreaCardByCardType.DataBean>) {

        if (vipCardTypes.size > 0) {
            this@CardBuyActivityCF.cardTypeList=vipCardTypes
            val dialogCardTypeSelect = DialogCardTypeSelectCF2(
                this@CardBuyActivityCF,
                cardTypeList,
                object : DialogCardTypeSelectCF2.SelectListener {

                    override fun onCardSelected(bean: VipAreaCardByCardType.DataBean) {



                            applyCardType(bean)


                    }
                })
            dialogCardTypeSelect.show()

        } else {
            showToast("没有找到对应的卡规则")
        }
    }

    override fun showVipCardList(vipCardList: List<VipCardInfoByPlNoBean.DataBean.VipCardListBean>) {


    }



    override fun showPayStatus(status: String) {
        showToast(status)
    }

    override fun showVipAreaTip(msg: String) {
        AlertDialog.Builder(this).setTitle("提示").setMessage(msg)
            .setPositiveButton("确定", null).create().show()
    }

    /**
     * Gets the bank payment data as a query string and needs a non-empty TOKEN in it. The token is
     * passed to the bank's app through AbcAppLauncher, with this app's package and result activity
     * names as the return target.
     */
    override fun showPayError(data: String) {
        val map = ParkDataUtils.parseQueryParams(data)
        if (map.containsKey("TOKEN") && !TextUtils.isEmpty(map["TOKEN"])) {
            if (AbcAppLauncher.isInstalled(this)) {
                AbcAppLauncher.startPay(this, "com.sysavex.rnting", "com.sysavex.rnting.ui.activity.PayResultActivity", "pay",
                    map["TOKEN"])
            } else {
                Toast.makeText(this, "没安装农行掌银，或已安装农行掌银版本不支持", Toast.LENGTH_LONG).show()
            }
        } else {
            Toast.makeText(this, "支付信息有误", Toast.LENGTH_LONG).show()
        }
    }

    override fun onPaySuccess() {
    }

    override fun onCardListEmpty() {
    }

    /**
     * Stores the bound cars for the plate picker. An empty list makes rl_car_num send the user to
     * CarAddActivity.
     */
    override fun showCars(carNum2: List<CarQueryResponse.DataBean>) {
        carList=carNum2
    }

    override fun onNotLoggedIn() {
        tologin()
    }

    override fun returnPlateResult() {
    }

    override fun loadCars() {
        buyPresenter.loadCarInfo()
    }

    override fun onPayRetry() {
    }

    override fun onPayFinish() {
    }


    /**
     * Bank-app payment completion arrives as a PayABCBean on the main thread and ends the screen
     * through finishWithSuccess after a 200 ms delay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PayABCBean) {

        Handler().postDelayed({
            finishWithSuccess()
        },200)

    }

    /**
     * Lets the user pick a purchase start date no earlier than tomorrow. Picking fills startDate
     * as year-MM-dd and recomputes endDate with calcEndDate for the current buyNum and card type.
     */
    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        //可选择的最小开始时间=当前日期+1
        calendar.add(Calendar.DATE, 1)
        val datePickerDialog = DatePickerDialog(this, DatePickerDialog.OnDateSetListener { datePicker, year, monthOfYear, dayOfMonth ->
                startDate= year.toString() + "-" + formatMonth(monthOfYear)+ "-" + formatDay(dayOfMonth)
                findViewById<TextView>(R.id.tv_start_time).text = startDate
                endDate = ParkDataUtils.calcEndDate(startDate, buyNum, cardInfo.cardType.toInt())
                findViewById<TextView>(R.id.tv_end_time).text = endDate
            }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
        // The minimum is the same calendar that already had one day added, so today cannot be
        // selected.
        datePickerDialog.datePicker.minDate = calendar.time.time
        datePickerDialog.show()
    }

    @OnClick(
        R.id.btn_quick_pay,
        R.id.ll_car_type,
        R.id.rl_start_time,
        R.id.rl_nh_pay,
        R.id.rl_yl_pay,
        R.id.rl_weChat_pay,
        R.id.rl_aliPay_pay,
        R.id.ll_car_type2,
        R.id.img_park_add,
        R.id.rl_car_num,
        R.id.img_down,

        R.id.img_up,
        R.id.rl_balance_pay,
        R.id.tv_service
    )
    /**
     * Single dispatcher for every bound view. Most branches first check the earlier steps in order
     * (card type, rule, start date) and show a message naming the first missing one.
     */
    fun onClick(view: View) {
        when (view.id) {
            // Checks the form in order (parks, card, plate, start, end) and reports only the first
            // gap before ordering.
            R.id.btn_quick_pay -> if (parkList.size <= 0) {
                showToast("请先选择停车场")
            } else if (TextUtils.isEmpty(cardInfo.cardNo)) {
                showToast("请先选择卡类型")
            } else if (TextUtils.isEmpty(carNumber)) {
                showToast("车牌号不能为空")
            } else if (TextUtils.isEmpty(startDate)) {
                showToast("开始时间不能为空")
            } else if (TextUtils.isEmpty(endDate)) {
                showToast("结束时间不能为空")
            }
            else {
                submitOrder()
            }
            R.id.img_down -> if (TextUtils.isEmpty(cardInfo.cardNo)) {
                showToast("请先选择卡类型")
            } else if (TextUtils.isEmpty(cardInfo.areaCardType)) {
                showToast("请先选择卡规则")
            } else if (TextUtils.isEmpty(startDate)) {
                showToast("请先选择开始时间")
            } else {
                // Does nothing below one period. Otherwise it recomputes the total, the discount
                // line and the end date for the new count.
                if (buyNum <= 1) return
                buyNum--
                findViewById<TextView>(R.id.tv_buy_num).text ="" + buyNum
                totalAmount = buyNum * cardInfo.actPrice * (discount / 100)
                findViewById<TextView>(R.id.tv_total).text = MoneyUtils.fenToYuan(totalAmount.toString())

                findViewById<TextView>(R.id.tv_total2).text =
                    "-"+ MoneyUtils.fenToYuan((buyNum*cardInfo.actPrice*((100-discount)/100)).toString())
                if ("1" == optType) {
                    endDate = ParkDataUtils.calcEndDate(
                        startDate,
                        buyNum,
                        cardInfo.cardType.toInt()
                    )
                } else {
                    endDate = ParkDataUtils.addPeriodToDate(
                        currentEndTime,
                        buyNum,
                        cardInfo.cardType.toInt()
                    )

                }
                findViewById<TextView>(R.id.tv_end_time).text=endDate
            }
            R.id.img_up -> if (TextUtils.isEmpty(cardInfo.cardNo)) {
                showToast("请先选择卡类型")
            } else if (TextUtils.isEmpty(cardInfo.areaCardType)) {
                showToast("请先选择卡规则")
            } else if (TextUtils.isEmpty(startDate)) {
                showToast("请先选择开始时间")
            } else {


                // Per-type limits on buyNum: yearly cards up to 5, monthly up to 3, every other
                // type exactly 1. A monthly card at 3 shows the limit dialog and keeps 3.
                if (cardInfo.cardType.toInt() == 1 && buyNum >= 5) {
                    AlertDialog.Builder(this).setTitle("提示")
                    .setMessage("年卡不能超过5期")
                    .setPositiveButton("确定") { _, _ -> }.create().show()
                    return
                } else if (cardInfo.cardType.toInt() == 4 && buyNum >= 3) {///4-月卡 5-日卡
                    AlertDialog.Builder(this).setTitle("提示")
                        .setMessage("月卡不能超过3期")
                        .setPositiveButton("确定") { _, _ -> }.create().show()
                    return
                } else if (cardInfo.cardType.toInt()== 2 && buyNum >= 1) {///2-半年卡 3-季卡

                    AlertDialog.Builder(this).setTitle("提示")
                        .setMessage("半年卡不能超过1期")
                        .setPositiveButton("确定") { _, _ -> }.create().show()
                    return
                } else if (cardInfo.cardType.toInt()==3 && buyNum >= 1) {

                    AlertDialog.Builder(this).setTitle("提示")
                        .setMessage("季卡不能超过1期")
                        .setPositiveButton("确定") { _, _ -> }.create().show()
                    return
                } else if (cardInfo.cardType.toInt()==5 && buyNum>=1) {

                    AlertDialog.Builder(this).setTitle("提示")
                        .setMessage("日卡不能超过1期")
                        .setPositiveButton("确定") { _, _ -> }.create().show()
                    return
                }
                buyNum++
                findViewById<TextView>(R.id.tv_buy_num).text =
                    "" + buyNum
                totalAmount = buyNum * cardInfo.actPrice * (discount / 100)
                findViewById<TextView>(R.id.tv_total).text = MoneyUtils.fenToYuan(totalAmount.toString())

                findViewById<TextView>(R.id.tv_total2).text =
                    "-"+ MoneyUtils.fenToYuan((buyNum*cardInfo.actPrice*((100-discount)/100)).toString())
                if ("1" == optType) {
                    endDate = ParkDataUtils.calcEndDate(
                        startDate,
                        buyNum,
                        cardInfo.cardType.toInt()
                    )
                } else {
                    endDate = ParkDataUtils.addPeriodToDate(
                        currentEndTime,
                        buyNum,
                        cardInfo.cardType.toInt()
                    )
                }
                findViewById<TextView>(R.id.tv_end_time).text=endDate
            }

            // Each channel row sets payType and shows only its own selected icon.
            R.id.rl_weChat_pay -> {
                payType = "2"
                findViewById<ImageView>(R.id.iv_weChat).setImageResource(R.drawable.bestpay_selected)
                findViewById<ImageView>(R.id.iv_ali_pay).setImageResource(R.drawable.bestpay_unselected)
                findViewById<ImageView>(R.id.iv_balance).setImageResource(R.drawable.bestpay_unselected)
                findViewById<ImageView>(R.id.iv_nh).setImageResource(R.drawable.bestpay_unselected)
                findViewById<ImageView>(R.id.iv_yl).setImageResource(R.drawable.bestpay_unselected)
            }
            R.id.rl_aliPay_pay -> {
                payType = "1"
                findViewById<ImageView>(R.id.iv_weChat).setImageResource(R.drawable.bestpay_unselected)
                findViewById<ImageView>(R.id.iv_ali_pay).setImageResource(R.drawable.bestpay_selected)
                findViewById<ImageView>(R.id.iv_balance).setImageResource(R.drawable.bestpay_unselected)
                findViewById<ImageView>(R.id.iv_nh).setImageResource(R.drawable.bestpay_unselected)
                findViewById<ImageView>(R.id.iv_yl).setImageResource(R.drawable.bestpay_unselected)
            }
            R.id.rl_nh_pay -> {
                payType = "34"
                findViewById<ImageView>(R.id.iv_weChat).setImageResource(R.drawable.bestpay_unselected)
                findViewById<ImageView>(R.id.iv_ali_pay).setImageResource(R.drawable.bestpay_unselected)
                findViewById<ImageView>(R.id.iv_balance).setImageResource(R.drawable.bestpay_unselected)
                findViewById<ImageView>(R.id.iv_nh).setImageResource(R.drawable.bestpay_selected)
                findViewById<ImageView>(R.id.iv_yl).setImageResource(R.drawable.bestpay_unselected)
            }
            R.id.rl_yl_pay -> {
                payType = "4"
                findViewById<ImageView>(R.id.iv_weChat).setImageResource(R.drawable.bestpay_unselected)
                findViewById<ImageView>(R.id.iv_ali_pay).setImageResource(R.drawable.bestpay_unselected)
                findViewById<ImageView>(R.id.iv_balance).setImageResource(R.drawable.bestpay_unselected)
                findViewById<ImageView>(R.id.iv_nh).setImageResource(R.drawable.bestpay_unselected)
                findViewById<ImageView>(R.id.iv_yl).setImageResource(R.drawable.bestpay_selected)
            }
            R.id.rl_balance_pay -> {
                payType = "3"
                findViewById<ImageView>(R.id.iv_weChat).setImageResource(R.drawable.bestpay_unselected)
                findViewById<ImageView>(R.id.iv_ali_pay).setImageResource(R.drawable.bestpay_unselected)
                findViewById<ImageView>(R.id.iv_balance).setImageResource(R.drawable.bestpay_selected)
                findViewById<ImageView>(R.id.iv_nh).setImageResource(R.drawable.bestpay_unselected)
                findViewById<ImageView>(R.id.iv_yl).setImageResource(R.drawable.bestpay_unselected)
            }
            // Plate selection exists only for purchase; a renewal keeps the plate from its intent.
            R.id.rl_car_num -> if ("1" == optType) {
                if (TextUtils.isEmpty(cardInfo.areaCardType)) {
                    showToast("请先选择卡规则")
                } else { //展示绑定车牌列表
                    // With no bound cars the user is sent to add one. The plate comes back under
                    // request 291 and is read in onActivityResult.
                    if (carList.isEmpty()){
                        showToast("请先绑定车牌")
                        startActivityForResult(Intent(this, CarAddActivity::class.java),291)
                    }else{
                        val carSelectDialogCF = Dialog_Car_Select(this, carList,
                            object :Dialog_Car_Select.CarSelectListener {

                                override fun onCarSelected(bean: CarQueryResponse.DataBean) {

                                    findViewById<TextView>(R.id.tv_car_num).text = bean.carNumber
                                    carNumber=bean.carNumber
                                }
                            })
                        carSelectDialogCF.show()
                    }

                }
            }
            // Parks can only be added for purchase and after a rule is chosen. The picker receives
            // the rule scope and the limit, and its result arrives under request 0x1234.
            R.id.img_park_add -> {
                if ("1" == optType) {

                    if (!TextUtils.isEmpty(cardInfo.areaCardType)) {  ///先选择卡规则
                        val intent1 = Intent(this, ParkPickerActivityCF::class.java)
                        intent1.putExtra("areaCardType", cardInfo.areaCardType)
                        intent1.putExtra("maxNbr", cardInfo.maxSportParknum)
                        startActivityForResult(intent1, 0x1234)
                    } else {
                        showToast("请先选择卡规则")
                    }
                }
            }



            R.id.rl_start_time -> if ("1" == optType) {
                if (TextUtils.isEmpty(cardInfo.cardNo)) {
                    showToast("请先选择卡类型")
                } else if (TextUtils.isEmpty(cardInfo.areaCardType)) {
                    showToast("请先选择卡规则")
                } else {
                    showDatePicker()
                }
            }

            // Picking a new card type sets cardType and then resets every field that depended on
            // the old type.
            R.id.ll_car_type -> {
                if ("2" == optType) { //续费时卡类型不允许修改
                    return
                }
                val dialogCardTypeSelect =
                    DialogCardTypeSelectCF(this@CardBuyActivityCF,
                        object :  DialogCardTypeSelectCF.SelectListener{
                            override fun onCardSelected(bean: VipCardInfoByPlNoCFBean) {

                                findViewById<TextView>(R.id.tv_card_type).text = bean.cardName
                                cardInfo.cardType=bean.cardType
                                resetForm()
                            }

                        })
                dialogCardTypeSelect.show()

            }




            // Rules are listed only for purchase and only after a card type is set. The first tap
            // queries them, and later taps reuse cardTypeList.
            R.id.ll_car_type2 -> if (TextUtils.isEmpty(cardInfo.cardType)) {
                showToast("请先选择卡类型")
            } else if ("1" == optType) {
                if (cardTypeList.isEmpty()) {
                    payPresenter.queryCardType(cardInfo.cardType)
                } else {
                    val dialogCardTypeSelect = DialogCardTypeSelectCF2(
                        this@CardBuyActivityCF,
                        cardTypeList,
                        object : DialogCardTypeSelectCF2.SelectListener {

                            override fun onCardSelected(bean: VipAreaCardByCardType.DataBean) {
                                applyCardType(bean)

                            }
                        })
                    dialogCardTypeSelect.show()
                }
            }
            // Each of the two orgs from isServiceRequired gets its own notice dialog variant.
            R.id.tv_service -> {
                if ("10003"== PreferenceStore.getOrgId(this)){
                    DialogCardServiceTip(this,DialogCardServiceTip.TYPE_SECOND).show()
                }else if ("10005"== PreferenceStore.getOrgId(this)){
                    DialogCardServiceTip(this,DialogCardServiceTip.TYPE_FIRST).show()
                }
            }
        }
    }

    /**
     * Handles three request codes: a plate added in CarAddActivity (291), a park picked in
     * ParkPickerActivityCF (0x1234), and, for any request, a UnionPay result carried in the
     * pay_result extra.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {



        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            291 -> {

                if (data != null && !TextUtils.isEmpty(data.getStringExtra("plate"))) {
                    carNumber = data.getStringExtra("plate")
                    findViewById<TextView>(R.id.tv_car_num).text = carNumber
                }
            }
            // Adds the picked park unless one with the same id is already selected. parkNo and
            // parkName take the picked park even when it is a duplicate.
            0x1234 -> if (resultCode == RESULT_OK && data != null) {
                val city = data.getParcelableExtra<City>("picked_city")!!
                parkNo=city.id
                parkName=city.name
                var hasPicked = false

                for (i in parkList.indices){
                    if (parkList[i].id==city.id){
                        showToast("${parkName}已经选择了")
                        hasPicked=true
                        break
                    }
                }
                if (!hasPicked) {
                    parkList.add(city)
                }

                parkAdapter.setCities(parkList)
                updateParkAddVisibility()
            }
        }
        // Checked for every request code, because the UnionPay result is identified by its
        // pay_result extra, not by its request code.
        if (data != null && data.extras != null) {
            if (!TextUtils.isEmpty(data.extras!!.getString("pay_result"))) {
                val payResult = data.extras!!.getString("pay_result")
                val resultMsg: String
                if ("success".equals(payResult, ignoreCase = true)) {
                    var paid = false
                    // A success counts as paid only if result_data is JSON with sign and data
                    // fields and passes verifySign1; otherwise, including on a JSONException, the
                    // user is told the payment failed.
                    if (data.hasExtra("result_data")) {
                        val result = data.extras!!.getString("result_data")
                        try {
                            val resultJson = JSONObject(result)
                            val sign = resultJson.getString("sign")
                            val dataOrg = resultJson.getString("data")
                            if (verifySign1(dataOrg, sign, payMode)) {
                                // Without a login the method returns before the order is submitted
                                // or any result toast is shown.
                                if (!PreferenceStore.isLogin(this)) {
                                    startActivity(Intent(this, LoginActivity::class.java))
                                    return
                                }
                                PayStaticBean.setPayType("银联支付")
                                PayStaticBean.setCarNum(findViewById<TextView>(R.id.tv_car_num).text.toString())
                                orderPresenter.submitOrder(
                                    "5",
                                    orderId,
                                    payMoney + "",
                                    payCode,
                                    payExtra,
                                    orgId
                                )
                                paid = true
                                // If no balance password is set, the user is sent to set one and
                                // the method returns, which skips PayOkActivity and the result
                                // toast.
                                if ("0".equals(PreferenceStore.getUserInfoMap(this)["isPettyPayPass"],
                                        ignoreCase = true
                                    )
                                ) { //是否已设置余额支付密码 1 0
                                    val intent = Intent(this, SetPayPsdActivity::class.java)
                                    startActivity(intent)
                                    return
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    if (paid) {
                        PayStaticBean.setMoney(payMoney)
                        val dialog =
                            Intent(this, PayOkActivity::class.java)
                        startActivityForResult(dialog, 292)

                        resultMsg = "支付成功！"
                    } else {
                        resultMsg = "支付失败！"
                    }
                } else {
                    // "fail" and "cancel" get their own messages, and any other value shows an
                    // empty toast.
                    resultMsg = if ("fail".equals(payResult, ignoreCase = true)) {
                        "支付失败！"
                    } else if ("cancel".equals(payResult, ignoreCase = true)) {
                        "用户取消了支付"
                    } else {
                        ""
                    }
                }
                showToast(resultMsg)
            }
        }
    }

    override fun setupActivityComponent() {
        ActivityComponentImpl
            .builder()
            .applicationComponent(applicationComponent)
            .activityModule(ActivityModule(this))
            .build()
            .injectCardBuyActivityCF(this)
    }

    override fun getLayout(): Int {
        return R.layout.activity_card_buy_cf
    }

    // 未做验签，直接返回 true
    private fun verifySign1(dataOrg: String, sign: String, mode: String):Boolean {
        return true
    }
}
