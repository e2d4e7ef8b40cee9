/*
 * Runs Robolectric tests of the wallet, points log, shop cards, coupons and monthly parking cards
 * against the in-process server. Each test signs in a fresh user and sets both org ids to 10001,
 * then seeds the store's card part. It enters through LauncherActivity into IndexActivity's tab
 * and moves from screen to screen with tapOpen. Money is kept in cents: a balance of 1000 shows as
 * ¥10.00. Payment goes three ways: from the balance through payWithPassword's keypad, by Alipay
 * with an answer queued by PayTask.answerNextPayWith before the tap, or through an installed bank
 * app. Each test asserts the store's balances, records and cards along with the screens' text.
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
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.PreferenceStore;

import com.alipay.sdk.app.PayTask;
import com.sysavex.rnting.ui.activity.BalanceChargeActivity;
import com.sysavex.rnting.ui.activity.BalanceDetialsActivity;
import com.sysavex.rnting.ui.activity.BalanceDetialsForSubActivity;
import com.sysavex.rnting.ui.activity.CardBuyActivity;
import com.sysavex.rnting.ui.activity.CardBuyActivityWX;
import com.sysavex.rnting.ui.activity.CardMineActivity;
import com.sysavex.rnting.ui.activity.CardMineActivityCF;
import com.sysavex.rnting.ui.activity.CertificateMyActivity;
import com.sysavex.rnting.ui.activity.IndexActivity;
import com.sysavex.rnting.ui.activity.IntegralDetialsActivity;
import com.sysavex.rnting.ui.activity.LauncherActivity;
import com.sysavex.rnting.ui.activity.LoginActivity;
import com.sysavex.rnting.ui.activity.ParkPickerActivity;
import com.sysavex.rnting.ui.activity.PayOkActivity;
import com.sysavex.rnting.ui.activity.ShopCardActivity;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.CardApi;
import stubserver.RntServer;
import stubserver.Store;

/** Wallet, points, shop card, coupons and parking cards, from the launcher's "me" and service tabs. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private RntServer server;
    private Store.User user;
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void signedIn() {
        server = App.server();
        PreferenceStore.setServiceFlag(ctx, false);
        user = App.signIn(server, "13900000009");
        // Both org ids start at 10001. The operator test then sets the org id to 10003, and the
        // same button opens CardMineActivityCF instead of CardMineActivity.
        PreferenceStore.setUserOrgId(ctx, "10001");
        PreferenceStore.setOrgId(ctx, "10001");
    }

    /** The main screen on the tab ("me" rl_last, services rl_find). */
    private IndexActivity tab(int tab) {
        // The launcher is set up, and the intent it starts opens the main screen.
        IndexActivity main = App.open(IndexActivity.class, App.next(Robolectric.setupActivity(LauncherActivity.class)));
        App.click(main.findViewById(tab));
        // Settling lets the chosen tab's content finish before its buttons are found.
        App.settle();
        return main;
    }

    /** Taps the view and opens the screen it starts. */
    private static <T extends Activity> T tapOpen(Activity from, int id, Class<T> screen) {
        App.click(from.findViewById(id));
        // The tap must start a screen of the given class, because App.next takes the latest intent
        // the activity started.
        return App.open(screen, App.next(from));
    }

    /** The row at the position, laid out. */

    /** The tappable view that shows the text (e.g. a swipe menu's item). */
    private static View withText(View root, String text) {
        // found.get(0) needs at least one view showing the text.
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }

    private static Dialog shownDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        // The latest dialog must exist and still be showing, so a dialog that has already closed
        // is caught here.
        assertTrue(d.isShowing());
        return d;
    }

    @Test
    public void topUpIsCreditedOnlyWhenAlipayPaysIt() {
        // 1000 cents shows as ¥10.00.
        user.balance = 1000;
        IndexActivity main = tab(R.id.rl_last);
        BalanceChargeActivity charge = tapOpen(main, R.id.btn_recharge_record, BalanceChargeActivity.class);
        App.awaitRequest(server, "getAccountRechargeAmountPrivilege");
        assertEquals("¥10.00", App.text(charge, R.id.tv_balance));
        // The default amount of 50.00 comes from the privilege request.
        assertEquals("50.00", App.text(charge, R.id.et_charge_price));

        ((EditText) charge.findViewById(R.id.et_charge_price)).setText("100");
        App.click(charge.findViewById(R.id.rl_aliPay_pay));
        App.click(charge.findViewById(R.id.btn_commit));
        App.click(shownDialog().findViewById(R.id.exit_parking_confirm));
        App.awaitRequest(server, "createAliPayOrder");
        App.settle();

        // No Alipay answer was queued for this first try. The order exists, but it is unpaid, the
        // balance is unchanged and the screen stays.
        CardApi.TopUp order = server.store.card.topUps.values().iterator().next();
        assertEquals(10000, order.pay);
        assertFalse(order.paid);
        assertEquals(1000, user.balance);
        assertFalse(charge.isFinishing());

        // paid in Alipay: its notice to the server credits the balance
        PayTask.answerNextPayWith("9000", "");
        App.click(charge.findViewById(R.id.btn_commit));
        App.click(shownDialog().findViewById(R.id.exit_parking_confirm));
        App.await(() -> user.balance == 11000);

        // the bank app pays elsewhere and comes back to this screen
        android.content.pm.PackageInfo bank = new android.content.pm.PackageInfo();
        bank.packageName = "com.android.bankabc";
        shadowOf(ctx.getPackageManager()).installPackage(bank);
        App.click(charge.findViewById(R.id.rl_nh_pay));
        App.click(charge.findViewById(R.id.btn_commit));
        App.click(shownDialog().findViewById(R.id.exit_parking_confirm));
        Intent bankPay = App.next(charge);
        assertEquals("com.android.bankabc", bankPay.getComponent().getPackageName());
        assertEquals(BalanceChargeActivity.class.getName(), bankPay.getStringExtra("callbackID"));
        assertEquals(11000, user.balance);
    }

    @Test
    public void walletLogListsTheServersRecordsAndOpensTheirDetails() {
        // Two records are added. The list shows the last one added first, and its amount of 30000
        // shows as "-300.0".
        server.store.card.addRecord(user, "10001", 1, 203, "商户卡充值", 5000);
        CardApi.Record bought = server.store.card.addRecord(user, "10001", 2, 301, "人民广场 月卡", 30000);
        IndexActivity main = tab(R.id.rl_last);
        BalanceChargeActivity charge = tapOpen(main, R.id.btn_recharge_record, BalanceChargeActivity.class);
        BalanceDetialsActivity log = tapOpen(charge, R.id.ll_history, BalanceDetialsActivity.class);
        App.awaitRequest(server, "queryAccountDetailsForPage");

        RecyclerView list = log.mRecycle;
        assertEquals(2, list.getAdapter().getItemCount());
        View first = App.row(list, 0);
        assertEquals("人民广场 月卡", App.text(first, R.id.tv_visit_pot));
        assertEquals("-300.0", App.text(first, R.id.tv_text));

        App.click(first);
        BalanceDetialsForSubActivity detail = App.open(BalanceDetialsForSubActivity.class, App.next(log));
        App.awaitRequest(server, "queryAccountRecordDetails");
        // The detail screen loads the record by its order id and shows that id.
        assertEquals(bought.orderId, App.text(detail, R.id.tv_order_id));
        assertEquals("购买会员卡", App.text(detail, R.id.tv_pay_type));
        assertEquals("人民广场 月卡", App.text(detail, R.id.tv_pay_detial));
    }

    @Test
    public void pointsLogListsEveryChangeAndShowsOne() {
        server.store.card.addRecord(user, "10001", 1, 203, "商户卡充值", 5000);
        // The second record belongs to org 10002 and is still listed, so the points log does not
        // filter by org.
        server.store.card.addRecord(user, "10002", 2, 301, "体育中心 月卡", 20000);
        IndexActivity main = tab(R.id.rl_last);
        IntegralDetialsActivity points = tapOpen(main, R.id.ll_my_car_info, IntegralDetialsActivity.class);
        App.awaitRequest(server, "queryAccountDetailsForPage");

        RecyclerView list = points.findViewById(R.id.mRecycle);
        assertEquals(2, list.getAdapter().getItemCount());
        View first = App.row(list, 0);
        assertEquals("体育中心 月卡", App.text(first, R.id.car_account));
        App.click(first);
        // A tapped points row opens a dialog rather than a screen.
        Dialog detail = shownDialog();
        assertEquals("体育中心 月卡", ((TextView) detail.findViewById(R.id.car_account)).getText().toString());
        App.click(detail.findViewById(R.id.tv_dismiss));
        assertFalse(detail.isShowing());
    }

    @Test
    public void pointsLogKeepsItsFirstPageWhenTheNextIsLoaded() {
        // Twelve records are added. The first page holds 10, and a tap on mRlCardInfo loads the
        // remaining 2 while keeping the first page.
        for (int i = 0; i < 12; i++) {
            server.store.card.addRecord(user, "10001", 1, 203, "商户卡充值", 100 + i);
        }
        IndexActivity main = tab(R.id.rl_last);
        IntegralDetialsActivity points = tapOpen(main, R.id.ll_my_car_info, IntegralDetialsActivity.class);
        App.awaitRequest(server, "queryAccountDetailsForPage");
        RecyclerView list = points.findViewById(R.id.mRecycle);
        assertEquals(10, list.getAdapter().getItemCount());

        App.click(points.mRlCardInfo);
        // The test waits for a second page request among the server's received names.
        App.await(() -> java.util.Collections.frequency(server.names(), "queryAccountDetailsForPage") == 2);
        App.settle();
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void shopCardCodeAndSecretAddItsValueToTheBalance() {
        // 500 plus the card's 10000 gives 10500.
        user.balance = 500;
        server.store.card.addShopCard("RC20240001000001", "654321", "商户充值卡", 10000);
        IndexActivity main = tab(R.id.rl_find);
        ShopCardActivity shop = tapOpen(main, R.id.ll_store_card, ShopCardActivity.class);

        ((EditText) shop.findViewById(R.id.edt_card_nbr)).setText("RC20240001000001");
        App.click(shop.findViewById(R.id.btn_set));
        App.awaitRequest(server, "queryRechargeCard");
        Dialog secret = shownDialog();
        ((EditText) secret.findViewById(R.id.tv_name)).setText("111111");
        App.click(secret.findViewById(R.id.btn_commit));
        App.await(() -> "卡密错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(500, user.balance);

        // The card number is still in the box, so only the secret is typed again.
        App.click(shop.findViewById(R.id.btn_set));
        App.settle();
        secret = shownDialog();
        ((EditText) secret.findViewById(R.id.tv_name)).setText("654321");
        App.click(secret.findViewById(R.id.btn_commit));
        App.awaitRequest(server, "accountRechargeByRechargeCard");
        assertEquals(10500, user.balance);
        // The card is marked used after its value is added.
        assertTrue(server.store.card.shopCards.get("RC20240001000001").used);
        android.app.AlertDialog done = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(done.isShowing());
    }

    @Test
    public void couponsListOneIsDeletedAndACodeRedeemsAnother() {
        // Two coupons are held, and the code maps to a third one that is not held yet.
        server.store.card.couponsOf(user).add(server.store.card.coupon("Q1", "5元停车券", 500, "2099-12-31"));
        server.store.card.couponsOf(user).add(server.store.card.coupon("Q2", "10元停车券", 1000, "2099-12-31"));
        server.store.card.couponCodes.put("EX-8888", server.store.card.coupon("Q3", "20元停车券", 2000, "2099-12-31"));
        IndexActivity main = tab(R.id.rl_last);
        CertificateMyActivity coupons = tapOpen(main, R.id.ll_myplate_number, CertificateMyActivity.class);
        App.awaitRequest(server, "queryCouponPersonList");
        RecyclerView list = coupons.findViewById(R.id.rv);
        assertEquals(2, list.getAdapter().getItemCount());

        // The first row's swipe menu item deletes Q1 and leaves Q2.
        App.click(withText(App.row(list, 0), "删除"));
        App.awaitRequest(server, "deleteCouponPerson");
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Q2", server.store.card.couponsOf(user).get(0).get("cardNo"));

        // The received list is emptied so the awaited requests are the ones sent by this exchange.
        server.received.clear();
        App.click(coupons.findViewById(R.id.tv_exchanage));
        Dialog exchange = shownDialog();
        ((EditText) exchange.findViewById(R.id.edt_card_nbr)).setText("EX-8888");
        App.click(exchange.findViewById(R.id.btn_commit));
        // Redeeming goes through accountPay and then reloads the list, which adds Q3 at the end.
        App.awaitRequest(server, "accountPay");
        App.awaitRequest(server, "queryCouponPersonList");
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Q3", server.store.card.couponsOf(user).get(1).get("cardNo"));
    }

    @Test
    public void monthlyCardBoughtFromTheBalanceShowsInMyCardsAndRenewingByAlipayMovesItsEnd() {
        // 100000 minus the type's fee of 30000 leaves 70000.
        user.balance = 100000;
        user.payPassword = "123456";
        PreferenceStore.setPettyPayPass(ctx);
        CardApi.Lot lot = server.store.card.addLot("PL001", "人民广场停车场", "10001");
        lot.addType("VC01", "人民广场月卡", "4", 30000);
        IndexActivity main = tab(R.id.rl_find);
        CardMineActivity mine = tapOpen(main, R.id.ll_credit_card, CardMineActivity.class);
        App.awaitRequest(server, "queryVipCardsByCustId");
        // The empty view shows because the user holds no cards yet.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_empty).getVisibility());

        CardBuyActivityWX buy = tapOpen(mine, R.id.btn_create_card, CardBuyActivityWX.class);
        LocalDate start = pickLotCarAndStart(buy, R.id.tv_parking_lot, R.id.ll_car_num, R.id.rl_end_time, "沪A12345", 1);
        // The end is the start plus one month, less a day; for example, a start on the 10th ends
        // on the 9th of the next month.
        assertEquals(start.plusMonths(1).minusDays(1).toString(), App.text(buy, R.id.tv_end_time));

        App.click(buy.findViewById(R.id.ll_buy_card_btn));
        App.awaitRequest(server, "createVipCardOrder");
        // The order dialog's commit opens the password keypad.
        App.click(shownDialog().findViewById(R.id.btn_commit));
        payWithPassword("123456");
        App.awaitRequest(server, "payOrder");
        assertEquals(70000, user.balance);
        CardApi.Card card = server.store.card.cardsOf(user).get(0);
        assertEquals(start.plusMonths(1).minusDays(1).toString(), card.expDate);

        server.received.clear();
        // The screen is reopened so it loads the new card.
        mine = App.open(CardMineActivity.class, new Intent(ctx, CardMineActivity.class));
        App.awaitRequest(server, "queryVipCardsByCustId");
        RecyclerView cards = mine.findViewById(R.id.mRecycle);
        View cardRow = App.row(cards, 0);
        // The row shows the start and the end joined by "至".
        assertEquals(start + "至" + card.expDate, App.text(cardRow, R.id.tv_park_time));

        App.click(cardRow.findViewById(R.id.btn_quick_pay));
        CardBuyActivityWX renew = App.open(CardBuyActivityWX.class, App.next(mine));
        App.awaitRequest(server, "queryVipCardMsgByCardNo");
        // renewed by Alipay: its notice to the server moves the card's end
        App.click(renew.findViewById(R.id.rl_ali));
        // Alipay is chosen, and its answer is queued before the buy tap.
        PayTask.answerNextPayWith("9000", "");
        App.click(renew.findViewById(R.id.ll_buy_card_btn));
        App.awaitRequest(server, "createVipCardOrder");
        App.click(shownDialog().findViewById(R.id.btn_commit));
        // The renewal moves the end one more month, to the start plus two months less a day. The
        // balance stays at 70000, because Alipay paid.
        App.await(() -> start.plusMonths(2).minusDays(1).toString().equals(card.expDate));
        assertEquals(70000, user.balance);
    }

    @Test
    public void cardRenewalStopsOnAWrongPayPasswordOrAShortBalance() {
        // A balance of 20000 is short of the 30000 fee.
        user.balance = 20000;
        user.payPassword = "123456";
        PreferenceStore.setPettyPayPass(ctx);
        CardApi.Card card = ownedCard("2030-01-31");
        IndexActivity main = tab(R.id.rl_last);
        CardMineActivity mine = tapOpen(main, R.id.tv_money_add, CardMineActivity.class);
        App.awaitRequest(server, "queryVipCardsByCustId");
        App.click(App.row(mine.findViewById(R.id.mRecycle), 0).findViewById(R.id.btn_quick_pay));
        CardBuyActivityWX renew = App.open(CardBuyActivityWX.class, App.next(mine));
        App.awaitRequest(server, "queryVipCardMsgByCardNo");
        // The renewal end is one month past the card's end, and it stays on the month's last day.
        assertEquals("2030-02-28", App.text(renew, R.id.tv_end_time));

        App.click(renew.findViewById(R.id.ll_buy_card_btn));
        App.awaitRequest(server, "createVipCardOrder");
        App.click(shownDialog().findViewById(R.id.btn_commit));
        payWithPassword("654321");
        App.await(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // payWithPassword cleared the received list, so a wrong password sent no payOrder at all.
        assertFalse(server.names().contains("payOrder"));

        App.click(renew.findViewById(R.id.ll_buy_card_btn));
        App.awaitRequest(server, "createVipCardOrder");
        App.click(shownDialog().findViewById(R.id.btn_commit));
        payWithPassword("123456");
        App.awaitRequest(server, "payOrder");
        // The right password reaches payOrder, and the server refuses it for the short balance.
        // The balance and the card's end stay as they were, and the screen stays open.
        App.await(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(20000, user.balance);
        assertEquals("2030-01-31", card.expDate);
        assertFalse(renew.isFinishing());
    }

    @Test
    public void expiredSessionSendsTheWalletAndCardScreensToLogin() {
        IndexActivity main = tab(R.id.rl_last);
        // Tokens are cleared after the main screen is open, so only the wallet screens' own
        // requests find the session expired.
        server.store.tokens.clear();
        BalanceChargeActivity charge = tapOpen(main, R.id.btn_recharge_record, BalanceChargeActivity.class);
        App.awaitRequest(server, "getAccountRechargeAmountPrivilege");
        assertEquals(LoginActivity.class.getName(), App.next(charge).getComponent().getClassName());

        CardMineActivity mine = tapOpen(main, R.id.tv_money_add, CardMineActivity.class);
        App.awaitRequest(server, "queryVipCardsByCustId");
        assertEquals(LoginActivity.class.getName(), App.next(mine).getComponent().getClassName());
        assertTrue(mine.isFinishing());
    }

    @Test
    public void aUsedShopCardAndAnUnknownCouponCodeShowTheServersWord() {
        // Card 2 exists but is already used. The number ending in 9 is unknown and is refused by
        // toast.
        server.store.card.addShopCard("RC20240001000002", "222222", "商户充值卡", 5000).used = true;
        IndexActivity main = tab(R.id.rl_find);
        ShopCardActivity shop = tapOpen(main, R.id.ll_store_card, ShopCardActivity.class);
        ((EditText) shop.findViewById(R.id.edt_card_nbr)).setText("RC20240001000009");
        App.click(shop.findViewById(R.id.btn_set));
        App.await(() -> "卡号不存在".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) shop.findViewById(R.id.edt_card_nbr)).setText("RC20240001000002");
        App.click(shop.findViewById(R.id.btn_set));
        App.awaitRequest(server, "queryRechargeCard");
        Dialog secret = shownDialog();
        ((EditText) secret.findViewById(R.id.tv_name)).setText("222222");
        App.click(secret.findViewById(R.id.btn_commit));
        App.settle();
        // A used card is reported in a dialog title, and no recharge is sent.
        assertEquals("该卡已使用", ((TextView) shownDialog().findViewById(R.id.tv_title)).getText().toString());
        assertFalse(server.names().contains("accountRechargeByRechargeCard"));

        // The main screen is opened again to reach the coupons from the "me" tab.
        main = tab(R.id.rl_last);
        CertificateMyActivity coupons = tapOpen(main, R.id.ll_myplate_number, CertificateMyActivity.class);
        App.click(coupons.findViewById(R.id.tv_exchanage));
        Dialog exchange = shownDialog();
        ((EditText) exchange.findViewById(R.id.edt_card_nbr)).setText("EX-0000");
        App.click(exchange.findViewById(R.id.btn_commit));
        App.await(() -> "兑换码无效或已兑换".equals(ShadowToast.getTextOfLatestToast()));
        // An unknown code adds no coupon.
        assertTrue(server.store.card.couponsOf(user).isEmpty());
    }

    @Test
    public void operator10003ShowsAreaAndMerchantCardsOnTabsAndANewMerchantCardIsPaidByAlipay() {
        // Org 10003 switches to the screen with an area-card tab, nowFragment, and a merchant-card
        // tab, oldFragment.
        PreferenceStore.setOrgId(ctx, "10003");
        server.store.card.addAreaCard(user, "区域月卡", "4", "沪B67890", "人民广场,体育中心", "2029-12-01", "2029-12-31");
        ownedCard("10003", "2030-01-31");
        IndexActivity main = tab(R.id.rl_last);
        CardMineActivityCF mine = tapOpen(main, R.id.tv_money_add, CardMineActivityCF.class);
        App.awaitRequest(server, "queryVipAreaCardInfo");
        View area = App.row(mine.nowFragment.requireView().findViewById(R.id.mRecycle), 0);
        assertEquals("月卡-区域卡", App.text(area, R.id.title_view));
        assertEquals("人民广场,体育中心", App.text(area, R.id.area_view));

        mine.mMainTab.getTabAt(1).select();
        App.awaitRequest(server, "queryVipCardsByCustId");
        View merchant = App.row(mine.oldFragment.requireView().findViewById(R.id.mRecycle), 0);
        // The merchant card spans ownedCard's fixed start to the end given here.
        assertEquals("2029-11-01至2030-01-31", App.text(merchant, R.id.tv_park_time));

        // a new merchant card: the lot, its card, a car, the start, the notes, paid by Alipay
        App.click(mine.oldFragment.requireView().findViewById(R.id.button_buy));
        CardBuyActivity buy = App.open(CardBuyActivity.class, App.next(mine));
        LocalDate start = pickLotCarAndStart(buy, R.id.rl_pl_name, R.id.rl_car_num, R.id.rl_start_time, "沪C24680", 3);
        App.click(buy.findViewById(R.id.btn_quick_pay));
        // The purchase notes must be ticked first. Until then a toast is shown and no order is
        // created.
        assertEquals("请先阅读并勾选购买须知", ShadowToast.getTextOfLatestToast());
        App.click(buy.findViewById(R.id.cb_service));
        App.click(buy.findViewById(R.id.btn_quick_pay));
        App.awaitRequest(server, "createVipCardOrder");
        CardApi.CardOrder order = server.store.card.cardOrders.values().iterator().next();
        assertEquals("沪C24680", order.carNumber);
        // The order carries the picked plate, the picked start and the type's fee.
        assertEquals(start.toString(), order.effDate);
        assertEquals(30000, order.fee);

        PayTask.answerNextPayWith("9000", "paid");
        App.click(shownDialog().findViewById(R.id.btn_commit));
        App.awaitRequest(server, "requestAliPayInfo");
        App.await(buy::isFinishing);
        // The first prepay request lists this one order's id.
        assertEquals(java.util.List.of(order.orderId), server.store.pay.prepays.get(0).get("orderIds"));
        assertTrue(order.paid); // Alipay's notice reached the server
        PayOkActivity ok = App.open(PayOkActivity.class, App.next(buy));
        App.click(ok.findViewById(R.id.btn_commit));
        assertEquals(CardMineActivityCF.class.getName(), App.next(ok).getComponent().getClassName());
    }

    /**
     * On a card purchase screen, by its own controls: the lot found by "人民" (whose card the
     * screen then shows), a car and a start that many days ahead; the start.
     */
    private LocalDate pickLotCarAndStart(Activity buy, int lotRow, int carRow, int dateRow, String plate, int days) {
        // The lot picker starts from the purchase screen. After its list loads, typing "人民"
        // filters it down to the seeded lot.
        App.click(buy.findViewById(lotRow));
        Intent pickPark = App.next(buy);
        ParkPickerActivity picker = App.open(ParkPickerActivity.class, pickPark);
        App.awaitRequest(server, "queryParkListForVipCard");
        ((EditText) picker.findViewById(R.id.et_search)).setText("人民");
        App.settle();
        App.clickItem(picker.findViewById(R.id.search_result_list2), 0);
        assertTrue(picker.isFinishing());
        // The picker's result is handed back by hand. The screen then loads that lot's card type.
        shadowOf(buy).receiveResult(pickPark, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        App.awaitRequest(server, "queryVipCardInfoByPlNo");
        assertEquals("人民广场月卡", App.text(buy, R.id.tv_card_type));
        App.click(buy.findViewById(carRow));
        Intent addCar = App.next(buy);
        // The car row starts a screen whose result is supplied directly, carrying the plate in the
        // "plate" extra.
        shadowOf(buy).receiveResult(addCar, Activity.RESULT_OK, new Intent().putExtra("plate", plate));
        App.click(buy.findViewById(dateRow));
        android.app.DatePickerDialog date = (android.app.DatePickerDialog) shownDialog();
        LocalDate start = LocalDate.now().plusDays(days);
        // DatePickerDialog counts months from 0, so one is taken from getMonthValue.
        date.updateDate(start.getYear(), start.getMonthValue() - 1, start.getDayOfMonth());
        App.click(date.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        return start;
    }

    /** A monthly card of the user's at a lot, valid until the day. */
    private CardApi.Card ownedCard(String expDate) {
        return ownedCard("10001", expDate);
    }

    private CardApi.Card ownedCard(String orgId, String expDate) {
        // The lot has one type with a fee of 30000. The card starts on a fixed date and ends on
        // the date given.
        CardApi.Lot lot = server.store.card.addLot("PL001", "人民广场停车场", orgId);
        CardApi.Card card = new CardApi.Card();
        card.custCardNo = "K100";
        card.type = lot.addType("VC01", "人民广场月卡", "4", 30000);
        card.carNumber = "沪A12345";
        card.effDate = "2029-11-01";
        card.expDate = expDate;
        server.store.card.cardsOf(user).add(card);
        return card;
    }

    /** Types the pay password on the password dialog's keypad. */
    private void payWithPassword(String password) {
        // The received list is emptied first, so later checks of server.names see only this
        // payment's requests.
        server.received.clear();
        Dialog dialog = shownDialog();
        RecyclerView keys = dialog.findViewById(R.id.rv_password_list);
        for (char c : password.toCharArray()) {
            // Digits 1 to 9 sit at positions 0 to 8 and 0 sits at 10; for example, '3' - '1' gives
            // 2.
            int position = c == '0' ? 10 : c - '1';
            App.click(App.row(keys, position));
        }
        // the dialog hands the password on 300 ms after the sixth digit
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        App.awaitRequest(server, "verifyPettyPayPass");
    }
}
