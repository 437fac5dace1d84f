/* Replacement backend for the app's tests and start command: the administrator-side seed data (banners, catalog tree, brands/models/units, prices, pay methods, inspection devices, certificates, regions …), a few plain entries each. */
package backend;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

final class Seed {
    private Seed() {
    }

    private static List<Map<String, Object>> rows(Object[]... rows) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object[] r : rows) out.add(J.obj(r));
        return out;
    }

    private static Object[] r(Object... kv) {
        return kv;
    }

    static void load(Store s) {
        // One tiny PNG served for every seeded picture.
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
        s.files.put("seed", J.obj("fileId", "seed", "id", "seed", "url", s.baseUrl + "files/seed.png", "data", png));
        String img = s.baseUrl + "files/seed.png";
        long now = System.currentTimeMillis();

        s.admin.put("banners", rows(
                r("id", 1, "position", "top", "picUrl", img, "action", "/home_detection/device_act", "argument", "", "bannerName", "设备检测", "contentType", 1, "bannerPosition", 1),
                r("id", 2, "position", "top", "picUrl", img, "action", "", "argument", "", "bannerName", "平台公告", "contentType", 1, "bannerPosition", 1),
                r("id", 3, "position", "centre", "picUrl", img, "action", "/home_document/document_act", "argument", "", "bannerName", "证书办理", "contentType", 1, "bannerPosition", 2)));
        s.admin.put("ossStyles", rows(r("ossStyle", "style/default", "styleName", "default")));

        // Catalog tree: catalogType 1 materials (flat), 2 devices (two levels), 5 warehouses (flat); goodType 3/4 use 1/2.
        s.admin.put("catalogs", rows(
                r("id", 1, "name", "钢材", "catalogType", 1, "parentId", 0, "level", 1, "sub", 0, "imageUrl", img),
                r("id", 2, "name", "木材", "catalogType", 1, "parentId", 0, "level", 1, "sub", 0, "imageUrl", img),
                r("id", 3, "name", "模板", "catalogType", 1, "parentId", 0, "level", 1, "sub", 0, "imageUrl", img),
                r("id", 10, "name", "挖掘机", "catalogType", 2, "parentId", 0, "level", 1, "sub", 1, "imageUrl", img),
                r("id", 11, "name", "小型挖掘机", "catalogType", 2, "parentId", 10, "level", 2, "sub", 0, "imageUrl", img),
                r("id", 12, "name", "中型挖掘机", "catalogType", 2, "parentId", 10, "level", 2, "sub", 0, "imageUrl", img),
                r("id", 20, "name", "起重机", "catalogType", 2, "parentId", 0, "level", 1, "sub", 1, "imageUrl", img),
                r("id", 21, "name", "汽车吊", "catalogType", 2, "parentId", 20, "level", 2, "sub", 0, "imageUrl", img),
                r("id", 30, "name", "平库", "catalogType", 5, "parentId", 0, "level", 1, "sub", 0, "imageUrl", img),
                r("id", 31, "name", "冷库", "catalogType", 5, "parentId", 0, "level", 1, "sub", 0, "imageUrl", img)));
        s.admin.put("brands", rows(
                r("id", 101, "name", "沙钢", "catalogId", 1), r("id", 102, "name", "宝钢", "catalogId", 1),
                r("id", 103, "name", "三一", "catalogId", 11), r("id", 104, "name", "徐工", "catalogId", 11),
                r("id", 105, "name", "三一", "catalogId", 12), r("id", 106, "name", "中联", "catalogId", 21)));
        s.admin.put("models", rows(
                r("id", 201, "name", "HRB400 Φ12", "catalogId", 1, "brandId", 101),
                r("id", 202, "name", "Q235 Φ48", "catalogId", 1, "brandId", 102),
                r("id", 203, "name", "SY75C", "catalogId", 11, "brandId", 103),
                r("id", 204, "name", "XE60DA", "catalogId", 11, "brandId", 104),
                r("id", 205, "name", "SY135C", "catalogId", 12, "brandId", 105),
                r("id", 206, "name", "ZTC250", "catalogId", 21, "brandId", 106)));
        // Units: type 1 amount units, type 2 rent periods (the app writes "元/" before each); the same for every catalog.
        s.admin.put("units", rows(
                r("id", 301, "name", "台", "type", 1), r("id", 302, "name", "吨", "type", 1), r("id", 303, "name", "根", "type", 1), r("id", 304, "name", "平方米", "type", 1),
                r("id", 311, "name", "天", "type", 2), r("id", 312, "name", "月", "type", 2), r("id", 313, "name", "年", "type", 2)));

        // Prices: set-top (per days), view-phone, VIP, daily refresh allowance.
        s.admin.put("topPrices", rows(r("id", "11", "price", "10", "daysNumber", 1, "discountedPrice", "8"),
                r("id", "12", "price", "50", "daysNumber", 7, "discountedPrice", "40")));
        s.admin.put("topDiscounts", rows(r("id", "1", "discountSummary", "VIP会员置顶8折", "discountRoleType", 1)));
        s.admin.put("phonePrices", rows(r("id", "21", "price", "2", "daysNumber", "30", "discountedPrice", "2")));
        s.admin.put("prices", rows(r("id", 31, "code", "open_vip", "vipType", 0, "price", "99", "originalPrice", "199", "days", 365),
                r("id", 32, "code", "refresh_times", "price", "5")));

        // Payment methods per scene: 0 balance (beans), 2 WeChat.
        List<Map<String, Object>> pays = new ArrayList<>();
        for (String scene : new String[]{"OPEN_VIP", "PIG_SPIRIT_COIN_RECHARGE", "CERTIFICATE", "EQUIPMENT_MONITORING"}) {
            if (!scene.equals("PIG_SPIRIT_COIN_RECHARGE"))
                pays.add(J.obj("sceneCode", scene, "payConfigId", "1", "payType", 0, "aliasName", "猪灵豆支付", "isRecommend", 1, "uniqueCode", "BALANCE", "receiveMerchant", "PLATFORM"));
            pays.add(J.obj("sceneCode", scene, "payConfigId", "2", "payType", 2, "aliasName", "微信支付", "isRecommend", scene.equals("PIG_SPIRIT_COIN_RECHARGE") ? 1 : 0, "uniqueCode", "WECHAT", "receiveMerchant", "WX_MCH_1"));
        }
        s.admin.put("payMethods", pays);
        s.admin.put("rechargeConfigs", rows(r("id", 1, "rechargeQuota", 10, "coinNum", 10, "giveCoinNum", 0, "discountId", 0),
                r("id", 2, "rechargeQuota", 50, "coinNum", 50, "giveCoinNum", 5, "discountId", 0),
                r("id", 3, "rechargeQuota", 100, "coinNum", 100, "giveCoinNum", 15, "discountId", 0)));

        // Inspection devices (goodType 7) and certificates (goodType 8).
        s.admin.put("equipments", rows(
                r("id", "1", "equipmentName", "塔式起重机检测", "areaCode", "110100", "areaName", "北京市", "areaTitle", "起重设备", "mainThumImage", img, "mainImage", img,
                        "detail", "<p>塔式起重机安全检测</p>", "models", rows(r("id", 1101, "modelName", "QTZ80", "modelPrice", 1200.0), r("id", 1102, "modelName", "QTZ125", "modelPrice", 1800.0))),
                r("id", "2", "equipmentName", "施工升降机检测", "areaCode", "310100", "areaName", "上海市", "areaTitle", "升降设备", "mainThumImage", img, "mainImage", img,
                        "detail", "<p>施工升降机检测</p>", "models", rows(r("id", 1201, "modelName", "SC200", "modelPrice", 900.0)))));
        s.admin.put("institutions", rows(r("id", 1, "institutionName", "北京建设培训中心", "logoThumImage", img, "cityCode", "110100"),
                r("id", 2, "institutionName", "上海建设培训中心", "logoThumImage", img, "cityCode", "310100")));
        s.admin.put("certificates", rows(
                r("id", 51, "certificateName", "塔式起重机司机证", "institutionId", 1, "cityCode", "110100", "cityName", "北京市", "areaTitle", "特种作业", "mainThumImage", img, "mainImage", img,
                        "detail", "<p>塔吊司机操作证</p>", "schoolList", rows(r("trainSchoolName", "北京建培学校", "schoolVOList", rows(
                                r("id", 5101, "handleType", "快速办理", "price", 800.0, "extraSubPrice", 0.0, "trainSchoolName", "北京建培学校"),
                                r("id", 5102, "handleType", "普通办理", "price", 600.0, "extraSubPrice", 0.0, "trainSchoolName", "北京建培学校"))))),
                r("id", 52, "certificateName", "施工升降机司机证", "institutionId", 2, "cityCode", "310100", "cityName", "上海市", "areaTitle", "特种作业", "mainThumImage", img, "mainImage", img,
                        "detail", "<p>升降机司机证</p>", "schoolList", rows(r("trainSchoolName", "上海建培学校", "schoolVOList", rows(
                                r("id", 5201, "handleType", "普通办理", "price", 500.0, "extraSubPrice", 0.0, "trainSchoolName", "上海建培学校")))))));
        s.admin.put("activityDiscounts", rows(
                r("goodType", 4, "activityId", 1, "activityPicture", img, "discount", 0.9, "memberDiscount", 0.8, "subCount", 0.0, "discountId", 1, "discountSummary", "设备检测9折"),
                r("goodType", 5, "activityId", 2, "activityPicture", img, "discount", 0.95, "memberDiscount", 0.85, "subCount", 0.0, "discountId", 2, "discountSummary", "证书办理95折")));

        s.admin.put("hotKeywords", rows(r("id", "1", "keyword", "挖掘机"), r("id", "2", "keyword", "钢材")));
        s.admin.put("reportContents", rows(r("id", "1", "code", "R01", "content", "虚假信息"), r("id", "2", "code", "R02", "content", "价格不实"),
                r("id", "3", "code", "R03", "content", "违禁物品")));
        // Regions: level 1 province, 2 city (with a centre for getPostion), 3 district.
        s.admin.put("regions", rows(
                r("id", 110000, "code", "110000", "name", "北京市", "level", 1, "parentCode", "0"),
                r("id", 110100, "code", "110100", "telCode", "010", "name", "北京市", "level", 2, "parentCode", "110000", "lat", 39.90, "lng", 116.40, "hot", true),
                r("id", 110105, "code", "110105", "name", "朝阳区", "level", 3, "parentCode", "110100"),
                r("id", 310000, "code", "310000", "name", "上海市", "level", 1, "parentCode", "0"),
                r("id", 310100, "code", "310100", "telCode", "021", "name", "上海市", "level", 2, "parentCode", "310000", "lat", 31.23, "lng", 121.47, "hot", true),
                r("id", 310115, "code", "310115", "name", "浦东新区", "level", 3, "parentCode", "310100"),
                r("id", 440000, "code", "440000", "name", "广东省", "level", 1, "parentCode", "0"),
                r("id", 440100, "code", "440100", "telCode", "020", "name", "广州市", "level", 2, "parentCode", "440000", "lat", 23.13, "lng", 113.26, "hot", true),
                r("id", 440106, "code", "440106", "name", "天河区", "level", 3, "parentCode", "440100"),
                r("id", 440300, "code", "440300", "telCode", "0755", "name", "深圳市", "level", 2, "parentCode", "440000", "lat", 22.54, "lng", 114.06, "hot", false),
                r("id", 440305, "code", "440305", "name", "南山区", "level", 3, "parentCode", "440300")));
        // Earn-bean tasks open the screens that do them: an inspection's detail (its share button), the main screen (its publish button).
        s.admin.put("activityTasks", rows(
                r("activityName", "每日分享", "taskSummary", "分享到微信得1猪灵豆", "taskAction", "/home_detection/device_act", "taskArgument", "id=1"),
                r("activityName", "发布信息", "taskSummary", "发布一条信息得2猪灵豆", "taskAction", "/main/act", "taskArgument", "")));
        s.admin.put("activities", rows(r("id", "1", "activityName", "新人注册礼", "activityThumbnail", img, "activityDetail", "注册即送猪灵豆",
                "pageUrl", "", "gmtCreate", now, "beginTime", now, "endTime", now + 30 * Store.DAY)));
        s.admin.put("invite", rows(r("id", "1")));
        s.admin.put("managers", rows(r("id", "900001", "userName", "客服小灵", "userHead", img, "userPhone", "4000000001",
                "userScore", 4.8, "userScoreStr", "4.8", "companyName", "平台客服中心", "workYear", "3", "credit", 100),
                r("id", "900002", "userName", "客户经理阿杰", "userHead", img, "userPhone", "4000000002",
                        "userScore", 4.5, "userScoreStr", "4.5", "companyName", "平台客服中心", "workYear", "5", "credit", 85)));
        s.admin.put("texts", rows(r("code", "INVITE_MSG", "content", "我在用这个App买卖二手设备和材料，邀请你一起来")));
    }
}
