package stubserver;

import static stubserver.RntServer.fail;
import static stubserver.RntServer.obj;
import static stubserver.RntServer.str;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Requests of the map tab: operators (orgs) and their lots near a position or by name, a lot's
 * details, tariff and free-space forecast, the free-space check while navigating, and the details
 * of the user's current parking order (Store.orders) and whether the user has arrears.
 */
public final class ParkApi {
    /** This part's in-memory state. */
    public static final class State {
        /** Operators by orgId. */
        public final Map<String, Org> orgs = new LinkedHashMap<>();
        /** Lots by pklNo. */
        public final Map<String, Lot> lots = new LinkedHashMap<>();
        /** Businesses (shops, malls) that the name search finds besides the lots. */
        public final List<Map<String, Object>> businesses = new ArrayList<>();

        public Org addOrg(String orgId, String orgName, double latitude, double longitude) {
            Org org = new Org(orgId, orgName, latitude, longitude);
            orgs.put(orgId, org);
            return org;
        }

        /** A lot of the operator at that place, with its spaces and its price per hour in fen. */
        public Lot addLot(String orgId, String pklNo, String name, double latitude, double longitude,
                          int total, int idle, long pricePerHour) {
            Lot lot = new Lot(orgId, pklNo, name, latitude, longitude, total, idle, pricePerHour);
            lots.put(pklNo, lot);
            return lot;
        }

        public void addBusiness(String orgId, String name, String address, double latitude, double longitude) {
            businesses.add(obj("orgId", orgId, "name", name, "address", address,
                    "latitude", String.valueOf(latitude), "longitude", String.valueOf(longitude), "msgType", "2"));
        }
    }

    /** An operator: the lots of one city. */
    public static final class Org {
        public final String orgId;
        public final String orgName;
        public String phone = "400-0000000";
        public final double latitude;
        public final double longitude;
        /** Price in tenths paid with password-free payment: 85 is 8.5 tenths, 100 no discount. */
        public int noscretDiscount = 100;

        Org(String orgId, String orgName, double latitude, double longitude) {
            this.orgId = orgId;
            this.orgName = orgName;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    /** A parking lot with its spaces and its tariff. */
    public static final class Lot {
        public final String orgId;
        public final String pklNo;
        public final String name;
        public String address = "";
        public final double latitude;
        public final double longitude;
        /** "1" roadside, "2" closed lot, "3" not yet on the app. */
        public String type = "2";
        public int total;
        public int idle;
        /** Tariff: fen per started hour after the free minutes, at most maxPerDay fen a day. */
        public long pricePerHour;
        public int freeMinutes = 15;
        public long maxPerDay = 3000;
        public String openTime = "00:00-24:00";
        /** Free spaces forecast for each hour of the day, in percent. */
        public final int[] forecast = new int[24];

        Lot(String orgId, String pklNo, String name, double latitude, double longitude, int total, int idle, long pricePerHour) {
            this.orgId = orgId;
            this.pklNo = pklNo;
            this.name = name;
            this.latitude = latitude;
            this.longitude = longitude;
            this.total = total;
            this.idle = idle;
            this.pricePerHour = pricePerHour;
        }

        /** The fee in fen for a stay of that many ms. */
        public long fee(long stay) {
            long minutes = (stay + 59_999) / 60_000;
            if (minutes <= freeMinutes) return 0;
            long fee = minutes / 1440 * maxPerDay;
            long rest = minutes % 1440;
            return fee + Math.min((rest + 59) / 60 * pricePerHour, maxPerDay);
        }
    }

    /** Metres between two places. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.asin(Math.sqrt(a));
    }

    static double num(Map<String, Object> f, String name) {
        return Double.parseDouble(str(f, name));
    }

    static String yuan(long fen) {
        return String.format("%d.%02d元", fen / 100, fen % 100);
    }

    static Map<String, Object> pot(Lot lot, double distance, boolean nearest) {
        return obj("pklNo", lot.pklNo, "name", lot.name, "address", lot.address, "latitude", lot.latitude,
                "longitude", lot.longitude, "idleberths", lot.idle, "totalberths", lot.total, "type", lot.type,
                "toll", yuan(lot.pricePerHour) + "/小时", "distance", String.format("%.1f", distance),
                "nearest", nearest ? "1" : "0", "fullDayOpen", "00:00-24:00".equals(lot.openTime) ? "1" : "0");
    }

    static Map<String, Object> org(Org org) {
        return obj("orgId", org.orgId, "orgName", org.orgName, "phone", org.phone);
    }

    static void register(RntServer server) {
        server.on("queryParkListByLocation", f -> {
            double lat = num(f, "latitude");
            double lng = num(f, "longitude");
            List<Lot> found = new ArrayList<>();
            for (Lot lot : server.store.park.lots.values()) {
                if (lot.orgId.equals(str(f, "orgId"))) found.add(lot);
            }
            found.sort(Comparator.comparingDouble(l -> distance(lat, lng, l.latitude, l.longitude)));
            int limit = str(f, "limit").isEmpty() ? found.size() : Math.min(found.size(), Integer.parseInt(str(f, "limit")));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Lot lot : found.subList(0, limit)) {
                out.add(pot(lot, distance(lat, lng, lot.latitude, lot.longitude), out.isEmpty()));
            }
            return out;
        });
        // Sends neither position nor operator: every lot.
        server.on("queryNceeActivityParkList", f -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Lot lot : server.store.park.lots.values()) out.add(pot(lot, 0, false));
            return out;
        });
        server.on("queryParkingLotsByBusiName", f -> {
            String name = str(f, "parkName");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Lot lot : server.store.park.lots.values()) {
                if (lot.orgId.equals(str(f, "orgId")) && lot.name.contains(name)) {
                    out.add(obj("name", lot.name, "address", lot.address, "latitude", String.valueOf(lot.latitude),
                            "longitude", String.valueOf(lot.longitude), "msgType", "1"));
                }
            }
            for (Map<String, Object> b : server.store.park.businesses) {
                if (b.get("orgId").equals(str(f, "orgId")) && ((String) b.get("name")).contains(name)) out.add(b);
            }
            return out;
        });
        server.on("queryParkingLotByPlNo", f -> {
            Lot lot = server.store.park.lots.get(str(f, "plNo"));
            if (lot == null) return fail("1", "停车场不存在");
            List<Map<String, Object>> berths = new ArrayList<>();
            for (int i = 1; i <= lot.total; i++) {
                berths.add(obj("id", lot.pklNo + "-" + i, "berthNo", String.format("%03d", i), "isOccupy", i > lot.idle ? "1" : "0"));
            }
            String day = "[{\"standard\":\"" + lot.freeMinutes + "分钟内\",\"standardInfo\":\"免费\"},"
                    + "{\"standard\":\"每小时\",\"standardInfo\":\"" + yuan(lot.pricePerHour) + "\"}]";
            Map<String, Object> toll = obj("dayChargeDesc", day, "dayChargeTime", lot.openTime, "nightChargeDesc", "",
                    "nightChargeTime", "", "maxPrice", yuan(lot.maxPerDay) + "/天", "freeTime", lot.freeMinutes + "分钟",
                    "openTime", lot.openTime);
            return obj("pklNo", lot.pklNo, "name", lot.name, "address", lot.address, "latitude", lot.latitude,
                    "longitude", lot.longitude, "totalberths", lot.total, "idleberths", lot.idle, "type", lot.type,
                    "berthList", berths, "plBusiTimeStart", lot.openTime.split("-")[0],
                    "plBusiTimeEnd", lot.openTime.split("-")[1], "toll", toll);
        });
        server.on("bi/berth/forecast", f -> {
            Lot lot = server.store.park.lots.get(str(f, "plNo"));
            if (lot == null) return fail("1", "停车场不存在");
            int now = java.time.LocalTime.now().getHour();
            List<Map<String, Object>> hours = new ArrayList<>();
            for (int h = 0; h < 24; h++) {
                int pct = lot.forecast[h];
                hours.add(obj("hour", h, "freeNumPct", pct, "freeNumStatusDesc", pct >= 50 ? "充足" : pct >= 20 ? "较为紧张" : "紧张",
                        "isPastHour", h < now ? 1 : 0));
            }
            return obj("biBerthForecasts", hours);
        });
        server.on("queryFreeParkingSpace", f -> {
            // The lot to drive to; when it has 10 free spaces or fewer, the nearest lot of the
            // same operator with more is recommended instead.
            Lot lot = server.store.park.lots.get(str(f, "parkCode"));
            if (lot == null) return fail("1", "停车场不存在");
            Lot better = null;
            if (lot.idle <= 10) {
                for (Lot other : server.store.park.lots.values()) {
                    if (other != lot && other.orgId.equals(lot.orgId) && other.idle > 10 && !"3".equals(other.type)
                            && (better == null || distance(lot.latitude, lot.longitude, other.latitude, other.longitude)
                            < distance(lot.latitude, lot.longitude, better.latitude, better.longitude))) {
                        better = other;
                    }
                }
            }
            Lot to = better == null ? lot : better;
            double metres = distance(num(f, "localatitude"), num(f, "localongitude"), to.latitude, to.longitude);
            return obj("msgTitle", better == null ? "" : "车位紧张", "msgContent", better == null ? ""
                            : "目的地停车场" + lot.name + "仅剩" + lot.idle + "个空车位，附近的" + better.name + "有" + better.idle + "个空车位。",
                    "parkCode", to.pklNo, "parkName", to.name, "latitude", String.valueOf(to.latitude),
                    "longitude", String.valueOf(to.longitude), "idleberths", to.idle,
                    "distanceMsg", metres < 1000 ? String.format("%.1fm", metres) : String.format("%.2fkm", metres / 1000));
        });
        server.on("queryAppOrgs", f -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Org org : server.store.park.orgs.values()) out.add(org(org));
            return out;
        });
        server.on("queryAppOrgByLocation", f -> {
            Org nearest = null;
            for (Org org : server.store.park.orgs.values()) {
                if (nearest == null || distance(num(f, "latId"), num(f, "lonId"), org.latitude, org.longitude)
                        < distance(num(f, "latId"), num(f, "lonId"), nearest.latitude, nearest.longitude)) {
                    nearest = org;
                }
            }
            return nearest == null ? fail("1", "当前位置暂无运营商") : org(nearest);
        });
        server.on("queryOrgInfoByOrgId", f -> {
            Org org = server.store.park.orgs.get(str(f, "orgId"));
            return org == null ? fail("1", "运营商不存在") : org(org);
        });
        server.on("queryTicketList", f -> {
            Org org = server.store.park.orgs.get(str(f, "orgId"));
            if (org == null) return fail("1", "运营商不存在");
            return obj("orgName", org.orgName, "phone", org.phone, "noscretDiscount", org.noscretDiscount,
                    "isOpenNoscret", "1");
        });
        server.on("queryOrderDetails", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return fail("1002", "登录已失效，请重新登录");
            Store.Order o = server.store.order(str(f, "orderId"));
            if (o == null || !o.phone.equals(user.phone)) return fail("1", "订单不存在");
            return obj("orderId", o.orderId, "orgId", Integer.parseInt(o.lot.orgId), "plateno", o.carNumber,
                    "parkCode", o.lot.pklNo, "parkName", o.lot.name, "adress", o.lot.address,
                    "inparktime", Store.Order.TIME.format(o.inTime), "staytime", String.valueOf(o.seconds()),
                    "due", String.valueOf(o.due()), "orderFee", String.valueOf("3".equals(o.state) ? o.paid : o.due()),
                    "unpaid", String.valueOf(o.due()), "paid", String.valueOf(o.paid),
                    "orderState", Integer.parseInt(o.state), "parkState", o.outTime == null ? "10" : "20",
                    "outtime", o.outTime == null ? "" : Store.Order.TIME.format(o.outTime));
        });
        server.on("queryArrearageIsExist", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return fail("1002", "登录已失效，请重新登录");
            int count = 0;
            long fee = 0;
            for (Store.Order o : server.store.orders) {
                if (o.phone.equals(user.phone) && o.lot.orgId.equals(str(f, "orgId")) && "5".equals(o.state)) {
                    count++;
                    fee += o.due();
                }
            }
            return obj("isExist", count > 0 ? "1" : "0", "count", count, "fee", String.valueOf(fee));
        });
    }
}
