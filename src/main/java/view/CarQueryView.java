package view;

import base.BaseView;

import com.sysavex.rnting.bean.CarQueryResponse;

import java.util.List;

/**
 * What CarQueryPresenter3 shows on the screens that list or save the user's cars.
 */
public interface CarQueryView extends BaseView {
    void showLoading();

    void hideLoading();

    void onNotLoggedIn();

    void error(String message);

    void returnPlateResult();

    void loadCars();

    void showCars(List<CarQueryResponse.DataBean> beans);
}
