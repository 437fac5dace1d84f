/*
 * Contract for one push vendor: fetch its token through IRegIdResultSuccess and set an alias
 * through IAliasResultCallback; clearing is optional and does nothing unless overridden.
 */
package io.dcloud.commonpush;

import android.content.Context;

public interface PushInterfaceAction {
    /**
     * 获取token
     */
    void getRegId(Context context, IRegIdResultSuccess listener);

    /**
     * 设置别名，不是所有第三方推送都有的功能，由子类自己实现
     */
    void setAlias(Context context, String alias,IAliasResultCallback listener);

    /**
     * 清除别名和清除通知，默认是空实现
     */
    default void clearNotificationAndAlias(Context context, String alias) {
    }


}
