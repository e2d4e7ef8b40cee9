/*
 * The detail and item calls both take a single ParkListForVipCardBean.DataBean, so only the method
 * chosen separates them; error passes a string.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.ParkListForVipCardBean;

/**
 * What ParkListPresenter shows on ParkPickerActivity.
 */
public interface ParkListView extends BaseView {
    void showParkListDetail(ParkListForVipCardBean.DataBean dataBean);

    void error(String msg);

    void showParkListItem(ParkListForVipCardBean.DataBean dataBean);
}
