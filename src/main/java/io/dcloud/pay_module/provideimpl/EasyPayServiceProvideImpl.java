/*
 * Implements the routed payment service. pay creates a goods order and shows a password dialog for
 * its amount; checkPassWord then submits that password and, on success, posts an EventBus event.
 * pwdPay submits a password payment directly, and resultPayList fetches the payment methods
 * available for a scene. wxPay either opens a WeChat mini program or sends a native WeChat pay
 * request, and registers an observer on WxPayUtils whose success triggers a server-side order
 * query. init must run first because mContext backs the WeChat API and most of the Toasts.
 */
package io.dcloud.pay_module.provideimpl;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.dcloud.common_lib.callback.HttpRequestEndCallBack;
import io.dcloud.common_lib.callback.IPaymentCallBack;
import io.dcloud.common_lib.callback.PayResultCallback;
import io.dcloud.common_lib.dialog.PassWordPayDialog;
import io.dcloud.common_lib.entity.GoodsPublishPhoneInfo;
import io.dcloud.common_lib.entity.PaymentBean;
import io.dcloud.common_lib.iprovide.EasyPayServiceProvide;
import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.common_lib.net.entity.BaseResponse;
import io.dcloud.common_lib.router.EventBusModel;
import io.dcloud.common_lib.utils.AppExecutors;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.pay_module.WxPayUtils;
import io.dcloud.pay_module.ainterface.PayObserver;
import io.dcloud.pay_module.api.PayApi;
import io.dcloud.pay_module.entity.PayOrderInfoBean;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registered under this ARouter path so callers can look it up through the EasyPayServiceProvide
 * contract.
 */
@Route(path = "/pay_provide/pay_service")
public class EasyPayServiceProvideImpl implements EasyPayServiceProvide {
    private static final String TAG = "EasyPayServiceProvideIm";
    /**
     * Set only by init and used for Toasts in pay and pwdPay and for creating the WeChat API in
     * wxPay, so it stays null until init is called.
     */
    private Context mContext;
    private AppExecutors executors;

    @Override
    public void init(Context context) {
        this.mContext = context;
        executors = AppExecutors.getInstance();
    }

    /**
     * Builds the order-creation body and starts the request. Code 99999, a body code other than
     * "00000" and null data each end with onRequestFinal; otherwise the password dialog is shown.
     * context is cast to FragmentActivity to reach its fragment manager, so it must be one.
     */
    @Override
    public void pay(Context context, LifecycleOwner lifecycleOwner, int serviceProviderId, int payForSceneEnum, String resourceId, int goodType, int payType, String priceId, int currencyType, HttpRequestEndCallBack requestCallBack) {
        ArrayMap<String, Object> body = new ArrayMap<>();
        // businessScene is sent only for a positive id, so 0 or a negative id leaves it out of the
        // body.
        if (serviceProviderId > 0) {
            body.put("businessScene", serviceProviderId);
        }
        // currencyType 3 sends resourceId as beViewedUserId, and any other value sends it as
        // goodId; the same currencyType also goes out as checkType. For example, currencyType 1
        // with resourceId "42" gives goodId="42" and checkType=1.
        if (currencyType == 3) {
            body.put("beViewedUserId", resourceId);
        } else {
            body.put("goodId", resourceId);
        }
        body.put("consumeScene", payForSceneEnum);
        body.put("goodType", goodType);
        body.put("payType", payType);
        body.put("priceId", priceId);
        body.put("checkType", currencyType);
        if (requestCallBack != null) {
            requestCallBack.onStartRequest();
        }
        // The observer is bound to lifecycleOwner, and each branch below makes exactly one call on
        // requestCallBack when it is non-null.
        NetWorkApi.getService(PayApi.class).createGoodOrder(body).observe(lifecycleOwner, response -> {
            // The 99999 code on the ApiResponse wrapper is checked before the body is read, and
            // its msg is shown as a Toast.
            if (response.code == 99999) {
                Toast.makeText(mContext, response.msg, Toast.LENGTH_SHORT).show();

                if (requestCallBack != null) {
                    requestCallBack.onRequestFinal(response);
                }
                return;
            }
            BaseResponse<PayOrderInfoBean> responseBody = response.getBody();
            // Any body code other than "00000" is wrapped in a new ApiResponse so the callback
            // receives the server's code and message.
            if (!TextUtils.equals(responseBody.getCode(), "00000")) {
                if (requestCallBack != null) {
                    requestCallBack.onRequestFinal(new ApiResponse<>(responseBody));
                }
                return;
            }
            PayOrderInfoBean data = responseBody.getData();
            if (data == null) {
                if (requestCallBack != null) {
                    requestCallBack.onRequestFinal(response);
                }
                return;
            }
            // On the success path loading is only dismissed, not finished, because the flow
            // continues in the dialog.
            if (requestCallBack != null) {
                requestCallBack.onDismissLoading();
            }
            FragmentActivity supportFragmentActivity = (FragmentActivity) context;
            PassWordPayDialog newInstance = PassWordPayDialog.newInstance(String.valueOf(data.getPayAmount()));
            newInstance.show(supportFragmentActivity.getSupportFragmentManager(), PassWordPayDialog.class.getSimpleName());

            // The order is serialized to JSON here and parsed back in checkPassWord. The dialog
            // instance is passed along so that method can close it or show an error in it.
            newInstance.setCallBackPassWordListener(passWord -> {
                checkPassWord(context, lifecycleOwner, JSON.toJSONString(data), passWord, requestCallBack, newInstance);
            });
        });
    }

    /**
     * Unlike pay, this method calls requestCallBack without null checks, so callers must pass one.
     * Success is reported as onResponseSuccess(null), with no response data.
     */
    @Override
    public void pwdPay(LifecycleOwner lifecycleOwner, int orderType, String outTradeNo, String amount, String payPassword, String tradeNo,
                       HttpRequestEndCallBack requestCallBack) {
        ArrayMap<String, Object> body = new ArrayMap<>();
        body.put("orderType", orderType);
        body.put("outTradeNo", outTradeNo);
        body.put("payAmount", amount);
        body.put("payPwd", payPassword);
        body.put("tradeNo", tradeNo);
        requestCallBack.onStartRequest();
        NetWorkApi.getService(PayApi.class).checkPassword(body).observe(lifecycleOwner, response -> {
            if (response.code == 99999) {
                Toast.makeText(mContext, response.msg, Toast.LENGTH_SHORT).show();
                requestCallBack.onRequestFinal(response);
                return;
            }
            BaseResponse<GoodsPublishPhoneInfo> responseBody = response.getBody();
            if (!TextUtils.equals(responseBody.getCode(), "00000")) {
                requestCallBack.onRequestFinal(new ApiResponse<>(responseBody));
                return;
            }
            requestCallBack.onResponseSuccess(null);
        });
    }
    /**
     * Returns without any callback when the password or the serialized order is empty, so the
     * dialog stays open. Otherwise it sends orderType 0 with the order's trade numbers and amount.
     * On success it closes the dialog, posts an EventBus event for "/mine/main3" with value 1, and
     * passes the response data back as a JSON string.
     */
    public void checkPassWord(Context context, LifecycleOwner lifecycleOwner, String bean, String passWord, HttpRequestEndCallBack requestCallBack, PassWordPayDialog newInstance) {
        if (TextUtils.isEmpty(passWord)) {
            return;
        }
        if (TextUtils.isEmpty(bean)) {
            return;
        }
        PayOrderInfoBean dataBean = JSON.parseObject(bean, PayOrderInfoBean.class);
        ArrayMap<String, Object> body = new ArrayMap<>();
        body.put("orderType", 0);
        body.put("outTradeNo", dataBean.getOutTradeNo());
        body.put("payAmount", dataBean.getPayAmount());
        body.put("payPwd", passWord);
        body.put("tradeNo", dataBean.getTradeNo());
        requestCallBack.onStartRequest();
        NetWorkApi.getService(PayApi.class).checkPassword(body).observe(lifecycleOwner, response -> {
            if (response.code == 99999) {
                Toast.makeText(context, response.msg, Toast.LENGTH_SHORT).show();
                requestCallBack.onRequestFinal(response);
                return;
            }
            BaseResponse<GoodsPublishPhoneInfo> responseBody = response.getBody();
            if (!TextUtils.equals(responseBody.getCode(), "00000")) {
                requestCallBack.onRequestFinal(new ApiResponse<>(responseBody));
                if (null != newInstance) {
                    // Codes A0093 and A0090 close the dialog. Any other failure code keeps it open
                    // and shows the server message through setErrorPwd, so another password can be
                    // entered.
                    if (TextUtils.equals(responseBody.getCode(), "A0093") || TextUtils.equals(responseBody.getCode(), "A0090")) {
                        newInstance.dismiss();
                    } else {
                        newInstance.setErrorPwd(responseBody.getMsg());
                    }

                }
                return;
            }
            if (null != newInstance) {
                newInstance.dismiss();
            }
            EventBus.getDefault().post(new EventBusModel("/mine/main3", 1, null));
            requestCallBack.onResponseSuccess(JSON.toJSONString(responseBody.getData()));
        });
    }

    /**
     * Fetches the payment methods for the scene code given in type. Unlike the other requests, the
     * 99999 branch shows no Toast here, and the data list is passed to onSuccess as it comes, even
     * if it is null.
     */
    @Override
    public void resultPayList(LifecycleOwner lifecycleOwner, String type, IPaymentCallBack paymentCallBack) {
        ArrayMap<String, Object> body = new ArrayMap<>(1);
        body.put("sceneCode", type);
        NetWorkApi.getService(PayApi.class).queryClientQuerySysPay(body).observe(lifecycleOwner, response -> {
            if (response.code == 99999) {
                paymentCallBack.onRequestFinal(response);
                return;
            }
            BaseResponse<List<PaymentBean>> responseBody = response.getBody();
            if (!TextUtils.equals(responseBody.getCode(), "00000")) {
                paymentCallBack.onRequestFinal(new ApiResponse<>(responseBody));
                return;
            }
            paymentCallBack.onSuccess(responseBody.getData());
        });
    }

    /**
     * Returns without any callback when map is null. map holds the server's pay parameters under
     * WeChat's key names (appid, partnerid, prepayid, noncestr, timestamp, package, sign), plus
     * optional userName, miniProgramType and path for the mini-program route.
     */
    @Override
    public void wxPay(String outTradeNo, Map<String, String> map, PayResultCallback callback) {
        if (null == map) {
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, map.get("appid"), true);
        api.registerApp(map.get("appid"));
        // A missing WeChat client is reported as payError with type 2 and an empty message, before
        // any observer is registered.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(mContext, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
            if (null != callback) {
                callback.payError(2, "");
            }
            return;
        }
        // The observer is registered before either request is sent so that WxPayUtils can match
        // the result by outTradeNo. Both callbacks ignore other trade numbers and remove the
        // observer on the first match, so each result is handled once. Success is reported only
        // after queryOrder confirms the order with the server.
        WxPayUtils.getInstance().addCallback(outTradeNo, new PayObserver() {
            @Override
            public void paySuccess(String tradeNo, int payType) {
                if (TextUtils.equals(outTradeNo, tradeNo)) {
                    WxPayUtils.getInstance().removeObserver(tradeNo);
                    queryOrder(tradeNo, payType, callback);
                }
            }

            @Override
            public void payError(String orderNo, int payType, String errorMsg) {
                if (TextUtils.equals(outTradeNo, orderNo)) {
                    WxPayUtils.getInstance().removeObserver(orderNo);
                    callback.payError(payType, errorMsg);
                }
            }
        });
        String userId = map.get("userName");
        // A non-empty userName selects the mini-program route and skips the native PayReq
        // entirely.
        if (!TextUtils.isEmpty(userId)) {
            launchWxApp(api, outTradeNo, userId, map.get("miniProgramType"), map.get("path"));
            return;
        }
        Log.i(TAG, "wxPay: 开始微信支付了");
        PayReq request = new PayReq();
        request.appId = map.get("appid");
        request.partnerId = map.get("partnerid");
        request.prepayId = map.get("prepayid");
        request.nonceStr = map.get("noncestr");
        request.timeStamp = map.get("timestamp");
        request.packageValue = map.get("package");
        request.sign = map.get("sign");
        request.extData = "app data"; // optional
        api.sendReq(request);

    }

    /**
     * Builds the mini-program path from the optional path, then appends token and orderId query
     * parameters. For example, path "pages/pay" and order "A1" give "pages/pay?token=<stored
     * token>&orderId=A1". An empty path gives a value that starts with "?".
     */
    private void launchWxApp(IWXAPI api, String out_trade_no, String userName, String miniProgramType, String path) {
        api.registerApp("YOUR_WECHAT_APP_ID");
        // 将该app注册到微信
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 填小程序原始id
        // Any value other than "2" or "1", including null, selects 0.
        if (TextUtils.equals("2", miniProgramType)) {
            req.miniprogramType = 2;// 体验版
        } else if (TextUtils.equals("1", miniProgramType)) {
            req.miniprogramType = 1;// 开发版
        } else {
            req.miniprogramType = 0;// 正式版
        }
        StringBuilder param = new StringBuilder();
        if (!TextUtils.isEmpty(path)){
            param.append(path);
        }
        // The token is read from MMKV under USER_TOKEN and appended without URL encoding.
        String userToken = MMKVTools.getInstance().getString("USER_TOKEN");
        param.append("?token=");
        param.append(userToken);
        param.append("&orderId=");
        param.append(out_trade_no);
        req.path = param.toString();
        api.sendReq(req);
    }

    /**
     * Confirms a WeChat payment with the server through an asynchronous Retrofit call. An HTTP
     * error, a body code other than "00000", or a network failure each becomes payError with the
     * original payType. Only a "00000" code gives paySuccess.
     */
    private void queryOrder(String outTradeNo, int payType, PayResultCallback callback) {
        NetWorkApi.getService(PayApi.class).orderQuery(outTradeNo).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (!response.isSuccessful()) {
                    callback.payError(payType, response.message());
                    return;
                }
                BaseResponse result = response.body();
                if (!TextUtils.equals(result.getCode(), "00000")) {
                    callback.payError(payType, result.getMsg());
                    return;
                }
                callback.paySuccess(payType);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                callback.payError(payType, t.getMessage());
            }
        });
    }

    @Override
    public void aliPay(Activity activity, String orderInfo, String aliPayType, PayResultCallback callback) {
    }
}
