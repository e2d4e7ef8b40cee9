/*
 * Robolectric tests for screens and dialogs that the app never opens itself; each one is started
 * by its intent or built over the plain Activity from host. Web screens are checked through their
 * ShadowWebView: the test calls the WebViewClient's onPageFinished itself, then reads the last
 * loaded URL to see whether a setToken script followed, and it calls JS bridge methods directly.
 * The debug screens are driven button by button, and the test waits for the server's list of
 * request names to grow and for spinnerShown to turn false before the next click. After that it
 * checks the stub store and the exact order of requests.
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
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.PreferenceStore;

import com.google.gson.Gson;
import com.sysavex.rnting.bean.PotInfo;
import com.sysavex.rnting.bean.UserPersoGetCouponAndOpenBean;
import com.sysavex.rnting.ui.activity.CertificateMyActivity;
import com.sysavex.rnting.ui.activity.FindCarActivity;
import com.sysavex.rnting.ui.activity.HActivity;
import com.sysavex.rnting.ui.activity.LoginActivity;
import com.sysavex.rnting.ui.activity.TestActivity;
import com.sysavex.rnting.ui.activity.TestApiActivity;
import com.sysavex.rnting.ui.activity.WebViewActivityWithTitle;
import com.sysavex.rnting.ui.dialog.CheckPettyPayPassDialog;
import com.sysavex.rnting.ui.dialog.DialogActivityLogin;
import com.sysavex.rnting.ui.dialog.DialogActivityNoLogin;
import com.sysavex.rnting.ui.dialog.Dialog_Balance_Pay;
import com.sysavex.rnting.ui.dialog.Dialog_No_Abduction;
import com.sysavex.rnting.ui.dialog.Dialog_Photo;
import com.sysavex.rnting.ui.dialog.Dialog_Service;
import com.sysavex.rnting.ui.dialog.Dialog_Update;
import com.sysavex.rnting.ui.navi.NaviForParkActivity;

import config.AppInfoUtil;

import java.time.Duration;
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
import org.robolectric.shadows.ShadowWebView;

import stubserver.CardApi;
import stubserver.RntServer;
import stubserver.Store;

/**
 * Screens and dialogs that no screen opens, started by their intents (a dialog from a plain
 * Activity): find my car and the portal page (web pages with a JS bridge), the debug screens'
 * request buttons, and the unstarted dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public class UnstartedDialogsTest {
    /**
     * Used for sign-in and in the expected session token, which has the form "token-" followed by
     * the phone.
     */
    private static final String PHONE = "13800000213";
    private final Context app = RuntimeEnvironment.getApplication();
    private RntServer server;
    private Store.User user;

    @Before
    public void signedIn() {
        server = App.server();
        PreferenceStore.setServiceFlag(app, false);
        // From here on, the server's token for this user is "token-" + PHONE, as the setToken and
        // unbindCustCard assertions rely on.
        user = App.signIn(server, PHONE);
    }

    /** The page's side of a web screen: its view, as Android would show it. */
    private static ShadowWebView page(WebView web) {
        // The shadow records every loaded URL, the WebViewClient and the registered JS interfaces,
        // which is everything these tests inspect.
        return shadowOf(web);
    }

    /** A plain Activity to show a dialog from. */
    private static Activity host() {
        // setup() runs create, start and resume, so a dialog built on this Activity has a live
        // window to show in.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * False when no dialog has been shown yet or the latest one is no longer showing; the debug
     * loops wait on this together with the request count.
     */
    private static boolean spinnerShown() {
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
    }

    /** Find my car: the page gets the session, and its bridge signs in again or closes the screen. */
    @Test
    public void findCarPageGetsTheSession() {
        FindCarActivity screen = App.open(FindCarActivity.class, new Intent(app, FindCarActivity.class));
        ShadowWebView web = page(screen.mWbTicket);
        // The first load is the screen's own url field.
        assertEquals(screen.url, web.getLastLoadedUrl());
        // Robolectric does not run page loads, so the finish callback is called by hand; the
        // screen answers by loading a javascript: URL that calls setToken with the token and the
        // device id.
        web.getWebViewClient().onPageFinished(screen.mWbTicket, screen.url);
        assertEquals("javascript:setToken('token-" + PHONE + "','" + AppInfoUtil.getDeviceId(app) + "')",
                web.getLastLoadedUrl());
        // The bridge is registered as "JSInterface"; relogin starts the login screen and Vback
        // finishes the screen.
        FindCarActivity.JsBridge bridge = (FindCarActivity.JsBridge) web.getJavascriptInterface("JSInterface");
        bridge.relogin("");
        assertEquals(LoginActivity.class.getName(), App.next(screen).getComponent().getClassName());
        bridge.Vback();
        assertTrue(screen.isFinishing());
    }

    /** The portal page gets the session and the app's info; its "use" button opens my coupons. */
    @Test
    public void portalPageGetsTheSessionAndOpensCoupons() {
        HActivity screen = App.open(HActivity.class, new Intent(app, HActivity.class));
        ShadowWebView web = page(screen.webView);
        assertEquals(screen.url, web.getLastLoadedUrl());
        web.getWebViewClient().onPageFinished(screen.webView, screen.url);
        // The second argument differs from the find-car page: it is AppInfoUtil.getAppInfo, not
        // the device id.
        assertEquals("javascript:setToken('token-" + PHONE + "','" + AppInfoUtil.getAppInfo(app) + "')",
                web.getLastLoadedUrl());
        // useRight starts my coupons and also finishes the portal.
        screen.jsBridge.useRight("");
        assertEquals(CertificateMyActivity.class.getName(), App.next(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /** A page of another site, opened in either web screen, is not handed the session. */
    @Test
    public void otherSitesGetNoSession() {
        // A page on another host: after onPageFinished the last loaded URL is still that page, so
        // no setToken script was loaded.
        String other = "http://other.example/page.html";
        FindCarActivity find = App.open(FindCarActivity.class, new Intent(app, FindCarActivity.class));
        find.mWbTicket.loadUrl(other);
        page(find.mWbTicket).getWebViewClient().onPageFinished(find.mWbTicket, other);
        assertEquals(other, page(find.mWbTicket).getLastLoadedUrl());
        // HActivity loads whatever address the "path" extra gives in place of its own url.
        HActivity portal = App.open(HActivity.class, new Intent(app, HActivity.class).putExtra("path", other));
        assertEquals(other, page(portal.webView).getLastLoadedUrl());
        page(portal.webView).getWebViewClient().onPageFinished(portal.webView, other);
        assertEquals(other, page(portal.webView).getLastLoadedUrl());
    }

    /** The card debug screen: its buttons bind, check, return and unbind the fixed cards on the server. */
    @Test
    public void cardDebugButtonsWorkOnTheServer() {
        // The lot's org id is empty; the type's price and each card's paid amount are both 30000.
        CardApi.Lot lot = server.store.card.addLot("PL1", "西门停车场", "");
        CardApi.CardType type = lot.addType("M1", "月卡", "4", 30000);
        // These fixed numbers are the cards the debug buttons act on: afterwards one has been
        // returned and removed, and the other remains.
        String returned = "701448079206714552320";
        String bound = "701448079363749294080";
        for (String no : new String[]{returned, bound}) {
            CardApi.Card c = new CardApi.Card();
            c.custCardNo = no;
            c.type = type;
            c.carNumber = "";
            c.effDate = "2024-01-01";
            c.expDate = "2099-01-01";
            c.paid = 30000;
            server.store.card.cardsOf(user).add(c);
        }
        TestActivity screen = App.open(TestActivity.class, new Intent(app, TestActivity.class));
        // Order matters: with the final unbind, each click is expected to add one request, giving
        // the eight names asserted below in this order, with submitCustCard twice.
        int[] buttons = {R.id.btm_trigger_r, R.id.btm_trigger_k, R.id.btm_trigger_o, R.id.btm_trigger_n,
                R.id.btm_trigger_i, R.id.btm_trigger_m, R.id.btm_trigger_j};
        for (int id : buttons) {
            // The count is read before the click and copied into an effectively final local, so
            // the wait condition can see that it grew.
            int sent = server.names().size();
            App.click(screen.findViewById(id));
            App.await(() -> server.names().size() > sent && !spinnerShown());
        }
        assertEquals("京A12345", server.store.card.cardsOf(user).get(0).carNumber);
        // The balance equals the returned card's paid amount of 30000.
        assertEquals(30000, user.balance);
        assertEquals(List.of(bound), server.store.card.cardsOf(user).stream().map(c -> c.custCardNo).collect(java.util.stream.Collectors.toList()));
        // Unbinding runs last, and the test waits until it has emptied the user's card list.
        App.click(screen.findViewById(R.id.btm_trigger_l));
        App.await(() -> !spinnerShown() && server.store.card.cardsOf(user).isEmpty());
        assertEquals(List.of("bindPersonCoupon", "checkVipCardRefund", "refundVipCard", "queryVipCardsByCustId",
                "queryRntPayOrderForInvoice", "submitCustCard", "submitCustCard", "unbindCustCard"), server.names());
        // The session token is sent with the request.
        assertEquals("token-" + PHONE, server.last("unbindCustCard").get("token"));
    }

    /** The account debug screen: it sets the pay password, opens quick pay and checks the password. */
    @Test
    public void accountDebugButtonsWorkOnTheServer() {
        TestApiActivity screen = App.open(TestApiActivity.class, new Intent(app, TestApiActivity.class));
        // The pay password is set before quick pay is opened, because opening without one is
        // refused, as the refusal test shows.
        App.click(screen.findViewById(R.id.api_trigger_f));
        App.await(() -> user.payPassword.equals("123456") && !spinnerShown());
        App.click(screen.findViewById(R.id.api_trigger_e));
        App.await(() -> server.store.security.of(user).pettyOpen && !spinnerShown());
        App.click(screen.findViewById(R.id.api_trigger_p));
        App.await(() -> server.names().contains("verifyPettyPayPass") && !spinnerShown());
        App.click(screen.findViewById(R.id.api_trigger_m));
        App.await(() -> server.names().contains("getAccountBalance") && !spinnerShown());
        // No toast appeared during any of the four calls, so none was refused.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** The account debug screen's refusals: the server's reason is shown; an ended session goes to login. */
    @Test
    public void accountDebugButtonsShowRefusals() {
        TestApiActivity screen = App.open(TestApiActivity.class, new Intent(app, TestApiActivity.class));
        // With no pay password set, opening quick pay shows the server's reason and pettyOpen
        // stays false.
        App.click(screen.findViewById(R.id.api_trigger_e));
        App.await(() -> "请先设置支付密码".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(server.store.security.of(user).pettyOpen);
        // Clearing the store's tokens ends the session, so the next request is answered as signed
        // out and the screen starts login.
        server.store.tokens.clear();
        App.click(screen.findViewById(R.id.api_trigger_n));
        App.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), App.next(screen).getComponent().getClassName());
    }

    /** The quick-pay confirm sheet: confirm calls back and closes; cancel only closes. */
    @Test
    public void pettyPayConfirmCallsBackOnConfirmOnly() {
        List<String> heard = new ArrayList<>();
        // listener is a public field assigned directly; the same dialog is shown twice to test
        // each button.
        CheckPettyPayPassDialog dialog = new CheckPettyPayPassDialog(host());
        // Records each callback so the test can tell confirm, which calls it once, from cancel,
        // which adds nothing.
        dialog.listener = () -> heard.add("commit");
        dialog.show();
        App.click(dialog.commitButton);
        assertEquals(List.of("commit"), heard);
        assertFalse(dialog.isShowing());
        dialog.show();
        App.click(dialog.cancelButton);
        assertEquals(List.of("commit"), heard);
        assertFalse(dialog.isShowing());
    }

    /** The service dialog: back does not close it; its confirm opens the rules page and closes. */
    @Test
    public void serviceDialogOpensTheRules() {
        Activity host = host();
        Dialog_Service dialog = new Dialog_Service(host);
        dialog.show();
        // Back is sent as a full key down and up pair, and the dialog stays open anyway.
        dialog.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());
        App.click(dialog.confirmButton);
        Intent next = App.next(host);
        assertEquals(WebViewActivityWithTitle.class.getName(), next.getComponent().getClassName());
        // The rules page address goes to the web screen in the "path" extra.
        assertEquals("http://wechat.example/news/rules.html", next.getStringExtra("path"));
        assertFalse(dialog.isShowing());
    }

    /** The sign-in prompt opens the login screen and closes. */
    @Test
    public void signInPromptOpensLogin() {
        Activity host = host();
        DialogActivityNoLogin dialog = new DialogActivityNoLogin(host);
        dialog.show();
        App.click(dialog.mBtnLogin);
        // The login screen is started from the host, and the click also dismisses the dialog.
        assertEquals(LoginActivity.class.getName(), App.next(host).getComponent().getClassName());
        assertFalse(dialog.isShowing());
    }

    /** The lot announced on arrival: its countdown starts the navigation, unless the dialog was closed first. */
    @Test
    public void announcedLotNavigatesOnlyWhileItsDialogShows() {
        PotInfo lot = new PotInfo();
        lot.setName("人民路停车场");
        lot.setType("1");
        lot.setIdleberths(12);
        lot.setLatitude(31.50);
        lot.setLongitude(120.36);
        Activity host = host();
        // The device is at (31.49, 120.35), about 0.01 degree from the lot in each direction.
        Dialog_No_Abduction left = new Dialog_No_Abduction(host, 31.49, 120.35, lot);
        left.show();
        left.startCountdown();
        // Advancing the main looper by 4 seconds runs the countdown's scheduled tasks, and when it
        // ends the dialog starts NaviForParkActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(NaviForParkActivity.class.getName(), App.next(host).getComponent().getClassName());

        Dialog_No_Abduction closed = new Dialog_No_Abduction(host, 31.49, 120.35, lot);
        closed.show();
        closed.startCountdown();
        // Back dismisses the dialog before the countdown ends, so after the same 4 seconds nothing
        // is started.
        closed.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(App.next(host));
    }

    /** The coupon dialog lists the coupons it is given and closes when one is taken. */
    @Test
    public void couponDialogListsCouponsAndClosesOnATap() {
        // The coupon is built from JSON with Gson because the bean is filled from response fields.
        UserPersoGetCouponAndOpenBean.DataBean.TdCCouponRuleDTOsBean coupon = new Gson().fromJson(
                "{\"cardName\":\"停车券\",\"discValue\":\"500\",\"fullCutValueAllName\":\"满10元减5元\",\"validityMsg\":\"30天有效\"}",
                UserPersoGetCouponAndOpenBean.DataBean.TdCCouponRuleDTOsBean.class);
        DialogActivityLogin dialog = new DialogActivityLogin(host());
        dialog.coupons = new ArrayList<>(List.of(coupon));
        dialog.show();
        RecyclerView list = dialog.mRecyclerView;
        // The list is laid out at a fixed size so that row 0 has a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("停车券", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // discValue "500" is shown divided by 100: "5.00".
        assertEquals("5.00", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
        // Taking the coupon dismisses the dialog.
        App.click(row.findViewById(R.id.ll_right));
        assertFalse(dialog.isShowing());
    }

    /** The sized dialogs take their share of the screen's width: all of it, 80 %, or the ratio given. */
    @Test
    public void sizedDialogsTakeTheirShareOfTheWidth() {
        Activity host = host();
        // The expected sizes are fractions of the display metrics, with the cast to int
        // truncating: at a width of 1080, 80 % is 864 and 90 % is 972.
        int width = host.getResources().getDisplayMetrics().widthPixels;
        int height = host.getResources().getDisplayMetrics().heightPixels;
        Dialog_Balance_Pay pay = new Dialog_Balance_Pay(host);
        pay.show();
        // Dialog_Balance_Pay takes the full width.
        assertEquals(width, pay.getWindow().getAttributes().width);
        Dialog_Update update = new Dialog_Update(host);
        update.show();
        assertEquals((int) (width * 0.8), update.getWindow().getAttributes().width);
        Dialog_Photo photo = new Dialog_Photo(host);
        // Dialog_Photo reads its layout and both ratios from fields that must be set before
        // show().
        photo.layoutRes = R.layout.layout_dialog_update;
        photo.widthRatio = 0.9;
        photo.heightRatio = 0.5;
        photo.show();
        assertEquals((int) (width * 0.9), photo.getWindow().getAttributes().width);
        // The height follows heightRatio in the same way, for example 1920 * 0.5 = 960.
        assertEquals((int) (height * 0.5), photo.getWindow().getAttributes().height);
    }
}
