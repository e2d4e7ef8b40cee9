/*
 * Robolectric tests that start screens straight from intents and check them against a stub server
 * whose store the tests read and write directly. The screens covered are daily check-in, self
 * parking, berth reservation with payment, and sharing. Before each test the same phone number is
 * signed in. Each test clicks views, waits for toasts, dialogs or started activities, then checks
 * both the screen and the store. Reservation tests share reserve(), which walks from the lot list
 * through details and the car picker to the payment screen. item() and typePayPassword() lay out
 * RecyclerViews so their rows can be clicked.
 */
package com.sysavex.rnting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.util.PreferenceStore;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.sysavex.rnting.bean.CarQueryResponse;
import com.sysavex.rnting.ui.activity.OutAndPayAppointmengActivity;
import com.sysavex.rnting.ui.activity.ParkAppointmentDetialsActivity;
import com.sysavex.rnting.ui.activity.ParkAppointmentListActivity;
import com.sysavex.rnting.ui.activity.ParkAppointmentRecordActivity;
import com.sysavex.rnting.ui.activity.ParkAppointmentResultActivity;
import com.sysavex.rnting.ui.activity.LoginActivity;
import com.sysavex.rnting.ui.activity.SelfParkActivity;
import com.sysavex.rnting.ui.activity.ShareActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.sysavex.rnting.ui.activity.SelfParkOkActivity;
import com.sysavex.rnting.ui.activity.SignInActivity;

import android.os.Looper;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.AppointmentApi;
import stubserver.RntServer;
import stubserver.Store;

/** Screens that no screen opens, started by their intents: check-in, self parking, reservation, share. */
@RunWith(RobolectricTestRunner.class)
public class UnstartedScreensTest {
    /**
     * Signed in before every test, and also the key under which the store keeps this user's
     * check-in dates and cars.
     */
    private static final String PHONE = "13800000130";
    /**
     * Robolectric's application, used to build every intent and for each preference write.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Replaced in signedIn before each test; its store is seeded before a screen opens, because a
     * screen shows what it loads on opening.
     */
    private RntServer server;
    /**
     * The signed-in user; payment tests set its balance and pay password directly, and the server
     * reads them when paying.
     */
    private Store.User user;

    @Before
    public void signedIn() {
        server = App.server();
        // The service flag is written false before signing in, so every test starts from the same
        // stored value.
        PreferenceStore.setServiceFlag(app, false);
        user = App.signIn(server, PHONE);
    }

    /** U2: the first slot checks in; the streak, total and points come back from the server. */
    @Test
    public void dailyCheckInIsSavedAndShown() {
        SignInActivity screen = App.open(SignInActivity.class, new Intent(app, SignInActivity.class));
        // The day card stays hidden until a check-in has come back from the server.
        assertEquals(View.GONE, screen.mCvDay.getVisibility());
        App.click(screen.mTvOne);
        // The check-in answer arrives asynchronously, so the test waits for the streak text
        // instead of asserting at once.
        App.await(() -> "1".equals(screen.mTvDaysTop.getText().toString()));
        // Exactly one date, today, is stored under the phone number.
        assertEquals(List.of(LocalDate.now()), server.store.appointment.signIns.get(PHONE));
        assertEquals(View.VISIBLE, screen.mCvDay.getVisibility());
        // A first check-in gives 10 points in all, and the last check-in date shown is today.
        assertEquals("10", screen.mTvIntegralAll.getText().toString());
        assertEquals(LocalDate.now().toString(), screen.mTvTimeAll.getText().toString());
        // signed today: the slot now only says so
        App.click(screen.mTvOne);
        assertEquals("今天已经签到", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.store.appointment.signIns.get(PHONE).size());
    }

    /** U2: yesterday's check-ins carry the streak on; today's slot is the next one. */
    @Test
    public void checkInContinuesTheStreak() {
        // The list is mutable because the server appends today's date to it. There is a gap on the
        // day before yesterday, so the streak shown on opening is 1. Today's check-in makes the
        // streak 2 and the total 3, and the points 30, ten per check-in as in the first test.
        List<LocalDate> days = new ArrayList<>(List.of(LocalDate.now().minusDays(3), LocalDate.now().minusDays(1)));
        server.store.appointment.signIns.put(PHONE, days);
        SignInActivity screen = App.open(SignInActivity.class, new Intent(app, SignInActivity.class));
        assertEquals("1", screen.mTvDaysTop.getText().toString());
        // With one day already in the streak, the second slot is today's.
        App.click(screen.mTvTwo);
        App.await(() -> "2".equals(screen.mTvDaysTop.getText().toString()));
        assertEquals("3", screen.mTvDaysTopDown.getText().toString());
        assertEquals("30", screen.mTvIntegralAll.getText().toString());
    }

    /**
     * Opens self parking with a one-car list under the "carList" extra; the car is what the server
     * later records on the berth.
     */
    private SelfParkActivity selfPark() {
        CarQueryResponse.DataBean car = new CarQueryResponse.DataBean();
        car.setCarNumber("京A12345");
        car.setCarNumberColor("2");
        ArrayList<CarQueryResponse.DataBean> cars = new ArrayList<>(List.of(car));
        return App.open(SelfParkActivity.class, new Intent(app, SelfParkActivity.class).putParcelableArrayListExtra("carList", cars));
    }

    /** U4: a berth number is looked up, confirmed in the dialog, and the parking is shown as registered. */
    @Test
    public void selfParkingShowsItsResult() {
        server.store.appointment.addBerth("B00012", "PL01", "Central Street", "A1", "Area One");
        SelfParkActivity screen = selfPark();
        // The lower-case entry still finds B00012, and the dialog shows it in upper case.
        screen.pv_pwd2.setText("b00012");
        App.click(screen.mBtnCommit);
        // The latest dialog can be null or an earlier one, so the wait also requires the
        // berth-number view to be present.
        App.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_berth_bo) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("B00012", App.text(dialog.getWindow().getDecorView(), R.id.tv_berth_bo));
        App.click(dialog.findViewById(R.id.bt_confirm));
        // Confirming registers the parking; the screen that starts next is the success screen
        // checked below.
        App.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals("京A12345", server.store.appointment.berths.get("B00012").get("carNumber"));
        Intent next = App.next(screen);
        assertNotNull(next);
        SelfParkOkActivity ok = App.open(SelfParkOkActivity.class, next);
        assertEquals("京A12345", App.text(ok.getWindow().getDecorView(), R.id.tv_car_nbr));
        assertEquals("Central Street", App.text(ok.getWindow().getDecorView(), R.id.tv_park_name));
        assertEquals("B00012", App.text(ok.getWindow().getDecorView(), R.id.tv_berth_no));
        App.click(ok.findViewById(R.id.iv_back));
        assertTrue(ok.isFinishing());
    }

    /** U4: a short number isn't sent; an unknown or taken berth is refused with the server's message. */
    @Test
    public void selfParkingRefusesBadBerths() {
        server.store.appointment.addBerth("B00012", "PL01", "Central Street", "A1", "Area One");
        // The berth is already held by another car, so it can be refused as taken.
        server.store.appointment.berths.get("B00012").put("carNumber", "京B00001");
        SelfParkActivity screen = selfPark();
        // Five characters are refused on the device with a toast and no request, so no wait is
        // needed.
        screen.pv_pwd2.setText("B0001");
        App.click(screen.mBtnCommit);
        assertEquals("请输入完整泊位号", ShadowToast.getTextOfLatestToast());
        screen.pv_pwd2.setText("B00099");
        App.click(screen.mBtnCommit);
        // B00099 is not in the store; the toast carries the server's message.
        App.await(() -> "泊位不存在".equals(ShadowToast.getTextOfLatestToast()));
        screen.pv_pwd2.setText("B00012");
        App.click(screen.mBtnCommit);
        App.await(() -> "泊位已被占用".equals(ShadowToast.getTextOfLatestToast()));
        // None of the three refused entries created a self-parking record.
        assertTrue(server.store.appointment.selfParkings.isEmpty());
    }

    /** The item view at the adapter position of a laid-out list. */
    private static View item(RecyclerView list, int position) {
        // Measuring exactly at 1080x1920 and laying out binds the visible view holders. Without
        // this, findViewHolderForAdapterPosition returns null, so only rows that fit on that
        // screen can be reached.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Types the pay password on the password dialog's keypad (digits 1-9 at 0-8, 0 at 10). */
    private static void typePayPassword(String password) {
        // The keypad dialog is built after the pay click, so the latest dialog is polled until it
        // holds the key list.
        App.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.rv_password_list) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView keys = dialog.findViewById(R.id.rv_password_list);
        for (char c : password.toCharArray()) {
            // Digits 1-9 map to c - '1', so '1' is key 0 and '9' is key 8, while '0' is key 10.
            // For example, "123456" clicks keys 0 to 5.
            App.click(item(keys, c == '0' ? 10 : c - '1'));
        }
        // Advancing the main looper by 400 ms lets work that the dialog posts with a delay after
        // the last digit run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /** U1 up to the payment screen: the lot's tip, the car chosen from the user's cars (and by day: tomorrow), the order created. */
    private OutAndPayAppointmengActivity reserve(boolean byDay) {
        // The car is stored for the phone number, so it is row 0 of the car picker.
        server.store.record.addCar(PHONE, "京A12345", "0", "1");
        if (byDay) {
            // A day lot and a timed lot get the same data. The 500 later shows as the fee "5.00",
            // and the 3 as the free berth count.
            server.store.appointment.addDayLot("C1", "PL9", "City Hospital", "1 Health Road", 500, 3);
        } else {
            server.store.appointment.addLot("C1", "PL9", "City Hospital", "1 Health Road", 500, 3);
        }
        ParkAppointmentListActivity list = App.open(ParkAppointmentListActivity.class, new Intent(app, ParkAppointmentListActivity.class));
        // The first row's action button opens a dialog whose details button starts the details
        // screen.
        App.click(item(list.rv, 0).findViewById(R.id.action));
        App.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_details));
        ParkAppointmentDetialsActivity details = App.open(ParkAppointmentDetialsActivity.class, App.next(list));
        assertEquals("City Hospital", details.tv_detials_park_name.getText().toString());
        // A day lot shows an empty berth count, a timed lot the free count.
        assertEquals(byDay ? "" : "3", details.tv_berth_count.getText().toString());
        App.click(details.findViewById(R.id.ll_car));
        App.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rv_list) != null);
        App.click(item(ShadowDialog.getLatestDialog().findViewById(R.id.rv_list), 0).findViewById(R.id.name));
        assertEquals("京A12345", details.tv_car_nbr.getText().toString());
        if (byDay) {
            App.click(details.findViewById(R.id.ll_time));
            // The time picker's rows come from the queryHospitalBerthList request, so the test
            // waits for it before clicking.
            App.awaitRequest(server, "queryHospitalBerthList");
            // Row 1 of the picker is tomorrow, as the next assertion shows.
            App.click(item(ShadowDialog.getLatestDialog().findViewById(R.id.rv_list), 1).findViewById(R.id.label_view));
            assertEquals(LocalDate.now().plusDays(1).toString(), details.tv_time.getText().toString());
        }
        App.click(details.findViewById(R.id.btn_submit));
        // Submitting creates the order; the payment screen is opened from the intent the details
        // screen started.
        App.await(() -> shadowOf(details).peekNextStartedActivity() != null);
        return App.open(OutAndPayAppointmengActivity.class, App.next(details));
    }

    /** U1: a berth is reserved, paid from the balance with the pay password, and listed in the records. */
    @Test
    public void berthIsReservedPaidAndListed() {
        // In the store, amounts are in hundredths: a 500 fee shows as 5.00 and takes 2000 down to
        // 1500.
        user.balance = 2000;
        user.payPassword = "123456";
        PreferenceStore.setPettyPayPass(app);
        OutAndPayAppointmengActivity pay = reserve(false);
        assertEquals("5.00", pay.tv_fee.getText().toString());
        // Chooses balance payment before paying, so the pay click asks for the password.
        App.click(pay.rl_balance_pay);
        App.click(pay.btn_pay);
        typePayPassword("123456");
        App.await(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals(1500, user.balance);
        AppointmentApi.Reservation r = server.store.appointment.reservations.values().iterator().next();
        // State 10 marks a paid reservation, while an unpaid one stays at 0, as the refusal test
        // shows.
        assertEquals(10, r.state);
        // Paying took one berth, so the free count fell from 3 to 2.
        assertEquals(2, server.store.appointment.lots.get("C1").get("freeBerth"));
        ParkAppointmentResultActivity result = App.open(ParkAppointmentResultActivity.class, App.next(pay));
        // The result title fills in after a load, so it is awaited.
        App.await(() -> "预约成功".equals(App.text(result.getWindow().getDecorView(), R.id.tv_title_top)));
        assertEquals("京A12345", App.text(result.getWindow().getDecorView(), R.id.tv_car_nbr));
        App.click(result.findViewById(R.id.btn_one));
        ParkAppointmentRecordActivity records = App.open(ParkAppointmentRecordActivity.class, App.next(result));
        // The adapter is set only once the records have loaded; before that the list has no rows
        // to lay out.
        App.await(() -> records.fragmentOne.adapter != null);
        View row = item(records.fragmentOne.mRecycle, 0);
        // Numeric view ids are used as they stand to read the row's fields.
        assertEquals("City Hospital", App.text(row, 2131231871));
        assertEquals("京A12345", App.text(row, 2131231724));
    }

    /** The day of a time in ms. */
    private static LocalDate day(long ms) {
        // Uses the default zone, as LocalDate.now() does, so the compared days agree.
        return java.time.Instant.ofEpochMilli(ms).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
    }

    /** U1 by day: tomorrow is reserved and paid by Alipay, then moved to the day after from the records. */
    @Test
    public void dayReservationIsPaidByAlipayAndMovedToAnotherDay() {
        OutAndPayAppointmengActivity pay = reserve(true);
        // The next Alipay pay call answers with the result code "9000" and an empty second value.
        PayTask.answerNextPayWith("9000", "");
        App.click(pay.rl_aliPay_pay);
        App.click(pay.btn_pay);
        App.await(() -> shadowOf(pay).peekNextStartedActivity() != null);
        AppointmentApi.Reservation r = server.store.appointment.reservations.values().iterator().next();
        assertEquals(10, r.state);
        assertEquals(LocalDate.now().plusDays(1), day(r.beginTime));
        Intent done = App.next(pay);
        ParkAppointmentResultActivity result = App.open(ParkAppointmentResultActivity.class, done);
        App.click(result.findViewById(R.id.btn_one));
        ParkAppointmentRecordActivity records = App.open(ParkAppointmentRecordActivity.class, App.next(result));
        App.await(() -> records.fragmentOne.adapter != null);
        // A button in the first record row, found by its numeric id, opens the date picker.
        App.click(item(records.fragmentOne.mRecycle, 0).findViewById(2131230901));
        App.awaitRequest(server, "queryHospitalBerthList");
        // Row 2 of the picker is the day after tomorrow.
        App.click(item(ShadowDialog.getLatestDialog().findViewById(R.id.rv_list), 2).findViewById(R.id.label_view));
        App.awaitRequest(server, "updateAppointmentDate");
        // r was read before the move, yet its beginTime now falls two days ahead, so the move
        // updates that same reservation object in the store.
        assertEquals(LocalDate.now().plusDays(2), day(r.beginTime));
        assertEquals(LocalDate.now().plusDays(2).toString(), App.text(item(records.fragmentOne.mRecycle, 0), 2131231760));

        // the result page's header button closes it
        ParkAppointmentResultActivity again = App.open(ParkAppointmentResultActivity.class, done);
        App.click(again.findViewById(R.id.tv_right));
        assertTrue(again.isFinishing());
    }

    /** U1: a wrong pay password or a short balance leaves the reservation unpaid. */
    @Test
    public void reservationPaymentRefusals() {
        // A balance of 300 is below the 500 fee.
        user.balance = 300;
        user.payPassword = "123456";
        PreferenceStore.setPettyPayPass(app);
        OutAndPayAppointmengActivity pay = reserve(false);
        App.click(pay.btn_pay);
        typePayPassword("654321");
        // The wrong password is refused first; the later retry with the right one reaches the
        // balance check.
        App.await(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        App.click(pay.btn_pay);
        typePayPassword("123456");
        App.await(() -> "账户余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // Neither refusal took money from the balance or paid the reservation.
        assertEquals(300, user.balance);
        assertEquals(0, server.store.appointment.reservations.values().iterator().next().state);
        // No screen followed the refused payments.
        assertEquals(null, shadowOf(pay).peekNextStartedActivity());
    }

    /** U3: the share info comes from the server; WeChat gets it (a recording stand-in), Weibo's login is cancelled. */
    @Test
    public void shareGoesToWeChatAndWeibo() {
        server.store.appointment.shareTitle = "Park easy";
        server.store.appointment.shareUrl = "http://share.example/x";
        ShareActivity screen = App.open(ShareActivity.class, new Intent(app, ShareActivity.class));
        List<Object> sent = new ArrayList<>();
        // The proxy records each request passed to sendReq. It answers true for boolean methods, 0
        // for int methods and null for anything else, so every boolean check the screen makes
        // passes.
        screen.wxApi = (IWXAPI) java.lang.reflect.Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) sent.add(args[0]);
                    return method.getReturnType() == boolean.class ? Boolean.TRUE
                            : method.getReturnType() == int.class ? 0 : null;
                });
        App.click(screen.findViewById(R.id.btn_quick_share));
        Dialog dialog = ShadowDialog.getLatestDialog();
        App.click(dialog.findViewById(R.id.tv_share_wechat_timeline));
        // Choosing a target dismisses the share dialog.
        assertTrue(!dialog.isShowing());
        assertEquals(1, sent.size());
        SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(0);
        // The timeline option sets the timeline scene; the title and page URL come from the store
        // values set above.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertEquals("Park easy", req.message.title);
        assertEquals("http://share.example/x", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        App.click(screen.findViewById(R.id.btn_quick_share));
        App.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_weibo));
        // After things settle, the count is still one, so the Weibo path sent nothing through the
        // WeChat API, and the screen stays open.
        App.settle();
        assertEquals(1, sent.size());
        assertTrue(!screen.isFinishing());
    }

    /** U3: with the session expired the share screen gives way to the login screen. */
    @Test
    public void shareNeedsASession() {
        // Clearing the tokens makes the server forget the session signed in before the test.
        server.store.tokens.clear();
        ShareActivity screen = App.open(ShareActivity.class, new Intent(app, ShareActivity.class));
        // The screen starts the login screen and finishes itself.
        assertEquals(LoginActivity.class.getName(), App.next(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
