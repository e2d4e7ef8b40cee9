/*
 * Drives the service-tab and me-tab flows end to end under Robolectric against an in-process
 * server. Each test first fills the server's store, then checks both what the screens show and
 * what the server recorded. Helpers open the main screen from the launcher and follow the intent
 * each screen started into the next activity. They also tap grid items, bottom-sheet rows and tab
 * entries, and write solid-colour PNGs wherever a screen expects a camera or album photo. Setup
 * marks consent as given, grants camera, storage and location permissions and mounts external
 * storage, so no prompt or missing folder interrupts a flow.
 */
package com.sysavex.rnting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.PreferenceStore;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.sysavex.rnting.bean.GridViewItem;
import com.sysavex.rnting.ui.activity.ActivityDetialsActivity;
import com.sysavex.rnting.ui.activity.CommonQuestionActivity;
import com.sysavex.rnting.ui.activity.CustomerServiceActivity;
import com.sysavex.rnting.ui.activity.FindConciseActivity;
import com.sysavex.rnting.ui.activity.HomeActivityListActivity;
import com.sysavex.rnting.ui.activity.IndexActivity;
import com.sysavex.rnting.ui.activity.LauncherActivity;
import com.sysavex.rnting.ui.activity.MessageNewActivity;
import com.sysavex.rnting.ui.activity.NewsListActivity;
import com.sysavex.rnting.ui.activity.ParkReportActivity;
import com.sysavex.rnting.ui.activity.QueryMapActivity;
import com.sysavex.rnting.ui.activity.ServiceQuestionActivity;
import com.sysavex.rnting.ui.activity.ServiceQuestionDetialsActivity;
import com.sysavex.rnting.ui.activity.SuggestActivity;
import com.sysavex.rnting.ui.activity.SuggestMyActivity;
import com.sysavex.rnting.ui.activity.SuggestResponseActivity;
import com.sysavex.rnting.ui.activity.SuggestTypeActivity;
import com.sysavex.rnting.ui.activity.ViolationsActivity;
import com.sysavex.rnting.ui.activity.ViolationsListActivity;
import com.sysavex.rnting.ui.activity.WebViewActivityWithTitle;
import com.sysavex.rnting.ui.navi.NaviForQueryActivity;
import com.youth.banner.Banner;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.RntServer;
import stubserver.ServiceApi;
import stubserver.Store;

/**
 * The service and "me" tabs' jobs: nearby services, traffic violations, illegal-parking reports,
 * FAQ, feedback, messages, news and banners.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    /**
     * Phone number of the signed-in user; messages and feedback are checked against it.
     */
    private static final String PHONE = "13800000012";
    private RntServer server;
    private ServiceApi.State service;

    @Before
    public void agreed() {
        server = App.server();
        // The service part of the server's store, where tests add cities, violations, roads,
        // questions and feedback types and then read back what the app sent.
        service = server.store.service;
        // False marks consent as already given, so the launcher goes straight to the main screen
        // instead of the consent page.
        PreferenceStore.setServiceFlag(RuntimeEnvironment.getApplication(), false);
        // Granted up front so that camera, photo saving and location run without a permission
        // request stopping the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION");
        // Reports storage as mounted, so code that checks the state before writing files goes
        // ahead.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // public folders (Pictures) inside external storage, as on a device
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
    }

    private static IndexActivity mainScreen() {
        // Relies on the consent flag set in setup: the launcher's next intent must name the main
        // screen.
        return App.open(IndexActivity.class, App.next(Robolectric.setupActivity(LauncherActivity.class)));
    }

    private static <T extends Activity> T opened(Activity from, Class<T> screen) {
        // Builds the activity from the intent that the from activity started most recently, so
        // call it right after the tap that opens the screen.
        return App.open(screen, App.next(from));
    }

    /** Service tab → ll_find_car. */
    private static FindConciseActivity findScreen() {
        IndexActivity main = mainScreen();
        // rl_find selects the service tab; settle lets the tab switch finish before the tab's
        // entry is tapped.
        App.click(main.findViewById(R.id.rl_find));
        App.settle();
        App.click(main.findViewById(R.id.ll_find_car));
        return opened(main, FindConciseActivity.class);
    }

    /** Taps the grid item with that label. */
    private static void tapItem(GridView grid, String label) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Compares the whole label, so a label that differs in any character is not found.
            if (((GridViewItem) grid.getAdapter().getItem(i)).getItemText().equals(label)) {
                App.clickItem(grid, i);
                return;
            }
        }
        // Failing here keeps a renamed item from passing silently with no tap made.
        throw new AssertionError("no item " + label);
    }

    /** Lays the list out and returns its row at the position. */

    /** Me tab: a tap on its entry (the entries tapped here open without login). */
    private static Activity meTab(IndexActivity main, int id) {
        // rl_last selects the me tab; the main activity is returned because it is the one that
        // starts the entry's screen.
        App.click(main.findViewById(R.id.rl_last));
        App.settle();
        App.click(main.findViewById(id));
        return main;
    }

    /**
     * Writes a solid-colour image of the given size to the path and returns the file.
     */
    private static File photo(String path, int color, int width, int height) throws Exception {
        File file = new File(path);
        // Creates the folders in the path first, because a screen's photo path may point into a
        // directory that does not exist yet.
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A single solid colour keeps the later size checks independent of content, and PNG keeps
        // the pixels unchanged.
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static PoiItem place(String title, double lat, double lng) {
        // The title also fills the first and third arguments; the last argument is the title with
        // 路 in front.
        return new PoiItem(title, new LatLonPoint(lat, lng), title, "路" + title);
    }

    @Test
    public void aServiceCategoryShowsThePlacesNearThePositionNearestFirst() {
        // Device at 31.50, 120.36: the far station is 0.02° of longitude east, about 1.9 km at
        // this latitude, and the out-of-town one is a full degree north, about 111 km.
        AMapLocationClient.setDeviceLocation(31.50, 120.36);
        PoiSearch.clearPlaces();
        PoiSearch.addPlace(place("远处加油站", 31.50, 120.38));
        PoiSearch.addPlace(place("城外加油站", 32.50, 120.36));
        PoiSearch.addPlace(place("近处加油站", 31.501, 120.36));
        // Not a fuel station, so the category search is expected to leave it out even though it is
        // the closest.
        PoiSearch.addPlace(place("洗车行", 31.50, 120.361));
        FindConciseActivity find = findScreen();
        tapItem(find.mGrCarFw, "加油站");
        QueryMapActivity map = opened(find, QueryMapActivity.class);
        // Two results are expected: the station a degree away and the car wash are both left out,
        // and the rest are sorted by distance.
        App.await(() -> map.poiList.size() == 2);
        assertEquals("近处加油站", map.poiList.get(0).getTitle());
        assertEquals("远处加油站", map.poiList.get(1).getTitle());
        assertEquals(2, map.markers.size());

        // The list inside the bottom sheet, looked up by numeric id; its first row carries the
        // place's title and a button that starts navigation.
        RecyclerView list = map.bottomSheetDialog.findViewById(2131231562);
        View first = App.row(list, 0);
        assertEquals("近处加油站", App.text(first, 2131231836));
        App.click(first.findViewById(2131231126));
        NaviForQueryActivity navi = opened(map, NaviForQueryActivity.class);
        // The near station lies 0.001° of latitude north of the device, which is 111 m when
        // rounded to whole metres.
        assertEquals("距离 111 米", App.text(navi.getWindow().getDecorView(), R.id.tv_distance));
        // Resets the fixed position so that other tests see the default.
        AMapLocationClient.resetDeviceLocation();
    }

    @Test
    public void aPlateWithTwoViolationsListsBothAndAnUnknownCityShowsTheServicesReason() {
        // The four flags per city decide which extra field the form asks for. 杭州's leading 1 and 6
        // ask for the last 6 characters of the engine number, 宁波's third flag asks for the frame
        // number, and all zeros ask for neither.
        service.addCity("JS", "江苏", "JS_WX", "无锡", "0", "0", "0", "0");
        service.addCity("ZJ", "浙江", "ZJ_HZ", "杭州", "1", "6", "0", "0");
        service.addCity("ZJ", "浙江", "ZJ_NB", "宁波", "0", "0", "1", "0");
        service.addViolation("苏B12345", "JS_WX", "2024-03-01 08:00:00", "人民路", "违停", 200, 0);
        service.addViolation("苏B12345", "JS_WX", "2024-03-02 09:00:00", "中山路", "闯红灯", 200, 6);
        // Same city and offence but another plate, so it must not appear in the totals below.
        service.addViolation("苏B99999", "JS_WX", "2024-03-02 09:00:00", "中山路", "闯红灯", 200, 6);
        FindConciseActivity find = findScreen();
        tapItem(find.mGrCar, "查违章");
        ViolationsActivity form = opened(find, ViolationsActivity.class);
        // Waits for the default city to load before the pickers are used.
        App.await(() -> "无锡".equals(form.mTvCity.getText().toString()));
        // the pickers: a province shows its first city, which asks for the engine number's end
        App.click(form.findViewById(R.id.tv_province));
        App.click(sheetRow("浙江"));
        assertEquals("杭州", form.mTvCity.getText().toString());
        assertTrue(form.mEdtFdj.isShown());
        assertEquals("发动机号后6位", form.mEdtFdj.getHint().toString());
        App.click(form.findViewById(R.id.tv_city));
        App.click(sheetRow("宁波"));
        assertTrue(!form.mEdtFdj.isShown() && form.mEdtCj.isShown());
        form.mEdtCarNbr.setText("浙B12345");
        App.click(form.mBtnCommit);
        // The frame-number field is shown but empty, so the form refuses to submit.
        assertEquals("车架号不能为空", ShadowToast.getTextOfLatestToast());
        App.click(form.findViewById(R.id.tv_province));
        App.click(sheetRow("江苏"));
        // Switching back to 江苏 shows 无锡 again, whose flags need no extra field.
        assertEquals("无锡", form.mTvCity.getText().toString());
        form.mEdtCarNbr.setText("苏B12345");
        App.click(form.mBtnCommit);
        ViolationsListActivity list = opened(form, ViolationsListActivity.class);
        // Totals of the plate's two rows: 2 rows, 200 + 200 = 400 yuan and 0 + 6 = 6 points.
        App.await(() -> "2条".equals(list.mTvCount.getText().toString()));
        assertEquals("400元", list.mTvMoney.getText().toString());
        assertEquals("6分", list.mTvFen.getText().toString());
        assertEquals("你有违章", list.mTvTishi.getText().toString());
        assertEquals(2, list.mRecyclerView.getAdapter().getItemCount());
        // The location line joins the city name and the road.
        assertEquals("无锡人民路", App.text(App.row(list.mRecyclerView, 0), R.id.violation_location));
        App.click(list.mBtnEdit);
        // The edit button closes the list and returns to the form, which stays open and is reused
        // by the next part.
        assertTrue(list.isFinishing());

        service.removeCity("JS_WX");
        // The form still holds 苏B12345 and 无锡, but the server no longer knows the city.
        App.click(form.mBtnCommit);
        ViolationsListActivity unknown = opened(form, ViolationsListActivity.class);
        App.await(() -> "暂不支持该城市查询".equals(ShadowToast.getTextOfLatestToast()));
        // The server's reason arrives as a toast, and the list falls back to its empty message.
        assertEquals("暂无违章", unknown.mTvTishi.getText().toString());
    }

    /** The row of the bottom sheet shown last that says the text. */
    private static View sheetRow(String text) {
        // Material's bottom-sheet container; the picker's list is its first child, and each row is
        // a TextView itself.
        ViewGroup sheet = ShadowDialog.getLatestDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        RecyclerView list = (RecyclerView) sheet.getChildAt(0);
        // Only rows that are currently laid out are children, so the text must be on a visible
        // row.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i)).getText().toString().equals(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void aReportWithTwoMergedPhotosReachesTheServer() throws Exception {
        // The report must carry this signed-in user's phone.
        Store.User user = App.signIn(server, PHONE);
        service.addRoad("R1", "人民路");
        FindConciseActivity find = findScreen();
        tapItem(find.mGrCar, "违停举报");
        ParkReportActivity report = opened(find, ParkReportActivity.class);
        // The screen picks up the only road the server knows.
        App.await(() -> report.roadNo.equals("R1"));

        App.click(report.firstPhotoLayout);
        // The tap must start the camera; the test then writes the photo to the path the screen
        // chose and returns RESULT_OK.
        Intent camera = App.next(report);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        photo(report.firstPhotoFilePath, 0xffff0000, 40, 30);
        // The result carries no data, so the screen has to read the file it named itself.
        shadowOf(report).receiveResult(camera, Activity.RESULT_OK, null);
        App.click(report.secondPhotoLayout);
        camera = App.next(report);
        photo(report.secondPhotoFilePath, 0xff0000ff, 40, 30);
        shadowOf(report).receiveResult(camera, Activity.RESULT_OK, null);
        // Waits until the screen has produced the file that goes with the report.
        App.await(() -> !report.breachPhotoPath.isEmpty());

        // Typed in lowercase; the server is expected to receive the plate upper-cased.
        report.plateEdit.setText("苏b12345");
        report.descEdit.setText("占用消防通道");
        App.click(report.submitButton);
        App.await(report::isFinishing);
        assertEquals("上报成功", ShadowToast.getTextOfLatestToast());
        ServiceApi.Report sent = service.reports.get(0);
        assertEquals(user.phone, sent.phone);
        assertEquals("R1", sent.roadNo);
        assertEquals("苏B12345", sent.carNo);
        assertEquals("占用消防通道", sent.remark);
        // one picture: the two photos one above the other
        Bitmap merged = android.graphics.BitmapFactory.decodeByteArray(service.pictures.get(sent.picture), 0,
                service.pictures.get(sent.picture).length);
        // Two 40×30 photos stacked one above the other give a picture 40 wide and 30 + 30 = 60
        // high.
        assertEquals(60, merged.getHeight());
        assertEquals(40, merged.getWidth());
    }

    @Test
    public void aReportNeedsItsPhotos() {
        App.signIn(server, PHONE);
        service.addRoad("R1", "人民路");
        FindConciseActivity find = findScreen();
        tapItem(find.mGrCar, "违停举报");
        ParkReportActivity report = opened(find, ParkReportActivity.class);
        report.plateEdit.setText("苏B12345");
        report.descEdit.setText("占道");
        App.click(report.submitButton);
        // Plate and description are filled but no photo is taken, so the screen stops with a
        // toast.
        assertEquals("请上传照片", ShadowToast.getTextOfLatestToast());
        // Lets any pending request finish, so an empty report list really means nothing was sent.
        App.settle();
        assertTrue(service.reports.isEmpty());
    }

    @Test
    public void theFaqListsTheServersQuestionsAndOpensOne() {
        // Type 0 and type 1 questions go to separate lists: the FAQ screen lists only the first,
        // and the common-question screen only the second.
        service.addQuestion("0", "如何缴纳停车费", "在首页扫码缴费");
        service.addQuestion("1", "如何开发票", "在我的发票中申请");
        IndexActivity main = mainScreen();
        ServiceQuestionActivity faq = opened(meTab(main, R.id.ll_question_back), ServiceQuestionActivity.class);
        RecyclerView list = faq.findViewById(R.id.rv);
        App.await(() -> list.getAdapter().getItemCount() == 1);
        View first = App.row(list, 0);
        App.click(first);
        ServiceQuestionDetialsActivity detail = opened(faq, ServiceQuestionDetialsActivity.class);
        View page = detail.getWindow().getDecorView();
        // Searches the whole detail page, so the test does not depend on which views hold the
        // title and the answer.
        assertTrue(viewWithText(page, "如何缴纳停车费"));
        assertTrue(viewWithText(page, "在首页扫码缴费"));

        CommonQuestionActivity common = opened(meTab(main, R.id.tv_subscribe), CommonQuestionActivity.class);
        RecyclerView commonList = common.findViewById(R.id.rv);
        App.await(() -> commonList.getAdapter().getItemCount() == 1);
        assertTrue(viewWithText(App.row(commonList, 0), "如何开发票"));
    }

    private static boolean viewWithText(View view, String text) {
        // Matches on contains, so a view whose text has more words around the target still counts;
        // the search is depth-first and stops at the first match.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (viewWithText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void feedbackWithTypeTextAndPhotoReachesTheServerAndShowsTheReply() throws Exception {
        App.signIn(server, PHONE);
        service.addFeedbackType("1", "停车缴费");
        service.addFeedbackType("2", "软件使用");
        IndexActivity main = mainScreen();
        // tv_coupon_look on the me tab opens customer service, whose button opens the feedback
        // form.
        CustomerServiceActivity help = opened(meTab(main, R.id.tv_coupon_look), CustomerServiceActivity.class);
        App.click(help.findViewById(R.id.mTvSubmitSuggest));
        SuggestActivity suggest = opened(help, SuggestActivity.class);

        App.click(suggest.ll_type);
        Intent pick = App.next(suggest);
        // The type list is built from the intent the form started, and its result is handed back
        // to the form by hand below, because each screen here is built on its own.
        SuggestTypeActivity types = App.open(SuggestTypeActivity.class, pick);
        RecyclerView typeList = types.findViewById(R.id.rv);
        App.await(() -> typeList.getAdapter().getItemCount() == 2);
        // Row 1 is the second type, code 2; tapping it sets the result and finishes the list.
        App.click(App.row(typeList, 1).findViewById(2131231852));
        assertTrue(types.isFinishing());
        shadowOf(suggest).receiveResult(pick, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        assertEquals("软件使用", suggest.tv_type_name.getText().toString());

        // the photo from the album
        suggest.showPhotoPicker();
        // The picker sheet's album button starts a pick intent, and the result sent back carries
        // the picked file's Uri.
        Dialog sheet = ShadowDialog.getLatestDialog();
        App.click(sheet.findViewById(R.id.album_button));
        Intent album = App.next(suggest);
        File picked = photo(RuntimeEnvironment.getApplication().getCacheDir() + "/album/1.png", 0xff00ff00, 1600, 1200);
        shadowOf(suggest).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // (1 / 3) counts one photo against a limit of three.
        App.await(() -> "(1 / 3)".equals(suggest.tv_count_photo.getText().toString()));

        suggest.suggestedt.setText("扫码后无法支付");
        App.click(suggest.findViewById(R.id.tv_submit));
        App.await(suggest::isFinishing);
        ServiceApi.Feedback sent = service.feedback.get(0);
        assertEquals(PHONE, sent.phone);
        assertEquals("2", sent.feedbackCode);
        assertEquals("扫码后无法支付", sent.desc);
        assertEquals(1, sent.images.size());
        Bitmap uploaded = android.graphics.BitmapFactory.decodeByteArray(service.pictures.get(sent.images.get(0)), 0,
                service.pictures.get(sent.images.get(0)).length);
        // The 1600×1200 photo arrives scaled to 720×540: the same 4:3 shape at 0.45 times the
        // size.
        assertEquals(720, uploaded.getWidth());
        assertEquals(540, uploaded.getHeight());

        // The server adds its reply to the same thread, and the user's list must then show it.
        service.reply(sent, "已为您处理，请重新扫码");
        App.click(suggest.findViewById(R.id.tv_my));
        SuggestMyActivity mine = opened(suggest, SuggestMyActivity.class);
        RecyclerView mineList = mine.findViewById(R.id.rv);
        App.await(() -> mineList.getAdapter().getItemCount() == 1);
        View item = App.row(mineList, 0);
        // Rows put Q： and a space in front of the question.
        assertEquals("Q： 扫码后无法支付", App.text(item, R.id.suggestion_question));
        App.click(item.findViewById(R.id.card_view));
        SuggestResponseActivity thread = opened(mine, SuggestResponseActivity.class);
        RecyclerView talk = thread.findViewById(R.id.rv);
        // Two entries: the question and the server's reply.
        App.await(() -> talk.getAdapter().getItemCount() == 2);
        assertTrue(viewWithText(App.row(talk, 1), "已为您处理，请重新扫码"));

        ((EditText) thread.findViewById(R.id.et_reply)).setText("好的，谢谢");
        App.click(thread.findViewById(R.id.tv_send));
        App.await(() -> talk.getAdapter().getItemCount() == 3);
        // A reply adds to the existing thread instead of creating another feedback entry; the
        // reply is the thread's third entry, stored under suggestAnswer.
        assertEquals(1, service.feedback.size());
        assertEquals("好的，谢谢", sent.thread.get(2).get("suggestAnswer"));
    }

    @Test
    public void feedbackWithAnExpiredSessionIsNotReportedAsSent() {
        App.signIn(server, PHONE);
        service.addFeedbackType("1", "停车缴费");
        IndexActivity main = mainScreen();
        CustomerServiceActivity help = opened(meTab(main, R.id.tv_coupon_look), CustomerServiceActivity.class);
        App.click(help.findViewById(R.id.mTvSubmitSuggest));
        SuggestActivity suggest = opened(help, SuggestActivity.class);
        App.click(suggest.ll_type);
        // Sets the type by handing the form a ready result instead of opening the type list.
        shadowOf(suggest).receiveResult(App.next(suggest), Activity.RESULT_OK,
                new Intent().putExtra("code", "1").putExtra("name", "停车缴费"));
        suggest.suggestedt.setText("无法支付");
        // Clearing the tokens makes the server treat the signed-in session as expired.
        server.store.tokens.clear();
        App.click(suggest.findViewById(R.id.tv_submit));
        // The request must actually reach the server, so the failure comes from the server's
        // answer and not from the app skipping the call.
        App.await(() -> server.names().contains("saveFeedbackAndSuggest"));
        App.settle();
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        // After the failure the form stays open and nothing is stored.
        assertTrue(!suggest.isFinishing());
        assertTrue(service.feedback.isEmpty());
    }

    @Test
    public void unreadMessagesCountAndListAndReadingThemLowersTheCount() {
        App.signIn(server, PHONE);
        // Type 2 messages belong to the activity tab and type 1 to the account tab; the last
        // message is for another phone and must stay unread.
        service.addMessage(PHONE, "2", "五一停车优惠", "活动期间半价");
        service.addMessage(PHONE, "2", "新用户礼包", "首单免费");
        service.addMessage(PHONE, "1", "账户充值成功", "到账 50 元");
        service.addMessage("13900000000", "1", "别人的消息", "");
        // Acts as a tap on a push notification; the application then starts the main screen.
        JPushInterface.openNotification(RuntimeEnvironment.getApplication(), "五一停车优惠");
        shadowOf(Looper.getMainLooper()).idle();
        IndexActivity main = App.open(IndexActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Advancing the clock lets the main screen's delayed start of the message screen happen
        // before opened reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        MessageNewActivity messages = opened(main, MessageNewActivity.class);
        // the list ends with a "more" row
        App.await(() -> messages.messageAdapter.getItemCount() == 3);
        App.settle();
        // the activity tab was read; the account message is still unread
        assertEquals(View.GONE, messages.img_one.getVisibility());
        assertEquals(View.VISIBLE, messages.img_two.getVisibility());
        // The message added later is listed first.
        assertEquals("新用户礼包", App.text(App.row(messages.mRecycle, 0), R.id.tv_msg_title));

        App.click(messages.tv_two);
        // tv_two switches to the account tab, which shows its one message plus the more row.
        App.await(() -> messages.messageAdapter.getItemCount() == 2);
        App.settle();
        assertEquals(View.GONE, messages.img_two.getVisibility());
        assertEquals("账户充值成功", App.text(App.row(messages.mRecycle, 0), R.id.tv_msg_title));
        // Reading a tab marks all of its messages read on the server, while the other phone's
        // message is left untouched.
        for (ServiceApi.Message m : service.messages) assertEquals(!m.phone.equals("13900000000"), m.read);
    }

    @Test
    public void theMessageCentreListsTheNews() {
        server.store.home.addNews("停车场开放通知", "运营中心", "https://news.example/1");
        server.store.home.addNews("节假日收费调整", "运营中心", "https://news.example/2");
        IndexActivity main = mainScreen();
        App.click(main.findViewById(R.id.rl_find));
        App.settle();
        // ll_parking on the service tab opens the news list.
        App.click(main.findViewById(R.id.ll_parking));
        NewsListActivity news = opened(main, NewsListActivity.class);
        RecyclerView list = news.findViewById(R.id.rv);
        App.await(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(viewWithText(App.row(list, 1), "节假日收费调整"));
    }

    /** The main screen, its service tab's first banner tapped. */
    private static IndexActivity tapBanner() {
        IndexActivity main = mainScreen();
        App.click(main.findViewById(R.id.rl_find));
        // Waits until the one stored banner has loaded.
        App.await(() -> ((Banner<?, ?>) main.findViewById(R.id.convenientBanner)).getRealCount() == 1);
        Banner<?, ?> banner = main.findViewById(R.id.convenientBanner);
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child; the test taps
        // the first laid-out page.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        App.await(() -> pages.getChildCount() > 0);
        App.click(pages.getChildAt(0));
        return main;
    }

    @Test
    public void aBannerOpensItsPage() {
        server.store.home.addBanner("6", "b1", "https://promo.example/spring");
        // A banner with a link opens the titled web page, with the link as its path extra.
        Intent page = App.next(tapBanner());
        assertEquals(WebViewActivityWithTitle.class.getName(), page.getComponent().getClassName());
        assertEquals("https://promo.example/spring", page.getStringExtra("path"));
    }

    /** J37: a banner that names the activity list opens it (it crashed); it lists the chosen operator's promotions. */
    @Test
    public void aBannerNamingTheActivityListOpensIt() {
        // Two promotions for different operators; only the one under the chosen operator, 10003,
        // may be listed.
        server.store.home.addActivity("10003", "1", "停车满减", "2", 0, Long.MAX_VALUE, "满10元减5元");
        server.store.home.addActivity("10005", "1", "外地活动", "2", 0, Long.MAX_VALUE, "");
        server.store.home.addBanner("6", "b1", "");
        // Points the banner at the activity list screen by class name instead of a link.
        server.store.home.banners.get(0).put("appMappedAddress", HomeActivityListActivity.class.getName());
        HomeActivityListActivity list = opened(tapBanner(), HomeActivityListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_detials);
        // Waits for the list's request, so the row count below reflects the server's answer.
        App.awaitRequest(server, "queryActivityByOrgId");
        assertEquals(1, rows.getChildCount()); // the chosen operator's only
        assertEquals("停车满减", App.text(rows.getChildAt(0), R.id.tv_name));
        App.click(rows.getChildAt(0));
        // Tapping the row opens that promotion's detail screen.
        assertEquals(ActivityDetialsActivity.class.getName(), App.next(list).getComponent().getClassName());
    }
}
