package stubserver;

import static stubserver.RntServer.fail;
import static stubserver.RntServer.obj;
import static stubserver.RntServer.str;

import java.util.function.BiFunction;

/**
 * Requests of the debug screens (TestActivity's parking-card buttons, TestApiActivity's balance
 * query), on the accounts' parking cards and balances of CardApi.
 */
public final class DialogsApi {
    private static final RntServer.Reply EXPIRED = fail("-10000", "登录已失效，请重新登录");

    static void register(RntServer server) {
        // the account's card with the number in the field, or null
        BiFunction<Store.User, String, CardApi.Card> card = (user, no) -> server.store.card.cardsOf(user).stream()
                .filter(c -> c.custCardNo.equals(no)).findFirst().orElse(null);
        server.on("getAccountBalance", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return EXPIRED;
            return obj("acctType", str(f, "acctType"), "balance", String.valueOf(user.balance));
        });
        // binds the account's card to a plate
        server.on("bindPersonCoupon", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return EXPIRED;
            CardApi.Card c = card.apply(user, str(f, "custCardNo"));
            if (c == null) return fail("1", "会员卡不存在");
            c.carNumber = str(f, "carNumber");
            return null;
        });
        // whether the card may be returned: the account holds it
        server.on("checkVipCardRefund", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return EXPIRED;
            return card.apply(user, str(f, "personCardNo")) == null ? fail("1", "会员卡不存在") : null;
        });
        // returns the card: what was paid for it goes back to the balance
        server.on("refundVipCard", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return EXPIRED;
            CardApi.Card c = card.apply(user, str(f, "personCardNo"));
            if (c == null) return fail("1", "会员卡不存在");
            server.store.card.cardsOf(user).remove(c);
            user.balance += c.paid;
            server.store.card.addRecord(user, c.type.lot.orgId, 1, 303, "退卡 " + c.type.cardName, c.paid);
            return null;
        });
        server.on("unbindCustCard", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return EXPIRED;
            CardApi.Card c = card.apply(user, str(f, "custCardNo"));
            if (c == null) return fail("1", "会员卡不存在");
            server.store.card.cardsOf(user).remove(c);
            return null;
        });
    }
}
