/*
 * Exercises the newer parking payment screens under Robolectric against the stub server: scanning
 * lot codes, typing a plate, paying orders by balance, time card, coupon or payment apps, settling
 * arrears and paying without a password. Before each test, signedIn signs a user in with pay
 * password 123456 and a balance of 10000 and marks the password as set on the device; it then adds
 * lot P001. After each test, noScan clears the scanner's static code. serviceTab opens the main
 * screen, scan feeds a code through the stubbed CaptureActivity, payScreen follows the lot's exit
 * code to OutAndPayActivity, and typePayPassword drives the password dialog's keypad. Store
 * amounts are in cents, so 1500 is the 15.00 shown.
 */
package com.sysavex.rnting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.util.PreferenceStore;

import com.google.android.material.tabs.TabLayout;
import com.sysavex.rnting.ui.activity.AcctActivity;
import com.sysavex.rnting.ui.activity.AuthenticationActivity;
import com.sysavex.rnting.ui.activity.CouponPersonActivity;
import com.sysavex.rnting.ui.activity.IndexActivity;
import com.sysavex.rnting.ui.activity.LauncherActivity;
import com.sysavex.rnting.ui.activity.LittleCashWithoutPwdActivity;
import com.sysavex.rnting.ui.activity.LoginActivity;
import com.sysavex.rnting.ui.activity.OutAndPayActivity;
import com.sysavex.rnting.ui.activity.OutAndPayBackActivity;
import com.sysavex.rnting.ui.activity.ParkRecordActivity2;
import com.sysavex.rnting.ui.activity.ParkRecordForScanActivity;
import com.sysavex.rnting.ui.activity.PayOkActivity;
import com.sysavex.rnting.ui.activity.TempPayActivity;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.PayApi;
import stubserver.RntServer;
import stubserver.Store;

/** Paying for parking: scan a lot's code, type a plate, pay an order, arrears, pay while parked. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    private RntServer server;
    /**
     * The signed-in user's store record. Tests change its balance and read it back to see what a
     * payment charged.
     */
    private Store.User user;

    @Before
    public void signedIn() {
        server = App.server();
        PreferenceStore.setServiceFlag(RuntimeEnvironment.getApplication(), false);
        user = App.signIn(server, "13800000007");
        // Typed pay passwords are checked against this value, so 6543210 in the wrong-password
        // test is a mismatch.
        user.payPassword = "123456";
        // as the set-password screen leaves the device
        PreferenceStore.setPettyPayPass(RuntimeEnvironment.getApplication());
        // 10000 cents, 100.00, covers every fee here until the low-balance test lowers it to 1000.
        user.balance = 10000;
        // 15 free minutes, then 5 yuan for each hour begun
        server.store.park.addLot("10003", "P001", "人民路停车场", 31.50, 120.36, 100, 50, 500);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void noScan() {
        // scannedCode is static, so clearing it keeps one test's code from reaching the next
        // test's scanner.
        CaptureActivity.scannedCode = null;
    }

    private IndexActivity serviceTab() {
        // The launcher is set up first, and the intent it starts is opened as the main screen.
        // rl_find then switches to the tab holding the scan, records and account entries.
        IndexActivity main = App.open(IndexActivity.class, App.next(Robolectric.setupActivity(LauncherActivity.class)));
        App.click(main.findViewById(R.id.rl_find));
        return main;
    }

    /** Scans the code with the service tab's scanner; the main screen gets what the camera saw. */
    private IndexActivity scan(String code) {
        IndexActivity main = serviceTab();
        // The stubbed scanner answers with this static value, so it must be set before ll_sao
        // starts the scanner.
        CaptureActivity.scannedCode = code;
        App.click(main.findViewById(R.id.ll_sao));
        Intent toCamera = App.next(main);
        // The scanner is built from the exact intent the main screen started. Its result code and
        // intent are handed back to the main screen the way a real camera result would be.
        CaptureActivity camera = Robolectric.buildActivity(CaptureActivity.class, toCamera).setup().get();
        shadowOf(main).receiveResult(toCamera, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        App.settle();
        return main;
    }

    /** The pay screen of the car's order at lot P001, reached by scanning the lot's exit code. */
    private OutAndPayActivity payScreen() {
        // codeType 10 with plNo P001 is the lot's exit code. The main screen answers it by
        // starting the pay screen for the user's open order there.
        return App.open(OutAndPayActivity.class, App.next(scan("https://wx.parking.example/pay?codeType=10&plNo=P001")));
    }

    /** Lets the main looper's clock run on, for what the screens post with a delay. */
    private static void later(long millis) {
        // idleFor moves the looper's fake clock forward, which runs delayed posts that a plain
        // settle would not reach.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        App.settle();
    }

    /** Waits for the condition while the main looper's clock runs on (lists lay out on frames). */
    private static void awaitFrames(java.util.function.BooleanSupplier condition) {
        App.await(() -> {
            // Each poll advances the clock 20 ms, so frame callbacks run and RecyclerViews lay out
            // their rows.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    private static String started(Activity screen) {
        Intent next = App.next(screen);
        // Gives the started screen's class name, or null when nothing was started, so tests can
        // assert that no screen followed.
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The view of a dialog on screen. */
    private static <T extends View> T shown(int id) {
        java.util.List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Searches from the newest shown dialog backwards and skips dismissed ones, so the latest
        // showing dialog holding the id wins. Null means none shows it.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null) return dialogs.get(i).findViewById(id);
        }
        return null;
    }

    /** Selects both arrears on the records screen's second tab and opens their pay screen at 20.00. */
    private OutAndPayBackActivity bothArrearsOnThePayScreen() {
        IndexActivity main = serviceTab();
        App.click(main.findViewById(R.id.ll_park_record));
        ParkRecordActivity2 records = App.open(ParkRecordActivity2.class, App.next(main));
        ((TabLayout) records.findViewById(R.id.main_tab)).getTabAt(1).select();
        RecyclerView list = records.findViewById(R.id.id_swipe_recycle_view);
        // The arrears tab fills its list asynchronously, and both orders must be bound before
        // select-all can pick them.
        awaitFrames(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        App.click(records.findViewById(R.id.cb_select_all));
        // Select-all updates the total after a delay, so the clock runs 200 ms first. The total is
        // 5.00 plus 15.00, shown as ¥ 20.00.
        later(200);
        assertEquals("¥ 20.00", App.text(records, R.id.tv_money_all));
        App.click(records.findViewById(R.id.btn_seach_car));
        OutAndPayBackActivity back = App.open(OutAndPayBackActivity.class, App.next(records));
        // The pay screen loads the combined fee, and 20.00 confirms that both orders were passed
        // on.
        App.await(() -> "20.00".equals(App.text(back, R.id.tv_fee)));
        return back;
    }

    /** Types the pay password on the shown password dialog's keypad. */
    private static void typePayPassword(String digits) {
        RecyclerView keys = shown(R.id.rv_password_list);
        for (char digit : digits.toCharArray()) {
            // Keypad positions: digits 1 to 9 sit at 0 to 8 and 0 sits at 10. So '1' maps to 0,
            // '6' to 5 and '0' to 10, and position 9 is never tapped.
            App.click(keys.findViewHolderForAdapterPosition(digit == '0' ? 10 : digit - '1').itemView);
        }
        // 400 ms lets the dialog's delayed handling of a full password run before the result is
        // checked.
        later(400);
    }

    private static void payFromBalance(OutAndPayActivity pay, String password) {
        // Balance is chosen first; pay then opens the password dialog that the digits are typed
        // into.
        App.click(pay.rl_balance_pay);
        App.settle();
        App.click(pay.btn_pay);
        typePayPassword(password);
    }

    /** Taps the keys of the plate keyboard that show these labels (a tap reports the key's codes). */
    private static void typePlate(TempPayActivity screen, String labels) throws Exception {
        // getOnKeyboardActionListener is protected in KeyboardView, so reflection makes it
        // callable. The key's codes are then passed to the screen's listener as a tap would pass
        // them.
        KeyboardView keyboard = screen.findViewById(R.id.keyboard);
        java.lang.reflect.Method listener = KeyboardView.class.getDeclaredMethod("getOnKeyboardActionListener");
        listener.setAccessible(true);
        for (char label : labels.toCharArray()) {
            for (Keyboard.Key key : keyboard.getKeyboard().getKeys()) {
                // The first key with a matching label is used. A label that no key on the current
                // keyboard shows is skipped without error.
                if (key.label != null && key.label.toString().equals(String.valueOf(label))) {
                    ((KeyboardView.OnKeyboardActionListener) listener.invoke(keyboard)).onKey(key.codes[0], key.codes);
                    break;
                }
            }
        }
        App.settle();
    }

    @Test
    public void scannedLotCodeShowsTheFeeAndTheBalancePaysIt() {
        // Parked 150 minutes at P001, so three hours are begun at 5.00 each.
        Store.Order order = server.store.park(user.phone, "蒙D12345", "P001", 150);
        OutAndPayActivity pay = payScreen();
        assertEquals("15.00", App.text(pay, R.id.tv_fee));

        payFromBalance(pay, "123456");
        // "3" is the state a paid order reaches here. The balance falls from 10000 to 8500, and
        // the order records 1500 paid.
        App.await(() -> "3".equals(order.state));
        assertEquals(8500, user.balance);
        assertEquals(1500, order.paid);
        App.settle();
        PayOkActivity done = App.open(PayOkActivity.class, App.next(pay));
        assertEquals("¥15.00", App.text(done, R.id.tv_money));
        assertEquals("余额", App.text(done, R.id.tv_pay_type));
    }

    @Test
    public void noPlateCodeEntersAndThenExitsPayingTheFee() {
        // direction 0 is entry: the server opens an order for the scanning user under a generated
        // plate starting with CP.
        scan("https://wx.parking.example/np?lotId=P001&direction=0");
        assertEquals("入场成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.store.orders.size());
        Store.Order entered = server.store.orders.get(0);
        assertTrue(entered.carNumber.startsWith("CP"));
        assertEquals(user.phone, entered.phone);

        // Moving the entry 90 minutes back makes the exit fee two hours begun, 10.00.
        entered.inTime = LocalDateTime.now().minusMinutes(90);
        // direction 1 is exit: the pay screen is started with the entered order's id, and the
        // order gets an out time.
        Intent toPay = App.next(scan("https://wx.parking.example/np?lotId=P001&direction=1"));
        assertEquals(entered.orderId, toPay.getStringExtra("orderId"));
        OutAndPayActivity pay = App.open(OutAndPayActivity.class, toPay);
        assertEquals("10.00", App.text(pay, R.id.tv_fee));
        assertTrue(entered.outTime != null);
    }

    @Test
    public void plateCodeAsksForTheCarAndListsItsOrders() {
        Store.Order parked = server.store.park(user.phone, "蒙D12345", "P001", 60);
        // A second order for the same plate has already left, and only the still-parked one is
        // listed later.
        server.store.leave(server.store.park(user.phone, "蒙D12345", "P001", 300), 200);
        // codeType 20 carries an organisation and a URL-encoded plate. The decoded plate is shown
        // in a confirm dialog before any query is made.
        IndexActivity main = scan("https://wx.parking.example/p?codeType=20&orgId=10003&carNumber=%E8%92%99D12345");
        assertEquals("蒙D12345", ((TextView) shown(R.id.tv_message)).getText().toString());
        App.click(shown(R.id.confirm_button));
        App.await(() -> server.names().contains("queryParkingRecordPageByCarNumbers"));
        App.settle();
        Intent toList = App.next(main);
        assertEquals(ParkRecordForScanActivity.class.getName(), toList.getComponent().getClassName());
        assertEquals("蒙D12345", toList.getStringExtra("carNum"));
        // The list screen is started for the confirmed plate at tab index 0.
        assertEquals(0, toList.getIntExtra("index", -1));

        ParkRecordForScanActivity list = App.open(ParkRecordForScanActivity.class, toList);
        awaitFrames(() -> ((RecyclerView) list.findViewById(R.id.recycle)).getChildCount() == 1);
        assertEquals(parked.carNumber, App.text(list, R.id.tv_carNum));

        // turned, the screen asks for the same car again and lists it
        ParkRecordForScanActivity turned = App.turn(list);
        awaitFrames(() -> ((RecyclerView) turned.findViewById(R.id.recycle)).getChildCount() == 1);
        assertEquals(parked.carNumber, App.text(turned, R.id.tv_carNum));
    }

    @Test
    public void typedPlateFindsItsOrder() throws Exception {
        Store.Order order = server.store.park(user.phone, "蒙D12345", "P001", 150);
        IndexActivity main = serviceTab();
        App.click(main.findViewById(R.id.ll_get_parking_records));
        ParkRecordActivity2 records = App.open(ParkRecordActivity2.class, App.next(main));
        App.click(records.findViewById(R.id.tv_pay_now));
        TempPayActivity plate = App.open(TempPayActivity.class, App.next(records));
        later(400); // the operator's province and city come first

        // The province and city characters are already filled in, so 1234 leaves the plate one
        // character short and it is refused on the device.
        typePlate(plate, "1234");
        App.click(plate.findViewById(R.id.btn_pay));
        assertEquals("请输入正确的车牌号码", ShadowToast.getTextOfLatestToast());

        // With 5 the plate is complete. The screen queries orders by plate and starts the pay
        // screen for the found order with paySrcType 101.
        typePlate(plate, "5");
        App.click(plate.findViewById(R.id.btn_pay));
        App.await(() -> server.names().contains("queryParkingRecordPageByCarNumbers"));
        App.settle();
        Intent toPay = App.next(plate);
        assertEquals(OutAndPayActivity.class.getName(), toPay.getComponent().getClassName());
        assertEquals(order.orderId, toPay.getStringExtra("orderId"));
        assertEquals("101", toPay.getStringExtra("paySrcType"));
        // A plate that found its order is saved to the typed-plate history as a JSON array.
        assertEquals("[\"蒙D12345\"]", new PreferenceStore(plate).getString2("KEY_TEMP_PAY_HISTORY"));
    }

    @Test
    public void wrongPayPasswordOrTooLowABalanceShowTheServersMessageAndChargeNothing() {
        Store.Order order = server.store.park(user.phone, "蒙D12345", "P001", 150);
        OutAndPayActivity pay = payScreen();
        // a seventh key, tapped before the dialog closes, sends the password no second time
        payFromBalance(pay, "6543210");
        // Despite seven keys, only one verification request is sent, and the server's message is
        // shown.
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Collections.frequency(server.names(), "verifyPettyPayPass"));

        // A balance of 1000 (10.00) is below the 15.00 fee, so the payment is refused: the order
        // stays in state 2, nothing is charged and no screen is started.
        user.balance = 1000;
        App.click(pay.btn_pay);
        typePayPassword("123456");
        assertEquals("账户余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals("2", order.state);
        assertEquals(1000, user.balance);
        assertNull(started(pay));

        // With the server's tokens cleared, the next balance request is no longer accepted, and
        // the pay screen sends the user to the login screen.
        server.store.tokens.clear();
        App.click(pay.rl_balance_pay);
        App.settle();
        assertEquals(LoginActivity.class.getName(), started(pay));
    }

    @Test
    public void paymentAppsLeaveTheOrderUnpaid() {
        Store.Order order = server.store.park(user.phone, "蒙D12345", "P001", 150);
        OutAndPayActivity pay = payScreen();
        App.click(pay.rl_aliPay_pay);
        App.settle();
        App.click(pay.btn_pay);
        App.await(() -> server.names().contains("requestAliPayParkOrder"));
        // Waits for a bill query sent after the Alipay order request, so the fee and finish checks
        // come after the screen has heard back.
        App.await(() -> server.names().lastIndexOf("queryBillQuery") > server.names().indexOf("requestAliPayParkOrder"));
        App.settle();
        assertFalse(pay.isFinishing());
        assertEquals("15.00", App.text(pay, R.id.tv_fee));
        assertNull(started(pay));

        App.click(pay.rl_yl_pay);
        App.click(pay.btn_pay);
        App.await(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent toUnionPay = App.next(pay);
        // The UnionPay activity is built from the started intent, whose tn extra must contain TN.
        // Its result is then delivered back to the pay screen.
        Activity unionPay = Robolectric.buildActivity(PayActivity.class, toUnionPay).setup().get();
        assertTrue(toUnionPay.getStringExtra("tn").contains("TN"));
        shadowOf(pay).receiveResult(toUnionPay, shadowOf(unionPay).getResultCode(), shadowOf(unionPay).getResultIntent());
        App.settle();
        // Without answerNextPayWith, the stubbed UnionPay result is reported as cancelled by the
        // user, and no further screen is started.
        assertEquals("用户取消了支付", ShadowToast.getTextOfLatestToast());
        assertNull(started(pay));

        App.click(pay.rl_nh_pay);
        App.click(pay.btn_pay);
        App.await(() -> server.names().contains("startBankH5Pay"));
        App.settle();
        // After the bank H5 pay request reaches the server, the screen reports that the bank app
        // is missing or unsupported.
        assertEquals("没安装农行掌银，或已安装农行掌银版本不支持", ShadowToast.getTextOfLatestToast());

        App.click(pay.rl_weChat_pay);
        App.settle();
        App.click(pay.btn_pay);
        // WeChat pay finishes the pay screen without starting another. The order stays unpaid, and
        // the balance is untouched.
        App.await(pay::isFinishing);
        assertNull(started(pay));
        assertEquals("2", order.state);
        assertEquals(10000, user.balance);
        // Three prepay records are made across the four payment apps tried.
        assertEquals(3, server.store.pay.prepays.size());
    }

    @Test
    public void timeCardOrFreeMinutesPayNothingFromTheBalance() {
        // 4 × 3600 seconds on the time card, shown as 240 minutes left.
        server.store.pay.timeCards.put(user.phone, 4 * 3600L);
        Store.Order carded = server.store.park(user.phone, "蒙D12345", "P001", 150);
        OutAndPayActivity pay = payScreen();
        App.click(pay.rl_time_pay);
        App.settle();
        assertEquals("( 剩余240分钟 )", App.text(pay, R.id.tv_time_left));
        App.click(pay.btn_pay);
        App.await(pay::isFinishing);
        assertEquals("3", carded.state);
        long left = server.store.pay.timeCards.get(user.phone);
        // 150 minutes paid from 240 leaves at most 90. The lower bound of 85 allows for the time
        // that passes between parking and paying.
        assertTrue(left <= 90 * 60 && left > 85 * 60);

        // Ten minutes lies within the 15 free minutes, so the pay screen shows the free button.
        Store.Order free = server.store.park(user.phone, "蒙D54321", "P001", 10);
        pay = payScreen();
        assertEquals(View.VISIBLE, pay.btn_pay_free.getVisibility());
        App.click(pay.btn_pay_free);
        App.await(() -> "3".equals(free.state));
        App.settle();
        assertEquals("免费时段内，无需缴费", ((TextView) shown(R.id.tv_title)).getText().toString());
        assertEquals(10000, user.balance);
    }

    @Test
    public void couponLowersTheFee() {
        Store.Order order = server.store.park(user.phone, "蒙D12345", "P001", 150);
        // A 500-cent coupon takes 5.00 off the 15.00 fee, leaving 10.00 to charge from the
        // balance.
        PayApi.Coupon coupon = server.store.pay.addCoupon(user.phone, "1", "500");
        OutAndPayActivity pay = payScreen();
        App.click(pay.mLlCoupon);
        Intent toCoupons = App.next(pay);
        CouponPersonActivity coupons = App.open(CouponPersonActivity.class, toCoupons);
        RecyclerView list = coupons.findViewById(R.id.mRecyclerView);
        App.await(() -> list.getChildCount() == 1);
        App.click(list.getChildAt(0).findViewById(R.id.layout));
        // Going back from the coupon list sets its result, and delivering that result to the pay
        // screen applies the chosen coupon.
        coupons.onBackPressed();
        shadowOf(pay).receiveResult(toCoupons, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        App.settle();
        App.await(() -> "10.00".equals(App.text(pay, R.id.tv_fee)));

        payFromBalance(pay, "123456");
        App.await(() -> "3".equals(order.state));
        assertEquals(9000, user.balance);
        // The coupon is marked used once the balance payment goes through.
        assertTrue(coupon.used);
    }

    @Test
    public void twoArrearsArePaidTogether() {
        // Parked 300 minutes ago and left 240 ago: 60 minutes, 5.00. The second stayed 150
        // minutes, 15.00, making the 20.00 the helper checks.
        Store.Order first = server.store.leave(server.store.park(user.phone, "蒙D12345", "P001", 300), 240);
        Store.Order second = server.store.leave(server.store.park(user.phone, "蒙D54321", "P001", 200), 50);
        OutAndPayBackActivity back = bothArrearsOnThePayScreen();

        App.click(back.btn_pay);
        typePayPassword("123456");
        App.await(() -> "3".equals(first.state) && "3".equals(second.state));
        // One balance payment of 2000 settles both orders.
        assertEquals(8000, user.balance);
        App.settle();
        assertEquals(PayOkActivity.class.getName(), started(back));
    }

    @Test
    public void arrearsPaidByUnionPayShowTheirOwnAmountAndPayType() {
        server.store.leave(server.store.park(user.phone, "蒙D12345", "P001", 300), 240);
        server.store.leave(server.store.park(user.phone, "蒙D54321", "P001", 200), 50);
        OutAndPayBackActivity back = bothArrearsOnThePayScreen();

        // The stubbed UnionPay answers the next payment with success, so its result leads to the
        // success screen.
        UPPayAssistEx.answerNextPayWith("success");
        App.click(back.rl_yl_pay);
        App.click(back.btn_pay);
        App.await(() -> shadowOf(back).peekNextStartedActivity() != null);
        Intent toUnionPay = App.next(back);
        Activity unionPay = Robolectric.buildActivity(PayActivity.class, toUnionPay).setup().get();
        shadowOf(back).receiveResult(toUnionPay, shadowOf(unionPay).getResultCode(), shadowOf(unionPay).getResultIntent());
        App.settle();
        PayOkActivity ok = App.open(PayOkActivity.class, App.next(back));
        // The success screen shows the combined amount and the UnionPay pay type.
        assertEquals("¥20.00", App.text(ok, R.id.tv_money));
        assertEquals("银联支付", App.text(ok, R.id.tv_pay_type));
    }

    @Test
    public void parkedCarPaysPasswordFreeWithinTheLimitSetElseGoesToThePayScreen() {
        // Thirty minutes cost 5.00, within the 10-yuan password-free limit; 150 minutes cost
        // 15.00, above it.
        Store.Order small = server.store.park(user.phone, "蒙D12345", "P001", 30);
        Store.Order large = server.store.park(user.phone, "蒙D54321", "P001", 150);
        IndexActivity main = serviceTab();
        // small payments without password on (their first limit, 10 yuan), from the service tab's account screen
        App.click(main.findViewById(R.id.ll_temp_pay));
        AcctActivity acct = App.open(AcctActivity.class, App.next(main));
        App.click(acct.findViewById(R.id.rl_little_acctorder));
        // Turning small payments on first requires the pay password on the authentication screen,
        // and typing it sends the verification.
        AuthenticationActivity auth = App.open(AuthenticationActivity.class, App.next(acct));
        ((EditText) auth.findViewById(R.id.pv_pwd)).setText("123456");
        App.awaitRequest(server, "verifyPettyPayPass");
        LittleCashWithoutPwdActivity little = App.open(LittleCashWithoutPwdActivity.class, App.next(auth));
        // The switch sends the request that turns password-free payment on.
        App.click(little.findViewById(R.id.sw_little_cash));
        App.awaitRequest(server, "openOrClosePettyPay");

        App.click(main.findViewById(R.id.ll_get_parking_records));
        ParkRecordActivity2 records = App.open(ParkRecordActivity2.class, App.next(main));
        RecyclerView list = records.findViewById(R.id.recycle);
        awaitFrames(() -> list.getChildCount() == 2);

        // The first row pays 5.00 straight from the balance with no password dialog, leaving 9500.
        App.click(list.getChildAt(0));
        App.await(() -> "3".equals(small.state));
        assertEquals(9500, user.balance);
        App.settle();
        assertEquals("支付成功5.0元", ((TextView) shown(R.id.tv_title)).getText().toString());

        // The second row's fee exceeds the limit, so the pay screen is started for that order and
        // it stays unpaid.
        App.click(list.getChildAt(1));
        App.settle();
        Intent toPay = App.next(records);
        assertEquals(OutAndPayActivity.class.getName(), toPay.getComponent().getClassName());
        assertEquals(large.orderId, toPay.getStringExtra("orderId"));
        assertEquals("2", large.state);
    }
}
