/*
 * Declares the same three signatures as ParkListView: an error string, plus detail and item calls
 * that each take one ParkListForVipCardBean.DataBean.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.ParkListForVipCardBean;

/**
 * What VipCardPresenter3 shows on ParkPickerActivityCF.
 */
public interface ParkListPickerView extends BaseView {
    void error(String msg);

    void showPickerDetail(ParkListForVipCardBean.DataBean dataBean);

    void showPickerItem(ParkListForVipCardBean.DataBean dataBean);
}
