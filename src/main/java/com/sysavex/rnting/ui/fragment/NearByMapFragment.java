/*
 * Built through FACTORY so that its ShowDialogCallBack is set. The fragment injects and attaches
 * two presenters in initViews and starts work in initWidgets. The presenters answer through
 * MainMapView and LocationView callbacks, which draw markers, fill the lot adapter and move the
 * two bottom sheets. Camera moves drive loading: each finished move asks for lots around the
 * centre, and the location, search and operator paths all end in a camera move or a direct call to
 * onCameraChangeFinish. The order bar runs on a self-reposting one-second tick, which must be
 * removed when the order goes away or the fragment is destroyed.
 */
package com.sysavex.rnting.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.app.hubert.guide.model.GuidePage;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.sysavex.rnting.R;
import com.sysavex.rnting.SampleApplication;
import com.sysavex.rnting.bean.AppOrgResponseBean;
import com.sysavex.rnting.bean.GetTicketResponse;
import com.sysavex.rnting.bean.Location;
import com.sysavex.rnting.bean.LocationChangeEvent;
import com.sysavex.rnting.bean.NearByMapFragmentNewEvent;
import com.sysavex.rnting.bean.NoticeForCFResponse;
import com.sysavex.rnting.bean.OrderHomeDetial;
import com.sysavex.rnting.bean.ParkingLotsByBusiNameResponse;
import com.sysavex.rnting.bean.ParkingRecordResponse;
import com.sysavex.rnting.bean.ParkingRecordResponse2;
import com.sysavex.rnting.bean.PotInfo;
import com.sysavex.rnting.bean.QueryAppOrgsBeans;
import com.sysavex.rnting.bean.QueryArrearageIsExistBean;
import com.sysavex.rnting.bean.ShowDialogCallBack;
import com.sysavex.rnting.ui.activity.OutAndPayActivity;
import com.sysavex.rnting.ui.activity.ParkRecordActivity2;
import com.sysavex.rnting.ui.dialog.ArrearageDialog;
import com.sysavex.rnting.ui.dialog.DialogNoticeServiceTipForCF;
import com.sysavex.rnting.ui.dialog.OrgChangeDialog;
import com.sysavex.rnting.ui.dialog.OrgSelectDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.adapter.ParkingLotAdapter;
import app.adapter.PotAdapter;
import app.di.FragmentComponent;
import app.presenter.LocationPresenter;
import app.presenter.ParkMapPresenter;
import app.util.MoneyUtils;
import app.util.ParkDataUtils;
import app.util.PreferenceStore;
import base.BaseFragment;
import guide.GuideBuilder;
import view.LocationView;
import view.MainMapView;

/**
 * Map tab of the home screen: the parking lots around the map's centre as markers and as a list of
 * the nearest, a lot's details with navigation (run by the host through ShowDialogCallBack), lot
 * search by lot or business name with a search history, the choice of city operator, and the
 * user's current parking order with its running time and one-tap payment.
 */
public class NearByMapFragment extends BaseFragment implements MainMapView, LocationView,
        AMap.OnCameraChangeListener, AMap.OnMarkerClickListener, PotAdapter.PotActionListener,
        ParkingLotAdapter.OnLotClickListener, OrgSelectDialog.OrgSelectListener {

    /**
     * This is the only path shown that sets callBack. Both navigation paths, the navigation button
     * and onPotNavigate, call that callback.
     */
    public static final Factory FACTORY = new Factory();

    public static class Factory {
        public NearByMapFragment newInstance(ShowDialogCallBack callBack) {
            NearByMapFragment fragment = new NearByMapFragment();
            fragment.callBack = callBack;
            return fragment;
        }
    }

    /**
     * Zoom used for the first location fix and for a picked search result; later fixes keep
     * whatever zoom the user has set.
     */
    public static final float ZOOM = 15f;
    /**
     * Preference key under which the search history is stored as a JSON array of at most 10 lots.
     */
    public static final String KEY_SEARCH_HISTORY = "KEY_SEARCH_HISTORY";

    @Inject
    public LocationPresenter locationPresenter;
    @Inject
    public ParkMapPresenter mapPresenter;

    public ShowDialogCallBack callBack;
    public MapView mapView;
    public AMap aMap;
    public TextView tvCity;
    public EditText etSearch;
    public ListView lvSearchResult;
    public LinearLayout llOrderTop;
    public LinearLayout llOrderBottom;
    public PotAdapter potAdapter;
    public BottomSheetBehavior<View> parkListSheet;
    public BottomSheetBehavior<View> parkInfoSheet;

    /**
     * Device position, not the map centre. It is seeded from the application's last stored
     * location and replaced on every fix. It is used for the user's marker, the lot lists and the
     * navigation start.
     */
    public LatLng currentLatLng;
    /**
     * Assigned only in showPotItem and never cleared here, so its lot number keeps going with
     * every nearby reload after the sheet closes.
     */
    public PotInfo selectedPot;
    /**
     * First record of the last parking list, or null when there is no order. Its order id is what
     * showOrderDetail loads.
     */
    public ParkingRecordResponse.DataEntity currentRecord;
    /**
     * Set by showOrderHomeDetail and read by payOrder and onPayCode5005, so both need a detail
     * loaded first.
     */
    public OrderHomeDetial.DataBean orderDetail;
    /**
     * Set when showMapGuide runs before the fragment has an activity; initWidgets shows the guide
     * then.
     */
    public boolean guideWanted;

    // Parking time in seconds, shown by ParkDurationCallback and counted up every second.
    public long parkSeconds;
    /**
     * Handles messages on the main looper; each message's obj is the elapsed seconds and its what
     * is 0.
     */
    public final Handler durationHandler = new Handler(Looper.getMainLooper(), new ParkDurationCallback(this));
    public final Runnable durationTick = new Runnable() {
        @Override
        public void run() {
            // Post-increment means the message carries the value before counting up. For example,
            // a loaded duration of 120 shows 120 at once and 121 one second later.
            durationHandler.sendMessage(durationHandler.obtainMessage(0, parkSeconds++));
            // The runnable reposts itself, so the chain runs until removeCallbacks. Starting a
            // second chain without removing the first would count two seconds per second.
            UiHandler.INSTANCE.postDelayed(this, 1000);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_near_by_map;
    }

    @Override
    public void parseArguments(Bundle bundle) {
    }

    @Override
    public void initViews() {
        // Injection must come before attachView, because both presenters are injected fields.
        FragmentComponent.newBuilder().appComponent(getAppComponent()).build().inject(this);
        locationPresenter.attachView(this);
        mapPresenter.attachView(this);
        Location location = SampleApplication.getInstance().getLocation();
        currentLatLng = new LatLng(location.getLat(), location.getLng());

        View root = getRootView();
        mapView = root.findViewById(R.id.map);
        // The map view needs onCreate before getMap; onResume, onPause and onDestroy below forward
        // the rest of its lifecycle.
        mapView.onCreate(null);
        aMap = mapView.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMarkerClickListener(this);

        tvCity = root.findViewById(R.id.tv_city);
        tvCity.setText(PreferenceStore.getOrgName(requireContext()));
        // Tapping the city asks for the operator list, and the answer arrives in
        // showAppOrgsForMap.
        tvCity.setOnClickListener(v -> mapPresenter.loadAppOrgsForMapWithLoading());
        etSearch = root.findViewById(R.id.et_search);
        // Gaining focus with an empty field lists the stored search history.
        etSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                showSearchHistory();
            }
        });
        lvSearchResult = root.findViewById(R.id.listview_search_result);
        root.findViewById(R.id.btn_search).setOnClickListener(v -> search());
        root.findViewById(R.id.iv_location).setOnClickListener(v -> locationPresenter.startLocatingOnce());
        root.findViewById(R.id.btn_park_list).setOnClickListener(v -> setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED));

        llOrderTop = root.findViewById(R.id.ll_order_top);
        llOrderTop.setOnClickListener(v -> showOrderDetail());
        llOrderBottom = root.findViewById(R.id.ll_order_bottom);
        root.findViewById(R.id.btn_order_pay).setOnClickListener(v -> payOrder());

        potAdapter = new PotAdapter(requireContext());
        potAdapter.setListener(this);
        RecyclerView rvParkList = root.findViewById(R.id.rv_park_list);
        rvParkList.setLayoutManager(new LinearLayoutManager(requireContext()));
        rvParkList.setAdapter(potAdapter);
        parkListSheet = BottomSheetBehavior.from(root.findViewById(R.id.ll_park_list));
        // Both sheets start hidden; showNearestParks collapses the list sheet when results arrive.
        parkListSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        parkInfoSheet = BottomSheetBehavior.from(root.findViewById(R.id.ll_park_info));
        parkInfoSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        // Navigates from the device position to the lot last shown in the info sheet.
        root.findViewById(R.id.btn_park_navi).setOnClickListener(v -> callBack.showAbduction(currentLatLng, selectedPot));

        // Unregistered in onDestroy, paired with this registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initWidgets(View view) {
        // The first fix triggers the operator lookup and the first camera move, and that move
        // loads the lots.
        locationPresenter.startLocatingOnce();
        loadOrder();
        // The operator "10003" shows its notice once.
        if ("10003".equals(PreferenceStore.getOrgId(requireContext())) && PreferenceStore.getShowNoticeFlag(requireContext())) {
            mapPresenter.loadNotice();
        }
        // A guide requested before the fragment had an activity is shown now.
        if (guideWanted) {
            showMapGuide();
        }
        // The ad that the launcher shows at the next start (jump type "1", a guess: the service
        // tab's banners are "6").
        mapPresenter.loadSplashAd("1");
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the one-second tick so it no longer posts to this fragment's handler after
        // destruction.
        UiHandler.INSTANCE.removeCallbacks(durationTick);
        // The lot details shown in this tab go with it.
        Frg_Park_Info_One.instance = null;
        EventBus.getDefault().unregister(this);
        mapView.onDestroy();
        locationPresenter.detachView();
        mapPresenter.detachView();
    }

    /**
     * A push (a car came in or went out) reloads the current order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NearByMapFragmentNewEvent event) {
        loadOrder();
    }

    /**
     * Shows the map guide over the home screen once; before the tab is on screen it waits for it.
     */
    public void showMapGuide() {
        if (getActivity() == null) {
            guideWanted = true;
            return;
        }
        // Cleared before building, so a later initWidgets does not show the guide a second time.
        guideWanted = false;
        new GuideBuilder(getActivity()).setLabel("guide_nearby").addPage(GuidePage.newInstance()
                .setLayoutRes(R.layout.guide_nearby).setOnLayoutInflatedListener(GuideViewBinder.INSTANCE)).build();
    }

    /**
     * These accessors let code outside this class read and set the two sheets' BottomSheetBehavior
     * states.
     */
    public int getBottomSheetState() {
        return parkListSheet.getState();
    }

    public void setBottomSheetState(int state) {
        parkListSheet.setState(state);
    }

    public int getParkInfoSheetState() {
        return parkInfoSheet.getState();
    }

    public void setParkInfoSheetState(int state) {
        parkInfoSheet.setState(state);
    }

    // ---------------- location and map ----------------

    @Override
    public void onLocationUpdated(Location location, boolean isFirst) {
        // Stored in the application, so the next initViews starts from this fix.
        SampleApplication.getInstance().setLocation(location);
        currentLatLng = new LatLng(location.getLat(), location.getLng());
        if (isFirst) {
            // Runs only on the first fix and asks which operator serves this spot; showAppOrgInfo
            // receives the answer.
            mapPresenter.loadAppOrgInfo(String.valueOf(location.getLat()), String.valueOf(location.getLng()));
        }
        // Moving the camera loads the lots around the new centre (onCameraChangeFinish).
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, isFirst ? ZOOM : aMap.getCameraPosition().zoom));
    }

    @Override
    public void locationError(String message) {
        showToast(message);
    }

    @Override
    public void onCameraChange(CameraPosition position) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        // Sends the number of the lot last shown, or an empty string if none has been shown, with
        // each reload around the device position.
        mapPresenter.loadParksNearMap(aMap, currentLatLng, selectedPot == null ? "" : selectedPot.getPklNo());
        // A separate request for the nearest lots, made alongside the marker request.
        mapPresenter.loadNearestPark(aMap, currentLatLng);
    }

    /**
     * Lot markers carry their index in the presenter's lot list; the user's own marker carries none.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker.getObject() != null) {
            mapPresenter.updatePotItem((Integer) marker.getObject(), 1);
        }
        // Returning true tells AMap the click is handled, so its default marker behaviour does not
        // run.
        return true;
    }

    @Override
    public void showParkMarkers(List<MarkerOptions> markerOptionsList) {
        // clear() removes every marker, the user's own included, so that marker is added back
        // first and without an object.
        aMap.clear();
        aMap.addMarker(new MarkerOptions().position(currentLatLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.currentlocation_new)));
        for (int i = 0; i < markerOptionsList.size(); i++) {
            // Index i matches the position in markerOptionsList, which onMarkerClick hands back to
            // the presenter.
            aMap.addMarker(markerOptionsList.get(i)).setObject(i);
        }
    }

    @Override
    public void showNoParkMarkers(String message) {
        aMap.clear();
        aMap.addMarker(new MarkerOptions().position(currentLatLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.currentlocation_new)));
        showToast(message);
    }

    @Override
    public void showNearestParks(ArrayList<PotInfo> result, boolean isFirst, String status) {
        potAdapter.setPots(result, status);
        // Collapses the list only when neither sheet is open, so fresh results never cover a lot's
        // details or an already expanded list.
        if (parkListSheet.getState() == BottomSheetBehavior.STATE_HIDDEN && parkInfoSheet.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            parkListSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public void showNearbyParks(ArrayList<PotInfo> result, boolean isFirst, String status, boolean isCentered) {
        showNearestParks(result, isFirst, status);
    }

    @Override
    public void showParksByCode(ArrayList<PotInfo> result, String scanCode) {
        showNearestParks(result, true, scanCode);
    }

    @Override
    public void showNoParkFound(String message) {
        // An empty list with status "1" clears the rows, and the message explains why.
        potAdapter.setPots(new ArrayList<>(), "1");
        showToast(message);
    }

    /**
     * Shows a lot's details in the lot sheet, in place of the list.
     */
    @Override
    public void showPotItem(PotInfo pot, int isMarkSelected) {
        selectedPot = pot;
        // The labels below show idle over total berths, for example 12 / 80, and the distance text
        // from the lot.
        View root = getRootView();
        ((TextView) root.findViewById(R.id.tv_park_name)).setText(pot.getName());
        ((TextView) root.findViewById(R.id.tv_park_address)).setText(pot.getAddress());
        ((TextView) root.findViewById(R.id.tv_park_free)).setText("空余车位 " + pot.getIdleberths() + " / " + pot.getTotalberths());
        ((TextView) root.findViewById(R.id.tv_park_distance)).setText("距我 " + pot.getDistanceMsg());
        // Tariff, spaces and forecast of the lot.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_content, Frg_Park_Info_One.getInstance(pot)).commit();
        // The list sheet is hidden before the info sheet expands, so the two never show together.
        parkListSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        // The lot sheet stays invisible until the first lot is shown.
        root.findViewById(R.id.ll_park_info).setVisibility(View.VISIBLE);
        parkInfoSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onPotSelected(PotInfo pot, int position) {
        // Re-centring on the lot also leads onCameraChangeFinish to reload the lots around it once
        // the move ends.
        aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(pot.getLatitude(), pot.getLongitude())));
        showPotItem(pot, 1);
    }

    @Override
    public void onPotNavigate(PotInfo pot) {
        callBack.showAbduction(currentLatLng, pot);
    }

    // ---------------- search ----------------

    public void search() {
        String keyword = etSearch.getText().toString().trim();
        // An empty or whitespace-only keyword stops here with a prompt and sends no request.
        if (TextUtils.isEmpty(keyword)) {
            showToast("请输入停车场或商户名称");
            return;
        }
        // Shown until lots arrive: an empty result brings no answer to the view.
        lvSearchResult.setVisibility(View.GONE);
        getRootView().findViewById(R.id.empty_view).setVisibility(View.VISIBLE);
        mapPresenter.loadParkingLotsByBusiName(keyword);
    }

    @Override
    public void showParkingLotsByBusiName(ArrayList<ParkingLotsByBusiNameResponse.DataBean> dataBeens, String name) {
        showLots(dataBeens, name);
    }

    public void showLots(ArrayList<ParkingLotsByBusiNameResponse.DataBean> lots, String keyword) {
        // A fresh adapter is built for each call. The keyword, the device position and this
        // fragment as click listener are handed to it.
        ParkingLotAdapter adapter = new ParkingLotAdapter(requireContext(), currentLatLng, keyword, this);
        lvSearchResult.setAdapter(adapter);
        adapter.setLots(lots);
        // No lots hides the list. The empty view is hidden either way, so an empty answer leaves
        // neither shown.
        lvSearchResult.setVisibility(lots.isEmpty() ? View.GONE : View.VISIBLE);
        getRootView().findViewById(R.id.empty_view).setVisibility(View.GONE);
    }

    public void showSearchHistory() {
        // Acts only when the field is empty, so focusing a field that already holds text keeps its
        // results.
        if (etSearch.getText().length() == 0) {
            showLots(readSearchHistory(), "");
        }
    }

    public ArrayList<ParkingLotsByBusiNameResponse.DataBean> readSearchHistory() {
        String json = new PreferenceStore(requireContext()).getString2(KEY_SEARCH_HISTORY);
        // A missing or empty preference gives a new empty list rather than null, so callers can
        // add to it.
        return TextUtils.isEmpty(json) ? new ArrayList<>() : new Gson().fromJson(json, ParkingLotListType.INSTANCE.getType());
    }

    /**
     * The picked lot goes first in the search history (at most 10), the map moves to it and the
     * lots nearest to it are listed with the walk from each.
     */
    @Override
    public void onLotClicked(ParkingLotsByBusiNameResponse.DataBean item, int position) {
        ArrayList<ParkingLotsByBusiNameResponse.DataBean> history = readSearchHistory();
        // Entries with the same name, compared null-safely, are dropped first. Re-picking a lot
        // therefore moves it to the front instead of duplicating it.
        history.removeIf(lot -> TextUtils.equals(lot.getName(), item.getName()));
        history.add(0, item);
        // The subList view is copied into a new list before serialising. With 11 entries after the
        // insert, entries 0 to 9 are kept and the oldest is dropped.
        new PreferenceStore(requireContext()).putString(KEY_SEARCH_HISTORY,
                new Gson().toJson(new ArrayList<>(history.subList(0, Math.min(10, history.size()))), ParkingLotListTypeCopy.INSTANCE.getType()));

        lvSearchResult.setVisibility(View.GONE);
        etSearch.setText(item.getName());
        // Coordinates arrive as strings, and a non-numeric one throws NumberFormatException here.
        LatLng lotLatLng = new LatLng(Double.parseDouble(item.getLatitude()), Double.parseDouble(item.getLongitude()));
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(lotLatLng, ZOOM));
        // Longitude is passed before latitude, the reverse of LatLng's order.
        mapPresenter.loadNearestParkAndSearch(item.getLongitude(), item.getLatitude(), lotLatLng);
    }

    @Override
    public void showSearchedParks(ArrayList<PotInfo> result) {
        // Search results replace the list with status "0" and open it fully, closing any lot's
        // details.
        potAdapter.setPots(result, "0");
        parkInfoSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        parkListSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    // ---------------- city operator ----------------

    @Override
    public void showAppOrgsForMap(ArrayList<QueryAppOrgsBeans.DataBean> result) {
        // All three operator answers open this same dialog, which reports the choice through
        // onOrgSelected.
        new OrgSelectDialog(requireActivity(), this, result).show();
    }

    @Override
    public void showAppOrgs(ArrayList<QueryAppOrgsBeans.DataBean> result) {
        showAppOrgsForMap(result);
    }

    @Override
    public void showAppOrgDetail(ArrayList<QueryAppOrgsBeans.DataBean> result) {
        showAppOrgsForMap(result);
    }

    /**
     * The other tabs reload for the new operator, and the lots around the map's centre are loaded
     * again.
     */
    @Override
    public void onOrgSelected(String id, String orgName) {
        tvCity.setText(orgName);
        EventBus.getDefault().post(new LocationChangeEvent());
        if ("10003".equals(id) && PreferenceStore.getShowNoticeFlag(requireContext())) {
            mapPresenter.loadNotice();
        }
        // Called directly because the camera has not moved, so no camera callback would otherwise
        // reload the lots.
        onCameraChangeFinish(aMap.getCameraPosition());
    }

    @Override
    public void showNotice(NoticeForCFResponse.DataBean dataBean) {
        // The flag is cleared before the dialog, so this notice does not load again on later
        // starts or operator switches.
        PreferenceStore.setShowNoticeFlag(requireContext(), false);
        new DialogNoticeServiceTipForCF(requireActivity(), dataBean).show();
    }

    /**
     * The operator that serves where the device is: when it is not the chosen one, the user may
     * switch to it.
     */
    @Override
    public void showAppOrgInfo(AppOrgResponseBean.DataBean dataBean) {
        // The same operator as the stored one means no prompt is shown.
        if (dataBean.getOrgId().equals(PreferenceStore.getOrgId(requireContext()))) {
            return;
        }
        new OrgChangeDialog(requireActivity(), "定位到您在" + dataBean.getOrgName() + "，是否切换城市？", new OrgChangeDialog.ChangeListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void commit() {
                // The id, name and phone are stored before onOrgSelected posts its event to the
                // other tabs.
                PreferenceStore.setOrgId(requireContext(), dataBean.getOrgId());
                PreferenceStore.setOrgName(requireContext(), dataBean.getOrgName());
                PreferenceStore.setOrgPhone(requireContext(), dataBean.getPhone());
                onOrgSelected(dataBean.getOrgId(), dataBean.getOrgName());
            }
        }).show();
    }

    // ---------------- current parking order ----------------

    public void loadOrder() {
        // A signed-out user gets the order bar cleared instead of any loading.
        if (PreferenceStore.isLogin(requireContext())) {
            mapPresenter.loadHomeInfo();
            // Arrears are checked on every order load, so each push rechecks them as well.
            mapPresenter.checkArrearage();
        } else {
            showParkingRecordError("");
        }
    }

    /**
     * The first record is the current order: its plate, lot and parking time go to the bar on top.
     */
    @Override
    public void showParkingRecords(ParkingRecordResponse2.DataEntity parkingRecord) {
        if (parkingRecord.getDataList() == null || parkingRecord.getDataList().isEmpty()) {
            showParkingRecordError("");
            return;
        }
        // Only the first record is used, so other records in the list never reach the bar.
        currentRecord = parkingRecord.getDataList().get(0);
        ((TextView) getRootView().findViewById(R.id.tv_order_top_plate)).setText(currentRecord.getCarNumber() + "  " + currentRecord.getParkName());
        llOrderTop.setVisibility(View.VISIBLE);
        // parkDuration is a count of seconds as a string. Empty means 0, and a non-numeric value
        // throws NumberFormatException.
        parkSeconds = TextUtils.isEmpty(currentRecord.getParkDuration()) ? 0 : Long.parseLong(currentRecord.getParkDuration());
        // Removing the tick before running it keeps a single chain when records arrive again.
        UiHandler.INSTANCE.removeCallbacks(durationTick);
        durationTick.run();
    }

    @Override
    public void showParkingRecordError(String message) {
        currentRecord = null;
        // Stopping the tick together with hiding the bar keeps a gone order from counting on.
        UiHandler.INSTANCE.removeCallbacks(durationTick);
        llOrderTop.setVisibility(View.GONE);
        llOrderBottom.setVisibility(View.GONE);
    }

    public void showOrderDetail() {
        // The top bar toggles the detail panel: a second tap closes it without reloading.
        if (llOrderBottom.getVisibility() == View.VISIBLE) {
            llOrderBottom.setVisibility(View.GONE);
            return;
        }
        showLoading();
        mapPresenter.loadOrderHomeDetail(currentRecord.getOrderId());
    }

    @Override
    public void showOrderHomeDetail(OrderHomeDetial.DataBean detail) {
        orderDetail = detail;
        // The due amount passes through MoneyUtils.fenToYuan before display, and the plate and lot
        // name share one line.
        View root = getRootView();
        ((TextView) root.findViewById(R.id.tv_order_park_name)).setText(detail.getPlateno() + "  " + detail.getParkName());
        ((TextView) root.findViewById(R.id.tv_order_in_time)).setText("入场时间 " + detail.getInparktime());
        ((TextView) root.findViewById(R.id.tv_order_fee)).setText("应付 ￥" + MoneyUtils.fenToYuan(detail.getDue()));
        parkListSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        parkInfoSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        llOrderBottom.setVisibility(View.VISIBLE);
        // The operator's ticket info comes back in showTicketList, which may relabel the pay
        // button.
        mapPresenter.loadTicketList(String.valueOf(detail.getOrgId()));
    }

    /**
     * Pays the order from the small-amount account in one tap: parking fee (101), or back payment
     * (103) for an order in arrears (state 5).
     */
    public void payOrder() {
        showLoading();
        // Passes the order id, an empty second argument and the source type to the presenter.
        mapPresenter.submitNormalRequest(orderDetail.getOrderId(), "", orderDetail.getOrderState() == 5 ? "103" : "101");
    }

    @Override
    public void showPayMessage(String message) {
        showToast(message);
    }

    @Override
    public void showPayError(String message) {
        showToast(message);
        // A failed payment closes the panel and reloads, so the bar reflects the order's current
        // state.
        llOrderBottom.setVisibility(View.GONE);
        loadOrder();
    }

    /**
     * One-tap payment is not open to this user: the order is paid on the payment screen.
     */
    @Override
    public void onPayCode5005() {
        Intent intent = new Intent(requireContext(), OutAndPayActivity.class);
        intent.putExtra("from", "order");
        intent.putExtra("isParkPay", "yes");
        intent.putExtra("parkCode", orderDetail.getParkCode());
        intent.putExtra("carNum", orderDetail.getPlateno());
        intent.putExtra("parkName", orderDetail.getParkName());
        intent.putExtra("inTime", orderDetail.getInparktime());
        intent.putExtra("orderId", orderDetail.getOrderId());
        // Same rule as payOrder: state 5 sends 103, and any other state sends 101.
        intent.putExtra("paySrcType", orderDetail.getOrderState() == 5 ? "103" : "101");
        intent.putExtra("stay", ParkDataUtils.parseAndFormatDuration(orderDetail.getStaytime()));
        intent.putExtra("orgId", String.valueOf(orderDetail.getOrgId()));
        startActivity(intent);
    }

    /**
     * Unpaid orders of cars that have left: the user is sent to pay them.
     */
    @Override
    public void showArrearage(QueryArrearageIsExistBean.DataBean dataBean) {
        // Only the string "1" counts as existing; any other value, null included, shows nothing.
        if (!"1".equals(dataBean.getIsExist())) {
            return;
        }
        ArrearageDialog dialog = new ArrearageDialog(requireActivity());
        // Confirming opens the parking records with back set to true.
        dialog.commitListener = () -> startActivity(new Intent(requireContext(), ParkRecordActivity2.class).putExtra("back", true));
        dialog.show();
    }

    // ---------------- the rest ----------------

    @Override
    public void showUnreadTotal(int count) {
    }

    /**
     * The operator's discount for password-free payment, on the pay button.
     */
    @Override
    public void showTicketList(GetTicketResponse.DataBean ticket) {
        // The label changes only when password-free pay is open and the discount is below 100. The
        // value is divided by 10.0, so 95 shows as 9.5; 100 or more leaves the button text
        // unchanged.
        if ("1".equals(ticket.getIsOpenNoscret()) && ticket.getNoscretDiscount() < 100) {
            ((TextView) getRootView().findViewById(R.id.btn_order_pay)).setText("一键支付（免密支付享" + ticket.getNoscretDiscount() / 10.0 + "折）");
        }
    }

    @Override
    public void showTicketDetail(GetTicketResponse.DataBean usefulTicket) {
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void error(String message) {
        // Loading is hidden before the toast, so an error never leaves the loading indicator
        // showing.
        hideLoading();
        showToast(message);
    }
}
