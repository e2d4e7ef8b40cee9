/*
 * Gson type token for an ArrayList of ParkingLotsByBusiNameResponse.DataBean, identical to
 * ParkingLotListType.
 */
package com.sysavex.rnting.ui.fragment

import com.google.gson.reflect.TypeToken
import com.sysavex.rnting.bean.ParkingLotsByBusiNameResponse

import java.util.ArrayList

object ParkingLotListTypeCopy: TypeToken<ArrayList<ParkingLotsByBusiNameResponse.DataBean>>()
