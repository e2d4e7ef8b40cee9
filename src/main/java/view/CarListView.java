/*
 * Car list callbacks: onLoadStart, showCars with results, separate refresh and load completion
 * signals, and failures as a message.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.CarQueryResponse;

import java.util.List;

public interface CarListView extends BaseView {

    void onLoadStart();

    void showCars(List<CarQueryResponse.DataBean> cars);

    void onRefreshComplete();

    void onLoadComplete();

    void error(String message);
}
