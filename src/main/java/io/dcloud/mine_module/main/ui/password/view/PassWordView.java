/*
 * Callbacks that PassWordPresenter fires on success; each is a no-op by default, so a screen
 * overrides only the ones it needs.
 */
package io.dcloud.mine_module.main.ui.password.view;

import io.dcloud.common_lib.base.BaseView;

public interface PassWordView extends BaseView {
    default void startSendMsg(){
    }

    default void updateLoginPwdSuccess() {}

    default void checkCodeResult(int changeType) {
    }

    default void updatePayPwdSuccess() {}
}
