package io.dcloud.mine_module.main.presenter;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.mine_module.main.view.InvoiceShowInterfaceView;

/**
 * 发票展示
 */
public class InvoiceShowPresenter extends BasePresenter<InvoiceShowInterfaceView> {
}
