/*
 * Base fragment that inflates its layout once per instance and returns the same root view each
 * time the view is recreated. Subclasses supply the layout id and hooks: initViews, parseArguments
 * and ButterKnife binding run only on first inflation, while initWidgets runs on every
 * onViewCreated. It also keeps one lazily built loading dialog and reads the app component from
 * the application singleton.
 */
package base

import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import butterknife.ButterKnife

import app.di.AppComponent

import com.sysavex.rnting.SampleApplication
import com.sysavex.rnting.ui.dialog.LoadingDialog

abstract class BaseFragment : Fragment() {
    open var rootView: View? = null
    var loadingDialog: LoadingDialog? = null
    var cachedViews: HashMap<*, *>? = null
    open val handler = Handler()
    abstract fun initViews()
    abstract fun initWidgets(view: View)
    abstract fun getLayoutId(): Int
    abstract fun parseArguments(bundle: Bundle?)

    fun showLoading2() {
        // Skipped when userVisibleHint is false; otherwise the existing dialog is reused, or one
        // is built on the first call.
        if (userVisibleHint) {
            if (loadingDialog == null) loadingDialog =
                LoadingDialog(
                    requireActivity()
                )
            loadingDialog!!.setCancelable(true)
            loadingDialog!!.setCanceledOnTouchOutside(false)
            loadingDialog!!.show()
        }
    }

    fun showToast(toast: String) {
        // Any exception from creating or showing the toast is swallowed.
        try {
            val centeredToast = Toast.makeText(
                    this.activity,
                toast, Toast.LENGTH_SHORT
            )
            centeredToast.setGravity(Gravity.CENTER, 0, 0)
            centeredToast.show()
        } catch (e: Exception) {
        }
    }

    fun dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
            // Clearing the field lets the next showLoading2 build a new dialog.
            loadingDialog = null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (this.rootView == null) {
            this.rootView = inflater.inflate(getLayoutId(), container, false);
            initViews()
            parseArguments(arguments)
            ButterKnife.bind(this, rootView!!);
        }
        // A reused root may still sit in an earlier container, so it is detached first, because a
        // view can have only one parent.
        if (rootView!!.parent != null) {
            val parent = rootView!!.parent as ViewGroup
            parent.removeView(rootView)
        }
        return rootView
    }

    override fun onViewCreated(viewBase: View, savedInstanceState: Bundle?) {
        super.onViewCreated(viewBase, savedInstanceState)
        initWidgets(viewBase)
    }

    open fun clearCache() {
        cachedViews?.clear()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()

    }

    val appComponent: AppComponent
        get() {
            val application = SampleApplication.getInstance()
            return application.appComponent
        }

}
