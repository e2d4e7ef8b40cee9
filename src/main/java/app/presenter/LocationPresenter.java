/*
 * Wraps an AMapLocationClient set up for single-shot location and reports each result to a
 * LocationView. The two start methods both re-register this listener and start the client; they
 * differ only in the isFirstLocation flag that is passed back with the result. onLocationChanged
 * first checks for an active network, then turns a fix with error code 0 into a Location bean.
 * After handling a result with a network present, it removes itself as listener, so nothing more
 * is handled until a start method runs again.
 */
package app.presenter;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.sysavex.rnting.bean.Location;

import base.BaseView;

import view.LocationView;

//实现AMapLocationListener，定位结果在onLocationChanged里回调，再通过LocationView返回给展示层。

public class LocationPresenter implements AMapLocationListener {
    /**
     * Created in the constructor. If construction throws, the exception is printed and the field
     * stays null.
     */
    public AMapLocationClient locationClient;
    //是否是第一次定位的标志
    public boolean isFirstLocation = true;
    public LocationView view;
    public Context context;

    //构造方法
    public LocationPresenter(Context context) {
        this.context = context;
        try {
            locationClient = new AMapLocationClient(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AMapLocationClientOption clientOption = new AMapLocationClientOption();
        // With once-location set, each startLocation call delivers a single fix.
        clientOption.setOnceLocation(true);
        locationClient.setLocationOption(clientOption);
        //设置监听
        locationClient.setLocationListener(this);
    }

    //开始定位，控制定位启动，如果是第一次定位就要设置isFirstLocation为true
    public void startLocatingOnce(){
        isFirstLocation = true;
        locationClient.setLocationListener(this);
        locationClient.startLocation();
    }

    public void startLocating(){
        // Same as startLocatingOnce except that the view receives false with the result.
        isFirstLocation = false;
        locationClient.setLocationListener(this);
        locationClient.startLocation();
    }

    //注册View
    public void attachView(BaseView baseview) {
        view = (LocationView) baseview;
    }

    //解除注册
    public void detachView() {
        // onLocationChanged uses view without a null check, so the client is stopped at the same
        // time as the view is cleared.
        view = null;
        locationClient.stopLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation loc) {
        // If no active network is available, only the network error is reported and the listener
        // stays registered.
        ConnectivityManager conMan = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = conMan.getActiveNetworkInfo();
        if (activeNetInfo != null && activeNetInfo.isAvailable()) {
            String buffer = "errorCode: " + loc.getErrorCode();
            buffer = "定位城市: " + loc.getCity();
            buffer = "城市区号: " + loc.getCityCode();
            buffer = "　　省份: " + loc.getProvince();
            if (loc.getErrorCode() == 0) {

                String cityBuffer = "定位城市: " + loc.getCity();
                cityBuffer = "城市区号: " + loc.getCityCode();
                cityBuffer = "　　省份: " + loc.getProvince();

                // On error code 0, the address, city, latitude, longitude and province are copied
                // into the bean passed to the view.
                Location result = new Location();
                result.setAddress(loc.getAddress());
                result.setCity(loc.getCity());
                result.setLat(loc.getLatitude());
                result.setLng(loc.getLongitude());
                result.setProvince(loc.getProvince());
                view.onLocationUpdated(result, isFirstLocation);
            } else {
                view.locationError("定位异常，请稍后再试");
            }

            // Removing the listener after a result means later deliveries are ignored until
            // startLocating or startLocatingOnce sets it again.
            locationClient.setLocationListener(null);
        } else {
            view.locationError("请检查你的网络");
        }
    }
}
