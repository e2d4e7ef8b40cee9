/*
 * Drives the invoice screens end to end under Robolectric, against a server whose store the tests
 * fill in and read back directly. Each test signs in, goes from the launcher to the service tab's
 * invoice tile, and taps through titles, order selection, submission and history. It then checks
 * both the views and the store records that the app's requests changed. Helpers open whichever
 * screen a tap started and lay out lists so that their rows exist. The @Before method fetches the
 * server and signs in before every test.
 */
package com.sysavex.rnting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.util.PreferenceStore;

import com.sysavex.rnting.ui.activity.GetTicketActivityNew;
import com.sysavex.rnting.ui.activity.GetTicketNewActivity;
import com.sysavex.rnting.ui.activity.IndexActivity;
import com.sysavex.rnting.ui.activity.LauncherActivity;
import com.sysavex.rnting.ui.activity.TicketAddResultActivity;
import com.sysavex.rnting.ui.activity.TicketAddTaiTouActivity;
import com.sysavex.rnting.ui.activity.TicketEditTaiTouActivity;
import com.sysavex.rnting.ui.activity.TicketHistoryActivity;
import com.sysavex.rnting.ui.activity.TicketHistoryDetialsActivity;
import com.sysavex.rnting.ui.activity.TicketHistoryInfoActivity;
import com.sysavex.rnting.ui.activity.TicketLookTaiTouActivity;
import com.sysavex.rnting.ui.activity.TicketSelectActivity;
import com.sysavex.rnting.ui.activity.TicketSelectCommitActivity;
import com.sysavex.rnting.ui.activity.TicketTaiTouActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.InvoiceApi;
import stubserver.RntServer;

/** Invoices: applying for one for paid orders, the invoice titles, the invoice history. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {
    private static final String PHONE = "13800000011";
    /**
     * Passed as the last argument of addPaidOrder and addInvoice, in epoch milliseconds; the two
     * are 604,800,000 ms, seven days, apart.
     */
    private static final long MAY_2 = 1714615200000L;
    private static final long MAY_9 = 1715220000000L;

    private RntServer server;
    /**
     * The invoice part of the server's store: tests seed orders and titles here and read back what
     * the app's requests wrote.
     */
    private InvoiceApi.State invoices;

    @Before
    public void signedIn() {
        server = App.server();
        // Set to false before every start, so each test begins from the same stored flag.
        PreferenceStore.setServiceFlag(RuntimeEnvironment.getApplication(), false);
        App.signIn(server, PHONE);
        invoices = server.store.invoice;
    }

    /** The main screen, on its service tab. */
    private static IndexActivity serviceTab() {
        // The intent the launcher starts is opened as the main screen, and rl_find then selects
        // the service tab, whose tiles these tests tap.
        IndexActivity main = App.open(IndexActivity.class, App.next(Robolectric.setupActivity(LauncherActivity.class)));
        App.click(main.findViewById(R.id.rl_find));
        return main;
    }

    /** The invoice menu, as the service tab's invoice tile opens it for operator 10003. */
    private static GetTicketNewActivity menu() {
        return tapOpen(serviceTab(), R.id.ll_parking_get_ticket, GetTicketNewActivity.class);
    }

    /** Taps the view and opens the screen that the tap started. */
    private static <T extends Activity> T tapOpen(Activity from, int viewId, Class<T> screen) {
        // App.next reads the intent that this tap started, so the tap must come before it; the new
        // screen is then built from that intent.
        App.click(from.findViewById(viewId));
        return App.open(screen, App.next(from));
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The row at that position of the list, once the list has as many rows as expected. */
    private static View row(Activity screen, int listId, int count, int position) {
        RecyclerView list = screen.findViewById(listId);
        // Rows arrive asynchronously, so the count is awaited first; laying out before the data
        // arrive would bind nothing.
        App.await(() -> list.getAdapter().getItemCount() == count);
        // RecyclerView binds view holders only during layout, so without this fixed 1080x1920
        // measure and layout, findViewHolderForAdapterPosition would find no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The position has to fall within the rows that fit in the 1920-pixel height.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void titleIsAddedEditedLookedAtAndDeleted() {
        GetTicketNewActivity menu = menu();
        TicketTaiTouActivity list = tapOpen(menu, R.id.ll_taitou, TicketTaiTouActivity.class);
        App.await(() -> server.names().contains("queryCustInvoiceInfoList"));
        // No titles are stored yet, so ll_content showing after queryCustInvoiceInfoList is the
        // list's empty state.
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_content).getVisibility());

        TicketAddTaiTouActivity add = tapOpen(list, R.id.btn_add, TicketAddTaiTouActivity.class);
        // rb_invoice_two picks the company type, which makes the tax id a required (starred)
        // field.
        App.click(add.findViewById(R.id.rb_invoice_two));
        type(add, R.id.edt_name, "星河科技有限公司");
        type(add, R.id.edt_mail, "fp@xinghe.example");
        App.click(add.findViewById(R.id.btn_submit));
        // This first submit lacks the tax id, so it stops at a toast and the store stays empty.
        assertEquals("请完善星标信息", ShadowToast.getTextOfLatestToast());
        assertTrue(invoices.titles.isEmpty());
        type(add, R.id.edt_taxid, "91310000MA1234567X");
        App.click(add.findViewById(R.id.btn_submit));
        App.await(add::isFinishing);
        InvoiceApi.Title saved = invoices.titles(PHONE).get(0);
        // The company type is stored as "1" and later listed as 企业.
        assertEquals("1", saved.invoiceType);
        assertEquals("91310000MA1234567X", saved.taxid);

        // Each return to the list reopens it from the menu, so it reloads from the server.
        list = tapOpen(menu, R.id.ll_taitou, TicketTaiTouActivity.class);
        View row = row(list, R.id.mRecyclerView, 1, 0);
        assertEquals("星河科技有限公司", App.text(row, R.id.tv_company));
        assertEquals("企业", App.text(row, R.id.tv_type));
        App.click(row.findViewById(R.id.btn_edit));
        TicketEditTaiTouActivity edit = App.open(TicketEditTaiTouActivity.class, App.next(list));
        assertEquals("91310000MA1234567X", App.text(edit, R.id.edt_taxid));
        type(edit, R.id.edt_mail, "caiwu@xinghe.example");
        App.click(edit.findViewById(R.id.btn_sure));
        App.await(edit::isFinishing);
        // saved is the same store object that the first save created, so the edit shows up as a
        // changed email on it rather than as a second title.
        assertEquals("caiwu@xinghe.example", saved.email);

        list = tapOpen(menu, R.id.ll_taitou, TicketTaiTouActivity.class);
        row = row(list, R.id.mRecyclerView, 1, 0);
        App.click(row.findViewById(R.id.btn_look));
        TicketLookTaiTouActivity look = App.open(TicketLookTaiTouActivity.class, App.next(list));
        assertEquals("caiwu@xinghe.example", App.text(look, R.id.edt_mail));
        assertEquals(View.VISIBLE, look.findViewById(R.id.ll_comp).getVisibility());

        // The delete uses the row of the list opened before the look screen, so the empty state is
        // read from that same list.
        App.click(row.findViewById(R.id.btn_delete));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        App.click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        View empty = list.findViewById(R.id.ll_content);
        // The delete request and the list refresh both finish asynchronously, so the wait needs
        // both the store and the view.
        App.await(() -> invoices.titles.isEmpty() && empty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void bothPaidOrdersAreInvoicedWithTheChosenTitleAndNoLongerOffered() {
        // Two paid orders of 1500 and 800, shown as ¥ 15.00 and ¥ 8.00; together 2300, shown as ¥
        // 23.00.
        invoices.addPaidOrder(PHONE, "P1001", "101", "人民广场停车场", "沪A12345", 1500, MAY_2);
        invoices.addPaidOrder(PHONE, "P1002", "101", "南京路停车场", "沪A12345", 800, MAY_9);
        // The personal title 张三 (type "0") is the default, so the select screen starts with it;
        // the company title is not the default.
        invoices.addTitle(PHONE, "张三", "0", "", "zhangsan@example.com", true);
        invoices.addTitle(PHONE, "星河科技有限公司", "1", "91310000MA1234567X", "fp@xinghe.example", false);
        GetTicketNewActivity menu = menu();
        TicketSelectActivity select = tapOpen(menu, R.id.ll_park, TicketSelectActivity.class);
        View first = row(select, R.id.recycler_view, 2, 0);
        assertEquals("人民广场停车场", App.text(first, R.id.tv_parkName));
        assertEquals("¥ 15.00", App.text(first, R.id.tv_money));
        assertEquals("张三", App.text(select, R.id.tv_name));

        // The title list is started for a result, and img_use on row 1 picks the company title.
        App.click(select.findViewById(R.id.tv_edit_taitou));
        Intent pick = App.next(select);
        TicketTaiTouActivity titles = App.open(TicketTaiTouActivity.class, pick);
        App.click(row(titles, R.id.mRecyclerView, 2, 1).findViewById(R.id.img_use));
        assertTrue(titles.isFinishing());
        // Robolectric does not pass results between separately built activities, so the test hands
        // the list's result code and intent back to the select screen itself.
        shadowOf(select).receiveResult(pick, shadowOf(titles).getResultCode(), shadowOf(titles).getResultIntent());
        App.await(() -> App.text(select, R.id.tv_name).equals("星河科技有限公司"));
        assertEquals("企业", App.text(select, R.id.tv_type));

        // No order is selected yet, so next is refused with a toast.
        App.click(select.findViewById(R.id.btn_next));
        assertEquals("请先选择订单", ShadowToast.getTextOfLatestToast());
        // Select all: 1500 + 800 = 2300, shown as ¥ 23.00 with a count of 2.
        App.click(select.findViewById(R.id.cb_select_all));
        assertEquals("2", App.text(select, R.id.tv_count));
        assertEquals("¥ 23.00", App.text(select, R.id.tv_money_all));
        App.click(select.findViewById(R.id.btn_next));
        Intent toCommit = App.next(select);
        TicketSelectCommitActivity commit = App.open(TicketSelectCommitActivity.class, toCommit);
        assertEquals("91310000MA1234567X", App.text(commit, R.id.edt_taxid));
        assertEquals("23.00", App.text(commit, R.id.edt_money));

        // Submitting creates one invoice with totalFee 2300 and puts its id on both orders, which
        // takes them out of the selectable list.
        App.click(commit.findViewById(R.id.btn_add));
        App.await(commit::isFinishing);
        InvoiceApi.Invoice invoice = invoices.invoices(PHONE).get(0);
        assertEquals("星河科技有限公司", invoice.custName);
        assertEquals(2300, invoice.totalFee);
        assertEquals(invoice.id, invoices.orders.get(0).invoiceId);
        assertEquals(invoice.id, invoices.orders.get(1).invoiceId);
        TicketAddResultActivity result = App.open(TicketAddResultActivity.class, App.next(commit));
        assertEquals("提交成功", App.text(result, R.id.tv_result));
        assertEquals("金额：¥ 23.00", App.text(result, R.id.tv_money));
        // The commit screen's result goes back to the select screen, which then finishes, so the
        // flow returns to the menu.
        shadowOf(select).receiveResult(toCommit, shadowOf(commit).getResultCode(), null);
        assertTrue(select.isFinishing());

        // Reopened, the screen finds no orders without an invoice: it shows its empty state and
        // the list has zero rows.
        TicketSelectActivity again = tapOpen(menu, R.id.ll_park, TicketSelectActivity.class);
        App.await(() -> again.findViewById(R.id.ll_content).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void historyListsTheInvoiceWithItsAmountAndItsOrders() {
        // The two orders have different plates, so the rows of the order list can be told apart by
        // tv_car.
        InvoiceApi.Order a = invoices.addPaidOrder(PHONE, "P1001", "101", "人民广场停车场", "沪A12345", 1500, MAY_2);
        InvoiceApi.Order b = invoices.addPaidOrder(PHONE, "P1002", "101", "南京路停车场", "沪B54321", 800, MAY_9);
        // One invoice covers both orders, dated 3,600,000 ms (one hour) after the later order.
        InvoiceApi.Invoice invoice = invoices.addInvoice(PHONE, MAY_9 + 3600000L, a, b);
        GetTicketNewActivity menu = menu();
        TicketHistoryActivity history = tapOpen(menu, R.id.ll_history, TicketHistoryActivity.class);
        View row = row(history, R.id.mRecyclerView, 1, 0);
        // The row's total is again 1500 + 800 = 2300, shown as ¥ 23.00.
        assertEquals("¥ 23.00", App.text(row, R.id.tv_money));
        assertEquals("停车", App.text(row, R.id.tv_type));
        assertEquals("已发送电子邮箱", App.text(row, R.id.tv_state));

        App.click(row.findViewById(R.id.fl_content));
        TicketHistoryDetialsActivity details = App.open(TicketHistoryDetialsActivity.class, App.next(history));
        assertEquals("¥ 23.00", App.text(details, R.id.mTvMoney));
        // mTvLookOrDownLoad lists the orders that the invoice covers: row 0 is order a and row 1
        // is order b, in the order they were passed to addInvoice.
        TicketHistoryInfoActivity orders = tapOpen(details, R.id.mTvLookOrDownLoad, TicketHistoryInfoActivity.class);
        assertEquals("沪A12345", App.text(row(orders, R.id.mRecyclerView, 2, 0), R.id.tv_car));
        View second = row(orders, R.id.mRecyclerView, 2, 1);
        assertEquals("南京路停车场", App.text(second, R.id.tv_park));
        assertEquals("¥ 8.00", App.text(second, R.id.tv_money));

        // mTvSend asks the server to mail the invoice. The test waits until the store counts two
        // sends, then settles the looper so that the toast has been shown.
        App.click(details.findViewById(R.id.mTvSend));
        App.await(() -> invoice.mailsSent == 2);
        App.settle();
        assertEquals("发票已发送至邮箱", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherOperatorShowsItsInvoicePhoneToDial() {
        // With operator 10002 instead of 10003, the same tile opens GetTicketActivityNew, which
        // shows the operator's invoice phone instead of the menu.
        PreferenceStore.setOrgId(RuntimeEnvironment.getApplication(), "10002");
        // Each operators entry pairs a name with the phone that the screen shows and dials.
        invoices.operators.put("10002", new String[] {"城西停车", "0571-88880000"});
        GetTicketActivityNew ticket = tapOpen(serviceTab(), R.id.ll_parking_get_ticket, GetTicketActivityNew.class);
        App.await(() -> App.text(ticket, R.id.tv_phone).equals("0571-88880000"));
        App.click(ticket.findViewById(R.id.ll_call));
        Intent dial = App.next(ticket);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0571-88880000", dial.getDataString());
    }

    @Test
    public void applyingIsRefusedWhenTheSessionEndedOrAnOrderWasInvoicedMeanwhile() {
        InvoiceApi.Order a = invoices.addPaidOrder(PHONE, "P1001", "101", "人民广场停车场", "沪A12345", 1500, MAY_2);
        invoices.addPaidOrder(PHONE, "P1002", "101", "南京路停车场", "沪A12345", 800, MAY_9);
        invoices.addTitle(PHONE, "张三", "0", "", "zhangsan@example.com", true);
        GetTicketNewActivity menu = menu();

        TicketSelectActivity select = tapOpen(menu, R.id.ll_park, TicketSelectActivity.class);
        row(select, R.id.recycler_view, 2, 0);
        App.click(select.findViewById(R.id.cb_select_all));
        TicketSelectCommitActivity commit = tapOpen(select, R.id.btn_next, TicketSelectCommitActivity.class);
        // Clearing the server's tokens ends the session after the commit screen has opened and
        // before the submit.
        server.store.tokens.clear();
        App.click(commit.findViewById(R.id.btn_add));
        App.await(commit::isFinishing);
        TicketAddResultActivity result = App.open(TicketAddResultActivity.class, App.next(commit));
        assertEquals("提交失败", App.text(result, R.id.tv_result));
        assertEquals("登录已失效，请重新登录", App.text(result, R.id.tv_msg));
        // The failure leaves RESULT_CANCELED, and stores neither an invoice nor an invoice id on
        // order a.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(commit).getResultCode());
        assertTrue(invoices.invoices.isEmpty());
        assertNull(a.invoiceId);

        // Signing in again restores a token for the second attempt.
        App.signIn(server, PHONE);
        select = tapOpen(menu, R.id.ll_park, TicketSelectActivity.class);
        row(select, R.id.recycler_view, 2, 0);
        App.click(select.findViewById(R.id.cb_select_all));
        commit = tapOpen(select, R.id.btn_next, TicketSelectCommitActivity.class);
        // Order a gets its own invoice after the commit screen was filled, so the submit for both
        // orders is refused as a whole: there is still only one invoice, and order b has no
        // invoice id.
        invoices.addInvoice(PHONE, MAY_9, a);
        App.click(commit.findViewById(R.id.btn_add));
        // commit is reassigned above, so the lambda needs this effectively final copy.
        TicketSelectCommitActivity refused = commit;
        App.await(refused::isFinishing);
        result = App.open(TicketAddResultActivity.class, App.next(refused));
        assertEquals("订单不可开票", App.text(result, R.id.tv_msg));
        assertEquals(1, invoices.invoices.size());
        assertNull(invoices.orders.get(1).invoiceId);
    }

    @Test
    public void titleRulesWrongMailIsRefusedAndMakingOneDefaultUnmarksTheOther() {
        // Two personal titles, with the first as the default.
        InvoiceApi.Title first = invoices.addTitle(PHONE, "张三", "0", "", "zhangsan@example.com", true);
        InvoiceApi.Title second = invoices.addTitle(PHONE, "李四", "0", "", "lisi@example.com", false);
        GetTicketNewActivity menu = menu();
        TicketTaiTouActivity list = tapOpen(menu, R.id.ll_taitou, TicketTaiTouActivity.class);
        // Tapping tv_default on row 1 makes 李四 the default, and the store then holds "0" for 张三.
        App.click(row(list, R.id.mRecyclerView, 2, 1).findViewById(R.id.tv_default));
        App.await(() -> "1".equals(second.isDefault));
        assertEquals("0", first.isDefault);

        TicketAddTaiTouActivity add = tapOpen(list, R.id.btn_add, TicketAddTaiTouActivity.class);
        type(add, R.id.edt_name, "王五");
        // An address with no at sign is refused on the screen: the toast shows and no
        // insertCustInvoiceInfo request reaches the server.
        type(add, R.id.edt_mail, "wangwu-at-example.com");
        App.click(add.findViewById(R.id.btn_submit));
        assertEquals("邮箱错误，请重试", ShadowToast.getTextOfLatestToast());
        assertFalse(server.names().contains("insertCustInvoiceInfo"));
        type(add, R.id.edt_mail, "wangwu@example.com");
        App.click(add.findViewById(R.id.btn_submit));
        App.await(add::isFinishing);
        // After the corrected address the store holds the two seeded titles plus the new one,
        // three in all.
        assertEquals(3, invoices.titles(PHONE).size());
    }
}
