/*
 * A routed screen whose content comes entirely from its layout and the base activity. It supplies
 * a new presenter and an inflated binding, and its onCreate adds nothing beyond the base setup.
 */
package io.dcloud.mine_module.main.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.mine_module.databinding.ActivityInvoicePlatformContainsBinding;
import io.dcloud.mine_module.main.presenter.InvoicePlatformContainsPresenter;
import io.dcloud.mine_module.main.view.InvoicePlatformContainsInterfaceView;

/**
 * ARouter opens this screen by its path string, so callers do not reference the class itself.
 */
@Route(path = "/mine/invoice/platform_contains")
public class InvoicePlatformContainsActivity extends BaseActivity<InvoicePlatformContainsInterfaceView, InvoicePlatformContainsPresenter, ActivityInvoicePlatformContainsBinding> implements InvoicePlatformContainsInterfaceView {
    @Override
    protected InvoicePlatformContainsPresenter getPresenter() {
        return new InvoicePlatformContainsPresenter();
    }

    @Override
    protected ActivityInvoicePlatformContainsBinding getViewBind() {
        return ActivityInvoicePlatformContainsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
