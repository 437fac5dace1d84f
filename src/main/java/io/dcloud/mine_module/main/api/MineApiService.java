/*
 * Declares the Retrofit endpoints this module calls for password, profile, order, VIP, pricing,
 * follow, bill, recharge and invoice requests. Each method maps one relative path to one HTTP call
 * and returns LiveData wrapping ApiResponse and BaseResponse, so callers get results by observing,
 * and Retrofit needs a LiveData-producing call adapter to build these methods. Request data
 * travels as query parameters, a path segment, a multipart part or a map body handed to the
 * configured converter, with every key chosen by the caller. Paths carry no leading slash, so they
 * resolve under the base URL's path.
 */
package io.dcloud.mine_module.main.api;

import android.util.ArrayMap;

import androidx.lifecycle.LiveData;

import io.dcloud.common_lib.entity.ActivitiesEntity;
import io.dcloud.common_lib.entity.ActivityInfo;
import io.dcloud.common_lib.entity.AddressBean;
import io.dcloud.common_lib.entity.GoodDiscountBean;
import io.dcloud.common_lib.entity.PayEntity;
import io.dcloud.common_lib.entity.PriceBean;
import io.dcloud.common_lib.entity.UserInfoBean;
import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.common_lib.net.entity.BaseResponse;
import io.dcloud.mine_module.main.entity.AppTaskBean;
import io.dcloud.mine_module.main.entity.BillDetailEntity;
import io.dcloud.mine_module.main.entity.BillEntity;
import io.dcloud.mine_module.main.entity.CreImageBean;
import io.dcloud.mine_module.main.entity.FanstsEntity;
import io.dcloud.mine_module.main.entity.FollowsEntity;
import io.dcloud.mine_module.main.entity.GetReportEntity;
import io.dcloud.mine_module.main.entity.InvoiceHistory;
import io.dcloud.mine_module.main.entity.InvoicePayableBean;
import io.dcloud.mine_module.main.entity.OrderBean;
import io.dcloud.mine_module.main.entity.OrderDetailEntity;
import io.dcloud.mine_module.main.entity.OrderListEntity;
import io.dcloud.mine_module.main.entity.RechargeConfigBean;
import io.dcloud.mine_module.main.entity.ReportSizeBean;
import io.dcloud.mine_module.main.entity.StoreInfoBean;
import io.dcloud.mine_module.main.entity.VipOrderInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at runtime, so an annotation or return type it cannot handle
 * fails when that method is first used, not at compile time.
 */
public interface MineApiService {


    /**
     * The ArrayMap body goes to the converter as is; Retrofit adds no fields, so the caller must
     * put every key the server expects.
     */
    @POST("sso/sms/sendMsg")
    LiveData<ApiResponse<BaseResponse>> sendMsg(@Body ArrayMap<String, Object> map);


    @POST("sso/b2b-user/updPwd")
    LiveData<ApiResponse<BaseResponse>> updPwd(@Body ArrayMap<String, Object> map);

    @POST("sso/b2b-user/forgetPwd")
    LiveData<ApiResponse<BaseResponse>> forgetPwd(@Body ArrayMap<String, Object> map);

    @POST("user/app-user/getUserInfo")
    LiveData<ApiResponse<BaseResponse<UserInfoBean>>> getUserInfo();

    @POST("user/app-user/updUserData")
    LiveData<ApiResponse<BaseResponse>> updateUserInfo(@Body ArrayMap<String, Object> map);

    @Multipart
    @POST("user/app-user/updUserHead")
    LiveData<ApiResponse<BaseResponse>> updataUerIcon(@Part MultipartBody.Part file);


    /**
     * Accepts any Map, where most siblings here require an ArrayMap.
     */
    @POST("sso/b2b-user/out")
    LiveData<ApiResponse<BaseResponse>> quitLogin(@Body Map<String, Object> map);


    /**
     * Looks up an inspection order by outTradeNo; getDeviceOrderInfoById below fetches the same
     * OrderDetailEntity by id.
     */
    @GET("order/appOrder/clientQueryInspectionOrderDetail")
    LiveData<ApiResponse<BaseResponse<OrderDetailEntity>>> getDeviceOrderInfo(@Query("outTradeNo") String outTradeNo);


    @GET("order/appOrder/clientQueryInspectionOrderDetailById")
    LiveData<ApiResponse<BaseResponse<OrderDetailEntity>>> getDeviceOrderInfoById(@Query("id") String id);

    /**
     * consumeScene is a boxed Integer; Retrofit drops a null query value, so passing null sends
     * only id.
     */
    @GET("order/appOrder/clientQueryCredentialsList")
    LiveData<ApiResponse<BaseResponse<List<CreImageBean>>>> getCreImageList(@Query("id") String id, @Query("consumeScene") Integer consumeScene);

    /**
     * Certificate order counterpart of getDeviceOrderInfo; its ById variant below takes the record
     * id instead of outTradeNo.
     */
    @GET("order/appOrder/clientQueryCertificateOrderDetail")
    LiveData<ApiResponse<BaseResponse<OrderDetailEntity>>> getCreBookOrderInfo(@Query("outTradeNo") String outTradeNo);

    @GET("order/appOrder/clientQueryCertificateOrderDetailById")
    LiveData<ApiResponse<BaseResponse<OrderDetailEntity>>> getCreBookOrderInfoById(@Query("id") String id);


    @POST("user/app-user/updPayPwd")
    LiveData<ApiResponse<BaseResponse>> updPayPwd(@Body ArrayMap<String, Object> map);


    @POST("user/app-user/checkCode")
    LiveData<ApiResponse<BaseResponse>> checkPwdCode(@Body ArrayMap<String, Object> map);

    @POST("user/app-user/checkPayCode")
    LiveData<ApiResponse<BaseResponse>> checkPayCode(@Body ArrayMap<String, Object> map);


    /**
     * 获取默认地址
     */
    @POST("user/app-address/getDefaultAddress")
    LiveData<ApiResponse<BaseResponse<AddressBean>>> getDefaultAddress();


    /**
     * The raw BaseResponse type gives callers no typed payload, only the wrapper itself.
     */
    @GET("order/appOrder/confirmOrder")
    LiveData<ApiResponse<BaseResponse>> mConfirmOrder(@Query("outTradeNo") String outTradeNo);




    /**
     * Overloaded name: this GET by userId returns StoreInfoBean, while the ArrayMap overload below
     * posts to the VIP price query and returns GoodDiscountBean, so the argument type picks the
     * endpoint.
     */
    @GET("good/goodStore/getSimpleGoodStoreInfo")
    LiveData<ApiResponse<BaseResponse<StoreInfoBean>>> getSimpleGoodStoreInfo(@Query("userId") String userId);

    @POST("order/vip/queryVipPrice")
    LiveData<ApiResponse<BaseResponse<GoodDiscountBean>>> getSimpleGoodStoreInfo(@Body ArrayMap<String, Object> map);



    /**
     * Takes a plain Map where the VIP price query above needs an ArrayMap; both return
     * GoodDiscountBean.
     */
    @POST("order/appActivity/clientVipCalculationPrice")
    LiveData<ApiResponse<BaseResponse<GoodDiscountBean>>> clientVipCalculationPrice(@Body Map<String, Object> map);

    /**
     * goodType is a primitive int, so it is always sent, unlike the nullable flag below.
     */
    @GET("order/appActivity/clientQueryActivityDiscount")
    LiveData<ApiResponse<BaseResponse<ActivitiesEntity>>> clientQueryActivityDiscount(@Query("goodType") int type);


    /**
     * A null flag sends the request with no query string at all.
     */
    @GET("good/report/queryReportInfo")
    LiveData<ApiResponse<BaseResponse<ReportSizeBean>>> queryReportInfo(@Query("flag") Integer flag);


    /**
     * A null code is omitted from the URL rather than sent empty.
     */
    @GET("good/priceManagement/queryPriceByCode")
    LiveData<ApiResponse<BaseResponse<PriceBean>>> queryPriceByCode(@Query("code") String code);


    /**
     * Returns VipOrderInfo, the same type both prePay methods below return.
     */
    @POST("order/vip/openVip")
    LiveData<ApiResponse<BaseResponse<VipOrderInfo>>> openVip(@Body Map<String, Object> map);
    /**
     * 发票开具
     */
    @POST("user/app-invoice-billing/billingHandle")
    LiveData<ApiResponse<BaseResponse>> billingHandle(@Body HashMap<String, Object> map);

    /**
     * 平台预支付订单
     *
     * @param outTradeNo 订单号
     * @param payType    支付方式
     */
    @GET("order/pay/prePay")
    LiveData<ApiResponse<BaseResponse<VipOrderInfo>>> preOrderPay(@Query("outTradeNo") String outTradeNo, @Query("payType") String payType);

    /**
     * 预支付订单
     */
    @POST("order/pay/prePay")
    LiveData<ApiResponse<BaseResponse<VipOrderInfo>>> preOrderPay2(@Body ArrayMap<String, Object> map);


    /**
     * Posts the caller's map to the user-cover add path, the same path family that followList and
     * fansList use.
     */
    @POST("user/app-user-cover/add")
    LiveData<ApiResponse<BaseResponse>> cancelFollow(@Body ArrayMap<String, Object> map);

    /**
     * followList and fansList both take an ArrayMap body but return distinct entities,
     * FollowsEntity and FanstsEntity.
     */
    @POST("user/app-user-cover/followList")
    LiveData<ApiResponse<BaseResponse<FollowsEntity>>> followList(@Body ArrayMap<String, Object> map);

    @POST("user/app-user-cover/fansList")
    LiveData<ApiResponse<BaseResponse<FanstsEntity>>> fansList(@Body ArrayMap<String, Object> map);


    /**
     * 获取订单列表
     */
    @POST("order/appOrder/clientPageQueryCertificateOrderList")
    LiveData<ApiResponse<BaseResponse<OrderListEntity>>> getBookOrder(@Body Map<String, Object> map);

    /**
     * 获取订单列表
     */
    @POST("order/appOrder/clientPageQueryInspectionOrderList")
    LiveData<ApiResponse<BaseResponse<OrderListEntity>>> getCheckDeviceOrder(@Body Map<String, Object> map);


    /**
     * 获得余额交易记录
     */
    @POST("order/coinBill/listPigSpiritCoinBill")
    LiveData<ApiResponse<BaseResponse<BillEntity>>> queryBill(@Body ArrayMap<String, Object> map);

    /**
     * 查询余额交易记录详情
     */
    @GET("order/coinBill/getPigSpiritCoinBillById")
    LiveData<ApiResponse<BaseResponse<BillDetailEntity>>> queryBillDetail(@Query("id") String id);


    /**
     * 查询任务
     */

    @POST("order/appActivity/queryActivityTask")
    LiveData<ApiResponse<BaseResponse<List<AppTaskBean>>>> queryActivityTask();

    /**
     * 充值
     */
    @POST("order/recharge/pigSpiritCoinRecharge")
    LiveData<ApiResponse<BaseResponse<PayEntity>>> pigSpiritCoinRecharge(@Body ArrayMap<String, Object> map);

    /**
     * 获得邀请好友的活动信息
     */
    @POST("order/invitationActivity/managerInviteCustomer")
    LiveData<ApiResponse<BaseResponse<ActivityInfo>>> getInviteActivityInfo();


    /**
     * 获取报告列表
     */
    @POST("good/report/queryList")
    LiveData<ApiResponse<BaseResponse<GetReportEntity>>> queryReportList(@Body ArrayMap<String, Object> map);


    /**
     * The titles come back as a bare List inside BaseResponse, not inside a wrapper entity such as
     * OrderListEntity.
     */
    @POST("user/app-invoice-title/pageList")
    LiveData<ApiResponse<BaseResponse<List<InvoicePayableBean>>>> getInvoicePageList(@Body ArrayMap<String, Object> map);

    /**
     * 保存发票
     */
    @POST("user/app-invoice-title/saveOrUpdate")
    LiveData<ApiResponse<BaseResponse>> saveInvoiceOrUpdate(@Body ArrayMap<String, Object> map);

    /**
     * 发票删除
     */
    @POST("user/app-invoice-title/delAddress")
    LiveData<ApiResponse<BaseResponse>> invoiceDelete(@Body ArrayMap<String, Object> map);

    /**
     * 发票列表
     */
    @POST("user/app-invoice-billing/pageList")
    LiveData<ApiResponse<BaseResponse<List<InvoiceHistory>>>> billingPageList(@Body ArrayMap<String, Object> map);

    /**
     * Returns List<OrderBean> from a success-order path; getInvoiceOrderList below returns the
     * same type from an invoice-billing path, so callers can handle both alike.
     */
    @POST("order/successOrder/clientInvoicePageQueryOrderList")
    LiveData<ApiResponse<BaseResponse<List<OrderBean>>>> getInvoiceOrderGoods(@Body ArrayMap<String, Object> map);

    /**
     * 根据发票值获得订单列表
     */
    @POST("user/app-invoice-billing/invoiceDetailQueryOrderList")
    LiveData<ApiResponse<BaseResponse<List<OrderBean>>>> getInvoiceOrderList(@Body ArrayMap<String, Object> map);

    /**
     * 绑定用户微信
     */
    @POST("sso/app-user-wechat/bindwx/{code}")
    LiveData<ApiResponse<BaseResponse>> bindwx(@Path("code") String code);

    /**
     * 获得默认发票抬头
     */
    @POST("user/app-invoice-title/getDefault")
    LiveData<ApiResponse<BaseResponse<InvoicePayableBean>>> getDefaultInvoice();

    /**
     * GET with no parameters; the recharge options come back as a bare list of RechargeConfigBean.
     */
    @GET("order/recharge/clientQueryRechargeConfig")
    LiveData<ApiResponse<BaseResponse<List<RechargeConfigBean>>>> querySysRechargeConfig();
}
