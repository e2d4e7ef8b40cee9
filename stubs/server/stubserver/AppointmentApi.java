package stubserver;

import static stubserver.RntServer.obj;
import static stubserver.RntServer.str;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Requests of screens that nothing starts: daily check-in, self-register parking, berth reservation
 * (for now, or by day: the days bookable and moving a reservation to another day), share.
 */
public final class AppointmentApi {
    /** Points a check-in earns. */
    public static final int SIGN_SCORE = 10;

    /** This part's in-memory state. */
    public static final class State {
        /** Check-in days of each phone number, oldest first. */
        public final Map<String, List<LocalDate>> signIns = new LinkedHashMap<>();
        /** Street berths by number: {berthNo, plNo, plName, parkAreaCode, parkAreaName, carNumber (who parks there, or "")}. */
        public final Map<String, Map<String, Object>> berths = new LinkedHashMap<>();
        /** Each self-registered parking as answered. */
        public final List<Map<String, Object>> selfParkings = new ArrayList<>();
        /** What the share screen shares. */
        public String shareTitle = "停车助手", shareContent = "一起来停车", shareUrl = "http://share.example/app", shareImage = "";
        /** Lots that take reservations, by appointmentConfigId (shape of the berth-park list). */
        public final Map<String, Map<String, Object>> lots = new LinkedHashMap<>();
        /** Reservations by order id. */
        public final Map<String, Reservation> reservations = new LinkedHashMap<>();

        /** Adds a lot taking reservations for today (appointmentType 10) at the fee (fen) with the free berths. */
        public void addLot(String configId, String plNo, String plName, String address, int fee, int freeBerth) {
            lots.put(configId, obj("appointmentConfigId", configId, "plNo", plNo, "plName", plName, "plAddress", address,
                    "appointmentType", 10, "plType", 2, "freeBerth", freeBerth, "berthTotal", freeBerth,
                    "reserveBerthNum", 0, "beforAppointmentHours", 24, "appointmentTips", "请按时入场",
                    "appointmentFee", String.valueOf(fee)));
        }

        /** Adds a lot taking reservations by day (appointmentType 20) at the fee (fen), with that many berths a day. */
        public void addDayLot(String configId, String plNo, String plName, String address, int fee, int berths) {
            addLot(configId, plNo, plName, address, fee, berths);
            lots.get(configId).put("appointmentType", 20);
        }

        /** The lot's berths left on the day: its berths less the reservations held (unpaid or paid) for the day. */
        int free(Map<String, Object> lot, LocalDate day) {
            int held = 0;
            for (Reservation r : reservations.values()) {
                if (r.configId.equals(lot.get("appointmentConfigId")) && r.state <= 10 && day(r.beginTime).equals(day)) held++;
            }
            return (int) lot.get("berthTotal") - held;
        }

        /** Adds a free street berth. */
        public void addBerth(String berthNo, String plNo, String plName, String areaCode, String areaName) {
            berths.put(berthNo, obj("berthNo", berthNo, "plNo", plNo, "plName", plName, "parkAreaCode", areaCode,
                    "parkAreaName", areaName, "carNumber", ""));
        }
    }

    /** One reservation: state 0 unpaid, 10 reserved (paid, not yet used), 20 used, 30 missed. */
    public static final class Reservation {
        public String orderId, phone, configId, plNo, plName, carNumber;
        public long beginTime, endTime, optTime;
        public int fee;
        public int state;
        /** The lot's kind of reservation: 10 for today, 20 by day. */
        public int type = 10;

        Map<String, Object> json() {
            return obj("orderId", orderId, "plNo", plNo, "plName", plName, "carNumber", carNumber, "appointmentType", type,
                    "appointmentOptTime", optTime, "appointmentBeginTime", beginTime, "appointmentEndTime", endTime,
                    "orderActFee", fee);
        }
    }

    static LocalDate day(long ms) {
        return Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static final RntServer.Reply EXPIRED = RntServer.fail("-10000", "登录已过期");

    static void register(RntServer server) {
        // daily check-in
        server.on("getCustSign", f -> {
            Store.User u = server.store.user(f);
            if (u == null) return EXPIRED;
            return server.store.appointment.signIns.getOrDefault(u.phone, List.of()).contains(LocalDate.now()) ? 1 : 0;
        });
        server.on("queryCustSign", f -> {
            Store.User u = server.store.user(f);
            if (u == null) return EXPIRED;
            List<LocalDate> days = server.store.appointment.signIns.getOrDefault(u.phone, List.of());
            int streak = 0;
            LocalDate d = days.contains(LocalDate.now()) ? LocalDate.now() : LocalDate.now().minusDays(1);
            while (days.contains(d)) {
                streak++;
                d = d.minusDays(1);
            }
            return obj("continueSignNum", String.valueOf(streak), "totalSignNum", String.valueOf(days.size()),
                    "totalScore", String.valueOf(days.size() * SIGN_SCORE),
                    "signDate", days.isEmpty() ? "" : days.get(days.size() - 1).toString(),
                    "signScore", String.valueOf(SIGN_SCORE));
        });
        server.on("saveCustSign", f -> {
            Store.User u = server.store.user(f);
            if (u == null) return EXPIRED;
            List<LocalDate> days = server.store.appointment.signIns.computeIfAbsent(u.phone, k -> new ArrayList<>());
            if (days.contains(LocalDate.now())) return RntServer.fail("1", "今天已经签到");
            days.add(LocalDate.now());
            return null;
        });

        // self-register parking at a street berth
        server.on("queryBerthParkingInfo", f -> {
            if (server.store.user(f) == null) return EXPIRED;
            Map<String, Object> b = server.store.appointment.berths.get(str(f, "berthNo"));
            if (b == null) return RntServer.fail("1", "泊位不存在");
            if (!"".equals(b.get("carNumber"))) return RntServer.fail("1", "泊位已被占用");
            Map<String, Object> out = new LinkedHashMap<>(b);
            out.put("carNumber", str(f, "carNumber"));
            out.put("isSelfParking", 1);
            out.put("dayDesc", obj("dayChargeDesc", "", "nightChargeDesc", ""));
            return out;
        });
        server.on("inParkSelf", f -> {
            if (server.store.user(f) == null) return EXPIRED;
            Map<String, Object> b = server.store.appointment.berths.get(str(f, "berthNo"));
            if (b == null) return RntServer.fail("1", "泊位不存在");
            if (!"".equals(b.get("carNumber"))) return RntServer.fail("1", "泊位已被占用");
            b.put("carNumber", str(f, "carNumber"));
            Map<String, Object> out = new LinkedHashMap<>(b);
            out.put("isOccupy", "1");
            out.put("isSelfParking", "1");
            out.put("parkInTime", System.currentTimeMillis());
            out.put("dayDesc", obj("dayChargeDesc", "", "nightChargeDesc", ""));
            server.store.appointment.selfParkings.add(out);
            return out;
        });

        // reserving a berth at a lot and paying it
        server.on("queryAppointmentBerthParkList", f -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> lot : server.store.appointment.lots.values()) {
                if (((String) lot.get("plName")).contains(str(f, "plName"))) out.add(lot);
            }
            return out;
        });
        server.on("createAppointmentOrder", f -> {
            Store.User u = server.store.user(f);
            if (u == null) return EXPIRED;
            State s = server.store.appointment;
            Map<String, Object> lot = s.lots.get(str(f, "appointmentConfigId"));
            if (lot == null) return RntServer.fail("1", "车场不可预约");
            boolean byDay = (int) lot.get("appointmentType") == 20;
            if (byDay ? s.free(lot, day(Long.parseLong(str(f, "day")))) <= 0 : (int) lot.get("freeBerth") <= 0) {
                return RntServer.fail("1", "暂无可预约车位");
            }
            if (!byDay) {
                lot.put("freeBerth", (int) lot.get("freeBerth") - 1);
                lot.put("reserveBerthNum", (int) lot.get("reserveBerthNum") + 1);
            }
            Reservation r = new Reservation();
            r.orderId = "YY" + (s.reservations.size() + 1);
            r.phone = u.phone;
            r.configId = str(f, "appointmentConfigId");
            r.plNo = (String) lot.get("plNo");
            r.plName = (String) lot.get("plName");
            r.carNumber = str(f, "carNumber");
            r.type = (int) lot.get("appointmentType");
            r.beginTime = Long.parseLong(str(f, "day"));
            r.endTime = r.beginTime + (byDay ? 24 : 2) * 3600_000L;
            r.optTime = System.currentTimeMillis();
            r.fee = Integer.parseInt((String) lot.get("appointmentFee"));
            r.state = r.fee > 0 ? 0 : 10;
            s.reservations.put(r.orderId, r);
            return obj("orderId", r.orderId, "carNumber", r.carNumber, "plName", r.plName,
                    "appointmentBeginTime", r.beginTime, "appointmentEndTime", r.endTime,
                    "orderTotalFee", r.fee, "orderActFee", r.fee);
        });
        // balance payment of a reservation; other orders go to the parts registered before
        server.on("payOrder", f -> {
            Reservation r = server.store.appointment.reservations.get(str(f, "orderId"));
            if (r == null) return RntServer.PASS;
            Store.User u = server.store.user(f);
            if (u == null) return EXPIRED;
            if (!r.phone.equals(u.phone) || r.state != 0) return RntServer.fail("5000", "订单不存在或已支付");
            if (!"5".equals(str(f, "payType"))) return RntServer.fail("1", "不支持的支付方式");
            if (u.balance < r.fee) return RntServer.fail("5003", "账户余额不足");
            u.balance -= r.fee;
            r.state = 10;
            r.optTime = System.currentTimeMillis();
            return null;
        });
        // the next seven days of the lot and the berths left on each
        server.on("queryHospitalBerthList", f -> {
            if (server.store.user(f) == null) return EXPIRED;
            State s = server.store.appointment;
            Map<String, Object> lot = null;
            for (Map<String, Object> l : s.lots.values()) if (l.get("plNo").equals(str(f, "plNo"))) lot = l;
            if (lot == null) return RntServer.fail("1", "车场不可预约");
            List<Map<String, Object>> days = new ArrayList<>();
            for (LocalDate d = LocalDate.now(); d.isBefore(LocalDate.now().plusDays(7)); d = d.plusDays(1)) {
                days.add(obj("day", d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                        "week", d.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.CHINA), "freeBerthNum", s.free(lot, d)));
            }
            return days;
        });
        // moves a held reservation to another day with berths left, keeping its length
        server.on("updateAppointmentDate", f -> {
            Store.User u = server.store.user(f);
            if (u == null) return EXPIRED;
            State s = server.store.appointment;
            Reservation r = s.reservations.get(str(f, "orderId"));
            if (r == null || !r.phone.equals(u.phone) || r.state > 10) return RntServer.fail("1", "预约不可修改");
            long day = Long.parseLong(str(f, "day"));
            if (!day(day).equals(day(r.beginTime)) && s.free(s.lots.get(r.configId), day(day)) <= 0) {
                return RntServer.fail("1", "该日期已无可预约车位");
            }
            r.endTime = day + r.endTime - r.beginTime;
            r.beginTime = day;
            return obj("day", r.beginTime, "deadline", r.endTime);
        });
        server.on("queryAppointmentState", f -> {
            Store.User u = server.store.user(f);
            if (u == null) return EXPIRED;
            Reservation r = server.store.appointment.reservations.get(str(f, "orderId"));
            if (r == null || !r.phone.equals(u.phone)) return RntServer.fail("1", "订单不存在");
            return obj("state", r.state == 10, "deadline", r.endTime, "appointmentOptTime", r.optTime,
                    "appointmentTime", r.beginTime, "plName", r.plName, "carNumber", r.carNumber, "appointmentMoney", r.fee);
        });
        server.on("queryAppointmentRecord", f -> {
            Store.User u = server.store.user(f);
            if (u == null) return EXPIRED;
            List<Integer> states = new ArrayList<>();
            if (f.get("appointmentState") instanceof com.google.gson.JsonArray) {
                for (com.google.gson.JsonElement e : (com.google.gson.JsonArray) f.get("appointmentState")) states.add(e.getAsInt());
            }
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Reservation r : server.store.appointment.reservations.values()) {
                if (r.phone.equals(u.phone) && states.contains(r.state)) mine.add(0, r.json());
            }
            int size = Integer.parseInt(str(f, "pageSize"));
            int from = Math.min(mine.size(), (Integer.parseInt(str(f, "pageNum")) - 1) * size);
            return obj("dataList", new ArrayList<>(mine.subList(from, Math.min(mine.size(), from + size))));
        });
    
        // share
        server.on("queryShareInfo", f -> {
            if (server.store.user(f) == null) return EXPIRED;
            State s = server.store.appointment;
            return obj("title", s.shareTitle, "content", s.shareContent, "url", s.shareUrl, "imagePath", s.shareImage);
        });
    }
}
