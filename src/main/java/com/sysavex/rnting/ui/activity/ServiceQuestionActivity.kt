/*
 * Shows a vertical list of common questions loaded by the injected CommonProblemPresenter,
 * switching to an empty view when none come back. initUiAndListener attaches the presenter and
 * installs the FaqAdapter. The presenter answers through showCommonProblems and the dialog and
 * error callbacks, and onDestroy detaches it.
 */
package com.sysavex.rnting.ui.activity

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.sysavex.rnting.R
import com.sysavex.rnting.base.NormalActivity
import com.sysavex.rnting.bean.CommonProblemBean

import app.adapter.FaqAdapter
import app.di.ActivityComponentImpl
import module.ActivityModule
import app.presenter.CommonProblemPresenter
import view.CommonProblemView

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_service_question.*

class ServiceQuestionActivity : NormalActivity(), CommonProblemView {
    @Inject
    lateinit var presenter: CommonProblemPresenter
    // Assigned in initUiAndListener; showCommonProblems relies on it being set before any results
    // arrive.
    lateinit var mCertificatenCenterAdapter: FaqAdapter

    override fun onCommonProblemRetry() {
        showSpotDialog()
    }

    override fun onCommonProblemFinish() {
        dismissSpotDialog()
    }

    override fun error(message: String) {
        showToast(message)
    }

    override fun setupActivityComponent() {
        ActivityComponentImpl
            .builder()
            .applicationComponent(applicationComponent)
            .activityModule(ActivityModule(this))
            .build()
            .injectServiceQuestionActivity(this)
    }

    override fun getLayout(): Int = R.layout.activity_service_question

    override fun initUiAndListener() {
        presenter.attachView(this)

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation=LinearLayoutManager.VERTICAL
        rv.layoutManager=layoutManager
        mCertificatenCenterAdapter= FaqAdapter(this)
        rv.adapter=mCertificatenCenterAdapter
    }

    // A non-empty list replaces the adapter's questions and shows the list. An empty one hides the
    // list and shows ll_empty without touching the adapter, so old items stay in it.
    override fun showCommonProblems(data: ArrayList<CommonProblemBean.QuestBean>) {
        if(!data.isEmpty()){
            mCertificatenCenterAdapter.updateQuestions(data)
            rv.visibility=View.VISIBLE
            ll_empty.visibility=View.GONE
        }else{
            rv.visibility=View.GONE
            ll_empty.visibility=View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    // Reloads with "0" each time the screen comes back to the foreground, so the list refreshes
    // after returning from other screens.
    override fun onResume() {
        super.onResume()
        presenter.loadProblems("0")
    }
}
