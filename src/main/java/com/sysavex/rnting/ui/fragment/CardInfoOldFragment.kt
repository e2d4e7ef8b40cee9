/*
 * Shows the user's existing VIP cards in a pull-to-refresh list and starts the purchase screen,
 * either for a new card or with a listed card's details. initViews injects the presenter and
 * adapter, and onViewCreated attaches the view to the presenter and connects the adapter's action
 * and click listeners to this fragment. onResume and swipes re-query. Results come back through
 * showUserVipCardList, onUserVipCardRefresh and onError. The presenter is detached in onDestroy.
 */
package com.sysavex.rnting.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.OnClick

import com.sysavex.rnting.R
import app.adapter.VipCardAdapter
import app.di.FragmentComponent
import module.ActivityModule
import app.presenter.UserVipCardsPresenter
import base.BaseFragment
import com.sysavex.rnting.bean.CardInfoModel
import com.sysavex.rnting.bean.QueryUserVipCardsResponse
import com.sysavex.rnting.ui.activity.CardBuyActivity
import view.UserVipCardView

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_card_info_old.*

class CardInfoOldFragment : BaseFragment() , UserVipCardView ,
        VipCardAdapter.CardActionListener, VipCardAdapter.CardClickListener
        ,SwipeRefreshLayout.OnRefreshListener{

    // lateinit, filled by inject(this) in initViews before onViewCreated uses it.
    @Inject
    lateinit var oldPresenter: UserVipCardsPresenter
    @Inject
    lateinit var cardAdapter : VipCardAdapter

    override fun parseArguments(arguments: Bundle?) {

    }

    override fun getLayoutId(): Int = R.layout.fragment_card_info_old

    override fun initWidgets(viewBase: View) {

    }

    override fun initViews() {
        FragmentComponent.newBuilder().appComponent(appComponent)
                .activityModule(ActivityModule(activity as AppCompatActivity))
                .build()
                .inject(this)
    }

    // Empty input hides ll_data and shows ll_empty, otherwise the reverse, and the adapter always
    // receives the list, so stale rows go away.
    override fun showUserVipCardList(userCards: List<QueryUserVipCardsResponse.DataBean>) {

        if (userCards.isEmpty()) {
            ll_empty.visibility = View.VISIBLE
            ll_data.visibility = View.GONE
        } else {
            ll_empty.visibility = View.GONE
            ll_data.visibility = View.VISIBLE
        }
        cardAdapter.updateCards(userCards)
    }

    override fun onCardAction(cardInfo: QueryUserVipCardsResponse.DataBean) {
        // Copies the chosen card into a CardInfoModel, converting actPrice to Int and discount to
        // Double to fit the model's fields.
        val cardInfoModel: CardInfoModel? = CardInfoModel().apply {
            carType = cardInfo.carType
            parkNo = cardInfo.parkNo
            cardNo = cardInfo.cardNo
            cardType = cardInfo.cardType
            actPrice = cardInfo.actPrice.toInt()
            cardName = cardInfo.cardName
            discValue = cardInfo.discount.toDouble()
        }
        // This path sends optType "2" with the card's park, dates, custCardNo, car number and
        // paySrcType "5", while the buy button sends only optType "1".
        val intent = Intent(activity, CardBuyActivity::class.java)
        intent.putExtra("cardInfoModel", cardInfoModel)
        intent.putExtra("optType", "2")
        intent.putExtra("parkName", cardInfo.parkName)
        intent.putExtra("parkNo", cardInfo.parkNo)
        intent.putExtra("currentStartTime", cardInfo.effDate)
        intent.putExtra("currentEndTime", cardInfo.expDate)
        intent.putExtra("cardCouponsId", cardInfo.custCardNo)
        intent.putExtra("car_num", cardInfo.carNumber)
        intent.putExtra("paySrcType", "5")
        // Started from the fragment with no request code, so no result comes back; onResume
        // reloads the list on return.
        startActivity(intent)
    }

    override fun onCardClick(cardInfoModel: QueryUserVipCardsResponse.DataBean) {

    }

    //立即购买
    @OnClick(R.id.button_buy)
    fun onClick(view: View){
        when(view.id){
            // A plain purchase carries no card data, only optType "1".
            R.id.button_buy->{
                val intent = Intent(activity, CardBuyActivity::class.java)
                intent.putExtra("optType", "1")
                startActivity(intent)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes attachView from onViewCreated, so the presenter no longer holds this fragment.
        oldPresenter.detachView()
    }

    override fun onError(error: String) {
        showToast(error)
    }

    override fun onResume() {
        super.onResume()
        // Every resume re-queries, so a card bought or extended in CardBuyActivity shows up on
        // return.
        oldPresenter.queryUserVipCards()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before any query runs, so the presenter has a view to call back into.
        oldPresenter.attachView(this)

        swipe.setColorSchemeResources(
                android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light)
        swipe.setOnRefreshListener(this)

        val layoutManager = LinearLayoutManager(activity)
        mRecycle.layoutManager = layoutManager
        mRecycle.adapter = cardAdapter
        // Card actions reach onCardAction here; card clicks reach onCardClick, which does nothing.
        cardAdapter.setActionListener(this)
        cardAdapter.setClickListener(this)
    }

    // Stops the spinner only while it is showing; exceptions from a missing view are printed and
    // ignored.
    override fun onUserVipCardRefresh() {
        try {
            if (swipe != null && swipe.isRefreshing) {
                swipe.isRefreshing = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onUserVipCardEmpty() {
    }

    // A swipe repeats the onResume query, and onUserVipCardRefresh ends the spinner afterwards.
    override fun onRefresh() {
        oldPresenter.queryUserVipCards()
    }


}
