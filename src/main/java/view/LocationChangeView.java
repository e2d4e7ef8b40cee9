/*
 * Receives each location change, or a location error message.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.Location;

public interface LocationChangeView extends BaseView{
    void onLocationChange(Location location);
    void locationError(String message);
}
