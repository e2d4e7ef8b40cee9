package view;

import base.BaseView;

import com.sysavex.rnting.bean.CarQueryResponse;

import java.util.List;

/**
 * Load, load-more and refresh each have their own completion call. showEmpty covers the no-cars
 * case.
 */
public interface CarQueryView extends BaseView{
    void showCars(List<CarQueryResponse.DataBean> beans);

    void onLoadStart();

    void error(String message);

    void onLoadMoreComplete();

    void onRefreshComplete();

    void onLoadComplete();

    void showEmpty();
}
