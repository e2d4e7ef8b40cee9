/*
 * Lists the user's current area cards in a swipe-to-refresh RecyclerView and switches between a
 * data panel and an empty panel with a tip. A component injects the presenter and adapter in
 * initViews. onViewCreated then attaches this fragment as the presenter's view and wires the list,
 * and onDestroy detaches it. onResume and each pull to refresh call loadVipAreaCard, and results
 * come back through the VipAreaInfoView callbacks. Tapping a card's detail opens CardBuyActivityCF
 * with that card's fields, and the query button opens card selection; both start from the host
 * activity with request code 291.
 */
package com.sysavex.rnting.ui.fragment

import app.adapter.AreaCardAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import base.BaseFragment
import butterknife.OnClick
import com.sysavex.rnting.R
import com.sysavex.rnting.bean.CardInfoModel
import com.sysavex.rnting.bean.QueryVipAreaCardInfoBean
import com.sysavex.rnting.ui.activity.CardBuyActivityCF
import com.sysavex.rnting.ui.activity.CardInfoSelectMyActivity
import app.di.FragmentComponent
import module.ActivityModule
import app.presenter.VipAreaCardPresenter2
import view.VipAreaInfoView
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

class CardInfoNowFragment : BaseFragment(), VipAreaInfoView, AreaCardAdapter.AreaCardDetailListener, AreaCardAdapter.AreaCardClickListener,SwipeRefreshLayout.OnRefreshListener{

    /**
     * Both injected fields stay null until initViews runs; every use dereferences them with !!.
     */
    @JvmField
    @Inject
    var presenter: VipAreaCardPresenter2? = null

    @JvmField
    @Inject
    var adapter: AreaCardAdapter? = null

    override fun parseArguments(arguments: Bundle?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_card_info_now
    }

    override fun initViews() {
        // Builds the component from the app component and the host activity, then fills presenter
        // and adapter.
        FragmentComponent.newBuilder().appComponent(appComponent).activityModule(ActivityModule(activity as AppCompatActivity)).build().inject(this)
    }

    override fun onRefresh() {
        presenter!!.loadVipAreaCard()
    }

    override fun onCardClick(cardInfoModel: QueryVipAreaCardInfoBean.DataBean) {

    }

    override fun initWidgets(viewBase: View) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showVipAreaInfoMessage(code: String) {
        // If the view no longer exists, requireView would throw, so the callback returns without
        // changes.
        if (view == null) return
        requireView().findViewById<androidx.core.widget.NestedScrollView>(R.id.ll_empty).visibility = View.VISIBLE
        requireView().findViewById<android.widget.LinearLayout>(R.id.ll_data).visibility = View.GONE

        // Only the tip differs by code: "4100" shows no_buy_info, "4101" vip_limit_buy_str, any
        // other code no_card_info; the empty panel is shown in every case.
        if(code=="4100"){
            requireView().findViewById<android.widget.TextView>(R.id.tv_tips).text = this.getString(R.string.no_buy_info)
        }else if(code=="4101"){
            requireView().findViewById<android.widget.TextView>(R.id.tv_tips).text = this.getString(R.string.vip_limit_buy_str)
        }else{
            requireView().findViewById<android.widget.TextView>(R.id.tv_tips).text = this.getString(R.string.no_card_info)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detached in onDestroy rather than onDestroyView, so the presenter may still hold this
        // fragment while it has no view; the null-view checks cover that gap.
        presenter!!.detachView()
    }

    override fun onError(error: String) {
        showToast(error)
    }

    override fun showVipAreaInfoList(userCards: List<QueryVipAreaCardInfoBean.DataBean>) {
        if (view == null) return
        // An empty list gets the same empty panel as an unknown error code, with no_card_info; a
        // non-empty one shows the data panel.
        if(userCards.isEmpty()) {
            requireView().findViewById<android.widget.TextView>(R.id.tv_tips).text = this.getString(R.string.no_card_info)
            requireView().findViewById<androidx.core.widget.NestedScrollView>(R.id.ll_empty).visibility = View.VISIBLE
            requireView().findViewById<android.widget.LinearLayout>(R.id.ll_data).visibility = View.GONE
        }else{
            requireView().findViewById<androidx.core.widget.NestedScrollView>(R.id.ll_empty).visibility = View.GONE
            requireView().findViewById<android.widget.LinearLayout>(R.id.ll_data).visibility = View.VISIBLE
        }
        // The adapter receives the list even when it is empty.
        adapter!!.replaceItems(userCards)
    }

    override fun onVipAreaInfoEmpty() {

    }

    override fun onVipAreaInfoRefresh() {
        try{
            // Turns the spinner off only if it is spinning; a missing view or swipe layout is
            // skipped by the safe calls.
            view?.findViewById<SwipeRefreshLayout>(R.id.swipe)?.let {
                if(it.isRefreshing){
                    it.isRefreshing = false

                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attaching here, after injection, lets the presenter deliver results to this fragment
        // before onResume triggers the first load.
        presenter!!.attachView(this)

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe).setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener(this)
        val layoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity)
        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.mRecycle).layoutManager = layoutManager
        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.mRecycle).adapter = adapter
        adapter!!.setDetailListener(this)
        adapter!!.setClickListener(this)

    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the return from the screens started with request code
        // 291.
        presenter!!.loadVipAreaCard()
    }

    override fun onCardDetail(cardInfo: QueryVipAreaCardInfoBean.DataBean) {
        // Copies the card's fields into a CardInfoModel; park number and park name are passed
        // empty.
        val cardInfoModel2 = CardInfoModel()
        cardInfoModel2.setCarType(cardInfo.getCarType())
        cardInfoModel2.setParkNo("")
        cardInfoModel2.setCardNo(cardInfo.getCardNo())
        cardInfoModel2.setCardType(cardInfo.getCardType())
        cardInfoModel2.setActPrice(cardInfo.getActAmount())
        cardInfoModel2.setCardName(cardInfo.getCardName())
        cardInfoModel2.setDiscValue(cardInfo.getDiscountAmount())
        val intent = Intent(activity, CardBuyActivityCF::class.java)
        intent.putExtra("cardInfoModel", cardInfoModel2)
        intent.putExtra("optType", "2")
        intent.putExtra("parkName", "")
        intent.putExtra("parkNo", "")
        // Both dates are wrapped in Date and formatted as yyyy-MM-dd in the device's default time
        // zone.
        intent.putExtra("currentStartTime", SimpleDateFormat("yyyy-MM-dd").format(Date(cardInfo.getEffDate())))
        intent.putExtra("currentEndTime", SimpleDateFormat("yyyy-MM-dd").format(Date(cardInfo.getExpDate())))
        intent.putExtra("cardCouponsId", cardInfo.getCustCardNo())
        intent.putExtra("car_num", cardInfo.getCarNumber())
        intent.putParcelableArrayListExtra("parkInfos", cardInfo.getRelDTOS())
        intent.putExtra("custCardNo", cardInfo.getRenewalCardCode())
        intent.putExtra("paySrcType","5")
        // Started from the host activity, so the result for request code 291 goes to that
        // activity's onActivityResult, not to this fragment.
        activity!!.startActivityForResult(intent, 291)
    }

    @OnClick(R.id.qurey)
    fun onClick(view: View){
        // Opens card selection with optType "1" and the same request code 291 as onCardDetail.
        if(view.id == R.id.qurey){
            val intent = Intent(activity, CardInfoSelectMyActivity::class.java)
            intent.putExtra("optType","1")
            activity!!.startActivityForResult(intent, 291)
        }
    }
}
