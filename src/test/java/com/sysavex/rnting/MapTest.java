/*
 * Drives the map tab of the main screen under Robolectric against the server from App.server().
 * setUp empties that server, adds two operators, four lots and one business, and places the device
 * beside operator 10003. Most tests open the launcher, follow the intent it starts into
 * IndexActivity, and wait until the map draws more than one marker; only then do they tap markers,
 * lists and dialogs. The checks read the requests the app sent (server.last, server.names) and the
 * tab's markers, lot list and shown dialogs. Payment tests first sign a user in, then add an order
 * to the store, then open the tab.
 */
package com.sysavex.rnting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.PreferenceStore;

import com.alipay.sdk.app.PayTask;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.baidu.speech.EventManagerFactory;
import com.baidu.tts.client.SpeechSynthesizer;
import com.sysavex.rnting.ui.activity.IndexActivity;
import com.sysavex.rnting.ui.activity.LauncherActivity;
import com.sysavex.rnting.ui.activity.OutAndPayActivity;
import com.sysavex.rnting.ui.activity.ParkRecordActivity2;
import com.sysavex.rnting.ui.fragment.NearByMapFragment;
import com.sysavex.rnting.ui.navi.NaviForParkActivity;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ParkApi;
import stubserver.RntServer;
import stubserver.Store;

/** The map tab: lots near me and by name, operators, a lot's details, navigation, the current order. */
@RunWith(RobolectricTestRunner.class)
public class MapTest {
    /**
     * Set again for each test; App.server() first closes the screens that the earlier test opened,
     * so their listeners do not react to this test's events.
     */
    private RntServer server;

    @Before
    public void setUp() {
        server = App.server();
        PreferenceStore.setServiceFlag(RuntimeEnvironment.getApplication(), false);
        // The position that the location client reports to the app. The first query sends it, and
        // the first test reads it back as latitude "42.26".
        AMapLocationClient.setDeviceLocation(42.2600, 118.9000);
        ParkApi.State park = server.store.park;
        // Each operator has an id, a city name that the tv_city label shows, and a centre point.
        // Only lots of the selected operator (10003 at first) are listed.
        park.addOrg("10003", "赤峰", 42.26, 118.90);
        park.addOrg("10005", "通辽", 43.62, 122.26);
        // The tariff test reads 120 as the total spaces and 45 as the free ones, and shows 300 as
        // "3.00元" per hour, so the last value is the hourly price in hundredths. The same reading
        // gives CF02 5.00 an hour, which the arrears test checks as 20.00 for four hours.
        park.addLot("10003", "CF01", "红山停车场", 42.2650, 118.9050, 120, 45, 300);
        park.addLot("10003", "CF02", "新城停车场", 42.2610, 118.9010, 40, 8, 500);
        park.addLot("10003", "CF03", "松山停车场", 42.2800, 118.9500, 60, 15, 200);
        park.addLot("10005", "TL01", "科尔沁停车场", 43.6200, 122.2600, 80, 30, 200);
        // The search for the text "红山" finds this business together with CF01. Picking it
        // re-centres the lot query on its point.
        park.addBusiness("10003", "红山万达广场", "新华路1号", 42.2660, 118.9060);
    }

    /**
     * App.open is used rather than Robolectric's own setup, so that App can close the screen
     * before the next test. More than one marker means at least one lot has been drawn beside the
     * device's own marker.
     */
    private IndexActivity mainScreen() {
        IndexActivity main = App.open(IndexActivity.class, App.next(Robolectric.setupActivity(LauncherActivity.class)));
        App.await(() -> markers(mapTab(main)).size() > 1);
        App.settle();
        return main;
    }

    /**
     * The map tab is found by its type among the fragments the activity holds. The test fails at
     * once if the tab was never added.
     */
    private static NearByMapFragment mapTab(IndexActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NearByMapFragment) return (NearByMapFragment) f;
        }
        throw new AssertionError("no map tab");
    }

    /** The markers that the map draws, each as its view. */
    private static List<View> markers(NearByMapFragment tab) {
        // The device's own marker is also a Marker-tagged child, so three lots give four entries.
        List<View> markers = new ArrayList<>();
        MapView map = tab.getView().findViewById(R.id.map);
        for (int i = 0; i < map.getChildCount(); i++) {
            if (map.getChildAt(i).getTag() instanceof Marker) markers.add(map.getChildAt(i));
        }
        return markers;
    }

    private static View markerAt(NearByMapFragment tab, double lat, double lng) {
        for (View v : markers(tab)) {
            Marker m = (Marker) v.getTag();
            // Exact double comparison works only because the tests pass the same literals that
            // setUp used to place the lots.
            if (m.getPosition().latitude == lat && m.getPosition().longitude == lng) return v;
        }
        throw new AssertionError("no marker at " + lat + "," + lng);
    }

    /** Names of the lots in the tab's lot list, in order. */
    private static List<String> listedLots(NearByMapFragment tab) {
        RecyclerView list = tab.getView().findViewById(R.id.rv_park_list);
        // The list gets an exact width and height here because the test never shows it on screen.
        // 4000 pixels is tall enough to bind a row for every lot. With a shorter height, the rows
        // below the bottom would not be created and their names would be missing. Child order
        // follows adapter order because the list is never scrolled.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_pot_name)).getText().toString());
        }
        return names;
    }

    /** The showing dialog that holds the view, or null. */
    private static Dialog dialogWith(int id) {
        // When several showing dialogs hold the id, the one shown last wins. Dialogs that were
        // shown and then dismissed are skipped.
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) found = d;
        }
        return found;
    }

    private static void idleFor(long millis) {
        // Advances the main looper's clock so that delayed posts run. settle() then lets server
        // answers from other threads come in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        App.settle();
    }

    @Test
    public void lotsNearMeAreMarkedAndListedNearestFirstAndFoundByName() {
        NearByMapFragment tab = mapTab(mainScreen());
        assertEquals("42.26", server.last("queryParkListByLocation").get("latitude"));
        // The nearest lot is listed first. CF02 lies about 0.001° from the device, CF01 about
        // 0.005°, and CF03 about 0.05° in longitude. TL01 belongs to operator 10005, so it appears
        // neither on the map nor in the list.
        assertEquals(4, markers(tab).size()); // three lots of the operator and me
        assertEquals(List.of("新城停车场", "红山停车场", "松山停车场"), listedLots(tab));

        EditText search = tab.getView().findViewById(R.id.et_search);
        search.setText("红山");
        App.click(tab.getView().findViewById(R.id.btn_search));
        App.await(() -> tab.getView().findViewById(R.id.listview_search_result).getVisibility() == View.VISIBLE);
        ListView found = tab.getView().findViewById(R.id.listview_search_result);
        // CF01 is found because its name contains the search text, and the business is found as a
        // place. The lot is listed first.
        assertEquals(2, found.getAdapter().getCount());
        View first = found.getAdapter().getView(0, null, found);
        assertEquals("红山停车场", App.text(first, R.id.nameText));
        assertEquals("红山万达广场", App.text(found.getAdapter().getView(1, null, found), R.id.nameText));

        // Picking the mall lists the lots nearest to it, with the walk from each.
        App.click(found.getChildAt(1).findViewById(R.id.container));
        // The mall's latitude 42.2660 is sent as "42.266". CF01, at 42.2650, 118.9050, is the lot
        // nearest to it.
        App.await(() -> "42.266".equals(server.last("queryParkListByLocation").get("latitude")));
        App.settle();
        assertEquals("红山停车场", listedLots(tab).get(0));

        search.setText("机场");
        App.click(tab.getView().findViewById(R.id.btn_search));
        // No lot or business matches this text. The query by business name is still sent, and the
        // empty view replaces the result list.
        App.await(() -> server.last("queryParkingLotsByBusiName").get("parkName").equals("机场"));
        App.settle();
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, found.getVisibility());
    }

    @Test
    public void anotherOperatorChangesTheLotsShown() {
        IndexActivity main = mainScreen();
        NearByMapFragment tab = mapTab(main);
        assertEquals("赤峰", App.text(tab.getView(), R.id.tv_city));
        App.click(tab.getView().findViewById(R.id.tv_city));
        // Tapping the city label shows a dialog with the operators. The dialog's list is never
        // laid out on screen, so the test measures and lays it out itself. Rows come in the order
        // setUp added the operators, so row 1 is 10005.
        App.await(() -> dialogWith(R.id.rv_list) != null);
        RecyclerView orgs = dialogWith(R.id.rv_list).findViewById(R.id.rv_list);
        orgs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        orgs.layout(0, 0, 1080, 2000);
        assertEquals("通辽", App.text(orgs.getChildAt(1), R.id.name));
        App.click(orgs.getChildAt(1).findViewById(R.id.name));
        // Choosing an operator sends the lot query again with its orgId and saves the id in
        // PreferenceStore. After that the tab shows only TL01 and the device marker.
        App.await(() -> "10005".equals(server.last("queryParkListByLocation").get("orgId")));
        App.settle();
        assertEquals("10005", PreferenceStore.getOrgId(main));
        assertEquals("通辽", App.text(tab.getView(), R.id.tv_city));
        assertEquals(2, markers(tab).size());
        assertEquals(List.of("科尔沁停车场"), listedLots(tab));
    }

    @Test
    public void aDeviceInAnotherOperatorsCityIsOfferedItsLots() {
        // The stored operator is still 10003 while the device now sits beside 10005's centre. The
        // app therefore asks whether to switch, and confirming sends the query for 10005.
        AMapLocationClient.setDeviceLocation(43.6210, 122.2610);
        IndexActivity main = App.open(IndexActivity.class, App.next(Robolectric.setupActivity(LauncherActivity.class)));
        App.await(() -> dialogWith(R.id.confirm_button) != null);
        Dialog change = dialogWith(R.id.confirm_button);
        assertEquals("定位到您在通辽，是否切换城市？", App.text(change.getWindow().getDecorView(), R.id.dialog_message_view));
        App.click(change.findViewById(R.id.confirm_button));
        App.await(() -> "10005".equals(server.last("queryParkListByLocation").get("orgId")));
        App.settle();
        assertEquals("10005", PreferenceStore.getOrgId(main));
        assertEquals(List.of("科尔沁停车场"), listedLots(mapTab(main)));
    }

    @Test
    public void tappingAMarkerShowsTheLotsTariffAndForecast() {
        // With this switch set to "1", the forecast section (ll_bff) is shown and its rows are
        // filled.
        server.store.home.bffSwitchStatus = "1";
        server.store.park.lots.get("CF01").forecast[9] = 80;
        NearByMapFragment tab = mapTab(mainScreen());
        // The lot's name appears as soon as the marker is tapped. Free spaces, tariff and forecast
        // come from two later requests and fill the sheet only after a delay, hence the polling
        // with idleFor.
        App.click(markerAt(tab, 42.2650, 118.9050));
        assertEquals("红山停车场", App.text(tab.getView(), R.id.tv_park_name));
        App.await(() -> server.names().contains("bi/berth/forecast") && server.names().contains("queryParkingLotByPlNo"));
        assertEquals("CF01", server.last("queryParkingLotByPlNo").get("plNo"));
        View info = tab.getView().findViewById(R.id.ll_park_info);
        App.await(() -> {
            idleFor(100); // the sheet fills after a short delay
            return "45".equals(App.text(info, R.id.tv_left));
        });
        assertEquals("120", App.text(info, R.id.tv_all));
        assertEquals("30.00元/天", App.text(info, R.id.tv_price_top));
        assertEquals("15分钟", App.text(info, R.id.tv_time_free));
        android.view.ViewGroup fees = info.findViewById(R.id.ll_fee);
        assertEquals(3, fees.getChildCount()); // day heading, free minutes, per hour
        // The third fee row shows the hourly price of 300 as "3.00元".
        assertEquals("3.00元", App.text(fees.getChildAt(2), R.id.tv_fee_info));
        RecyclerView forecast = info.findViewById(R.id.rv_bff_list);
        assertEquals(View.VISIBLE, info.findViewById(R.id.ll_bff).getVisibility());
        assertEquals(24, forecast.getAdapter().getItemCount());
        // A height above zero proves that the forecast rows were really laid out, not just counted
        // by the adapter.
        assertTrue("the hours show", forecast.getChildAt(0).findViewById(R.id.tv_data).getHeight() > 0);

        // turned, the tab comes back with its lots, and a tap shows a lot again
        NearByMapFragment turned = mapTab(App.turn((IndexActivity) tab.getActivity()));
        // Recreating the activity builds a new fragment, so its markers must be awaited again
        // before one can be tapped.
        App.await(() -> markers(turned).size() > 1);
        App.click(markerAt(turned, 42.2650, 118.9050));
        assertEquals("红山停车场", App.text(turned.getView(), R.id.tv_park_name));
    }

    @Test
    public void navigateOffersTheMapAppsAndStartsInAppNavigation() {
        // An installed package with this name is what makes the navigation dialog offer tv_gaode.
        // tv_baidu stays gone because no other map app is installed.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        // The fine-location permission is granted before the screen opens, so navigation inside
        // the app can start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        IndexActivity main = mainScreen();
        NearByMapFragment tab = mapTab(main);
        App.click(markerAt(tab, 42.2650, 118.9050));
        App.click(tab.getView().findViewById(R.id.btn_park_navi));
        Dialog apps = dialogWith(R.id.tv_neizhi);
        assertEquals(View.VISIBLE, apps.findViewById(R.id.tv_gaode).getVisibility());
        assertEquals(View.GONE, apps.findViewById(R.id.tv_baidu).getVisibility());
        // Choosing navigation inside the app queries the free spaces at CF01. It then shows a
        // countdown dialog and speaks a line that contains CF01's count of 45.
        App.click(apps.findViewById(R.id.tv_neizhi));
        App.await(() -> dialogWith(R.id.btn_ld_navigate) != null);
        assertEquals("CF01", server.last("queryFreeParkingSpace").get("parkCode"));
        Dialog go = dialogWith(R.id.btn_ld_navigate);
        assertEquals("红山停车场", App.text(go.getWindow().getDecorView(), R.id.tv_ld_name));
        assertTrue(SpeechSynthesizer.spoken.get(SpeechSynthesizer.spoken.size() - 1).contains("剩余车位数45"));

        idleFor(4000); // the countdown ends and navigation starts by itself
        Intent navi = App.next(main);
        // Other intents may have been started before the navigation screen, so started intents are
        // taken off in order until its class comes up.
        while (navi != null && !NaviForParkActivity.class.getName().equals(navi.getComponent().getClassName())) {
            navi = App.next(main);
        }
        assertNotNull(navi);
        // Cleared so that the wait below can only pass on a query sent by the navigation screen
        // itself.
        server.received.clear();
        NaviForParkActivity screen = App.open(NaviForParkActivity.class, navi);
        assertEquals("导航至 红山停车场", App.text(screen.getWindow().getDecorView(), R.id.tv_park_name));
        App.await(() -> server.names().contains("queryFreeParkingSpace"));
    }

    @Test
    public void aNearlyFullLotBringsABetterOneAndASpokenYesSwitchesToIt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        IndexActivity main = mainScreen();
        NearByMapFragment tab = mapTab(main);
        // CF02 has 8 of 40 spaces free. Navigating to it makes the app suggest CF01, which has 45
        // free.
        App.click(markerAt(tab, 42.2610, 118.9010)); // 8 free spaces
        // The recognizer's next result is set before the tap, so the spoken answer to the
        // suggestion is this confirming phrase.
        EventManagerFactory.setHeardSpeech("确认。");
        App.click(tab.getView().findViewById(R.id.btn_park_navi));
        App.await(() -> "已为你切换路线至红山停车场".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(SpeechSynthesizer.spoken.get(SpeechSynthesizer.spoken.size() - 1).contains("是否为您导航至推荐的停车场红山停车场"));
        Dialog better = null;
        // The spoken yes has already dismissed the suggestion dialog, so dialogWith, which sees
        // only showing dialogs, would miss it. The dialog is therefore searched among all the
        // dialogs that were shown.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(R.id.btn_naviToPark) != null) better = d;
        }
        assertEquals("新城停车场", App.text(better.getWindow().getDecorView(), R.id.tv_name));
        assertEquals("红山停车场", App.text(better.getWindow().getDecorView(), R.id.tv_name_pot));
        assertFalse(better.isShowing());
        Intent navi = App.next(main);
        assertEquals(NaviForParkActivity.class.getName(), navi.getComponent().getClassName());
        // The switch is carried in the started intent: navigation goes to CF01, not to the lot the
        // user tapped.
        assertEquals("CF01", navi.getStringExtra("parkCode"));
    }

    private NearByMapFragment orderOnTheHomeScreen(Store.User user) {
        // The order started 2 hours and 30 seconds ago. The top timer therefore reads 02:00:xx
        // with 0 days, and the fee counts three started hours at CF01's 3.00.
        server.store.park(user.phone, "蒙D12345", "CF01", 120).inTime = LocalDateTime.now().minusSeconds(2 * 3600 + 30);
        NearByMapFragment tab = mapTab(mainScreen());
        App.await(() -> tab.getView().findViewById(R.id.ll_order_top).getVisibility() == View.VISIBLE);
        return tab;
    }

    /** Small payments without password on, with their first limit (10 yuan), as the account screens (J27) leave them. */
    private void smallPaymentsOn(Store.User user) {
        // This flag is read when the app asks to pay the order without a password.
        server.store.security.of(user).pettyOpen = true;
    }

    @Test
    public void theCurrentOrderShowsWithItsTimeAndIsPaidInOneTap() {
        Store.User user = App.signIn(server, "13800000001");
        // The balance is in hundredths. With the operator's discount of 80, the button shows
        // "8.0折" and the fee of 900 becomes 900 × 80 / 100 = 720. That amount is taken from 5000,
        // and the order's state moves from "2" to "3".
        user.balance = 5000;
        smallPaymentsOn(user);
        server.store.park.orgs.get("10003").noscretDiscount = 80;
        NearByMapFragment tab = orderOnTheHomeScreen(user);
        assertEquals("蒙D12345  红山停车场", App.text(tab.getView(), R.id.tv_order_top_plate));
        assertTrue(App.text(tab.getView(), R.id.tv_order_top_time_hour).startsWith("02:00:"));
        assertEquals("0 天", App.text(tab.getView(), R.id.tv_order_top_time_day));

        App.click(tab.getView().findViewById(R.id.ll_order_top));
        App.await(() -> tab.getView().findViewById(R.id.ll_order_bottom).getVisibility() == View.VISIBLE);
        assertEquals("应付 ￥9.00", App.text(tab.getView(), R.id.tv_order_fee)); // 3 started hours at 3.00
        App.await(() -> App.text(tab.getView(), R.id.btn_order_pay).contains("8.0折"));

        App.click(tab.getView().findViewById(R.id.btn_order_pay));
        App.await(() -> tab.getView().findViewById(R.id.ll_order_top).getVisibility() == View.GONE);
        assertEquals(5000 - 720, user.balance);
        assertEquals("3", server.store.orders.get(0).state);
        assertEquals("支付成功7.2元", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void oneTapPayWithoutPasswordFreeOrBalanceIsRefused() {
        Store.User user = App.signIn(server, "13800000002");
        // 500 is less than the 900 due, so the second attempt below is refused for lack of funds.
        user.balance = 500;
        NearByMapFragment tab = orderOnTheHomeScreen(user);
        Store.Order order = server.store.orders.get(0);
        App.click(tab.getView().findViewById(R.id.ll_order_top));
        App.await(() -> tab.getView().findViewById(R.id.ll_order_bottom).getVisibility() == View.VISIBLE);

        // Password-free payment off: the order goes to the payment screen, which shows its bill.
        App.click(tab.getView().findViewById(R.id.btn_order_pay));
        // Even with password-free payment off, the pay button sends payByPettyPay. The answer
        // makes the app start OutAndPayActivity with the order's id.
        App.await(() -> server.names().contains("payByPettyPay"));
        App.settle();
        Intent toPay = App.next(tab.requireActivity());
        assertEquals(order.orderId, toPay.getStringExtra("orderId"));
        OutAndPayActivity pay = App.open(OutAndPayActivity.class, toPay);
        App.await(() -> "9.00".equals(App.text(pay, R.id.tv_fee)));

        // On, but the balance is short: the server's message, nothing paid.
        smallPaymentsOn(user);
        // Cleared so that the wait below proves a new payByPettyPay request was sent after the
        // flag was turned on.
        server.received.clear();
        App.click(tab.getView().findViewById(R.id.btn_order_pay));
        App.await(() -> server.names().contains("payByPettyPay"));
        App.settle();
        assertEquals("账户余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals(500, user.balance);
        // Nothing changes when the payment is refused: the order keeps state "2" and the bottom
        // sheet stays open.
        assertEquals("2", order.state);
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.ll_order_bottom).getVisibility());
    }

    /** The arrears of cars that left: counted on the main screen, listed in the records, paid by Alipay. */
    @Test
    public void unpaidOrdersOfCarsThatLeftAreListedAndPaidOnThePayScreen() {
        Store.User user = App.signIn(server, "13800000003");
        // The order is at CF02, which costs 5.00 an hour. The bill is checked below as four hours,
        // 20.00.
        Store.Order left = server.store.leave(server.store.park(user.phone, "蒙D54321", "CF02", 300), 60);
        IndexActivity main = mainScreen();
        // An unpaid order of a car that has left makes the main screen show this dialog.
        // Confirming it starts the records screen with "back" set to true.
        App.await(() -> dialogWith(R.id.exit_parking_confirm) != null);
        App.click(dialogWith(R.id.exit_parking_confirm).findViewById(R.id.exit_parking_confirm));
        Intent arrears = App.next(main);
        assertTrue(arrears.getBooleanExtra("back", false));
        ParkRecordActivity2 records = App.open(ParkRecordActivity2.class, arrears);
        RecyclerView list = records.backFragment.mRecycle;
        App.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        NearByMapFragment tab = mapTab(main);
        App.await(() -> tab.getView().findViewById(R.id.ll_order_top).getVisibility() == View.VISIBLE);
        App.click(tab.getView().findViewById(R.id.ll_order_top));
        App.await(() -> tab.getView().findViewById(R.id.ll_order_bottom).getVisibility() == View.VISIBLE);
        App.click(tab.getView().findViewById(R.id.btn_order_pay));
        App.await(() -> server.names().contains("payByPettyPay"));
        App.settle();
        OutAndPayActivity pay = App.open(OutAndPayActivity.class, App.next(main));
        App.await(() -> "20.00".equals(App.text(pay, R.id.tv_fee_fount))); // 4 hours at 5.00
        // PayTask gives this result code to the next payment. The order then reaching state "3"
        // with 2000 paid shows that the app took the payment as done.
        PayTask.answerNextPayWith("9000", "");
        App.click(pay.rl_aliPay_pay);
        App.settle();
        // The payment method is picked first, then paid. The order is in the server's store, so
        // its state can be awaited directly.
        App.click(pay.btn_pay);
        App.await(() -> "3".equals(left.state));
        assertEquals(2000, left.paid);

        // The records are opened again with the same intent. They now show the empty view because
        // no unpaid order is left.
        ParkRecordActivity2 again = App.open(ParkRecordActivity2.class, arrears);
        App.await(() -> again.backFragment.ll_park_null.getVisibility() == View.VISIBLE);
    }
}
