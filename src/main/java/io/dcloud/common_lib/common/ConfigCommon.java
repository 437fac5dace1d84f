/*
 * Shared app-wide constants: numeric codes for roles, payment kinds, history and order types, and
 * upload and SMS purposes; string keys for cached location, login and flag values; and server
 * result codes. Several groups reuse the same small numbers, so a value only has meaning together
 * with the field that names its group.
 */
package io.dcloud.common_lib.common;

public class ConfigCommon {
    /**
     * Message text for bad or unusable data.
     */
    public static final String MESSAGE_DATA_ERROR = "数据有误";
    /**
     * Role levels run from 1 to 3; the CER_ constants further down use the same three values.
     */
    public static final int ROLE_REG = 0x01;
    public static final int ROLE_CERT = 0x02;
    public static final int ROLE_VIP = 0x03;
    /**
     * Payment kinds here start at 0, while the channel constants in PayResultCallback start at 1,
     * so the two sets cannot be swapped for each other.
     */
    public static final int PAY_TYPE_ZLD = 0x00;
    public static final int PAY_TYPE_ZFB = 0x01;
    public static final int PAY_TYPE_WX = 0x02;
    /**
     * History category codes run from 0 to 5; the goods code is 5 and the order code is 4,
     * declared out of numeric order.
     */
    public static final int DATA_HISTORY_MAIN = 0x00;
    public static final int DATA_HISTORY_SYSTEM_VALUE = 0x01;
    public static final int DATA_HISTORY_DETECTION = 0x02;
    public static final int DATA_HISTORY_DOCUMENT = 0x03;
    public static final int GOODS_HISTORY_TYPE = 0x05;
    public static final int ORDER_HISTORY_TYPE = 0x04;

    /**
     * Purchase type codes run from 1 to 5 and overlap numerically with other groups; for example,
     * 1 is also ROLE_REG and PAY_TYPE_ZFB.
     */
    public static final int TYPE_RECHARGE_VIP = 0x01;//充值vip
    public static final int TYPE_LOOK_PHONE_CODE = 0x02;//查看手机号
    public static final int TYPE_SET_TOP_STICK = 0x03;//置顶档口
    public static final int TYPE_EQUIPMENT = 0x04;//设备
    public static final int TYPE_Certificate = 0x05;//资质


    /**
     * Payment channel identifiers are strings equal to their own field names.
     */
    public static  final String ZLB_PIG_SPIRIT_COIN="ZLB_PIG_SPIRIT_COIN";//零工助豆阿里支付

    /**
     * 银豆微信app支付
     */
    public static  final String ZLB_WX_APP_PAY="ZLB_WX_APP_PAY";
    /**
     * 零工天路小程序支付
     */
    public static  final String TY_TL_WX_JSAPI_PAY="TY_TL_WX_JSAPI_PAY";
    /**
     * 优益保微信小程序支付
     */
    public static  final String YYB_TL_WX_JSAPI_PAY="YYB_TL_WX_JSAPI_PAY";
    //零工天露
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    /**
     * 普通用户
     */
    public static final int CER_DEFAULT = 0x01;//普通用户
    /**
     * 资质认证
     */
    public static final int CER_USER_TRUE = 0x02;//资质用户
    /**
     * vip用户
     */
    public static final int CER_USER_VIP = 0x03;//vip用户

    /**
     * 零工直播类型
     */

    public static final int TYPE_ZLB_RECHARGE = 0;//零工直播充值
    /**
     * Gift-related codes continue at 6 after the recharge code 0 above, which leaves 1 to 5
     * unassigned in this group.
     */
    public static final int TYPE_ZLB_DS = 6;//零工直播打赏
    public static final int TYPE_ZLB_BEI_D_S = 7;//零工直播被打赏礼物
    public static final int TYPE_ZLB_J_LI = 8;//零工直播矿工兑换提现金额

    /**
     * 文件上传到oss
     */
    public static  final int UPLOAD_IMAGE_GOODS = 1;//图片
    /**
     * Upload target codes are sparse: 1 for images, then 7, 8, 9 and 15 for stall media.
     */
    public static  final int UPLOAD_IMAGE_SHOP = 7;//档口图片
    public static  final int UPLOAD_IMAGE_SHOP_LOGO = 8;//档口logo
    public static  final int UPLOAD_IMAGE_SHOP_LOGO_BJ = 9;//档口背景图
    public static  final int UPLOAD_IMAGE_SHOP_VIDEO = 15;//档口视频

    /**
     * SMS purpose codes: 1 for login, and 2 and 3 for the two password changes below.
     */
    public static  final int SEND_MESSAGE_LOGIN = 1;
    /**
     * 修改登录密码
     */
    public static  final int SEND_MESSAGE_UPDATE_LOGIN_PWD = 2;

    /**
     * 修改支付密码
     */
    public static  final int SEND_MESSAGE_UPDATE_PAY_PWD = 3;

    /**
     * Storage keys for the cached location; latitude and longitude use lowercase keys, while the
     * other keys repeat their field names.
     */
    public static  final String  USER_LATITUDE="latitude";
    public static  final String    USER_LONGITUDE="longitude";
    public static  final String    USER_CITY_CODE="USER_CITY_CODE";
    public static  final String    USER_CITY_NAME="USER_CITY_NAME";
    public static  final String    USER_AD_CODE="USER_AD_CODE";
    public static  final String    USER_AD_NAME="USER_AD_NAME";

    public static  final String    USER_P_NAME="USER_P_NAME";//省名称
    public static  final String    SELECT_CITY="SELECT_CITY";//选择城市

    /**
     * String tags for push message kinds, each equal to its field name.
     */
    public static  final String    EQUIPMENT_MONITORING="EQUIPMENT_MONITORING";//设备监控推送
    public static  final String    CERTIFICATE="CERTIFICATE";//简历被查询推送

    /*启动页面   */
    public  static  final String  STARTUP_PAGE="StartupPageActivity";
    /*登录信息*/
    public static  final String    USER_PHONE="USER_PHONE";
    /**
     * The token keys differ from their field names: USER_REFRESH_TOKEN stores under REFRESH_TOKEN.
     */
    public static  final String     USER_REFRESH_TOKEN="REFRESH_TOKEN";
    public static  final String     USER_TOKEN="USER_TOKEN";
    /**
     * 缓存城市地编码
     */
    public static  final String     OBTAIN_CITY_CODE="OBTAIN_CITY_CODE";
    public static  final String     OBTAIN_CITY_NAME="OBTAIN_CITY_NAME";

    /**
     * Flag keys, each equal to its field name.
     */
    public static  final String     IS_FIRST_CHARGE="IS_FIRST_CHARGE";
    public static  final String     OPEN_VIP="OPEN_VIP";//开通vip标签
    public static  final String     IS_PAY_PWD_FLAG="IS_PAY_PWD_FLAG";//是否设置了支付密码标签
    public static  final String     PIG_SPIRIT_COIN_RECHARGE="PIG_SPIRIT_COIN_RECHARGE";//银豆充值标签
    public static  final String     SWITCH_SOUND="SWITCH_SOUND";

    /**
     * Permission request codes 122 and 123 (0x7A and 0x7B); keep them distinct so that results can
     * be told apart when permission results come back.
     */
    public static final int REQUEST_PERMISSIONS_CODE = 0x7A;

    public static final int REQUEST_PERMISSIONS_CODE_123 = 0x7B;


    /**
     * Order state codes skip 3: they are 0, 1 and 2, then 4 and 5.
     */
    public static final int ORDER_SUCCESS = 0x00;
    public static final int ORDER_TUI_KUAN_ING = 0x01;
    public static final int ORDER_TUI_KUAN_SUCCESS = 0x02;
    public static final int ORDER_CHECK = 0x04;
    public static final int ORDER_BOOK = 0x05;

    /**
     * Result code string for a successful response; the constants that follow are specific error
     * code strings.
     */
    public static final String HTTP_OK = "00000";
    public static final String ERROR_CODE_A0092 = "A0092";
    public static final String ERROR_CODE_A0093 = "A0093";
    public static final String ERROR_CODE_A0061 = "A0061";
    public static final String ERROR_CODE_A0050 = "A0050";
    public static final String ERROR_CODE_A0051 = "A0051";
    public static final String ERROR_CODE_A0036 = "A0036";
    public static final String ERROR_CODE_U0003 = "U0003";
    public static final String ERROR_CODE_U0004 = "U0004";
    public static final String ERROR_CODE_G0031 = "A0090";

    public static final String UPLOAD_FILE_G0027 = "G0027";
    //G0020产品控制互斥超过
    public static final String ERROR_CODE_G0020 = "G0020";
    public static final String ERROR_CODE_G0016 = "G0016";
    public static final String ERROR_CODE_G0027 = "U0001";

    public static final String EVENT_CODE_1008 = "CODE_1008";
    /**
     * Order type codes 0 and 1.
     */
    public static final int ORDER_TYPE_ZERO = 0x00;
    public static final int ORDER_TYPE_ONE= 0x01;

}
