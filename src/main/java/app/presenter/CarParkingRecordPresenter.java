/*
 * Loads one page of parking records for a single vehicle, filters them by order state and drives a
 * ParkingRecordPageView through finish, refresh, empty and message callbacks. attachView must run
 * before queryParkingRecordsByCar, because every callback reads the view field through checks that
 * throw when it is null. Results are delivered on RxSchedulers.mainThread(), and the returned
 * subscription is not kept, which the CheckResult suppression allows. getView is a static accessor
 * to the same field.
 */
package app.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import api.ApiClient;
import base.BaseView;
import io.reactivex.rxjava3.functions.Consumer;
import com.sysavex.rnting.bean.ParkingRecordResponse;
import com.sysavex.rnting.bean.ParkingRecordResponse2;
import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;
import rx.RxSchedulers;
import app.util.PreferenceStore;
import view.ParkingRecordPageView;

public final class CarParkingRecordPresenter {
    public ParkingRecordPageView view;
    public final ApiClient api;

    public Context context;


    /**
     * Both dependencies are checked for null up front, so a missing API client or context fails at
     * construction rather than on the first query.
     */
    public CarParkingRecordPresenter(ApiClient mRntingNowApi, Context mContext) {
        Intrinsics.checkNotNullParameter(mRntingNowApi, "mRntingNowApi");
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.api = mRntingNowApi;
        this.context = mContext;
    }

    public void attachView(BaseView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The cast throws ClassCastException unless the view implements ParkingRecordPageView.
        this.view = (ParkingRecordPageView) view;
    }

    public void detachView() {
    }

    @SuppressLint("CheckResult")
    public final void queryParkingRecordsByCar(int pageNum, String carNumber, String orgId, String carNumberColor) {
        Intrinsics.checkNotNullParameter(carNumber, "carNum");
        Intrinsics.checkNotNullParameter(orgId, "orgId");
        Intrinsics.checkNotNullParameter(carNumberColor, "carNumberColor");
        String sess = PreferenceStore.getSession(context);
        // The page number is sent as text, so pageNum 3 becomes "3"; the other string literals
        // pass through unchanged.
        api.getParkingRecordByCarColor(context, sess, pageNum + "", "100000", "10", "", carNumber, orgId, carNumberColor)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new Consumer<ParkingRecordResponse2>() {
                    @Override
                    public final void accept(ParkingRecordResponse2 response) {
                        ParkingRecordPageView pageView = CarParkingRecordPresenter.this.view;
                        Intrinsics.checkNotNull(pageView);
                        // Finish is signalled first for every delivered response, whatever its
                        // code, so the page leaves its loading state before items, an empty state
                        // or a message appear.
                        pageView.onParkingRecordPageFinish();

                        Intrinsics.checkNotNullExpressionValue(response, "o");
                        ParkingRecordResponse2.DataEntity data;
                        int i;
                        // Only code "0" builds a list; "-10000" and "-10001" lead to refresh plus
                        // the empty state, and any other code to refresh plus the server message.
                        if (Intrinsics.areEqual("0", response.getCode())) {
                            ArrayList list = new ArrayList();
                            i = 0;
                            data = response.getData();
                            Intrinsics.checkNotNullExpressionValue(data, "o.data");
                            Collection dataList = data.getDataList();
                            Intrinsics.checkNotNullExpressionValue(dataList, "o.data.dataList");

                            // keep only the records whose order state is "5"
                            for (int size = dataList.size(); i < size; ++i) {
                                // Each kept item is fetched again from response.getData() by
                                // index, so the list holds the same objects as the response; for
                                // states "5", "3", "5" it holds the items at indexes 0 and 2.
                                ParkingRecordResponse2.DataEntity pageData = response.getData();
                                Intrinsics.checkNotNullExpressionValue(pageData, "o.data");

                                Object item = pageData.getDataList().get(i);
                                Intrinsics.checkNotNullExpressionValue(item, "o.data.dataList.get(i)");
                                if ("5".equals(((ParkingRecordResponse.DataEntity) item).getOrderState())) {
                                    pageData = response.getData();
                                    Intrinsics.checkNotNullExpressionValue(pageData, "o.data");
                                    list.add(pageData.getDataList().get(i));
                                }
                            }

                            pageView = CarParkingRecordPresenter.this.view;
                            Intrinsics.checkNotNull(pageView);
                            // An empty data list, or one with no matching entries, still reaches
                            // showParkingRecordPageItems as an empty list rather than triggering
                            // the empty state.
                            pageView.showParkingRecordPageItems(list);
                        } else if (Intrinsics.areEqual("-10000", response.getCode()) || Intrinsics.areEqual("-10001", response.getCode())) {
                            pageView = CarParkingRecordPresenter.this.view;
                            Intrinsics.checkNotNull(pageView);
                            pageView.onParkingRecordPageRefresh();

                            pageView = CarParkingRecordPresenter.this.view;
                            Intrinsics.checkNotNull(pageView);
                            pageView.onParkingRecordPageEmpty();
                        } else {
                            pageView = CarParkingRecordPresenter.this.view;
                            Intrinsics.checkNotNull(pageView);
                            pageView.onParkingRecordPageRefresh();

                            pageView = CarParkingRecordPresenter.this.view;
                            Intrinsics.checkNotNull(pageView);
                            pageView.showParkingRecordPageMessage(response.getMessage());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable e) {
                        // On failure refresh comes before finish, the reverse of the success path,
                        // and a fixed message replaces any detail from the throwable.
                        Intrinsics.checkNotNull(e);
                        ParkingRecordPageView pageView = CarParkingRecordPresenter.this.view;
                        Intrinsics.checkNotNull(pageView);
                        pageView.onParkingRecordPageRefresh();

                        pageView = CarParkingRecordPresenter.this.view;
                        Intrinsics.checkNotNull(pageView);
                        pageView.onParkingRecordPageFinish();

                        pageView = CarParkingRecordPresenter.this.view;
                        Intrinsics.checkNotNull(pageView);
                        pageView.showParkingRecordPageMessage("网络繁忙，请稍后再试");

                    }
                });
    }

    /**
     * Returns the current view field, which is null until attachView has run.
     */
    public static final ParkingRecordPageView getView(CarParkingRecordPresenter presenter) {
        return presenter.view;
    }

}
