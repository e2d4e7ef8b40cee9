package stubserver;

import static stubserver.RntServer.fail;
import static stubserver.RntServer.obj;
import static stubserver.RntServer.str;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Requests of the account: SMS codes, register, log in and out, login passwords, the user's
 * summary and profile, picture upload, push alias. Accounts, tokens and SMS codes are Store's;
 * a request with a token that isn't signed in gets the session-expired code -10000.
 */
public final class AccountApi {
    /** This part's in-memory state. */
    public static final class State {
        /** Push alias bound by each phone. */
        public final Map<String, String> pushAliases = new HashMap<>();
        /** Avatar address of each phone. */
        public final Map<String, String> headPics = new HashMap<>();
        /** Coupon and parking-card counts of each phone, as the me tab shows them. */
        public final Map<String, Integer> coupons = new HashMap<>();
        public final Map<String, Integer> cards = new HashMap<>();
        /** Addresses of the pictures uploaded, oldest first. */
        public final List<String> pictures = new ArrayList<>();
    }

    static final String EXPIRED = "-10000";
    static final String NOT_REGISTERED = "-100015";

    private static final Random random = new Random();

    static void register(RntServer server) {
        server.on("sendVerificationCode", f -> {
            String code = String.format("%06d", random.nextInt(1000000));
            server.store.smsCodes.put(str(f, "phone"), code);
            return null;
        });
        server.on("checkMessageCodeBeforeVerify", f -> server.store.users.containsKey(str(f, "userPhone"))
                ? null : fail(NOT_REGISTERED, "该手机号未注册"));
        server.on("checkVerificationCode", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return fail(EXPIRED, "登录已过期，请重新登录");
            return codeOk(server, user.phone, str(f, "verificode")) ? obj("token", str(f, "token")) : fail("-1", "验证码错误");
        });
        server.on("loginByVerificationCode", f -> {
            String phone = str(f, "userPhone");
            if (!server.store.users.containsKey(phone)) return fail(NOT_REGISTERED, "该手机号未注册");
            if (!codeOk(server, phone, str(f, "verificode"))) return fail("-1", "验证码错误");
            server.store.smsCodes.remove(phone);
            return obj("token", signIn(server, phone), "presentList", new ArrayList<>());
        });
        server.on("loginByPassword", f -> {
            String phone = str(f, "userPhone");
            Store.User user = server.store.users.get(phone);
            if (user == null) return fail(NOT_REGISTERED, "该手机号未注册");
            if (user.password.isEmpty() || !user.password.equals(str(f, "userPassword"))) {
                return fail("-1", "手机号或密码错误");
            }
            return obj("token", signIn(server, phone), "presentList", new ArrayList<>());
        });
        server.on("userRegistration", f -> {
            String phone = str(f, "userPhone");
            if (server.store.users.containsKey(phone)) return fail("-1", "该手机号已注册");
            if (!codeOk(server, phone, str(f, "verificode"))) return fail("-1", "验证码错误");
            server.store.smsCodes.remove(phone);
            Store.User user = new Store.User(phone);
            user.password = str(f, "userPassword");
            server.store.users.put(phone, user);
            return obj("token", signIn(server, phone), "presentList", new ArrayList<>());
        });
        server.on("checkUserRecoverPassword", f -> {
            String phone = str(f, "userPhone");
            Store.User user = server.store.users.get(phone);
            if (user == null) return fail(NOT_REGISTERED, "该手机号未注册");
            if (!codeOk(server, phone, str(f, "verificode"))) return fail("-1", "验证码错误");
            server.store.smsCodes.remove(phone);
            user.password = str(f, "userPassword");
            return null;
        });
        server.on("changePassword", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return fail(EXPIRED, "登录已过期，请重新登录");
            if (!user.password.equals(str(f, "oldPassWord"))) return fail("-1", "原密码错误");
            user.password = str(f, "newPassWord");
            return null;
        });
        server.on("updateLoginPassword", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return fail(EXPIRED, "登录已过期，请重新登录");
            user.password = str(f, "userPassword");
            return null;
        });
        server.on("logout", f -> {
            if (server.store.user(f) == null) return fail(EXPIRED, "登录已过期，请重新登录");
            server.store.tokens.remove(str(f, "token"));
            return null;
        });
        server.on("queryUserInfo", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return fail(EXPIRED, "登录已过期，请重新登录");
            State s = server.store.account;
            Map<String, Object> info = obj("phone", user.phone, "orgId", str(f, "orgId"), "acctBalance", String.valueOf(user.balance),
                    "couponNum", String.valueOf(s.coupons.getOrDefault(user.phone, 0)),
                    "vipCardNum", String.valueOf(s.cards.getOrDefault(user.phone, 0)),
                    "passwordExits", user.password.isEmpty() ? "0" : "1",
                    "isPettyPayPass", user.payPassword.isEmpty() ? "0" : "1");
            info.putAll(SecurityApi.userInfo(server.store, user));
            return info;
        });
        server.on("queryCustPersonBaseInfo", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return fail(EXPIRED, "登录已过期，请重新登录");
            return obj("custNickname", user.name, "sex", user.sex,
                    "headPicUrl", server.store.account.headPics.getOrDefault(user.phone, ""));
        });
        server.on("updateCustPersonBaseInfo", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return fail(EXPIRED, "登录已过期，请重新登录");
            user.name = str(f, "custNickname");
            user.sex = str(f, "sex");
            server.store.account.headPics.put(user.phone, str(f, "headPicUrl"));
            return null;
        });
        // Cancels the account (the profile's "注销账户"): it and its tokens are gone.
        server.on("queryVipMemberInfo", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return fail(EXPIRED, "登录已过期，请重新登录");
            server.store.users.remove(user.phone);
            server.store.tokens.values().removeIf(user.phone::equals);
            return null;
        });
        // A picture (avatar, licence photo) kept under an address of this server.
        server.on("bindPushAlias", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return fail(EXPIRED, "登录已过期，请重新登录");
            server.store.account.pushAliases.put(user.phone, str(f, "alias"));
            return null;
        });
    }

    /** The code matches the last one sent to the phone. */
    static boolean codeOk(RntServer server, String phone, String code) {
        return !code.isEmpty() && code.equals(server.store.smsCodes.get(phone));
    }

    /** A new token of the phone. */
    static String signIn(RntServer server, String phone) {
        String token = "token-" + UUID.randomUUID();
        server.store.tokens.put(token, phone);
        return token;
    }
}
