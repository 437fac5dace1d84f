/*
 * Receives the result that the WeChat Open SDK hands back to the app, passes it on through the
 * WxPayUtils singleton, and then closes. onCreate and onNewIntent both give the incoming intent to
 * IWXAPI.handleIntent, which calls onResp with the decoded response. onResp reports mini-program
 * results and login codes to WxPayUtils, shows a toast on denial or cancel, and calls finish in
 * every branch. onDestroy then notifies WxPayUtils, so the singleton hears about every exit of
 * this activity.
 */
package io.dcloud.pay_module.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.dcloud.common_lib.callback.WxLoginCallBack;
import io.dcloud.pay_module.WxPayUtils;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    private static final String TAG = "WXEntryActivity";
    private IWXAPI wxapi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // wxapi is only assigned here, and onNewIntent relies on it being set before a second
        // intent arrives.
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        wxapi.handleIntent(getIntent(), this);

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return this newer one rather
        // than the intent that first created the activity.
        setIntent(intent);
        wxapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // A response of type 19 is cast to WXLaunchMiniProgram.Resp. Success is reported only when
        // extMsg is non-empty, but the activity closes either way.
        if (baseResp.getType() == 19) {
            String extMsg = ((WXLaunchMiniProgram.Resp) baseResp).extMsg;
            if (!TextUtils.isEmpty(extMsg)) {
                WxPayUtils.getInstance().notifySuccess(2);
            }
            Log.i(TAG, "onResp: " + extMsg);
            finish();
        } else {
            // Every errCode case ends in finish, so the activity never stays open after a
            // response.
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // Only a SendAuth response carries a login code. Other successful responses
                    // just close the activity.
                    if (baseResp instanceof SendAuth.Resp) {
                        String code = ((SendAuth.Resp) baseResp).code;
                        WxLoginCallBack wxLoginCallBack = WxPayUtils.getInstance().getWxLoginCallBack();
                        // If no login callback has been registered, the code is dropped without
                        // any error.
                        if (wxLoginCallBack != null) {
                            wxLoginCallBack.onResultWxCode(code);
                        }
                    }
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    // The application context is used so the toast is not tied to this activity,
                    // which finishes right after.
                    Toast.makeText(getApplication(), "用户拒绝授权", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    Toast.makeText(getApplication(), "用户取消", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                default:
                    finish();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WxPayUtils.getInstance().onDestroy();
    }


}
