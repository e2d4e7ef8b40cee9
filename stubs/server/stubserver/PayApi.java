/*
 * Answers the parking-payment requests registered on RntServer from shared in-memory state: the
 * orders in Store.orders, plus the coupons, time-card seconds and pending app payments kept in
 * PayApi.State. Each handler first looks up the account from the request, and returns the
 * expired-login reply when there is none. Balance, password-free, coupon and time-card payments
 * settle an order at once through State.pay. State.pay adds the amount, sets state "3", records
 * the pay type and marks any coupon used. A WeChat, Alipay or bank-app request only records a
 * prepay entry through prepay and returns its id. The orders, reservations or card orders behind
 * that entry are paid only when notify/alipay later names the same id.
 */
package stubserver;

import static stubserver.RntServer.fail;
import static stubserver.RntServer.obj;
import static stubserver.RntServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import stubserver.Store.Order;

/**
 * Requests of paying for parking: scan and plate lookup, the bill of an order, paying it from the
 * balance, password-free, by time card or with a coupon, arrears, and the prepay orders handed to
 * WeChat, Alipay and the bank app, paid when the payment provider's notice comes. The orders are
 * Store.orders, which every part reads.
 */
public final class PayApi {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A coupon of an account: type "1" takes discValue fen off, "4" charges discValue tenths. */
    public static final class Coupon {
        public String id, phone, cardNo, couponType = "1", discValue;
        public boolean used;
    }

    /** This part's in-memory state. */
    public static final class State {
        public final List<Coupon> coupons = new ArrayList<>();
        /** Seconds left on each account's time card. */
        public final Map<String, Long> timeCards = new LinkedHashMap<>();
        /** Payments handed to an outside payment app: id, channel, phone, orderIds, couponPersonId, paid. */
        public final List<Map<String, Object>> prepays = new ArrayList<>();
        private int next = 1;

        public Coupon addCoupon(String phone, String couponType, String discValue) {
            Coupon c = new Coupon();
            c.id = "CP" + (next++);
            c.cardNo = "C" + c.id;
            c.phone = phone;
            c.couponType = couponType;
            c.discValue = discValue;
            coupons.add(c);
            return c;
        }

        static long discount(Coupon c, long due) {
            if (c == null) return 0;
            long off = "4".equals(c.couponType) ? due - Math.round(due * Double.parseDouble(c.discValue) / 10) : Long.parseLong(c.discValue);
            return Math.min(due, off);
        }

        Coupon coupon(Store.User u, Predicate<Coupon> which) {
            for (Coupon c : coupons) if (!c.used && c.phone.equals(u.phone) && which.test(c)) return c;
            return null;
        }

        /** Marks the order paid with the amount and the coupon. */
        void pay(Order o, long amount, String payType, Coupon c) {
            o.paid += amount;
            o.state = "3";
            o.payType = payType;
            if (o.outTime == null) o.outTime = LocalDateTime.now();
            if (c != null) c.used = true;
        }
    }

    /** One page of order records, as the paged record queries answer. */
    static Map<String, Object> page(Map<String, Object> f, List<Order> found) {
        int size = str(f, "pageSize").isEmpty() ? 10 : Integer.parseInt(str(f, "pageSize"));
        int from = Math.min(found.size(), (str(f, "pageNum").isEmpty() ? 0 : Integer.parseInt(str(f, "pageNum")) - 1) * size);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Order o : found.subList(from, Math.min(found.size(), from + size))) list.add(o.record());
        return obj("dataList", list, "pageNum", str(f, "pageNum"), "pageSize", size, "pageTotals", found.size());
    }

    static List<Order> find(Store s, Predicate<Order> which) {
        List<Order> found = new ArrayList<>();
        for (Order o : s.orders) if (which.test(o)) found.add(o);
        return found;
    }

    /** The orders of recordArreaInfos, or with none and backType "1" all arrears of the account. */
    static List<Order> arrears(Store s, Store.User u, Map<String, Object> f) {
        List<Order> found = new ArrayList<>();
        JsonElement infos = str(f, "recordArreaInfos").isEmpty() ? new JsonArray() : JsonParser.parseString(str(f, "recordArreaInfos"));
        for (JsonElement e : infos.getAsJsonArray()) {
            Order o = s.order(e.getAsJsonObject().get("orderId").getAsString());
            if (o != null && !"3".equals(o.state)) found.add(o);
        }
        if (infos.getAsJsonArray().size() == 0 && "1".equals(str(f, "backType"))) {
            found = find(s, o -> o.phone.equals(u.phone) && "5".equals(o.state));
        }
        return found;
    }

    static final RntServer.Reply EXPIRED = fail("-10001", "登录已失效，请重新登录");

    static void register(RntServer server) {
        // Scan / plate lookup
        server.on("queryParkingRecordPageByCarNumbers", f -> {
            Store.User u = server.store.user(f);
            if (u == null) return EXPIRED;
            String plate = str(f, "carNumber");
            boolean unpaid = "10".equals(str(f, "parkState"));
            return page(f, find(server.store, o -> (plate.isEmpty() ? o.phone.equals(u.phone) : o.carNumber.equals(plate))
                    && (!unpaid || !"3".equals(o.state)) && (str(f, "orgId").isEmpty() || str(f, "orgId").equals(o.lot.orgId))
                    && (str(f, "carNumberColor").isEmpty() || str(f, "carNumberColor").equals(o.carNumberColor))));
        });
        server.on("queryParkingRecordPageForNewVersion", f -> {
            Store.User u = server.store.user(f);
            if (u == null) return EXPIRED;
            String state = "10".equals(str(f, "parkState")) ? "2" : "3";
            return page(f, find(server.store, o -> o.phone.equals(u.phone) && state.equals(o.state)
                    && RecordApi.matches(o, f) && RecordApi.visible(server, u, o)));
        });
        server.on("queryParkingRecordPageByOrg", f -> {
            Store.User u = server.store.user(f);
            if (u == null) return EXPIRED;
            return page(f, find(server.store, o -> o.phone.equals(u.phone) && "5".equals(o.state)
                    && (str(f, "orgId").isEmpty() || str(f, "orgId").equals(o.lot.orgId))));
        });
        server.on("queryToPayOrderIdByCarNumber", f -> {
            Store.User u = server.store.user(f);
            if (u == null) return EXPIRED;
            String plate = str(f, "carNumber");
            for (Order o : server.store.orders) {
                if ("2".equals(o.state) && o.lot.pklNo.equals(str(f, "plNo"))
                        && (plate.isEmpty() ? o.phone.equals(u.phone) : o.carNumber.equals(plate))) return o.orderId;
            }
            return "";
        });
        server.on("queryNoCarQrcodeInOutPark", f -> {
            State s = server.store.pay;
            Store.User u = server.store.user(f);
            if (u == null) return EXPIRED;
            ParkApi.Lot lot = server.store.park.lots.get(str(f, "parkingId"));
            if (lot == null) return fail("5000", "车场不存在");
            Order open = null;
            for (Order o : server.store.orders) {
                if ("2".equals(o.state) && o.carNumber.equals(str(f, "carNumber")) && o.lot == lot) open = o;
            }
            if ("0".equals(str(f, "direction"))) {
                if (open != null) return fail("5000", "车辆已在场内");
                open = server.store.park(u.phone, str(f, "carNumber"), lot.pklNo, 0);
            } else {
                if (open == null) return fail("5000", "未找到入场记录");
                if (open.outTime == null) open.outTime = LocalDateTime.now();
                if (open.due() == 0) s.pay(open, 0, "", null);
            }
            return obj("needPay", open.due() > 0, "orderId", open.orderId, "parkCode", lot.pklNo, "parkName", lot.name,
                    "plateno", open.carNumber, "inparktime", TIME.format(open.inTime), "staytime", "" + open.seconds());
        });

        // The bill of an order, with a coupon when one is named
        server.on("queryBillQuery", f -> {
            State s = server.store.pay;
            Store.User u = server.store.user(f);
            if (u == null) return EXPIRED;
            Order o = server.store.order(str(f, "orderId"));
            if (o == null) return fail("5000", "订单不存在");
            long total = o.due();
            Coupon c = str(f, "cardNo").isEmpty() ? null : s.coupon(u, k -> k.cardNo.equals(str(f, "cardNo")));
            long off = State.discount(c, total);
            Long card = s.timeCards.get(u.phone);
            return obj("orderId", o.orderId, "parkCode", o.lot.pklNo, "parkName", o.lot.name, "orgId", o.lot.orgId,
                    "plateno", o.carNumber, "carNumberColor", o.carNumberColor, "carType", "1",
                    "inparktime", TIME.format(o.inTime), "outtime", o.outTime == null ? "" : TIME.format(o.outTime),
                    "staytime", "" + o.seconds(), "parkFeeDuration", "" + o.seconds(),
                    "orderTotalFee", "" + total, "orderFee", "" + (total - off), "unPayFee", "" + (total - off),
                    "discountFee", "" + off, "discountType", c == null ? "0" : "1",
                    "discountDesc", c == null ? "" : "优惠" + off / 100.0 + "元", "custCardId", c == null ? "" : c.id,
                    "billQueryArrearageIsDiscount", "5".equals(o.state) ? "0" : "1", "isShowButton", total == 0 ? 1 : 0,
                    "paid", "" + o.paid, "appOrderTimeout", "支付后请在15分钟内离场",
                    "timeCardFlag", card != null && card > 0, "cardFreeSurplusTimeDesc", card == null ? "" : "剩余" + card / 60 + "分钟");
        });
        server.on("getCouponPersonAvailable", f -> {
            Store.User u = server.store.user(f);
            if (u == null) return EXPIRED;
            List<Map<String, Object>> list = new ArrayList<>();
            for (Coupon c : server.store.pay.coupons) {
                if (c.used || !c.phone.equals(u.phone)) continue;
                String value = "4".equals(c.couponType) ? c.discValue + "折" : Long.parseLong(c.discValue) / 100.0 + "元";
                list.add(obj("id", c.id, "cardNo", c.cardNo, "custCardId", c.id, "cardType", "1", "couponType", c.couponType,
                        "couponsType", c.couponType, "discValue", c.discValue, "discValueAllName", value,
                        "fullCutValueAllName", "停车优惠券 " + value, "beginTime", "", "endTime", "", "isUesed", "0"));
            }
            return list;
        });
        server.on("verifyPettyPayPass", f -> {
            Store.User u = server.store.user(f);
            if (u == null) return EXPIRED;
            if (u.payPassword.isEmpty()) return fail("5001", "请先设置支付密码");
            return u.payPassword.equals(str(f, "pettyPayPass")) ? null : fail("5001", "支付密码错误");
        });

        // Paying one order
        server.on("payOrder", f -> {
            State s = server.store.pay;
            Store.User u = server.store.user(f);
            if (u == null) return EXPIRED;
            Order o = server.store.order(str(f, "orderId"));
            if (o == null || "3".equals(o.state)) return fail("5000", "订单不存在或已支付");
            Coupon c = s.coupon(u, k -> k.id.equals(str(f, "couponPersonId")));
            long amount = o.due() - State.discount(c, o.due());
            if (u.balance < amount) return fail("5003", "账户余额不足");
            u.balance -= amount;
            s.pay(o, amount, "5", c);
            return null;
        });
        server.on("payByAccountBalance", f -> {
            State s = server.store.pay;
            Store.User u = server.store.user(f);
            if (u == null) return EXPIRED;
            Order o = server.store.order(str(f, "orderId"));
            if (o == null || "3".equals(o.state)) return fail("5000", "订单不存在或已支付");
            Coupon c = s.coupon(u, k -> k.id.equals(str(f, "couponPersonId")));
            if (o.due() - State.discount(c, o.due()) > 0) return fail("5000", "订单金额不为0，请选择支付方式");
            s.pay(o, 0, "5", c);
            return null;
        });
        // From the balance, at the operator's discount, within the small-payments limit that the account set
        // (SecurityApi.Settings): 5005 when they are off or the limit is too small, 5000 when the balance is.
        server.on("payByPettyPay", f -> {
            State s = server.store.pay;
            Store.User u = server.store.user(f);
            if (u == null) return EXPIRED;
            Order o = server.store.order(str(f, "orderId"));
            if (o == null || "3".equals(o.state)) return fail("5000", "订单不存在或已支付");
            Coupon c = s.coupon(u, k -> k.id.equals(str(f, "couponPersonId")));
            ParkApi.Org org = server.store.park.orgs.get(o.lot.orgId);
            long amount = (o.due() - State.discount(c, o.due())) * (org == null ? 100 : org.noscretDiscount) / 100;
            SecurityApi.Settings petty = server.store.security.of(u);
            if (amount > 0 && (!petty.pettyOpen || amount > Long.parseLong(petty.pettyLimit))) {
                return fail("5005", "未开通免密支付或超出免密额度");
            }
            if (u.balance < amount) return fail("5000", "账户余额不足");
            u.balance -= amount;
            s.pay(o, amount, "5", c);
            return RntServer.raw(RntServer.result("0", amount == 0 ? "免费时段内，无需缴费" : "支付成功" + amount / 100.0 + "元", null));
        });
        server.on("zeroPayForTimeCard", f -> {
            State s = server.store.pay;
            Store.User u = server.store.user(f);
            if (u == null) return EXPIRED;
            Order o = server.store.order(str(f, "orderId"));
            if (o == null || "3".equals(o.state)) return fail("5000", "订单不存在或已支付");
            long left = s.timeCards.getOrDefault(u.phone, 0L);
            if (left < o.seconds()) return fail("5004", "时长卡剩余时长不足");
            s.timeCards.put(u.phone, left - o.seconds());
            s.pay(o, 0, "15", null);
            return null;
        });

        // Arrears
        server.on("queryArrearageStatus", f -> {
            Store.User u = server.store.user(f);
            if (u == null) return EXPIRED;
            List<Order> found = new ArrayList<>();
            if (str(f, "orderIds").isEmpty()) {
                found = find(server.store, o -> o.phone.equals(u.phone) && "5".equals(o.state));
            } else {
                for (JsonElement id : JsonParser.parseString(str(f, "orderIds")).getAsJsonArray()) {
                    Order o = server.store.order(id.getAsString());
                    if (o != null && "5".equals(o.state)) found.add(o);
                }
            }
            Map<String, long[]> byCar = new LinkedHashMap<>();
            long total = 0;
            for (Order o : found) {
                long[] car = byCar.computeIfAbsent(o.carNumber, k -> new long[2]);
                car[0]++;
                car[1] += o.due();
                total += o.due();
            }
            List<Map<String, Object>> cars = new ArrayList<>();
            for (Map.Entry<String, long[]> e : byCar.entrySet()) {
                cars.add(obj("carNumber", e.getKey(), "arrearageNum", "" + e.getValue()[0], "arrearageDiscFee", "0",
                        "arrearageActFee", "" + e.getValue()[1], "discDesc", ""));
            }
            return obj("arrearageTotalFee", total, "arrearageActFee", total, "carArrearages", cars);
        });
        server.on("payByAccount", f -> {
            State s = server.store.pay;
            Store.User u = server.store.user(f);
            if (u == null) return EXPIRED;
            List<Order> found = arrears(server.store, u, f);
            if (found.isEmpty()) return fail("5000", "没有待补缴的订单");
            long amount = 0;
            for (Order o : found) amount += o.due();
            if (u.balance < amount) return fail("5003", "账户余额不足");
            u.balance -= amount;
            for (Order o : found) s.pay(o, o.due(), "5", null);
            return null;
        });

        // Orders handed to a payment app: they stay unpaid until the provider's notice
        for (String name : new String[] {"requestWeChatPayOrder", "requestWeChatPrepay", "payOrderByWeChat"}) {
            server.on(name, f -> {
                if (server.store.user(f) == null) return EXPIRED;
                String id = prepay(server, "2", f);
                return obj("appid", "wx-stand-in", "partnerid", "stand-in", "prepayid", id, "noncestr", id,
                        "package", "Sign=WXPay", "timestamp", "" + System.currentTimeMillis() / 1000, "sign", id);
            });
        }
        for (String name : new String[] {"requestAliPayParkOrder", "requestAliPayOrder", "requestAliPayInfo"}) {
            server.on(name, f -> server.store.user(f) == null ? EXPIRED
                    : "app_id=stand-in&out_trade_no=" + prepay(server, "1", f) + "&notify_url=" + RntServer.alipayNotify()
                    + "&sign=stand-in");
        }
        for (String name : new String[] {"startBankH5Pay", "requestBankH5PayRecords", "requestBankH5Prepay"}) {
            server.on(name, f -> server.store.user(f) == null ? EXPIRED
                    : "https://bank.example/h5pay?TOKEN=" + prepay(server, str(f, "payType"), f));
        }
        // Alipay's notice that a payment handed to it was paid: its orders, reservations and cards are paid
        server.on("notify/alipay", f -> {
            State s = server.store.pay;
            for (Map<String, Object> p : s.prepays) {
                if (!p.get("id").equals(str(f, "out_trade_no")) || p.put("paid", true) != null) continue;
                Store.User u = server.store.users.get((String) p.get("phone"));
                for (Object id : (List<?>) p.get("orderIds")) {
                    Order o = server.store.order((String) id);
                    AppointmentApi.Reservation r = server.store.appointment.reservations.get(id);
                    if (o != null && !"3".equals(o.state)) {
                        Coupon c = s.coupon(u, k -> k.id.equals(p.get("couponPersonId")));
                        s.pay(o, o.due() - State.discount(c, o.due()), (String) p.get("channel"), c);
                    } else if (r != null && r.state == 0) {
                        r.state = 10;
                        r.optTime = System.currentTimeMillis();
                    } else if (server.store.card.cardOrders.containsKey(id)) {
                        server.store.card.cardOrderPaid(server.store, server.store.card.cardOrders.get(id));
                    }
                }
            }
            return "success";
        });
        // UnionPay's test environment hands out a trade number for its payment plugin
        server.on("sim/getacptn", f -> "TN" + System.nanoTime());
    }

    /** Notes a payment handed to a payment app; its id. */
    static String prepay(RntServer server, String channel, Map<String, Object> f) {
        State s = server.store.pay;
        List<String> ids = new ArrayList<>();
        if (!str(f, "orderId").isEmpty()) ids.add(str(f, "orderId"));
        for (Order o : arrears(server.store, server.store.user(f), f)) if (!ids.contains(o.orderId)) ids.add(o.orderId);
        String id = "PP" + (s.prepays.size() + 1);
        s.prepays.add(obj("id", id, "channel", channel, "phone", server.store.user(f).phone, "orderIds", ids,
                "couponPersonId", str(f, "couponPersonId")));
        return id;
    }
}
