package stubserver;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The stand-in server's in-memory state: the shared accounts and orders, and each Api class's own part. */
public final class Store {
    /** Accounts by phone number. */
    public final Map<String, User> users = new LinkedHashMap<>();
    /** Phone number of each signed-in token. */
    public final Map<String, String> tokens = new LinkedHashMap<>();
    /** The last SMS code sent to each phone number. */
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    /** Parking orders of every account: the map tab, the pay screens and the records read and change these. */
    public final List<Order> orders = new ArrayList<>();
    private int nextOrder = 1001;

    public final HomeApi.State home = new HomeApi.State();
    public final AccountApi.State account = new AccountApi.State();
    public final ParkApi.State park = new ParkApi.State();
    public final PayApi.State pay = new PayApi.State();
    public final RecordApi.State record = new RecordApi.State();
    public final CardApi.State card = new CardApi.State();
    public final InvoiceApi.State invoice = new InvoiceApi.State();
    public final ServiceApi.State service = new ServiceApi.State();
    public final SecurityApi.State security = new SecurityApi.State();
    public final AppointmentApi.State appointment = new AppointmentApi.State();
    public final UnstartedApi.State unstarted = new UnstartedApi.State();
    public final OldApi.State old = new OldApi.State();
    public final OldUserApi.State oldUser = new OldUserApi.State();
    public final OldParkApi.State oldPark = new OldParkApi.State();

    /** The account of a request's "token", or null when it isn't signed in. */
    public User user(Map<String, Object> fields) {
        String phone = tokens.get(RntServer.str(fields, "token"));
        return phone == null ? null : users.get(phone);
    }

    /** A car of the account that came into the lot (of park.lots) the minutes ago and is still there. */
    public Order park(String phone, String carNumber, String pklNo, long minutesAgo) {
        Order o = new Order();
        o.orderId = "PO" + nextOrder++;
        o.phone = phone;
        o.carNumber = carNumber;
        o.lot = park.lots.get(pklNo);
        o.inTime = LocalDateTime.now().minusMinutes(minutesAgo);
        orders.add(o);
        return o;
    }

    /** The car left the minutes ago without paying: the order is in arrears. */
    public Order leave(Order o, long minutesAgo) {
        o.outTime = LocalDateTime.now().minusMinutes(minutesAgo);
        o.state = "5";
        return o;
    }

    public Order order(String orderId) {
        for (Order o : orders) if (o.orderId.equals(orderId)) return o;
        return null;
    }

    /** A parking order at a lot: "2" unpaid (parked or at the exit), "5" arrears (left unpaid), "3" paid. */
    public static final class Order {
        static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        static final Map<String, String> PAY_TYPES = Map.of("1", "支付宝", "2", "微信", "5", "余额支付", "15", "时长卡");

        public String orderId, phone, carNumber, carNumberColor = "0";
        public ParkApi.Lot lot;
        public LocalDateTime inTime, outTime;
        public String state = "2";
        /** Fen paid so far, and how ("5" balance, "15" time card, "1" Alipay, "2" WeChat). */
        public long paid;
        public String payType = "";
        public String invoiceState = "0";

        public long seconds() {
            return Duration.between(inTime, outTime == null ? LocalDateTime.now() : outTime).getSeconds();
        }

        /** The lot's fee for the whole stay. */
        public long fee() {
            return lot.fee(seconds() * 1000);
        }

        public long due() {
            return "3".equals(state) ? 0 : Math.max(0, fee() - paid);
        }

        /** The day the order is filed under: its exit day, or its entry day while parked. */
        String day() {
            return (outTime == null ? inTime : outTime).toLocalDate().toString();
        }

        /** The order as the record lists and details answer it. */
        Map<String, Object> record() {
            return RntServer.obj("orderId", orderId, "carNumber", carNumber, "carNumberColor", carNumberColor,
                    "parkCode", lot.pklNo, "parkName", lot.name, "orgId", lot.orgId, "orderState", state,
                    "parkState", outTime == null ? "10" : "20", "parkInTime", TIME.format(inTime),
                    "parkOutTime", outTime == null ? "" : TIME.format(outTime), "parkDuration", "" + seconds(),
                    "totalFee", "" + fee(), "unPayFee", "" + due(), "payFee", "" + paid, "discountFee", "0",
                    "payTypeList", PAY_TYPES.getOrDefault(payType, ""), "invoiceState", invoiceState,
                    "orderSourceType", "1", "orderFreeDuration", lot.freeMinutes * 60, "orderIsShow", 1,
                    "latId", "" + lot.latitude, "lonId", "" + lot.longitude);
        }
    }

    /** One account. */
    public static final class User {
        public String phone;
        public String password = "";
        public String payPassword = "";
        public String name = "";
        public String sex = "";
        /** Wallet balance in fen. */
        public long balance;

        public User(String phone) {
            this.phone = phone;
        }
    }
}
