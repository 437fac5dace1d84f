/*
 * Stand-in for Huawei HMS push (com.huawei.hms:push), which no Maven registry serves and which needs
 * a Huawei device with HMS Core: the service HMS Core binds to deliver tokens and messages. Only the
 * callbacks the app overrides; they do nothing here.
 */
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }

    public void onTokenError(Exception e) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }
}
