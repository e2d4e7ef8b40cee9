/*
 * Loading toggles, an error message, and the whole PotInfo object as one result.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.PotInfo;

/**
 * What PotInfoPresenter shows on Frg_Park_Info_One.
 */
public interface PotInfoView extends BaseView {
    void showLoading();

    void hideLoading();

    void error(String message);

    void showPotInfo(PotInfo potInfo);
}
