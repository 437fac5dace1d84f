/*
 * ARouter service at /push_provide/push that sets or clears the push alias through a
 * PushInterfaceAction chosen by device manufacturer. setAlias wraps the caller's
 * IPushSettingCallBack in an IAliasResultCallback, which passes platform, registration id and
 * alias through unchanged. Every call builds a new action object, so nothing is kept between
 * calls; init does nothing.
 */
package io.dcloud.H5ECEDBEC.provide;

import android.content.Context;
import android.os.Build;

import com.alibaba.android.arouter.facade.annotation.Route;

import io.dcloud.common_lib.callback.IPushSettingCallBack;
import io.dcloud.common_lib.iprovide.PushSettingProvide;
import io.dcloud.commonpush.IAliasResultCallback;
import io.dcloud.commonpush.PushInterfaceAction;
import io.dcloud.huaweipush.HuaWeiInterfaceActionImpl;
import io.dcloud.mipush.MiInterfaceActionImpl;

@Route(path = "/push_provide/push")
public class PushSettingProvideImpl implements PushSettingProvide {


    @Override
    public void init(Context context) {

    }

    @Override
    public void setAlias(Context context, String alias, IPushSettingCallBack callBack) {
        getInterfaceAction().setAlias(context,
                alias, new IAliasResultCallback() {
                    @Override
                    public void success(String platform, String regId, String alias) {
                        callBack.success(platform, regId, alias);
                    }

                    @Override
                    public void onError(String platform, String regId, String alias) {
                        callBack.onError(platform, regId, alias);
                    }
                });
    }

    @Override
    public void clearNotificationAndAlias(Context context, String alias) {
        getInterfaceAction().clearNotificationAndAlias(context, alias);
    }

    /**
     * 对应的接口实现
     *
     * @return PushInterfaceAction 推送模块Impl
     */
    public PushInterfaceAction getInterfaceAction() {
        // Matching uses the upper-cased manufacturer: "Huawei" becomes "HUAWEI" and gets the
        // Huawei implementation. Every other manufacturer falls through to MiInterfaceActionImpl.
        String brand = Build.MANUFACTURER.toUpperCase();
        switch (brand) {
            case "HUAWEI":
                //华为
                return new HuaWeiInterfaceActionImpl();
            default:
                return new MiInterfaceActionImpl();
        }
    }
}
