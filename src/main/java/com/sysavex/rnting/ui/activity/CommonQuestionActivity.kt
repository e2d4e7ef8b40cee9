/*
 * Shows a vertical list of common questions that an injected presenter loads, and switches to an
 * empty placeholder when there are none. The presenter is attached when the UI is built, asked to
 * load with the argument "1" on every resume, and detached on destroy. Its callbacks show or hide
 * the spinner dialog, toast error messages, and pass loaded questions into the adapter.
 */
package com.sysavex.rnting.ui.activity

import app.adapter.QuestionAdapter
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysavex.rnting.R
import com.sysavex.rnting.base.NormalActivity
import com.sysavex.rnting.bean.CommonProblemBean
import app.di.ActivityComponentImpl
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_common_question.*
import module.ActivityModule
import app.presenter.CommonProblemPresenter
import view.CommonProblemView

class CommonQuestionActivity : NormalActivity(), CommonProblemView {

    /**
     * Created in initUiAndListener, so showCommonProblems must not run before that or this
     * lateinit access throws.
     */
    lateinit var mCertificatenCenterAdapter: QuestionAdapter

    @Inject
    @JvmField
    var presenter: CommonProblemPresenter? = null

    override fun onCommonProblemRetry() {
        showSpotDialog()
    }

    override fun onCommonProblemFinish() {
        dismissSpotDialog()
    }

    override fun error(message: String) {
        showToast(message)
    }

    override fun initUiAndListener() {
        // Attaching here, before onResume starts the first load, ensures the presenter has a view
        // to report to. It also requires setupActivityComponent to have injected the presenter
        // already.
        presenter!!.attachView(this)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rv.layoutManager = linearLayoutManager
        mCertificatenCenterAdapter = QuestionAdapter(this)
        rv.adapter = mCertificatenCenterAdapter
    }

    override fun showCommonProblems(data: ArrayList<CommonProblemBean.QuestBean>) {
        // An empty list only swaps visibility and leaves the adapter holding whatever questions it
        // had before.
        if (data.isNotEmpty()) {
            mCertificatenCenterAdapter.setQuestions(data)
            rv.visibility = View.VISIBLE
            ll_empty.visibility = View.GONE
        } else {
            rv.visibility = View.GONE
            ll_empty.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter!!.detachView()
    }

    override fun onResume() {
        super.onResume()
        // Loading on every resume refreshes the list each time the screen comes back to the
        // foreground, not just on first launch.
        presenter!!.loadProblems("1")
    }

    override fun getLayout(): Int = R.layout.activity_common_question

    override fun setupActivityComponent() {
        ActivityComponentImpl
            .builder()
            .applicationComponent(applicationComponent)
            .activityModule(ActivityModule(this))
            .build()
            .injectCommonQuestionActivity(this)
    }

}
