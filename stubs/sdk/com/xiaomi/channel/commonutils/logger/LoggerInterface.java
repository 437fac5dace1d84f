/*
 * Stand-in for the Xiaomi push SDK (MiPush_SDK_Client, a manual jar no Maven registry serves): the
 * logger an app may hand to the SDK.
 */
package com.xiaomi.channel.commonutils.logger;

public interface LoggerInterface {
    void setTag(String tag);

    void log(String content, Throwable t);

    void log(String content);
}
