/*
 * Gets a single device location with the AMap location client and reports it to a MapLocationView.
 * The presenter is the client's listener: requestLocation starts a fix, and the result arrives in
 * onLocationChanged. That method first checks for an available network, then for a zero error
 * code, and copies the fix into a Location bean. drawLocationMarker separately builds a marker and
 * a circle for a given point and passes both to the view to draw.
 */
package app.presenter;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.Location;

import base.BaseView;

import androidx.core.content.ContextCompat;

import view.MapLocationView;

/**
 * 定位
 */

public class LocationPresenter3 implements AMapLocationListener {

    public MapLocationView view;

    /**
     * Created in the constructor and configured there with the one-shot option and with this
     * presenter as its listener.
     */
    public AMapLocationClient locationClient;
    public Context context;

    /**
     * Builds a one-shot client. Each startLocation delivers a single fix, so call requestLocation
     * again to refresh the position.
     */
    public LocationPresenter3(Context context) {
        this.context = context;
        try {
            // If creating the client throws, the exception is only printed and locationClient
            // stays null.
            locationClient = new AMapLocationClient(context);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        //只定位一次
        locationOption.setOnceLocation(true);
        locationClient.setLocationOption(locationOption);
        locationClient.setLocationListener(this);
    }

    public void requestLocation() {
        locationClient.startLocation();
    }

    public void attachView(BaseView view) {
        this.view = (MapLocationView) view;
    }


    /**
     * Clears the view before stopping. Call attachView again before the next requestLocation.
     */
    public void detachView() {
        view = null;
        locationClient.stopLocation();
    }

    public void drawLocationMarker(LatLng latLng) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_loc));
        CircleOptions circleOptions = new CircleOptions();
        // The circle has radius 150, a transparent fill, and a stroke width of 3 in the color
        // resource ffa5df_35.
        circleOptions.center(latLng).radius(150).
                strokeColor(ContextCompat.getColor(context, R.color.ffa5df_35))
                .fillColor(Color.TRANSPARENT)
                .strokeWidth(3);
        view.addLocationOverlay(markerOptions, circleOptions);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

        // Connectivity is checked before the fix itself: with no active network, or one that is
        // not available, the view gets the network message even if the fix succeeded.
        ConnectivityManager cwjManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cwjManager.getActiveNetworkInfo();

        if (info != null && info.isAvailable()) {

            StringBuilder sb = new StringBuilder();
            sb.append("errorCode: " + aMapLocation.getErrorCode());
            sb.append("定位城市: " + aMapLocation.getCity());
            sb.append("城市区号: " + aMapLocation.getCityCode());
            sb.append("　　省份: " + aMapLocation.getProvince());

            // An error code of 0 marks a usable fix; any other code gets the generic
            // location-failure message.
            if (aMapLocation.getErrorCode() == 0) {
                StringBuilder sb1 = new StringBuilder();
                sb1.append("定位城市: " + aMapLocation.getCity());
                sb1.append("城市区号: " + aMapLocation.getCityCode());
                sb1.append("　　省份: " + aMapLocation.getProvince());
                // Only the address, city, latitude, longitude and province are copied into the
                // Location bean handed to the view.
                Location location = new Location();
                location.setAddress(aMapLocation.getAddress());
                location.setCity(aMapLocation.getCity());
                location.setLat(aMapLocation.getLatitude());
                location.setLng(aMapLocation.getLongitude());
                location.setProvince(aMapLocation.getProvince());
                view.onLocationChange(location);
            } else {
                view.locationError("定位异常，请稍后再试");
            }
        } else {
            view.locationError("请检查你的网络");
        }
    }
}
