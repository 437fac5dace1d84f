/*
 * A routed consumption-invoice screen that only provides a new presenter and an inflated binding
 * to the base activity. Its layout and the base class supply everything it shows.
 */
package io.dcloud.mine_module.main.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.mine_module.databinding.ActivityPlatformConsumeInvoiceBinding;
import io.dcloud.mine_module.main.presenter.PlatformConsumeInvoicePresenter;
import io.dcloud.mine_module.main.view.PlatformConsumeInvoiceInterfaceView;

/**
 * This route path is how ARouter callers reach the screen without referencing the class.
 */
@Route(path = "/mine/invoice/consume")
public class PlatformConsumeInvoiceActivity extends BaseActivity<PlatformConsumeInvoiceInterfaceView, PlatformConsumeInvoicePresenter, ActivityPlatformConsumeInvoiceBinding> implements PlatformConsumeInvoiceInterfaceView {
    @Override
    protected PlatformConsumeInvoicePresenter getPresenter() {
        return new PlatformConsumeInvoicePresenter();
    }

    @Override
    protected ActivityPlatformConsumeInvoiceBinding getViewBind() {
        return ActivityPlatformConsumeInvoiceBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
