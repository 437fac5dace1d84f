/*
 * Starts the Xiaomi push client from the common push module's early init hook and sends the SDK's
 * log output to logcat under one tag. Registration runs only when shouldInit finds the app's main
 * process among the running processes. The logger is installed whether or not registration ran.
 */
package io.dcloud.mipush;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

import io.dcloud.commonpush.IModuleInit;

import java.util.List;

public class MIModuleInit implements IModuleInit {

    private static final String TAG = "MIModuleInit";

    @Override
    public void onInitAhead(Application application) {
        Log.i(TAG, "onInitAhead: 初始化小米");
        // When shouldInit returns false, registerPush is skipped but the logger below is still
        // set.
        if (shouldInit(application)) {
            MiPushClient.registerPush(application, "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY");
        }
        //打开Log
        LoggerInterface newLogger = new LoggerInterface() {

            @Override
            public void setTag(String tag) {
                Log.i(TAG, "setTag: " + tag);
            }

            @Override
            public void log(String content, Throwable t) {
                Log.i(TAG, content, t);
            }

            @Override
            public void log(String content) {
                Log.i(TAG, content);

            }
        };
        // Every SDK log call, with or without a throwable, goes to Log.i under this class's tag.
        Logger.setLogger(application, newLogger);
    }

    //判断是否在主进程初始化推送服务
    private boolean shouldInit(Application context) {
        // Compares each running process's name with the application's process name and returns
        // true at the first match, false when none matches.
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = context.getApplicationInfo().processName;
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

}
