package stubserver;

import static stubserver.OldApi.answer;
import static stubserver.RntServer.obj;
import static stubserver.RntServer.str;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The old server's car parks: the lots near a point (1003), their scores and comments (1022,
 * 1020), the rating criteria and rating a finished order (1018, 1019), reserving a space, the
 * reservation held and cancelling it (1016, 1017, 1004), and a car's current or finished orders
 * (1011), and Alipay's notice of a paid order or reservation (ego/api/alipay, the notify address
 * the old screens give). Reading a lot needs no sign-in; the rest need a known session ("106"
 * otherwise), and a session value that is sent but unknown is "106" everywhere.
 */
public final class OldParkApi {
    static final DateTimeFormatter SENT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter PACKED = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    /** A car park. Type "1".."4" (on-street, open, underground, closed); reserve fee in fen. */
    public static final class Lot {
        public String id, name, address = "", dayPrice = "", nightPrice = "", type = "4", ownType = "0";
        /** "0" takes reservations, "1" doesn't. */
        public String isReser = "0";
        public int total, rest;
        public long repay;
        public double lat, lon;
    }

    /** A parking order of a car: amount in fen, prepaid part in yuan, sent as text with two decimals (as the screens read them). */
    public static final class Order {
        public String orderId, orderNo, phone, carNumber, parkId, carInTime;
        public long amount;
        public double prePayAmount;
        /** Still parked (a current order) or left (a finished one). */
        public boolean finished;
        /** "0" not rated yet, "1" rated. */
        public String commentState = "0";
        public String evaluateDate = "", evalueText = "";
    }

    /** A reserved space: status "1" waiting for payment, "0" paid, "2" cancelled. */
    public static final class Reservation {
        public String code, phone, carNum, parkId, reserveType;
        public LocalDateTime inTime;
        public long amount;
        public String status = "1";
    }

    /** One criterion's score of a rated order. */
    public static final class Rating {
        public String orderId, parkId, phone, scoreId, content, date;
        public double score;
    }

    /** This part's in-memory state. */
    public static final class State {
        public final Map<String, Lot> lots = new LinkedHashMap<>();
        public final List<Order> orders = new ArrayList<>();
        public final List<Reservation> reservations = new ArrayList<>();
        public final List<Rating> ratings = new ArrayList<>();
        /** The criteria a lot is rated by: id to name. */
        public final Map<String, String> criteria = new LinkedHashMap<>();
        int lastCode;

        public State() {
            criteria.put("1", "车场环境");
            criteria.put("2", "服务态度");
            criteria.put("3", "收费价格");
            criteria.put("4", "停车便捷");
        }
    }

    static void register(RntServer server) {
        // passback_params "00": an order, whose prepaid part grows by the amount (yuan); "01": a reservation, now paid
        server.on("ego/api/alipay", f -> {
            State st = server.store.oldPark;
            synchronized (st) {
                for (Order o : st.orders) {
                    if (str(f, "passback_params").equals("00") && o.orderId.equals(str(f, "out_trade_no"))) {
                        o.prePayAmount += Double.parseDouble(str(f, "total_fee"));
                    }
                }
                for (Reservation r : st.reservations) {
                    if (str(f, "passback_params").equals("01") && r.code.equals(str(f, "out_trade_no"))) r.status = "0";
                }
            }
            return "success";
        });
        server.on("msgType:1003", e -> {
            State st = server.store.oldPark;
            String[] point = str(e, "latitude").split(",");
            double lng = Double.parseDouble(point[0]), lat = Double.parseDouble(point[1]);
            double within = Double.parseDouble(str(e, "distance"));
            List<Map<String, Object>> near = new ArrayList<>();
            synchronized (st) {
                st.lots.values().stream()
                        .filter(l -> metres(lat, lng, l.lat, l.lon) <= within)
                        .sorted((a, b) -> Double.compare(metres(lat, lng, a.lat, a.lon), metres(lat, lng, b.lat, b.lon)))
                        .forEach(l -> near.add(obj("CCID", l.id, "CCTP", "", "CCDZ", l.address, "BTTCJG", l.dayPrice,
                                "CCMC", l.name, "WSTCJG", l.nightPrice, "KCW", "" + l.rest, "ZCW", "" + l.total,
                                "CCFL", l.type, "ownType", l.ownType, "ISRESER", l.isReser, "REPAY", l.repay,
                                "LOC", obj("lat", l.lat, "lon", l.lon))));
            }
            Map<String, Object> out = answer(e, "00", "ok");
            out.put("carportArray", near);
            return out;
        });
        server.on("msgType:1022", e -> {
            State st = server.store.oldPark;
            if (expired(server, e)) return answer(e, "106", "session失效");
            String parkId = str(first(e), "parkID");
            synchronized (st) {
                double[] sum = new double[2];
                st.ratings.stream().filter(r -> r.parkId.equals(parkId)).forEach(r -> {
                    sum[0] += r.score;
                    sum[1]++;
                });
                if (sum[1] == 0) return answer(e, "404", "暂无评价");
                Map<String, Object> out = answer(e, "00", "ok");
                out.put("define62", List.of(obj("parkID", parkId,
                        "score", String.valueOf(Math.round(sum[0] / sum[1] * 10) / 10.0))));
                return out;
            }
        });
        server.on("msgType:1020", e -> {
            State st = server.store.oldPark;
            if (expired(server, e)) return answer(e, "106", "session失效");
            Map<String, Object> ask = first(e);
            String parkId = str(ask, "parkID");
            int start = ((Number) ask.get("start")).intValue(), size = ((Number) ask.get("pageSize")).intValue();
            List<Map<String, Object>> comments = new ArrayList<>();
            synchronized (st) {
                // One comment per rated order, newest first: its scores' mean and what they rated.
                Map<String, List<Rating>> byOrder = new LinkedHashMap<>();
                st.ratings.stream().filter(r -> r.parkId.equals(parkId))
                        .forEach(r -> byOrder.computeIfAbsent(r.orderId, k -> new ArrayList<>()).add(r));
                for (List<Rating> rs : byOrder.values()) {
                    StringBuilder content = new StringBuilder();
                    double sum = 0;
                    for (Rating r : rs) {
                        sum += r.score;
                        content.append(content.length() == 0 ? "" : " ").append(r.content).append(' ').append(r.score);
                    }
                    comments.add(0, obj("content", content.toString(), "carOwnerImg", "",
                            "carOwnerName", rs.get(0).phone, "avgScore", String.valueOf(sum / rs.size()),
                            "date", rs.get(0).date));
                }
            }
            if (comments.isEmpty()) return answer(e, "404", "暂无评价");
            Map<String, Object> out = answer(e, "00", "ok");
            out.put("define62", new ArrayList<>(comments.subList(Math.min(start, comments.size()),
                    Math.min(start + size, comments.size()))));
            return out;
        });
        server.on("msgType:1018", e -> {
            State st = server.store.oldPark;
            if (phone(server, e) == null) return answer(e, "106", "session失效");
            List<Map<String, Object>> criteria = new ArrayList<>();
            synchronized (st) {
                st.criteria.forEach((id, name) -> criteria.add(obj("id", id, "name", name)));
            }
            Map<String, Object> out = answer(e, "00", "ok");
            out.put("define62", criteria);
            return out;
        });
        server.on("msgType:1019", e -> {
            State st = server.store.oldPark;
            String phone = phone(server, e);
            if (phone == null) return answer(e, "106", "session失效");
            List<Map<String, Object>> scores = define62(e);
            synchronized (st) {
                Order order = st.orders.stream()
                        .filter(o -> o.orderId.equals(str(scores.get(0), "orderId")) && o.phone.equals(phone))
                        .findFirst().orElse(null);
                if (order == null || !order.finished) return answer(e, "404", "订单不存在");
                if (order.commentState.equals("1")) return answer(e, "01", "已评价");
                StringBuilder text = new StringBuilder();
                for (Map<String, Object> s : scores) {
                    Rating r = new Rating();
                    r.orderId = order.orderId;
                    r.parkId = order.parkId;
                    r.phone = phone;
                    r.scoreId = str(s, "scoreID");
                    r.content = str(s, "content");
                    r.score = Double.parseDouble(str(s, "score"));
                    r.date = str(s, "date");
                    st.ratings.add(r);
                    text.append(text.length() == 0 ? "" : " ").append(r.content).append(' ').append(r.score);
                }
                order.commentState = "1";
                order.evaluateDate = str(scores.get(0), "date");
                order.evalueText = text.toString();
            }
            return answer(e, "00", "ok");
        });
        server.on("msgType:1016", e -> {
            State st = server.store.oldPark;
            String phone = phone(server, e);
            if (phone == null) return answer(e, "106", "session失效");
            synchronized (st) {
                Lot lot = st.lots.get(str(e, "parkID"));
                if (lot == null || !lot.isReser.equals("0") || lot.rest <= 0) return answer(e, "404", "无车位可预订");
                Reservation r = new Reservation();
                r.code = String.format("YD%06d", ++st.lastCode);
                r.phone = phone;
                r.carNum = str(e, "carNum");
                r.parkId = lot.id;
                r.amount = Math.round(Double.parseDouble(str(e, "reserveAmount")) * 100);
                r.reserveType = str(e, "reserveType");
                r.inTime = LocalDateTime.parse(str(e, "reserveInTime"), SENT);
                st.reservations.add(r);
                lot.rest--;
                Map<String, Object> out = answer(e, "00", "ok");
                out.put("code", r.code);
                return out;
            }
        });
        server.on("msgType:1017", e -> {
            State st = server.store.oldPark;
            String phone = phone(server, e);
            if (phone == null) return answer(e, "106", "session失效");
            synchronized (st) {
                Reservation r = held(st, phone);
                if (r == null) return answer(e, "404", "无预订");
                Lot lot = st.lots.get(r.parkId);
                Map<String, Object> out = answer(e, "00", "ok");
                out.put("define62", List.of(obj("parkName", lot.name, "address", lot.address, "carnumber", r.carNum,
                        "reserveInTime", r.inTime.format(PACKED), "reserveAmount", r.amount,
                        "reserveType", r.reserveType, "YLocation", lot.lat, "XLocation", lot.lon,
                        "status", r.status, "code", r.code, "parkID", lot.id)));
                return out;
            }
        });
        server.on("msgType:1004", e -> {
            State st = server.store.oldPark;
            String phone = phone(server, e);
            if (phone == null) return answer(e, "106", "session失效");
            String code = str(first(e), "code");
            synchronized (st) {
                Reservation r = held(st, phone);
                if (r == null || !r.code.equals(code)) return answer(e, "404", "无此预订");
                r.status = "2";
                st.lots.get(r.parkId).rest++;
            }
            return answer(e, "00", "ok");
        });
        server.on("msgType:1011", e -> {
            State st = server.store.oldPark;
            String phone = phone(server, e);
            if (phone == null) return answer(e, "106", "session失效");
            boolean finished = str(e, "orderTagParm").equals("1");
            List<Map<String, Object>> orders = new ArrayList<>();
            synchronized (st) {
                for (Order o : st.orders) {
                    if (!o.phone.equals(phone) || !o.carNumber.equals(str(e, "carNum")) || o.finished != finished) continue;
                    Lot lot = st.lots.get(o.parkId);
                    orders.add(obj("orderId", o.orderId, "orderNo", o.orderNo, "carNumber", o.carNumber,
                            "parkinglotAddress", lot.address, "parkinglotId", lot.id, "parkinglotName", lot.name,
                            "amount", o.amount, "prePayAmount", String.format(Locale.ROOT, "%.2f", o.prePayAmount), "carInTime", o.carInTime,
                            "commentState", o.commentState, "evaluateDate", o.evaluateDate, "evalueText", o.evalueText));
                }
            }
            Map<String, Object> out = answer(e, "00", "ok");
            out.put("define62", orders);
            return out;
        });
    }

    /** The phone of the request's session, or null when it has none or an unknown one. */
    static String phone(RntServer server, Map<String, Object> e) {
        return server.store.old.sessions.get(str(e, "sessionValue"));
    }

    /** A session value was sent and is unknown. */
    static boolean expired(RntServer server, Map<String, Object> e) {
        return e.containsKey("sessionValue") && phone(server, e) == null;
    }

    /** The reservation that the phone holds (waiting for payment or paid), or null. */
    static Reservation held(State st, String phone) {
        return st.reservations.stream().filter(r -> r.phone.equals(phone) && !r.status.equals("2"))
                .reduce((a, b) -> b).orElse(null);
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> define62(Map<String, Object> e) {
        return (List<Map<String, Object>>) e.get("define62");
    }

    static Map<String, Object> first(Map<String, Object> e) {
        return define62(e).get(0);
    }

    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(a)));
    }
}
