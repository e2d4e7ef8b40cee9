/*
 * Drives the old parking screens under Robolectric against the in-process RntServer, whose oldPark
 * state (lots, orders, reservations, ratings) each test seeds and then reads back. The helpers
 * write lots and orders straight into that state and return the same objects, so a test can watch
 * the screens' requests change them, such as a lot's free spaces after a reservation. A test
 * reaches a screen either by the taps a user would make, with App.next handing over the intent
 * each tap started, or by opening an activity with a built intent. A cached device location and,
 * where needed, a cached old-server session set the context every screen reads.
 */
package com.sysavex.rnting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RatingBar;

import androidx.fragment.app.FragmentActivity;

import com.alipay.sdk.app.PayTask;
import com.amap.api.navi.AMapNavi;
import com.sysavex.rnting.aty.Aty_Order;
import com.sysavex.rnting.aty.Aty_OrderPay;
import com.sysavex.rnting.aty.Aty_ParkComment;
import com.sysavex.rnting.aty.Aty_ParkInfo;
import com.sysavex.rnting.aty.Aty_Reserve;
import com.sysavex.rnting.aty.Aty_ReserveInfo;
import com.sysavex.rnting.aty.Aty_ReserveNear;
import com.sysavex.rnting.aty.Aty_ReversePayment;
import com.sysavex.rnting.bean.Park;
import com.sysavex.rnting.fragment.Frg_ParkPage;
import com.sysavex.rnting.navi.SimpleNaviActivity;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.OldParkApi;
import stubserver.RntServer;

/** The old lot, reservation and order screens against the old server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OldParkTest {
    /**
     * PHONE and CAR are shared by signIn, order and rate, so seeded orders and ratings belong to
     * the signed-in user and the bound plate.
     */
    private static final String PHONE = "13800000141";
    private static final String CAR = "苏B12345";
    private final Context app = RuntimeEnvironment.getApplication();
    private RntServer server;
    /**
     * The old parking part of the server's store, kept here so tests seed and inspect it without
     * going through server.store each time.
     */
    private OldParkApi.State st;
    private ActivityController<FragmentActivity> host;

    @Before
    public void setUp() {
        // Fetched before each test so st points at the store the screens' requests reach.
        server = App.server();
        st = server.store.oldPark;
        // Every test sees the same cached location, and its latitude and longitude are the origin
        // for the distances the nearby list works out.
        Config.cacheLocation(app, "无锡", "江苏", "中山路", "31.5", "120.3");
    }

    @After
    public void closeHost() {
        // Takes the host activity through its teardown so a fragment left by lotPage doesn't
        // outlive the test, and nulling it lets closeHost run twice without harm.
        if (host != null) host.pause().stop().destroy();
        host = null;
    }

    /** Signed in on the old server as its login screen leaves it, with a bound car. */
    private void signIn() {
        // The server must hold the session key and the device must cache the same key;
        // expiredSessionSignsOut shows that clearing this map gets the device signed out.
        server.store.old.sessions.put("s-" + PHONE, PHONE);
        Config.cacheSessionValue(app, "s-" + PHONE);
        Config.cacheUserPhone(app, PHONE);
        Config.cacheLoginFlag(app, true);
        // The bound plate is what the reserve screen shows as the car to reserve for.
        Config.cacheCarNum(app, CAR);
    }

    /**
     * Registers a lot under its id and returns that same object; repay is counted in hundredths,
     * so 500 is shown as "5元" and passed on as REPAY "5".
     */
    private OldParkApi.Lot lot(String id, double lat, double lon, int rest) {
        OldParkApi.Lot lot = new OldParkApi.Lot();
        lot.id = id;
        lot.name = "车场" + id;
        lot.address = "路" + id;
        lot.dayPrice = "2元/1小时";
        lot.lat = lat;
        lot.lon = lon;
        lot.total = 50;
        lot.rest = rest;
        lot.repay = 500;
        st.lots.put(id, lot);
        return lot;
    }

    /**
     * Seeds an order for the signed-in phone and plate. amount is in hundredths while prePayAmount
     * is in whole units, so the defaults 1250 and 5 leave 12.50 - 5 = 7.50 to pay, as payAnOrder
     * expects; finished decides whether the order lists as current or in the history.
     */
    private OldParkApi.Order order(String id, String parkId, boolean finished) {
        OldParkApi.Order o = new OldParkApi.Order();
        o.orderId = id;
        o.orderNo = "NO" + id;
        o.phone = PHONE;
        o.carNumber = CAR;
        o.parkId = parkId;
        o.carInTime = "2030-01-02 08:00:00";
        o.amount = 1250;
        o.prePayAmount = 5;
        o.finished = finished;
        st.orders.add(o);
        return o;
    }

    /** The lot page of the map screen showing the lot, as the map screen fills it. */
    private Frg_ParkPage lotPage(OldParkApi.Lot lot, String isReser) {
        // Copies the lot's fields into a Park, numbers turned into strings. isReser is passed
        // through untouched, and reservationRefusals shows that "1" makes reserving unsupported.
        Park park = new Park();
        park.setParkId(lot.id);
        park.setParkName(lot.name);
        park.setParkAddress(lot.address);
        park.setParkImage("");
        park.setParkDayPrice(lot.dayPrice);
        park.setParkNightPrice("");
        park.setParkRest("" + lot.rest);
        park.setParkTotal("" + lot.total);
        park.setParkType(lot.type);
        park.setParkDistance("0.3");
        park.setLat("" + lot.lat);
        park.setLng("" + lot.lon);
        park.setRepay(new BigDecimal(lot.repay));
        park.setIsReser(isReser);
        Frg_ParkPage page = new Frg_ParkPage();
        // Called before the fragment is added; the name and price checks made right after
        // commitNow rely on the view being filled by then.
        page.setParkPage(park, 0, 1);
        // Each call replaces any earlier host, so openLot can be used several times in one test.
        closeHost();
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // commitNow attaches the fragment synchronously, so getView() is non-null as soon as this
        // returns.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    /** The lot's detail screen, opened from its lot page. */
    private Aty_ParkInfo openLot(OldParkApi.Lot lot, String isReser) {
        Frg_ParkPage page = lotPage(lot, isReser);
        App.click(page.getView().findViewById(R.id.ll_parkInfo));
        // The detail screen gets whatever the page put into the intent its info area started.
        return App.open(Aty_ParkInfo.class, App.next(host.get()));
    }

    /**
     * Adds one Rating per score, all for one order and the same criterion, so one call makes one
     * rated order.
     */
    private void rate(String orderId, String parkId, double... scores) {
        for (double score : scores) {
            OldParkApi.Rating r = new OldParkApi.Rating();
            r.orderId = orderId;
            r.parkId = parkId;
            r.phone = PHONE;
            r.scoreId = "1";
            r.content = "车场环境";
            r.score = score;
            r.date = "2030-01-02 10:00:00";
            st.ratings.add(r);
        }
    }

    /** Lot detail: the lot page's lot, its mean score and its comments, one per rated order. */
    @Test
    public void lotDetailShowsScoreAndComments() {
        // Twelve of fifty spaces are free, and the detail shows them as "12/50".
        OldParkApi.Lot lot = lot("7", 31.501, 120.301, 12);
        Frg_ParkPage page = lotPage(lot, "0");
        assertEquals("车场7", App.text(page.getView(), R.id.tv_parkName));
        // The day price "2元/1小时" is shown as the hourly figure 2.0.
        assertEquals("2.0", App.text(page.getView(), R.id.tv_parkPrice));
        // Ratings are added after the page is built but before the detail opens, so only the
        // detail's request sees them. The mean of 5, 4, 4 and 5 is 18 / 4 = 4.5, the score and
        // star rating checked below.
        rate("o1", "7", 5, 4);
        rate("o2", "7", 4, 5);

        App.click(page.getView().findViewById(R.id.ll_parkInfo));
        Aty_ParkInfo screen = App.open(Aty_ParkInfo.class, App.next(host.get()));
        App.await(() -> App.text(screen, R.id.tv_commentrate).equals("4.5分"));
        assertEquals(4.5f, ((RatingBar) screen.findViewById(R.id.rb_comment)).getRating(), 0.01);
        assertEquals("12/50", App.text(screen, R.id.tv_parkleft));
        ListView list = screen.findViewById(R.id.mList);
        // Two rated orders give three adapter rows here. Row 1 holds o2, whose two scores are
        // joined with their criterion into one comment line.
        App.await(() -> list.getAdapter().getCount() == 3);
        View newest = list.getAdapter().getView(1, null, list);
        assertEquals(List.of(PHONE, "车场环境 4.0 车场环境 5.0"),
                List.of(App.text(newest, R.id.tv_userName), App.text(newest, R.id.tv_comment)));

        // A second lot with no ratings, so the score title falls back to "暂无评价" and the stars are
        // hidden.
        Aty_ParkInfo unrated = openLot(lot("6", 31.5, 120.3, 1), "0");
        App.await(() -> App.text(unrated, R.id.tv_comment_title).equals("暂无评价"));
        assertEquals(View.GONE, unrated.findViewById(R.id.rb_comment).getVisibility());
    }

    /** Reserve a space from the lot's detail and pay the reservation by Alipay. */
    @Test
    public void reserveASpaceAndPayIt() {
        signIn();
        OldParkApi.Lot lot = lot("8", 31.502, 120.302, 3);
        Aty_ParkInfo info = openLot(lot, "0");
        // The reserve tap is answered only after a server reply (see the unfinished-order case in
        // reservationRefusals), so the test waits for a started activity.
        App.click(info.findViewById(R.id.btn_reserve));
        App.await(() -> shadowOf(info).peekNextStartedActivity() != null);
        Aty_Reserve reserve = App.open(Aty_Reserve.class, App.next(info));
        assertEquals(CAR, App.text(reserve, R.id.tv_plate));
        // repay 500, counted in hundredths, is shown as "5元".
        assertEquals("5元", App.text(reserve, R.id.tv_price));

        App.click(reserve.findViewById(R.id.btn_next));
        App.await(reserve::isFinishing);
        // The held reservation has status "1" and amount 500. The lot's free spaces drop from 3 to
        // 2 on the same object lot() returned.
        OldParkApi.Reservation held = st.reservations.get(0);
        assertEquals(List.of(PHONE, CAR, "8", "1", 500L), List.of(held.phone, held.carNum, held.parkId, held.status, held.amount));
        assertEquals(2, lot.rest);

        Aty_ReversePayment pay = App.open(Aty_ReversePayment.class, App.next(reserve));
        assertEquals("5元", App.text(pay, R.id.tv_price));
        assertEquals("车场8", App.text(pay, R.id.tv_parkName));
        // Scripts PayTask's next answer so that the payment screen reports success and the
        // reservation's status becomes "0".
        PayTask.answerNextPayWith("9000", "");
        App.click(pay.findViewById(R.id.btn_confirm));
        App.await(pay::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0", held.status);
    }

    /** The reservation held, waiting for payment, is shown and cancelled; its space is free again. */
    @Test
    public void cancelAReservation() {
        signIn();
        OldParkApi.Lot lot = lot("9", 31.503, 120.303, 4);
        // A reservation seeded directly, with no lot page involved; amount 550 in hundredths shows
        // as "5.5".
        OldParkApi.Reservation r = new OldParkApi.Reservation();
        r.code = "YD000042";
        r.phone = PHONE;
        r.carNum = CAR;
        r.parkId = "9";
        r.amount = 550;
        r.reserveType = "";
        r.inTime = LocalDateTime.of(2030, 1, 2, 8, 30);
        st.reservations.add(r);

        // Opened without extras, so the screen finds the reservation through the cached session
        // alone.
        Aty_ReserveInfo screen = App.open(Aty_ReserveInfo.class, new Intent(app, Aty_ReserveInfo.class));
        App.await(() -> App.text(screen, R.id.tv_parkName).equals("车场9"));
        assertEquals("2030-01-02 08:30:00", App.text(screen, R.id.tv_arrivetime));
        assertEquals("5.5", App.text(screen, R.id.tv_price));
        assertEquals("待支付", App.text(screen, R.id.tv_payway));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_need_to_pay).getVisibility());
        App.click(screen.findViewById(R.id.btn_continue_pay));
        Intent pay = App.next(screen);
        // Continue pay hands the same cost and reservation code to the payment screen.
        assertEquals(List.of("5.5", "YD000042"), List.of(pay.getStringExtra("cost"), pay.getStringExtra("code")));

        // Cancelling asks for confirmation first, and only the dialog's positive button sends it.
        // Afterwards the status is "2" and the freed space takes rest from 4 back to 5.
        App.click(screen.findViewById(R.id.btn_cancel_pay));
        Dialog ask = ShadowDialog.getLatestDialog();
        App.click(ask.findViewById(R.id.btn_positive));
        App.await(screen::isFinishing);
        assertEquals("取消预订成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2", r.status);
        assertEquals(5, lot.rest);
    }

    /** No reservation held: the lots near here are listed; one opens its detail, whose navigation starts. */
    @Test
    public void nearbyLotsWhenNoReservationIsHeld() {
        signIn();
        // 3元 per 90 minutes is 2 per hour, the "2.0" expected in the row.
        lot("10", 31.504, 120.3, 6).dayPrice = "3元/90分钟";
        // About 0.1 degree of latitude north of the cached origin, roughly 11 km, so it is left
        // out and the list holds one row.
        lot("11", 31.6, 120.3, 6);
        Aty_ReserveInfo info = App.open(Aty_ReserveInfo.class, new Intent(app, Aty_ReserveInfo.class));
        // With no reservation held, the reservation screen closes itself and starts the nearby
        // list instead.
        App.await(info::isFinishing);
        Aty_ReserveNear near = App.open(Aty_ReserveNear.class, App.next(info));
        ListView list = near.findViewById(R.id.mList);
        App.await(() -> list.getAdapter().getCount() == 1);
        assertEquals("中山路", App.text(near, R.id.tv_parkAddress));
        assertEquals("2.0", App.text(list.getAdapter().getView(0, null, list), R.id.tv_cost));
        App.clickItem(list, 0);
        Intent detail = App.next(near);
        // 0.004 degree of latitude from 31.5 is about 0.44 km, shown as "0.4"; REPAY "5" is repay
        // 500 in hundredths.
        assertEquals(List.of("10", "0.4", "5"), List.of(detail.getStringExtra("CCID"),
                detail.getStringExtra("distance"), detail.getStringExtra("REPAY")));

        Aty_ParkInfo screen = App.open(Aty_ParkInfo.class, detail);
        App.click(screen.findViewById(R.id.btn_navi));
        // settle lets the navigation tap's work finish before the next intent is read.
        App.settle();
        Intent navi = App.next(screen);
        assertEquals(SimpleNaviActivity.class.getName(), navi.getComponent().getClassName());
        App.open(SimpleNaviActivity.class, navi);
        // The navigation screen sets up the AMapNavi singleton in GPS mode, and the route's first
        // point carries the lot's latitude.
        AMapNavi navigator = AMapNavi.getInstance(app);
        assertEquals(AMapNavi.GPSNaviMode, navigator.getNaviType());
        assertEquals(31.504, navigator.getRouteTo().get(0).getLatitude(), 1e-9);
    }

    /** The car's current order with what is left to pay, and its finished orders, one to rate. */
    @Test
    public void currentAndHistoryOrdersAreListed() {
        signIn();
        lot("12", 31.5, 120.3, 6);
        OldParkApi.Order current = order("c1", "12", false);
        current.amount = 1000;
        current.prePayAmount = 2.3;
        // commentState "1" marks h1 as already rated, giving the "已评价" label; h2 keeps its default
        // and shows "评价".
        order("h1", "12", true).commentState = "1";
        order("h2", "12", true);

        Aty_Order screen = App.open(Aty_Order.class, new Intent(app, Aty_Order.class));
        // The amounts arrive asynchronously, so the test waits until the pay field is filled.
        App.await(() -> !App.text(screen, R.id.tv_cost_pay).isEmpty());
        assertEquals("7.70", App.text(screen, R.id.tv_cost_pay)); // 10 less 2.30 prepaid
        // amount 1000 in hundredths is shown here without decimals.
        assertEquals("10", App.text(screen, R.id.tv_stop_cost));
        assertEquals("车牌号码：" + CAR, App.text(screen, R.id.tv_carPlate));
        ListView history = historyList(screen);
        App.await(() -> history.getAdapter().getCount() == 2);
        // The test expects the dot visible while h2 is still unrated.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.dot).getVisibility());
        List<String> buttons = List.of(0, 1).stream()
                .map(i -> App.text(history.getAdapter().getView(i, null, history), R.id.btn_comment))
                .collect(Collectors.toList());
        assertEquals(List.of("已评价", "评价"), buttons);
    }

    /**
     * The history list has no id of its own but is the first child of the mlist container, so a
     * layout change there breaks this cast.
     */
    private static ListView historyList(Aty_Order screen) {
        return (ListView) ((ViewGroup) screen.findViewById(R.id.mlist)).getChildAt(0);
    }

    /** Rate a finished order's lot from the history list: the four criteria's scores are saved. */
    @Test
    public void rateALot() {
        signIn();
        lot("13", 31.5, 120.3, 6);
        OldParkApi.Order done = order("h3", "13", true);
        Aty_Order orders = App.open(Aty_Order.class, new Intent(app, Aty_Order.class));
        ListView history = historyList(orders);
        App.await(() -> history.getAdapter().getCount() == 1);
        // Taps the row's rate button directly, since the only row is already laid out as child 0
        // of the list.
        App.click(history.getChildAt(0).findViewById(R.id.btn_comment));

        Aty_ParkComment screen = App.open(Aty_ParkComment.class, App.next(orders));
        // The criterion names come from the server, so the test waits for the first one to appear.
        App.await(() -> App.text(screen, R.id.tv_comment1).equals("车场环境"));
        assertEquals("车场13", App.text(screen, R.id.tv_park_name));
        // The fifth child of the second rating bar gives it 5, labelled "非常好". The other three
        // criteria keep 4, so the saved scores are 4, 5, 4 and 4.
        App.click(((ViewGroup) screen.findViewById(R.id.rb_comment2)).getChildAt(4));
        assertEquals("非常好", App.text(screen, R.id.tv_rb_comment2));
        App.click(screen.findViewById(R.id.btn_confirm));
        App.await(screen::isFinishing);
        assertEquals("评价成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(4.0, 5.0, 4.0, 4.0), st.ratings.stream().map(r -> r.score).collect(Collectors.toList()));
        // Rating sets the order's commentState to "1", which the history shows as "已评价".
        assertEquals("1", done.commentState);
    }

    /** Pay the current order by Alipay: the amount left to pay goes to the payment screen. */
    @Test
    public void payAnOrder() {
        signIn();
        lot("14", 31.5, 120.3, 6);
        order("c2", "14", false);
        Aty_Order orders = App.open(Aty_Order.class, new Intent(app, Aty_Order.class));
        // 1250 in hundredths less 5 prepaid leaves 7.50.
        App.await(() -> App.text(orders, R.id.tv_cost_pay).equals("7.50"));
        App.click(orders.findViewById(R.id.btn_pay));
        Intent intent = App.next(orders);
        assertEquals(List.of("7.50", "c2"), List.of(intent.getStringExtra("price"), intent.getStringExtra("orderId")));

        Aty_OrderPay screen = App.open(Aty_OrderPay.class, intent);
        assertEquals("7.50", App.text(screen, R.id.tv_orderamount));
        PayTask.answerNextPayWith("9000", "");
        App.click(screen.findViewById(R.id.btn_confirm));
        App.await(screen::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // Alipay's notice reached the server: nothing is left to pay
        Aty_Order again = App.open(Aty_Order.class, new Intent(app, Aty_Order.class));
        // After the payment the server has nothing left to collect, shown as "0.00".
        App.await(() -> App.text(again, R.id.tv_cost_pay).equals("0.00"));
    }

    /** Payment refused: no amount to pay; the payer cancels in the payment app, and the screen stays. */
    @Test
    public void paymentRefusedOrCancelled() {
        // Opened directly with price "0", so the screen refuses before contacting PayTask.
        Aty_OrderPay zero = App.open(Aty_OrderPay.class,
                new Intent(app, Aty_OrderPay.class).putExtra("price", "0").putExtra("orderId", "c3"));
        App.click(zero.findViewById(R.id.btn_confirm));
        assertEquals("请确保交易金额是一个有效值", ShadowToast.getTextOfLatestToast());

        Aty_OrderPay screen = App.open(Aty_OrderPay.class,
                new Intent(app, Aty_OrderPay.class).putExtra("price", "7.5").putExtra("orderId", "c3"));
        // With no answer scripted for PayTask, the payment comes back cancelled. The toast count
        // taken before the tap shows no message followed.
        int toasts = ShadowToast.shownToastCount();
        App.click(screen.findViewById(R.id.btn_confirm));
        App.settle();
        assertFalse(screen.isFinishing());
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    /** Reservation refused: signed out, a lot without reservations, an unfinished order, a full lot. */
    @Test
    public void reservationRefusals() {
        // Zero free spaces, which the last case is refused for.
        OldParkApi.Lot lot = lot("15", 31.5, 120.3, 0);
        // Not signed in yet, so the tap is refused on the device before any request.
        Aty_ParkInfo signedOut = openLot(lot, "0");
        App.click(signedOut.findViewById(R.id.btn_reserve));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        signIn();
        // isReser "1" marks the lot as not taking reservations.
        Aty_ParkInfo noReserving = openLot(lot, "1");
        App.click(noReserving.findViewById(R.id.btn_reserve));
        assertEquals("暂不支持预订", ShadowToast.getTextOfLatestToast());

        // An unfinished order blocks reserving. The refusal follows a server reply, hence the
        // wait, and no screen is started.
        order("c4", "15", false);
        Aty_ParkInfo parked = openLot(lot, "0");
        App.click(parked.findViewById(R.id.btn_reserve));
        App.await(() -> "有未完成订单，暂时不能预订!".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(parked).peekNextStartedActivity());

        // Opened directly so the full-lot check is reached; through the detail screen, the
        // unfinished order c4 would still block it first.
        Aty_Reserve full = App.open(Aty_Reserve.class, new Intent(app, Aty_Reserve.class)
                .putExtra("CCID", "15").putExtra("CCMC", "车场15").putExtra("REPAY", "5"));
        App.click(full.findViewById(R.id.btn_next));
        App.await(() -> "无车位可预订！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(full.isFinishing());
        // None of the refused cases left a reservation in the store.
        assertTrue(st.reservations.isEmpty());
    }

    /** A session the server no longer knows: the orders screen signs the device out and closes. */
    @Test
    public void expiredSessionSignsOut() {
        signIn();
        // Clearing the server's sessions leaves the cached key unknown to it.
        server.store.old.sessions.clear();
        Aty_Order screen = App.open(Aty_Order.class, new Intent(app, Aty_Order.class));
        App.await(screen::isFinishing);
        assertEquals("请重新登录！", ShadowToast.getTextOfLatestToast());
        // Signing out clears the login flag, the plate and the session key.
        assertFalse(Config.getLoginFlag(app));
        assertNull(Config.getCarNum(app));
        assertNull(Config.getSessionValue(app));
    }
}
