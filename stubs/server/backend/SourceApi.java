/* Replacement backend for the app's tests and start command: api.md §2.7 Source (credit score, credit search/ranking, credit history, store reports). */
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class SourceApi {
    private final Store s;
    private final HomeApi home;

    SourceApi(Store s, HomeApi home) {
        this.s = s;
        this.home = home;
    }

    void register(Routes r) {
        r.get("user/app-user/getCreditGrade", (q, uid) -> {
            Map<String, Object> u = s.user(q.has("userId") ? q.s("userId") : uid), shop = s.shopOf(J.s(u.get("userId")));
            int credit = J.i(u.get("credit"));
            return J.obj("credit", credit, "grade", grade(credit), "userNick", J.s(u.get("userNick")), "storeName", shop == null ? "" : J.s(shop.get("storeName")),
                    "isShop", Views.isShop(shop), "userId", J.s(u.get("userId")), "userHead", J.s(u.get("userHead")),
                    "storeLogoUrl", shop == null ? "" : J.s(shop.get("storeLogoUrl")));
        });
        r.get("user/app-user/searchCredit", (q, uid) -> ranking(q.s("mark"), q.s("nameLike")));
        r.get("user/app-user/selectCreditRankingList", (q, uid) -> ranking(q.s("mark"), ""));
        r.get("user/creditFlow/selectOwnCreditFlow", (q, uid) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> f : Store.newest(s.creditFlows, f -> uid.equals(f.get("userId"))))
                out.add(J.obj("id", J.i(f.get("id")), "userId", uid, "content", J.s(f.get("content")), "gmtCreate", J.l(f.get("gmtCreate"), 0),
                        "number", J.i(f.get("number")), "operationSymbol", J.i(f.get("operationSymbol")), "reasonCode", J.s(f.get("reasonCode"))));
            return J.slice(out, q.l("current", 1), q.l("pageSize", 20));
        });
        r.post("good/report/saveReportStore", (q, uid) -> {
            Map<String, Object> shop = s.shops.get(q.s("storeId"));
            ApiError.check(shop != null, "G0061", "店铺不存在");
            ApiError.check(q.has("reportDescription"), "A0400", "请填写举报内容");
            return home.report(uid, "store", J.s(shop.get("id")), J.s(shop.get("userId")),
                    q.has("reportObjectName") ? q.s("reportObjectName") : J.s(shop.get("storeName")), J.s(shop.get("storeLogoUrl")), q);
        });
    }

    static String grade(int credit) {
        return credit >= 90 ? "A" : credit >= 70 ? "B" : "C";
    }

    /** Adds (or removes, delta < 0) credit points and records the credit flow row. */
    static void credit(Store s, String uid, int delta, String reasonCode, String content) {
        Map<String, Object> u = s.user(uid);
        u.put("credit", J.i(u.get("credit")) + delta);
        String id = s.nextId();
        s.creditFlows.put(id, J.obj("id", id, "userId", uid, "content", content, "number", Math.abs(delta),
                "operationSymbol", delta >= 0 ? 1 : 2, "reasonCode", reasonCode, "gmtCreate", System.currentTimeMillis()));
    }

    /** SourceCompanyBean rows by credit: mark 1 shops only, mark 2 everyone (a shop by its store name, others by nick). */
    private List<Map<String, Object>> ranking(String mark, String nameLike) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : s.users.values()) {
            String uid = J.s(u.get("userId"));
            Map<String, Object> shop = s.shopOf(uid);
            boolean isShop = Views.isShop(shop) == 1;
            String name = isShop ? J.s(shop.get("storeName")) : J.s(u.get("userNick"));
            if ((mark.equals("1") && !isShop) || !name.contains(nameLike)) continue;
            out.add(J.obj("credit", J.i(u.get("credit")), "isShop", isShop ? 1 : 0, "storeLogo", isShop ? J.s(shop.get("storeLogoUrl")) : "",
                    "storeName", isShop ? J.s(shop.get("storeName")) : "", "userHead", J.s(u.get("userHead")), "userId", uid,
                    "userNick", J.s(u.get("userNick")), "storeId", isShop ? J.s(shop.get("id")) : ""));
        }
        out.sort(Comparator.comparingInt((Map<String, Object> x) -> -J.i(x.get("credit"))));
        return J.slice(out, 1, 20);
    }
}
