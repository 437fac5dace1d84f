/*
 * Resolves server addresses. The API and socket hosts are read from MMKV on every call, so a
 * stored override takes effect on the next call, and a null or empty stored value falls back to
 * the release address. The H5 base is fixed when the class loads: H5_LAST_URL and every page
 * constant built from it are computed once.
 */
package io.dcloud.common_lib.common;

import android.text.TextUtils;

import io.dcloud.common_lib.utils.MMKVTools;

public class UrlBase {
    public static final String HTTP_API_URL="http://192.168.2.172:9099";
    /*java 后台-测试*/
    public static final String HTTP_API_URL_TEST = "https://appdev.test-site.example/";
    /*java 后台-正式*/
    public static final String HTTP_API_URL_RELEASE = "https://pro.app.prod-site.example/";

    private static final boolean isTestButOnline = false;

    /**
     * Reads the HTTP_URL key each time, so a base URL saved at runtime is picked up on the next
     * call; TextUtils.isEmpty treats both null and empty as unset, and the method then returns
     * HTTP_API_URL_RELEASE.
     */
    public static String getHTTP_URL() {
        String host = MMKVTools.getInstance().getString("HTTP_URL");
        return TextUtils.isEmpty(host) ? HTTP_API_URL_RELEASE : host;
    }



    /*H5-测试*/
    private static final String H5_TEST_URL = "http://apph5.test-site.example/";
    /*H5-正式*/
    private static final String H5_PRO_URL = "http://pro.h5.prod-site.example/";

    /**
     * Always returns the production H5 address; the page constants below capture this value when
     * the class initializes.
     */
    public static String getH5Url() {
        return H5_PRO_URL;
    }

    /**
     * Static initializers run in textual order, so getH5Url must not read non-constant static
     * fields declared after this line, or it would see them still null.
     */
    public static final String H5_LAST_URL = getH5Url();

    /**
     * Each page address is the H5 base with a path appended, so the base must end with a slash.
     */
    public static final String H5_VIP_INFO = H5_LAST_URL + "vip/index.html";//零工vip
    public static final String H5_PUBLISH_AGREEMENT = H5_LAST_URL + "rules/release/index.html";//发布他
    public static final String H5_LOGIN_MANAGER_AGREEMENT = H5_LAST_URL + "rules/manager/index.html";//档口管理
    public static final String H5_LOGIN_USER_AGREEMENT = H5_LAST_URL + "protocol/use/";//使用
    public static final String H5_PRIVATE_AGREEMENT = H5_LAST_URL + "protocol/private/";//隐私
    public static final String H5_ZLB_SOURCE_AGREEMENT = H5_LAST_URL + "rules/zhulingzhi_rule/index.html";//零工直播
    public static final String H5_ZLW_APP_AGREEMENT = H5_LAST_URL + "rules/zhuling_protocol/index.html";//零工app协议
    public static final String H5_ZLD_PAY_AGREEMENT = H5_LAST_URL + "bean/rules.html";//零工直播-支付使用规则
    public static final String H5_ZXZ_AGREEMENT = H5_LAST_URL + "rules/zhuling_credit/index.html";//信用
    public static final String H5_RECRUITMENT_AGREEMENT = H5_LAST_URL + "recruit/";//招聘信息
    public static final String H5_ZLD_PAY_VIP_AGREEMENT = H5_LAST_URL + "bean/rules.html";//零工直播-支付使用规则
    public static final String H5_ZLD_RECHARGE_AGREEMENT = H5_LAST_URL + "rules/zhulingdou_charge/index.html";//零工直播充值使用规则
    public static final String H5_REPORT_READ_AGREEMENT = H5_LAST_URL + "rules/punish/index.html";//举报阅读详情
    public static final String H5_INVITATION_FIND_AGREEMENT = H5_LAST_URL + "activity/invited/index.html#/?id=";//邀请看详情
    public static final String H5_SOURCE_GZ_AGREEMENT = H5_LAST_URL + "bean/rules.html";

    /**
     * Constants ending in id= are prefixes; callers append the item id, so H5_GOOD_DETAIL + 42
     * ends in id=42.
     */
    public static final String H5_GOOD_DETAIL = H5_LAST_URL + "detail/index.html#/?id=";//发布他详情
    public static final String H5_DETECTION_DETAIL = H5_LAST_URL + "equip_detail/index.html#/?id=";//数据检测详情
    public static final String H5_DOCUMENT_DETAIL = H5_LAST_URL + "equip_detail/index.html#/?type=1&id=";//发布资质详情
    public static final String H5_COMMON_ACTIVITY = H5_LAST_URL + "activity/init_activity/index.html#/?id=";//活动详情


    /**
     * Builds the stall page address by concatenating userId and storeId as query parameters
     * without URL encoding; a null argument becomes the text null.
     */
    public static String getShopUrl(String userId, String storeId) {
        return H5_LAST_URL + "shop/index.html?userId=" + userId + "&storeId=" + storeId;
    }


    /*web socket 配置*/
    /*java 后台-测试*/
    public static final String WEB_SOCKET_URL_TEST = "ws://203.0.113.11:8088/ws";
    /*java 后台-正式*/
    public static final String WEB_SOCKET_URL_RELEASE = "ws://im.prod-site.example:8088/ws";
    public static final String WEB_SOCKET_URL = "ws://192.168.2.172:8088/ws";

    /**
     * Uses the same override pattern as getHTTP_URL, reading the WEB_SOCKET_URL key and falling
     * back to WEB_SOCKET_URL_RELEASE.
     */
    public static String getSOCKET_URL() {
        String host = MMKVTools.getInstance().getString("WEB_SOCKET_URL");
        return TextUtils.isEmpty(host) ? WEB_SOCKET_URL_RELEASE : host;
    }
}
