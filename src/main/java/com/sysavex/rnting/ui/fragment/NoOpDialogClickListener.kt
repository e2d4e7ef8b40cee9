/*
 * Dialog click listener whose onClick does nothing at all.
 */
package com.sysavex.rnting.ui.fragment

import android.content.DialogInterface

object NoOpDialogClickListener: DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {

    }

}
