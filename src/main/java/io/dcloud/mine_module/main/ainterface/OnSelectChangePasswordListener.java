package io.dcloud.mine_module.main.ainterface;

/**
 * 修改密码选择的回调
 */
public interface OnSelectChangePasswordListener {

    /**
     * Passes the change type, phone and verification code together in one call.
     */
    void onSelectChangePasswordType(int changeType, String phone, String code);


    void onFragmentBack();
}
