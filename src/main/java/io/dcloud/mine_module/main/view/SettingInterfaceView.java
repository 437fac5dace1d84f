/*
 * Requires one callback, quitLoginSuccess, which carries no result data.
 */
package io.dcloud.mine_module.main.view;

import io.dcloud.common_lib.base.BaseView;

public interface SettingInterfaceView extends BaseView {

    void quitLoginSuccess();
}
