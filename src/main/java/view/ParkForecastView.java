/*
 * Two void callbacks: an ArrayList of berth forecast beans nested in ParkForeCastResponse, or a
 * message string.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.ParkForeCastResponse;

import java.util.ArrayList;

/**
 * What ParkForecastPresenter shows on Frg_Park_Info_One.
 */
public interface ParkForecastView extends BaseView {
    void showParkForecastList(ArrayList<ParkForeCastResponse.DataBean.BiBerthForecastsBean> mBiBerthForecastsBeans);

    void showParkForecastMessage(String message);
}
