package io.dcloud.mine_module.main.presenter;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.mine_module.main.view.PlatformConsumeInvoiceInterfaceView;

/**
 * 平台消费开票
 */
public class PlatformConsumeInvoicePresenter extends BasePresenter<PlatformConsumeInvoiceInterfaceView> {
}
