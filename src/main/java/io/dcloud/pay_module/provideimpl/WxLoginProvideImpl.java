/*
 * Starts WeChat login with the user-info scope. It creates and registers the WeChat API with
 * mContext and shows a Toast if the client is missing; otherwise it stores the callback in
 * WxPayUtils and sends the authorization request. init must be called first to set mContext.
 */
package io.dcloud.pay_module.provideimpl;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.dcloud.common_lib.callback.WxLoginCallBack;
import io.dcloud.common_lib.iprovide.WxLoginProvide;
import io.dcloud.pay_module.WxPayUtils;

@Route(path = "/provider_wx/wx_login_provide")
public class WxLoginProvideImpl implements WxLoginProvide {

    private Context mContext;

    @Override
    public void init(Context context) {
        mContext = context;
    }

    @Override
    public void wxLogin(WxLoginCallBack callBack) {
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) {
            Toast.makeText(mContext, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
        } else {
            // The callback is stored before the request is sent so the WeChat response can find it
            // through WxPayUtils. When WeChat is not installed the callback is never invoked.
            WxPayUtils.getInstance().setWxLoginCallBack(callBack);
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            api.sendReq(req);
        }
    }
}
