/*
 * Handler callback that reads the message object as a Long and converts it with
 * ParkDataUtils.toParkDuration. It then writes the resulting time and day count to both the top
 * and bottom order views of the fragment.
 */
package com.sysavex.rnting.ui.fragment

import android.os.Handler
import android.os.Message
import android.widget.TextView

import com.sysavex.rnting.R
import com.sysavex.rnting.bean.ParkDurationBean

import app.util.ParkDataUtils

class ParkDurationCallback(val fragment: NearByMapFragment): Handler.Callback {

    override fun handleMessage(msg: Message): Boolean {
        // Any failure, such as an object that is not a Long or a fragment without a view, is
        // swallowed, and the message is still reported as handled.
        try {
            val parkDurationBean = ParkDataUtils.toParkDuration(msg.obj as Long)
            //底部显示
            fragment.requireView().findViewById<TextView>(R.id.tv_order_bottom_time_hour)
                .text = parkDurationBean.time
            // Day counts above 99 are capped: 100 shows "99+ 天", while 99 shows "99 天".
            if (parkDurationBean.day.toInt()>99){
                fragment.requireView().findViewById<TextView>(R.id.tv_order_bottom_time_day)
                    .text ="99+ 天"
                //顶部显示
                fragment.requireView().findViewById<TextView>(R.id.tv_order_top_time_day)
                    .text =  "99+ 天"
            }else{
                //底部显示
                fragment.requireView().findViewById<TextView>(R.id.tv_order_bottom_time_day)
                    .text = "${parkDurationBean.day} 天"
                //顶部显示
                fragment.requireView().findViewById<TextView>(R.id.tv_order_top_time_day)
                    .text = "${parkDurationBean.day} 天"
            }
            //顶部显示
            fragment.requireView().findViewById<TextView>(R.id.tv_order_top_time_hour)
                .text = parkDurationBean.time
        }catch (e: Exception) {
        }
        return true
    }

}
