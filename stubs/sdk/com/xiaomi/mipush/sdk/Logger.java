/*
 * Stand-in for the Xiaomi push SDK (MiPush_SDK_Client, a manual jar no Maven registry serves): where
 * the SDK writes its log. The stand-in logs its registrations through the logger it was given.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;

public class Logger {
    private static LoggerInterface logger;

    public static void setLogger(Context context, LoggerInterface newLogger) {
        logger = newLogger;
    }

    static void log(String content) {
        if (logger != null) {
            logger.log(content);
        }
    }
}
