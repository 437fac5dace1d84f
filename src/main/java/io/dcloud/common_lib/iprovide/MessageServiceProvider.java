/*
 * ARouter service for adding contacts. One addFriend overload takes a UserInfoBean, the other an
 * attention id, tag and account type; both also take a coopId. Every call, including
 * addCustomerFriend, is tied to a LifecycleOwner and signals its end through
 * HttpRequestEndCallBack.
 */
package io.dcloud.common_lib.iprovide;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.template.IProvider;

import io.dcloud.common_lib.callback.HttpRequestEndCallBack;
import io.dcloud.common_lib.entity.UserInfoBean;

/**
 * @Desc 添加好友的方式
 */
public interface MessageServiceProvider extends IProvider {
    void addFriend(LifecycleOwner lifecycleOwner, UserInfoBean friendUser, String coopId, HttpRequestEndCallBack httpRequestEndCallBack);

    void addFriend(LifecycleOwner lifecycleOwner, String attentionId, String attentionTag, String accountType, String coopId, HttpRequestEndCallBack httpRequestEndCallBack);

    void addCustomerFriend(LifecycleOwner lifecycleOwner, HttpRequestEndCallBack httpRequestEndCallBack);

}
