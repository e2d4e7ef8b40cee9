/*
 * Shows the card types on sale at one parking lot, identified by the parkName, parkAddress and
 * parkNo extras, and hands a chosen card to the purchase screen. initUiAndListener builds both
 * adapters, reads the extras, fills the name and address views, and asks VipCardPresenter2 for the
 * lot's cards by parkNo. The result arrives in showCardInfoList, which groups the cards by type
 * and feeds the same grouped list to the vertical recycler and to the grid above it. Selecting a
 * card opens CardBuyActivity when the user is logged in, or LoginActivity otherwise.
 */
package com.sysavex.rnting.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CardInfoAdapter
import app.adapter.CardInfoAdapter2
import app.adapter.PlateListAdapter
import butterknife.OnClick
import com.sysavex.rnting.R
import com.sysavex.rnting.base.BaseActivity
import com.sysavex.rnting.bean.CardInfoModel
import com.sysavex.rnting.bean.CardInfoModel2
import com.sysavex.rnting.bean.CardMineInfoResponse
import com.sysavex.rnting.bean.CardModel
import com.sysavex.rnting.bean.CreateCardCoupons
import com.sysavex.rnting.bean.QueryUserVipCardsResponse
import com.sysavex.rnting.bean.QueryVipCardMsgByCardNo
import com.sysavex.rnting.ui.widget.GridViewForScrollView
import app.di.ActivityComponentImpl
import javax.inject.Inject
import module.ActivityModule
import app.presenter.VipCardPresenter2
import app.util.PreferenceStore
import view.VipCardView

class CardInfoActivity: BaseActivity(),
                    VipCardView,
                    CardInfoAdapter2.CardInfoListener {

    override fun showCreatedCardCoupons(card: CreateCardCoupons.DataBean) {

    }

    override fun showMineCardInfo(dataBean: CardMineInfoResponse.DataBean) {

    }

    /**
     * Only the presenter is injected. The two adapters are lateinit and are created by hand in
     * initUiAndListener, so showCardInfoList must not run before that.
     */
    @Inject
    lateinit var presenter: VipCardPresenter2
    lateinit var cardInfoAdapter: CardInfoAdapter
    lateinit var mCardInfoTopAdapter: PlateListAdapter

    var parkName :String?= null
    var parkAddress :String? = null
    var parkNo :String? = null

    override fun setupActivityComponent() {
        ActivityComponentImpl
                .builder()
                .activityModule(ActivityModule(this))
                .applicationComponent(applicationComponent)
                .build()
                .injectCardInfoActivity(this)
    }

    override fun getLayout(): Int {
        return R.layout.activity_card_info
    }


    override fun onError(error: String) {
        showToast(error)
    }

    override fun showCardModels(cardModel: List<CardModel>) {

    }

    override fun showCardMsg(bean: QueryVipCardMsgByCardNo.DataBean?) {
        TODO("not implemented")
    }

    override fun showUserVipCards(userCards: List<QueryUserVipCardsResponse.DataBean>) {

    }

    /**
     * Buckets cards by cardType "1" to "5", keeping input order within each bucket and emitting
     * the non-empty buckets in the fixed order 1 to 5; any other type, null included, is dropped.
     * For types 2, 1, 2, 7, the result is group "1" holding the second card and group "2" holding
     * the first and third, and the card of type 7 is left out. An empty input gives an empty list
     * to both adapters.
     */
    override fun showCardInfoList(cardInfoModels: List<CardInfoModel>) {

        // Group the cards by card type
        var cardInfoModels2 = arrayListOf<CardInfoModel2>()
        var models1 = mutableListOf<CardInfoModel>()
        var models2 = mutableListOf<CardInfoModel>()
        var models3 = mutableListOf<CardInfoModel>()
        var models4 = mutableListOf<CardInfoModel>()
        var models5 = mutableListOf<CardInfoModel>()
        for (i in 0 until cardInfoModels.size){
            when {
                "1".equals(cardInfoModels.get(i).cardType,true)-> models1.add(cardInfoModels.get(i))
                "2".equals(cardInfoModels.get(i).cardType,true)-> models2.add(cardInfoModels.get(i))
                "3".equals(cardInfoModels.get(i).cardType,true)-> models3.add(cardInfoModels.get(i))
                "4".equals(cardInfoModels.get(i).cardType,true)-> models4.add(cardInfoModels.get(i))
                "5".equals(cardInfoModels.get(i).cardType,true)-> models5.add(cardInfoModels.get(i))

            }

        }
        if (models1.size > 0){ cardInfoModels2.add(CardInfoModel2("1").apply {setCardInfoModels(models1)}) }
        if (models2.size > 0){ cardInfoModels2.add(CardInfoModel2("2").apply {setCardInfoModels(models2)}) }
        if (models3.size > 0){ cardInfoModels2.add(CardInfoModel2("3").apply {setCardInfoModels(models3)}) }
        if (models4.size > 0){ cardInfoModels2.add(CardInfoModel2("4").apply {setCardInfoModels(models4)}) }
        if (models5.size > 0){ cardInfoModels2.add(CardInfoModel2("5").apply {setCardInfoModels(models5)}) }

        cardInfoAdapter.setCards(cardInfoModels2)
        mCardInfoTopAdapter.setItems(cardInfoModels2)
    }

    /**
     * Both adapters are created and attached before queryParkCards, so a result delivered through
     * showCardInfoList finds them initialized.
     */
    override fun initUiAndListener() {
        presenter.attachView(this)
        var layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.mRecycle).layoutManager = layoutManager
        cardInfoAdapter = CardInfoAdapter(this)
        mCardInfoTopAdapter = PlateListAdapter(this)
        findViewById<GridViewForScrollView>(R.id.mRecycle2).adapter = mCardInfoTopAdapter
        findViewById<RecyclerView>(R.id.mRecycle).adapter = cardInfoAdapter
        parkName = intent.getStringExtra("parkName")
        parkAddress = intent.getStringExtra("parkAddress")
        // A missing parkNo extra stays null and is passed to queryParkCards as it is.
        parkNo = intent.getStringExtra("parkNo")
        presenter.queryParkCards(
                parkNo
        )
        cardInfoAdapter.setListener(this)
        findViewById<TextView>(R.id.tv_name).text = parkName
        findViewById<TextView>(R.id.tv_address).text = parkAddress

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

    override fun onRefreshDone() {

    }

    /**
     * The login flag is read on each tap, so a login made after this screen opened takes effect
     * without reopening it; when the user is not logged in, the chosen card is not passed to
     * LoginActivity.
     */
    override fun onCardInfoSelected(cardInfoModel: CardInfoModel) {
        var isLogin = PreferenceStore.isLogin(this)
        if (isLogin){
            var intent = Intent(this, CardBuyActivity::class.java)
            // CardBuyActivity receives the whole card model plus the park name and number, but not
            // the address.
            intent.putExtra("cardInfoModel",cardInfoModel)
            intent.putExtra("optType","1")
            intent.putExtra("parkName",parkName)
            intent.putExtra("parkNo",parkNo)
            startActivity(intent)
        }else{
            startActivity(Intent(this,LoginActivity::class.java))
        }
    }
    override fun onCardListEmpty() {

    }

    @OnClick(R.id.tv_back)
    fun onClick(view: View){
        when(view.id){
            R.id.tv_back -> {
                finish()
            }
        }
    }

}
