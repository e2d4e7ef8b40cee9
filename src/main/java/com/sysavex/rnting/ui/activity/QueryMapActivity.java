/*
 * Shows a map centred on the device location, plus nearby places matching a keyword from the
 * intent, with bottom sheets that list them. Once permission is granted, the location presenter
 * reports a fix to onLocationChange, which recentres the camera and starts an asynchronous place
 * search. onPoiSearched then fills poiList, redraws the markers and opens the list sheet. Each
 * marker carries a tag, either an index into poiList or the string 10000 for the user's own
 * marker, and onMarkerClick branches on it. The camera callbacks share followLocation,
 * lastCameraTarget and isMakerCenterPendding to track how far the map has moved.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.R;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.Location;
import com.sysavex.rnting.bean.LocationInfo;
import com.sysavex.rnting.bean.PoiBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.adapter.NaviLocationAdapter;
import app.adapter.TabPagerAdapter2;
import app.di.ActivityComponentImpl;
import module.ActivityModule;
import permission.PermissionCallback;
import permission.PermissionHelper;
import app.presenter.LocationPresenter3;
import app.presenter.PoiMarkerPresenter;
import view.PoiMarkerView;
import view.MapLocationView;

public class QueryMapActivity extends BaseActivity implements MapLocationView, PoiMarkerView, AMap.OnMapLoadedListener, AMap.OnCameraChangeListener, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter, AMap.OnInfoWindowClickListener, PoiSearch.OnPoiSearchListener {
    public AMap aMap;
    public BottomSheetDialog bottomSheetDialog;

    @BindView(R.id.iv_roadCondition)
    public ImageView iv_roadCondition;
    public TabPagerAdapter2 tabPagerAdapter;

    @BindView(R.id.map)
    public MapView mapView;
    public NaviLocationAdapter poiAdapter;
    public LocationPresenter3 presenter;
    public PoiMarkerPresenter poiManager;

    @BindView(R.id.tv_title)
    public TextView mTvTitle;

    @BindView(R.id.iv_location)
    public ImageView iv_location;

    /**
     * Last known user position. It starts at a fixed coordinate and is replaced on each location
     * fix; every redraw of the user marker and every list adapter reads it.
     */
    public LatLng defaultLatLng = new LatLng(31.502507d, 120.36597d);
    public float zoomLevel = 12.8f;
    /**
     * True while the next camera change should be recorded as the start of a move; onCameraChange
     * clears it after recording that start.
     */
    public boolean followLocation = true;
    public LatLng lastCameraTarget = new LatLng(31.502507d, 120.36597d);
    public LatLng currentCameraTarget = new LatLng(31.502507d, 120.36597d);
    public Boolean trafficEnabled = false;
    public List<Marker> markers = new ArrayList<>();
    public View infoWindowView = null;
    public String selectedPoiTitle;
    /**
     * Set around programmatic camera moves so that the next onCameraChangeFinish re-arms
     * followLocation without the distance check.
     */
    public boolean isMakerCenterPendding = false;
    public String[] locationPermissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
    /**
     * Default keyword only: initUiAndListener overwrites it with the queryStr extra, which is null
     * if that extra is absent.
     */
    public String searchKeyword = "加油站";
    public int markerIconRes = R.mipmap.icon_query_cdz;
    /**
     * Place details in search-result order; a place marker's integer tag is an index into this
     * list.
     */
    public List<LocationInfo> poiList = new ArrayList<>();

    /**
     * Runs its body only once, because aMap stays non-null afterwards. It hides the zoom and
     * compass controls and registers this activity for camera, marker, load and info-window
     * callbacks. mapView must already be bound.
     */
    public final void init() {
        if (this.aMap == null) {
            AMap map = this.mapView.getMap();
            this.aMap = map;
            map.getUiSettings().setZoomControlsEnabled(false);
            this.aMap.getUiSettings().setCompassEnabled(false);
            this.aMap.setOnCameraChangeListener(this);
            this.aMap.setOnMarkerClickListener(this);
            this.aMap.setOnMapLoadedListener(this);
            this.aMap.setInfoWindowAdapter(this);
            this.aMap.setOnInfoWindowClickListener(this);
        }
    }

    @Override
    public void initUiAndListener() {
        // init has to come first because addLocationOverlay, addPoiMarkers and the camera
        // callbacks all use aMap.
        init();
        this.presenter.attachView(this);
        this.poiManager.attachView(this);
        this.iv_roadCondition.setBackgroundResource(R.mipmap.li_condition_close);
        String stringExtra = getIntent().getStringExtra("queryStr");
        this.searchKeyword = stringExtra;
        this.mTvTitle.setText(stringExtra);
        this.mTvTitle.setOnClickListener(view -> onTitleClick(view));
        // Falls back to icon_query_cdz when the ImageId extra is missing.
        this.markerIconRes = getIntent().getIntExtra("ImageId", R.mipmap.icon_query_cdz);
        // From API 23, location permissions are requested at run time and the fix is requested
        // only once they are granted; older versions request the fix directly.
        if (Build.VERSION.SDK_INT > 22) {
            PermissionHelper.with(this).runtime().permission(this.locationPermissions).onGranted(new PermissionCallback<List<String>>() {
                @Override
                public void onAction(List<String> permissions) {
                    QueryMapActivity.this.presenter.requestLocation();
                }
            }).start();
        } else {
            this.presenter.requestLocation();
        }
    }

    private void onTitleClick(View view) {
        finish();
    }

    @Override
    public void locationError(String errorInfo) {
        // Closes the progress dialog opened by onLocationClick before showing the error text.
        dismissSpotDialog();
        showToast(errorInfo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 with data carries a PoiBean under the key poi. The camera jumps there at
        // the default zoom, and the pending flag makes the resulting camera-finish event re-arm
        // followLocation.
        if (requestCode == 0 && data != null) {
            PoiBean poiBean = (PoiBean) data.getParcelableExtra("poi");
            this.isMakerCenterPendding = true;
            this.aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(poiBean.getLat(), poiBean.getLng()), this.zoomLevel));
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // Only the first change after followLocation is set records a start point, so later
        // changes in the same move do not overwrite it.
        if (!this.followLocation) {
            return;
        }
        this.followLocation = false;
        this.lastCameraTarget = cameraPosition.target;
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        this.currentCameraTarget = cameraPosition.target;
        // A programmatic move always re-arms tracking. A user move re-arms it only once the centre
        // is more than 500 metres from the recorded start: a 600 m drag re-arms it, while a 300 m
        // drag keeps the old start point.
        if (this.isMakerCenterPendding) {
            this.isMakerCenterPendding = false;
            this.followLocation = true;
        } else {
            LatLng latLng = this.lastCameraTarget;
            if (AMapUtils.calculateLineDistance(this.currentCameraTarget, latLng) > 500.0f) {
                this.followLocation = true;
                this.isMakerCenterPendding = false;
            }
        }
        "makers: ".concat(String.valueOf(this.aMap.getMapScreenMarkers().size()));
        // The user marker is redrawn at defaultLatLng after every camera move.
        this.presenter.drawLocationMarker(this.defaultLatLng);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // mapView must already be bound when super.onCreate returns, because its own onCreate is
        // forwarded right after; the MapView pause, resume, save and destroy calls below follow
        // the same pairing.
        super.onCreate(savedInstanceState);
        this.mapView.onCreate(savedInstanceState);
    }

    @OnClick({R.id.iv_roadCondition})
    public void onDaoluClick(View view) {
        if (this.trafficEnabled) {
            this.trafficEnabled = false;
        } else {
            this.trafficEnabled = true;
        }
        // Keeps the button icon and the map's traffic layer in step with the toggled flag.
        refreshTrafficLayer();
    }

    @Override
    public void onDestroy() {
        // The map is destroyed and both presenters are detached before super.onDestroy.
        this.mapView.onDestroy();
        this.presenter.detachView();
        this.poiManager.detachView();
        super.onDestroy();
    }

    @Override
    public void onLocationChange(com.sysavex.rnting.bean.Location location) {
        dismissSpotDialog();
        // Clearing also removes the old place markers, so the user marker is redrawn and the
        // search is rerun for the new position.
        this.aMap.clear();
        this.defaultLatLng = new LatLng(location.getLat(), location.getLng());
        this.presenter.drawLocationMarker(this.defaultLatLng);
        this.aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(this.defaultLatLng, this.zoomLevel));
        // Marks the move as programmatic so that the next onCameraChangeFinish re-arms
        // followLocation.
        this.isMakerCenterPendding = true;
        searchNearbyPoi(location);
    }

    @OnClick({R.id.iv_location})
    public void onLocationClick() {
        // Re-arms tracking and shows a progress dialog, which onLocationChange, locationError or
        // addPoiMarkers later dismisses.
        this.followLocation = true;
        showSpotDialog();
        if (Build.VERSION.SDK_INT > 22) {
            PermissionHelper.with(this).runtime().permission(this.locationPermissions).onGranted(new PermissionCallback<List<String>>() {
                @Override
                public void onAction(List<String> permissions) {
                    QueryMapActivity.this.presenter.requestLocation();
                }
            }).start();
        } else {
            this.presenter.requestLocation();
        }
    }

    @Override
    public void onMapLoaded() {
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Every info window is hidden first, so at most one stays open.
        for (Marker marker2 : this.markers) {
            marker2.hideInfoWindow();
        }
        // Place tags are Integers and the user tag is the String 10000, so going through toString
        // lets one parse handle both.
        int parseInt = Integer.parseInt(marker.getObject().toString());
        // 10000 tags the user's own location marker; other tags are indexes into poiList
        if (parseInt != 10000) {
            // The title must be stored before showInfoWindow, because getInfoWindow reads
            // selectedPoiTitle when it builds the window view.
            this.selectedPoiTitle = this.poiList.get(parseInt).getTitle();
            // Finds the marker whose tag equals the clicked index and opens its window, stopping
            // at the first match.
            Iterator<Marker> it = this.markers.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Marker next = it.next();
                if (Integer.parseInt(next.getObject().toString()) == parseInt) {
                    next.showInfoWindow();
                    break;
                }
            }
            showPoiBottomSheet(this.poiList.get(parseInt));
            // Centres on the chosen place while keeping the current zoom.
            this.aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(this.poiList.get(parseInt).getLatitude(), this.poiList.get(parseInt).getLonTitude()), this.aMap.getCameraPosition().zoom));
        } else {
            // Clicking the user marker reopens the full place list and recentres on the user.
            showPoiListSheet();
            AMap aMap = this.aMap;
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(this.defaultLatLng, aMap.getCameraPosition().zoom));
        }
        // Returning true reports the click as handled, so the map does not apply its own default
        // marker behaviour.
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        this.mapView.onPause();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Results with any code other than 1000, or with no result or query, are dropped, and
        // poiList keeps its previous contents.
        if (rCode != 1000 || result == null || result.getQuery() == null) {
            return;
        }
        new StringBuilder().append(result.getPois().size()).append("");
        ArrayList<PoiItem> pois = result.getPois();
        // poiList is rebuilt in the same order as pois, and addPoiMarkers numbers the markers 0,
        // 1, 2 … in list order. This keeps tags and poiList indexes aligned as long as the options
        // list follows the order of pois.
        this.poiList.clear();
        for (PoiItem poiItem : pois) {
            poiItem.getCityName();
            String title = poiItem.getTitle();
            poiItem.getLatLonPoint();
            LocationInfo locationInfo = new LocationInfo();
            locationInfo.setTitle(title);
            // The address joins the area name and the snippet with no separator.
            locationInfo.setAddress(poiItem.getAdName() + poiItem.getSnippet());
            LatLonPoint latLonPoint = poiItem.getLatLonPoint();
            locationInfo.setLatitude(latLonPoint.getLatitude());
            locationInfo.setLonTitude(latLonPoint.getLongitude());
            this.poiList.add(locationInfo);
        }
        addPoiMarkers(this.poiManager.buildMarkerOptions(pois, this.markerIconRes));
        // An empty result still clears the old markers; it then shows a toast naming the keyword
        // instead of a sheet.
        if (this.poiList.size() > 0) {
            showPoiListSheet();
        } else {
            showToast("抱歉,附近没有找到" + this.searchKeyword);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 123 with at least one result is handled. requestLocation runs once per
        // granted entry, so two granted permissions request the location twice, and denied entries
        // (-1) do nothing.
        if (requestCode != 123 || grantResults.length <= 0) {
            return;
        }
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == -1) {
                String deniedPermission = permissions[i];
            } else {
                this.presenter.requestLocation();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.mapView.onSaveInstanceState(outState);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_query_map;
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponentImpl.builder().activityModule(new ActivityModule(this)).applicationComponent(getApplicationComponent()).build().injectQueryMapActivity(this);
    }

    @Override
    public void addLocationOverlay(MarkerOptions marker, CircleOptions circleOptions) {
        // The String tag 10000 marks the user marker for onMarkerClick; circleOptions is not
        // drawn.
        this.aMap.addMarker(marker).setObject("10000");
    }

    /**
     * Replaces all markers: the map and the markers list are cleared, and each option is added
     * with its position as its tag. Because clear also removed the user marker, it is drawn again
     * at the end.
     */
    public void addPoiMarkers(List<MarkerOptions> markers2) {
        dismissSpotDialog();
        this.markers.clear();
        this.aMap.clear();
        int i = 0;
        for (MarkerOptions markerOptions : markers2) {
            Marker addMarker = this.aMap.addMarker(markerOptions);
            addMarker.setObject(i);
            this.markers.add(addMarker);
            i++;
        }
        this.presenter.drawLocationMarker(this.defaultLatLng);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // A fresh view is inflated for every window and filled from selectedPoiTitle, so it shows
        // whatever onMarkerClick stored last, whichever marker is passed in.
        this.infoWindowView = LayoutInflater.from(this).inflate(R.layout.layout_info_window, (ViewGroup) null);
        updateInfoWindowTitle();
        return this.infoWindowView;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    public final void updateInfoWindowTitle() {
        ((TextView) this.infoWindowView.findViewById(R.id.tv_name)).setText(this.selectedPoiTitle);
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
    }

    public final void refreshTrafficLayer() {
        if (this.trafficEnabled) {
            this.iv_roadCondition.setBackgroundResource(R.mipmap.li_condition_open);
            this.aMap.setTrafficEnabled(true);
        } else {
            this.iv_roadCondition.setBackgroundResource(R.mipmap.li_condition_close);
            this.aMap.setTrafficEnabled(false);
        }
    }

    @SuppressLint({"WrongConstant"})
    public final void showPoiListSheet() {
        // Each call builds a new dialog and replaces the bottomSheetDialog reference. A dim amount
        // of 0 leaves the map behind it undimmed.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        this.bottomSheetDialog = bottomSheetDialog;
        bottomSheetDialog.getWindow().setDimAmount(0.0f);
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_query_map_list, (ViewGroup) null);
        RecyclerView recyclerView = inflate.findViewById(R.id.rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // 1 is the vertical orientation for both the layout manager and the divider, hence the
        // WrongConstant suppression.
        linearLayoutManager.setOrientation(1);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter is given the user's coordinates together with the whole poiList.
        NaviLocationAdapter naviLocationAdapter = new NaviLocationAdapter(this, this.defaultLatLng.latitude, this.defaultLatLng.longitude);
        this.poiAdapter = naviLocationAdapter;
        naviLocationAdapter.updateLocations(this.poiList);
        recyclerView.setAdapter(this.poiAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        this.bottomSheetDialog.setContentView(inflate);
        this.bottomSheetDialog.show();
    }

    public final void showPoiBottomSheet(LocationInfo info) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        this.bottomSheetDialog = bottomSheetDialog;
        bottomSheetDialog.getWindow().setDimAmount(0.0f);
        // The inflated root is cast straight to RecyclerView, so layout_query_map_recycler must
        // have one as its root element.
        RecyclerView recyclerView = (RecyclerView) LayoutInflater.from(this).inflate(R.layout.layout_query_map_recycler, (ViewGroup) null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(1);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        NaviLocationAdapter naviLocationAdapter = new NaviLocationAdapter(this, this.defaultLatLng.latitude, this.defaultLatLng.longitude);
        this.poiAdapter = naviLocationAdapter;
        // Wraps the single place in a one-item list so the same adapter type as the full list can
        // show it.
        List<LocationInfo> locations = new ArrayList<>();
        locations.add(info);
        naviLocationAdapter.updateLocations(locations);
        recyclerView.setAdapter(this.poiAdapter);
        this.bottomSheetDialog.setContentView(recyclerView);
        this.bottomSheetDialog.show();
    }

    public final void searchNearbyPoi(com.sysavex.rnting.bean.Location location) {
        // Searches by keyword, with an empty type, in the city of the fix, and takes the first
        // page of at most 20 results.
        PoiSearch.Query query = new PoiSearch.Query(this.searchKeyword, "", location.getCity());
        query.setPageSize(20);
        query.setPageNum(0);
        PoiSearch poiSearch = null;
        try {
            poiSearch = new PoiSearch(this, query);
        } catch (AMapException e) {
            e.printStackTrace();
            return;
        }
        poiSearch.setOnPoiSearchListener(this);
        // Limits results to a 50000-metre radius around the fix; the true flag asks for the
        // results to be sorted by distance.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(location.getLat(), location.getLng()), 50000, true));
        // Results arrive later through onPoiSearched.
        poiSearch.searchPOIAsyn();
    }
}
