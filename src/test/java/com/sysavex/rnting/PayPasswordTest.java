/*
 * Drives the payment-settings screens under Robolectric against an RntServer, checking both the
 * toasts the screens show and the account state the server keeps. Every test starts signed in
 * through signedIn. payPassword then puts a pay password on the server's record and marks the
 * device as having one, and that decides whether the settings row opens the set or the modify
 * screen. Screens are reached by clicking views and opening the intent the previous screen started
 * (clickTo, settings). Each network step is awaited through answered, which counts request names
 * in the server's log, so the expected count for a repeated request grows within a test.
 */
package com.sysavex.rnting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.PreferenceStore;

import com.sysavex.rnting.ui.activity.AcctActivity;
import com.sysavex.rnting.ui.activity.AddPayActivity;
import com.sysavex.rnting.ui.activity.AddPayOkActivity;
import com.sysavex.rnting.ui.activity.AddPayETCForFirstActivity;
import com.sysavex.rnting.ui.activity.AuthenticationActivity;
import com.sysavex.rnting.ui.activity.CommonSettingActivity;
import com.sysavex.rnting.ui.activity.IndexActivity;
import com.sysavex.rnting.ui.activity.LauncherActivity;
import com.sysavex.rnting.ui.activity.LittleCashPriceActivity;
import com.sysavex.rnting.ui.activity.LittleCashWithoutPwdActivity;
import com.sysavex.rnting.ui.activity.ModifyPayPsdActivity;
import com.sysavex.rnting.ui.activity.RemovePayActivity;
import com.sysavex.rnting.ui.activity.RemovePayETCActivity;
import com.sysavex.rnting.ui.activity.ResetPayPsdOkActivity;
import com.sysavex.rnting.ui.activity.ResetPayPwdActivity;
import com.sysavex.rnting.ui.activity.SetPayPsdActivity;
import com.sysavex.rnting.ui.widget.SwitchButton;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.RntServer;
import stubserver.SecurityApi;
import stubserver.Store;

/** Payment settings: the pay password, ETC deduction, small payments without password. */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordTest {
    /**
     * The number signed in. The server keys users and SMS codes by it, and the reset and ETC
     * screens are expected to show it back in tv_phone.
     */
    private static final String PHONE = "13800000010";
    private final Context app = RuntimeEnvironment.getApplication();
    private RntServer server;
    /**
     * The server's record of the signed-in account. Tests write and read its payPassword directly,
     * so it must be the record the server checks, which is why the re-sign-in step reassigns it.
     */
    private Store.User user;

    @Before
    public void signedIn() {
        // Each test takes its server from App.server() and signs in before any screen is opened.
        server = App.server();
        // The service flag is written false before signing in, so every test starts from the same
        // stored setting.
        PreferenceStore.setServiceFlag(app, false);
        user = App.signIn(server, PHONE);
    }

    /** The account has this pay password, and the device knows one is set (as its login left it). */
    private void payPassword(String password) {
        // Both halves are needed. The server verifies typed passwords against payPassword, while
        // the screens read the stored flag: without it the settings row opens SetPayPsdActivity,
        // with it ModifyPayPsdActivity.
        user.payPassword = password;
        PreferenceStore.setPettyPayPass(app);
    }

    /** The settings screen, from the launcher: the me tab's iv_setting (the user is signed in). */
    private CommonSettingActivity settings() {
        // The launcher's started intent opens the main screen. rl_last switches to the me tab, and
        // settle lets that switch finish before iv_setting is looked up.
        IndexActivity main = App.open(IndexActivity.class, App.next(Robolectric.setupActivity(LauncherActivity.class)));
        App.click(main.findViewById(R.id.rl_last));
        App.settle();
        App.click(main.findViewById(R.id.iv_setting));
        return App.open(CommonSettingActivity.class, App.next(main));
    }

    /** Clicks the view and opens the screen that the click started. */
    private static <T extends Activity> T clickTo(Activity from, int view, Class<T> screen) {
        // Works only when the click starts an activity right away; App.next returns the intent
        // that screen started.
        App.click(from.findViewById(view));
        return App.open(screen, App.next(from));
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Only the newest toast is read, so each assertion must come before a later step shows another
     * toast.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until the request has come and its answer is handled. */
    private void answered(String request, int times) {
        // server.names() logs every request this test made, so times is cumulative: the second
        // change-password attempt waits for a count of 2, not 1. settle then runs the main looper
        // so the answer's callbacks reach the screen before anything is asserted.
        App.await(() -> server.names().stream().filter(request::equals).count() >= times);
        App.settle();
    }

    /** Types the digits on the number pad of the pay-password dialog shown last. */
    private static void payDialog(String digits) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Keys are matched by their label rather than position, and only children already laid out
        // are searched.
        RecyclerView keys = dialog.findViewById(R.id.rv_password_list);
        for (char digit : digits.toCharArray()) {
            View key = null;
            for (int i = 0; i < keys.getChildCount(); i++) {
                // The loop keeps scanning after a match, so the last child with that label wins.
                if (((TextView) keys.getChildAt(i)).getText().toString().equals(String.valueOf(digit))) {
                    key = keys.getChildAt(i);
                }
            }
            App.click(key);
        }
        // Lets the main looper's clock run 400 ms after the last digit, for anything the dialog
        // posts with a delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    @Test
    public void payPasswordIsSetThenChanged() {
        CommonSettingActivity settings = settings();
        // With no pay password yet, the settings row opens the set screen; both fields must match
        // before btn_set sends resetPettyPayPass.
        SetPayPsdActivity set = clickTo(settings, R.id.ll_set_pay_psd, SetPayPsdActivity.class);
        type(set, R.id.tv_psd, "123456");
        type(set, R.id.tv_psd_con, "123456");
        App.click(set.findViewById(R.id.btn_set));
        answered("resetPettyPayPass", 1);
        assertEquals("设置成功", toast());
        // On success the set screen finishes and the server holds the typed password.
        assertTrue(set.isFinishing());
        assertEquals("123456", user.payPassword);

        // The same row now opens the modify screen, because a password is set.
        ModifyPayPsdActivity modify = clickTo(settings, R.id.ll_set_pay_psd, ModifyPayPsdActivity.class);
        type(modify, R.id.tv_psd, "123456");
        type(modify, R.id.tv_psd_new, "654321");
        type(modify, R.id.tv_psd_new_ag, "654321");
        App.click(modify.findViewById(R.id.btn_finish));
        answered("changePettyPayAccountPassword", 1);
        assertEquals("修改成功", toast());
        assertTrue(modify.isFinishing());
        assertEquals("654321", user.payPassword);

        // the old password no longer verifies
        ModifyPayPsdActivity again = clickTo(settings, R.id.ll_set_pay_psd, ModifyPayPsdActivity.class);
        type(again, R.id.tv_psd, "123456");
        type(again, R.id.tv_psd_new, "111111");
        type(again, R.id.tv_psd_new_ag, "111111");
        App.click(again.findViewById(R.id.btn_finish));
        // The log already holds the first change, so this attempt is the second one.
        answered("changePettyPayAccountPassword", 2);
        assertEquals("原支付密码错误", toast());
        // A refused change keeps the screen open and leaves 654321 in place.
        assertFalse(again.isFinishing());
        assertEquals("654321", user.payPassword);
    }

    @Test
    public void forgottenPayPasswordIsResetWithAnSmsCode() {
        // A password is set first so the row opens the modify screen, whose btn_forget leads to
        // the reset screen.
        payPassword("123456");
        ModifyPayPsdActivity modify = clickTo(settings(), R.id.ll_set_pay_psd, ModifyPayPsdActivity.class);
        App.click(modify.findViewById(R.id.btn_forget));
        // toReset is kept so the reset screen's result can be handed back to the modify screen at
        // the end.
        Intent toReset = App.next(modify);
        ResetPayPwdActivity reset = App.open(ResetPayPwdActivity.class, toReset);
        assertEquals(PHONE, ((TextView) reset.findViewById(R.id.tv_phone)).getText().toString());

        App.click(reset.findViewById(R.id.btn_getcode));
        answered("sendVerificationCode", 1);
        // The code the server recorded for this phone is typed back, so the check passes.
        String code = server.store.smsCodes.get(PHONE);
        assertNotNull(code);
        type(reset, R.id.et_code, code);
        App.click(reset.findViewById(R.id.btn_next));
        answered("checkVerificationCode", 1);

        // pv_pwd takes the new password twice. The second entry is compared with the first, so
        // 246811 after 246810 is refused with a toast.
        type(reset, R.id.pv_pwd, "246810");
        App.settle();
        type(reset, R.id.pv_pwd, "246811");
        assertEquals("密码不一致,请重新输入", toast());
        // After clearing the field, a matching 246810 sends setPettyPayAccountPassword and the
        // reset screen finishes.
        type(reset, R.id.pv_pwd, "");
        type(reset, R.id.pv_pwd, "246810");
        answered("setPettyPayAccountPassword", 1);
        assertTrue(reset.isFinishing());
        assertEquals("246810", user.payPassword);

        // Robolectric never runs the started screen, so its RESULT_OK is delivered by hand; the
        // modify screen then starts ResetPayPsdOkActivity.
        shadowOf(modify).receiveResult(toReset, Activity.RESULT_OK, null);
        assertEquals(ResetPayPsdOkActivity.class.getName(), App.next(modify).getComponent().getClassName());
    }

    @Test
    public void wrongSmsCodeAndDifferingEntriesAreRefused() {
        SetPayPsdActivity set = clickTo(settings(), R.id.ll_set_pay_psd, SetPayPsdActivity.class);
        type(set, R.id.tv_psd, "123456");
        // 123465 differs from 123456 in its last two digits, so btn_set is refused on the screen;
        // the later count of 1 shows no request went out here.
        type(set, R.id.tv_psd_con, "123465");
        App.click(set.findViewById(R.id.btn_set));
        assertEquals("两次密码输入不一致", toast());
        type(set, R.id.tv_psd_con, "123456");
        // the session is gone on the server
        server.store.tokens.clear();
        App.click(set.findViewById(R.id.btn_set));
        // The server refuses the request because the session is gone. The screen stays open and
        // the account's password stays empty.
        answered("resetPettyPayPass", 1);
        assertEquals("登录已失效，请重新登录", toast());
        assertFalse(set.isFinishing());
        assertEquals("", user.payPassword);

        // A new sign-in restores a session. user is re-read from the store's users for PHONE
        // before a password is put on it.
        App.signIn(server, PHONE);
        user = server.store.users.get(PHONE);
        payPassword("123456");
        // The reset screen is opened directly with an explicit intent, not through settings.
        ResetPayPwdActivity reset = App.open(ResetPayPwdActivity.class, new Intent(app, ResetPayPwdActivity.class));
        App.click(reset.findViewById(R.id.btn_getcode));
        answered("sendVerificationCode", 1);
        String code = server.store.smsCodes.get(PHONE);
        // Only the sixth digit is changed, so the typed code always differs from the sent one:
        // 123450 becomes 123451, and any other final digit becomes 0.
        type(reset, R.id.et_code, code.substring(0, 5) + (code.charAt(5) == '0' ? '1' : '0'));
        App.click(reset.findViewById(R.id.btn_next));
        answered("checkVerificationCode", 1);
        assertEquals("验证码错误", toast());
        // The screen stays on the code step and the existing password is untouched.
        assertNotNull(reset.findViewById(R.id.et_code));
        assertEquals("123456", user.payPassword);
    }

    @Test
    public void etcDeductionTurnsOnThenOff() {
        payPassword("123456");
        CommonSettingActivity settings = settings();
        // With ETC not yet on, the arrow asks getEtcState and then opens the first-time ETC
        // screen.
        App.click(settings.findViewById(R.id.iv_arrow_etc));
        answered("getEtcState", 1);
        AddPayETCForFirstActivity add = App.open(AddPayETCForFirstActivity.class, App.next(settings));
        assertEquals(PHONE, ((TextView) add.findViewById(R.id.tv_phone)).getText().toString());
        // cb_admin must be checked before btn_commit; otherwise commit shows the agreement notice
        // instead of the password pad, as the next test checks.
        App.click(add.findViewById(R.id.cb_admin));
        App.click(add.findViewById(R.id.btn_commit));
        payDialog("123456");
        answered("updateEtcState", 1);
        // etc is read again after the switch is turned off without calling of() anew, so the test
        // relies on of returning the object the server updates.
        SecurityApi.Settings etc = server.store.security.of(user);
        assertEquals(1, etc.etcProtocol);
        assertEquals(1, etc.etcOpen);
        // After the update, the first-time screen moves on to RemovePayETCActivity with its switch
        // on.
        RemovePayETCActivity on = App.open(RemovePayETCActivity.class, App.next(add));
        assertTrue(((SwitchButton) on.findViewById(R.id.sc_open)).isChecked());

        // With ETC on, the same arrow now opens RemovePayETCActivity; this is the second
        // getEtcState.
        App.click(settings.findViewById(R.id.iv_arrow_etc));
        answered("getEtcState", 2);
        RemovePayETCActivity remove = App.open(RemovePayETCActivity.class, App.next(settings));
        SwitchButton open = remove.findViewById(R.id.sc_open);
        assertTrue(open.isChecked());
        // Tapping the checked switch sends the second updateEtcState, which sets etcOpen to 0.
        App.click(open);
        answered("updateEtcState", 2);
        assertEquals(0, etc.etcOpen);

        // A third visit shows the switch off, read back from the server's state.
        App.click(settings.findViewById(R.id.iv_arrow_etc));
        answered("getEtcState", 3);
        RemovePayETCActivity off = App.open(RemovePayETCActivity.class, App.next(settings));
        assertFalse(((SwitchButton) off.findViewById(R.id.sc_open)).isChecked());
    }

    @Test
    public void etcNeedsTheAgreementAndTheRightPayPassword() {
        payPassword("123456");
        CommonSettingActivity settings = settings();
        App.click(settings.findViewById(R.id.iv_arrow_etc));
        answered("getEtcState", 1);
        AddPayETCForFirstActivity add = App.open(AddPayETCForFirstActivity.class, App.next(settings));
        // The agreement box is unchecked, so commit shows a notice dialog whose message is checked
        // by its start.
        App.click(add.findViewById(R.id.btn_commit));
        TextView notice = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(notice.getText().toString().startsWith("请您认真阅览《ETC开通协议》"));

        App.click(add.findViewById(R.id.cb_admin));
        App.click(add.findViewById(R.id.btn_commit));
        // A wrong password stops at verifyPettyPayPass: updateEtcState is never requested and
        // etcOpen stays 0.
        payDialog("654321");
        answered("verifyPettyPayPass", 1);
        assertEquals("支付密码错误", toast());
        assertFalse(server.names().contains("updateEtcState"));
        assertEquals(0, server.store.security.of(user).etcOpen);
    }

    @Test
    public void serviceTileOpensPasswordFreeScreenOnlyWithAPayPassword() {
        IndexActivity main = App.open(IndexActivity.class, App.next(Robolectric.setupActivity(LauncherActivity.class)));
        // No pay password is set in this test, so the tile on the service tab is refused with a
        // toast and the main screen starts the set-password screen.
        App.click(main.findViewById(R.id.rl_find));
        App.click(main.findViewById(R.id.ll_temp_pay));
        assertEquals("请先设置支付密码", toast());
        SetPayPsdActivity set = App.open(SetPayPsdActivity.class, App.next(main));
        type(set, R.id.tv_psd, "135790");
        type(set, R.id.tv_psd_con, "135790");
        App.click(set.findViewById(R.id.btn_set));
        answered("resetPettyPayPass", 1);
        assertEquals("135790", user.payPassword);

        // With the password now set, the same tile starts AcctActivity instead.
        App.click(main.findViewById(R.id.ll_temp_pay));
        assertEquals(AcctActivity.class.getName(), App.next(main).getComponent().getClassName());
    }

    /** The account row of the password-free screen whose name is shown. */
    private static View accountRow(AcctActivity acct, String name) {
        // Only rows laid out as RecyclerView children are searched, and the returned view is the
        // row's background, the part that is clicked.
        RecyclerView rows = acct.findViewById(R.id.rv);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (((TextView) row.findViewById(R.id.name_text)).getText().toString().equals(name)) {
                return row.findViewById(R.id.background);
            }
        }
        // A missing name fails the test here rather than returning null.
        throw new AssertionError("no row " + name);
    }

    @Test
    public void balanceAccountIsSignedForPasswordFreePaymentThenTurnedOff() {
        payPassword("123456");
        // AcctActivity loads its rows through getAcctNoSecret; the balance row starts unsigned, so
        // unsigned_text is visible.
        AcctActivity acct = App.open(AcctActivity.class, new Intent(app, AcctActivity.class));
        answered("getAcctNoSecret", 1);
        View balance = accountRow(acct, "账户余额无感支付");
        assertEquals(View.VISIBLE, balance.findViewById(R.id.unsigned_text).getVisibility());
        // The row's click starts AddPayActivity; checking cb_admin and entering the password signs
        // it.
        AddPayActivity add = App.open(AddPayActivity.class, clickNext(acct, balance));
        App.click(add.findViewById(R.id.cb_admin));
        App.click(add.findViewById(R.id.btn_commit));
        payDialog("123456");
        answered("openAccount", 1);
        // The server records the signing in the user's signed map under key 5, and the add screen
        // moves on to AddPayOkActivity.
        assertEquals(Boolean.TRUE, server.store.security.of(user).signed.get(5));
        assertEquals(AddPayOkActivity.class.getName(), App.next(add).getComponent().getClassName());

        // A fresh account screen loads again, and the same row now shows its opened status text.
        AcctActivity again = App.open(AcctActivity.class, new Intent(app, AcctActivity.class));
        answered("getAcctNoSecret", 2);
        View signed = accountRow(again, "账户余额无感支付");
        assertEquals("已开通", ((TextView) signed.findViewById(R.id.status_text)).getText().toString());
        // The signed row opens the removal screen with its switch on; turning it off sends
        // setAcctNoSecret, and the map entry becomes FALSE.
        RemovePayActivity remove = App.open(RemovePayActivity.class, clickNext(again, signed));
        SwitchButton open = remove.findViewById(R.id.sc_open);
        assertTrue(open.isChecked());
        App.click(open);
        answered("setAcctNoSecret", 1);
        assertEquals(Boolean.FALSE, server.store.security.of(user).signed.get(5));
    }

    /**
     * Like clickTo but for a view already found, and it returns the started intent for the caller
     * to open.
     */
    private static Intent clickNext(Activity from, View view) {
        App.click(view);
        return App.next(from);
    }

    @Test
    public void smallPaymentsOpenWithAChosenLimitThenClose() {
        payPassword("123456");
        AcctActivity acct = App.open(AcctActivity.class, new Intent(app, AcctActivity.class));
        // rl_little_acctorder first asks for the pay password; typing all six digits into pv_pwd
        // sends verifyPettyPayPass without any button.
        AuthenticationActivity auth = clickTo(acct, R.id.rl_little_acctorder, AuthenticationActivity.class);
        type(auth, R.id.pv_pwd, "123456");
        answered("verifyPettyPayPass", 1);
        LittleCashWithoutPwdActivity little = App.open(LittleCashWithoutPwdActivity.class, App.next(auth));
        Switch onOff = little.findViewById(R.id.sw_little_cash);
        assertFalse(onOff.isChecked());

        // Turning the switch on sends the first openOrClosePettyPay, and the server marks small
        // payments open.
        App.click(onOff);
        answered("openOrClosePettyPay", 1);
        assertTrue(server.store.security.of(user).pettyOpen);
        LittleCashPriceActivity price = clickTo(little, R.id.rl_reset_pay_pwd, LittleCashPriceActivity.class);
        answered("queryPettyPayAmountAndDesc", 1);
        RecyclerView limits = price.findViewById(R.id.mRecycle);
        // The 50 row is found by its label in tv_car_plate; its click target is rl_car_plate, and
        // only rows already laid out are checked.
        View fifty = null;
        for (int i = 0; i < limits.getChildCount(); i++) {
            TextView label = limits.getChildAt(i).findViewById(R.id.tv_car_plate);
            if (label.getText().toString().equals("50元")) fifty = limits.getChildAt(i).findViewById(R.id.rl_car_plate);
        }
        // Choosing it sends a second openOrClosePettyPay. The server keeps the limit in
        // hundredths, so 50 becomes 5000.
        App.click(fifty);
        answered("openOrClosePettyPay", 2);
        assertEquals("5000", server.store.security.of(user).pettyLimit);
        // Waits for the second queryUserInfo, so what the app stores after the change is in place
        // before the screen is opened again.
        answered("queryUserInfo", 2);

        // the small payments' screen again shows the limit that the server keeps
        LittleCashWithoutPwdActivity back = App.open(LittleCashWithoutPwdActivity.class,
                new Intent(app, LittleCashWithoutPwdActivity.class));
        // The server's 5000 is shown as 50.00 per payment.
        assertEquals("50.00元/笔", ((TextView) back.findViewById(R.id.tv_pay_price)).getText().toString());
        Switch backOnOff = back.findViewById(R.id.sw_little_cash);
        assertTrue(backOnOff.isChecked());
        App.click(backOnOff);
        // Closing is awaited on the server's flag rather than on a request count; the limit is
        // kept after closing.
        App.await(() -> !server.store.security.of(user).pettyOpen);
        assertEquals("5000", server.store.security.of(user).pettyLimit);
    }
}
