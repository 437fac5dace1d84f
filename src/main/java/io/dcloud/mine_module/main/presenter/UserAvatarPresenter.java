package io.dcloud.mine_module.main.presenter;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.mine_module.main.view.UserAvatarInterfaceView;

/**
 * 用户头像
 */
public class UserAvatarPresenter extends BasePresenter<UserAvatarInterfaceView> {
}
