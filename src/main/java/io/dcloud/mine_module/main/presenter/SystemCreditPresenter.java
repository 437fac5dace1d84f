package io.dcloud.mine_module.main.presenter;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.mine_module.main.view.SystemCreditInterfaceView;

/**
 * 授信
 */
public class SystemCreditPresenter extends BasePresenter<SystemCreditInterfaceView> {
}
