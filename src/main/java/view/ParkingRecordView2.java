/*
 * Parking record list contract with finish, refresh and empty signals, messages, and one extra
 * arrears callback.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.ParkingRecordResponse;
import com.sysavex.rnting.bean.QueryArrearageStaBean;

import java.util.List;

/**
 * What ParkingRecordPresenter2 shows on Frg_ParkRecordBack.
 */
public interface ParkingRecordView2 extends BaseView {
    void onParkingRecordFinish();

    void showParkingRecordItems(List<ParkingRecordResponse.DataEntity> records);

    void onParkingRecordRefresh();

    void showParkingRecordMessage(String message);

    void onParkingRecordEmpty();

    /**
     * Takes a QueryArrearageStaBean.DataBean, the same type that
     * ArrearagePayView.showArrearageStatus receives.
     */
    void showParkingArrearage(QueryArrearageStaBean.DataBean dataBean);
}
