package io.dcloud.mine_module.main.ainterface;

/**
 * 修改密码选择的回调
 */
public interface OnSelectChangePasswordListener {

    /**
     * Passes the chosen fragment, password type and mobile together in one call.
     */
    void onSelectChangePasswordType(int fragment, String pwdType, String mobile);


    void onFragmentBack();
}
