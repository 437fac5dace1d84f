/*
 * Callbacks of the login screens; each has an empty default, so a screen overrides only what it
 * handles, such as loginSuccess.
 */
package io.dcloud.login_module.view;

import io.dcloud.common_lib.base.BaseView;
import io.dcloud.common_lib.entity.UserInfoBean;

/**
 * 登录页及各登录方式页面
 */
public interface LoginView extends BaseView {
    /**
     * 验证码发送成功，开始倒计时
     */
    default void startSendMsg() {
    }

    /**
     * 点击了协议：0 使用协议，1 客户经理授权协议，2 隐私协议
     */
    default void openByIndex(int index) {
    }

    default void loginSuccess(UserInfoBean userInfoBean) {
    }
}
