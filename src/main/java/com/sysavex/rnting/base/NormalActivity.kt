/*
 * Provides the common activity setup: it injects itself, inflates the subclass layout, binds
 * views, makes the title view close the screen and then calls the subclass hooks. It also reports
 * pause and resume to analytics, and it offers a reusable loading dialog and centered toasts. The
 * layout returned by getLayout must contain a TextView with id tv_title, because both setTitleText
 * and onCreate look it up.
 */
package com.sysavex.rnting.base

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import butterknife.ButterKnife
import com.umeng.analytics.MobclickAgent
import com.sysavex.rnting.R
import com.sysavex.rnting.SampleApplication
import com.sysavex.rnting.ui.dialog.LoadingDialog
import app.di.AppComponent

/*普通activity*/
abstract class NormalActivity : AppCompatActivity(){

    /**
     * Created lazily by showSpotDialog and set back to null by dismissSpotDialog, so each show
     * after a dismiss builds a new dialog.
     */
    private var loadingDialog: LoadingDialog? = null

    abstract fun getLayout(): Int
    abstract fun setupActivityComponent()
    abstract fun initUiAndListener()

    fun setTitleText(title: String) {
        findViewById<TextView>(R.id.tv_title).text = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Injection runs before super.onCreate, so injected fields are set before any subclass
        // hook runs.
        applicationComponent.injectNormalActivity(this)

        super.onCreate(savedInstanceState)

        setContentView(getLayout())
        ButterKnife.bind(this)
        findViewById<TextView>(R.id.tv_title).setOnClickListener {
            finish()
        }
        // The subclass builds its own component first, so initUiAndListener can use whatever that
        // step injected.
        setupActivityComponent()
        initUiAndListener()
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

    fun showSpotDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        // The back key can cancel the dialog, but touching outside it cannot.
        loadingDialog!!.setCancelable(true)
        loadingDialog!!.setCanceledOnTouchOutside(false)
        loadingDialog!!.show()
    }

    fun dismissSpotDialog() {
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
            loadingDialog = null
        }
    }


    fun showToast(toast: String) {
        // Any exception thrown while building or showing the toast is caught and ignored.
        try {
            Toast.makeText(this, toast, Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER, 0, 0)
            }.show()
        } catch (e: Exception) {
        }

    }

    val applicationComponent: AppComponent
        get() = SampleApplication.getInstance().appComponent


}
