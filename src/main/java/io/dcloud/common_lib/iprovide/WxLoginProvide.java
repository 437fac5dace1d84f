/*
 * ARouter service with one login call whose outcome arrives through WxLoginCallBack.
 */
package io.dcloud.common_lib.iprovide;

import com.alibaba.android.arouter.facade.template.IProvider;

import io.dcloud.common_lib.callback.WxLoginCallBack;

public interface WxLoginProvide extends IProvider {

    void wxLogin(WxLoginCallBack wxLoginCallBack);
}
