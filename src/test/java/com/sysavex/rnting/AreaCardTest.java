/*
 * Robolectric tests of area cards sold by operator 10003: buying one through Alipay, purchases
 * that stop, and renewing one from my cards. Setup resets the server, signs a user in, points both
 * organisation ids at 10003 and seeds two lots, one area card type and one car, so every screen
 * has data to list. buyScreen walks from the me tab through my cards and the card type list to the
 * purchase screen; pickLot adds a lot through the lot picker. A purchase then creates an order,
 * shows a confirm dialog and asks for Alipay pay info; the result of PayTask decides whether the
 * order is paid, so answerNextPayWith must be called before tapping pay.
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
import android.widget.ListView;
import android.widget.TextView;


import app.util.PreferenceStore;

import com.alipay.sdk.app.PayTask;
import com.sysavex.rnting.ui.activity.CardBuyActivityCF;
import com.sysavex.rnting.ui.activity.CardBuyActivityCFNew;
import com.sysavex.rnting.ui.activity.CardInfoSelectMyActivity;
import com.sysavex.rnting.ui.activity.CardMineActivityCF;
import com.sysavex.rnting.ui.activity.IndexActivity;
import com.sysavex.rnting.ui.activity.LauncherActivity;
import com.sysavex.rnting.ui.activity.ParkPickerActivityCF;
import com.sysavex.rnting.ui.activity.PayOkActivity;

import java.util.Map;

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

/** Area cards of operator 10003 (the default operator): choosing a card type, buying it, the card in "my cards". */
@RunWith(RobolectricTestRunner.class)
public class AreaCardTest {
    private RntServer server;
    private Store.User user;
    /**
     * The application context, used for preferences and for explicit intents to screens.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void signedIn() {
        server = App.server();
        PreferenceStore.setServiceFlag(ctx, false);
        user = App.signIn(server, "13900000024");
        // Both the user's and the current organisation are set to 10003, the organisation the
        // seeded card type belongs to.
        PreferenceStore.setUserOrgId(ctx, "10003");
        PreferenceStore.setOrgId(ctx, "10003");
        server.store.card.addLot("PL001", "人民广场停车场", "10003");
        server.store.card.addLot("PL002", "体育中心停车场", "10003");
        // The type's fee 20000 is shown as ¥ 200.00 on the type list; PL001 and PL002 are the lots
        // it covers, which the picker offers.
        server.store.card.addAreaType("10003", "AT01", "市区区域月卡", "4", "1", 20000, 2, "PL001", "PL002");
        // The car the purchase screen shows and the order is made for.
        server.store.record.addCar(user.phone, "沪A12345", "0", "1");
    }

    @Test
    public void areaMonthCardChosenAndPaidByAlipayShowsInMyAreaCards() {
        CardBuyActivityCFNew buy = buyScreen();
        // The search "人民" finds only 人民广场停车场, which then fills the first row of the lot list.
        pickLot(buy, "人民");
        assertEquals("人民广场停车场", App.text(App.row(buy.findViewById(R.id.rv_park_list), 0), R.id.city_name));
        // The notes must be ticked before paying; the next test shows the refusal without it.
        App.click(buy.findViewById(R.id.cb_service));

        // Queued before the pay tap so the Alipay call that follows it gets this answer.
        PayTask.answerNextPayWith("9000", "paid");
        App.click(buy.findViewById(R.id.btn_quick_pay));
        App.awaitRequest(server, "createAreaCardCouponsCF");
        // The confirm dialog opens only after the order was created, and repeats the car and the
        // payment way before anything is paid.
        Dialog confirm = shownDialog();
        assertEquals("沪A12345", text(confirm.findViewById(R.id.tv_car_num)));
        assertEquals("支付宝", text(confirm.findViewById(R.id.tv_pay_type)));
        App.click(confirm.findViewById(R.id.btn_commit));
        App.awaitRequest(server, "requestAliPayInfo");
        App.await(buy::isFinishing);
        PayOkActivity ok = App.open(PayOkActivity.class, App.next(buy));
        assertFalse(ok.isFinishing());

        // Alipay's notice reached the server: the order is paid and the card is the account's
        CardApi.AreaOrder order = server.store.card.areaOrders.values().iterator().next();
        assertEquals(20000, order.fee);
        assertTrue(order.paid);
        // Cleared so the wait below is met by the my-cards query of the new screen, not one sent
        // earlier.
        server.received.clear();
        CardMineActivityCF mine = App.open(CardMineActivityCF.class, new Intent(ctx, CardMineActivityCF.class));
        App.awaitRequest(server, "queryVipAreaCardInfo");
        // The cards list lives in the current fragment's view, which must exist by now or
        // requireView throws.
        View card = App.row(mine.nowFragment.requireView().findViewById(R.id.mRecycle), 0);
        assertEquals("月卡-区域卡", App.text(card, R.id.title_view));
        assertEquals("人民广场停车场", App.text(card, R.id.area_view));
        Map<String, Object> bought = server.store.card.areaCardsOf(user).get(0);
        assertEquals("沪A12345", bought.get("carNumber"));
        // The bought card records the car and, as cardNo, the code of the type bought.
        assertEquals("AT01", bought.get("cardNo"));
    }

    @Test
    public void purchaseStopsWithoutTheNotesTickedWhenAlipayIsCancelledAndForACarHoldingTheCard() {
        CardBuyActivityCFNew buy = buyScreen();
        pickLot(buy, "体育");
        // Without the ticked notes the tap is refused on the device: the toast shows at once and
        // no validity check reaches the server.
        App.click(buy.findViewById(R.id.btn_quick_pay));
        assertEquals("请先阅读并勾选购买须知", ShadowToast.getTextOfLatestToast());
        assertFalse(server.names().contains("validVipAreaCardBuyOrRenew"));

        // Alipay's stand-in answers cancelled: nothing is bought, the screen stays
        App.click(buy.findViewById(R.id.cb_service));
        App.click(buy.findViewById(R.id.btn_quick_pay));
        // No pay answer is queued here, so the payment does not succeed: the screen stays, the
        // order stays unpaid and no card is added.
        App.awaitRequest(server, "createAreaCardCouponsCF");
        App.click(shownDialog().findViewById(R.id.btn_commit));
        App.awaitRequest(server, "requestAliPayInfo");
        App.settle();
        assertFalse(buy.isFinishing());
        assertFalse(server.store.card.areaOrders.values().iterator().next().paid);
        assertTrue(server.store.card.areaCardsOf(user).isEmpty());

        // a car that already holds a valid card of this type can't buy it again
        server.store.card.addAreaCard(user, "市区区域月卡", "4", "沪A12345", "体育中心停车场", "2020-01-01", "2099-12-31")
                .put("cardNo", "AT01");
        // Cleared so names() below reflects only the next tap's requests.
        server.received.clear();
        App.click(buy.findViewById(R.id.btn_quick_pay));
        App.awaitRequest(server, "validVipAreaCardBuyOrRenew");
        Dialog tip = shownDialog();
        assertTrue(((TextView) tip.findViewById(android.R.id.message)).getText().toString().contains("已办理市区区域月卡"));
        // The check stops the purchase before any new order request, so the one order from the
        // cancelled payment is still the only one.
        assertFalse(server.names().contains("createAreaCardCouponsCF"));
        assertEquals(1, server.store.card.areaOrders.size());
    }

    @Test
    public void areaCardRenewedFromMyCardsMovesItsEnd() {
        // A card of this type ending 2029-12-31, already held by the account's car.
        Map<String, Object> owned = server.store.card.addAreaCard(user, "市区区域月卡", "4", "沪A12345", "人民广场停车场",
                "2029-12-01", "2029-12-31");
        owned.put("cardNo", "AT01");
        // The renewal code is set to the card's own customer card number, which the renewal order
        // later carries.
        owned.put("renewalCardCode", owned.get("custCardNo"));
        // The lot the card covers, which the renewal screen lists.
        owned.put("relDTOS", java.util.List.of(Map.of("plName", "人民广场停车场", "plNo", "PL001", "orgId", "10003")));
        IndexActivity main = App.open(IndexActivity.class, App.next(Robolectric.setupActivity(LauncherActivity.class)));
        App.click(main.findViewById(R.id.rl_last));
        App.settle();
        App.click(main.findViewById(R.id.tv_money_add));
        CardMineActivityCF mine = App.open(CardMineActivityCF.class, App.next(main));
        App.awaitRequest(server, "queryVipAreaCardInfo");
        App.click(App.row(mine.nowFragment.requireView().findViewById(R.id.mRecycle), 0).findViewById(R.id.renew_button));
        CardBuyActivityCF renew = App.open(CardBuyActivityCF.class, App.next(mine));
        App.awaitRequest(server, "queryVipAreaCardByCardNo");
        // The renewal screen shows an end one month past the current one: 2029-12-31 becomes
        // 2030-01-31.
        assertEquals("2030-01-31", text(renew.findViewById(R.id.tv_end_time)));
        assertEquals("人民广场停车场", App.text(App.row(renew.findViewById(R.id.rv_park_list), 0), R.id.city_name));

        App.click(renew.findViewById(R.id.cb_service));
        PayTask.answerNextPayWith("9000", "paid");
        App.click(renew.findViewById(R.id.btn_quick_pay));
        // A renewal sends createCardCouponsCF rather than the createAreaCardCouponsCF a new
        // purchase sends.
        App.awaitRequest(server, "createCardCouponsCF");
        App.click(shownDialog().findViewById(R.id.btn_commit));
        App.awaitRequest(server, "requestAliPayInfo");
        App.await(renew::isFinishing);
        assertEquals(PayOkActivity.class.getName(), App.next(renew).getComponent().getClassName());
        CardApi.AreaOrder order = server.store.card.areaOrders.values().iterator().next();
        assertEquals(owned.get("custCardNo"), order.custCardNo);
        // After payment the owned card's expDate holds the new end as epoch milliseconds of
        // java.sql.Date.valueOf, midnight in the default time zone.
        assertEquals(java.sql.Date.valueOf("2030-01-31").getTime(), owned.get("expDate"));
    }

    /** From the "me" tab: my cards, the area card types on sale, the first one's purchase screen. */
    private CardBuyActivityCFNew buyScreen() {
        IndexActivity main = App.open(IndexActivity.class, App.next(Robolectric.setupActivity(LauncherActivity.class)));
        App.click(main.findViewById(R.id.rl_last));
        App.settle();
        App.click(main.findViewById(R.id.tv_money_add));
        CardMineActivityCF mine = App.open(CardMineActivityCF.class, App.next(main));
        App.awaitRequest(server, "queryVipAreaCardInfo");
        // This button of the my-cards fragment opens the list of area card types on sale.
        App.click(mine.nowFragment.requireView().findViewById(R.id.qurey));
        CardInfoSelectMyActivity select = App.open(CardInfoSelectMyActivity.class, App.next(mine));
        App.awaitRequest(server, "queryVipAreaCardByOrgId");
        View type = App.row(select.findViewById(R.id.rv), 0);
        assertEquals("市区区域月卡", App.text(type, R.id.tv_card_name));
        // The type's fee 20000 is shown as ¥ 200.00.
        assertEquals("¥ 200.00", App.text(type, R.id.tv_card_price));
        App.click(type);
        CardBuyActivityCFNew buy = App.open(CardBuyActivityCFNew.class, App.next(select));
        // The purchase screen asks for the account's cars, and the first one, 沪A12345, fills the
        // car field.
        App.awaitRequest(server, "queryCarsByCardNo");
        assertEquals("沪A12345", text(buy.findViewById(R.id.tv_car_num)));
        assertEquals("月卡", text(buy.findViewById(R.id.tv_card_type)));
        return buy;
    }

    /** Adds the lot that the search finds, through the lot picker. */
    private void pickLot(CardBuyActivityCFNew buy, String search) {
        App.click(buy.findViewById(R.id.img_park_add));
        Intent pick = App.next(buy);
        ParkPickerActivityCF picker = App.open(ParkPickerActivityCF.class, pick);
        // The lot list must have loaded before searching, or the search finds nothing to filter.
        App.awaitRequest(server, "queryParkListByAreaCardNo");
        ((EditText) picker.findViewById(R.id.et_search)).setText(search);
        // Settling lets the search text filter the list before a row is tapped.
        App.settle();
        ListView found = picker.findViewById(R.id.search_result_list2);
        App.clickItem(found, 0);
        // Picking a lot finishes the picker at once.
        assertTrue(picker.isFinishing());
        // Robolectric does not route results back, so the picker's result intent is handed to the
        // purchase screen by hand, answering the same intent that started the picker.
        shadowOf(buy).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        App.settle();
    }

    private static String text(View v) {
        // Throws ClassCastException when the view is not a TextView.
        return ((TextView) v).getText().toString();
    }

    /** The row at the position, laid out. */

    private static Dialog shownDialog() {
        // The latest dialog must exist and still be showing, or the test fails here rather than on
        // a later tap.
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        assertTrue(d.isShowing());
        return d;
    }
}
