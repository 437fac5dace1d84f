/* Replacement backend for the app's tests and start command: api.md §2.6 Publish (catalog/brand/model/unit look-ups, file upload, publish/edit goods, the user's shop). */
package backend;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class PublishApi {
    private static final String[] GOOD_FIELDS = {"title", "goodType", "catalogId", "catalog", "brand", "brandId", "model", "modelId",
            "amount", "amountUnit", "amountUnitId", "price", "timeUnit", "timeUnitId", "mainImage", "goodDesc"};
    private static final String[] SHOP_FIELDS = {"storeName", "contactPerson", "contactPhone", "columns", "storeDesc", "address",
            "provinceCode", "provinceName", "cityCode", "cityName", "areaCode", "areaName"};
    private final Store s;

    PublishApi(Store s) {
        this.s = s;
    }

    void register(Routes r) {
        r.get("good/goodCatalog/getGoodCatalogListByParent", (q, uid) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : catalogs(s, q.i("catalogType"), q.i("parentId")))
                out.add(J.obj("catalogType", c.get("catalogType"), "creatorId", "", "creatorName", "", "editorId", "", "editorName", "",
                        "gmtCreate", "", "gmtModified", "", "id", c.get("id"), "imageUrl", c.get("imageUrl"), "isDelete", 0,
                        "level", c.get("level"), "name", c.get("name"), "state", 1, "sub", c.get("sub"), "weight", 0));
            return out;
        });
        r.get("good/goodBrand/getBrandListByCatalogId", (q, uid) -> specs("brands", q, r2 -> q.s("catalogId").equals(J.s(r2.get("catalogId")))));
        r.get("good/goodModel/getModelListByCatalogId", (q, uid) -> specs("models", q, m -> q.s("catalogId").equals(J.s(m.get("catalogId")))
                && (!q.has("brandId") || q.s("brandId").equals(J.s(m.get("brandId"))))));
        r.get("good/goodUnit/getUnitListByCatalogId", (q, uid) -> specs("units", q, u -> q.i("type") == 0 || q.i("type") == J.i(u.get("type"))));
        r.get("good/goodCatalog/getTreeList", (q, uid) -> tree(q.i("catalogType"), 0));
        r.post("good/goodCatalog/getLastLevelGoodCatalog", (q, uid) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : s.admin("catalogs"))
                if (catalogType(q.i("catalogType")) == J.i(c.get("catalogType")) && J.i(c.get("sub")) == 0 && J.s(c.get("name")).contains(q.s("name")))
                    out.add(treeNode(c, List.of()));
            return out;
        });
        r.post("good/fileUpload/putFile", (q, uid) -> {
            Req.Part p = q.file("newFile", "file");
            ApiError.check(p != null && p.data().length > 0, "G0027", "文件为空");
            Map<String, Object> f = s.saveFile(p.data(), p.filename(), uid);
            f.putAll(J.obj("fileType", Math.max(1, q.i("fileType")), "videoCoverUrl", q.s("videoCoverUrl"), "businessType", q.i("businessType")));
            return J.obj("fileId", f.get("fileId"), "url", f.get("url"));
        });
        r.post("good/good/publishGood", (q, uid) -> {
            Map<String, Object> g = J.obj("id", s.nextId(), "userId", uid, "state", 1, "verifyState", 1, "isTop", 0, "isDelete", 0,
                    "pageView", 0L, "checkPhoneTimes", 0L, "recommend", 0, "gmtCreate", System.currentTimeMillis());
            saveGood(g, q, uid);
            s.goods.put(J.s(g.get("id")), g);
            return null;
        });
        r.post("good/good/editGood", (q, uid) -> {
            Map<String, Object> g = s.goods.get(q.s("id"));
            ApiError.check(g != null && uid.equals(g.get("userId")) && J.i(g.get("isDelete")) == 0, "G0002", "无权操作该商品");
            saveGood(g, q, uid);
            return null;
        });
        r.get("good/good/getGoodDetailForEdit", (q, uid) -> {
            Map<String, Object> g = s.goods.get(q.s("id"));
            ApiError.check(g != null && J.i(g.get("isDelete")) == 0, "G0001", "商品不存在");
            Map<String, Object> out = J.obj("id", J.s(g.get("id")));
            for (String f : GOOD_FIELDS) out.put(f, J.s(g.get(f)));
            out.putAll(J.obj("goodType", J.i(g.get("goodType")), "mainThumImage", J.s(g.get("mainImage")), "unit", unit(g),
                    "unitId", J.s(g.get(g.containsKey("timeUnitId") ? "timeUnitId" : "amountUnitId")), "files", files(s, g),
                    "reqAddressVO", Views.address(J.map(g.get("reqAddressVO"))), "gmtCreate", J.l(g.get("gmtCreate"), 0),
                    "isCollect", s.collections.containsKey(uid + "|" + g.get("id")) ? 1 : 0, "pageView", J.s(g.get("pageView")), "userId", J.s(g.get("userId"))));
            return out;
        });
        r.get("good/goodStore/getOwnGoodStore", (q, uid) -> {
            ApiError.check(s.shopOf(uid) == null || Views.isShop(s.shopOf(uid)) != 2, "G0084", "店铺已被停用");
            return s.shopOf(uid) == null ? null : shop(s.shopOf(uid));
        });
        r.post("good/goodStore/createGoodStore", (q, uid) -> saveShopFiles(q, uid));
        r.post("good/goodStore/editFiles", (q, uid) -> saveShopFiles(q, uid));
        r.post("good/goodStore/saveGoodStoreInfo", (q, uid) -> {
            ApiError.check(q.has("storeName"), "G0060", "请填写店铺名称");
            Map<String, Object> shop = shopFor(uid);
            for (String f : SHOP_FIELDS) if (q.get(f) != null) shop.put(f, q.get(f));
            return J.s(shop.get("id"));
        });
        r.post("good/goodStore/saveBusiness", (q, uid) -> {
            Map<String, Object> shop = shopFor(uid);
            Set<Integer> types = new HashSet<>();
            for (Object b : q.array()) types.add(J.i(J.map(b).get("businessType")));
            List<Object> list = new ArrayList<>();
            for (Object b : J.list(shop.get("businessList"))) if (!types.contains(J.i(J.map(b).get("businessType")))) list.add(b);
            for (Object b : q.array()) {
                Map<String, Object> m = J.map(b);
                list.add(J.obj("brand", J.s(m.get("brand")), "brandId", J.s(m.get("brandId")), "businessType", J.i(m.get("businessType")),
                        "catalog", J.s(m.get("catalog")), "catalogId", J.s(m.get("catalogId")), "modelList", J.list(m.get("modelList")),
                        "modelIdList", J.list(m.get("modelIdList")), "storeId", J.s(shop.get("id"))));
            }
            shop.put("businessList", list);
            return null;
        });
        r.post("good/goodStore/removeBusinessByBusinessType", (q, uid) -> {
            Map<String, Object> shop = shopFor(uid);
            Set<Integer> types = new HashSet<>();
            for (Object t : q.array()) types.add(J.i(t));
            shop.put("businessList", new ArrayList<>(J.list(shop.get("businessList")).stream()
                    .filter(b -> !types.contains(J.i(J.map(b).get("businessType")))).toList()));
            return null;
        });
        r.post("good/goodStore/listCheckPhone", (q, uid) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> v : Store.newest(s.phoneViews, v -> true)) {
                Map<String, Object> g = s.goods.get(J.s(v.get("goodId")));
                if (!(g != null ? uid.equals(g.get("userId")) : uid.equals(v.get("beViewedUserId")))) continue;
                Map<String, Object> viewer = s.users.getOrDefault(J.s(v.get("userId")), J.obj());
                out.add(J.obj("consumerName", J.s(viewer.get("userNick")), "consumerPhone", J.s(viewer.get("userPhone")),
                        "goodId", g == null ? "" : J.s(g.get("id")), "goodTitle", g == null ? "" : J.s(g.get("title")),
                        "orderCreateTime", J.l(v.get("gmtCreate"), 0), "userHead", J.s(viewer.get("userHead")), "userId", J.s(viewer.get("userId"))));
            }
            return J.slice(out, q.l("current", 1), q.l("pageSize", 20));
        });
    }

    // ---- catalogs ----

    /** goodType 3/4 (rental) share the catalogs of 1/2. */
    static int catalogType(int goodType) {
        return goodType == 3 ? 1 : goodType == 4 ? 2 : goodType;
    }

    static List<Map<String, Object>> catalogs(Store s, int goodType, int parentId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : s.admin("catalogs"))
            if (J.i(c.get("catalogType")) == catalogType(goodType) && J.i(c.get("parentId")) == parentId) out.add(c);
        return out;
    }

    /** The catalog id and all ids below it; empty for "" or "0" (= all). */
    static Set<String> catalogAndChildren(Store s, String id) {
        Set<String> out = new LinkedHashSet<>();
        if (id.isEmpty() || id.equals("0")) return out;
        out.add(id);
        for (boolean grew = true; grew; ) {
            grew = false;
            for (Map<String, Object> c : s.admin("catalogs"))
                if (out.contains(J.s(c.get("parentId"))) && out.add(J.s(c.get("id")))) grew = true;
        }
        return out;
    }

    private List<Map<String, Object>> tree(int type, int parentId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : catalogs(s, type, parentId)) out.add(treeNode(c, tree(type, J.i(c.get("id")))));
        return out;
    }

    private static Map<String, Object> treeNode(Map<String, Object> c, List<Map<String, Object>> children) {
        return J.obj("children", children, "id", c.get("id"), "imageUrl", c.get("imageUrl"), "level", c.get("level"), "name", c.get("name"), "sub", c.get("sub"));
    }

    /** MaterialSpecBean rows of a seed list (brands, models, units). */
    private List<Map<String, Object>> specs(String list, Req q, java.util.function.Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : s.admin(list))
            if (p.test(x)) out.add(J.obj("catalogId", (int) q.l("catalogId", J.l(x.get("catalogId"), 0)), "creatorId", "", "creatorName", "",
                    "editorId", "", "editorName", "", "gmtCreate", "", "gmtModified", "", "id", x.get("id"), "isDelete", 0,
                    "name", x.get("name"), "state", 1, "weight", 0));
        return out;
    }

    // ---- goods ----

    private void saveGood(Map<String, Object> g, Req q, String uid) {
        ApiError.check(q.has("title"), "G0021", "请填写标题");
        ApiError.check(q.i("goodType") >= 1 && q.i("goodType") <= 5, "G0022", "商品类型错误");
        for (String f : GOOD_FIELDS) g.put(f, q.get(f) == null ? "" : q.get(f));
        if (!q.has("price")) g.put("price", "面议");
        Map<String, Object> a = q.obj("reqAddressVO");
        g.put("reqAddressVO", a);
        Map<String, Object> u = s.user(uid);
        g.put("contactPerson", J.s(a.get("contactName")).isEmpty() ? J.s(u.get("userNick")) : J.s(a.get("contactName")));
        g.put("contactPhone", J.s(a.get("contactPhone")).isEmpty() ? J.s(u.get("userPhone")) : J.s(a.get("contactPhone")));
        Set<String> ids = new LinkedHashSet<>();
        for (Object id : J.list(g.get("fileIdList"))) ids.add(J.s(id));
        for (Object id : q.list("delFileIdList")) ids.remove(J.s(id));
        for (Object id : q.list("fileIdList")) if (s.files.containsKey(J.s(id))) ids.add(J.s(id));
        g.put("fileIdList", new ArrayList<>(ids));
    }

    static String unit(Map<String, Object> g) {
        return J.s(g.get("timeUnit")).isEmpty() ? J.s(g.get("amountUnit")) : J.s(g.get("timeUnit"));
    }

    /** The files of a good or shop: {id, url, videoCoverUrl, fileType, businessType}. */
    static List<Map<String, Object>> files(Store s, Map<String, Object> owner) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object id : J.list(owner.get("fileIdList"))) {
            Map<String, Object> f = s.files.get(J.s(id));
            if (f != null) out.add(J.obj("id", J.s(f.get("id")), "url", J.s(f.get("url")), "videoCoverUrl", J.s(f.get("videoCoverUrl")),
                    "fileType", Math.max(1, J.i(f.get("fileType"))), "businessType", J.i(f.get("businessType"))));
        }
        return out;
    }

    // ---- shop ----

    private Map<String, Object> shopFor(String uid) {
        Map<String, Object> shop = s.shopOf(uid);
        if (shop != null) return shop;
        String id = s.nextId();
        shop = J.obj("id", id, "userId", uid, "storeName", "", "businessList", new ArrayList<>(), "fileIdList", new ArrayList<>(),
                "columns", new ArrayList<>(), "viewTimes", 0L, "gmtCreate", System.currentTimeMillis());
        s.shops.put(id, shop);
        return shop;
    }

    private Object saveShopFiles(Req q, String uid) {
        Map<String, Object> shop = shopFor(uid);
        for (String f : new String[]{"storeLogoUrl", "storeVideoUrl", "storeBackgroundUrl"}) if (q.get(f) != null) shop.put(f, q.s(f));
        // The app sends the shop's whole file list: a replaced logo, background or video is left out of it.
        Set<String> ids = new LinkedHashSet<>();
        for (Object id : q.list("fileIdList")) if (s.files.containsKey(J.s(id))) ids.add(J.s(id));
        for (Object id : q.list("delFileIdList")) ids.remove(J.s(id));
        shop.put("fileIdList", new ArrayList<>(ids));
        return null;
    }

    /** ShopBean. */
    Map<String, Object> shop(Map<String, Object> shop) {
        String uid = J.s(shop.get("userId"));
        Map<String, Object> info = Views.userInfo(s, s.user(uid));
        int collected = 0;
        for (Map<String, Object> c : s.collections.values()) {
            Map<String, Object> g = s.goods.get(J.s(c.get("goodId")));
            if (g != null && uid.equals(g.get("userId"))) collected++;
        }
        Map<String, Object> out = J.obj("id", J.s(shop.get("id")), "userId", uid, "userName", info.get("userName"));
        for (String f : SHOP_FIELDS) out.put(f, f.equals("columns") ? J.list(shop.get(f)) : J.s(shop.get(f)));
        out.putAll(J.obj("addressId", "", "businessList", J.list(shop.get("businessList")), "files", files(s, shop),
                "resUserInfoVO", info, "storeLogoUrl", J.s(shop.get("storeLogoUrl")), "storeVideoUrl", J.s(shop.get("storeVideoUrl")),
                "storeBackgroundUrl", J.s(shop.get("storeBackgroundUrl")), "viewTimes", J.s(shop.get("viewTimes")),
                "fansNum", J.s(Views.count(s.follows, "followUserId", uid)), "collectNum", J.s(collected)));
        return out;
    }
}
