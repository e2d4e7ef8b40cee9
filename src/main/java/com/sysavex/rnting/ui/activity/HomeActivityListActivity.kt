/*
 * Shows a list of activities loaded by the presenter. initUiAndListener wires the back button,
 * attaches the presenter, builds a vertical RecyclerView with spacing and an adapter, and then
 * calls loadActivities. showActivities switches between the list and the empty placeholder
 * depending on whether any items came back.
 */
package com.sysavex.rnting.ui.activity

import app.adapter.ActivityAdapter
import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysavex.rnting.R
import com.sysavex.rnting.base.BaseActivity
import com.sysavex.rnting.bean.QueryActivityByOrgIdRespnse
import app.di.ActivityComponentImpl
import module.ActivityModule
import app.presenter.ActivityPresenter
import app.util.ItemSpacingDecoration
import view.ActivityListView
import javax.inject.Inject

class HomeActivityListActivity : BaseActivity(),ActivityListView {
    @Inject
    @JvmField
    var presenter:ActivityPresenter?=null

    var adapter: ActivityAdapter? = null

    override fun error(msg: String) {
        showToast(msg)
    }

    /**
     * Suppresses the lint check on assigning the orientation constant.
     */
    @SuppressLint("WrongConstant")
    override fun initUiAndListener() {

        findViewById<View>(R.id.view_back).setOnClickListener(View.OnClickListener {
            onBackPressed()
        })

        // Attached before loadActivities so the presenter has a view to report to.
        presenter!!.attachView(this)
        var manager =  LinearLayoutManager(this);
        manager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.rv_detials).layoutManager = manager
        adapter = ActivityAdapter(this)
        // Holds pixels, not dp, because getDimensionPixelSize converts the dimension resource.
        var spaceInDp = resources.getDimensionPixelSize(R.dimen.item_spacing)
        findViewById<RecyclerView>(R.id.rv_detials).addItemDecoration(ItemSpacingDecoration(spaceInDp))
        findViewById<RecyclerView>(R.id.rv_detials).setAdapter(adapter)
        findViewById<RecyclerView>(R.id.rv_detials).setNestedScrollingEnabled(false);


        presenter!!.loadActivities()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses !!, so it relies on injection having set the presenter.
        presenter!!.detachView()
    }

    override fun setupActivityComponent() {
        ActivityComponentImpl.builder().activityModule(ActivityModule(this)).applicationComponent(applicationComponent).build().injectHomeActivityListActivity(this)
    }

    /**
     * An empty list only swaps in the placeholder; the adapter is not updated, so any earlier
     * items stay in it while the list is hidden.
     */
    override fun showActivities(data: ArrayList<QueryActivityByOrgIdRespnse.DataBean>) {
       if (data.size>0){
           findViewById<LinearLayout>(R.id.ll_park_null).visibility = View.GONE
           findViewById<RecyclerView>(R.id.rv_detials).visibility = View.VISIBLE

           adapter!!.setActivities(data)
       }else{
           findViewById<LinearLayout>(R.id.ll_park_null).visibility = View.VISIBLE
           findViewById<RecyclerView>(R.id.rv_detials).visibility = View.GONE
       }
    }

    override fun getLayout(): Int {
 return R.layout.activity_home_activity_list
    }
}
