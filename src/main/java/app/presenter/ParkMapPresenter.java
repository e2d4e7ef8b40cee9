/*
 * Fetches data for a map screen that shows parking lots and hands each answer to the attached
 * MainMapView. Each load method reads the stored session, sends one request through ApiClient or
 * StatisticalRepository, moves the callbacks to the main thread and passes on the parsed answer.
 * An answer counts as a success only when its code string equals "0". Other codes and network
 * failures either show a fixed message, fall back to a default, or go to empty handlers. Every
 * subscription goes into one CompositeDisposable, which detachView clears. The pots list is the
 * one piece of shared state: updatePotDistances fills it with lots that carry their distances, and
 * buildPotMarkers, getPots and updatePotItem read it back.
 */
package app.presenter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseView;

import api.ApiClient;
import api.StatisticalRepository;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.ActivityListByJumpType;
import com.sysavex.rnting.bean.AppOrgResponseBean;
import com.sysavex.rnting.bean.GetTicketResponse;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.NoticeForCFResponse;
import com.sysavex.rnting.bean.OrderHomeDetial;
import com.sysavex.rnting.bean.ParkingLotsByBusiNameResponse;
import com.sysavex.rnting.bean.ParkingRecordResponse2;
import com.sysavex.rnting.bean.PotInfo;
import com.sysavex.rnting.bean.QueryAppOrgsBeans;
import com.sysavex.rnting.bean.QueryArrearageIsExistBean;
import com.sysavex.rnting.bean.UnReadsTotalBean;

import rx.RxSchedulers;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import view.MainMapView;

import app.util.PreferenceStore;

/**
 * The owner creates this object with its dependencies, calls attachView before any load method,
 * and calls detachView when the screen is torn down.
 */
public class ParkMapPresenter {

    /**
     * Used to read the session, to inflate marker layouts and to drive Glide; every request also
     * receives it.
     */
    public Context context;
    public ApiClient api;
    /**
     * Only loadNotice uses this source; every other request goes through api.
     */
    public StatisticalRepository noticeApi;
    /**
     * Null until attachView runs, and most response handlers call it, so an answer that arrives
     * before attach would throw.
     */
    public MainMapView view;

    /**
     * The view is not set here; attachView supplies it separately.
     */
    public ParkMapPresenter(Context context,
                            ApiClient api, StatisticalRepository noticeApi) {
        this.context = context;
        this.api = api;
        this.noticeApi = noticeApi;
    }

    /** Requests still running when the screen goes are dropped, so no late answer reaches it. */
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Disposes the requests still running; the view reference is kept.
     */
    public void detachView() {
        // clear is used rather than dispose because it keeps the container usable, so load calls
        // made after a later attachView can still add their subscriptions.
        disposables.clear();
    }

    /**
     * The cast throws ClassCastException for any BaseView that is not a MainMapView, so the
     * presenter only works with that screen.
     */
    public void attachView(BaseView view) {
        this.view = (MainMapView) view;
    }

    //获取未读取消息数量
    public void loadUnreadTotal() {
        // The session is read from preferences on every call, so the next request picks up a login
        // change without recreating the presenter.
        String session = PreferenceStore.getSession(context);
        // observeOn moves the callbacks to the main thread, which the view updates need; any
        // background scheduling of the request itself is left to the returned Observable.
        disposables.add(api.getUnreadsTotal(context, session).observeOn(RxSchedulers.mainThread())
                .subscribe(
                        this::onUnreadTotal,
                        this::onUnreadTotalError
                ));
    }

    /**
     * Shows the server total only when code is "0"; any other code shows 0, and so does the error
     * path, so every outcome gives the badge a value.
     */
    private void onUnreadTotal(UnReadsTotalBean unReadsTotalBean) throws Throwable {
        if ("0".equals(unReadsTotalBean.getCode())) {
            view.showUnreadTotal(unReadsTotalBean.getData().getTotal());
        } else {
            view.showUnreadTotal(0);
        }
    }

    private void onUnreadTotalError(Throwable throwable) throws Throwable {
        view.showUnreadTotal(0);
    }


    //获取机构信息
    public void loadAppOrgInfo(String orgCode, String orgName) {
        String session = PreferenceStore.getSession(context);
        // The failure goes to an empty static handler, so RxJava never raises
        // OnErrorNotImplementedException for this request.
        disposables.add(api.queryAppOrgByLocation(context, session, orgCode, orgName).observeOn(RxSchedulers.mainThread())
                .subscribe(
                        this::onAppOrgInfo,
                        t -> ignoreAppOrgInfoError(t)
                ));
    }

    /**
     * A non-"0" code leaves the view untouched, so it keeps whatever org info it already shows.
     */
    private void onAppOrgInfo(AppOrgResponseBean appOrgResponseBean) throws Throwable {
        if ("0".equals(appOrgResponseBean.getCode())) {
            view.showAppOrgInfo(appOrgResponseBean.getData());
        }
    }


    //获取是否存在欠费信息
    public void checkArrearage() {
        String session = PreferenceStore.getSession(context);
        disposables.add(api.getArrearageIsExist(context, session).observeOn(RxSchedulers.mainThread())
                .subscribe(
                        b -> onArrearageChecked(b),
                        t -> ignoreArrearageError(t)
                ));
    }

    /**
     * Only a "0" code reaches the view; other codes and failures produce no call.
     */
    private void onArrearageChecked(QueryArrearageIsExistBean queryArrearageIsExistBean) throws Throwable {
        if ("0".equals(queryArrearageIsExistBean.getCode())) {
            view.showArrearage(queryArrearageIsExistBean.getData());
        }
    }

    //获取订单详情
    public void loadOrderHomeDetail(String orderNo) {
        String session = PreferenceStore.getSession(context);
        disposables.add(api.getOrderHomeDetail(context, session, orderNo).observeOn(RxSchedulers.mainThread())
                .subscribe(
                        orderHomeDetial -> onOrderHomeDetail(orderHomeDetial),
                        t -> onOrderHomeDetailError(t)
                ));
    }

    /**
     * hideLoading runs before the code check, so the loading indicator closes for failing codes
     * too; the detail itself is shown only for "0".
     */
    private void onOrderHomeDetail(OrderHomeDetial orderHomeDetial) throws Throwable {
        view.hideLoading();
        if ("0".equals(orderHomeDetial.getCode())) {
            view.showOrderHomeDetail(orderHomeDetial.getData());
        }
    }

    /**
     * Closes the loading indicator; the failure is not shown to the user.
     */
    private void onOrderHomeDetailError(Throwable throwable) throws Throwable {
        view.hideLoading();
        String error = throwable.getMessage();
    }

    //通用接口
    public void submitNormalForm(String id) {
        String session = PreferenceStore.getSession(context);
        // Both outcomes go to empty handlers, so the view never learns the result of this request.
        disposables.add(api.queryOrgInfoById(context, session, id).observeOn(RxSchedulers.mainThread())
                .subscribe(r -> ignoreNormalResponse(r), t -> ignoreNormalError(t)));
    }

    /**
     * Empty consumers like this one give each subscription an error handler, so failures are
     * dropped instead of going to RxJava's global handler as OnErrorNotImplementedException.
     */
    public static void ignoreNoticeError(Throwable t) throws Throwable {
    }

    public static void ignoreNormalError(Throwable t) throws Throwable {
    }

    /**
     * Receives the answer to submitNormalForm and does nothing with it.
     */
    public static void ignoreNormalResponse(NormalResponse normalResponse) throws Throwable {
    }

    public static void ignoreAppOrgInfoError(Throwable t) throws Throwable {
    }

    public static void ignoreArrearageError(Throwable t) throws Throwable {
    }

    public static void ignoreError(Throwable throwable) throws Throwable {
    }

    public static void ignoreTicketError(Throwable throwable) throws Throwable {
    }

    /**
     * Pays the order named by serialNum with a coupon; the three strings are passed to the request
     * unchanged.
     */
    public void submitNormalRequest(String serialNum, String couponId, String couponType) {
        String session = PreferenceStore.getSession(context);
        disposables.add(api.payOrderByCouponType(context, session, serialNum, couponId, couponType).observeOn(RxSchedulers.mainThread()).subscribe(normalResponse -> {
            view.hideLoading();
            // Code "5000" shows the server message as a pay message, and "5005" triggers a
            // separate view callback with no message. Every other code is shown as a pay error
            // with the server's message.
            if ("5000".equals(normalResponse.getCode())) {
                view.showPayMessage(normalResponse.getMessage());
            } else if ("5005".equals(normalResponse.getCode())) {
                view.onPayCode5005();
            } else
                view.showPayError(normalResponse.getMessage());
        }, throwable -> {
            // A network failure shows a fixed "network busy, please try again later" text instead
            // of the throwable's message.
            view.showPayError("网络繁忙，请稍后再试");
            view.hideLoading();
        }));
    }

    /**
     * Builds a marker view whose number and icon come from the lot's type and its free count.
     */
    public View createParkMarkerView(boolean isMarkSelected, int freeTickets, PotInfo potInfo) {
        View markerView = LayoutInflater.from(context).inflate(R.layout.marker_parking, null);
        ImageView markerIcon = markerView.findViewById(R.id.icon_marker);
        TextView markerTextView = markerView.findViewById(R.id.text_number);

        // Lots of type "3" always show "99+" with one fixed icon, whatever freeTickets holds.
        if ("3".equals(potInfo.getType())) {
            if (isMarkSelected) {
                markerIcon.setImageResource(R.drawable.icon_park1145);
            } else {
                markerIcon.setImageResource(R.drawable.icon_park1145);
            }
            markerTextView.setText("99+");
        } else {
            // The count is capped for display: 150 shows "99+", 100 shows "99+", 42 shows "42".
            if (freeTickets >= 100) {
                markerTextView.setText("99+");
            } else {
                markerTextView.setText("" + freeTickets);
            }
            // Icon bands: 20 or more uses icon_park_11030, 10 to 19 uses icon_park_11031, and
            // anything below 10, including negative counts, uses marker. For example, 15 falls
            // into the middle band.
            if (freeTickets >= 20) {
                if (isMarkSelected) {
                    markerIcon.setImageResource(R.drawable.icon_park_11030);
                } else {
                    markerIcon.setImageResource(R.drawable.icon_park_11030);
                }
            } else if (freeTickets < 20 && freeTickets >= 10) {
                if (isMarkSelected) {
                    markerIcon.setImageResource(R.drawable.icon_park_11031);
                } else {
                    markerIcon.setImageResource(R.drawable.icon_park_11031);
                }
            } else {
                if (isMarkSelected) {
                    markerIcon.setImageResource(R.drawable.marker);
                } else {
                    markerIcon.setImageResource(R.drawable.marker);
                }
            }
        }

        return markerView;
    }

    /**
     * The request uses the camera target, while distances are measured from latLng, so the two
     * points can differ.
     */
    public void loadParksNearMap(AMap aMap, LatLng latLng, String name) {
        // map runs before observeOn, so updatePotDistances and marker building run on the thread
        // the source emits on, and pots is written there.
        disposables.add(api.getParkInfoByLocation(context, String.valueOf(aMap.getCameraPosition().target.longitude), String.valueOf(aMap.getCameraPosition().target.latitude)).map(parkInfoResponse -> {
            if ("0".equals(parkInfoResponse.getCode())) {
                // Only a "0" answer refreshes pots. Otherwise buildPotMarkers reuses the list from
                // the last successful call. If there was none, pots is null and the size call
                // throws into logNearestParkError.
                updatePotDistances(latLng, parkInfoResponse.getData());
            }
            return buildPotMarkers(name);
        }).observeOn(RxSchedulers.mainThread()).subscribe(markerOptionsList -> {
            // An empty list, for example when the server returned no lots, gets the "no lots"
            // message instead of an empty marker set.
            if (markerOptionsList.size() > 0) {
                view.showParkMarkers(markerOptionsList);
            } else {
                view.showNoParkMarkers("暂无车场");
            }
        }, throwable -> logNearestParkError(throwable)));
    }

    /**
     * Drops the failure without calling the view, so any markers already on the map stay.
     */
    public static void logNearestParkError(Throwable throwable) throws Throwable {
        String error = throwable.getMessage();
    }

    //获取最近停车场
    public void loadNearestPark(AMap aMap, LatLng curLatLng) {
        // Distances come back in a new list from computePotDistances, and pots is left as it was.
        disposables.add(api.getParkInfoByLocation(context, String.valueOf(aMap.getCameraPosition().target.longitude), String.valueOf(aMap.getCameraPosition().target.latitude)).observeOn(RxSchedulers.mainThread()).subscribe(parkInfoResponse -> {
            if ("0".equals(parkInfoResponse.getCode())) {
                if (parkInfoResponse.getData().size() > 0) {
                    view.showNearestParks(computePotDistances(curLatLng, parkInfoResponse.getData()), true, "1");
                } else {
                    view.showNoParkFound("暂无车场");
                }
            } else {
                view.showNoParkFound("暂无车场");
            }
        }, throwable -> logCameraParkError(throwable)));
    }

    public static void logCameraParkError(Throwable throwable) throws Throwable {
        String error = throwable.getMessage();
    }

    /**
     * Fetches the lot list without a location and measures distances from latLng; isCentered is
     * only forwarded to the view.
     */
    public void loadNearbyPark(LatLng latLng, boolean isCentered) {
        disposables.add(api.getParkInfoList(context).observeOn(RxSchedulers.mainThread()).subscribe(parkInfoResponse -> {
            if ("0".equals(parkInfoResponse.getCode())) {
                // A failing code or an empty list produces no view call, unlike loadNearestPark,
                // which reports that no lots were found.
                if (parkInfoResponse.getData().size() > 0) {
                    view.showNearbyParks(computePotDistances(latLng, parkInfoResponse.getData()), true, "1", isCentered);
                }
            }
        }, throwable -> {
            logNearbyParkError(throwable);
        }));
    }

    public static void logNearbyParkError(Throwable throwable) throws Throwable {
        String error = throwable.getMessage();
    }

    /**
     * showLoading runs synchronously, so attachView must have run before this call.
     */
    public void loadAppOrgsForMapWithLoading() {
        view.showLoading();
        String session = PreferenceStore.getSession(context);
        disposables.add(api.getAppOrgs(context, session).observeOn(RxSchedulers.mainThread()).subscribe(
                this::onAppOrgsForMap,
                this::onAppOrgsForMapError
        ));
    }

    /**
     * Hides loading before checking the code; a non-"0" code shows the server's message through
     * view.error.
     */
    private void onAppOrgsForMap(QueryAppOrgsBeans r) throws Throwable {
        view.hideLoading();
        if ("0".equals(r.getCode())) {
            view.showAppOrgsForMap(r.getData());
        } else {
            view.error(r.getMessage());
        }
    }

    private void onAppOrgsForMapError(Throwable throwable) throws Throwable {
        view.hideLoading();
        view.error("网络繁忙，请稍后再试");
    }

    /**
     * 获取停车券列表
     *
     * @param name
     */
    public void loadTicketList(String name) {
        String session = PreferenceStore.getSession(context);
        // Only a "0" answer reaches the view; failures go to an empty handler.
        disposables.add(api.getTicketList(context, session, name).observeOn(RxSchedulers.mainThread()).subscribe(ticketResponse -> onTicketList(ticketResponse), throwable -> ignoreTicketError(throwable)));
    }


    private void onTicketList(GetTicketResponse ticketResponse) throws Throwable {
        if ("0".equals(ticketResponse.getCode())) {
            view.showTicketList(ticketResponse.getData());
        }
    }

    /**
     * ticket detail
     *
     * @param accessTicket
     */
    public void loadTicketDetail(String accessTicket) {
        String session = PreferenceStore.getSession(context);
        // Sends the same getTicketList request as loadTicketList, with accessTicket as its third
        // argument; only the view callback differs.
        disposables.add(api.getTicketList(context, session, accessTicket).observeOn(RxSchedulers.mainThread()).subscribe(ticketResponse -> onTicketDetail(ticketResponse), throwable -> ignoreError(throwable)));
    }

    private void onTicketDetail(GetTicketResponse ticketResponse) throws Throwable {
        if ("0".equals(ticketResponse.getCode())) {
            view.showTicketDetail(ticketResponse.getData());
        }
    }

    /**
     * When scanCode is "0", lat and lng must parse as doubles. Otherwise parseDouble throws inside
     * the callback, and RxJava passes that exception to logParkInfoError.
     */
    public void loadParkInfoByCode(String lng, String lat, LatLng mapLatLng, String scanCode) {
        disposables.add(api.getParkInfoByLocation(context, lng, lat).observeOn(RxSchedulers.mainThread()).subscribe(parkInfoResponse -> {
            if ("0".equals(parkInfoResponse.getCode())) {
                if (parkInfoResponse.getData().size() > 0) {
                    // When scanCode is "0", distances are measured from the queried point itself;
                    // any other value measures from mapLatLng. LatLng takes latitude first, the
                    // reverse of the request's lng, lat order.
                    if ("0".equals(scanCode)) {
                        view.showParksByCode(computePotDistances(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)), parkInfoResponse.getData()), scanCode);
                    } else {
                        view.showParksByCode(computePotDistances(mapLatLng, parkInfoResponse.getData()), scanCode);
                    }
                } else {
                    view.showNoParkFound("暂无车场");
                }
            } else {
                view.showNoParkFound("暂无车场");
            }
        }, throwable -> {
            logParkInfoError(throwable);
        }));
    }

    public static void logParkInfoError(Throwable throwable) throws Throwable {
        String error = throwable.getMessage();
    }

    /**
     * Sends the same request as loadParkInfoByCode, but an empty or failed answer goes to
     * view.error rather than showNoParkFound.
     */
    public void loadNearestParkAndSearch(String lng, String lat, LatLng latLng) {
        disposables.add(api.getParkInfoByLocation(context, lng, lat).observeOn(RxSchedulers.mainThread()).subscribe(parkInfoResponse -> {
            if ("0".equals(parkInfoResponse.getCode())) {
                if (parkInfoResponse.getData().size() > 0) {
                    view.showSearchedParks(computePotDistances(latLng, parkInfoResponse.getData()));
                } else {
                    view.error("暂无车场");
                }
            } else {
                view.error("暂无车场");
            }
        }, throwable -> {
            logParkInfoError(throwable);
        }));
    }

    /**
     * Sends the same getAppOrgs request as loadAppOrgsForMapWithLoading without the loading
     * indicator and passes the data to showAppOrgDetail.
     */
    public void loadAppOrgDetail() {
        String session = PreferenceStore.getSession(context);
        disposables.add(api.getAppOrgs(context, session).observeOn(RxSchedulers.mainThread()).subscribe(
                this::onAppOrgDetail,
                this::onAppOrgDetailError
        ));
    }

    private void onAppOrgDetail(QueryAppOrgsBeans r) throws Throwable {
        if ("0".equals(r.getCode())) {
            view.showAppOrgDetail(r.getData());
        } else {
            view.error(r.getMessage());
        }
    }

    private void onAppOrgDetailError(Throwable throwable) throws Throwable {
        view.error("网络繁忙，请稍后再试");
    }

    /**
     * 获取公告
     */
    public void loadNotice() {
        // No session is passed; the notice source is called with the context alone.
        disposables.add(noticeApi.getNotice(context).observeOn(RxSchedulers.mainThread())
                .subscribe(
                        this::onNoticeLoaded,
                        t -> ignoreNoticeError(t)
                ));
    }

    private void onNoticeLoaded(NoticeForCFResponse noticeResponse) throws Throwable {
        if ("0".equals(noticeResponse.getCode())) {
            view.showNotice(noticeResponse.getData());
        }
    }

    //首页停车记录
    public void loadHomeInfo() {
        String session = PreferenceStore.getSession(context);
        // All the query arguments are constants, so every call makes the same request for the
        // current session.
        disposables.add(api.getParkingRecordPage(context, session, "1", "10", "10", "10", "", "").observeOn(RxSchedulers.mainThread())
                .subscribe(
                        r -> onParkingRecord(r),
                        t -> onParkingRecordError(t)
                ));
    }

    /**
     * hideLoading runs for every answer; a non-"0" code shows the server's message.
     */
    private void onParkingRecord(ParkingRecordResponse2 parkingRecordResponse) throws Throwable {
        view.hideLoading();
        if ("0".equals(parkingRecordResponse.getCode())) {
            view.showParkingRecords(parkingRecordResponse.getData());
        } else {
            view.showParkingRecordError(parkingRecordResponse.getMessage());
        }
    }

    private void onParkingRecordError(Throwable throwable) throws Throwable {
        view.hideLoading();
        view.showParkingRecordError("网络繁忙，请稍后再试");
    }

    //根据商户名称查询停车场

    public void loadParkingLotsByBusiName(String bizName) {
        String session = PreferenceStore.getSession(context);
        // bizName is captured per request, so each answer is shown with the name that was searched
        // for it.
        disposables.add(api.queryParkingLotsByBusiName(context, session, bizName).observeOn(RxSchedulers.mainThread())
                .subscribe(
                        parkingLotsByBusiNameResponse -> onParkingLotsByBusiName(bizName, parkingLotsByBusiNameResponse),
                        t -> logParkingLotsError(t)
                ));
    }

    private void onParkingLotsByBusiName(String bizName, ParkingLotsByBusiNameResponse parkingLotsByBusiNameResponse) throws Throwable {
        if ("0".equals(parkingLotsByBusiNameResponse.getCode())) {
            // A "0" answer with an empty list produces no view call.
            if (parkingLotsByBusiNameResponse.getData().size() > 0) {
                view.showParkingLotsByBusiName(parkingLotsByBusiNameResponse.getData(), bizName);
            }
        }
    }

    public static void logParkingLotsError(Throwable t) throws Throwable {
        String error = t.getMessage();
    }

//------------------------HOME 广告-------------------
    public void loadSplashAd(String jumpType) {
        // This one store instance is shared by all the callbacks below, including the Glide
        // listener, which fires after the subscription callback has returned.
        PreferenceStore store = new PreferenceStore(context);
        String session = PreferenceStore.getSession(context);
        disposables.add(api.getActivityListByJumpType(context, session, jumpType).observeOn(RxSchedulers.mainThread())
                .subscribe(
                        activityListByJumpType -> {
                            if ("0".equals(activityListByJumpType.getCode())) {
                                // Only the first item is used; a null or empty list clears the
                                // cached ad.
                                if (activityListByJumpType.getData() != null && activityListByJumpType.getData().size() > 0) {

                                    // Glide loads into a new ImageView that is never attached; the
                                    // listener, not the view, records the outcome.
                                    Glide.with(context)
                                            .load(activityListByJumpType.getData().get(0).getUrl())
                                            .apply(new RequestOptions().override(1080, 1920))
                                            .listener(new RequestListener<Drawable>() {
                                                // A failed image load clears KEY_First_ad, so no ad
                                                // is cached for an image that could not be fetched.
                                                @Override
                                                public boolean onLoadFailed(GlideException e,
                                                                            Object model,
                                                                            Target<Drawable> target,
                                                                            boolean isFirstResource) {
                                                    //图片加载失败
                                                    store.putString("KEY_First_ad", "");
                                                    // Returning false lets Glide continue its normal
                                                    // failure handling on the target.
                                                    return false;
                                                }

                                                // The first item is stored as JSON under
                                                // KEY_First_ad only after its image has loaded.
                                                @Override
                                                public boolean onResourceReady(Drawable resource,
                                                                               Object model,
                                                                               Target<Drawable> target,
                                                                               DataSource dataSource,
                                                                               boolean isFirstResource) {
                                                    //网络图片下载完成
                                                    //从服务端获取资源变化，缓存资源
                                                    store.putString("KEY_First_ad", new Gson().toJson(activityListByJumpType.getData().get(0)));
                                                    ActivityListByJumpType.DataBean bean = new Gson().fromJson("", ActivityListByJumpType.DataBean.class);
                                                    // Returning false lets Glide deliver the drawable to
                                                    // the target as usual.
                                                    return false;
                                                }
                                            })
                                            .into(new ImageView(context));

                                } else {
                                    store.putString("KEY_First_ad", "");
                                }
                            } else {
                                store.putString("KEY_First_ad", "");
                            }
                        }
                        , throwable -> clearSplashAd(store, throwable)));

    }

    /**
     * Clears the cached ad on any request failure, so an ad from an earlier run is not kept.
     */
    public static void clearSplashAd(PreferenceStore store, Throwable throwable) throws Throwable {
        store.putString("KEY_First_ad", "");
    }

    //获取机构列表
    public void loadAppOrgs() {
        // Sends the third variant of the getAppOrgs request; results go to showAppOrgs and
        // failures to view.error.
        String session = PreferenceStore.getSession(context);
        disposables.add(api.getAppOrgs(context, session).observeOn(RxSchedulers.mainThread()).subscribe(
                this::onAppOrgs,
                this::onAppOrgsError
        ));
    }

    private void onAppOrgs(QueryAppOrgsBeans r) throws Throwable {
        if ("0".equals(r.getCode())) {
            view.showAppOrgs(r.getData());
        } else {
            view.error(r.getMessage());
        }
    }

    private void onAppOrgsError(Throwable throwable) throws Throwable {
        view.error("网络繁忙，请稍后再试");
    }

    /**
     * updatePotDistances replaces this with a new list; it stays null until that method first
     * runs.
     */
    public List<PotInfo> pots;

    /**
     * Returns the field itself; a later updatePotDistances assigns a new list, so a reference held
     * from an earlier call no longer matches.
     */
    public List<PotInfo> getPots() {
        return pots;
    }

    /**
     * lat and lng are parsed with Double.parseDouble, which throws for non-numeric text; the title
     * is set to an empty string.
     */
    public MarkerOptions createPotMarkerOptions(String lat, String lng) {
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.title("");
        markerOption.position(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)));
        markerOption.icon(BitmapDescriptorFactory.fromView(createDefaultMarkerView()));
        return markerOption;
    }

    /**
     * Inflates the default marker layout with no count and no icon change.
     */
    public View createDefaultMarkerView() {
        View markerView = LayoutInflater.from(context).inflate(R.layout.marker_parking_default, null);
        ImageView markerIcon = markerView.findViewById(R.id.icon_marker);
        return markerView;
    }


    /**
     * socketID indexes pots directly, so it must lie between 0 and pots.size() - 1 of the list
     * last built by updatePotDistances; isMarkSelected is forwarded as an int.
     */
    public void updatePotItem(int socketID, int isMarkSelected) {
        view.showPotItem(pots.get(socketID), isMarkSelected);
    }

    /**
     * Builds one marker per entry of pots, in list order; the entry whose getPklNo equals parkName
     * gets the selected variant.
     */
    public List<MarkerOptions> buildPotMarkers(String parkName) {
        // 创建多个标记
        List<MarkerOptions> markerOptionsList = new ArrayList<>();

        for (int i = 0; i < pots.size(); i++) {
            // 添加标记
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.title("");
            markerOption.position(new LatLng(pots.get(i).getLatitude(), pots.get(i).getLongitude()));
            // parkName must not be null, because equals is called on it for every entry.
            markerOption.icon(BitmapDescriptorFactory.fromView(parkName.equals(pots.get(i).getPklNo()) ? createParkMarkerView(true, pots.get(i).getIdleberths(), pots.get(i)) : createParkMarkerView(false, pots.get(i).getIdleberths(), pots.get(i))));
            markerOptionsList.add(markerOption);
        }
        return markerOptionsList;
    }

    /**
     * Sets the distance fields on each PotInfo in place and returns the same objects in a new
     * list.
     */
    public final ArrayList<PotInfo> computePotDistances(LatLng curLatLng, List<PotInfo> socketInfoCallBacks) {
        ArrayList<PotInfo> pots1 = new ArrayList<>();
        DecimalFormat decimalFormat = new DecimalFormat("0.0");//构造方法的字符格式这里如果小数不足1位，会以0补足.
        DecimalFormat decimalFormat2 = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
        for (PotInfo info : socketInfoCallBacks) {
            info.setDistance(info.getDistance());
            LatLng latLng = new LatLng(info.getLatitude(), info.getLongitude());
            //计算距离
            info.setDistance(decimalFormat.format(AMapUtils.calculateLineDistance(curLatLng, latLng)));
            // Below 1000 m the message is in metres with one decimal, so 850.46 gives "850.5m".
            // From 1000 m up it is in kilometres with two decimals, so 2500 gives "2.50km" and
            // exactly 1000 gives "1.00km".
            if (AMapUtils.calculateLineDistance(curLatLng, latLng) / 1000 < 1) {
                info.setDistanceMsg(decimalFormat.format(AMapUtils.calculateLineDistance(curLatLng, latLng)) + "m");
            } else {
                info.setDistanceMsg((decimalFormat2.format(AMapUtils.calculateLineDistance(curLatLng, latLng) / 1000) + "km"));
            }
            pots1.add(info);
        }
        return pots1;
    }

    /**
     * Does the same calculation as computePotDistances, but the result replaces pots instead of
     * being returned; buildPotMarkers later reads it from there.
     */
    public final void updatePotDistances(LatLng curLatLng, List<PotInfo> socketInfoCallBacks) {
        // The new list is assigned before the loop, so an empty input leaves pots empty rather
        // than null.
        pots = new ArrayList<>();
        DecimalFormat decimalFormat = new DecimalFormat("0.0");//构造方法的字符格式这里如果小数不足1位，会以0补足.
        DecimalFormat decimalFormat2 = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
        for (PotInfo info : socketInfoCallBacks) {
            info.setDistance(info.getDistance());
            LatLng latLng = new LatLng(info.getLatitude(), info.getLongitude());
            //计算距离
            info.setDistance(decimalFormat.format(AMapUtils.calculateLineDistance(curLatLng, latLng)));
            if (AMapUtils.calculateLineDistance(curLatLng, latLng) / 1000 < 1) {
                info.setDistanceMsg(decimalFormat.format(AMapUtils.calculateLineDistance(curLatLng, latLng)) + "m");
            } else {
                info.setDistanceMsg((decimalFormat2.format(AMapUtils.calculateLineDistance(curLatLng, latLng) / 1000) + "km"));
            }
            pots.add(info);
        }
    }
}
