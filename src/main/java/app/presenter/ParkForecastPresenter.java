/*
 * Asks StatisticalRepository for a park's forecast list and shows it on an attached
 * ParkForecastView. Unlike the other presenters here, it sends no session. A "0" code, compared
 * case-insensitively, shows the forecast entries. Any other code shows the server message, and a
 * failure shows the fixed network-busy text.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.ParkForeCastResponse;

import api.StatisticalRepository;
import base.BaseView;
import rx.RxSchedulers;
import view.ParkForecastView;

/**
 * 车位预测逻辑处理
 */

public class ParkForecastPresenter {
    public Context context;
    public StatisticalRepository api;
    /**
     * Set by attachView. It must be set before queryParkForecast, because both handlers use it
     * without a check.
     */
    public ParkForecastView view;

    public ParkForecastPresenter(StatisticalRepository api, Context context) {
        this.context = context;
        this.api = api;
    }

    //查询车位预测
    public void queryParkForecast(String parkCode) {
        api.getParkForecast(context, parkCode)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(t -> handleForecastResponse(t), t -> handleForecastError(t)
                );
    }

    private void handleForecastResponse(ParkForeCastResponse response) throws Throwable {
        if ("0".equalsIgnoreCase(response.getCode())) {
            view.showParkForecastList(response.getData().getBiBerthForecasts());
        } else {
            view.showParkForecastMessage(response.getMessage());
        }
    }

    private void handleForecastError(Throwable error) throws Throwable {
        view.showParkForecastMessage("网络繁忙，请稍后再试");
    }

    public void attachView(BaseView view) {
        this.view = (ParkForecastView) view;
    }

}
