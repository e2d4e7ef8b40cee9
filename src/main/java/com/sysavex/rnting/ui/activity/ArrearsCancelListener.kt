/*
 * Negative-button listener for the arrears prompt; clicking does nothing further.
 */
package com.sysavex.rnting.ui.activity

import android.content.DialogInterface

object ArrearsCancelListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {

    }

}
