/*
 * Serves the home, notice, customer-service, promotion and sharing routes from lists fixed in code
 * and from the shared Store's users, messages and questions. Most routes that take a userId answer
 * 用户不存在 when that id is not in the store; my/problems does not check and just filters by it. Only
 * the submit route writes: it adds a question and tells the user.
 */
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static backend.AccountApi.HOST;
import static backend.AccountApi.image;
import static backend.AccountApi.item;
import static backend.BackendServer.fail;
import static backend.BackendServer.ok;

/**
 * The home screen's tiles, banners and channels (with the fixed ids the screens branch on), notices
 * and the user's messages, customer service and the user's questions, promotion texts and the
 * user's share and invite links.
 */
final class HomeApi {

    private static final int PAGE = 10;
    private static final String[] PROBLEMS = {
        "如何进行实名认证？", "结算卡如何更换？", "交易款项何时到账？", "如何升级为VIP会员？", "其他问题"};

    private final Store store;

    HomeApi(Store store) {
        this.store = store;
    }

    void addTo(Map<String, BackendServer.Route> routes) {
        routes.put("banner/getBanner", call -> ok(item("applyList", tiles(), "bannerList", Arrays.asList(
                item("id", "1115ae6e0e1b472abb885e8463bee13a", "title", "升级VIP会员", "url", "",
                        "imagesUrl", image("banner-upgrade.png")),
                item("id", "2b6a4f1c9d0e4b7f8a3c5d6e7f801234", "title", "新手指南", "url", HOST + "my/course",
                        "imagesUrl", image("banner-guide.png"))))));
        routes.put("banner/getTitle", call -> ok(item("applyList", Arrays.asList(
                item("id", "55795633f354404d8b774ad51318ee90", "name", "推广赚钱", "url", "",
                        "imagesUrl", image("top-promote.png")),
                item("id", "66a15633f354404d8b774ad51318ee91", "name", "信用卡申请", "url", HOST + "h5/cardApply",
                        "imagesUrl", image("top-apply.png")),
                item("id", "77b25633f354404d8b774ad51318ee92", "name", "信用卡还款", "url", HOST + "h5/repayment",
                        "imagesUrl", image("top-repay.png"))))));
        routes.put("channel/queryChannel", call -> ok(item("channels", Arrays.asList(
                item("id", "964537213b71499d88ca02b6c768fbfe", "name", "优医购", "imageUrl", image("channel-doctor.png"), "status", "1"),
                item("id", "550137213b714d88ca02b6c768fbfe02", "name", "私人定制", "imageUrl", image("channel-custom.png"), "status", "1"),
                item("id", "9d6037213b714d88ca02b6c768fbfe04", "name", "贷款超市", "imageUrl", image("channel-loan.png"), "status", "0"),
                item("id", "8c5f37213b714d88ca02b6c768fbfe03", "name", "积分兑换", "imageUrl", image("channel-points.png"), "status", "1")))));
        routes.put("notice/getconent", this::notices);
        routes.put("notice/getNotice", this::messages);
        routes.put("service/managers", call -> ok(Arrays.asList(
                item("type", "0", "name", "在线客服", "account", "800012345", "time", "09:00-21:00"),
                item("type", "1", "name", "客服电话", "account", Store.PLATFORM, "time", "工作日 09:00-18:00"),
                item("type", "2", "name", "微信客服", "account", "images/wechat-service.png", "time", ""))));
        routes.put("service/problems", call -> {
            List<Object> rows = new ArrayList<>();
            for (int i = 0; i < PROBLEMS.length; i++) {
                rows.add(item("id", String.valueOf(i + 1), "content", PROBLEMS[i]));
            }
            return ok(rows);
        });
        routes.put("my/problems", this::questions);
        routes.put("my/problem/submit", this::ask);
        routes.put("Copywriting/marketing", call -> texts(call, "推广文案"));
        routes.put("Copywriting/material", call -> texts(call, "推广素材"));
        routes.put("set/mEQI", this::inviteCode);
        routes.put("set/softwareShare", this::share);
        routes.put("extens/getExtension", this::share);
        routes.put("extens/getPromote", this::promote);
        routes.put("kayou/cardransom/redirecturl", this::redirect);
    }

    /** The home icons; the screens open a screen by these ids. */
    private static List<Object> tiles() {
        String[][] tiles = {
            {"03c95633f354404d8b774ad51318eec9", "客服中心"}, {"11195633f354404d8b774ad51318eec9", "服务费率"},
            {"22295633f354404d8b774ad51318eec9", "升级会员"}, {"33395633f354404d8b774ad51318eec9", "设备绑定"},
            {"12395633f354404d8b774ad51318eec9", "交易记录"}, {"45695633f354404d8b774ad51318eec9", "我的银行卡"}};
        List<Object> rows = new ArrayList<>();
        for (String[] tile : tiles) {
            rows.add(item("id", tile[0], "name", tile[1], "url", "", "imagesUrl", image("icon-" + tile[0].substring(0, 4) + ".png"),
                    "status", "1", "isWeb", "0"));
        }
        rows.add(item("id", "56795633f354404d8b774ad51318eec9", "name", "使用教程", "url", HOST + "my/course",
                "imagesUrl", image("icon-course.png"), "status", "1", "isWeb", "1"));
        return rows;
    }

    private Object notices(Call call) {
        List<Object> rows = new ArrayList<>();
        for (Store.Message message : store.messages) {
            if (message.userId == null) {
                rows.add(item("title", "公告", "content", message.content));
            }
        }
        return ok(rows);
    }

    /** Type "0": the notices to all; type "1": the user's own messages. Newest first, 10 a page. */
    private Object messages(Call call) {
        String userId = call.param("userId");
        if (!store.users.containsKey(userId)) {
            return fail("用户不存在");
        }
        boolean own = "1".equals(call.param("type"));
        List<Object> rows = new ArrayList<>();
        for (int i = store.messages.size() - 1; i >= 0; i--) {
            Store.Message message = store.messages.get(i);
            if (own ? userId.equals(message.userId) : message.userId == null) {
                rows.add(item("content", message.content, "addTime", message.time));
            }
        }
        // Pages start at 0 and hold 10 rows, and a page past the end gives an empty list: with 12
        // rows, page 1 gives rows 10 and 11 and page 2 gives none.
        int page = (int) Math.max(0, call.number("page"));
        return ok(rows.subList(Math.min(rows.size(), page * PAGE), Math.min(rows.size(), (page + 1) * PAGE)));
    }

    private Object questions(Call call) {
        List<Object> rows = new ArrayList<>();
        for (Store.Question question : store.questions) {
            if (question.userId.equals(call.param("userId"))) {
                rows.add(item("problem", question.problem, "content", question.category, "addTime", question.time));
            }
        }
        return ok(rows);
    }

    private Object ask(Call call) {
        Store.User user = store.users.get(call.param("userId"));
        if (user == null) {
            return fail("用户不存在");
        }
        if (call.param("problem").isEmpty()) {
            return fail("内容不可为空");
        }
        int id = (int) call.number("id");
        Store.Question question = new Store.Question();
        question.userId = user.id;
        // An id outside 1 to 5 files the question under 其他问题.
        question.category = id >= 1 && id <= PROBLEMS.length ? PROBLEMS[id - 1] : "其他问题";
        question.problem = call.param("problem");
        question.images = call.files.size();
        store.questions.add(question);
        store.tell(user, "您的问题已提交，客服将尽快回复：" + question.problem);
        return ok("", "提交成功");
    }

    private Object texts(Call call, String kind) {
        List<Object> rows = new ArrayList<>();
        // Only page 0 or below holds the three fixed texts, and text i carries i pictures; any
        // later page is empty.
        if ((int) call.number("page") <= 0) {
            for (int i = 1; i <= 3; i++) {
                List<Object> prints = new ArrayList<>();
                for (int p = 1; p <= i; p++) {
                    prints.add(item("thumbnail", image(kind.hashCode() + "-" + i + "-" + p + "-s.png"),
                            "original", image(kind.hashCode() + "-" + i + "-" + p + ".png")));
                }
                rows.add(item("title", kind + i, "content", "刷卡收款费率低、到账快，注册即可使用。（" + kind + i + "）",
                        "print", prints));
            }
        }
        return ok(rows);
    }

    private Object inviteCode(Call call) {
        Store.User user = store.users.get(call.param("userId"));
        return user == null ? fail("用户不存在")
                : ok(HOST + "extension/qrcode?inviteCode=" + user.id + "&type=" + call.param("type"));
    }

    private Object share(Call call) {
        Store.User user = store.users.get(call.param("userId"));
        if (user == null) {
            return fail("用户不存在");
        }
        return ok(item("url", HOST + "share/register?inviteCode=" + user.id, "title", user.nickName + "邀请您注册",
                "content", "注册时填写邀请码" + user.id + "，即可成为我的团队成员。", "logo", image("share-logo.png")));
    }

    private Object promote(Call call) {
        Store.User user = store.users.get(call.param("userId"));
        return user == null ? fail("用户不存在") : ok(item("url", HOST + "extens/promote?inviteCode=" + user.id));
    }

    private Object redirect(Call call) {
        Store.User user = store.users.get(call.param("userId"));
        if (user == null) {
            return fail("用户不存在");
        }
        return ok(item("redirectURL", HOST + "kayou/cardransom/exchange?userId=" + user.id));
    }
}
