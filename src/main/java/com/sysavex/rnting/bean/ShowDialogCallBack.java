/*
 * Single-method callback that hands an implementer an AMap LatLng and a PotInfo.
 */
package com.sysavex.rnting.bean;

import com.amap.api.maps.model.LatLng;

public interface ShowDialogCallBack {

    void showAbduction(LatLng latLng, PotInfo pot);

}
