package stubserver;

import static stubserver.RntServer.fail;
import static stubserver.RntServer.obj;
import static stubserver.RntServer.str;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Requests of the screens that nothing starts: card lists by org or lot name, a lot's card types,
 * a card's details, time cards. The lots and cards themselves are the card part's (CardApi).
 */
public final class UnstartedApi {
    /** This part's in-memory state. */
    public static final class State {
        /** Addresses of the card part's lots, by lot number. */
        public final Map<String, String> addresses = new LinkedHashMap<>();
        /** Each account's time cards by phone: the fields of QueryVipTimeCardInfoBean.DataBean. */
        public final Map<String, List<Map<String, Object>>> timeCards = new LinkedHashMap<>();

        /** The account's time cards. */
        public List<Map<String, Object>> timeCardsOf(Store.User user) {
            return timeCards.computeIfAbsent(user.phone, p -> new ArrayList<>());
        }
    }

    private static final RntServer.Reply EXPIRED = fail("-10000", "登录已失效，请重新登录");

    static void register(RntServer server) {
        // lots selling cards, in the shape of VipCardListNewResponse: one item per lot, in the order given
        java.util.function.BiFunction<List<CardApi.Lot>, String, Object> lots = (from, name) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (CardApi.Lot lot : from) {
                if (!lot.plName.contains(name) || lot.types.isEmpty()) continue;
                List<Map<String, Object>> parks = new ArrayList<>();
                for (CardApi.CardType t : lot.types) {
                    parks.add(obj("plNo", lot.plNo, "plName", lot.plName, "carType", t.carType, "cardType", t.cardType,
                            "plAddress", server.store.unstarted.addresses.getOrDefault(lot.plNo, "")));
                }
                out.add(obj("parkList", parks));
            }
            return out;
        };
        server.on("queryVipCardListByOrgId", f -> {
            if (server.store.user(f) == null) return EXPIRED;
            // the operator's lots nearest the position first (where the map's lot of the same number is), at most limit
            List<CardApi.Lot> near = new ArrayList<>();
            for (CardApi.Lot lot : server.store.card.lots.values()) if (lot.orgId.equals(str(f, "orgId"))) near.add(lot);
            near.sort(java.util.Comparator.comparingDouble(lot -> {
                ParkApi.Lot at = server.store.park.lots.get(lot.plNo);
                return at == null ? Double.MAX_VALUE
                        : ParkApi.distance(ParkApi.num(f, "latitude"), ParkApi.num(f, "longitude"), at.latitude, at.longitude);
            }));
            return lots.apply(near.subList(0, Math.min(near.size(), (int) ParkApi.num(f, "limit"))), "");
        });
        server.on("queryVipCardListByPlName", f -> {
            if (server.store.user(f) == null) return EXPIRED;
            return lots.apply(new ArrayList<>(server.store.card.lots.values()), str(f, "parkName"));
        });
        server.on("queryVipCardByPlNo", f -> {
            if (server.store.user(f) == null) return EXPIRED;
            CardApi.Lot lot = server.store.card.lots.get(str(f, "parkNo"));
            if (lot == null) return fail("1", "停车场不存在");
            List<Map<String, Object>> out = new ArrayList<>();
            for (CardApi.CardType t : lot.types) {
                out.add(obj("parkNo", lot.plNo, "carType", t.carType, "cardName", t.cardName, "actPrice", t.price,
                        "cardId", t.cardNo, "cardType", t.cardType, "cardNo", t.cardNo, "discValue", t.discount));
            }
            return out;
        });
        server.on("queryVipCardsDetail", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return EXPIRED;
            for (CardApi.Card c : server.store.card.cardsOf(user)) {
                if (!c.custCardNo.equals(str(f, "custCardNo"))) continue;
                return List.of(obj("cardNo", c.type.cardNo, "cardName", c.type.cardName, "carNumber", c.carNumber,
                        "effDate", c.effDate, "expDate", c.expDate, "orderPayedFee", String.valueOf(c.paid),
                        "parkList", List.of(obj("parkName", c.type.lot.plName))));
            }
            return fail("1", "车主卡不存在");
        });
        server.on("queryVipTimeCardInfo", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return EXPIRED;
            return server.store.unstarted.timeCardsOf(user);
        });
    }
}
