package io.dcloud.mine_module.main.presenter;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.mine_module.main.view.SystemCreditSearchInterfaceView;

/**
 * 授信查询
 */
public class SystemCreditSearchPresenter extends BasePresenter<SystemCreditSearchInterfaceView> {
}
