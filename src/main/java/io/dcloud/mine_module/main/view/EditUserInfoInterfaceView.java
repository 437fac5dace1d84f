/*
 * Callbacks for profile editing: update success, bindWxSuccess and a loaded UserInfoBean; all
 * three default to doing nothing.
 */
package io.dcloud.mine_module.main.view;

import io.dcloud.common_lib.base.BaseView;
import io.dcloud.common_lib.entity.UserInfoBean;

public interface EditUserInfoInterfaceView extends BaseView {
    default void updateUserInfoSuccess(){}

    default void bindWxSuccess() {
    }

    default void setUserInfoView(UserInfoBean body) {
    }
}
