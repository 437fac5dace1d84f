/*
 * Callbacks a login fragment makes to its host: swap in another fragment, go back, start wxLogin,
 * open one of three agreements, or report a logged-in user.
 */
package io.dcloud.login_module.ainterface;

import androidx.fragment.app.Fragment;

import io.dcloud.common_lib.entity.UserInfoBean;

public interface ChangeLoginTypeListener {
        void changeLoginFragment(Fragment targetFragment);
        void OnFragmentBack();
        void wxLogin();
        //用户协议
        void openUserAgreement();
        //管家服务协议
        void openManagerAgreement();
        //隐私保护协议
        void openPrivateAgreement();

        void success(UserInfoBean userInfoBean);
}
