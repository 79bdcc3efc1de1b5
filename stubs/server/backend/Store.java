/*
 * Holds all backend state in memory, in plain collections that the Api classes read and change
 * directly. User ids count up from one past PLATFORM, and nextId supplies the counter that order
 * serials end with. sendSms keeps one code per phone and replaces any earlier one. smsMatches
 * removes the code when it matches, so a code passes only once and only for the purpose it was
 * sent with.
 */
package backend;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The stand-in's state, in memory: users and what belongs to them, and the codes it has handed out.
 */
final class Store {

    /** Invite code of the platform itself: the app's default, the superior of users nobody invited. */
    static final String PLATFORM = "4000176665";
    private static final SecureRandom RANDOM = new SecureRandom();

    final Map<String, User> users = new LinkedHashMap<>();
    final List<Order> orders = new ArrayList<>();
    final List<Coupon> coupons = new ArrayList<>();
    final List<Question> questions = new ArrayList<>();
    final List<Message> messages = new ArrayList<>();
    final List<Profit> profits = new ArrayList<>();
    final Map<String, Sms> sms = new HashMap<>();
    final Map<String, String> sent = new HashMap<>();
    final Map<String, String> captchas = new HashMap<>();
    final Map<String, Face> faces = new HashMap<>();
    final Map<String, byte[]> avatars = new HashMap<>();
    final MainNotice mainNotice = new MainNotice();
    String lastCaptcha;
    private long nextUser = Long.parseLong(PLATFORM) + 1;
    private int next = 1;

    Store() {
        notice("系统公告：为保障资金安全，请勿向他人透露短信验证码。");
        notice("新用户完成实名认证并绑定结算卡后即可使用全部收款功能。");
    }

    User userByPhone(String phone) {
        for (User user : users.values()) {
            if (user.phone.equals(phone)) {
                return user;
            }
        }
        return null;
    }

    User newUser(String phone, String password, String superior) {
        User user = new User();
        user.id = String.valueOf(nextUser++);
        user.phone = phone;
        user.password = password;
        user.superior = superior;
        user.nickName = "用户" + phone.substring(phone.length() - 4);
        users.put(user.id, user);
        return user;
    }

    String nextId() {
        return String.valueOf(next++);
    }

    /** "Sends" a new 6-digit code to the phone for this purpose: the log shows it. */
    String sendSms(String phone, String purpose) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        sms.put(phone, new Sms(code, purpose));
        sent.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return code;
    }

    /** Whether the code is the one last sent to the phone for this purpose; a code is good once. */
    boolean smsMatches(String phone, String code, String purpose) {
        Sms last = sms.get(phone);
        if (last != null && last.purpose.equals(purpose) && last.code.equals(code)) {
            sms.remove(phone);
            return true;
        }
        return false;
    }

    void notice(String content) {
        messages.add(new Message(null, "0", content));
    }

    void tell(User user, String content) {
        messages.add(new Message(user.id, "1", content));
    }

    static String now() {
        return format(System.currentTimeMillis());
    }

    static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }

    static boolean sameDay(long a, long b) {
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        return day.format(new Date(a)).equals(day.format(new Date(b)));
    }

    static final class User {
        String id;
        String phone;
        String password;
        String superior;
        String nickName;
        String avatar; // none until the user uploads one: the app shows its own picture then
        String userType = "10";
        String realName = "";
        String idCard = "";
        String address = "";
        String validity = "";
        int authStatus;
        int bankCardStatus;
        boolean separation;
        SettleCard settleCard;
        final List<Card> cards = new ArrayList<>();
        final List<String> terminals = new ArrayList<>();
    }

    static final class Card {
        String id;
        String number;
        String bank;
        String cvv;
        String validity;
        String phone;
    }

    static final class SettleCard {
        String number;
        String bank;
        String type;
        String province;
        String city;
        String branch;
        String branchNumber;
        String phone;
    }

    static final class Order {
        String sn;
        String userId;
        String kind;
        String channelId;
        String cardId;
        String serial;
        /** A card query's coupon: null until the query is confirmed, then "" or the coupon it is paid with. */
        String coupon;
        double amount;
        double fee;
        int status;
        final long time = System.currentTimeMillis();
    }

    static final class Coupon {
        String id;
        String userId;
        String value;
        String summary;
        String descript;
        long expires;
        boolean used;
    }

    static final class Question {
        String userId;
        String category;
        String problem;
        int images;
        final String time = now();
    }

    static final class Message {
        final String userId;
        final String type;
        final String content;
        final String time = now();

        Message(String userId, String type, String content) {
            this.userId = userId;
            this.type = type;
            this.content = content;
        }
    }

    /** The notice the main screen shows after login (init/getInitData): text, link and pictures, empty until set. */
    static final class MainNotice {
        String content1 = "";
        String url1 = "";
        String imgUrl = "";
        String imgUrl1 = "";
        String isDownload = "0";
    }

    static final class Profit {
        String userId;
        int tier;
        double amount;
        final long time = System.currentTimeMillis();
    }

    static final class Sms {
        final String code;
        final String purpose;

        Sms(String code, String purpose) {
            this.code = code;
            this.purpose = purpose;
        }
    }

    static final class Face {
        String name;
        String idcard;
        boolean verified;
    }
}
