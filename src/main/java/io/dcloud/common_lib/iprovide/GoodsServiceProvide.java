/*
 * ARouter service whose single call takes a lifecycle owner, a good id, a select count and a check
 * type, and answers through ResultMobileCallBack.
 */
package io.dcloud.common_lib.iprovide;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.template.IProvider;

import io.dcloud.common_lib.callback.ResultMobileCallBack;

/**
 * @Desc 方案图
 */
public interface GoodsServiceProvide extends IProvider {

    void getMobileByGoodId(LifecycleOwner lifecycleOwner, String goodId, int selectCount, int checkType, ResultMobileCallBack resultMobileCallBack);
}
