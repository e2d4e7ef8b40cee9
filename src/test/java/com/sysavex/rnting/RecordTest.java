/*
 * Drives the app's screens under Robolectric against an in-process stub server to check the
 * parking-record tabs, order details, order deletion, vehicle binding and licence certification.
 * Each test first seeds the server store with cars and orders. It then opens the main screen's
 * service tab, taps an entry and follows each started intent with App.next and App.open.
 * Assertions read both what the screens render and what the server saw: its store's records and
 * its log of received requests. The helpers lay out recycler lists, find views by text, type
 * plates key by key and fetch the showing dialog, while MediaStandIn answers the media store so
 * the camera flow has a file to write.
 */
package com.sysavex.rnting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.util.PreferenceStore;

import com.sysavex.rnting.ui.activity.CarAddActivity;
import com.sysavex.rnting.ui.activity.CarPlateManagerActivity;
import com.sysavex.rnting.ui.activity.ExamineActivity;
import com.sysavex.rnting.ui.activity.IndexActivity;
import com.sysavex.rnting.ui.activity.LauncherActivity;
import com.sysavex.rnting.ui.activity.LoginActivity;
import com.sysavex.rnting.ui.activity.OrderDetialsForBackActivity;
import com.sysavex.rnting.ui.activity.OrderDetialsForFinishActivity;
import com.sysavex.rnting.ui.activity.OutAndPayActivity;
import com.sysavex.rnting.ui.activity.ParkRecordActivity2;
import com.sysavex.rnting.ui.fragment.Frg_ParkRecordFinsh;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.RecordApi;
import stubserver.RntServer;
import stubserver.Store;

/** Parking records and order details, the account's vehicles and their certification. */
@RunWith(RobolectricTestRunner.class)
public class RecordTest {
    /**
     * The account every test signs in as; the store's cars and orders are looked up by it.
     */
    private static final String PHONE = "13800000008";
    private RntServer server;
    private RecordApi.State records;

    /**
     * Runs before each test, so every test gets a fresh server, store and session. The three lots
     * are registered here so that orders naming W1, R1 or H1 resolve to the lot names the rows and
     * details assert on.
     */
    @Before
    public void signedIn() {
        server = App.server();
        records = server.store.record;
        // The service flag is written before signing in, so the sign-in and every screen opened
        // afterwards read it as false.
        PreferenceStore.setServiceFlag(RuntimeEnvironment.getApplication(), false);
        App.signIn(server, PHONE);
        server.store.park.addLot("10003", "W1", "西门停车场", 31.50, 120.36, 100, 50, 375);
        server.store.park.addLot("10003", "R1", "人民广场停车场", 31.51, 120.37, 100, 50, 500);
        server.store.park.addLot("10003", "H1", "火车站停车场", 31.52, 120.38, 100, 50, 500);
    }

    /** An order of the car at the lot between the times (out "" while in the lot): "2" unpaid, "5" arrears, "3" paid. */
    private Store.Order order(String phone, String id, String car, String lot, String in, String out, String state) {
        // The store creates the order for phone, car and lot, then the test overwrites its id,
        // times and state so it fully controls what the screens show.
        Store.Order o = server.store.park(phone, car, lot, 0);
        o.orderId = id;
        // The times are written as "date time"; swapping the space for 'T' gives the ISO form
        // LocalDateTime.parse accepts, e.g. "08:00:00" after a date becomes "dateT08:00:00".
        o.inTime = LocalDateTime.parse(in.replace(' ', 'T'));
        // An empty out time leaves outTime null, which is how an order still in the lot is kept.
        o.outTime = out.isEmpty() ? null : LocalDateTime.parse(out.replace(' ', 'T'));
        o.state = state;
        // Only paid orders get a paid amount, and fee() is read after the times are set because it
        // is derived from them.
        if ("3".equals(state)) o.paid = o.fee();
        return o;
    }

    /** The main screen on its service tab. */
    private IndexActivity serviceTab() {
        // Whatever intent the launcher starts next is opened as the main screen; rl_find switches
        // it to the service tab, and settle lets the posted work run.
        IndexActivity main = App.open(IndexActivity.class, App.next(Robolectric.setupActivity(LauncherActivity.class)));
        App.click(main.findViewById(R.id.rl_find));
        App.settle();
        return main;
    }

    /** Taps an entry of the service tab and opens the screen that it starts. */
    private static <T extends Activity> T openFrom(IndexActivity main, int entry, Class<T> screen) {
        // App.next(main) takes the intent this tap started, so the entry must start exactly the
        // screen class given.
        App.click(main.findViewById(entry));
        return App.open(screen, App.next(main));
    }

    /** The row views of a list, laid out. */
    private static List<View> rows(RecyclerView list) {
        // Pending adapter work is settled first; the list is then measured at a fixed width with
        // unbounded height so every row becomes a laid-out child, not only those that would fit on
        // a device screen.
        App.settle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /** Whether a request of that name went out with the field set to the value. */
    private boolean sent(String name, String field, String value) {
        // The scan holds the list's monitor so it never iterates while something holding the same
        // lock changes the list; comparing from the value side makes a request missing the field
        // count as no match.
        synchronized (server.received) {
            for (java.util.Map.Entry<String, Map<String, Object>> r : server.received) {
                if (r.getKey().equals(name) && value.equals(r.getValue().get(field))) return true;
            }
        }
        return false;
    }

    /**
     * Depth-first search in child order; returns the first view whose whole text equals the given
     * text, or null when none does.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Types the plate on the screen's plate keyboard, key by key. */
    private static void type(CarAddActivity screen, String plate) {
        // Each character is matched against the key labels; the loop does not break, so if two
        // keys share a label the last one is pressed.
        KeyboardView keyboard = screen.findViewById(R.id.keyboard);
        for (char c : plate.toCharArray()) {
            Keyboard.Key pressed = null;
            for (Keyboard.Key key : keyboard.getKeyboard().getKeys()) {
                if (key.label != null && key.label.toString().equals(String.valueOf(c))) pressed = key;
            }
            assertNotNull("no key " + c, pressed);
            // The key's first code goes straight to the plate input's listener, so no touch events
            // are involved.
            screen.plateInput.keyListener.onKey(pressed.codes[0], pressed.codes);
        }
    }

    /** Adds a plate from the vehicles screen as the user does: add, type, colour, confirm. */
    private CarAddActivity addPlate(CarPlateManagerActivity cars, String plate, int color) {
        // The colour is a radio button id, clicked before typing, so the plate is saved with that
        // colour.
        App.click(cars.findViewById(R.id.btn_add));
        CarAddActivity add = App.open(CarAddActivity.class, App.next(cars));
        App.click(add.findViewById(color));
        type(add, plate);
        App.click(add.findViewById(R.id.btn_ok));
        App.settle();
        return add;
    }

    private static Dialog shownDialog() {
        Dialog latest = ShadowDialog.getLatestDialog();
        // A dialog that was shown and then dismissed is not returned, so callers only see the
        // dialog currently up.
        return latest != null && latest.isShowing() ? latest : null;
    }

    @Test
    public void twoCarsAddedShowInTheListAndUnbindingOneLeavesTheOther() {
        IndexActivity main = serviceTab();
        CarPlateManagerActivity cars = openFrom(main, R.id.ll_car_manger, CarPlateManagerActivity.class);
        // With no cars bound the vehicles screen shows its empty panel.
        assertEquals(View.VISIBLE, cars.findViewById(R.id.ll_empty).getVisibility());

        CarAddActivity first = addPlate(cars, "京A12345", R.id.rb_bule);
        // Each add screen must finish before the next add starts, so the second plate is entered
        // from the vehicles screen and the first is already saved.
        App.await(first::isFinishing);
        CarAddActivity second = addPlate(cars, "沪B6789D", R.id.rb_yellow);
        App.await(second::isFinishing);
        assertEquals(2, records.cars(PHONE).size());
        // The second car was added with the yellow radio button, and the store records its colour
        // as "1".
        assertEquals("1", records.cars(PHONE).get(1).carNumberColor);

        // Reopened so the list is loaded again from the server with both cars.
        cars = openFrom(main, R.id.ll_car_manger, CarPlateManagerActivity.class);
        List<View> rows = rows(cars.recyclerView);
        assertEquals(2, rows.size());
        assertEquals("京A12345", App.text(rows.get(0), R.id.car_number_text));
        assertEquals("沪B6789D", App.text(rows.get(1), R.id.car_number_text));

        // Unbinding asks first; the list is read only after the store has dropped to one car.
        App.click(rows.get(0).findViewById(R.id.tag_text));
        AlertDialog ask = (AlertDialog) shownDialog();
        App.click(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        App.await(() -> records.cars(PHONE).size() == 1);
        App.settle();
        rows = rows(cars.recyclerView);
        assertEquals(1, rows.size());
        assertEquals("沪B6789D", App.text(rows.get(0), R.id.car_number_text));
        assertEquals("沪B6789D", records.cars(PHONE).get(0).carNumber);
    }

    @Test
    public void paidOrdersListByStateNarrowByDateShowDetailsAndCanBeDeleted() {
        // The car is added with "2" as its last argument, unlike the "0" of the test where paid
        // orders stay hidden.
        records.addCar(PHONE, "京A12345", "0", "2");
        order(PHONE, "P1", "京A12345", "W1", "2024-05-01 08:00:00", "", "2");
        order(PHONE, "F1", "京A12345", "R1", "2024-03-10 08:00:00", "2024-03-10 10:30:00", "3");
        order(PHONE, "F2", "京A12345", "H1", "2024-04-02 09:00:00", "2024-04-02 09:45:00", "3");
        // An order of another account in a shared lot, which must never appear in this account's
        // list.
        order("13900000000", "X1", "苏E00001", "H1", "2024-04-03 09:00:00", "2024-04-03 10:00:00", "3");

        ParkRecordActivity2 screen = openFrom(serviceTab(), R.id.ll_park_record, ParkRecordActivity2.class);
        // The record screen opens on its third tab, the paid-orders tab.
        assertEquals(2, screen.mMainViewpager.getCurrentItem());
        assertEquals("已缴订单", screen.mMainTab.getTabAt(2).getText().toString());
        Frg_ParkRecordFinsh paid = screen.finshFragment;
        App.await(() -> paid.parkAdapter != null);
        List<View> rows = rows(paid.mRecycle);
        // Two rows: P1 is still unpaid and X1 belongs to another account, leaving F1 at R1 first
        // and F2 at H1 second.
        assertEquals(2, rows.size());
        assertEquals("人民广场停车场", App.text(rows.get(0), R.id.car_park_name));
        // F1 spans 2 hours 30 minutes and its row shows the fee with two decimals.
        assertEquals("15.00", App.text(rows.get(0), R.id.car_fee));
        assertEquals("火车站停车场", App.text(rows.get(1), R.id.car_park_name));

        // The first tap loads the months with paid orders and applies the latest one.
        App.click(paid.getView().findViewById(R.id.img_time_select));
        // The fragment narrows to the later of the two paid months, so the request's beginDate is
        // that month's first day and the label spans first to last day.
        App.await(() -> "2024-04-01".equals(server.last("queryParkingRecordPageForNewVersion").get("beginDate")));
        App.settle();
        assertEquals("2024-04-01 至 2024-04-30", paid.tv_time.getText().toString());
        rows = rows(paid.mRecycle);
        assertEquals(1, rows.size());
        assertEquals("火车站停车场", App.text(rows.get(0), R.id.car_park_name));

        // The next tap opens the choice of months.
        App.click(paid.getView().findViewById(R.id.img_time_select));
        Dialog months = shownDialog();
        // One choice per month holding paid orders; index 1 is the earlier month, F1's.
        List<View> choices = rows(months.findViewById(R.id.recycler_view));
        assertEquals(2, choices.size());
        App.click(choices.get(1).findViewById(R.id.tv_choose_title));
        App.click(months.findViewById(R.id.confirm_button));
        App.await(() -> "2024-03-01".equals(server.last("queryParkingRecordPageForNewVersion").get("beginDate")));
        App.settle();
        rows = rows(paid.mRecycle);
        assertEquals(1, rows.size());
        assertEquals("人民广场停车场", App.text(rows.get(0), R.id.car_park_name));

        // The row is the swipe-menu frame, so the tap goes to the order item inside it.
        App.click(itemOf(rows.get(0)));
        OrderDetialsForFinishActivity details = App.open(OrderDetialsForFinishActivity.class, App.next(screen));
        // Details load asynchronously, so the order id is awaited before any other field is read.
        App.await(() -> App.text(details.getWindow().getDecorView(), R.id.tv_order_id).equals("F1"));
        View shown = details.getWindow().getDecorView();
        assertEquals("人民广场停车场", App.text(shown, R.id.tv_parkname));
        assertEquals("京A12345", App.text(shown, R.id.tv_car_nbr));
        assertEquals("2024-03-10 08:00:00", App.text(shown, R.id.tv_in_time));
        assertEquals("2024-03-10 10:30:00", App.text(shown, R.id.tv_out_time));
        // Only the start is compared, since the text may carry more after the minutes.
        assertTrue(App.text(shown, R.id.tv_stay_time).startsWith("2小时30分钟"));
        assertEquals("15.00", App.text(shown, R.id.tv_money));
        assertEquals(View.VISIBLE, shown.findViewById(R.id.btn_ticket).getVisibility());

        // Long press asks first, then deletes on the server.
        itemOf(rows.get(0)).performLongClick();
        App.settle();
        App.click(((AlertDialog) shownDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Deleting F1 must leave the other paid order and the parked order untouched.
        App.await(() -> server.store.order("F1") == null);
        assertNotNull(server.store.order("F2"));
        assertNotNull(server.store.order("P1"));

        // The parked tab lists the order still in the lot.
        screen.mMainTab.getTabAt(0).select();
        // The first tab lists parked orders, so only P1, which has no out time, appears.
        App.await(() -> screen.parkingFragment != null && screen.parkingFragment.dataList.size() == 1);
        assertEquals("P1", screen.parkingFragment.dataList.get(0).getOrderId());
    }

    @Test
    public void swipeMenuDeletesAPaidOrder() {
        records.addCar(PHONE, "京A12345", "0", "2");
        order(PHONE, "F1", "京A12345", "R1", "2024-03-10 08:00:00", "2024-03-10 10:30:00", "3");
        order(PHONE, "F2", "京A12345", "H1", "2024-04-02 09:00:00", "2024-04-02 09:45:00", "3");
        ParkRecordActivity2 screen = openFrom(serviceTab(), R.id.ll_park_record, ParkRecordActivity2.class);
        Frg_ParkRecordFinsh paid = screen.finshFragment;
        App.await(() -> paid.parkAdapter != null);
        List<View> rows = rows(paid.mRecycle);
        // The menu's delete label is already part of each laid-out row, so no swipe gesture is
        // needed; the click goes to the label's parent view.
        App.click((View) withText(rows.get(1), "删除").getParent());
        App.await(() -> server.store.order("F2") == null);
        App.settle();
        // One row remains, and F1 is still on the server.
        assertEquals(1, rows(paid.mRecycle).size());
        assertNotNull(server.store.order("F1"));
    }

    @Test
    public void anUnpaidOrdersDetailsShowItsFeeAndPayOpensThePayment() {
        records.addCar(PHONE, "京A12345", "0", "2");
        // State "5" places the order under the second tab.
        order(PHONE, "A1", "京A12345", "W1", "2024-05-01 08:00:00", "2024-05-01 09:15:00", "5");
        ParkRecordActivity2 screen = openFrom(serviceTab(), R.id.ll_park_record, ParkRecordActivity2.class);
        screen.mMainTab.getTabAt(1).select();
        RecyclerView arrears = screen.backFragment.mRecycle;
        // The adapter is awaited with one item before rows are laid out.
        App.await(() -> arrears.getAdapter() != null && arrears.getAdapter().getItemCount() == 1);
        App.click(rows(arrears).get(0).findViewById(2131231768));
        OrderDetialsForBackActivity details = App.open(OrderDetialsForBackActivity.class, App.next(screen));
        View shown = details.getWindow().getDecorView();
        App.await(() -> App.text(shown, R.id.tv_parkname).equals("西门停车场"));
        assertEquals("2024-05-01 08:00:00", App.text(shown, R.id.tv_in_time));
        assertEquals("2024-05-01 09:15:00", App.text(shown, R.id.tv_out_time));
        // The 1 hour 15 minute stay is shown with a currency sign and two decimals.
        assertEquals("¥7.50", App.text(shown, R.id.tv_money));
        assertTrue(App.text(shown, R.id.tv_stay_time).startsWith("1小时15分钟"));

        App.click(shown.findViewById(R.id.btn_pay));
        // Paying starts the payment screen with the order id and source type "103", and the
        // details screen finishes itself.
        Intent pay = App.next(details);
        assertEquals(OutAndPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("A1", pay.getStringExtra("orderId"));
        assertEquals("103", pay.getStringExtra("paySrcType"));
        assertTrue(details.isFinishing());
    }

    @Test
    public void aLicencePhotoUploadsAndTheCarShowsUnderReview() throws IOException {
        // The provider is registered under the media store's authority, so the screen's insert for
        // the photo lands in it; mounted storage and the camera permission let the screen go on to
        // start the camera.
        MediaStandIn media = Robolectric.setupContentProvider(MediaStandIn.class, MediaStore.AUTHORITY);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Last argument "0": the car is not yet certified, so its row's status text opens the
        // certification screen.
        records.addCar(PHONE, "京A12345", "0", "0");
        IndexActivity main = serviceTab();
        CarPlateManagerActivity cars = openFrom(main, R.id.ll_car_manger, CarPlateManagerActivity.class);
        List<View> rows = rows(cars.recyclerView);
        App.click(rows.get(0).findViewById(R.id.status_text));
        ExamineActivity examine = App.open(ExamineActivity.class, App.next(cars));
        assertEquals("京A12345", App.text(examine.getWindow().getDecorView(), R.id.edt_car_nbr));

        // The camera app writes the photo where the screen asked and answers OK.
        App.click(examine.findViewById(R.id.img_car));
        // The photo button opens a chooser dialog, and its camera button starts image capture for
        // a result.
        App.click(shownDialog().findViewById(R.id.camera_button));
        ShadowActivity.IntentForResult camera = shadowOf(examine).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The photo is written into the file the provider mapped for the output URI before
        // RESULT_OK is delivered, just as a camera app would do.
        javax.imageio.ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "jpg", media.files.get(output));
        shadowOf(examine).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // The result triggers the upload; once the server holds a picture, the request must have
        // carried file type "7".
        App.await(() -> !server.store.service.pictures.isEmpty());
        App.settle();
        assertEquals("7", server.last("uploadPic").get("fileType"));

        App.click(examine.findViewById(R.id.btn_commit));
        App.await(examine::isFinishing);
        RecordApi.Car car = records.cars(PHONE).get(0);
        // Committing marks the car "1" and stores the uploaded picture's key as its certificate
        // path.
        assertEquals("1", car.examineState);
        assertTrue(server.store.service.pictures.containsKey(car.cerPicturePath));
        assertEquals("提交成功，48小时内完成审核", ShadowToast.getTextOfLatestToast());

        cars = openFrom(main, R.id.ll_car_manger, CarPlateManagerActivity.class);
        rows = rows(cars.recyclerView);
        // Reopening the vehicles list shows the under-review label on the car's action button.
        assertEquals("审核中", App.text(rows.get(0), R.id.action_button));
    }

    @Test
    public void plateRulesAndTheServersRefusalsShowTheScreensMessages() {
        records.addCar(PHONE, "京A12345", "0", "0");
        IndexActivity main = serviceTab();
        CarPlateManagerActivity cars = openFrom(main, R.id.ll_car_manger, CarPlateManagerActivity.class);
        App.click(cars.findViewById(R.id.btn_add));
        CarAddActivity add = App.open(CarAddActivity.class, App.next(cars));
        // Earlier requests are cleared, so the later check of request names concerns only this
        // screen.
        server.received.clear();
        // An empty plate and a seven-character plate are both refused on the screen, and nothing
        // reaches the server.
        App.click(add.findViewById(R.id.btn_ok));
        assertEquals("请输入正确的车牌号码", ShadowToast.getTextOfLatestToast());
        type(add, "京A1234");
        App.click(add.findViewById(R.id.btn_ok));
        assertEquals("请输入正确的车牌号码", ShadowToast.getTextOfLatestToast());
        assertFalse(server.names().contains("updateUserCars"));

        // A plate already bound: the server's message.
        type(add, "5");
        App.click(add.findViewById(R.id.btn_ok));
        App.await(() -> server.names().contains("updateUserCars"));
        App.settle();
        assertEquals("车牌京A12345已绑定", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertEquals(1, records.cars(PHONE).size());

        // Certification needs the licence photo first.
        List<View> rows = rows(cars.recyclerView);
        // The vehicles list is still open under the add screen, so its row opens certification.
        App.click(rows.get(0).findViewById(R.id.status_text));
        ExamineActivity examine = App.open(ExamineActivity.class, App.next(cars));
        // Committing without a photo is refused with a toast and the car stays "0".
        App.click(examine.findViewById(R.id.btn_commit));
        assertEquals("请重新拍摄行驶证", ShadowToast.getTextOfLatestToast());
        assertEquals("0", records.cars(PHONE).get(0).examineState);

        // A session the server no longer knows sends the user to log in.
        server.store.tokens.clear();
        type(add, "");
        App.click(add.findViewById(R.id.btn_ok));
        App.await(() -> {
            Intent next = shadowOf(add).getNextStartedActivity();
            return next != null && next.getComponent() != null
                    && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void paidOrdersStayHiddenUntilThePlateIsCertified() {
        // This order's car is not bound to the account: the fragment shows its no-car panel and
        // never asks for parkState "20".
        order(PHONE, "F1", "京A12345", "R1", "2024-03-10 08:00:00", "2024-03-10 10:30:00", "3");
        IndexActivity main = serviceTab();
        ParkRecordActivity2 screen = openFrom(main, R.id.ll_park_record, ParkRecordActivity2.class);
        Frg_ParkRecordFinsh paid = screen.finshFragment;
        App.await(() -> paid.ll_car_null.getVisibility() == View.VISIBLE);
        assertTrue(paid.tv_content.getText().toString().startsWith("目前登录账户未绑定车牌"));
        assertFalse(sent("queryParkingRecordPageForNewVersion", "parkState", "20"));

        // Once the car is bound but uncertified, the no-orders and not-certified panels show, the
        // message names the plate, and no adapter is ever created.
        records.addCar(PHONE, "京A12345", "0", "0");
        screen = openFrom(main, R.id.ll_park_record, ParkRecordActivity2.class);
        Frg_ParkRecordFinsh again = screen.finshFragment;
        App.await(() -> again.ll_park_null.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, again.ll_car_commit_null.getVisibility());
        assertTrue(again.tv_content2.getText().toString().startsWith("车牌京A12345未认证无法查看已缴订单"));
        assertNull(again.parkAdapter);
    }

    /** The order row inside the swipe-menu frame that the list puts around it. */
    private static View itemOf(View row) {
        // The park name's parent is the order item, one level inside the frame the list returns as
        // a row.
        return (View) row.findViewById(R.id.car_park_name).getParent();
    }

    /** The device's media store as the camera uses it: each new image entry is a file for the camera to fill. */
    public static final class MediaStandIn extends ContentProvider {
        /**
         * Left package-visible so the test can look up which file the camera was told to write.
         */
        final Map<Uri, File> files = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            Uri row = ContentUris.withAppendedId(uri, files.size() + 1);
            files.put(row, new File(getContext().getCacheDir(), "media-" + files.size() + ".jpg"));
            return row;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(files.get(uri), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
