/* Replacement backend for the app's tests and start command: api.md §2.5 Pay (payment methods, view-phone/set-top orders, bean payment with the pay password, order query). */
package backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class PayApi {
    private final Store s;

    PayApi(Store s) {
        this.s = s;
    }

    void register(Routes r) {
        r.post("order/sysPay/clientQuerySysPay", (q, uid) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : s.admin("payMethods"))
                if (q.s("sceneCode").equals(p.get("sceneCode"))) {
                    Map<String, Object> m = J.obj();
                    m.putAll(p);
                    m.remove("sceneCode");
                    out.add(m);
                }
            return out;
        });
        r.post("good/good/createGoodOrder", (q, uid) -> goodOrder(s, uid, q.s("goodId"), q.s("beViewedUserId"),
                q.i("consumeScene"), q.i("checkType"), q.s("priceId")));
        r.post("user/app-user-pay/pay", (q, uid) -> {
            Map<String, Object> o = s.orders.get(q.s("outTradeNo")), u = s.user(uid);
            ApiError.check(o != null && uid.equals(o.get("userId")), "A0094", "订单不存在");
            ApiError.check(!J.b(o.get("paid")), "A0095", "订单已支付");
            ApiError.check(!J.s(u.get("payPwd")).isEmpty() && J.s(u.get("payPwd")).equals(q.s("payPwd")), "A0093", "支付密码错误");
            BigDecimal amount = J.money(o.get("payAmount"));
            ApiError.check(s.balance(uid).compareTo(amount) >= 0, "A0090", "猪灵豆余额不足");
            o.put("payType", 0);
            s.moveBeans(uid, amount.negate(), J.i(o.get("consumeScene")), J.s(o.get("title")), o);
            s.settleOrder(J.s(o.get("outTradeNo")));
            if (!"phone".equals(o.get("kind"))) return Views.contactInfo(s, null, "", false);
            Map<String, Object> g = s.goods.get(J.s(o.get("goodId")));
            return Views.contactInfo(s, g, g != null ? J.s(g.get("userId")) : J.s(o.get("beViewedUserId")), true);
        });
        r.get("order/pay/queryOrder", (q, uid) -> {
            Map<String, Object> o = s.orders.get(q.s("outTradeNo"));
            ApiError.check(o != null && uid.equals(o.get("userId")), "A0094", "订单不存在");
            ApiError.check(J.b(o.get("paid")), "A0096", "订单未支付");
            return J.obj("outTradeNo", o.get("outTradeNo"), "paid", true);
        });
    }

    /** What the user pays for a seeded price row: its discounted price for a VIP, else its price. */
    static Object charged(Store s, String uid, Map<String, Object> price) {
        return s.isVip(s.user(uid)) ? price.get("discountedPrice") : price.get("price");
    }

    /** A view-phone (consumeScene 2) or set-top (3) order, priced from the seeded price list; → PayOrderInfoBean. */
    static Map<String, Object> goodOrder(Store s, String uid, String goodId, String beViewedUserId, int scene, int checkType, String priceId) {
        ApiError.check(scene == 2 || scene == 3, "A0400", "消费场景错误");
        Map<String, Object> g = checkType == 3 && scene == 2 ? null : s.goods.get(goodId);
        ApiError.check(g != null ? J.i(g.get("isDelete")) == 0 : scene == 2 && s.users.containsKey(beViewedUserId), "G0001", "商品不存在");
        String target = g != null ? J.s(g.get("userId")) : beViewedUserId;
        if (scene == 2) ApiError.check(!uid.equals(target), "G0071", "无需查看自己的电话");
        else ApiError.check(uid.equals(target), "G0002", "无权操作该商品");
        List<Map<String, Object>> prices = s.admin(scene == 2 ? "phonePrices" : "topPrices");
        Map<String, Object> price = prices.get(0);
        for (Map<String, Object> p : prices) if (J.s(p.get("id")).equals(priceId)) price = p;
        Map<String, Object> o = s.newOrder(uid, scene == 2 ? "phone" : "top", scene, J.money(charged(s, uid, price)), 0,
                (scene == 2 ? "查看电话 " : "置顶 ") + (g != null ? J.s(g.get("title")) : J.s(s.user(target).get("userNick"))));
        o.putAll(J.obj("goodId", g == null ? "" : J.s(g.get("id")), "beViewedUserId", target, "checkType", checkType,
                "days", J.l(price.get("daysNumber"), 1), "priceId", J.s(price.get("id"))));
        return J.obj("outTradeNo", o.get("outTradeNo"), "tradeNo", o.get("tradeNo"), "payAmount", J.s(o.get("payAmount")));
    }
}
