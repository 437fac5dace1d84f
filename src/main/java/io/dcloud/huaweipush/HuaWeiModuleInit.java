/*
 * Runs at app startup and, only when no HUAWEI token is cached through PushUtils, fetches one from
 * HMS on a background thread and caches it so later getRegId calls can find it. Fetch errors are
 * only logged.
 */
package io.dcloud.huaweipush;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;

import io.dcloud.commonpush.IModuleInit;
import io.dcloud.commonpush.PushUtils;

import java.lang.ref.WeakReference;

public class HuaWeiModuleInit implements IModuleInit {
    @Override
    public void onInitAhead(Application application) {
        final String token = PushUtils.getTokenString(application, "HUAWEI");
        if (!TextUtils.isEmpty(token)) {
            // A cached token skips the fetch; new tokens still arrive through the message
            // service's onNewToken.
            return;
        }
        getToken(application);
    }

    private void getToken(Context context) {
        WeakReference<Context> weakContext = new WeakReference<>(context);
        new Thread() {
            @Override
            public void run() {
                try {
                    String appId =  AGConnectServicesConfig.fromContext(weakContext.get()).getString("client/app_id");
                    String token = HmsInstanceId.getInstance(weakContext.get()).getToken(appId, "HCM");
                    Log.i("IModuleInit", "get token:" + token);
                    // Empty results are not stored, so the next startup tries the fetch again.
                    if (!TextUtils.isEmpty(token)) {
                        PushUtils.putTokenString(weakContext.get(), "HUAWEI", token);
                    }
                } catch (ApiException e) {
                    Log.e("IModuleInit", "get token failed, " + e);
                }
            }
        }.start();
    }
}
