package io.dcloud.common_lib.iprovide;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.template.IProvider;

import io.dcloud.common_lib.callback.HttpRequestEndCallBack;
import io.dcloud.common_lib.callback.IPaymentCallBack;
import io.dcloud.common_lib.callback.PayResultCallback;

import java.util.Map;

/**
 * Payment provider looked up through ARouter. The SCENE_ values are meant for pay's sceneType.
 */
public interface EasyPayServiceProvide extends IProvider {

    //商务场景 根据不同商家设置支付场景
    int SCENE_GOOD_TYPE_ONE = 1;//卖货场景
    int SCENE_GOOD_TYPE_TWO = 2;//堂食场景
    int SCENE_GOOD_TYPE_THREE = 3;//外卖场景
    int SCENE_GOOD_TYPE_FOUR = 4;//预约场景
    int SCENE_GOOD_TYPE_FIVE = 5;//代客下单场景
    /**
     * Platform consumption uses 0, outside the merchant scenes 1 to 5.
     */
    int SCENE_PLATFORM_CONSUMPTION = 0;//平台消费场景

    //支付工具类的 检测类型
    int CHECK_TYPE_GOODS_1 = 1;//商品检测类型
    int CHECK_TYPE_STORE_2 = 2;//店铺检测类型
    int CHECK_TYPE_USER_3 = 3;//用户端检测类型

    /**
     * The WeChat call takes params as a string map, while aliPay takes one payParams string and
     * needs an Activity.
     */
    void wxPay(String appId, Map<String, String> params, PayResultCallback payResultCallback);

    void aliPay(Activity activity, String payParams, String mPayId, PayResultCallback mPayResultCallback);

    /**
     * 立即支付
     *
     * @param context        容器
     * @param lifecycleOwner 生命周期
     * @param goodsId        商品id， 非商品类型 goodsId  = 0
     * @param implicitProxy  1, 2, 3, 4按比列支付 商户收款，运营中心分账 限定支付 5,自由模式
     * @param appId          appId
     * @param sceneType      商户场景： 新增秒杀，拼团，卖货，堂食，外卖，预约等场景
     * @param remark         备注
     * @param sellingPrice   拼团类型 传
     */
    void pay(Context context, LifecycleOwner lifecycleOwner, int implicitProxy, int sceneType, String appId, int remark, int goodsId, String money, int sellingPrice, HttpRequestEndCallBack httpRequestEndback);

    /**
     * Results are delivered to iPaymentCallBack, together with lifecycleOwner.
     */
    void resultPayList(LifecycleOwner lifecycleOwner, String orderId, IPaymentCallBack iPaymentCallBack);

    /**
     * @param implicitProxy  密码类型对应的服务端代理类型
     * @param orderId        订单id
     * @param goodId         商品id
     * @param money          金额
     */
    void pwdPay(LifecycleOwner lifecycleOwner, int implicitProxy, String orderId, String usePwd, String goodId, String money, HttpRequestEndCallBack httpRequestEndback);
}
