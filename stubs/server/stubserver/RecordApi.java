/*
 * Handles the vehicle and parking-record requests against Store. It lists an account's cars, binds
 * at most three, unbinds them and submits them for certification with a picture that was already
 * uploaded. It also reads or deletes one of the account's own orders, and lists one date range for
 * each month with paid orders. PayApi's record query uses matches and visible as filters, and
 * visible hides a paid order unless the account's car with that plate has examineState "2".
 */
package stubserver;

import static stubserver.RntServer.obj;
import static stubserver.RntServer.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Requests of the parking records and the vehicles: one order's details (of Store.orders, which
 * PayApi lists by state), deleting a paid order, the date ranges that orders can be filtered by;
 * the account's cars (add, unbind, submit for certification) and picture uploads.
 */
public final class RecordApi {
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
        server.on("queryOrderParkMsgByOrderId", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return LOGIN;
            Store.Order o = server.store.order(str(f, "orderId"));
            if (o == null || !o.phone.equals(user.phone)) return RntServer.fail("1", "订单不存在");
            return o.record();
        });
        server.on("deleteAppParkOrder", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return LOGIN;
            Store.Order o = server.store.order(str(f, "orderId"));
            if (o == null || !o.phone.equals(user.phone)) return RntServer.fail("1", "订单不存在");
            if (!"3".equals(o.state)) return RntServer.fail("1", "未支付的订单不能删除");
            server.store.orders.remove(o);
            return null;
        });
        server.on("queryInvoiceOrderDate", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return LOGIN;
            // One range a month in which the account has paid orders, the latest first.
            TreeSet<String> months = new TreeSet<>();
            for (Store.Order o : server.store.orders) {
                if (o.phone.equals(user.phone) && "3".equals(o.state)) months.add(o.day().substring(0, 7));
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

    /** The request's car and date range. */
    static boolean matches(Store.Order o, Map<String, Object> f) {
        if (!str(f, "carNumber").isEmpty() && !str(f, "carNumber").equals(o.carNumber)) return false;
        String day = o.day();
        return (str(f, "beginDate").isEmpty() || day.compareTo(str(f, "beginDate")) >= 0)
                && (str(f, "endDate").isEmpty() || day.compareTo(str(f, "endDate")) <= 0);
    }

    /** Paid orders are shown only for the account's certified cars. */
    static boolean visible(RntServer server, Store.User user, Store.Order o) {
        if (!"3".equals(o.state)) return true;
        for (Car car : server.store.record.cars(user.phone)) {
            if (car.carNumber.equals(o.carNumber)) return "2".equals(car.examineState);
        }
        return false;
    }
}
