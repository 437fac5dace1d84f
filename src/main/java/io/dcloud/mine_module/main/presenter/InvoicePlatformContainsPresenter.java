package io.dcloud.mine_module.main.presenter;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.mine_module.main.view.InvoicePlatformContainsInterfaceView;

/**
 * 平台开票明细
 */
public class InvoicePlatformContainsPresenter extends BasePresenter<InvoicePlatformContainsInterfaceView> {
}
