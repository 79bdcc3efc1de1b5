/*
 * Routes card, settlement-card, identity, face-check and card-reader requests to handlers that
 * read and change users held in a Store; the faceid routes imitate the face service but only check
 * that arguments are present, so any liveness data passes them, unlike the real service, which
 * judges the captured face.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static backend.AccountApi.item;
import static backend.BackendServer.fail;
import static backend.BackendServer.json;
import static backend.BackendServer.ok;

/**
 * Cards and identity: credit cards, the settlement card and its bank and branch, the identity
 * upload and the face check (with the face service at api.megvii.com), the merchant account and
 * the card readers bound to it.
 */
final class CardApi {

    /** Card number prefix, bank, card type, bank code. */
    private static final String[][] BINS = {
        {"622202", "中国工商银行", "借记卡", "102"}, {"621226", "中国工商银行", "借记卡", "102"},
        {"427020", "中国工商银行", "贷记卡", "102"}, {"622848", "中国农业银行", "借记卡", "103"},
        {"622836", "中国农业银行", "贷记卡", "103"}, {"621661", "中国银行", "借记卡", "104"},
        {"625907", "中国银行", "贷记卡", "104"}, {"621700", "中国建设银行", "借记卡", "105"},
        {"436742", "中国建设银行", "贷记卡", "105"}, {"622262", "交通银行", "借记卡", "301"},
        {"622258", "交通银行", "贷记卡", "301"}, {"621483", "招商银行", "借记卡", "308"},
        {"622588", "招商银行", "贷记卡", "308"}};
    private static final String DEBIT = "借记卡";
    private static final String CREDIT = "贷记卡";
    private static final double FACE_THRESHOLD = 69.315;

    private final Store store;

    CardApi(Store store) {
        this.store = store;
    }

    void addTo(Map<String, BackendServer.Route> routes) {
        routes.put("credit/addCard", this::addCard);
        routes.put("credit/editCard", this::editCard);
        routes.put("credit/deleteCard", this::deleteCard);
        routes.put("credit/list", this::cards);
        routes.put("auth/getBankInfo", this::bankInfo);
        routes.put("auth/listSonBank", this::branches);
        routes.put("auth/updateAuthInfo", this::settleCard);
        routes.put("auth/myCard", this::mySettleCard);
        routes.put("user/authUp", this::identity);
        routes.put("user/authUpgrade", this::faceResult);
        routes.put("user/auth", this::faceResult);
        routes.put("faceid/v3/sdk/get_biz_token", this::bizToken);
        routes.put("faceid/v3/sdk/verify", this::verify);
        routes.put("faceid/v2/verify", this::verify);
        routes.put("my/mechant", this::merchant);
        routes.put("mpos/bind", this::bindReader);
        routes.put("mpos/getDevice", this::reader);
    }

    static String[] bin(String number) {
        for (String[] bin : BINS) {
            if (number.startsWith(bin[0])) {
                return bin;
            }
        }
        return null;
    }

    static String masked(String number) {
        return number.length() < 10 ? number
                : number.substring(0, 6) + "******" + number.substring(number.length() - 4);
    }

    static Store.Card card(Store.User user, String id) {
        for (Store.Card card : user.cards) {
            if (card.id.equals(id)) {
                return card;
            }
        }
        return null;
    }

    /** Why the credit card's fields are refused, or null. */
    private String refusal(Store.User user, String number, String cvv, String validity, String phone, Store.Card self) {
        String[] bin = bin(number);
        if (!number.matches("\\d{14,19}")) {
            return "信用卡卡号格式不正确";
        }
        if (bin == null) {
            return "暂不支持该银行的信用卡";
        }
        if (!CREDIT.equals(bin[2])) {
            return "请添加信用卡，该卡为" + bin[2];
        }
        if (!validity.replace("/", "").matches("(0[1-9]|1[0-2])\\d{2}")) {
            return "有效期格式不正确（月月年年）";
        }
        if (!cvv.matches("\\d{3}")) {
            return "CVV2须为3位数字";
        }
        if (!phone.matches("1[1-9]\\d{9}")) {
            return "预留手机号码格式不正确";
        }
        for (Store.Card card : user.cards) {
            if (card != self && card.number.equals(number)) {
                return "该卡已添加";
            }
        }
        return null;
    }

    private Object addCard(Call call) {
        Store.User user = store.users.get(call.param("userId"));
        if (user == null) {
            return fail("用户不存在");
        }
        String number = call.param("cardNo").replace(" ", "");
        String refusal = refusal(user, number, call.param("cvv"), call.param("validity"), call.param("phone"), null);
        if (refusal != null) {
            return fail(refusal);
        }
        Store.Card card = new Store.Card();
        card.id = store.nextId();
        fill(card, number, call);
        user.cards.add(card);
        store.tell(user, "您已添加" + card.bank + "信用卡（尾号" + number.substring(number.length() - 4) + "）。");
        return ok(card.id, "添加成功");
    }

    private Object editCard(Call call) {
        Store.User user = store.users.get(call.param("userId"));
        Store.Card card = user == null ? null : card(user, call.param("cardId"));
        if (card == null) {
            return fail("该卡不存在");
        }
        String number = call.param("cardNo").replace(" ", "");
        String refusal = refusal(user, number, call.param("cvv"), call.param("validity"), call.param("phone"), card);
        if (refusal != null) {
            return fail(refusal);
        }
        fill(card, number, call);
        return ok("修改成功", "修改成功");
    }

    private static void fill(Store.Card card, String number, Call call) {
        card.number = number;
        card.bank = bin(number)[1];
        card.cvv = call.param("cvv");
        card.validity = call.param("validity").replace("/", "");
        card.phone = call.param("phone");
    }

    private Object deleteCard(Call call) {
        Store.User user = store.users.get(call.param("userId"));
        Store.Card card = user == null ? null : card(user, call.param("cardId"));
        if (card == null) {
            return fail("该卡不存在");
        }
        user.cards.remove(card);
        return ok("删除成功", "删除成功");
    }

    private Object cards(Call call) {
        Store.User user = store.users.get(call.param("userId"));
        if (user == null) {
            return fail("用户不存在");
        }
        List<Object> items = new ArrayList<>();
        for (Store.Card card : user.cards) {
            items.add(item("creditCardId", card.id, "cardNo", masked(card.number), "showCardNo", card.number,
                    "cardBank", card.bank, "cvv", card.cvv, "validity", card.validity, "phone", card.phone));
        }
        return ok(item("listItems", items));
    }

    private Object bankInfo(Call call) {
        String[] bin = bin(call.param("bankCode").replace(" ", ""));
        return bin == null ? fail("未能识别该卡所属银行") : ok(item("bankname", bin[1], "cardtype", bin[2]));
    }

    private Object branches(Call call) {
        String bank = call.param("bankName");
        String word = call.param("searchName");
        if (bank.isEmpty() || word.isEmpty()) {
            return fail("请输入开户银行和支行关键字");
        }
        String code = "999";
        for (String[] bin : BINS) {
            code = bin[1].equals(bank) ? bin[3] : code;
        }
        List<Object> found = new ArrayList<>();
        for (String suffix : new String[]{"支行", "营业部"}) {
            String name = bank + word + suffix;
            String number = code + String.format("%09d", Math.abs((long) name.hashCode()) % 1000000000L);
            found.add(item("bankSonName", name, "bankSonNum", number));
        }
        return ok(found);
    }

    private Object settleCard(Call call) {
        Store.User user = store.users.get(call.param("userId"));
        String number = call.param("bankCard").replace(" ", "");
        String[] bin = bin(number);
        byte[] photo = call.files.get("bankCardImgFile");
        if (user == null) {
            return fail("用户不存在");
        }
        if (user.realName.isEmpty()) {
            return fail("请先完成实名认证");
        }
        if (bin == null || !DEBIT.equals(bin[2])) {
            return fail("结算卡须为本人名下储蓄卡");
        }
        if (call.param("bankSonName").isEmpty() || call.param("provinceName").isEmpty()) {
            return fail("请选择开户地区和支行");
        }
        if (!call.param("phone").matches("1[1-9]\\d{9}")) {
            return fail("预留手机号码格式不正确");
        }
        if (photo == null || photo.length == 0) {
            return fail("请添加银行卡正面照片");
        }
        boolean change = "0".equals(call.param("falg"));
        if (change && user.settleCard == null) {
            return fail("尚未绑定结算卡");
        }
        Store.SettleCard card = new Store.SettleCard();
        card.number = number;
        card.bank = bin[1];
        card.type = bin[2];
        card.province = call.param("provinceName");
        card.city = call.param("cityName");
        card.branch = call.param("bankSonName");
        card.branchNumber = call.param("bankSonNum");
        card.phone = call.param("phone");
        user.settleCard = card;
        user.bankCardStatus = 1;
        store.tell(user, (change ? "结算卡已更换为" : "结算卡已绑定：") + card.bank + "（尾号"
                + number.substring(number.length() - 4) + "）。");
        return ok("", change ? "结算卡已更换" : "结算卡绑定成功");
    }

    private Object mySettleCard(Call call) {
        Store.User user = store.users.get(call.param("userId"));
        if (user == null || user.settleCard == null) {
            return fail("尚未绑定结算卡");
        }
        return ok(item("bankName", user.settleCard.bank, "bankCard", masked(user.settleCard.number),
                "realName", user.realName, "idCard", user.idCard));
    }

    private Object identity(Call call) {
        Store.User user = store.users.get(call.param("userId"));
        String name = call.param("name");
        String number = call.param("idcardNum");
        if (user == null) {
            return fail("用户不存在");
        }
        if (user.authStatus == 2) {
            return fail("您已通过实名认证");
        }
        if (name.length() < 2 || !number.matches("\\d{17}[\\dXx]")) {
            return fail("请核对姓名和身份证号");
        }
        for (String photo : new String[]{"idCardFront", "idCardBack", "handcCardFront"}) {
            if (call.files.get(photo) == null || call.files.get(photo).length == 0) {
                return fail("请上传身份证正反面和手持身份证照片");
            }
        }
        user.realName = name;
        user.idCard = number.toUpperCase();
        user.address = call.param("address");
        user.validity = call.param("validity");
        user.authStatus = 1;
        store.tell(user, "实名资料已提交，请完成人脸识别。");
        return ok("", "资料已提交");
    }

    /** The face check's result sent back by the app: passes when it is one the face service gave for this user. */
    private Object faceResult(Call call) {
        Store.User user = store.users.get(call.param("userId"));
        if (user == null) {
            return fail("用户不存在");
        }
        Store.Face face = null;
        try {
            JsonElement id = JsonParser.parseString(call.param("authentication")).getAsJsonObject().get("request_id");
            face = id == null ? null : store.faces.get(id.getAsString());
        } catch (RuntimeException e) {
            // not the face service's reply
        }
        boolean passed = face != null && face.verified && face.name.equals(user.realName)
                && face.idcard.equalsIgnoreCase(user.idCard);
        if (user.authStatus != 2) {
            user.authStatus = passed ? 2 : 3;
            store.tell(user, passed ? "恭喜，您已通过实名认证。" : "实名认证未通过：人脸信息与身份证不符。");
        }
        return passed ? ok("", "认证成功") : fail("人脸信息与身份证不符");
    }

    private Object bizToken(Call call) {
        String name = call.param("idcard_name");
        String number = call.param("idcard_number");
        // Only the presence of sign is checked here; the real face service verifies the signature
        // and refuses a request whose sign does not match.
        if (call.param("sign").isEmpty()) {
            return json(400, item("error", "MISSING_ARGUMENTS: sign"));
        }
        if ("1".equals(call.param("comparison_type")) && (name.isEmpty() || number.isEmpty())) {
            return json(400, item("error", "MISSING_ARGUMENTS: " + (name.isEmpty() ? "idcard_name" : "idcard_number")));
        }
        Store.Face face = new Store.Face();
        face.name = name;
        face.idcard = number;
        String token = UUID.randomUUID().toString().replace("-", "");
        store.faces.put(token, face);
        return json(200, item("request_id", requestId(), "time_used", 120, "biz_token", token));
    }

    /** v3 (a biz_token and its liveness data) and v2 (the ID card and the liveness delta). */
    private Object verify(Call call) {
        Store.Face face;
        String token = call.param("biz_token");
        if (call.path.contains("v3")) {
            face = store.faces.get(token);
            if (face == null || face.verified) {
                return json(400, item("error", "INVALID_BIZ_TOKEN"));
            }
            byte[] data = call.files.get("meglive_data");
            if ((data == null || data.length == 0) && call.param("meglive_data").isEmpty()) {
                return json(400, item("error", "MISSING_ARGUMENTS: meglive_data"));
            }
        } else {
            if (call.param("idcard_name").isEmpty() || call.param("idcard_number").isEmpty()
                    || call.param("delta").isEmpty()) {
                return json(400, item("error", "MISSING_ARGUMENTS: idcard_name, idcard_number, delta"));
            }
            face = new Store.Face();
            face.name = call.param("idcard_name");
            face.idcard = call.param("idcard_number");
        }
        // Any request that gets past the argument checks is marked verified without looking at
        // meglive_data or delta, whereas the real service compares the captured face with the
        // identity record and can report a mismatch or a failed liveness check.
        face.verified = true;
        String requestId = requestId();
        store.faces.put(requestId, face);
        JsonObject thresholds = new JsonObject();
        thresholds.addProperty("1e-3", 62.169);
        thresholds.addProperty("1e-4", FACE_THRESHOLD);
        thresholds.addProperty("1e-5", 74.399);
        JsonObject result = new JsonObject();
        // The confidence and the three thresholds are fixed values returned for every request,
        // unlike the real service, which computes the confidence from the faces it compares.
        result.addProperty("confidence", 86.2);
        result.add("thresholds", thresholds);
        JsonObject reply = new JsonObject();
        reply.addProperty("request_id", requestId);
        reply.addProperty("time_used", 350);
        if (call.path.contains("v3")) {
            reply.addProperty("biz_no", token);
            reply.addProperty("result_code", 1000);
            reply.addProperty("result_message", "SUCCESS");
            JsonObject verification = new JsonObject();
            verification.add("idcard", result);
            reply.add("verification", verification);
        } else {
            reply.add("result_faceid", result);
        }
        return json(200, reply);
    }

    private static String requestId() {
        return System.currentTimeMillis() / 1000 + "," + UUID.randomUUID();
    }

    private Object merchant(Call call) {
        Store.User user = store.users.get(call.param("userId"));
        if (user == null) {
            return fail("用户不存在");
        }
        if (user.settleCard == null) {
            return ok(item("termSn", new ArrayList<>(), "returnMsg", "请先完成实名认证并绑定结算卡"));
        }
        return ok(item("account", "M" + user.id, "password", user.id.substring(user.id.length() - 6),
                "termSn", new ArrayList<>(user.terminals)));
    }

    private Object bindReader(Call call) {
        Store.User user = store.users.get(call.param("userId"));
        String terminal = call.param("termId");
        if (user == null) {
            return fail("用户不存在");
        }
        if (terminal.isEmpty()) {
            return fail("设备编号不能为空");
        }
        for (Store.User other : store.users.values()) {
            if (other != user && other.terminals.contains(terminal)) {
                return fail("该设备已被其他商户绑定");
            }
        }
        if (!user.terminals.contains(terminal)) {
            user.terminals.add(terminal);
            store.tell(user, "刷卡器" + terminal + "已绑定。");
        }
        return ok("", "绑定成功");
    }

    private Object reader(Call call) {
        Store.User user = store.users.get(call.param("userId"));
        if (user == null) {
            return fail("用户不存在");
        }
        return ok(user.terminals.isEmpty() ? "" : user.terminals.get(0));
    }
}
