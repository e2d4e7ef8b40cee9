/*
 * City list contract: an ArrayList of CityBean, an error message, and retry and finish signals.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.CityBean;

import java.util.ArrayList;

/**
 * What CityPresenter shows on ViolationsActivity.
 */
public interface CityView extends BaseView {
    void onCityRetry();

    void onCityFinish();

    void showCityList(ArrayList<CityBean> cityList);

    void error(String msg);
}
