package stubserver;

import static stubserver.RntServer.obj;
import static stubserver.RntServer.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Requests of the parking records and the vehicles: an account's orders by state, one order's
 * details, deleting a paid order, the date ranges that orders can be filtered by; the account's
 * cars (add, unbind, submit for certification) and picture uploads.
 */
public final class RecordApi {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** One parking order of an account. */
    public static final class Order {
        public String phone;
        public String orderId;
        public String carNumber;
        public String carNumberColor = "0";
        public String orgId = "";
        public String parkCode = "";
        public String parkName = "";
        /** "yyyy-MM-dd HH:mm:ss"; the exit time is empty while the car is still in the lot. */
        public String parkInTime = "";
        public String parkOutTime = "";
        /** Fees in fen. */
        public long totalFee;
        public long payFee;
        /** "2" waiting for payment in the lot, "5" left unpaid (arrears), "3" paid. */
        public String orderState = "2";
        public String payTypeList = "";
        public String invoiceState = "0";

        /** "10" while the car is in the lot, "20" after it left. */
        public String parkState() {
            return parkOutTime.isEmpty() ? "10" : "20";
        }

        long unPayFee() {
            return "3".equals(orderState) ? 0 : totalFee - payFee;
        }

        /** Seconds parked, up to the exit or up to now. */
        long duration() {
            LocalDateTime in = LocalDateTime.parse(parkInTime, TIME);
            LocalDateTime out = parkOutTime.isEmpty() ? LocalDateTime.now() : LocalDateTime.parse(parkOutTime, TIME);
            return Duration.between(in, out).getSeconds();
        }

        /** The day the order is filed under: its exit day, or its entry day while parked. */
        String day() {
            return (parkOutTime.isEmpty() ? parkInTime : parkOutTime).substring(0, 10);
        }

        Map<String, Object> json() {
            return obj("orderId", orderId, "carNumber", carNumber, "carNumberColor", carNumberColor, "orgId", orgId,
                    "parkCode", parkCode, "parkName", parkName, "parkInTime", parkInTime, "parkOutTime", parkOutTime,
                    "parkState", parkState(), "orderState", orderState, "parkDuration", String.valueOf(duration()),
                    "totalFee", String.valueOf(totalFee), "payFee", String.valueOf(payFee),
                    "unPayFee", String.valueOf(unPayFee()), "payTypeList", payTypeList, "invoiceState", invoiceState);
        }
    }

    /** One car bound to an account. */
    public static final class Car {
        public int id;
        public String carNumber;
        public String carNumberColor = "0";
        /** "0" not certified, "1" under review, "2" certified, "3" rejected. */
        public String examineState = "0";
        public String examineStateMsg = "";
        public String cerPicturePath = "";

        Map<String, Object> json() {
            return obj("id", id, "carNumber", carNumber, "carNumberColor", carNumberColor, "examineState",
                    examineState, "examineStateMsg", examineStateMsg, "cerPicturePath", cerPicturePath);
        }
    }

    /** This part's in-memory state. */
    public static final class State {
        /** Cars by account phone, in the order bound. */
        public final Map<String, List<Car>> cars = new LinkedHashMap<>();
        public final List<Order> orders = new ArrayList<>();
        int nextCarId = 1;

        /** The account's cars (an empty list when it has none). */
        public List<Car> cars(String phone) {
            return cars.computeIfAbsent(phone, p -> new ArrayList<>());
        }

        /** Binds a car to the account. */
        public Car addCar(String phone, String carNumber, String color, String examineState) {
            Car car = new Car();
            car.id = nextCarId++;
            car.carNumber = carNumber;
            car.carNumberColor = color;
            car.examineState = examineState;
            cars(phone).add(car);
            return car;
        }

        /** Adds an order of the account; an empty exit time means the car is still in the lot. */
        public Order addOrder(String phone, String orderId, String carNumber, String parkName, String in, String out,
                              long totalFee, String orderState) {
            Order order = new Order();
            order.phone = phone;
            order.orderId = orderId;
            order.carNumber = carNumber;
            order.parkName = parkName;
            order.parkInTime = in;
            order.parkOutTime = out;
            order.totalFee = totalFee;
            order.orderState = orderState;
            if ("3".equals(orderState)) {
                order.payFee = totalFee;
                order.payTypeList = "余额支付";
            }
            orders.add(order);
            return order;
        }

        public Order order(String orderId) {
            for (Order o : orders) {
                if (o.orderId.equals(orderId)) return o;
            }
            return null;
        }
    }

    static final RntServer.Reply LOGIN = RntServer.fail("-10000", "登录已失效，请重新登录");

    static void register(RntServer server) {
        server.on("queryUserCars", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return LOGIN;
            List<Map<String, Object>> out = new ArrayList<>();
            for (Car car : server.store.record.cars(user.phone)) out.add(car.json());
            return out;
        });
        server.on("updateUserCars", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return LOGIN;
            State s = server.store.record;
            List<Car> mine = s.cars(user.phone);
            for (JsonElement e : JsonParser.parseString(str(f, "carNumbers")).getAsJsonArray()) {
                String number = e.getAsJsonObject().has("carNumber") ? e.getAsJsonObject().get("carNumber").getAsString() : "";
                int id = e.getAsJsonObject().has("id") ? e.getAsJsonObject().get("id").getAsInt() : 0;
                Car car = null;
                for (Car c : mine) {
                    if (c.id == id || c.carNumber.equals(number)) car = c;
                }
                switch (str(f, "optType")) {
                    case "00":
                        if (car != null) return RntServer.fail("-10004", "车牌" + number + "已绑定");
                        if (mine.size() >= 3) return RntServer.fail("-10005", "最多绑定3辆车");
                        JsonElement color = e.getAsJsonObject().get("carNumberColor");
                        s.addCar(user.phone, number, color == null ? "0" : color.getAsString(), "0");
                        break;
                    case "01":
                        if (car == null) return RntServer.fail("1", "车辆不存在");
                        mine.remove(car);
                        break;
                    case "02":
                        if (car == null) return RntServer.fail("1", "车辆不存在");
                        JsonElement path = e.getAsJsonObject().get("cerPicturePath");
                        if (path == null || !server.store.service.pictures.containsKey(path.getAsString())) {
                            return RntServer.fail("1", "请上传行驶证照片");
                        }
                        car.cerPicturePath = path.getAsString();
                        car.examineState = "1";
                        car.examineStateMsg = "";
                        break;
                    default:
                        return RntServer.fail("1", "操作类型错误");
                }
            }
            return null;
        });
        server.on("queryParkingRecordPageForNewVersion", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return LOGIN;
            List<Order> found = new ArrayList<>();
            for (Order o : server.store.record.orders) {
                if (o.phone.equals(user.phone) && matches(o, f) && visible(server, user, o)) found.add(o);
            }
            return found.isEmpty() ? RntServer.PASS : page(found, f);
        });
        server.on("queryParkingRecordPageByCarNumbers", f -> {
            if (server.store.user(f) == null) return LOGIN;
            List<Order> found = new ArrayList<>();
            for (Order o : server.store.record.orders) {
                if (o.carNumber.equals(str(f, "carNumber")) && matches(o, f)
                        && (str(f, "carNumberColor").isEmpty() || str(f, "carNumberColor").equals(o.carNumberColor))) {
                    found.add(o);
                }
            }
            return found.isEmpty() ? RntServer.PASS : page(found, f);
        });
        server.on("queryOrderParkMsgByOrderId", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return LOGIN;
            Order o = server.store.record.order(str(f, "orderId"));
            if (o == null || !o.phone.equals(user.phone)) return RntServer.fail("1", "订单不存在");
            return o.json();
        });
        server.on("deleteAppParkOrder", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return LOGIN;
            Order o = server.store.record.order(str(f, "orderId"));
            if (o == null || !o.phone.equals(user.phone)) return RntServer.fail("1", "订单不存在");
            if (!"3".equals(o.orderState)) return RntServer.fail("1", "未支付的订单不能删除");
            server.store.record.orders.remove(o);
            return null;
        });
        server.on("queryInvoiceOrderDate", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return LOGIN;
            // One range a month in which the account has paid orders, the latest first.
            TreeSet<String> months = new TreeSet<>();
            for (Order o : server.store.record.orders) {
                if (o.phone.equals(user.phone) && "3".equals(o.orderState)) months.add(o.day().substring(0, 7));
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (String m : months.descendingSet()) {
                YearMonth month = YearMonth.parse(m);
                out.add(obj("name", month.getYear() + "年" + month.getMonthValue() + "月",
                        "beginDate", month.atDay(1).toString(), "endDate", month.atEndOfMonth().toString()));
            }
            return out;
        });
    }

    /** The request's parkState (paid orders only for "20"), car and date range. */
    static boolean matches(Order o, Map<String, Object> f) {
        String state = str(f, "parkState");
        if (!state.isEmpty() && !(state.equals(o.parkState()) && ("10".equals(state) || "3".equals(o.orderState)))) {
            return false;
        }
        if (!str(f, "carNumber").isEmpty() && !str(f, "carNumber").equals(o.carNumber)) return false;
        String day = o.day();
        return (str(f, "beginDate").isEmpty() || day.compareTo(str(f, "beginDate")) >= 0)
                && (str(f, "endDate").isEmpty() || day.compareTo(str(f, "endDate")) <= 0);
    }

    /** Paid orders are shown only for the account's certified cars. */
    static boolean visible(RntServer server, Store.User user, Order o) {
        if (!"3".equals(o.orderState)) return true;
        for (Car car : server.store.record.cars(user.phone)) {
            if (car.carNumber.equals(o.carNumber)) return "2".equals(car.examineState);
        }
        return false;
    }

    static Map<String, Object> page(List<Order> found, Map<String, Object> f) {
        int size = str(f, "pageSize").isEmpty() ? 10 : Integer.parseInt(str(f, "pageSize"));
        int num = str(f, "pageNum").isEmpty() ? 1 : Integer.parseInt(str(f, "pageNum"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = (num - 1) * size; i < Math.min(found.size(), num * size); i++) list.add(found.get(i).json());
        return obj("dataList", list, "pageNum", num, "pageSize", size, "pageTotals", found.size());
    }
}
