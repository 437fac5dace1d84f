/*
 * Relays the outcome of a WeChat payment to WxPayUtils and then closes. The SDK's response intent
 * arrives in onCreate when the activity is first created, or in onNewIntent when an instance
 * already exists. Both paths pass it to handleIntent, which calls back onResp on this handler.
 * Only responses of the pay command type are forwarded.
 */
package io.dcloud.pay_module.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.dcloud.pay_module.WxPayUtils;

/**
 * Receives the result of a WeChat PayReq (the SDK looks it up as <package>.wxapi.WXPayEntryActivity)
 * and hands it to the observers on WxPayUtils with pay type 2, then closes itself.
 */
public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    private static final String TAG = "WXPayEntryActivity";
    private IWXAPI wxapi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return this newest response
        // rather than the one the activity was created with.
        setIntent(intent);
        wxapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.i(TAG, "onResp: " + baseResp.errCode);
        // Responses of any other command type are not forwarded, but the activity still finishes
        // below.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                WxPayUtils.getInstance().notifySuccess(2);
            } else {
                // Any error code other than ERR_OK, including a user cancel, goes down this path
                // with the SDK's error text.
                WxPayUtils.getInstance().notifyError(2, baseResp.errStr);
            }
        }
        // The activity finishes after every response it receives, so it does not stay open once
        // the result has been handed on.
        finish();
    }
}
