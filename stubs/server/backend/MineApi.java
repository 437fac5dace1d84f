/* Replacement backend for the app's tests and start command: api.md §2.4 Mine (passwords, profile, VIP, recharge, bills, inspection/certificate orders, follows, reports, invoices). */
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class MineApi {
    private static final String[] INVOICE_TITLE_FIELDS = {"titleName", "titleType", "vatNo", "openBankName", "openBankNo", "enterprisePhone", "enterpriseAddress"};
    /** Days an order waits for payment; the order detail counts down the days left. */
    private static final long PAY_DAYS = 7;
    private final Store s;

    MineApi(Store s) {
        this.s = s;
    }

    void register(Routes r) {
        registerAccount(r);
        registerOrders(r);
        registerSocial(r);
        registerInvoices(r);
    }

    // ---- passwords, profile ----

    private void registerAccount(Routes r) {
        r.open("POST", "user/app-user/checkCode", (q, uid) -> code(q.s("userPhone"), q.s("code"), false));
        r.post("user/app-user/checkPayCode", (q, uid) -> code(J.s(s.user(uid).get("userPhone")), q.s("code"), false));
        r.post("sso/b2b-user/updPwd", (q, uid) -> {
            Map<String, Object> u = s.user(uid);
            ApiError.check(J.s(u.get("password")).isEmpty() || J.s(u.get("password")).equals(q.s("pwd")), "A0210", "原密码错误");
            return setPassword(u, "password", q.s("newPwd"), q.s("confirmPwd"));
        });
        r.open("POST", "sso/b2b-user/forgetPwd", (q, uid) -> {
            Map<String, Object> u = s.userByPhone(q.s("userNo"));
            ApiError.check(u != null, "A0201", "用户不存在");
            code(q.s("userNo"), q.s("code"), true);
            return setPassword(u, "password", q.s("newPwd"), q.s("confirmPwd"));
        });
        r.post("user/app-user/updPayPwd", (q, uid) -> {
            Map<String, Object> u = s.user(uid);
            ApiError.check(q.s("payPwd").matches("\\d{6}"), "A0400", "支付密码须为6位数字");
            ApiError.check(q.s("payPwd").equals(q.s("confirmPayPwd")), "A0400", "两次密码不一致");
            code(J.s(u.get("userPhone")), q.s("code"), true);
            u.put("payPwd", q.s("payPwd"));
            return null;
        });
        r.post("user/app-user/updUserData", (q, uid) -> {
            Map<String, Object> u = s.user(uid);
            for (String f : new String[]{"userNick", "pcode", "pname", "citycode", "cityname", "adcode", "adname"}) if (q.has(f)) u.put(f, q.s(f));
            return null;
        });
        r.post("user/app-user/updUserHead", (q, uid) -> {
            Req.Part p = q.file("userheadFile");
            ApiError.check(p != null && p.data().length > 0, "A0400", "头像为空");
            s.user(uid).put("userHead", s.saveFile(p.data(), p.filename(), uid).get("url"));
            return null;
        });
        r.postPrefix("sso/app-user-wechat/bindwx/", (q, uid) -> {
            // As in login type 3, the WeChat code in the path stands for the WeChat account
            // itself, so the unionid is built from it here and no WeChat server is asked to
            // exchange it.
            String unionid = "wx-" + q.rest;
            for (Map<String, Object> u : s.users.values())
                ApiError.check(!unionid.equals(u.get("unionid")) || uid.equals(u.get("userId")), "A0062", "该微信已绑定其他账号");
            s.user(uid).put("unionid", unionid);
            s.user(uid).put("bindWechart", 1);
            return null;
        });
        r.post("sso/b2b-user/out", (q, uid) -> {
            s.refreshTokens.remove(q.s("refreshToken"));
            String t = q.header("Authorization");
            s.accessTokens.remove(t.startsWith("Bearer ") ? t.substring(7) : t);
            return null;
        });
        r.post("order/appActivity/queryActivityTask", (q, uid) -> s.admin("activityTasks"));
        r.post("order/invitationActivity/managerInviteCustomer", (q, uid) -> s.admin("invite").get(0));
    }

    private Object code(String phone, String code, boolean consume) {
        ApiError.check(s.smsOk(phone, code), "A0240", "验证码错误");
        if (consume) s.smsCodes.remove(phone);
        return null;
    }

    private static Object setPassword(Map<String, Object> u, String field, String pwd, String confirm) {
        ApiError.check(pwd.length() >= 6, "A0400", "密码至少6位");
        ApiError.check(pwd.equals(confirm), "A0400", "两次密码不一致");
        u.put(field, pwd);
        return null;
    }

    // ---- VIP, recharge, bills, inspection/certificate orders ----

    private void registerOrders(Routes r) {
        r.post("order/vip/queryVipPrice", (q, uid) -> vipPrice("vipType", q.s("vipType"), ""));
        r.post("order/appActivity/clientVipCalculationPrice", (q, uid) -> vipPrice("id", q.s("id"), q.s("discountId")));
        r.post("order/vip/openVip", (q, uid) -> {
            Map<String, Object> p = price("open_vip");
            Map<String, Object> o = s.newOrder(uid, "vip", 1, J.money(p.get("price")), q.i("payType"), "开通VIP会员");
            o.put("days", J.l(p.get("days"), 365));
            return Views.payOrder(o);
        });
        r.post("order/recharge/pigSpiritCoinRecharge", (q, uid) -> {
            ApiError.check(q.i("payType") != 0, "A0400", "请选择支付方式");
            BigDecimal amount = J.money(q.get("orderAmount")), coins = J.money(q.get("rechargeCoin"));
            for (Map<String, Object> c : s.admin("rechargeConfigs"))
                if (J.money(c.get("rechargeQuota")).compareTo(amount) == 0) coins = J.money(c.get("coinNum")).add(J.money(c.get("giveCoinNum")));
            ApiError.check(amount.signum() > 0 && coins.signum() > 0, "A0400", "充值金额错误");
            Map<String, Object> o = s.newOrder(uid, "recharge", 0, amount, q.i("payType"), "猪灵豆充值");
            o.put("coins", coins);
            return Views.payOrder(o);
        });
        r.get("order/recharge/clientQueryRechargeConfig", (q, uid) -> s.admin("rechargeConfigs"));
        r.post("order/coinBill/listPigSpiritCoinBill", this::bills);
        r.get("order/coinBill/getPigSpiritCoinBillById", (q, uid) -> {
            Map<String, Object> b = s.bills.get(q.s("id"));
            ApiError.check(b != null && uid.equals(b.get("userId")), "A0404", "账单不存在");
            return J.obj("id", J.i(b.get("id")), "awardType", J.i(b.get("awardType")), "consumeRemark", J.s(b.get("consumeRemark")),
                    "consumeScene", J.i(b.get("consumeScene")), "consumeType", J.i(b.get("consumeType")), "discountSummary", J.s(b.get("discountSummary")),
                    "gmtCreate", J.l(b.get("gmtCreate"), 0), "goodTitle", J.s(b.get("goodTitle")), "outTradeNo", J.s(b.get("outTradeNo")),
                    "payAmount", J.s(b.get("payAmount")), "payType", J.i(b.get("payType")), "payeeAccountName", J.s(b.get("payeeAccountName")),
                    "tradeStatus", J.i(b.get("tradeStatus")));
        });
        r.get("order/pay/prePay", this::prePay);
        r.post("order/pay/prePay", this::prePay);
        r.get("order/appOrder/clientQueryInspectionOrderDetail", (q, uid) -> detail(order(uid, q.s("outTradeNo"), "inspection")));
        r.get("order/appOrder/clientQueryInspectionOrderDetailById", (q, uid) -> detail(order(uid, byId(q.s("id")), "inspection")));
        r.get("order/appOrder/clientQueryCertificateOrderDetail", (q, uid) -> detail(order(uid, q.s("outTradeNo"), "certificate")));
        r.get("order/appOrder/clientQueryCertificateOrderDetailById", (q, uid) -> detail(order(uid, byId(q.s("id")), "certificate")));
        // The app passes the id of one inspected device / certificate of the order: its issued images.
        r.get("order/appOrder/clientQueryCredentialsList", (q, uid) -> {
            String list = q.i("consumeScene") == 4 ? "inspectionList" : "certificateVOList";
            for (Map<String, Object> o : s.orders.values())
                if (uid.equals(o.get("userId")))
                    for (Object item : J.list(o.get(list)))
                        if (J.s(J.map(item).get("id")).equals(q.s("id"))) return J.list(J.map(item).get("credentials"));
            throw new ApiError("A0094", "订单不存在");
        });
        // An order a manager created for the user (state 0, 待确认) is confirmed: inspections wait for the check, certificates for payment.
        r.get("order/appOrder/confirmOrder", (q, uid) -> {
            Map<String, Object> o = order(uid, q.s("outTradeNo"), null);
            ApiError.check(J.i(o.get("status")) == 0, "A0097", "订单当前状态不能确认");
            o.put("status", 1);
            return null;
        });
        r.post("order/appOrder/clientPageQueryInspectionOrderList", (q, uid) -> orderList(q, uid, "inspection",
                switch (q.i("orderStatus")) { case 1 -> Set.of(0, 1); case 2 -> Set.of(2); case 3 -> Set.of(4, 5); default -> Set.of(); }));
        r.post("order/appOrder/clientPageQueryCertificateOrderList", (q, uid) -> orderList(q, uid, "certificate",
                switch (q.i("orderStatus")) { case 1 -> Set.of(0, 1); case 2 -> Set.of(3); case 3 -> Set.of(4); default -> Set.of(); }));
    }

    private Map<String, Object> price(String code) {
        for (Map<String, Object> p : s.admin("prices")) if (code.equals(p.get("code"))) return p;
        throw new ApiError("G0040", "价格未配置");
    }

    /** GoodDiscountBean of the VIP price whose key field has the value sent, less the activity discount sent (if any). */
    private Map<String, Object> vipPrice(String key, String value, String discountId) {
        Map<String, Object> p = price("open_vip");
        ApiError.check(J.s(p.get(key)).equals(value), "G0040", "价格未配置");
        BigDecimal pay = J.money(p.get("price"));
        for (Map<String, Object> d : s.admin("activityDiscounts"))
            if (J.s(d.get("discountId")).equals(discountId)) pay = pay.multiply(J.money(d.get("discount"))).setScale(2, RoundingMode.HALF_UP);
        return J.obj("discountId", discountId.isEmpty() ? "0" : discountId, "discountPrice", J.s(pay), "originalPrice", J.s(p.get("originalPrice")));
    }

    private Object prePay(Req q, String uid) {
        Map<String, Object> o = order(uid, q.s("outTradeNo"), null);
        ApiError.check(!J.b(o.get("paid")), "A0095", "订单已支付");
        o.put("payType", q.i("payType"));
        o.put("payConfigId", q.s("payConfigId"));
        return Views.payOrder(o);
    }

    private String byId(String id) {
        for (Map<String, Object> o : s.orders.values()) if (J.s(o.get("id")).equals(id)) return J.s(o.get("outTradeNo"));
        return "";
    }

    private Map<String, Object> order(String uid, String outTradeNo, String kind) {
        Map<String, Object> o = s.orders.get(outTradeNo);
        ApiError.check(o != null && uid.equals(o.get("userId")) && (kind == null || kind.equals(o.get("kind"))), "A0094", "订单不存在");
        return o;
    }

    /** OrderBean. */
    static Map<String, Object> orderBean(Map<String, Object> o) {
        boolean insp = "inspection".equals(o.get("kind"));
        return J.obj("id", J.s(o.get("id")), "discountSummary", J.s(o.get("discountSummary")), "gmtCreate", J.l(o.get("gmtCreate"), 0),
                "certificateStatus", insp ? 0 : J.i(o.get("status")), "inspectionStatus", insp ? J.i(o.get("status")) : 0,
                "outTradeNo", J.s(o.get("outTradeNo")), "payAmount", J.s(o.get("payAmount")), "inspectionList", J.list(o.get("inspectionList")),
                "certificateVOList", J.list(o.get("certificateVOList")), "orderCreateTime", J.date(J.l(o.get("gmtCreate"), 0)),
                "consumeScene", J.s(o.get("consumeScene")), "invoiceAmount", J.s(o.get("payAmount")), "title", J.s(o.get("title")));
    }

    private Object orderList(Req q, String uid, String kind, Set<Integer> states) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : Store.newest(s.orders, o -> uid.equals(o.get("userId")) && kind.equals(o.get("kind"))
                && (states.isEmpty() || states.contains(J.i(o.get("status")))) && J.json(o).contains(q.s("searchKey"))))
            out.add(orderBean(o));
        return J.page(out, q.l("current", 1), 20);
    }

    /** OrderDetailEntity. */
    private Map<String, Object> detail(Map<String, Object> o) {
        boolean insp = "inspection".equals(o.get("kind"));
        long left = J.l(o.get("gmtCreate"), 0) + PAY_DAYS * Store.DAY - System.currentTimeMillis();
        long countDown = J.b(o.get("paid")) ? 0 : Math.max(0, (left + Store.DAY - 1) / Store.DAY);
        Map<String, Object> out = J.obj("discountAmount", J.s(o.get("discountAmount")), "gmtCreate", J.l(o.get("gmtCreate"), 0),
                "id", J.i(o.get("id")), "inspectionList", J.list(o.get("inspectionList")), "certificateVOList", J.list(o.get("certificateVOList")),
                "orderAmount", J.s(o.get("orderAmount")), "orderRemark", J.s(o.get("orderRemark")), "outTradeNo", J.s(o.get("outTradeNo")),
                "payAmount", J.s(o.get("payAmount")), "certificateStatus", insp ? 0 : J.i(o.get("status")),
                "inspectionStatus", insp ? J.i(o.get("status")) : 0, "refundTimeList", List.of(),
                "discountList", J.s(o.get("discountSummary")).isEmpty() ? List.of()
                        : List.of(J.obj("discountDesc", J.s(o.get("discountSummary")), "discountAmount", J.s(o.get("discountAmount")))),
                "countDown", countDown, "payTime", J.l(o.get("payTime"), 0), "payType", J.i(o.get("payType")), "courierNumber", "",
                "cancelOrderType", 0, "cancelOrderReason", "", "cancelOrderReplenish", "");
        address(out, "mail", J.map(o.get("mailAddress")));
        address(out, "site", J.map(o.get("siteAddress")));
        return out;
    }

    private static void address(Map<String, Object> out, String p, Map<String, Object> a) {
        Map<String, Object> v = Views.address(a);
        out.putAll(J.obj(p + "Address", v.get("addressDesc"), p + "AddressId", v.get("id"), p + "AreaCode", v.get("adcode"),
                p + "AreaName", v.get("adname"), p + "CityCode", v.get("citycode"), p + "CityName", v.get("cityname"),
                p + "ContactPerson", v.get("contactName"), p + "ContactPhone", v.get("contactPhone"),
                p + "ProvinceCode", v.get("pcode"), p + "ProvinceName", v.get("pname")));
    }

    private static final String[] SCENES = {"充值", "开通VIP", "查看电话", "置顶", "设备检测", "证书办理", "打赏", "", "奖励"};

    /** BillEntity: the group row (title = totals, time = period) with its coinBillVOList items. */
    private Object bills(Req q, String uid) {
        long[] range = range(q);
        BigDecimal in = BigDecimal.ZERO, out = BigDecimal.ZERO;
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> b : Store.newest(s.bills, b -> uid.equals(b.get("userId")))) {
            long t = J.l(b.get("gmtCreate"), 0);
            if (t < range[0] || t >= range[1] || (q.has("consumeScene") && !q.s("consumeScene").equals(J.s(b.get("consumeScene"))))) continue;
            boolean income = J.i(b.get("consumeType")) == 1;
            BigDecimal amount = J.money(b.get("payAmount"));
            if (income) in = in.add(amount);
            else out = out.add(amount);
            int scene = J.i(b.get("consumeScene"));
            items.add(J.obj("id", J.s(b.get("id")), "billId", J.s(b.get("id")), "title", scene < SCENES.length && !SCENES[scene].isEmpty() ? SCENES[scene] : J.s(b.get("goodTitle")),
                    "subTitle", (income ? "+" : "-") + J.s(amount), "time", J.date(t), "consumeScene", scene, "consumeType", J.i(b.get("consumeType")),
                    "payAmount", J.s(amount), "goodTitle", J.s(b.get("goodTitle")), "gmtCreate", t));
        }
        String month = J.date(range[0]);
        return J.obj("title", "支出 " + J.s(out) + "  收入 " + J.s(in), "time", month.substring(0, 4) + "年" + month.substring(5, 7) + "月",
                "expendAmount", J.s(out), "incomeAmount", J.s(in), "coinBillVOList", items);
    }

    /** [from, to) in ms: a month for searchType 0 (searchMonth, default this month), else the beginDate..endDate days. */
    private static long[] range(Req q) {
        Calendar c = Calendar.getInstance();
        if (q.i("searchType") != 0) {
            long from = day(q.s("beginDate"), 0), to = day(q.s("endDate"), Long.MAX_VALUE - Store.DAY);
            return new long[]{from, to + Store.DAY};
        }
        Matcher m = Pattern.compile("(\\d{4})\\D+(\\d{1,2})").matcher(q.s("searchMonth"));
        if (m.find()) c.set(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)) - 1, 1, 0, 0, 0);
        else c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), 1, 0, 0, 0);
        c.set(Calendar.MILLISECOND, 0);
        long from = c.getTimeInMillis();
        c.add(Calendar.MONTH, 1);
        return new long[]{from, c.getTimeInMillis()};
    }

    private static long day(String text, long def) {
        Matcher m = Pattern.compile("(\\d{4})\\D+(\\d{1,2})\\D+(\\d{1,2})").matcher(text);
        if (!m.find()) return def;
        Calendar c = Calendar.getInstance();
        c.set(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)) - 1, Integer.parseInt(m.group(3)), 0, 0, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    // ---- follows, shop look-up, reports ----

    private void registerSocial(Routes r) {
        r.post("user/app-user-cover/add", (q, uid) -> {
            String target = J.s(s.user(q.s("userId")).get("userId"));
            ApiError.check(!uid.equals(target), "A0400", "不能关注自己");
            if (q.i("coverState") == 1) s.follows.putIfAbsent(uid + "|" + target,
                    J.obj("id", s.nextId(), "userId", uid, "followUserId", target, "gmtCreate", System.currentTimeMillis()));
            else s.follows.remove(uid + "|" + target);
            return null;
        });
        r.post("user/app-user-cover/followList", (q, uid) -> follows(q, uid, "userId", "followUserId", "follow"));
        r.post("user/app-user-cover/fansList", (q, uid) -> follows(q, uid, "followUserId", "userId", "fans"));
        r.get("good/goodStore/getSimpleGoodStoreInfo", (q, uid) -> {
            Map<String, Object> shop = s.shops.containsKey(q.s("userId")) ? s.shops.get(q.s("userId")) : s.shopOf(q.s("userId"));
            ApiError.check(shop != null, "G0061", "店铺不存在");
            shop.put("viewTimes", J.l(shop.get("viewTimes"), 0) + 1);
            return J.obj("id", J.s(shop.get("id")), "userId", J.s(shop.get("userId")), "storeName", J.s(shop.get("storeName")));
        });
        // The app shows stateLabel after "举报理由" (the reason), resultLabel as the outcome.
        r.post("good/report/queryList", (q, uid) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> rep : Store.newest(s.reports, x -> uid.equals(x.get(q.i("flag") == 2 ? "targetUserId" : "userId")))) {
                int state = J.i(rep.get("state"));
                out.add(J.obj("id", J.s(rep.get("id")), "gmtCreate", J.l(rep.get("gmtCreate"), 0), "reportType", q.i("flag") == 2 ? 2 : 1,
                        "isGood", "good".equals(rep.get("kind")), "good", "good".equals(rep.get("kind")), "objectId", J.s(rep.get("objectId")),
                        "imageUrl", J.s(rep.get("imageUrl")), "title", J.s(rep.get("title")), "detailLabel", J.s(rep.get("reportContent")),
                        "reportContent", J.s(rep.get("reportContent")), "reportDescription", J.s(rep.get("reportDescription")), "state", state,
                        "stateLabel", J.s(rep.get("reportContent")), "resultLabel", state == 2 ? "举报成立" : state == 1 ? "举报不成立" : ""));
            }
            return J.page(out, q.l("current", 1), 20);
        });
        r.get("good/report/queryReportInfo", (q, uid) -> {
            int mine = 0, passed = 0, violations = 0;
            for (Map<String, Object> rep : s.reports.values()) {
                if (uid.equals(rep.get("userId"))) {
                    mine++;
                    if (J.i(rep.get("state")) == 2) passed++;
                }
                if (uid.equals(rep.get("targetUserId")) && J.i(rep.get("state")) == 2) violations++;
            }
            int credit = J.i(s.user(uid).get("credit"));
            return J.obj("numberOfReports", mine, "numberOfReportsPassed", passed, "numberOfViolations", violations,
                    "credit", credit, "grade", SourceApi.grade(credit));
        });
    }

    private Object follows(Req q, String uid, String meKey, String otherKey, String prefix) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> f : Store.newest(s.follows, f -> uid.equals(f.get(meKey)))) {
            String other = J.s(f.get(otherKey));
            Map<String, Object> u = s.users.getOrDefault(other, J.obj()), shop = s.shopOf(other);
            out.add(J.obj("id", J.s(f.get("id")), prefix + "UserId", other, prefix + "UserNick", J.s(u.get("userNick")),
                    prefix + "UserHead", J.s(u.get("userHead")), prefix + "IsShop", Views.isShop(shop) == 1 ? 1 : 0,
                    prefix + "ShopNick", shop == null ? "" : J.s(shop.get("storeName")), prefix + "IsOffcial", 0,
                    "coverCreate", J.date(J.l(f.get("gmtCreate"), 0))));
        }
        Map<String, Object> page = J.page(out, q.l("current", 1), 20);
        return J.obj("records", page.get("records"), "total", out.size());
    }

    // ---- invoices ----

    private void registerInvoices(Routes r) {
        // titleType "0" (the management view) lists every title.
        r.post("user/app-invoice-title/pageList", (q, uid) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : Store.newest(s.invoiceTitles, t -> uid.equals(t.get("userId"))
                    && (q.i("titleType") == 0 || q.s("titleType").equals(J.s(t.get("titleType")))))) out.add(invoiceTitle(t));
            return J.slice(out, q.l("current", 1), 20);
        });
        r.post("user/app-invoice-title/saveOrUpdate", (q, uid) -> {
            ApiError.check(q.has("titleName"), "A0400", "请填写发票抬头");
            Map<String, Object> t = q.has("id") ? s.invoiceTitles.get(q.s("id")) : null;
            if (t == null || !uid.equals(t.get("userId"))) {
                t = J.obj("id", s.nextId(), "userId", uid, "gmtCreate", System.currentTimeMillis());
                s.invoiceTitles.put(J.s(t.get("id")), t);
            }
            for (String f : INVOICE_TITLE_FIELDS) t.put(f, q.s(f));
            t.put("state", q.i("state"));
            if (q.i("state") == 0) for (Map<String, Object> other : s.invoiceTitles.values())
                if (uid.equals(other.get("userId")) && other != t) other.put("state", 1);
            return null;
        });
        r.post("user/app-invoice-title/delAddress", (q, uid) -> {
            Map<String, Object> t = s.invoiceTitles.get(q.s("invoiceId"));
            if (t != null && uid.equals(t.get("userId"))) s.invoiceTitles.remove(q.s("invoiceId"));
            return null;
        });
        r.post("user/app-invoice-title/getDefault", (q, uid) -> {
            for (Map<String, Object> t : Store.newest(s.invoiceTitles, t -> uid.equals(t.get("userId")) && J.i(t.get("state")) == 0))
                return invoiceTitle(t);
            return null;
        });
        r.post("user/app-invoice-billing/pageList", (q, uid) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> i : Store.newest(s.invoices, i -> uid.equals(i.get("userId"))
                    && (q.i("businessType") == 0 || q.i("businessType") == J.i(i.get("businessType"))))) {
                Map<String, Object> v = J.obj();
                v.putAll(i);
                v.remove("orders");
                v.put("gmtCreate", J.date(J.l(i.get("gmtCreate"), 0)));
                out.add(v);
            }
            return J.slice(out, q.l("current", 1), 20);
        });
        r.post("user/app-invoice-billing/billingHandle", this::billing);
        r.post("order/successOrder/clientInvoicePageQueryOrderList", (q, uid) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : Store.newest(s.orders, o -> uid.equals(o.get("userId")) && invoiceable(o, q.i("invoiceType"))))
                out.add(orderBean(o));
            return J.slice(out, q.l("current", 1), q.l("pageSize", 20));
        });
        r.post("user/app-invoice-billing/invoiceDetailQueryOrderList", (q, uid) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> i : s.invoices.values())
                if (uid.equals(i.get("userId")) && q.s("invoiceNo").equals(i.get("invoiceNo")))
                    for (Object no : J.list(i.get("orders"))) if (s.orders.containsKey(J.s(no))) out.add(orderBean(s.orders.get(J.s(no))));
            return out;
        });
    }

    /** Paid, not yet invoiced orders of an invoice type: 1 certificates, 2 inspections, 3 platform (VIP, recharge) paid with money. */
    private static boolean invoiceable(Map<String, Object> o, int type) {
        if (!J.b(o.get("paid")) || J.b(o.get("invoiced"))) return false;
        String kind = J.s(o.get("kind"));
        return switch (type) {
            case 1 -> kind.equals("certificate");
            case 2 -> kind.equals("inspection");
            case 3 -> (kind.equals("vip") || kind.equals("recharge")) && J.i(o.get("payType")) != 0;
            default -> false;
        };
    }

    private static Map<String, Object> invoiceTitle(Map<String, Object> t) {
        Map<String, Object> out = J.obj("id", J.s(t.get("id")), "userId", J.s(t.get("userId")), "state", J.i(t.get("state")),
                "gmtCreate", J.date(J.l(t.get("gmtCreate"), 0)));
        for (String f : INVOICE_TITLE_FIELDS) out.put(f, f.equals("titleType") ? J.i(t.get(f)) : J.s(t.get(f)));
        return out;
    }

    private Object billing(Req q, String uid) {
        List<Object> nos = q.list("orders");
        ApiError.check(!nos.isEmpty(), "A0400", "请选择订单");
        BigDecimal sum = BigDecimal.ZERO;
        for (Object no : nos) {
            Map<String, Object> o = s.orders.get(J.s(no));
            ApiError.check(o != null && uid.equals(o.get("userId")) && invoiceable(o, q.i("businessType")), "A0098", "订单不可开票");
            sum = sum.add(J.money(o.get("payAmount")));
        }
        for (Object no : nos) s.orders.get(J.s(no)).put("invoiced", true);
        Map<String, Object> a = q.obj("address").isEmpty() ? q.body() : q.obj("address");
        String id = s.nextId();
        s.invoices.put(id, J.obj("id", id, "userId", uid, "invoiceNo", "INV" + id, "titleType", q.i("titleType"), "titleName", q.s("titleName"),
                "invoiceTyp", q.i("invoiceTyp"), "invoiceAmount", J.s(sum), "gmtCreate", System.currentTimeMillis(), "vatNo", q.s("vatNo"),
                "invoiceUrl", "", "businessType", q.i("businessType"), "state", 1, "orderCount", J.s(nos.size()), "userEmail", q.s("userEmail"),
                "enterprisePhone", q.s("enterprisePhone"), "pname", J.s(a.get("pname")), "cityname", J.s(a.get("cityname")),
                "adname", J.s(a.get("adname")), "addressDesc", J.s(a.get("addressDesc")), "contactName", J.s(a.get("contactName")),
                "contactPhone", J.s(a.get("contactPhone")), "orders", new ArrayList<>(nos)));
        return null;
    }
}
