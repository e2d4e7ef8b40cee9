/*
 * Shows the user's submitted suggestions in a vertical RecyclerView and opens the response screen
 * for a tapped item. The presenter is attached in initUiAndListener and asked for the list in
 * every onResume, so returning from the response screen reloads the list. showSuggestList switches
 * between the list and the empty view. onSuggestRetry and onSuggestFinish show and hide the spot
 * dialog around each request.
 */
package com.sysavex.rnting.ui.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.SuggestionAdapter
import com.sysavex.rnting.R
import com.sysavex.rnting.base.NormalActivity
import com.sysavex.rnting.bean.CustSuggestForAPP
import app.di.ActivityComponentImpl
import kotlinx.android.synthetic.main.activity_suggest_my.*
import module.ActivityModule
import app.presenter.SuggestionPresenter
import view.SuggestListView
import javax.inject.Inject

/**
 * 我的反馈
 */
class SuggestMyActivity : NormalActivity(), SuggestListView {

    @Inject
    @JvmField
    var presenter: SuggestionPresenter? = null

    /**
     * Assigned in initUiAndListener. showSuggestList writes to it, so the list must not be
     * delivered before that method has run.
     */
    private lateinit var mCertificatenCenterAdapter: SuggestionAdapter

    override fun getLayout(): Int = R.layout.activity_suggest_my

    override fun setupActivityComponent() {
        ActivityComponentImpl
            .builder()
            .applicationComponent(applicationComponent)
            .activityModule(ActivityModule(this)).build().injectSuggestMyActivity(this)
    }

    override fun error(message: String){
        showToast(message)
    }

    override fun initUiAndListener() {
        presenter!!.attachView(this)
        val mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rv!!.layoutManager = mLayoutManager
        mCertificatenCenterAdapter = SuggestionAdapter(this, object: SuggestionAdapter.OnSuggestionClickListener{
            override fun onSuggestionClick(bean: CustSuggestForAPP.DataBean) {
                // Passes the item's id, suggestDesc and feedbackCode as extras named "suggestId",
                // "suggestDesc" and "feedbackCode". The response screen must read these same keys.
                val intent = Intent(this@SuggestMyActivity,SuggestResponseActivity::class.java)
                intent.putExtra("suggestId",bean.id)
                intent.putExtra("suggestDesc",bean.suggestDesc)
                intent.putExtra("feedbackCode",bean.feedbackCode)
                startActivity(intent)
            }
        })
        rv!!.adapter = mCertificatenCenterAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter!!.detachView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on first display and after every return to this screen, so each resume starts a new
        // request.
        presenter!!.submitSuggest()
    }

    override fun onSuggestFinish() {
        dismissSpotDialog()
    }

    override fun onSuggestRetry() {
        showSpotDialog()
    }

    override fun showSuggestList(data: ArrayList<CustSuggestForAPP.DataBean>) {
        // An empty list leaves the adapter's previous suggestions in place. Only visibility
        // changes, hiding the list and showing ll_empty.
        if (data.isNotEmpty()) {
            mCertificatenCenterAdapter.suggestions = data
            rv.visibility = View.VISIBLE
            ll_empty.visibility = View.GONE
        } else {
            rv.visibility = View.GONE
            ll_empty.visibility = View.VISIBLE
        }
    }

}
