package view;

import base.BaseView;

import com.sysavex.rnting.bean.Location;

/**
 * Location updates arrive through onLocationUpdated, and failures as a message.
 */
public interface LocationView extends BaseView {
    void onLocationUpdated(Location location, boolean isFirst);

    void locationError(String message);
}
