/*
 * Adds a tologin hop to LoginActivity on top of NormalActivity's shared screen setup.
 */
package com.sysavex.rnting.base

import android.content.Intent
import com.sysavex.rnting.ui.activity.LoginActivity

/**
 * The base class of most screens: NormalActivity (the layout, the injection and the UI hooks, the
 * loading dialog and the toast; each layout has R.id.tv_title), plus the way to the login screen
 * that screens take when the server says the session is gone.
 */
abstract class BaseActivity : NormalActivity() {

    /**
     * Open so a screen can replace it; it starts LoginActivity without finishing the current
     * screen, which stays on the back stack.
     */
    open fun tologin() {
        startActivity(Intent(this, LoginActivity::class.java))
    }
}
