/*
 * Map location callbacks: each change arrives as a Location, a marker and a circle come together
 * as AMap options, and failures come as a message.
 */
package view;

import base.BaseView;

import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.MarkerOptions;
import com.sysavex.rnting.bean.Location;

public interface MapLocationView extends BaseView {

    void onLocationChange(Location location);

    void addLocationOverlay(MarkerOptions markerOptions, CircleOptions circleOptions);

    void locationError(String message);


}
