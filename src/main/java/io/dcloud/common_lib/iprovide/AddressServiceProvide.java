/*
 * ARouter service contract whose startLocation takes a context and reports through the given
 * IAddressCallBack.
 */
package io.dcloud.common_lib.iprovide;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import io.dcloud.common_lib.callback.IAddressCallBack;

public interface AddressServiceProvide extends IProvider {

    void startLocation(Context context, IAddressCallBack addressCallBack);
}
