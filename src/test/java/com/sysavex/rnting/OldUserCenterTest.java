/*
 * Drives the older user-centre screens under Robolectric against an in-process stub server,
 * checking both what the screens show and what ends up in the server's store. Before each test,
 * start fetches the server from App.server(). A test then either calls signIn, which puts a
 * session into the server's session map and caches the same session, phone and login flag in
 * Config, or caches a session the server does not know, which drives the sign-out paths. Screens
 * are opened with open or reached through tapRow and App.next. dialogView reads only the latest
 * dialog, so it must follow the click that shows it.
 */
package com.sysavex.rnting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.sysavex.rnting.aty.Aty_AboutUs;
import com.sysavex.rnting.aty.Aty_Instruction;
import com.sysavex.rnting.aty.Aty_Instruction_Control;
import com.sysavex.rnting.aty.Aty_Login;
import com.sysavex.rnting.aty.Aty_MyIntergraval;
import com.sysavex.rnting.aty.Aty_MyWallet;
import com.sysavex.rnting.aty.Aty_ParkTicket;
import com.sysavex.rnting.aty.Aty_RecordPark;
import com.sysavex.rnting.aty.Aty_Settings;
import com.sysavex.rnting.aty.Aty_UserCenter;
import com.sysavex.rnting.aty.Aty_UserReview;
import com.sysavex.rnting.aty.Aty_ViolationRecord;
import com.sysavex.rnting.aty.Aty_ViolationRecordInfo;
import com.sysavex.rnting.aty.Aty_ViolationRecordList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.OldUserApi;
import stubserver.RntServer;

/** The old user centre, started by its intents: SMS login, avatar, plate, settings, feedback, wallet, violations, parking note. */
@RunWith(RobolectricTestRunner.class)
public class OldUserCenterTest {
    /**
     * An eleven-digit number that the login screen accepts, unlike the seven-digit one refused in
     * loginRejectsABadPhoneAndAWrongCode.
     */
    private static final String PHONE = "13800000141";
    /**
     * Every Config read and write in these tests goes through this application context.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private RntServer server;

    @Before
    public void start() {
        // Fetched again before every test. The assertions that sessions, feedback and icons are
        // empty rely on the store this returns starting without entries.
        server = App.server();
    }

    /** An old sign-in: the server's session, cached on the device as the old login screen does. */
    private String signIn(String phone) {
        // The session key is derived from the phone, "session-" followed by its digits. It is
        // returned so a test can later check that the server dropped it.
        String session = "session-" + phone;
        // Both halves are needed: the server entry makes requests accepted, and the Config values
        // make the screens treat the user as signed in. A device-only session, as in the "gone"
        // tests, is what the server rejects.
        server.store.old.sessions.put(session, phone);
        Config.cacheSessionValue(app, session);
        Config.cacheUserPhone(app, phone);
        Config.cacheLoginFlag(app, true);
        return session;
    }

    /**
     * Builds an explicit intent for the screen class from the application context, for screens
     * that need no extras.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return App.open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Taps the list row showing the title and returns the screen it started (or null). */
    private static Intent tapRow(Activity screen, int listId, String title) {
        // Compares each row's adapter item, by toString, against the title, starting from the
        // first row. Only the first match is tapped.
        ListView list = screen.findViewById(listId);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i).toString().equals(title)) {
                App.clickItem(list, i);
                App.settle();
                // Whatever App.next reports after the tap and settle is returned. A row that only
                // shows a toast, such as 我的钱包 when logged out, therefore yields null.
                return App.next(screen);
            }
        }
        // A missing title fails the test here instead of returning null, so null keeps meaning
        // that the row started nothing.
        throw new AssertionError("no row " + title);
    }

    private static View dialogView(int id) {
        // Only the most recently created dialog is searched, so the id must belong to the dialog
        // the last click showed.
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    @Test
    public void smsLoginFromTheUserCentreStoresTheSession() {
        Aty_UserCenter centre = open(Aty_UserCenter.class);
        // Logged out, the phone label reads 登录 and doubles as the login link tapped next.
        assertEquals("登录", App.text(centre, R.id.tv_userPhone));
        App.click(centre.findViewById(R.id.tv_userPhone));
        Aty_Login login = App.open(Aty_Login.class, App.next(centre));

        type(login, R.id.et_phone, PHONE);
        App.click(login.findViewById(R.id.btn_getcode));
        // The code request is asynchronous. Waiting until the server's SMS map holds the phone
        // confirms the request arrived before the button state is checked.
        App.await(() -> server.store.oldUser.smsCodes.containsKey(PHONE));
        App.settle();
        // Once a code has been sent, the get-code button is disabled, so a second request cannot
        // be fired at once.
        assertFalse(login.findViewById(R.id.btn_getcode).isEnabled());
        // No login button is tapped: typing the code the server stored is enough for the screen to
        // sign in and finish.
        type(login, R.id.et_code, server.store.oldUser.smsCodes.get(PHONE));
        App.await(login::isFinishing);

        String session = Config.getSessionValue(app);
        assertEquals(PHONE, server.store.old.sessions.get(session));
        assertTrue(Config.getLoginFlag(app));
        assertEquals(PHONE, Config.getUserPhone(app));
        // A successful login consumes the code, leaving the SMS map empty.
        assertTrue(server.store.oldUser.smsCodes.isEmpty());
        // A freshly opened centre reads the cached phone and shows it in place of 登录.
        assertEquals(PHONE, App.text(open(Aty_UserCenter.class), R.id.tv_userPhone));
    }

    @Test
    public void loginRejectsABadPhoneAndAWrongCode() {
        Aty_Login login = open(Aty_Login.class);
        type(login, R.id.et_phone, "1380000");
        App.click(login.findViewById(R.id.btn_getcode));
        App.settle();
        // A seven-digit phone is refused on the device: the toast appears and no request reaches
        // the stopweb path.
        assertEquals("请输入正确的手机号！", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("ego/api/stopweb"));

        type(login, R.id.et_phone, PHONE);
        App.click(login.findViewById(R.id.btn_getcode));
        App.await(() -> server.store.oldUser.smsCodes.containsKey(PHONE));
        // Chooses a code that cannot match the stored one: if the server sent 000000 the test
        // types 111111, otherwise it types 000000.
        String wrong = server.store.oldUser.smsCodes.get(PHONE).equals("000000") ? "111111" : "000000";
        type(login, R.id.et_code, wrong);
        App.await(() -> "登录失败！".equals(ShadowToast.getTextOfLatestToast()));
        // A failed login keeps the screen open with the phone field still editable. Neither the
        // server nor Config records a session or a login flag.
        assertFalse(login.isFinishing());
        assertTrue(login.findViewById(R.id.et_phone).isEnabled());
        assertTrue(server.store.old.sessions.isEmpty());
        assertFalse(Config.getLoginFlag(app));
    }

    @Test
    public void changedAvatarIsUploadedAndShown() {
        signIn(PHONE);
        Aty_UserCenter centre = open(Aty_UserCenter.class);
        assertEquals(PHONE, App.text(centre, R.id.tv_userPhone));
        // Tapping the avatar opens a chooser dialog, and its choose-photo entry starts the gallery
        // for a result.
        App.click(centre.findViewById(R.id.iv_person));
        App.click(dialogView(R.id.ll_choosephoto));
        Intent gallery = shadowOf(centre).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // Answering the gallery with a content URI makes the centre start a crop for a result. The
        // crop's answer carries the bitmap in its data extra, and that bitmap is what gets
        // uploaded.
        shadowOf(centre).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        Intent crop = shadowOf(centre).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        shadowOf(centre).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(34, 34, Bitmap.Config.ARGB_8888)));
        // The upload completes asynchronously, so the test waits for the server's icon map to fill
        // before reading it.
        App.await(() -> !server.store.oldUser.icons.isEmpty());
        App.settle();

        // The map's first entry is taken as the uploaded file. Its name starts with the phone and
        // ends in .jpg.
        Map.Entry<String, byte[]> icon = server.store.oldUser.icons.entrySet().iterator().next();
        assertTrue(icon.getKey().startsWith(PHONE) && icon.getKey().endsWith(".jpg"));
        assertTrue(icon.getValue().length > 0);
        String url = server.store.oldUser.account(PHONE).iconUrl;
        // The account's icon URL points at the stored file under ego/usericon/, and the same URL
        // is cached in Config.
        assertTrue(url.endsWith("ego/usericon/" + icon.getKey()));
        assertEquals(url, Config.getUserIconURL(app));
        // the server serves the image, and the centre shows it
        App.await(() -> ((ImageView) centre.findViewById(R.id.iv_person)).getDrawable() != null);
    }

    @Test
    public void avatarUploadWithAnEndedSessionSignsOut() {
        // This session was never put into the server's session map, so the server treats it as
        // ended while the device still believes it is signed in.
        Config.cacheSessionValue(app, "gone");
        Config.cacheUserPhone(app, PHONE);
        Config.cacheLoginFlag(app, true);
        Aty_UserCenter centre = open(Aty_UserCenter.class);
        App.click(centre.findViewById(R.id.iv_person));
        App.click(dialogView(R.id.ll_choosephoto));
        shadowOf(centre).receiveResult(shadowOf(centre).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/1")));
        shadowOf(centre).receiveResult(shadowOf(centre).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        // The ended session makes the upload fail with a request to log in again. The flag is
        // cleared, the label falls back to 登录 without reopening the screen, and no icon is stored.
        App.await(() -> "请重新登录！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(Config.getLoginFlag(app));
        assertEquals("登录", App.text(centre, R.id.tv_userPhone));
        assertTrue(server.store.oldUser.icons.isEmpty());
    }

    @Test
    public void plateIsBoundUnlessAnotherUserHasIt() {
        signIn(PHONE);
        // Another account already holds 京B99999, so the first attempt has to be refused by the
        // server.
        server.store.oldUser.account("13900000000").carNum = "京B99999";
        Aty_UserCenter centre = open(Aty_UserCenter.class);
        tapRow(centre, R.id.mList, "车牌绑定");
        // The same plate dialog serves all three attempts. It stays open after each refusal and is
        // dismissed only after the successful bind.
        Dialog plate = ShadowDialog.getLatestDialog();
        ((EditText) plate.findViewById(R.id.et_carNum)).setText("京B99999");
        App.click(plate.findViewById(R.id.btn_positive));
        App.await(() -> "该车牌已被他人绑定！".equals(ShadowToast.getTextOfLatestToast()));
        // The refused plate leaves this account's plate as the empty string it started with.
        assertEquals("", server.store.oldUser.account(PHONE).carNum);

        ((EditText) plate.findViewById(R.id.et_carNum)).setText("浙A1234");
        App.click(plate.findViewById(R.id.btn_positive));
        App.settle();
        // 浙A1234 is one character short and is refused with a format toast. A settle is enough
        // here rather than waiting on the server.
        assertEquals("请输入正确的车牌号", ShadowToast.getTextOfLatestToast());

        ((EditText) plate.findViewById(R.id.et_carNum)).setText("京A12345");
        App.click(plate.findViewById(R.id.btn_positive));
        // The bind is seen to succeed when Config caches the new plate. The server account then
        // holds the same value, and the dialog is gone.
        App.await(() -> "京A12345".equals(Config.getCarNum(app)));
        assertEquals("京A12345", server.store.oldUser.account(PHONE).carNum);
        assertFalse(plate.isShowing());
    }

    @Test
    public void loggedOutUserCentreShowsTheDefaultAvatarAndAsksToLogIn() {
        Aty_UserCenter centre = open(Aty_UserCenter.class);
        // Even logged out, the avatar view gets a drawable, so the default image is shown.
        App.await(() -> ((ImageView) centre.findViewById(R.id.iv_person)).getDrawable() != null);
        // Wallet rows need a login: the tap starts nothing and asks the user to log in first.
        assertNull(tapRow(centre, R.id.mList, "我的钱包"));
        assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutEndsTheSession() {
        String session = signIn(PHONE);
        // Reaching settings through the centre's 设置 row also checks that this row starts the
        // settings screen.
        Aty_Settings settings = App.open(Aty_Settings.class,
                tapRow(open(Aty_UserCenter.class), R.id.mList, "设置"));
        App.click(settings.findViewById(R.id.btn_logout));
        // The logout button only asks for confirmation; the logout itself follows the dialog's
        // positive button.
        App.click(dialogView(R.id.btn_positive));
        App.await(settings::isFinishing);
        // Logout removes the session from the server and clears both the login flag and the cached
        // session on the device.
        assertFalse(server.store.old.sessions.containsKey(session));
        assertFalse(Config.getLoginFlag(app));
        assertNull(Config.getSessionValue(app));
    }

    @Test
    public void logoutRefusedKeepsTheUserSignedIn() {
        // The server does not know this session, so it refuses the logout, and the screen then
        // keeps the local login flag set.
        Config.cacheSessionValue(app, "gone");
        Config.cacheLoginFlag(app, true);
        Aty_Settings settings = open(Aty_Settings.class);
        App.click(settings.findViewById(R.id.btn_logout));
        App.click(dialogView(R.id.btn_positive));
        App.await(() -> "退出登录失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(settings.isFinishing());
        assertTrue(Config.getLoginFlag(app));
    }

    @Test
    public void settingsCheckForANewerVersionAndOpenTheirScreens() {
        Aty_Settings settings = open(Aty_Settings.class);
        // With the server's default version the check starts nothing and reports that the app is
        // current.
        assertNull(tapRow(settings, R.id.mList, "检查更新"));
        App.await(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        // Raising the server's version to 2 makes the same row show an alert whose message is the
        // server's description.
        server.store.oldUser.version = 2;
        server.store.oldUser.description = "修复了若干问题";
        tapRow(settings, R.id.mList, "检查更新");
        App.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("修复了若干问题", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());

        Intent legend = tapRow(settings, R.id.mList, "操作说明");
        // The instruction screen behind 操作说明 lists fourteen rows.
        assertEquals(14, ((ListView) App.open(Aty_Instruction_Control.class, legend).findViewById(R.id.mList))
                .getAdapter().getCount());
        assertEquals(Aty_UserReview.class.getName(), tapRow(settings, R.id.mList, "用户反馈").getComponent().getClassName());

        // About shows the version label and offers two rows: the intro screen, opened with its
        // show extra set to true, and a service line.
        Aty_AboutUs about = App.open(Aty_AboutUs.class, tapRow(settings, R.id.mList, "关于我们"));
        assertEquals("版本号1.0", App.text(about, R.id.tv_version));
        Intent intro = tapRow(about, R.id.mList, "欢迎页");
        assertEquals(Aty_Instruction.class.getName(), intro.getComponent().getClassName());
        assertTrue(intro.getBooleanExtra("show", false));
        tapRow(about, R.id.mList, "客服电话");
        // The service row asks for confirmation first, and only the positive button starts the
        // dial intent with its tel: URI.
        App.click(dialogView(R.id.btn_positive));
        Intent call = App.next(about);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());
    }

    @Test
    public void feedbackIsSentWithThePhone() {
        signIn(PHONE);
        Aty_UserReview review = open(Aty_UserReview.class);
        // The surrounding spaces are trimmed before sending, so the server stores the content
        // without them.
        type(review, R.id.et_txt, "  停车场指示牌不清楚  ");
        App.click(review.findViewById(R.id.btn_commit));
        App.await(review::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> item = server.store.oldUser.feedback.get(0);
        assertEquals("停车场指示牌不清楚", item.get("content"));
        // Both the phone and from fields of the stored feedback carry the signed-in phone.
        assertEquals(PHONE, item.get("phone"));
        assertEquals(PHONE, item.get("from"));
    }

    @Test
    public void feedbackWithAnEndedSessionSignsOutAndBlankIsNotSent() {
        Aty_UserReview review = open(Aty_UserReview.class);
        // Text made only of spaces is not sent: nothing reaches the stopweb path.
        type(review, R.id.et_txt, "   ");
        App.click(review.findViewById(R.id.btn_commit));
        App.settle();
        assertNull(server.last("ego/api/stopweb"));

        // The second attempt uses a session the server does not know. The screen finishes, asks
        // for a new login, clears the flag and stores no feedback.
        Config.cacheSessionValue(app, "gone");
        Config.cacheLoginFlag(app, true);
        type(review, R.id.et_txt, "意见");
        App.click(review.findViewById(R.id.btn_commit));
        App.await(review::isFinishing);
        assertEquals("请重新登录！", ShadowToast.getTextOfLatestToast());
        assertFalse(Config.getLoginFlag(app));
        assertTrue(server.store.oldUser.feedback.isEmpty());
    }

    @Test
    public void walletOpensPointsAndCoupons() {
        signIn(PHONE);
        Aty_MyWallet wallet = App.open(Aty_MyWallet.class, tapRow(open(Aty_UserCenter.class), R.id.mList, "我的钱包"));
        Aty_MyIntergraval points = App.open(Aty_MyIntergraval.class, tapRow(wallet, R.id.mList, "我的积分"));
        ViewPager pager = points.findViewById(R.id.id_page_vp);
        // The points pager opens on its first page, and the get-points label switches it to the
        // second.
        assertEquals(0, pager.getCurrentItem());
        App.click(points.findViewById(R.id.tv_get_intergraval));
        App.settle();
        assertEquals(1, pager.getCurrentItem());
        App.click(points.findViewById(R.id.tv_intergralregular));
        // The rules dialog is closed by its own btn_know button.
        Dialog rules = ShadowDialog.getLatestDialog();
        assertTrue(rules.isShowing());
        App.click(rules.findViewById(R.id.btn_know));
        assertFalse(rules.isShowing());

        Aty_ParkTicket coupons = App.open(Aty_ParkTicket.class, tapRow(wallet, R.id.mList, "我的停车券"));
        assertEquals("我的停车券", App.text(coupons, R.id.tv_title));
    }

    /** A car in Ningbo (engine: last 4; frame: whole number) with one unhandled violation. */
    private void ningboCar() {
        // The engine number ENG98765 gives the last four digits, 8765, typed later. The frame
        // number LFV123456789 has to be typed whole.
        OldUserApi.Car car = new OldUserApi.Car("ENG98765", "LFV123456789");
        car.violations.add(violation());
        server.store.oldUser.cars.put("浙B12345", car);
        // Ningbo is cached as the location, and the cached plate is the one the violation form
        // reads its province from.
        Config.cacheLocation(app, "宁波市", "浙江省", "", "29.8", "121.5");
        Config.cacheCarNum(app, "浙B12345");
    }

    @Test
    public void violationsAreLookedUpAndShown() {
        ningboCar();
        Aty_ViolationRecord form = open(Aty_ViolationRecord.class);
        // The province comes from the plate's first character, 浙 shown as 浙江. The city shows 杭州
        // first and only after loading, so the test waits for it.
        assertEquals("浙江", App.text(form, R.id.tv_province));
        App.await(() -> "杭州".equals(App.text(form, R.id.tv_city)));
        // Before 宁波 is picked, the engine-number row is hidden.
        assertEquals(View.GONE, form.findViewById(R.id.ll_EngineNum).getVisibility());
        App.click(form.findViewById(R.id.rl_choosecity));
        ListView cities = (ListView) dialogView(R.id.mAreaList);
        // Row 1 of the city dialog is 宁波. Picking it reveals the engine field asking for four
        // digits and the frame field asking for the whole number.
        App.clickItem(cities, 1);
        assertEquals("宁波", App.text(form, R.id.tv_city));
        assertEquals("请输入发动机号后4位", ((EditText) form.findViewById(R.id.et_EngineNum)).getHint().toString());
        assertEquals("请输入车架号", ((EditText) form.findViewById(R.id.et_FrameNum)).getHint().toString());
        type(form, R.id.et_EngineNum, "8765");
        type(form, R.id.et_FrameNum, "LFV123456789");
        App.click(form.findViewById(R.id.btn_search));

        // The search opens the result list, which fills asynchronously with the single violation
        // the stub car holds.
        Aty_ViolationRecordList list = App.open(Aty_ViolationRecordList.class, App.next(form));
        ListView rows = list.findViewById(R.id.mList);
        App.await(() -> rows.getAdapter().getCount() == 1);
        Aty_ViolationRecordInfo info = App.open(Aty_ViolationRecordInfo.class, tapRow(list, R.id.mList,
                rows.getAdapter().getItem(0).toString()));
        // The detail screen renders the stub's map: handled "0" shows as 未处理, fen as the score and
        // money as the fine.
        assertEquals("浙B12345", App.text(info, R.id.tv_carNum));
        assertEquals("未处理", App.text(info, R.id.tv_deal));
        assertEquals("机动车违反禁止标线指示", App.text(info, R.id.tv_violation));
        assertEquals("中山路", App.text(info, R.id.tv_address));
        assertEquals("3", App.text(info, R.id.tv_score));
        assertEquals("200", App.text(info, R.id.tv_money));
    }

    @Test
    public void violationLookupChecksItsFields() {
        ningboCar();
        Aty_ViolationRecord form = open(Aty_ViolationRecord.class);
        App.await(() -> "杭州".equals(App.text(form, R.id.tv_city)));
        App.click(form.findViewById(R.id.rl_choosecity));
        ListView cities = (ListView) dialogView(R.id.mAreaList);
        App.clickItem(cities, 1);
        // Searching with the engine field empty is stopped on the device with a toast.
        App.click(form.findViewById(R.id.btn_search));
        assertEquals("请输入发动机号", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_EngineNum, "1111");
        type(form, R.id.et_FrameNum, "LFV123456789");
        App.click(form.findViewById(R.id.btn_search));

        // A wrong engine number still opens the list, which then shows the error toast and no
        // rows.
        Aty_ViolationRecordList list = App.open(Aty_ViolationRecordList.class, App.next(form));
        App.await(() -> "发动机号错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((ListView) list.findViewById(R.id.mList)).getAdapter().getCount());

        // A plate one character short is refused before searching, so no further screen is
        // started.
        type(form, R.id.et_carNum, "浙B1234");
        App.click(form.findViewById(R.id.btn_search));
        assertEquals("请输入正确的车牌号", ShadowToast.getTextOfLatestToast());
        assertNull(App.next(form));
    }

    @Test
    public void parkingPlaceIsNotedWithAPhotoAndDeleted() throws IOException {
        // External storage is mounted for the photo, and with it mounted, opening the screen
        // starts the camera straight away.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Aty_RecordPark record = open(Aty_RecordPark.class);
        Intent camera = shadowOf(record).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Saving before any photo is taken is refused.
        App.click(record.findViewById(R.id.btn_commit));
        assertEquals("请先拍张照片", ShadowToast.getTextOfLatestToast());

        // The camera answers with no data. The screen stamps the photo time and expects the
        // picture at the EXTRA_OUTPUT location it passed.
        shadowOf(record).receiveResult(camera, Activity.RESULT_OK, null);
        assertTrue(App.text(record, R.id.tv_photoTime).startsWith("拍摄时间："));
        type(record, R.id.et_txt, "B2层 C区 118");
        App.click(record.findViewById(R.id.btn_commit));
        // Saving finishes the screen and caches the record flag together with the note under the
        // etTxt key.
        assertTrue(record.isFinishing());
        assertTrue(Config.getIsParkRecord(app));
        assertEquals("B2层 C区 118", Config.getParkRecord(app).get("etTxt"));

        // With a record cached, the screen starts no camera, shows the saved note read-only and
        // turns its button into a delete button.
        Aty_RecordPark again = open(Aty_RecordPark.class);
        assertNull(shadowOf(again).getNextStartedActivityForResult());
        assertEquals("B2层 C区 118", App.text(again, R.id.et_txt));
        assertFalse(again.findViewById(R.id.et_txt).isEnabled());
        assertEquals("删除记录", App.text(again, R.id.btn_commit));
        // the camera's picture (written now: Robolectric's legacy graphics can't decode one)
        File photo = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // The photo's directories may not exist yet, so they are created before the bytes are
        // written.
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[] {1, 2, 3});
        }
        App.click(again.findViewById(R.id.btn_commit));
        assertTrue(again.isFinishing());
        // Deleting removes the photo file and clears the record flag.
        assertFalse(photo.exists());
        assertFalse(Config.getIsParkRecord(app));
    }

    /** A violation as the violation service lists it. */
    private static Map<String, Object> violation() {
        // A LinkedHashMap keeps the keys in the order they are put. The detail test reads act,
        // area, fen, money and handled back from this map.
        Map<String, Object> v = new java.util.LinkedHashMap<>();
        v.put("date", "2016-05-01 08:30:00");
        v.put("area", "中山路");
        v.put("act", "机动车违反禁止标线指示");
        v.put("code", "1345");
        v.put("fen", "3");
        v.put("money", "200");
        v.put("handled", "0");
        return v;
    }
}
