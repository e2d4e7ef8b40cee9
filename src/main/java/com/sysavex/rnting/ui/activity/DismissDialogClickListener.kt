/*
 * A singleton dialog button listener that dismisses whichever dialog was clicked.
 */
package com.sysavex.rnting.ui.activity

import android.content.DialogInterface

object DismissDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
