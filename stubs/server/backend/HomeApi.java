/* Replacement backend for the app's tests and start command: api.md §2.2 Home (banners, goods feeds/search/detail, collections, reports, regions, inspection devices and certificates). */
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class HomeApi {
    private final Store s;

    HomeApi(Store s) {
        this.s = s;
    }

    void register(Routes r) {
        r.open("POST", "user/app-banner/findBannerData", (q, uid) -> J.obj(
                "topBannerData", banners("top"), "centreBannerData", banners("centre"), "appOssStyles", s.admin("ossStyles")));
        r.get("good/report/getContentList", (q, uid) -> s.admin("reportContents"));
        r.post("good/report/saveReportGood", (q, uid) -> {
            Map<String, Object> g = good(q.s("goodId"));
            return report(uid, "good", J.s(g.get("id")), J.s(g.get("userId")), J.s(g.get("title")), J.s(g.get("mainImage")), q);
        });
        r.post("user/sys-adcode/getPostion", (q, uid) -> nearestCity(J.d(q.get("lat")), J.d(q.get("lng"))));
        r.post("user/sys-adcode/getAdcodes", (q, uid) -> cities(false));
        r.get("good/good/checkPhoneHistory", this::checkPhoneHistory);
        r.post("good/good/getRecommendList", (q, uid) -> records(J.slice(goods(g -> J.i(g.get("goodType")) == q.i("goodType")
                && !J.s(g.get("id")).equals(q.s("goodId")), byDefault()), q.l("current", 1), 10), q));
        r.get("good/good/queryCollectedGoods", (q, uid) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : Store.newest(s.collections, c -> uid.equals(c.get("userId")))) {
                Map<String, Object> g = s.goods.get(J.s(c.get("goodId")));
                if (g != null && J.i(g.get("isDelete")) == 0 && (q.i("goodType") <= 0 || J.i(g.get("goodType")) == q.i("goodType")))
                    out.add(Views.goodsRecord(s, g, 0, 0));
            }
            return out;
        });
        r.post("good/good/deleteGoods", (q, uid) -> own(q, uid, g -> g.put("isDelete", 1)));
        r.post("good/good/stopSellingGood", (q, uid) -> own(q, uid, g -> g.put("state", 0)));
        r.post("good/good/startSellingGood", (q, uid) -> own(q, uid, g -> g.put("state", 1)));
        r.post("good/good/refreshGood", (q, uid) -> {
            ApiError.check(refreshesLeft(uid) >= q.array().size(), "G0010", "今日刷新次数已用完");
            Map<String, Object> u = s.user(uid);
            u.put("refreshDay", today());
            u.put("refreshUsed", J.l(u.get("refreshUsed"), 0) + q.array().size());
            return own(q, uid, g -> g.put("refreshTime", System.currentTimeMillis()));
        });
        r.post("good/good/getRefreshTimes", (q, uid) -> refreshesLeft(uid));
        r.post("good/good/hotSearch", this::hotSearch);
        r.post("good/good/queryList", this::queryList);
        r.post("good/good/queryOwnGoods", (q, uid) -> records(J.slice(own(uid, g ->
                (!q.has("goodType") || q.i("goodType") == J.i(g.get("goodType")))
                        && (!q.has("verifyState") || q.i("verifyState") == J.i(g.get("verifyState")))
                        && (!q.has("state") || q.i("state") == J.i(g.get("state")))
                        && (!q.has("isTop") || q.i("isTop") == (Views.isTop(g) ? 1 : 0))), q.l("current", 1), 20), q));
        r.post("good/good/getDetailById", this::detail);
        r.post("good/good/selectHotTradingLeasing", (q, uid) -> J.page(records(goods(inTypes(q),
                Comparator.comparingLong((Map<String, Object> g) -> -J.l(g.get("pageView"), 0))), q), q.l("current", 1), q.l("pageSize", 6)));
        r.post("good/good/selectHomeCommend", (q, uid) -> J.page(records(goods(inTypes(q).and(inCity(q)), byDefault()), q), q.l("current", 1), 10));
        r.post("good/good/queryCheckPhoneHistory", (q, uid) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            Set<String> seen = new HashSet<>();
            for (Map<String, Object> v : Store.newest(s.phoneViews, v -> uid.equals(v.get("userId")))) {
                Map<String, Object> g = s.goods.get(J.s(v.get("goodId")));
                if (g != null && seen.add(J.s(g.get("id")))) out.add(Views.goodsRecord(s, g, 0, 0));
            }
            return J.slice(out, q.l("current", 1), 20);
        });
        r.get("good/hotSearchKeyword/queryhotSearchKeyword", (q, uid) -> s.admin("hotKeywords"));
        r.post("good/goodStore/recommendGood", (q, uid) -> {
            for (Map<String, Object> g : own(uid, g -> true)) g.put("recommend", q.list("goodIds").contains(g.get("id")) ? 1 : 0);
            return null;
        });
        r.post("good/goodCollection/collectGood", (q, uid) -> {
            String gid = J.s(good(J.s(q.array().isEmpty() ? q.get("goodId") : q.array().get(0))).get("id"));
            s.collections.putIfAbsent(uid + "|" + gid, J.obj("id", s.nextId(), "userId", uid, "goodId", gid, "gmtCreate", System.currentTimeMillis()));
            return null;
        });
        r.post("good/goodCollection/cancelCollecton", (q, uid) -> {
            s.collections.remove(uid + "|" + J.s(q.array().isEmpty() ? q.get("goodId") : q.array().get(0)));
            return null;
        });
        r.post("good/publicVideo/queryListPage", (q, uid) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> shop : s.shops.values())
                for (Object id : J.list(shop.get("fileIdList"))) {
                    Map<String, Object> f = s.files.get(J.s(id));
                    if (f != null && J.i(f.get("fileType")) == 2)
                        out.add(J.obj("id", J.s(f.get("id")), "url", J.s(f.get("url")), "videoCoverUrl", J.s(f.get("videoCoverUrl")),
                                "videoName", J.s(shop.get("storeName")), "userId", J.s(shop.get("userId")), "storeId", J.s(shop.get("id")),
                                "storeName", J.s(shop.get("storeName")), "gmtCreate", J.date(J.l(shop.get("gmtCreate"), 0)), "isStore", 1));
                }
            return J.page(out, q.l("current", 1), 20);
        });
        r.post("good/setTop", (q, uid) -> PayApi.goodOrder(s, uid, q.s("goodId"), "", 3, 1, q.s("priceId")));
        // The app shows discountedPrice (when set) as the price to pay: the user's own.
        r.get("good/priceManagement/getTopPrice", (q, uid) -> {
            List<Map<String, Object>> prices = new ArrayList<>();
            for (Map<String, Object> p : s.admin("topPrices"))
                prices.add(J.obj("id", p.get("id"), "price", p.get("price"), "daysNumber", p.get("daysNumber"), "discountedPrice", PayApi.charged(s, uid, p)));
            return J.obj("priceList", prices, "discountList", s.admin("topDiscounts"));
        });
        r.get("good/priceManagement/queryPriceByCode", (q, uid) -> {
            for (Map<String, Object> p : s.admin("prices")) if (q.s("code").equals(p.get("code"))) return J.obj("id", p.get("id"), "price", p.get("price"));
            throw new ApiError("G0040", "价格未配置");
        });
        r.post("good/goodCatalog/getTopGoodCatalog", (q, uid) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : PublishApi.catalogs(s, q.i("catalogType"), 0))
                out.add(J.obj("id", c.get("id"), "name", c.get("name"), "imageUrl", c.get("imageUrl")));
            return out;
        });
        registerInspection(r);
    }

    // ---- goods ----

    private List<Map<String, Object>> banners(String position) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : s.admin("banners"))
            if (position.equals(b.get("position"))) out.add(J.obj("picUrl", b.get("picUrl"), "action", b.get("action"),
                    "argument", b.get("argument"), "bannerName", b.get("bannerName"), "contentType", b.get("contentType"),
                    "bannerPosition", b.get("bannerPosition")));
        return out;
    }

    Map<String, Object> good(String id) {
        Map<String, Object> g = s.goods.get(id);
        if (g == null || J.i(g.get("isDelete")) == 1) throw new ApiError("G0001", "商品不存在");
        return g;
    }

    /** Goods on sale that pass the filter, in the given order. */
    private List<Map<String, Object>> goods(Predicate<Map<String, Object>> p, Comparator<Map<String, Object>> order) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : s.goods.values())
            if (J.i(g.get("isDelete")) == 0 && J.i(g.get("state")) == 1 && J.i(g.get("verifyState")) == 1 && p.test(g)) out.add(g);
        out.sort(order);
        return out;
    }

    private List<Map<String, Object>> own(String uid, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : s.goods.values())
            if (uid.equals(g.get("userId")) && J.i(g.get("isDelete")) == 0 && p.test(g)) out.add(g);
        out.sort(byDefault());
        return out;
    }

    /** Applies a change to each of the caller's goods listed in the body array. */
    private Object own(Req q, String uid, java.util.function.Consumer<Map<String, Object>> change) {
        for (Object id : q.array()) {
            Map<String, Object> g = good(J.s(id));
            ApiError.check(uid.equals(g.get("userId")), "G0002", "无权操作该商品");
            change.accept(g);
        }
        return null;
    }

    /** Top goods first, then the most recently refreshed/published. */
    private static Comparator<Map<String, Object>> byDefault() {
        return Comparator.comparingInt((Map<String, Object> g) -> Views.isTop(g) ? 0 : 1)
                .thenComparingLong(g -> -J.l(g.get("refreshTime"), J.l(g.get("gmtCreate"), 0)))
                .thenComparingLong(g -> -J.l(g.get("id"), 0));
    }

    private List<Map<String, Object>> records(List<Map<String, Object>> goods, Req q) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : goods) out.add(Views.goodsRecord(s, g, J.d(q.get("latitude")), J.d(q.get("longitude"))));
        return out;
    }

    private static Predicate<Map<String, Object>> inTypes(Req q) {
        Set<Integer> types = new HashSet<>();
        for (Object t : q.list("goodTypeList")) types.add(J.i(t));
        return g -> types.isEmpty() || types.contains(J.i(g.get("goodType")));
    }

    /**
     * Goods in the region of the cityCode sent (all without one). The app sends region codes (a city's, or a province's for a
     * municipality); a good lies in its address's district (adcode), in that district's city and in its province.
     */
    private static Predicate<Map<String, Object>> inCity(Req q) {
        String code = q.s("cityCode");
        return g -> {
            String ad = J.s(J.map(g.get("reqAddressVO")).get("adcode"));
            return code.isEmpty() || ad.length() == 6 && (code.equals(ad) || code.equals(ad.substring(0, 4) + "00") || code.equals(ad.substring(0, 2) + "0000"));
        };
    }

    private static boolean matches(Map<String, Object> g, String keyword) {
        if (keyword.isEmpty()) return true;
        for (String k : new String[]{"title", "catalog", "brand", "model", "goodDesc"}) if (J.s(g.get(k)).contains(keyword)) return true;
        return false;
    }

    private int refreshesLeft(String uid) {
        Map<String, Object> u = s.user(uid), p = s.admin("prices").stream().filter(x -> "refresh_times".equals(x.get("code"))).findFirst().orElse(J.obj());
        long used = today().equals(u.get("refreshDay")) ? J.l(u.get("refreshUsed"), 0) : 0;
        return (int) Math.max(0, J.l(p.get("price"), 5) - used);
    }

    private static String today() {
        return J.date(System.currentTimeMillis()).substring(0, 10);
    }

    private Object hotSearch(Req q, String uid) {
        String type = q.s("searchType"), kw = q.s("keyword").trim();
        if (type.equals("9")) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> shop : Store.newest(s.shops, x -> Views.isShop(x) == 1 && J.s(x.get("storeName")).contains(kw))) {
                Map<String, Object> info = Views.userInfo(s, s.user(J.s(shop.get("userId"))));
                List<String> catalogs = new ArrayList<>();
                for (Object b : J.list(shop.get("businessList"))) catalogs.add(J.s(J.map(b).get("catalog")));
                out.add(J.obj("id", J.s(shop.get("id")), "userId", J.s(shop.get("userId")), "storeName", J.s(shop.get("storeName")),
                        "storeLogoUrl", J.s(shop.get("storeLogoUrl")), "isVip", info.get("isVip"), "isCompanyAuth", info.get("isCompanyAuth"),
                        "isPersonalAuth", info.get("isPersonalAuth"), "zlbCredit", info.get("zlbCreditStr"), "catalog", catalogs));
            }
            return J.page(out, q.l("current", 1), 20);
        }
        Set<Integer> types = switch (type) {
            case "1" -> Set.of(1, 3);
            case "3" -> Set.of(2, 4);
            case "5" -> Set.of(5);
            default -> Set.of(1, 2, 3, 4, 5);
        };
        return J.page(records(goods(inCity(q).and(g -> types.contains(J.i(g.get("goodType"))) && matches(g, kw)), byDefault()), q), q.l("current", 1), 20);
    }

    private Object queryList(Req q, String uid) {
        double lat = J.d(q.get("latitude")), lng = J.d(q.get("longitude"));
        Set<String> catalogIds = PublishApi.catalogAndChildren(s, q.s("catalogId"));
        Predicate<Map<String, Object>> p = g -> {
            Map<String, Object> a = J.map(g.get("reqAddressVO"));
            return (!q.has("userId") || q.s("userId").equals(g.get("userId")))
                    && (!q.has("goodType") || q.i("goodType") == J.i(g.get("goodType")))
                    && (catalogIds.isEmpty() || catalogIds.contains(J.s(g.get("catalogId"))))
                    && (!q.has("brandId") || q.s("brandId").equals(J.s(g.get("brandId"))))
                    && (!q.has("modelId") || q.s("modelId").equals(J.s(g.get("modelId"))))
                    && (!q.has("areaCode") || q.s("areaCode").equals(J.s(a.get("adcode"))))
                    && (q.i("isVip") != 1 || s.isVip(s.users.getOrDefault(J.s(g.get("userId")), J.obj())))
                    && matches(g, q.s("titleOrModelLike"));
        };
        Comparator<Map<String, Object>> order = switch (q.s("sortType")) {
            case "1" -> Comparator.comparingDouble(g -> Views.km(g, lat, lng));
            case "2" -> Comparator.comparingLong(g -> -J.l(g.get("gmtCreate"), 0));
            default -> byDefault();
        };
        Map<String, Object> city = region(q.s("cityCode"));
        return J.obj("goodList", records(J.slice(goods(p.and(inCity(q)), order), q.l("current", 1), q.l("pageSize", 20)), q),
                "provinceCode", city == null ? "" : J.s(city.get("parentCode")), "cityCode", q.s("cityCode"), "areaCode", q.s("areaCode"));
    }

    private Object detail(Req q, String uid) {
        Map<String, Object> g = good(q.s("id")), a = J.map(g.get("reqAddressVO"));
        String owner = J.s(g.get("userId"));
        g.put("pageView", J.l(g.get("pageView"), 0) + 1);
        Map<String, Object> ownerInfo = Views.userInfo(s, s.user(owner)), shop = s.shopOf(owner);
        ownerInfo.put("userPhone", "");
        ownerInfo.put("formatMoney", "");
        boolean paid = phonePaid(uid, g, owner);
        List<Map<String, Object>> recommend = new ArrayList<>();
        for (Map<String, Object> x : own(owner, x -> J.i(x.get("recommend")) == 1 && J.i(x.get("state")) == 1))
            recommend.add(Views.goodsRecord(s, x, 0, 0));
        List<String> business = new ArrayList<>();
        if (shop != null) for (Object b : J.list(shop.get("businessList"))) business.add(J.s(J.map(b).get("catalog")));
        return J.obj("id", J.s(g.get("id")), "title", J.s(g.get("title")), "goodType", J.i(g.get("goodType")),
                "catalog", J.s(g.get("catalog")), "catalogId", J.s(g.get("catalogId")), "brand", J.s(g.get("brand")),
                "model", J.s(g.get("model")), "amount", J.i(g.get("amount")), "amountUnit", J.s(g.get("amountUnit")),
                "unit", PublishApi.unit(g), "price", J.s(g.get("price")), "goodDesc", J.s(g.get("goodDesc")),
                "mainThumImage", J.s(g.get("mainImage")), "address", J.s(a.get("addressDesc")),
                "areaAddress", J.s(a.get("pname")) + J.s(a.get("cityname")) + J.s(a.get("adname")),
                "distance", Views.distance(g, J.d(q.get("latitude")), J.d(q.get("longitude"))),
                "contactPerson", J.s(g.get("contactPerson")), "contactPhone", paid ? J.s(g.get("contactPhone")) : "",
                "userId", owner, "userName", ownerInfo.get("userName"), "userNick", ownerInfo.get("userNick"),
                "pageView", J.s(g.get("pageView")), "isCollect", s.collections.containsKey(uid + "|" + g.get("id")) ? 1 : 0,
                "gmtCreate", J.l(g.get("gmtCreate"), 0), "files", PublishApi.files(s, g), "reqAddressVO", Views.address(a),
                "userInfo", ownerInfo, "resGetStoreForGoodDetailVO", J.obj("id", shop == null ? "" : J.s(shop.get("id")),
                        "userId", owner, "userName", ownerInfo.get("userName"), "storeName", shop == null ? "" : J.s(shop.get("storeName")),
                        "storeLogoUrl", shop == null ? "" : J.s(shop.get("storeLogoUrl")), "creditStr", ownerInfo.get("zlbCreditStr"),
                        "isVip", ownerInfo.get("isVip"), "businessStr", String.join(" ", business), "recommendList", recommend));
    }

    /** Whether the viewer may see the phone: their own, or a phone view paid within its validity days. */
    boolean phonePaid(String uid, Map<String, Object> good, String target) {
        if (uid.equals(target)) return true;
        long valid = J.l(s.admin("phonePrices").isEmpty() ? 30 : s.admin("phonePrices").get(0).get("daysNumber"), 30) * Store.DAY;
        for (Map<String, Object> v : s.phoneViews.values())
            if (uid.equals(v.get("userId")) && System.currentTimeMillis() - J.l(v.get("gmtCreate"), 0) < valid
                    && (good != null ? J.s(good.get("id")).equals(v.get("goodId")) : target.equals(v.get("beViewedUserId")))) return true;
        return false;
    }

    private Object checkPhoneHistory(Req q, String uid) {
        Map<String, Object> g = q.i("checkType") == 3 ? null : good(q.s("goodId"));
        String target = g == null ? J.s(s.user(q.s("beViewedUserId")).get("userId")) : J.s(g.get("userId"));
        boolean paid = phonePaid(uid, g, target);
        Map<String, Object> price = s.admin("phonePrices").get(0);
        return J.obj("isHistory", paid ? 1 : 0, "resContactInfoVo", Views.contactInfo(s, g, target, paid),
                "resPriceManagementListVO", J.obj("id", price.get("id"), "price", price.get("price"),
                        "daysNumber", price.get("daysNumber"), "discountedPrice", price.get("discountedPrice")));
    }

    Object report(String uid, String kind, String objectId, String targetUserId, String title, String image, Req q) {
        String id = s.nextId();
        s.reports.put(id, J.obj("id", id, "userId", uid, "kind", kind, "objectId", objectId, "targetUserId", targetUserId,
                "title", title, "imageUrl", image, "reportContentCode", q.s("reportContentCode"),
                "reportContent", q.s("reportContent"), "reportDescription", q.s("reportDescription"),
                "fileIdList", q.list("fileIdList"), "state", 0, "gmtCreate", System.currentTimeMillis()));
        return null;
    }

    // ---- regions ----

    private Map<String, Object> region(String code) {
        for (Map<String, Object> r : s.admin("regions")) if (J.s(r.get("code")).equals(code)) return r;
        return null;
    }

    /** CityEntity rows for the cities (level 2), optionally the hot ones only. */
    List<Map<String, Object>> cities(boolean hotOnly) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : s.admin("regions")) {
            if (J.i(c.get("level")) != 2 || (hotOnly && !J.b(c.get("hot")))) continue;
            Map<String, Object> p = region(J.s(c.get("parentCode")));
            out.add(J.obj("id", J.i(c.get("id")), "adname", c.get("name"), "cityCode", c.get("code"),
                    "pName", p == null ? "" : p.get("name"), "pCode", J.s(c.get("parentCode")), "code_level", 2));
        }
        return out;
    }

    private Object nearestCity(double lat, double lng) {
        ApiError.check(lat != 0 && lng != 0, "A0400", "缺少定位信息");
        Map<String, Object> best = null;
        double bestD = Double.MAX_VALUE;
        for (Map<String, Object> c : s.admin("regions")) {
            if (J.i(c.get("level")) != 2) continue;
            double d = Math.pow(J.d(c.get("lat")) - lat, 2) + Math.pow(J.d(c.get("lng")) - lng, 2);
            if (d < bestD) {
                bestD = d;
                best = c;
            }
        }
        return best == null ? null : J.obj("adname", best.get("name"), "code", best.get("code"));
    }

    // ---- inspection devices (goodType 7) and certificates (goodType 8) ----

    private void registerInspection(Routes r) {
        r.post("good/equipmentInspection/clientPageQueryEquipment", (q, uid) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> e : s.admin("equipments"))
                if ((!q.has("areaCode") || q.s("areaCode").equals(e.get("areaCode"))) && J.s(e.get("equipmentName")).contains(q.s("searchCondition")))
                    out.add(equipment(e, false));
            return J.page(out, q.l("current", 1), q.l("pageSize", 10));
        });
        r.get("good/equipmentInspection/getEquipmentDetailById", (q, uid) -> {
            Map<String, Object> e = adminRow("equipments", q.s("id"));
            Map<String, Object> out = equipment(e, true);
            out.putAll(J.obj("mainImage", e.get("mainImage"), "detail", e.get("detail"), "areaCode", e.get("areaCode"),
                    "areaName", e.get("areaName"), "fileList", List.of(J.obj("url", e.get("mainImage"), "fileType", 1, "videoCoverUrl", ""))));
            return out;
        });
        r.get("good/equipmentInspection/clientQueryEquipmentModel", (q, uid) -> equipment(adminRow("equipments", q.s("id")), true));
        // type 1: the id of the detail a screen shows. The device screen reads the area (of the device with that id), the
        // certificate screen the city (of the certificate with that id).
        r.post("good/equipmentInspection/clientQueryArea", (q, uid) -> {
            ApiError.check(q.i("type") == 1, "A0400", "查询类型错误");
            Map<String, Object> e = s.adminById("equipments", q.s("id")), c = s.adminById("certificates", q.s("id"));
            ApiError.check(e != null || c != null, "G0050", "数据不存在");
            return J.obj("areaCode", e == null ? "" : e.get("areaCode"), "areaName", e == null ? "" : e.get("areaName"),
                    "cityCode", c == null ? "" : c.get("cityCode"), "cityName", c == null ? "" : c.get("cityName"));
        });
        r.post("good/equipmentInspection/createInspectionOrder", this::createInspectionOrder);
        r.post("good/certificate/clientPageQueryCertificate", (q, uid) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : s.admin("certificates"))
                if ((q.l("institutionId", 0) > 0 ? q.s("institutionId").equals(J.s(c.get("institutionId")))
                        : !q.has("cityCode") || q.s("cityCode").equals(c.get("cityCode"))) && J.s(c.get("certificateName")).contains(q.s("searchCondition")))
                    out.add(J.obj("id", c.get("id"), "certificateName", c.get("certificateName"), "mainThumImage", c.get("mainThumImage"), "minPrice", J.s(minPrice(c))));
            return J.page(out, q.l("current", 1), q.l("pageSize", 10));
        });
        r.get("good/certificate/getClientCertificateDetailById", (q, uid) -> {
            Map<String, Object> c = adminRow("certificates", q.s("id"));
            return J.obj("id", c.get("id"), "certificateName", c.get("certificateName"), "mainImage", c.get("mainImage"),
                    "detail", c.get("detail"), "cityCode", c.get("cityCode"), "cityName", c.get("cityName"), "schoolList", c.get("schoolList"),
                    "fileList", List.of(J.obj("url", c.get("mainImage"), "fileType", 1, "videoCoverUrl", "")));
        });
        r.get("good/certificate/clientQueryCertificateSchool", (q, uid) -> {
            Map<String, Object> c = adminRow("certificates", q.s("id"));
            return J.obj("id", c.get("id"), "certificateName", c.get("certificateName"), "areaTitle", c.get("areaTitle"),
                    "mainThumImage", c.get("mainThumImage"), "schoolList", c.get("schoolList"));
        });
        r.post("good/certificate/createCertificateOrder", this::createCertificateOrder);
        r.post("good/certificateInstitution/clientPageQueryInstitution", (q, uid) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> i : s.admin("institutions"))
                if (!q.has("cityCode") || q.s("cityCode").equals(i.get("cityCode")))
                    out.add(J.obj("id", i.get("id"), "institutionName", i.get("institutionName"), "logoThumImage", i.get("logoThumImage")));
            return out;
        });
        r.get("order/appActivity/clientQueryActivityDiscount", (q, uid) -> discount("goodType", q.s("goodType"), false));
        r.get("order/appActivity/clientQueryMemberActivityDiscountInfo", (q, uid) -> discount("activityId", q.s("activityId"), true));
        r.get("order/appActivity/clientQueryMemberActivityDiscount", (q, uid) -> {
            Map<String, Object> d = discount("activityId", q.s("activityId"), true);
            return d == null ? 1.0 : d.get("discount");
        });
    }

    private Map<String, Object> adminRow(String list, String id) {
        Map<String, Object> row = s.adminById(list, id);
        if (row == null) throw new ApiError("G0050", "数据不存在");
        return row;
    }

    private static Map<String, Object> equipment(Map<String, Object> e, boolean withModels) {
        List<Map<String, Object>> models = new ArrayList<>();
        double min = Double.MAX_VALUE;
        for (Object o : J.list(e.get("models"))) {
            Map<String, Object> m = J.map(o);
            min = Math.min(min, J.d(m.get("modelPrice")));
            models.add(J.obj("id", m.get("id"), "modelName", m.get("modelName"), "modelPrice", m.get("modelPrice"), "count", 0));
        }
        return J.obj("id", J.s(e.get("id")), "equipmentName", e.get("equipmentName"), "areaTitle", e.get("areaTitle"),
                "mainThumImage", e.get("mainThumImage"), "minPrice", J.s(models.isEmpty() ? 0 : min), "modelVOList", withModels ? models : List.of());
    }

    private static double minPrice(Map<String, Object> c) {
        double min = Double.MAX_VALUE;
        for (Object school : J.list(c.get("schoolList")))
            for (Object t : J.list(J.map(school).get("schoolVOList"))) min = Math.min(min, J.d(J.map(t).get("price")));
        return min == Double.MAX_VALUE ? 0 : min;
    }

    /** ActivityDiscountEntity; member=true gives the VIP member rate as "discount". */
    private Map<String, Object> discount(String key, String value, boolean member) {
        for (Map<String, Object> d : s.admin("activityDiscounts"))
            if (J.s(d.get(key)).equals(value))
                return J.obj("activityId", d.get("activityId"), "activityPicture", d.get("activityPicture"),
                        "discount", member ? d.get("memberDiscount") : d.get("discount"), "subCount", d.get("subCount"),
                        "discountId", d.get("discountId"), "discountSummary", d.get("discountSummary"));
        return null;
    }

    /** The discounted amount: the activity rate of discountId (the VIP member rate when lower and the user is VIP). */
    private BigDecimal discounted(String uid, BigDecimal sum, String discountId, Map<String, Object> order) {
        double rate = 1.0;
        String summary = "";
        for (Map<String, Object> d : s.admin("activityDiscounts"))
            if (!discountId.isEmpty() && J.s(d.get("discountId")).equals(discountId)) {
                rate = J.d(d.get("discount"));
                summary = J.s(d.get("discountSummary"));
                if (s.isVip(s.user(uid)) && J.d(d.get("memberDiscount")) < rate) rate = J.d(d.get("memberDiscount"));
            }
        BigDecimal amount = sum.multiply(BigDecimal.valueOf(rate)).setScale(2, RoundingMode.HALF_UP);
        order.put("orderAmount", sum);
        order.put("discountAmount", sum.subtract(amount));
        order.put("discountSummary", summary);
        return amount;
    }

    private Object createInspectionOrder(Req q, String uid) {
        List<Map<String, Object>> items = new ArrayList<>();
        BigDecimal sum = BigDecimal.ZERO;
        for (Object o : q.list("selectedEquipmentVOList")) {
            Map<String, Object> sel = J.map(o), e = adminRow("equipments", J.s(sel.get("equipmentId"))), model = null;
            for (Object m : J.list(e.get("models"))) if (J.s(J.map(m).get("id")).equals(J.s(sel.get("modelId")))) model = J.map(m);
            ApiError.check(model != null, "G0051", "型号不存在");
            long n = Math.max(1, J.l(sel.get("equipmentNumber"), 1));
            sum = sum.add(J.money(model.get("modelPrice")).multiply(BigDecimal.valueOf(n)));
            items.add(J.obj("id", s.nextId(), "equipmentName", e.get("equipmentName"), "equipmentNumber", J.s(n), "mainThumImage", e.get("mainThumImage"),
                    "modelName", model.get("modelName"), "modelPrice", J.s(model.get("modelPrice")), "uploadStatus", 0));
        }
        ApiError.check(!items.isEmpty(), "G0052", "请选择检测设备");
        Map<String, Object> order = s.newOrder(uid, "inspection", 4, BigDecimal.ZERO, 0, "设备检测");
        order.put("payAmount", discounted(uid, sum, q.s("discountId"), order));
        order.putAll(J.obj("status", 1, "inspectionList", items, "mailAddress", q.obj("mailAddressVO"), "siteAddress", q.obj("siteAddressVO"),
                "orderRemark", q.s("orderRemark")));
        return Views.payOrder(order);
    }

    private Object createCertificateOrder(Req q, String uid) {
        List<Map<String, Object>> items = new ArrayList<>();
        BigDecimal sum = BigDecimal.ZERO;
        for (Object o : q.list("selectedCertificateVOList")) {
            Map<String, Object> sel = J.map(o), c = adminRow("certificates", J.s(sel.get("certificateId"))), option = null;
            for (Object school : J.list(c.get("schoolList")))
                for (Object t : J.list(J.map(school).get("schoolVOList")))
                    if (J.s(J.map(t).get("id")).equals(J.s(sel.get("certificateSchoolId")))) option = J.map(t);
            ApiError.check(option != null, "G0053", "办理方式不存在");
            long n = Math.max(1, J.l(sel.get("certificateNumber"), 1));
            sum = sum.add(J.money(option.get("price")).multiply(BigDecimal.valueOf(n)));
            items.add(J.obj("id", s.nextId(), "certificateName", c.get("certificateName"), "certificateNumber", J.s(n),
                    "handleType", J.s(option.get("handleType")).startsWith("快速") ? 1 : 0, "mainThumImage", c.get("mainThumImage"),
                    "price", J.s(option.get("price")), "trainSchoolName", option.get("trainSchoolName"), "uploadStatus", 0));
        }
        ApiError.check(!items.isEmpty(), "G0054", "请选择证书");
        Map<String, Object> order = s.newOrder(uid, "certificate", 5, BigDecimal.ZERO, q.i("payType"), "证书办理");
        order.put("payAmount", discounted(uid, sum, q.s("discountId"), order));
        order.putAll(J.obj("status", 1, "certificateVOList", items, "mailAddress", q.obj("mailAddressVO"), "siteAddress", J.obj(),
                "orderRemark", q.s("orderRemark"), "payConfigId", q.s("payConfigId")));
        return Views.payOrder(order);
    }
}
