package view;

import base.BaseView;

import com.sysavex.rnting.bean.Location;

/**
 * Location updates arrive through moveToLocation, and failures as a message.
 */
public interface LocationView extends BaseView {
    void moveToLocation(Location location, boolean isFirst);

    void locationError(String message);
}
