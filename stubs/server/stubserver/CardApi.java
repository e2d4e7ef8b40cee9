package stubserver;

import static stubserver.RntServer.fail;
import static stubserver.RntServer.obj;
import static stubserver.RntServer.str;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Requests of the wallet (top-up, account log and its details), shop cards, parking coupons and
 * parking cards (lots, card types, orders paid from the balance, the account's cards).
 */
public final class CardApi {
    /** This part's in-memory state. */
    public static final class State {
        /** Top-up presets offered: {name, code (yuan paid, in fen), rechargeCode, privilegeCode}. */
        public final List<Map<String, Object>> presets = new ArrayList<>();
        /** Top-up orders by order id: unpaid until the payment provider's notice (paid). */
        public final Map<String, TopUp> topUps = new LinkedHashMap<>();
        /** Each account's log of balance changes by phone, newest first. */
        public final Map<String, List<Record>> records = new LinkedHashMap<>();
        /** Shop (recharge) cards by card number. */
        public final Map<String, ShopCard> shopCards = new LinkedHashMap<>();
        /** Coupons that a code redeems, by code; a redeemed code is removed. */
        public final Map<String, Map<String, Object>> couponCodes = new LinkedHashMap<>();
        /** Each account's coupons by phone: the fields of CertificateMyBean.DataEntity. */
        public final Map<String, List<Map<String, Object>>> coupons = new LinkedHashMap<>();
        /** Lots that sell parking cards, by lot number. */
        public final Map<String, Lot> lots = new LinkedHashMap<>();
        /** Each account's parking cards by phone. */
        public final Map<String, List<Card>> cards = new LinkedHashMap<>();
        /** Card orders by order id. */
        public final Map<String, CardOrder> cardOrders = new LinkedHashMap<>();
        /** Each account's area cards by phone: the fields of QueryVipAreaCardInfoBean.DataBean. */
        public final Map<String, List<Map<String, Object>>> areaCards = new LinkedHashMap<>();
        /** Area card types on sale: the fields of QueryVipAreaCardByOrgIdBean.DataBean, plus "plNos", the lots they hold. */
        public final List<Map<String, Object>> areaTypes = new ArrayList<>();
        /** Area card orders by order id. */
        public final Map<String, AreaOrder> areaOrders = new LinkedHashMap<>();
        private int next = 1;

        public State() {
            for (int yuan : new int[] {50, 100, 200}) {
                presets.add(obj("name", yuan + "元", "code", String.valueOf(yuan * 100),
                        "rechargeCode", String.valueOf(yuan * 100), "privilegeCode", String.valueOf(yuan * 100)));
            }
        }

        String nextId(String prefix) {
            return prefix + (next++);
        }

        /** The account's log, newest first. */
        public List<Record> recordsOf(Store.User user) {
            return records.computeIfAbsent(user.phone, p -> new ArrayList<>());
        }

        /** Logs a change of the balance: type 1 income, 2 payment; fee in fen. */
        public Record addRecord(Store.User user, String orgId, int type, int tradeType, String detail, long fee) {
            Record r = new Record();
            r.orderId = nextId("A");
            r.orgId = orgId;
            r.type = type;
            r.tradeType = tradeType;
            r.detail = detail;
            r.fee = fee;
            r.time = System.currentTimeMillis();
            recordsOf(user).add(0, r);
            return r;
        }

        /** The payment provider's notice that a top-up was paid: the balance rises by its amount. */
        public void paid(Store store, String orderId) {
            TopUp t = topUps.get(orderId);
            if (t == null || t.paid) return;
            t.paid = true;
            Store.User user = store.users.get(t.phone);
            user.balance += t.amount;
            addRecord(user, t.orgId, 1, 201, "账户充值", t.amount);
        }

        /** Adds a shop card: state 0 not yet valid, 1 valid, 2 expired. */
        public ShopCard addShopCard(String cardNo, String secret, String name, long fee) {
            ShopCard c = new ShopCard();
            c.cardNo = cardNo;
            c.secret = secret;
            c.name = name;
            c.fee = fee;
            shopCards.put(cardNo, c);
            return c;
        }

        /** A coupon (fields of CertificateMyBean.DataEntity) with a new id, unused. */
        public Map<String, Object> coupon(String cardNo, String name, long discValue, String endTime) {
            return obj("id", nextId("C"), "cardNo", cardNo, "custCardId", "", "cardType", "2", "couponType", "1",
                    "couponsType", "1", "discValue", String.valueOf(discValue), "discValueAllName", name,
                    "fullCutValueAllName", name, "beginTime", LocalDate.now().toString(), "endTime", endTime,
                    "isUesed", "0");
        }

        /** The account's coupons. */
        public List<Map<String, Object>> couponsOf(Store.User user) {
            return coupons.computeIfAbsent(user.phone, p -> new ArrayList<>());
        }

        /** Adds a lot that sells cards. */
        public Lot addLot(String plNo, String plName, String orgId) {
            Lot lot = new Lot();
            lot.plNo = plNo;
            lot.plName = plName;
            lot.orgId = orgId;
            lots.put(plNo, lot);
            return lot;
        }

        /** The account's parking cards. */
        public List<Card> cardsOf(Store.User user) {
            return cards.computeIfAbsent(user.phone, p -> new ArrayList<>());
        }

        /** The account's area cards. */
        public List<Map<String, Object>> areaCardsOf(Store.User user) {
            return areaCards.computeIfAbsent(user.phone, p -> new ArrayList<>());
        }

        /** Adds an area card of the account, valid in the lots named, between the days (yyyy-MM-dd). */
        public Map<String, Object> addAreaCard(Store.User user, String cardName, String cardType, String carNumber,
                String plNames, String effDate, String expDate) {
            long eff = java.sql.Date.valueOf(effDate).getTime();
            long exp = java.sql.Date.valueOf(expDate).getTime();
            Map<String, Object> card = obj("custCardNo", nextId("K"), "cardNo", nextId("AC"), "cardName", cardName,
                    "cardType", cardType, "areaCardType", 1, "carNumber", carNumber, "carType", "1",
                    "plNamesStr", plNames, "effDate", eff, "expDate", exp,
                    "appDueDate", Math.max(0, exp - System.currentTimeMillis()), "cardStatus", "1",
                    "actAmount", 0, "discountAmount", 10.0, "renewalCardCode", "", "relDTOS", new ArrayList<>());
            areaCardsOf(user).add(card);
            return card;
        }

        /**
         * Adds an area card type of the operator: cardType 1 year ... 5 day; areaCardType "10" holds every lot of
         * the operator, other types the lots named, at most maxParks of them; price in fen; discValue in percent.
         */
        public Map<String, Object> addAreaType(String orgId, String cardNo, String cardName, String cardType,
                String areaCardType, int price, int maxParks, String... plNos) {
            long now = System.currentTimeMillis();
            Map<String, Object> t = obj("cardNo", cardNo, "cardName", cardName, "cardType", cardType, "type", "1",
                    "areaCardType", areaCardType, "price", price, "discValue", 100.0, "carType", 1, "cardStatus", 1,
                    "maxSportParknum", maxParks, "orgId", Integer.parseInt(orgId), "buyNotesUrl", "", "cardBuyDay", 0,
                    "isSupportRenew", 1, "effDate", now, "expDate", now + 3L * 365 * 24 * 3600 * 1000,
                    "plNos", List.of(plNos));
            areaTypes.add(t);
            return t;
        }

        Map<String, Object> areaType(String cardNo) {
            for (Map<String, Object> t : areaTypes) if (t.get("cardNo").equals(cardNo)) return t;
            return null;
        }

        /** The lots that the area card type holds. */
        @SuppressWarnings("unchecked")
        List<Lot> areaLots(Map<String, Object> type) {
            List<Lot> out = new ArrayList<>();
            for (Lot lot : lots.values()) {
                if ("10".equals(type.get("areaCardType")) ? lot.orgId.equals(String.valueOf(type.get("orgId")))
                        : ((List<String>) type.get("plNos")).contains(lot.plNo)) out.add(lot);
            }
            return out;
        }

        /**
         * The payment provider's notice that an area card order was paid: a new order adds the card in its
         * lots, a renewal moves the end of the card it renews.
         */
        public void areaOrderPaid(Store store, String orderId) {
            AreaOrder o = areaOrders.get(orderId);
            if (o == null || o.paid) return;
            o.paid = true;
            Store.User user = store.users.get(o.phone);
            String exp = date(o.expDate, "yyyy-MM-dd");
            if (o.custCardNo != null) {
                for (Map<String, Object> c : areaCardsOf(user)) {
                    if (o.custCardNo.equals(c.get("custCardNo")) || o.custCardNo.equals(c.get("renewalCardCode"))) {
                        long end = java.sql.Date.valueOf(exp).getTime();
                        c.put("expDate", end);
                        c.put("appDueDate", Math.max(0, end - System.currentTimeMillis()));
                    }
                }
                return;
            }
            List<String> names = new ArrayList<>();
            List<Map<String, Object>> rels = new ArrayList<>();
            for (Lot lot : o.lots) {
                names.add(lot.plName);
                rels.add(obj("plName", lot.plName, "plNo", lot.plNo, "orgId", lot.orgId));
            }
            Map<String, Object> card = addAreaCard(user, (String) o.type.get("cardName"), (String) o.type.get("cardType"),
                    o.carNumber, String.join(",", names), date(o.effDate, "yyyy-MM-dd"), exp);
            card.put("cardNo", o.type.get("cardNo"));
            card.put("areaCardType", o.type.get("areaCardType"));
            card.put("actAmount", o.type.get("price"));
            card.put("discountAmount", o.type.get("discValue"));
            card.put("renewalCardCode", card.get("custCardNo"));
            card.put("relDTOS", rels);
        }

        /** A card order paid: a new order adds the card, a renewal moves the end of the card it renews. */
        public void cardOrderPaid(Store store, CardOrder o) {
            Store.User user = store.users.get(o.phone);
            o.paid = true;
            Card card;
            if (o.optType.equals("2")) {
                card = cardsOf(user).stream().filter(c -> c.custCardNo.equals(o.custCardNo)).findFirst().get();
                card.expDate = after(LocalDate.parse(card.expDate), o.type.cardType, o.num).toString();
            } else {
                card = new Card();
                card.custCardNo = nextId("K");
                card.type = o.type;
                card.carNumber = o.carNumber;
                LocalDate start = o.effDate.isEmpty() ? LocalDate.now() : LocalDate.parse(o.effDate);
                card.effDate = start.toString();
                card.expDate = end(start, o.type.cardType, o.num).toString();
                cardsOf(user).add(card);
            }
            card.paid += o.fee;
        }

        CardType type(String cardNo) {
            for (Lot lot : lots.values()) {
                for (CardType t : lot.types) if (t.cardNo.equals(cardNo)) return t;
            }
            return null;
        }
    }

    /** One change of an account's balance. */
    public static final class Record {
        public String orderId;
        public String orgId;
        /** 1 income, 2 payment. */
        public int type;
        /** The trade type the details name (e.g. 301 card bought, 302 card renewed). */
        public int tradeType;
        public String detail;
        /** Amount in fen. */
        public long fee;
        public long time;
    }

    /** A top-up order. */
    public static final class TopUp {
        public String orderId;
        public String phone;
        public String orgId;
        /** The amount credited, and the amount to pay, in fen. */
        public long amount;
        public long pay;
        /** "1" Alipay, "2" WeChat Pay. */
        public String payType;
        public boolean paid;
    }

    /** A shop card: its code, secret and value in fen. */
    public static final class ShopCard {
        public String cardNo;
        public String secret;
        public String name;
        public int state = 1;
        public boolean used;
        public long fee;
        public long endTime = System.currentTimeMillis() + 365L * 24 * 3600 * 1000;
        public String tips = "充值金额进入账户余额";
    }

    /** A lot selling parking cards and its card types. */
    public static final class Lot {
        public String plNo;
        public String plName;
        public String orgId;
        public final List<CardType> types = new ArrayList<>();

        /** Adds a card type: cardType 1 year, 2 half year, 3 quarter, 4 month, 5 day; price in fen. */
        public CardType addType(String cardNo, String cardName, String cardType, int price) {
            CardType t = new CardType();
            t.cardNo = cardNo;
            t.cardName = cardName;
            t.cardType = cardType;
            t.price = price;
            t.lot = this;
            types.add(t);
            return t;
        }
    }

    /** A card type sold at a lot. */
    public static final class CardType {
        public String cardNo;
        public String cardName;
        public String cardType;
        public int price;
        public String carType = "1";
        /** Discount in tenths (10 = full price). */
        public double discount = 10;
        public Lot lot;
    }

    /** A card of an account: valid from effDate to expDate (yyyy-MM-dd, both days included). */
    public static final class Card {
        public String custCardNo;
        public CardType type;
        public String carNumber;
        public String effDate;
        public String expDate;
        public long paid;
    }

    /** A card order: new (optType 1) or renewing custCardNo (optType 2). */
    public static final class CardOrder {
        public String orderId;
        public String phone;
        public CardType type;
        public String optType;
        public String custCardNo;
        public String carNumber;
        public String effDate;
        public int num;
        public long fee;
        public boolean paid;
    }

    /** An area card order: new, or renewing custCardNo; dates in epoch milliseconds, fee in fen. */
    public static final class AreaOrder {
        public String orderId;
        public String phone;
        public Map<String, Object> type;
        public String carNumber;
        public String custCardNo;
        public final List<Lot> lots = new ArrayList<>();
        public long effDate;
        public long expDate;
        public int num;
        public long fee;
        public boolean paid;
    }

    private static final RntServer.Reply EXPIRED = fail("-10000", "登录已失效，请重新登录");

    static String date(long time, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    /** The last day that num periods of the card type cover from the day start. */
    static LocalDate end(LocalDate start, String cardType, int num) {
        return after(start, cardType, num).minusDays(1);
    }

    static LocalDate after(LocalDate day, String cardType, int num) {
        switch (cardType) {
            case "1": return day.plusYears(num);
            case "2": return day.plusMonths(6L * num);
            case "3": return day.plusMonths(3L * num);
            case "4": return day.plusMonths(num);
            default: return day.plusDays(num);
        }
    }

    static int num(Map<String, Object> f, String name, int otherwise) {
        try {
            return Integer.parseInt(str(f, name));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    static void register(RntServer server) {
        // wallet
        server.on("getAccountRechargeAmountPrivilege", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return EXPIRED;
            return obj("privilegeType", "0", "acctBalance", String.valueOf(user.balance),
                    "rechargeAccount", String.valueOf(user.balance), "giftAccount", "0", "privilegeDesc", "",
                    "privilegeList", server.store.card.presets);
        });
        Function<String, Function<Map<String, Object>, Object>> topUp = payType -> f -> {
            Store.User user = server.store.user(f);
            if (user == null) return EXPIRED;
            long pay = num(f, "realPayMoney", 0);
            if (pay <= 0) return fail("1", "请输入充值金额");
            TopUp t = new TopUp();
            t.orderId = server.store.card.nextId("R");
            t.phone = user.phone;
            t.orgId = str(f, "orgId");
            t.pay = pay;
            t.amount = num(f, "rechargeFee", (int) pay);
            t.payType = payType;
            server.store.card.topUps.put(t.orderId, t);
            if (payType.equals("1")) {
                // The order string returned here carries no sign parameter, unlike a real Alipay
                // app order string, which the merchant server signs with its private key before
                // handing it to the app.
                return "out_trade_no=" + t.orderId + "&total_amount=" + pay + "&notify_url=" + RntServer.alipayNotify();
            }
            // The sign field is always empty here, unlike WeChat Pay's app payment parameters,
            // whose sign the merchant server computes over appid, partnerid, prepayid, package,
            // noncestr and timestamp with its API key.
            return obj("appid", "wx-app", "noncestr", t.orderId, "package", "Sign=WXPay", "partnerid", "rnt",
                    "prepayid", t.orderId, "sign", "", "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        };
        server.on("createAliPayOrder", topUp.apply("1"));
        server.on("createWeChatUnifiedOrder", topUp.apply("2"));
        server.on("queryAccountDetailsForPage", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return EXPIRED;
            List<Map<String, Object>> all = new ArrayList<>();
            for (Record r : server.store.card.recordsOf(user)) {
                if (!str(f, "orgId").isEmpty() && !str(f, "orgId").equals(r.orgId)) continue;
                if (!str(f, "detailType").isEmpty() && !str(f, "detailType").equals(String.valueOf(r.type))) continue;
                all.add(obj("payDetail", r.detail, "changeFeeDetail", (r.type == 2 ? "-" : "+") + r.fee / 100.0,
                        "opTime", date(r.time, "yyyy-MM-dd HH:mm:ss"), "payState", "成功", "type", r.type,
                        "orderId", r.orderId));
            }
            int size = num(f, "pageSize", 10);
            int from = Math.min(all.size(), (num(f, "pageNum", 1) - 1) * size);
            return obj("dataList", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        });
        server.on("queryAccountRecordDetails", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return EXPIRED;
            for (Record r : server.store.card.recordsOf(user)) {
                if (r.orderId.equals(str(f, "orderId"))) {
                    return obj("orderId", r.orderId, "tradeType", r.tradeType, "paymentDetails", r.detail, "payTime", r.time);
                }
            }
            return fail("1", "记录不存在");
        });

        // shop cards
        Function<Map<String, Object>, Object> shopCard = f -> {
            ShopCard c = server.store.card.shopCards.get(str(f, "cardNo"));
            if (c == null) return fail("3018", "卡号不存在");
            if (str(f, "cardSecret").isEmpty()) return fail("3019", "请输入卡密");
            if (!c.secret.equals(str(f, "cardSecret"))) return fail("3020", "卡密错误");
            return c;
        };
        server.on("queryRechargeCard", f -> {
            if (server.store.user(f) == null) return EXPIRED;
            Object found = shopCard.apply(f);
            if (!(found instanceof ShopCard)) return found;
            ShopCard c = (ShopCard) found;
            return obj("cardName", c.name, "cardState", c.state, "isUsed", c.used ? 1 : 0, "totalFee", c.fee,
                    "endTime", c.endTime, "rechargeCardTips", c.tips,
                    "noActiveTipsMsg", "该卡未生效", "noActiveTipsDetail", "请在生效后充值",
                    "activedTipsMsg", "该卡已失效", "activedTipsDetail", "失效的卡不能充值",
                    "usedTipsMsg", "该卡已使用", "usedTipsDetail", "每张卡只能充值一次");
        });
        server.on("accountRechargeByRechargeCard", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return EXPIRED;
            Object found = shopCard.apply(f);
            if (!(found instanceof ShopCard)) return found;
            ShopCard c = (ShopCard) found;
            if (c.state != 1) return fail("3021", c.state == 0 ? "该卡未生效" : "该卡已失效");
            if (c.used) return fail("3022", "该卡已使用");
            c.used = true;
            user.balance += c.fee;
            server.store.card.addRecord(user, "", 1, 203, "商户卡充值 " + c.name, c.fee);
            return null;
        });

        // coupons
        server.on("queryCouponPersonList", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return EXPIRED;
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : server.store.card.couponsOf(user)) {
                // "2" asks for every coupon; "0" / "1" for the unused / used ones
                if (str(f, "isUesed").equals("2") || str(f, "isUesed").equals(c.get("isUesed"))) out.add(c);
            }
            return out;
        });
        server.on("deleteCouponPerson", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return EXPIRED;
            boolean removed = server.store.card.couponsOf(user).removeIf(c -> c.get("id").equals(str(f, "id")));
            return removed ? null : fail("1", "优惠券不存在");
        });
        server.on("accountPay", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return EXPIRED;
            Map<String, Object> coupon = server.store.card.couponCodes.remove(str(f, "cardNo"));
            if (coupon == null) return fail("1", "兑换码无效或已兑换");
            server.store.card.couponsOf(user).add(coupon);
            return null;
        });

        // parking cards
        server.on("queryParkListForVipCard", f -> {
            if (server.store.user(f) == null) return EXPIRED;
            List<Map<String, Object>> parks = new ArrayList<>();
            for (Lot lot : server.store.card.lots.values()) {
                if (!str(f, "orgId").isEmpty() && !str(f, "orgId").equals(lot.orgId)) continue;
                if (!lot.plName.contains(str(f, "plName"))) continue;
                parks.add(obj("plName", lot.plName, "plNo", lot.plNo, "orgId", lot.orgId));
            }
            return obj("parkList", parks, "hotParkList", new ArrayList<>());
        });
        server.on("queryVipCardInfoByPlNo", f -> {
            if (server.store.user(f) == null) return EXPIRED;
            Lot lot = server.store.card.lots.get(str(f, "plNo"));
            if (lot == null) return fail("1", "停车场不存在");
            List<Map<String, Object>> types = new ArrayList<>();
            for (CardType t : lot.types) {
                types.add(obj("cardNo", t.cardNo, "cardName", t.cardName, "cardType", t.cardType, "carType", t.carType,
                        "price", t.price, "discValue", String.valueOf(t.discount), "cardStatus", 1, "isSupportRenew", 1));
            }
            return obj("vipCardList", types);
        });
        server.on("queryVipCardMsgByCardNo", f -> {
            if (server.store.user(f) == null) return EXPIRED;
            CardType t = server.store.card.type(str(f, "cardNo"));
            if (t == null) return new ArrayList<>();
            return List.of(obj("actPrice", String.valueOf(t.price), "discount", t.discount));
        });
        server.on("queryVipAreaCardInfo", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return EXPIRED;
            return server.store.card.areaCardsOf(user);
        });
        server.on("queryVipCardsByCustId", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return EXPIRED;
            List<Map<String, Object>> out = new ArrayList<>();
            String today = LocalDate.now().toString();
            for (Card c : server.store.card.cardsOf(user)) {
                if (!str(f, "orgId").isEmpty() && !str(f, "orgId").equals(c.type.lot.orgId)) continue;
                out.add(obj("custCardNo", c.custCardNo, "custCardId", c.custCardNo, "cardNo", c.type.cardNo,
                        "cardName", c.type.cardName, "cardType", c.type.cardType, "carType", c.type.carType,
                        "carNumber", c.carNumber, "parkNo", c.type.lot.plNo, "parkName", c.type.lot.plName,
                        "parkAddr", "", "effDate", c.effDate, "expDate", c.expDate,
                        "cardStatus", c.expDate.compareTo(today) >= 0 ? "1" : "0",
                        "actPrice", String.valueOf(c.type.price), "price", String.valueOf(c.type.price),
                        "discount", String.valueOf(c.type.discount), "orderPayedFee", String.valueOf(c.paid),
                        "saleChannel", "1", "num", 1));
            }
            return out;
        });
        server.on("createVipCardOrder", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return EXPIRED;
            CardType t = server.store.card.type(str(f, "cardNo"));
            if (t == null || !t.lot.plNo.equals(str(f, "plNo"))) return fail("1", "该停车场没有此会员卡");
            if (str(f, "carNumber").isEmpty()) return fail("1", "车牌号不能为空");
            CardOrder o = new CardOrder();
            o.optType = str(f, "optType");
            if (o.optType.equals("2")) {
                Card card = null;
                for (Card c : server.store.card.cardsOf(user)) {
                    if (c.custCardNo.equals(str(f, "cardCouponsId"))) card = c;
                }
                if (card == null) return fail("1", "会员卡不存在");
                o.custCardNo = card.custCardNo;
            }
            o.orderId = server.store.card.nextId("V");
            o.phone = user.phone;
            o.type = t;
            o.carNumber = str(f, "carNumber");
            o.effDate = str(f, "effDate");
            o.num = Math.max(1, num(f, "num", 1));
            o.fee = Math.round(t.price * o.num * t.discount / 10);
            server.store.card.cardOrders.put(o.orderId, o);
            return obj("orderId", o.orderId, "orderFee", String.valueOf(o.fee));
        });
        // A card order paid from the balance (payType 5); other orders go to the part before this
        Function<Map<String, Object>, Object> otherOrders = server.request("payOrder");
        server.on("payOrder", f -> {
            CardOrder o = server.store.card.cardOrders.get(str(f, "orderId"));
            if (o == null) {
                return otherOrders != null ? otherOrders.apply(f) : fail("1", "订单不存在");
            }
            Store.User user = server.store.user(f);
            if (user == null) return EXPIRED;
            if (!o.phone.equals(user.phone)) return fail("1", "订单不存在");
            if (o.paid) return fail("1", "订单已支付");
            if (!str(f, "payType").equals("5")) return fail("1", "不支持的支付方式");
            if (user.balance < o.fee) return fail("5000", "余额不足");
            user.balance -= o.fee;
            server.store.card.cardOrderPaid(server.store, o);
            server.store.card.addRecord(user, o.type.lot.orgId, 2, o.optType.equals("2") ? 302 : 301,
                    o.type.lot.plName + " " + o.type.cardName, o.fee);
            return null;
        });

        // area cards (operators that sell cards valid in a group of lots)
        server.on("queryVipAreaCardByOrgId", f -> {
            if (server.store.user(f) == null) return EXPIRED;
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : server.store.card.areaTypes) {
                if (String.valueOf(t.get("orgId")).equals(str(f, "orgId"))) out.add(t);
            }
            return out;
        });
        server.on("queryVipAreaCardByCardNo", f -> {
            if (server.store.user(f) == null) return EXPIRED;
            Map<String, Object> t = server.store.card.areaType(str(f, "cardNo"));
            return t == null ? fail("1", "会员卡不存在") : t;
        });
        server.on("queryParkListByAreaCardNo", f -> {
            if (server.store.user(f) == null) return EXPIRED;
            Map<String, Object> t = server.store.card.areaType(str(f, "cardNo"));
            if (t == null) return fail("1", "会员卡不存在");
            List<Map<String, Object>> parks = new ArrayList<>();
            for (Lot lot : server.store.card.areaLots(t)) {
                if (lot.plName.contains(str(f, "plName"))) parks.add(obj("plName", lot.plName, "plNo", lot.plNo, "orgId", lot.orgId));
            }
            return obj("parkList", parks, "hotParkList", new ArrayList<>());
        });
        server.on("queryCarsByCardNo", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return EXPIRED;
            List<Map<String, Object>> out = new ArrayList<>();
            for (RecordApi.Car car : server.store.record.cars(user.phone)) out.add(car.json());
            return out;
        });
        // The checks before an area card is bought (buyType 1) or renewed (2)
        server.on("validVipAreaCardBuyOrRenew", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return EXPIRED;
            Map<String, Object> t = server.store.card.areaType(str(f, "cardNo"));
            if (t == null) return fail("1", "会员卡不存在");
            if (str(f, "carNumber").isEmpty()) return fail("1", "车牌号不能为空");
            if (str(f, "buyType").equals("1")) {
                for (Map<String, Object> c : server.store.card.areaCardsOf(user)) {
                    if (c.get("cardNo").equals(t.get("cardNo")) && c.get("carNumber").equals(str(f, "carNumber"))
                            && (long) c.get("expDate") > System.currentTimeMillis()) {
                        return fail("1", "车辆" + str(f, "carNumber") + "已办理" + t.get("cardName") + "，请到期后续费");
                    }
                }
            }
            return null;
        });
        Function<Map<String, Object>, Object> areaOrder = f -> {
            Store.User user = server.store.user(f);
            if (user == null) return EXPIRED;
            Map<String, Object> t = server.store.card.areaType(str(f, "cardNo"));
            if (t == null) return fail("1", "会员卡不存在");
            AreaOrder o = new AreaOrder();
            o.orderId = server.store.card.nextId("AO");
            o.phone = user.phone;
            o.type = t;
            o.carNumber = str(f, "carNumber");
            if (!str(f, "personCardNo").isEmpty()) o.custCardNo = str(f, "personCardNo");
            List<Lot> allowed = server.store.card.areaLots(t);
            for (String plNo : str(f, "plNos").split(",")) {
                for (Lot lot : allowed) if (lot.plNo.equals(plNo)) o.lots.add(lot);
            }
            if (o.custCardNo == null && o.lots.isEmpty()) return fail("1", "请选择停车场");
            o.effDate = Long.parseLong(str(f, "effDate"));
            o.expDate = Long.parseLong(str(f, "expDate"));
            o.num = Math.max(1, num(f, "cardBuyNum", 1));
            o.fee = Math.round((int) t.get("price") * o.num * (double) t.get("discValue") / 100);
            server.store.card.areaOrders.put(o.orderId, o);
            return obj("orderId", o.orderId, "orderActFee", String.valueOf(o.fee));
        };
        server.on("createAreaCardCouponsCF", areaOrder);
        server.on("createCardCouponsCF", areaOrder);
        // An area card order handed to Alipay; other orders go to the part before this
        server.on("requestAliPayInfo", f -> {
            AreaOrder o = server.store.card.areaOrders.get(str(f, "orderId"));
            if (o == null) return RntServer.PASS;
            if (server.store.user(f) == null) return EXPIRED;
            if (o.paid) return fail("1", "订单已支付");
            // The app_id and sign parameters are fixed strings here, unlike a real Alipay app
            // order string, whose sign the merchant server computes over the other parameters with
            // its private key.
            return "app_id=stand-in&out_trade_no=" + o.orderId + "&total_amount=" + o.fee
                    + "&notify_url=" + RntServer.alipayNotify() + "&sign=stand-in";
        });
        // Alipay's notice that a top-up or an area card order was paid; other payments go to the part before this
        server.on("notify/alipay", f -> {
            String id = str(f, "out_trade_no");
            if (server.store.card.topUps.containsKey(id)) {
                server.store.card.paid(server.store, id);
            } else if (server.store.card.areaOrders.containsKey(id)) {
                server.store.card.areaOrderPaid(server.store, id);
            } else {
                return RntServer.PASS;
            }
            return "success";
        });
    }
}
