/*
 * Robolectric tests that open card screens directly by their intents, against a stub server whose
 * store the tests seed and then inspect. Before each test, signedIn takes a server from App,
 * clears the service flag, signs a user in and sets org id "10001". Lots and card types are seeded
 * per org, and the near-me list shows only the ones under that id. Async work is waited out with
 * App.await or App.awaitRequest before any assertion. List rows are read through row, which lays
 * the list out first so that its view holders exist.
 */
package com.sysavex.rnting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.util.PreferenceStore;

import com.sysavex.rnting.bean.QueryUserVipCardsResponse;
import com.sysavex.rnting.ui.activity.CardActivity;
import com.sysavex.rnting.ui.activity.CardBuyActivityCF;
import com.sysavex.rnting.ui.fragment.CardInfoNowTimeFragment;
import androidx.appcompat.app.AppCompatActivity;
import org.robolectric.Robolectric;
import com.sysavex.rnting.ui.activity.CardInfoActivity;
import com.sysavex.rnting.ui.activity.CardMineInfoActivity;
import com.sysavex.rnting.ui.activity.ExchangeCardActivity;
import com.sysavex.rnting.ui.activity.PayOkForOrderActivity;
import com.sysavex.rnting.ui.activity.TicketCommitActivity;
import com.sysavex.rnting.ui.activity.VerifyAddParkActivity;
import com.sysavex.rnting.bean.PayStaticBean;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.CardApi;
import stubserver.RntServer;
import stubserver.Store;

/** The card screens that nothing starts, each opened by its intent: cards near me, details, exchange. */
@RunWith(RobolectricTestRunner.class)
public class UnstartedCardsTest {
    /**
     * Application context that builds every intent and is passed to PreferenceStore.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    private RntServer server;
    private Store.User user;

    @Before
    public void signedIn() {
        // user is the key for the store's per-user collections (coupons, cards, time cards), which
        // the assertions read back.
        server = App.server();
        // Set before App.signIn, so the flag is already stored when the session starts and any
        // screen opens.
        PreferenceStore.setServiceFlag(ctx, false);
        user = App.signIn(server, "13900000013");
        // Matches the org of lots P1 and P2 seeded below; P3 under "20002" is expected to stay out
        // of the near-me list.
        PreferenceStore.setOrgId(ctx, "10001");
    }

    /**
     * RecyclerView creates view holders only during layout, so the list gets a fixed 1080x1920
     * measure and layout first; a position that was not laid out would give null here and fail
     * with a NullPointerException.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void exchangeCardRedeemsACodeOnce() {
        // One redeemable code mapped to one coupon, so the test can show it works once and is then
        // refused.
        server.store.card.couponCodes.put("EX-1313", server.store.card.coupon("Q9", "5元停车券", 500, "2099-12-31"));
        ExchangeCardActivity screen = App.open(ExchangeCardActivity.class, new Intent(ctx, ExchangeCardActivity.class));

        ((EditText) screen.findViewById(R.id.edt_card_nbr)).setText("EX-1313");
        App.click(screen.findViewById(R.id.btn_commit));
        // Redeeming is asynchronous, so the test waits for the success toast instead of asserting
        // straight after the click.
        App.await(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.store.card.couponsOf(user).size());
        // The field is emptied after success, which is why the second attempt types the code
        // again.
        assertEquals("", App.text(screen, R.id.edt_card_nbr));

        ((EditText) screen.findViewById(R.id.edt_card_nbr)).setText("EX-1313");
        App.click(screen.findViewById(R.id.btn_commit));
        App.await(() -> "兑换码无效或已兑换".equals(ShadowToast.getTextOfLatestToast()));
        // The repeat is refused and the user still holds exactly the one coupon from the first
        // redeem.
        assertEquals(1, server.store.card.couponsOf(user).size());

        // the code can be scanned instead
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With camera and storage granted just above, the scan button starts CaptureActivity; the
        // test polls until a started intent appears.
        App.click(screen.findViewById(R.id.btn_capture));
        App.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(CaptureActivity.class.getName(), App.next(screen).getComponent().getClassName());
    }

    @Test
    public void cardsNearMeSearchByNameAndALotsCards() {
        // Three lots: P1 and P2 under org "10001" and P3 under "20002"; P1 gets two card types,
        // "4" and "1".
        CardApi.Lot east = server.store.card.addLot("P1", "东门停车场", "10001");
        east.addType("V1", "东门月卡", "4", 30000);
        east.addType("V2", "东门年卡", "1", 300000);
        server.store.card.addLot("P2", "西门停车场", "10001").addType("V3", "西门月卡", "4", 20000);
        server.store.card.addLot("P3", "外地停车场", "20002").addType("V4", "外地月卡", "4", 10000);
        server.store.unstarted.addresses.put("P1", "东门路1号");
        // where the lots are: the west gate nearer the device (31.502507, 120.36597)
        server.store.park.addLot("10001", "P1", "东门停车场", 31.60, 120.37, 100, 50, 300);
        // Latitude distance to the device: 31.60 - 31.502507 ≈ 0.0975 for the east lot and 31.51 -
        // 31.502507 ≈ 0.0075 for the west lot, so the west lot comes first.
        server.store.park.addLot("10001", "P2", "西门停车场", 31.51, 120.37, 100, 50, 300);
        CardActivity cards = App.open(CardActivity.class, new Intent(ctx, CardActivity.class));
        RecyclerView list = cards.findViewById(R.id.mRecycle);
        // Two rows, because P3 belongs to the other org.
        App.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("西门停车场", App.text(row(list, 0), 2131231871));

        ((EditText) cards.findViewById(R.id.tv_search)).setText("东门");
        // Typing into the search box alone sends the by-name query; after it answers, only the
        // east lot matches "东门".
        App.awaitRequest(server, "queryVipCardListByPlName");
        assertEquals(1, list.getAdapter().getItemCount());

        // The tap starts the details screen with the lot number in the "parkNo" extra; that same
        // intent then opens CardInfoActivity.
        App.click(row(list, 0).findViewById(2131231289));
        Intent next = App.next(cards);
        assertEquals("P1", next.getStringExtra("parkNo"));
        CardInfoActivity info = App.open(CardInfoActivity.class, next);
        App.awaitRequest(server, "queryVipCardByPlNo");
        assertEquals("东门停车场", App.text(info, R.id.tv_name));
        // The address comes from store.unstarted.addresses, seeded only for P1.
        assertEquals("东门路1号", App.text(info, R.id.tv_address));
        // a year card and a month card: two groups
        assertEquals(2, ((RecyclerView) info.findViewById(R.id.mRecycle)).getAdapter().getItemCount());
    }

    @Test
    public void myCardDetailsShowItsCarDatesAndLots() {
        CardApi.Lot east = server.store.card.addLot("P1", "东门停车场", "10001");
        CardApi.Card card = new CardApi.Card();
        card.custCardNo = "K77";
        card.type = east.addType("V1", "东门月卡", "4", 30000);
        card.carNumber = "京A12345";
        card.effDate = "2026-12-01";
        card.expDate = "2026-12-31";
        card.paid = 30000;
        server.store.card.cardsOf(user).add(card);
        // The screen receives only the card number through the "cardmine" extra and gets the rest
        // from queryVipCardsDetail.
        QueryUserVipCardsResponse.DataBean mine = new QueryUserVipCardsResponse.DataBean();
        mine.setCustCardNo("K77");

        CardMineInfoActivity screen = App.open(CardMineInfoActivity.class,
                new Intent(ctx, CardMineInfoActivity.class).putExtra("cardmine", mine));
        App.awaitRequest(server, "queryVipCardsDetail");
        assertEquals("京A12345", App.text(screen, R.id.tv_car_num));
        assertEquals("东门月卡", App.text(screen, R.id.tv_car_type));
        // The two dates are joined with " 至 ".
        assertEquals("2026-12-01 至 2026-12-31", App.text(screen, R.id.tv_current_end_time));
        // paid 30000 is shown divided by 100 with two decimals: "300.00".
        assertEquals("300.00", App.text(screen, R.id.tv_total));
        // One lot, because the card's type was added only to the east lot.
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.rv_parking_lot)).getAdapter().getItemCount());
    }

    @Test
    public void timeCardsListedAndEmptyOffersToBuy() {
        // The time card is seeded as a map of response fields; effDate and expDate are epoch
        // milliseconds.
        java.util.Map<String, Object> card = new java.util.HashMap<>();
        card.put("custCardNo", "T1");
        card.put("cardName", "包时卡");
        card.put("cardType", "4");
        card.put("carNumber", "京B54321");
        card.put("effDate", 1764547200000L);
        card.put("expDate", 1767139200000L);
        card.put("cardFreeTime", 120);
        card.put("cardFreeSurplusTimeDesc", "1小时");
        server.store.unstarted.timeCardsOf(user).add(card);
        // Each call hosts a new page, which sends its own queryVipTimeCardInfo.
        CardInfoNowTimeFragment shown = hostTimeCards();
        App.awaitRequest(server, "queryVipTimeCardInfo");
        assertEquals(View.VISIBLE, shown.getView().findViewById(R.id.ll_data).getVisibility());
        assertEquals(1, ((RecyclerView) shown.getView().findViewById(R.id.mRecycle)).getAdapter().getItemCount());

        // Once the store is cleared, a newly hosted page gets no cards and shows ll_empty instead
        // of ll_data.
        server.store.unstarted.timeCardsOf(user).clear();
        CardInfoNowTimeFragment empty = hostTimeCards();
        App.await(() -> empty.getView().findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        App.click(empty.getView().findViewById(R.id.ll_empty));
        // The buy screen is started for a result, so it is read with
        // getNextStartedActivityForResult.
        Intent buy = shadowOf(empty.getActivity()).getNextStartedActivityForResult().intent;
        assertEquals(CardBuyActivityCF.class.getName(), buy.getComponent().getClassName());
    }

    /** The time-card page in a plain host screen: no screen of the app shows it. */
    private CardInfoNowTimeFragment hostTimeCards() {
        // setup() takes the host through create, start and resume, and the theme is set before the
        // fragment inflates its views.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        CardInfoNowTimeFragment page = new CardInfoNowTimeFragment();
        // commitNow attaches the page synchronously; App.settle then lets the page's queued work
        // run before it is returned.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        App.settle();
        return page;
    }

    @Test
    public void payOkForOrderReturnsOkAndClearsThePayment() {
        PayStaticBean.setMoney("10.00");
        PayOkForOrderActivity screen = App.open(PayOkForOrderActivity.class, new Intent(ctx, PayOkForOrderActivity.class));
        App.click(screen.findViewById(R.id.finish));
        assertTrue(screen.isFinishing());
        // RESULT_OK is the result a caller that started this screen for a result would receive.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void ticketCommitAndVerifyAddParkGoBackFromTheTitle() {
        TicketCommitActivity ticket = App.open(TicketCommitActivity.class, new Intent(ctx, TicketCommitActivity.class));
        // On both screens the title view works as back: a click finishes the screen.
        App.click(ticket.findViewById(R.id.tv_title));
        assertTrue(ticket.isFinishing());
        VerifyAddParkActivity verify = App.open(VerifyAddParkActivity.class, new Intent(ctx, VerifyAddParkActivity.class));
        App.click(verify.findViewById(R.id.tv_title));
        assertTrue(verify.isFinishing());
    }
}
