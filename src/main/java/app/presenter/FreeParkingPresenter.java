/*
 * Turns a location update into a free-parking-space query for a park and passes any notice that
 * comes back to an attached FreeSpaceView. onLocationChanged uses AMapUtils to measure the
 * straight-line distance in metres between the park location and the user's coordinates. It then
 * hands that distance, with the longitude and latitude, to requestFreeParkingSpace as strings.
 * Replies arrive on the main thread and are dropped when no view is attached. handleError ignores
 * failures.
 */
package app.presenter;

import android.content.Context;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.sysavex.rnting.bean.FreeParkingSpace;
import com.sysavex.rnting.bean.Location;

import api.ApiClient;
import app.util.PreferenceStore;
import base.BaseView;
import rx.RxSchedulers;
import view.FreeSpaceView;

/**
 * 车位即时提醒 处理
 */

public class FreeParkingPresenter {
    public Context context;
    public ApiClient api;

    public FreeSpaceView view;

    public FreeParkingPresenter(ApiClient api, Context context) {
        this.context = context;
        this.api = api;
    }

    /**
     * userLat and userLong are boxed Doubles that are unboxed to build the LatLng, so a null value
     * throws here.
     */
    public void onLocationChanged(String parkCode,String plateNo,Location location,Double userLat,Double userLong ) {
        //计算距离，单位米
        float distance = AMapUtils.calculateLineDistance(new LatLng(location.getLat(),location.getLng()), new LatLng(userLat,userLong));
        // Longitude is passed before latitude. The distance is sent as the string form of the
        // float, so 152.3 becomes "152.3".
        requestFreeParkingSpace(parkCode,plateNo,location.getLng()+"",location.getLat()+"",distance+"");
    }

    public void requestFreeParkingSpace(String parkCode,String plateNo,String lng,String lat,String distance) {
        String session = PreferenceStore.getSession(context);
        api.queryFreeParkingSpace(context,session,parkCode,plateNo,lng,lat,distance)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(t -> handleFreeSpaceResponse(t), t -> handleError(t));
    }

    private void handleFreeSpaceResponse(FreeParkingSpace space) throws Throwable {
        // This check lets replies that arrive after detachView be skipped silently.
        if (view == null) {
            return;
        }
        if ("0".equals(space.getCode())) {
            new StringBuilder().append("title: ").append(space.getData().getMsgTitle());
            new StringBuilder().append("content: ").append(space.getData().getMsgContent());
            new StringBuilder().append("parkName: ").append(space.getData().getParkName());
            new StringBuilder().append("parkCode: ").append(space.getData().getParkCode());
            // Only code "0" reaches the view; any other code produces no callback.
            view.locationMessage(space.getData());
        }
    }

    public void attachView(BaseView baseView) {
        view = (FreeSpaceView) baseView;
    }

    public void detachView() {
        view = null;
    }

    public static void handleError(Throwable throwable) throws Throwable {
    }
}
