/* Replacement backend for the app's tests and start command: the JSON shapes shared by several handlers (UserInfoBean, GoodsRecordBean, AddressBean, ContactTable), every declared field filled. */
package backend;

import java.util.Map;

final class Views {
    private Views() {
    }

    /** UserInfoBean (api.md §2.10 proposed keys). */
    static Map<String, Object> userInfo(Store s, Map<String, Object> u) {
        String uid = J.s(u.get("userId"));
        Map<String, Object> shop = s.shopOf(uid), cert = s.personalCerts.get(uid), company = latestCompanyCert(s, uid);
        boolean userCre = cert != null && J.i(cert.get("state")) == 1, companyCre = company != null && J.i(company.get("state")) == 2;
        return J.obj("userId", uid, "userPhone", J.s(u.get("userPhone")), "userNick", J.s(u.get("userNick")),
                "userName", J.s(u.get("userName")), "userHead", J.s(u.get("userHead")),
                "isPayPwd", !J.s(u.get("payPwd")).isEmpty(), "isFirstCharge", J.b(u.get("isFirstCharge")),
                "isUserRegion", J.b(u.get("isUserRegion")), "isUserCre", userCre, "isCompanyAuthCre", companyCre,
                "isPersonalAuth", userCre ? 1 : 0, "isCompanyAuth", companyCre ? 1 : 0,
                "companyName", companyCre ? J.s(company.get("enterpriseName")) : "",
                "isShop", isShop(shop), "isVip", s.isVip(u) ? 1 : 0, "vipExpire", J.date(J.l(u.get("vipExpire"), 0)),
                "userRoleId", J.i(u.get("userRoleId")), "formatMoney", J.s(s.balance(uid)),
                "followNum", count(s.follows, "userId", uid), "collectionNum", count(s.collections, "userId", uid),
                "historyNum", count(s.phoneViews, "userId", uid), "zlbCreditStr", J.s(u.get("credit")),
                "pcode", J.s(u.get("pcode")), "pname", J.s(u.get("pname")), "citycode", J.s(u.get("citycode")),
                "cityname", J.s(u.get("cityname")), "adcode", J.s(u.get("adcode")), "adname", J.s(u.get("adname")),
                "bindWechart", J.i(u.get("bindWechart")));
    }

    /** 0 = shop info not filled, 1 = has a shop, 2 = shop disabled. */
    static int isShop(Map<String, Object> shop) {
        if (shop == null) return 0;
        if (J.i(shop.get("disabled")) == 1) return 2;
        return J.s(shop.get("storeName")).isEmpty() ? 0 : 1;
    }

    static Map<String, Object> latestCompanyCert(Store s, String uid) {
        var list = Store.newest(s.companyCerts, c -> uid.equals(c.get("userId")));
        return list.isEmpty() ? null : list.get(0);
    }

    static int count(Map<String, Map<String, Object>> all, String key, String value) {
        int n = 0;
        for (Map<String, Object> r : all.values()) if (value.equals(J.s(r.get(key)))) n++;
        return n;
    }

    static boolean isTop(Map<String, Object> g) {
        return J.i(g.get("isTop")) == 1 && J.l(g.get("topExpire"), Long.MAX_VALUE) > System.currentTimeMillis();
    }

    /** GoodsRecordBean: the list item for goods everywhere. lat/lng of the viewer give the distance ("" when unknown). */
    static Map<String, Object> goodsRecord(Store s, Map<String, Object> g, double lat, double lng) {
        Map<String, Object> u = s.users.getOrDefault(J.s(g.get("userId")), J.obj());
        return J.obj("id", J.s(g.get("id")), "distance", distance(g, lat, lng), "credit", J.s(u.get("credit")),
                "goodType", J.i(g.get("goodType")), "isVip", u.isEmpty() || !s.isVip(u) ? 0 : 1,
                "isShop", isShop(s.shopOf(J.s(g.get("userId")))), "isTop", isTop(g) ? 1 : 0,
                "mainThumImage", J.s(g.get("mainImage")), "title", J.s(g.get("title")), "userId", J.s(g.get("userId")),
                "gmtCreate", J.l(g.get("gmtCreate"), 0), "userName", J.s(u.get("userName")), "userNick", J.s(u.get("userNick")),
                "userHead", J.s(u.get("userHead")), "userRoleId", J.i(u.get("userRoleId")), "state", J.i(g.get("state")),
                "verifyState", J.i(g.get("verifyState")), "checkPhoneTimes", J.s(J.l(g.get("checkPhoneTimes"), 0)),
                "pageViewTimes", J.s(J.l(g.get("pageView"), 0)), "isDelete", J.i(g.get("isDelete")));
    }

    static String distance(Map<String, Object> g, double lat, double lng) {
        double km = km(g, lat, lng);
        return km == Double.MAX_VALUE ? "" : String.format("%.1fkm", km);
    }

    /** Great-circle distance from the viewer to the good's address, MAX_VALUE when either is unknown. */
    static double km(Map<String, Object> g, double lat, double lng) {
        Map<String, Object> a = J.map(g.get("reqAddressVO"));
        double glat = J.d(a.get("lat")), glng = J.d(a.get("lng"));
        if (lat == 0 || lng == 0 || glat == 0 || glng == 0) return Double.MAX_VALUE;
        double p = Math.PI / 180, h = Math.pow(Math.sin((glat - lat) * p / 2), 2)
                + Math.cos(lat * p) * Math.cos(glat * p) * Math.pow(Math.sin((glng - lng) * p / 2), 2);
        return 12742 * Math.asin(Math.sqrt(h));
    }

    /** AddressBean from a stored or sent address (accepts contactPerson for contactName). */
    static Map<String, Object> address(Map<String, Object> a) {
        return J.obj("id", J.i(a.get("id")), "userId", J.s(a.get("userId")),
                "contactName", J.s(a.containsKey("contactName") ? a.get("contactName") : a.get("contactPerson")),
                "contactPhone", J.s(a.get("contactPhone")), "contactSex", J.s(a.get("contactSex")),
                "contactLabel", J.s(a.get("contactLabel")), "pcode", J.s(a.get("pcode")), "pname", J.s(a.get("pname")),
                "citycode", J.s(a.get("citycode")), "cityname", J.s(a.get("cityname")), "adcode", J.s(a.get("adcode")),
                "adname", J.s(a.get("adname")), "addressDesc", J.s(a.get("addressDesc")), "state", J.i(a.get("state")),
                "lng", J.d(a.get("lng")), "lat", J.d(a.get("lat")));
    }

    /** ContactTable with both flag spellings (Gson isTop/isShield/isDel, fastjson top/shield/del). */
    static Map<String, Object> contact(Map<String, Object> c) {
        Map<String, Object> out = J.obj("id", J.l(c.get("id"), 0), "chatId", J.s(c.get("chatId")), "friendType", J.i(c.get("friendType")),
                "friendUserId", J.s(c.get("friendUserId")), "friendUserName", J.s(c.get("friendUserName")),
                "friendUserHead", J.s(c.get("friendUserHead")), "ownType", J.i(c.get("ownType")), "ownUserId", J.s(c.get("ownUserId")),
                "msgContent", J.s(c.get("msgContent")), "msgType", J.i(c.get("msgType")), "msgGmtCreate", J.l(c.get("msgGmtCreate"), 0),
                "unreadCount", J.i(c.get("unreadCount")), "topTime", J.l(c.get("topTime"), 0), "extension", J.s(c.get("extension")),
                "createUserId", J.s(c.get("createUserId")), "msgAccessible", J.b(c.get("msgAccessible")));
        for (String f : new String[]{"Top", "Shield", "Del"}) {
            boolean v = J.b(c.get("is" + f));
            out.put("is" + f, v);
            out.put(f.toLowerCase(), v);
        }
        return out;
    }

    /** GoodsPublishPhoneInfo of a good's (or user's) contact; the phone only when paid. */
    static Map<String, Object> contactInfo(Store s, Map<String, Object> good, String targetUserId, boolean paid) {
        Map<String, Object> u = s.users.getOrDefault(targetUserId, J.obj()), shop = s.shopOf(targetUserId);
        String phone = good != null && !J.s(good.get("contactPhone")).isEmpty() ? J.s(good.get("contactPhone"))
                : shop != null && !J.s(shop.get("contactPhone")).isEmpty() ? J.s(shop.get("contactPhone")) : J.s(u.get("userPhone"));
        return J.obj("userId", targetUserId, "userNick", J.s(u.get("userNick")), "userHead", J.s(u.get("userHead")),
                "contactPhone", paid ? phone : "");
    }

    /** WeChat app-pay parameters for an order paid through WeChat (payType 2), else an empty map. */
    static Map<String, Object> prePay(Map<String, Object> o) {
        if (J.i(o.get("payType")) != 2) return J.obj();
        // In this stub the app-pay parameters are made up locally: prepayid is "wx" plus
        // outTradeNo, and sign is the hex String.hashCode of outTradeNo. WeChat Pay itself issues
        // the prepay id, and real app-pay parameters carry a signature computed over them with the
        // merchant key.
        return J.obj("appid", "wx-app", "partnerid", "WX_MCH_1", "prepayid", "wx" + J.s(o.get("outTradeNo")),
                "noncestr", Long.toHexString(Double.doubleToLongBits(Math.random())), "timestamp", J.s(System.currentTimeMillis() / 1000),
                "package", "Sign=WXPay", "sign", Integer.toHexString(J.s(o.get("outTradeNo")).hashCode()));
    }

    /** PayEntity / InspectionOrderEntity / VipOrderInfo / PayOrderInfoBean: one superset shape. */
    static Map<String, Object> payOrder(Map<String, Object> o) {
        return J.obj("outTradeNo", J.s(o.get("outTradeNo")), "tradeNo", J.s(o.get("tradeNo")), "payAmount", J.s(o.get("payAmount")),
                "payType", J.i(o.get("payType")), "orderRemark", J.s(o.get("orderRemark")), "prePayResponse", prePay(o));
    }
}
