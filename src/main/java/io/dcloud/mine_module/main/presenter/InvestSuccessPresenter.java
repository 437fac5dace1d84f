package io.dcloud.mine_module.main.presenter;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.mine_module.main.view.InvestSuccessInterfaceView;

/**
 * 充值成功
 */
public class InvestSuccessPresenter extends BasePresenter<InvestSuccessInterfaceView> {
}
