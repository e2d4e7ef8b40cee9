/*
 * An empty-bodied DialogInterface.OnClickListener, shared as one object instance.
 */
package com.sysavex.rnting.ui.activity

import android.content.DialogInterface

object NoOpDialogClickListenerE : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {

    }
}
