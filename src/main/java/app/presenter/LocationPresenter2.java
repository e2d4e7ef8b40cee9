/*
 * Runs repeating AMap location updates and turns each successful fix into a Location for an
 * attached LocationChangeView. Callers use initLocationClient to build the client and register
 * this object as its listener, then startLocation. onLocationChanged converts fixes or reports
 * failures, and detachView clears the view and destroys the client. startLocation and detachView
 * both use locationClient, which only initLocationClient assigns, so it must run before them.
 */
package app.presenter;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.sysavex.rnting.bean.Location;

import view.LocationChangeView;

import base.BaseView;

public class LocationPresenter2 implements AMapLocationListener {

    public LocationChangeView view;

    public Context context;

    /**
     * Null until initLocationClient assigns it; startLocation and detachView dereference it
     * directly.
     */
    public AMapLocationClient locationClient;

    public LocationPresenter2(Context context) {
        this.context = context;
    }

    public void startLocation() {
        locationClient.startLocation();
    }

    public void attachView(BaseView view) {
        this.view = (LocationChangeView) view;
    }

    public void detachView() {
        view = null;
        locationClient.onDestroy();
    }

    public void initLocationClient() {
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setNeedAddress(true);
        locationOption.setOnceLocation(false);
        locationOption.setWifiActiveScan(true);
        locationOption.setMockEnable(false);
        // 1000L * 60 is 60,000, one minute between fixes, and setOnceLocation(false) keeps the
        // client repeating at that interval.
        locationOption.setInterval(1000L * 60);//设置定位间隔
        if (locationOption.isOnceLocationLatest()) {
            locationOption.setOnceLocationLatest(true);
            //设置是否返回最新位置
        }
        try {
            locationClient = new AMapLocationClient(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        locationClient.setLocationOption(locationOption);
        // Registering this object routes each fix the client delivers to onLocationChanged.
        locationClient.setLocationListener(this);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null fix also takes the failure branch, so the view gets locationError instead of a
        // dereference of null.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            StringBuffer sb = new StringBuffer();
            //errCode等于0代表定位成功，其他的为定位失败
            sb.append("定位城市: ");
            sb.append(aMapLocation.getCity());
            sb.append("城市区号: ");
            sb.append(aMapLocation.getCityCode());
            sb.append("　　省份: ");
            sb.append(aMapLocation.getProvince());
            sb.append("　　地址: ");
            sb.append(aMapLocation.getAddress());

            // The view receives address, city, latitude, longitude and province; the city code is
            // not copied into the Location.
            Location result = new Location();
            result.setAddress(aMapLocation.getAddress());
            result.setCity(aMapLocation.getCity());
            result.setLat(aMapLocation.getLatitude());
            result.setLng(aMapLocation.getLongitude());
            result.setProvince(aMapLocation.getProvince());
            view.onLocationChange(result);
        } else {
            //定位失败
            view.locationError("定位异常，请稍后再试");
        }
    }
}
