/*
 * Shows a map screen that finds nearby car parks around the device's location or the map center
 * and keeps map markers and a swipeable page of park cards in step. A location fix or a large
 * enough camera move calls getNearPark, which posts a request and hands the parsed list to initMap
 * (markers) and initPage (one Frg_ParkPage per park). Marker objects and pager pages share the
 * same index, so selecting a page redraws the matching marker and tapping a marker selects its
 * page. The reservetion flag switches both views between the full list and a filtered list. Bottom
 * buttons lead to search, voice search, scanning, orders, the user center and the reservation
 * check.
 */
package com.sysavex.rnting.aty;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviInfo;
import com.karics.library.zxing.android.CaptureActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.sysavex.rnting.Config;
import com.sysavex.rnting.MyApplication;
import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.Park;
import com.sysavex.rnting.fragment.Frg_ParkPage;
import com.sysavex.rnting.util.HttpUtil;
import com.sysavex.rnting.util.JsonParse;
import com.sysavex.rnting.util.ParamsUtils;
import com.sysavex.rnting.util.UpdateApkUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own map location source, location listener, camera, marker and touch listener, so
 * map and location callbacks all land here and share the fields below. The navigation listener
 * methods are empty.
 */
public class Aty_Index extends FragmentActivity implements AMap.OnMapLoadedListener, LocationSource, AMapLocationListener, AMap.OnCameraChangeListener, AMap.OnMarkerClickListener, AMap.OnMapTouchListener,AMapNaviListener{
    @ViewInject(R.id.mv_map)
    private MapView mapView;
    private AMap aMap;
    private com.amap.api.maps.LocationSource.OnLocationChangedListener mListener;
    private LocationManagerProxy mAMapLocationManager;
    /**
     * Latest nearby parks from the server. getNearPark's success callback replaces the list
     * object, and its failure callback clears it.
     */
    List<Park> parks = new ArrayList<Park>();
    /**
     * Subset of parks whose getIsReser() equals "0". Callers clear it before getReservePark
     * appends to it.
     */
    List<Park> reserveParks = new ArrayList<Park>();
    /**
     * Zoom level used whenever the camera is moved to a fix or a search result.
     */
    float zoom =16.8f;
    /**
     * Time of the last camera-stop reload check, used to ignore stops closer than 1000 ms apart.
     */
    private long lastTime = 0;
    private long currentTime = 0;
    /**
     * Anchor point for the 500 m reload test. It is only replaced at the start of a move that
     * follows a reload, so short drags add up against it.
     */
    private LatLng lastPositon;
    private LatLng currentPosition;
    /**
     * True once a camera stop has triggered a reload, which lets the next move's first callback
     * set a new anchor.
     */
    private boolean timeFlag = true;
    private boolean isFirstDrafted = true;
    /**
     * Set after jumping to a search result so the reload that follows keeps the search text
     * instead of clearing it.
     */
    private boolean searchFlag = false;
    MarkerOptions locationOptions;
    @ViewInject(R.id.viewPager)
    private ViewPager mPageVp;
    private List<Fragment> mFragmentList = new ArrayList<Fragment>();
    private FragmentAdapter mFragmentAdapter;
    Frg_ParkPage parkPage;
    /**
     * Selected and previously selected pager index. reDrawMakers uses both to move the car badge
     * from one marker to another.
     */
    int currentItem=0;
    int oldItem=0;
    float oldX,oldY;
    float newX,newY;
    float midX,midY;
    Park oldPark,newPark;
    /**
     * Start values for the user position and the reservation lookup center, replaced by the first
     * fix and by each park request. lat and lng are also the origin for marker distances.
     */
    Double lat=31.502507,lng=120.365970,reserveLat=31.502507,reserveLng=120.365970;
    String city="无锡",province="江苏";
    ConnectivityManager mConnMgr;
    NetworkInfo localNetworkInfo;
    private long lastBackTime=0;
    private  long currentBackTime=0;
    AMapLocation mAMapLocation;
    @ViewInject(R.id.img_appmain_dingwei)
    ImageView img_appmain_dingwei;
    @ViewInject(R.id.et_search)
    TextView et_search;
    private ProgressDialog progDialog = null;// 搜索时进度条
    String address="示例路1号";
    @ViewInject(R.id.img_appmain_daolu)
    ImageView img_appmain_daolu;
    @ViewInject(R.id.ll_reservation)
    LinearLayout ll_reservation;
    @ViewInject(R.id.ll_orderlist)
    LinearLayout ll_orderlist;
    @ViewInject(R.id.ll_scancode)
    LinearLayout ll_scancode;
    @ViewInject(R.id.ll_search)
    LinearLayout ll_search;
    @ViewInject(R.id.ll_usercenter)
    LinearLayout ll_usercenter;
    @ViewInject(R.id.ll_voice)
    LinearLayout ll_voice;
    @ViewInject(R.id.iv_reserve)
    ImageView iv_reserve;
    /**
     * Both flags start false and are flipped by their toggle buttons. reservetion decides which
     * list feeds the pager and the markers.
     */
    Boolean roadCondition=false;
    Boolean reservetion=false;
    @ViewInject(R.id.iv_reservation)
    ImageView iv_reservation;
    @ViewInject(R.id.tv_reservation)
    TextView tv_reservation;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_index);
        ViewUtils.inject(this);
        // Update check and cache writes run before the map exists. Caching the start location
        // gives other screens a value before any fix arrives.
        UpdateApkUtil.getInstance(this,"first").checkUpdate();
        Config.cacheFirstFlag(this, false);
        Config.cacheLocation(this, city, province, address, String.valueOf(lat), String.valueOf(lng));
        // The MapView must receive onCreate before init() calls getMap. ViewUtils.inject must
        // already have filled mapView.
        mapView.onCreate(savedInstanceState);
        mFragmentAdapter =new FragmentAdapter();
        mPageVp.setAdapter(mFragmentAdapter);
        mPageVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
            }

            @Override
            public void onPageSelected(int i) {
                // oldItem takes the previous selection before currentItem moves, so reDrawMakers
                // can clear the old marker's badge and set the new one, using whichever list is
                // active.
                oldItem=currentItem;
                currentItem=i;
                if(reservetion){
                    reDrawMakers(reserveParks);
                }else{
                    reDrawMakers(parks);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // init() must run before initRoadCondition, because that method calls
        // aMap.setTrafficEnabled and aMap is only assigned in init().
        init();
        initRoadCondition();
        initReservation();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Pager adapter over mFragmentList. It reports every item as POSITION_NONE so that
     * notifyDataSetChanged rebuilds all pages after the list is replaced.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {

        public FragmentAdapter() {
            super(getSupportFragmentManager());
        }

        @Override
        public Fragment getItem(int i) {
            return mFragmentList.get(i);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * The base class can hand back a fragment it already holds for this position. Re-binding
         * it here with the active list's park keeps reused pages from showing stale data. An empty
         * list binds a blank Park with total 0, matching the placeholder page initPage adds.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Frg_ParkPage carPage = (Frg_ParkPage) super.instantiateItem(container, position);
            if(reservetion){
                if(reserveParks.size()>0){
                    carPage.setParkPage(reserveParks.get(position), position, reserveParks
                            .size());
                }else{
                    carPage.setParkPage(new Park(), 0, reserveParks
                            .size());
                }
            }else {
                if (parks.size() > 0) {
                    carPage.setParkPage(parks.get(position), position, parks
                            .size());
                } else {
                    carPage.setParkPage(new Park(), 0, parks
                            .size());
                }
            }
            return carPage;
        }
    }
    /**
     * Back needs two presses within 2000 ms. With a first press at t, a press at t+1500 finishes
     * the activity, while a press at t+2500 shows the toast again and becomes the new first press.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode== KeyEvent.KEYCODE_BACK) {
            currentBackTime=System.currentTimeMillis();
            if(currentBackTime-lastBackTime>2000){
                Toast.makeText(Aty_Index.this, "再按一次退出", Toast.LENGTH_SHORT).show();
                lastBackTime=currentBackTime;
            }else{
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Sets the reservation icon to match the flag. The icon shows the mode the next tap will
     * switch to: allpark while filtering, reservationiv otherwise.
     */
    private void initReservation(){
        if(reservetion){
            iv_reservation.setBackgroundResource(R.drawable.allpark);
        }else{
            iv_reservation.setBackgroundResource(R.drawable.reservationiv);
        }
    }
    /**
     * Toggles the reserve-only view. Pages are cleared and the adapter notified before the new
     * list is drawn, and the indexes reset to 0 so reDrawMakers cannot use old positions.
     */
    @OnClick(R.id.iv_reserve)
    public void onReserveImgClick(View view){
        oldItem = 0;
        currentItem = 0;
        if(!mFragmentList.isEmpty()){
            mFragmentList.clear();
            mFragmentAdapter.notifyDataSetChanged();
        }
        if(reservetion){
            reservetion=false;
            iv_reservation.setBackgroundResource(R.drawable.reservationiv);
            initMap("0",parks);
            initPage(parks);
        }else{
            reservetion=true;
            reserveParks.clear();
            iv_reservation.setBackgroundResource(R.drawable.allpark);
            getReservePark();
        }
    }
    /**
     * Appends matching parks without clearing first, so callers must clear reserveParks, as both
     * callers do. It then draws the markers and pages for the filtered list with the first park
     * highlighted.
     */
    public void getReservePark(){
        for (int i=0;i<parks.size();i++){
            Park park=parks.get(i);
            if(park.getIsReser().equals("0")){
                reserveParks.add(park);
            }
        }
        initMap("0", reserveParks);
        initPage(reserveParks);
    }
    /**
     * Flips the traffic flag and applies it through initRoadCondition, which updates both the
     * button image and the map's traffic layer.
     */
    @OnClick(R.id.img_appmain_daolu)
    public void onDaoluClick(View view){
        if(roadCondition){
            roadCondition=false;
        }else{
            roadCondition=true;
        }
        initRoadCondition();

    }
    private void initRoadCondition(){
        if(roadCondition){
            img_appmain_daolu.setBackgroundResource(R.drawable.roadconditionopen);
            aMap.setTrafficEnabled(true);
        }else{
            img_appmain_daolu.setBackgroundResource(R.drawable.roadconditionclose);
            aMap.setTrafficEnabled(false);
        }
    }
    /**
     * Clears the search text and restarts location updates. The new fix arrives in
     * onLocationChanged, which refetches parks, recenters the camera and redraws the location
     * marker.
     */
    @OnClick(R.id.img_appmain_dingwei)
    public void onReLocation(View view){
        //重新定位
        et_search.setText("");
        // Removing the listener before requesting again keeps this activity from being registered
        // twice.
        mAMapLocationManager.removeUpdates(this);
        mAMapLocationManager.requestLocationData("lbs", -1, 10, this);
    }
    @OnClick(R.id.ll_search)
    public void onSearchClick(View view){
        Intent intent=new Intent(this,Aty_PoiSearch.class);
        intent.putExtra("city",city);
        startActivity(intent);
    }
    @OnClick(R.id.ll_voice)
    public void onVoiceClick(View view){
        startActivity(new Intent(this, Aty_VoiceSearch.class));
    }
    @OnClick(R.id.ll_scancode)
    public void onScanCode(View view){
        startActivity(new Intent(this, CaptureActivity.class));
    }
    @OnClick(R.id.ll_reservation)
    public void onReserveClick(View view){
        getReserve();
    }
    /**
     * Asks the server for the user's reservation state with the cached session value. The spinner
     * is dismissed in both callbacks.
     */
    private void getReserve(){
        showProgressDialog();
        HttpUtil.getInstance().getHttpUtils()
                .send(HttpRequest.HttpMethod.POST, Config.SERVER_URL,
                        ParamsUtils.getReserve(Config.getSessionValue(this)),
                        new RequestCallBack<String>() {
                            @Override
                            public void onSuccess(ResponseInfo<String> responseInfo) {
                                dissmissProgressDialog();
                                try {
                                    JSONObject jo=new JSONObject(responseInfo.result);
                                    String returnCode=jo.getString("returnCode");
                                    // Each returnCode opens a different path. Any code not matched
                                    // here, or a body that fails to parse, only dismisses the
                                    // dialog.
                                    if(returnCode.equals("00")){
                                        startActivity(new Intent(Aty_Index.this,
                                                Aty_ReserveInfo.class));
                                    }else if(returnCode.equals("404")){
                                        // Passes reserveLat and reserveLng, the last center sent
                                        // to getNearPark, which can be a dragged camera center
                                        // rather than the device fix.
                                        Intent intent=new Intent(new Intent(Aty_Index.this,
                                                Aty_ReserveNear.class));
                                        intent.putExtra("lat", reserveLat);
                                        intent.putExtra("lon", reserveLng);
                                        intent.putExtra("address", address);
                                        startActivity(intent);
                                    }else if(returnCode.equals("106")){
                                        Toast.makeText(Aty_Index.this, "请重新登录！",
                                                Toast.LENGTH_SHORT).show();
                                        // Clears the cached session, phone, login flag and car
                                        // number, so the later checks in onOrderClick fail until
                                        // the user logs in again.
                                        Config.cacheSessionValue(Aty_Index.this,null);
                                        Config.cacheUserPhone(Aty_Index.this,null);
                                        Config.cacheLoginFlag(Aty_Index.this, false);
                                        Config.cacheCarNum(Aty_Index.this,null);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(HttpException error, String errorMsg) {
                                dissmissProgressDialog();
                                System.out.println("errorMsg:" + errorMsg);
                                Toast.makeText(Aty_Index.this, "连接服务器超时", Toast.LENGTH_SHORT).show();
                            }
                        });

    }
    @OnClick(R.id.ll_usercenter)
    public void onUserCenterClick(View view){
        startActivity(new Intent(this, Aty_UserCenter.class));
    }
    /**
     * Opens orders only when the cached login flag is set and a car number is cached. Otherwise it
     * shows one of two prompts.
     */
    @OnClick(R.id.ll_orderlist)
    public void onOrderClick(View view){
        if(!Config.getLoginFlag(this)){
            Toast.makeText(this,"请先登录",Toast.LENGTH_SHORT).show();
        }else{
            if(Config.getCarNum(this)==null){
                Toast.makeText(this,"请先绑定车牌",Toast.LENGTH_SHORT).show();
            }else{
                startActivity(new Intent(this,Aty_Order.class));
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
    /**
     * Gets the map and wires the listeners only once. A second call leaves the existing aMap and
     * its listeners unchanged.
     */
    private void init() {
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }

    }
    /**
     * Setting this activity as the location source and then enabling the my-location layer makes
     * the map call activate(), which starts the location requests.
     */
    private void setUpMap() {
        // 自定义系统定位小蓝点
        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.getUiSettings().setZoomControlsEnabled(false);//设置缩放工具
        // 设置定位的类型为定位模式 ，可以由定位、跟随或地图根据面向方向旋转几种
        aMap.getUiSettings().setCompassEnabled(true);
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        aMap.setOnCameraChangeListener(this);// 对amap添加移动地图事件监听器
        aMap.setOnMapLoadedListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnMapTouchListener(this);//map点击事件监听
    }
    /**
     * Consumes a pending search result once. The camera jump sets searchFlag so that
     * onCameraChangeFinish keeps the shown text.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        if(MyApplication.isSearched){
            searchFlag = true;
            et_search.setText(MyApplication.searchPoi);
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(MyApplication.searchLat,
                    MyApplication.serachLng), zoom));
            // Resetting the shared flag stops the same result from moving the camera again on a
            // later resume.
            MyApplication.isSearched=false;
        }
    }
    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }
    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Stops and destroys the location manager after the map view is torn down.
        deactivate();
    }

    @Override
    public void onProviderDisabled(String provider){
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onLocationChanged(Location location) {
    }

    /**
     * 定位成功后回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Network state is checked on every fix. With no usable network, only a toast is shown and
        // the fix is dropped.
        mConnMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        localNetworkInfo = mConnMgr.getActiveNetworkInfo();
        if (localNetworkInfo == null || !localNetworkInfo.isAvailable()) {
            Toast.makeText(this, "网络异常", Toast.LENGTH_SHORT).show();
        }else{
            // A fix is only used while the map's listener is set, which means between activate()
            // and deactivate(), and only when its error code is 0.
            if (mListener != null && amapLocation != null) {
                if (amapLocation != null
                        && amapLocation.getAMapException().getErrorCode() == 0) {
                    this.mAMapLocation = amapLocation;
                    lat = amapLocation.getLatitude();
                    lng = amapLocation.getLongitude();
                    // The park request uses the fresh coordinates, while city, address and
                    // province are updated only afterwards for the cache write below.
                    getNearPark(lng,lat);
                    city = amapLocation.getCity();
                    address = amapLocation.getAddress();
                    province= amapLocation.getProvince();
                    Config.cacheLocation(this, city, province, address, String.valueOf(lat), String.valueOf(lng));
                    // Moving the camera also fires the camera callbacks, so the map-center reload
                    // logic sees this jump too.
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), zoom));
                    createLocationIcon();
                }
            }
        }
    }
    /**
     * Draws the user marker and a 300 m ring around the stored fix. It also runs from clearMarkers
     * after every aMap.clear(), so the user marker survives each park redraw. It draws nothing
     * until a successful fix has been stored.
     */
    private void createLocationIcon(){
        mConnMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        localNetworkInfo = mConnMgr.getActiveNetworkInfo();
        if (localNetworkInfo == null || !localNetworkInfo.isAvailable()) {
            Toast.makeText(this, "网络异常", Toast.LENGTH_SHORT).show();
        }else {
            if (mAMapLocation != null
                    && mAMapLocation.getAMapException().getErrorCode() == 0) {
                locationOptions = new MarkerOptions();
                locationOptions.position(new LatLng(mAMapLocation.getLatitude(), mAMapLocation.getLongitude()));
                locationOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.currentlocation));
                // This marker has no object set, which is how reDrawMakers and onMarkerClick tell
                // it apart from park markers.
                aMap.addMarker(locationOptions);
                // 绘制一个圆形
                aMap.addCircle(new CircleOptions().center(new LatLng(mAMapLocation.getLatitude(), mAMapLocation.getLongitude())).radius(300)
                        .strokeColor(getResources().getColor(R.color.lightgreen)).fillColor(0).strokeWidth(3));
            }
        }
    }
    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // The manager is created and asked for data only when none exists. A repeated activate
        // just replaces the listener.
        System.out.println("定位激活");
        mListener = listener;
        if (mAMapLocationManager == null) {
            mAMapLocationManager = LocationManagerProxy.getInstance(this);
            mAMapLocationManager.requestLocationData(
                    "lbs", -1, 10, this);
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // 停止定位
        System.out.println("定位关闭");
        // Nulling the manager lets the next activate() build a new one, and nulling mListener
        // makes onLocationChanged ignore late fixes.
        mListener = null;
        if (mAMapLocationManager != null) {
            mAMapLocationManager.removeUpdates(this);
            mAMapLocationManager.destroy();
        }
        mAMapLocationManager = null;
    }

    /**
     * After the map loads, it zooms to 17 and loads parks around the camera center, which is the
     * map's default center before any fix.
     */
    @Override
    public void onMapLoaded() {
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17f));
        getLocalPosition();
    }
    /**
     * This callback fires many times during one move. isFirstDrafted limits the work to the first
     * call, and the anchor is only reset when the previous stop triggered a reload.
     */
    @Override
    public void onCameraChange(CameraPosition position) {
        if(isFirstDrafted){
            isFirstDrafted = false;
            if(timeFlag){
                lastPositon = position.target;
            }
        }
    }

    /**
     * Reloads parks only when two stops are more than 1000 ms apart and the center is over 500 m
     * from the anchor. For example, two 300 m drags each fail the test, but the anchor stays put,
     * so the second stop measures 600 m and reloads.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        isFirstDrafted = true;
        currentTime = System.currentTimeMillis();
        if(currentTime-lastTime>1000){
            lastTime = currentTime;
            currentPosition = position.target;
            if(AMapUtils.calculateLineDistance(currentPosition, lastPositon)>500){
                timeFlag = true;
                getLocalPosition();
                // A reload clears the search text unless it came from a search jump. searchFlag is
                // then reset either way.
                if(!searchFlag) et_search.setText("");
                searchFlag=false;
            }else{
                timeFlag = false;
            }
        }else{
            timeFlag = false;
        }
    }
    /**
     * Queries around the camera center rather than the device fix, so dragging the map searches a
     * new area.
     */
    private void getLocalPosition(){
        LatLng target = aMap.getCameraPosition().target;
        getNearPark(target.longitude, target.latitude);
    }
    /**
     * 请求附近停车场并在地图上添加marker
     */
    public void getNearPark(double lng,double lat){
        // Stores the query center for the reservation lookup, then shows an empty map and a
        // placeholder page at once so old markers are gone while the request is pending.
        reserveLat=lat;
        reserveLng=lng;
        System.out.println("请求数据");
        oldItem = 0;
        currentItem = 0;
        parks.clear();
        reserveParks.clear();
        initMap("0", parks);
        initPage(parks);
        // The location argument is sent as "lng,lat", longitude first.
        HttpUtil.getInstance().getHttpUtils()
                .send(HttpRequest.HttpMethod.POST, Config.SERVER_URL,
                        ParamsUtils.getChechangMsgJosn("15",lng+","+lat,"1000"),
                        new RequestCallBack<String>() {
                            @Override
                            public void onSuccess(ResponseInfo<String> responseInfo) {
                                // The parsed result replaces the parks object. In reserve mode the
                                // filtered list is rebuilt from it instead of drawing the full
                                // list.
                                parks = JsonParse.getParks(responseInfo.result);
                                if(!reservetion){
                                    initMap("0", parks);
                                    initPage(parks);
                                }else{
                                    reserveParks.clear();
                                    getReservePark();
                                }
                            }

                            @Override
                            public void onFailure(HttpException error, String msg) {
                                // On failure, both lists are emptied and the map and pager show
                                // the empty state.
                                parks.clear();
                                reserveParks.clear();
                                initMap("0", parks);
                                initPage(parks);
                            }
                        });

    }
    /**
     * Builds one page per park with its index and the total. An empty list still yields one blank
     * page, so the pager never has zero pages after this call.
     */
    protected void initPage(List<Park> locations) {
        if (!mFragmentList.isEmpty()) mFragmentList.clear();
        if (locations.size() > 0) {
            for (int i = 0; i < locations.size(); i++) {
                Park location = locations.get(i);
                parkPage = new Frg_ParkPage();
                parkPage.setParkPage(location, i, locations.size());
                mFragmentList.add(parkPage);
            }
        } else {
            parkPage = new Frg_ParkPage();
            parkPage.setParkPage(new Park(), 0, locations.size());
            mFragmentList.add(parkPage);
        }
        mFragmentAdapter.notifyDataSetChanged();
        // Resets to the first page, which lines up with the "0" tag that initMap callers pass to
        // highlight the first marker.
        currentItem = 0;
        mPageVp.setCurrentItem(currentItem);
    }
    /**
     * Redraws all park markers. The parameter shadows the parks field, so the list passed in is
     * drawn, whether it is the full or the filtered one.
     */
    public void initMap(String currentTag, List<Park> parks) {
        clearMarkers();
        DecimalFormat df = new DecimalFormat("0.0");
        // Distances are measured from the stored lat and lng, which hold the last fix or the start
        // values, not the camera center.
        LatLng mylatLng = new LatLng(lat,
                lng);
        for (int i = 0; i < parks.size(); i++) {
            MarkerOptions markerOption = new MarkerOptions();
            Park park =new Park();
            park=parks.get(i);
            LatLng latLng = new LatLng(Double.valueOf(park.getLat()), Double.valueOf(park.getLng()));//纬度，经度
            markerOption.position(latLng);
            float distance = AMapUtils.calculateLineDistance(mylatLng, latLng);//计算停车场与用户之间距离
            // Metres become kilometres with one decimal. For example, 1234 m gives 1.234, which is
            // formatted as "1.2". The result is written onto the shared Park object that the pages
            // also display.
            float distances = distance / 1000;
            String distanceStr = df.format(distances);
            park.setParkDistance(distanceStr);
            // getParkRest must parse as an integer, because it chooses the marker colour and
            // count.
            View markerView = getView(Integer.parseInt(park.getParkRest()));
            // Only the marker whose index string equals currentTag starts with the car badge
            // visible.
            if (String.valueOf(i).equals(currentTag)) {
                ImageView carImg = markerView.findViewById(R.id.iv_car);
                carImg.setVisibility(View.VISIBLE);
            }
            markerOption.icon(BitmapDescriptorFactory.fromView(markerView));
            markerOption.title(String.valueOf(i));
            Marker marker = aMap.addMarker(markerOption);
            // The index string stored on the marker links it to a pager page. reDrawMakers and
            // onMarkerClick both read it back.
            marker.setObject(String.valueOf(i));//也可以使用该方法，使用其来区分停车场，多处使用
        }
    }
    /**
     * aMap.clear() removes every overlay, including the user marker and ring, so
     * createLocationIcon redraws them right away.
     */
    public void clearMarkers() {
        aMap.clear();
        this.createLocationIcon();
    }
    /**
     * Make 切换
     */
    public void reDrawMakers(List<Park> parks) {
        // Runs on each page change. Only the old and current markers get new icons, and only those
        // returned by getMapScreenMarkers, so markers off screen keep their previous badge.
        if(parks.size()>0){
            oldPark = parks.get(oldItem);
            newPark = parks.get(currentItem);
            if (this.aMap != null) {
                List<Marker> markers = this.aMap.getMapScreenMarkers();
                if (markers != null && markers.size() != 0) {
                    for (Marker marker : markers) {
                        // 定位图标等没有停车场序号的marker跳过
                        if (marker.getObject() == null) continue;
                        // When oldItem equals currentItem, both branches below match and the
                        // second one runs last, so the badge ends up visible.
                        String markerIndex=marker.getObject().toString();
                        if (markerIndex.equals(String.valueOf(oldItem))) {
                            View markerView = getView(Integer.parseInt(oldPark.getParkRest()));
                            ImageView img_car = (ImageView) markerView
                                    .findViewById(R.id.iv_car);
                            img_car.setVisibility(View.GONE);
                            marker.setIcon(BitmapDescriptorFactory
                                    .fromView(markerView));
                        }
                        if (markerIndex.equals(String.valueOf(currentItem))) {
                            View markerView = getView(Integer.parseInt(newPark.getParkRest()));
                            ImageView img_car = (ImageView) markerView
                                    .findViewById(R.id.iv_car);
                            img_car.setVisibility(View.VISIBLE);
                            marker.setIcon(BitmapDescriptorFactory
                                    .fromView(markerView));
                        }
                    }
                }
            }
        }
    }

    /**
     * Inflates a fresh marker view coloured by the remaining count. For example, 250 shows green
     * "99", 57 shows green "57", 5 shows yellow "5", and 0 or any negative value shows red "0".
     * The car badge takes the same colour, and callers decide whether it is visible.
     */
    private View getView(int indexInt) {
        View markerView = LayoutInflater.from(this).inflate(
                R.layout.map_coordinate, null);
        ImageView imageView = (ImageView) markerView
                .findViewById(R.id.img_map_coordinate);
        TextView textView = markerView.findViewById(R.id.tv_rest);
        ImageView carView = (ImageView) markerView
                .findViewById(R.id.iv_car);
        String restText;
        if (indexInt > 100) {
            restText = "99";
            imageView.setImageResource(R.drawable.markergreen);
            carView.setBackgroundResource(R.drawable.cargreen);
            textView.setText(restText);
        } else if (indexInt <= 100 && indexInt > 10) {
            imageView.setImageResource(R.drawable.markergreen);
            carView.setBackgroundResource(R.drawable.cargreen);
            restText = String.valueOf(indexInt);
            textView.setText(restText);
        } else if(indexInt <= 10 && indexInt > 0){
            imageView.setImageResource(R.drawable.markeryellow);
            carView.setBackgroundResource(R.drawable.caryellow);
            restText = String.valueOf(indexInt);
            textView.setText(restText);
        }else {
            imageView.setImageResource(R.drawable.markerred);
            carView.setBackgroundResource(R.drawable.carred);
            restText = "0";
            textView.setText(restText);
        }
        return markerView;
    }

    /**
     * 当地图上有覆盖物被点击时回调
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Markers without an index, such as the user marker, are consumed without action.
        // Returning true keeps the map from running its default click behaviour.
        if (marker.getObject() == null) return true;
        int onMarkerClicked = Integer.parseInt(marker.getObject().toString());
        // Changing the page fires onPageSelected, which moves the car badge to the tapped marker.
        mPageVp.setCurrentItem(onMarkerClicked);
        return true;
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
    }
    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onInitNaviSuccess() {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {

    }


    /**
     * 显示进度框
     */
    private void showProgressDialog() {
        // One dialog instance is created lazily and reused, and it cannot be cancelled by the
        // user, so only the request callbacks dismiss it.
        if (progDialog == null)
            progDialog = new ProgressDialog(this);
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progDialog.setIndeterminate(false);
        progDialog.setCancelable(false);
        progDialog.setMessage("正在搜索...");
        progDialog.show();
    }
    /**
     * 隐藏进度框
     */
    private void dissmissProgressDialog() {
        // Safe to call before any dialog has been shown, because the null check skips the dismiss.
        if (progDialog != null) {
            progDialog.dismiss();
        }
    }
    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    @Deprecated
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {

    }

    @Override
    public void onGetNavigationText(int i, String s) {

    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void onCalculateRouteSuccess() {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }
}
