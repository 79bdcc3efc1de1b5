package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.mitanor.purse.utils.EncryptUtil;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;

/**
 * Accounts: the captcha and the SMS codes, register, login, password reset, phone change, the
 * user's own settings and avatar, the superior and the people invited; the start screens' ads.
 */
final class AccountApi {

    static final String HOST = "http://api.example:58027/payapp/";
    private static final String LATEST_VERSION = "1.0";
    private static final String PHONE = "1[1-9]\\d{9}";

    private final Store store;

    AccountApi(Store store) {
        this.store = store;
    }

    void addTo(Map<String, BackendServer.Route> routes) {
        routes.put("verify/getVerifyCode", this::captcha);
        routes.put("client/getCode", this::registerCode);
        routes.put("client/getPwdCode", this::passwordCode);
        routes.put("client/getPhoneCode", this::phoneCode);
        routes.put("client/regist", this::register);
        routes.put("client/login", this::login);
        routes.put("client/resetPwd", this::resetPassword);
        routes.put("client/resetEncryptedPhone", this::changePhone);
        routes.put("client/getTheSeparation", this::separation);
        routes.put("client/openTheSeparation", this::openSeparation);
        routes.put("user/getUserReferee", this::invited);
        routes.put("my/agent", this::superior);
        routes.put("portrait/uploadAvatar", this::avatar);
        routes.put("init/getLoginAd", call -> ok(item("imgUrl", image("login-ad.png"))));
        routes.put("Copywriting/getPartnerLogo", call -> ok(Collections.singletonList(item("companyLogo", image("partner-logo.png")))));
        routes.put("init/getInitData", this::initData);
        routes.put("init/lowerates", this::lowRates);
    }

    static String image(String name) {
        return HOST + "images/" + name;
    }

    static Map<String, Object> item(Object... pairs) {
        Map<String, Object> item = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            item.put((String) pairs[i], pairs[i + 1]);
        }
        return item;
    }

    /** GET: a new captcha image for the caller's session; the text is kept for that session. */
    private Object captcha(Call call) {
        String session = call.session != null ? call.session : BackendServer.newSession();
        String text = Images.captchaText();
        store.captchas.put(session, text);
        store.lastCaptcha = text;
        if (!"GET".equals(call.method)) {
            BackendServer.Raw reply = BackendServer.json(200, EncryptUtil.changeValue(
                    ok(HOST + "verify/getVerifyCode", "验证码已更新")));
            reply.cookie = session;
            return reply;
        }
        BackendServer.Raw image = BackendServer.png(Images.captcha(text));
        image.cookie = session;
        return image;
    }

    private boolean captchaMatches(Call call, String answer) {
        String shown = call.session == null ? null : store.captchas.get(call.session);
        return shown != null && shown.equalsIgnoreCase(answer);
    }

    private Object sendCode(Call call, String phone, String purpose) {
        if (!captchaMatches(call, call.param("validateCode"))) {
            return fail("图形验证码错误");
        }
        store.sendSms(phone, purpose);
        return ok("", "验证码已发送至" + phone.substring(0, 3) + "****" + phone.substring(7));
    }

    private Object registerCode(Call call) {
        String phone = call.param("mobile");
        if (!phone.matches(PHONE)) {
            return fail("手机号码格式不正确");
        }
        if (store.userByPhone(phone) != null) {
            return fail("该手机号已注册");
        }
        return sendCode(call, phone, "regist");
    }

    private Object passwordCode(Call call) {
        String phone = call.param("mobile");
        if (store.userByPhone(phone) == null) {
            return fail("该手机号尚未注册");
        }
        return sendCode(call, phone, "resetPwd");
    }

    private Object phoneCode(Call call) {
        Store.User user = store.users.get(call.param("userId"));
        String phone = call.param("phone");
        if (user == null || !user.phone.equals(call.param("originalMobile"))) {
            return fail("原手机号不正确");
        }
        if (!user.password.equals(call.param("password"))) {
            return fail("登录密码错误");
        }
        if (!phone.matches(PHONE)) {
            return fail("新手机号码格式不正确");
        }
        if (store.userByPhone(phone) != null) {
            return fail("该手机号已被使用");
        }
        return sendCode(call, phone, "phone:" + user.id);
    }

    private Object register(Call call) {
        String phone = call.param("mobile");
        String password = call.param("password");
        String code = call.param("code");
        String validate = call.param("validateCode");
        String invite = call.param("inviteCode").isEmpty() ? Store.PLATFORM : call.param("inviteCode");
        if (!phone.matches(PHONE)) {
            return fail("手机号码格式不正确");
        }
        if (store.userByPhone(phone) != null) {
            return fail("该手机号已注册");
        }
        if (password.length() < 6 || password.length() > 20) {
            return fail("密码长度须为6-20位");
        }
        if (!invite.equals(Store.PLATFORM) && !store.users.containsKey(invite)) {
            return fail("邀请码不存在");
        }
        if (!captchaMatches(call, validate)) {
            return fail("图形验证码错误");
        }
        if (!store.smsMatches(phone, code, "regist")) {
            return fail("短信验证码错误");
        }
        Store.User user = store.newUser(phone, password, invite);
        Store.Coupon coupon = new Store.Coupon();
        coupon.id = store.nextId();
        coupon.userId = user.id;
        coupon.value = "5.00";
        coupon.summary = "新人专享券";
        coupon.descript = "优医购信用卡查询可用";
        coupon.expires = System.currentTimeMillis() + 30L * 24 * 3600 * 1000;
        store.coupons.add(coupon);
        store.tell(user, "欢迎注册！完成实名认证并绑定结算卡后即可使用收款功能。");
        return ok("注册成功", "注册成功");
    }

    private Object login(Call call) {
        Store.User user = store.userByPhone(call.param("mobile"));
        String refused = user == null ? "该手机号尚未注册" : user.password.equals(call.param("password")) ? null : "密码错误";
        if (refused != null) {
            // The login screen reads info as the user object, so a refusal carries none.
            Map<String, Object> reply = fail(refused);
            reply.remove("info");
            return reply;
        }
        return ok(item("account", user.phone, "userId", user.id, "nickName", user.nickName,
                "avatar", user.avatar, "userType", user.userType, "idCard", user.idCard,
                "realName", user.realName, "authStatus", user.authStatus,
                "bankCardStatus", user.bankCardStatus), "登录成功");
    }

    private Object resetPassword(Call call) {
        String phone = call.param("mobile");
        Store.User user = store.userByPhone(phone);
        String password = call.param("password");
        if (user == null) {
            return fail("该手机号尚未注册");
        }
        if (password.length() < 6 || password.length() > 20) {
            return fail("密码长度须为6-20位");
        }
        if (!captchaMatches(call, call.param("validateCode"))) {
            return fail("图形验证码错误");
        }
        if (!store.smsMatches(phone, call.param("code"), "resetPwd")) {
            return fail("短信验证码错误");
        }
        user.password = password;
        store.tell(user, "您的登录密码已于" + Store.now() + "重置。");
        return ok("密码重置成功", "密码重置成功");
    }

    private Object changePhone(Call call) {
        Store.User user = store.users.get(call.param("userId"));
        String phone = call.param("phone");
        if (user == null || !user.phone.equals(call.param("originalMobile"))) {
            return fail("原手机号不正确");
        }
        if (store.userByPhone(phone) != null) {
            return fail("该手机号已被使用");
        }
        if (!store.smsMatches(phone, call.param("code"), "phone:" + user.id)) {
            return fail("短信验证码错误");
        }
        user.phone = phone;
        store.tell(user, "您的登录手机号已改为" + phone + "。");
        return ok("", "手机号修改成功，请重新登录");
    }

    private Object separation(Call call) {
        Store.User user = store.users.get(call.param("userId"));
        return user == null ? fail("用户不存在") : ok(user.separation ? "1" : "0");
    }

    private Object openSeparation(Call call) {
        Store.User user = store.users.get(call.param("userId"));
        if (user == null) {
            return fail("用户不存在");
        }
        user.separation = "1".equals(call.param("isOpen"));
        return ok(user.separation ? "1" : "0", user.separation ? "分账已开启" : "分账已关闭");
    }

    private Object invited(Call call) {
        int users = 0;
        int real = 0;
        int agents = 0;
        for (Store.User user : store.users.values()) {
            if (user.superior.equals(call.param("userId"))) {
                users++;
                real += user.authStatus == 2 ? 1 : 0;
                agents += "20".equals(user.userType) ? 1 : 0;
            }
        }
        return ok(item("userCount", users, "realUserCount", real, "agentCount", agents));
    }

    private Object superior(Call call) {
        Store.User user = store.users.get(call.param("userId"));
        if (user == null) {
            return fail("用户不存在");
        }
        Store.User superior = store.users.get(user.superior);
        if (superior == null) {
            return ok(item("phone", Store.PLATFORM, "superiorname", "平台直属", "uesrvisible", "0",
                    "visible", "1", "vxpath", image("platform.png")));
        }
        String name = superior.realName.isEmpty() ? superior.nickName : superior.realName;
        return ok(item("phone", superior.phone, "superiorname", name, "uesrvisible", "1", "visible", "1",
                "vxpath", superior.avatar));
    }

    private Object avatar(Call call) {
        Store.User user = store.users.get(call.param("userId"));
        byte[] icon = call.files.get("icon");
        if (user == null) {
            return fail("用户不存在");
        }
        if (icon == null || icon.length == 0) {
            return fail("请选择头像图片");
        }
        store.avatars.put(user.id, icon);
        user.avatar = HOST + "avatar/" + user.id + "?v=" + store.nextId();
        return ok(user.avatar, "上传头像成功");
    }

    private Object initData(Call call) {
        boolean old = compareVersions(call.param("curVersion"), LATEST_VERSION) < 0;
        Store.MainNotice notice = store.mainNotice;
        return ok(item("status", old ? 1 : 0, "content", old ? "发现新版本 " + LATEST_VERSION + "，请更新后使用" : "",
                "content1", notice.content1, "url", old ? HOST + "download/app-" + LATEST_VERSION + ".apk" : "",
                "url1", notice.url1, "imgUrl", notice.imgUrl, "imgUrl1", notice.imgUrl1, "isDownload", notice.isDownload));
    }

    private Object lowRates(Call call) {
        Store.User user = store.users.get(call.param("userId"));
        if (user == null) {
            return fail("用户不存在");
        }
        boolean vip = "20".equals(user.userType);
        String rate = PayApi.percent(PayApi.rate(PayApi.channels("1").get(0), user.userType));
        return ok(item("content1", (vip ? "您是VIP会员" : "您是普通用户") + "，无卡支付费率" + rate,
                "content2", vip ? "" : "升级VIP会员，费率再降0.10%"));
    }

    private static int compareVersions(String a, String b) {
        List<Integer> left = parts(a);
        List<Integer> right = parts(b);
        for (int i = 0; i < Math.max(left.size(), right.size()); i++) {
            int l = i < left.size() ? left.get(i) : 0;
            int r = i < right.size() ? right.get(i) : 0;
            if (l != r) {
                return Integer.compare(l, r);
            }
        }
        return 0;
    }

    private static List<Integer> parts(String version) {
        List<Integer> parts = new ArrayList<>();
        for (String part : version.split("\\.")) {
            try {
                parts.add(Integer.parseInt(part.trim()));
            } catch (NumberFormatException e) {
                parts.add(0);
            }
        }
        return parts;
    }
}
