/*
 * Lists parking cards near the user and filters them by typed search text. It serves as the view
 * for VipCardPresenter2 and as the card list adapter's selection listener. initUiAndListener
 * attaches the presenter, wires the swipe layout and recycler, and resolves coordinates, then
 * loads the list for those coordinates and the stored organization id. The presenter answers
 * through showCardModels and onRefreshDone. Typing routes to a text search, while clearing the
 * text or pulling to refresh reloads the location query, and picking a card opens CardInfoActivity
 * with that card's park details; the presenter is detached again in onDestroy.
 */
package com.sysavex.rnting.ui.activity

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.CardListAdapter
import butterknife.OnClick
import com.sysavex.rnting.R
import com.sysavex.rnting.SampleApplication
import com.sysavex.rnting.base.BaseActivity
import com.sysavex.rnting.bean.CardInfoModel
import com.sysavex.rnting.bean.CardMineInfoResponse
import com.sysavex.rnting.bean.CardModel
import com.sysavex.rnting.bean.CreateCardCoupons
import com.sysavex.rnting.bean.QueryUserVipCardsResponse
import com.sysavex.rnting.bean.QueryVipCardMsgByCardNo
import app.di.ActivityComponentImpl
import javax.inject.Inject
import module.ActivityModule
import app.presenter.VipCardPresenter2
import app.util.PreferenceStore
import view.VipCardView

class CardActivity:BaseActivity(),
        VipCardView ,
        CardListAdapter.CardSelectListener,
        SwipeRefreshLayout.OnRefreshListener{
    override fun showCreatedCardCoupons(card: CreateCardCoupons.DataBean) {

    }

    override fun showMineCardInfo(dataBean: CardMineInfoResponse.DataBean) {

    }

    override fun showCardMsg(bean: QueryVipCardMsgByCardNo.DataBean?) {

    }

    override fun showUserVipCards(userCards: List<QueryUserVipCardsResponse.DataBean>) {

    }

    override fun showCardInfoList(cardInfoModels: List<CardInfoModel>) {

    }

    /**
     * Ends the pull-to-refresh spinner once a load completes; any exception thrown while looking
     * up or changing the swipe view is caught and only printed, so the callback does not propagate
     * it.
     */
    override fun onRefreshDone() {
        try {
            if (findViewById<SwipeRefreshLayout>(R.id.swipe)!=null&& findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing){
                findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both fields are filled by injectCardActivity in setupActivityComponent; because they are
     * lateinit, reading either before that injection throws.
     */
    @Inject
    lateinit var presenter: VipCardPresenter2
    @Inject
    lateinit var adapter: CardListAdapter

    // Default coordinates, replaced by the current location in initUiAndListener
    var  longitude :String = "118.912535"
    var  latitude :String = "42.249873"

    override fun setupActivityComponent() {
        ActivityComponentImpl
                .builder()
                .applicationComponent(applicationComponent)
                .activityModule(ActivityModule(this))
                .build()
                .injectCardActivity(this)
    }
    override fun getLayout(): Int {
      return   R.layout.activity_card
    }

    /**
     * The adapter is attached to the recycler before the first query. The coordinates resolved
     * here are stored in fields and reused by every later reload from the search watcher and from
     * onRefresh.
     */
    override fun initUiAndListener() {
        presenter.attachView(this)
        findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener(this)
        findViewById<SwipeRefreshLayout>(R.id.swipe).setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light)

        var layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.mRecycle).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.mRecycle).adapter = adapter
        // If the application location has no lng or lat, the default coordinates are kept.
        longitude = SampleApplication.getInstance().location.lng?.toString() ?: longitude
        latitude = SampleApplication.getInstance().location.lat?.toString() ?: latitude

        presenter.queryVipCardList(longitude,latitude, PreferenceStore.getOrgId(this))
        adapter.setListener(this)
        findViewById<EditText>(R.id.tv_search).addTextChangedListener(object :
                TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Empty text falls back to the location query with the same coordinates and
            // organization id, while any other text goes as-is to refreshVipCardList, so every
            // edit of the field issues a new request.
            override fun afterTextChanged(editable: Editable?) {
                if (TextUtils.isEmpty(editable.toString())){
                    presenter.queryVipCardList(longitude,latitude, PreferenceStore.getOrgId(this@CardActivity))
                }else{
                    presenter.refreshVipCardList(editable.toString())
                }
            }

        })
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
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
     * The empty-state layout and the recycler are toggled so that exactly one of them is visible;
     * the adapter still receives the list, empty or not.
     */
    override fun showCardModels(cardModel: List<CardModel>) {
        if (cardModel.isEmpty()){
            findViewById<LinearLayoutCompat>(R.id.ll_empty).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.mRecycle).visibility = View.GONE
        } else {
            findViewById<LinearLayoutCompat>(R.id.ll_empty).visibility = View.GONE
            findViewById<RecyclerView>(R.id.mRecycle).visibility = View.VISIBLE
        }
        adapter.setCards(cardModel)
    }

    /**
     * The extra keys parkName, parkAddress and parkNo are read back by CardInfoActivity in
     * initUiAndListener, so renaming one here needs the same change there.
     */
    override fun onCardSelected(cardModel: CardModel) {
        var intent = Intent(this, CardInfoActivity::class.java)
        intent.putExtra("parkName",cardModel.plName)
        intent.putExtra("parkAddress",cardModel.plAddress)
        intent.putExtra("parkNo",cardModel.plNo)
        startActivity(intent)
    }
    override fun onCardListEmpty() {
    }


    /**
     * tv_find is bound but has no action: the list follows the search text as it is typed.
     */
    @OnClick(R.id.tv_title_right,R.id.tv_find)
    fun onClick(view: View){
        when(view.id){
            R.id.tv_find -> {
            }
            R.id.tv_title_right -> {
                finish()
            }
        }
    }

    /**
     * The search field is cleared so the refreshed list matches the unfiltered location query
     * instead of an earlier search term.
     */
    override fun onRefresh() {
        findViewById<EditText>(R.id.tv_search).text = null
        presenter.queryVipCardList(longitude,latitude, PreferenceStore.getOrgId(this))
    }
}
