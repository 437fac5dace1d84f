package io.dcloud.mine_module.main.presenter;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.mine_module.main.view.SettingLoginInterfaceView;

/**
 * 登录设置
 */
public class SettingLoginPresenter extends BasePresenter<SettingLoginInterfaceView> {
}
