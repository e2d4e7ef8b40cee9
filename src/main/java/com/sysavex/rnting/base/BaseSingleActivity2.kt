/*
 * Base activity that runs one fixed startup order: it injects itself through the application
 * component, sets fitsSystemWindows on the content's first child, inflates the subclass layout,
 * binds views with ButterKnife, then calls the two subclass hooks. It also keeps one loading
 * dialog, created lazily, and a toast helper.
 */
package com.sysavex.rnting.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import butterknife.ButterKnife

import com.sysavex.rnting.SampleApplication
import app.di.AppComponent
import com.sysavex.rnting.ui.dialog.LoadingDialog

abstract class BaseSingleActivity2 : AppCompatActivity() {

    private var spotDialog: LoadingDialog? = null

    abstract fun getLayout(): Int

    abstract fun setupActivityComponent()

    abstract fun initUiAndListener()

    private fun initTheme() {
        val contentFrameLayout = findViewById<View>(android.R.id.content) as ViewGroup
        val parentView = contentFrameLayout.getChildAt(0)
        // Runs before setContentView, so child 0 may be absent, and the safe call then skips it.
        parentView?.fitsSystemWindows = true//android:fitsSystemWindows="true"
    }

    fun dismissSpotDialog(){
        if(spotDialog != null){
            spotDialog?.dismiss()
            // Clearing the field makes the next showSpotDialog build a new dialog.
            spotDialog = null
        }
    }

    fun showSpotDialog(){
        if(spotDialog == null){
            spotDialog = LoadingDialog(this)
        }
        spotDialog?.setCancelable(true)
        spotDialog?.setCanceledOnTouchOutside(false)
        spotDialog?.show()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        getApplicationComponent().injectBaseSingleActivity(this)
        super.onCreate(savedInstanceState)
        initTheme()
        setContentView(getLayout())
        // Binding needs the inflated layout, and the hooks run only after views are bound.
        ButterKnife.bind(this)
        setupActivityComponent()
        initUiAndListener()
    }

    fun getApplicationComponent(): AppComponent {
        return SampleApplication.getInstance().appComponent
    }

    fun showToast(toast:String){
        try {
            Toast.makeText(this,toast,Toast.LENGTH_SHORT).show()
        }catch (e:Exception){
        }
    }
}
