/*
 * Callbacks a self-parking presenter drives on its screen: loading on and off, error and message
 * text, the loaded berth parking info, and a completed self-park.
 */
package views;

import base.BaseView;

import com.sysavex.rnting.bean.InParkSelfBean;
import com.sysavex.rnting.bean.QueryBerthParkingInfoBean;

/**
 * What the self-parking presenter shows on SelfParkActivity.
 */
public interface SelfParkView extends BaseView {
    void showLoading();

    void hideLoading();

    void error(String msg);

    void showMessage(String message);

    void onBerthParkingInfoLoaded(QueryBerthParkingInfoBean.DataBean data);

    void onSelfParkSuccess(InParkSelfBean.DataBean data);
}
