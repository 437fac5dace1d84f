/*
 * Groups the app's navigation route strings into nested annotation types that serve only as
 * constant holders. Each constant is a compile-time String, so it can appear in annotation
 * attributes and is inlined into code that reads it; a changed value takes effect only once the
 * modules using it are recompiled. Most paths are built by joining a group prefix and a page name.
 */
package io.dcloud.common_lib.router;

/**
 * Members of an annotation type are implicitly public and static, and its fields are also final,
 * so paths are read as, for example, AppARouterPath.ARouterHome.SEARCH_ACTIVITY_ACT.
 */
public @interface AppARouterPath {
    @interface ARouterMainAct{
        /**
         * Each nested type declares its own MAIN, so the same name holds a different prefix in
         * each group; here MAIN_ACTIVITY becomes "/main/act".
         */
        String MAIN = "/main";
        //入口
        String MAIN_ACTIVITY = MAIN + "/act";

    }
    //登陆 以及页面设置
    @interface ARouterLogin {
        String MAIN = "/login";
        /**
         * Resolves to "/login/msg".
         */
        String LOGIN_MSG_ACT = MAIN + "/msg";
        /**
         * 选择默认城市
         */
        String SELECT_DEFAULT_CITY_ACT = MAIN + "/select_default_city_act ";
    }

    @interface AddressMap {
        /**
         * These join two literals instead of a MAIN prefix, for example
         * "/my_address/select_my_address"; TEST_MAP and TEST_MAP2 share that first segment.
         */
        String SELECT_MY_ADDRESS = "/my_address" + "/select_my_address";
        String ADD_ADDRESS_ACT = "/add_address" + "/ADD_address_act";

        /**
         * 选择以及已有地址进行编辑
         */
        String SELECT_ADDRESS_BY_MAP = "/address"+"/select_Address_by_map";
        /**
         * 地图制定配送页面
         */
        String TEST_MAP = "/my_address" + "/test_map";
        String TEST_MAP2 = "/my_address" + "/test_map2";
    }

    @interface APY_ACTIVITY{
        /**
         * 支付结果
         */
        String PAY_RESULT_ACT = "/pay" + "/pay_result_act";
        /**
         * Its first segment differs from the "/pay" of PAY_RESULT_ACT, so the two pay pages sit
         * under different prefixes.
         */
        String ORDER_PAY_ACT = "/order_pay_act"+"/pay_act";
    }

    //首页
    @interface ARouterHome {
        String MAIN = "/home";
        //推荐首页 做一个懒加载
        String HOME_INDEX_FRAGMENT = MAIN + "/main";

        /**
         * Resolves to "/select_city/_act".
         */
        String SELECT_CITY_ACT = "/select_city" + "/_act";
        String HOME_HISTORY_ACT = "/home_history" + "/home_history_act";
        String HOME_GOODS_COLLECTION = "/home_goods_" + "/collection";
        String HOME_GOOD_DETAIL_BY_ID_ACT = "/home_good_detail" + "/by_id_act";
        String HOME_QUERY_BY_GOOD_TYPE_ACT = "/home_query" + "/home_query_by_good_type";
        /**
         * 卡片搜索相关
         */
        String HOME_DOCUMENT_ACT = "/home_document" + "/document_act";
        //卡片文档详情
        String HOME_DOCUMENT_DETAIL_ACT = "/card_detail" + "/by_id";

        /**
         * 设备检测相关
         */
        String HOME_DETECTION_DEVICE_ACT = "/home_detection" + "/device_act";


        /**
         * 支付成功
         */
        String PAY_SUCCESS_ACT = "/pay_test" + "/success";

        /**
         * 根据视频 url进行播放
         */
        String HOME_PLAY_VIDEO_BY_URL = "/home_play" + "/video_by_url_act";

        /**
         * 投诉成功
         */
        String COMPLAINTS_SUCCESS_ACT = "/complaints_success_act" + "/success_act";
        /**
         * It shares the "/success_act" suffix with COMPLAINTS_SUCCESS_ACT but not the prefix, so
         * the two stay distinct.
         */
        String SEND_COMPLAINTS_SUCCESS_ACT = "/send_complaints_success_act" + "/success_act";


        //搜索的 模糊搜索页面
        String SEARCH_ACTIVITY_ACT = "/search" + "/activity_act";

        /**
         * 推荐商品
         */
        String RECOMMEND_GOOD_ACTIVITY = "/recommend_good" + "/recommend_good_activity";

        String ACTION_STICK_TOP_REFRESH_ACT = "/action_stick" + "/top_refresh";
        //默认搜索页面
        String SOURCE_DEFAULT_ACT = "/source_default_act" + "/source_act";


    }

    //公共页面
    @interface ARouterPublic {

        /**
         * 通用web页面
         */
        String WEB_SHOW = "/public" + "/web_show";

    }

    @interface ARouterMessage {
        String MAIN = "/message";
        /**
         * 消息详情页
         */
        String MESSAGE_DETAIL = MAIN + "/detail";

        /**
         * 消息首页 懒加载
         */
        String MESSAGE_INDEX_FRAGMENT = MAIN + "/main1";
        /**
         * Three segments, "/message/message_manager_chat_/chat_act"; it differs from
         * MESSAGE_CHAT_ACT only in the middle one.
         */
        String MESSAGE_MANAGER_CHAT_ACT = MAIN + "/message_manager_chat_" + "/chat_act";

        //聊天页面
        String MESSAGE_CHAT_ACT = MAIN + "/message_chat_" + "/chat_act";

        /**
         * 内部服务
         */
        String MESSAGE_SERVICE_ACTION = "IO.DCLOUD.MESSAAGE_MODULE.IMCHATSERVICE.MESSAGE_SERVICE_ACTION";
    }

    @interface ARouterManager {
        /**
         * MANAGER_INDEX_FRAGMENT resolves to "/manager/main2", next to "/home/main",
         * "/message/main1" and "/mine/main3" for the other index fragments.
         */
        String MAIN = "/manager";
        /**
         * 管家首页 懒加载
         */
        String MANAGER_INDEX_FRAGMENT = MAIN + "/main2";
    }


    @interface ARouterMine {
        /**
         * Most pages here add a middle segment after MAIN; SETTING_ACT, for example, is
         * "/mine/setting/setting_act".
         */
        String MAIN = "/mine";
        /**
         * 我的首页 懒加载
         */
        String MINE_INDEX_FRAGMENT = MAIN + "/main3";


        /**
         * These do not use MAIN. WEB_SHOW is "/mine_common_web/web_show", a different path from
         * ARouterPublic.WEB_SHOW, "/public/web_show", even though the constant name is the same.
         */
        String WEB = "/mine_common_web" + "/web";
        String WEB_SHOW = "/mine_common_web" + "/web_show";

        /**
         * 设置模块
         */
        String SETTING_ACT = MAIN + "/setting" + "/setting_act";
        String VERSION_ACT = MAIN + "/setting" + "/version";

        /**
         * 登陆相关
         */
        String SETTING_LOGIN_ACT = MAIN + "/setting" + "/setting_login";
        String FORGOT_PWD_ACT = MAIN + "/setting" + "/forgot_pwd";
        String EDIT_USER_INFO_ACT = MAIN + "/setting" + "/edit_user_info";
        String EDIT_PAY_PWD_ACT = MAIN + "/setting" + "/edit_pay_pwd";
        /**
         * 信用中心系统
         */
        String SYSTEM_CREDIT_ACT = MAIN + "/system" + "/credit";
        String SYSTEM_CREDIT_SEARCH_ACT = MAIN + "/system" + "/credit_search";
        String SYSTEM_CREDIT_SEARCH_RESULT_ACT = MAIN + "/system" + "/credit_search_result";

        /**
         * Two segments only, "/mine/system_bean", while the credit pages above are
         * "/mine/system/...".
         */
        String SYSTEM_BEAN = MAIN + "/system_bean";

        /**
         * 当订单查询
         */
        //检测单
        String ORDER_DETECTION_DOCUMENT_ACT = MAIN + "/order" + "/detection_document";

        /**
         * Uses a literal prefix rather than MAIN, so this bill list does not start with "/mine".
         */
        String HOME_BILL_LIST_ACT = "/home_bill_list_act" + "/bill_list";

        String HOME_CRE_BA_IDU_ACT = "/home_cre_" + "/bai_du_act";

        /**
         * Resolves to "/mine/order/detection_document_detail", under the same prefix as
         * ORDER_DETECTION_DOCUMENT_ACT.
         */
        String DETECTION_DOCUMENT_ORDER_DETAIL_ACT = MAIN + "/order" + "/detection_document_detail";

        /**
         * 用户头像模块
         */
        String USER_AVATAR_ACT = MAIN + "/user" + "/avatar";

        /**
         * 修改密码
         */
        String SETTING_CHANGE_PASS_WORD = "/setting_change_pass_word" + "/pass_word";

        /**
         * 账单 选择 时间 过滤器
         */
        String BILL_SELECT_TIME_ACTIVITY = "/bill_tile" + "/select_filter_time";

        /**
         * 账单明细
         */
        String BILL_DETAIL_BY_ID_ACT = "/bill_detail" + "/bill_detail_by_id_act";


        /**
         * 认证中心
         */
        String CERTIFICATION_CENTER_ACT = MAIN + "/certification" + "/center";
        /**
         * Resolves to "/mine/enterprise/cert".
         */
        String ENTERPRISE_CERT_ACT = MAIN + "/enterprise" + "/cert";

        String VIOLATIONS_INTERPRET_ACT = MAIN + "/violations" + "/interpret";

        /**
         * 打开vip首页
         */
        String VIP_OPEN_ACT = MAIN + "/vip" + "/open";

        /**
         * 开发票模块
         */
        //抬头模块管理
        String INVOICE_MANAGE_ACT = MAIN + "/invoice" + "/manage";
        /**
         * Every invoice page shares "/mine/invoice" and differs only in the last segment: manage,
         * title, detail, apply, consume, show or platform_contains.
         */
        String INVOICE_TITLE_ACT = MAIN + "/invoice" + "/title";

        //抬头明细
        String INVOICE_DETAIL_ACT = MAIN + "/invoice" + "/detail";

        //发票申请页面
        String APPLY_INVOICE_ACT = MAIN + "/invoice" + "/apply";

        //平台内消費-提示框
        String PLATFORM_CONSUME_INVOICE_ACT = MAIN + "/invoice" + "/consume";

        //发票显示
        String INVOICE_SHOW_ACT = MAIN + "/invoice" + "/show";
        //未能开发票平台 包含
        String INVOICE_PLATFORM_CONTAINS_ACT = MAIN + "/invoice" + "/platform_contains";
        /**
         * vip2页面
         */
        String VIP_ACT = "/vip" + "/main";

        //创建 shop 步骤引导页面
        String CREATE_SHOP_ACT = MAIN + "/shop" + "/create";
        //创建 shop
        String CREATE_SHOP_MATE_ACT = MAIN + "/shop" + "/create_mate";

        //投资监督管理或者 进度
        String INVEST_ACT = MAIN + "/invest" + "/invest_act";
        /**
         * Shares "/mine/invest" with INVEST_ACT and ends in "/invest_success_act".
         */
        String INVEST_SUCCESS = MAIN + "/invest" + "/invest_success_act";
        /**
         * 店铺管理
         */
        String SHOP_MANAGE_ACT = MAIN + "/shop" + "/manage";
        /**
         * 藏品报告
         */
        String REPORT_COLLECTION_ACT = MAIN + "/report" + "/collection";

    }


    @interface ARouterProvider {
        /**
         * 微信登录组件
         */
        String WX_LOGIN_PROVIDE = "/provider_wx" + "/wx_login_provide";
        String GOODS_PROVIDE = "/good_provide" + "/goods_provide";
        /**
         * Repeats its segment, "/user_provide/user_provide"; SEARCH_HISTORY_PROVIDE does the same
         * with "/search_provide".
         */
        String USER_NAME_PROVIDE = "/user_provide" + "/user_provide";
        String ADDRESS_PROVIDE = "/address_provide" + "/getlocation";
        /**
         * Prefix is "/provide", while MESSAGE_CHAT_PROVIDER uses "/provider"; the two paths differ
         * in that prefix as well as the name.
         */
        String MESSAGE_CONTACT_PROVIDE = "/provide" + "/message_contact_provide";
        String GOOD_FRAGMENT_PROVIDE = "/good_fragment" + "/good_fragment_provide";
        String IMAGE_ADD_FRAGMENT_PROVIDE = "/image_add_fragment" + "/image_fragment_provide";
        /**
         * 搜索历史
         */
        String SEARCH_HISTORY_PROVIDE = "/search_provide" + "/search_provide";


        String APP_PAY_PROVIDER = "/pay_provide" + "/pay_service";
        String APP_BUGLY_CHECK_UPGRADE = "/app_check" + "/upgrade";
        /**
         * 推送设置
         */
        String PUSH_SETTING_PROVIDER = "/push_provide" + "/push";

        /**
         * 用于跳转到 指定可单聊的 chatActivity 页面
         */
        String MESSAGE_CHAT_PROVIDER = "/provider" + "/message_chat_provider";


    }
    /**
     * 筛选页面
     */
    @interface ARouterSourceAct {


        /**
         * 历史记录页面
         */
        String MINE_SOURCE_HISTORY_ACT = "/mine_source" + "/history_act";



    }

    @interface ARouterPublish {
        /**
         * Resolves to "/Select_filter/type_act", which starts with an upper-case letter, unlike
         * the other paths.
         */
        String SELECT_FILTER_TYPE_ACT = "/Select_filter" + "/type_act";

        String PUBLISH_OLD_MATERIAL = "/publish_old_material" + "/material";

        /**
         * 打开相册模块
         */
        String OPEN_GALLERY_OPEN_IMAGE_ACT = "/open_gallery" + "/open_image_act";
        /**
         * 去选择页面 相册选择
         */
        String SELECT_GALLERY_ACT = "/publish_select" + "/gallery";
        /**
         * 发布设备
         */
        String PUBLISH_DEVICE_ACT = "/publish_device" + "/publish_device_act";
        String EDIT_DEVICE_INFO_ACT = "/edit_device" + "/edit_device_info_act";
        String SELECT_DEVICE_TYPE_ACT = "/select_device" + "/select_device_type_act";
        /**
         * 发布发票
         */
        String PUBLISH_DEPORT_ACT = "/publish_deport" + "/publish_deport_act";
        String INPUT_DEPORT_INFO_ACT = "/input_deport" + "/input_deport_info";
        /**
         * Shares the "/input_deport_info" suffix with INPUT_DEPORT_INFO_ACT; only the first
         * segment, "/select_deport" or "/input_deport", tells them apart.
         */
        String SELECT_DEPORT_TYPE_ACT = "/select_deport" + "/input_deport_info";

        String MANAGER_PUBLISH_DEVICE_ACT = "/manager_publish" + "/device_act";
        /**
         * 商品发布成功
         */
        String PUBLISH_GOODS_SUCCESS = "/publish_goods_success" + "/goods_success";
    }

    /**
     * 商户
     */
    @interface ARouterShop {
        /**
         * MAIN already ends in a slash, so names are appended without one: SHOP_START_ACT is
         * "/shop/shop_start_act".
         */
        String MAIN = "/shop/";
        String SHOP_START_ACT = MAIN + "shop_start_act";
    }

}
