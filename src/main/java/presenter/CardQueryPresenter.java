/*
 * Sends the card number with the stored session to the API, moves the reply to the main thread and
 * shows either the car list or an error on the attached view. Replies that arrive after detachView
 * are dropped.
 */
package presenter;

import android.content.Context;

import com.sysavex.rnting.bean.CarQueryResponse;

import api.ApiClient;
import app.util.PreferenceStore;
import base.BaseView;
import rx.RxSchedulers;
import view.CarListView;

/**
 * The account's cars that can hold the card, for the area card purchase screen (CarListView).
 */
public class CardQueryPresenter {
    public ApiClient api;
    public Context context;
    public CarListView view;

    public CardQueryPresenter(ApiClient api, Context context) {
        this.api = api;
        this.context = context;
    }

    public void attachView(BaseView v) {
        view = (CarListView) v;
    }

    public void detachView() {
        view = null;
    }

    public void queryVipCard(String cardNo) {
        // Needs an attached view; unlike the callbacks, this call has no null check.
        view.onLoadStart();
        api.queryCarsByCardNo(context, PreferenceStore.getSession(context), cardNo)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::handleCars, e -> {
                    if (view == null) {
                        return;
                    }
                    view.onLoadComplete();
                    view.error("网络繁忙，请稍后再试");
                });
    }

    private void handleCars(CarQueryResponse s) {
        if (view == null) {
            return;
        }
        view.onLoadComplete();
        // Only code "0" is success; the literal goes first, so a null code falls to the error
        // branch.
        if ("0".equals(s.getCode())) {
            view.showCars(s.getData());
        } else {
            view.error(s.getMessage());
        }
    }
}
