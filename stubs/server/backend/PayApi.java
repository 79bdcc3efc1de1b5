/*
 * Registers handlers that answer the app's payment, profit, card-query and upgrade calls from the
 * in-memory Store. Before an order is made, refusal checks four things: real-name status 2, a
 * settle card, a known channel and an amount within the channel's min and max. newOrder then
 * builds the serial from the clock plus store.nextId, and sets the fee to amount times rate plus
 * the per-trade fee. Users of type "20" get 0.0010 off the rate and 1 off the per-trade fee, never
 * below 0. For example, 1000 on channel 101 for a type-"10" user gives 1000*0.0060+2 = 8.00. pay
 * marks the last order with the given serial as paid and credits 0.0010 and then 0.0005 of the
 * amount to at most two inviters up the superior chain. record, todayProfit and profit read those
 * orders and profits back. A card query must go through querySms, then queryOrder, which checks
 * the serial and the one-use SMS code and sets coupon to "" so queries lists it, then payQuery,
 * which checks the price after any coupon.
 */
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.AccountApi.HOST;
import static backend.AccountApi.image;
import static backend.AccountApi.item;
import static backend.BackendServer.fail;
import static backend.BackendServer.json;
import static backend.BackendServer.ok;

/**
 * Payments: channels and rates by user type, orders (without a card, by QR scan, with a card
 * reader), the pay gateway, the transaction record and the profits it makes for the inviters; the
 * card-query service with its coupons, and the VIP upgrade. Payments only answer so the app's flow
 * goes on: an order is paid when its pay request reaches the gateway.
 */
final class PayApi {

    /** Kinds, as the rate and record tabs send them: "1" without a card, "2" card reader, "3" QR scan. */
    static final class Channel {
        final int id;
        final String kind;
        final String name;
        final String hours;
        final double rate;
        final int tradeFee;
        final int min;
        final int max;
        final String note;

        Channel(int id, String kind, String name, String hours, double rate, int tradeFee, int min, int max, String note) {
            this.id = id;
            this.kind = kind;
            this.name = name;
            this.hours = hours;
            this.rate = rate;
            this.tradeFee = tradeFee;
            this.min = min;
            this.max = max;
            this.note = note;
        }
    }

    private static final List<Channel> CHANNELS = Arrays.asList(
            new Channel(101, "1", "无卡快捷（D0）", "09:00-22:00", 0.0060, 2, 100, 20000, "D0实时到账"),
            new Channel(102, "1", "无卡快捷（T1）", "00:00-23:59", 0.0055, 1, 500, 50000, "T1次日到账"),
            new Channel(201, "2", "刷卡D0", "07:00-23:00", 0.0058, 3, 10, 50000, "D0实时到账"),
            new Channel(202, "2", "刷卡T1", "00:00-23:59", 0.0053, 0, 10, 50000, "T1次日到账"),
            new Channel(301, "3", "微信扫码", "00:00-23:59", 0.0038, 0, 1, 5000, "D0实时到账"),
            new Channel(302, "3", "支付宝扫码", "00:00-23:59", 0.0038, 0, 1, 5000, "D0实时到账"));
    private static final String[] TIERS = {"直推分润", "间推分润", "升级奖励", "团队奖励"};
    private static final double[] SHARES = {0.0010, 0.0005};
    private static final double UPGRADE_PRICE = 99.0;
    private static final String QUERY_PRICE = "9.90";
    private static final int PAGE = 10;

    private final Store store;

    PayApi(Store store) {
        this.store = store;
    }

    void addTo(Map<String, BackendServer.Route> routes) {
        routes.put("user/getRateMode", call -> ok(Arrays.asList(item("id", "10", "rateName", "普通用户"),
                item("id", "20", "rateName", "VIP会员"))));
        routes.put("my/scales", this::rateTable);
        routes.put("channel/details", this::channelsFor);
        routes.put("channel/queryMposChannel", this::readerChannels);
        routes.put("order/choosePay", this::order);
        routes.put("order/addOrder", this::readerOrder);
        routes.put("order/pay", this::pay);
        routes.put("o/lO", this::record);
        routes.put("my/todayprofit", this::todayProfit);
        routes.put("my/profit", this::profit);
        routes.put("kysorder/price", call -> ok(QUERY_PRICE));
        routes.put("kysorder/getSms", this::querySms);
        routes.put("kysorder/doctorPay", this::queryOrder);
        routes.put("doctorCard/myCoupon", this::coupons);
        routes.put("doctorCard/history", this::queries);
        routes.put("WXPay/weixinDoctor", this::payQuery);
        routes.put("WXPay/zhifubaoDoctor", this::payQuery);
        routes.put("userUpgrade/myList", call -> ok(item("name", "VIP会员", "describe",
                "VIP会员享受更低的交易费率和更高的推广分润。", "details", "无卡、刷卡费率各降0.10%，单笔手续费减1元",
                "description", "一次开通，长期有效", "purpose", "降低收款成本，提升推广收益", "content",
                "开通VIP会员，费率立减0.10%", "money", UPGRADE_PRICE, "discount", "限时价99元", "agentMoney", "30")));
        routes.put("WXPay/weixin", this::payUpgrade);
        routes.put("WXPay/zhifubao", this::payUpgrade);
    }

    static List<Channel> channels(String kind) {
        List<Channel> found = new ArrayList<>();
        for (Channel channel : CHANNELS) {
            if (channel.kind.equals(kind)) {
                found.add(channel);
            }
        }
        return found;
    }

    static double rate(Channel channel, String userType) {
        return "20".equals(userType) ? channel.rate - 0.0010 : channel.rate;
    }

    static int tradeFee(Channel channel, String userType) {
        return "20".equals(userType) ? Math.max(0, channel.tradeFee - 1) : channel.tradeFee;
    }

    static String percent(double rate) {
        return String.format(Locale.ROOT, "%.2f%%", rate * 100);
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    private static String kindOfType(String typeId) {
        return "8".equals(typeId) ? "3" : "4".equals(typeId) ? "1" : "";
    }

    private static Channel channel(String kind, String id) {
        for (Channel channel : channels(kind)) {
            if (String.valueOf(channel.id).equals(id)) {
                return channel;
            }
        }
        return null;
    }

    private Object rateTable(Call call) {
        String userType = call.param("userType").isEmpty() ? "10" : call.param("userType");
        List<Object> rows = new ArrayList<>();
        for (Channel channel : channels(call.param("type").isEmpty() ? "1" : call.param("type"))) {
            rows.add(item("name", channel.name, "selectedLogo", image("channel-" + channel.id + ".png"),
                    "minRate", String.valueOf(rate(channel, userType)), "tradeFee", tradeFee(channel, userType),
                    "minMoney", channel.min, "maxMoney", channel.max));
        }
        return ok(rows);
    }

    private List<Object> channelRows(String kind, String userType) {
        List<Object> rows = new ArrayList<>();
        for (Channel channel : channels(kind)) {
            rows.add(item("id", channel.id, "name", channel.name, "businessTime", channel.hours,
                    "minRate", String.valueOf(rate(channel, userType)), "tradeFee", tradeFee(channel, userType),
                    "minMoney", channel.min, "maxMoney", channel.max, "descript", channel.note,
                    "description", channel.note, "selectedLogo", image("channel-" + channel.id + ".png"),
                    "thirdType", channel.id == 201 ? "0" : "1", "showStatu", channel.id == 201 ? "1" : "0"));
        }
        return rows;
    }

    private Object channelsFor(Call call) {
        Store.User user = store.users.get(call.param("userId"));
        if (user == null) {
            return fail("用户不存在");
        }
        return ok(item("channels", channelRows(kindOfType(call.param("typeId")), user.userType)));
    }

    private Object readerChannels(Call call) {
        Store.User user = store.users.get(call.param("userId"));
        return user == null ? fail("用户不存在") : ok(item("channels", channelRows("2", user.userType)));
    }

    /** Why the user can't take a payment of this amount on this channel, or null. */
    private static String refusal(Store.User user, Channel channel, double amount) {
        if (user.authStatus != 2) {
            return "请先完成实名认证";
        }
        if (user.settleCard == null) {
            return "请先绑定结算卡";
        }
        if (channel == null) {
            return "请选择通道";
        }
        if (amount < channel.min || amount > channel.max) {
            return "金额须在" + channel.min + "-" + channel.max + "元之间";
        }
        return null;
    }

    private Store.Order newOrder(Store.User user, String kind, Channel channel, double amount) {
        Store.Order order = new Store.Order();
        order.sn = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + store.nextId();
        order.userId = user.id;
        order.kind = kind;
        order.channelId = channel == null ? "" : String.valueOf(channel.id);
        order.amount = amount;
        order.fee = channel == null ? 0 : Math.round((amount * rate(channel, user.userType)
                + tradeFee(channel, user.userType)) * 100) / 100.0;
        store.orders.add(order);
        return order;
    }

    private Object order(Call call) {
        Store.User user = store.users.get(call.param("userId"));
        if (user == null) {
            return fail("用户不存在");
        }
        String kind = kindOfType(call.param("typeId"));
        double amount = call.number("fee");
        String refusal = refusal(user, channel(kind, call.param("channelId")), amount);
        if (refusal == null && "1".equals(kind) && CardApi.card(user, call.param("creditCardId")) == null) {
            refusal = "请选择本人的信用卡";
        }
        if (refusal != null) {
            return fail(refusal);
        }
        Store.Order order = newOrder(user, kind, channel(kind, call.param("channelId")), amount);
        order.cardId = call.param("creditCardId");
        return ok(item("url", "order/pay", "orderSn", order.sn), "下单成功");
    }

    private Object readerOrder(Call call) {
        Store.User user = store.users.get(call.param("userId"));
        if (user == null) {
            return fail("用户不存在");
        }
        double amount = call.number("totalAmount");
        Channel channel = channel("2", call.param("channelId"));
        String refusal = refusal(user, channel, amount);
        if (refusal != null) {
            return fail(refusal);
        }
        Store.Order order = newOrder(user, "2", channel, amount);
        return ok(item("order", item("orderSn", order.sn, "totalAmount", amount, "indCode", "5411",
                "indName", "超市", "bizCode", "B" + channel.id), "fee", money(order.fee)), "下单成功");
    }

    /** The pay gateway (plain JSON, not sealed): pays the order and gives the page that confirms it. */
    private Object pay(Call call) {
        Store.User user = store.users.get(call.param("userId"));
        Store.Order order = null;
        for (Store.Order each : store.orders) {
            order = each.sn.equals(call.param("orderSn")) ? each : order;
        }
        if (user == null || order == null || !order.userId.equals(user.id)) {
            return json(200, item("url", "", "message", "订单不存在"));
        }
        if (order.status == 1) {
            return json(200, item("url", "", "message", "订单已支付"));
        }
        if (Math.abs(call.number("fee") - order.amount) > 0.005) {
            return json(200, item("url", "", "message", "支付金额与订单不符"));
        }
        order.status = 1;
        store.tell(user, "收款成功：" + money(order.amount) + "元，订单号" + order.sn + "。");
        Store.User inviter = store.users.get(user.superior);
        for (int tier = 0; tier < SHARES.length && inviter != null; tier++) {
            Store.Profit profit = new Store.Profit();
            profit.userId = inviter.id;
            profit.tier = tier;
            profit.amount = Math.round(order.amount * SHARES[tier] * 100) / 100.0;
            store.profits.add(profit);
            inviter = store.users.get(inviter.superior);
        }
        return json(200, item("url", "http://checkout.example:58027/gateway/order/confirm?orderSn=" + order.sn,
                "message", "支付请求已提交"));
    }

    private Object record(Call call) {
        Store.User user = store.users.get(call.param("userId"));
        if (user == null) {
            return fail("用户不存在");
        }
        double days = call.number("dealTime");
        String status = call.param("dealStatus");
        long now = System.currentTimeMillis();
        List<Store.Order> matching = new ArrayList<>();
        double sum = 0;
        for (int i = store.orders.size() - 1; i >= 0; i--) {
            Store.Order order = store.orders.get(i);
            boolean inTime = days < 0 || (days == 1 ? Store.sameDay(order.time, now)
                    : now - order.time < days * 24 * 3600 * 1000);
            if (order.userId.equals(user.id) && order.kind.equals(call.param("dealType")) && inTime
                    && (status.isEmpty() || status.equals(String.valueOf(order.status)))) {
                matching.add(order);
                sum += order.status == 1 ? order.amount : 0;
            }
        }
        int page = (int) Math.max(0, call.number("page"));
        List<Object> items = new ArrayList<>();
        for (int i = page * PAGE; i < Math.min(matching.size(), (page + 1) * PAGE); i++) {
            Store.Order order = matching.get(i);
            Channel channel = channel(order.kind, order.channelId);
            Store.Card card = order.cardId == null ? null : CardApi.card(user, order.cardId);
            items.add(item("paymentName", channel.name, "paymentLogo", image("channel-" + channel.id + ".png"),
                    "bankCard", card == null ? "" : CardApi.masked(card.number), "totalAmount", money(order.amount),
                    "paymentStatus", order.status, "paymentFee", money(order.amount - order.fee),
                    "sumFee", money(order.fee), "rate", String.valueOf(rate(channel, user.userType)),
                    "tradeFee", String.valueOf(tradeFee(channel, user.userType)),
                    "fAddTime", Store.format(order.time), "descriptionTime", channel.note));
        }
        return ok(item("sumFee", Math.round(sum * 100) / 100.0, "listItems", items,
                "listTime", Arrays.asList(item("id", "", "name", "全部时间"), item("id", "1", "name", "今天"),
                        item("id", "7", "name", "近7天"), item("id", "30", "name", "近30天")),
                "listStatus", Arrays.asList(item("id", "", "name", "全部状态"), item("id", "1", "name", "已支付"),
                        item("id", "0", "name", "未支付"))));
    }

    private double earned(String userId, int tier, long day) {
        double sum = 0;
        for (Store.Profit profit : store.profits) {
            if (profit.userId.equals(userId) && (tier < 0 || profit.tier == tier)
                    && (day == 0 || Store.sameDay(profit.time, day))) {
                sum += profit.amount;
            }
        }
        return Math.round(sum * 100) / 100.0;
    }

    private Object todayProfit(Call call) {
        String id = call.param("userId");
        if (!store.users.containsKey(id)) {
            return fail("用户不存在");
        }
        long today = System.currentTimeMillis();
        return ok(item("todayMoney", money(earned(id, 0, today)), "agentMoney", money(earned(id, 1, today))));
    }

    private Object profit(Call call) {
        String id = call.param("userId");
        if (!store.users.containsKey(id)) {
            return fail("用户不存在");
        }
        long now = System.currentTimeMillis();
        List<Object> tiers = new ArrayList<>();
        for (int tier = 0; tier < TIERS.length; tier++) {
            tiers.add(item("profitName", TIERS[tier], "profitFee", earned(id, tier, 0)));
        }
        return ok(item("grossProfit", earned(id, -1, 0), "todayProfit", earned(id, -1, now),
                "yesterdayProfit", earned(id, -1, now - 24 * 3600 * 1000L), "profitList", tiers));
    }

    private Object querySms(Call call) {
        Store.User user = store.users.get(call.param("userId"));
        Store.Card card = user == null ? null : CardApi.card(user, call.param("creditCardId"));
        String phone = call.param("phone");
        if (card == null) {
            return fail("请选择要查询的信用卡");
        }
        if (!phone.equals(card.phone)) {
            return fail("手机号与该卡预留手机号不一致");
        }
        Store.Order order = newOrder(user, "query", null, Double.parseDouble(QUERY_PRICE));
        order.cardId = card.id;
        order.serial = "MK" + Long.toHexString(Double.doubleToLongBits(Math.random())).toUpperCase();
        store.sendSms(phone, "query:" + order.sn);
        return ok(item("merKey", order.serial, "merNo", order.sn), "短信已发送");
    }

    private Store.Order query(Store.User user, String sn) {
        for (Store.Order order : store.orders) {
            if (order.kind.equals("query") && order.sn.equals(sn) && order.userId.equals(user.id)) {
                return order;
            }
        }
        return null;
    }

    private Object queryOrder(Call call) {
        Store.User user = store.users.get(call.param("userId"));
        Store.Order order = user == null ? null : query(user, call.param("orderno"));
        if (order == null || !order.serial.equals(call.param("serialNumber"))) {
            return fail("请先获取短信验证码");
        }
        if (!store.smsMatches(call.param("phone"), call.param("smsCode"), "query:" + order.sn)) {
            return fail("短信验证码错误");
        }
        order.coupon = "";
        return ok(item("orderId", order.sn), "下单成功");
    }

    private Object coupons(Call call) {
        List<Object> rows = new ArrayList<>();
        for (Store.Coupon coupon : store.coupons) {
            if (coupon.userId.equals(call.param("userId")) && !coupon.used && coupon.expires > System.currentTimeMillis()) {
                rows.add(item("id", coupon.id, "couponValue", coupon.value, "couponSummary", coupon.summary,
                        "descript", coupon.descript, "expiredTime", coupon.expires));
            }
        }
        return ok(rows);
    }

    private Object queries(Call call) {
        Store.User user = store.users.get(call.param("userId"));
        if (user == null) {
            return fail("用户不存在");
        }
        List<Object> rows = new ArrayList<>();
        for (Store.Order order : store.orders) {
            Store.Card card = order.cardId == null ? null : CardApi.card(user, order.cardId);
            if (order.kind.equals("query") && order.userId.equals(user.id) && order.coupon != null) {
                rows.add(item("orderId", order.sn, "cardCode", card == null ? "" : CardApi.masked(card.number),
                        "name", card == null ? "" : card.bank, "time", Store.format(order.time), "money", money(order.amount)));
            }
        }
        return ok(rows);
    }

    private Object payQuery(Call call) {
        Store.User user = store.users.get(call.param("userId"));
        Store.Order order = user == null ? null : query(user, call.param("orderId"));
        if (order == null) {
            return fail("订单不存在");
        }
        double expected = order.amount;
        Store.Coupon coupon = null;
        if ("1".equals(call.param("useCoupon"))) {
            for (Store.Coupon each : store.coupons) {
                coupon = each.id.equals(call.param("couponId")) && each.userId.equals(user.id) && !each.used ? each : coupon;
            }
            if (coupon == null) {
                return fail("优惠券不可用");
            }
            expected = Math.max(0, expected - Double.parseDouble(coupon.value));
        }
        if (Math.abs(call.number("actualMoney") - expected) > 0.005) {
            return fail("支付金额不正确，应付" + money(expected) + "元");
        }
        if (coupon != null) {
            coupon.used = true;
        }
        order.coupon = coupon == null ? "" : coupon.id;
        String channel = call.path.endsWith("weixinDoctor") ? "weixin" : "alipay";
        return ok(HOST + "pay/" + channel + "?orderSn=" + order.sn + "&amount=" + money(expected), "订单已创建");
    }

    private Object payUpgrade(Call call) {
        Store.User user = store.users.get(call.param("userId"));
        if (user == null) {
            return fail("用户不存在");
        }
        if ("20".equals(user.userType)) {
            return fail("您已是VIP会员");
        }
        if (Math.abs(call.number("money") - UPGRADE_PRICE) > 0.005) {
            return fail("支付金额不正确，应付" + money(UPGRADE_PRICE) + "元");
        }
        Store.Order order = newOrder(user, "upgrade", null, UPGRADE_PRICE);
        String channel = call.path.endsWith("weixin") ? "weixin" : "alipay";
        return ok(HOST + "pay/" + channel + "?orderSn=" + order.sn + "&amount=" + money(UPGRADE_PRICE), "订单已创建");
    }
}
