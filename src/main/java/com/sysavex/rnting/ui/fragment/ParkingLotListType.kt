/*
 * Gson type token for an ArrayList of ParkingLotsByBusiNameResponse.DataBean, used for generic
 * list parsing.
 */
package com.sysavex.rnting.ui.fragment

import com.google.gson.reflect.TypeToken
import com.sysavex.rnting.bean.ParkingLotsByBusiNameResponse

import java.util.ArrayList

object ParkingLotListType: TypeToken<ArrayList<ParkingLotsByBusiNameResponse.DataBean>>()
