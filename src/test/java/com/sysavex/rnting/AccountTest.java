/*
 * Robolectric tests that drive the account screens end to end against RntServer, checking both
 * what the server's Store holds and what PreferenceStore keeps on the device. Each test starts in
 * agreed, where App.server closes the screens of earlier tests and empties the server, so the
 * device starts signed out unless App.signIn is called. The tests reach screens through meTab and
 * loginScreen, tap and type through App, then wait on server requests, toasts or a finishing
 * screen. SMS codes are never guessed: they are read back from server.store.smsCodes after the
 * code toast shows. App.next consumes started intents, so helpers that loop over it also empty the
 * queue.
 */
package com.sysavex.rnting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import app.util.PreferenceStore;

import java.io.File;
import java.time.Duration;

import com.sysavex.rnting.ui.activity.AboutUsActivity;
import com.sysavex.rnting.ui.activity.CommonSettingActivity;
import com.sysavex.rnting.ui.activity.IndexActivity;
import com.sysavex.rnting.ui.activity.LauncherActivity;
import com.sysavex.rnting.ui.activity.LoginActivity;
import com.sysavex.rnting.ui.activity.ModifyLoginPsdActivity;
import com.sysavex.rnting.ui.activity.MyInfoActivity;
import com.sysavex.rnting.ui.activity.RegisterActivity;
import com.sysavex.rnting.ui.activity.SetLoginPsdForOldUserActivity;
import com.sysavex.rnting.ui.activity.WebViewActivityWithTitle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.RntServer;
import stubserver.Store;

/** The account: log in, register, reset and change the login password, the me tab and profile, about. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Used both as the number typed into the screens and as the key of the user, code and push
     * alias maps in the server's store.
     */
    private static final String PHONE = "13800138000";

    private RntServer server;

    @Before
    public void agreed() {
        // Must run before any screen opens, because it also destroys the screens App.open kept
        // from the previous test, so they no longer react to this test's events.
        server = App.server();
        PreferenceStore.setServiceFlag(RuntimeEnvironment.getApplication(), false);
    }

    /** The main screen from the launcher, on the me tab, once the tab has asked for the user. */
    private IndexActivity meTab() {
        // The launcher's first started intent is opened as IndexActivity; App.open fails at once
        // if the launcher started anything else.
        IndexActivity main = App.open(IndexActivity.class, App.next(Robolectric.setupActivity(LauncherActivity.class)));
        // Cleared before the tap so that the wait below is met only by the queryUserInfo this tab
        // sends, not by one from opening the main screen.
        server.received.clear();
        App.click(main.findViewById(R.id.rl_last));
        App.await(() -> server.names().contains("queryUserInfo"));
        // The wait only proves the request arrived; settling lets the answer reach the tab's views
        // before callers read them.
        App.settle();
        return main;
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Waits until a toast shows that text. */
    private static void awaitToast(String text) {
        // Only the latest toast is compared, so if another toast replaces the wanted one before a
        // check, this waits until App.await times out.
        App.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A registered account, signed out on the device. */
    private Store.User account(String password) {
        // Unlike App.signIn, no token is stored on the server and no session on the device, so the
        // account exists but the app stays signed out.
        Store.User user = new Store.User(PHONE);
        user.password = password;
        server.store.users.put(PHONE, user);
        return user;
    }

    /** Opens the login screen that the me tab's settings tile opens when nobody is signed in. */
    private LoginActivity loginScreen() {
        IndexActivity main = meTab();
        App.click(main.findViewById(R.id.iv_setting));
        // The settings tile may start other screens before the login screen, so started intents
        // are skipped until LoginActivity; if none is found, next becomes null and getComponent
        // throws.
        Intent next = App.next(main);
        while (!next.getComponent().getClassName().equals(LoginActivity.class.getName())) next = App.next(main);
        return App.open(LoginActivity.class, next);
    }

    private static Dialog latestDialog() {
        // The latest dialog Robolectric created, which may already be dismissed; callers that need
        // it shown check isShowing themselves.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void j2_logsInByCodeBindsThePushAliasLogsOutAndLogsInByPassword() {
        // The password is needed only for the password login at the end; the code login ignores
        // it.
        account("abc123");
        LoginActivity login = loginScreen();
        type(login, R.id.et_username, PHONE);
        App.click(login.findViewById(R.id.btn_getcode));
        awaitToast("验证码已发送！");
        // The server stores the code it generated per phone, so the test types exactly what was
        // sent; the toast wait above guarantees the code is already there.
        type(login, R.id.et_pwd, server.store.smsCodes.get(PHONE));
        App.click(login.findViewById(R.id.btn_login));
        // A finishing login screen is the sign of success; the asserts after it then check both
        // the device flag and that the saved session maps to PHONE on the server.
        App.await(login::isFinishing);
        assertTrue(PreferenceStore.isLogin(login));
        assertEquals(PHONE, server.store.tokens.get(PreferenceStore.getSession(login)));
        // S1: the main screen hears the login and binds a push alias on the server.
        App.await(() -> server.store.account.pushAliases.containsKey(PHONE));
        assertEquals(32, server.store.account.pushAliases.get(PHONE).length());

        IndexActivity main = meTab();
        // Read before logging out so the test can check that the server dropped this exact token.
        String token = PreferenceStore.getSession(main);
        App.click(main.findViewById(R.id.btn_quite));
        // Logging out asks for confirmation in an androidx AlertDialog; only its positive button
        // goes on.
        App.click(((androidx.appcompat.app.AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The name row changing back to the logged-out text marks the end of the logout round
        // trip.
        App.await(() -> "请登录".equals(App.text(main, R.id.tv_name)));
        assertFalse(PreferenceStore.isLogin(main));
        assertFalse(server.store.tokens.containsKey(token));

        LoginActivity again = loginScreen();
        // Switches the login screen from code to password login, so the same et_pwd field now
        // takes the password.
        App.click(again.findViewById(R.id.tv_login_type));
        type(again, R.id.et_username, PHONE);
        type(again, R.id.et_pwd, "abc123");
        App.click(again.findViewById(R.id.btn_login));
        App.await(again::isFinishing);
        assertTrue(PreferenceStore.isLogin(again));
    }

    @Test
    public void j3_aNewPhoneRegistersWithTheCodeFromTheServer() {
        LoginActivity login = loginScreen();
        type(login, R.id.et_username, PHONE);
        // The register link carries the typed phone over, which the assert on et_phone checks.
        App.click(login.findViewById(R.id.tv_register));
        Intent toRegister = App.next(login);
        RegisterActivity register = App.open(RegisterActivity.class, toRegister);
        assertEquals(PHONE, App.text(register, R.id.et_phone));
        App.click(register.findViewById(R.id.btn_getcode));
        awaitToast("验证码已发送！");
        type(register, R.id.et_code, server.store.smsCodes.get(PHONE));
        App.click(register.findViewById(R.id.cb_admin));
        // Seven letters with no digit; the register tap is refused with a toast before any
        // request, which is why the toast is read without waiting and no user exists on the
        // server.
        type(register, R.id.et_password, "abcdefg");
        App.click(register.findViewById(R.id.btn_register));
        assertEquals("请输入8～18位数字加字母密码", ShadowToast.getTextOfLatestToast());
        assertFalse(server.store.users.containsKey(PHONE));

        // Letters with digits are accepted, and the server then holds this password for PHONE.
        type(register, R.id.et_password, "abc1234");
        App.click(register.findViewById(R.id.btn_register));
        App.await(register::isFinishing);
        assertEquals("abc1234", server.store.users.get(PHONE).password);
        assertTrue(PreferenceStore.isLogin(register));
        // Robolectric does not route results back, so the register screen's result code is handed
        // to the login screen by hand; login finishes only in reaction to it.
        shadowOf(login).receiveResult(toRegister, shadowOf(register).getResultCode(), null);
        assertTrue(login.isFinishing());
    }

    @Test
    public void j3_aForgottenPasswordIsResetWithAnSmsCode() {
        App.signIn(server, PHONE).password = "abc123";
        IndexActivity main = meTab();
        // Signed in, the settings tile opens CommonSettingActivity directly, unlike in loginScreen
        // where it leads to the login screen.
        App.click(main.findViewById(R.id.iv_setting));
        CommonSettingActivity settings = App.open(CommonSettingActivity.class, App.next(main));
        App.click(settings.findViewById(R.id.ll_set_psd));
        // With a password on the user this row opens ModifyLoginPsdActivity; in
        // j4_anAccountWithoutLoginPasswordSetsOne, with none set, it opens
        // SetLoginPsdForOldUserActivity.
        ModifyLoginPsdActivity modify = App.open(ModifyLoginPsdActivity.class, App.next(settings));
        App.click(modify.findViewById(R.id.btn_forget));
        RegisterActivity reset = App.open(RegisterActivity.class, App.next(modify));
        // RegisterActivity is reused for the reset, and this button label is how the test tells it
        // is in reset mode.
        assertEquals("完 成", App.text(reset, R.id.btn_register));
        type(reset, R.id.et_phone, PHONE);
        App.click(reset.findViewById(R.id.btn_getcode));
        awaitToast("验证码已发送！");
        type(reset, R.id.et_code, server.store.smsCodes.get(PHONE));
        type(reset, R.id.et_password, "xyz789");
        ((android.widget.CheckBox) reset.findViewById(R.id.cb_admin)).setChecked(true);
        App.click(reset.findViewById(R.id.btn_register));
        // The screen finishes along with the reset toast, so isFinishing is checked only after the
        // toast has shown.
        awaitToast("重置成功");
        assertTrue(reset.isFinishing());
        assertEquals("xyz789", server.store.users.get(PHONE).password);
    }

    @Test
    public void j4_changedLoginPasswordIsTheOnlyOneThatLogsIn() {
        App.signIn(server, PHONE).password = "abc123";
        IndexActivity main = meTab();
        App.click(main.findViewById(R.id.iv_setting));
        CommonSettingActivity settings = App.open(CommonSettingActivity.class, App.next(main));
        App.click(settings.findViewById(R.id.ll_set_psd));
        ModifyLoginPsdActivity modify = App.open(ModifyLoginPsdActivity.class, App.next(settings));
        type(modify, R.id.psd_old, "abc123");
        type(modify, R.id.psd_new, "new456");
        type(modify, R.id.psd_new_again, "new456");
        App.click(modify.findViewById(R.id.btn_finish));
        App.await(modify::isFinishing);
        // Read after the screen finished; the success toast is still the latest one.
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // Signs out on the device only; the server's token is left alone, which the password
        // logins below do not depend on.
        PreferenceStore.setLogin(main, false, PHONE);
        // Opened with an explicit intent instead of through the me tab, as only the login itself
        // is under test here.
        LoginActivity login = App.open(LoginActivity.class, new Intent(main, LoginActivity.class));
        App.click(login.findViewById(R.id.tv_login_type));
        type(login, R.id.et_username, PHONE);
        type(login, R.id.et_pwd, "abc123");
        App.click(login.findViewById(R.id.btn_login));
        // The old password now gets the server's error toast and the device stays signed out.
        awaitToast("手机号或密码错误");
        assertFalse(PreferenceStore.isLogin(login));
        type(login, R.id.et_pwd, "new456");
        App.click(login.findViewById(R.id.btn_login));
        App.await(login::isFinishing);
        assertTrue(PreferenceStore.isLogin(login));
    }

    @Test
    public void j4_anAccountWithoutLoginPasswordSetsOne() {
        // No password is set on this user, which is what leads settings to the screen for setting
        // a first one.
        Store.User user = App.signIn(server, PHONE);
        IndexActivity main = meTab();
        App.click(main.findViewById(R.id.iv_setting));
        CommonSettingActivity settings = App.open(CommonSettingActivity.class, App.next(main));
        App.click(settings.findViewById(R.id.ll_set_psd));
        SetLoginPsdForOldUserActivity set = App.open(SetLoginPsdForOldUserActivity.class, App.next(settings));
        type(set, R.id.psd_old, "abc123");
        // The two entries differ by one character; the mismatch is caught on the device, so the
        // toast is read without waiting and nothing is sent.
        type(set, R.id.psd_old_again, "abc124");
        App.click(set.findViewById(R.id.tv_commit_psd));
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        type(set, R.id.psd_old_again, "abc123");
        App.click(set.findViewById(R.id.tv_commit_psd));
        App.await(set::isFinishing);
        // user is the same Store.User object the server holds, so the server's change shows here
        // directly.
        assertEquals("abc123", user.password);
        // After setting a password, the cached user info records passwordExits as "1".
        assertEquals("1", PreferenceStore.getUserInfoMap(set).get("passwordExits"));
    }

    @Test
    public void j5_meTabShowsTheAccountAndTheProfileKeepsNameAndSex() {
        Store.User user = App.signIn(server, PHONE);
        // 12345 is shown as ¥ 123.45 on the tab, that is, divided by 100 with two decimals.
        user.balance = 12345;
        user.name = "老王";
        server.store.account.coupons.put(PHONE, 3);
        server.store.account.cards.put(PHONE, 2);
        IndexActivity main = meTab();
        // A second request, after the queryUserInfo that meTab waited for, carries the balance,
        // coupon and card counts; the settle lets its answer reach the views.
        App.await(() -> server.names().contains("queryCustPersonBaseInfo"));
        App.settle();
        assertEquals("¥ 123.45", App.text(main, R.id.tv_money));
        assertEquals("3张", App.text(main, R.id.tv_couponNum));
        assertEquals("2张", App.text(main, R.id.tv_carc_vip));
        assertEquals("老王", App.text(main, R.id.tv_name));

        App.click(main.findViewById(R.id.my_header));
        App.settle();
        MyInfoActivity profile = App.open(MyInfoActivity.class, App.next(main));
        assertEquals("老王", App.text(profile, R.id.tv_name));
        App.click(profile.findViewById(R.id.ll_name));
        // The latest dialog is the name editor the row just opened; its EditText is filled
        // directly.
        Dialog nameDialog = latestDialog();
        ((EditText) nameDialog.findViewById(R.id.edt_name)).setText("小李");
        App.click(nameDialog.findViewById(R.id.btn_commit));
        // Waits on the server's user object, proving the new name was sent and stored, not just
        // shown.
        App.await(() -> "小李".equals(user.name));
        App.click(profile.findViewById(R.id.ll_sex));
        App.click(latestDialog().findViewById(R.id.btn_male));
        // The male button sends sex "1", which the profile then shows as 男.
        App.await(() -> "1".equals(user.sex));
        App.settle();
        assertEquals("小李", App.text(profile, R.id.tv_name));
        assertEquals("男", App.text(profile, R.id.tv_sex));

        // Opened again, the profile shows what the server kept.
        App.click(main.findViewById(R.id.my_header));
        App.settle();
        MyInfoActivity again = App.open(MyInfoActivity.class, App.next(main));
        assertEquals("小李", App.text(again, R.id.tv_name));
        assertEquals("男", App.text(again, R.id.tv_sex));

        File cached = new File(main.getCacheDir(), "page.html");
        // A directory named like a cached page; mkdirs returns true only when it created it, so
        // the later exists check can only pass if clearing removed it.
        assertTrue(cached.mkdirs());
        App.click(main.findViewById(R.id.account_safe));
        App.click(((androidx.appcompat.app.AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The file is gone as soon as the confirm tap is handled, before the looper clock moves.
        assertFalse(cached.exists());
        // Moves the main looper's clock 300 ms so that any delayed task posting the toast runs
        // before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j5_anAvatarPickedFromTheAlbumIsUploadedAndKeptInTheProfile() throws Exception {
        App.signIn(server, PHONE);
        IndexActivity main = meTab();
        App.click(main.findViewById(R.id.my_header));
        App.settle();
        MyInfoActivity profile = App.open(MyInfoActivity.class, App.next(main));
        App.click(profile.findViewById(R.id.ll_head));
        // The avatar row starts an ACTION_PICK intent, answered below as an album would answer it.
        Intent pick = App.next(profile);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(profile.getFilesDir(), "me.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            // A real 40 by 40 PNG is written so the returned Uri points at a file that can
            // actually be decoded and uploaded.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivered by hand because Robolectric starts no album; the result carries the file's Uri
        // as its data.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        App.await(() -> server.store.account.headPics.containsKey(PHONE));
        // Exactly one picture was uploaded, and it is the one set as the user's head picture.
        assertEquals(1, server.store.account.pictures.size());
        assertEquals(server.store.account.pictures.get(0), server.store.account.headPics.get(PHONE));
        // The upload request names its file type; "3" is the value the profile sends for this
        // upload.
        assertEquals("3", server.last("uploadPic").get("fileType"));
    }

    @Test
    public void j5_anAccountCancelledInTheProfileIsGoneFromTheServerAndSignedOut() {
        App.signIn(server, PHONE);
        IndexActivity main = meTab();
        App.click(main.findViewById(R.id.my_header));
        App.settle();
        MyInfoActivity profile = App.open(MyInfoActivity.class, App.next(main));
        App.click(profile.findViewById(R.id.btn_delete_account));
        // The delete confirmation uses a custom dialog whose btn_commit goes on with the
        // cancellation.
        App.click(latestDialog().findViewById(R.id.btn_commit));
        App.await(profile::isFinishing);
        assertEquals("账户已注销", ShadowToast.getTextOfLatestToast());
        // The user is removed, no token still maps to the phone, and the device is signed out.
        assertFalse(server.store.users.containsKey(PHONE));
        assertFalse(server.store.tokens.containsValue(PHONE));
        assertFalse(PreferenceStore.isLogin(profile));
    }

    @Test
    public void j38_aboutShowsTheVersionAndOpensTheAgreement() {
        // Unlike meTab, this does not wait for queryUserInfo; settling is enough since only the
        // about row is used.
        IndexActivity main = App.open(IndexActivity.class, App.next(Robolectric.setupActivity(LauncherActivity.class)));
        App.click(main.findViewById(R.id.rl_last));
        App.settle();
        App.click(main.findViewById(R.id.ll_about_me));
        Intent next = App.next(main);
        while (!next.getComponent().getClassName().equals(AboutUsActivity.class.getName())) next = App.next(main);
        AboutUsActivity about = App.open(AboutUsActivity.class, next);
        assertTrue(App.text(about, R.id.tv_version).startsWith("版本 "));
        App.click(about.findViewById(R.id.tv_protocol));
        Intent agreement = App.next(about);
        assertEquals(WebViewActivityWithTitle.class.getName(), agreement.getComponent().getClassName());
        // The agreement opens in WebViewActivityWithTitle with its address in the path extra; only
        // the start of that address is checked.
        assertTrue(agreement.getStringExtra("path").startsWith("https://api.app.example/docs/userTemplate"));
    }

    @Test
    public void wrongCodeAndUnregisteredPhoneShowTheServersMessage() {
        account("abc123");
        LoginActivity login = loginScreen();
        type(login, R.id.et_username, PHONE);
        App.click(login.findViewById(R.id.btn_getcode));
        awaitToast("验证码已发送！");
        String code = server.store.smsCodes.get(PHONE);
        // Picks a code sure to differ from the real one: "111111" when the server's code is
        // "000000", otherwise "000000".
        type(login, R.id.et_pwd, code.equals("000000") ? "111111" : "000000");
        App.click(login.findViewById(R.id.btn_login));
        awaitToast("验证码错误");
        assertFalse(PreferenceStore.isLogin(login));
        // On a wrong code the screen stays open and signed out, showing the server's message.
        assertFalse(login.isFinishing());

        type(login, R.id.et_username, "13900139000");
        App.click(login.findViewById(R.id.btn_getcode));
        // For an unregistered phone the server's message comes in a platform AlertDialog, not a
        // toast, so the wait is for that dialog to show.
        App.await(() -> latestDialog() instanceof AlertDialog && latestDialog().isShowing());
        assertEquals("该手机号未注册", ((TextView) latestDialog().findViewById(android.R.id.message)).getText().toString());
        // No code was stored for the unregistered phone, so the server refused before sending one.
        assertFalse(server.store.smsCodes.containsKey("13900139000"));
    }

    /** The started screens that are not the login screen, until none is left. */
    private static void assertNoLoginScreen(Activity screen) {
        // Drains every started intent; App.next returns null when none is left, so later checks
        // see only intents started after this call.
        for (Intent next = App.next(screen); next != null; next = App.next(screen)) {
            assertNotEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    private static void assertLoggedOutView(Activity main) {
        assertEquals("请登录", App.text(main, R.id.tv_name));
        assertEquals("- -", App.text(main, R.id.tv_money));
        // The logout button is hidden when nobody is signed in.
        assertFalse(main.findViewById(R.id.btn_quite).isShown());
    }

    @Test
    public void withoutALoginTheMeTabStaysOnItsLoggedOutViewAndARowThatNeedsOneOpensTheLoginScreen() {
        IndexActivity main = meTab();
        assertLoggedOutView(main);
        assertNoLoginScreen(main);
        // This row needs a login, so with none it starts the login screen straight away.
        App.click(main.findViewById(R.id.btn_recharge_record));
        LoginActivity login = App.open(LoginActivity.class, App.next(main));
        // Cleared before going back, so the wait below is met by the queryUserInfo the tab sends
        // on coming back.
        server.received.clear();
        // App.back drives main's lifecycle back to resumed, which is what makes the tab ask for
        // the user again.
        App.back(login, main);
        App.awaitRequest(server, "queryUserInfo");
        assertNoLoginScreen(main);
        assertLoggedOutView(main);
        // The about row needs no login, so its very next started intent is the about screen.
        App.click(main.findViewById(R.id.ll_about_me));
        assertEquals(AboutUsActivity.class.getName(), App.next(main).getComponent().getClassName());
    }

    @Test
    public void anExpiredSessionSignsOutToTheLoggedOutView() {
        App.signIn(server, PHONE);
        // The device still holds the session from App.signIn, but the server no longer knows the
        // token.
        server.store.tokens.clear();
        IndexActivity main = meTab();
        // The app signs itself out once the server rejects the token, and clears the cached phone
        // along with it.
        App.await(() -> !PreferenceStore.isLogin(main));
        assertNull(PreferenceStore.getUserInfoMap(main).get("phone"));
        assertLoggedOutView(main);
        assertNoLoginScreen(main);
    }
}
