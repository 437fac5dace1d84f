/*
 * Receives HMS push callbacks: a new non-empty token is saved through PushUtils under "HUAWEI",
 * where the other push classes read it; token errors are only logged.
 */
package io.dcloud.huaweipush;

import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

import io.dcloud.commonpush.PushUtils;

public class HuaWeiHmsMessageService extends HmsMessageService {
    private static final String TAG = "HuaWeiHmsMessageService";

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // Empty tokens are dropped so the stored token is not overwritten with nothing.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        PushUtils.putTokenString(this, "HUAWEI", token);
    }

    @Override
    public void onTokenError(Exception e) {
        super.onTokenError(e);
        Log.i(TAG, "onTokenError: 申请token失败:"+e.getMessage());
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
    }
}
