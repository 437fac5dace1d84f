package io.dcloud.mine_module.main.presenter;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.mine_module.main.view.InvoiceDetailInterfaceView;

/**
 * 发票详情
 */
public class InvoiceDetailPresenter extends BasePresenter<InvoiceDetailInterfaceView> {
}
