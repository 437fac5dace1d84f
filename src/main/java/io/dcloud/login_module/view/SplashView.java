/*
 * Startup screen callback that receives the user info once it is fetched.
 */
package io.dcloud.login_module.view;

import io.dcloud.common_lib.base.BaseView;
import io.dcloud.common_lib.entity.UserInfoBean;

/**
 * 启动页
 */
public interface SplashView extends BaseView {
    void getUserInfoSuccess(UserInfoBean userInfoBean);
}
