/*
 * ARouter service that binds an account as the push alias, reporting through a callback, and
 * separately clears notifications for a given alias.
 */
package io.dcloud.common_lib.iprovide;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import io.dcloud.common_lib.callback.IPushSettingCallBack;

public interface PushSettingProvide extends IProvider {
    void setAlias(Context context, String account, IPushSettingCallBack callBack);

    /**
     * 清除当前别名推送通知
     */
    void clearNotificationAndAlias(Context context, String alias);
}
