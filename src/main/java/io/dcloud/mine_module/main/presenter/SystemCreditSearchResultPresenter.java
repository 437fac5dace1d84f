package io.dcloud.mine_module.main.presenter;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.mine_module.main.view.SystemCreditSearchResultInterfaceView;

/**
 * 授信查询结果
 */
public class SystemCreditSearchResultPresenter extends BasePresenter<SystemCreditSearchResultInterfaceView> {
}
