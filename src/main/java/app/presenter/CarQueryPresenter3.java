/*
 * Sends a list of vehicle plates with a flag to the server and loads the user's vehicle list,
 * routing each result to a CarQueryView. Both requests show loading first and hide it in every
 * handler, and both read the session from preferences, so attachView must precede them. Codes
 * "-10000" and "-10001" are treated as signed out in both flows.
 */
package app.presenter;

import android.content.Context;

import api.ApiClient;
import base.BaseView;
import com.sysavex.rnting.bean.CarQueryResponse;
import com.sysavex.rnting.bean.NormalResponse;
import java.util.List;
import rx.RxSchedulers;
import app.util.PreferenceStore;
import view.CarQueryView;

public class CarQueryPresenter3 {

    public ApiClient api;
    public CarQueryView view;
    public Context context;

    public CarQueryPresenter3(ApiClient api, Context context) {
        this.api = api;
        this.context = context;
    }

    public void attachView(BaseView view) {
        // The cast throws ClassCastException unless the view implements CarQueryView.
        this.view = (CarQueryView) view;
    }

    public void detachView() {
    }

    public void queryCars(List<CarQueryResponse.DataBean> carList, String flag) {
        String sess = PreferenceStore.getSession(context);
        view.showLoading();
        api.updateCarNumbers(context,sess,flag,carList)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(normalResponse -> handleNormalResponse(flag, normalResponse), throwable -> handleError(throwable));

    }

    private void handleNormalResponse(String flag,NormalResponse s) throws Throwable{
        view.hideLoading();
        if ("-10000".equals(s.getCode()) || "-10001".equals(s.getCode())) {
            view.onNotLoggedIn();
        } else if ("-10004".equals(s.getCode())) {
            // Codes "-10004" and "-10005" end in the same error call as any other unmatched
            // non-zero code.
            view.error(s.getMessage());
        } else if ("-10005".equals(s.getCode())) {
            view.error(s.getMessage());
        } else if ("0".equals(s.getCode())) {
            // "00" leads to returnPlateResult. Any other flag, including null, leads to
            // loadCars.
            if("00".equals(flag)){
                view.returnPlateResult();
            }else{
                view.loadCars();
            }
        }else{
            view.error(s.getMessage());
        }

    }

    private void handleError(Throwable throwable) throws Throwable{
        view.hideLoading();
        // The throwable is not inspected; every failure shows the same fixed message.
        view.error("网络繁忙，请稍后再试");
    }

    public void loadCarInfo() {
        String sess = PreferenceStore.getSession(context);
        view.showLoading();
        api.getCarQueryList(context, sess)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(carQueryResponse -> handleCarQueryResponse(carQueryResponse), throwable -> handleCarQueryError(throwable));
    }

    private void handleCarQueryResponse(CarQueryResponse s) throws Throwable{
        view.hideLoading();
        if ("0".equals(s.getCode())) {
            view.showCars(s.getData());
        } else if("-10000".equals(s.getCode()) || "-10001".equals(s.getCode())) {
            // Any other code only hides the loading indicator; no message or callback follows.
            view.onNotLoggedIn();
        }
    }

    private void handleCarQueryError(Throwable throwable) throws Throwable{
        view.hideLoading();
        view.error("网络繁忙，请稍后再试");
    }

}
