package stubserver;

import static stubserver.RntServer.fail;
import static stubserver.RntServer.obj;
import static stubserver.RntServer.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Requests of the invoices: the paid orders that can still be invoiced, the account's invoice
 * titles, applying for an invoice for chosen orders, the invoice history and mailing an invoice
 * again; and each operator's invoice phone.
 */
public final class InvoiceApi {
    /** This part's in-memory state. */
    public static final class State {
        /** Paid orders of every account, invoiced or not. */
        public final List<Order> orders = new ArrayList<>();
        /** Invoice titles of every account. */
        public final List<Title> titles = new ArrayList<>();
        /** Invoices issued, oldest first. */
        public final List<Invoice> invoices = new ArrayList<>();
        /** Each operator's (org id's) name and invoice phone: {orgName, phone}. */
        public final Map<String, String[]> operators = new java.util.LinkedHashMap<>();
        int nextId = 1;

        /** A paid order of the account; fee in fen, paid at the given epoch milliseconds. */
        public Order addPaidOrder(String phone, String orderId, String payOrderType, String plName, String carNumber,
                                  long fee, long payFinishTime) {
            Order o = new Order();
            o.owner = phone;
            o.orderId = orderId;
            o.payOrderType = payOrderType;
            o.plName = plName;
            o.carNumber = carNumber;
            o.fee = fee;
            o.payFinishTime = payFinishTime;
            orders.add(o);
            return o;
        }

        /** A title of the account, as the add screen saves it. */
        public Title addTitle(String phone, String name, String invoiceType, String taxid, String email, boolean isDefault) {
            Title t = new Title();
            t.owner = phone;
            t.id = String.valueOf(nextId++);
            t.name = name;
            t.invoiceType = invoiceType;
            t.taxid = taxid;
            t.bankName = t.cardNo = t.address = t.phone = t.remark = "";
            t.email = email;
            t.isDefault = isDefault ? "1" : "0";
            titles.add(t);
            return t;
        }

        /** An invoice of the account issued at the given time for the orders, which it marks. */
        public Invoice addInvoice(String phone, long createDate, Order... covered) {
            Invoice inv = new Invoice();
            inv.owner = phone;
            inv.id = String.valueOf(nextId++);
            inv.bigType = bigType(covered[0]);
            inv.createDate = createDate;
            for (Order o : covered) {
                inv.orders.add(o);
                inv.totalFee += o.fee;
                o.invoiceId = inv.id;
            }
            invoices.add(inv);
            return inv;
        }

        /** The account's titles. */
        public List<Title> titles(String phone) {
            List<Title> out = new ArrayList<>();
            for (Title t : titles) if (t.owner.equals(phone)) out.add(t);
            return out;
        }

        /** The account's invoices, oldest first. */
        public List<Invoice> invoices(String phone) {
            List<Invoice> out = new ArrayList<>();
            for (Invoice i : invoices) if (i.owner.equals(phone)) out.add(i);
            return out;
        }

        Order order(String phone, String orderId) {
            for (Order o : orders) if (o.owner.equals(phone) && o.orderId.equals(orderId)) return o;
            return null;
        }
    }

    /** A paid order; invoiceId is set once an invoice covers it. */
    public static final class Order {
        public String owner, orderId, payOrderType, plName, carNumber, invoiceId;
        public long fee, payFinishTime;
    }

    /** An invoice title (header): type "0" person, "1" company, "2" non-company unit. */
    public static final class Title {
        public String owner, id, name, invoiceType, taxid, bankName, cardNo, address, phone, email, remark, isDefault;
    }

    /** An issued invoice: state "2" = sent to the mail address; big type "100" parking, "200" recharge, "300" card. */
    public static final class Invoice {
        public String owner, id, state = "2", bigType, custName, invoiceType, taxid, email;
        public long createDate, totalFee;
        public int mailsSent = 1;
        public final List<Order> orders = new ArrayList<>();
    }

    static void register(RntServer server) {
        server.on("queryRntPayOrderForInvoice", f -> signedIn(server, f, phone -> {
            List<Object> out = new ArrayList<>();
            for (Order o : server.store.invoice.orders) {
                if (!o.owner.equals(phone) || o.invoiceId != null || !kind(o).equals(str(f, "invoiceType"))) continue;
                String day = day(o.payFinishTime);
                if (!str(f, "beginDate").isEmpty() && day.compareTo(str(f, "beginDate")) < 0) continue;
                if (!str(f, "endDate").isEmpty() && day.compareTo(str(f, "endDate")) > 0) continue;
                out.add(obj("orderId", o.orderId, "plName", o.plName, "carNumber", o.carNumber,
                        "payFinishTime", o.payFinishTime, "effectiveDate", day, "payType", "",
                        "payOrderType", o.payOrderType, "orderActFee", String.valueOf(o.fee)));
            }
            return out;
        }));
        // The months in which the account has orders not yet invoiced, newest first.
        server.on("queryInvoiceOrderDate", f -> signedIn(server, f, phone -> {
            TreeSet<String> months = new TreeSet<>();
            for (Order o : server.store.invoice.orders) {
                if (o.owner.equals(phone) && o.invoiceId == null) months.add(day(o.payFinishTime).substring(0, 7));
            }
            if (months.isEmpty()) return RntServer.PASS;
            List<Object> out = new ArrayList<>();
            for (String m : months.descendingSet()) {
                LocalDate first = LocalDate.parse(m + "-01");
                out.add(obj("name", m.replace("-", "年") + "月", "beginDate", first.toString(),
                        "endDate", first.plusMonths(1).minusDays(1).toString()));
            }
            return out;
        }));
        server.on("queryCustInvoiceInfoList", f -> signedIn(server, f, phone -> {
            List<Object> out = new ArrayList<>();
            for (Title t : server.store.invoice.titles(phone)) out.add(title(t));
            return out;
        }));
        server.on("insertCustInvoiceInfo", f -> signedIn(server, f, phone -> {
            Object bad = checkTitle(f);
            if (bad != null) return bad;
            Title t = new Title();
            t.owner = phone;
            t.id = String.valueOf(server.store.invoice.nextId++);
            server.store.invoice.titles.add(t);
            fill(server, t, f);
            return null;
        }));
        server.on("updateCustInvoiceInfo", f -> signedIn(server, f, phone -> {
            Title t = ownTitle(server, phone, str(f, "id"));
            if (t == null) return fail("1", "发票抬头不存在");
            Object bad = checkTitle(f);
            if (bad != null) return bad;
            fill(server, t, f);
            return null;
        }));
        server.on("deleteById", f -> signedIn(server, f, phone -> {
            Title t = ownTitle(server, phone, str(f, "id"));
            if (t == null) return fail("1", "发票抬头不存在");
            server.store.invoice.titles.remove(t);
            return null;
        }));
        // Company titles of the account whose name holds the typed text.
        server.on("queryInvoiceHeader", f -> signedIn(server, f, phone -> {
            List<Object> out = new ArrayList<>();
            for (Title t : server.store.invoice.titles(phone)) {
                if ("1".equals(t.invoiceType) && t.name.contains(str(f, "name"))) out.add(title(t));
            }
            return out;
        }));
        server.on("openTicketForInvoiceHistory", f -> signedIn(server, f, phone -> {
            if (str(f, "custName").isEmpty() || str(f, "custEmail").isEmpty()) return fail("1", "请选择发票抬头");
            if ("1".equals(str(f, "invoiceType")) && str(f, "custTaxid").isEmpty()) return fail("1", "企业抬头须填写税号");
            Invoice inv = new Invoice();
            long total = 0;
            for (JsonElement e : JsonParser.parseString(str(f, "orderList")).getAsJsonArray()) {
                JsonElement id = e.getAsJsonObject().get("orderId");
                Order o = id == null ? null : server.store.invoice.order(phone, id.getAsString());
                if (o == null || o.invoiceId != null || inv.orders.contains(o)) return fail("1", "订单不可开票");
                inv.orders.add(o);
                total += o.fee;
            }
            if (inv.orders.isEmpty()) return fail("1", "请先选择订单");
            if (!String.valueOf(total).equals(str(f, "invoiceTotalFee"))) return fail("1", "开票金额与订单金额不符");
            inv.owner = phone;
            inv.id = String.valueOf(server.store.invoice.nextId++);
            inv.bigType = bigType(inv.orders.get(0));
            inv.custName = str(f, "custName");
            inv.invoiceType = str(f, "invoiceType");
            inv.taxid = str(f, "custTaxid");
            inv.email = str(f, "custEmail");
            inv.totalFee = total;
            inv.createDate = System.currentTimeMillis();
            for (Order o : inv.orders) o.invoiceId = inv.id;
            server.store.invoice.invoices.add(inv);
            return null;
        }));
        server.on("queryCustInvoiceHistoryList", f -> signedIn(server, f, phone -> {
            List<Object> out = new ArrayList<>();
            List<Invoice> mine = server.store.invoice.invoices(phone);
            for (int i = mine.size() - 1; i >= 0; i--) {
                Invoice inv = mine.get(i);
                List<Object> details = new ArrayList<>();
                for (Order o : inv.orders) {
                    details.add(obj("orderId", o.orderId, "orderType", Integer.parseInt(o.payOrderType),
                            "orderDate", o.payFinishTime, "orderActFee", o.fee, "carNumber", o.carNumber, "plName", o.plName));
                }
                out.add(obj("id", inv.id, "createDate", inv.createDate, "invoiceState", inv.state,
                        "invoiceBigType", inv.bigType, "invoiceTotalFee", inv.totalFee, "custInvoiceHisDetailDTOList", details));
            }
            return out;
        }));
        server.on("resendInvoiceMail", f -> signedIn(server, f, phone -> {
            for (Invoice inv : server.store.invoice.invoices(phone)) {
                if (inv.id.equals(str(f, "invoiceId"))) {
                    inv.mailsSent++;
                    return null;
                }
            }
            return fail("1", "发票不存在");
        }));
        server.on("queryTicketList", f -> signedIn(server, f, phone -> {
            String[] op = server.store.invoice.operators.get(str(f, "orgId"));
            if (op == null) return RntServer.PASS;
            return obj("orgName", op[0], "phone", op[1], "noscretDiscount", 0, "isOpenNoscret", "0");
        }));
    }

    /** Runs the request for the signed-in account's phone, or answers that the session is gone. */
    private static Object signedIn(RntServer server, Map<String, Object> f, java.util.function.Function<String, Object> request) {
        Store.User user = server.store.user(f);
        return user == null ? fail("-10000", "登录已失效，请重新登录") : request.apply(user.phone);
    }

    /** "1" parking orders (1xx), "2" card orders (3xx), "3" recharges (2xx): the invoice types of the menu. */
    private static String kind(Order o) {
        return o.payOrderType.startsWith("1") ? "1" : o.payOrderType.startsWith("3") ? "2" : "3";
    }

    private static String bigType(Order o) {
        return kind(o).equals("1") ? "100" : kind(o).equals("3") ? "200" : "300";
    }

    private static String day(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate().toString();
    }

    private static Title ownTitle(RntServer server, String phone, String id) {
        for (Title t : server.store.invoice.titles(phone)) if (t.id.equals(id)) return t;
        return null;
    }

    private static Object checkTitle(Map<String, Object> f) {
        if (str(f, "name").isEmpty() || str(f, "email").isEmpty()) return fail("1", "请完善星标信息");
        if ("1".equals(str(f, "invoiceType")) && str(f, "taxid").isEmpty()) return fail("1", "企业抬头须填写税号");
        return null;
    }

    /** Copies the request's title fields; a title made default takes the flag from the account's others. */
    private static void fill(RntServer server, Title t, Map<String, Object> f) {
        t.name = str(f, "name");
        t.invoiceType = str(f, "invoiceType");
        t.taxid = str(f, "taxid");
        t.bankName = str(f, "bankName");
        t.cardNo = str(f, "cardNo");
        t.address = str(f, "address");
        t.phone = str(f, "phone");
        t.email = str(f, "email");
        t.remark = str(f, "remark");
        t.isDefault = "1".equals(str(f, "isDefault")) ? "1" : "0";
        if ("1".equals(t.isDefault)) {
            for (Title other : server.store.invoice.titles(t.owner)) if (other != t) other.isDefault = "0";
        }
    }

    private static Map<String, Object> title(Title t) {
        return obj("id", t.id, "name", t.name, "invoiceType", t.invoiceType, "taxid", t.taxid, "bankName", t.bankName,
                "cardNo", t.cardNo, "address", t.address, "phone", t.phone, "email", t.email, "remark", t.remark,
                "isDefault", t.isDefault);
    }
}
