/*
 * Drives the older screens (the Aty_ classes) under Robolectric. setUp clears the server, the
 * location client's position, a static search flag and the POI search's places, then adds three
 * lots near the device's default position. mapMain builds Aty_Index itself, keeps its controller
 * for tearDown and for pause/resume, and waits until the expected number of lot markers is drawn.
 * Lot markers differ from the location marker because their object holds the lot's index as a
 * string. Tests tap buttons, then read the next started intent, the pager's shown page, toasts,
 * and values cached in Config.
 */
package com.sysavex.rnting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.karics.library.zxing.android.CaptureActivity;
import com.sysavex.rnting.aty.Aty_Index;
import com.sysavex.rnting.aty.Aty_Instruction;
import com.sysavex.rnting.aty.Aty_Order;
import com.sysavex.rnting.aty.Aty_ParkInfo;
import com.sysavex.rnting.aty.Aty_PoiSearch;
import com.sysavex.rnting.aty.Aty_ReserveInfo;
import com.sysavex.rnting.aty.Aty_ReserveNear;
import com.sysavex.rnting.aty.Aty_UserCenter;
import com.sysavex.rnting.aty.Aty_VoiceSearch;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.OldParkApi;
import stubserver.RntServer;

/** The old intro and map main: lots near me and their pages, place and voice search, the screens its buttons open. */
@RunWith(RobolectricTestRunner.class)
public class OldIndexTest {
    private RntServer server;
    private Context ctx;
    /**
     * Kept so that tearDown can destroy the map screen and a test can pause and resume it.
     * App.server() closes only the screens opened through App.open.
     */
    private ActivityController<Aty_Index> mapController;

    @Before
    public void setUp() {
        server = App.server();
        ctx = RuntimeEnvironment.getApplication();
        AMapLocationClient.resetDeviceLocation(); // the device is at 31.502507, 120.36597
        // A static flag lives on from one test to the next in the same process, so it is reset
        // before each test.
        MyApplication.isSearched = false;
        PoiSearch.clearPlaces();
        // P1 and P2 lie within about 0.005° of the device and are the two lots that mapMain(2)
        // waits for. P3 lies near a place about 0.08° away and appears only after the map moves
        // there.
        lot("P1", "太湖停车场", 31.5030, 120.3665, 120, "0");
        // With the reservable-only switch on, P1 (isReser "0") stays and this lot ("1") is
        // dropped.
        lot("P2", "梁溪停车场", 31.5060, 120.3700, 8, "1");
        lot("P3", "惠山停车场", 31.5805, 120.3005, 30, "0");
    }

    @After
    public void tearDown() {
        if (mapController != null) mapController.pause().stop().destroy();
    }

    /**
     * Every lot gets the same total and price, so the tests tell lots apart only by name,
     * position, free spaces and isReser.
     */
    private void lot(String id, String name, double lat, double lon, int rest, String isReser) {
        OldParkApi.Lot lot = new OldParkApi.Lot();
        lot.id = id;
        lot.name = name;
        lot.lat = lat;
        lot.lon = lon;
        lot.rest = rest;
        lot.total = 200;
        lot.dayPrice = "5元/小时";
        lot.isReser = isReser;
        server.store.oldPark.lots.put(id, lot);
    }

    /** An old sign-in, cached on the device as the old login screen leaves it. */
    private void oldSignIn(String phone, String carNum) {
        // The server maps the session to the phone. The device caches the same session, the phone,
        // the login flag and the plate. A null plate counts as having no plate, as the order-list
        // test shows.
        server.store.old.sessions.put("s-" + phone, phone);
        Config.cacheSessionValue(ctx, "s-" + phone);
        Config.cacheUserPhone(ctx, phone);
        Config.cacheLoginFlag(ctx, true);
        Config.cacheCarNum(ctx, carNum);
    }

    private Aty_Index mapMain(int lots) {
        mapController = Robolectric.buildActivity(Aty_Index.class, new Intent(ctx, Aty_Index.class)).setup();
        Aty_Index main = mapController.get();
        // Waits for an exact count, unlike the newer map's "more than one" wait, because the
        // location marker is left out of lotMarkers.
        App.await(() -> lotMarkers(main).size() == lots);
        App.settle();
        return main;
    }

    /** The lots' markers that the map draws (the location marker holds no lot index). */
    private static List<Marker> lotMarkers(Activity main) {
        List<Marker> markers = new ArrayList<>();
        MapView map = main.findViewById(R.id.mv_map);
        for (int i = 0; i < map.getChildCount(); i++) {
            Object tag = map.getChildAt(i).getTag();
            // The location marker is filtered out because it carries no object.
            if (tag instanceof Marker && ((Marker) tag).getObject() != null) markers.add((Marker) tag);
        }
        return markers;
    }

    private static View markerView(Activity main, String index) {
        MapView map = main.findViewById(R.id.mv_map);
        for (int i = 0; i < map.getChildCount(); i++) {
            Object tag = map.getChildAt(i).getTag();
            // The index string matches the position of the lot's page: the marker with index "1"
            // turns the pager to item 1.
            if (tag instanceof Marker && index.equals(((Marker) tag).getObject())) return map.getChildAt(i);
        }
        throw new AssertionError("no marker " + index);
    }

    /** The lot page that the pager shows. */
    private static View shownPage(Aty_Index main) {
        ViewPager pages = main.findViewById(R.id.viewPager);
        // Fragments of a FragmentPagerAdapter are tagged "android:switcher:" plus the pager id and
        // the position, so the tag finds the fragment of the current page.
        Fragment page = main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + pages.getCurrentItem());
        return page.getView();
    }

    @Test
    public void theIntroLeadsToTheMapMain() {
        Aty_Instruction intro = App.open(Aty_Instruction.class, new Intent(ctx, Aty_Instruction.class));
        // The intro is opened and then turned through App so that App.turn can recreate it. The
        // pages and the start button must still work afterwards.
        assertEquals(3, ((ViewPager) intro.findViewById(R.id.id_page_vp)).getAdapter().getCount());
        // turned, the screen keeps its pages and what they do
        intro = App.turn(intro);
        // On first use, the start button closes the intro, opens the map main and clears the
        // first-run flag in Config.
        App.click(intro.findViewById(R.id.tv_go));
        assertTrue(intro.isFinishing());
        Aty_Index main = App.open(Aty_Index.class, App.next(intro));
        App.await(() -> lotMarkers(main).size() == 2);
        assertFalse(Config.getFirstFlag(ctx));

        // Shown again from "about us", the intro only closes.
        Aty_Instruction again = App.open(Aty_Instruction.class, new Intent(ctx, Aty_Instruction.class).putExtra("show", true));
        App.click(again.findViewById(R.id.tv_go));
        assertTrue(again.isFinishing());
        assertNull(App.next(again));
    }

    @Test
    public void lotsNearMeAreMarkedAndTappingOneShowsItsPage() {
        Aty_Index main = mapMain(2);
        ViewPager pages = main.findViewById(R.id.viewPager);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(0, pages.getCurrentItem());
        assertEquals("太湖停车场", App.text(shownPage(main), R.id.tv_parkName));
        assertEquals("120", App.text(shownPage(main), R.id.tv_parkRest));

        // Tapping the marker turns the pager to that lot's page. Tapping the page's info area
        // opens Aty_ParkInfo with the lot's name in the extra "CCMC".
        App.click(markerView(main, "1"));
        App.settle();
        assertEquals(1, pages.getCurrentItem());
        assertEquals("梁溪停车场", App.text(shownPage(main), R.id.tv_parkName));
        App.click(shownPage(main).findViewById(R.id.ll_parkInfo));
        Intent info = App.next(main);
        assertEquals(Aty_ParkInfo.class.getName(), info.getComponent().getClassName());
        assertEquals("梁溪停车场", info.getStringExtra("CCMC"));
    }

    @Test
    public void theReservableOnlySwitchHidesLotsThatTakeNoReservation() {
        Aty_Index main = mapMain(2);
        // The switch is a toggle. On, it drops P2 from both the markers and the pages and sets the
        // allpark drawable as background. A second tap brings back both lots.
        App.click(main.findViewById(R.id.iv_reserve));
        App.settle();
        assertEquals(1, lotMarkers(main).size());
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewPager)).getAdapter().getCount());
        assertEquals("太湖停车场", App.text(shownPage(main), R.id.tv_parkName));
        assertEquals(R.drawable.allpark,
                shadowOf(main.findViewById(R.id.iv_reservation).getBackground()).getCreatedFromResId());

        App.click(main.findViewById(R.id.iv_reserve));
        App.settle();
        assertEquals(2, lotMarkers(main).size());
    }

    @Test
    public void backLeavesOnlyWhenPressedTwiceInTwoSeconds() {
        Aty_Index main = mapMain(2);
        // onKeyDown is called directly, so no time passes between the two presses. The first press
        // only shows the toast, and the second one closes the screen.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void theButtonsOpenTheUserCentreOrdersAndReservations() {
        Aty_Index main = mapMain(2);
        App.click(main.findViewById(R.id.ll_usercenter));
        assertEquals(Aty_UserCenter.class.getName(), App.next(main).getComponent().getClassName());
        App.click(main.findViewById(R.id.ll_scancode));
        assertEquals(CaptureActivity.class.getName(), App.next(main).getComponent().getClassName());

        // The order list checks sign-in first, then the cached plate. Each refusal shows a toast
        // and starts nothing. Only with both present does it open Aty_Order.
        App.click(main.findViewById(R.id.ll_orderlist));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        oldSignIn("13800000001", null);
        App.click(main.findViewById(R.id.ll_orderlist));
        assertEquals("请先绑定车牌", ShadowToast.getTextOfLatestToast());
        assertNull(App.next(main));
        Config.cacheCarNum(ctx, "苏B12345");
        App.click(main.findViewById(R.id.ll_orderlist));
        assertEquals(Aty_Order.class.getName(), App.next(main).getComponent().getClassName());

        // No reservation held: the reservable lots near the map's centre.
        App.click(main.findViewById(R.id.ll_reservation));
        // The reservation button waits for a server answer before choosing a screen, so the intent
        // is polled for rather than read at once.
        App.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent near = App.next(main);
        assertEquals(Aty_ReserveNear.class.getName(), near.getComponent().getClassName());
        // The map has not moved, so the centre it sends is still the device's default position.
        assertEquals(31.502507, near.getDoubleExtra("lat", 0), 1e-6);
        assertEquals(120.36597, near.getDoubleExtra("lon", 0), 1e-6);

        // A held reservation for the signed-in phone makes the same button open Aty_ReserveInfo
        // instead of the list of nearby lots.
        OldParkApi.Reservation held = new OldParkApi.Reservation();
        held.code = "YD000001";
        held.phone = "13800000001";
        held.carNum = "苏B12345";
        held.parkId = "P1";
        held.reserveType = "1";
        held.inTime = LocalDateTime.now().plusHours(1);
        held.amount = 500;
        server.store.oldPark.reservations.add(held);
        App.click(main.findViewById(R.id.ll_reservation));
        App.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(Aty_ReserveInfo.class.getName(), App.next(main).getComponent().getClassName());
    }

    @Test
    public void aPlaceFoundByTextOrVoiceMovesTheMapToItsLots() throws InterruptedException {
        // The place lies within about 0.001° of P3, so moving the map there leaves only P3 within
        // range.
        PoiSearch.addPlace(new PoiItem("B1", new LatLonPoint(31.5800, 120.3000), "惠山古镇", "惠山区"));
        Aty_Index main = mapMain(2);
        App.click(main.findViewById(R.id.ll_search));
        Aty_PoiSearch search = App.open(Aty_PoiSearch.class, App.next(main));
        ((EditText) search.findViewById(R.id.et_poi)).setText("惠山");
        App.click(search.findViewById(R.id.btn_search));
        ListView found = search.findViewById(R.id.lv_poi);
        App.await(() -> found.getAdapter() != null && found.getAdapter().getCount() == 1);
        // Picking the result closes the search screen. The map main then takes the place when it
        // resumes below.
        App.clickItem(found, 0);
        assertTrue(search.isFinishing());

        // The map only fetches again for a move that comes more than a second after the last one.
        Thread.sleep(1100);
        mapController.pause().resume();
        App.await(() -> lotMarkers(main).size() == 1);
        LatLng target = ((MapView) main.findViewById(R.id.mv_map)).getMap().getCameraPosition().target;
        assertEquals(31.58, target.latitude, 1e-9);
        assertEquals(120.30, target.longitude, 1e-9);
        assertEquals("惠山古镇", App.text(main.getWindow().getDecorView(), R.id.et_search));
        assertEquals("惠山停车场", App.text(shownPage(main), R.id.tv_parkName));

        // Spoken, the destination is searched at once.
        App.click(main.findViewById(R.id.ll_voice));
        Aty_VoiceSearch voice = App.open(Aty_VoiceSearch.class, App.next(main));
        App.click(voice.findViewById(R.id.iv_voice));
        // The voice screen starts a recognizer intent. The result is fed back with the heard words
        // under "results_recognition", which closes the voice screen and opens the POI search with
        // those words already searched.
        Intent recognizer = App.next(voice);
        assertEquals("com.baidu.action.RECOGNIZE_SPEECH", recognizer.getAction());
        ArrayList<String> heard = new ArrayList<>(List.of("惠山古镇"));
        shadowOf(voice).receiveResult(recognizer, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("results_recognition", heard));
        assertTrue(voice.isFinishing());
        Aty_PoiSearch spoken = App.open(Aty_PoiSearch.class, App.next(voice));
        ListView list = spoken.findViewById(R.id.lv_poi);
        App.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertEquals("惠山古镇", ((EditText) spoken.findViewById(R.id.et_poi)).getText().toString());
    }

    @Test
    public void anEndedSessionOrAnUnreachableServerIsReported() {
        Aty_Index main = mapMain(2);
        oldSignIn("13800000001", "苏B12345");
        // Clearing the server's sessions makes it reject the cached session. The app then shows
        // the toast, clears the login flag and the session, and starts no screen.
        server.store.old.sessions.clear();
        App.click(main.findViewById(R.id.ll_reservation));
        App.await(() -> "请重新登录！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(Config.getLoginFlag(ctx));
        assertNull(Config.getSessionValue(ctx));
        assertNull(App.next(main));

        String url = Config.SERVER_URL;
        // Nothing listens on port 1 of the loopback address, so every request fails. SERVER_URL is
        // static, so the finally block restores it before later tests run.
        Config.SERVER_URL = "http://127.0.0.1:1/";
        try {
            App.click(main.findViewById(R.id.ll_reservation));
            App.await(() -> "连接服务器超时".equals(ShadowToast.getTextOfLatestToast()));
            // A failed lot query leaves the empty page and no lot on the map.
            App.click(main.findViewById(R.id.img_appmain_dingwei));
            App.await(() -> lotMarkers(main).isEmpty());
            App.settle();
            assertEquals("暂无车场", App.text(shownPage(main), R.id.tv_parkName));
        } finally {
            Config.SERVER_URL = url;
        }
    }
}
