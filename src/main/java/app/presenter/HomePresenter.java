/*
 * Drives the home screen. It builds the three tab fragments, restyles the tab bar, requests free
 * spaces, QR codes, parking records and pay orders, posts EventBus events, and registers a random
 * push alias. Each request shows loading, sends the stored session id, and handles the result on
 * the main thread. The handler returns early when view is null, otherwise hides loading, passes
 * the data to ParkingSpaceView on code "0", and shows the server message for other codes. The
 * alias path runs setRandomAlias, then a 1001 message on aliasHandler, then
 * JPushInterface.setAlias, then onAliasSet, which uploads the alias on success. initFragments must
 * run before the tab and map methods, and initResIds before updateTabs.
 */
package app.presenter;

import com.sysavex.rnting.R;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.Fragment;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.google.gson.Gson;
import com.sysavex.rnting.bean.FreeParkingSpace;
import com.sysavex.rnting.bean.FrgMyInfoNewEvent;
import com.sysavex.rnting.bean.NearByMapFragmentNewEvent;
import com.sysavex.rnting.bean.NoCarQRcodeInOutPark;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.ParkingRecordResponse2;
import com.sysavex.rnting.bean.QueryToPayOrderIdByCarNumberBean;
import com.sysavex.rnting.bean.ShowDialogCallBack;
import com.sysavex.rnting.ui.fragment.Frg_MyInfo_New;
import com.sysavex.rnting.ui.fragment.Frg_Service_new;
import com.sysavex.rnting.ui.fragment.NearByMapFragment;

import rx.RxSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import app.util.Logger;
import org.greenrobot.eventbus.EventBus;

import androidx.core.content.ContextCompat;

import app.util.PreferenceStore;

import api.ApiClient;

import base.BaseView;

import view.ParkingSpaceView;

public class HomePresenter {
    public ParkingSpaceView view;
    public ApiClient api;
    public Context context;

    /**
     * Order matters: the map fragment comes first, then service, then my-info. updateTabs casts
     * index 0 to NearByMapFragment. Each call to initFragments appends three more entries.
     */
    public List<Fragment> fragments = new ArrayList<>();

    /**
     * Kept separately so the map methods can call it without casting. It is null until
     * initFragments runs.
     */
    public NearByMapFragment mapFragment;

    /**
     * Empty until setRandomAlias runs. uploadAlias always sends this field's current value.
     */
    public String alias = "";

    /**
     * These six ids are assigned by initResIds and stay 0 until it is called.
     */
    public int normalIconId;
    public int selectedIconId;
    public int normalTextColorId;
    public int selectedTextColorId;
    public int normalTextId;
    public int selectedTextId;

    public HomePresenter(ApiClient apiClient, Context context) {
        this.api = apiClient;
        this.context = context;
    }

    /**
     * 初始化几个fragment对象
     */
    public void initFragments(ShowDialogCallBack callback) {
        mapFragment = NearByMapFragment.FACTORY.newInstance(callback);
        fragments.add(mapFragment);
        fragments.add(Frg_Service_new.Companion.newInstance());
        fragments.add(Frg_MyInfo_New.Companion.newInstance());

        // view is used without a null check here, so attachView must come first.
        view.showParkingFragments(fragments);
    }

    /*加载所有的空位*/
    public void loadFreeParkingSpace(String ptId, String pageNo, String pageSize, String lng, String lat) {
        // The arguments are passed to the server as given. The result goes to onFreeSpaceLoaded,
        // or to onFreeSpaceError on failure.
        view.showLoading();
        String sessionId = PreferenceStore.getSession(context);
        api.queryFreeParkingSpace(context, sessionId,ptId,pageNo,pageSize,lng,lat)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onFreeSpaceLoaded, this::onFreeSpaceError);
    }

    /*生成存取车的二维码*/
    public void loadNoCarQrCode(Map<String, String> map) {
        view.showLoading();
        String sessionId = PreferenceStore.getSession(context);
        api.queryNoCarQrcodeInOutPark(context, sessionId, map)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onNoCarQrCodeLoaded, this::onNoCarQrCodeError);
    }

    /*更新底部的图标*/
    public void updateTabs(int selectedTab) {
        // Reselecting or opening tab 0 also asks the map fragment to show its guide.
        if (selectedTab == 0) {
            ((NearByMapFragment) fragments.get(0)).showMapGuide();
        }
        // Each case puts the selected colour and pressed id only in the slot of the chosen tab.
        // For tab 1 the colours are (normal, selected, normal) and the ids are (normalIconId,
        // selectedTextId, normalTextColorId). Any value other than 0 to 2 changes nothing.
        switch (selectedTab) {
            case 0:
                view.showParkingSpaceCount(ContextCompat.getColor(this.context, R.color.tab_text_selected),
                        ContextCompat.getColor(this.context, R.color.tab_text_normal),
                        ContextCompat.getColor(this.context, R.color.tab_text_normal));
                view.showParkingStatistics(selectedIconId, normalTextId, normalTextColorId);
                break;
            case 1:
                view.showParkingSpaceCount(ContextCompat.getColor(this.context, R.color.tab_text_normal),
                        ContextCompat.getColor(this.context, R.color.tab_text_selected),
                        ContextCompat.getColor(this.context, R.color.tab_text_normal));
                view.showParkingStatistics(normalIconId, selectedTextId, normalTextColorId);
                break;
            case 2:
                view.showParkingSpaceCount(ContextCompat.getColor(this.context, R.color.tab_text_normal),
                        ContextCompat.getColor(this.context, R.color.tab_text_normal),
                        ContextCompat.getColor(this.context, R.color.tab_text_selected));
                view.showParkingStatistics(normalIconId, normalTextId, selectedTextColorId);
                break;
        }
    }

    public void loadParkingRecords(String plId, String startTime, String endTime, String sortOrder) {
        view.showLoading();
        String sessionId = PreferenceStore.getSession(context);
        // Only plId, startTime and endTime come from the caller; the other arguments are fixed.
        // sortOrder is not sent but is handed, with both times, to onParkingRecordLoaded.
        api.getParkingRecordByCarColor(context, sessionId, "1", "100000", "10", "", plId, startTime, endTime)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> onParkingRecordLoaded(startTime, endTime, sortOrder, response), this::onParkingRecordError);
    }

    public void loadPayOrderId(Map<String, String > map) {
        view.showLoading();
        String sessionId = PreferenceStore.getSession(context);
        // The same map is sent to the server and captured for the callback, which reads its "plNo"
        // and "carNumber" entries.
        api.queryPayOrderByParams(context, sessionId, map)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> onPayOrderIdLoaded(map, response), this::onNetworkError);
    }

    public void postNearByMapEvent() {
        EventBus.getDefault().post(new NearByMapFragmentNewEvent());
    }

    public void setRandomAlias() {
        // A random UUID with its hyphens removed gives 32 hex characters. It is sent as message
        // 1001 to aliasHandler, which registers it with JPush.
        alias = UUID.randomUUID().toString().replaceAll("-", "");
        aliasHandler.sendMessage(aliasHandler.obtainMessage(1001, alias));
    }

    public void selectMapItem(int position) {
        // selectMapItem and selectMapTab both forward to mapFragment and throw
        // NullPointerException before initFragments has run.
        mapFragment.setBottomSheetState(position);
    }

    public void selectMapTab(int position) {
        mapFragment.setParkInfoSheetState(position);
    }

    public void postMyInfoEvent() {
        EventBus.getDefault().post(new FrgMyInfoNewEvent());
    }

    public final void uploadAlias() {
        String sessionId = PreferenceStore.getSession(context);
        // The result handlers are empty static methods, so the server's reply is ignored.
        api.bindPushAlias(context, sessionId, alias)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> onAliasUploaded(response), e -> onAliasUploadError(e));
    }

    //加载所有的空位完成
    private void onFreeSpaceLoaded(FreeParkingSpace s) throws Throwable {
        // This null check lets detachView silence responses that are still in flight.
        if (view == null) {
            return;
        }
        view.hideLoading();
        // Logs the whole response as JSON through Gson before the code is checked.
        Logger.log(new Gson().toJson(s));
        if ("0".equals(s.getCode())) {
            view.locationMessage(s.getData());
        } else {
            view.showParkingTip(s.getMessage());
        }
    }

    private void onFreeSpaceError(Throwable throwable) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideLoading();
    }

    //生成二维码完成
    private void onNoCarQrCodeLoaded(NoCarQRcodeInOutPark s) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideLoading();
        if ("0".equals(s.getCode())) {
            view.showQrCodeInOut(s.getData());
        } else {
            view.showParkingMessage(s.getMessage());
        }
    }

    private void onNoCarQrCodeError(Throwable throwable) throws Throwable {
        if (view == null) {
            return;
        }
        // Shows the fixed busy-network text, then hides loading.
        view.showParkingMessage("网络繁忙，请稍后再试");
        view.hideLoading();
    }

    private void onParkingRecordLoaded(String startTime, String endTime, String sortOrder, ParkingRecordResponse2 response) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideLoading();
        if ("0".equalsIgnoreCase(response.getCode())) {
            // On "0" the data and its list are dereferenced without a null check. The request's
            // time range and sortOrder go to the view with the records.
            view.showParkingRecords(response.getData().getDataList(), startTime, endTime, sortOrder);
        } else {
            view.showParkingTip(response.getMessage());
        }
    }

    private void onParkingRecordError(Throwable throwable) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideLoading();
    }

    /**
     * onAliasUploaded and onAliasUploadError are deliberately empty; the alias upload has no
     * visible effect on the screen.
     */
    public static void onAliasUploaded(NormalResponse response) throws Throwable {

    }

    public static void onAliasUploadError(Throwable throwable) throws Throwable {

    }

    private void onPayOrderIdLoaded(Map<String, String> map, QueryToPayOrderIdByCarNumberBean response) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideLoading();
        if ("0".equals(response.getCode())) {
            // The server's data is paired with the plate-lot and car-number values taken from the
            // request map. map.get returns null if a key is missing.
            view.showParkingSpaceInfo(response.getData(), map.get("plNo"), map.get("carNumber"));
        } else {
            view.showParkingMessage(response.getMessage());
        }
    }

    /**
     * Used only by loadPayOrderId. Unlike the other error handlers, it shows a tip before hiding
     * loading.
     */
    private void onNetworkError(Throwable throwable) throws Throwable {
        if (view == null) {
            return;
        }
        view.showParkingTip("网络繁忙，请稍后再试");
        view.hideLoading();
    }

    /**
     * Passed to JPushInterface.setAlias so that each registration result comes back to onAliasSet.
     */
    public final TagAliasCallback aliasCallback = this::onAliasSet;

    // 1001：设置推送别名
    public final Handler aliasHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Only what 1001 is handled, and its obj must be the alias String. Other messages are
            // ignored.
            switch (msg.what) {
                case 1001:
                    JPushInterface.setAlias(context,(String) msg.obj, aliasCallback);
                    break;
            }
        }
    };

    /**
     * Code 0 starts the server upload, and any exception from it is printed. Code 6002 re-posts
     * message 1001 with the same alias after 2000 ms, so each 6002 result schedules one more
     * attempt. Every other code stops here.
     */
    private void onAliasSet(int code, String alias, Set<String> tags) {
        String logs = "";
        try {
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    String result = "result alias: " + alias;
                    try {
                        // uploadAlias sends the alias field, not this callback's alias parameter.
                        uploadAlias();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case 6002:
                    // 超时后延迟重新设置别名
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    aliasHandler.sendMessageDelayed(aliasHandler.obtainMessage(1001, alias), 2000);
                    break;

                default:
                    logs = "Failed with errorCode = " + code;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String result = "log: " + logs;
    }

    public void attachView(BaseView view) {
        this.view = (ParkingSpaceView) view;
    }

    public void detachView() {
        // Requests already in flight are not cancelled; their handlers return early once view
        // is null.
        this.view = null;
    }

    /**
     * getMapState and getMapIndex read the two sheet states from mapFragment, so initFragments
     * must have run.
     */
    public int getMapState() {
        return mapFragment.getBottomSheetState();
    }

    public int getMapIndex() {
        return mapFragment.getParkInfoSheetState();
    }

    /**
     * Each pair holds the normal and pressed drawable for one tab slot. updateTabs uses the
     * pressed drawable only for the selected tab.
     */
    public void initResIds() {
        normalIconId = R.mipmap.find_index_normal;
        selectedIconId = R.mipmap.find_index_pressed;
        normalTextId = R.mipmap.near_index_normal;
        selectedTextId = R.mipmap.near_index_pressed;
        normalTextColorId = R.mipmap.my_index_normal;
        selectedTextColorId = R.mipmap.my_index_pressed;
    }
}
