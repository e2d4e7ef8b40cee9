/*
 * Shows the user's current time cards in a pull-to-refresh list and opens the card purchase screen
 * from the buy button, the empty placeholder or a card's detail action. Injection in initViews
 * fills the lateinit presenter and adapter, which onViewCreated then uses to attach this fragment
 * as the presenter's view and to wire the list and refresh listener. onResume and each swipe ask
 * the presenter to query again. The presenter answers through showVipTimeCards,
 * onVipTimeCardRefresh and onError, and onDestroy detaches it.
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
import app.adapter.TimeCardAdapter
import app.di.FragmentComponent
import module.ActivityModule
import app.presenter.CardInfoNowTimePresenter
import base.BaseFragment
import com.sysavex.rnting.bean.QueryVipTimeCardInfoBean
import com.sysavex.rnting.ui.activity.CardBuyActivityCF
import view.VipTimeCardView

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_card_info.*

class CardInfoNowTimeFragment : BaseFragment(), VipTimeCardView,
    TimeCardAdapter.TimeCardDetailListener,
    TimeCardAdapter.TimeCardClickListener , SwipeRefreshLayout.OnRefreshListener {

    // lateinit: reading it before inject(this) has run throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var nowTimePresenter: CardInfoNowTimePresenter
    @Inject
    lateinit var cardAdapter: TimeCardAdapter

    override fun parseArguments(arguments: Bundle?) {

    }

    override fun getLayoutId(): Int = R.layout.fragment_card_info

    override fun initWidgets(viewBase: View) {

    }

    // The cast requires the host to be an AppCompatActivity; any other host throws
    // ClassCastException here.
    override fun initViews() {
        FragmentComponent.newBuilder().appComponent(appComponent)
                .activityModule(ActivityModule(activity as AppCompatActivity))
                .build()
                .inject(this)
    }

    override fun onCardClick(cardInfoModel: QueryVipTimeCardInfoBean.DataBean) {

    }

    // Starting through the activity sends request code 291 to the activity's onActivityResult, not
    // to this fragment's.
    override fun onCardDetail(cardInfo: QueryVipTimeCardInfoBean.DataBean) {
        val intent = Intent(activity, CardBuyActivityCF::class.java)
        intent.putExtra("optType", "1")
        activity!!.startActivityForResult(intent, 291)
    }

    override fun showVipTimeCards(userCards: List<QueryVipTimeCardInfoBean.DataBean>) {
        // Presenter replies can arrive after the view is gone, and the synthetic ll_empty and
        // ll_data lookups need a view, so the method returns first.
        if (view == null) return

        // An empty list shows ll_empty instead of the list, and ll_empty is also a buy target in
        // onClick.
        if (userCards.isEmpty()) {
            ll_empty.visibility = View.VISIBLE
            ll_data.visibility = View.GONE
        } else {
            ll_empty.visibility = View.GONE
            ll_data.visibility = View.VISIBLE
        }
        // The adapter gets the list even when it is empty, so old rows are replaced too.
        cardAdapter.replaceItems(userCards)
    }

    //立即购买
    @OnClick(R.id.button_buy ,R.id.ll_empty)
    fun onClick(view: View){
        // Both ids take the same branch and launch the same purchase request as onCardDetail.
        when(view.id){
            R.id.button_buy,R.id.ll_empty->{
                val intent = Intent(activity, CardBuyActivityCF::class.java)
                intent.putExtra("optType", "1")
                activity!!.startActivityForResult(intent,291)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        nowTimePresenter.detachView()
    }

    override fun onError(error: String) {
        showToast(error)
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the fragment resumes, for example on return from the purchase screen, so
        // the list is reloaded.
        nowTimePresenter.queryVipTimeCards()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        nowTimePresenter.attachView(this)

        swipe.setColorSchemeResources(
                android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light)
        // A swipe calls onRefresh, and the spinner stays until onVipTimeCardRefresh clears it.
        swipe.setOnRefreshListener(this)

        val layoutManager = LinearLayoutManager(activity)
        mRecycle.layoutManager = layoutManager
        mRecycle.adapter = cardAdapter
        cardAdapter.setDetailListener(this)
        cardAdapter.setClickListener(this)
    }

    // Clears the spinner only if it is showing; the try/catch covers a call that comes when the
    // synthetic swipe lookup fails.
    override fun onVipTimeCardRefresh() {
        try {
            if (swipe != null && swipe.isRefreshing) {
                swipe.isRefreshing = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onVipTimeCardEmpty() {

    }

    // Same query as onResume, started by the user's swipe.
    override fun onRefresh() {
        nowTimePresenter.queryVipTimeCards()

    }
}
