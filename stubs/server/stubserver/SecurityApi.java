package stubserver;

import static stubserver.RntServer.fail;
import static stubserver.RntServer.obj;
import static stubserver.RntServer.str;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Requests of the payment settings: the pay password (kept in Store.User.payPassword), ETC
 * automatic deduction, small payments without password (on/off and limit) and the accounts that
 * pay without password (sign, open, close).
 */
public final class SecurityApi {
    /** This part's in-memory state. */
    public static final class State {
        /** The limits offered for small payments without password: limit in fen, label. */
        public final Map<String, String> pettyLimits = new LinkedHashMap<>();
        /** The accounts that can pay without password: type, name, order. */
        public final List<Map<String, Object>> accountTypes = new ArrayList<>();
        /** The texts of the ETC screens. */
        public String etcRules = "通行费从账户余额自动扣除";
        public String etcParks = "全部路段停车场";
        public String etcDeduction = "账户余额";
        /** Each account's settings by phone number. */
        public final Map<String, Settings> byPhone = new LinkedHashMap<>();

        public State() {
            pettyLimits.put("1000", "10元");
            pettyLimits.put("2000", "20元");
            pettyLimits.put("5000", "50元");
            accountTypes.add(obj("acctType", 5, "acctName", "账户余额", "acctOrder", 1));
            accountTypes.add(obj("acctType", 2, "acctName", "微信", "acctOrder", 2));
        }

        /** The settings of an account (made on first use). */
        public Settings of(Store.User user) {
            return byPhone.computeIfAbsent(user.phone, p -> new Settings());
        }
    }

    /** One account's payment settings. */
    public static final class Settings {
        /** Small payments without password: on, and the limit in fen. */
        public boolean pettyOpen;
        public String pettyLimit = "1000";
        /** ETC deduction: protocol signed, deduction on. */
        public int etcProtocol;
        public int etcOpen;
        /** Accounts paying without password: signed types, and whether each is on. */
        public final Map<Integer, Boolean> signed = new LinkedHashMap<>();
    }

    /**
     * The user-info fields of this part (for queryUserInfo): whether a pay password is set, and the
     * small payments' state and limit.
     */
    public static Map<String, Object> userInfo(Store store, Store.User user) {
        Settings s = store.security.of(user);
        return obj("isPettyPayPass", user.payPassword.isEmpty() ? "0" : "1",
                "pettyPayState", s.pettyOpen ? "1" : "0", "pettyPayAmount", s.pettyLimit);
    }

    private static final RntServer.Reply EXPIRED = fail("-10000", "登录已失效，请重新登录");

    static void register(RntServer server) {
        // sets the first pay password (SetPayPsdActivity)
        server.on("resetPettyPayPass", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return EXPIRED;
            if (!user.payPassword.isEmpty()) return fail("1", "支付密码已设置");
            if (!str(f, "pettyPayPass").matches("\\d{6}")) return fail("1", "请输入6位数字密码");
            user.payPassword = str(f, "pettyPayPass");
            return null;
        });
        // sets a new pay password after the SMS code checked out (ResetPayPwdActivity)
        server.on("setPettyPayAccountPassword", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return EXPIRED;
            if (!str(f, "pettyPayPass").equals(str(f, "pettyPayPassCon"))) return fail("1", "两次密码输入不一致");
            if (!str(f, "pettyPayPass").matches("\\d{6}")) return fail("1", "请输入6位数字密码");
            user.payPassword = str(f, "pettyPayPass");
            return null;
        });
        server.on("changePettyPayAccountPassword", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return EXPIRED;
            if (user.payPassword.isEmpty()) return fail("1", "请先设置支付密码");
            if (!user.payPassword.equals(str(f, "oldPettyPayPass"))) return fail("1", "原支付密码错误");
            if (!str(f, "newPettyPayPass").matches("\\d{6}")) return fail("1", "请输入6位数字密码");
            user.payPassword = str(f, "newPettyPayPass");
            return null;
        });
        server.on("verifyPettyPayPass", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return EXPIRED;
            if (user.payPassword.isEmpty()) return fail("1", "请先设置支付密码");
            if (!user.payPassword.equals(str(f, "pettyPayPass"))) return fail("1", "支付密码错误");
            return null;
        });
        server.on("queryPettyPayAmountAndDesc", f -> {
            if (server.store.user(f) == null) return EXPIRED;
            List<Map<String, Object>> out = new ArrayList<>();
            server.store.security.pettyLimits.forEach((code, desc) -> out.add(obj("code", code, "desc", desc)));
            return out;
        });
        server.on("openOrClosePettyPay", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return EXPIRED;
            Settings s = server.store.security.of(user);
            if (str(f, "pettyPayState").equals("1") && user.payPassword.isEmpty()) return fail("1", "请先设置支付密码");
            s.pettyOpen = str(f, "pettyPayState").equals("1");
            // a limit that isn't offered leaves the limit as it was
            if (server.store.security.pettyLimits.containsKey(str(f, "pettyPayAmount"))) {
                s.pettyLimit = str(f, "pettyPayAmount");
            }
            return null;
        });
        server.on("getEtcState", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return EXPIRED;
            Settings s = server.store.security.of(user);
            State st = server.store.security;
            return obj("etcProtocolState", s.etcProtocol, "etcOpenState", s.etcOpen, "userPhone", user.phone,
                    "paymentRules", st.etcRules, "parklotList", st.etcParks, "deduction", st.etcDeduction);
        });
        server.on("updateEtcState", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return EXPIRED;
            Settings s = server.store.security.of(user);
            s.etcProtocol = str(f, "etcProtocolState").equals("1") ? 1 : 0;
            s.etcOpen = str(f, "etcOpenState").equals("1") ? 1 : 0;
            return null;
        });
        server.on("getAcctNoSecret", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return EXPIRED;
            Settings s = server.store.security.of(user);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> type : server.store.security.accountTypes) {
                Boolean open = s.signed.get((Integer) type.get("acctType"));
                Map<String, Object> account = new LinkedHashMap<>(type);
                account.put("isSign", open == null ? 0 : 1);
                account.put("isOpen", Boolean.TRUE.equals(open) ? 1 : 0);
                out.add(account);
            }
            return out;
        });
        // signs an account for paying without password, and turns it on
        server.on("openAccount", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return EXPIRED;
            Integer type = accountType(server, str(f, "acctType"));
            if (type == null) return fail("1", "不支持的账户类型");
            server.store.security.of(user).signed.put(type, true);
            return null;
        });
        // turns a signed account on ("1") or off ("-1")
        server.on("setAcctNoSecret", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return EXPIRED;
            Settings s = server.store.security.of(user);
            Integer type = accountType(server, str(f, "acctType"));
            if (type == null || !s.signed.containsKey(type)) return fail("1", "该账户未开通无感支付");
            s.signed.put(type, str(f, "isOpen").equals("1"));
            return null;
        });
    }

    /** The offered account type named by the text, or null. */
    private static Integer accountType(RntServer server, String text) {
        for (Map<String, Object> type : server.store.security.accountTypes) {
            if (type.get("acctType").toString().equals(text)) return (Integer) type.get("acctType");
        }
        return null;
    }
}
