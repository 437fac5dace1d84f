/*
 * Declares the Retrofit endpoints the payment module calls. Three are POST requests that send an
 * ArrayMap as the request body and return LiveData wrapping ApiResponse and BaseResponse, so
 * callers observe them with a LifecycleOwner. The order lookup is a GET that returns a plain Call,
 * which callers enqueue.
 */
package io.dcloud.pay_module.api;

import android.util.ArrayMap;

import androidx.lifecycle.LiveData;

import io.dcloud.common_lib.entity.GoodsPublishPhoneInfo;
import io.dcloud.common_lib.entity.PaymentBean;
import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.common_lib.net.entity.BaseResponse;
import io.dcloud.pay_module.entity.PayOrderInfoBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * orderQuery returns a raw BaseResponse, so callers read only its code and message and never typed
 * data.
 */
public interface PayApi {

    /**
     * 验证支付密码
     *
     * @param body 参数
     */
    @POST("user/app-user-pay/pay")
    LiveData<ApiResponse<BaseResponse<GoodsPublishPhoneInfo>>> checkPassword(@Body ArrayMap<String, Object> body);


    /**
     * 客户端金币充值/购买服务-创建订单
     */
    @POST("good/good/createGoodOrder")
    LiveData<ApiResponse<BaseResponse<PayOrderInfoBean>>> createGoodOrder(@Body ArrayMap<String, Object> body);


    /**
     * 查询当前场景对应的玩家可用的支付方式
     */
    @POST("order/sysPay/clientQuerySysPay")
    LiveData<ApiResponse<BaseResponse<List<PaymentBean>>>> queryClientQuerySysPay(@Body ArrayMap<String, Object> body);


    /**
     * 查询订单
     */
    @GET("order/pay/queryOrder")
    Call<BaseResponse> orderQuery(@Query("outTradeNo") String outTradeNo);

}
