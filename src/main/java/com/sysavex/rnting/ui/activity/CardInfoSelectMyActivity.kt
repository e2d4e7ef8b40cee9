/*
 * Lists VIP area cards obtained from VipAreaCardPresenter and starts a purchase for the one the
 * user picks. The presenter is attached in initUiAndListener and queried again on every onResume,
 * so the list reloads whenever the screen comes back to the front. Results arrive through
 * showVipAreaOrgList, and the loading dialog is shown by onVipAreaOrgRetry and dismissed by
 * onVipAreaOrgFinish. A picked card with a buyNotesUrl goes through DialogServiceCard first;
 * otherwise it goes straight to CardBuyActivityCFNew.
 */
package com.sysavex.rnting.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CardTypeAdapter
import com.sysavex.rnting.R
import com.sysavex.rnting.base.NormalActivity
import com.sysavex.rnting.bean.QueryVipAreaCardByOrgIdBean
import com.sysavex.rnting.ui.dialog.DialogServiceCard
import app.di.ActivityComponentImpl
import javax.inject.Inject
import module.ActivityModule
import app.presenter.VipAreaCardPresenter
import app.util.ItemSpacingDecoration
import view.VipAreaOrgView

class CardInfoSelectMyActivity : NormalActivity(), VipAreaOrgView {


    /**
     * On an empty result the adapter is left untouched and only hidden behind the empty view; on
     * data it is refilled and shown. This relies on initUiAndListener having created the adapter
     * first.
     */
    override fun showVipAreaOrgList(data: List<QueryVipAreaCardByOrgIdBean.DataBean>) {
        if (data.isEmpty()){
            findViewById<RecyclerView>(R.id.rv).visibility = View.GONE
            findViewById<LinearLayoutCompat>(R.id.ll_empty).visibility = View.VISIBLE
        } else {
            findViewById<RecyclerView>(R.id.rv).visibility = View.VISIBLE
            mCertificatenCenterAdapter.setCards(data)
            findViewById<LinearLayoutCompat>(R.id.ll_empty).visibility = View.GONE
        }
    }

    override fun onVipAreaOrgRetry() {
        showSpotDialog()
    }

    override fun onVipAreaOrgFinish() {
        dismissSpotDialog()
    }

    @Inject
    lateinit var presenter: VipAreaCardPresenter

    lateinit var mCertificatenCenterAdapter: CardTypeAdapter

    override fun getLayout(): Int {
        return R.layout.activity_card_info_select_my
    }

    override fun initUiAndListener() {
        presenter.attachView(this)
        var layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.rv).layoutManager = layoutManager

        // With no buyNotesUrl the purchase screen opens at once; with one, DialogServiceCard is
        // shown for that URL and CardBuyActivityCFNew starts only from its commit callback. Either
        // way, the selected bean travels under the "data" extra.
        mCertificatenCenterAdapter = CardTypeAdapter(this,object : CardTypeAdapter.CardSelectListener{
            override fun onCardSelected(dataBean: QueryVipAreaCardByOrgIdBean.DataBean) {
                if (TextUtils.isEmpty(dataBean.buyNotesUrl)){
                    val intent = Intent(this@CardInfoSelectMyActivity, CardBuyActivityCFNew::class.java)
                    intent.putExtra("data", dataBean)
                    startActivity(intent)
                } else {
                    val dialog = DialogServiceCard(this@CardInfoSelectMyActivity, dataBean.buyNotesUrl, object : DialogServiceCard.CommitListener {
                        override fun commit() {
                            val intent = Intent(this@CardInfoSelectMyActivity, CardBuyActivityCFNew::class.java)
                            intent.putExtra("data", dataBean)
                            startActivity(intent)
                        }
                    })
                    dialog.show()
                }
            }
        })
        // The dimension resource is converted to whole pixels and passed to ItemSpacingDecoration
        // for the list.
        val spacing = resources.getDimensionPixelSize(R.dimen.item_spacing)
        findViewById<RecyclerView>(R.id.rv).addItemDecoration(ItemSpacingDecoration(spacing))
        findViewById<RecyclerView>(R.id.rv).adapter = mCertificatenCenterAdapter
    }

    override fun setupActivityComponent() {
        ActivityComponentImpl
                .builder()
                .applicationComponent(applicationComponent)
                .activityModule(ActivityModule(this))
                .build()
                .injectCardInfoSelectMyActivity(this)
    }

    override fun onResume() {
        super.onResume()
        presenter.queryVipAreaCards()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }
}
