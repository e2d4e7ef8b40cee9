/*
 * Shows the details of one VIP card: plate number, card name, validity period, amount paid, card
 * number and the parks the card covers. initUiAndListener reads the card from the "cardmine"
 * intent extra and asks VipCardPresenter2 for its details by custCardNo. The presenter answers
 * through showMineCardInfo, which fills the text views and hands the park list to ParkListAdapter.
 * The other VipCardView callbacks do nothing on this screen.
 */
package com.sysavex.rnting.ui.activity

import app.adapter.ParkListAdapter
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysavex.rnting.R
import com.sysavex.rnting.base.BaseActivity
import com.sysavex.rnting.bean.CardInfoModel
import com.sysavex.rnting.bean.CardMineInfoResponse
import com.sysavex.rnting.bean.CardModel
import com.sysavex.rnting.bean.CreateCardCoupons
import com.sysavex.rnting.bean.QueryUserVipCardsResponse
import com.sysavex.rnting.bean.QueryVipCardMsgByCardNo
import app.di.ActivityComponentImpl
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_card_mineinfo2.*
import module.ActivityModule
import app.presenter.VipCardPresenter2
import app.util.MoneyUtils
import view.VipCardView

class CardMineInfoActivity : BaseActivity(), VipCardView {
    @Inject
    lateinit var presenter: VipCardPresenter2
    @Inject
    lateinit var adapter: ParkListAdapter
    /**
     * Set in initUiAndListener from the launching intent, before the detail query that uses it.
     */
    private  lateinit var cardInfo:QueryUserVipCardsResponse.DataBean
    /**
     * Fills every detail view from a single response. The amount paid is formatted by
     * MoneyUtils.fenToYuan from orderPayedFee.
     */
    override fun showMineCardInfo(dataBean: CardMineInfoResponse.DataBean) {
        tv_car_num.text = dataBean.carNumber
        tv_car_type.text = dataBean.cardName
        adapter.setParks(dataBean.parkList)
        // The start and end dates are joined into one line with 至 between them.
        tv_current_end_time.text = """${dataBean.effDate} 至 ${dataBean.expDate}"""
        dataBean.let {
            tv_total.text = MoneyUtils.fenToYuan(it.orderPayedFee)
        }
        tv_card_id.text = dataBean.cardNo
    }

    override fun showCardMsg(bean: QueryVipCardMsgByCardNo.DataBean?) {
        TODO("not implemented")
    }

    override fun showCardModels(cardModel: List<CardModel>) {
    }

    override fun showCreatedCardCoupons(card: CreateCardCoupons.DataBean) {
    }

    override fun showCardInfoList(cardInfoModels: List<CardInfoModel>) {
    }

    override fun showUserVipCards(userCards: List<QueryUserVipCardsResponse.DataBean>) {

    }

    override fun onCardListEmpty() {

    }

    override fun onRefreshDone() {
    }

    override fun setupActivityComponent() {
        ActivityComponentImpl.builder().activityModule(ActivityModule(this)).applicationComponent(applicationComponent)
            .build().injectCardMineInfoActivity(this)
    }

    override fun getLayout(): Int {
        return R.layout.activity_card_mineinfo2
    }

    override fun initUiAndListener() {
        presenter.attachView(this)
        // The extra must be present and must be a QueryUserVipCardsResponse.DataBean. A missing
        // extra or one of another type makes this cast throw.
        cardInfo = intent.getSerializableExtra("cardmine") as QueryUserVipCardsResponse.DataBean

        // The detail query is keyed by custCardNo, not by cardNo.
        presenter.queryMineCardInfo(cardInfo.custCardNo)
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rv_parking_lot.layoutManager = layoutManager
        rv_parking_lot.adapter = adapter
    }

    override fun showLoading() {
        showSpotDialog()
    }

    override fun hideLoading() {
        dismissSpotDialog()
    }

    override fun onError(error: String) {
        showToast(error)
    }

    /**
     * Detaches from the presenter before super.onDestroy(), so later presenter callbacks are not
     * delivered to this view.
     */
    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }


}
