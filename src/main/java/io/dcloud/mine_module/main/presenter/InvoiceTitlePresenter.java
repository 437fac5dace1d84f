package io.dcloud.mine_module.main.presenter;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.mine_module.main.view.InvoiceTitleInterfaceView;

/**
 * 发票抬头管理
 */
public class InvoiceTitlePresenter extends BasePresenter<InvoiceTitleInterfaceView> {
}
