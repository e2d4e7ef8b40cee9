package com.sysavex.rnting.ui.activity

import android.content.DialogInterface

/**
 * Parking dialog cancel: nothing beyond the dialog's own dismissal.
 */
object ParkingCancelListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {

    }

}
