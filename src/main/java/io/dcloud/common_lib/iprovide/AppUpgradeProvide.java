/*
 * ARouter service with a single no-argument checkUpgrade entry point.
 */
package io.dcloud.common_lib.iprovide;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface AppUpgradeProvide extends IProvider {

    void checkUpgrade();
}
