/*
 * ARouter service at /app_check/upgrade that lets other modules trigger Bugly's Beta.checkUpgrade,
 * which uses the Beta settings made in MainApp. init does nothing.
 */
package io.dcloud.H5ECEDBEC.provide;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.bugly.beta.Beta;

import io.dcloud.common_lib.iprovide.AppUpgradeProvide;

@Route(path = "/app_check/upgrade")
public class AppUpgradeProvideImpl implements AppUpgradeProvide {
    @Override
    public void init(Context context) {

    }

    @Override
    public void checkUpgrade() {
        Beta.checkUpgrade();
    }
}
