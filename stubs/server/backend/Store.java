/* Replacement backend for the app's tests and start command: the in-memory store (users, tokens, SMS codes, goods, orders, chats …) that every handler reads and writes. */
package backend;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class Store {
    static final long DAY = 86_400_000L;

    /** userId → user record (userId, userPhone, password, payPwd, userNick, beans, vipExpire, region fields …). */
    public final Map<String, Map<String, Object>> users = new ConcurrentHashMap<>();
    /** accessToken → userId, refreshToken → userId, phone → last SMS code. */
    public final Map<String, String> accessTokens = new ConcurrentHashMap<>();
    public final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** One-key login: carrier token → the phone number the carrier gateway vouches for. */
    public final Map<String, String> carrierTokens = new ConcurrentHashMap<>();
    /** id → record. orders are keyed by outTradeNo; contacts by chatId + "|" + ownUserId; personalCerts by userId. */
    public final Map<String, Map<String, Object>> goods = new ConcurrentHashMap<>();
    public final Map<String, Map<String, Object>> files = new ConcurrentHashMap<>();
    public final Map<String, Map<String, Object>> orders = new ConcurrentHashMap<>();
    public final Map<String, Map<String, Object>> bills = new ConcurrentHashMap<>();
    public final Map<String, Map<String, Object>> addresses = new ConcurrentHashMap<>();
    public final Map<String, Map<String, Object>> collections = new ConcurrentHashMap<>();
    public final Map<String, Map<String, Object>> phoneViews = new ConcurrentHashMap<>();
    public final Map<String, Map<String, Object>> shops = new ConcurrentHashMap<>();
    public final Map<String, Map<String, Object>> follows = new ConcurrentHashMap<>();
    public final Map<String, Map<String, Object>> reports = new ConcurrentHashMap<>();
    public final Map<String, Map<String, Object>> invoiceTitles = new ConcurrentHashMap<>();
    public final Map<String, Map<String, Object>> invoices = new ConcurrentHashMap<>();
    public final Map<String, Map<String, Object>> chatRooms = new ConcurrentHashMap<>();
    public final Map<String, Map<String, Object>> contacts = new ConcurrentHashMap<>();
    public final Map<String, List<Map<String, Object>>> messages = new ConcurrentHashMap<>();
    public final Map<String, Map<String, Object>> sysMessages = new ConcurrentHashMap<>();
    public final Map<String, Map<String, Object>> creditFlows = new ConcurrentHashMap<>();
    public final Map<String, Map<String, Object>> personalCerts = new ConcurrentHashMap<>();
    public final Map<String, Map<String, Object>> companyCerts = new ConcurrentHashMap<>();
    public final Map<String, Map<String, Object>> managerScores = new ConcurrentHashMap<>();
    public final Map<String, Map<String, Object>> complaints = new ConcurrentHashMap<>();
    /** Administrator-side data the app can't create (see Seed): list name → rows. */
    public final Map<String, List<Map<String, Object>>> admin = new ConcurrentHashMap<>();

    final String baseUrl;
    private final AtomicLong seq = new AtomicLong(10_000);
    private final SecureRandom random = new SecureRandom();

    Store(String baseUrl) {
        this.baseUrl = baseUrl;
        Seed.load(this);
    }

    public String nextId() {
        return String.valueOf(seq.incrementAndGet());
    }

    // ---- users, tokens, SMS ----

    /** Registers a user (isUserRegion=false, no pay password, 0 beans, the next seeded account manager in turn) and returns the stored record. */
    public synchronized Map<String, Object> createUser(String phone, String password) {
        Map<String, Object> u = userByPhone(phone);
        if (u != null) return u;
        String id = nextId();
        u = J.obj("userId", id, "userPhone", phone, "password", password == null ? "" : password,
                "payPwd", "", "userNick", "用户" + phone.substring(Math.max(0, phone.length() - 4)), "userName", "",
                "userHead", "", "isUserRegion", false, "pcode", "", "pname", "", "citycode", "", "cityname", "",
                "adcode", "", "adname", "", "beans", BigDecimal.ZERO, "isFirstCharge", true, "vipExpire", 0L,
                "userRoleId", 1, "unionid", "", "bindWechart", 0, "credit", 100, "gmtCreate", System.currentTimeMillis());
        List<Map<String, Object>> managers = admin("managers");
        u.put("managerId", managers.isEmpty() ? "" : J.s(managers.get(users.size() % managers.size()).get("id")));
        users.put(id, u);
        return u;
    }

    public Map<String, Object> userByPhone(String phone) {
        for (Map<String, Object> u : users.values()) if (phone != null && phone.equals(u.get("userPhone"))) return u;
        return null;
    }

    /** Issues a fresh {accessToken, refreshToken} pair for the user. */
    public synchronized String[] issueTokens(String userId) {
        String access = UUID.randomUUID().toString().replace("-", ""), refresh = UUID.randomUUID().toString().replace("-", "");
        accessTokens.put(access, userId);
        refreshTokens.put(refresh, userId);
        return new String[]{access, refresh};
    }

    /** The userId of a valid access token (raw, or with a "Bearer " prefix), else null. */
    public String userIdForToken(String token) {
        if (token == null) return null;
        String t = token.startsWith("Bearer ") ? token.substring(7) : token;
        String uid = t.isEmpty() ? null : accessTokens.get(t);
        return uid != null && users.containsKey(uid) ? uid : null;
    }

    /** The last SMS code sent to the phone (the SMS gateway is a device: codes go to the log and here). */
    public String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    synchronized String sendSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        System.out.println("[sms] code for " + phone + ": " + code);
        return code;
    }

    /**
     * The carrier gateway is outside (it needs a SIM and mobile data): a token it would hand the one-key
     * login SDK for this phone number, which login type 4 exchanges for the number once.
     */
    public String carrierToken(String phone) {
        String token = UUID.randomUUID().toString().replace("-", "");
        carrierTokens.put(token, phone);
        return token;
    }

    boolean smsOk(String phone, String code) {
        return code != null && !code.isEmpty() && code.equals(smsCodes.get(phone));
    }

    Map<String, Object> user(String userId) {
        Map<String, Object> u = userId == null ? null : users.get(userId);
        if (u == null) throw new ApiError("A0201", "用户不存在");
        return u;
    }

    // ---- beans (猪灵豆) and orders ----

    public synchronized BigDecimal balance(String userId) {
        return J.money(user(userId).get("beans"));
    }

    public synchronized void setBalance(String userId, BigDecimal beans) {
        user(userId).put("beans", beans);
    }

    /** Moves beans in or out (delta < 0 = out) and records the bill row. */
    synchronized void moveBeans(String userId, BigDecimal delta, int consumeScene, String title, Map<String, Object> order) {
        user(userId).put("beans", balance(userId).add(delta));
        bill(userId, consumeScene, delta.signum() < 0 ? 0 : 1, delta.abs(), title, order, 0);
    }

    synchronized void bill(String userId, int consumeScene, int consumeType, BigDecimal amount, String title,
                           Map<String, Object> order, int payType) {
        String id = nextId();
        bills.put(id, J.obj("id", id, "userId", userId, "consumeScene", consumeScene,
                "consumeType", consumeType, "payAmount", amount, "payType", payType, "goodTitle", title,
                "consumeRemark", title, "discountSummary", order == null ? "" : J.s(order.get("discountSummary")),
                "outTradeNo", order == null ? "" : J.s(order.get("outTradeNo")), "tradeStatus", 0, "awardType", 0,
                "payeeAccountName", "平台", "gmtCreate", System.currentTimeMillis()));
    }

    /** A new unpaid order of a kind (phone, top, vip, recharge, reward, inspection, certificate). */
    synchronized Map<String, Object> newOrder(String userId, String kind, int consumeScene, BigDecimal amount, int payType, String title) {
        String no = "T" + System.currentTimeMillis() + nextId();
        Map<String, Object> o = J.obj("id", nextId(), "outTradeNo", no, "tradeNo", "W" + no,
                "userId", userId, "kind", kind, "consumeScene", consumeScene, "payAmount", amount.max(BigDecimal.ZERO),
                "payType", payType, "title", title, "paid", false, "payTime", 0L, "invoiced", false,
                "discountSummary", "", "gmtCreate", System.currentTimeMillis());
        orders.put(no, o);
        return o;
    }

    /**
     * Marks an order paid and applies what it bought (phone view, top days, VIP year, recharge coins, order state).
     * Bean payments call it after moving the beans; tests call it to stand in for a WeChat/Alipay callback.
     * Returns false when the order is unknown or already paid.
     */
    public synchronized boolean settleOrder(String outTradeNo) {
        Map<String, Object> o = orders.get(outTradeNo);
        if (o == null || J.b(o.get("paid"))) return false;
        long now = System.currentTimeMillis();
        o.put("paid", true);
        o.put("payTime", now);
        String uid = J.s(o.get("userId")), kind = J.s(o.get("kind")), title = J.s(o.get("title"));
        int scene = J.i(o.get("consumeScene"));
        if (J.i(o.get("payType")) != 0 && !kind.equals("recharge"))
            bill(uid, scene, 0, J.money(o.get("payAmount")), title, o, J.i(o.get("payType")));
        switch (kind) {
            case "phone" -> {
                String id = nextId();
                phoneViews.put(id, J.obj("id", id, "userId", uid, "goodId", J.s(o.get("goodId")),
                        "beViewedUserId", J.s(o.get("beViewedUserId")), "checkType", J.i(o.get("checkType")), "gmtCreate", now));
                Map<String, Object> g = goods.get(J.s(o.get("goodId")));
                if (g != null) g.put("checkPhoneTimes", J.l(g.get("checkPhoneTimes"), 0) + 1);
            }
            case "top" -> {
                Map<String, Object> g = goods.get(J.s(o.get("goodId")));
                if (g != null) {
                    g.put("isTop", 1);
                    g.put("topExpire", Math.max(now, J.l(g.get("topExpire"), 0)) + J.l(o.get("days"), 1) * DAY);
                }
            }
            case "vip" -> {
                Map<String, Object> u = user(uid);
                u.put("vipExpire", Math.max(now, J.l(u.get("vipExpire"), 0)) + J.l(o.get("days"), 365) * DAY);
            }
            case "recharge" -> {
                moveBeans(uid, J.money(o.get("coins")), 0, title, o);
                user(uid).put("isFirstCharge", false);
            }
            case "inspection" -> o.put("status", 4);
            case "certificate" -> o.put("status", 3);
            default -> {
            }
        }
        sysMessage(uid, 3, scene, "交易成功", title + " 已支付 " + J.s(o.get("payAmount")), J.s(o.get("outTradeNo")));
        return true;
    }

    // ---- misc helpers ----

    synchronized void sysMessage(String userId, int msgType, int msgScene, String title, String content, String businessId) {
        String id = nextId();
        sysMessages.put(id, J.obj("id", id, "userId", userId, "msgType", msgType, "msgScene", msgScene,
                "title", title, "subtitle", content, "content", content, "businessThum", "", "businessId", businessId,
                "isRead", 0, "gmtCreate", System.currentTimeMillis()));
    }

    /** Keeps uploaded bytes and returns the file record {fileId, url, …}; the url is served by GET files/<id>.<ext>. */
    synchronized Map<String, Object> saveFile(byte[] data, String name, String userId) {
        String id = nextId(), ext = name != null && name.lastIndexOf('.') > 0 ? name.substring(name.lastIndexOf('.') + 1) : "jpg";
        Map<String, Object> f = J.obj("fileId", id, "id", id, "url", baseUrl + "files/" + id + "." + ext,
                "userId", userId == null ? "" : userId, "fileType", 1, "videoCoverUrl", "", "businessType", 0, "data", data);
        files.put(id, f);
        return f;
    }

    List<Map<String, Object>> admin(String list) {
        return admin.getOrDefault(list, Collections.emptyList());
    }

    Map<String, Object> adminById(String list, Object id) {
        for (Map<String, Object> r : admin(list)) if (J.s(r.get("id")).equals(J.s(id))) return r;
        return null;
    }

    /** The user's shop record, or null. */
    Map<String, Object> shopOf(String userId) {
        for (Map<String, Object> s : shops.values()) if (J.s(s.get("userId")).equals(userId)) return s;
        return null;
    }

    boolean isVip(Map<String, Object> u) {
        return J.l(u.get("vipExpire"), 0) > System.currentTimeMillis();
    }

    /** Records of a map that match a filter, newest first by gmtCreate. */
    static List<Map<String, Object>> newest(Map<String, Map<String, Object>> all, java.util.function.Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : all.values()) if (p.test(r)) out.add(r);
        out.sort((a, b) -> J.l(b.get("gmtCreate"), 0) != J.l(a.get("gmtCreate"), 0)
                ? Long.compare(J.l(b.get("gmtCreate"), 0), J.l(a.get("gmtCreate"), 0))
                : Long.compare(J.l(b.get("id"), 0), J.l(a.get("id"), 0)));
        return out;
    }
}
