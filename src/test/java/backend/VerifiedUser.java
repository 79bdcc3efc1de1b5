package backend;

/**
 * Test set-up: marks a registered user of the stand-in as verified, with a settlement card and the
 * given card readers bound, as the identity, card and device jobs (tested on their own screens) leave them.
 */
public final class VerifiedUser {

    private VerifiedUser() {
    }

    public static void verify(BackendServer server, String phone, String... readers) {
        synchronized (server.store) {
            Store.User user = server.store.userByPhone(phone);
            user.realName = "张三";
            user.idCard = "110101199001011237";
            user.authStatus = 2;
            Store.SettleCard card = new Store.SettleCard();
            card.number = "6222020200112233445";
            card.bank = "中国工商银行";
            card.type = "借记卡";
            card.phone = phone;
            user.settleCard = card;
            user.bankCardStatus = 1;
            java.util.Collections.addAll(user.terminals, readers);
        }
    }
}
