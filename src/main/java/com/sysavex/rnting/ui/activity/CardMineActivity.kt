/*
 * Shows the signed-in user's VIP cards in a swipe-to-refresh list and opens CardBuyActivityWX
 * either for a chosen card or for a new one. The injected VipCardPresenter2 does the loading.
 * initUiAndListener attaches this activity as its view, and the card query runs again on every
 * onResume and every pull-to-refresh. The presenter answers through showUserVipCards, which fills
 * the adapter, through onRefreshDone, which stops the spinner, and through onCardListEmpty, which
 * sends the user to login. The adapter reports taps back through onCardAction.
 */
package com.sysavex.rnting.ui.activity

import app.adapter.VipCardAdapter
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.OnClick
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
import kotlinx.android.synthetic.main.activity_card_mine3.*
import module.ActivityModule
import app.presenter.VipCardPresenter2
import view.VipCardView

class CardMineActivity : BaseActivity(), VipCardView, VipCardAdapter.CardActionListener,
    VipCardAdapter.CardClickListener, SwipeRefreshLayout.OnRefreshListener {
    @Inject
    lateinit var presenter: VipCardPresenter2
    @Inject
    lateinit var adapter: VipCardAdapter
    /**
     * Called by the adapter through setActionListener. It copies the tapped card's fields into a
     * CardInfoModel and opens CardBuyActivityWX with optType "2", unlike the "1" that onClick
     * sends. The park, validity dates and plate number go as separate extras.
     */
    override fun onCardAction(cardInfo: QueryUserVipCardsResponse.DataBean) {
        val cardInfoModel = CardInfoModel().apply {
            carType = cardInfo.carType
            parkNo = cardInfo.parkNo
            cardNo = cardInfo.cardNo
            cardType = cardInfo.cardType
            actPrice = cardInfo.actPrice.toInt()
            cardName = cardInfo.cardName
            discValue = cardInfo.discount.toDouble()
        }
        val intent = Intent(this, CardBuyActivityWX::class.java)
        intent.putExtra("cardInfoModel", cardInfoModel)
        intent.putExtra("optType", "2")
        intent.putExtra("parkName", cardInfo.parkName)
        intent.putExtra("parkNo", cardInfo.parkNo)
        intent.putExtra("currentStartTime", cardInfo.effDate)
        intent.putExtra("currentEndTime", cardInfo.expDate)
        // The card's custCardNo travels under the key "cardCouponsId", not under its own name.
        intent.putExtra("cardCouponsId", cardInfo.custCardNo)
        intent.putExtra("car_num", cardInfo.carNumber)
        intent.putExtra("paySrcType", "5")
        startActivity(intent)
    }

    /**
     * The pull gesture runs the same query as onResume, and the spinner is cleared later in
     * onRefreshDone.
     */
    override fun onRefresh() {
        presenter.queryUserVipCards()
    }

    override fun showMineCardInfo(dataBean: CardMineInfoResponse.DataBean) {

    }

    override fun showCardMsg(bean: QueryVipCardMsgByCardNo.DataBean?) {
    }

    /**
     * An empty list shows ll_empty and hides ll_data. The adapter is updated in both cases, so an
     * empty result also clears old rows.
     */
    override fun showUserVipCards(userCards: List<QueryUserVipCardsResponse.DataBean>) {
        if (userCards.isEmpty()) {
            ll_empty.visibility = View.VISIBLE
            ll_data.visibility = View.GONE
        } else {
            ll_empty.visibility = View.GONE
            ll_data.visibility = View.VISIBLE
        }
        adapter.updateCards(userCards)
    }

    override fun showCardModels(cardModel: List<CardModel>) {
    }

    override fun showCreatedCardCoupons(card: CreateCardCoupons.DataBean) {
    }

    override fun showCardInfoList(cardInfoModels: List<CardInfoModel>) {
    }

    override fun onCardClick(cardInfoModel: QueryUserVipCardsResponse.DataBean) {
    }


    override fun setupActivityComponent() {
        ActivityComponentImpl.builder().applicationComponent(applicationComponent).activityModule(ActivityModule(this))
            .build().injectCardMineActivity(this)
    }

    override fun getLayout(): Int {
        return R.layout.activity_card_mine3
    }

    /**
     * Registers this activity with the presenter and wires up the swipe colours, the list's layout
     * manager, and the adapter with both of its listeners.
     */
    override fun initUiAndListener() {
        presenter.attachView(this)

        swipe.setColorSchemeResources(
            android.R.color.holo_blue_bright,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light,
            android.R.color.holo_red_light
        )
        swipe.setOnRefreshListener(this)
        val linearLayoutManager = LinearLayoutManager(this)
        mRecycle.layoutManager = linearLayoutManager
        mRecycle.adapter = adapter
        adapter.setActionListener(this)
        adapter.setClickListener(this)
    }

    /**
     * The back button closes the screen. Both buy buttons open CardBuyActivityWX with only optType
     * "1" and no card data.
     */
    @OnClick(R.id.iv_back, R.id.tv_buy_token, R.id.btn_create_card)
    fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.btn_create_card,R.id.tv_buy_token -> {
                val intent = Intent(this, CardBuyActivityWX::class.java)
                intent.putExtra("optType","1")
                startActivity(intent)
            }
            else -> {
            }
        }
    }

    /**
     * Calls tologin() and then finish(), so this list does not stay in the back stack behind the
     * login flow.
     */
    override fun onCardListEmpty() {
        tologin()
        finish()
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
     * Re-queries on each resume, so coming back from CardBuyActivityWX reloads the card list.
     */
    override fun onResume() {
        super.onResume()
        presenter.queryUserVipCards()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * Stops the spinner only if it is spinning. The null check and the catch keep a late callback
     * from throwing.
     */
    override fun onRefreshDone() {
        try {
            if (swipe != null) {
                if (swipe.isRefreshing) {
                    swipe.setRefreshing(false)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
